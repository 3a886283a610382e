/*
 * Declares the method a Hilt component implements to inject WebViewActivity's fields.
 */
package com.bravazo.online.presentation.order;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
