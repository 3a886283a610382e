/*
 * Declares the method a Hilt component implements to inject AccountFfiActivity's fields.
 */
package com.bravazo.online.presentation.ffi;

public interface AccountFfiActivity_GeneratedInjector {
  void injectAccountFfiActivity(AccountFfiActivity accountFfiActivity);
}
