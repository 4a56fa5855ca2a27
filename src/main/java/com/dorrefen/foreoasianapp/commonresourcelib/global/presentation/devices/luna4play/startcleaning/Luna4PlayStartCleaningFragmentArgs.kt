/*
 * Converts the start-cleaning screen's navigation arguments between this typed object and a Bundle
 * or SavedStateHandle, in both directions. The writers store device, targetIndex and
 * functionNameKey under fixed string keys, and the companion readers look them up under the same
 * keys, so the key strings must stay identical on both sides. device must be present and non-null.
 * The function_name_key entry must exist, but its value may be null. targetIndex may be absent.
 * Device is stored as Parcelable if it implements that, otherwise as Serializable; if it
 * implements neither, the methods throw UnsupportedOperationException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.startcleaning

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class Luna4PlayStartCleaningFragmentArgs(
  val device: Device,
  val functionNameKey: String?,
  val targetIndex: String? = null
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // The check tests the declared Device class, not the instance, so every call takes the same
    // branch; Parcelable wins if Device implements both.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Written even when null, so fromBundle later finds the key and reads back null rather than
    // taking its absent-key default.
    result.putString("targetIndex", this.targetIndex)
    // Stored under the snake_case key function_name_key, not the property name; both readers use
    // this exact key.
    result.putString("function_name_key", this.functionNameKey)
    return result
  }

  /**
   * Same keys and storage rules as toBundle, for callers that need a SavedStateHandle; keep both
   * writers in step with the readers.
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
    result.set("targetIndex", this.targetIndex)
    result.set("function_name_key", this.functionNameKey)
    return result
  }

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): Luna4PlayStartCleaningFragmentArgs {
      // Set before any read so the stored Device can be unmarshalled with this app's classes.
      bundle.classLoader = Luna4PlayStartCleaningFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // Reads through the untyped get and casts, so it accepts either storage form written by
          // toBundle.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected for device, unlike targetIndex, where null is
        // allowed.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __targetIndex : String?
      if (bundle.containsKey("targetIndex")) {
        // Yields null both when the key is missing and when the stored value is null.
        __targetIndex = bundle.getString("targetIndex")
      } else {
        __targetIndex = null
      }
      val __functionNameKey : String?
      if (bundle.containsKey("function_name_key")) {
        __functionNameKey = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      // Argument order follows the constructor: device, functionNameKey, targetIndex.
      return Luna4PlayStartCleaningFragmentArgs(__device, __functionNameKey, __targetIndex)
    }

    /**
     * Mirrors fromBundle with the same keys, requirements and errors, but reads from a
     * SavedStateHandle, so no class loader is set.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        Luna4PlayStartCleaningFragmentArgs {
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
      val __targetIndex : String?
      if (savedStateHandle.contains("targetIndex")) {
        __targetIndex = savedStateHandle["targetIndex"]
      } else {
        __targetIndex = null
      }
      val __functionNameKey : String?
      if (savedStateHandle.contains("function_name_key")) {
        __functionNameKey = savedStateHandle["function_name_key"]
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      return Luna4PlayStartCleaningFragmentArgs(__device, __functionNameKey, __targetIndex)
    }
  }
}
