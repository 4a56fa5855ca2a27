/*
 * Binds the device's MAC and serial number into an error view and attaches a click handler that
 * copies a support message to the clipboard. Each call reads the device from the fragment. It
 * hides the serial-number row when the serial is blank. At click time it builds the message from
 * whichever identifiers are non-empty, copies it and shows a toast.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.register

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.copyTextToClip

/**
 * Fills in the device details of the registration error message and wires up its copy action.
 *
 * @param fragment The fragment showing the error message
 */
internal class ErrorMessageBinder(private val fragment: RegisterDeviceFragment) :
    (View) -> Unit {

    override fun invoke(container: View) {
        container.findViewById<TextView>(R.id.view_text_mac_details).apply {
            text = fragment.device.mac
        }
        // Both the label and the value views are hidden, so no empty serial row is left on screen.
        if (fragment.device.serialNumber.isNullOrBlank()) {
            container.findViewById<TextView>(R.id.view_text_sn).visibility = View.GONE
            container.findViewById<TextView>(R.id.view_text_sn_details).visibility = View.GONE
        } else {
            container.findViewById<TextView>(R.id.view_text_sn_details).apply {
                text = fragment.device.serialNumber
            }
        }
        container.findViewById<TextView>(R.id.view_action_copy).run {
            setOnClickListener {
                // The message is built when the button is tapped, so it uses the device values at
                // that moment.
                var stringBuilder =
                    "Hello, my device cannot be registered by App. Please could you check the device:\n"
                if (!fragment.device.mac.isNullOrEmpty()) {
                    stringBuilder += "Device code: ${fragment.device.mac}"
                }
                if (!fragment.device.serialNumber.isNullOrEmpty()) {
                    stringBuilder += "\n" +
                            "Serial number: ${fragment.device.serialNumber}"
                }
                fragment.copyTextToClip(stringBuilder)
                fragment.showToast(R.string.device_copy_succ)
            }
        }
    }


}
