/*
 * Holds a navigation destination's arguments, a required non-null Device and two nullable strings,
 * and converts them to and from a Bundle or a SavedStateHandle. Every conversion uses the keys
 * "device", "functionName" and "function_name_key", so code that reads the bundle by hand must use
 * those exact spellings. Both readers treat all three keys as required: a missing key throws
 * IllegalArgumentException even for the nullable strings. A key that is present but null is
 * accepted for the strings and rejected for device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorrefen.common.model.Device

import java.io.Serializable

public data class GlobalMassagesFragmentArgs(
  public val device: Device,
  public val functionName: String?,
  public val functionNameKey: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the declared Device class, not on the object, so every call takes the
    // same branch. If Device is both Parcelable and Serializable, putParcelable wins. If it is
    // neither, the conversion always throws.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null string is still stored under its key, so fromBundle later finds the key and returns
    // null instead of throwing.
    result.putString("functionName", this.functionName)
    result.putString("function_name_key", this.functionNameKey)
    return result
  }

  /**
   * Uses the same keys and branch order as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("functionName", this.functionName)
    result.set("function_name_key", this.functionNameKey)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GlobalMassagesFragmentArgs {
      // Sets the class loader to this class's loader so the Device value can be unmarshalled.
      // Without it the bundle might not find the Device class.
      bundle.setClassLoader(GlobalMassagesFragmentArgs::class.java.classLoader)
      val __device : Device?
      if (bundle.containsKey("device")) {
        // The value is read with the generic get and then cast, so a value of some other type
        // stored under "device" throws ClassCastException here.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key exists but holds null. That is refused because the constructor needs a non-null
        // Device.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __functionName : String?
      if (bundle.containsKey("functionName")) {
        // getString also returns null when the stored value is not a String, so a wrongly typed
        // value becomes null instead of an error.
        __functionName = bundle.getString("functionName")
      } else {
        throw IllegalArgumentException("Required argument \"functionName\" is missing and does not have an android:defaultValue")
      }
      val __functionNameKey : String?
      if (bundle.containsKey("function_name_key")) {
        __functionNameKey = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      return GlobalMassagesFragmentArgs(__device, __functionName, __functionNameKey)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalMassagesFragmentArgs
        {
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
      val __functionName : String?
      if (savedStateHandle.contains("functionName")) {
        // Unlike getString in fromBundle, this read is a typed cast, so a non-String value under
        // this key throws ClassCastException instead of becoming null.
        __functionName = savedStateHandle["functionName"]
      } else {
        throw IllegalArgumentException("Required argument \"functionName\" is missing and does not have an android:defaultValue")
      }
      val __functionNameKey : String?
      if (savedStateHandle.contains("function_name_key")) {
        __functionNameKey = savedStateHandle["function_name_key"]
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      return GlobalMassagesFragmentArgs(__device, __functionName, __functionNameKey)
    }
  }
}
