/*
 * Holds the two arguments the LunaMini3 main screen needs and converts them to and from a Bundle.
 * toBundle writes a Device under "device" and a String under "actionType". fromBundle reads the
 * same keys back and rejects a missing key or a null value with IllegalArgumentException, so the
 * key strings in both methods must stay in step.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

public data class LunaMini3MainFragmentArgs(
  public val device: Device,
  public val actionType: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable. For a Device that implements neither, the method
    // throws before actionType is written.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("actionType", this.actionType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LunaMini3MainFragmentArgs {
      // The class loader is set before any read so that a parcelled Device can be rebuilt with
      // classes visible to this class.
      bundle.classLoader = LunaMini3MainFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // Bundle.get returns whatever was stored under the key, so a value of another type fails
          // this cast with ClassCastException.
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
      return LunaMini3MainFragmentArgs(__device, __actionType)
    }
  }
}
