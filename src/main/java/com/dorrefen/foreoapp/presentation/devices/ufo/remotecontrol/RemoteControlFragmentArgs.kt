/*
 * Carries a Device and a nullable function name between navigation destinations by writing them
 * into a Bundle and reading them back. toBundle stores the device as Parcelable or Serializable,
 * depending on which interface the Device class implements. fromBundle reverses this and throws if
 * either key is absent or the device is null.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.remotecontrol

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class RemoteControlFragmentArgs(
  val device: Device,
    val functionName : String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the Device class rather than on the instance, so every call takes the
    // same branch.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
      result.putString("functionName",functionName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RemoteControlFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's Device class when it unparcels
      // the value.
      bundle.setClassLoader(RemoteControlFragmentArgs::class.java.classLoader)
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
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
        // The value may be null, but the key must be present; bundles built by toBundle always
        // contain it.
        val __functionName : String?

        if (bundle.containsKey("functionName")) {
            __functionName = bundle.getString("functionName")
        } else {
            throw IllegalArgumentException("Required argument \"functionName\" is missing and does not have an android:defaultValue")
        }

      return RemoteControlFragmentArgs(__device,__functionName)
    }
  }
}
