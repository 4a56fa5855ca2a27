/*
 * Navigation arguments for the sleep screen, written to and read from a Bundle or a
 * SavedStateHandle under the keys "device", "function_name_key" and "targetIndex". Device is
 * stored as Parcelable when its class implements Parcelable, otherwise as Serializable, otherwise
 * an UnsupportedOperationException is thrown. Readers require a non-null device and require the
 * function_name_key key to be present, though its value may be null. targetIndex is optional and
 * falls back to null. All four methods must use the same key strings, or values written by one
 * side will not be found by the other.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class UfoPanelSleepFragmentArgs(
        val device: Device,
        val functionNameKey: String?,
    val targetIndex: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class at runtime; if Device implements both interfaces, Parcelable
        // wins.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null value is still written, so the key exists and fromBundle accepts it as null
        // instead of throwing.
        result.putString("function_name_key", this.functionNameKey)
        // Always written, even when null; readers treat a present null the same as a missing key.
        result.putString("targetIndex", this.targetIndex)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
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
        result.set("function_name_key", this.functionNameKey)
        result.set("targetIndex", this.targetIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UfoPanelSleepFragmentArgs {
            // Gives the Bundle this class's loader so a Parcelable Device can be unmarshalled.
            bundle.setClassLoader(UfoPanelSleepFragmentArgs::class.java.classLoader)
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The untyped get works for both the Parcelable and the Serializable form; the
                    // cast only checks the type.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, because device
                // is non-null.
                if(__device==null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }


            val __functionNameKey : String?



            if (bundle.containsKey("function_name_key")) {
                // Only the key's presence is required; e.g. a Bundle holding "function_name_key"
                // mapped to null yields functionNameKey = null.
                __functionNameKey = bundle.getString("function_name_key")


            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }

            val __targetIdx : String?

            if (bundle.containsKey("targetIndex")) {
                // An absent key is allowed here, unlike the other two.
                __targetIdx = bundle.getString("targetIndex")
            } else {
                // Matches the constructor default, so a Bundle with only "device" and
                // "function_name_key" yields targetIndex = null.
                __targetIdx = null
            }



            // At this point __device is non-null, and Kotlin smart-casts it for the non-null
            // parameter.
            return UfoPanelSleepFragmentArgs(__device, __functionNameKey,   __targetIdx)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UfoPanelSleepFragmentArgs {
            // Applies the same rules as fromBundle, but reads from a SavedStateHandle, which needs
            // no class loader setup.
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The typed get casts the stored value to Device?, and the null check that
                    // follows enforces presence.
                    __device = savedStateHandle.get<Device?>("device")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            val __functionNameKey: String?
            if (savedStateHandle.contains("function_name_key")) {
                // Like the Bundle path, a stored null is accepted as long as the key exists.
                __functionNameKey = savedStateHandle.get<String?>("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }

            val __targetIdx : String?

            if (savedStateHandle.contains("targetIndex")) {
                // A missing key falls back to null below.
                __targetIdx =  savedStateHandle.get<String?>("targetIndex")

            } else {
                __targetIdx = null
            }

            return UfoPanelSleepFragmentArgs(__device, __functionNameKey,  __targetIdx)
        }
    }
}
