/*
 * Moves the arguments of the device connection screen into and out of a Bundle or a
 * SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write every field, and
 * fromBundle and fromSavedStateHandle read them back. The readers throw IllegalArgumentException
 * when a required key is absent. The device is stored as Parcelable if its class implements that,
 * else as Serializable; any other class makes all four methods throw
 * UnsupportedOperationException. Writers and readers must agree on the keys, so renaming a key on
 * one side alone breaks the round trip.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * functionName and functionNameKey may hold null, but unlike isConnectionOnly and actionData their
 * keys must be present when reading; only isConnectionOnly and actionData have defaults.
 */
data class GlobalConnectionDeviceFragmentArgs(
    val device: Device,
    val actionType: String,
    val functionName: String?,
    val functionNameKey: String?,
    val isConnectionOnly: Boolean = false,
    val actionData: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    // The branch depends only on the Device class, not on the instance, so every call takes the
    // same branch. Parcelable is checked first, so a class that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      __result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      __result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    __result.putString("actionType", this.actionType)
    // A null functionName is still stored, so the key exists and fromBundle accepts it as null.
    __result.putString("functionName", this.functionName)
    // The key here is function_name_key, not the property name, and the readers look up the same
    // key.
    __result.putString("function_name_key", this.functionNameKey)
    __result.putBoolean("isConnectionOnly", this.isConnectionOnly)
    __result.putString("actionData", this.actionData)
    return __result
  }

  /**
   * Mirrors toBundle, with the same keys and the same device branching, so the arguments can be
   * handed to a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      __result.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      __result.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    __result.set("actionType", this.actionType)
    __result.set("functionName", this.functionName)
    __result.set("function_name_key", this.functionNameKey)
    __result.set("isConnectionOnly", this.isConnectionOnly)
    __result.set("actionData", this.actionData)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalConnectionDeviceFragmentArgs {
      // The class loader is set before reading so the Parcelable or Serializable device can be
      // rebuilt with this module's classes.
      bundle.setClassLoader(GlobalConnectionDeviceFragmentArgs::class.java.classLoader)
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The cast to Device? lets a stored null reach the check below instead of failing at the
          // cast.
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
      val __actionType : String?
      if (bundle.containsKey("actionType")) {
        __actionType = bundle.getString("actionType")
        if (__actionType == null) {
          throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
      }
      // functionName accepts a null value but not a missing key, and a bundle written by toBundle
      // always has this key.
      val __functionName : String?
      if (bundle.containsKey("functionName")) {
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
      val __isConnectionOnly : Boolean
      // A missing isConnectionOnly key falls back to false, and getBoolean also yields false if
      // the stored value is not a boolean.
      if (bundle.containsKey("isConnectionOnly")) {
        __isConnectionOnly = bundle.getBoolean("isConnectionOnly")
      } else {
        __isConnectionOnly = false
      }
      val __actionData : String?
      if (bundle.containsKey("actionData")) {
        __actionData = bundle.getString("actionData")
      } else {
        __actionData = null
      }
      return GlobalConnectionDeviceFragmentArgs(__device, __actionType, __functionName,
          __functionNameKey, __isConnectionOnly, __actionData)
    }

    /**
     * Reads the same keys as fromBundle, with the same required and optional rules, but without
     * the class loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalConnectionDeviceFragmentArgs
        {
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
      val __actionType : String?
      if (savedStateHandle.contains("actionType")) {
        __actionType = savedStateHandle["actionType"]
        if (__actionType == null) {
          throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
      }
      val __functionName : String?
      if (savedStateHandle.contains("functionName")) {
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
      // Unlike fromBundle, this reader rejects an isConnectionOnly key that holds null, because
      // the value is read as a nullable Boolean; a missing key still gives false.
      val __isConnectionOnly : Boolean?
      if (savedStateHandle.contains("isConnectionOnly")) {
        __isConnectionOnly = savedStateHandle["isConnectionOnly"]
        if (__isConnectionOnly == null) {
          throw IllegalArgumentException("Argument \"isConnectionOnly\" of type boolean does not support null values")
        }
      } else {
        __isConnectionOnly = false
      }
      val __actionData : String?
      if (savedStateHandle.contains("actionData")) {
        __actionData = savedStateHandle["actionData"]
      } else {
        __actionData = null
      }
      // At this point device and actionType are known to be non-null, which the constructor
      // requires.
      return GlobalConnectionDeviceFragmentArgs(__device, __actionType, __functionName,
          __functionNameKey, __isConnectionOnly, __actionData)
    }
  }
}
