/*
 * Carries the three navigation arguments for the offline settings screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "device", "function_name_key" and
 * "actionData". The device is stored as Parcelable when the Device class implements it, otherwise
 * as Serializable; if it implements neither, conversion throws UnsupportedOperationException.
 * Reading back requires all three keys to be present, although both string values may be null. A
 * null device is rejected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class GlobalPeachOfflineSettingsFragmentArgs(
  public val device: Device,
  public val functionNameKey: String?,
  public val actionData: String?
) : NavArgs {
  /**
   * Parcelable is checked first, so a Device that implements both interfaces is written as
   * Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Null strings are still written, so the keys exist and the containsKey checks in fromBundle
    // pass.
    result.putString("function_name_key", this.functionNameKey)
    result.putString("actionData", this.actionData)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    // Keys are set even when the value is null, because fromSavedStateHandle only checks that each
    // key is present.
    result.set("function_name_key", this.functionNameKey)
    result.set("actionData", this.actionData)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GlobalPeachOfflineSettingsFragmentArgs {
      // Setting the class loader lets the Device object be unmarshalled from the bundle.
      bundle.setClassLoader(GlobalPeachOfflineSettingsFragmentArgs::class.java.classLoader)
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The cast targets the nullable type, so a stored null reaches the explicit null check
          // below instead of failing the cast.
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
        // A present key with a null value is accepted; only a missing key is an error.
        __functionNameKey = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      val __actionData : String?
      if (bundle.containsKey("actionData")) {
        __actionData = bundle.getString("actionData")
      } else {
        throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
      }
      return GlobalPeachOfflineSettingsFragmentArgs(__device, __functionNameKey, __actionData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GlobalPeachOfflineSettingsFragmentArgs {
      // Follows fromBundle, but reads typed values straight from the handle and sets no class
      // loader.
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = savedStateHandle.get<Device>("device")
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
        // As in fromBundle, a stored null is accepted but a missing key throws.
        __functionNameKey = savedStateHandle.get("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      val __actionData : String?
      if (savedStateHandle.contains("actionData")) {
        __actionData = savedStateHandle.get("actionData")
      } else {
        throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
      }
      return GlobalPeachOfflineSettingsFragmentArgs(__device, __functionNameKey, __actionData)
    }
  }
}
