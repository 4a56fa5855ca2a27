/*
 * Builds the navigation actions that leave the find-device screen, each pairing an action id from
 * R.id with the arguments it needs. Two actions carry no arguments and use
 * ActionOnlyNavDirections. The register and barcode-scanner actions wrap a Device and write it
 * into a Bundle under the key "device". The register action requires a device, while the
 * barcode-scanner action accepts null. Callers get instances only through the companion functions,
 * because the class constructor and both argument-carrying types are private.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

class GlobalFindDeviceFragmentDirections private constructor() {
  private data class ActionFindDeviceFragmentToBarcodeScannerFragment(
    val device: Device?
  ) : NavDirections {
    override val actionId: Int = R.id.action_findDeviceFragment_to_barcodeScannerFragment

    /**
     * The getter builds a new Bundle on every access rather than caching one.
     */
    override val arguments: Bundle
      @Suppress("CHECKRESULT")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          // With a null device the cast to Parcelable? succeeds and a null entry is stored, so the
          // receiving side sees the key present but holding null.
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

  private data class ActionFindDeviceFragmentToRegisterDeviceFragment(
    val device: Device
  ) : NavDirections {
    override val actionId: Int = R.id.action_findDeviceFragment_to_registerDeviceFragment

    override val arguments: Bundle
      @Suppress("CHECKRESULT")
      get() {
        val result = Bundle()
        // This uses the same Parcelable-first choice as GlobalFindDeviceFragmentArgs.toBundle, so
        // the device ends up stored in the same form under the same key.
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
    fun actionFindDeviceFragmentToScannedDevicesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_findDeviceFragment_to_scannedDevicesFragment)

    fun actionFindDeviceFragmentToRegisterDeviceFragment(device: Device): NavDirections =
        ActionFindDeviceFragmentToRegisterDeviceFragment(device)

    fun actionFindDeviceFragmentToBarcodeScannerFragment(device: Device?): NavDirections =
        ActionFindDeviceFragmentToBarcodeScannerFragment(device)

    fun actionFindDeviceFragmentToGlobalAllDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_findDeviceFragment_to_globalAllDeviceFragment)
  }
}
