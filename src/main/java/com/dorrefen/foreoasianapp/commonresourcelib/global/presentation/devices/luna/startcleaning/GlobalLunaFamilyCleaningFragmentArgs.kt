/*
 * Moves the cleaning screen's four inputs between a typed object and two Android containers,
 * Bundle and SavedStateHandle. The to- methods write each field under a fixed string key, and the
 * companion's from- methods read the same keys back to rebuild the object, so the keys must match
 * on both sides. The device must be non-null and is stored as Parcelable when Device implements
 * it, otherwise as Serializable. The three strings may be null, but their keys must still be
 * present.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * device is the only non-null argument; the three strings are nullable, yet both readers still
 * throw when any of their keys is absent.
 */
data class GlobalLunaFamilyCleaningFragmentArgs(
  val device: Device,
  val functionName: String?,
  val functionNameKey: String?,
  val actionData: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The class check picks the storage type from what Device implements, and Parcelable wins if
    // both apply; if Device implements neither, this throws instead of dropping the field.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("functionName", this.functionName)
    // The key is snake case while the property is camel case; both readers look up this exact
    // string, so renaming it on one side only makes reads fail as a missing argument.
    result.putString("function_name_key", this.functionNameKey)
    result.putString("actionData", this.actionData)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same choice of storage type, writing into a new
   * SavedStateHandle instead of a Bundle.
   */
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
    result.set("actionData", this.actionData)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalLunaFamilyCleaningFragmentArgs {
      // The class loader is set before any read so the Bundle can unmarshal a Parcelable Device
      // from this app's classes.
      bundle.setClassLoader(GlobalLunaFamilyCleaningFragmentArgs::class.java.getClassLoader())
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The untyped get is cast to Device, so a value of another type stored under "device"
          // fails here with a ClassCastException.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two cases give different messages.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __functionName : String?
      if (bundle.containsKey("functionName")) {
        // A key stored with a null value is accepted and yields null; only an absent key throws,
        // so toBundle with functionName = null round-trips to null.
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
      val __actionData : String?
      if (bundle.containsKey("actionData")) {
        __actionData = bundle.getString("actionData")
      } else {
        throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
      }
      // __device is non-null here because both null paths above have already thrown.
      return GlobalLunaFamilyCleaningFragmentArgs(__device, __functionName, __functionNameKey,
          __actionData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GlobalLunaFamilyCleaningFragmentArgs {
      // Uses the same keys and checks as fromBundle, but reads from a SavedStateHandle, so no
      // class loader is set first.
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
        // As on the Bundle path, an existing key holding null gives null rather than an error.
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
      val __actionData : String?
      if (savedStateHandle.contains("actionData")) {
        __actionData = savedStateHandle["actionData"]
      } else {
        throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
      }
      return GlobalLunaFamilyCleaningFragmentArgs(__device, __functionName, __functionNameKey,
          __actionData)
    }
  }
}
