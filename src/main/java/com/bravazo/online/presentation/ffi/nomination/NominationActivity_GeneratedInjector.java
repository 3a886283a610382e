/*
 * Declares the method a Hilt component implements to inject NominationActivity's fields.
 */
package com.bravazo.online.presentation.ffi.nomination;

public interface NominationActivity_GeneratedInjector {
  void injectNominationActivity(NominationActivity nominationActivity);
}
