/*
 * Registers home and onboarding dependencies with Koin: each repository is one shared instance
 * bound to its interface type, while each view model is rebuilt on every request, and every
 * constructor argument is resolved by type through get().
 */
package com.bravazo.online.di.feature

import com.bravazo.online.data.home.HomeDataStore
import com.bravazo.online.data.home.HomeRepository
import com.bravazo.online.data.version.VersionDataStore
import com.bravazo.online.data.version.VersionRepository
import com.bravazo.online.presentation.home.HomeViewModel
import com.bravazo.online.presentation.onboarding.OnboardingViewModel
import org.koin.dsl.module

val homeModule = module {
    single<HomeRepository> { HomeDataStore(get()) }
    single<VersionRepository> { VersionDataStore(get()) }

    factory { HomeViewModel(get()) }

    // Each of the three get() calls must match a registered definition, or Koin throws when this
    // view model is created.
    factory { OnboardingViewModel(get(), get(), get()) }
}
