/*
 * Converts the three arguments of the Bear family offline settings screen, a required Device plus
 * two nullable strings, between a typed object and a Bundle or SavedStateHandle. The writers and
 * readers share the keys device, function_name_key and actionData. The readers demand that every
 * key be present and reject a null value only for device. Unlike the Bear2 variant in the same
 * package, it carries no actionType.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * The readers pass device, function name key and action data to this constructor positionally, in
 * this order.
 */
data class GlobalBearFamilyOfflineSettingsFragmentArgs(
  val device: Device,
  val functionNameKey: String?,
  val actionData: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The choice depends only on the Device class, with Parcelable tried first, so it is fixed for
    // all calls. A class with neither interface throws before anything is written.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Null values are written too, which keeps the key present for the containsKey check in
    // fromBundle.
    result.putString("function_name_key", this.functionNameKey)
    result.putString("actionData", this.actionData)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same branch and keys as toBundle, so the handle round-trips through fromSavedStateHandle.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("function_name_key", this.functionNameKey)
    result.set("actionData", this.actionData)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalBearFamilyOfflineSettingsFragmentArgs {
      // Set before reading so that a parcelled Device can be unmarshalled with this class's
      // loader.
      bundle.setClassLoader(GlobalBearFamilyOfflineSettingsFragmentArgs::class.java.getClassLoader())
      // device is checked first, so an empty bundle fails on device before the string keys are
      // looked at.
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // Whichever way toBundle stored the device, the untyped get plus a cast reads it back.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A stored null device is refused because the property is non-null.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __function_name_key : String?
      if (bundle.containsKey("function_name_key")) {
        __function_name_key = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      // actionData is read last. A bundle that has device and function_name_key but no actionData
      // still throws.
      val __actionData : String?
      if (bundle.containsKey("actionData")) {
        __actionData = bundle.getString("actionData")
      } else {
        throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
      }
      return GlobalBearFamilyOfflineSettingsFragmentArgs(__device, __function_name_key,
          __actionData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GlobalBearFamilyOfflineSettingsFragmentArgs {
      // This path sets no class loader and relies on the indexed get typed by each local.
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = savedStateHandle["device"]
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present but null device is rejected here as well.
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
      val __actionData : String?
      if (savedStateHandle.contains("actionData")) {
        __actionData = savedStateHandle["actionData"]
      } else {
        throw IllegalArgumentException("Required argument \"actionData\" is missing and does not have an android:defaultValue")
      }
      // Values are returned exactly as read, so null strings survive the round trip.
      return GlobalBearFamilyOfflineSettingsFragmentArgs(__device, __function_name_key,
          __actionData)
    }
  }
}
