/*
 * Converts a required Device and a nullable function name key between this typed object and a
 * Bundle or SavedStateHandle, using the keys "device" and "function_name_key" in both directions.
 * Device is stored as a Parcelable when its class implements Parcelable, otherwise as a
 * Serializable, and each method throws UnsupportedOperationException when it implements neither.
 * The readers throw IllegalArgumentException when either key is absent or when the stored device
 * is null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevice

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class GlobalFindMyDeviceFragmentArgs(
   val device: Device,
   val functionNameKey: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is chosen from the Device class itself, not the instance, so every call takes the
    // same branch; if Device implements both interfaces, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Written even when null, which keeps the key present for the readers' presence check.
    result.putString("function_name_key", this.functionNameKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result["device"] = this.device as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result["device"] = this.device as Serializable
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result["function_name_key"] = this.functionNameKey
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalFindMyDeviceFragmentArgs {
      // A Parcelable Device is rebuilt while the bundle unpacks, which needs a class loader that
      // can see the app's classes.
      bundle.classLoader = GlobalFindMyDeviceFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // One key serves both storage forms, so a single untyped get reads either; a value of
          // another type fails this cast with ClassCastException.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached when the key is present with a null value, which is a separate error from the
        // missing-key case below.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __functionNameKey : String?
      if (bundle.containsKey("function_name_key")) {
        __functionNameKey = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      return GlobalFindMyDeviceFragmentArgs(__device, __functionNameKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalFindMyDeviceFragmentArgs {
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = savedStateHandle["device"]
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
      val __functionNameKey : String?
      if (savedStateHandle.contains("function_name_key")) {
        __functionNameKey = savedStateHandle["function_name_key"]
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      return GlobalFindMyDeviceFragmentArgs(__device, __functionNameKey)
    }
  }
}
