/*
 * Declares the method a Hilt component implements to inject BioskopRakyatActivity's fields.
 */
package com.bravazo.online.presentation.profile.brticket;

public interface BioskopRakyatActivity_GeneratedInjector {
  void injectBioskopRakyatActivity(BioskopRakyatActivity bioskopRakyatActivity);
}
