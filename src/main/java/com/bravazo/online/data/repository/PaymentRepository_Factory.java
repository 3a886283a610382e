/*
 * Supplies PaymentRepository instances to the Dagger graph. The single RemoteDataSource provider
 * is read on each get(), not at construction, so the factory can be built before the source
 * exists. newInstance then calls the repository constructor with that source.
 */
package com.bravazo.online.data.repository;

import com.bravazo.online.data.remote.api.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public PaymentRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PaymentRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PaymentRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new PaymentRepository_Factory(remoteDataSourceProvider);
  }

  public static PaymentRepository newInstance(RemoteDataSource remoteDataSource) {
    return new PaymentRepository(remoteDataSource);
  }
}
