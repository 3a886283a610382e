/*
 * Binds LoginRepository to one shared LoginDataStore built from five Koin-resolved dependencies,
 * and builds a new LoginViewModel on each request.
 */
package com.bravazo.online.di.feature

import com.bravazo.online.data.login.LoginDataStore
import com.bravazo.online.data.login.LoginRepository
import com.bravazo.online.presentation.login.LoginViewModel
import org.koin.dsl.module

val loginModule = module {
    single<LoginRepository> {
        LoginDataStore(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory { LoginViewModel(get(), get()) }
}
