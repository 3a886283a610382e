/*
 * Supplies VideoRepository instances to the Dagger graph from one RemoteDataSource provider. Each
 * get() reads the provider and passes its value to newInstance, which builds the repository. The
 * factory caches nothing between calls.
 */
package com.bravazo.online.data.repository;

import com.bravazo.online.data.remote.api.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public VideoRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public VideoRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static VideoRepository_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new VideoRepository_Factory(remoteDataSourceProvider);
  }

  public static VideoRepository newInstance(RemoteDataSource remoteDataSource) {
    return new VideoRepository(remoteDataSource);
  }
}
