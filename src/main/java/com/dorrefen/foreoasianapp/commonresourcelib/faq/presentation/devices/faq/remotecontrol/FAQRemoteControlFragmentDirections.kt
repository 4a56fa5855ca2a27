/*
 * Builds navigation actions that lead from the FAQ remote-control screen to three destinations:
 * device technologies, a local video tutorial and a FAQ video player. Callers use the companion
 * factory functions, which wrap their arguments in a private data class that implements
 * NavDirections. The navigation component then reads actionId and gets the arguments Bundle, which
 * is built each time it is read. Device and TargetPageSourcesItem values are stored as Parcelable
 * or Serializable, chosen by a runtime type check.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesItem
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The private constructor makes the companion functions the only entry point, and nothing here
 * ever creates an instance of the outer class.
 */
class FAQRemoteControlFragmentDirections private constructor() {
  private data class ActionFaqremotecontrolfragmentToDeviceTechnologiesfragment(
    val device: Device,
    val position: Int = 0,
    val targetIndex: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_faqremotecontrolfragment_to_device_technologiesfragment
    override val arguments: Bundle
      /**
       * The getter runs on every read, so each access returns a new Bundle built from the current
       * property values. The suppression hides the compiler's cast warning on the branches that
       * the runtime check excludes.
       */
      @Suppress("CAST_NEVER_SUCCEEDS") get() {
          val result = Bundle()
          // Parcelable is checked first, so a Device that implements both interfaces is stored as
          // a Parcelable under the same key.
          if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
          } else {
            // If this branch is reached, reading the arguments throws instead of producing a
            // Bundle, so the navigation cannot proceed.
            throw UnsupportedOperationException(Device::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          result.putInt("position", this.position)
          // A null targetIndex is still written, so the key is present even when no index was
          // given.
          result.putString("targetIndex", this.targetIndex)
          return result
        }
  }

  private data class ActionFaqremotecontrolfragmentToDeviceLocalvideotutorialfragment(
    val videoRes: Int,
    val device: Device?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_faqremotecontrolfragment_to_device_localvideotutorialfragment
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS") get() {
          val result = Bundle()
          result.putInt("videoRes", this.videoRes)
          if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            // The nullable casts let a null device through, and the key is then present with a
            // null value.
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

  private data class ActionFaqremotecontrolfragmentToFaqVideoPlayFragment(
    val argDevice: Device?,
    val argComeFrom: String?,
    val argVideoType: Int,
    val functionNameKey: String?,
    val argTargetPageItem: TargetPageSourcesItem? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_faqremotecontrolfragment_to_FaqVideoPlayFragment
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS") get() {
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
          // This item has no else branch, unlike the device. If the type implemented neither
          // interface, the key would be left out with no error.
          if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
            result.putParcelable("arg_target_page_item", this.argTargetPageItem as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
            result.putSerializable("arg_target_page_item", this.argTargetPageItem as Serializable?)
          }
          result.putString("function_name_key", this.functionNameKey)
          return result
        }
  }

  /**
   * The defaults for position, targetIndex and argTargetPageItem match those of the data classes,
   * so callers may omit those arguments.
   */
  companion object {
    public fun actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(
      device: Device,
      position: Int = 0,
      targetIndex: String? = null
    ): NavDirections = ActionFaqremotecontrolfragmentToDeviceTechnologiesfragment(device, position,
        targetIndex)

    public fun actionFaqremotecontrolfragmentToDeviceLocalvideotutorialfragment(
      videoRes: Int,
      device: Device?
    ): NavDirections =
        ActionFaqremotecontrolfragmentToDeviceLocalvideotutorialfragment(videoRes, device)

    public fun actionFaqremotecontrolfragmentToFaqVideoPlayFragment(
      argDevice: Device?,
      argComeFrom: String?,
      argVideoType: Int,
      functionNameKey: String?,
      argTargetPageItem: TargetPageSourcesItem? = null
    ): NavDirections = ActionFaqremotecontrolfragmentToFaqVideoPlayFragment(argDevice, argComeFrom,
        argVideoType, functionNameKey, argTargetPageItem)
  }
}
