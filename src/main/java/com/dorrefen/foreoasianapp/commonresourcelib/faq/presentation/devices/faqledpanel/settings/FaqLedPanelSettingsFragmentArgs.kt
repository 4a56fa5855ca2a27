/*
 * Converts the three navigation arguments of the LED panel settings screen between a typed data
 * class and either a Bundle or a SavedStateHandle. Both writers store the device under "device" as
 * Parcelable or Serializable, whichever Device implements, and the two strings under
 * "function_name_key" and "targetIndex". The two companion readers read the same keys back. A
 * Bundle made by toBundle and read by fromBundle gives an equal object, so the key strings in the
 * writers and readers must stay identical.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * device is required and non-null; functionNameKey must be supplied but may be null; targetIndex
 * may be left out entirely.
 */
data class FaqLedPanelSettingsFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        // The type check runs on each call and the first matching interface wins, so a Device that
        // is both Parcelable and Serializable is stored as Parcelable. If Device is neither,
        // UnsupportedOperationException is thrown before anything is written.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            putParcelable("device", this@FaqLedPanelSettingsFragmentArgs.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            putSerializable("device", this@FaqLedPanelSettingsFragmentArgs.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                    Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // This is written even when null, so fromBundle still finds the key and does not throw for
        // a missing function_name_key.
        putString("function_name_key", this@FaqLedPanelSettingsFragmentArgs.functionNameKey)
        putString("targetIndex", this@FaqLedPanelSettingsFragmentArgs.targetIndex)
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same keys and the same type check.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            set("device", this@FaqLedPanelSettingsFragmentArgs.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            set("device", this@FaqLedPanelSettingsFragmentArgs.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                    Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        set("function_name_key", this@FaqLedPanelSettingsFragmentArgs.functionNameKey)
        set("targetIndex", this@FaqLedPanelSettingsFragmentArgs.targetIndex)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqLedPanelSettingsFragmentArgs {
            // Set before any read so that a Parcelable device is unmarshalled with this class's
            // loader rather than the bundle's default one.
            bundle.classLoader = FaqLedPanelSettingsFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                                Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(
                            Device::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected just like a missing key, though
                // with a different message.
                if (__device == null)
                                                throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            // The key is mandatory even though the value is nullable: a bundle with
            // function_name_key mapped to null gives functionNameKey = null, while a bundle
            // without the key throws.
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __targetIndex : String?
            if (bundle.containsKey("targetIndex")) {
                __targetIndex = bundle.getString("targetIndex")
            } else {
                __targetIndex = null
            }
            return FaqLedPanelSettingsFragmentArgs(__device, __functionNameKey, __targetIndex)
        }

        /**
         * Applies the same rules as fromBundle, reading through SavedStateHandle.contains and get,
         * without the class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqLedPanelSettingsFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                                Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = savedStateHandle.get<Device?>("device")
                } else {
                    throw UnsupportedOperationException(
                            Device::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__device == null)
                                                throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                __functionNameKey = savedStateHandle.get("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __targetIndex : String?
            if (savedStateHandle.contains("targetIndex")) {
                __targetIndex = savedStateHandle.get("targetIndex")
            } else {
                __targetIndex = null
            }
            return FaqLedPanelSettingsFragmentArgs(__device, __functionNameKey, __targetIndex)
        }
    }
}
