/*
 * Holds the three navigation arguments of the LED panel smart control fragment and converts them
 * to and from a Bundle or a SavedStateHandle. The keys are "device", "function_name_key" and
 * "targetIndex", and writers and readers must use the same keys. Device is stored as a Parcelable
 * when its class implements Parcelable, otherwise as a Serializable, and anything else throws.
 * When reading, device must be present and non-null. function_name_key must be present but may
 * hold null. targetIndex is optional and becomes null when absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * Navigation arguments of [FaqLedPanelSmartControlFragment].
 */
data class FaqLedPanelSmartControlFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null
) : NavArgs {
    /**
     * Every key is written even when its value is null, so a later fromBundle finds
     * function_name_key present and reads null instead of failing.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The test is on the Device class, not the instance, so every call takes the same branch,
        // and Parcelable wins if the class implements both.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            __result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            __result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.putString("function_name_key", this.functionNameKey)
        __result.putString("targetIndex", this.targetIndex)
        return __result
    }

    /**
     * Follows the same keys and the same branch order as toBundle, so fromSavedStateHandle reads
     * back exactly what this writes.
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
        __result.set("function_name_key", this.functionNameKey)
        __result.set("targetIndex", this.targetIndex)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqLedPanelSmartControlFragmentArgs {
            // The Bundle needs this class loader to unmarshal a custom Parcelable such as Device;
            // without it, reading "device" can fail with a class-not-found error.
            bundle.classLoader = FaqLedPanelSmartControlFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The stored value is cast to Device?, so a value of another type under this
                    // key throws ClassCastException.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from a missing
                // key.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                // Only the key's presence is checked, so a stored null is accepted and
                // functionNameKey ends up null.
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __targetIndex : String?
            if (bundle.containsKey("targetIndex")) {
                __targetIndex = bundle.getString("targetIndex")
            } else {
                // Falls back to null, the same as the constructor's default for targetIndex.
                __targetIndex = null
            }
            return FaqLedPanelSmartControlFragmentArgs(__device, __functionNameKey, __targetIndex)
        }

        /**
         * Applies the same rules as fromBundle to a SavedStateHandle, with no class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FaqLedPanelSmartControlFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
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
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                __functionNameKey = savedStateHandle.get<String?>("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __targetIndex : String?
            if (savedStateHandle.contains("targetIndex")) {
                __targetIndex = savedStateHandle.get<String?>("targetIndex")
            } else {
                __targetIndex = null
            }
            return FaqLedPanelSmartControlFragmentArgs(__device, __functionNameKey, __targetIndex)
        }
    }
}
