/*
 * Registers the notification feature with Koin, so each NotificationViewModel receives the one
 * shared repository and a prefManager, both resolved by type when it is created.
 */
package com.bravazo.online.di.feature

import com.bravazo.online.data.notif.NotificationDataStore
import com.bravazo.online.data.notif.NotificationRepository
import com.bravazo.online.presentation.notification.NotificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notificationModule = module {
    // Bound under the interface type, so consumers must request NotificationRepository rather than
    // the data store class.
    single<NotificationRepository> {
        NotificationDataStore(
            notificationApiClient = get(),
            prefManager = get()
        )
    }

    viewModel {
        NotificationViewModel(
            notificationRepository = get(),
            prefManager = get()
        )
    }
}
