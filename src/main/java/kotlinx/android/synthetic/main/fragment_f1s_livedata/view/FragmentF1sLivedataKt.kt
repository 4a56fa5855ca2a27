/*
 * Gives any View typed extension properties for the widgets of one readout layout, each found by
 * id from the common resource R class. The layout covers speed, two motors, pressure, temperature
 * and acceleration on three axes. The properties are independent: none shares state or depends on
 * another. Every read issues a fresh lookup on the receiver, so reading a widget repeatedly in a
 * loop repeats the search each time.
 */
package kotlinx.android.synthetic.main.fragment_f1s_livedata.view

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The property's declared type and the Class argument passed with the id should match the widget
 * type in the layout. If the XML widget changes class, keep both in step with it.
 */
public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.swipeRightImageView: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.swipeRightImageView, ImageView::class.java)

/**
 * Guideline is a ConstraintLayout positioning helper and is not drawn, so this only gives access
 * to its object.
 */
public val View.leftGuideline: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.leftGuideline, Guideline::class.java)

public val View.rightGuideline: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.rightGuideline, Guideline::class.java)

public val View.live_data_layout: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.live_data_layout, ScrollView::class.java)

public val View.speedTitleText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.speedTitleText, TextView::class.java)

public val View.speedLine: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.speedLine, ImageView::class.java)

public val View.speedCircleImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.speedCircleImage, ImageView::class.java)

public val View.speedText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.speedText, TextView::class.java)

/**
 * This is the unit label of the speed group, just as kpaText below belongs to the pressure group.
 * The temperature group has no separate unit property.
 */
public val View.minText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.minText, TextView::class.java)

public val View.firstMotorTitleText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.firstMotorTitleText, TextView::class.java)

public val View.firstMotorLine: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.firstMotorLine, ImageView::class.java)

public val View.firstMotorImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.firstMotorImage, ImageView::class.java)

public val View.firstMotorText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.firstMotorText, TextView::class.java)

public val View.secondMotorTitleText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.secondMotorTitleText, TextView::class.java)

public val View.secondMotorLine: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.secondMotorLine, ImageView::class.java)

public val View.secondMotorImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.secondMotorImage, ImageView::class.java)

public val View.secondMotorText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.secondMotorText, TextView::class.java)

public val View.pressureTitleText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.pressureTitleText, TextView::class.java)

public val View.pressureLine: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.pressureLine, ImageView::class.java)

public val View.pressureImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.pressureImage, ImageView::class.java)

public val View.pressureText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.pressureText, TextView::class.java)

public val View.kpaText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.kpaText, TextView::class.java)

public val View.tempTitleText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tempTitleText, TextView::class.java)

public val View.tempLine: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.tempLine, ImageView::class.java)

public val View.tempImage: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.tempImage, ImageView::class.java)

public val View.tempText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tempText, TextView::class.java)

/**
 * The acceleration group is ordered differently from the others. Its line image and z, y, x value
 * texts come before its title text, and it has no icon image property.
 */
public val View.accLine: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.accLine, ImageView::class.java)

/**
 * Each axis has its own text view, so each axis value is set independently.
 */
public val View.zValue: TextView
    get() = KaceViewUtils.findViewById(this, R.id.zValue, TextView::class.java)

public val View.yValue: TextView
    get() = KaceViewUtils.findViewById(this, R.id.yValue, TextView::class.java)

public val View.xValue: TextView
    get() = KaceViewUtils.findViewById(this, R.id.xValue, TextView::class.java)

public val View.accTitleText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.accTitleText, TextView::class.java)
