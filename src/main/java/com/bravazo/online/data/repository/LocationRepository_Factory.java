/*
 * Supplies LocationRepository instances to the Dagger graph from one RemoteDataSource provider.
 * create stores the provider. Each get() asks it for a source and passes the source to
 * newInstance, which also serves callers that build the repository without the graph.
 */
package com.bravazo.online.data.repository;

import com.bravazo.online.data.remote.api.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public LocationRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new LocationRepository_Factory(remoteDataSourceProvider);
  }

  public static LocationRepository newInstance(RemoteDataSource remoteDataSource) {
    return new LocationRepository(remoteDataSource);
  }
}
