/*
 * Provides typed getters for a fixed set of view ids from the shared resource library. Each id has
 * three forms: a private one on AndroidExtensionsBase, and public ones on Activity and on
 * Fragment. Every form passes its receiver, the id and the view's Class object to
 * findViewByIdCached and returns the result as the declared view type. The Activity and Fragment
 * forms first cast their receiver to AndroidExtensionsBase, so they work only on hosts that
 * implement it. This file holds no state of its own; any caching across reads is up to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.global_ufo_custommode_fragment

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This form is private, so code outside this file sees only the Activity and Fragment forms. It
 * needs no cast because its receiver already has the type that findViewByIdCached is called on.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() {
    // The receiver is passed twice, as the call target and as the first argument, so the lookup
    // always runs against the same object that was asked for the view.
    return this.findViewByIdCached<GlobalToolbar>(this, R.id.toolbar, GlobalToolbar::class.java)
  }

/**
 * Every id in this file comes from com.dorrefen.foreoasianapp.commonresourcelib.R, not the app
 * module's own R. Renaming or removing one of these ids in that module's resources breaks
 * compilation here, not at runtime.
 */
public val Activity.toolbar: GlobalToolbar
  get() {
    // The `as` cast is not checked at compile time. If the Activity does not implement
    // AndroidExtensionsBase, reading toolbar throws ClassCastException before any lookup runs.
    val vf = this as AndroidExtensionsBase
    // The declared property type, the type argument and the Class object all name GlobalToolbar.
    // When a view's type changes, all three must change together in each of the three forms.
    return vf.findViewByIdCached<GlobalToolbar>(vf, R.id.toolbar, GlobalToolbar::class.java)
  }

/**
 * The cast is applied to the Fragment itself, not to its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase for this getter to work.
 */
public val Fragment.toolbar: GlobalToolbar
  get() {
    val vf = this as AndroidExtensionsBase
    // The property has a custom getter and no backing field, so every read of fragment.toolbar
    // calls findViewByIdCached again rather than returning a stored reference.
    return vf.findViewByIdCached<GlobalToolbar>(vf, R.id.toolbar, GlobalToolbar::class.java)
  }

private val AndroidExtensionsBase.iv_doubt: ImageView
  get() {
    return this.findViewByIdCached<ImageView>(this, R.id.iv_doubt, ImageView::class.java)
  }

/**
 * Typed as ImageView, so callers reach image methods directly without casting at the call site.
 */
public val Activity.iv_doubt: ImageView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<ImageView>(vf, R.id.iv_doubt, ImageView::class.java)
  }

public val Fragment.iv_doubt: ImageView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<ImageView>(vf, R.id.iv_doubt, ImageView::class.java)
  }

/**
 * From here on every id repeats the same private, Activity and Fragment pattern; only the id and
 * the view class differ between blocks.
 */
private val AndroidExtensionsBase.ufo_light: TextView
  get() {
    return this.findViewByIdCached<TextView>(this, R.id.ufo_light, TextView::class.java)
  }

public val Activity.ufo_light: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.ufo_light, TextView::class.java)
  }

/**
 * Renaming an id means editing the R reference in all three forms, since each form names it
 * separately.
 */
public val Fragment.ufo_light: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.ufo_light, TextView::class.java)
  }

/**
 * Returned as a RadioGroup, so checked-id queries and change listeners are available on it. The
 * four intensity buttons below are looked up by their own ids, not through this group.
 */
private val AndroidExtensionsBase.radio_group_intensity: RadioGroup
  get() {
    return this.findViewByIdCached<RadioGroup>(this, R.id.radio_group_intensity, RadioGroup::class.java)
  }

public val Activity.radio_group_intensity: RadioGroup
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<RadioGroup>(vf, R.id.radio_group_intensity, RadioGroup::class.java)
  }

public val Fragment.radio_group_intensity: RadioGroup
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<RadioGroup>(vf, R.id.radio_group_intensity, RadioGroup::class.java)
  }

