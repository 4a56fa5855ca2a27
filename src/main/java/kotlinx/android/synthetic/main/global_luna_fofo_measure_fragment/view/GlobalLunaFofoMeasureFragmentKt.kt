/*
 * Typed lookups for the views of one layout. Each extension property uses the View it is read on
 * as the root and calls KaceViewUtils.findViewById with one id from commonresourcelib's R and the
 * expected class. Nothing is stored in this file, so every read runs the lookup again; callers
 * that use a view often can keep it in a local. The properties are independent and need no call
 * order.
 */
package kotlinx.android.synthetic.main.global_luna_fofo_measure_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView
import com.kanyun.kace.KaceViewUtils

val View.toolbar: GlobalToolbar get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.image: ImageView get() = KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)

val View.very_low_text_view: TextView
	get() = KaceViewUtils.findViewById(this, R.id.very_low_text_view, TextView::class.java)

val View.perfect_text_view: TextView
	get() = KaceViewUtils.findViewById(this, R.id.perfect_text_view, TextView::class.java)

val View.bg_round_shadow_placeholder_view: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.bg_round_shadow_placeholder_view, ImageView::class.java)

/**
 * Passing GradientProgressView::class.java gives callers the custom progress view's own API
 * without a cast at the call site.
 */
val View.measure_progress_view: GradientProgressView
	get() = KaceViewUtils.findViewById(this, R.id.measure_progress_view, GradientProgressView::class.java)

val View.skin_text_view: TextView
	get() = KaceViewUtils.findViewById(this, R.id.skin_text_view, TextView::class.java)

val View.info_text_view: TextView
	get() = KaceViewUtils.findViewById(this, R.id.info_text_view, TextView::class.java)

val View.counter_view: LinearLayout
	get() = KaceViewUtils.findViewById(this, R.id.counter_view, LinearLayout::class.java)

val View.counter_text_view: TextView
	get() = KaceViewUtils.findViewById(this, R.id.counter_text_view, TextView::class.java)

val View.measure_result_text_view: TextView
	get() = KaceViewUtils.findViewById(this, R.id.measure_result_text_view, TextView::class.java)

val View.measuring_view: LinearLayout
	get() = KaceViewUtils.findViewById(this, R.id.measuring_view, LinearLayout::class.java)

val View.device_image: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.device_image, ImageView::class.java)

val View.measuring_completed_view: LinearLayout
	get() = KaceViewUtils.findViewById(this, R.id.measuring_completed_view, LinearLayout::class.java)

val View.advice_text_text: TextView
	get() = KaceViewUtils.findViewById(this, R.id.advice_text_text, TextView::class.java)

val View.personalized_routine_text: TextView
	get() = KaceViewUtils.findViewById(this, R.id.personalized_routine_text, TextView::class.java)

/**
 * Typed as TextView although it is used as a button. Click listeners still attach, since every
 * View accepts them.
 */
val View.button_remeasure: TextView
	get() = KaceViewUtils.findViewById(this, R.id.button_remeasure, TextView::class.java)
