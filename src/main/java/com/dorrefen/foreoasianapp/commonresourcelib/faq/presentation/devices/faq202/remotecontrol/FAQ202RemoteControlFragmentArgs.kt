/*
 * Holds the arguments of one navigation destination and converts them to and from an Android
 * Bundle and a SavedStateHandle. toBundle and fromBundle form one mapping, and toSavedStateHandle
 * and fromSavedStateHandle form another, all using the same string keys, so a key renamed in one
 * method must be renamed in its partner. Reading requires device and function_name_key, while the
 * other three fall back to defaults when their keys are absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3TreatmentDataBean
import java.io.Serializable

/**
 * As a data class, two instances are equal when all five fields match; functionNameKey has no
 * default, so callers must pass it even when it is null.
 */
data class FAQ202RemoteControlFragmentArgs(
    val device: Device,
    val functionNameKey: String?,
    val treatmentData: Luna3TreatmentDataBean? = null,
    val specialMark: String? = null,
//    从哪个index开始
    val targetIndex: String? = "null",
) : NavArgs {
    /**
     * Writes every field under its key, nulls included, so a round trip through fromBundle keeps
     * nulls as nulls instead of turning them into defaults.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type checks run by reflection on every call and Parcelable is tried first, so a
        // Device that implements both is stored as Parcelable, and one that implements neither
        // makes the whole conversion throw.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("function_name_key", this.functionNameKey)
        // The as? cast lets a null treatmentData through as null; if the class is neither
        // Parcelable nor Serializable, the key is not written and fromBundle falls back to null.
        if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
            result.putParcelable("treatmentData", this.treatmentData as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
            result.putSerializable("treatmentData", this.treatmentData as? Serializable)
        }
        result.putString("specialMark", this.specialMark)
        result.putString("targetIndex", this.targetIndex)
        return result
    }

    /**
     * Mirrors toBundle key for key, but writes into a new SavedStateHandle through its set
     * operator.
     */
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
        result["function_name_key"] = this.functionNameKey
        if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
            result["treatmentData"] = this.treatmentData as? Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
            result["treatmentData"] = this.treatmentData as? Serializable
        }
        result["specialMark"] = this.specialMark
        result["targetIndex"] = this.targetIndex
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FAQ202RemoteControlFragmentArgs {
            // Setting this class's loader before any read lets Parcelable values such as Device be
            // unmarshalled with the app's own classes.
            bundle.setClassLoader(FAQ202RemoteControlFragmentArgs::class.java.getClassLoader())
            val device : com.dorrefen.common.model.Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // bundle.get returns an untyped value, so the cast to Device? throws
                    // ClassCastException if something else was stored under "device".
                    device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present key that holds null is rejected just like a missing key, because the
                // constructor's device is non-null.
                if (device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val treatmentData : Luna3TreatmentDataBean?
            if (bundle.containsKey("treatmentData")) {
                if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java) ||
                    Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)
                ) {
                    treatmentData = bundle.get("treatmentData") as Luna3TreatmentDataBean?
                } else {
                    throw UnsupportedOperationException(
                        Luna3TreatmentDataBean::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                treatmentData = null
            }
            val specialMark : String?
            if (bundle.containsKey("specialMark")) {
                specialMark = bundle.getString("specialMark")
            } else {
                specialMark = null
            }
            val targetIndex : String?
            if (bundle.containsKey("targetIndex")) {
                targetIndex = bundle.getString("targetIndex")
            } else {
                // A missing key yields the string "null", matching the constructor default, but a
                // key present with a null value yields a real null. For example, args built with
                // only device and functionNameKey store "null" here and read back "null".
                targetIndex = "null"
            }
            return FAQ202RemoteControlFragmentArgs(device, functionNameKey, treatmentData, specialMark, targetIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FAQ202RemoteControlFragmentArgs {
            val device : com.dorrefen.common.model.Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    device = savedStateHandle["device"]
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                functionNameKey = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val treatmentData : Luna3TreatmentDataBean?
            if (savedStateHandle.contains("treatmentData")) {
                if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java) ||
                    Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)
                ) {
                    treatmentData = savedStateHandle["treatmentData"]
                } else {
                    throw UnsupportedOperationException(
                        Luna3TreatmentDataBean::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                treatmentData = null
            }
            val specialMark : String?
            if (savedStateHandle.contains("specialMark")) {
                specialMark = savedStateHandle["specialMark"]
            } else {
                specialMark = null
            }
            val targetIndex : String?
            if (savedStateHandle.contains("targetIndex")) {
                targetIndex = savedStateHandle["targetIndex"]
            } else {
                targetIndex = "null"
            }
            return FAQ202RemoteControlFragmentArgs(device, functionNameKey, treatmentData, specialMark, targetIndex)
        }
    }
}
