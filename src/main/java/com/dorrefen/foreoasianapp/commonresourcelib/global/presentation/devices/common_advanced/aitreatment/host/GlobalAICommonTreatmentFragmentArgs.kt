/*
 * Holds the arguments for a treatment screen and converts them between a Bundle or
 * SavedStateHandle and a typed object. toBundle and fromBundle share the same five keys, and
 * toSavedStateHandle and fromSavedStateHandle share them too, so what one side writes the other
 * can read back. On reading, device, treatmentKey and actionType must be present as keys, while
 * commonArgs falls back to null and isPremiumMode to false. Device and CommonNavArgs are stored by
 * checking at run time whether their class is Parcelable or Serializable.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.CommonNavArgs
import java.io.Serializable

/**
 * treatmentKey and actionType are nullable but still required: the key must exist when reading,
 * though the value stored under it may be null.
 */
data class GlobalAICommonTreatmentFragmentArgs(
    val device: Device,
    val treatmentKey: String?,
    val actionType: String?,
    val commonArgs: CommonNavArgs? = null,
    val isPremiumMode: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Device implementing both is stored as
        // Parcelable. If it implements neither, building the Bundle fails with
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so a null treatmentKey or actionType still creates its key.
        // fromBundle needs that key to be present, or it throws.
        result.putString("treatmentKey", this.treatmentKey)
        result.putString("actionType", this.actionType)
        // Unlike device, there is no else branch here. If CommonNavArgs is neither Parcelable nor
        // Serializable, the commonArgs key is not written, and fromBundle then reads commonArgs as
        // null.
        if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result.putParcelable("commonArgs", this.commonArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result.putSerializable("commonArgs", this.commonArgs as Serializable?)
        }
        result.putBoolean("isPremiumMode", this.isPremiumMode)
        return result
    }

    /**
     * Stores into a new SavedStateHandle under the same keys as toBundle. The
     * Parcelable-before-Serializable order and the exception for an unsupported Device type are
     * the same.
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
        result.set("isPremiumMode", this.isPremiumMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalAICommonTreatmentFragmentArgs {
            // The class loader is set before any read so that Parcelable or Serializable values
            // such as Device can be rebuilt with this app's classes.
            bundle.classLoader = GlobalAICommonTreatmentFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The value is read untyped and cast. A key that is present but holds null
                    // passes the cast and is rejected just below. A missing key and a null value
                    // both end in IllegalArgumentException, each with its own message.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __treatmentKey : String?
            if (bundle.containsKey("treatmentKey")) {
                // getString returns null for a key that holds null. A Bundle with treatmentKey
                // mapped to null therefore gives a null treatmentKey, while a Bundle without the
                // key throws.
                __treatmentKey = bundle.getString("treatmentKey")
            } else {
                throw IllegalArgumentException("Required argument \"treatmentKey\" is missing and does not have an android:defaultValue")
            }
            val __actionType : String?
            if (bundle.containsKey("actionType")) {
                __actionType = bundle.getString("actionType")
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            val __commonArgs : CommonNavArgs?
            if (bundle.containsKey("commonArgs")) {
                if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
                    __commonArgs = bundle.get("commonArgs") as CommonNavArgs?
                } else {
                    throw UnsupportedOperationException(CommonNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing commonArgs key is not an error; the value defaults to null, the same
                // as the constructor default.
                __commonArgs = null
            }
            val isPremiumMode: Boolean
            // Each also block only assigns the val on its branch. For example, a Bundle without
            // this key yields isPremiumMode = false.
            if (bundle.containsKey("isPremiumMode")) {
                (bundle.getBoolean("isPremiumMode")).also { isPremiumMode = it }
            } else {
                false.also { isPremiumMode = it }
            }
            return GlobalAICommonTreatmentFragmentArgs(__device, __treatmentKey, __actionType,
                    __commonArgs, isPremiumMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GlobalAICommonTreatmentFragmentArgs {
            // Applies the same required and optional rules as fromBundle. It reads through
            // contains and typed get, and needs no class loader step.
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = savedStateHandle.get<Device>("device")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // get returns null both for a stored null and for a value it cannot return as
                // Device. Either case lands here once the key is known to exist.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __treatmentKey : String?
            if (savedStateHandle.contains("treatmentKey")) {
                __treatmentKey = savedStateHandle.get<String>("treatmentKey")
            } else {
                throw IllegalArgumentException("Required argument \"treatmentKey\" is missing and does not have an android:defaultValue")
            }
            val __actionType : String?
            if (savedStateHandle.contains("actionType")) {
                __actionType = savedStateHandle.get<String>("actionType")
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            val __commonArgs : CommonNavArgs?
            if (savedStateHandle.contains("commonArgs")) {
                if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
                    __commonArgs = savedStateHandle.get<CommonNavArgs>("commonArgs")
                } else {
                    throw UnsupportedOperationException(CommonNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __commonArgs = null
            }
            val isPremiumMode : Boolean?
            if (savedStateHandle.contains("isPremiumMode")) {
                // In the Bundle path, getBoolean quietly turns a stored null into false. Here get
                // returns the stored object itself, so a null is rejected instead of being read as
                // false.
                isPremiumMode = savedStateHandle["isPremiumMode"]
                if (isPremiumMode == null) {
                    throw IllegalArgumentException("Argument \"isPremiumMode\" of type boolean does not support null values")
                }
            } else {
                isPremiumMode = false
            }
            // device is non-null here by the earlier checks, and isPremiumMode is non-null on both
            // branches, so the constructor's non-null parameters are met.
            return GlobalAICommonTreatmentFragmentArgs(__device, __treatmentKey, __actionType, __commonArgs, isPremiumMode)
        }
    }
}
