/*
 * Builds the navigation action from the secure-the-mask screen to the video treatment screen,
 * packing its four values into a Bundle under fixed keys. Outside callers reach it only through
 * the companion factory, because the outer class has a private constructor and the data class is
 * private. The factory hands back that data class typed as NavDirections, and its arguments getter
 * builds a new Bundle on each read.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.UfoNavArgs
import java.io.Serializable

class GlobalSecureTheMaskFragmentDirections private constructor() {
    private data class ActionSecureTheMaskFragmentToVideoTreatmentFragment(
        val treatmentDeviceToken: String,
        val treatmentKey: String,
        val fromPush: Boolean = false,
        val ufoArgs: UfoNavArgs? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_secureTheMaskFragment_to_videoTreatmentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A receiver reads these exact key strings, and the treatments detail fragment in
                // this package checks for the same "treatmentKey" and "treatment_device_token"
                // names.
                result.putString("treatment_device_token", this.treatmentDeviceToken)
                result.putString("treatmentKey", this.treatmentKey)
                result.putBoolean("from_push", this.fromPush)
                // The ufoArgs entry is stored as Parcelable or as Serializable, depending on which
                // type UfoNavArgs implements. If it implements neither, no "ufoArgs" entry is put.
                // A null ufoArgs is stored as a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
                    result.putParcelable("ufoArgs", this.ufoArgs as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
                    result.putSerializable("ufoArgs", this.ufoArgs as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionSecureTheMaskFragmentToVideoTreatmentFragment(
            treatmentDeviceToken: String,
            treatmentKey: String,
            fromPush: Boolean = false,
            ufoArgs: UfoNavArgs? = null
        ): NavDirections =
            ActionSecureTheMaskFragmentToVideoTreatmentFragment(
                treatmentDeviceToken = treatmentDeviceToken,
                treatmentKey = treatmentKey,
                fromPush = fromPush,
                ufoArgs = ufoArgs
            )
    }
}