/**
 * Typed as DynamicColorRadioButton from the shared library's customview package rather than the
 * platform RadioButton, so its own members are reachable without a cast.
 */
private val AndroidExtensionsBase.radio_botton_intensity1: DynamicColorRadioButton
  get() {
    return this.findViewByIdCached<DynamicColorRadioButton>(this, R.id.radio_botton_intensity1,
        DynamicColorRadioButton::class.java)
  }

public val Activity.radio_botton_intensity1: DynamicColorRadioButton
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<DynamicColorRadioButton>(vf, R.id.radio_botton_intensity1,
        DynamicColorRadioButton::class.java)
  }

public val Fragment.radio_botton_intensity1: DynamicColorRadioButton
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<DynamicColorRadioButton>(vf, R.id.radio_botton_intensity1,
        DynamicColorRadioButton::class.java)
  }

/**
 * The numbered intensity buttons are separate, unrelated getters. Nothing in this file iterates
 * over them, so adding another button needs three new forms of its own.
 */
private val AndroidExtensionsBase.radio_botton_intensity2: DynamicColorRadioButton
  get() {
    return this.findViewByIdCached<DynamicColorRadioButton>(this, R.id.radio_botton_intensity2,
        DynamicColorRadioButton::class.java)
  }

public val Activity.radio_botton_intensity2: DynamicColorRadioButton
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<DynamicColorRadioButton>(vf, R.id.radio_botton_intensity2,
        DynamicColorRadioButton::class.java)
  }

public val Fragment.radio_botton_intensity2: DynamicColorRadioButton
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<DynamicColorRadioButton>(vf, R.id.radio_botton_intensity2,
        DynamicColorRadioButton::class.java)
  }

/**
 * Only the id differs from the intensity2 block above; the type and call shape are the same.
 */
private val AndroidExtensionsBase.radio_botton_intensity3: DynamicColorRadioButton
  get() {
    return this.findViewByIdCached<DynamicColorRadioButton>(this, R.id.radio_botton_intensity3,
        DynamicColorRadioButton::class.java)
  }

public val Activity.radio_botton_intensity3: DynamicColorRadioButton
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<DynamicColorRadioButton>(vf, R.id.radio_botton_intensity3,
        DynamicColorRadioButton::class.java)
  }

public val Fragment.radio_botton_intensity3: DynamicColorRadioButton
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<DynamicColorRadioButton>(vf, R.id.radio_botton_intensity3,
        DynamicColorRadioButton::class.java)
  }

/**
 * Last of the four numbered intensity getters.
 */
private val AndroidExtensionsBase.radio_botton_intensity4: DynamicColorRadioButton
  get() {
    return this.findViewByIdCached<DynamicColorRadioButton>(this, R.id.radio_botton_intensity4,
        DynamicColorRadioButton::class.java)
  }

public val Activity.radio_botton_intensity4: DynamicColorRadioButton
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<DynamicColorRadioButton>(vf, R.id.radio_botton_intensity4,
        DynamicColorRadioButton::class.java)
  }

public val Fragment.radio_botton_intensity4: DynamicColorRadioButton
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<DynamicColorRadioButton>(vf, R.id.radio_botton_intensity4,
        DynamicColorRadioButton::class.java)
  }

/**
 * Typed only as View, so callers get just the base View API, such as visibility and layout params,
 * unless they cast.
 */
private val AndroidExtensionsBase.view_one: View
  get() {
    return this.findViewByIdCached<View>(this, R.id.view_one, View::class.java)
  }

public val Activity.view_one: View
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<View>(vf, R.id.view_one, View::class.java)
  }

public val Fragment.view_one: View
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<View>(vf, R.id.view_one, View::class.java)
  }

/**
 * A plain TextView getter; any text it shows is set by callers, not here.
 */
private val AndroidExtensionsBase.pulsation_intensity_hint: TextView
  get() {
    return this.findViewByIdCached<TextView>(this, R.id.pulsation_intensity_hint, TextView::class.java)
  }

public val Activity.pulsation_intensity_hint: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.pulsation_intensity_hint, TextView::class.java)
  }

