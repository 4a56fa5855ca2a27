/*
 * Builds the navigation action that leads from the scanned-devices screen to the register-device
 * screen and carries the chosen Device. The outer class has a private constructor, so the
 * companion factory is the only way to get an instance. The nested action packs the device into a
 * Bundle under the key "device" each time its arguments are read.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

public class GlobalScannedDevicesFragmentDirections private constructor() {
  private data class ActionScannedDevicesFragmentToRegisterDeviceFragment(
    public val device: Device
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_scannedDevicesFragment_to_registerDeviceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Device's type is checked at runtime. Parcelable wins when both interfaces apply. A type
        // that implements neither makes reading the arguments throw, while building the action
        // still succeeds.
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

  public companion object {
    public fun actionScannedDevicesFragmentToRegisterDeviceFragment(device: Device): NavDirections
        = ActionScannedDevicesFragmentToRegisterDeviceFragment(device)
  }
}
