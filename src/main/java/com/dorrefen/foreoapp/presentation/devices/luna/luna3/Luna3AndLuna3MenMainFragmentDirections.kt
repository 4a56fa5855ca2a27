/*
 * Builds NavDirections for the two actions that leave the Luna 3 and Luna 3 Men main screen: one
 * goes to the Men treatment screen and one to the family settings screen. Callers use the
 * companion factories, which return the private data classes typed as NavDirections. Each pairs an
 * action id from R.id with a Bundle that holds the device under the key "device". The Bundle is
 * built anew on every read of arguments, so later reads reflect the same immutable device.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

/**
 * With a private constructor the class is never instantiated, and the companion factories are the
 * way in.
 */
class Luna3AndLuna3MenMainFragmentDirections private constructor() {
    private data class ActionLuna3AndLuna3MenMainFragmentToLuna3MenTreatmentFragment(
        val device: Device
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_luna3AndLuna3MenMainFragment_to_luna3MenTreatmentFragment

        /**
         * Parcelable takes precedence over Serializable when Device implements both. A reader
         * using Bundle.get gets the object back either way.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionLuna3AndLuna3MenMainFragmentToLunaFamilySettingsFragment(
        val device: Device
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_luna3AndLuna3MenMainFragment_to_lunaFamilySettingsFragment

        /**
         * Same encoding as the treatment action; only the action id differs.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Returning the NavDirections interface keeps the concrete data class private to this
         * file.
         */
        fun actionLuna3AndLuna3MenMainFragmentToLuna3MenTreatmentFragment(device: Device):
                NavDirections = ActionLuna3AndLuna3MenMainFragmentToLuna3MenTreatmentFragment(device)

        fun actionLuna3AndLuna3MenMainFragmentToLunaFamilySettingsFragment(device: Device):
                NavDirections = ActionLuna3AndLuna3MenMainFragmentToLunaFamilySettingsFragment(device)
    }
}
