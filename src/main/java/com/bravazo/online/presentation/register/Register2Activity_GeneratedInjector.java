/*
 * Declares the method a Hilt component implements to inject Register2Activity's fields.
 */
package com.bravazo.online.presentation.register;

public interface Register2Activity_GeneratedInjector {
  void injectRegister2Activity(Register2Activity register2Activity);
}
