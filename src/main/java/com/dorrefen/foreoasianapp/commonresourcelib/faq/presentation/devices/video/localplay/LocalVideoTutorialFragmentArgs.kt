/*
 * Carries the local video tutorial screen's two navigation arguments, a video resource id and a
 * nullable device, and converts them to and from a Bundle or a SavedStateHandle. The writing
 * methods and the reading factories use the same keys, "videoRes" and "device", so a value written
 * by one is read back by its counterpart. Both keys are required on read, and a missing key throws
 * IllegalArgumentException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.video.localplay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class LocalVideoTutorialFragmentArgs(
        val videoRes: Int,
        val device: Device?
) : NavArgs {
    /**
     * The device is stored as Parcelable when the Device class implements Parcelable, and
     * otherwise as Serializable. The test checks the class, not the instance, so every call takes
     * the same branch, and a null device is still written under its key.
     */
    fun toBundle() = Bundle().apply {
        putInt("videoRes", this@LocalVideoTutorialFragmentArgs.videoRes)
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            putParcelable("device", this@LocalVideoTutorialFragmentArgs.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            putSerializable("device", this@LocalVideoTutorialFragmentArgs.device as
                    Serializable?)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * Mirrors toBundle with the same keys in a fresh handle. A null device becomes a null entry,
     * so contains("device") still holds when the handle is read back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("videoRes", this.videoRes)
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable?)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocalVideoTutorialFragmentArgs {
            // The Bundle needs this class loader set before reading, so that it can unparcel the
            // Device class.
            bundle.classLoader = LocalVideoTutorialFragmentArgs::class.java.classLoader
            val __videoRes : Int
            // Checking containsKey first makes a missing id fail, instead of getInt silently
            // returning its default of 0.
            if (bundle.containsKey("videoRes")) {
                __videoRes = bundle.getInt("videoRes")
            } else {
                throw IllegalArgumentException("Required argument \"videoRes\" is missing and does not have an android:defaultValue")
            }
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return LocalVideoTutorialFragmentArgs(__videoRes, __device)
        }

        /**
         * Applies the same checks as fromBundle, plus a null check on videoRes, because a handle
         * can hold null under an Int key while the constructor needs a non-null Int.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LocalVideoTutorialFragmentArgs {
            val __videoRes : Int?
            if (savedStateHandle.contains("videoRes")) {
                __videoRes = savedStateHandle["videoRes"]
                // Once this check passes, the Int? is smart cast to Int for the constructor call.
                if (__videoRes == null) {
                    throw IllegalArgumentException("Argument \"videoRes\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoRes\" is missing and does not have an android:defaultValue")
            }
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = savedStateHandle["device"]
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return LocalVideoTutorialFragmentArgs(__videoRes, __device)
        }
    }
}
