/*
 * Declares one Dagger members-injection method that fills a given BioskopApp's injected fields.
 */
package com.bravazo.online.app;

public interface BioskopApp_GeneratedInjector {
  void injectBioskopApp(BioskopApp bioskopApp);
}
