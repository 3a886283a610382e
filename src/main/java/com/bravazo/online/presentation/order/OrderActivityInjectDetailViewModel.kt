/*
 * Provider that resolves a DetailViewModel from Koin's root scope, reached through the component's
 * Koin instance, forwarding the optional qualifier and parameter supplier.
 */
package com.bravazo.online.presentation.order

import android.content.ComponentCallbacks
import com.bravazo.online.presentation.detail.DetailViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class OrderActivityInjectDetailViewModel(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : Lambda<DetailViewModel>(0), Function0<DetailViewModel> {
	/**
	 * A fresh lookup runs on every invoke, so instance reuse follows the Koin definition.
	 */
	override fun invoke(): DetailViewModel = callbacks.getKoin().scopeRegistry.rootScope.get<DetailViewModel>(qualifier,
			function)
}
