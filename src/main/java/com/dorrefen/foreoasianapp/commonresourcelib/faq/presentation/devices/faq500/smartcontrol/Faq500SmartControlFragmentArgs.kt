/*
 * Holds a fragment's three navigation arguments (a required Device, a required but nullable
 * function name key and an optional target index) and converts them to and from a Bundle or a
 * SavedStateHandle. The two writers use the same keys that the two readers look up, so renaming a
 * key on one side breaks the round trip. The Device is stored as Parcelable when its class
 * implements it, otherwise as Serializable. Reading throws when device is absent or null, or when
 * function_name_key is absent, while a missing targetIndex becomes null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

public data class Faq500SmartControlFragmentArgs(
  public val device: Device,
  public val functionNameKey: String?,
  public val targetIndex: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends on Device's class, not on the instance. Parcelable is tested first, so a
    // type implementing both interfaces is written as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null functionNameKey still creates the key, which is all fromBundle requires.
    result.putString("function_name_key", this.functionNameKey)
    result.putString("targetIndex", this.targetIndex)
    return result
  }

  @SuppressLint("RestrictedApi")
  public fun toSavedStateHandle(): SavedStateHandle {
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
    result["targetIndex"] = this.targetIndex
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): Faq500SmartControlFragmentArgs {
      // Setting the class loader lets the stored Device be unmarshalled with this module's
      // classes.
      bundle.setClassLoader(Faq500SmartControlFragmentArgs::class.java.classLoader)
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The stored value is either a Parcelable or a Serializable, and this single cast covers
          // both forms written by toBundle.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is still rejected, because the constructor needs a
        // non-null Device.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __functionNameKey : String?
      if (bundle.containsKey("function_name_key")) {
        // The key must exist, but its value may be null. For example, toBundle writes null when
        // functionNameKey is null.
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
      return Faq500SmartControlFragmentArgs(__device, __functionNameKey, __targetIndex)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Faq500SmartControlFragmentArgs {
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The generic getter infers Device? from the declared type of __device.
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
      val __targetIndex : String?
      if (savedStateHandle.contains("targetIndex")) {
        // When the key is absent, __targetIndex falls back to null below, matching the constructor
        // default.
        __targetIndex = savedStateHandle["targetIndex"]
      } else {
        __targetIndex = null
      }
      return Faq500SmartControlFragmentArgs(__device, __functionNameKey, __targetIndex)
    }
  }
}
