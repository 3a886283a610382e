/*
 * Supplies BrTicketRepository instances to the Dagger graph from one RemoteDataSource provider.
 * create wraps the provider once. Each later get() reads it again and passes the result to
 * newInstance, which is the only place the repository constructor is called here.
 */
package com.bravazo.online.data.repository;

import com.bravazo.online.data.remote.api.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrTicketRepository_Factory implements Factory<BrTicketRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public BrTicketRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BrTicketRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static BrTicketRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new BrTicketRepository_Factory(remoteDataSourceProvider);
  }

  public static BrTicketRepository newInstance(RemoteDataSource remoteDataSource) {
    return new BrTicketRepository(remoteDataSource);
  }
}
