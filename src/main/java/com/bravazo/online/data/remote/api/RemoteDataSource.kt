/*
 * Gives the rest of the app one injected entry point for remote calls, where every method is a
 * suspend function that forwards straight to one of three service interfaces and returns that
 * call's result unchanged. The class holds no state of its own beyond the three injected services,
 * so calls need no set order and run on whatever coroutine the caller uses. Return types are
 * inferred from the service methods, so changing a service signature silently changes the type
 * seen by callers here. A few methods pin arguments to fixed values, so callers cannot page or
 * tune those requests.
 */
package com.bravazo.online.data.remote.api

import com.bravazo.online.data.order.model.PaymentUpdatesReq
import com.bravazo.online.data.remote.response.ffi.NominationRequest
import com.google.gson.JsonObject

import javax.inject.Inject

import okhttp3.RequestBody

/**
 * Routing is split by service: auth, user, video, history, subscription and location calls go to
 * appService, the config, product, question, nomination and vote calls go to appServiceFfi, and
 * the payment calls are divided between appService and appServiceV2.
 */
class RemoteDataSource @Inject constructor(
    private val appService: AppService,
    private val appServiceFfi: AppServiceFfi,
    private val appServiceV2: AppServiceV2
) {

    // Auth
    suspend fun getAuthSession() = appService.getAuthSession()
    suspend fun postAuthLogin(body: JsonObject) = appService.postAuthLogin(body)
    suspend fun postAuthPhoneLogin(body: JsonObject) = appService.postAuthPhoneLogin(body)
    suspend fun postAuthPhoneLoginOtpRequest(
        body: JsonObject
    ) = appService.postAuthPhoneLoginOtpRequest(body)

    suspend fun postAuthPhoneLoginOtpVerify(
        body: JsonObject
    ) = appService.postAuthPhoneLoginOtpVerify(body)

    // User
    suspend fun getUserProfile() = appService.getUserProfile()
    suspend fun postUserUpdate(body: JsonObject) = appService.postUserUpdate(body)
    /**
     * Named arguments keep the four required strings from being swapped; birthdate and gender
     * default to null and are forwarded as null when omitted.
     */
    suspend fun postUserAccountConsolidate(
        firstName: String,
        email: String,
        phone: String,
        password: String,
        birthdate: String? = null,
        gender: String? = null,
    ) = appService.postUserAccountConsolidate(
        firstName = firstName,
        email = email,
        phone = phone,
        password = password,
        birthdate = birthdate,
        gender = gender,
    )
    /**
     * Both lookups are optional, so a call with neither phone nor email forwards two nulls.
     */
    suspend fun getUserVerifiedStatus(
        phone: String? = null,
        email: String? = null
    ) = appService.getUserVerifiedStatus(phone, email)
    suspend fun getUserEmailVerified(email: String) = appService.getUserEmailVerified(email)
    suspend fun postUserEmailUpdate(body: JsonObject) = appService.postUserEmailUpdate(body)
    suspend fun getUserPhonePasswordReady(phone: String) =
        appService.getUserPhonePasswordReady(phone)
    suspend fun postUserPhoneUpdate(body: JsonObject) = appService.postUserPhoneUpdate(body)
    suspend fun postUserDelete(body: JsonObject) = appService.postUserDelete(body)
    suspend fun postUserEmailResend(body: JsonObject) =
        appService.postUserEmailResend(body)

    // Video
    suspend fun getVideoDetail(hashedId: String) =
        appService.getVideoDetail(hashedId)
    suspend fun getVideoOfflineLog(body: JsonObject) =
        appService.getVideoOfflineLog(body)

    suspend fun getVideoOfflineManifest(hashedId: String) =
        appService.getVideoOfflineManifest(hashedId)

    /**
     * The third argument is always -1 and callers have no way to change it.
     */
    suspend fun getVideoGenre(orderBy: String, orderDir: String) =
        appService.getVideoGenre(orderBy, orderDir, -1)

    /**
     * Here -1 is fixed as the first argument and the caller's hashedId goes second.
     */
    suspend fun getVideoGenreDetail(hashedId: String) =
        appService.getVideoGenreDetail(-1, hashedId)

    /**
     * The first argument is fixed at 1, so only limit and the optional keyword vary between calls.
     */
    suspend fun getVideoSearch(
        limit: Int,
        keyword: String? = null
    ) = appService.getVideoSearch(1, limit, keyword)

    /**
     * Page is pinned to 1, so results beyond the first page are never requested; limit alone
     * decides how many come back, and each null optional is passed through as is.
     */
    suspend fun getVideoSearchAll(
        limit: Int,
        keyword: String? = null,
        sessionToken: String? = null,
        appVersion: String? = null,
    ) = appService.getVideoSearchAll(page = 1, limit = limit, keyword = keyword, sessionToken = sessionToken, appVersion = appVersion)

    /**
     * Both arguments are fixed at 1 and 999, so this method takes no input from callers.
     */
    suspend fun getVideoPopular() = appService.getVideoPopular(1, 999)

    /**
     * Both resume lookups take the same viewerId and optional videoId, but this one goes to
     * appServiceFfi while getResumeLegacy goes to appService.
     */
    suspend fun getResumeDb(viewerId: Int, videoId: String? = null) =
        appServiceFfi.getResumeDb(viewerId, videoId)

    suspend fun getResumeLegacy(viewerId: Int, videoId: String? = null) =
        appService.getResumeLegacy(viewerId, videoId)

    // Payment
    suspend fun postPaymentCalculate(body: RequestBody) =
        appService.postPaymentCalculate(body)

    suspend fun getPaymentMethod() = appService.getPaymentMethod()
    suspend fun getPaymentStatus(invoiceId: String) = appService.getPaymentStatus(invoiceId)
    suspend fun postPaymentClaim(body: JsonObject) =
        appService.postPaymentClaim(body)

    /**
     * The payment calls from here through postInvoices go to appServiceV2, while the calculate,
     * method, status, claim, payment and history calls use appService.
     */
    suspend fun postPayments(body: JsonObject) = appServiceV2.postPayments(body)
    suspend fun postPaymentCancel(body: JsonObject) = appServiceV2.postPaymentCancel(body)
    /**
     * The update is addressed by invoiceId together with expiredAt, and getPaymentValidate below
     * uses the same pair.
     */
    suspend fun putPaymentUpdate(
        invoiceId: String, expiredAt: String, request: PaymentUpdatesReq
    ) = appServiceV2.putPaymentUpdate(invoiceId, expiredAt, request)

    suspend fun getPaymentValidate(
        invoiceId: String, expiredAt: String
    ) = appServiceV2.getPaymentValidate(invoiceId, expiredAt)

    /**
     * The purchase-token pair mirrors the invoice-based update and validate calls, but keys the
     * payment by purchaseToken alone.
     */
    suspend fun putPaymentUpdatesByPurchaseToken(
        purchaseToken: String, request: PaymentUpdatesReq
    ) = appServiceV2.putPaymentUpdatesByPurchaseToken(purchaseToken, request)
    suspend fun putPaymentValidateByPurchaseToken(
        purchaseToken: String
    ) = appServiceV2.putPaymentValidateByPurchaseToken(purchaseToken)

    /**
     * Both flags are required with no defaults, so each caller must choose requestPayment and
     * force explicitly.
     */
    suspend fun postInvoices(
        requestPayment: Boolean, force: Boolean, body: RequestBody
    ) = appServiceV2.postInvoices(requestPayment, force, body)

    suspend fun postPaymentPayment(body: RequestBody) = appService.postPaymentPayment(body)

    /**
     * Page is passed as a String while limit stays an Int, matching the service signature.
     */
    suspend fun getHistoryInvoice(page: String, limit: Int) = appService.getHistoryInvoice(page, limit)
    suspend fun getHistoryInvoiceDetail(invoiceId: String) = appService.getHistoryInvoiceDetail(invoiceId)

    // FFI
    suspend fun getConfigFfiShow(key: String) = appServiceFfi.getConfigFfiShow(key)
    suspend fun getUserProfileFfi() = appServiceFfi.getUserProfileFfi()
    /**
     * Arguments are forwarded by position, so this parameter order must match getProductFfi in
     * AppServiceFfi exactly; because several neighbours share the String type, a reorder on either
     * side would compile and still send values to the wrong fields. Page, ffiTag, phase,
     * watchStatus and watchStatusId default to null.
     */
    suspend fun getProductFfi(
        page: Int? = null, limit: Int, ffiTag: Int? = null,
        title: String, genre: String, sort: String, sortDir: String, isActive: String,
        phase: String? = null, user: Int, watchStatus: String? = null, watchStatusId: String? = null,
    ) = appServiceFfi.getProductFfi(
        page, limit, ffiTag, title, genre, sort, sortDir, isActive,
        phase, user, watchStatus, watchStatusId,
    )
    suspend fun getProductDetailFfi(id: String) = appServiceFfi.getProductDetailFfi(id)
    suspend fun postProductWatchFfi(productId: String, body: JsonObject) =
        appServiceFfi.postProductWatchFfi(productId, body)
    suspend fun getProductWatchFfi(productId: String) =
        appServiceFfi.getProductWatchFfi(productId)
    /**
     * Unlike the other product calls, which take a String productId, this one takes an Int.
     */
    suspend fun getProductWatchCountFfi(productId: Int) =
        appServiceFfi.getProductWatchCountFfi(productId)
    suspend fun getPosition() = appServiceFfi.getPosition()
    suspend fun getResourceFfi() = appServiceFfi.getResourceFfi()
    suspend fun getResourceDetailFfi(key: String) = appServiceFfi.getResourceDetailFfi(key)
    suspend fun getGenre() = appServiceFfi.getGenre()
    suspend fun getQuestionFfi() = appServiceFfi.getQuestionFfi()
    suspend fun getQuestionDetailFfi(id: String) = appServiceFfi.getQuestionDetailFfi(id)
    suspend fun getNominationFfi(questionId: Int) = appServiceFfi.getNominationFfi(questionId)
    suspend fun getNominationDetailFfi(id: String) = appServiceFfi.getNominationDetailFfi(id)
    suspend fun getViewingScheduleFfi() = appServiceFfi.getViewingScheduleFfi()
    suspend fun getViewingScheduleDetailFfi(id: String) =
        appServiceFfi.getViewingScheduleDetailFfi(id)
    suspend fun putWatchTimeFfi(body: JsonObject) = appServiceFfi.putWatchTimeFfi(body)
    /**
     * Search is optional and defaults to null, while page must always be given.
     */
    suspend fun getUserVoteStatusesFfi(page: Int, search: String? = null) =
        appServiceFfi.getUserVoteStatusesFfi(page, search)
    suspend fun getAnswerFfi(questionId: Int, userId: Int) =
        appServiceFfi.getAnswerFfi(questionId, userId)
    /**
     * The body is a list of NominationRequest objects sent in one call rather than a JsonObject.
     */
    suspend fun postAnswerBulkFfi(body: List<NominationRequest>) =
        appServiceFfi.postAnswerBulkFfi(body)
    suspend fun getAnswerRecapEmailSendFfi(idUsers: Int) =
        appServiceFfi.getAnswerRecapEmailSendFfi(idUsers)

    // BR Ticket
    suspend fun getHistoryBrTicket() = appService.getHistoryBrTicket()

    // Subscriptions
    suspend fun postUnsubscribe(body: JsonObject) = appService.postUnsubscribe(body)
    suspend fun postRegister(body: JsonObject) = appService.postRegister(body)

    suspend fun postResubscribe(body: JsonObject) = appService.postResubscribe(body)

    // Onboarding
    suspend fun getOnBoardingShowcase() =
        appService.getOnBoardingShowcase()

    // Location
    suspend fun getUserAddressCountries() =
        appService.getUserAddressCountries()

    suspend fun getUserAddressCountriesIdRegion(countryId: String) =
        appService.getUserAddressCountriesIdRegion(countryId)

    /**
     * Cities are looked up under both countryId and regionId, so the region comes from a prior
     * getUserAddressCountriesIdRegion call for the same country.
     */
    suspend fun getUserAddressCountriesIdRegionIdCities(
        countryId: String, regionId: String
    ) = appService.getUserAddressCountriesIdRegionIdCities(countryId, regionId)

    // Location (auto)
    suspend fun putUserAutoLocationSync(body: JsonObject) =
        appService.putUserAutoLocationSync(body)

    /**
     * The three parts are forwarded by position as country, administrative, subAdministrative, so
     * swapping two of these strings would still compile but send the wrong values.
     */
    suspend fun getUserAutoLocationFetchIdComposite(
        country: String, administrative: String, subAdministrative: String
    ) = appService.getUserAutoLocationFetchIdComposite(
        country, administrative, subAdministrative
    )
}
