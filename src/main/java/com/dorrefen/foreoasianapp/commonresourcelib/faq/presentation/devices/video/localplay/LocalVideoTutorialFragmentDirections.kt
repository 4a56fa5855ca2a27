/*
 * Builds the navigation action from the local video tutorial screen to the device questionnaire
 * screen. The companion factory wraps a non-null device and an optional origin string in a private
 * NavDirections. That object supplies the action's resource id and an argument Bundle that
 * navigation reads when the action runs.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.video.localplay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

class LocalVideoTutorialFragmentDirections private constructor() {
    companion object {
        fun actionLocalvideotutorialfragmentToDeviceQuestionnairefragment(
                device: Device,
                argComeFrom: String?
        ): NavDirections = ActionLocalvideotutorialfragmentToDeviceQuestionnairefragment(device,
                argComeFrom)
    }

    private data class ActionLocalvideotutorialfragmentToDeviceQuestionnairefragment(
            val device: Device,
            val argComeFrom: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_localvideotutorialfragment_to_device_questionnairefragment

        /**
         * Because this is a getter, each read builds a new Bundle. The device here is non-null, so
         * it is cast to a non-null Parcelable or Serializable, chosen by the Device class as in
         * the arguments class.
         */
        override val arguments: Bundle get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                putParcelable("device", this@ActionLocalvideotutorialfragmentToDeviceQuestionnairefragment.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                putSerializable("device", this@ActionLocalvideotutorialfragmentToDeviceQuestionnairefragment.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // When argComeFrom is null, putString stores a null value under "arg_come_from", so
            // the key is always present.
            putString("arg_come_from", this@ActionLocalvideotutorialfragmentToDeviceQuestionnairefragment.argComeFrom)
        }
    }
}
