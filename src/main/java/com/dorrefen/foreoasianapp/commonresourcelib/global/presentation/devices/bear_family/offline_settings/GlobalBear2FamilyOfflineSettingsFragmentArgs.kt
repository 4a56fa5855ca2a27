/*
 * Converts the four arguments of the Bear2 family offline settings screen between a typed object
 * and a Bundle or SavedStateHandle. toBundle and toSavedStateHandle write each property under a
 * fixed string key, and fromBundle and fromSavedStateHandle read the same keys back, so the key
 * strings on both sides must stay in step. On reading, every key must be present even when its
 * value may be null. Only device must also be non-null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * The three string properties are nullable and device is not. functionNameKey is stored under the
 * key function_name_key rather than under its property name.
 */
data class GlobalBear2FamilyOfflineSettingsFragmentArgs(
  val actionType: String?,
  val actionData: String?,
  val device: Device,
  val functionNameKey: String?
) : NavArgs {
  /**
   * The branch taken depends on the Device class, not on the instance, so every call goes the same
   * way. The casts are only reached once that class check has passed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null actionType is still written, so the key exists and fromBundle returns null for it
    // instead of throwing.
    result.putString("actionType", this.actionType)
    result.putString("actionData", this.actionData)
    // Parcelable is tried first, so a Device that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      // Thrown before function_name_key is written, so the bundle is never returned in a partly
      // filled state.
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("function_name_key", this.functionNameKey)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle key by key, so fromSavedStateHandle accepts its output. Setting a null
    // value still records the key.
    val result = SavedStateHandle()
    result.set("actionType", this.actionType)
    result.set("actionData", this.actionData)
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("function_name_key", this.functionNameKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalBear2FamilyOfflineSettingsFragmentArgs {
      // The class loader is set before any read so that a Parcelable Device can be rebuilt from a
      // bundle that has passed through a parcel.
      bundle.setClassLoader(GlobalBear2FamilyOfflineSettingsFragmentArgs::class.java.getClassLoader())
      // Keys are checked in the order actionType, actionData, device, function_name_key, and the
      // first missing one throws. For example, a bundle holding only actionType and device fails
      // on actionData.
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
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // Both storage forms are read through the untyped get and a cast, so a bundle written by
          // either toBundle branch is accepted.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A device key that is present but holds null is rejected here, unlike the string keys,
        // because the constructor requires a non-null Device.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __function_name_key : String?
      if (bundle.containsKey("function_name_key")) {
        // getString gives null for a stored null, which passes through unchanged as
        // functionNameKey.
        __function_name_key = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      return GlobalBear2FamilyOfflineSettingsFragmentArgs(__actionType, __actionData, __device,
          __function_name_key)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalBear2FamilyOfflineSettingsFragmentArgs {
      // No class loader is set on this path. Each value comes from the indexed get, typed by the
      // declared local.
      val __actionType : String?
      if (savedStateHandle.contains("actionType")) {
        __actionType = savedStateHandle["actionType"]
      } else {
        throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
      }
      val __actionData : String?
      if (savedStateHandle.contains("actionData")) {
        __actionData = savedStateHandle["actionData"]
      } else {
        throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
      }
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = savedStateHandle["device"]
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same non-null rule as fromBundle: a present but null device throws.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __function_name_key : String?
      if (savedStateHandle.contains("function_name_key")) {
        __function_name_key = savedStateHandle["function_name_key"]
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      return GlobalBear2FamilyOfflineSettingsFragmentArgs(__actionType, __actionData, __device,
          __function_name_key)
    }
  }
}
