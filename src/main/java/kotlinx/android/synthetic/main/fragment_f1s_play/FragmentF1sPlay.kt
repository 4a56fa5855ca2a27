/*
 * Maps each of the 33 view ids used here to a typed, non-null extension property that can be read
 * from an Activity or a Fragment. A read such as fragment.toolbar casts the receiver to
 * AndroidExtensionsBase. It then runs an inlined private getter, which passes that same receiver,
 * the R.id constant and the expected view class to findViewByIdCached and returns the result as
 * that class. The file keeps no state of its own. Every id comes from the commonresourcelib R
 * class, so removing or renaming an id there makes this file fail to compile.
 */
package kotlinx.android.synthetic.main.fragment_f1s_play

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.CircularProgressBar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.depthsensor.DepthSensorView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private inline getter is the one place where this id is paired with its view class. Because
 * it is inline, its body is copied into both public getters below. Because it is private, nothing
 * outside this file can call it. The receiver is passed as the first argument, so the lookup runs
 * against the same object the caller read the property from.
 */
private inline val AndroidExtensionsBase.f1s_play_layout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.f1s_play_layout, ConstraintLayout::class.java)

/**
 * The cast is what selects the private AndroidExtensionsBase getter. Without it, the name would
 * resolve to this Activity extension itself, and the getter would call itself without end. An
 * Activity that does not implement AndroidExtensionsBase fails here with ClassCastException before
 * any lookup happens.
 */
public val Activity.f1s_play_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).f1s_play_layout

/**
 * The same rule applies to a Fragment: the fragment object itself must implement
 * AndroidExtensionsBase, and the fragment, not its host activity, is what gets passed into the
 * lookup.
 */
public val Fragment.f1s_play_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).f1s_play_layout

/**
 * As an example, fragment.toolbar casts the fragment and then inlines to
 * findViewByIdCached(fragment, R.id.toolbar, GlobalToolbar::class.java). The value comes back
 * already typed as GlobalToolbar, so the call site needs no cast.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * patternMotor1Layout and the later patternMotor2Layout are both LinearLayout lookups that differ
 * only by id. Swapping the ids in one getter would silently swap which layout callers change.
 */
private inline val AndroidExtensionsBase.patternMotor1Layout: LinearLayout
    get() = findViewByIdCached(this, R.id.patternMotor1Layout, LinearLayout::class.java)

public val Activity.patternMotor1Layout: LinearLayout
    get() = (this as AndroidExtensionsBase).patternMotor1Layout

public val Fragment.patternMotor1Layout: LinearLayout
    get() = (this as AndroidExtensionsBase).patternMotor1Layout

/**
 * The property name can be changed on its own, since callers bind to it. The id in the getter must
 * keep the exact spelling fistMotorTitle used by the resource.
 */
private inline val AndroidExtensionsBase.fistMotorTitle: TextView
    get() = findViewByIdCached(this, R.id.fistMotorTitle, TextView::class.java)

public val Activity.fistMotorTitle: TextView
    get() = (this as AndroidExtensionsBase).fistMotorTitle

public val Fragment.fistMotorTitle: TextView
    get() = (this as AndroidExtensionsBase).fistMotorTitle

/**
 * firstMotorPattern and firstMotorImage both pass ImageView::class.java, so the id is the only
 * thing telling the two lookups apart.
 */
private inline val AndroidExtensionsBase.firstMotorPattern: ImageView
    get() = findViewByIdCached(this, R.id.firstMotorPattern, ImageView::class.java)

public val Activity.firstMotorPattern: ImageView
    get() = (this as AndroidExtensionsBase).firstMotorPattern

public val Fragment.firstMotorPattern: ImageView
    get() = (this as AndroidExtensionsBase).firstMotorPattern

private inline val AndroidExtensionsBase.firstMotorImage: ImageView
    get() = findViewByIdCached(this, R.id.firstMotorImage, ImageView::class.java)

public val Activity.firstMotorImage: ImageView
    get() = (this as AndroidExtensionsBase).firstMotorImage

public val Fragment.firstMotorImage: ImageView
    get() = (this as AndroidExtensionsBase).firstMotorImage

/**
 * Passing CircularProgressBar::class.java makes the returned value the custom bar type, so callers
 * can use its own members without casting.
 */
