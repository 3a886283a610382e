/*
 * Registers the order feature with Koin: one OrderDataStore built from three API clients serves as
 * the OrderRepository that each OrderViewModel receives, while RetailOptionsViewModel is created
 * without dependencies.
 */
package com.bravazo.online.di.feature

import com.bravazo.online.data.order.OrderDataStore
import com.bravazo.online.data.order.OrderRepository
import com.bravazo.online.presentation.order.OrderViewModel
import com.bravazo.online.presentation.order.RetailOptionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val orderModule = module {
    // Repository singleton
    single<OrderRepository> {
        OrderDataStore(
            orderApiClient = get(),
            paymentApiClient = get(),
            newPaymentApiClient = get()
        )
    }

    // ViewModels
    viewModel {
        // Declared with viewModel, so the Android ViewModel store keeps one instance per owner
        // across configuration changes.
        OrderViewModel(
            orderRepository = get(),
            prefManager = get()
        )
    }

    viewModel {
        RetailOptionsViewModel()
    }
}
