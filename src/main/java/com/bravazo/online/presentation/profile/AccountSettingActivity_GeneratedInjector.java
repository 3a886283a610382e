/*
 * Declares the method a Hilt component implements to inject AccountSettingActivity's fields.
 */
package com.bravazo.online.presentation.profile;

public interface AccountSettingActivity_GeneratedInjector {
  void injectAccountSettingActivity(AccountSettingActivity accountSettingActivity);
}
