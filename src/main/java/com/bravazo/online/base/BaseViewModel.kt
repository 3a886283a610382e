/*
 * Shared ViewModel base that exposes loading, success, button-enable, error-message and
 * login-navigation state as LiveData, and runs coroutines on the main dispatcher under a
 * SupervisorJob. Subclasses turn a Result into UI state with handle: Ok data goes to the caller's
 * handler, Error to onResultError and Exception to onResultException. Both of those clear the
 * loading flag and set an error message, or, for NotLoggedInException, wipe preferences and post a
 * login-navigation event. Clearing the ViewModel cancels the job and every coroutine launched in
 * this scope.
 */
package com.bravazo.online.base

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravazo.online.data.network.NotLoggedInException
import com.bravazo.online.data.network.Result
import com.bravazo.online.utils.ErrorWrapper
import com.bravazo.online.data.network.NoInternetConnection
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.SingleLiveEvent

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

@Suppress("PrivatePropertyName", "PropertyName", "MemberVisibilityCanBePrivate")
open class BaseViewModel constructor(val prefManager: PrefManager) : ViewModel(), CoroutineScope {

    companion object {
        const val ACTION_REMOVE = 0
        const val ACTION_ADD = 1
        const val TAG: String = "BaseViewModel"
    }

    val _isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    val isLoading: LiveData<Boolean> = _isLoading

    val _isSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    val isSuccess: LiveData<Boolean> = _isSuccess

    protected val _isShouldEnableBtnAction: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply {
            value = false
        }

    val isShouldEnableBtnAction: LiveData<Boolean> = _isShouldEnableBtnAction

    val _errorMessage: MutableLiveData<String> = MutableLiveData()

    val errorMessage: LiveData<String> = _errorMessage

    protected val _navigateToLogin = SingleLiveEvent<ErrorWrapper>()

    val navigateToLogin: LiveData<ErrorWrapper> = _navigateToLogin

    init {
        _isShouldEnableBtnAction.value = false
    }

    private val job = SupervisorJob()
    /**
     * A getter rather than a stored value, so handler, declared below, is already initialised
     * whenever the context is read.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main + handler

    /**
     * Only logs uncaught coroutine failures; no LiveData is updated here.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        Log.e(TAG, "Coroutine Error :${exception.message}", exception)
    }

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * Shorthand that routes Error results to onResultError, so callers supply only the success
     * branch.
     */
    protected suspend fun <T> Result<T>.handle(
        okHandler: suspend CoroutineScope.(T) -> Unit
    ) = handle(
        errorHandler = { result: Result.Error -> onResultError(result) },
        okHandler = okHandler
    )

    protected suspend fun <T> Result<T>.handle(
        errorHandler: suspend CoroutineScope.(result: Result.Error) -> Unit,
        okHandler: suspend CoroutineScope.(T) -> Unit
    ) {
        val result = this
        // Handlers run on the main dispatcher because they set LiveData with value, which must
        // happen on the main thread.
        withContext(Dispatchers.Main + handler) {
            when (result) {
                is Result.Ok -> okHandler(result.data)
                is Result.Error -> errorHandler(result)
                is Result.Exception -> onResultException(result)
                // Loading results are ignored.
                Result.Loading -> Unit
            }
        }
    }

    protected open fun onResultError(error: Result.Error) {
        _isLoading.value = false
        Log.e("BaseViewModel", "error: ${error.errorResponse.error}")
        // A null error text becomes "", so observers receive an empty string rather than null.
        _errorMessage.value = error.errorResponse.error.let { it } ?: ""
    }


    protected open fun onResultException(exception: Result.Exception) {
        _isLoading.value = false
        when (exception.exception) {
            is NotLoggedInException -> {
                // Preferences are cleared before the login event is posted.
                prefManager.clear()
                // The message is errorMessage unless it is blank; otherwise it is the exception's
                // own message, or "" if that is null. For example, errorMessage " " with a null
                // exception message gives "".
                _navigateToLogin.postValue(
                    ErrorWrapper(
                        exception.errorMessage.ifBlank { exception.exception.message }
                            ?: ""
                    )
                )
            }
            is NoInternetConnection -> {
                // Shows a fixed no-internet text instead of the exception's message.
                _errorMessage.value = "Tidak ada koneksi internet"
            }
            else -> {
                Log.e("BaseViewModel", "exception msg: ${exception.exception?.message}")
                // Same fallback as the login case: blank errorMessage with exception message
                // "timeout" gives "timeout".
                val message =
                    exception.errorMessage.ifBlank { exception.exception?.message } ?: ""
                _errorMessage.value = message
            }
        }


    }
}
