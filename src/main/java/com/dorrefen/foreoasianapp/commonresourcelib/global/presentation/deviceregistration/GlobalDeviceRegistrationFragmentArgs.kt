/*
 * Carries the one required DeviceEntity argument of the registration screen and converts it to and
 * from a Bundle or a SavedStateHandle, always under the key "device_entity". Writing checks at
 * runtime which interface DeviceEntity's class implements, trying Parcelable first and then
 * Serializable, and reading accepts either and casts back. Writes throw
 * UnsupportedOperationException when the class implements neither, as do reads that find the key.
 * Reads throw IllegalArgumentException when the key is missing or maps to null, so a successful
 * read always yields a non-null entity.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.bean.DeviceEntity

import java.io.Serializable

data class GlobalDeviceRegistrationFragmentArgs(
    val deviceEntity: DeviceEntity,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DeviceEntity::class.java)) {
            result.putParcelable("device_entity", this.deviceEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceEntity::class.java)) {
            result.putSerializable("device_entity", this.deviceEntity as Serializable)
        } else {
            throw UnsupportedOperationException(DeviceEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same test order as toBundle, so both forms hold the entity in the same
        // representation.
        if (Parcelable::class.java.isAssignableFrom(DeviceEntity::class.java)) {
            result.set("device_entity", this.deviceEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceEntity::class.java)) {
            result.set("device_entity", this.deviceEntity as Serializable)
        } else {
            throw UnsupportedOperationException(DeviceEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalDeviceRegistrationFragmentArgs {
            // Setting the class loader lets the Bundle find DeviceEntity's class when it unparcels
            // the stored value.
            bundle.setClassLoader(GlobalDeviceRegistrationFragmentArgs::class.java.classLoader)
            val __deviceEntity : DeviceEntity?
            if (bundle.containsKey("device_entity")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceEntity::class.java)) {
                    // The cast to a nullable type lets a stored null through to the check below; a
                    // value of another type raises ClassCastException here.
                    __deviceEntity = bundle.get("device_entity") as DeviceEntity?
                } else {
                    throw UnsupportedOperationException(DeviceEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Turns an explicitly stored null into an error, because the argument is declared
                // non-null.
                if (__deviceEntity == null) {
                    throw IllegalArgumentException("Argument \"device_entity\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a missing key cannot be filled in and the read fails.
                throw IllegalArgumentException("Required argument \"device_entity\" is missing and does not have an android:defaultValue")
            }
            return GlobalDeviceRegistrationFragmentArgs(__deviceEntity)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GlobalDeviceRegistrationFragmentArgs {
            val __deviceEntity : DeviceEntity?
            if (savedStateHandle.contains("device_entity")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceEntity::class.java)) {
                    // The typed get returns null for a stored null, which the following check
                    // rejects.
                    __deviceEntity = savedStateHandle.get<DeviceEntity?>("device_entity")
                } else {
                    throw UnsupportedOperationException(DeviceEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__deviceEntity == null) {
                    throw IllegalArgumentException("Argument \"device_entity\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device_entity\" is missing and does not have an android:defaultValue")
            }
            return GlobalDeviceRegistrationFragmentArgs(__deviceEntity)
        }
    }
}
