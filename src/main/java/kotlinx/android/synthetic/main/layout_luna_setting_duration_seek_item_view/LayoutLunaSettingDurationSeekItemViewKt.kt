/*
 * Gives Activities and Fragments typed access to the views of a duration seek-bar item layout
 * through extension properties. For each of eight IDs, a private inline property on
 * AndroidExtensionsBase calls findViewByIdCached with the receiver, the ID from the common
 * resource library's R and the expected class. Two public properties, one on Activity and one on
 * Fragment, cast their receiver to AndroidExtensionsBase and read that private property. Because
 * the private property is inline, its lookup is copied into each public getter rather than called.
 * The cast with as throws ClassCastException when the Activity or Fragment does not implement
 * AndroidExtensionsBase, so only such hosts can use these properties.
 */
package kotlinx.android.synthetic.main.layout_luna_setting_duration_seek_item_view

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.IndicatorSeekBar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private, this form is reachable only inside this file. Outside code reads the Activity or
 * Fragment version, which supplies the AndroidExtensionsBase receiver by casting.
 */
private inline val AndroidExtensionsBase.tv_duration_title: TextView
get() = findViewByIdCached(this, R.id.tv_duration_title, TextView::class.java)

public val Activity.tv_duration_title: TextView
get() = (this as AndroidExtensionsBase).tv_duration_title

public val Fragment.tv_duration_title: TextView
get() = (this as AndroidExtensionsBase).tv_duration_title

private inline val AndroidExtensionsBase.tv_duration: TextView
get() = findViewByIdCached(this, R.id.tv_duration, TextView::class.java)

public val Activity.tv_duration: TextView
get() = (this as AndroidExtensionsBase).tv_duration

public val Fragment.tv_duration: TextView
get() = (this as AndroidExtensionsBase).tv_duration

private inline val AndroidExtensionsBase.tv_duration_unit: TextView
get() = findViewByIdCached(this, R.id.tv_duration_unit, TextView::class.java)

public val Activity.tv_duration_unit: TextView
get() = (this as AndroidExtensionsBase).tv_duration_unit

public val Fragment.tv_duration_unit: TextView
get() = (this as AndroidExtensionsBase).tv_duration_unit

/**
 * This is the only lookup here that is not a TextView. The result is returned as IndicatorSeekBar,
 * the custom seek bar from the common resource library.
 */
private inline val AndroidExtensionsBase.duration_seek_bar: IndicatorSeekBar
get() = findViewByIdCached(this, R.id.duration_seek_bar, IndicatorSeekBar::class.java)

public val Activity.duration_seek_bar: IndicatorSeekBar
get() = (this as AndroidExtensionsBase).duration_seek_bar

public val Fragment.duration_seek_bar: IndicatorSeekBar
get() = (this as AndroidExtensionsBase).duration_seek_bar

private inline val AndroidExtensionsBase.tv_min_duration: TextView
get() = findViewByIdCached(this, R.id.tv_min_duration, TextView::class.java)

public val Activity.tv_min_duration: TextView
get() = (this as AndroidExtensionsBase).tv_min_duration

public val Fragment.tv_min_duration: TextView
get() = (this as AndroidExtensionsBase).tv_min_duration

private inline val AndroidExtensionsBase.tv_min_duration_unit: TextView
get() = findViewByIdCached(this, R.id.tv_min_duration_unit, TextView::class.java)

public val Activity.tv_min_duration_unit: TextView
get() = (this as AndroidExtensionsBase).tv_min_duration_unit

public val Fragment.tv_min_duration_unit: TextView
get() = (this as AndroidExtensionsBase).tv_min_duration_unit

private inline val AndroidExtensionsBase.tv_max_duration: TextView
get() = findViewByIdCached(this, R.id.tv_max_duration, TextView::class.java)

public val Activity.tv_max_duration: TextView
get() = (this as AndroidExtensionsBase).tv_max_duration

public val Fragment.tv_max_duration: TextView
get() = (this as AndroidExtensionsBase).tv_max_duration

private inline val AndroidExtensionsBase.tv_max_duration_unit: TextView
get() = findViewByIdCached(this, R.id.tv_max_duration_unit, TextView::class.java)

public val Activity.tv_max_duration_unit: TextView
get() = (this as AndroidExtensionsBase).tv_max_duration_unit

public val Fragment.tv_max_duration_unit: TextView
get() = (this as AndroidExtensionsBase).tv_max_duration_unit
