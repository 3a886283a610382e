/*
 * Provider that fetches a PrefManager from Koin's root scope through the component's Koin
 * instance, forwarding the optional qualifier and parameter supplier.
 */
package com.bravazo.online.presentation.order

import android.content.ComponentCallbacks
import com.bravazo.online.utils.PrefManager
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class OrderActivityInjectPrefManager(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : Lambda<PrefManager>(0), Function0<PrefManager> {
	/**
	 * The lookup repeats on each invoke, so reuse follows the Koin definition.
	 */
	override fun invoke(): PrefManager = callbacks.getKoin().scopeRegistry.rootScope.get<PrefManager>(qualifier, function)
}
