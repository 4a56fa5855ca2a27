/*
 * Holds the four navigation arguments of the find-my-device screen and converts them to and from
 * the two containers a destination can receive them in, a Bundle and a SavedStateHandle. The two
 * instance methods write every key. The companion methods read the same keys back, so a value
 * written by toBundle comes back unchanged from fromBundle. Reading requires every key to be
 * present, but only device must also be non-null. Any failure is reported by throwing rather than
 * by falling back to a default.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CheckResult
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * device is the only non-null property. The three strings may be null, but their keys must still
 * exist when the arguments are read back.
 */
data class FindMyDeviceFragmentArgs(
  val device: Device,
  val functionNameKey: String?,
  val actionType: String?,
  val actionData: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  @CheckResult
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable test runs first, so a Device type that implements both interfaces is stored
    // as a Parcelable. The branch depends on the class Device, not on the particular instance.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString stores the key even when the value is null, which keeps fromBundle's containsKey
    // checks passing for unset strings. The key is spelled function_name_key, unlike the property
    // name, so a hand-built bundle must use that spelling.
    result.putString("function_name_key", this.functionNameKey)
    result.putString("actionType", this.actionType)
    result.putString("actionData", this.actionData)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  @CheckResult
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      // Uses the same Parcelable-first order as toBundle, so both containers hold the device under
      // the same interface.
      result.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // All three string keys are set even when their values are null, because fromSavedStateHandle
    // rejects a missing key.
    result.set("function_name_key", this.functionNameKey)
    result.set("actionType", this.actionType)
    result.set("actionData", this.actionData)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FindMyDeviceFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel a Device class from
      // this app. Without it, the default loader may fail to find that class.
      bundle.setClassLoader(FindMyDeviceFragmentArgs::class.java.classLoader)
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The cast accepts whichever form was stored, Parcelable or Serializable, and yields
          // null when the key maps to null. That null is caught just below.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Keys are checked in declaration order, so a bundle missing several keys reports device
        // first.
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __functionNameKey : String?
      if (bundle.containsKey("function_name_key")) {
        // A present key with a null value is accepted and becomes a null property. Only an absent
        // key throws.
        __functionNameKey = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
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
      return FindMyDeviceFragmentArgs(__device, __functionNameKey, __actionType, __actionData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FindMyDeviceFragmentArgs {
      // Follows the same checks as fromBundle but sets no class loader and reads values straight
      // from the handle.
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
      val __functionNameKey : String?
      if (savedStateHandle.contains("function_name_key")) {
        __functionNameKey = savedStateHandle.get<String?>("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      val __actionType : String?
      if (savedStateHandle.contains("actionType")) {
        __actionType = savedStateHandle.get<String?>("actionType")
      } else {
        throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
      }
      val __actionData : String?
      if (savedStateHandle.contains("actionData")) {
        __actionData = savedStateHandle.get<String?>("actionData")
      } else {
        throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
      }
      // This point is reached only after all four keys were found. Any missing key has already
      // thrown IllegalArgumentException before construction.
      return FindMyDeviceFragmentArgs(__device, __functionNameKey, __actionType, __actionData)
    }
  }
}
