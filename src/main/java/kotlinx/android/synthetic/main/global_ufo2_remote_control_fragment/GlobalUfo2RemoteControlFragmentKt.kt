/*
 * Extension properties that give an Activity or Fragment typed access to one layout's views
 * through AndroidExtensionsBase.findViewByIdCached. Each view name has three getters: a private
 * one on AndroidExtensionsBase and public ones on Activity and Fragment. The public getters cast
 * the receiver to AndroidExtensionsBase. They then call findViewByIdCached on it, passing that
 * same object as owner, an ID from the commonresourcelib R class, and the expected view class.
 */
package kotlinx.android.synthetic.main.global_ufo2_remote_control_fragment

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.TemperatureSelectView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private getter is visible only inside this file. Its receiver already has the base type, so
 * it needs no cast and passes itself as owner.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() {
    return findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
  }

/**
 * The `as` cast is checked at runtime, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access, before any lookup runs.
 */
public val Activity.toolbar: GlobalToolbar
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
  }

/**
 * The Fragment itself is cast and passed as owner, not its root view, so finding the Fragment's
 * views is left to its AndroidExtensionsBase implementation.
 */
public val Fragment.toolbar: GlobalToolbar
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
  }

private val AndroidExtensionsBase.fl_color_bar: FrameLayout
  get() {
    return findViewByIdCached(this, R.id.fl_color_bar, FrameLayout::class.java)
  }

/**
 * The return type is FrameLayout rather than View, so callers can add or remove children of
 * fl_color_bar without a cast.
 */
public val Activity.fl_color_bar: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_color_bar, FrameLayout::class.java)
  }

public val Fragment.fl_color_bar: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_color_bar, FrameLayout::class.java)
  }

private val AndroidExtensionsBase.iv_triangle: ImageView
  get() {
    return findViewByIdCached(this, R.id.iv_triangle, ImageView::class.java)
  }

/**
 * The declared type is ImageView, so callers can set an image on iv_triangle directly.
 */
public val Activity.iv_triangle: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_triangle, ImageView::class.java)
  }

public val Fragment.iv_triangle: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_triangle, ImageView::class.java)
  }

private val AndroidExtensionsBase.tv_hint_select_color: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_hint_select_color, TextView::class.java)
  }

/**
 * tv_hint_select_color, tv_color_pick and tv_color_hint are separate IDs that all have the type
 * TextView. Using the wrong name reads the wrong label with no type error.
 */
public val Activity.tv_hint_select_color: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_hint_select_color, TextView::class.java)
  }

public val Fragment.tv_hint_select_color: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_hint_select_color, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_color_pick: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_color_pick, TextView::class.java)
  }

public val Activity.tv_color_pick: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_color_pick, TextView::class.java)
  }

public val Fragment.tv_color_pick: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_color_pick, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_color_hint: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_color_hint, TextView::class.java)
  }

public val Activity.tv_color_hint: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_color_hint, TextView::class.java)
  }

public val Fragment.tv_color_hint: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_color_hint, TextView::class.java)
  }

private val AndroidExtensionsBase.view: View
  get() {
    return findViewByIdCached(this, R.id.view, View::class.java)
  }

/**
 * This property is typed as plain View, and view_two below follows the same pattern. Only base
 * View members are available without a cast.
 */
public val Activity.view: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view, View::class.java)
  }

public val Fragment.view: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view, View::class.java)
  }

private val AndroidExtensionsBase.pulsation_intensity_hint: TextView
  get() {
    return findViewByIdCached(this, R.id.pulsation_intensity_hint, TextView::class.java)
  }

/**
 * pulsation_intensity_hint is looked up as a TextView in the same way as the colour labels above.
 */
public val Activity.pulsation_intensity_hint: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.pulsation_intensity_hint, TextView::class.java)
  }

public val Fragment.pulsation_intensity_hint: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.pulsation_intensity_hint, TextView::class.java)
  }

/**
 * The declaration wraps onto a second line only because of its length; it works the same as the
 * other private getters.
 */
private val
    AndroidExtensionsBase.view_action_t_sonic_controller: BigMinusValuePlusView
  get() {
    return findViewByIdCached(this, R.id.view_action_t_sonic_controller,
        BigMinusValuePlusView::class.java)
  }

/**
 * BigMinusValuePlusView is a project view type, so the class passed as the third argument is
 * expected to match the view declared under R.id.view_action_t_sonic_controller.
 */
public val
    Activity.view_action_t_sonic_controller: BigMinusValuePlusView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_action_t_sonic_controller,
        BigMinusValuePlusView::class.java)
  }

public val
    Fragment.view_action_t_sonic_controller: BigMinusValuePlusView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_action_t_sonic_controller,
        BigMinusValuePlusView::class.java)
  }

private val AndroidExtensionsBase.view_two: View
  get() {
    return findViewByIdCached(this, R.id.view_two, View::class.java)
  }

public val Activity.view_two: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_two, View::class.java)
  }

public val Fragment.view_two: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_two, View::class.java)
  }

private val AndroidExtensionsBase.tvTemperature: TextView
  get() {
    return findViewByIdCached(this, R.id.tvTemperature, TextView::class.java)
  }

/**
 * The property name repeats the ID name exactly, including its camel case. Renaming the ID in the
 * layout means renaming all three getters and their R.id references.
 */
public val Activity.tvTemperature: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvTemperature, TextView::class.java)
  }

public val Fragment.tvTemperature: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvTemperature, TextView::class.java)
  }

private val AndroidExtensionsBase.tsv: TemperatureSelectView
  get() {
    return findViewByIdCached(this, R.id.tsv, TemperatureSelectView::class.java)
  }

/**
 * TemperatureSelectView is imported from the ui.customview package, unlike the global.presentation
 * views above. The import decides which class this lookup expects.
 */
public val Activity.tsv: TemperatureSelectView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tsv, TemperatureSelectView::class.java)
  }

/**
 * As with every Fragment getter here, the cast runs on each access, so a Fragment without the base
 * type fails at the first property read.
 */
public val Fragment.tsv: TemperatureSelectView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tsv, TemperatureSelectView::class.java)
  }
