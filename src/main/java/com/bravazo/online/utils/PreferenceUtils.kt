/*
 * Exposes persisted app values (auth token, user identity, phase and role pairs, voucher and FFI
 * fields, and many Int flags) as static properties. Each getter and setter goes straight to
 * SharedPreferenceDb under a fixed string key. Nothing is cached in this class, so every read sees
 * the latest write from any caller. The token getter is the only accessor that changes data,
 * adding a "Bearer " prefix on the way out. Three clear functions remove overlapping groups of
 * keys, so the one a caller picks decides which values survive. Every key is read and written with
 * a single type, Int or String, throughout.
 */
package com.bravazo.online.utils

import com.bravazo.online.db.SharedPreferenceDb

/**
 * Holds no instance state; every member lives in the companion object, so call sites use
 * PreferenceUtils.token and similar without creating an instance.
 */
class PreferenceUtils {

    companion object {

        /**
         * These key strings are the names stored in SharedPreferenceDb, so changing a string's
         * value orphans data already saved under the old one, while renaming only the constant is
         * harmless.
         */
        private const val TOKEN = "TOKEN"

        /**
         * Read and written as an Int through startNotification; no clear function here removes it.
         */
        private const val START_NOTIFICATIONS = "START_NOTIFICATIONS"

        /**
         * USER_ID holds an Int while the next keys hold strings; keep each key bound to one typed
         * getter and setter, because the typed calls reach SharedPreferenceDb by key alone.
         */
        private const val USER_ID = "USER_ID"
        /**
         * USER_HASHED_ID, USER_SESSION and USER_OFFLINE are untouched by every clear function
         * below, so they remain after clearToken.
         */
        private const val USER_HASHED_ID = "USER_HASHED_ID"
        private const val USER_SESSION = "USER_SESSION"
        private const val USER_OFFLINE = "USER_OFFLINE"
        private const val USER_EMAIL = "USER_EMAIL"

        /**
         * Phases and role names come in three numbered pairs, each phase an Int and each role name
         * a String; clearUserRoleFfi and clearToken both remove all six together.
         */
        private const val USER_PHASE_1 = "USER_PHASE_1"
        private const val USER_ROLE_NAME_1 = "USER_ROLE_NAME_1"
        private const val USER_PHASE_2 = "USER_PHASE_2"
        private const val USER_ROLE_NAME_2 = "USER_ROLE_NAME_2"
        private const val USER_PHASE_3 = "USER_PHASE_3"
        private const val USER_ROLE_NAME_3 = "USER_ROLE_NAME_3"

        /**
         * The four voucher keys are removed as one group by clearVoucher; clearToken leaves them
         * in place.
         */
        private const val VOUCHER_CODE = "VOUCHER_CODE"
        private const val VOUCHER_AMOUNT = "VOUCHER_AMOUNT"
        private const val VOUCHER_TYPE = "VOUCHER_TYPE"
        private const val VOUCHER_ID_TITLE = "VOUCHER_ID_TITLE"

        /**
         * FFI fields are written one at a time through separate setters, so a reader between two
         * writes can see a mix of old and new values.
         */
        private const val FFI_ID = "FFI_ID"
        private const val FFI_PHASE = "FFI_PHASE"
        private const val FFI_WAIT_MESSAGE = "FFI_WAIT_MESSAGE"
        private const val FFI_END_MESSAGE = "FFI_END_MESSAGE"
        private const val FFI_DATE_START = "FFI_DATE_START"
        private const val FFI_DATE_END = "FFI_DATE_END"

        /**
         * Show-case flags are Int values, one key each, and no clear function removes any of them.
         */
        private const val SHOW_CASE_VIEW_HOME = "SHOW_CASE_VIEW_HOME"

        private const val SHOW_CASE_VIEW_LOGIN_11001 = "SHOW_CASE_VIEW_LOGIN_11001"
        private const val SHOW_CASE_VIEW_LOGIN_11003 = "SHOW_CASE_VIEW_LOGIN_11003"
        private const val SHOW_CASE_VIEW_LOGIN_11005 = "SHOW_CASE_VIEW_LOGIN_11005"
        private const val SHOW_CASE_VIEW_LOGIN_11006 = "SHOW_CASE_VIEW_LOGIN_11006"
        private const val SHOW_CASE_VIEW_LOGIN_11007 = "SHOW_CASE_VIEW_LOGIN_11007"
        private const val SHOW_CASE_VIEW_LOGIN_11008 = "SHOW_CASE_VIEW_LOGIN_11008"
        private const val SHOW_CASE_VIEW_LOGIN_11009 = "SHOW_CASE_VIEW_LOGIN_11009"

        private const val SHOW_CASE_VIEW_REGISTER_12001 = "SHOW_CASE_VIEW_REGISTER_12001"
        private const val SHOW_CASE_VIEW_REGISTER_12003 = "SHOW_CASE_VIEW_REGISTER_12003"
        private const val SHOW_CASE_VIEW_REGISTER_12004 = "SHOW_CASE_VIEW_REGISTER_12004"

        private const val SHOW_CASE_VIEW_DETAIL_19001 = "SHOW_CASE_VIEW_DETAIL_19001"
        private const val SHOW_CASE_VIEW_DETAIL_19002 = "SHOW_CASE_VIEW_DETAIL_19002"
        private const val SHOW_CASE_VIEW_DETAIL_19003 = "SHOW_CASE_VIEW_DETAIL_19003"
        private const val SHOW_CASE_VIEW_DETAIL_19004 = "SHOW_CASE_VIEW_DETAIL_19004"
        private const val SHOW_CASE_VIEW_DETAIL_19005 = "SHOW_CASE_VIEW_DETAIL_19005"
        private const val SHOW_CASE_VIEW_DETAIL_19006 = "SHOW_CASE_VIEW_DETAIL_19006"
        private const val SHOW_CASE_VIEW_DETAIL_19007 = "SHOW_CASE_VIEW_DETAIL_19007"
        private const val SHOW_CASE_VIEW_DETAIL_19008 = "SHOW_CASE_VIEW_DETAIL_19008"
        private const val SHOW_CASE_VIEW_DETAIL_19009 = "SHOW_CASE_VIEW_DETAIL_19009"
        private const val SHOW_CASE_VIEW_DETAIL_19010 = "SHOW_CASE_VIEW_DETAIL_19010"
        private const val SHOW_CASE_VIEW_DETAIL_19011 = "SHOW_CASE_VIEW_DETAIL_19011"
        private const val SHOW_CASE_VIEW_DETAIL_19012 = "SHOW_CASE_VIEW_DETAIL_19012"
        private const val SHOW_CASE_VIEW_DETAIL_19013 = "SHOW_CASE_VIEW_DETAIL_19013"
        private const val SHOW_CASE_VIEW_DETAIL_PACKAGE = "SHOW_CASE_VIEW_DETAIL_PACKAGE"

        private const val SHOW_CASE_VIEW_SEARCH = "SHOW_CASE_VIEW_SEARCH"

        private const val SHOW_CASE_VIEW_PROFILE = "SHOW_CASE_VIEW_PROFILE"

        /**
         * Follows the same Int flag pattern as the show-case keys and is likewise never cleared
         * here.
         */
        private const val SHOW_PERMISSION_LOCATION = "SHOW_PERMISSION_LOCATION"

        // ----------------------------------------------------------------------------------------
        // startNotification
        // ----------------------------------------------------------------------------------------
        var startNotification: Int
            get() {
                // Returns whatever SharedPreferenceDb yields for this key, including for a missing
                // entry; no default is chosen in this class.
                return SharedPreferenceDb.getDataInt(START_NOTIFICATIONS)
            }
            set(value) {
                // Writes through immediately; there is no in-memory copy here to keep in sync.
                SharedPreferenceDb.setDataInt(START_NOTIFICATIONS, value)
            }

        // ----------------------------------------------------------------------------------------
        // TOKEN
        // ----------------------------------------------------------------------------------------

        var token: String
            get() {
                // Reads the raw token exactly as the setter stored it.
                val dataString = SharedPreferenceDb.getDataString(TOKEN)
                // The literal "undefined" comes back unchanged so callers can compare against it;
                // any other stored string gains the header prefix. Example: a stored abc123 is
                // returned as "Bearer abc123".
                return if (dataString == "undefined") dataString else "Bearer $dataString"
            }
            set(value) {
                // Stores the value without a prefix; passing a string that already starts with
                // "Bearer " would make the getter return "Bearer Bearer ..." on the next read.
                SharedPreferenceDb.setDataString(TOKEN, value)
            }

        // ----------------------------------------------------------------------------------------
        // userID
        // ----------------------------------------------------------------------------------------
        var userId: Int
            get() {
                // Int-typed and removed by clearToken; after that the getter returns
                // SharedPreferenceDb's result for a missing key.
                return SharedPreferenceDb.getDataInt(USER_ID)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(USER_ID, value)
            }

        // ----------------------------------------------------------------------------------------
        // userHashedId
        // ----------------------------------------------------------------------------------------
        var userHashedId: String
            get() {
                return SharedPreferenceDb.getDataString(USER_HASHED_ID)
            }
            set(value) {
                SharedPreferenceDb.setDataString(USER_HASHED_ID, value)
            }

        // ----------------------------------------------------------------------------------------
        // userSession
        // ----------------------------------------------------------------------------------------
        var userSession: String
            get() {
                return SharedPreferenceDb.getDataString(USER_SESSION)
            }
            set(value) {
                // The session string is stored and read raw; unlike token, no prefix is added on
                // read.
                SharedPreferenceDb.setDataString(USER_SESSION, value)
            }

        // ----------------------------------------------------------------------------------------
        // USER_EMAIL
        // ----------------------------------------------------------------------------------------
        var userEmail: String
            get() {
                // Removed by clearToken together with the token and user id.
                return SharedPreferenceDb.getDataString(USER_EMAIL)
            }
            set(value) {
                SharedPreferenceDb.setDataString(USER_EMAIL, value)
            }

        // ----------------------------------------------------------------------------------------
        // USER_PHASE
        // ----------------------------------------------------------------------------------------
        var userPhase1: Int
            get() {
                return SharedPreferenceDb.getDataInt(USER_PHASE_1)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(USER_PHASE_1, value)
            }

        /**
         * Role name paired with userPhase1; setting one half of a pair does not touch the other,
         * so callers must keep the two consistent themselves.
         */
        var userRoleName1: String
            get() {
                return SharedPreferenceDb.getDataString(USER_ROLE_NAME_1)
            }
            set(value) {
                SharedPreferenceDb.setDataString(USER_ROLE_NAME_1, value)
            }

        var userPhase2: Int
            get() {
                return SharedPreferenceDb.getDataInt(USER_PHASE_2)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(USER_PHASE_2, value)
            }

        var userRoleName2: String
            get() {
                return SharedPreferenceDb.getDataString(USER_ROLE_NAME_2)
            }
            set(value) {
                SharedPreferenceDb.setDataString(USER_ROLE_NAME_2, value)
            }

        var userPhase3: Int
            get() {
                return SharedPreferenceDb.getDataInt(USER_PHASE_3)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(USER_PHASE_3, value)
            }

        var userRoleName3: String
            get() {
                return SharedPreferenceDb.getDataString(USER_ROLE_NAME_3)
            }
            set(value) {
                SharedPreferenceDb.setDataString(USER_ROLE_NAME_3, value)
            }

        // ----------------------------------------------------------------------------------------
        // VOUCHER
        // ----------------------------------------------------------------------------------------
        var voucherCode: String
            get() {
                // The voucher code is returned as stored, with no trimming or case change.
                return SharedPreferenceDb.getDataString(VOUCHER_CODE)
            }
            set(value) {
                SharedPreferenceDb.setDataString(VOUCHER_CODE, value)
            }

        /**
         * The voucher amount is kept as an Int, unlike the string-typed code, type and title.
         */
        var voucherAmount: Int
            get() {
                return SharedPreferenceDb.getDataInt(VOUCHER_AMOUNT)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(VOUCHER_AMOUNT, value)
            }

        var voucherType: String
            get() {
                return SharedPreferenceDb.getDataString(VOUCHER_TYPE)
            }
            set(value) {
                SharedPreferenceDb.setDataString(VOUCHER_TYPE, value)
            }

        /**
         * Declared nullable, unlike its siblings, so callers may assign null; the value goes
         * straight to setDataString, and what happens to null is decided there.
         */
        var voucherIdTitle: String?
            get() {
                return SharedPreferenceDb.getDataString(VOUCHER_ID_TITLE)
            }
            set(value) {
                SharedPreferenceDb.setDataString(VOUCHER_ID_TITLE, value)
            }

        /**
         * Removes only the four voucher entries; token, user and FFI data are kept, so a voucher
         * can be dropped without resetting anything else.
         */
        fun clearVoucher() {
            SharedPreferenceDb.removeData(VOUCHER_CODE)
            SharedPreferenceDb.removeData(VOUCHER_AMOUNT)
            SharedPreferenceDb.removeData(VOUCHER_TYPE)
            SharedPreferenceDb.removeData(VOUCHER_ID_TITLE)
        }

        // ----------------------------------------------------------------------------------------
        // FFI
        // ----------------------------------------------------------------------------------------
        var ffiId: String
            get() {
                // ffiId is a String even though userId is an Int, so the two identifiers are not
                // interchangeable.
                return SharedPreferenceDb.getDataString(FFI_ID)
            }
            set(value) {
                SharedPreferenceDb.setDataString(FFI_ID, value)
            }

        /**
         * ffiPhase is the only Int among the FFI fields; the others, dates included, are strings.
         */
        var ffiPhase: Int
            get() {
                return SharedPreferenceDb.getDataInt(FFI_PHASE)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(FFI_PHASE, value)
            }

        /**
         * Wait and end messages are plain strings passed through unchanged.
         */
        var ffiWaitMessage: String
            get() {
                return SharedPreferenceDb.getDataString(FFI_WAIT_MESSAGE)
            }
            set(value) {
                SharedPreferenceDb.setDataString(FFI_WAIT_MESSAGE, value)
            }

        /**
         * ffiEndMessage is the one FFI field clearToken leaves behind, so it can still be read
         * after that call until it is overwritten.
         */
        var ffiEndMessage: String
            get() {
                return SharedPreferenceDb.getDataString(FFI_END_MESSAGE)
            }
            set(value) {
                SharedPreferenceDb.setDataString(FFI_END_MESSAGE, value)
            }

        /**
         * Start and end dates are stored as given; no parsing or format check happens here.
         */
        var ffiDateStart: String
            get() {
                return SharedPreferenceDb.getDataString(FFI_DATE_START)
            }
            set(value) {
                SharedPreferenceDb.setDataString(FFI_DATE_START, value)
            }

        var ffiDateEnd: String
            get() {
                return SharedPreferenceDb.getDataString(FFI_DATE_END)
            }
            set(value) {
                SharedPreferenceDb.setDataString(FFI_DATE_END, value)
            }

        /**
         * Clears only the six phase and role-name entries; none of the FFI_* keys are removed
         * here, so ffiId and the other FFI fields survive this call.
         */
        fun clearUserRoleFfi() {
            SharedPreferenceDb.removeData(USER_PHASE_1)
            SharedPreferenceDb.removeData(USER_ROLE_NAME_1)
            SharedPreferenceDb.removeData(USER_PHASE_2)
            SharedPreferenceDb.removeData(USER_ROLE_NAME_2)
            SharedPreferenceDb.removeData(USER_PHASE_3)
            SharedPreferenceDb.removeData(USER_ROLE_NAME_3)
        }

        // ----------------------------------------------------------------------------------------
        // OFFLINE
        // ----------------------------------------------------------------------------------------
        var offline: String
            get() {
                // Stored as a String under USER_OFFLINE, so the property name and the key differ;
                // search for the constant, not the property, when tracing stored data.
                return SharedPreferenceDb.getDataString(USER_OFFLINE)
            }
            set(value) {
                SharedPreferenceDb.setDataString(USER_OFFLINE, value)
            }

        /**
         * Removes the token, user id, email, all six phase and role entries and five FFI fields.
         * Voucher keys, show-case flags, startNotification, offline, userHashedId, userSession and
         * ffiEndMessage remain.
         */
        fun clearToken() {
            SharedPreferenceDb.removeData(TOKEN)
            SharedPreferenceDb.removeData(USER_ID)
            SharedPreferenceDb.removeData(USER_EMAIL)
            SharedPreferenceDb.removeData(USER_PHASE_1)
            SharedPreferenceDb.removeData(USER_ROLE_NAME_1)
            SharedPreferenceDb.removeData(USER_PHASE_2)
            SharedPreferenceDb.removeData(USER_ROLE_NAME_2)
            SharedPreferenceDb.removeData(USER_PHASE_3)
            SharedPreferenceDb.removeData(USER_ROLE_NAME_3)

            // There is no batching; each key is removed by its own call, in the order listed.
            SharedPreferenceDb.removeData(FFI_ID)
            SharedPreferenceDb.removeData(FFI_PHASE)
            SharedPreferenceDb.removeData(FFI_WAIT_MESSAGE)
            SharedPreferenceDb.removeData(FFI_DATE_START)
            SharedPreferenceDb.removeData(FFI_DATE_END)
        }

        /**
         * Each show-case flag is a separate Int property over its own key; adding one means a new
         * constant plus a new property, since nothing here iterates the keys.
         */
        var showCaseViewLogin11001: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_LOGIN_11001)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_LOGIN_11001, value)
            }

        var showCaseViewLogin11003: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_LOGIN_11003)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_LOGIN_11003, value)
            }

        var showCaseViewLogin11005: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_LOGIN_11005)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_LOGIN_11005, value)
            }

        var showCaseViewLogin11006: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_LOGIN_11006)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_LOGIN_11006, value)
            }

        var showCaseViewLogin11007: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_LOGIN_11007)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_LOGIN_11007, value)
            }

        var showCaseViewLogin11008: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_LOGIN_11008)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_LOGIN_11008, value)
            }

        var showCaseViewLogin11009: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_LOGIN_11009)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_LOGIN_11009, value)
            }

        /**
         * Register flags exist only for 12001, 12003 and 12004, each written out explicitly with
         * its own key.
         */
        var showCaseViewRegister12001: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_REGISTER_12001)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_REGISTER_12001, value)
            }

        var showCaseViewRegister12003: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_REGISTER_12003)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_REGISTER_12003, value)
            }

        var showCaseViewRegister12004: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_REGISTER_12004)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_REGISTER_12004, value)
            }

        /**
         * showCaseViewHome follows the same pattern even though its key has no numeric suffix.
         */
        var showCaseViewHome: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_HOME)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_HOME, value)
            }

        /**
         * Detail flags run from 19001 to 19013 as thirteen separate keys, each read and written on
         * its own.
         */
        var showCaseViewDetail19001: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_DETAIL_19001)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_DETAIL_19001, value)
            }

        var showCaseViewDetail19002: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_DETAIL_19002)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_DETAIL_19002, value)
            }

        var showCaseViewDetail19003: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_DETAIL_19003)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_DETAIL_19003, value)
            }

        var showCaseViewDetail19004: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_DETAIL_19004)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_DETAIL_19004, value)
            }

        var showCaseViewDetail19005: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_DETAIL_19005)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_DETAIL_19005, value)
            }

        var showCaseViewDetail19006: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_DETAIL_19006)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_DETAIL_19006, value)
            }

        var showCaseViewDetail19007: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_DETAIL_19007)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_DETAIL_19007, value)
            }

        var showCaseViewDetail19008: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_DETAIL_19008)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_DETAIL_19008, value)
            }

        var showCaseViewDetail19009: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_DETAIL_19009)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_DETAIL_19009, value)
            }

        var showCaseViewDetail19010: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_DETAIL_19010)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_DETAIL_19010, value)
            }

        var showCaseViewDetail19011: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_DETAIL_19011)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_DETAIL_19011, value)
            }

        var showCaseViewDetail19012: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_DETAIL_19012)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_DETAIL_19012, value)
            }

        var showCaseViewDetail19013: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_DETAIL_19013)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_DETAIL_19013, value)
            }

        /**
         * The package variant sits beside the numbered detail flags but has its own key and is set
         * independently of them.
         */
        var showCaseViewDetailPackage: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_DETAIL_PACKAGE)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_DETAIL_PACKAGE, value)
            }

        var showCaseViewSearch: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_SEARCH)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_SEARCH, value)
            }

        var showCaseViewProfile: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_CASE_VIEW_PROFILE)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_CASE_VIEW_PROFILE, value)
            }

        /**
         * This flag is an Int like the show-case flags, so what any particular number means is
         * decided by callers, not here.
         */
        var showPermissionLocation: Int
            get() {
                return SharedPreferenceDb.getDataInt(SHOW_PERMISSION_LOCATION)
            }
            set(value) {
                SharedPreferenceDb.setDataInt(SHOW_PERMISSION_LOCATION, value)
            }

    }

}
