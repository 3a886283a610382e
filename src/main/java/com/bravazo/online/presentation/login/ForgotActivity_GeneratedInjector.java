/*
 * Declares the method a Hilt component implements to inject ForgotActivity's fields.
 */
package com.bravazo.online.presentation.login;

public interface ForgotActivity_GeneratedInjector {
  void injectForgotActivity(ForgotActivity forgotActivity);
}
