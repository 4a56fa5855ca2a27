/*
 * Carries the device and treament values for the secure-the-mask screen to and from an Android
 * Bundle. toBundle writes each value under its own string key: as a Parcelable when its declared
 * class implements Parcelable, otherwise as a Serializable, and it throws if the class is neither.
 * fromBundle reads the same keys back and throws IllegalArgumentException when a key is missing or
 * holds null, so the constructor only ever receives two non-null values. The key strings must stay
 * identical in both methods, or reading fails.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.securethemask

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import java.io.Serializable

/**
 * Both properties are non-null, and fromBundle enforces that when it reads them.
 */
data class SecureTheMaskFragmentArgs(
    val device: Device,
    val treament: UfoTreatmentsItem
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        // The branch is chosen from Device's declared class, not from the runtime object, so a
        // Device that implements both interfaces always takes the Parcelable path.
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

        // The "treament" key spelling must match the spelling in fromBundle exactly, or fromBundle
        // reports the argument as missing.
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


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecureTheMaskFragmentArgs {
            // Setting the class loader before any get lets the Bundle rebuild the app's own
            // Parcelable or Serializable classes; otherwise unmarshalling may fail with
            // ClassNotFoundException.
            bundle.classLoader = SecureTheMaskFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)
                ) {
                    // A value of another type stored under this key makes this cast throw
                    // ClassCastException.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected separately from an absent key,
                // so the two cases give different messages.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __treament : UfoTreatmentsItem?
            if (bundle.containsKey("treament")) {
                if (Parcelable::class.java.isAssignableFrom(UfoTreatmentsItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(UfoTreatmentsItem::class.java)
                ) {
                    __treament = bundle.get("treament") as UfoTreatmentsItem?
                } else {
                    throw UnsupportedOperationException(
                        UfoTreatmentsItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Same null rule as for device: an explicitly stored null is rejected just like a
                // missing key.
                if (__treament == null) {
                    throw IllegalArgumentException("Argument \"treament\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"treament\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every path that leaves one null
            // has already thrown.
            return SecureTheMaskFragmentArgs(__device, __treament)
        }

    }
}
