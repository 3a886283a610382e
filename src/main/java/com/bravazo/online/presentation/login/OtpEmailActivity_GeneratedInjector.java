/*
 * Declares the method a Hilt component implements to inject OtpEmailActivity's fields.
 */
package com.bravazo.online.presentation.login;

public interface OtpEmailActivity_GeneratedInjector {
  void injectOtpEmailActivity(OtpEmailActivity otpEmailActivity);
}
