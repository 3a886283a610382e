/*
 * Declares the method a Hilt component implements to inject ResubscribeActivity's fields.
 */
package com.bravazo.online.presentation.profile;

public interface ResubscribeActivity_GeneratedInjector {
  void injectResubscribeActivity(ResubscribeActivity resubscribeActivity);
}
