/*
 * Carries the navigation arguments of the Faq500Settings fragment and converts them to and from a
 * Bundle or a SavedStateHandle. The device goes under "device", as Parcelable or Serializable
 * depending on which interface the Device class implements. functionNameKey and targetIndex go
 * under "function_name_key" and "targetIndex". Writers and readers share these keys and the same
 * rules: device must be present and non-null, function_name_key must be present but may be null,
 * and a missing targetIndex becomes null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class Faq500SettingsFragmentArgs(
  val device: Device,
  val functionNameKey: String?,
  val targetIndex: String? = null
) :
  NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    // The check is made on the Device class, not on the instance, and Parcelable is tried first,
    // so a class implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      __outBundle.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      __outBundle.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null functionNameKey is still written as an entry with a null value, so containsKey stays
    // true and fromBundle accepts it. For example, fromBundle(args.toBundle()) does not throw even
    // when both strings are null.
    __outBundle.putString("function_name_key", this.functionNameKey)
    __outBundle.putString("targetIndex", this.targetIndex)
    return __outBundle
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-first choice, so
   * fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      __outSavedStateHandle.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      __outSavedStateHandle.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    __outSavedStateHandle.set("function_name_key", this.functionNameKey)
    __outSavedStateHandle.set("targetIndex", this.targetIndex)
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(__bundle: Bundle): Faq500SettingsFragmentArgs {
      // The class loader is set before any value is read, so the Bundle can unparcel the Device
      // with this app's classes.
      __bundle.classLoader = Faq500SettingsFragmentArgs::class.java.classLoader
      val __device : Device?
      if (__bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // Bundle.get returns the stored object however it was put, so one cast covers both the
          // Parcelable and the Serializable case.
          __device = __bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, with a different message from the
        // missing-key case below.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      // Unlike device, this key is required but its value may be null, matching the nullable
      // property.
      val __functionNameKey : String?
      if (__bundle.containsKey("function_name_key")) {
        __functionNameKey = __bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      val __targetIndex : String?
      __targetIndex = if (__bundle.containsKey("targetIndex")) {
        __bundle.getString("targetIndex")
      } else {
        null
      }
      return Faq500SettingsFragmentArgs(__device, __functionNameKey, __targetIndex)
    }

    /**
     * Applies the same presence and null rules as fromBundle, reading from a SavedStateHandle,
     * such as one filled by toSavedStateHandle.
     */
    @JvmStatic
    fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): Faq500SettingsFragmentArgs {
      val __device : Device?
      if (__savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = __savedStateHandle.get<Any?>("device") as Device?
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
      if (__savedStateHandle.contains("function_name_key")) {
        __functionNameKey = __savedStateHandle.get<String?>("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      val __targetIndex : String?
      __targetIndex = if (__savedStateHandle.contains("targetIndex")) {
        __savedStateHandle.get<String?>("targetIndex")
      } else {
        null
      }
      return Faq500SettingsFragmentArgs(__device, __functionNameKey, __targetIndex)
    }
  }
}
