/*
 * Carries the three navigation arguments of a start-cleaning screen and converts them to and from
 * a Bundle or a SavedStateHandle. The writers store device under "device", targetIndex under
 * "targetIndex" and functionNameKey under "function_name_key". The readers look up those same
 * keys, so each writer's output can be read back by the matching reader. Device is stored as
 * Parcelable or Serializable depending on which interface its class implements, and any other type
 * throws. Both readers require device and function_name_key to be present and let an absent
 * targetIndex become null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.startcleaning

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class Luna4playSmartStartCleaningFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null,
) : NavArgs {

    /**
     * Builds a fresh Bundle, and the Parcelable check runs first, so a Device class implementing
     * both interfaces is written as Parcelable.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            __result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            __result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString with a null targetIndex still creates the key holding null, which fromBundle
        // reads back as null.
        __result.putString("targetIndex", this.targetIndex)
        __result.putString("function_name_key", functionNameKey)
        return __result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle accepts the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            __result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            __result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.set("targetIndex", this.targetIndex)
        __result.set("function_name_key", functionNameKey)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Luna4playSmartStartCleaningFragmentArgs {
            // Uses this class's loader so the Bundle can rebuild the stored Device class when it
            // is unparcelled.
            bundle.classLoader = Luna4playSmartStartCleaningFragmentArgs::class.java.classLoader
            val __device : Device
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // A key that is present but holds null is rejected here, unlike targetIndex
                    // and function_name_key.
                    __device = bundle.get("device") as Device?
                            ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __targetIndex : String?
            if (bundle.containsKey("targetIndex")) {
                __targetIndex = bundle.getString("targetIndex")
            } else {
                __targetIndex = null
            }
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                // Only a missing key throws; a key present with a null value yields a null
                // functionNameKey, which the property type allows.
                __functionNameKey = bundle.getString("function_name_key")
                } else {
                    throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
                }

            // The arguments follow the constructor order: device, functionNameKey, then
            // targetIndex.
            return Luna4playSmartStartCleaningFragmentArgs(__device, __functionNameKey, __targetIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                Luna4playSmartStartCleaningFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Reads the stored value as Device?, and the check below rejects a key that is
                    // present but holds null.
                    __device = savedStateHandle["device"]
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __targetIndex : String?
            if (savedStateHandle.contains("targetIndex")) {
                // An absent key or a stored null both give a null targetIndex.
                __targetIndex = savedStateHandle["targetIndex"]
            } else {
                __targetIndex = null
            }
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                // As in fromBundle, a present null value is accepted and only an absent key
                // throws.
                __functionNameKey = savedStateHandle["function_name_key"]
                } else {
                    throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
                }

            return Luna4playSmartStartCleaningFragmentArgs(__device, __functionNameKey, __targetIndex)
        }
    }
}
