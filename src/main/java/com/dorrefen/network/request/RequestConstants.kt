package com.dorrefen.network.request

import java.util.Locale

class RequestConstants {
    /**
     * With a 10000 ms timeout and zero retries, each request gets one 10-second attempt and the
     * backoff multiplier never applies.
     */
    companion object {

        fun getPhoneCountry(): String {
            return Locale.getDefault().country.ifEmpty { "US" }
        }

        /** Default request timeout in milliseconds. */
        const val DEFAULT_TIME_OUT_MS = 10000

        /** Default maximum number of retries.  */
        const val MAX_NUM_RETRIES = 0

        /** Default backoff multiplier.  */
        const val BACK_OFF_MULTIPLIER = 1f
    }

}
