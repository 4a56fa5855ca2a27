/*
 * Holds the settings-control screen's two navigation arguments, a Device and a nullable function
 * name key, and converts them to and from a Bundle or a SavedStateHandle. Writers and readers
 * share the keys "device" and "function_name_key", so a value written by one side is read back by
 * the other. Device is stored as Parcelable when its class implements it, otherwise as
 * Serializable, and any other type is rejected with UnsupportedOperationException. Readers require
 * both keys to be present and the device to be non-null, while the key's value may be null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class FAQSettingsControlFragmentArgs(
    val device: Device,
    val functionNameKey: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared Device class, not the instance, so every call takes the
        // same branch. Parcelable wins if Device implements both.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(
                    Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            result.putSerializable("device", this.device as Serializable?)
        }
        // Written even when null, because fromBundle demands that the key be present.
        result.putString("function_name_key", this.functionNameKey)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle, so either holder rebuilds equal args.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Parcelable?
        } else {
            if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(
                    Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            result["device"] = this.device as Serializable?
        }
        result["function_name_key"] = this.functionNameKey
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FAQSettingsControlFragmentArgs {
            // Setting the class loader before reading lets the bundle unmarshal a Parcelable or
            // Serializable Device with this module's classes.
            bundle.classLoader = FAQSettingsControlFragmentArgs::class.java.classLoader
            if (bundle.containsKey("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A present but null value is rejected below. A value of another type fails this
                // cast with ClassCastException.
                val device = bundle["device"] as Device?
                if (device == null) {
                    throw java.lang.IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                } else if (bundle.containsKey("function_name_key")) {
                    // Only the key's presence is checked, so a stored null gives functionNameKey =
                    // null.
                    val functionNameKey = bundle.getString("function_name_key")
                    return FAQSettingsControlFragmentArgs(device, functionNameKey)
                } else {
                    throw java.lang.IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FAQSettingsControlFragmentArgs {
            val device: Device?
            if (savedStateHandle.contains("device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The cast follows the same rules as in fromBundle: null is rejected next, and a
                // wrong type throws ClassCastException.
                device = savedStateHandle["device"] as Device?
                if (device == null) {
                    throw java.lang.IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            var functionNameKey: String?
            if (savedStateHandle.contains("function_name_key")) {
                // As in fromBundle, a null stored under the key is accepted and passed through.
                functionNameKey = savedStateHandle["function_name_key"] as String?
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            return FAQSettingsControlFragmentArgs(device, functionNameKey)
        }
    }
}
