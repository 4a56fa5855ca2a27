/*
 * Builds the two navigation actions that leave the how-to-use screen, each pairing a resource
 * action id with an argument Bundle. Callers use the companion factories, which return the private
 * action classes as NavDirections, and the private constructor stops the outer class from being
 * instantiated. The destination screens see these values only under the Bundle keys written here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesItem
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

class ZhHowToUseFragmentDirections private constructor() {
    companion object {
        /**
         * argTargetPageItem defaults to null, so callers may omit it. The other arguments must be
         * given even when they are null.
         */
        fun actionZhHowToUseFragmentToFaqVideoPlayFragment(
            argDevice: Device?,
            argComeFrom: String?,
            argVideoType: Int,
            functionNameKey: String?,
            argTargetPageItem: TargetPageSourcesItem? = null
        ): NavDirections =
            ActionZhHowToUseFragmentToFaqVideoPlayFragment(
                argDevice,
                argComeFrom,
                argVideoType,
                functionNameKey,
                argTargetPageItem
            )

        fun actionZhHowToUseFragmentToHowtousePdffragment(
            data: String?,
            functionNameKey: String?
        ): NavDirections = ActionZhHowToUseFragmentToHowtousePdffragment(
                data,
                functionNameKey
            )
    }

    /**
     * As a data class, two actions with equal arguments compare equal.
     */
    private data class ActionZhHowToUseFragmentToFaqVideoPlayFragment(
        val argDevice: Device?,
        val argComeFrom: String?,
        val argVideoType: Int,
        val functionNameKey: String?,
        val argTargetPageItem : TargetPageSourcesItem? = null
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_zhHowToUseFragment_to_FaqVideoPlayFragment

        /**
         * The getter builds a new Bundle on each read, so changes to one returned Bundle do not
         * reach the action.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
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
                // Stored as a primitive int, so arg_video_type is always present.
                result.putInt("arg_video_type", this.argVideoType)
                // Unlike the device branch, this one has no else. If TargetPageSourcesItem
                // implements neither interface, the key is left out instead of throwing. A null
                // item is still written when the class qualifies.
                if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
                    result.putParcelable("arg_target_page_item", this.argTargetPageItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItem::class.java)) {
                    result.putSerializable("arg_target_page_item", this.argTargetPageItem as Serializable?)
                }
                result.putString("function_name_key", this.functionNameKey)
                return result
            }
    }

    private data class ActionZhHowToUseFragmentToHowtousePdffragment(
        val data: String?,
        val functionNameKey: String?
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_zhHowToUseFragment_to_howtouse_pdffragment

        /**
         * Holds only plain strings, so no type check or exception path is needed.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("data", this.data)
                result.putString("function_name_key", this.functionNameKey)
                return result
            }
    }
}
