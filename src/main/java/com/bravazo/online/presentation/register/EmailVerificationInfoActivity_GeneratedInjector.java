/*
 * Declares the method a Hilt component implements to inject EmailVerificationInfoActivity's
 * fields.
 */
package com.bravazo.online.presentation.register;

public interface EmailVerificationInfoActivity_GeneratedInjector {
  void injectEmailVerificationInfoActivity(EmailVerificationInfoActivity emailVerificationInfoActivity);
}
