/*
 * Builds the navigation action from the scanned devices screen to the register device screen,
 * carrying the chosen Device in the arguments Bundle. The private constructor leaves the companion
 * factory as the only way to get such an action.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.scanneddevices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

class ScannedDevicesFragmentDirections private constructor() {
  private data class ActionScannedDevicesFragmentToRegisterDeviceFragment(
    val device: Device
  ) : NavDirections {
    override val actionId: Int = R.id.action_scannedDevicesFragment_to_registerDeviceFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Device is checked against Parcelable first, then Serializable, each time the arguments are
      // read. The first match decides how it is stored under the key "device", and neither match
      // throws.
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
  }

  companion object {
    fun actionScannedDevicesFragmentToRegisterDeviceFragment(device: Device): NavDirections =
        ActionScannedDevicesFragmentToRegisterDeviceFragment(device)
  }
}
