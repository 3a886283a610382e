/*
 * Declares the method a Hilt component implements to inject UnsubscribeActivity's fields.
 */
package com.bravazo.online.presentation.profile;

public interface UnsubscribeActivity_GeneratedInjector {
  void injectUnsubscribeActivity(UnsubscribeActivity unsubscribeActivity);
}
