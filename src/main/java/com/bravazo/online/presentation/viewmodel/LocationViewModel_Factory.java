/*
 * Creates LocationViewModel instances for Dagger. get() takes a LocationRepository from the stored
 * provider and forwards it to newInstance, which runs the constructor. create() wraps a provider
 * in a new factory.
 */
package com.bravazo.online.presentation.viewmodel;

import com.bravazo.online.data.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  /**
   * The provider is read on every get(), so repository sharing follows the provider's scope.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public LocationViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public LocationViewModel get() {
    // A fresh ViewModel is built on each call; none is kept.
    return newInstance(locationRepositoryProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationViewModel_Factory(locationRepositoryProvider);
  }

  /**
   * Constructs straight from a given repository, bypassing the provider.
   */
  public static LocationViewModel newInstance(LocationRepository locationRepository) {
    return new LocationViewModel(locationRepository);
  }
}
