/*
 * Carries the index page screen's arguments: a required Device and an optional flag that defaults
 * to false. toBundle and toSavedStateHandle write both values under the keys "device" and
 * "isOpenFromConnectPager", and fromBundle and fromSavedStateHandle read them back under the same
 * keys, so the keys must stay in step across all four. Device is stored as Parcelable or
 * Serializable, whichever its class implements, checked at run time; if it implements neither,
 * every method throws UnsupportedOperationException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorrefen.common.model.Device

import java.io.Serializable

public data class IndexPageFragmentArgs(
  public val device: Device,
  public val isOpenFromConnectPager: Boolean = false,
) : NavArgs {
  /**
   * Parcelable is tested first, so a Device that implements both interfaces is stored as
   * Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The flag is written even when false, so a reader finds the key present and does not need the
    // default.
    result.putBoolean("isOpenFromConnectPager", this.isOpenFromConnectPager)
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
    result.set("isOpenFromConnectPager", this.isOpenFromConnectPager)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): IndexPageFragmentArgs {
      // The class loader is set before any read so the bundle can rebuild the Device object from
      // this app's classes.
      bundle.classLoader = IndexPageFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // Whichever form it was stored in, the value is read back with get and cast to Device; a
          // value of another type under this key fails with ClassCastException.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because device has no default to fall
        // back on.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __isOpenFromConnectPager : Boolean
      // A missing flag becomes false, the same as the constructor default, so a bundle built
      // without the flag still parses.
      if (bundle.containsKey("isOpenFromConnectPager")) {
        __isOpenFromConnectPager = bundle.getBoolean("isOpenFromConnectPager")
      } else {
        __isOpenFromConnectPager = false
      }
      return IndexPageFragmentArgs(__device, __isOpenFromConnectPager)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IndexPageFragmentArgs {
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // SavedStateHandle returns the stored object as is, so no class loader setup is needed
          // here, unlike fromBundle.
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
      // Unlike fromBundle, a flag that is present but null throws here instead of reading as
      // false, because SavedStateHandle can hold a null where getBoolean cannot.
      val __isOpenFromConnectPager : Boolean?
      if (savedStateHandle.contains("isOpenFromConnectPager")) {
        __isOpenFromConnectPager = savedStateHandle.get<Boolean?>("isOpenFromConnectPager")
        if (__isOpenFromConnectPager == null) {
          throw IllegalArgumentException("Argument \"isOpenFromConnectPager\" of type boolean does not support null values")
        }
      } else {
        __isOpenFromConnectPager = false
      }
      return IndexPageFragmentArgs(__device, __isOpenFromConnectPager)
    }
  }
}
