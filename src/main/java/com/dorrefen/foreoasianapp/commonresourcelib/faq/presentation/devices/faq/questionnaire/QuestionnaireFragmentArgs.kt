/*
 * Carries the questionnaire screen's navigation arguments, a required Device and a required but
 * nullable come-from string, and converts them to and from a Bundle or a SavedStateHandle. Both
 * readers need the keys "device" and "arg_come_from" to be present. They throw
 * IllegalArgumentException if either key is missing or if device is null, but arg_come_from may
 * hold null. Device must be Parcelable or Serializable, else every conversion throws
 * UnsupportedOperationException. The writers use the same key names, so toBundle output can be
 * read back by fromBundle.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.questionnaire

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class QuestionnaireFragmentArgs(
    val device: Device,
    val argComeFrom: String?
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionnaireFragmentArgs {
            // The class loader is set before reading so that a Parcelable Device stored in the
            // bundle can be unmarshalled with this app's classes.
            bundle.classLoader = QuestionnaireFragmentArgs::class.java.classLoader
            val __device : Device
            if (bundle.containsKey("device")) {
                // This check runs on the Device class itself, not on the stored value. The cast
                // below turns a stored null into an IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = bundle.get("device") as Device?
                        ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __argComeFrom : String?
            if (bundle.containsKey("arg_come_from")) {
                // The key must exist, but its value may be null, which gives a null argComeFrom.
                __argComeFrom = bundle.getString("arg_come_from")
            } else {
                throw IllegalArgumentException("Required argument \"arg_come_from\" is missing and does not have an android:defaultValue")
            }
            return QuestionnaireFragmentArgs(__device, __argComeFrom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuestionnaireFragmentArgs {
            val __device : Device
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = savedStateHandle.get<Any?>("device") as Device?
                        ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __argComeFrom : String?
            if (savedStateHandle.contains("arg_come_from")) {
                // This follows the same rule as the bundle path: the key must be present, and a
                // null value is accepted.
                __argComeFrom = savedStateHandle["arg_come_from"]
            } else {
                throw IllegalArgumentException("Required argument \"arg_come_from\" is missing and does not have an android:defaultValue")
            }
            return QuestionnaireFragmentArgs(__device, __argComeFrom)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is checked first, so a Device that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            __result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            __result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null argComeFrom is still written, so the key stays present and fromBundle accepts it.
        __result.putString("arg_come_from", this.argComeFrom)
        return __result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            __result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            __result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.set("arg_come_from", this.argComeFrom)
        return __result
    }
}
