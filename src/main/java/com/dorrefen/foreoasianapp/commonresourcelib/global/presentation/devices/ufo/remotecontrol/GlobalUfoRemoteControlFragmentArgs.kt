/*
 * Holds the three navigation arguments of GlobalUfoRemoteControlFragment and converts them to and
 * from a Bundle or a SavedStateHandle. The writers store them under the keys device, functionName
 * and function_name_key, and the readers look up those same keys, so renaming a key on one side
 * breaks the other. Device is stored as Parcelable or Serializable, chosen by reflection on its
 * class. Any other Device type makes every method throw UnsupportedOperationException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * Device must be present and non-null. functionName and functionNameKey may hold null, but the
 * readers still require their keys to exist.
 */
data class GlobalUfoRemoteControlFragmentArgs(
  @get:JvmName("getDevice")
  val device: Device,
  @get:JvmName("getFunctionName")
  val functionName: String?,
  @get:JvmName("getFunctionNameKey")
  val functionNameKey: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Device that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null functionName is still written, so the key exists and fromBundle reads it back as
    // null.
    result.putString("functionName", this.functionName)
    result.putString("function_name_key", this.functionNameKey)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-first choice, so
   * fromSavedStateHandle can read its result.
   */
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
    result.set("functionName", this.functionName)
    result.set("function_name_key", this.functionNameKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalUfoRemoteControlFragmentArgs {
      // The Bundle's class loader is set before reading, so the stored Device is rebuilt with the
      // loader that loaded this class.
      bundle.classLoader = GlobalUfoRemoteControlFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // Unlike the two string arguments, a device key that holds null is rejected here,
          // because device is non-null.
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
      // The key must be present even though the value is nullable. A Bundle without functionName
      // throws IllegalArgumentException, while one holding functionName = null yields null.
      val __functionName : String?
      if (bundle.containsKey("functionName")) {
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
      // Reaching this line means all three keys were present, so the result round-trips what
      // toBundle wrote.
      return GlobalUfoRemoteControlFragmentArgs(__device, __functionName, __functionNameKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GlobalUfoRemoteControlFragmentArgs {
      // Runs the same checks with the same error messages as fromBundle, but sets no class loader.
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = savedStateHandle["device"]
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
      val __functionName : String?
      if (savedStateHandle.contains("functionName")) {
        // The generic get returns the type inferred from the declared String? variable.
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
      return GlobalUfoRemoteControlFragmentArgs(__device, __functionName, __functionNameKey)
    }
  }
}
