/*
 * Contract for registration: submitting sign-up, sending email and phone verification, and
 * checking verification status. Each method hands back a MutableLiveData that RegisterDataStore
 * fills when its network call completes, so callers observe it instead of reading it immediately.
 */
package com.bravazo.online.data.register

import androidx.lifecycle.MutableLiveData
import com.bravazo.online.data.profile.model.BaseResponse
import com.bravazo.online.data.register.model.RegisterRequest
import com.bravazo.online.data.register.model.RegisterResponse
import com.bravazo.online.data.register.model.VerifyEmailResponse
import com.bravazo.online.data.register.model.VerifyStatusResponse

interface RegisterRepository {
    fun postRegister(registerRequest: RegisterRequest): MutableLiveData<RegisterResponse>
    fun verifyEmail(email: String): MutableLiveData<VerifyEmailResponse>
    fun verifyPhone(phone: String): MutableLiveData<BaseResponse>
    fun requestVerifyStatus(phone: String, email: String): MutableLiveData<VerifyStatusResponse>
}
