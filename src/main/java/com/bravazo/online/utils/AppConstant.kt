/*
 * Gathers the app's shared constants in one object: string keys whose values repeat their own
 * names, date and number format patterns, short Indonesian and English user messages, onboarding
 * keys, an invoice status enum and an email regex. Nothing here holds state or needs any order of
 * calls. The values only take meaning from the code that reads them.
 */
package com.bravazo.online.utils

import java.util.regex.Pattern

/**
 * Every const val is inlined as a compile-time constant, so any module that uses one must be
 * rebuilt to pick up a changed value.
 */
object AppConstant {


    const val TAG = "BioskopApp"
    /**
     * A bare Long with no unit attached; the code that consumes it decides whether 1 means
     * seconds, minutes or something else.
     */
    const val API_TIMEOUT = 1L

    /**
     * These keys hold strings equal to their own names, so renaming a constant is harmless, but
     * editing a string changes what is read and written under it.
     */
    const val USER_ID = "USER_ID"

    const val USER_HASHED_ID = "USER_HASHED_ID"
    const val USER_SESSION = "USER_SESSION"
    const val USER_EMAIL = "USER_EMAIL"
    /**
     * Unlike its neighbours, this value is lowercase and differs from its constant name.
     */
    const val CODE = "code"
    const val APP_VERSION = "APP_VERSION"
    const val USER_OFFLINE = "USER_OFFLINE"
    const val USER_OFFLINE_LOG_DELETED = "USER_OFFLINE_LOG_DELETED"

    const val START_NOTIFICATIONS = "START_NOTIFICATIONS"

    /* Date Format */
    const val API_DATE_FORMAT = "yyyy-MM-dd"
    /**
     * The quoted 'Z' is a literal letter, not a zone pattern, so parsing
     * "2024-01-05T08:30:00.000Z" ignores the zone unless the formatter's zone is set separately.
     */
    const val API_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val API_DATE_TIME_FORMAT2 = "dd-MM-yyyy HH:mm:ss"
    const val API_DATE_TIME_FORMAT3 = "yyyy-MM-dd HH:mm:ss"
    /**
     * Same shape as API_DATE_TIME_FORMAT but with six fractional-second digits instead of three.
     */
    const val API_DATE_TIME_FORMAT4 = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
    const val API_DATE_TIME_FORMAT5 = "dd/MM/yyyy HH:mm:ss"
    /**
     * Fourteen digits with no separators, e.g. "20240105083000" for 5 Jan 2024 08:30:00.
     */
    const val API_DATE_TIME_FORMAT_NUM = "yyyyMMddHHmmss"
    const val SLASH_DATE_FORMAT = "dd/MM/yyyy"
    const val YEAR = "yyyy"
    /**
     * MMMM gives the full month name, and EEEE elsewhere gives the full weekday name, both in the
     * formatter's locale.
     */
    const val DATE_FORMAT = "dd MMMM yyyy"
    const val DEFAULT_DATE_FORMAT = "EEEE, dd MMMM yyyy"
    const val TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val DATE_PARSE_FORMAT = "dd MMMM yyyy HH:mm"
    const val DATE_PARSE_FORMAT2 = "dd MMM yyyy HH:mm"

    /**
     * The parentheses and inner spaces are literal, giving e.g. "05 Jan 2024 ( 08:30 )".
     */
    const val DATE_PARSE_FORMAT3 = "dd MMM yyyy ( HH:mm )"
    const val TIME_FORMAT_DATE = "HH:mm"
    const val DATE_PARSE_DETAIL_FORMAT = "EEEE, dd MMMM yyyy HH:mm"
    /**
     * DecimalFormat pattern with optional digits, so 1234567.5 becomes "1,234,567.5" and 1000.00
     * becomes "1,000"; the separator characters come from the format's locale symbols.
     */
    const val CURRENCY_FORMAT = "#,###.##"

    //token
    const val BEARER_TOKEN = "TOKEN"

    const val VOUCHER_CODE = "VOUCHER_CODE"
    const val VOUCHER_TYPE = "VOUCHER_TYPE"
    const val VOUCHER_AMOUNT = "VOUCHER_AMOUNT"
    const val VOUCHER_ID_TITLE = "VOUCHER_ID_TITLE"

    /* common */
    const val SOMETHING_WRONG: String = "Terjadi kesalahan"
    /**
     * An English value, whereas the messages around it are Indonesian.
     */
    const val UNAUTHORIZED = "Unauthorized"
    const val DATA_IS_EMPTY: String = "Data kosong"
    const val EMPTY_LIST: String = "Tidak Ada Data"
    /**
     * A lookup key in camelCase, not message text itself.
     */
    const val ERROR_MESSAGE: String = "errorMessage"
    const val FILL_FIRST: String =  "Mohon kolom ini diisi terlebih dahulu"

