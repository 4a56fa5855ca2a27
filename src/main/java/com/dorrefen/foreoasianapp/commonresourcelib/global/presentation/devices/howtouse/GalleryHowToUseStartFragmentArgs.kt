/*
 * Holds the three navigation arguments for the gallery how-to-use start screen and converts them
 * to and from a Bundle or a SavedStateHandle under the keys arg_device, arg_target_page_item and
 * from_register. toBundle and toSavedStateHandle write each object argument as Parcelable when its
 * declared class is Parcelable, otherwise as Serializable, and throw when it is neither.
 * fromBundle and fromSavedStateHandle read the same keys back. Both readers throw unless the two
 * object keys are present, even when they hold null, while from_register falls back to false, so
 * any writer must put both object keys for a read to succeed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesItemV2
import java.io.Serializable

/**
 * Because this is a data class, two instances read from equal Bundles compare equal whenever their
 * Device and TargetPageSourcesItemV2 values are equal.
 */
data class GalleryHowToUseStartFragmentArgs(
    val argDevice: Device?,
    val argTargetPageItem: TargetPageSourcesItemV2?,
    val fromRegister: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the value, so a null argDevice takes the
        // same branch and is stored as a null entry, which keeps containsKey true for fromBundle.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("arg_device", this.argDevice as Serializable?)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
            result.putParcelable("arg_target_page_item", this.argTargetPageItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
            result.putSerializable("arg_target_page_item", this.argTargetPageItem as
                    Serializable?)
        } else {
            throw UnsupportedOperationException(TargetPageSourcesItemV2::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // from_register is always written, so a round trip through fromBundle returns the stored
        // flag rather than the false fallback.
        result.putBoolean("from_register", this.fromRegister)
        return result
    }

    /**
     * Writes key for key what toBundle writes, with the same Parcelable-first order of checks, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("arg_device", this.argDevice as Serializable?)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
            result.set("arg_target_page_item", this.argTargetPageItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
            result.set("arg_target_page_item", this.argTargetPageItem as Serializable?)
        } else {
            throw UnsupportedOperationException(TargetPageSourcesItemV2::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("from_register", this.fromRegister)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryHowToUseStartFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel the Device and
            // TargetPageSourcesItemV2 entries with a loader that knows those classes.
            bundle.classLoader = GalleryHowToUseStartFragmentArgs::class.java.classLoader
            val argDevice: Device?
            if (bundle.containsKey("arg_device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // bundle.get returns null for a key stored with a null value, so the cast to
                    // Device? yields null; a value of another type throws ClassCastException here.
                    argDevice = bundle.get("arg_device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a key holding null are treated differently: only a missing key
                // is an error, because the argument has no default.
                throw IllegalArgumentException("Required argument \"arg_device\" is missing and does not have an android:defaultValue")
            }
            val argTargetPageItem: TargetPageSourcesItemV2?
            if (bundle.containsKey("arg_target_page_item")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java) ||
                    Serializable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
                    argTargetPageItem = bundle.get("arg_target_page_item") as TargetPageSourcesItemV2?
                } else {
                    throw UnsupportedOperationException(TargetPageSourcesItemV2::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg_target_page_item\" is missing and does not have an android:defaultValue")
            }
            // For example, a Bundle with no from_register key gives false, and one holding true
            // gives true.
            val fromRegister: Boolean = if (bundle.containsKey("from_register")) {
                bundle.getBoolean("from_register")
            } else {
                false
            }
            return GalleryHowToUseStartFragmentArgs(argDevice, argTargetPageItem, fromRegister)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GalleryHowToUseStartFragmentArgs {
            val argDevice: Device?
            if (savedStateHandle.contains("arg_device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                    Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The typed get casts whatever is stored under the key to Device?, so a stored
                    // null passes through as null.
                    argDevice = savedStateHandle.get<Device?>("arg_device")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg_device\" is missing and does not have an android:defaultValue")
            }
            val argTargetPageItem: TargetPageSourcesItemV2?
            if (savedStateHandle.contains("arg_target_page_item")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java) ||
                    Serializable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
                    argTargetPageItem = savedStateHandle.get<TargetPageSourcesItemV2?>("arg_target_page_item")
                } else {
                    throw UnsupportedOperationException(TargetPageSourcesItemV2::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg_target_page_item\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, a present but null from_register is rejected here, because a
            // SavedStateHandle can hold null for the key, while Bundle.getBoolean would simply
            // return false.
            val fromRegister : Boolean = if (savedStateHandle.contains("from_register")) {
                val fromRegister : Boolean? = savedStateHandle["from_register"]
                if (fromRegister == null) {
                    throw IllegalArgumentException(
                        "Argument \"from_register\" of type boolean does not support null values")
                }
                fromRegister
            } else {
                false
            }
            return GalleryHowToUseStartFragmentArgs(argDevice, argTargetPageItem, fromRegister)
        }
    }
}
