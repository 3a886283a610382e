/*
 * Asks the profile view model to remove the account, passing null.
 */
package com.bravazo.online.presentation.profile

internal suspend fun EditListActivity.removeAccountSuspend() {
    profileViewModel.removeAccount(null)
}
