/*
 * Builds the navigation actions from this fragment to two other destinations, each a NavDirections
 * that pairs a fixed action id with an argument Bundle. The outer class cannot be instantiated, so
 * callers use the companion factories, which expose the private action classes only as
 * NavDirections. Each read of arguments rebuilds the Bundle from the fields captured when the
 * action was created.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesItem
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

class FAQ202RemoteControlFragmentDirections private constructor() {
    private data class ActionFaqremotecontrolfragmentToDeviceLocalvideotutorialfragment(
        val videoRes: Int,
        val device: Device?
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_faqremotecontrolfragment_to_device_localvideotutorialfragment

        /**
         * device may be null, so the casts are to nullable types and a null is written as an
         * explicit null under "device".
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putInt("videoRes", this.videoRes)
            // Parcelable wins over Serializable; a Device with neither makes reading arguments
            // throw, while creating the action does not.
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

    private data class ActionFaqremotecontrolfragmentToFaqVideoPlayFragment(
        val argDevice: Device?,
        val argComeFrom: String?,
        val argVideoType: Int,
        val functionNameKey: String?,
        val argTargetPageItem: TargetPageSourcesItem? = null
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_faqremotecontrolfragment_to_FaqVideoPlayFragment

        override val arguments: Bundle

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
            // Unlike device, a TargetPageSourcesItem that is neither Parcelable nor Serializable
            // is left out of the bundle without an error.
            if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
                result.putParcelable("arg_target_page_item", this.argTargetPageItem as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
                result.putSerializable("arg_target_page_item", this.argTargetPageItem as
                        Serializable?)
            }
            // Uses the same "function_name_key" key as the Args class, while the other keys here
            // carry an "arg_" prefix.
            result.putString("function_name_key", this.functionNameKey)
            return result
        }
    }

    companion object {
        fun actionFaqremotecontrolfragmentToDeviceLocalvideotutorialfragment(
            videoRes: Int,
            device: Device?
        ): NavDirections =
                ActionFaqremotecontrolfragmentToDeviceLocalvideotutorialfragment(videoRes, device)

        fun actionFaqremotecontrolfragmentToFaqVideoPlayFragment(
            argDevice: Device?,
            argComeFrom: String?,
            argVideoType: Int,
            functionNameKey: String?,
            argTargetPageItem: TargetPageSourcesItem? = null
        ): NavDirections =
                ActionFaqremotecontrolfragmentToFaqVideoPlayFragment(argDevice, argComeFrom,
                        argVideoType, functionNameKey, argTargetPageItem)
    }
}
