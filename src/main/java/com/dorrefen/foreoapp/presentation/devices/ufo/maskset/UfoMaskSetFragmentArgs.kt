/*
 * Carries the one required Device navigation argument for the mask set screen to and from a Bundle
 * under the key "device". toBundle picks putParcelable or putSerializable by checking at run time
 * which interface Device implements. fromBundle reads the value back and throws if the key is
 * absent, the stored value is null, or Device implements neither interface.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dorrefen.common.model.Device

import java.io.Serializable

data class UfoMaskSetFragmentArgs(
  val device: Device
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Device that implements both interfaces is stored as a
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UfoMaskSetFragmentArgs {
      // Uses this class's loader so the stored Device can be unmarshalled when it is read.
      bundle.classLoader = UfoMaskSetFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // bundle.get returns the value however it was stored; a value of another type fails this
          // cast with ClassCastException.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected here.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      return UfoMaskSetFragmentArgs(__device)
    }
  }
}
