/*
 * Builds the NavDirections for the actions that leave the UFO treatments screen. Of the four
 * actions, only the one to the secure-the-mask screen carries arguments, packed into a Bundle. The
 * other three are bare action ids with no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory functions as the only way to obtain
 * directions.
 */
class GlobalUFOTreatmentsFragmentDirections private constructor() {
    /**
     * This class is private, so callers get it only as NavDirections through its factory. Being a
     * data class, two instances with the same fields compare equal.
     */
    private data class ActionUfotreatmentsfragmentToSecureTheMaskFragment(
        val treatmentDeviceToken: String,
        val treatmentKey: String,
        val fromPush: Boolean = false,
        val ufoArgs: UfoNavArgs? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_ufotreatmentsfragment_to_secureTheMaskFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("treatment_device_token", this.treatmentDeviceToken)
                result.putString("treatmentKey", this.treatmentKey)
                result.putBoolean("from_push", this.fromPush)
                // ufoArgs uses the same runtime Parcelable-then-Serializable check as the argument
                // class. If neither applies, the key is left out.
                if (Parcelable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
                    result.putParcelable("ufoArgs", this.ufoArgs as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
                    result.putSerializable("ufoArgs", this.ufoArgs as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionUfotreatmentsfragmentToSecureTheMaskFragment(
            treatmentDeviceToken: String,
            treatmentKey: String,
            fromPush: Boolean = false,
            ufoArgs: UfoNavArgs? = null
        ): NavDirections = ActionUfotreatmentsfragmentToSecureTheMaskFragment(treatmentDeviceToken,
                treatmentKey, fromPush, ufoArgs)

        fun actionUfotreatmentsfragmentToCustomModeDescFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_ufotreatmentsfragment_to_customModeDescFragment)

        fun actionUfotreatmentsfragmentToUfoTreatmentsDetailFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_ufotreatmentsfragment_to_ufoTreatmentsDetailFragment)

        fun actionUfotreatmentsfragmentToMaskInfoScreenFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_ufotreatmentsfragment_to_maskInfoScreenFragment)
    }
}
