/*
 * Declares the method a Hilt component implements to inject QrisActivity's fields.
 */
package com.bravazo.online.presentation.transaction.payment;

public interface QrisActivity_GeneratedInjector {
  void injectQrisActivity(QrisActivity qrisActivity);
}
