/*
 * Gives typed access to the views of a sensor screen layout from both Activity and Fragment
 * receivers. Each view id has one private inline getter on AndroidExtensionsBase, which calls
 * findViewByIdCached with the id from the common resource library's R and the expected view class.
 * Each id also has two public getters that cast the receiver to AndroidExtensionsBase and delegate
 * to that private getter. The cast is not checked at compile time, so reading any of these
 * properties on an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.peach_sensor_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CircleProgressView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

// View lookups are cached by the AndroidExtensionsBase that the Activity or Fragment implements.
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
        get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The private getter is an inline property, so its lookup body is copied into this getter rather
 * than called through a separate accessor.
 */
public val Activity.toolbar: GlobalToolbar
        get() = (this as AndroidExtensionsBase).toolbar

/**
 * Both public getters share the single private toolbar getter, so changing the id or view class
 * there changes what Activity and Fragment callers receive.
 */
public val Fragment.toolbar: GlobalToolbar
        get() = (this as AndroidExtensionsBase).toolbar

/**
 * The id and the ScrollView class are passed together, so the lookup is asked for the same type
 * this property declares.
 */
private inline val AndroidExtensionsBase.scrollView: ScrollView
        get() = findViewByIdCached(this, R.id.scrollView, ScrollView::class.java)

public val Activity.scrollView: ScrollView
        get() = (this as AndroidExtensionsBase).scrollView

public val Fragment.scrollView: ScrollView
        get() = (this as AndroidExtensionsBase).scrollView

/**
 * Guideline is a ConstraintLayout helper view, so callers get its position setters rather than
 * only the plain View API.
 */
private inline val AndroidExtensionsBase.guideline: Guideline
        get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

public val Activity.guideline: Guideline
        get() = (this as AndroidExtensionsBase).guideline

public val Fragment.guideline: Guideline
        get() = (this as AndroidExtensionsBase).guideline

private inline val AndroidExtensionsBase.clMainLayout: ConstraintLayout
        get() = findViewByIdCached(this, R.id.clMainLayout, ConstraintLayout::class.java)

public val Activity.clMainLayout: ConstraintLayout
        get() = (this as AndroidExtensionsBase).clMainLayout

public val Fragment.clMainLayout: ConstraintLayout
        get() = (this as AndroidExtensionsBase).clMainLayout

/**
 * CircleProgressView and GlobalToolbar are custom views imported from the shared resource library
 * rather than framework widgets.
 */
private inline val AndroidExtensionsBase.circleProgress: CircleProgressView
        get() = findViewByIdCached(this, R.id.circleProgress, CircleProgressView::class.java)

public val Activity.circleProgress: CircleProgressView
        get() = (this as AndroidExtensionsBase).circleProgress

public val Fragment.circleProgress: CircleProgressView
        get() = (this as AndroidExtensionsBase).circleProgress

private inline val AndroidExtensionsBase.ivShowImg: ImageView
        get() = findViewByIdCached(this, R.id.ivShowImg, ImageView::class.java)

public val Activity.ivShowImg: ImageView
        get() = (this as AndroidExtensionsBase).ivShowImg

public val Fragment.ivShowImg: ImageView
        get() = (this as AndroidExtensionsBase).ivShowImg

private inline val AndroidExtensionsBase.tvCountDown: TextView
        get() = findViewByIdCached(this, R.id.tvCountDown, TextView::class.java)

public val Activity.tvCountDown: TextView
        get() = (this as AndroidExtensionsBase).tvCountDown

public val Fragment.tvCountDown: TextView
        get() = (this as AndroidExtensionsBase).tvCountDown

/**
 * placeholderView1 is typed only as View, so callers reach just the base View API, such as
 * visibility and layout params.
 */
private inline val AndroidExtensionsBase.placeholderView1: View
        get() = findViewByIdCached(this, R.id.placeholderView1, View::class.java)

public val Activity.placeholderView1: View
        get() = (this as AndroidExtensionsBase).placeholderView1

public val Fragment.placeholderView1: View
        get() = (this as AndroidExtensionsBase).placeholderView1

private inline val AndroidExtensionsBase.tvTitle: TextView
        get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
        get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
        get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.tvDesc: TextView
        get() = findViewByIdCached(this, R.id.tvDesc, TextView::class.java)

public val Activity.tvDesc: TextView
        get() = (this as AndroidExtensionsBase).tvDesc

public val Fragment.tvDesc: TextView
        get() = (this as AndroidExtensionsBase).tvDesc

private inline val AndroidExtensionsBase.tvHelpCalibration: TextView
        get() = findViewByIdCached(this, R.id.tvHelpCalibration, TextView::class.java)

public val Activity.tvHelpCalibration: TextView
        get() = (this as AndroidExtensionsBase).tvHelpCalibration

public val Fragment.tvHelpCalibration: TextView
        get() = (this as AndroidExtensionsBase).tvHelpCalibration

/**
 * Despite its name, button is looked up and returned as a TextView, so callers get TextView
 * methods such as setText on it.
 */
private inline val AndroidExtensionsBase.button: TextView
        get() = findViewByIdCached(this, R.id.button, TextView::class.java)

public val Activity.button: TextView
        get() = (this as AndroidExtensionsBase).button

public val Fragment.button: TextView
        get() = (this as AndroidExtensionsBase).button

/**
 * sensorCompleteRootView is returned as a plain View, so any more specific type has to be cast by
 * the caller.
 */
private inline val AndroidExtensionsBase.sensorCompleteRootView: View
        get() = findViewByIdCached(this, R.id.sensorCompleteRootView, View::class.java)

public val Activity.sensorCompleteRootView: View
        get() = (this as AndroidExtensionsBase).sensorCompleteRootView

/**
 * All thirteen ids here follow the same three-getter pattern, so a new view id needs its own
 * private getter plus Activity and Fragment wrappers.
 */
public val Fragment.sensorCompleteRootView: View
        get() = (this as AndroidExtensionsBase).sensorCompleteRootView
