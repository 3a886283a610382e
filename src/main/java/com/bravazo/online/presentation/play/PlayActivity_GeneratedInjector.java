/*
 * Declares the method a Hilt component implements to inject PlayActivity's fields.
 */
package com.bravazo.online.presentation.play;

public interface PlayActivity_GeneratedInjector {
  void injectPlayActivity(PlayActivity playActivity);
}
