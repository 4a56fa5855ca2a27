/*
 * Carries the four arguments of the treatment video screen and converts them to and from a Bundle
 * or a SavedStateHandle. toBundle and toSavedStateHandle write the values under fixed string keys,
 * and fromBundle and fromSavedStateHandle read them back under the same keys. Any key change must
 * therefore be made in all four methods at once. The two readers check required keys first and
 * fall back to defaults for optional ones. They throw IllegalArgumentException when a required
 * value is absent or null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.UfoNavArgs
import java.io.Serializable

/**
 * treatmentDeviceToken and treatmentKey are required and non-null, while fromPush defaults to
 * false and ufoArgs to null when not supplied.
 */
data class GlobalVideoTreatmentFragmentArgs(
    val treatmentDeviceToken: String,
    val treatmentKey: String,
    val fromPush: Boolean = false,
    val ufoArgs: UfoNavArgs? = null
): NavArgs {
    /**
     * fromPush is always written, so an args object built with only a token and a key still yields
     * from_push=false in the bundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("treatment_device_token", this.treatmentDeviceToken)
        result.putString("treatmentKey", this.treatmentKey)
        result.putBoolean("from_push", this.fromPush)
        // The storage call for ufoArgs depends on which interface the UfoNavArgs class implements,
        // checked by reflection at run time. If it implements neither interface, no ufoArgs key is
        // written.
        if (Parcelable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
            result.putParcelable("ufoArgs", this.ufoArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
            result.putSerializable("ufoArgs", this.ufoArgs as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, so a handle built here can be passed straight to
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("treatment_device_token", this.treatmentDeviceToken)
        result.set("treatmentKey", this.treatmentKey)
        result.set("from_push", this.fromPush)
        if (Parcelable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
            result.set("ufoArgs", this.ufoArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UfoNavArgs::class.java)) {
            result.set("ufoArgs", this.ufoArgs as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalVideoTreatmentFragmentArgs {
            // Sets the class loader before any read, so that a Parcelable ufoArgs can be
            // unmarshalled with this module's classes.
            bundle.classLoader = GlobalVideoTreatmentFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null are reported as separate
            // IllegalArgumentException messages.
            if (!bundle.containsKey("treatment_device_token")) {
                throw IllegalArgumentException("Required argument \"treatment_device_token\" is missing and does not have an android:defaultValue")
            } else {
                val stringtreatment_device_token = bundle.getString("treatment_device_token")
                requireNotNull(stringtreatment_device_token) {
                    "Argument \"treatment_device_token\" is marked as non-null but was passed a null value."
                }
                if (!bundle.containsKey("treatmentKey")) {
                    throw IllegalArgumentException("Required argument \"treatmentKey\" is missing and does not have an android:defaultValue")
                } else {
                    val stringtreatmentKey = bundle.getString("treatmentKey")
                    requireNotNull(stringtreatmentKey) {
                        "Argument \"treatmentKey\" is marked as non-null but was passed a null value."
                    }
                    // from_push is optional: an absent key gives false, matching the constructor
                    // default.
                    val booleanfromPush = if (bundle.containsKey("from_push")) {
                        bundle.getBoolean("from_push")
                    } else {
                        false
                    }
                    var ufoArgsVal: UfoNavArgs? = null
                    // When UfoNavArgs is Parcelable or Serializable, the value is read and cast,
                    // which yields null when the key is absent. Otherwise a present key cannot be
                    // decoded and is rejected.
                    if (Parcelable::class.java.isAssignableFrom(UfoNavArgs::class.java) || Serializable::class.java.isAssignableFrom(
                            UfoNavArgs::class.java
                        )
                    ) {
                        ufoArgsVal = bundle["ufoArgs"] as UfoNavArgs?
                    } else if (bundle.containsKey("ufoArgs")) {
                        throw UnsupportedOperationException(UfoNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    return GlobalVideoTreatmentFragmentArgs(
                        stringtreatment_device_token,
                        stringtreatmentKey,
                        booleanfromPush,
                        ufoArgsVal
                    )
                }
            }
        }

        /**
         * Applies the same checks as fromBundle, except that a from_push key holding null throws
         * instead of being read as a primitive.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalVideoTreatmentFragmentArgs {
            if (!savedStateHandle.contains("treatment_device_token")) {
                throw IllegalArgumentException("Required argument \"treatment_device_token\" is missing and does not have an android:defaultValue")
            } else {
                val stringtreatment_device_token =
                    savedStateHandle.get<String>("treatment_device_token")
                requireNotNull(stringtreatment_device_token) {
                    "Argument \"treatment_device_token\" is marked as non-null but was passed a null value"
                }
                if (!savedStateHandle.contains("treatmentKey")) {
                    throw IllegalArgumentException("Required argument \"treatmentKey\" is missing and does not have an android:defaultValue")
                } else {
                    val stringtreatmentKey = savedStateHandle.get<String>("treatmentKey")
                    requireNotNull(stringtreatmentKey) {
                        "Argument \"treatmentKey\" is marked as non-null but was passed a null value"
                    }
                    val booleanfromPush = if (savedStateHandle.contains("from_push")) {
                        // A stored null cannot become the non-null Boolean, so it is rejected
                        // rather than defaulted to false.
                        savedStateHandle.get<Boolean>("from_push") ?: throw IllegalArgumentException(
                            "Argument \"from_push\" of type boolean does not support null values"
                        )
                    } else {
                        false
                    }
                    var ufoArgsVal: UfoNavArgs? = null
                    if (Parcelable::class.java.isAssignableFrom(UfoNavArgs::class.java) || Serializable::class.java.isAssignableFrom(
                            UfoNavArgs::class.java
                        )
                    ) {
                        // get returns null when ufoArgs is absent, which matches the property's
                        // default.
                        ufoArgsVal = savedStateHandle.get<UfoNavArgs>("ufoArgs")
                    } else if (savedStateHandle.contains("ufoArgs")) {
                        throw UnsupportedOperationException(UfoNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    return GlobalVideoTreatmentFragmentArgs(
                        stringtreatment_device_token,
                        stringtreatmentKey,
                        booleanfromPush,
                        ufoArgsVal
                    )
                }
            }
        }
    }
}
