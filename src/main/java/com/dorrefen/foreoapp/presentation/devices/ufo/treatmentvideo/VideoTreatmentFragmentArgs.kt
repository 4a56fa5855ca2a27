/*
 * Carries the two required navigation arguments, a Device and a UfoTreatmentsItem, into and out of
 * a Bundle. toBundle writes each value under its key, as Parcelable when the class implements it
 * and otherwise as Serializable. fromBundle reads the values back under the same keys, so both
 * methods must use the same key strings "device" and "treament". A missing key, a null value, or a
 * class that is neither Parcelable nor Serializable throws an exception instead of falling back to
 * a default.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatmentvideo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import java.io.Serializable

data class VideoTreatmentFragmentArgs(
    val device: Device,
    val treament: UfoTreatmentsItem
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else {
            // If neither interface applies, nothing is written for this key and the whole call
            // fails.
            if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("device", this.device as Serializable)
        }

        if (Parcelable::class.java.isAssignableFrom(UfoTreatmentsItem::class.java)) {
            result.putParcelable("treament", this.treament as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(UfoTreatmentsItem::class.java)) {
                throw UnsupportedOperationException("${UfoTreatmentsItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("treament", this.treament as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoTreatmentFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal app-defined
            // Parcelable or Serializable classes.
            bundle.classLoader = VideoTreatmentFragmentArgs::class.java.classLoader
            val device: Device
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The untyped get returns the value in whichever form toBundle stored it, and
                    // the cast covers both forms; a key that is present but null throws here.
                    device = bundle.get("device") as Device? ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The absence of the key is reported separately from a present null value, and
                // there is no default to fall back on.
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            val treament: UfoTreatmentsItem
            if (bundle.containsKey("treament")) {
                if (Parcelable::class.java.isAssignableFrom(UfoTreatmentsItem::class.java) || Serializable::class.java.isAssignableFrom(UfoTreatmentsItem::class.java)) {
                    treament = bundle.get("treament") as UfoTreatmentsItem? ?: throw IllegalArgumentException("Argument \"treament\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException("${UfoTreatmentsItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"treament\" is missing and does not have an android:defaultValue")
            }

            return VideoTreatmentFragmentArgs(device, treament)
        }
    }
}
