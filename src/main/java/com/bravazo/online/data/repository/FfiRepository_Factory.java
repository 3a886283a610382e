/*
 * Supplies FfiRepository instances to the Dagger graph. Each get() reads the RemoteDataSource
 * provider at that moment and builds a new repository through newInstance. The factory itself
 * keeps no instance, so any reuse comes from the graph's bindings.
 */
package com.bravazo.online.data.repository;

import com.bravazo.online.data.remote.api.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FfiRepository_Factory implements Factory<FfiRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public FfiRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FfiRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static FfiRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new FfiRepository_Factory(remoteDataSourceProvider);
  }

  public static FfiRepository newInstance(RemoteDataSource remoteDataSource) {
    return new FfiRepository(remoteDataSource);
  }
}
