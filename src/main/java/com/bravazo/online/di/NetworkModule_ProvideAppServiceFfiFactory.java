/*
 * Supplies an AppServiceFfi by taking a Retrofit from the injected provider and passing it to
 * NetworkModule.INSTANCE.provideAppServiceFfi. The static provideAppServiceFfi lets callers skip
 * the factory, and any null result from the module throws in checkNotNullFromProvides instead of
 * being injected.
 */
package com.bravazo.online.di;

import com.bravazo.online.data.remote.api.AppServiceFfi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppServiceFfiFactory implements Factory<AppServiceFfi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppServiceFfiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppServiceFfi get() {
    // The provider is asked again on every get(), so whether the Retrofit is shared depends on
    // that provider.
    return provideAppServiceFfi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppServiceFfiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppServiceFfiFactory(retrofitProvider);
  }

  public static AppServiceFfi provideAppServiceFfi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppServiceFfi(retrofit));
  }
}
