/*
 * Declares the method a Hilt component implements to inject SearchResultActivity's fields.
 */
package com.bravazo.online.presentation.search;

public interface SearchResultActivity_GeneratedInjector {
  void injectSearchResultActivity(SearchResultActivity searchResultActivity);
}
