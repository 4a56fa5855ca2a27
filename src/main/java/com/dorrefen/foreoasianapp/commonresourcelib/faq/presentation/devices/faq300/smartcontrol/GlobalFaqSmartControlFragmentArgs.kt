/*
 * Carries the navigation arguments for a smart-control FAQ screen: a required Device, a function
 * name key and an optional target index. toBundle and toSavedStateHandle write them under the keys
 * "device", "function_name_key" and "targetIndex". fromBundle and fromSavedStateHandle read them
 * back from those same keys, so the writers and readers must keep the key names in step. On
 * reading, "device" must be present and non-null, and "function_name_key" must be present although
 * its value may be null. A missing "targetIndex" becomes null. Both pairs choose Parcelable or
 * Serializable storage for the device from Device's declared class, not from the instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.smartcontrol

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class GlobalFaqSmartControlFragmentArgs(
  val device: Device,
  val functionNameKey: String?,
  val targetIndex: String? = null,
) : NavArgs {
  /**
   * The branch is picked from Device's declared class, so the same branch runs on every call. If
   * Device is neither Parcelable nor Serializable, the method throws UnsupportedOperationException
   * before any key is put.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Both strings are put even when null, so both keys always exist and fromBundle will not
    // reject a round-tripped bundle for a missing function_name_key.
    result.putString("targetIndex", this.targetIndex)
    result.putString("function_name_key", this.functionNameKey)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): GlobalFaqSmartControlFragmentArgs {
      // This is set before any read so that the parcelled Device is resolved through the same
      // class loader that loaded this class.
      bundle.classLoader = GlobalFaqSmartControlFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The untyped get reads either storage form written by toBundle and casts the result to
          // Device?.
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
      val __targetIndex : String?
      if (bundle.containsKey("targetIndex")) {
        __targetIndex = bundle.getString("targetIndex")
      } else {
        __targetIndex = null
      }
      // For example, a bundle from toBundle with functionNameKey = null passes here, while a
      // bundle that lacks the key throws.
      val __functionNameKey : String?
      if (bundle.containsKey("function_name_key")) {
        __functionNameKey = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      // Arguments go in the constructor order device, functionNameKey, targetIndex, which differs
      // from the order they were read in.
      return GlobalFaqSmartControlFragmentArgs(__device, __functionNameKey, __targetIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GlobalFaqSmartControlFragmentArgs {
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // This returns whatever toSavedStateHandle stored, whichever of its branches stored it.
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
      return GlobalFaqSmartControlFragmentArgs(__device, __functionNameKey, __targetIndex)
    }
  }
}
