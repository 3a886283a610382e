package com.bravazo.online.app

import android.content.Context
import android.content.SharedPreferences
import com.bravazo.online.di.apiModule
import com.bravazo.online.di.feature.detailModule
import com.bravazo.online.di.feature.filmModule
import com.bravazo.online.di.feature.homeModule
import com.bravazo.online.di.feature.loginModule
import com.bravazo.online.di.feature.notificationModule
import com.bravazo.online.di.feature.orderModule
import com.bravazo.online.di.feature.profileModule
import com.bravazo.online.di.feature.registerModule
import com.bravazo.online.di.feature.searchModule
import com.bravazo.online.utils.PrefManager
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import timber.log.Timber

/**
 * The application: root of the Hilt component, holder of the preferences that SharedPreferenceDb
 * and PreferenceUtils read, and the start of Koin with every feature module.
 */
@HiltAndroidApp
class BioskopApp : Hilt_BioskopApp() {

    lateinit var sharedPreference: SharedPreferences

    override fun onCreate() {
        super.onCreate()
        instance = this
        sharedPreference = getSharedPreferences(packageName + ".BIOSKOP_APP", Context.MODE_PRIVATE)
        PrefManager.init(this)
        Timber.plant(Timber.DebugTree())
        FirebaseApp.initializeApp(this)
        startKoin {
            androidContext(this@BioskopApp)
            modules(
                prefModule, apiModule, detailModule, filmModule, homeModule, loginModule,
                notificationModule, orderModule, profileModule, registerModule, searchModule
            )
        }
    }

    companion object {
        lateinit var instance: BioskopApp

        /** The one PrefManager that the network stack and the view models share. */
        val prefModule = module {
            single { PrefManager.getInstance() }
        }
    }
}
