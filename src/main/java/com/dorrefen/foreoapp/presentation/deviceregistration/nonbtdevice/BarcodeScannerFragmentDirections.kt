/*
 * Builds the navigation actions that leave the barcode scanner screen, each as a NavDirections
 * that pairs an action id with an argument Bundle. The companion's factory functions are the only
 * way to get them, since the outer constructor and both argument-carrying action classes are
 * private. The register-manually action carries no arguments. The find-device and register-device
 * actions write the device under "device", and find-device also writes isFromScan.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

class BarcodeScannerFragmentDirections private constructor() {
  private data class ActionBarcodeScannerFragmentToFindDeviceFragment(
    val device: Device,
    val isFromScan: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_barcodeScannerFragment_to_findDeviceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the Device class rather than the instance, so every call takes the same
        // branch. Because device is non-null here, the casts are to non-null types.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isFromScan is written on every navigation, so the destination reads false when the
        // caller keeps the default.
        result.putBoolean("isFromScan", this.isFromScan)
        return result
      }
  }

  private data class ActionBarcodeScannerFragmentToRegisterDeviceFragment(
    val device: Device
  ) : NavDirections {
    override val actionId: Int = R.id.action_barcodeScannerFragment_to_registerDeviceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same "device" encoding as the find-device action, so both destinations can read
        // the argument the same way.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * This action carries no Bundle arguments, so the library's action-only directions object is
     * enough.
     */
    fun actionBarcodeScannerFragmentToRegisterManuallyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_barcodeScannerFragment_to_registerManuallyFragment)

    fun actionBarcodeScannerFragmentToFindDeviceFragment(device: Device,
      isFromScan: Boolean = false): NavDirections =
        ActionBarcodeScannerFragmentToFindDeviceFragment(device, isFromScan)

    fun actionBarcodeScannerFragmentToRegisterDeviceFragment(device: Device): NavDirections =
        ActionBarcodeScannerFragmentToRegisterDeviceFragment(device)
  }
}
