/*
 * Creates BrTicketViewModel instances for Dagger. get() pulls a BrTicketRepository from the stored
 * provider and hands it to newInstance, which calls the constructor. create() is the static entry
 * point that wraps a provider.
 */
package com.bravazo.online.presentation.viewmodel;

import com.bravazo.online.data.repository.BrTicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrTicketViewModel_Factory implements Factory<BrTicketViewModel> {
  /**
   * The provider is queried on every get(), so whether repositories are shared depends on that
   * provider's own scope.
   */
  private final Provider<BrTicketRepository> brTicketRepositoryProvider;

  public BrTicketViewModel_Factory(Provider<BrTicketRepository> brTicketRepositoryProvider) {
    this.brTicketRepositoryProvider = brTicketRepositoryProvider;
  }

  @Override
  public BrTicketViewModel get() {
    // Each call builds a fresh ViewModel; nothing is cached here.
    return newInstance(brTicketRepositoryProvider.get());
  }

  public static BrTicketViewModel_Factory create(
      Provider<BrTicketRepository> brTicketRepositoryProvider) {
    return new BrTicketViewModel_Factory(brTicketRepositoryProvider);
  }

  /**
   * Constructs directly from a repository already in hand, skipping the provider.
   */
  public static BrTicketViewModel newInstance(BrTicketRepository brTicketRepository) {
    return new BrTicketViewModel(brTicketRepository);
  }
}
