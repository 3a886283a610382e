/*
 * Creates FfiViewModel instances for Dagger. get() asks the stored provider for an FfiRepository
 * and passes it to newInstance, which calls the constructor.
 */
package com.bravazo.online.presentation.viewmodel;

import com.bravazo.online.data.repository.FfiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FfiViewModel_Factory implements Factory<FfiViewModel> {
  /**
   * The provider is asked again on each get(); its scope decides whether the repository is reused.
   */
  private final Provider<FfiRepository> ffiRepositoryProvider;

  public FfiViewModel_Factory(Provider<FfiRepository> ffiRepositoryProvider) {
    this.ffiRepositoryProvider = ffiRepositoryProvider;
  }

  @Override
  public FfiViewModel get() {
    // A new FfiViewModel results from every call.
    return newInstance(ffiRepositoryProvider.get());
  }

  public static FfiViewModel_Factory create(Provider<FfiRepository> ffiRepositoryProvider) {
    return new FfiViewModel_Factory(ffiRepositoryProvider);
  }

  /**
   * Builds from a supplied repository without going through a provider.
   */
  public static FfiViewModel newInstance(FfiRepository ffiRepository) {
    return new FfiViewModel(ffiRepository);
  }
}
