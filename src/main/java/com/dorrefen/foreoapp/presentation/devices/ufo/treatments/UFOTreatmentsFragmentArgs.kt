/*
 * Packs and unpacks the UFO treatments screen's two navigation arguments, a Device and an
 * actionType string. toBundle writes them under the keys "device" and "actionType", and fromBundle
 * reads the same keys back, so the key names in both methods must stay in step. fromBundle throws
 * IllegalArgumentException when either key is missing or holds null. Both methods throw
 * UnsupportedOperationException when Device implements neither Parcelable nor Serializable.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class UFOTreatmentsFragmentArgs(
  val device: Device,
  val actionType:String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Device that implements both interfaces is stored as
    // Parcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UFOTreatmentsFragmentArgs {
      // Sets the bundle's class loader before anything is read, so that unparcelling can resolve
      // the Device class.
      bundle.classLoader = UFOTreatmentsFragmentArgs::class.java.classLoader
      val __device : Device
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = bundle.get("device") as Device?
              ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __actionType : String
      if (bundle.containsKey("actionType")) {
        __actionType = bundle.getString("actionType") ?: throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
      }
      return UFOTreatmentsFragmentArgs(__device, __actionType)
    }
  }
}
