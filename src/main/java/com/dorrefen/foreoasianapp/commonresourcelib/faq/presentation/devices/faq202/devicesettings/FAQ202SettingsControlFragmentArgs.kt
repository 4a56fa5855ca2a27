/*
 * Carries the navigation arguments for the FAQ202 settings control screen and converts them to and
 * from a Bundle or a SavedStateHandle. The two writers and two readers must agree on the keys
 * "device", "function_name_key", "treatmentData", "specialMark" and "targetIndex". A key renamed
 * on only one side breaks the round trip. Reading requires device to be present and non-null and
 * function_name_key to be present, while the other three fall back to null when absent. For device
 * and treatmentData, a reflection check on the class chooses between Parcelable and Serializable
 * storage.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.devicesettings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3TreatmentDataBean
import java.io.Serializable

data class FAQ202SettingsControlFragmentArgs(
    public val device: Device,
    public val functionNameKey: String?,
    public val treatmentData: Luna3TreatmentDataBean? = null,
    public val specialMark: String? = null,
    public val targetIndex: String? = null
) : NavArgs {
    /**
     * Nullable strings are written even when null, so their keys always exist and fromBundle reads
     * them back as null instead of treating them as missing.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable. A device class implementing neither throws UnsupportedOperationException
        // before anything else is written.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("function_name_key", this.functionNameKey)
        // Unlike device, treatmentData may be null. If its class implements neither interface, it
        // is left out without error, and fromBundle then yields null for it.
        if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
            result.putParcelable("treatmentData", this.treatmentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
            result.putSerializable("treatmentData", this.treatmentData as Serializable?)
        }

        result.putString("specialMark", this.specialMark)
        result.putString("targetIndex", this.targetIndex)
        return result
    }

    /**
     * Mirrors toBundle key for key and with the same type checks, so fromSavedStateHandle can read
     * the result back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("function_name_key", this.functionNameKey)
        if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
            result.set("treatmentData", this.treatmentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
            result.set("treatmentData", this.treatmentData as Serializable?)
        }

        result.set("specialMark", this.specialMark)
        result.set("targetIndex", this.targetIndex)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FAQ202SettingsControlFragmentArgs {
            // Setting the class loader before any read lets values of the app's own Parcelable
            // classes be resolved when the bundle unparcels them.
            bundle.classLoader = FAQ202SettingsControlFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The cast accepts either storage form that toBundle writes. A value of
                    // another type under this key would throw ClassCastException.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, so device is non-null from here on,
                // matching the constructor's non-null parameter.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }

            // A missing treatmentData is not an error and becomes null, the same as the
            // constructor default.
            val __treatmentData : Luna3TreatmentDataBean?
            if (bundle.containsKey("treatmentData")) {
                if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java) ||
                        Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
                    __treatmentData = bundle.get("treatmentData") as Luna3TreatmentDataBean?
                } else {
                    throw UnsupportedOperationException(Luna3TreatmentDataBean::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __treatmentData = null
            }
            // specialMark and targetIndex are optional. An absent key and a stored null both give
            // null.
            var __specialMark : String? = null
            if (bundle.containsKey("specialMark")) {
                __specialMark = bundle.getString("specialMark")
            }

            var __targetIndex : String? = null
            if (bundle.containsKey("targetIndex")) {
                __targetIndex = bundle.getString("targetIndex")
            }

            // Values are passed positionally, so this order must follow the constructor's
            // parameter order.
            return FAQ202SettingsControlFragmentArgs(__device, __functionNameKey,
                __treatmentData, __specialMark, __targetIndex)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FAQ202SettingsControlFragmentArgs {
            // Applies the same presence and null rules as fromBundle, so a handle built by
            // toSavedStateHandle reads back to the same field values.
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

            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                __functionNameKey = savedStateHandle.get<String?>("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }

            val __treatmentData : Luna3TreatmentDataBean?
            if (savedStateHandle.contains("treatmentData")) {
                if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java) ||
                        Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
                    __treatmentData =
                        savedStateHandle.get<Luna3TreatmentDataBean?>("treatmentData")
                } else {
                    throw UnsupportedOperationException(Luna3TreatmentDataBean::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __treatmentData = null
            }
            var __specialMark : String? = null
            if (savedStateHandle.contains("specialMark")) {
                __specialMark = savedStateHandle.get<String?>("specialMark")
            }

            var __targetIndex : String? = null
            if (savedStateHandle.contains("targetIndex")) {
                __targetIndex = savedStateHandle.get<String?>("targetIndex")
            }

            return FAQ202SettingsControlFragmentArgs(__device, __functionNameKey,
                __treatmentData, __specialMark, __targetIndex)
        }
    }
}
