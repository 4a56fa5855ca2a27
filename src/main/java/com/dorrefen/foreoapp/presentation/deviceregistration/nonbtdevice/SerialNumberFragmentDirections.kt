/*
 * Describes the navigation action from the serial number screen to the device registration screen.
 * The companion object is the only way to build it, and it carries the Device to pass along. When
 * arguments is read, the device is packed into a Bundle under the key "device". It is stored as a
 * Parcelable or as a Serializable, whichever Device implements.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R

import java.io.Serializable

class SerialNumberFragmentDirections private constructor() {
  companion object {
    fun actionSerialNumberFragmentToRegisterDeviceFragment(device: Device): NavDirections =
        ActionSerialNumberFragmentToRegisterDeviceFragment(device)
  }

  private data class ActionSerialNumberFragmentToRegisterDeviceFragment(
    val device: Device
  ) : NavDirections {
    override val actionId: Int = R.id.action_serialNumberFragment_to_registerDeviceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The type is checked at runtime, so Parcelable wins if Device implements both; the cast is
      // then known to succeed.
      if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
        result.putParcelable("device", this.device as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
        result.putSerializable("device", this.device as Serializable)
      } else {
        // Thrown on every read of arguments if Device implements neither interface.
        throw UnsupportedOperationException(Device::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
