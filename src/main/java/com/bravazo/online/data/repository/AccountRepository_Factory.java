/*
 * Supplies AccountRepository instances to the Dagger graph from a single RemoteDataSource
 * provider. Each get() pulls a RemoteDataSource at call time and passes it to newInstance. Whether
 * repositories share one source depends on how that provider is bound, not on this factory.
 */
package com.bravazo.online.data.repository;

import com.bravazo.online.data.remote.api.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public AccountRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new AccountRepository_Factory(remoteDataSourceProvider);
  }

  public static AccountRepository newInstance(RemoteDataSource remoteDataSource) {
    return new AccountRepository(remoteDataSource);
  }
}