public val Fragment.pulsation_intensity_hint: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.pulsation_intensity_hint, TextView::class.java)
  }

/**
 * Returned as a FrameLayout, so callers can add or remove children through the ViewGroup API.
 */
private val AndroidExtensionsBase.fl_color_bar: FrameLayout
  get() {
    return this.findViewByIdCached<FrameLayout>(this, R.id.fl_color_bar, FrameLayout::class.java)
  }

public val Activity.fl_color_bar: FrameLayout
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<FrameLayout>(vf, R.id.fl_color_bar, FrameLayout::class.java)
  }

public val Fragment.fl_color_bar: FrameLayout
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<FrameLayout>(vf, R.id.fl_color_bar, FrameLayout::class.java)
  }

/**
 * Another ImageView getter, used the same way as iv_doubt.
 */
private val AndroidExtensionsBase.iv_triangle: ImageView
  get() {
    return this.findViewByIdCached<ImageView>(this, R.id.iv_triangle, ImageView::class.java)
  }

public val Activity.iv_triangle: ImageView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<ImageView>(vf, R.id.iv_triangle, ImageView::class.java)
  }

public val Fragment.iv_triangle: ImageView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<ImageView>(vf, R.id.iv_triangle, ImageView::class.java)
  }

/**
 * tv_hint_select_color, tv_color_pick and tv_color_hint are three distinct ids with three separate
 * getters. None of them aliases another.
 */
private val AndroidExtensionsBase.tv_hint_select_color: TextView
  get() {
    return this.findViewByIdCached<TextView>(this, R.id.tv_hint_select_color, TextView::class.java)
  }

public val Activity.tv_hint_select_color: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.tv_hint_select_color, TextView::class.java)
  }

public val Fragment.tv_hint_select_color: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.tv_hint_select_color, TextView::class.java)
  }

/**
 * Declared as TextView. If the layout defines this id as a different class, the type passed here
 * is what callers get.
 */
private val AndroidExtensionsBase.tv_color_pick: TextView
  get() {
    return this.findViewByIdCached<TextView>(this, R.id.tv_color_pick, TextView::class.java)
  }

public val Activity.tv_color_pick: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.tv_color_pick, TextView::class.java)
  }

public val Fragment.tv_color_pick: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.tv_color_pick, TextView::class.java)
  }

/**
 * The last of the three color-related text getters.
 */
private val AndroidExtensionsBase.tv_color_hint: TextView
  get() {
    return this.findViewByIdCached<TextView>(this, R.id.tv_color_hint, TextView::class.java)
  }

public val Activity.tv_color_hint: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.tv_color_hint, TextView::class.java)
  }

public val Fragment.tv_color_hint: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.tv_color_hint, TextView::class.java)
  }

/**
 * Like view_one, exposed only as a base View.
 */
private val AndroidExtensionsBase.view_two: View
  get() {
    return this.findViewByIdCached<View>(this, R.id.view_two, View::class.java)
  }

public val Activity.view_two: View
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<View>(vf, R.id.view_two, View::class.java)
  }

public val Fragment.view_two: View
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<View>(vf, R.id.view_two, View::class.java)
  }

/**
 * The long id is used exactly as declared in the shared R class. Its spelling must match there for
 * this code to compile.
 */
private val AndroidExtensionsBase.tv_action_t_sonic_controller_title: TextView
  get() {
    return this.findViewByIdCached<TextView>(this, R.id.tv_action_t_sonic_controller_title,
        TextView::class.java)
  }

public val Activity.tv_action_t_sonic_controller_title: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.tv_action_t_sonic_controller_title,
        TextView::class.java)
  }

public val Fragment.tv_action_t_sonic_controller_title: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.tv_action_t_sonic_controller_title,
        TextView::class.java)
  }

/**
 * Typed as BigMinusValuePlusView, a custom view from the shared library, so its own value and
 * button members can be called directly on the result.
 */
