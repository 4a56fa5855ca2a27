/*
 * Exposes the views of one settings screen as typed extension properties on Activity and Fragment,
 * so callers write toolbar or saveButton instead of calling findViewById by hand. Each property is
 * a getter with no backing field: every read hands the receiver, a resource id from the shared
 * commonresourcelib R class and the expected view class to findViewByIdCached, and returns that
 * call's result. Each view name comes in three forms, one per receiver type, and all three pass
 * the same id and class. No state is kept here, so any reuse of looked-up views depends on
 * findViewByIdCached and the receiver.
 */
package kotlinx.android.synthetic.main.fragment_f1s_settings

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast is unchecked, so the Activity must implement AndroidExtensionsBase; on any other
 * Activity the read throws ClassCastException before any lookup runs. The receiver is used twice:
 * as the object the helper is called on and as the helper's first argument.
 */
public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast applies to the Fragment object itself, not to its host activity. A Fragment class that
 * does not implement AndroidExtensionsBase fails with ClassCastException here even when its
 * activity does implement it.
 */
public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Private to this file, so code elsewhere can reach the toolbar only through the Activity and
 * Fragment forms. The receiver already has the base type, so this form needs no cast and cannot
 * throw ClassCastException from one.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The declared property type and the class literal passed to the helper are written separately in
 * each getter. If a view's type changes in the layout, change both together, and do the same in
 * all three forms of that view.
 */
public val Activity.helpButton: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.helpButton, ImageView::class.java)

public val Fragment.helpButton: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.helpButton, ImageView::class.java)

private val AndroidExtensionsBase.helpButton: ImageView
    get() = findViewByIdCached(this, R.id.helpButton, ImageView::class.java)

/**
 * Extension properties cannot hold state, so each read runs the getter again. Code that reads this
 * layout many times, for example inside a loop, calls findViewByIdCached on every read.
 */
public val Activity.patternMotor1Layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.patternMotor1Layout, LinearLayout::class.java)

public val Fragment.patternMotor1Layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.patternMotor1Layout, LinearLayout::class.java)

private val AndroidExtensionsBase.patternMotor1Layout: LinearLayout
    get() = findViewByIdCached(this, R.id.patternMotor1Layout, LinearLayout::class.java)

/**
 * Typed as TextView, so callers can set text on the first motor's label without a cast.
 */
public val Activity.motor1Text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.motor1Text, TextView::class.java)

public val Fragment.motor1Text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.motor1Text, TextView::class.java)

private val AndroidExtensionsBase.motor1Text: TextView
    get() = findViewByIdCached(this, R.id.motor1Text, TextView::class.java)

public val Activity.pattern1Image: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pattern1Image, ImageView::class.java)

public val Fragment.pattern1Image: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pattern1Image, ImageView::class.java)

private val AndroidExtensionsBase.pattern1Image: ImageView
    get() = findViewByIdCached(this, R.id.pattern1Image, ImageView::class.java)

/**
 * A Guideline is a ConstraintLayout positioning helper that draws nothing. It is exposed like any
 * other view so code can read or change its position, which moves every view constrained to it.
 */
public val Activity.middle: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.middle, Guideline::class.java)

public val Fragment.middle: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.middle, Guideline::class.java)

private val AndroidExtensionsBase.middle: Guideline
    get() = findViewByIdCached(this, R.id.middle, Guideline::class.java)

/**
 * The second motor group repeats the first group's layout, text and image with its own ids. Code
 * that handles one motor can therefore be reused by choosing the matching set of three properties.
 */
public val Activity.patternMotor2Layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.patternMotor2Layout, LinearLayout::class.java)

public val Fragment.patternMotor2Layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.patternMotor2Layout, LinearLayout::class.java)

private val AndroidExtensionsBase.patternMotor2Layout: LinearLayout
    get() = findViewByIdCached(this, R.id.patternMotor2Layout, LinearLayout::class.java)

public val Activity.motor2Text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.motor2Text, TextView::class.java)

public val Fragment.motor2Text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.motor2Text, TextView::class.java)

private val AndroidExtensionsBase.motor2Text: TextView
    get() = findViewByIdCached(this, R.id.motor2Text, TextView::class.java)

public val Activity.pattern2Image: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pattern2Image, ImageView::class.java)

