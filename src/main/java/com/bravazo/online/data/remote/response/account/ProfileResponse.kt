/*
 * Holds a user profile parsed from JSON by Gson, with each property filled from the key named in
 * its SerializedName annotation. Nested data classes model the JSON sub-objects: email and phone
 * with verification flags, location split into country, administrative, sub-administrative and
 * locality, a roles list, and per-provider login flags. The shown code contains no logic, so no
 * call order or shared state applies. The classes get data-class equality and copy, and because
 * every property is a var, a parsed instance can be changed in place after it is built.
 */
package com.bravazo.online.data.remote.response.account

import com.google.gson.annotations.SerializedName

/**
 * The field: use-site target puts each annotation on the JVM backing field, which is what Gson
 * reads by reflection; annotations left on constructor parameters would be ignored by Gson. Gson
 * does not enforce Kotlin nullability. A JSON object without first_name or hashed_id, or with null
 * for either, leaves null in these non-null properties, and the error only shows when the property
 * is read. The nested classes have the same gap, for example a country object that lacks code.
 * Password and social are Booleans, not string values, and an absent key in any nullable property
 * simply stays null.
 */
data class ProfileResponse(
    @field:SerializedName("first_name")
    var firstName: String,

    @field:SerializedName("last_name")
    var lastName: String?,

    @field:SerializedName("email")
    var email: EmailDetail?,

    @field:SerializedName("password")
    var password: Boolean?,

    @field:SerializedName("phone")
    var phone: PhoneDetail?,

    @field:SerializedName("hashed_id")
    var hashedId: String,

    @field:SerializedName("birthdate")
    var birthdate: String?,

    @field:SerializedName("gender")
    var gender: String?,

    @field:SerializedName("pending_email")
    var pendingEmail: String?,

    @field:SerializedName("social")
    var social: Boolean?,

    @field:SerializedName("login_status")
    var loginStatus: LoginStatusDetail?,

    @field:SerializedName("pas_token")
    var pasToken: String?,

    @field:SerializedName("location")
    var location: LocationDetail?,

    @field:SerializedName("roles")
    var roles: List<RolesDetail>?,

    @field:SerializedName("profile_complete")
    var profileComplete: Boolean?
) {
    /**
     * Model response get location user
     * @param country country user is registered
     * @param administrative administrative country
     * @param subAdministrative sub administrative from country
     * @param locality locality user is registered
     */
    data class LocationDetail(
        @field:SerializedName("country")
        var country: CountryDetail?,

        @field:SerializedName("administrative")
        var administrative: AdministrativeDetail?,

        @field:SerializedName("sub_administrative")
        var subAdministrative: SubAdministrativeDetail?,

        @field:SerializedName("locality")
        var locality: LocalityDetail?
    ) {
        /**
         * Administrative area of the user's location
         */
        data class AdministrativeDetail(
            @field:SerializedName("id")
            var id: String,
            @field:SerializedName("name")
            var name: String
        )

        /**
         * Country of the user's location
         */
        data class CountryDetail(
            @field:SerializedName("id")
            var id: String,
            @field:SerializedName("name")
            var name: String,
            @field:SerializedName("code")
            var code: List<String>
        )

        /**
         * Sub-administrative area of the user's location
         */
        data class SubAdministrativeDetail(
            @field:SerializedName("id")
            var id: String,
            @field:SerializedName("name")
            var name: String
        )

        /**
         * Locality of the user's location
         */
        data class LocalityDetail(
            @field:SerializedName("name")
            var name: String
        )
    }

    /**
     * Response list roles from user
     */
    data class RolesDetail(
        @field:SerializedName("name")
        var name: String,

        @field:SerializedName("phase")
        var phase: Int
    )


    /**
     * Response phone from user
     */
    data class PhoneDetail(
        @field:SerializedName("number")
        var number: String,

        @field:SerializedName("verified")
        var verified: Boolean
    )


    /**
     * Response email from user
     */
    data class EmailDetail(
        @field:SerializedName("mail")
        var mail: String,

        @field:SerializedName("verified")
        var verified: Boolean
    )

    /**
     * Response login status from user
     */
    data class LoginStatusDetail(
        @field:SerializedName("facebook")
        var facebook: Boolean,
        @field:SerializedName("google")
        var google: Boolean,
        @field:SerializedName("apple")
        var apple: Boolean
    )
}
