/*
 * Holds three screen arguments (a device, an optional target page item and a register flag) and
 * converts them to and from a Bundle or a SavedStateHandle under the fixed keys arg_device,
 * arg_target_page_item and from_register. The to-methods write every key and the from-methods read
 * the same keys back, so a key renamed on one side must be renamed on the other. On read,
 * arg_device is required while the other two fall back to null and false. Each object argument is
 * stored as Parcelable or Serializable, chosen by which interface its declared class implements.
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
 * argDevice is nullable even though its key is required on read: the key may hold null, and only a
 * missing key is rejected.
 */
data class GalleryHowToUseFragmentArgs(
    val argDevice: Device?,
    val argTargetPageItem: TargetPageSourcesItemV2? = null,
    val fromRegister: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check uses the declared class, not the runtime value, so every call takes the same
        // branch; a type implementing both interfaces always goes through putParcelable because
        // Parcelable is tested first.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("arg_device", this.argDevice as Serializable?)
        } else {
            // Reached only when Device implements neither interface, in which case no Bundle can
            // be built for any instance.
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the device branch there is no else: if the type implements neither interface the
        // key is simply not written, and fromBundle then reads this argument as null.
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
            result.putParcelable("arg_target_page_item",
                this.argTargetPageItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
            result.putSerializable("arg_target_page_item", this.argTargetPageItem as Serializable?)
        }
        // Written unconditionally, so a Bundle from toBundle never leaves fromBundle to use its
        // false default.
        result.putBoolean("from_register", this.fromRegister)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same interface checks in the same order, so
     * fromSavedStateHandle can read back exactly what this writes.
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
        }
        result.set("from_register", this.fromRegister)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryHowToUseFragmentArgs {
            // Setting the loader before any get lets the Bundle unmarshal Parcelable values of
            // this app's classes; without it reading arg_device may fail to find the class.
            bundle.classLoader = GalleryHowToUseFragmentArgs::class.java.classLoader
            val __argDevice : Device?
            if (bundle.containsKey("arg_device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // A present key holding null gives a null device; a value of some other type
                    // fails here with ClassCastException.
                    __argDevice = bundle.get("arg_device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only an absent key is an error; an explicit null under arg_device passes.
                throw IllegalArgumentException("Required argument \"arg_device\" is missing and does not have an android:defaultValue")
            }
            val __argTargetPageItem : TargetPageSourcesItemV2?
            if (bundle.containsKey("arg_target_page_item")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java) ||
                        Serializable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
                    __argTargetPageItem = bundle.get("arg_target_page_item") as TargetPageSourcesItemV2?
                } else {
                    throw UnsupportedOperationException(TargetPageSourcesItemV2::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Absent key yields null, matching the constructor default, so a caller may omit
                // this argument.
                __argTargetPageItem = null
            }
            val __fromRegister : Boolean
            // For example, a Bundle without from_register yields false, the same value as the
            // constructor default.
            if (bundle.containsKey("from_register")) {
                __fromRegister = bundle.getBoolean("from_register")
            } else {
                __fromRegister = false
            }
            return GalleryHowToUseFragmentArgs(__argDevice, __argTargetPageItem, __fromRegister)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryHowToUseFragmentArgs {
            val __argDevice : Device?
            if (savedStateHandle.contains("arg_device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __argDevice = savedStateHandle["arg_device"]
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg_device\" is missing and does not have an android:defaultValue")
            }
            val __argTargetPageItem : TargetPageSourcesItemV2?
            if (savedStateHandle.contains("arg_target_page_item")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java) ||
                        Serializable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
                    __argTargetPageItem = savedStateHandle["arg_target_page_item"]
                } else {
                    throw UnsupportedOperationException(TargetPageSourcesItemV2::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __argTargetPageItem = null
            }
            // Nullable because a SavedStateHandle can hold null under a key, whereas the Bundle
            // path uses getBoolean, which cannot return null.
            val __fromRegister : Boolean?
            if (savedStateHandle.contains("from_register")) {
                __fromRegister = savedStateHandle["from_register"]
                if (__fromRegister == null) {
                    // A present key holding null is rejected instead of being treated as false;
                    // only a missing key gets the false default.
                    throw IllegalArgumentException("Argument \"from_register\" of type boolean does not support null values")
                }
            } else {
                __fromRegister = false
            }
            return GalleryHowToUseFragmentArgs(__argDevice, __argTargetPageItem, __fromRegister)
        }
    }
}
