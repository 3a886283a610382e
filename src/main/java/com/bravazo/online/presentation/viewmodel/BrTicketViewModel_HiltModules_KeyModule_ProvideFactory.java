/*
 * Serves the BrTicketViewModel key string as a Dagger Factory. Both get() and provide() return
 * KeyModule.provide() after a non-null check. create() hands out one shared instance.
 */
package com.bravazo.online.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BrTicketViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single instance until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BrTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrTicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
