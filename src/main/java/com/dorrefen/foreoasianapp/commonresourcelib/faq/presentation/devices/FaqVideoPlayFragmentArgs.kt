/*
 * Holds the five navigation arguments of the FAQ video play screen and turns them into, or
 * rebuilds them from, a Bundle or a SavedStateHandle, using the same string keys in both
 * directions. When writing, toBundle and toSavedStateHandle store the device and the target page
 * item as Parcelable or Serializable, chosen by checking the declared class. When reading,
 * fromBundle and fromSavedStateHandle cast those two values back. The device, come-from, video
 * type and function-name keys must be present, or the readers throw. A present key may still hold
 * null for every field except the video type. The target page item may be absent and then reads as
 * null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesItem
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Only argTargetPageItem has a default, which matches the readers treating its key as optional and
 * every other key as required.
 */
data class FaqVideoPlayFragmentArgs(
    val argDevice: Device?,
    val argComeFrom: String?,
    val argVideoType: Int,
    val functionNameKey: String?,
    val argTargetPageItem: TargetPageSourcesItem? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The check tests the declared Device class, not the runtime value, so every call takes
        // the same branch. A null argDevice is still written under its key, so a reader later sees
        // the key as present with a null value.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            __result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            __result.putSerializable("arg_device", this.argDevice as Serializable?)
        } else {
            // Thrown on every call when Device is neither Parcelable nor Serializable, even if
            // argDevice is null.
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.putString("arg_come_from", this.argComeFrom)
        __result.putInt("arg_video_type", this.argVideoType)
        // Unlike the device, there is no else branch here. If TargetPageSourcesItem is neither
        // type, the key is never written and both readers fall back to null.
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
            __result.putParcelable("arg_target_page_item",
                    this.argTargetPageItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
            __result.putSerializable("arg_target_page_item", this.argTargetPageItem as
                    Serializable?)
        }
        // putString with a null value still creates the key, which keeps the required-key check in
        // fromBundle satisfied.
        __result.putString("function_name_key", this.functionNameKey)
        return __result
    }

    /**
     * Mirrors toBundle key for key and branch for branch, so the object it builds can be read back
     * by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            __result.set("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            __result.set("arg_device", this.argDevice as Serializable?)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.set("arg_come_from", this.argComeFrom)
        __result.set("arg_video_type", this.argVideoType)
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
            __result.set("arg_target_page_item", this.argTargetPageItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
            __result.set("arg_target_page_item", this.argTargetPageItem as Serializable?)
        }
        __result.set("function_name_key", this.functionNameKey)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqVideoPlayFragmentArgs {
            // Setting the class loader lets the Parcelable Device and TargetPageSourcesItem
            // classes be found when bundle.get unparcels them.
            bundle.classLoader = FaqVideoPlayFragmentArgs::class.java.classLoader
            val __argDevice : Device?
            if (bundle.containsKey("arg_device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The cast to Device? accepts a stored null. Only a missing key counts as an
                    // error.
                    __argDevice = bundle.get("arg_device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is rejected, but a present key holding null is not. For example, a
                // Bundle with "arg_device" mapped to null gives argDevice = null.
                throw IllegalArgumentException("Required argument \"arg_device\" is missing and does not have an android:defaultValue")
            }
            val __argComeFrom : String?
            if (bundle.containsKey("arg_come_from")) {
                __argComeFrom = bundle.getString("arg_come_from")
            } else {
                throw IllegalArgumentException("Required argument \"arg_come_from\" is missing and does not have an android:defaultValue")
            }
            val __argVideoType : Int
            if (bundle.containsKey("arg_video_type")) {
                // The key is known to exist here. getInt still returns 0 if the stored value is
                // null or not an Int, so this path never throws for a bad value.
                __argVideoType = bundle.getInt("arg_video_type")
            } else {
                throw IllegalArgumentException("Required argument \"arg_video_type\" is missing and does not have an android:defaultValue")
            }
            val __argTargetPageItem : TargetPageSourcesItem?
            if (bundle.containsKey("arg_target_page_item")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
                    __argTargetPageItem = bundle.get("arg_target_page_item") as TargetPageSourcesItem?
                } else {
                    throw UnsupportedOperationException(TargetPageSourcesItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The only optional key: when it is absent the field takes null, the same as the
                // constructor default.
                __argTargetPageItem = null
            }
            val __functionNameKey : String?
            if (bundle.containsKey("function_name_key")) {
                __functionNameKey = bundle.getString("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            return FaqVideoPlayFragmentArgs(__argDevice, __argComeFrom, __argVideoType,
                    __functionNameKey, __argTargetPageItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqVideoPlayFragmentArgs {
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
            val __argComeFrom : String?
            if (savedStateHandle.contains("arg_come_from")) {
                __argComeFrom = savedStateHandle.get<String?>("arg_come_from")
            } else {
                throw IllegalArgumentException("Required argument \"arg_come_from\" is missing and does not have an android:defaultValue")
            }
            val __argVideoType : Int?
            if (savedStateHandle.contains("arg_video_type")) {
                // SavedStateHandle holds boxed values, so the value is read as Int? and checked. A
                // null then throws here, where the Bundle path would quietly yield 0.
                __argVideoType = savedStateHandle.get<Int?>("arg_video_type")
                if (__argVideoType == null) {
                    throw IllegalArgumentException("Argument \"arg_video_type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg_video_type\" is missing and does not have an android:defaultValue")
            }
            val __argTargetPageItem : TargetPageSourcesItem?
            if (savedStateHandle.contains("arg_target_page_item")) {
                if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
                    // The read uses a generic get with an unchecked type. A stored value of the
                    // wrong class is not caught on this line.
                    __argTargetPageItem = savedStateHandle.get<TargetPageSourcesItem?>("arg_target_page_item")
                } else {
                    throw UnsupportedOperationException(TargetPageSourcesItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __argTargetPageItem = null
            }
            val __functionNameKey : String?
            if (savedStateHandle.contains("function_name_key")) {
                __functionNameKey = savedStateHandle.get<String?>("function_name_key")
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
            // Argument order matches the constructor, with the target page item last even though
            // it is read fourth.
            return FaqVideoPlayFragmentArgs(__argDevice, __argComeFrom, __argVideoType,
                    __functionNameKey, __argTargetPageItem)
        }
    }
}
