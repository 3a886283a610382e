/*
 * Declares the method a Hilt component implements to inject OtpActivity's fields.
 */
package com.bravazo.online.presentation.login;

public interface OtpActivity_GeneratedInjector {
  void injectOtpActivity(OtpActivity otpActivity);
}
