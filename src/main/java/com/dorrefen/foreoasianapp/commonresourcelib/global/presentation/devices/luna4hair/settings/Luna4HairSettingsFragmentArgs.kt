/*
 * Carries the arguments for the settings screen: a required Device, a function name key whose
 * entry must be present but may hold null, and an optional target index. toBundle and
 * toSavedStateHandle write these under the keys "device", "function_name_key" and "targetIndex".
 * fromBundle and fromSavedStateHandle read them back under the same keys, so the key strings must
 * stay identical across all four methods. Device is stored as Parcelable if its class implements
 * Parcelable, otherwise as Serializable, and otherwise every method throws
 * UnsupportedOperationException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * Both from methods build this object positionally in the order device, functionNameKey,
 * targetIndex, so reordering these parameters would silently swap the two strings.
 */
data class Luna4HairSettingsFragmentArgs(
  val device: Device,
  
  public val functionNameKey: String?,
  val targetIndex: String? = null,
  
  ) : NavArgs {
  /**
   * The casts compile against the static Device type, and the isAssignableFrom checks decide at
   * run time which cast actually runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    // putString also stores a null, so a null targetIndex still leaves the key present, and
    // fromBundle reads it back as null.
    result.putString("targetIndex", this.targetIndex)
    result.putString("function_name_key", this.functionNameKey)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    result.set("targetIndex", this.targetIndex)
    result.set("function_name_key", this.functionNameKey)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): Luna4HairSettingsFragmentArgs {
      // The class loader is set before any read so that a parcelled Device can be rebuilt with
      // this app's classes.
      bundle.classLoader = Luna4HairSettingsFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key being present is not enough: a key that holds null is rejected here.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __targetIndex : String?
      if (bundle.containsKey("targetIndex")) {
        __targetIndex = bundle.getString("targetIndex")
      } else {
        // A missing targetIndex falls back to null, which matches its constructor default.
        __targetIndex = null
      }
      val __functionNameKey : String?
      if (bundle.containsKey("function_name_key")) {
        __functionNameKey = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      return Luna4HairSettingsFragmentArgs(__device, __functionNameKey, __targetIndex)
    }

    /**
     * This runs the same checks as fromBundle, but it sets no class loader and reads values
     * through typed get calls.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        Luna4HairSettingsFragmentArgs {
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
      return Luna4HairSettingsFragmentArgs(__device, __functionNameKey, __targetIndex)
    }
  }
}
