package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

// Navigation directions from the all-devices screen. Each direction carries a device and
// optional string keys to a device page.
public class GlobalAllDevicesFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal device and string fields compare equal; targetIndex
   * defaults to null when omitted.
   */
  private data class ActionAllDevicesFragmentToTeethSmartControlFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    /**
     * Picks the navigation action; the destination reached through it decides which of these
     * bundle keys it reads.
     */
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_teethSmartControlFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared Device class, not on the instance, so every call takes the
        // same branch. Parcelable wins when Device implements both, and the destination must read
        // it back the same way.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // Thrown when arguments is read, not when the direction is built, so a Device that is
          // neither Parcelable nor Serializable fails only at navigation time.
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null functionNameKey is still stored, so the key is present with a null value rather
        // than absent.
        result.putString("function_name_key", this.functionNameKey)
        // Keys mix snake case and camel case; each must match the argument name the destination
        // declares exactly, or the destination will not see the value.
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

  /**
   * actionType and actionData travel as plain strings next to the device; either may be null and
   * is then stored under its key as null.
   */
  private data class ActionAllDevicesFragmentToUfoMaskSet(
    public val device: Device,
    public val functionNameKey: String?,
    public val actionType: String?,
    public val actionData: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_ufo_mask_set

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
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToTeethDeviceSettingsFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_teethDeviceSettingsFragment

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

  /**
   * Carries only the device and functionNameKey, with no targetIndex, unlike the teeth directions.
   */
  private data class ActionAllDevicesFragmentToLunaFofoMeasureFragment(
    public val device: Device,
    public val functionNameKey: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_lunaFofoMeasureFragment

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
        return result
      }
  }

  private data class ActionAllDevicesFragmentToLunaFofoAdvancedMeasurementFragment(
    public val device: Device,
    public val functionNameKey: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_lunaFofoAdvancedMeasurementFragment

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
        return result
      }
  }

  private data class ActionAllDevicesFragmentToLunaFamilySettingsFragment(
    public val device: Device,
    public val functionNameKey: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_lunaFamilySettingsFragment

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
        return result
      }
  }
}
