/*
 * Exposes the depth sensor layout's progress bar, depth text and switch on Activity and Fragment
 * receivers. For each widget, both public accessors go through one private inline
 * AndroidExtensionsBase getter that calls findViewByIdCached, so each widget's id and class are
 * declared once.
 */
package kotlinx.android.synthetic.main.view_depth_sensor

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.depthProgressBar: ProgressBar
    get() = findViewByIdCached(this, R.id.depthProgressBar, ProgressBar::class.java)

/**
 * The compiler does not check this cast, so reading it from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
val Activity.depthProgressBar: ProgressBar
    get() = (this as AndroidExtensionsBase).depthProgressBar

val Fragment.depthProgressBar: ProgressBar
    get() = (this as AndroidExtensionsBase).depthProgressBar

private inline val AndroidExtensionsBase.sensorDepthText: TextView
    get() = findViewByIdCached(this, R.id.sensorDepthText, TextView::class.java)

val Activity.sensorDepthText: TextView
    get() = (this as AndroidExtensionsBase).sensorDepthText

val Fragment.sensorDepthText: TextView
    get() = (this as AndroidExtensionsBase).sensorDepthText

private inline val AndroidExtensionsBase.sensorSwitch: SwitchCompat
    get() = findViewByIdCached(this, R.id.sensorSwitch, SwitchCompat::class.java)

val Activity.sensorSwitch: SwitchCompat
    get() = (this as AndroidExtensionsBase).sensorSwitch

val Fragment.sensorSwitch: SwitchCompat
    get() = (this as AndroidExtensionsBase).sensorSwitch
