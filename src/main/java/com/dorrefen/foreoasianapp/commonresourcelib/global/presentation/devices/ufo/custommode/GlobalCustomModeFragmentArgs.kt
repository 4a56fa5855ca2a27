/*
 * Carries the navigation arguments for the custom mode screen: a required Device and an actionType
 * string that may be null. toBundle and toSavedStateHandle write both values under the keys
 * "device" and "actionType", and fromBundle and fromSavedStateHandle read them back, so the keys
 * must match on both sides. Device is stored as Parcelable when its class implements Parcelable,
 * else as Serializable; if it implements neither, every method throws
 * UnsupportedOperationException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

public data class GlobalCustomModeFragmentArgs(
  public val device: Device,
  public val actionType: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Device that implements both interfaces is written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString also stores a null value, so the "actionType" key is always present when
    // fromBundle reads it.
    result.putString("actionType", this.actionType)
    return result
  }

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
    result.set("actionType", this.actionType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GlobalCustomModeFragmentArgs {
      // The class loader is set before reading so that the Device class can be resolved when the
      // bundle is unpacked.
      bundle.setClassLoader(GlobalCustomModeFragmentArgs::class.java.getClassLoader())
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // A key that is present but holds null still fails, because device is non-null in the
          // constructor.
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
      val __actionType : String?
      if (bundle.containsKey("actionType")) {
        // The key must exist, but its value may be null: a bundle from toBundle with actionType
        // null gives args whose actionType is null.
        __actionType = bundle.getString("actionType")
      } else {
        throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
      }
      return GlobalCustomModeFragmentArgs(__device, __actionType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalCustomModeFragmentArgs
        {
      // Mirrors fromBundle: a missing or null device and a missing actionType key each throw
      // IllegalArgumentException.
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = savedStateHandle.get<Device?>("device")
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
      val __actionType : String?
      if (savedStateHandle.contains("actionType")) {
        // Indexed get typed by the declared String?; a stored null gives a null actionType.
        __actionType = savedStateHandle["actionType"]
      } else {
        throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
      }
      return GlobalCustomModeFragmentArgs(__device, __actionType)
    }
  }
}
