/*
 * Supplies a Retrofit by taking an OkHttpClient from the injected provider and passing it to
 * NetworkModule.INSTANCE.provideRetrofitFfi. create builds the factory and the static method calls
 * the module directly; a null Retrofit from the module throws in checkNotNullFromProvides.
 */
package com.bravazo.online.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFfiFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFfiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // This factory calls provideRetrofitFfi, not provideRetrofitV2, so its Retrofit is whatever
    // that module method configures around the given client.
    return provideRetrofitFfi(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFfiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFfiFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofitFfi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitFfi(okHttpClient));
  }
}
