/*
 * Exposes the treatment screen's views, from the toolbar and video player to the step list,
 * countdown and subtitle parts, as properties on both Activity and Fragment. For each id, a
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached with the id and the
 * expected class. The two public getters cast their receiver to AndroidExtensionsBase and reuse
 * that getter, so the lookup is written once per id. Any receiver must implement
 * AndroidExtensionsBase before these are read.
 */
package kotlinx.android.synthetic.main.global_common_treatment_fragment

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TreatmentStepRecycleView
import com.kanyun.kace.AndroidExtensionsBase

// Cached view accessors; Activity and Fragment receivers are expected to implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, before any lookup runs.
 */
public val Activity.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).toolbar

/**
 * Same shape as the Activity version, and the Fragment must also implement AndroidExtensionsBase.
 * Which view tree the lookup searches for a fragment is decided inside findViewByIdCached, not
 * here.
 */
public val Fragment.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).toolbar

/**
 * Every id here follows the same trio: a private inline getter doing the cached lookup, then
 * Activity and Fragment getters that cast and delegate to it. Changing a view's type therefore
 * means editing all three declarations.
 */
private inline val AndroidExtensionsBase.layout_treatment: ConstraintLayout get() = findViewByIdCached(this, R.id.layout_treatment, ConstraintLayout::class.java)

public val Activity.layout_treatment: ConstraintLayout get() = (this as AndroidExtensionsBase).layout_treatment

public val Fragment.layout_treatment: ConstraintLayout get() = (this as AndroidExtensionsBase).layout_treatment

/**
 * The declared type must match the view class in the layout, since the expected class is passed to
 * findViewByIdCached along with the id.
 */
private inline val AndroidExtensionsBase.player_view: AutoVideoPlayer get() = findViewByIdCached(this, R.id.player_view, AutoVideoPlayer::class.java)

public val Activity.player_view: AutoVideoPlayer get() = (this as AndroidExtensionsBase).player_view

public val Fragment.player_view: AutoVideoPlayer get() = (this as AndroidExtensionsBase).player_view

private inline val AndroidExtensionsBase.step_view: ConstraintLayout get() = findViewByIdCached(this, R.id.step_view, ConstraintLayout::class.java)

public val Activity.step_view: ConstraintLayout get() = (this as AndroidExtensionsBase).step_view

public val Fragment.step_view: ConstraintLayout get() = (this as AndroidExtensionsBase).step_view

/**
 * The previous and next arrows use separate ids and separate cached lookups, even though both
 * resolve to LottieAnimationView.
 */
private inline val AndroidExtensionsBase.ic_step_prev_arrow: LottieAnimationView get() = findViewByIdCached(this, R.id.ic_step_prev_arrow, LottieAnimationView::class.java)

public val Activity.ic_step_prev_arrow: LottieAnimationView get() = (this as AndroidExtensionsBase).ic_step_prev_arrow

public val Fragment.ic_step_prev_arrow: LottieAnimationView get() = (this as AndroidExtensionsBase).ic_step_prev_arrow

private inline val AndroidExtensionsBase.ic_step_next_arrow: LottieAnimationView get() = findViewByIdCached(this, R.id.ic_step_next_arrow, LottieAnimationView::class.java)

public val Activity.ic_step_next_arrow: LottieAnimationView get() = (this as AndroidExtensionsBase).ic_step_next_arrow

public val Fragment.ic_step_next_arrow: LottieAnimationView get() = (this as AndroidExtensionsBase).ic_step_next_arrow

/**
 * Returns the step list as TreatmentStepRecycleView, so callers can use that type's own members
 * without casting.
 */
private inline val AndroidExtensionsBase.rv_step: TreatmentStepRecycleView get() = findViewByIdCached(this, R.id.rv_step, TreatmentStepRecycleView::class.java)

public val Activity.rv_step: TreatmentStepRecycleView get() = (this as AndroidExtensionsBase).rv_step

public val Fragment.rv_step: TreatmentStepRecycleView get() = (this as AndroidExtensionsBase).rv_step

/**
 * The stop control is typed as a TextView, so only TextView members are reachable through it.
 */
private inline val AndroidExtensionsBase.button_stop_treatment: TextView get() = findViewByIdCached(this, R.id.button_stop_treatment, TextView::class.java)

public val Activity.button_stop_treatment: TextView get() = (this as AndroidExtensionsBase).button_stop_treatment

public val Fragment.button_stop_treatment: TextView get() = (this as AndroidExtensionsBase).button_stop_treatment

/**
 * layout_countdown, countdownTitleView and text_countdown_number are looked up independently, so
 * reading one does not resolve the others.
 */
private inline val AndroidExtensionsBase.layout_countdown: LinearLayout get() = findViewByIdCached(this, R.id.layout_countdown, LinearLayout::class.java)

public val Activity.layout_countdown: LinearLayout get() = (this as AndroidExtensionsBase).layout_countdown

public val Fragment.layout_countdown: LinearLayout get() = (this as AndroidExtensionsBase).layout_countdown

private inline val AndroidExtensionsBase.countdownTitleView: TextView get() = findViewByIdCached(this, R.id.countdownTitleView, TextView::class.java)

public val Activity.countdownTitleView: TextView get() = (this as AndroidExtensionsBase).countdownTitleView

public val Fragment.countdownTitleView: TextView get() = (this as AndroidExtensionsBase).countdownTitleView

private inline val AndroidExtensionsBase.text_countdown_number: TextView get() = findViewByIdCached(this, R.id.text_countdown_number, TextView::class.java)

public val Activity.text_countdown_number: TextView get() = (this as AndroidExtensionsBase).text_countdown_number

public val Fragment.text_countdown_number: TextView get() = (this as AndroidExtensionsBase).text_countdown_number

private inline val AndroidExtensionsBase.ll_subtitle: ConstraintLayout get() = findViewByIdCached(this, R.id.ll_subtitle, ConstraintLayout::class.java)

public val Activity.ll_subtitle: ConstraintLayout get() = (this as AndroidExtensionsBase).ll_subtitle

public val Fragment.ll_subtitle: ConstraintLayout get() = (this as AndroidExtensionsBase).ll_subtitle

/**
 * v_1 and v_2 sit on either side of tv_subtitle in this file. Both are returned as plain View, so
 * only View members are reachable without a cast.
 */
private inline val AndroidExtensionsBase.v_1: View get() = findViewByIdCached(this, R.id.v_1, View::class.java)

public val Activity.v_1: View get() = (this as AndroidExtensionsBase).v_1

public val Fragment.v_1: View get() = (this as AndroidExtensionsBase).v_1

private inline val AndroidExtensionsBase.tv_subtitle: TextView get() = findViewByIdCached(this, R.id.tv_subtitle, TextView::class.java)

public val Activity.tv_subtitle: TextView get() = (this as AndroidExtensionsBase).tv_subtitle

public val Fragment.tv_subtitle: TextView get() = (this as AndroidExtensionsBase).tv_subtitle

private inline val AndroidExtensionsBase.v_2: View get() = findViewByIdCached(this, R.id.v_2, View::class.java)

public val Activity.v_2: View get() = (this as AndroidExtensionsBase).v_2

public val Fragment.v_2: View get() = (this as AndroidExtensionsBase).v_2
