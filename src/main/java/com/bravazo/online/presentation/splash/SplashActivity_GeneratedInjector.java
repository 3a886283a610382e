/*
 * Declares the method a Hilt component implements to inject SplashActivity's fields.
 */
package com.bravazo.online.presentation.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
