/*
 * Declares the method a Hilt component implements to inject DetailFfiActivity's fields.
 */
package com.bravazo.online.presentation.ffi;

public interface DetailFfiActivity_GeneratedInjector {
  void injectDetailFfiActivity(DetailFfiActivity detailFfiActivity);
}
