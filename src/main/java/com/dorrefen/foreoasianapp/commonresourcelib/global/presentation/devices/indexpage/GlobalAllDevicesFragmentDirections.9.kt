package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.How2UseVideoModel
import com.dorrefen.common.model.ManualNew
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

// Private navigation direction classes for several destinations, each building its argument bundle.
class GlobalAllDevicesFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal arguments compare equal, so repeated navigation
   * requests can be matched by value.
   */
  private data class ActionAllDevicesFragmentToIssa4SettingsFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    /**
     * Navigation fails at runtime if this action id is not defined from the current destination in
     * the graph.
     */
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_issa4SettingsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check uses the declared class Device, not the runtime object, so every instance
        // takes the same branch. Parcelable is preferred when Device implements both.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Keys must match the destination's argument names exactly. A null string is still
        // written, so the receiver sees the key with a null value.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToIssa4BabySettingsFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_issa4BabySettingsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
   * The video model goes under "data", the same key the picture direction uses for a plain string.
   */
  private data class ActionAllDevicesFragmentToHowtousevideofragment(
    public val `data`: How2UseVideoModel,
    public val functionNameKey: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_howtousevideofragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(How2UseVideoModel::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(How2UseVideoModel::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(How2UseVideoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToHowtousepicfragment(
    public val `data`: String,
    public val functionNameKey: String?,
    public val manualKey: String? = null,
    public val manualNew: ManualNew? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_howtousepicfragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // data is the only non-null string here, so "data" always holds a real value.
        result.putString("data", this.data)
        result.putString("function_name_key", this.functionNameKey)
        result.putString("manual_key", this.manualKey)
        // Unlike the Device checks, there is no else branch: if ManualNew is neither Parcelable
        // nor Serializable, "manual_new" is silently left out of the bundle instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(ManualNew::class.java)) {
          result.putParcelable("manual_new", this.manualNew as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ManualNew::class.java)) {
          result.putSerializable("manual_new", this.manualNew as Serializable?)
        }
        return result
      }
  }

  /**
   * Every argument except manualNew lacks a default, so callers must pass each one explicitly,
   * even when it is null.
   */
  private data class ActionAllDevicesFragmentToHowToUseV2Fragment(
    public val argDevice: Device?,
    public val actionType: String?,
    public val actionData: String?,
    public val functionNameKey: String?,
    public val manualKey: String?,
    public val manualNew: ManualNew? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_HowToUseV2Fragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // argDevice is nullable, and a null is stored as a null entry under "arg_device", so the
        // key is present either way.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("arg_device", this.argDevice as Serializable?)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        result.putString("function_name_key", this.functionNameKey)
        result.putString("manual_key", this.manualKey)
        if (Parcelable::class.java.isAssignableFrom(ManualNew::class.java)) {
          result.putParcelable("manual_new", this.manualNew as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ManualNew::class.java)) {
          result.putSerializable("manual_new", this.manualNew as Serializable?)
        }
        return result
      }
  }
}
