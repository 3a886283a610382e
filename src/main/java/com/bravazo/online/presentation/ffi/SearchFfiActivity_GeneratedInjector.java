/*
 * Declares the method a Hilt component implements to inject SearchFfiActivity's fields.
 */
package com.bravazo.online.presentation.ffi;

public interface SearchFfiActivity_GeneratedInjector {
  void injectSearchFfiActivity(SearchFfiActivity searchFfiActivity);
}
