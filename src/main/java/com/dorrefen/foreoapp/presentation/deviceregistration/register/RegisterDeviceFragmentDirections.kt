/*
 * Builds the navigation actions that leave the device-registration screen: one passes a Device to
 * the next destination, the other only moves to the contact-us graph. The outer class has a
 * private constructor, so these objects come only from the companion functions.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

class RegisterDeviceFragmentDirections private constructor() {
  private data class ActionRegisterDeviceFragmentToActiviteFragment(
    val device: Device
  ) : NavDirections {
    override val actionId: Int = R.id.action_registerDeviceFragment_to_activiteFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Device is tried as Parcelable first, then as Serializable. If it is neither, the exception
      // is thrown when arguments is read, not when the action is created.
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
    fun actionRegisterDeviceFragmentToActiviteFragment(device: Device): NavDirections =
        ActionRegisterDeviceFragmentToActiviteFragment(device)

    fun actionRegisterDeviceFragmentToGraphContactUs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerDeviceFragment_to_graph_contact_us)
  }
}
