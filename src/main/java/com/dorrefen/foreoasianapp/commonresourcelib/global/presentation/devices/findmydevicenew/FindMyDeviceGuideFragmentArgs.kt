/*
 * Carries the arguments of the find-my-device guide screen, with the same four keys and the same
 * rules as the find-my-device screen's arguments. It serializes them into a Bundle or
 * SavedStateHandle and rebuilds them from either container. Writing always emits all four keys.
 * Reading throws IllegalArgumentException when any key is absent or when device is null, and
 * throws UnsupportedOperationException when Device is neither Parcelable nor Serializable.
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
 * Only device is non-nullable. The string properties may be null, yet their keys are still
 * required on the way back in.
 */
data class FindMyDeviceGuideFragmentArgs(
  val device: Device,
  val functionNameKey: String?,
  val actionType: String?,
  val actionData: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  @CheckResult
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is preferred over Serializable when Device implements both. This is decided from
    // the Device class at runtime, so it is the same for every instance.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The keys are written even for null strings, since putString keeps a null entry and
    // fromBundle checks only for the key's presence. Note that the first key is function_name_key
    // rather than the property name.
    result.putString("function_name_key", this.functionNameKey)
    result.putString("actionType", this.actionType)
    result.putString("actionData", this.actionData)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  @CheckResult
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same interface order as toBundle, keeping the stored type consistent across both
    // containers.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Null strings are still set so that fromSavedStateHandle finds every key it requires.
    result.set("function_name_key", this.functionNameKey)
    result.set("actionType", this.actionType)
    result.set("actionData", this.actionData)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FindMyDeviceGuideFragmentArgs {
      // Assigning this class's loader before reading lets a Parcelable Device from the app be
      // unparcelled. Reading first could fail to resolve the class.
      bundle.setClassLoader(FindMyDeviceGuideFragmentArgs::class.java.classLoader)
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The stored value is cast back to Device whether it went in as a Parcelable or a
          // Serializable. A null entry passes the cast and is rejected on the next check.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Because the checks run in declaration order, a bundle lacking several keys reports only
        // device.
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __functionNameKey : String?
      if (bundle.containsKey("function_name_key")) {
        // A key that is present but null is allowed and yields a null property. Only an absent key
        // is an error.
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
      return FindMyDeviceGuideFragmentArgs(__device, __functionNameKey, __actionType, __actionData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FindMyDeviceGuideFragmentArgs {
      // Same validation sequence as fromBundle, reading directly from the handle with no class
      // loader step.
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
      // Construction happens only after every key has passed its check. The first missing key
      // aborts the whole read.
      return FindMyDeviceGuideFragmentArgs(__device, __functionNameKey, __actionType, __actionData)
    }
  }
}
