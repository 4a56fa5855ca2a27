/*
 * Carries the arguments for the video play screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The write methods and the read factories must use the
 * same keys, so a value written by toBundle comes back through fromBundle, and likewise for the
 * SavedStateHandle pair. Reads treat the device, come-from, video type and function name keys as
 * required, and the target page item as optional with a default of null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesItemV2
import java.io.Serializable

/**
 * A nullable field may hold null and still count as present when read back, because the write
 * methods store every key they handle.
 */
data class GlobalVideoPlayFragmentArgs(
    val argDevice: Device?,
    val argComeFrom: String?,
    val argVideoType:Int,
    val functionNameKey: String?,
    val argTargetPageItem: TargetPageSourcesItemV2? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on Device's class, not on the value, so the same branch runs on every call;
        // a null argDevice is still stored under the key, since the casts are nullable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("arg_device", this.argDevice as Serializable?)
        }

        result.putString("arg_come_from", this.argComeFrom)
        result.putInt("arg_video_type", this.argVideoType)
        // A target page item whose class is neither Parcelable nor Serializable is not stored and
        // raises nothing, unlike the device, so fromBundle later reads it as null.
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
            result.putParcelable("arg_target_page_item", this.argTargetPageItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
            result.putSerializable("arg_target_page_item", this.argTargetPageItem as Serializable?)
        }
        
        result.putString("function_name_key", this.functionNameKey)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read the handle back under the
     * same rules.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("arg_device", this.argDevice as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.set("arg_device", this.argDevice as Serializable?)
        }

        result.set("arg_come_from", this.argComeFrom)
        // The Int is stored boxed, and fromSavedStateHandle unboxes it and rejects null.
        result.set("arg_video_type", this.argVideoType)
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
            result.set("arg_target_page_item", this.argTargetPageItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
            result.set("arg_target_page_item", this.argTargetPageItem as Serializable?)
        }

        result.set("function_name_key", this.functionNameKey)
        return result
    }

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalVideoPlayFragmentArgs {
            // Sets the class loader before any get so the Bundle can rebuild Device and
            // TargetPageSourcesItemV2 values from this module's classes.
            bundle.classLoader = GlobalVideoPlayFragmentArgs::class.java.classLoader
            val __argDevice : Device?
            if (bundle.containsKey("arg_device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java)) {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A present key with a null value gives a null device, while a value of another
                // class fails this cast with ClassCastException.
                __argDevice = bundle.get("arg_device") as Device?
            } else {
                // A missing required key throws rather than defaulting, so callers must supply all
                // four required keys.
                throw IllegalArgumentException("Required argument \"arg_device\" is missing and does not have an android:defaultValue")
            }
            val __argComeFrom : String?
            if (bundle.containsKey("arg_come_from")) {
                __argComeFrom = bundle.getString("arg_come_from")
            } else {
                throw IllegalArgumentException("Required argument \"arg_come_from\" is missing and does not have an android:defaultValue")
            }
            val __argVideoType:Int
            if (bundle.containsKey("arg_video_type")) {
                // getInt returns 0 when the stored value is null or not an Int, so a mistyped
                // value is read as 0 and not rejected.
                __argVideoType = bundle.getInt("arg_video_type")
            } else {
                throw IllegalArgumentException("Required argument \"arg_video_type\" is missing and does not have an android:defaultValue")
            }
            val __argTargetPageItem : TargetPageSourcesItemV2?
            if (bundle.containsKey("arg_target_page_item")) {
                if (!Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java) && !Serializable::class.java.isAssignableFrom(
                        TargetPageSourcesItemV2::class.java)) {
                    throw UnsupportedOperationException(TargetPageSourcesItemV2::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Example: toBundle with argTargetPageItem = null stores the key with a null
                // value, so containsKey is true and this yields null; an absent key also gives
                // null.
                __argTargetPageItem = bundle.get("arg_target_page_item") as TargetPageSourcesItemV2?
            } else {
                __argTargetPageItem = null
            }
            val __function_key : String?
            if (bundle.containsKey("function_name_key")) {
                __function_key = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes the function key before the target page item, which matches
            // the declaration order and not the order of the reads above.
            return GlobalVideoPlayFragmentArgs(__argDevice,__argComeFrom,__argVideoType,__function_key,__argTargetPageItem)
        }

        /**
         * Follows the same rules as fromBundle, except that no class loader is set and the video
         * type is checked for null instead of defaulting.
         */
        @Suppress("unused")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalVideoPlayFragmentArgs {
            val __argDevice : Device?
            if (savedStateHandle.contains("arg_device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java)) {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                __argDevice = savedStateHandle["arg_device"] as Device?
            } else {
                throw IllegalArgumentException("Required argument \"arg_device\" is missing and does not have an android:defaultValue")
            }
            val __argComeFrom : String?
            if (savedStateHandle.contains("arg_come_from")) {
                __argComeFrom = savedStateHandle["arg_come_from"]
            } else {
                throw IllegalArgumentException("Required argument \"arg_come_from\" is missing and does not have an android:defaultValue")
            }
            val __argVideoType : Int
            if (savedStateHandle.contains("arg_video_type")) {
                // The handle stores a boxed value, so a present key holding null throws here,
                // whereas fromBundle's getInt would give 0.
                __argVideoType = savedStateHandle["arg_video_type"] as Int?
                    ?: throw IllegalArgumentException("Argument \"arg_video_type\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"arg_video_type\" is missing and does not have an android:defaultValue")
            }
            val __argTargetPageItem : TargetPageSourcesItemV2?
            if (savedStateHandle.contains("arg_target_page_item")) {
                if (!Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java) && !Serializable::class.java.isAssignableFrom(
                        TargetPageSourcesItemV2::class.java)) {
                    throw UnsupportedOperationException(TargetPageSourcesItemV2::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                __argTargetPageItem = savedStateHandle["arg_target_page_item"]

            } else {
                __argTargetPageItem = null
            }

            val __function_key : String?
            if (savedStateHandle.contains("function_name_key")) {
                __function_key = savedStateHandle["function_name_key"]
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }

            return GlobalVideoPlayFragmentArgs(__argDevice,__argComeFrom,__argVideoType,__function_key,__argTargetPageItem)
        }
    }

}
