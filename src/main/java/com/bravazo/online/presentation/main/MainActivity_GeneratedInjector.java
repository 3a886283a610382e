/*
 * Declares the method a Hilt component implements to inject MainActivity's fields.
 */
package com.bravazo.online.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
