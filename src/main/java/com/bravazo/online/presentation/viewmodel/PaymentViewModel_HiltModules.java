/*
 * Registers PaymentViewModel with Hilt. BindsModule maps its class-name string to the ViewModel
 * binding. KeyModule adds that same string to Hilt's ViewModel key set, which Hilt checks before
 * using the map.
 */
package com.bravazo.online.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule returns; otherwise the two registrations no longer
     * correspond.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.bravazo.online.presentation.viewmodel.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * It is static, so it is called without a KeyModule instance; the private constructor keeps
     * the module uninstantiated.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.bravazo.online.presentation.viewmodel.PaymentViewModel";
    }
  }
}
