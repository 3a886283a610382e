/*
 * Supplies an AppServiceV2 by taking a Retrofit from the injected provider and passing it to
 * NetworkModule.INSTANCE.provideAppServiceV2. create builds the factory, the static method skips
 * it, and a null module result throws in checkNotNullFromProvides instead of being injected.
 */
package com.bravazo.online.di;

import com.bravazo.online.data.remote.api.AppServiceV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppServiceV2Factory implements Factory<AppServiceV2> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppServiceV2Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppServiceV2 get() {
    // No value is cached here; each get() resolves a Retrofit and calls the module again.
    return provideAppServiceV2(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppServiceV2Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppServiceV2Factory(retrofitProvider);
  }

  public static AppServiceV2 provideAppServiceV2(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppServiceV2(retrofit));
  }
}