private inline val AndroidExtensionsBase.firstMotorSpeedProgress: CircularProgressBar
    get() = findViewByIdCached(this, R.id.firstMotorSpeedProgress, CircularProgressBar::class.java)

public val Activity.firstMotorSpeedProgress: CircularProgressBar
    get() = (this as AndroidExtensionsBase).firstMotorSpeedProgress

public val Fragment.firstMotorSpeedProgress: CircularProgressBar
    get() = (this as AndroidExtensionsBase).firstMotorSpeedProgress

private inline val AndroidExtensionsBase.firstInsideCircleImage: ImageView
    get() = findViewByIdCached(this, R.id.firstInsideCircleImage, ImageView::class.java)

public val Activity.firstInsideCircleImage: ImageView
    get() = (this as AndroidExtensionsBase).firstInsideCircleImage

public val Fragment.firstInsideCircleImage: ImageView
    get() = (this as AndroidExtensionsBase).firstInsideCircleImage

/**
 * firstMotorSpeedTitle and firstMotorSpeedText are two separate TextView ids, each with its own
 * Activity and Fragment getters.
 */
private inline val AndroidExtensionsBase.firstMotorSpeedTitle: TextView
    get() = findViewByIdCached(this, R.id.firstMotorSpeedTitle, TextView::class.java)

public val Activity.firstMotorSpeedTitle: TextView
    get() = (this as AndroidExtensionsBase).firstMotorSpeedTitle

public val Fragment.firstMotorSpeedTitle: TextView
    get() = (this as AndroidExtensionsBase).firstMotorSpeedTitle

private inline val AndroidExtensionsBase.firstMotorSpeedText: TextView
    get() = findViewByIdCached(this, R.id.firstMotorSpeedText, TextView::class.java)

public val Activity.firstMotorSpeedText: TextView
    get() = (this as AndroidExtensionsBase).firstMotorSpeedText

public val Fragment.firstMotorSpeedText: TextView
    get() = (this as AndroidExtensionsBase).firstMotorSpeedText

private inline val AndroidExtensionsBase.firstMotorEngagedText: TextView
    get() = findViewByIdCached(this, R.id.firstMotorEngagedText, TextView::class.java)

public val Activity.firstMotorEngagedText: TextView
    get() = (this as AndroidExtensionsBase).firstMotorEngagedText

public val Fragment.firstMotorEngagedText: TextView
    get() = (this as AndroidExtensionsBase).firstMotorEngagedText

/**
 * Unlike its neighbours, engagedImage has no first or second prefix in its id. It is still looked
 * up on the same receiver, with the same cast precondition.
 */
private inline val AndroidExtensionsBase.engagedImage: ImageView
    get() = findViewByIdCached(this, R.id.engagedImage, ImageView::class.java)

public val Activity.engagedImage: ImageView
    get() = (this as AndroidExtensionsBase).engagedImage

public val Fragment.engagedImage: ImageView
    get() = (this as AndroidExtensionsBase).engagedImage

/**
 * The minus and plus buttons are typed as ImageView rather than Button. Click listeners a caller
 * attaches therefore go through the general View API on the returned image.
 */
private inline val AndroidExtensionsBase.firstMotorMinusButton: ImageView
    get() = findViewByIdCached(this, R.id.firstMotorMinusButton, ImageView::class.java)

public val Activity.firstMotorMinusButton: ImageView
    get() = (this as AndroidExtensionsBase).firstMotorMinusButton

public val Fragment.firstMotorMinusButton: ImageView
    get() = (this as AndroidExtensionsBase).firstMotorMinusButton

private inline val AndroidExtensionsBase.firstMotorPlusButton: ImageView
    get() = findViewByIdCached(this, R.id.firstMotorPlusButton, ImageView::class.java)

public val Activity.firstMotorPlusButton: ImageView
    get() = (this as AndroidExtensionsBase).firstMotorPlusButton

public val Fragment.firstMotorPlusButton: ImageView
    get() = (this as AndroidExtensionsBase).firstMotorPlusButton

private inline val AndroidExtensionsBase.secondMotorImage: ImageView
    get() = findViewByIdCached(this, R.id.secondMotorImage, ImageView::class.java)

public val Activity.secondMotorImage: ImageView
    get() = (this as AndroidExtensionsBase).secondMotorImage

public val Fragment.secondMotorImage: ImageView
    get() = (this as AndroidExtensionsBase).secondMotorImage

