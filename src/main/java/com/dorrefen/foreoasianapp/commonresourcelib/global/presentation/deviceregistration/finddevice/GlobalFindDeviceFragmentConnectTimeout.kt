/*
 * Reports a connect timeout, then reveals cannot_connect_text as a link; each tap builds a new
 * BLEConnectFailedDialog for args.device, stores it in bleConnectFailedDialog and shows it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog.BLEConnectFailedDialog

// Shows the underlined "cannot connect" link; tapping it opens the connect-failed dialog.
private fun GlobalFindDeviceFragment.connectTimeoutState() {
    reportConnectResult("connect time out")
    requireView().findViewById<TextView>(R.id.cannot_connect_text).visibility = View.VISIBLE
    // Assigning flags replaces every other paint flag, such as anti-aliasing, with underline
    // alone.
    requireView().findViewById<TextView>(R.id.cannot_connect_text).paint.flags =
        Paint.UNDERLINE_TEXT_FLAG
    requireView().findViewById<TextView>(R.id.cannot_connect_text).setOnClickListener {
        try {
            bleConnectFailedDialog = BLEConnectFailedDialog.newInstance(true, args.device)
            // Not cancelable, so back presses and outside taps leave it open.
            bleConnectFailedDialog?.isCancelable = false
            bleConnectFailedDialog?.show(parentFragmentManager, "BLEConnectFailedDialog")
        } catch (e: Exception) {
            Log.d("BLEConnectingDialog", e.toString())
        }
    }
}
