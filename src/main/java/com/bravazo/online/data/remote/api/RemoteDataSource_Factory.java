/*
 * Builds a RemoteDataSource from three service objects for the Dagger graph. The graph keeps one
 * factory made by create, with one provider per service. Each get() asks all three providers for a
 * value, in the order AppService, AppServiceFfi, AppServiceV2, and passes them to newInstance,
 * which calls the constructor directly. Code outside the graph can call newInstance with services
 * it already holds.
 */
package com.bravazo.online.data.remote.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<AppServiceFfi> appServiceFfiProvider;

  private final Provider<AppServiceV2> appServiceV2Provider;

  public RemoteDataSource_Factory(Provider<AppService> appServiceProvider,
      Provider<AppServiceFfi> appServiceFfiProvider, Provider<AppServiceV2> appServiceV2Provider) {
    this.appServiceProvider = appServiceProvider;
    this.appServiceFfiProvider = appServiceFfiProvider;
    this.appServiceV2Provider = appServiceV2Provider;
  }

  @Override
  public RemoteDataSource get() {
    return newInstance(appServiceProvider.get(), appServiceFfiProvider.get(), appServiceV2Provider.get());
  }

  public static RemoteDataSource_Factory create(Provider<AppService> appServiceProvider,
      Provider<AppServiceFfi> appServiceFfiProvider, Provider<AppServiceV2> appServiceV2Provider) {
    return new RemoteDataSource_Factory(appServiceProvider, appServiceFfiProvider, appServiceV2Provider);
  }

  public static RemoteDataSource newInstance(AppService appService, AppServiceFfi appServiceFfi,
      AppServiceV2 appServiceV2) {
    return new RemoteDataSource(appService, appServiceFfi, appServiceV2);
  }
}