/**
 * secondMotorSpeedProgress mirrors firstMotorSpeedProgress, with the same CircularProgressBar type
 * and its own id.
 */
private inline val AndroidExtensionsBase.secondMotorSpeedProgress: CircularProgressBar
    get() = findViewByIdCached(this, R.id.secondMotorSpeedProgress, CircularProgressBar::class.java)

public val Activity.secondMotorSpeedProgress: CircularProgressBar
    get() = (this as AndroidExtensionsBase).secondMotorSpeedProgress

public val Fragment.secondMotorSpeedProgress: CircularProgressBar
    get() = (this as AndroidExtensionsBase).secondMotorSpeedProgress

private inline val AndroidExtensionsBase.secondInsideCircleImage: ImageView
    get() = findViewByIdCached(this, R.id.secondInsideCircleImage, ImageView::class.java)

public val Activity.secondInsideCircleImage: ImageView
    get() = (this as AndroidExtensionsBase).secondInsideCircleImage

public val Fragment.secondInsideCircleImage: ImageView
    get() = (this as AndroidExtensionsBase).secondInsideCircleImage

/**
 * secondMotorTempTitle and secondMotorTempText follow the title/text split used for the first
 * motor's speed fields, here under separate temperature ids.
 */
private inline val AndroidExtensionsBase.secondMotorTempTitle: TextView
    get() = findViewByIdCached(this, R.id.secondMotorTempTitle, TextView::class.java)

public val Activity.secondMotorTempTitle: TextView
    get() = (this as AndroidExtensionsBase).secondMotorTempTitle

public val Fragment.secondMotorTempTitle: TextView
    get() = (this as AndroidExtensionsBase).secondMotorTempTitle

private inline val AndroidExtensionsBase.secondMotorTempText: TextView
    get() = findViewByIdCached(this, R.id.secondMotorTempText, TextView::class.java)

public val Activity.secondMotorTempText: TextView
    get() = (this as AndroidExtensionsBase).secondMotorTempText

public val Fragment.secondMotorTempText: TextView
    get() = (this as AndroidExtensionsBase).secondMotorTempText

/**
 * kpaText and secondMotorPressureText are independent TextView lookups; reading one does not fetch
 * the other.
 */
private inline val AndroidExtensionsBase.kpaText: TextView
    get() = findViewByIdCached(this, R.id.kpaText, TextView::class.java)

public val Activity.kpaText: TextView
    get() = (this as AndroidExtensionsBase).kpaText

public val Fragment.kpaText: TextView
    get() = (this as AndroidExtensionsBase).kpaText

private inline val AndroidExtensionsBase.secondMotorPressureText: TextView
    get() = findViewByIdCached(this, R.id.secondMotorPressureText, TextView::class.java)

public val Activity.secondMotorPressureText: TextView
    get() = (this as AndroidExtensionsBase).secondMotorPressureText

public val Fragment.secondMotorPressureText: TextView
    get() = (this as AndroidExtensionsBase).secondMotorPressureText

private inline val AndroidExtensionsBase.secondMotorMinusButton: ImageView
    get() = findViewByIdCached(this, R.id.secondMotorMinusButton, ImageView::class.java)

public val Activity.secondMotorMinusButton: ImageView
    get() = (this as AndroidExtensionsBase).secondMotorMinusButton

public val Fragment.secondMotorMinusButton: ImageView
    get() = (this as AndroidExtensionsBase).secondMotorMinusButton

private inline val AndroidExtensionsBase.secondMotorPlusButton: ImageView
    get() = findViewByIdCached(this, R.id.secondMotorPlusButton, ImageView::class.java)

public val Activity.secondMotorPlusButton: ImageView
    get() = (this as AndroidExtensionsBase).secondMotorPlusButton

public val Fragment.secondMotorPlusButton: ImageView
    get() = (this as AndroidExtensionsBase).secondMotorPlusButton

/**
 * Typing the result as DepthSensorView lets callers reach that class's members directly from the
 * returned reference.
 */
private inline val AndroidExtensionsBase.depthSensorView: DepthSensorView
    get() = findViewByIdCached(this, R.id.depthSensorView, DepthSensorView::class.java)

public val Activity.depthSensorView: DepthSensorView
    get() = (this as AndroidExtensionsBase).depthSensorView

