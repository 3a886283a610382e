/*
 * Registers the profile and location features with Koin. Each repository interface is bound to one
 * shared data-store instance, and each view model gets its constructor arguments resolved by type
 * from the loaded modules.
 */
package com.bravazo.online.di.feature

import com.bravazo.online.data.location.LocationDataStore
import com.bravazo.online.data.location.LocationRepository
import com.bravazo.online.data.profile.ProfileDataStore
import com.bravazo.online.data.profile.ProfilRepository
import com.bravazo.online.presentation.profile.LocationViewModel
import com.bravazo.online.presentation.profile.MyVoucherViewModel
import com.bravazo.online.presentation.profile.ProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileModule = module {
    // Because this is bound to the interface, any get() asking for ProfilRepository receives this
    // same ProfileDataStore instance.
    single<ProfilRepository> { ProfileDataStore(get()) }
    single<LocationRepository> { LocationDataStore(get()) }
    // Each get() is resolved by parameter type, so creating this view model fails unless every
    // type has a definition.
    viewModel { ProfileViewModel(get(), get(), get()) }
    viewModel { MyVoucherViewModel(get(), get()) }
    viewModel { LocationViewModel(get()) }
}
