/*
 * Packs the settings screen's three navigation arguments into a Bundle or a SavedStateHandle and
 * rebuilds them from either one. Both writers use the keys "device", "function_name_key" and
 * "targetIndex", and both readers look up those same keys, so going through toBundle and then
 * fromBundle, or through toSavedStateHandle and then fromSavedStateHandle, gives back equal args.
 * The readers require device and function_name_key to be present and fall back to null only for
 * targetIndex. Device is stored as Parcelable when its class implements that interface, otherwise
 * as Serializable, and any other type fails with UnsupportedOperationException in all four
 * methods.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * targetIndex defaults to null, which is the same value fromBundle and fromSavedStateHandle use
 * when its key is absent.
 */
data class FlipLedDeviceSettingsFragmentArgs(
  val device: Device,
  val functionNameKey: String?,
  val targetIndex: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the Device class, not on this instance, so Parcelable is chosen
    // whenever Device implements both interfaces, and the cast that follows cannot fail.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString stores a null value under the key too, so a null functionNameKey still creates the
    // key, and fromBundle reads it back as null instead of throwing.
    result.putString("function_name_key", this.functionNameKey)
    result.putString("targetIndex", this.targetIndex)
    return result
  }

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
    result.set("function_name_key", this.functionNameKey)
    result.set("targetIndex", this.targetIndex)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FlipLedDeviceSettingsFragmentArgs {
      // Lets the Bundle find Device's class when it unparcels the value, because a custom
      // Parcelable can fail to load without the app's class loader.
      bundle.setClassLoader(FlipLedDeviceSettingsFragmentArgs::class.java.getClassLoader())
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = bundle.get("device") as Device?
          if (__device == null) {
            throw IllegalArgumentException(
                "Argument \"device\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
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
      val __targetIndex : String?
      if (bundle.containsKey("targetIndex")) {
        __targetIndex = bundle.getString("targetIndex")
      } else {
        __targetIndex = null
      }
      return FlipLedDeviceSettingsFragmentArgs(__device, __functionNameKey, __targetIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FlipLedDeviceSettingsFragmentArgs
        {
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = savedStateHandle.get<Device?>("device")
          if (__device == null) {
            throw IllegalArgumentException(
                "Argument \"device\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __functionNameKey : String?
      if (savedStateHandle.contains("function_name_key")) {
        // As on the Bundle path, a stored null passes through, and only a missing key throws.
        __functionNameKey = savedStateHandle["function_name_key"]
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      val __targetIndex : String?
      if (savedStateHandle.contains("targetIndex")) {
        __targetIndex = savedStateHandle["targetIndex"]
      } else {
        __targetIndex = null
      }
      return FlipLedDeviceSettingsFragmentArgs(__device, __functionNameKey, __targetIndex)
    }
  }
}
