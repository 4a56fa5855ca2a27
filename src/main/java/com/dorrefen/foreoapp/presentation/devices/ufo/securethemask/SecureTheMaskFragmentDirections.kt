/*
 * Builds the navigation request that leads from the secure-the-mask screen to the video treatment
 * screen and carries a device and treament pair. The companion factory is the only way to get one,
 * because both the outer constructor and the action class are private; callers receive it typed as
 * NavDirections. Navigation reads actionId to pick the target and reads arguments for the Bundle
 * it hands over.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.securethemask

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

class SecureTheMaskFragmentDirections private constructor() {

    /**
     * Because this is a data class, two actions built from equal device and treament values
     * compare equal.
     */
    private data class ActionSecureTheMaskFragmentToVideoTreatmentFragment(
        val device: Device,
        val treament: UfoTreatmentsItem
    ) : NavDirections {
        /**
         * This id must exist as a resource in R; removing or renaming it breaks compilation here.
         */
        override val actionId: Int
            get() = R.id.action_secureTheMaskFragment_to_videoTreatmentFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // This follows the same Parcelable-first rule and uses the same "device" and
                // "treament" keys as SecureTheMaskFragmentArgs.toBundle.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    this.putParcelable("device", device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    this.putSerializable("device", device as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                if (Parcelable::class.java.isAssignableFrom(UfoTreatmentsItem::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    this.putParcelable("treament", treament as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UfoTreatmentsItem::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    this.putSerializable("treament", treament as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        UfoTreatmentsItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    companion object {
        /**
         * The factory only wraps the two values; no serialisation happens until arguments is read.
         */
        fun actionSecureTheMaskFragmentToVideoTreatmentFragment(
            device: Device,
            treament: UfoTreatmentsItem
        ): NavDirections = ActionSecureTheMaskFragmentToVideoTreatmentFragment(device, treament)
    }
}
