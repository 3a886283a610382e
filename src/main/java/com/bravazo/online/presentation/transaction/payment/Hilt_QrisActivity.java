/*
 * Fields of QrisActivity are injected a single time per instance. The constructor adds a
 * context-available listener. When that fires during super.onCreate, inject hands the activity to
 * the injector reached through the activity component, so the subclass may use its fields only
 * after super.onCreate. The component is held by a manager created on first use and reused
 * afterwards, and view models are built by a factory layered over the default one.
 */
package com.bravazo.online.presentation.transaction.payment;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class that Hilt's processor writes for an {@code @AndroidEntryPoint} activity: it injects
 * QrisActivity through the activity component as soon as a context is available and hands its view
 * models Hilt's factory.
 */
public abstract class Hilt_QrisActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_QrisActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Runs at most once per instance, from the locked branch of componentManager. A subclass may
   * override it to supply another manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking after creation. The second, under the lock, holds concurrent
    // first calls to a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((QrisActivity_GeneratedInjector) this.generatedComponent()).injectQrisActivity(UnsafeCasts.<QrisActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models it knows and passes every other request to the default
    // factory given here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
