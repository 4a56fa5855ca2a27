/*
 * Holds the single required Device argument of the advanced measurement screen and converts it to
 * and from a Bundle. toBundle writes the device under "device" with the same
 * Parcelable-then-Serializable choice the main-screen action uses, so fromBundle can read back
 * either Bundle. fromBundle rejects a missing key or a null value with IllegalArgumentException.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class LunaFofoAdvancedMeasurementFragmentArgs(
  val device: Device
) : NavArgs {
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
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LunaFofoAdvancedMeasurementFragmentArgs {
      // The class loader is set so that a Parcelable Device stored in the bundle can be recreated
      // with this app's classes.
      bundle.setClassLoader(LunaFofoAdvancedMeasurementFragmentArgs::class.java.classLoader)
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // If some other non-null type sits under "device", this cast throws ClassCastException.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected here, not accepted as a missing
        // value.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      return LunaFofoAdvancedMeasurementFragmentArgs(__device)
    }
  }
}
