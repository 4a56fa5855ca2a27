/*
 * Bundles the arguments of the settings screen: a required device plus nullable functionNameKey
 * and targetIndex, stored under "device", "function_name_key" and "targetIndex". Two writers build
 * a Bundle or a SavedStateHandle, and two companion readers rebuild the object. The readers fail
 * with IllegalArgumentException when device is missing or null, or when function_name_key is
 * absent. Whether the device is written as Parcelable or Serializable is decided on each call by
 * reflection on Device's class, with Parcelable winning when both apply.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * The default on targetIndex lets callers omit it; device and functionNameKey have no defaults.
 */
data class Luna4PlaySettingsFragmentArgs(
  val device: Device,
  val functionNameKey: String?,
  val targetIndex: String? = null,
) : NavArgs {
  /**
   * The Device class is inspected, not the instance, so the branch taken is the same for every
   * device; the Serializable branch runs only when Device is not Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    // Both strings are put unconditionally, nulls included, which keeps a later fromBundle from
    // throwing on function_name_key.
    result.putString("targetIndex", this.targetIndex)
    result.putString("function_name_key", this.functionNameKey)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    // Writing null still creates the entry, so contains returns true for it in
    // fromSavedStateHandle.
    result.set("targetIndex", this.targetIndex)
    result.set("function_name_key", this.functionNameKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): Luna4PlaySettingsFragmentArgs {
      // Set before any get, so a parcelled Device can be resolved with this class's loader.
      bundle.classLoader = Luna4PlaySettingsFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // A stored value that is not a Device makes this cast throw ClassCastException.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __targetIndex : String?
      if (bundle.containsKey("targetIndex")) {
        __targetIndex = bundle.getString("targetIndex")
      } else {
        __targetIndex = null
      }
      val __functionNameKey : String?
      if (bundle.containsKey("function_name_key")) {
        __functionNameKey = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      return Luna4PlaySettingsFragmentArgs(device = __device, functionNameKey = __functionNameKey,
          targetIndex = __targetIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Luna4PlaySettingsFragmentArgs {
      // Same decision order as fromBundle: device first, then targetIndex, then function_name_key,
      // so a bad device is reported before a missing key.
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = savedStateHandle.get<Device?>("device")
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __targetIndex : String?
      if (savedStateHandle.contains("targetIndex")) {
        __targetIndex = savedStateHandle["targetIndex"]
      } else {
        __targetIndex = null
      }
      val __functionNameKey : String?
      if (savedStateHandle.contains("function_name_key")) {
        __functionNameKey = savedStateHandle["function_name_key"]
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      return Luna4PlaySettingsFragmentArgs(device = __device, functionNameKey = __functionNameKey,
          targetIndex = __targetIndex)
    }
  }
}
