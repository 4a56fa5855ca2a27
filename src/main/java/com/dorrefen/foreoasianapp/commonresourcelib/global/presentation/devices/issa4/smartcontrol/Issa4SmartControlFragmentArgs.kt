/*
 * Converts a destination's navigation arguments between a typed object and the two storage forms
 * that the navigation and lifecycle libraries use: a Bundle and a SavedStateHandle. The to*
 * methods write three entries under the keys "device", "function_name_key" and "targetIndex". The
 * companion's from* methods read those same keys back, so the key strings must stay identical on
 * both sides. The device is stored as either Parcelable or Serializable, chosen by a run-time
 * check of which interface Device implements. Reading requires device to be present and non-null
 * and function_name_key to be present, though it may be null; targetIndex may be absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.smartcontrol

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * functionNameKey has no default, so every caller must pass it, even if only as null. targetIndex
 * defaults to null, which is also what fromBundle gives when its key is missing.
 */
public data class Issa4SmartControlFragmentArgs(
  public val device: Device,
  public val functionNameKey: String?,
  public val targetIndex: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a Device that implements both is written with
    // putParcelable. If Device implements neither, the conversion throws before any key is
    // written.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Both nullable strings are always written, even when null, so fromBundle finds the required
    // function_name_key and does not throw on a round trip.
    result.putString("function_name_key", this.functionNameKey)
    result.putString("targetIndex", this.targetIndex)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same type check as toBundle, so fromSavedStateHandle can read the stored value
    // back as a Device.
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
    public fun fromBundle(bundle: Bundle): Issa4SmartControlFragmentArgs {
      // The class loader is set before any read so that the app's Device class can be resolved
      // while the Bundle unmarshals it.
      bundle.setClassLoader(Issa4SmartControlFragmentArgs::class.java.classLoader)
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The value is cast to Device?, so a value of another type fails here with
          // ClassCastException rather than with the null check below.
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
      val __targetIndex : String?
      if (bundle.containsKey("targetIndex")) {
        __targetIndex = bundle.getString("targetIndex")
      } else {
        __targetIndex = null
      }
      return Issa4SmartControlFragmentArgs(__device, __functionNameKey, __targetIndex)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        Issa4SmartControlFragmentArgs {
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The handle's typed read supplies the value directly and needs no class loader setup.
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
        // Only the key's presence is enforced here; a null value is accepted.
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
      return Issa4SmartControlFragmentArgs(__device, __functionNameKey, __targetIndex)
    }
  }
}
