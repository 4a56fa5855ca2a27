/*
 * Collects the massage screen's motor, EMS and mirror settings from its views and view model, then
 * hands them to firebaseLog. Each value is read through view!!, so the function must only run
 * while the fragment's view exists.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.massage

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView

// Logs the current motor, EMS and mirror state of the massage screen.
internal suspend fun MassagesFragment.fbLogAction(
    action: String,
    actionAdjust: Boolean,
    viewModel: MassagesViewModel,
    device: Device
) {
    // With the motor off, the value is 0. Non-Bear devices read motor_view, later Bear versions
    // read view_t_sonic, and first-version Bear devices take the level from the view model.
    val motorIntValue = if (!viewModel.motorState) {
        0
    } else if (!device.isBearSeries()) {
        view!!.findViewById<BigMinusValuePlusView>(R.id.motor_view).currentValue
    } else if (!viewModel.isFirstVersion()) {
        view!!.findViewById<BigMinusValuePlusView>(R.id.view_t_sonic).currentValue
    } else {
        viewModel.getBearMotorLevel()
    }
    // When the EMS group is not visible, -1 is reported in place of a level.
    val emsIntValue =
        if (view!!.findViewById<Group>(R.id.view_group_ems).visibility == View.VISIBLE) {
            view!!.findViewById<BigMinusValuePlusView>(R.id.ems_view).currentValue
        } else {
            -1
        }
    val flipped = view!!.findViewById<TextView>(R.id.mirror_button)
        .text == getString(R.string.luna_devices_stop_mirror)

    viewModel.firebaseLog(
        functionName = action,
        action = if (actionAdjust) "Adjust" else if (viewModel.isStartMotor.value == true) "Start" else "Stop",
        motor = motorIntValue,
        ems = emsIntValue,
        mirror = flipped
    )
}
