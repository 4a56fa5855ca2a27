/*
 * Converts the mask selection screen's single required device argument to and from a Bundle.
 * toBundle stores it under the "device" key as Parcelable or Serializable, depending on which
 * interface Device implements. fromBundle reads it back and rejects a missing or null value.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskselectList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class MaskSelectListFragmentArgs(
  val device: Device
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a Device that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MaskSelectListFragmentArgs {
      // Sets the bundle's class loader to this class's loader so the stored Device can be rebuilt
      // when read.
      bundle.classLoader = MaskSelectListFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // A plain get with a cast reads the value stored by either the Parcelable or the
          // Serializable branch.
          __device = bundle.get("device") as Device?
          if (__device == null) {
            throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The argument has no default, so a bundle without the "device" key fails here.
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      return MaskSelectListFragmentArgs(__device)
    }
  }
}
