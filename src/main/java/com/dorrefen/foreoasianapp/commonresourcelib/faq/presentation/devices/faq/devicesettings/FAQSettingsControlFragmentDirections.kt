/*
 * Builds the navigation actions that leave the FAQ settings control screen, each packing its typed
 * fields into a Bundle under fixed string keys. Callers use the two companion factories, which
 * expose the private data classes only as NavDirections, so a navigation controller sees just
 * actionId and arguments. The arguments getter makes a fresh Bundle on each read. It chooses
 * Parcelable or Serializable storage by checking the declared class, not the runtime value. The
 * receiving screen must read the same keys with the same storage kind.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesItem
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only holds the companion
 * factories.
 */
class FAQSettingsControlFragmentDirections private constructor() {
  private data class ActionFaqsettingscontrolfragmentToDeviceLocalvideotutorialfragment(
    public val videoRes: Int,
    public val device: Device?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_faqsettingscontrolfragment_to_device_localvideotutorialfragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("videoRes", this.videoRes)
        // The check is on the Device class, so a null device still takes the matching branch and
        // is stored as a null entry. If Device is neither type, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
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

  private data class ActionFaqsettingscontrolfragmentToFaqVideoPlayFragment(
    public val argDevice: Device?,
    public val argComeFrom: String?,
    public val argVideoType: Int,
    public val functionNameKey: String?,
    public val argTargetPageItem: TargetPageSourcesItem? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_faqsettingscontrolfragment_to_FaqVideoPlayFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is the same type-based choice as above, applied to arg_device.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("arg_device", this.argDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("arg_device", this.argDevice as Serializable?)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("arg_come_from", this.argComeFrom)
        result.putInt("arg_video_type", this.argVideoType)
        // This chain has no else branch, so if TargetPageSourcesItem is neither Parcelable nor
        // Serializable, the key is left out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
          result.putParcelable("arg_target_page_item", this.argTargetPageItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
          result.putSerializable("arg_target_page_item", this.argTargetPageItem as Serializable?)
        }
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  public companion object {
    public fun actionFaqsettingscontrolfragmentToDeviceLocalvideotutorialfragment(
      videoRes: Int,
      device: Device?
    ): NavDirections =
        ActionFaqsettingscontrolfragmentToDeviceLocalvideotutorialfragment(videoRes, device)

    /**
     * Only argTargetPageItem has a default; the other nullable arguments must be passed
     * explicitly, even as null.
     */
    public fun
        actionFaqsettingscontrolfragmentToFaqVideoPlayFragment(argDevice: Device?, argComeFrom: String?,
        argVideoType: Int, functionNameKey: String?, argTargetPageItem: TargetPageSourcesItem? =
        null): NavDirections =
        ActionFaqsettingscontrolfragmentToFaqVideoPlayFragment(argDevice, argComeFrom, argVideoType,
        functionNameKey, argTargetPageItem)
  }
}
