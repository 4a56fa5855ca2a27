/*
 * Holds two 16-digit hex status strings. Verified and not verified differ only in their first
 * byte.
 */
package com.renbetra.bluetooth.f1s.v2

import android.util.Log

class SecurityAccess {

    companion object {

        const val SECURITY_ACCESS_VERIFIED: String = "0100000000000000"
        const val SECURITY_ACCESS_NOT_VERIFIED: String = "0000000000000000"

        private fun logDebug(message: String) {
            Log.d("RemoteControl", message)
        }
    }
}
