/*
 * Carries the usage screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "device", "function_name_key" and "targetIndex". device must be
 * present and non-null. function_name_key must be present but may hold null. targetIndex is
 * optional and reads as null when absent. Device is stored as Parcelable when its class implements
 * Parcelable, otherwise as Serializable, and any other type throws UnsupportedOperationException.
 * The readers run the same check before casting.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.usage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class Issa4UsageFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null
) : NavArgs {
    /**
     * Every key is written, even when its string is null, so passing this bundle to fromBundle
     * never fails on a missing function_name_key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared Device class, not on the instance, so every call takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else {
            // This is reached only when Device is not Parcelable; it must then be Serializable, or
            // the write stops with an exception.
            if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("device", this.device as Serializable)
        }

        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, so
     * fromSavedStateHandle accepts what this produces.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.set("device", this.device as Serializable)
        }

        result.set("function_name_key", this.functionNameKey)
        result.set("targetIndex", this.targetIndex)
        return result
    }

    companion object {
        /**
         * Sets the bundle's class loader first, so a parcelled Device can be rebuilt with this
         * class's loader when it is read.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): Issa4UsageFragmentArgs {
            bundle.classLoader = Issa4UsageFragmentArgs::class.java.classLoader
            val device: Device
            if (bundle.containsKey("device")) {
                // This guard runs only when the key exists and passes when Device is either
                // Parcelable or Serializable.
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast is to a nullable type, so a stored null reaches the elvis operator and
                // throws IllegalArgumentException rather than a cast exception.
                device = bundle.get("device") as Device? ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            val functionNameKey: String?
            if (bundle.containsKey("function_name_key")) {
                // If the key is present but holds null, functionNameKey becomes null, which the
                // nullable field allows.
                functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }

            // Unlike function_name_key, a missing targetIndex is not an error.
            val targetIndex: String? = if (bundle.containsKey("targetIndex")) {
                bundle.getString("targetIndex")
            } else {
                null
            }

            return Issa4UsageFragmentArgs(device, functionNameKey, targetIndex)
        }

        /**
         * Mirrors fromBundle key by key, with the same exceptions for a missing or null device and
         * a missing function_name_key.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Issa4UsageFragmentArgs {
            val device: Device
            if (savedStateHandle.contains("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${Device::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // The key is known to be present here, so a null result means a stored null, which
                // is rejected.
                device = savedStateHandle.get<Device?>("device")
                    ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            val functionNameKey: String?
            if (savedStateHandle.contains("function_name_key")) {
                // If the key is present but holds null, functionNameKey is null without an error.
                functionNameKey = savedStateHandle.get<String?>("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }

            val targetIndex: String? = if (savedStateHandle.contains("targetIndex")) {
                savedStateHandle.get<String?>("targetIndex")
            } else {
                null
            }

            return Issa4UsageFragmentArgs(device, functionNameKey, targetIndex)
        }
    }
}
