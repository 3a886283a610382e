/*
 * get() asks the Retrofit provider for an instance and passes it to provideAppService, which
 * builds the service through NetworkModule's single instance; create() is a static way to build
 * the factory from that provider.
 */
package com.bravazo.online.di;

import com.bravazo.online.data.remote.api.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies AppService from the injected Retrofit. Nothing is cached, so every get() calls the
 * module again.
 */
public final class NetworkModule_ProvideAppServiceFactory implements Factory<AppService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    return provideAppService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppServiceFactory(retrofitProvider);
  }

  public static AppService provideAppService(Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module returns null, so callers of get() never
    // receive a null AppService.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppService(retrofit));
  }
}