public val Fragment.depthSensorView: DepthSensorView
    get() = (this as AndroidExtensionsBase).depthSensorView

private inline val AndroidExtensionsBase.swipeLeftImageView: ImageView
    get() = findViewByIdCached(this, R.id.swipeLeftImageView, ImageView::class.java)

public val Activity.swipeLeftImageView: ImageView
    get() = (this as AndroidExtensionsBase).swipeLeftImageView

public val Fragment.swipeLeftImageView: ImageView
    get() = (this as AndroidExtensionsBase).swipeLeftImageView

/**
 * linearLayout uses its own id, separate from patternMotor1Layout and patternMotor2Layout, even
 * though all three return LinearLayout.
 */
private inline val AndroidExtensionsBase.linearLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.linearLayout, LinearLayout::class.java)

public val Activity.linearLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).linearLayout

public val Fragment.linearLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).linearLayout

/**
 * xValueText, yValueText and zValueText each follow the same three-getter pattern with one id
 * apiece. A caller that updates all three therefore makes three separate findViewByIdCached calls.
 */
private inline val AndroidExtensionsBase.xValueText: TextView
    get() = findViewByIdCached(this, R.id.xValueText, TextView::class.java)

public val Activity.xValueText: TextView
    get() = (this as AndroidExtensionsBase).xValueText

public val Fragment.xValueText: TextView
    get() = (this as AndroidExtensionsBase).xValueText

private inline val AndroidExtensionsBase.yValueText: TextView
    get() = findViewByIdCached(this, R.id.yValueText, TextView::class.java)

public val Activity.yValueText: TextView
    get() = (this as AndroidExtensionsBase).yValueText

public val Fragment.yValueText: TextView
    get() = (this as AndroidExtensionsBase).yValueText

private inline val AndroidExtensionsBase.zValueText: TextView
    get() = findViewByIdCached(this, R.id.zValueText, TextView::class.java)

public val Activity.zValueText: TextView
    get() = (this as AndroidExtensionsBase).zValueText

public val Fragment.zValueText: TextView
    get() = (this as AndroidExtensionsBase).zValueText

/**
 * patternMotor2Layout sits next to secondMotorTitle and secondMotorPattern in this file, but each
 * is looked up only by its own id, so declaration order has no effect on the result.
 */
private inline val AndroidExtensionsBase.patternMotor2Layout: LinearLayout
    get() = findViewByIdCached(this, R.id.patternMotor2Layout, LinearLayout::class.java)

public val Activity.patternMotor2Layout: LinearLayout
    get() = (this as AndroidExtensionsBase).patternMotor2Layout

public val Fragment.patternMotor2Layout: LinearLayout
    get() = (this as AndroidExtensionsBase).patternMotor2Layout

private inline val AndroidExtensionsBase.secondMotorTitle: TextView
    get() = findViewByIdCached(this, R.id.secondMotorTitle, TextView::class.java)

public val Activity.secondMotorTitle: TextView
    get() = (this as AndroidExtensionsBase).secondMotorTitle

public val Fragment.secondMotorTitle: TextView
    get() = (this as AndroidExtensionsBase).secondMotorTitle

private inline val AndroidExtensionsBase.secondMotorPattern: ImageView
    get() = findViewByIdCached(this, R.id.secondMotorPattern, ImageView::class.java)

public val Activity.secondMotorPattern: ImageView
    get() = (this as AndroidExtensionsBase).secondMotorPattern

public val Fragment.secondMotorPattern: ImageView
    get() = (this as AndroidExtensionsBase).secondMotorPattern

/**
 * togglePowerButton is typed as ToggleButton, a CompoundButton. Callers can read and set its
 * checked state directly on the returned value.
 */
private inline val AndroidExtensionsBase.togglePowerButton: ToggleButton
    get() = findViewByIdCached(this, R.id.togglePowerButton, ToggleButton::class.java)

/**
 * As with every pair here, the Activity and Fragment getters reach the same inlined lookup; only
 * the static receiver type differs.
 */
public val Activity.togglePowerButton: ToggleButton
    get() = (this as AndroidExtensionsBase).togglePowerButton

/**
 * This Fragment getter throws ClassCastException if the fragment does not implement
 * AndroidExtensionsBase. No lookup is attempted in that case.
 */
public val Fragment.togglePowerButton: ToggleButton
    get() = (this as AndroidExtensionsBase).togglePowerButton
