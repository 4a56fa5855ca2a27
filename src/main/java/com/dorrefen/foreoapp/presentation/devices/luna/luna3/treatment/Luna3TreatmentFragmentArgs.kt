/*
 * Carries the arguments for the Luna 3 treatment fragment: a required Device, and a
 * Luna3TreatmentDataBean that may be null but whose key must still be present. toBundle writes
 * both under "device" and "treatmentData". fromBundle reads them back and throws if either key is
 * absent or if device is null. Keys and storage types on both sides must stay in step.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.treatment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3TreatmentDataBean
import java.io.Serializable

data class Luna3TreatmentFragmentArgs(
    val device: Device,
    val treatmentData: Luna3TreatmentDataBean?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null treatmentData is still stored under its key. So a Bundle made by toBundle always
        // passes the containsKey check in fromBundle and round-trips back to null.
        if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
            result.putParcelable("treatmentData", this.treatmentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
            result.putSerializable("treatmentData", this.treatmentData as Serializable?)
        } else {
            throw UnsupportedOperationException(Luna3TreatmentDataBean::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Luna3TreatmentFragmentArgs {
            // Set before any read so a Parcelable value is rebuilt with this class's loader.
            bundle.classLoader = Luna3TreatmentFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Only device gets this null check, while a null treatmentData is accepted further
                // down.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __treatmentData : Luna3TreatmentDataBean?
            if (bundle.containsKey("treatmentData")) {
                if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java) ||
                        Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
                    __treatmentData = bundle.get("treatmentData") as Luna3TreatmentDataBean?
                } else {
                    throw UnsupportedOperationException(Luna3TreatmentDataBean::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"treatmentData\" is missing and does not have an android:defaultValue")
            }
            // Both values reach the constructor only after every key and null rule above has
            // passed.
            return Luna3TreatmentFragmentArgs(__device, __treatmentData)
        }
    }
}
