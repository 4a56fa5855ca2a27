/*
 * Builds the navigation action from the men treatment fragment to the men massage fragment,
 * carrying a device, a massage info and a media content. Callers get a NavDirections from the
 * companion factory. Navigation then reads actionId to pick the destination and arguments to fill
 * it. The concrete data class is private and the outer constructor is private, so the factory is
 * the only entry point.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.treatment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

class Luna3MenTreatmentFragmentDirections private constructor() {
    private data class ActionLuna3MenTreatmentFragmentToLuna3MenMassageFragment(
        val device: Device,
        val massage: Luna3MassageInfo,
        val mediaContent: MediaContent
    ) : NavDirections {
        override val actionId: Int = R.id.action_luna3MenTreatmentFragment_to_luna3MenMassageFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each of the three values goes through the same Parcelable-then-Serializable
                // choice on its declared class. If any of the three classes implements neither
                // interface, every read of arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
                    result.putParcelable("massage", this.massage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
                    result.putSerializable("massage", this.massage as Serializable)
                } else {
                    throw UnsupportedOperationException(Luna3MassageInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
                    result.putParcelable("media_content", this.mediaContent as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
                    result.putSerializable("media_content", this.mediaContent as Serializable)
                } else {
                    throw UnsupportedOperationException(MediaContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the action typed as NavDirections, so callers depend only on actionId and
         * arguments. Data-class equality lets two actions with equal values compare equal.
         */
        fun actionLuna3MenTreatmentFragmentToLuna3MenMassageFragment(
            device: Device,
            massage: Luna3MassageInfo,
            mediaContent: MediaContent
        ): NavDirections =
                ActionLuna3MenTreatmentFragmentToLuna3MenMassageFragment(device, massage, mediaContent)
    }
}
