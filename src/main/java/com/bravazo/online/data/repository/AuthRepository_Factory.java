/*
 * Supplies AuthRepository instances to the Dagger graph. get() takes a fresh value from the
 * RemoteDataSource provider on every call and hands it to newInstance. newInstance can also be
 * called directly with a source the caller already has.
 */
package com.bravazo.online.data.repository;

import com.bravazo.online.data.remote.api.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public AuthRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AuthRepository_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new AuthRepository_Factory(remoteDataSourceProvider);
  }

  public static AuthRepository newInstance(RemoteDataSource remoteDataSource) {
    return new AuthRepository(remoteDataSource);
  }
}
