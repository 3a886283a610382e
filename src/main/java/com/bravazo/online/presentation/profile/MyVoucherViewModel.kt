/*
 * Loads the user's vouchers from the profile repository into a list the screen reads, and reports
 * progress through the base class loading and success flags.
 */
package com.bravazo.online.presentation.profile

import com.bravazo.online.base.BaseViewModel
import com.bravazo.online.data.detail.model.payment.VoucherData
import com.bravazo.online.data.profile.ProfilRepository
import com.bravazo.online.utils.PrefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyVoucherViewModel(
    private val profilRepository: ProfilRepository,
    prefManager: PrefManager
) : BaseViewModel(prefManager) {

    /**
     * Kept as one mutable object that is cleared and refilled, so anything holding this reference
     * sees the new vouchers.
     */
    var listMyVoucher = mutableListOf<VoucherData>()


    fun getMyVoucher() {
        _isLoading.value = true

        launch(Dispatchers.Main) {
           profilRepository.getMyVoucher().handle {
               listMyVoucher.clear()
               listMyVoucher.addAll(it.data)
               _isLoading.value = false
               _isSuccess.value = true
           }
        }
    }
}