public val Fragment.pattern2Image: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pattern2Image, ImageView::class.java)

private val AndroidExtensionsBase.pattern2Image: ImageView
    get() = findViewByIdCached(this, R.id.pattern2Image, ImageView::class.java)

/**
 * The background image and the progress bar below it are separate lookups. Updating one does not
 * touch the other.
 */
public val Activity.bgDepthSensorImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bgDepthSensorImage, ImageView::class.java)

public val Fragment.bgDepthSensorImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bgDepthSensorImage, ImageView::class.java)

private val AndroidExtensionsBase.bgDepthSensorImage: ImageView
    get() = findViewByIdCached(this, R.id.bgDepthSensorImage, ImageView::class.java)

/**
 * Typed as ProgressBar, so callers reach setProgress and setMax directly. The allowed range comes
 * from the bar's own max and min, not from anything in this file.
 */
public val Activity.depthProgressBar: ProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.depthProgressBar, ProgressBar::class.java)

public val Fragment.depthProgressBar: ProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.depthProgressBar, ProgressBar::class.java)

private val AndroidExtensionsBase.depthProgressBar: ProgressBar
    get() = findViewByIdCached(this, R.id.depthProgressBar, ProgressBar::class.java)

public val Activity.controlImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.controlImage, ImageView::class.java)

public val Fragment.controlImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.controlImage, ImageView::class.java)

private val AndroidExtensionsBase.controlImage: ImageView
    get() = findViewByIdCached(this, R.id.controlImage, ImageView::class.java)

/**
 * Exposes the intensity number as a TextView. The value it shows is whatever text callers set;
 * nothing here formats or limits it.
 */
public val Activity.intensityNumberTextView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.intensityNumberTextView, TextView::class.java)

public val Fragment.intensityNumberTextView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.intensityNumberTextView, TextView::class.java)

private val AndroidExtensionsBase.intensityNumberTextView: TextView
    get() = findViewByIdCached(this, R.id.intensityNumberTextView, TextView::class.java)

public val Activity.bgCircleImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bgCircleImage, ImageView::class.java)

public val Fragment.bgCircleImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bgCircleImage, ImageView::class.java)

private val AndroidExtensionsBase.bgCircleImage: ImageView
    get() = findViewByIdCached(this, R.id.bgCircleImage, ImageView::class.java)

/**
 * The on/off control is an ImageView, not a Button or a switch. Any toggle state has to be kept by
 * the caller and shown through the image and the onOffTextView below.
 */
public val Activity.onOffButton: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.onOffButton, ImageView::class.java)

public val Fragment.onOffButton: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.onOffButton, ImageView::class.java)

private val AndroidExtensionsBase.onOffButton: ImageView
    get() = findViewByIdCached(this, R.id.onOffButton, ImageView::class.java)

public val Activity.onOffTextView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.onOffTextView, TextView::class.java)

public val Fragment.onOffTextView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.onOffTextView, TextView::class.java)

private val AndroidExtensionsBase.onOffTextView: TextView
    get() = findViewByIdCached(this, R.id.onOffTextView, TextView::class.java)

/**
 * The minus and plus controls are plain ImageViews with separate ids. Each needs its own click
 * listener, and nothing here ties them to the intensity text or the progress bar.
 */
public val Activity.minusButton: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.minusButton, ImageView::class.java)

public val Fragment.minusButton: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.minusButton, ImageView::class.java)

private val AndroidExtensionsBase.minusButton: ImageView
    get() = findViewByIdCached(this, R.id.minusButton, ImageView::class.java)

public val Activity.plusButton: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.plusButton, ImageView::class.java)

public val Fragment.plusButton: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.plusButton, ImageView::class.java)

private val AndroidExtensionsBase.plusButton: ImageView
    get() = findViewByIdCached(this, R.id.plusButton, ImageView::class.java)

public val Activity.chargeImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chargeImage, ImageView::class.java)

public val Fragment.chargeImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chargeImage, ImageView::class.java)

private val AndroidExtensionsBase.chargeImage: ImageView
    get() = findViewByIdCached(this, R.id.chargeImage, ImageView::class.java)

/**
 * The group and its four buttons are looked up separately. The group reports which button is
 * checked through its checked-id API, while the mode properties give direct access to each button.
 */
