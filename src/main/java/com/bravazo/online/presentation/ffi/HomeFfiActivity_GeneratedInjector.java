/*
 * Declares the method a Hilt component implements to inject HomeFfiActivity's fields.
 */
package com.bravazo.online.presentation.ffi;

public interface HomeFfiActivity_GeneratedInjector {
  void injectHomeFfiActivity(HomeFfiActivity homeFfiActivity);
}
