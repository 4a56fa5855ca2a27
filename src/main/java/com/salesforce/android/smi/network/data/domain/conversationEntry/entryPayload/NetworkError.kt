/*
 * Maps a failed send's status code to a typed error. fromCode picks the subclass. The HTTP
 * statuses 413, 415 and 417 each get their own class with the code filled in. Any other code, null
 * included, gives UnknownError with the code kept as is. Only the file-size and file-type errors
 * report isRetryable false.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/**
 * Why an entry could not be sent; code is the HTTP status the service answered with.
 */
sealed class NetworkError(open val message: String?, open val code: Int?) {

    /** Whether sending the entry again may succeed. */
    open val isRetryable: Boolean get() = true

    data class FileSizeLimitError(override val message: String?, override val code: Int? = FILE_SIZE_LIMIT) :
        NetworkError(message, code) {
        override val isRetryable: Boolean get() = false
    }

    data class UnsupportedFileTypeError(override val message: String?, override val code: Int? = UNSUPPORTED_FILE_TYPE) :
        NetworkError(message, code) {
        override val isRetryable: Boolean get() = false
    }

    data class ExpectationFailedError(override val message: String?, override val code: Int? = EXPECTATION_FAILED) :
        NetworkError(message, code)

    data class UnknownError(override val message: String?, override val code: Int? = null) :
        NetworkError(message, code)

    companion object {
        private const val FILE_SIZE_LIMIT = 413
        private const val UNSUPPORTED_FILE_TYPE = 415
        private const val EXPECTATION_FAILED = 417

        /**
         * Example: fromCode("too big", 413) gives FileSizeLimitError with code 413 and isRetryable
         * false. fromCode(null, 500) gives UnknownError(null, 500), which is retryable.
         */
        fun fromCode(rawMessage: String?, rawCode: Int?): NetworkError = when (rawCode) {
            FILE_SIZE_LIMIT -> FileSizeLimitError(rawMessage)
            UNSUPPORTED_FILE_TYPE -> UnsupportedFileTypeError(rawMessage)
            EXPECTATION_FAILED -> ExpectationFailedError(rawMessage)
            else -> UnknownError(rawMessage, rawCode)
        }
    }
}
