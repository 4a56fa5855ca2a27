/*
 * Carries a Device plus two nullable strings as navigation arguments and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "device", "function_name_key" and "actionData".
 * toBundle pairs with fromBundle and toSavedStateHandle with fromSavedStateHandle, and each pair
 * must use the same keys, so renaming a key in one method breaks its partner. Device is stored as
 * Parcelable when its class implements Parcelable, otherwise as Serializable, and if it implements
 * neither, every method throws UnsupportedOperationException. Both readers require all three keys
 * to be present, though the two strings may hold null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PeachSensorFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val actionData: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the Device class, not on the instance, so every call takes the same
        // branch; Parcelable wins if Device implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                Device::class.java.getName()
                    .toString() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A null functionNameKey is still written as a present key with a null value, which
        // fromBundle accepts because it checks only containsKey.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionData", this.actionData)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                Device::class.java.getName()
                    .toString() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // As in toBundle, null strings are stored under present keys, so fromSavedStateHandle's
        // contains checks pass for them.
        result.set("function_name_key", this.functionNameKey)
        result.set("actionData", this.actionData)
        return result
    }

    /**
     * JvmStatic makes the factories callable as static methods from Java, with no companion
     * instance.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PeachSensorFragmentArgs {
            // The class loader is set before any read so that the stored Device is rebuilt with a
            // loader that can find this app's classes.
            bundle.classLoader = PeachSensorFragmentArgs::class.java.getClassLoader()
            // Keys are checked in a fixed order (device, then function_name_key, then actionData),
            // and only the first missing one is reported.
            if (!bundle.containsKey("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                    Device::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    Device::class.java.getName()
                        .toString() + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // The untyped get is followed by a cast, so a value of another type fails with
                // ClassCastException rather than IllegalArgumentException.
                val device =
                    bundle["device"] as Device?
                if (device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("function_name_key")) {
                    throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
                } else {
                    // getString yields null both for a stored null and for a non-String value, so
                    // either case becomes a null functionNameKey without an error.
                    val functionNameKey = bundle.getString("function_name_key")
                    if (!bundle.containsKey("actionData")) {
                        throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
                    } else {
                        val actionData = bundle.getString("actionData")
                        return PeachSensorFragmentArgs(device, functionNameKey, actionData)
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PeachSensorFragmentArgs {
            // Runs the same checks in the same order as fromBundle, but without a class loader
            // step.
            if (!savedStateHandle.contains("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                    Device::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    Device::class.java.getName()
                        .toString() + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                val device =
                    savedStateHandle["device"] as Device?
                if (device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("function_name_key")) {
                    throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
                } else {
                    // Unlike getString in fromBundle, this cast throws ClassCastException if the
                    // stored value is not a String.
                    val functionNameKey =
                        savedStateHandle["function_name_key"] as String?
                    if (!savedStateHandle.contains("actionData")) {
                        throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
                    } else {
                        val actionData: String? = savedStateHandle["actionData"]
                        return PeachSensorFragmentArgs(device, functionNameKey, actionData)
                    }
                }
            }
        }
    }
}
