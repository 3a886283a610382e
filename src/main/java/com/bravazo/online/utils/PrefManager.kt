/*
 * Keeps the signed-in user's token and profile, OTP attempt state, pending purchase tokens, the
 * last search keyword, the current play URL and one selected voucher in a single private
 * SharedPreferences file. The companion holds one PrefManager and the SharedPreferences handle,
 * and init(context) must run before any getter or setter, because every method reads the lateinit
 * preference field. Values are read back with empty-string, zero, false or null defaults, so
 * callers get these values after clear() or a remove instead of an exception.
 */
package com.bravazo.online.utils

import android.content.Context
import android.content.SharedPreferences
import com.bravazo.online.data.detail.model.Email
import com.bravazo.online.data.detail.model.Location
import com.bravazo.online.data.detail.model.Phone
import com.bravazo.online.data.detail.model.UserData
import com.bravazo.online.data.detail.model.payment.VoucherData

class PrefManager private constructor() {

    //CURRENT USER
    @Synchronized
    fun saveCurrentToken(token: String?) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        val editor = preference!!.edit()
        editor.putString(PREF_CURRENT_USER_TOKEN, token)
        editor.apply()
    }

    @Synchronized
    fun saveCurrentProfile(userData: UserData?) {
        // A null userData still runs every put: the string keys get null, which SharedPreferences
        // treats as remove, and the booleans get false, so the stored profile is wiped.
        val editor = preference!!.edit()
        editor.putString(PREF_CURRENT_USER_HASHID, userData?.hashed_id)
        // first_name is stored under the FULLNAME key, and getCurrentUserData reads it back into
        // the same position.
        editor.putString(PREF_CURRENT_USER_FULLNAME, userData?.first_name)
        editor.putString(PREF_CURRENT_USER_PHONE, userData?.phone?.number)
        editor.putBoolean(PREF_CURRENT_USER_PHONEVERIFIED, userData?.phone?.verified ?: false)
        editor.putString(PREF_CURRENT_USER_EMAIL, userData?.email?.mail)
        editor.putBoolean(PREF_CURRENT_USER_EMAILVERIFIED, userData?.email?.verified ?: false)
        editor.putBoolean(PREF_CURRENT_USER_PASSWORD, userData?.password ?: false)
        editor.putBoolean(PREF_CURRENT_USER_SOCIAL, userData?.social ?: false)
        editor.putString(PREF_CURRENT_USER_GENDER, userData?.gender)
        editor.putString(PREF_CURRENT_USER_BIRTHDATE, userData?.birthdate)
        editor.putString(PREF_CURRENT_USER_LOCATION, userData?.location?.name)
        editor.apply()
    }

    @Synchronized
    fun saveThereAnyEmptyBiodata(isThereAnyEmptyBiodata: Boolean?) {
        val editor = preference!!.edit()
        // A null argument leaves any earlier stored flag in place, and the apply() below then
        // commits an empty edit.
        if (isThereAnyEmptyBiodata != null) {
            editor.putBoolean(PREF_CURRENT_USER_COMPLETE, isThereAnyEmptyBiodata)
        }
        editor.apply()
    }

    @Synchronized
    fun getThereAnyEmptyBiodata(): Boolean {
        return preference!!.getBoolean(PREF_CURRENT_USER_COMPLETE, false)
    }

    @Synchronized
    fun clear() {
        val editor = preference!!.edit()
        editor.remove(PREF_CURRENT_USER_TOKEN)
        // Editor.clear() erases every key in this file when applied, including the payment base
        // URL, pending purchase tokens, OTP state and voucher, not just the user token removed
        // above.
        editor.clear()
        editor.apply()
    }

    @Synchronized
    fun getCurrentUserToken(): String {
        return preference!!.getString(PREF_CURRENT_USER_TOKEN, "") ?: ""
    }

    @Synchronized
    fun getBaseUrlPayment(): String {
        return preference!!.getString(PREF_CURRENT_BASEURL_PAYMENT, "https://apiv2.cinema-app.example") ?: "https://apiv2.cinema-app.example"
    }

    @Synchronized
    fun getCurrentUserData(): UserData? {
        val name = preference!!.getString(PREF_CURRENT_USER_FULLNAME, "")
        // An absent or empty name means no profile is stored, so callers get null instead of a
        // UserData built from defaults.
        if (name.isNullOrEmpty()) {
            return null
        }

        val hashedId = preference!!.getString(PREF_CURRENT_USER_HASHID, "") ?: ""
        val fName = preference!!.getString(PREF_CURRENT_USER_FULLNAME, "") ?: ""
        val mail = preference!!.getString(PREF_CURRENT_USER_EMAIL, "") ?: ""
        val mailVerified = preference!!.getBoolean(PREF_CURRENT_USER_EMAILVERIFIED, false)

        val email = Email(
            mail = mail,
            verified = mailVerified
        )

        val password = preference!!.getBoolean(PREF_CURRENT_USER_PASSWORD, false)

        val phoneNumber = preference!!.getString(PREF_CURRENT_USER_PHONE, "") ?: ""
        val phoneVerified = preference!!.getBoolean(PREF_CURRENT_USER_PHONEVERIFIED, false)

        val phone = Phone(
            number = phoneNumber,
            verified = phoneVerified
        )

        val dob = preference!!.getString(PREF_CURRENT_USER_BIRTHDATE, "") ?: ""
        val gender = preference!!.getString(PREF_CURRENT_USER_GENDER, "") ?: ""
        val isSocial = preference!!.getBoolean(PREF_CURRENT_USER_SOCIAL, false)
        val locationname = preference!!.getString(PREF_CURRENT_USER_LOCATION, "") ?: ""
        // Only the location name is persisted, so the first argument is filled with an empty
        // string.
        val location = Location(
            "",
            name = locationname
        )

        // Positions filled with "" or null here have no key in this class, so a profile saved and
        // read back loses those values.
        return UserData(
            hashedId,
            fName,
            "",
            email,
            password,
            phone,
            dob,
            gender,
            null,
            isSocial,
            null,
            location
        )
    }

    @Synchronized
    fun saveCurrentOtpChance(otp: Int) {
        val editor = preference!!.edit()
        editor.putInt(PREF_CURRENT_OTP_CHANCE, otp)
        editor.apply()
    }

    @Synchronized
    fun saveBaseUrlPayment(baseUrl: String) {
        val editor = preference!!.edit()
        editor.putString(PREF_CURRENT_BASEURL_PAYMENT, baseUrl)
        editor.apply()
    }

    @Synchronized
    fun saveTimeLimitOtpReached(time: Long) {
        val editor = preference!!.edit()
        editor.putLong(PREF_CURRENT_TIME_LIMIT_OTP_REACHED, time)
        editor.apply()
    }

    // Stores the last keyword searched
    @Synchronized
    fun saveLastSearchKeyword(keyword: String) {
        val editor = preference!!.edit()
        editor.putString(PREF_CURRENT_SEARCHKEYWORD, keyword)
        editor.apply()
    }

    @Synchronized
    fun saveHashIdAndPurchaseToken(hashId: String, purchaseToken: String) {
        // Entries accumulate as one string: each entry is "hashId purchaseToken", and entries are
        // joined by commas. For example, with "a1 t1" already stored, saving ("b2", "t2") stores
        // "a1 t1,b2 t2". In this class, only clear() removes the key.
        val pending = getHashIdAndPurchaseToken()
        val data = "$hashId $purchaseToken"
        var result = data
        // With no earlier entries, this check stops the result from starting with a comma.
        if (pending != "") {
            result = "$pending,$data"
        }
        val editor = preference!!.edit()
        editor.putString(PREF_CURRENT_PENDING_PURCHASE_TOKEN, result)
        editor.apply()
    }

    @Synchronized
    fun getHashIdAndPurchaseToken(): String {
        return preference!!.getString(PREF_CURRENT_PENDING_PURCHASE_TOKEN, "") ?: ""
    }

    @Synchronized
    fun getLastSearchKeyword(): String {
        return preference!!.getString(PREF_CURRENT_SEARCHKEYWORD, "") ?: ""
    }

    @Synchronized
    fun getCurrentTimeLimitOtpReached(): Long {
        // 0 is returned when no time has been saved, and also after removeCurrentOtpChance().
        return preference!!.getLong(PREF_CURRENT_TIME_LIMIT_OTP_REACHED, 0)
    }

    @Synchronized
    fun getCurrentOtpChance(): Int {
        return preference!!.getInt(PREF_CURRENT_OTP_CHANCE, 0)
    }

    @Synchronized
    fun removeCurrentOtpChance() {
        val editor = preference!!.edit()
        editor.remove(PREF_CURRENT_OTP_CHANCE)
        editor.remove(PREF_CURRENT_TIME_LIMIT_OTP_REACHED)
        editor.apply()
    }

    @Synchronized
    fun saveCurrentPlayUrl(urlVideo: String?) {
        val editor = preference!!.edit()
        editor.putString(PREF_CURRENT_PLAY_URL, urlVideo)
        editor.apply()
    }

    @Synchronized
    fun removeCurrentPlay() {
        val editor = preference!!.edit()
        editor.remove(PREF_CURRENT_PLAY_URL)
        editor.apply()
    }

    @Synchronized
    fun getCurrentPlayUrl(): String {
        return preference!!.getString(PREF_CURRENT_PLAY_URL, "") ?: ""
    }

    @Synchronized
    fun saveCurrentVoucher(data: VoucherData) {
        val editor = preference!!.edit()
        editor.putLong(PREF_CURRENT_VOUCHER_AMOUNT, data.amount)
        editor.putString(PREF_CURRENT_VOUCHER_IDTITLE, data.id_title)
        editor.putString(PREF_CURRENT_VOUCHER_CODE, data.code)
        editor.putString(PREF_CURRENT_VOUCHER_IMAGE, data.image)
        editor.putString(PREF_CURRENT_VOUCHER_TYPE, data.type)
        editor.putString(PREF_CURRENT_VOUCHER_EXPIREDAT, data.expired_at)
        editor.apply()
    }

    @Synchronized
    fun removeCurrentVoucher() {
        val editor = preference!!.edit()
        editor.remove(PREF_CURRENT_VOUCHER_TYPE)
        editor.remove(PREF_CURRENT_VOUCHER_IDTITLE)
        editor.remove(PREF_CURRENT_VOUCHER_CODE)
        editor.remove(PREF_CURRENT_VOUCHER_IMAGE)
        editor.remove(PREF_CURRENT_VOUCHER_AMOUNT)
        editor.remove(PREF_CURRENT_VOUCHER_EXPIREDAT)
        editor.apply()
    }

    @Synchronized
    fun getCurrentVoucher(): VoucherData {
        val code = preference!!.getString(PREF_CURRENT_VOUCHER_CODE, "") ?: ""
        val amount = preference!!.getLong(PREF_CURRENT_VOUCHER_AMOUNT, 0)
        val type = preference!!.getString(PREF_CURRENT_VOUCHER_TYPE, "") ?: ""
        val image = preference!!.getString(PREF_CURRENT_VOUCHER_IMAGE, "") ?: ""
        // id_title falls back to null while the other strings fall back to "", so an unset title
        // stays distinguishable from an empty one.
        val id_title = preference!!.getString(PREF_CURRENT_VOUCHER_IDTITLE, null)
        val expired_at = preference!!.getString(PREF_CURRENT_VOUCHER_EXPIREDAT, "") ?: ""
        return VoucherData(
            code = code,
            amount = amount,
            type = type,
            id_title = id_title,
            image = image,
            expired_at = expired_at
        )
    }

    companion object {
        /**
         * The keys are the on-disk names. Renaming one leaves values written under the old name
         * unread.
         */
        const val PREF_CURRENT_USER_TOKEN = "pref_current_user_token_release"
        const val PREF_CURRENT_BASEURL_PAYMENT = "pref_current_baseurl_payment_release"

        const val PREF_CURRENT_USER_HASHID = "pref_current_user_hashid_release"
        const val PREF_CURRENT_USER_FULLNAME = "pref_current_user_name_release"
        const val PREF_CURRENT_USER_PHONE = "pref_current_user_phone_release"
        const val PREF_CURRENT_USER_PHONEVERIFIED = "pref_current_user_phoneverified_release"
        const val PREF_CURRENT_USER_EMAIL = "pref_current_user_email_release"
        const val PREF_CURRENT_USER_EMAILVERIFIED = "pref_current_user_emailverified_release"
        const val PREF_CURRENT_USER_PASSWORD = "pref_current_user_password_release"
        const val PREF_CURRENT_USER_SOCIAL = "pref_current_user_social_release"
        const val PREF_CURRENT_USER_GENDER = "pref_current_user_gender_release"
        const val PREF_CURRENT_USER_BIRTHDATE = "pref_current_user_birthdate_release"
        const val PREF_CURRENT_USER_COMPLETE = "pref_current_user_complete_release"
        const val PREF_CURRENT_OTP_CHANCE = "pref_current_otp_chance_release"
        const val PREF_CURRENT_USER_LOCATION = "pref_current_user_location_release"

        const val PREF_CURRENT_TIME_LIMIT_OTP_REACHED = "pref_current_limit_otp_reached_release"
        const val PREF_CURRENT_PENDING_PURCHASE_TOKEN = "pref_current_pending_purchase_token_release"

        const val PREF_CURRENT_SEARCHKEYWORD = "pref_current_search_keyword_release"
        const val PREF_CURRENT_PLAY_URL = "pref_current_play_url_release"

        //VOUCHER
        const val PREF_CURRENT_VOUCHER_CODE = "pref_current_voucher_code_release"
        const val PREF_CURRENT_VOUCHER_AMOUNT = "pref_current_voucher_amount_release"
        const val PREF_CURRENT_VOUCHER_TYPE = "pref_current_voucher_type_release"
        const val PREF_CURRENT_VOUCHER_IMAGE = "pref_current_voucher_image_release"
        const val PREF_CURRENT_VOUCHER_IDTITLE = "pref_current_voucher_idtitle_release"
        const val PREF_CURRENT_VOUCHER_EXPIREDAT = "pref_current_voucher_expiredat_release"

        const val MAX_OTP_CHANCE = 5

        @Volatile
        private var instance: PrefManager? = null
        @Volatile
        private lateinit var preference: SharedPreferences

        @Synchronized
        fun init(context: Context) {
            if (instance == null) {
                instance = PrefManager()
            }

            // The file name is the package name plus ".PREFERENCE_MANAGER", for example
            // "com.bravazo.online.PREFERENCE_MANAGER".
            preference = context.getSharedPreferences(context.applicationContext.packageName + ".PREFERENCE_MANAGER", Context.MODE_PRIVATE)
        }

        fun getInstance(): PrefManager {
            // A lock-free fast path returns an existing instance, and the second null check inside
            // the lock stops two threads that both saw null from each building one. An instance
            // created here without init() still depends on init() running before its methods are
            // used.
            return instance ?: synchronized(this) {
                instance ?: PrefManager().also { instance = it }
            }
        }
    }
}
