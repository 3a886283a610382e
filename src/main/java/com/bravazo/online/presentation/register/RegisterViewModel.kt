/*
 * Tracks whether the registration form is valid. The email and phone handlers post boolean flags,
 * and checkDataRegister combines those flags with name and password rules into the button-enable
 * state inherited from BaseViewModel. Register, email verification and verify-status requests go
 * straight to RegisterRepository, and the caller observes the LiveData it returns.
 */
package com.bravazo.online.presentation.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravazo.online.base.BaseViewModel
import com.bravazo.online.data.register.RegisterRepository
import com.bravazo.online.data.register.model.RegisterRequest
import com.bravazo.online.data.register.model.RegisterResponse
import com.bravazo.online.data.register.model.VerifyEmailResponse
import com.bravazo.online.data.register.model.VerifyStatusResponse
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.isStringPassword
import java.util.regex.Pattern

class RegisterViewModel(
    private val registerRepository: RegisterRepository,
    prefManager: PrefManager
) : BaseViewModel(prefManager) {


    private val _isValidEmail = MutableLiveData<Boolean>()
    private val _isValidPhone = MutableLiveData<Boolean>()
    private val _isUsingExistingData = MutableLiveData<Boolean>()
    var isUsingisExistingData: LiveData<Boolean> = _isUsingExistingData

    val isValidEmail: LiveData<Boolean>
        get() = _isValidEmail

    val isValidPhone: LiveData<Boolean>
        get() = _isValidPhone

    /**
     * Resetting both flags to null makes checkDataRegister fail until the fields are validated
     * again.
     */
    fun init() {
        _isValidPhone.value = null
        _isValidEmail.value = null
    }

    fun checkDataRegister(
        name: String,
        password: String
    ) {
        // The flags are read with .value, but the handlers set them with postValue, so a new email
        // or phone result counts only after its post has run on the main thread. The check length
        // > 7 means at least eight characters.
        _isShouldEnableBtnAction.value =
            (
                name.isNotEmpty() &&
                    _isValidEmail.value == true &&
                    _isValidPhone.value == true &&
                    password.length > 7 &&
                    password.isStringPassword()
                )
    }

    fun setUsingExistingData(isUsingExisting: Boolean) {
        _isUsingExistingData.postValue(isUsingExisting)
    }

    fun onEmailChanged(value: String) {
        val isValid = EMAIL_ADDRESS_PATTERN.matcher(value).matches()
        _isValidEmail.postValue(isValid)
    }

    fun onPhoneChanged(value: String) {
        // The value needs at least ten characters and then a full regex match. "081234567890" is
        // "0" plus eleven digits and passes, while "0812" fails on length.
        val isValid =
            if (value.length > 9) PHONE_REGEX.toRegex().matches(value) else false
        _isValidPhone.postValue(isValid)
    }

    fun postRegister(registerRequest: RegisterRequest): MutableLiveData<RegisterResponse> {
        return registerRepository.postRegister(registerRequest)
    }

    fun verifyEmail(email: String): MutableLiveData<VerifyEmailResponse> {
        return registerRepository.verifyEmail(email)
    }

    fun requestVerifyStatus(
        phone: String,
        email: String
    ): MutableLiveData<VerifyStatusResponse> {
        return registerRepository.requestVerifyStatus(phone, email)
    }


    companion object {
        const val PHONE_REGEX = "^(^\\+62\\s?|^0|^62)\\d{9,13}$"
        val EMAIL_ADDRESS_PATTERN: Pattern = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25}" +
                ")+"
        )
    }
}
