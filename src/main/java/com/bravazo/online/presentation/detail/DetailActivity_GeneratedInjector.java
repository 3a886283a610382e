/*
 * Declares the method a Hilt component implements to inject DetailActivity's fields.
 */
package com.bravazo.online.presentation.detail;

public interface DetailActivity_GeneratedInjector {
  void injectDetailActivity(DetailActivity detailActivity);
}
