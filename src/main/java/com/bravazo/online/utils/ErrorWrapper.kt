/*
 * Wraps an error as a plain message, a string resource id, or both, behind one sealed type, so
 * callers can check isNoError() and then get a display string from withContext(context). The
 * companion's invoke overloads pick the variant from the arguments given. The variants are
 * private, so those overloads are the only way to build one. Resource text needs a Context, so it
 * is resolved on demand rather than stored.
 */
package com.bravazo.online.utils

import android.content.Context
import androidx.annotation.StringRes

/**
 * A sealed class to wrap error states.
 * It provides a way to isNoError check and extract a displayable message.
 */
sealed class ErrorWrapper {

    /**
     * True when there is nothing to show; each variant decides what counts as empty.
     */
    abstract fun isNoError(): Boolean

    /**
     * Returns the text to display, or null when there is nothing to show; resource ids are looked
     * up through the given Context.
     */
    abstract fun withContext(context: Context): String?

    // ------------------------------------------------------------------ //
    // Variasi 1 - DEFAULT: errorMessage?
    // ------------------------------------------------------------------ //
    private data class DefaultError(val errorMessage: String?) : ErrorWrapper() {
        override fun isNoError(): Boolean = errorMessage.isNullOrBlank()
        override fun withContext(context: Context): String? =
            if (errorMessage.isNullOrBlank()) null else errorMessage
    }

    // ------------------------------------------------------------------ //
    // Variasi 2 - PURE RESOURCE: @StringRes Int
    // ------------------------------------------------------------------ //
    private data class ResourceError(@StringRes val resourceId: Int?) : ErrorWrapper() {
        /**
         * Ids of zero or below count as empty, so ResourceError(0) reports no error and
         * withContext returns null.
         */
        override fun isNoError(): Boolean = resourceId == null || resourceId <= 0
        override fun withContext(context: Context): String? =
            resourceId?.takeIf { it > 0 }?.let { context.getString(it) }
    }

    // ------------------------------------------------------------------ //
    // Variasi 3 - CAMPURAN: Int resourceId + errorMessage opsional
    // ------------------------------------------------------------------ //
    private data class ErrorStateError(
        @StringRes val resourceId: Int? = null,
        val errorMessage: String? = null
    ) : ErrorWrapper() {
        override fun isNoError(): Boolean =
            (resourceId == null || resourceId == 0) && errorMessage.isNullOrBlank()

        override fun withContext(context: Context): String? {
            if (isNoError()) return null
            // A non-blank message takes priority over the resource: with resourceId 5 and message
            // "Timeout" the result is "Timeout", while with a blank message it falls back to
            // getString(5).
            return errorMessage.takeUnless { it.isNullOrBlank() }
                ?: resourceId?.takeIf { it > 0 }?.let { context.getString(it) }
        }
    }

    // ------------------------------------------------------------------ //
    // Factory: invoke()
    // ------------------------------------------------------------------ //
    companion object {

        /** dipakai kalau mau pakai resourceId dan/atau errorMessage */
        operator fun invoke(
            @StringRes resourceId: Int? = null,
            errorMessage: String? = null
        ): ErrorWrapper = ErrorStateError(resourceId, errorMessage)

        /** dipakai kalau cuma mau pakai resourceId */
        operator fun invoke(@StringRes resourceId: Int): ErrorWrapper =
            ResourceError(resourceId)


        /**
         * ErrorWrapper("x") resolves here and ErrorWrapper(5) to the Int overload, while
         * ErrorWrapper() or any call passing null or both arguments builds the combined variant.
         */
        operator fun invoke(errorMessage: String): ErrorWrapper =
            DefaultError(errorMessage)

    }
}
