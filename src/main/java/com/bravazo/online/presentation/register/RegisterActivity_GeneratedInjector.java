/*
 * Declares the method a Hilt component implements to inject RegisterActivity's fields.
 */
package com.bravazo.online.presentation.register;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
