package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * Navigation actions that carry arguments from the all-devices screen
 * to the global device destinations.
 */
class GlobalAllDevicesFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal fields compare equal.
   */
  private data class ActionAllDevicesFragmentToGlobalRegistrationDetailsFragment(
    public val device: Device,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_globalRegistrationDetailsFragment

    /**
     * The compiler sees no link between Device and Parcelable, but the cast only runs after the
     * runtime check below confirms one, so the warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // The getter builds a fresh Bundle on every read, so changes to one result never reach
        // later reads.
        val result = Bundle()
        // Parcelable is tried before Serializable, so a Device implementing both is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // This throws when the arguments are read during navigation, not when the action is
          // built.
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The keys must match the destination's argument names exactly; this one is snake_case
        // while the others are camelCase.
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToGlobalMassagesFragment(
    public val device: Device,
    public val functionName: String?,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_globalMassagesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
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
        result.putString("functionName", this.functionName)
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToGlobalFindMyDeviceFragment(
    public val device: Device,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_globalFindMyDeviceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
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

  private data class ActionAllDevicesFragmentToGlobalDeviceCareFragment(
    public val `data`: String,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_globalDeviceCareFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This destination takes a plain string instead of a Device, so no Parcelable or
        // Serializable check is needed.
        result.putString("data", this.`data`)
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToGlobalConnectionDevicesFragment(
    public val device: Device,
    public val actionType: String,
    public val functionName: String?,
    public val functionNameKey: String?,
    public val isConnectionOnly: Boolean = false,
    public val actionData: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_globalConnectionDevicesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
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
        result.putString("actionType", this.actionType)
        result.putString("functionName", this.functionName)
        result.putString("function_name_key", this.functionNameKey)
        // The default values are always written, so the destination gets false and null instead of
        // a missing key.
        result.putBoolean("isConnectionOnly", this.isConnectionOnly)
        result.putString("actionData", this.actionData)
        return result
      }
  }
}
