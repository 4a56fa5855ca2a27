/*
 * Carries four navigation arguments for the offline settings fragment and converts them to and
 * from a Bundle or a SavedStateHandle under the same keys, so each to/from pair round-trips the
 * values. The three strings may be null, but device may not. Writing sets every key, and reading
 * requires every key to be present even when its value is null, throwing IllegalArgumentException
 * otherwise. functionNameKey is stored under "function_name_key", not under its property name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class GlobalKiwiFamilyOfflineSettingsFragmentArgs(
  val actionType: String?,
  val actionData: String?,
  val device: Device,
  val functionNameKey: String?
) : NavArgs {

  /**
   * Each key is written even when its string is null, so fromBundle's containsKey checks pass; for
   * example, a null actionType still stores "actionType" with a null value.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("actionType", this.actionType)
    result.putString("actionData", this.actionData)
    // The branch follows Device's class at run time: Parcelable is used if Device implements it,
    // otherwise Serializable, and a Device with neither throws before function_name_key is
    // written.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("function_name_key", this.functionNameKey)
    return result
  }

  /**
   * Mirrors toBundle key for key, with the same Parcelable-first check choosing the cast for
   * device, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("actionType", this.actionType)
    result.set("actionData", this.actionData)
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("function_name_key", this.functionNameKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalKiwiFamilyOfflineSettingsFragmentArgs {
      // The loader is set before any read so the Bundle can rebuild the device with classes this
      // class's loader can see.
      bundle.setClassLoader(GlobalKiwiFamilyOfflineSettingsFragmentArgs::class.java.classLoader)
      // Presence is checked apart from value: a key mapped to null gives a null actionType, while
      // a missing key throws.
      val __actionType : String?
      if (bundle.containsKey("actionType")) {
        __actionType = bundle.getString("actionType")
      } else {
        throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
      }
      val __actionData : String?
      if (bundle.containsKey("actionData")) {
        __actionData = bundle.getString("actionData")
      } else {
        throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
      }
      val __device : Device?
      if (bundle.containsKey("device")) {
        // Device's type is checked again before reading; the cast to Device? lets a stored null
        // through so the check below can reject it.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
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
      val __functionNameKey : String?
      if (bundle.containsKey("function_name_key")) {
        __functionNameKey = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      // device is non-null here because both the null case and the missing case threw above.
      return GlobalKiwiFamilyOfflineSettingsFragmentArgs(__actionType, __actionData, __device,
          __functionNameKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GlobalKiwiFamilyOfflineSettingsFragmentArgs {
      val __actionType : String?
      if (savedStateHandle.contains("actionType")) {
        __actionType = savedStateHandle["actionType"]
      } else {
        throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
      }
      val __actionData : String?
      if (savedStateHandle.contains("actionData")) {
        __actionData = savedStateHandle["actionData"]
      } else {
        throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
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
      // Any path that reaches this line has found all four keys, though the three strings may
      // still be null.
      return GlobalKiwiFamilyOfflineSettingsFragmentArgs(__actionType, __actionData, __device,
          __functionNameKey)
    }
  }
}
