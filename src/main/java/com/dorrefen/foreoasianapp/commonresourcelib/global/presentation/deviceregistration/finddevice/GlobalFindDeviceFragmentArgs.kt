/*
 * Carries the arguments for the find-device screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the same string keys in all four conversions. The device is required,
 * and every other field has a default. That default applies both when the constructor omits the
 * field and when a key is absent on read. Writing decides between Parcelable and Serializable
 * storage for the device by checking Device's class at runtime, and throws if it is neither.
 * Reading casts whatever is stored back to Device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * themeIndex defaults to -1 and the three strings default to null; fromBundle and
 * fromSavedStateHandle substitute these same values for missing keys, so the three sets of
 * defaults must be kept in step.
 */
data class GlobalFindDeviceFragmentArgs(
  val device: Device,
  val isFromScan: Boolean = false,
  val themeIndex: Int = -1,
  val source: String? = null,
  val productName:String? = null,
  val groupName:String? = null
) : NavArgs {
  @Suppress("CHECKRESULT")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check comes first, so a Device implementing both interfaces is stored as
    // Parcelable; the check looks at the declared Device class, not at the runtime type of
    // this.device.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Booleans and ints are written unconditionally, even at their default values, so the reader's
    // containsKey checks find them and the fallback defaults only apply to bundles built
    // elsewhere.
    result.putBoolean("isFromScan", this.isFromScan)
    result.putInt("themeIndex", this.themeIndex)
    // A null string is still stored under its key, and fromBundle then reads null for it, which
    // gives the same result as a missing key.
    result.putString("source", this.source)
    result.putString("productName",this.productName)
    result.putString("groupName",this.groupName)
    return result
  }

  @Suppress("CHECKRESULT")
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
    // Values are boxed into the handle; fromSavedStateHandle rejects a present-but-null isFromScan
    // or themeIndex, but values written here are never null.
    result.set("isFromScan", this.isFromScan)
    result.set("themeIndex", this.themeIndex)
    result.set("source", this.source)
    result.set("productName",this.productName)
    result.set("groupName",this.groupName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalFindDeviceFragmentArgs {
      // The class loader is set before any read so that unparcelling can resolve the app's Device
      // class from this bundle.
      bundle.classLoader = GlobalFindDeviceFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // bundle.get returns the stored object untyped, so this one cast covers both storage
          // forms; a value of some other type fails here with ClassCastException.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, because the
        // constructor takes a non-null Device.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __isFromScan : Boolean
      if (bundle.containsKey("isFromScan")) {
        __isFromScan = bundle.getBoolean("isFromScan")
      } else {
        __isFromScan = false
      }
      val __themeIndex : Int
      if (bundle.containsKey("themeIndex")) {
        // For example, a bundle holding only a device yields isFromScan false, themeIndex -1 and
        // all three strings null.
        __themeIndex = bundle.getInt("themeIndex")
      } else {
        __themeIndex = -1
      }
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      val __productName : String?
      if (bundle.containsKey("productName")) {
        __productName = bundle.getString("productName")
      } else {
        __productName = null
      }
      val __groupName : String?
      if (bundle.containsKey("groupName")) {
        __groupName = bundle.getString("groupName")
      } else {
        __groupName = null
      }
      return GlobalFindDeviceFragmentArgs(__device, __isFromScan, __themeIndex, __source,__productName,__groupName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalFindDeviceFragmentArgs {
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
      // This is declared nullable because the handle can return null for a present key; the check
      // below turns that into an error instead of falling back to false, which differs from
      // fromBundle.
      val __isFromScan : Boolean?
      if (savedStateHandle.contains("isFromScan")) {
        __isFromScan = savedStateHandle["isFromScan"]
        if (__isFromScan == null) {
          throw IllegalArgumentException("Argument \"isFromScan\" of type boolean does not support null values")
        }
      } else {
        __isFromScan = false
      }
      val __themeIndex : Int?
      if (savedStateHandle.contains("themeIndex")) {
        __themeIndex = savedStateHandle["themeIndex"]
        if (__themeIndex == null) {
          throw IllegalArgumentException("Argument \"themeIndex\" of type integer does not support null values")
        }
      } else {
        __themeIndex = -1
      }
      val __source : String?
      if (savedStateHandle.contains("source")) {
        // The string arguments accept null whether the key is present or not.
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      val __productName: String?
      if (savedStateHandle.contains("productName")) {
        __productName = savedStateHandle["productName"]
      } else {
        __productName = null
      }

      val __groupName: String?
      if (savedStateHandle.contains("groupName")) {
        __groupName = savedStateHandle["groupName"]
      } else {
        __groupName = null
      }
      return GlobalFindDeviceFragmentArgs(__device, __isFromScan, __themeIndex, __source,__productName,__groupName)
    }
  }
}
