/*
 * Builds the application-wide Dagger component on demand through ApplicationComponentManager and
 * injects the application into it exactly once. Its onCreate injects before calling
 * Application.onCreate. BioskopApp.onCreate calls super first, so injected fields are set before
 * BioskopApp starts Koin and its other setup.
 */
package com.bravazo.online.app;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that Hilt's processor writes for the {@code @HiltAndroidApp} application: it holds
 * the singleton component that Dagger builds from BioskopApp_HiltComponents and injects the
 * application before its onCreate runs.
 */
public abstract class Hilt_BioskopApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The manager calls this supplier to build the component, and the ApplicationContextModule gives
   * that component this application as its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBioskopApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BioskopApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes any second call a no-op, so the application is never injected twice.
    if (!injected) {
      injected = true;
      ((BioskopApp_GeneratedInjector) generatedComponent()).injectBioskopApp(UnsafeCasts.<BioskopApp>unsafeCast(this));
    }
  }
}
