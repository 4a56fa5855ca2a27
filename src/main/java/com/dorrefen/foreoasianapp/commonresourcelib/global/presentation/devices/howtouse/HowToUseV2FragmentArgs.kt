/*
 * Carries six navigation arguments for one destination and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write every field.
 * fromBundle and fromSavedStateHandle read them back; they require the first five keys to be
 * present and treat manual_new as optional with a null default. Device and ManualNew are stored as
 * Parcelable or Serializable, depending on which interface their class implements at runtime. The
 * write and read methods must therefore keep the same keys and the same choice for a round trip to
 * work.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ManualNew
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The constructor order matches the positional calls in both factory methods. Reordering
 * parameters would silently swap values among the four String arguments there, since they share a
 * type.
 */
data class HowToUseV2FragmentArgs(
    val argDevice: Device?,
    val actionType: String?,
    val actionData: String?,
    val functionNameKey: String?,
    val manualKey: String?,
    val manualNew: ManualNew? = null,
) : NavArgs {
    /**
     * Builds a new Bundle on each call. Every String key is written even when its value is null,
     * so fromBundle still finds the key and does not throw. For example, argDevice = null stores a
     * null under arg_device, and fromBundle returns argDevice = null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Device that implements both is written
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("arg_device", this.argDevice as java.io.Serializable?)
        } else {
            // Reached only when Device implements neither interface. The exception leaves the
            // partly filled Bundle unreturned.
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        result.putString("function_name_key", this.functionNameKey)
        result.putString("manual_key", this.manualKey)
        // Unlike arg_device, a ManualNew class that implements neither interface is skipped
        // without an exception. This leaves manual_new absent, so the read methods yield null for
        // it.
        if (Parcelable::class.java.isAssignableFrom(ManualNew::class.java)) {
            result.putParcelable("manual_new", this.manualNew as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ManualNew::class.java)) {
            result.putSerializable("manual_new", this.manualNew as java.io.Serializable?)
        }
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable order as toBundle, so
     * fromSavedStateHandle can read a handle built here. Null values are also stored under their
     * keys.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("arg_device", this.argDevice as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("arg_device", this.argDevice as java.io.Serializable?)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("actionType", this.actionType)
        result.set("actionData", this.actionData)
        result.set("function_name_key", this.functionNameKey)
        result.set("manual_key", this.manualKey)
        if (Parcelable::class.java.isAssignableFrom(ManualNew::class.java)) {
            result.set("manual_new", this.manualNew as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ManualNew::class.java)) {
            result.set("manual_new", this.manualNew as java.io.Serializable?)
        }
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle. The five keys other than manual_new must exist,
         * though their values may be null. A missing key throws IllegalArgumentException naming
         * that key, and because the checks run in field order, the first missing key is the one
         * reported.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): HowToUseV2FragmentArgs {
            // A Bundle unparcels with the framework class loader unless told otherwise. Setting
            // this class's loader lets the Device and ManualNew parcels resolve to app classes
            // when first read, instead of failing with a class-not-found error.
            bundle.setClassLoader(HowToUseV2FragmentArgs::class.java.classLoader)
            val __argDevice : Device?
            if (bundle.containsKey("arg_device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The cast to Device? throws ClassCastException if the key holds a value of
                    // another type. A stored null passes through as null.
                    __argDevice = bundle.get("arg_device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg_device\" is missing and does not have an android:defaultValue")
            }
            val __actionType : String?
            if (bundle.containsKey("actionType")) {
                // getString returns null both for a stored null and for a non-String value under
                // the key, so a wrong type is not reported here.
                __actionType = bundle.getString("actionType")
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            val __actionData : String?
            if (bundle.containsKey("actionData")) {
                __actionData = bundle.getString("actionData")
            } else {
                throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __manualKey : String?
            if (bundle.containsKey("manual_key")) {
                __manualKey = bundle.getString("manual_key")
            } else {
                throw IllegalArgumentException("Required argument \"manual_key\" is missing and does not have an android:defaultValue")
            }
            val __manualNew : ManualNew?
            if (bundle.containsKey("manual_new")) {
                if (Parcelable::class.java.isAssignableFrom(ManualNew::class.java) ||
                        Serializable::class.java.isAssignableFrom(ManualNew::class.java)) {
                    __manualNew = bundle.get("manual_new") as ManualNew?
                } else {
                    throw UnsupportedOperationException(ManualNew::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // manual_new is the only optional key, which matches the null default in the
                // constructor.
                __manualNew = null
            }
            return HowToUseV2FragmentArgs(__argDevice, __actionType, __actionData, __functionNameKey, __manualKey, __manualNew)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HowToUseV2FragmentArgs {
            val __argDevice : Device?
            if (savedStateHandle.contains("arg_device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __argDevice = savedStateHandle.get<Device?>("arg_device")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg_device\" is missing and does not have an android:defaultValue")
            }
            val __actionType : String?
            if (savedStateHandle.contains("actionType")) {
                // Only contains decides whether an argument is missing, so a key present with a
                // null value yields null rather than an exception.
                __actionType = savedStateHandle["actionType"]
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            val __actionData : String?
            if (savedStateHandle.contains("actionData")) {
                __actionData = savedStateHandle["actionData"]
            } else {
                throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
            }
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                __functionNameKey = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            val __manualKey : String?
            if (savedStateHandle.contains("manual_key")) {
                __manualKey = savedStateHandle["manual_key"]
            } else {
                throw IllegalArgumentException("Required argument \"manual_key\" is missing and does not have an android:defaultValue")
            }
            val __manualNew : ManualNew?
            if (savedStateHandle.contains("manual_new")) {
                if (Parcelable::class.java.isAssignableFrom(ManualNew::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(ManualNew::class.java)) {
                    __manualNew = savedStateHandle.get<ManualNew?>("manual_new")
                } else {
                    throw UnsupportedOperationException(ManualNew::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __manualNew = null
            }
            return HowToUseV2FragmentArgs(__argDevice, __actionType, __actionData, __functionNameKey, __manualKey, __manualNew)
        }
    }
}
