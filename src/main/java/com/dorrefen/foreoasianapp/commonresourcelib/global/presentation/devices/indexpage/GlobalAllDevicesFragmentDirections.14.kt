package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesData
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

// Navigation directions from the all-devices page: private direction classes that each build
// their action id and argument bundle.
class GlobalAllDevicesFragmentDirections private constructor() {
  /**
   * Carries the device, function name key and optional target index. The Bundle keys built below
   * must match the argument names the destination reads.
   */
  private data class ActionAllDevicesFragmentToUfoPanelSleepFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_allDevicesFragment_to_ufoPanelSleepFragment

    /**
     * The casts below run only after the matching isAssignableFrom check has passed, so they
     * cannot fail at runtime. The suppression only silences the static warning.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Device that implements both is always
        // stored with putParcelable under the "device" key.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // Reading arguments throws here when Device implements neither interface, so no Bundle
          // can be built for such a type.
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        // targetIndex defaults to null, but a null is still written, so the key is always present
        // in the Bundle.
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToUfoPanelWakeUpFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_allDevicesFragment_to_ufoPanelWakeUpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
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

  private data class ActionAllDevicesFragmentToZhHowToUseFragment(
    public val argDevice: Device?,
    public val argPageSources: TargetPageSourcesData?,
    public val functionNameKey: String?,
    public val manualKey: String?,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_allDevicesFragment_to_ZhHowToUseFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          // argDevice and argPageSources are nullable. A null value is stored as a null entry
          // under its key rather than leaving the key out.
          result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("arg_device", this.argDevice as Serializable?)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same check order as for the device: Parcelable wins over Serializable, and a type with
        // neither throws.
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesData::class.java)) {
          result.putParcelable("arg_page_sources", this.argPageSources as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesData::class.java)) {
          result.putSerializable("arg_page_sources", this.argPageSources as Serializable?)
        } else {
          throw UnsupportedOperationException(TargetPageSourcesData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("function_name_key", this.functionNameKey)
        result.putString("manual_key", this.manualKey)
        return result
      }
  }

  private data class ActionAlldevicesfragmentToHowtousePdffragment(
    public val `data`: String?,
    public val functionNameKey: String?,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_alldevicesfragment_to_howtouse_pdffragment

    /**
     * Only strings are stored here, so the suppression has no cast to cover.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("data", this.`data`)
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  private data class ActionGlobalAllDevicesFragmentToGlobalKiwiFamilyOfflineSettingsFragment(
    public val actionType: String?,
    public val actionData: String?,
    public val device: Device,
    public val functionNameKey: String?,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_globalAllDevicesFragment_to_globalKiwiFamilyOfflineSettingsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // actionType and actionData may be null, and both keys are written either way.
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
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
