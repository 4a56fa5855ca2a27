/*
 * Builds the navigation action from the video play screen to the device questionnaire screen. The
 * outer class has a private constructor and only a factory in its companion, which returns a
 * private data class implementing NavDirections. Navigation reads its action id, and a new Bundle
 * is built each time arguments is accessed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

class GlobalVideoPlayFragmentDirections private constructor() {
    private data class ActionGlobalVideoPlayFragmentToDeviceQuestionnairefragment(
        val device: Device,
        val argComeFrom: String?,
        ) : NavDirections {
        override val actionId: Int = R.id.action_globalVideoPlayFragment_to_device_questionnairefragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    // Writes under the key "device", not the "arg_device" key that
                    // GlobalVideoPlayFragmentArgs reads, and the casts are non-null because device
                    // cannot be null.
                    result.putParcelable("device", this.device as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Device::class.java)) {
                        throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("device", this.device as Serializable)
                }
                result.putString("arg_come_from", this.argComeFrom)

                return result
            }
    }

    companion object {
        fun actionGlobalVideoPlayFragmentToDeviceQuestionnairefragment(
            device: Device,
            argComeFrom: String?,
         ): NavDirections =
            ActionGlobalVideoPlayFragmentToDeviceQuestionnairefragment(device,argComeFrom)
    }
}
