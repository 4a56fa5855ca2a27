/*
 * Holds the four navigation arguments for the secure-the-mask screen and converts them to and from
 * a Bundle or a SavedStateHandle. The writers and the readers must use the same key strings,
 * "treatment_device_token", "treatmentKey", "from_push" and "ufoArgs", or a value written by one
 * side is seen as missing by the other. Both strings are required: the readers throw
 * IllegalArgumentException when either key is absent or holds null. fromPush falls back to false
 * and ufoArgs to null. ufoArgs is stored as Parcelable or as Serializable, depending on which of
 * the two UfoNavArgs implements.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.UfoNavArgs
import java.io.Serializable

/**
 * The default values here match the fallbacks the readers use when a key is absent.
 */
data class GlobalSecureTheMaskFragmentArgs(
        val treatmentDeviceToken: String,
        val treatmentKey: String,
        val fromPush: Boolean = false,
        val ufoArgs: UfoNavArgs? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("treatment_device_token", this.treatmentDeviceToken)
        result.putString("treatmentKey", this.treatmentKey)
        result.putBoolean("from_push", this.fromPush)
        // The check tests the UfoNavArgs class, not the value, so a null ufoArgs is still written
        // as a null entry under "ufoArgs". If UfoNavArgs implements neither interface, the key is
        // not written at all.
        if (Parcelable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
            result.putParcelable("ufoArgs", this.ufoArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
            result.putSerializable("ufoArgs", this.ufoArgs as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["treatment_device_token"] = this.treatmentDeviceToken
        result["treatmentKey"] = this.treatmentKey
        result["from_push"] = this.fromPush
        if (Parcelable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
            result["ufoArgs"] = this.ufoArgs as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
            result["ufoArgs"] = this.ufoArgs as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalSecureTheMaskFragmentArgs {
            // The class loader is set before any read so that a Parcelable ufoArgs can be
            // unmarshalled with this module's classes.
            bundle.setClassLoader(GlobalSecureTheMaskFragmentArgs::class.java.classLoader)
            val treatmentDeviceToken: String?
            if (bundle.containsKey("treatment_device_token")) {
                treatmentDeviceToken = bundle.getString("treatment_device_token")
                if (treatmentDeviceToken == null) {
                    throw IllegalArgumentException("Argument \"treatment_device_token\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"treatment_device_token\" is missing and does not have an android:defaultValue")
            }
            val treatmentKey: String?
            if (bundle.containsKey("treatmentKey")) {
                treatmentKey = bundle.getString("treatmentKey")
                if (treatmentKey == null) {
                    throw IllegalArgumentException("Argument \"treatmentKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"treatmentKey\" is missing and does not have an android:defaultValue")
            }
            val fromPush: Boolean
            // An absent key gives false, the same default that the constructor declares.
            if (bundle.containsKey("from_push")) {
                fromPush = bundle.getBoolean("from_push")
            } else {
                fromPush = false
            }
            val ufoArgs: UfoNavArgs?
            if (bundle.containsKey("ufoArgs")) {
                // This only throws when the key is present. An absent ufoArgs yields null whatever
                // type UfoNavArgs is.
                if (!Parcelable::class.java.isAssignableFrom(UfoNavArgs::class.java) && !Serializable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
                    throw UnsupportedOperationException("${UfoNavArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored value of some other type fails this cast with ClassCastException.
                ufoArgs = bundle.get("ufoArgs") as UfoNavArgs?
            } else {
                ufoArgs = null
            }
            return GlobalSecureTheMaskFragmentArgs(treatmentDeviceToken,
                    treatmentKey, fromPush, ufoArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalSecureTheMaskFragmentArgs {
            val treatmentDeviceToken : String?
            if (savedStateHandle.contains("treatment_device_token")) {
                treatmentDeviceToken = savedStateHandle["treatment_device_token"]
                if (treatmentDeviceToken == null) {
                    throw IllegalArgumentException("Argument \"treatment_device_token\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"treatment_device_token\" is missing and does not have an android:defaultValue")
            }
            val treatmentKey : String?
            if (savedStateHandle.contains("treatmentKey")) {
                treatmentKey = savedStateHandle["treatmentKey"]
                if (treatmentKey == null) {
                    throw IllegalArgumentException("Argument \"treatmentKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"treatmentKey\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, this reader rejects a stored null for from_push instead of
            // reading it as false.
            val fromPush : Boolean?
            if (savedStateHandle.contains("from_push")) {
                fromPush = savedStateHandle["from_push"]
                if (fromPush == null) {
                    throw IllegalArgumentException("Argument \"from_push\" of type boolean does not support null values")
                }
            } else {
                fromPush = false
            }
            val ufoArgs : UfoNavArgs?
            if (savedStateHandle.contains("ufoArgs")) {
                if (!Parcelable::class.java.isAssignableFrom(UfoNavArgs::class.java) && !Serializable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
                    throw UnsupportedOperationException("${UfoNavArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // This read is an unchecked generic get, so a value of the wrong type is not
                // caught here.
                ufoArgs = savedStateHandle["ufoArgs"]
            } else {
                ufoArgs = null
            }
            return GlobalSecureTheMaskFragmentArgs(treatmentDeviceToken, treatmentKey, fromPush, ufoArgs)
        }
    }
}
