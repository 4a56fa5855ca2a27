/*
 * Builds the navigation actions that leave the device-list screen. Each companion factory method
 * wraps its arguments in a private data class that implements NavDirections, and the navigation
 * library reads the class's actionId and arguments Bundle. The device is stored under the key
 * "device", as a Parcelable or a Serializable depending on a runtime check of Device's class.
 * Every other argument is stored under a key equal to its parameter name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

class GlobalDeviceRegistrationFragmentDirections private constructor() {
  /**
   * The defaults here (isFromScan false, themeIndex -1, null strings) repeat the factory's
   * defaults. Because it is a data class, two actions with equal arguments compare equal.
   */
  private data class ActionDeviceListFragmentToFindDeviceFragment(
    val device: Device,
    val isFromScan: Boolean = false,
    val themeIndex: Int = -1,
    val source: String? = null,
    val productName: String? = null,
    val groupName: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_deviceListFragment_to_findDeviceFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a Device that implements both interfaces is stored as
        // Parcelable. If Device implements neither, nothing fails until arguments is read, and
        // then this getter throws.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromScan", this.isFromScan)
        result.putInt("themeIndex", this.themeIndex)
        // The null strings are still put, so the keys "source", "productName" and "groupName" are
        // always present, possibly holding null.
        result.putString("source", this.source)
        result.putString("productName", this.productName)
        result.putString("groupName", this.groupName)
        return result
      }
  }

  private data class ActionDeviceListFragmentToBarcodeScannerFragment(
    val device: Device?
  ) : NavDirections {
    override val actionId: Int = R.id.action_deviceListFragment_to_barcodeScannerFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          // device is nullable here, so a null device is stored as a null value under "device" and
          // the key is not omitted.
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
    fun actionDeviceListFragmentToFindDeviceFragment(
      device: Device,
      isFromScan: Boolean = false,
      themeIndex: Int = -1,
      source: String? = null,
      productName: String? = null,
      groupName: String? = null
    ): NavDirections = ActionDeviceListFragmentToFindDeviceFragment(device, isFromScan, themeIndex,
        source, productName, groupName)

    /**
     * Unlike the find-device action, this action accepts a null device.
     */
    fun actionDeviceListFragmentToBarcodeScannerFragment(device: Device?): NavDirections =
        ActionDeviceListFragmentToBarcodeScannerFragment(device)
  }
}
