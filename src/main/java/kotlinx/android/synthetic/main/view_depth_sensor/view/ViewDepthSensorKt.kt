/*
 * Gives any View typed accessors for the depth sensor progress bar, depth text and switch. Each
 * read searches the receiver's hierarchy again through KaceViewUtils.findViewById with the id and
 * expected class, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.view_depth_sensor.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.depthProgressBar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.depthProgressBar, ProgressBar::class.java)

val View.sensorDepthText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.sensorDepthText, TextView::class.java)

val View.sensorSwitch: SwitchCompat
    get() = KaceViewUtils.findViewById(this, R.id.sensorSwitch, SwitchCompat::class.java)
