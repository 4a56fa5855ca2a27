package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

// Navigation actions from the all-devices page to the find-my-device, flip LED and flip play
// device settings, and the global bear2 family smart control destinations.
class GlobalAllDevicesFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal arguments compare equal.
   */
  private data class ActionAllDevicesFragmentToFindMyDeviceNewFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val actionType: String?,
    public val actionData: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_findMyDeviceNewFragment

    /**
     * A new Bundle is built on every read, so changing a returned bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared Device type, not the runtime object, so every call takes
        // the same branch. If Device implemented both interfaces, it would be stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // The constructor never fails. This exception is thrown each time arguments is read, so
          // a Device that is neither Parcelable nor Serializable only breaks at navigation time.
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These keys must match the argument names in the destination's navigation graph. A null
        // string is still stored under its key as a null value.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        return result
      }
  }

  /**
   * targetIndex defaults to null, so callers may leave it out. It is passed as a String, not a
   * number.
   */
  private data class ActionAllDevicesFragmentToFlipLedDeviceSettingsFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_flipLedDeviceSettingsFragment

    public override val arguments: Bundle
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
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToFlipPlayDeviceSettingsFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_flipPlayDeviceSettingsFragment

    public override val arguments: Bundle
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
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToGlobalBear2FamilySmartControlFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val functionName: String?,
    public val actionData: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_globalBear2FamilySmartControlFragment

    public override val arguments: Bundle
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
        // "function_name_key" and "functionName" are separate arguments, and both are always put.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("functionName", this.functionName)
        result.putString("actionData", this.actionData)
        return result
      }
  }
}
