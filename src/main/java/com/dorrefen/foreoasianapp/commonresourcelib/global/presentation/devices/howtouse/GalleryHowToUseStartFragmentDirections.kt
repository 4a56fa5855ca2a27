/*
 * Builds the navigation action from the gallery how-to-use start screen to the gallery how-to-use
 * screen. The companion factory wraps its arguments in a private NavDirections object. That
 * object's arguments Bundle uses the same keys that GalleryHowToUseStartFragmentArgs reads, and
 * its actionId points to the matching action resource.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesItemV2
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class GalleryHowToUseStartFragmentDirections private constructor() {
    companion object {
        /**
         * argTargetPageItem and fromRegister default to null and false, so callers that pass only
         * a device still produce a Bundle with all three keys.
         */
        fun actionGalleryHowToUseStartFragmentToGalleryHowToUseFragment(
            argDevice: Device?,
            argTargetPageItem: TargetPageSourcesItemV2? = null,
            fromRegister: Boolean = false
        ): NavDirections =
            ActionGalleryHowToUseStartFragmentToGalleryHowToUseFragment(
                argDevice,
                argTargetPageItem,
                fromRegister
            )
    }

    private data class ActionGalleryHowToUseStartFragmentToGalleryHowToUseFragment(
        val argDevice: Device?,
        val argTargetPageItem: TargetPageSourcesItemV2? = null,
        val fromRegister: Boolean = false
    ) : NavDirections {
        /**
         * The getter builds a new Bundle on every access, so changes a caller makes to one
         * returned Bundle do not affect later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("arg_device", this.argDevice as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("arg_device", this.argDevice as Serializable?)
            } else {
                throw UnsupportedOperationException(Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
                result.putParcelable("arg_target_page_item", this.argTargetPageItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
                result.putSerializable("arg_target_page_item", this.argTargetPageItem as
                        Serializable?)
            }
            // from_register is always written, taking the factory's false default when the caller
            // leaves it out.
            result.putBoolean("from_register", this.fromRegister)
            return result
        }

        /**
         * The navigation controller uses this resource id to find the action and its destination.
         */
        override val actionId: Int = R.id.action_galleryHowToUseStartFragment_to_galleryHowToUseFragment
    }
}
