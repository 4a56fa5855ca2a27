/*
 * Maps a destination's arguments to and from a Bundle and a SavedStateHandle, using the fixed keys
 * "device", "function_name_key" and "targetIndex". toBundle and toSavedStateHandle write all three
 * keys. fromBundle and fromSavedStateHandle rebuild the object from them and validate as they go.
 * Device is written as Parcelable when it implements that interface, otherwise as Serializable,
 * and anything else throws UnsupportedOperationException. On read, a missing or null device or a
 * missing function_name_key throws IllegalArgumentException, while a missing targetIndex simply
 * becomes null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.startcleaning

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * Callers must always supply functionNameKey, possibly as null, but may omit targetIndex, which
 * then defaults to null.
 */
public data class Issa4StartCleaningFragmentArgs(
  public val device: Device,
  public val functionNameKey: String?,
  public val targetIndex: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Because Parcelable is checked first, it wins whenever Device implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The string keys are written even when their values are null; this keeps function_name_key
    // present for the read side, which rejects a missing key.
    result.putString("function_name_key", this.functionNameKey)
    result.putString("targetIndex", this.targetIndex)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same Parcelable-then-Serializable order as toBundle decides how the device is stored in
    // the handle.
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): Issa4StartCleaningFragmentArgs {
      // This must come before the get call below; otherwise unmarshalling a Device stored by the
      // app may fail to find its class.
      bundle.setClassLoader(Issa4StartCleaningFragmentArgs::class.java.classLoader)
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
        // A key that is present but maps to null is rejected just like a missing key.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __functionNameKey : String?
      if (bundle.containsKey("function_name_key")) {
        // Example: {"device": d, "function_name_key": null} passes this step with a null key,
        // whereas {"device": d} alone throws.
        __functionNameKey = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      val __targetIndex : String?
      if (bundle.containsKey("targetIndex")) {
        // getString returns null for a stored null, so a present null and a missing key give the
        // same result.
        __targetIndex = bundle.getString("targetIndex")
      } else {
        __targetIndex = null
      }
      return Issa4StartCleaningFragmentArgs(__device, __functionNameKey, __targetIndex)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        Issa4StartCleaningFragmentArgs {
      // The rules mirror fromBundle, so data written by toSavedStateHandle reads back with the
      // same field values.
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
        // The key must exist, but a null value is allowed through.
        __functionNameKey = savedStateHandle["function_name_key"]
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      val __targetIndex : String?
      if (savedStateHandle.contains("targetIndex")) {
        // When the key is absent, the else branch falls back to the constructor's default of null.
        __targetIndex = savedStateHandle["targetIndex"]
      } else {
        __targetIndex = null
      }
      return Issa4StartCleaningFragmentArgs(__device, __functionNameKey, __targetIndex)
    }
  }
}
