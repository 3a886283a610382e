/*
 * Declares the method a Hilt component implements to inject LoginActivity's fields.
 */
package com.bravazo.online.presentation.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
