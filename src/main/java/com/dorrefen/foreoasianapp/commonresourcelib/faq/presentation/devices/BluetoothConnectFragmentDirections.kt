/*
 * Builds the NavDirections used to leave the Bluetooth connect screen for one of three
 * destinations: the remote-control FAQ, the settings-control FAQ, or the connect-problem screen.
 * The two FAQ actions carry a Device and an optional function name key. Their arguments getter
 * packs these into a fresh Bundle each time it is read. The connect-problem action carries only
 * its action id. Callers reach these only through the companion factories, because both the class
 * and the action types are private.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

class BluetoothConnectFragmentDirections private constructor() {
  private data class ActionBluetoothConnectFragmentToDeviceFaqremotecontrolfragment(
    val device: Device,
    val functionNameKey: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_bluetoothConnectFragment_to_device_faqremotecontrolfragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the Device class at runtime. Parcelable wins when both interfaces
        // are present. A Device implementing neither makes reading arguments throw, while building
        // the action itself still succeeds.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null key is stored as a null string under function_name_key rather than being left out
        // of the Bundle.
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  private data class ActionBluetoothConnectFragmentToDeviceFaqsettingscontrolfragment(
    val device: Device,
    val functionNameKey: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_bluetoothConnectFragment_to_device_faqsettingscontrolfragment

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
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  companion object {
    fun actionBluetoothConnectFragmentToDeviceFaqsettingscontrolfragment(
      device: Device,
      functionNameKey: String?
    ): NavDirections = ActionBluetoothConnectFragmentToDeviceFaqsettingscontrolfragment(device,
        functionNameKey)

    fun actionBluetoothConnectFragmentToDeviceFaqremotecontrolfragment(
      device: Device,
      functionNameKey: String?
    ): NavDirections = ActionBluetoothConnectFragmentToDeviceFaqremotecontrolfragment(device,
        functionNameKey)

    /**
     * ActionOnlyNavDirections supplies an empty arguments Bundle, so this destination receives no
     * device and no key.
     */
    fun actionBluetoothConnectFragmentToDeviceDeviceconnectproblemfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bluetoothConnectFragment_to_device_deviceconnectproblemfragment)
  }
}
