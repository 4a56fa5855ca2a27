/*
 * Gives any View typed accessors for the children of the F1s play screen, one property per id.
 * Each getter calls KaceViewUtils.findViewById with the receiver, the id of the same name and the
 * class that the property declares. The search is therefore relative to the view the property is
 * read on, and it is repeated on every read. Callers should read these from the inflated play
 * layout, or from a view that contains it. Widgets come from the Android framework, AndroidX and
 * the project's own customview packages.
 */
package kotlinx.android.synthetic.main.fragment_f1s_play.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.CircularProgressBar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.depthsensor.DepthSensorView
import com.kanyun.kace.KaceViewUtils

/**
 * This id is the only snake_case one here. The property name mirrors the id exactly, so renaming
 * the id in the layout means renaming this accessor too.
 */
public val View.f1s_play_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.f1s_play_layout, ConstraintLayout::class.java)

/**
 * The class argument and the property type are the same here and in every other getter. If the
 * layout swaps the widget, both must change together.
 */
public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.patternMotor1Layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.patternMotor1Layout, LinearLayout::class.java)

/**
 * The name is spelled fistMotorTitle to match its id, so it is not a typo that can be corrected
 * here alone.
 */
public val View.fistMotorTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.fistMotorTitle, TextView::class.java)

public val View.firstMotorPattern: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.firstMotorPattern, ImageView::class.java)

public val View.firstMotorImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.firstMotorImage, ImageView::class.java)

/**
 * The first motor's speed uses the project's CircularProgressBar rather than a framework progress
 * widget. Callers get that custom type's API directly.
 */
public val View.firstMotorSpeedProgress: CircularProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.firstMotorSpeedProgress, CircularProgressBar::class.java)

public val View.firstInsideCircleImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.firstInsideCircleImage, ImageView::class.java)

public val View.firstMotorSpeedTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.firstMotorSpeedTitle, TextView::class.java)

public val View.firstMotorSpeedText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.firstMotorSpeedText, TextView::class.java)

public val View.firstMotorEngagedText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.firstMotorEngagedText, TextView::class.java)

public val View.engagedImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.engagedImage, ImageView::class.java)

/**
 * The first motor's minus and plus controls are ImageViews, not Buttons. Any click listeners are
 * attached to image views.
 */
public val View.firstMotorMinusButton: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.firstMotorMinusButton, ImageView::class.java)

public val View.firstMotorPlusButton: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.firstMotorPlusButton, ImageView::class.java)

public val View.secondMotorImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.secondMotorImage, ImageView::class.java)

public val View.secondMotorSpeedProgress: CircularProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.secondMotorSpeedProgress, CircularProgressBar::class.java)

public val View.secondInsideCircleImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.secondInsideCircleImage, ImageView::class.java)

/**
 * The second motor's panel has temperature and pressure texts, with kpaText beside them, where the
 * first motor has speed and engaged texts.
 */
public val View.secondMotorTempTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.secondMotorTempTitle, TextView::class.java)

public val View.secondMotorTempText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.secondMotorTempText, TextView::class.java)

public val View.kpaText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.kpaText, TextView::class.java)

public val View.secondMotorPressureText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.secondMotorPressureText, TextView::class.java)

public val View.secondMotorMinusButton: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.secondMotorMinusButton, ImageView::class.java)

public val View.secondMotorPlusButton: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.secondMotorPlusButton, ImageView::class.java)

/**
 * The depth sensor is a project custom view from the depthsensor package and is returned with that
 * type.
 */
public val View.depthSensorView: DepthSensorView
    get() = KaceViewUtils.findViewById(this, R.id.depthSensorView, DepthSensorView::class.java)

public val View.swipeLeftImageView: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.swipeLeftImageView, ImageView::class.java)

/**
 * The name comes straight from the id. This view is separate from patternMotor1Layout and
 * patternMotor2Layout, which have ids of their own.
 */
public val View.linearLayout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.linearLayout, LinearLayout::class.java)

/**
 * The x, y and z values are three separate TextViews, each found by its own lookup.
 */
public val View.xValueText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.xValueText, TextView::class.java)

public val View.yValueText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.yValueText, TextView::class.java)

public val View.zValueText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.zValueText, TextView::class.java)

public val View.patternMotor2Layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.patternMotor2Layout, LinearLayout::class.java)

public val View.secondMotorTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.secondMotorTitle, TextView::class.java)

public val View.secondMotorPattern: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.secondMotorPattern, ImageView::class.java)

/**
 * This is returned as a ToggleButton, so its checked state can be read and set through the view
 * itself.
 */
public val View.togglePowerButton: ToggleButton
    get() = KaceViewUtils.findViewById(this, R.id.togglePowerButton, ToggleButton::class.java)
