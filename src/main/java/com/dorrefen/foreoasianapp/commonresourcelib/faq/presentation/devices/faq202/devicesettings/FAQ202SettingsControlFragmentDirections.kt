/*
 * Builds navigation requests that leave the FAQ202 settings control screen. Each companion factory
 * wraps its arguments in a private data class. That class's actionId names the navigation action,
 * and its arguments getter packs the values into a fresh Bundle on every read. Device and
 * TargetPageSourcesItem values are stored as Parcelable when their class implements it, and as
 * Serializable otherwise. Callers only ever receive the NavDirections interface.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.devicesettings

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesItem
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The private constructor prevents instances, so the companion factories are the only entry point.
 */
public class FAQ202SettingsControlFragmentDirections private constructor() {
  private data class ActionFaq202settingscontrolfragmentToDeviceLocalvideotutorialfragment(
    public val videoRes: Int,
    public val device: Device?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_faq202settingscontrolfragment_to_device_localvideotutorialfragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("videoRes", this.videoRes)
        // The check looks at the class and not the value, so a null device is still written as a
        // null entry under the branch the class picks. The throw is reached only if Device
        // implements neither interface.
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

  private data class ActionFaq202settingscontrolfragmentToFaqVideoPlayFragment(
    public val argDevice: Device?,
    public val argComeFrom: String?,
    public val argVideoType: Int,
    public val functionNameKey: String?,
    public val argTargetPageItem: TargetPageSourcesItem? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_faq202settingscontrolfragment_to_FaqVideoPlayFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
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
        // This check has no else branch, unlike the device check. If TargetPageSourcesItem
        // implements neither interface, the key is left out of the Bundle instead of throwing.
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
    /**
     * Each factory returns the interface type, so the data class stays private. Equal arguments
     * give equal directions through data class equality.
     */
    public fun actionFaq202settingscontrolfragmentToDeviceLocalvideotutorialfragment(
      videoRes: Int,
      device: Device?,
    ): NavDirections =
        ActionFaq202settingscontrolfragmentToDeviceLocalvideotutorialfragment(videoRes, device)

    /**
     * argTargetPageItem defaults to null, so callers may omit it.
     */
    public fun actionFaq202settingscontrolfragmentToFaqVideoPlayFragment(
      argDevice: Device?,
      argComeFrom: String?,
      argVideoType: Int,
      functionNameKey: String?,
      argTargetPageItem: TargetPageSourcesItem? = null,
    ): NavDirections = ActionFaq202settingscontrolfragmentToFaqVideoPlayFragment(argDevice,
        argComeFrom, argVideoType, functionNameKey, argTargetPageItem)
  }
}
