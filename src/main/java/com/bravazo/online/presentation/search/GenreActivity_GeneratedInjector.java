/*
 * Declares the method a Hilt component implements to inject GenreActivity's fields.
 */
package com.bravazo.online.presentation.search;

public interface GenreActivity_GeneratedInjector {
  void injectGenreActivity(GenreActivity genreActivity);
}
