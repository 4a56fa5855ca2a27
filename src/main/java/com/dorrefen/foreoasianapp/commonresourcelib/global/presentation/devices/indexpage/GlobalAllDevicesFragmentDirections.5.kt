package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesItem
import com.dorrefen.foreoasianapp.commonresourcelib.R

import java.io.Serializable

// Navigation directions from the all-devices page; the private action classes carry
// device-page arguments into their destinations.
class GlobalAllDevicesFragmentDirections private constructor() {
  private data class ActionAllDevicesFragmentToFaqVideoPlayFragment(
    val argDevice: Device?,
    val argComeFrom: String?,
    val argVideoType: Int,
    val functionNameKey: String?,
    val argTargetPageItem: TargetPageSourcesItem? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_FaqVideoPlayFragment

    /**
     * Each access builds a fresh Bundle. The keys must match the argument names declared for the
     * destination, which reads them back by these exact strings.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Device implementing both is stored as
        // Parcelable. The check runs on every read of arguments, so an unsupported type throws at
        // navigation time.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          // argDevice is nullable, so the key may be stored with a null value rather than being
          // omitted.
          result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("arg_device", this.argDevice as Serializable?)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("arg_come_from", this.argComeFrom)
        result.putInt("arg_video_type", this.argVideoType)
        // Unlike arg_device, there is no throwing branch here. If TargetPageSourcesItem is neither
        // Parcelable nor Serializable, the key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
          result.putParcelable("arg_target_page_item", this.argTargetPageItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
          result.putSerializable("arg_target_page_item", this.argTargetPageItem as Serializable?)
        }
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToFindMyDeviceFragment(
    val device: Device,
    val functionNameKey: String?,
    val actionType: String?,
    val actionData: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_findMyDeviceFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          // device is non-null here, so the cast has no null case, unlike arg_device in the FAQ
          // action.
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        // The key spellings are mixed: "function_name_key" is snake case while "actionType" and
        // "actionData" are camel case. All three find-my-device actions use this same key set.
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToFindMyDeviceGuideFragment(
    val device: Device,
    val functionNameKey: String?,
    val actionType: String?,
    val actionData: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_findMyDeviceGuideFragment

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
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        return result
      }
  }

  /**
   * This class has the same fields and keys as the guide action. Only actionId picks the
   * destination.
   */
  private data class ActionAllDevicesFragmentToFindMyDeviceGuideNewFragment(
    val device: Device,
    val functionNameKey: String?,
    val actionType: String?,
    val actionData: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_findMyDeviceGuideNewFragment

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
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        return result
      }
  }
}
