/*
 * Carries the four navigation arguments of the how-to-use screen and moves them into and out of a
 * Bundle or a SavedStateHandle. The writers (toBundle, toSavedStateHandle) and the readers
 * (fromBundle, fromSavedStateHandle) must use the same four string keys, so a key renamed on one
 * side only makes the reader throw. Device and TargetPageSourcesData are stored as Parcelable or
 * Serializable, chosen at run time by checking which interface their classes implement. The
 * readers treat all four keys as required even though every value may be null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesData
import java.io.Serializable

/**
 * Each property may be null, and a null is stored as a present key with a null value, which the
 * readers accept.
 */
data class ZhHowToUseFragmentArgs(
    val argDevice: Device?,
    val argPageSources: TargetPageSourcesData?,
    val functionNameKey: String?,
    val manualKey: String?
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The branch taken depends only on the class of Device, not
     * on the value, so a null argDevice still goes through the Parcelable or Serializable put.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("arg_device", this.argDevice as Serializable?)
        } else {
            // Reached only when the class implements neither interface, and it throws even when
            // argDevice is null.
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The page sources go through the same class-based choice, under the key that fromBundle
        // reads back.
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesData::class.java)) {
            result.putParcelable("arg_page_sources", this.argPageSources as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesData::class.java)) {
            result.putSerializable("arg_page_sources", this.argPageSources as Serializable?)
        } else {
            throw UnsupportedOperationException(TargetPageSourcesData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString with a null value still creates the entry, so the containsKey check in
        // fromBundle passes.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("manual_key", this.manualKey)
        return result
    }

    /**
     * Mirrors toBundle but writes into a fresh SavedStateHandle with set, using the same keys and
     * the same Parcelable or Serializable choice.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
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
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesData::class.java)) {
            result.set("arg_page_sources", this.argPageSources as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesData::class.java)) {
            result.set("arg_page_sources", this.argPageSources as Serializable?)
        } else {
            throw UnsupportedOperationException(TargetPageSourcesData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("function_name_key", this.functionNameKey)
        result.set("manual_key", this.manualKey)
        return result
    }

    companion object {
        /**
         * Reads all four keys from a Bundle. A missing key throws IllegalArgumentException, while
         * a key that is present with a null value gives a null property. Example: a Bundle holding
         * arg_device, arg_page_sources and function_name_key but no manual_key reads the first
         * three and then fails on the last check.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZhHowToUseFragmentArgs {
            // Sets this class's loader so that Parcelable values of the app's own classes can be
            // rebuilt when the Bundle is unparceled.
            bundle.setClassLoader(ZhHowToUseFragmentArgs::class.java.classLoader)
            val __argDevice : Device?
            if (bundle.containsKey("arg_device")) {
                // The interface check sits inside the key test, so it runs only when the key is
                // present.
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The stored object is cast directly to Device?, so a value of another type under
                // this key ends in ClassCastException.
                __argDevice = bundle.get("arg_device") as Device?
            } else {
                throw IllegalArgumentException("Required argument \"arg_device\" is missing and does not have an android:defaultValue")
            }
            val __argPageSources : TargetPageSourcesData?
            if (bundle.containsKey("arg_page_sources")) {
                if (!Parcelable::class.java.isAssignableFrom(TargetPageSourcesData::class.java) &&
                        !Serializable::class.java.isAssignableFrom(TargetPageSourcesData::class.java)) {
                    throw UnsupportedOperationException(TargetPageSourcesData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __argPageSources = bundle.get("arg_page_sources") as TargetPageSourcesData?
            } else {
                throw IllegalArgumentException("Required argument \"arg_page_sources\" is missing and does not have an android:defaultValue")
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
            // Arguments are passed in declaration order: device, page sources, function name key,
            // manual key.
            return ZhHowToUseFragmentArgs(__argDevice, __argPageSources, __functionNameKey, __manualKey)
        }

        /**
         * Follows the same rules as fromBundle, but for a SavedStateHandle. No class loader is set
         * here, and each generic get takes its type from the declared type of the local it is
         * assigned to.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZhHowToUseFragmentArgs {
            val __argDevice : Device?
            if (savedStateHandle.contains("arg_device")) {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __argDevice = savedStateHandle["arg_device"]
            } else {
                throw IllegalArgumentException("Required argument \"arg_device\" is missing and does not have an android:defaultValue")
            }
            val __argPageSources : TargetPageSourcesData?
            if (savedStateHandle.contains("arg_page_sources")) {
                if (!Parcelable::class.java.isAssignableFrom(TargetPageSourcesData::class.java) &&
                        !Serializable::class.java.isAssignableFrom(TargetPageSourcesData::class.java)) {
                    throw UnsupportedOperationException(TargetPageSourcesData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __argPageSources = savedStateHandle["arg_page_sources"]
            } else {
                throw IllegalArgumentException("Required argument \"arg_page_sources\" is missing and does not have an android:defaultValue")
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
            return ZhHowToUseFragmentArgs(__argDevice, __argPageSources, __functionNameKey, __manualKey)
        }
    }
}
