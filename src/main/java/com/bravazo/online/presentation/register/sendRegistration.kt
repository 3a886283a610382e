/*
 * Builds a UserRequest from RegisterActivity's form fields and state, then hands it to account
 * consolidation or a profile update depending on needUpdateProfile.
 */
package com.bravazo.online.presentation.register

import android.widget.EditText
import com.bravazo.online.R
import com.bravazo.online.data.profile.model.UserRequest

internal suspend fun RegisterActivity.sendRegistration(name: String, isCompleting: Boolean) {
    val emailValue = findViewById<EditText>(R.id.edtEmail).text.toString()
    val phoneNumber = findViewById<EditText>(R.id.edtPonsel).text.toString()
    // The value is null when hasPasswordBefore is set, so the password field is not sent.
    val passwordValue: String? =
        if (hasPasswordBefore) null else findViewById<EditText>(R.id.edtPassword).text.toString()
    // This can be null, for example after loadCities resets it when a new city response arrives.
    val cityId = locationViewModel.idCitySelected

    // An empty birth date or gender is sent as null
    val userData = UserRequest(
        name,
        "",
        birthDateValue.ifEmpty { null },
        gender.ifEmpty { null },
        emailValue,
        phoneNumber,
        passwordValue,
        cityId
    )

    if (needUpdateProfile) {
        postAccountConsolidate(userData)
    } else {
        postUpdateProfileData(userData, isCompleting)
    }
}
