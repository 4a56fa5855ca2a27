/*
 * Builds the navigation action that leads from the bear-family settings screen to the treatment
 * screen, carrying a device, treatment settings and optional extra arguments. Callers go through
 * the companion factory, which wraps the values in a private NavDirections. The Bundle is built
 * only when something reads arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.BearNavArgs
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class GlobalBearFamilySettingsFragmentDirections private constructor() {
    private data class ActionBearFamilySettingsFragmentToBearFamilyTreatmentFragment(
        val device: Device,
        val bearFamilyTreatmentSettings: BearFamilyTreatmentSettings,
        val bearArgs: BearNavArgs? = null
    ) :
            NavDirections {
        /**
         * This id must match an action declared in the navigation resources, or navigating with
         * these directions fails.
         */
        override val actionId: Int = R.id.action_bearFamilySettingsFragment_to_bearFamilyTreatmentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a class implementing both is stored as
            // Parcelable. The test looks at the declared class, not the runtime object.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                // The exception surfaces when arguments are read, not when the directions are
                // created.
                throw UnsupportedOperationException(Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(BearFamilyTreatmentSettings::class.java)) {
                result.putParcelable("bearFamilyTreatmentSettings",
                        this.bearFamilyTreatmentSettings as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BearFamilyTreatmentSettings::class.java)) {
                result.putSerializable("bearFamilyTreatmentSettings", this.bearFamilyTreatmentSettings as Serializable)
            } else {
                throw UnsupportedOperationException(BearFamilyTreatmentSettings::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike the two required values, there is no throwing branch here, so an unsupported
            // type just leaves the key out. A null bearArgs is still put under its key as null.
            if (Parcelable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
                result.putParcelable("bearArgs", this.bearArgs as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
                result.putSerializable("bearArgs", this.bearArgs as Serializable?)
            }
            return result
        }
    }

    companion object {
        /**
         * bearArgs defaults to null, so callers may pass only the two required values.
         */
        fun actionBearFamilySettingsFragmentToBearFamilyTreatmentFragment(
            device: Device,
            bearFamilyTreatmentSettings: BearFamilyTreatmentSettings,
            bearArgs: BearNavArgs? = null
        ): NavDirections =
                ActionBearFamilySettingsFragmentToBearFamilyTreatmentFragment(
                        device,
                        bearFamilyTreatmentSettings,
                        bearArgs
                )
    }
}
