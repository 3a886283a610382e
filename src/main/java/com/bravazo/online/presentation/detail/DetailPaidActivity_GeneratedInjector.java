/*
 * Declares the method a Hilt component implements to inject DetailPaidActivity's fields.
 */
package com.bravazo.online.presentation.detail;

public interface DetailPaidActivity_GeneratedInjector {
  void injectDetailPaidActivity(DetailPaidActivity detailPaidActivity);
}
