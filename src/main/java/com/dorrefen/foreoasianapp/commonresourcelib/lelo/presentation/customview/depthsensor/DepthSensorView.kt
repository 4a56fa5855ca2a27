/*
 * Combines a switch, a caption and a segmented progress bar drawn by ProgressDrawable. The last
 * depth value is kept in progressNumber because the bar's drawable is replaced whenever the switch
 * flips or setEnabledView runs, and the stored value is then written back. Switch changes reach
 * depthChecked after the bar is redrawn.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.depthsensor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R

class DepthSensorView : ConstraintLayout {
    /**
     * Last value passed to setDepth, starting at 0; written back onto the bar whenever an enabled
     * drawable is installed.
     */
    var progressNumber = 0

    /**
     * Receives the new switch state on each change; null means no listener is attached.
     */
    var depthChecked: ((isChecked: Boolean) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_depth_sensor, this, true)

        setDefaultState()
    }

    private fun setDefaultState() {
        findViewById<ProgressBar>(R.id.depthProgressBar).progressDrawable =
            ProgressDrawable()
        findViewById<ProgressBar>(R.id.depthProgressBar).progress = progressNumber
        // This runs before setActions installs the listener, so the switch starts on without
        // firing depthChecked.
        findViewById<SwitchCompat>(R.id.sensorSwitch).isChecked = true

        setActions()
    }

    private fun setActions() {
        findViewById<SwitchCompat>(R.id.sensorSwitch).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Turning on installs a new enabled drawable and writes the stored depth back onto
                // the bar. Turning off installs the gray disabled drawable and leaves the progress
                // untouched.
                findViewById<ProgressBar>(R.id.depthProgressBar).progressDrawable =
                    ProgressDrawable(
                        true
                    )
                findViewById<ProgressBar>(R.id.depthProgressBar).progress = progressNumber
            } else {
                findViewById<ProgressBar>(R.id.depthProgressBar).progressDrawable =
                    ProgressDrawable(
                        false
                    )
            }
            depthChecked?.invoke(isChecked)
        }
    }

    fun setDepth(number: Int) {
        progressNumber = number
        // The value is always stored, but it reaches the bar only while the ProgressBar itself is
        // enabled.
        if (findViewById<ProgressBar>(R.id.depthProgressBar).isEnabled)
        {
            findViewById<ProgressBar>(R.id.depthProgressBar).progress = number
        }
    }

    fun setEnabledView(enabled: Boolean) {
        findViewById<SwitchCompat>(R.id.sensorSwitch).isEnabled = enabled
        // Dims the caption to 40% opacity when disabled.
        findViewById<TextView>(R.id.sensorDepthText).alpha = if (enabled) 1.0f else 0.4f
        findViewById<ProgressBar>(R.id.depthProgressBar).progressDrawable =
            ProgressDrawable(enabled)
        if (enabled) {
            findViewById<ProgressBar>(R.id.depthProgressBar).progress = progressNumber
        }
    }
}
