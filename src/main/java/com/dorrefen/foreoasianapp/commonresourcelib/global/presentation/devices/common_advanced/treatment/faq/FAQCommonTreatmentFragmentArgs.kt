/*
 * Converts the FAQ treatment screen's navigation arguments between this typed class, a Bundle and
 * a SavedStateHandle. The two writers and the two readers use the same five keys, so what one
 * writes the matching reader can read back. For the device and common arguments, each method
 * checks at runtime whether the class implements Parcelable or Serializable and stores or reads
 * the value that way. The readers enforce the argument rules: device must be present and non-null,
 * treatmentKey and actionType must be present but may hold null, and commonArgs and specialMark
 * fall back to null when absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.CommonNavArgs
import java.io.Serializable

/**
 * Only device is non-null, but treatmentKey and actionType have no defaults, so the readers treat
 * their keys as required even though their values may be null.
 */
data class FAQCommonTreatmentFragmentArgs(
    val device: Device,
    val treatmentKey: String?,
    val actionType: String?,
    val commonArgs: CommonNavArgs? = null,
    val specialMark: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString writes the key even when the value is null, so fromBundle's containsKey check
        // passes and a null treatmentKey comes back as null instead of failing.
        result.putString("treatmentKey", this.treatmentKey)
        result.putString("actionType", this.actionType)
        // Unlike device, there is no throwing branch here: if CommonNavArgs implemented neither
        // interface the key would not be written, and fromBundle would then yield null.
        if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            // The nullable cast lets a null commonArgs be stored as a null value under the key
            // rather than failing the cast.
            result.putParcelable("commonArgs", this.commonArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result.putSerializable("commonArgs", this.commonArgs as Serializable?)
        }
        result.putString("specialMark", this.specialMark)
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
        // set also stores null values, so contains("treatmentKey") is true afterwards and the
        // required-key check in fromSavedStateHandle passes.
        result.set("treatmentKey", this.treatmentKey)
        result.set("actionType", this.actionType)
        if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result.set("commonArgs", this.commonArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result.set("commonArgs", this.commonArgs as Serializable?)
        }
        result.set("specialMark", this.specialMark)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FAQCommonTreatmentFragmentArgs {
            // The Bundle's class loader is set to this class's loader so that Parcelable or
            // Serializable values such as Device can be rebuilt when the Bundle is unparcelled.
            bundle.classLoader = FAQCommonTreatmentFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Bundle.get returns an untyped value, so the cast assumes the entry was
                    // written as a Device, for example by toBundle.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // with a different message.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            // A Bundle holding treatmentKey = null yields a null treatmentKey, while a Bundle with
            // no treatmentKey key throws.
            val __treatmentKey : String?
            if (bundle.containsKey("treatmentKey")) {
                __treatmentKey = bundle.getString("treatmentKey")
            } else {
                throw IllegalArgumentException("Required argument \"treatmentKey\" is missing and does not have an android:defaultValue")
            }
            val __actionType : String?
            if (bundle.containsKey("actionType")) {
                __actionType = bundle.getString("actionType")
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            val __commonArgs : CommonNavArgs?
            if (bundle.containsKey("commonArgs")) {
                if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
                    __commonArgs = bundle.get("commonArgs") as CommonNavArgs?
                } else {
                    throw UnsupportedOperationException(CommonNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing commonArgs key gives null, the same value as the constructor default.
                __commonArgs = null
            }
            val __specialMark : String?
            if (bundle.containsKey("specialMark")) {
                __specialMark = bundle.getString("specialMark")
            } else {
                // specialMark is optional in the same way as commonArgs: an absent key gives null.
                __specialMark = null
            }
            return FAQCommonTreatmentFragmentArgs(__device, __treatmentKey, __actionType, __commonArgs, __specialMark)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FAQCommonTreatmentFragmentArgs {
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
            val __treatmentKey : String?
            if (savedStateHandle.contains("treatmentKey")) {
                // The indexing operator infers String? from the declared type of __treatmentKey.
                __treatmentKey = savedStateHandle["treatmentKey"]
            } else {
                throw IllegalArgumentException("Required argument \"treatmentKey\" is missing and does not have an android:defaultValue")
            }
            val __actionType : String?
            if (savedStateHandle.contains("actionType")) {
                __actionType = savedStateHandle["actionType"]
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            val __commonArgs : CommonNavArgs?
            if (savedStateHandle.contains("commonArgs")) {
                if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
                    __commonArgs = savedStateHandle.get<CommonNavArgs?>("commonArgs")
                } else {
                    throw UnsupportedOperationException(CommonNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __commonArgs = null
            }
            val __specialMark : String?
            if (savedStateHandle.contains("specialMark")) {
                __specialMark = savedStateHandle["specialMark"]
            } else {
                __specialMark = null
            }
            return FAQCommonTreatmentFragmentArgs(__device, __treatmentKey, __actionType, __commonArgs, __specialMark)
        }
    }
}