private val AndroidExtensionsBase.view_action_t_sonic_controller: BigMinusValuePlusView
  get() {
    return this.findViewByIdCached<BigMinusValuePlusView>(this, R.id.view_action_t_sonic_controller,
        BigMinusValuePlusView::class.java)
  }

public val Activity.view_action_t_sonic_controller: BigMinusValuePlusView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<BigMinusValuePlusView>(vf, R.id.view_action_t_sonic_controller,
        BigMinusValuePlusView::class.java)
  }

public val Fragment.view_action_t_sonic_controller: BigMinusValuePlusView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<BigMinusValuePlusView>(vf, R.id.view_action_t_sonic_controller,
        BigMinusValuePlusView::class.java)
  }

/**
 * The third base-View getter. view_one, view_two and view_three are independent ids.
 */
private val AndroidExtensionsBase.view_three: View
  get() {
    return this.findViewByIdCached<View>(this, R.id.view_three, View::class.java)
  }

public val Activity.view_three: View
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<View>(vf, R.id.view_three, View::class.java)
  }

public val Fragment.view_three: View
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<View>(vf, R.id.view_three, View::class.java)
  }

/**
 * tvTemperature and temp_tv are separate ids, so each getter returns its own view. They are not
 * two names for one view.
 */
private val AndroidExtensionsBase.tvTemperature: TextView
  get() {
    return this.findViewByIdCached<TextView>(this, R.id.tvTemperature, TextView::class.java)
  }

public val Activity.tvTemperature: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.tvTemperature, TextView::class.java)
  }

public val Fragment.tvTemperature: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.tvTemperature, TextView::class.java)
  }

/**
 * Returned as a LinearLayout, so callers can read or change its orientation and children.
 */
private val AndroidExtensionsBase.ll_temperature_content: LinearLayout
  get() {
    return this.findViewByIdCached<LinearLayout>(this, R.id.ll_temperature_content, LinearLayout::class.java)
  }

public val Activity.ll_temperature_content: LinearLayout
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<LinearLayout>(vf, R.id.ll_temperature_content, LinearLayout::class.java)
  }

public val Fragment.ll_temperature_content: LinearLayout
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<LinearLayout>(vf, R.id.ll_temperature_content, LinearLayout::class.java)
  }

/**
 * Shares the TextView type with temp_tv_suffix below; the two are looked up independently.
 */
private val AndroidExtensionsBase.temp_tv: TextView
  get() {
    return this.findViewByIdCached<TextView>(this, R.id.temp_tv, TextView::class.java)
  }

public val Activity.temp_tv: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.temp_tv, TextView::class.java)
  }

public val Fragment.temp_tv: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.temp_tv, TextView::class.java)
  }

/**
 * A separate view from temp_tv. Updating one does not change the other.
 */
private val AndroidExtensionsBase.temp_tv_suffix: TextView
  get() {
    return this.findViewByIdCached<TextView>(this, R.id.temp_tv_suffix, TextView::class.java)
  }

public val Activity.temp_tv_suffix: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.temp_tv_suffix, TextView::class.java)
  }

public val Fragment.temp_tv_suffix: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.temp_tv_suffix, TextView::class.java)
  }

/**
 * The temperature group has three numbered button getters below, compared with four for intensity.
 */
private val AndroidExtensionsBase.radio_group_temperature: RadioGroup
  get() {
    return this.findViewByIdCached<RadioGroup>(this, R.id.radio_group_temperature, RadioGroup::class.java)
  }

public val Activity.radio_group_temperature: RadioGroup
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<RadioGroup>(vf, R.id.radio_group_temperature, RadioGroup::class.java)
  }

public val Fragment.radio_group_temperature: RadioGroup
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<RadioGroup>(vf, R.id.radio_group_temperature, RadioGroup::class.java)
  }

/**
 * Same DynamicColorRadioButton type as the intensity buttons, but bound to the temperature ids.
 */
private val AndroidExtensionsBase.radio_botton_temperature1: DynamicColorRadioButton
  get() {
    return this.findViewByIdCached<DynamicColorRadioButton>(this, R.id.radio_botton_temperature1,
        DynamicColorRadioButton::class.java)
  }

