package com.bravazo.online.utils

import android.content.Context
import android.net.ConnectivityManager
import com.bravazo.online.app.BioskopApp
import com.bravazo.online.data.network.NoInternetConnection
import com.bravazo.online.data.network.Result

/**
 * Runs [block] only while the device has a network; otherwise answers
 * Result.Exception(NoInternetConnection) without calling it.
 */
suspend fun <T> runIfConnectedOrResultException(block: suspend () -> Result<T>): Result<T> {
    val connectivity = BioskopApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @Suppress("DEPRECATION")
    val connected = connectivity.activeNetworkInfo?.isConnected == true
    return if (connected) block() else Result.Exception(NoInternetConnection)
}
