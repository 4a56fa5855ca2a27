/*
 * Moves this fragment's arguments into and out of a Bundle or a SavedStateHandle under five fixed
 * string keys, so the key names must stay the same in all four methods. The "to" methods write
 * every property, and the "from" methods read the values back and enforce the rules. Device must
 * be present and non-null. The treatmentKey and actionType keys must exist but may hold null. The
 * commonArgs and specialMark keys are optional and fall back to null. Whether Device and
 * CommonNavArgs are stored as Parcelable or Serializable is decided at runtime by checking which
 * interface each class implements.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.CommonNavArgs
import java.io.Serializable

/**
 * Holds the arguments for the treatment screen. Callers must pass treatmentKey and actionType
 * explicitly, even as null, because only commonArgs and specialMark have defaults.
 */
data class FAQPanelCommonTreatmentFragmentArgs(
    val device: Device,
    val treatmentKey: String?,
    val actionType: String?,
    val commonArgs: CommonNavArgs? = null,
    val specialMark: String? = null
) : NavArgs {
    /**
     * Builds a new Bundle from all five properties. The Parcelable check runs before the
     * Serializable one, so a Device that implements both is stored with putParcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            // The check depends only on the Device class and not on the value, so if it fails here
            // it fails on every call.
            throw UnsupportedOperationException(
                Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("treatmentKey", this.treatmentKey)
        result.putString("actionType", this.actionType)
        // The safe cast turns a null commonArgs into a stored null, and the key still exists. If
        // CommonNavArgs implements neither interface, the key is skipped without an error, and
        // fromBundle then yields null.
        if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result.putParcelable("commonArgs", this.commonArgs as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result.putSerializable("commonArgs", this.commonArgs as? Serializable)
        }
        // A null specialMark is written as a null entry, and fromBundle reads it back as null, the
        // same result as a missing key.
        result.putString("specialMark", this.specialMark)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-first order, so
     * fromSavedStateHandle can read the result back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Serializable
        } else {
            throw UnsupportedOperationException(
                Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result["treatmentKey"] = this.treatmentKey
        result["actionType"] = this.actionType
        if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result["commonArgs"] = this.commonArgs as? Parcelable
        } else if (Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)) {
            result["commonArgs"] = this.commonArgs as? Serializable
        }
        result["specialMark"] = this.specialMark
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FAQPanelCommonTreatmentFragmentArgs {
            // Points the bundle at this module's class loader before any reads, so Parcelable or
            // Serializable values of app classes such as Device can be rebuilt.
            bundle.classLoader = FAQPanelCommonTreatmentFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)
                ) {
                    // A key that is present but holds null is rejected, so a successful return
                    // always has a real device.
                    __device = bundle.get("device") as Device?
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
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
            // A missing commonArgs key gives null instead of throwing, which matches the
            // constructor default.
            val __commonArgs : CommonNavArgs? = if (bundle.containsKey("commonArgs")) {
                if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)
                ) {
                    bundle.get("commonArgs") as CommonNavArgs?
                } else {
                    throw UnsupportedOperationException(
                        CommonNavArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }

            // Like commonArgs, specialMark is optional, so both a missing key and a stored null
            // end up as null.
            val __special : String? = if(bundle.containsKey("specialMark")) {
                bundle.getString("specialMark")
            } else {
                null
            }
            // The arguments are positional and must keep the constructor's order of device,
            // treatmentKey, actionType, commonArgs and specialMark.
            return FAQPanelCommonTreatmentFragmentArgs(__device, __treatmentKey, __actionType, __commonArgs, __special)
        }

        /**
         * Applies the same required, nullable and optional rules as fromBundle, with the same
         * error messages, but reads from a SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FAQPanelCommonTreatmentFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)
                ) {
                    // The value type comes from the declared type of __device. A stored null
                    // reaches the check below and throws.
                    __device = savedStateHandle["device"]
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __treatmentKey : String?
            if (savedStateHandle.contains("treatmentKey")) {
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
            val __commonArgs : CommonNavArgs? = if (savedStateHandle.contains("commonArgs")) {
                if (Parcelable::class.java.isAssignableFrom(CommonNavArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(CommonNavArgs::class.java)
                ) {
                    // The target type is inferred from __commonArgs, so no explicit cast appears
                    // here.
                    savedStateHandle["commonArgs"]
                } else {
                    throw UnsupportedOperationException(
                        CommonNavArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }

            val __special : String? = if(savedStateHandle.contains("specialMark")) {
                savedStateHandle["specialMark"]
            } else {
                null
            }

            return FAQPanelCommonTreatmentFragmentArgs(__device, __treatmentKey, __actionType, __commonArgs, __special)
        }
    }
}