public val Activity.modesRadioGroup: RadioGroup
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.modesRadioGroup, RadioGroup::class.java)

public val Fragment.modesRadioGroup: RadioGroup
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.modesRadioGroup, RadioGroup::class.java)

private val AndroidExtensionsBase.modesRadioGroup: RadioGroup
    get() = findViewByIdCached(this, R.id.modesRadioGroup, RadioGroup::class.java)

/**
 * The mode buttons are declared from mode4 down to mode1. That order has no effect on lookup,
 * because each getter uses only its own id.
 */
public val Activity.mode4: RadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mode4, RadioButton::class.java)

public val Fragment.mode4: RadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mode4, RadioButton::class.java)

private val AndroidExtensionsBase.mode4: RadioButton
    get() = findViewByIdCached(this, R.id.mode4, RadioButton::class.java)

public val Activity.mode3: RadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mode3, RadioButton::class.java)

public val Fragment.mode3: RadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mode3, RadioButton::class.java)

private val AndroidExtensionsBase.mode3: RadioButton
    get() = findViewByIdCached(this, R.id.mode3, RadioButton::class.java)

public val Activity.mode2: RadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mode2, RadioButton::class.java)

public val Fragment.mode2: RadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mode2, RadioButton::class.java)

private val AndroidExtensionsBase.mode2: RadioButton
    get() = findViewByIdCached(this, R.id.mode2, RadioButton::class.java)

public val Activity.mode1: RadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mode1, RadioButton::class.java)

public val Fragment.mode1: RadioButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mode1, RadioButton::class.java)

private val AndroidExtensionsBase.mode1: RadioButton
    get() = findViewByIdCached(this, R.id.mode1, RadioButton::class.java)

/**
 * The reset image and reset text are two separate views. Clicks or visibility changes made on one
 * do not reach the other unless the caller sets both.
 */
public val Activity.resetImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.resetImage, ImageView::class.java)

public val Fragment.resetImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.resetImage, ImageView::class.java)

private val AndroidExtensionsBase.resetImage: ImageView
    get() = findViewByIdCached(this, R.id.resetImage, ImageView::class.java)

public val Activity.resetText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.resetText, TextView::class.java)

public val Fragment.resetText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.resetText, TextView::class.java)

private val AndroidExtensionsBase.resetText: TextView
    get() = findViewByIdCached(this, R.id.resetText, TextView::class.java)

/**
 * The capacitive sensor image, its text and the switch that follows are independent lookups.
 * Keeping their shown state consistent is up to the caller.
 */
public val Activity.capSensorImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.capSensorImage, ImageView::class.java)

public val Fragment.capSensorImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.capSensorImage, ImageView::class.java)

private val AndroidExtensionsBase.capSensorImage: ImageView
    get() = findViewByIdCached(this, R.id.capSensorImage, ImageView::class.java)

public val Activity.capSensorText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.capSensorText, TextView::class.java)

public val Fragment.capSensorText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.capSensorText, TextView::class.java)

private val AndroidExtensionsBase.capSensorText: TextView
    get() = findViewByIdCached(this, R.id.capSensorText, TextView::class.java)

/**
 * Typed as the AndroidX AppCompat SwitchCompat rather than the platform Switch, so callers use the
 * AppCompat API for checked state and listeners.
 */
public val Activity.sensorSwitch: SwitchCompat
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sensorSwitch, SwitchCompat::class.java)

public val Fragment.sensorSwitch: SwitchCompat
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sensorSwitch, SwitchCompat::class.java)

private val AndroidExtensionsBase.sensorSwitch: SwitchCompat
    get() = findViewByIdCached(this, R.id.sensorSwitch, SwitchCompat::class.java)

/**
 * The only view in this file typed as Button. The other tappable controls, such as helpButton,
 * onOffButton, minusButton and plusButton, are ImageViews.
 */
public val Activity.saveButton: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.saveButton, Button::class.java)

public val Fragment.saveButton: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.saveButton, Button::class.java)

/**
 * Last of the file-private forms. Like the others, it skips the cast because its receiver is
 * already an AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.saveButton: Button
    get() = findViewByIdCached(this, R.id.saveButton, Button::class.java)
