/*
 * Builds a RemoteDataSource from three API services: AppService, AppServiceFfi and AppServiceV2.
 * Each comes from its own injected provider. get() resolves all three and passes them to
 * NetworkModule.INSTANCE.provideRemoteDataSource, while create and the static method offer the
 * same path without or with an existing instance. The module's result goes through
 * checkNotNullFromProvides, so a null data source throws rather than reaching callers.
 */
package com.bravazo.online.di;

import com.bravazo.online.data.remote.api.AppService;
import com.bravazo.online.data.remote.api.AppServiceFfi;
import com.bravazo.online.data.remote.api.AppServiceV2;
import com.bravazo.online.data.remote.api.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<AppServiceFfi> appServiceFfiProvider;

  private final Provider<AppServiceV2> appServiceV2Provider;

  public NetworkModule_ProvideRemoteDataSourceFactory(Provider<AppService> appServiceProvider,
      Provider<AppServiceFfi> appServiceFfiProvider,
      Provider<AppServiceV2> appServiceV2Provider) {
    this.appServiceProvider = appServiceProvider;
    this.appServiceFfiProvider = appServiceFfiProvider;
    this.appServiceV2Provider = appServiceV2Provider;
  }

  @Override
  public RemoteDataSource get() {
    // The providers are resolved left to right on every call, and this class stores nothing, so
    // each get() can build a new RemoteDataSource unless the providers or module reuse objects.
    return provideRemoteDataSource(appServiceProvider.get(), appServiceFfiProvider.get(), appServiceV2Provider.get());
  }

  public static NetworkModule_ProvideRemoteDataSourceFactory create(
      Provider<AppService> appServiceProvider, Provider<AppServiceFfi> appServiceFfiProvider,
      Provider<AppServiceV2> appServiceV2Provider) {
    return new NetworkModule_ProvideRemoteDataSourceFactory(appServiceProvider, appServiceFfiProvider, appServiceV2Provider);
  }

  public static RemoteDataSource provideRemoteDataSource(AppService appService,
      AppServiceFfi appServiceFfi, AppServiceV2 appServiceV2) {
    // The arguments keep the module's parameter order, AppService then AppServiceFfi then
    // AppServiceV2; swapping the two services of the same shape would not compile, since their
    // types differ.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRemoteDataSource(appService, appServiceFfi, appServiceV2));
  }
}
