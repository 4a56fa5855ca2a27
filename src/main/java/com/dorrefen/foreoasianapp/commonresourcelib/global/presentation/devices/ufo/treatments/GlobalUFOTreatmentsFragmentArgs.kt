/*
 * Holds the arguments passed to the UFO treatments screen and converts them to and from a Bundle
 * and a SavedStateHandle under the same string keys. The two writers store every field. The two
 * readers rebuild the object from those keys. They throw IllegalArgumentException when a required
 * key is absent or a non-null value is null, and they fall back to false and null for from_push
 * and treatment_id. ufoArgs is stored as Parcelable or Serializable, depending on which of these
 * UfoNavArgs implements, which is checked by reflection at runtime. Writer and reader keys must
 * stay identical; a key renamed on one side makes the reader throw or use the default.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * functionNameKey has no default, so its key must be present when reading, yet its value may be
 * null; treatmentDeviceToken and actionType must be both present and non-null.
 */
data class GlobalUFOTreatmentsFragmentArgs(
    val treatmentDeviceToken: String,
    val actionType: String,
    val functionNameKey: String?,
    val fromPush: Boolean = false,
    val treatmentId: String? = null,
    val ufoArgs: UfoNavArgs? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("treatment_device_token", this.treatmentDeviceToken)
        result.putString("actionType", this.actionType)
        // putString with a null value still records the key, so fromBundle finds function_name_key
        // and gives back null instead of throwing.
        result.putString("function_name_key", this.functionNameKey)
        result.putBoolean("from_push", this.fromPush)
        result.putString("treatment_id", this.treatmentId)
        // If UfoNavArgs is neither Parcelable nor Serializable, no ufoArgs entry is written, and a
        // later read falls back to null.
        if (Parcelable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
            // A null ufoArgs is still stored under its key, so the reader sees the key and returns
            // null through the cast.
            result.putParcelable("ufoArgs", this.ufoArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
            result.putSerializable("ufoArgs", this.ufoArgs as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("treatment_device_token", this.treatmentDeviceToken)
        result.set("actionType", this.actionType)
        result.set("function_name_key", this.functionNameKey)
        // The Boolean is boxed here; fromSavedStateHandle therefore reads it as Boolean? and has
        // to reject a stored null itself.
        result.set("from_push", this.fromPush)
        result.set("treatment_id", this.treatmentId)
        if (Parcelable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
            result.set("ufoArgs", this.ufoArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
            result.set("ufoArgs", this.ufoArgs as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalUFOTreatmentsFragmentArgs {
            // The bundle needs this class loader to unmarshal a Parcelable or Serializable ufoArgs
            // of the app's own types.
            bundle.classLoader = GlobalUFOTreatmentsFragmentArgs::class.java.classLoader
            val __treatmentDeviceToken : String?
            if (bundle.containsKey("treatment_device_token")) {
                __treatmentDeviceToken = bundle.getString("treatment_device_token")
                // A present key holding null is rejected the same way as a missing key, because
                // the constructor parameter is non-null.
                if (__treatmentDeviceToken == null) {
                    throw IllegalArgumentException("Argument \"treatment_device_token\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"treatment_device_token\" is missing and does not have an android:defaultValue")
            }
            val __actionType : String?
            if (bundle.containsKey("actionType")) {
                __actionType = bundle.getString("actionType")
                if (__actionType == null) {
                    throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle holding only treatment_device_token="abc", actionType="x" and
            // function_name_key=null yields ("abc", "x", null, false, null, null).
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __fromPush : Boolean
            if (bundle.containsKey("from_push")) {
                // from_push and treatment_id are optional: a missing key yields the constructor
                // defaults false and null.
                __fromPush = bundle.getBoolean("from_push")
            } else {
                __fromPush = false
            }
            val __treatmentId : String?
            if (bundle.containsKey("treatment_id")) {
                __treatmentId = bundle.getString("treatment_id")
            } else {
                __treatmentId = null
            }
            val __ufoArgs : UfoNavArgs?
            if (bundle.containsKey("ufoArgs")) {
                // This check repeats the writers' type test; a type that is neither Parcelable nor
                // Serializable makes any stored ufoArgs entry unreadable, so an exception is
                // thrown.
                if (Parcelable::class.java.isAssignableFrom(UfoNavArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
                    __ufoArgs = bundle.get("ufoArgs") as UfoNavArgs?
                } else {
                    throw UnsupportedOperationException(UfoNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __ufoArgs = null
            }
            return GlobalUFOTreatmentsFragmentArgs(__treatmentDeviceToken, __actionType,
                    __functionNameKey, __fromPush, __treatmentId, __ufoArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalUFOTreatmentsFragmentArgs
                {
            val __treatmentDeviceToken : String?
            if (savedStateHandle.contains("treatment_device_token")) {
                __treatmentDeviceToken = savedStateHandle["treatment_device_token"]
                if (__treatmentDeviceToken == null) {
                    throw IllegalArgumentException("Argument \"treatment_device_token\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"treatment_device_token\" is missing and does not have an android:defaultValue")
            }
            val __actionType : String?
            if (savedStateHandle.contains("actionType")) {
                __actionType = savedStateHandle["actionType"]
                if (__actionType == null) {
                    throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                __functionNameKey = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            // This is nullable, unlike in fromBundle, because a SavedStateHandle entry can hold
            // null where getBoolean would return false.
            val __fromPush : Boolean?
            if (savedStateHandle.contains("from_push")) {
                __fromPush = savedStateHandle["from_push"]
                if (__fromPush == null) {
                    // A stored null for from_push fails here instead of falling back to false;
                    // only a missing key gets the default.
                    throw IllegalArgumentException("Argument \"from_push\" of type boolean does not support null values")
                }
            } else {
                __fromPush = false
            }
            val __treatmentId : String?
            if (savedStateHandle.contains("treatment_id")) {
                __treatmentId = savedStateHandle["treatment_id"]
            } else {
                __treatmentId = null
            }
            val __ufoArgs : UfoNavArgs?
            if (savedStateHandle.contains("ufoArgs")) {
                if (Parcelable::class.java.isAssignableFrom(UfoNavArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
                    __ufoArgs = savedStateHandle["ufoArgs"]
                } else {
                    throw UnsupportedOperationException(UfoNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __ufoArgs = null
            }
            return GlobalUFOTreatmentsFragmentArgs(__treatmentDeviceToken, __actionType,
                    __functionNameKey, __fromPush, __treatmentId, __ufoArgs)
        }
    }
}
