/*
 * Exposes the widgets of one settings layout as read-only extension properties on any View, each
 * typed to its widget class and nullable. Every getter passes the receiver, an id from the
 * imported common-resource R class and the expected class to KaceViewUtils.findViewById, so the
 * search starts from whichever View the property is read on. No state is kept and the getters do
 * not depend on each other, so they can be read in any order; each result depends on what the
 * receiver holds at the moment of reading.
 */
package kotlinx.android.synthetic.main.fragment_f1s_settings.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * There is no backing field, so each read runs the lookup again; keep the result in a local when
 * it is used several times, and handle null, which the nullable type allows when the receiver
 * lacks this id.
 */
public val View.toolbar: GlobalToolbar?
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.helpButton: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.helpButton, ImageView::class.java)

public val View.patternMotor1Layout: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.patternMotor1Layout, LinearLayout::class.java)

public val View.motor1Text: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.motor1Text, TextView::class.java)

public val View.pattern1Image: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.pattern1Image, ImageView::class.java)

/**
 * Unlike its neighbours this resolves to a ConstraintLayout Guideline, a positioning helper that
 * draws nothing itself.
 */
public val View.middle: Guideline?
    get() = KaceViewUtils.findViewById(this, R.id.middle, Guideline::class.java)

public val View.patternMotor2Layout: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.patternMotor2Layout, LinearLayout::class.java)

public val View.motor2Text: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.motor2Text, TextView::class.java)

public val View.pattern2Image: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.pattern2Image, ImageView::class.java)

public val View.bgDepthSensorImage: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.bgDepthSensorImage, ImageView::class.java)

/**
 * Returns the ProgressBar itself, so any progress set on it is bounded by the bar's own min and
 * max rather than by anything in this file.
 */
public val View.depthProgressBar: ProgressBar?
    get() = KaceViewUtils.findViewById(this, R.id.depthProgressBar, ProgressBar::class.java)

public val View.controlImage: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.controlImage, ImageView::class.java)

public val View.intensityNumberTextView: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.intensityNumberTextView, TextView::class.java)

public val View.bgCircleImage: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.bgCircleImage, ImageView::class.java)

public val View.onOffButton: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.onOffButton, ImageView::class.java)

public val View.onOffTextView: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.onOffTextView, TextView::class.java)

public val View.minusButton: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.minusButton, ImageView::class.java)

public val View.plusButton: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.plusButton, ImageView::class.java)

public val View.chargeImage: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.chargeImage, ImageView::class.java)

/**
 * The group and the four mode buttons below are separate lookups on separate ids; the buttons are
 * declared from mode4 down to mode1 and each is reached only through its own property.
 */
public val View.modesRadioGroup: RadioGroup?
    get() = KaceViewUtils.findViewById(this, R.id.modesRadioGroup, RadioGroup::class.java)

public val View.mode4: RadioButton?
    get() = KaceViewUtils.findViewById(this, R.id.mode4, RadioButton::class.java)

public val View.mode3: RadioButton?
    get() = KaceViewUtils.findViewById(this, R.id.mode3, RadioButton::class.java)

public val View.mode2: RadioButton?
    get() = KaceViewUtils.findViewById(this, R.id.mode2, RadioButton::class.java)

public val View.mode1: RadioButton?
    get() = KaceViewUtils.findViewById(this, R.id.mode1, RadioButton::class.java)

public val View.resetImage: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.resetImage, ImageView::class.java)

public val View.resetText: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.resetText, TextView::class.java)

public val View.capSensorImage: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.capSensorImage, ImageView::class.java)

public val View.capSensorText: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.capSensorText, TextView::class.java)

/**
 * Typed as the AppCompat SwitchCompat, so its checked state is read and set through the
 * CompoundButton API that SwitchCompat inherits.
 */
public val View.sensorSwitch: SwitchCompat?
    get() = KaceViewUtils.findViewById(this, R.id.sensorSwitch, SwitchCompat::class.java)

/**
 * A plain Button, unlike the ImageView-based helpButton, onOffButton, minusButton and plusButton
 * above, so button text and styling apply to it.
 */
public val View.saveButton: Button?
    get() = KaceViewUtils.findViewById(this, R.id.saveButton, Button::class.java)
