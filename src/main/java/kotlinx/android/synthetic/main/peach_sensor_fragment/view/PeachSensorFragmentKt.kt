/*
 * Gives any View typed access, by resource id, to the children of the peach sensor fragment
 * layout. Each extension property passes its receiver, an id from the common resource library's R
 * class and the expected class to KaceViewUtils.findViewById, and returns what that call yields.
 * The properties are inline and keep no field, so every read repeats the lookup on the receiver; a
 * caller that touches a view often can hold it in a local. The receiver is the root the search
 * starts from, so these properties only reach views within the subtree it spans.
 */
package kotlinx.android.synthetic.main.peach_sensor_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CircleProgressView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public inline val View.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public inline val View.scrollView: android.widget.ScrollView
  get() = KaceViewUtils.findViewById(this, R.id.scrollView, ScrollView::class.java)

public inline val View.guideline: androidx.constraintlayout.widget.Guideline
  get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

public inline val View.clMainLayout: androidx.constraintlayout.widget.ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.clMainLayout, ConstraintLayout::class.java)

public inline val View.circleProgress: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CircleProgressView
  get() = KaceViewUtils.findViewById(this, R.id.circleProgress, CircleProgressView::class.java)

public inline val View.ivShowImg: android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivShowImg, ImageView::class.java)

public inline val View.tvCountDown: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvCountDown, TextView::class.java)

/**
 * Typed as plain View, so callers get only View members unless they cast.
 */
public inline val View.placeholderView1: android.view.View
  get() = KaceViewUtils.findViewById(this, R.id.placeholderView1, View::class.java)

public inline val View.tvTitle: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public inline val View.tvDesc: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvDesc, TextView::class.java)

public inline val View.tvHelpCalibration: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvHelpCalibration, TextView::class.java)

/**
 * Although named button, this is requested as TextView. A Button is also a TextView, so either
 * widget under this id fits the requested class.
 */
public inline val View.button: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R.id.button, TextView::class.java)

public inline val View.sensorCompleteRootView: android.view.View
  get() = KaceViewUtils.findViewById(this, R.id.sensorCompleteRootView, View::class.java)
