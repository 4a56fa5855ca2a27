/*
 * Carries the three navigation arguments of the v2 LED panel smart-control screen and converts
 * them to and from a Bundle or a SavedStateHandle. Both directions use the same keys, "device",
 * "function_name_key" and "targetIndex", so what toBundle or toSavedStateHandle writes is read
 * back by fromBundle or fromSavedStateHandle. On reading, device must be present and non-null,
 * function_name_key must be present but may hold null, and a missing targetIndex gives null. The
 * device is stored as Parcelable or Serializable according to which interface Device implements,
 * and an UnsupportedOperationException is thrown if it implements neither.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol.v2

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * targetIndex defaults to null, which matches what the readers return when its key is absent.
 */
data class FaqLedPanelSmartControlV2FragmentArgs(
        val device: Device,
        val functionNameKey: String?,
        val targetIndex: String? = null
        ) : NavArgs {
    /**
     * Builds a new SavedStateHandle with the same keys that toBundle writes, so
     * fromSavedStateHandle can rebuild an equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            // Parcelable is tested first, so a Device implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                this["device"] = this@FaqLedPanelSmartControlV2FragmentArgs.device as Parcelable
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                this["device"] = this@FaqLedPanelSmartControlV2FragmentArgs.device as Serializable
            } else {
                throw UnsupportedOperationException(
                        Device::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum."
                                         )
            }
            // The key is written even when functionNameKey is null, because the readers only
            // require the key to exist, not a non-null value.
            this["function_name_key"] = this@FaqLedPanelSmartControlV2FragmentArgs.functionNameKey
            this["targetIndex"] = this@FaqLedPanelSmartControlV2FragmentArgs.targetIndex
        }
    }

    /**
     * Mirrors toSavedStateHandle but writes into a Bundle, keeping the same key names and the same
     * Parcelable-first choice.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                                                        " must implement Parcelable or Serializable or must" +
                                                        " be an Enum.")
        }
        // putString stores the key even for a null value, so fromBundle later finds the key and
        // returns null instead of throwing.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqLedPanelSmartControlV2FragmentArgs {
            // Setting this class's loader before any read lets the device value be restored with
            // the app's own classes.
            bundle.classLoader = FaqLedPanelSmartControlV2FragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(
                                Device::class.java
                                                                                                                            )) {
                    // A stored null passes this nullable cast and is rejected by the check below,
                    // so the constructor always gets a non-null Device.
                    __device = bundle.get("device") as Device?
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                                                                " must implement Parcelable or Serializable or must" +
                                                                " be an Enum.")
                }
            } else {
                // A missing device is an error, unlike targetIndex, because the constructor has no
                // default for it.
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle with only "device" and "function_name_key" yields targetIndex
            // = null, matching the constructor default.
            val __targetIndex : String? = if (bundle.containsKey("targetIndex")) {
                bundle.getString("targetIndex")
            } else {
                null
            }
            return FaqLedPanelSmartControlV2FragmentArgs(__device, __functionNameKey, __targetIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqLedPanelSmartControlV2FragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(
                                Device::class.java
                                                                                                                            )) {
                    // A stored null is accepted here and then rejected by the explicit check,
                    // which mirrors fromBundle.
                    __device = savedStateHandle["device"]
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                                                                " must implement Parcelable or Serializable or must" +
                                                                " be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                // A key that is present but holds null yields null here, the same as in
                // fromBundle.
                __functionNameKey = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __targetIndex : String?
            __targetIndex = if (savedStateHandle.contains("targetIndex")) {
                savedStateHandle["targetIndex"]
            } else {
                null
            }
            return FaqLedPanelSmartControlV2FragmentArgs(__device, __functionNameKey, __targetIndex)
        }
    }
}
