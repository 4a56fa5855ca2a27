/*
 * Builds the navigation action from the FAQ video play screen to the device questionnaire screen.
 * The companion factory wraps a non-null device and an optional come-from string in a
 * NavDirections. Its arguments getter packs them under "device" and "arg_come_from". The device
 * key differs from "arg_device", which FaqVideoPlayFragmentArgs uses.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class FaqVideoPlayFragmentDirections private constructor() {
    private data class ActionFaqVideoPlayFragmentToDeviceQuestionnairefragment(
        val device: Device,
        val argComeFrom: String?
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_faqVideoPlayFragment_to_device_questionnairefragment

        /**
         * Each read of arguments builds a new Bundle.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    // device is non-null here, so the cast is to a non-null Parcelable.
                    __result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null argComeFrom is still stored under its key.
                __result.putString("arg_come_from", this.argComeFrom)
                return __result
            }
    }

    companion object {
        fun actionFaqVideoPlayFragmentToDeviceQuestionnairefragment(
            device: Device,
            argComeFrom: String?
        ): NavDirections =
            ActionFaqVideoPlayFragmentToDeviceQuestionnairefragment(device, argComeFrom)
    }
}
