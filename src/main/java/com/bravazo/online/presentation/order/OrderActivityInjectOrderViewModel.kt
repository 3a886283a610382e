/*
 * Provider that resolves an OrderViewModel from Koin's root scope via the component's Koin
 * instance, passing along the optional qualifier and parameters.
 */
package com.bravazo.online.presentation.order

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class OrderActivityInjectOrderViewModel(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : Lambda<OrderViewModel>(0), Function0<OrderViewModel> {
	/**
	 * Each invoke repeats the lookup, so instance reuse follows the Koin definition.
	 */
	override fun invoke(): OrderViewModel = callbacks.getKoin().scopeRegistry.rootScope.get<OrderViewModel>(qualifier,
			function)
}
