/*
 * Holds the Luna 3 Plus main screen's navigation arguments: a required Device, a required
 * actionType string, and an actionData string that may be null. toBundle stores them under
 * "device", "actionType" and "actionData", choosing putParcelable or putSerializable for the
 * device by checking which interface the Device class implements. fromBundle validates keys in
 * that order and throws IllegalArgumentException on the first missing key or forbidden null. A
 * Bundle made by toBundle always carries all three keys and passes those checks.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class Luna3PlusMainFragmentArgs(
    val device: Device,
    val actionType: String,
    val actionData: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Checked before Serializable, so a Device implementing both is parcelled.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("actionType", this.actionType)
        // A null actionData still creates the key, which fromBundle demands.
        result.putString("actionData", this.actionData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Luna3PlusMainFragmentArgs {
            // Ensures the Device class can be found when get unparcels the stored value.
            bundle.classLoader = Luna3PlusMainFragmentArgs::class.java.classLoader
            val __device : Device
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Works for both storage forms because get returns the object regardless of
                    // how it was put; null is refused since device is non-null.
                    __device = bundle.get("device") as Device?
                            ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("actionType")) {
                val actionType : String?
                actionType = bundle.getString("actionType")
                if (actionType == null) {
                    throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
                }
                // Presence is required even though the value may be null, so a Bundle lacking this
                // key throws instead of defaulting to null.
                if (bundle.containsKey("actionData")) {
                    return Luna3PlusMainFragmentArgs(__device, actionType,
                            bundle.getString("actionData"))
                } else {
                    throw
                            IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
