/*
 * Packs and unpacks the navigation arguments for the common treatment screen: a required Device,
 * two nullable strings whose keys must still be present, and an optional CommonNavArgs. toBundle
 * and toSavedStateHandle write the four values under fixed keys, and fromBundle and
 * fromSavedStateHandle read them back under the same keys, so the key strings must stay identical
 * across all four methods. Each object value is stored as Parcelable when its class implements it,
 * otherwise as Serializable. That choice depends on the declared class, not the runtime instance,
 * so it is the same on every call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.CommonNavArgs
import java.io.Serializable

/**
 * Equality, hashCode and copy() come from the data class over all four properties, including
 * commonArgs, which defaults to null when callers omit it.
 */
data class GlobalCommonTreatmentFragmentArgs(
    val device: Device,
    val treatmentKey: String?,
    val actionType: String?,
    val commonArgs: CommonNavArgs? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Device implementing both goes through
        // putParcelable; if it implements neither, toBundle throws before writing any other key.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so a null treatmentKey or actionType still creates its key;
        // fromBundle only needs the key to exist, not a non-null value.
        result.putString("treatmentKey", this.treatmentKey)
        result.putString("actionType", this.actionType)
        // Unlike device, a CommonNavArgs type implementing neither interface raises no error here;
        // the key is just not written, and fromBundle then yields null for it.
        if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result.putParcelable("commonArgs", this.commonArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result.putSerializable("commonArgs", this.commonArgs as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key and check for check, but stores the values in a
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("treatmentKey", this.treatmentKey)
        result.set("actionType", this.actionType)
        if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result.set("commonArgs", this.commonArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result.set("commonArgs", this.commonArgs as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalCommonTreatmentFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel Device and
            // CommonNavArgs with this app's classes.
            bundle.classLoader =
                GlobalCommonTreatmentFragmentArgs::class.java.classLoader
            val __commonArgs: CommonNavArgs?
            if (bundle.containsKey("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Device::class.java)
                ) {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the device property is
                // non-null.
                val device = bundle.get("device") as Device? ?:
                throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                val treatmentKey : String?
                if (bundle.containsKey("treatmentKey")) {
                    treatmentKey = bundle.getString("treatmentKey")
                } else {
                    throw IllegalArgumentException("Required argument \"treatmentKey\" is missing and does not have an android:defaultValue")
                }
                val actionType : String?
                if (bundle.containsKey("actionType")) {
                    actionType = bundle.getString("actionType")
                } else {
                    throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
                }
                // commonArgs is the only optional argument: a missing key yields null instead of
                // an exception, matching the constructor default.
                if (bundle.containsKey("commonArgs")) {
                    if (!Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java) &&
                        !Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)
                    ) {
                        throw UnsupportedOperationException(CommonNavArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // The cast throws ClassCastException if the key holds an object of another
                    // type.
                    __commonArgs = bundle.get("commonArgs") as CommonNavArgs?
                } else {
                    __commonArgs = null
                }
                return GlobalCommonTreatmentFragmentArgs(device, treatmentKey,
                        actionType, __commonArgs)
            }
            throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
        }

        /**
         * Applies the same keys, order and rules as fromBundle to a SavedStateHandle; no class
         * loader step is taken here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GlobalCommonTreatmentFragmentArgs {
            val __commonArgs: CommonNavArgs?
            if (savedStateHandle.contains("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Device::class.java)
                ) {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a device key holding null throws IllegalArgumentException.
                val device = savedStateHandle.get<Device?>("device") ?:
                throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                val treatmentKey : String?
                if (savedStateHandle.contains("treatmentKey")) {
                    treatmentKey = savedStateHandle.get<String?>("treatmentKey")
                } else {
                    throw IllegalArgumentException("Required argument \"treatmentKey\" is missing and does not have an android:defaultValue")
                }
                val actionType : String?
                if (savedStateHandle.contains("actionType")) {
                    actionType = savedStateHandle.get<String?>("actionType")
                } else {
                    throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
                }
                if (savedStateHandle.contains("commonArgs")) {
                    if (!Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java) &&
                        !Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)
                    ) {
                        throw UnsupportedOperationException(CommonNavArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    __commonArgs = savedStateHandle.get<CommonNavArgs?>("commonArgs")
                } else {
                    __commonArgs = null
                }
                return GlobalCommonTreatmentFragmentArgs(device, treatmentKey,
                        actionType, __commonArgs)
            }
            throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
        }
    }
}
