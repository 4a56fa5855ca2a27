/*
 * Packs the navigation arguments of the smart control screen and moves them in and out of a Bundle
 * or a SavedStateHandle under the keys "device", "targetIndex" and "function_name_key". Each write
 * and read decides how to store the device by checking, through reflection on Device's class,
 * whether it implements Parcelable or Serializable. The writers always put all three keys, even
 * for null strings, so their output satisfies the readers. The readers require device and
 * function_name_key and let targetIndex default to null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.smartcontrol

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * Although functionNameKey is nullable, only targetIndex has a default, so callers must pass
 * functionNameKey explicitly.
 */
data class Luna4HairSmartControlFragmentArgs(
  val device: Device,
  val functionNameKey: String?,
  val targetIndex: String? = null,
) : NavArgs {
  /**
   * Parcelable is checked first, so a Device implementing both interfaces goes in with
   * putParcelable; one implementing neither throws before any key is written.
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
    // Null values are still put, so the keys exist; for example, a null functionNameKey comes back
    // from fromBundle as null instead of throwing.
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
    result.set("targetIndex", this.targetIndex)
    result.set("function_name_key", this.functionNameKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): Luna4HairSmartControlFragmentArgs {
      // The Bundle needs a class loader that can see Device before a parcelled value is read back
      // from it.
      bundle.classLoader = Luna4HairSmartControlFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with the same kind of exception as a
        // missing key, so device stays non-null.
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
      return Luna4HairSmartControlFragmentArgs(device = __device, functionNameKey =
          __functionNameKey, targetIndex = __targetIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        Luna4HairSmartControlFragmentArgs {
      // Follows the same checks and key rules as fromBundle, without touching a class loader.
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
        // A missing key yields null, matching the constructor default.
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
      return Luna4HairSmartControlFragmentArgs(device = __device, functionNameKey =
          __functionNameKey, targetIndex = __targetIndex)
    }
  }
}
