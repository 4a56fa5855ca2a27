/*
 * Builds NavDirections for the three actions that leave the find-device screen. The constructor
 * and the action classes are private, so instances come only from the companion functions. Each
 * function pairs a navigation action id with an arguments Bundle that is built when it is read.
 * Device arguments go under the "device" key as Parcelable or Serializable. The scanned-devices
 * action carries no arguments.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.finddevice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

class FindDeviceFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal devices compare equal.
   */
  private data class ActionFindDeviceFragmentToRegisterDeviceFragment(
    val device: Device
  ) : NavDirections {
    override val actionId: Int = R.id.action_findDeviceFragment_to_registerDeviceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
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
  }

  private data class ActionFindDeviceFragmentToBarcodeScannerFragment(
    val device: Device?
  ) : NavDirections {
    override val actionId: Int = R.id.action_findDeviceFragment_to_barcodeScannerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          // The device may be null here, and a null device is stored as a null value under
          // "device" rather than being left out.
          result.putParcelable("device", this.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable?)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument bundle.
     */
    fun actionFindDeviceFragmentToScannedDevicesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_findDeviceFragment_to_scannedDevicesFragment)

    fun actionFindDeviceFragmentToRegisterDeviceFragment(device: Device): NavDirections =
        ActionFindDeviceFragmentToRegisterDeviceFragment(device)

    /**
     * Passing null is allowed and leads to the null-device case described above.
     */
    fun actionFindDeviceFragmentToBarcodeScannerFragment(device: Device?): NavDirections =
        ActionFindDeviceFragmentToBarcodeScannerFragment(device)
  }
}
