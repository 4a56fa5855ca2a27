/*
 * Holds the navigation arguments for the technologies screen: a required device, a page position
 * that defaults to 0, and an optional target index. It converts them to and from a Bundle and a
 * SavedStateHandle using the keys "device", "position" and "targetIndex", and writers and readers
 * must agree on these keys. The device is stored as Parcelable if its class implements it,
 * otherwise as Serializable, and otherwise an UnsupportedOperationException is thrown. When
 * reading, a missing or null device throws IllegalArgumentException, while a missing position or
 * target index falls back to its default.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.technologies

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class TechnologiesFragmentArgs constructor(
    val device: Device,
    val position: Int = 0,
    val targetIndex: String? = null
) : NavArgs {
  /**
   * Parcelable is tested first, so a Device class that implements both interfaces is always stored
   * as Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  @SuppressLint("RestrictedApi")
  @JvmOverloads
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("position", this.position)
    // The key is written even when targetIndex is null, so fromBundle finds it and reads back
    // null, which matches the default.
    result.putString("targetIndex", this.targetIndex)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  @SuppressLint("RestrictedApi")
  @JvmOverloads
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("position", this.position)
    result.set("targetIndex", this.targetIndex)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TechnologiesFragmentArgs {
      // Parcelable values need this class loader to be rebuilt into app classes when the bundle is
      // read.
      bundle.classLoader = TechnologiesFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // A present key holding null is rejected below, so the returned args never carry a null
          // device.
          __device = bundle.get("device") as Device?
          if (__device == null) {
            throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      if (bundle.containsKey("position")) {
        // The key is always written by toBundle. Bundles built elsewhere without it get page 0.
        __position = bundle.getInt("position")
      } else {
        __position = 0
      }
      val __targetIndex : String?
      if (bundle.containsKey("targetIndex")) {
        __targetIndex = bundle.getString("targetIndex")
      } else {
        __targetIndex = null
      }
      return TechnologiesFragmentArgs(__device, __position, __targetIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TechnologiesFragmentArgs {
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // Unlike the Bundle path, no class loader is set here; the value is read as stored in
          // the handle.
          __device = savedStateHandle.get<Device?>("device")
          if (__device == null) {
            throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        // A present "position" key mapped to null throws here. In contrast, Bundle.getInt returns
        // 0 for such a mapping.
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        __position = 0
      }
      val __targetIndex : String?
      if (savedStateHandle.contains("targetIndex")) {
        // A present key may hold null, which is passed through as a null targetIndex.
        __targetIndex = savedStateHandle["targetIndex"]
      } else {
        __targetIndex = null
      }
      return TechnologiesFragmentArgs(__device, __position, __targetIndex)
    }
  }
}