public val Activity.radio_botton_temperature1: DynamicColorRadioButton
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<DynamicColorRadioButton>(vf, R.id.radio_botton_temperature1,
        DynamicColorRadioButton::class.java)
  }

public val Fragment.radio_botton_temperature1: DynamicColorRadioButton
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<DynamicColorRadioButton>(vf, R.id.radio_botton_temperature1,
        DynamicColorRadioButton::class.java)
  }

/**
 * Differs from temperature1 only in its id.
 */
private val AndroidExtensionsBase.radio_botton_temperature2: DynamicColorRadioButton
  get() {
    return this.findViewByIdCached<DynamicColorRadioButton>(this, R.id.radio_botton_temperature2,
        DynamicColorRadioButton::class.java)
  }

public val Activity.radio_botton_temperature2: DynamicColorRadioButton
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<DynamicColorRadioButton>(vf, R.id.radio_botton_temperature2,
        DynamicColorRadioButton::class.java)
  }

public val Fragment.radio_botton_temperature2: DynamicColorRadioButton
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<DynamicColorRadioButton>(vf, R.id.radio_botton_temperature2,
        DynamicColorRadioButton::class.java)
  }

/**
 * The last numbered temperature button; no fourth temperature getter exists here.
 */
private val AndroidExtensionsBase.radio_botton_temperature3: DynamicColorRadioButton
  get() {
    return this.findViewByIdCached<DynamicColorRadioButton>(this, R.id.radio_botton_temperature3,
        DynamicColorRadioButton::class.java)
  }

public val Activity.radio_botton_temperature3: DynamicColorRadioButton
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<DynamicColorRadioButton>(vf, R.id.radio_botton_temperature3,
        DynamicColorRadioButton::class.java)
  }

public val Fragment.radio_botton_temperature3: DynamicColorRadioButton
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<DynamicColorRadioButton>(vf, R.id.radio_botton_temperature3,
        DynamicColorRadioButton::class.java)
  }

/**
 * Exposed as a LinearLayout, so callers can toggle the whole bottom block's visibility through one
 * view.
 */
private val AndroidExtensionsBase.bottomSaveLayout: LinearLayout
  get() {
    return this.findViewByIdCached<LinearLayout>(this, R.id.bottomSaveLayout, LinearLayout::class.java)
  }

public val Activity.bottomSaveLayout: LinearLayout
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<LinearLayout>(vf, R.id.bottomSaveLayout, LinearLayout::class.java)
  }

public val Fragment.bottomSaveLayout: LinearLayout
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<LinearLayout>(vf, R.id.bottomSaveLayout, LinearLayout::class.java)
  }

/**
 * Typed as TextView, not Button. Click handling goes through the View API that TextView inherits.
 */
private val AndroidExtensionsBase.btn_save_changes: TextView
  get() {
    return this.findViewByIdCached<TextView>(this, R.id.btn_save_changes, TextView::class.java)
  }

public val Activity.btn_save_changes: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.btn_save_changes, TextView::class.java)
  }

public val Fragment.btn_save_changes: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.btn_save_changes, TextView::class.java)
  }

/**
 * The last id in the file, following the same three-form pattern. It is also typed TextView, so
 * the same View click API applies.
 */
private val AndroidExtensionsBase.start_treatment: TextView
  get() {
    return this.findViewByIdCached<TextView>(this, R.id.start_treatment, TextView::class.java)
  }

/**
 * Like every Activity form here, this getter throws ClassCastException on an Activity that is not
 * an AndroidExtensionsBase.
 */
public val Activity.start_treatment: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.start_treatment, TextView::class.java)
  }

/**
 * The Fragment form repeats the Activity body with a Fragment receiver, so the two must be kept
 * identical when edited.
 */
public val Fragment.start_treatment: TextView
  get() {
    val vf = this as AndroidExtensionsBase
    return vf.findViewByIdCached<TextView>(vf, R.id.start_treatment, TextView::class.java)
  }