    /**
     * Each onboarding key has a distinct value, so each screen or numbered step keeps its own
     * flag.
     */
    const val SHOW_CASE_VIEW_SEARCH = "SHOW_CASE_VIEW_SEARCH"
    const val SHOW_CASE_VIEW_HOME = "SHOW_CASE_VIEW_HOME"
    const val SHOW_CASE_VIEW_LOGIN_11001 = "SHOW_CASE_VIEW_LOGIN_11001"
    const val SHOW_CASE_VIEW_LOGIN_11003 = "SHOW_CASE_VIEW_LOGIN_11003"
    const val SHOW_CASE_VIEW_LOGIN_11005 = "SHOW_CASE_VIEW_LOGIN_11005"
    const val SHOW_CASE_VIEW_LOGIN_11006 = "SHOW_CASE_VIEW_LOGIN_11006"
    const val SHOW_CASE_VIEW_LOGIN_11007 = "SHOW_CASE_VIEW_LOGIN_11007"
    const val SHOW_CASE_VIEW_LOGIN_11008 = "SHOW_CASE_VIEW_LOGIN_11008"
    const val SHOW_CASE_VIEW_LOGIN_11009 = "SHOW_CASE_VIEW_LOGIN_11009"
    const val SHOW_CASE_VIEW_REGISTER_12001 = "SHOW_CASE_VIEW_REGISTER_12001"
    const val SHOW_CASE_VIEW_REGISTER_12003 = "SHOW_CASE_VIEW_REGISTER_12003"
    const val SHOW_CASE_VIEW_REGISTER_12004 = "SHOW_CASE_VIEW_REGISTER_12004"
    const val SHOW_CASE_VIEW_PROFILE = "SHOW_CASE_VIEW_PROFILE"

    /**
     * Thirteen numbered detail-screen keys, plus one package key below.
     */
    const val SHOW_CASE_VIEW_DETAIL_19001 = "SHOW_CASE_VIEW_DETAIL_19001"
    const val SHOW_CASE_VIEW_DETAIL_19002 = "SHOW_CASE_VIEW_DETAIL_19002"
    const val SHOW_CASE_VIEW_DETAIL_19003 = "SHOW_CASE_VIEW_DETAIL_19003"
    const val SHOW_CASE_VIEW_DETAIL_19004 = "SHOW_CASE_VIEW_DETAIL_19004"
    const val SHOW_CASE_VIEW_DETAIL_19005 = "SHOW_CASE_VIEW_DETAIL_19005"
    const val SHOW_CASE_VIEW_DETAIL_19006 = "SHOW_CASE_VIEW_DETAIL_19006"
    const val SHOW_CASE_VIEW_DETAIL_19007 = "SHOW_CASE_VIEW_DETAIL_19007"
    const val SHOW_CASE_VIEW_DETAIL_19008 = "SHOW_CASE_VIEW_DETAIL_19008"
    const val SHOW_CASE_VIEW_DETAIL_19009 = "SHOW_CASE_VIEW_DETAIL_19009"
    const val SHOW_CASE_VIEW_DETAIL_19010 = "SHOW_CASE_VIEW_DETAIL_19010"
    const val SHOW_CASE_VIEW_DETAIL_19011 = "SHOW_CASE_VIEW_DETAIL_19011"
    const val SHOW_CASE_VIEW_DETAIL_19012 = "SHOW_CASE_VIEW_DETAIL_19012"
    const val SHOW_CASE_VIEW_DETAIL_19013 = "SHOW_CASE_VIEW_DETAIL_19013"
    const val SHOW_CASE_VIEW_DETAIL_PACKAGE = "SHOW_CASE_VIEW_DETAIL_PACKAGE"
    const val SHOW_PERMISSION_LOCATION = "SHOW_PERMISSION_LOCATION"


    //Key FFI
    /**
     * Key for FFI id
     */
    const val FFI_ID = "FFI_ID"

    /**
     * Key for FFI nominationId
     */
    const val FFI_NOMINATION_ID = "FFI_NOMINATION_ID"

    /**
     * Key for FFI nominationTag
     */
    const val FFI_NOMINATION_TAG = "FFI_NOMINATION_TAG"

    /**
     * Key for FFI start date
     */
    const val FFI_DATE_START = "FFI_DATE_START"

    /**
     * Key for FFI end date
     */
    const val FFI_DATE_END = "FFI_DATE_END"

    /**
     * Key for FFI phase
     */
    const val FFI_PHASE = "FFI_PHASE"

    /**
     * Key for FFI wait message
     */
    const val FFI_WAIT_MESSAGE = "FFI_WAIT_MESSAGE"

    /**
     * Key for FFI end message
     */
    const val FFI_END_MESSAGE = "FFI_END_MESSAGE"

    /**
     * Key for FFI phase 1
     */
    const val USER_PHASE_1 = "USER_PHASE_1"

    /**
     * Key for FFI phase 2
     */
    const val USER_PHASE_2 = "USER_PHASE_2"

    /**
     * Key for FFI phase 3
     */
    const val USER_PHASE_3 = "USER_PHASE_3"

    /**
     * Key for FFI role name phase 1
     */
    const val USER_ROLE_NAME_1 = "USER_ROLE_NAME_1"

    /**
     * Key for FFI role name phase 2
     */
    const val USER_ROLE_NAME_2 = "USER_ROLE_NAME_2"

    /**
     * Key for FFI role name phase 3
     */
    const val USER_ROLE_NAME_3 = "USER_ROLE_NAME_3"

    /**
     * Splash duration in milliseconds
     */
    const val SPLASH_DURATION = 2000L

    /**
     * Invoice status with its numeric code
     */
    enum class InvoiceStatus(val status: Int) {
        /**
         * Lookups from a numeric code should compare against status, because inserting an entry
         * would shift ordinals but leave these values unchanged.
         */
        UNPAID(0),
        PAID(1),
        EXPIRE(2),
        USER_CANCEL(3),
        PROVIDER_CANCEL(4)
    }

    /**
     * Regex pattern for email validation
     */
    val EMAIL_ADDRESS_PATTERN = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25}" + ")+"
    )

    /** Day, short month and year, e.g. "05 Jan 2024" (three space-separated parts). */
    const val dateOnly3 = "dd MMM yyyy"
}
