/*
 * Typed accessors that look up child views of the measurement screen layout by resource id on any
 * View receiver, so callers can write root.counter_text_view instead of calling findViewById and
 * casting. Every property passes KaceViewUtils.findViewById three things: the receiver, an id from
 * the common resource library's R class and the expected Java class. Nothing is stored here, so
 * each read does a fresh lookup. The getters are inline, so the lookup call is copied into each
 * place that reads one, and the receiver must already hold the inflated layout.
 */
package kotlinx.android.synthetic.main.global_luna4_play_smart_measure_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView
import com.kanyun.kace.KaceViewUtils

/**
 * Inlining a getter that takes no lambda parameters raises the NOTHING_TO_INLINE warning, which
 * the annotation on each property in this file suppresses. The same R.id.toolbar is also resolved
 * by the settings screen accessors, there on Activity and Fragment rather than View.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.clTopMeasureLayout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.clTopMeasureLayout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.image: ImageView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.image, android.widget.ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.very_low_text_view: TextView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.very_low_text_view, android.widget.TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.perfect_text_view: TextView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.perfect_text_view, android.widget.TextView::class.java)

/**
 * Declared as an ImageView, and the class passed to the lookup matches, so code reading it gets
 * ImageView members such as setImageResource directly.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.bg_round_shadow_placeholder_view: ImageView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.bg_round_shadow_placeholder_view, android.widget.ImageView::class.java)

/**
 * The class argument must match the declared return type, here the custom GradientProgressView
 * from the semi_circle_progress package; changing one without the other breaks the typed lookup.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.measure_progress_view: GradientProgressView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.measure_progress_view, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.skin_text_view: TextView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.skin_text_view, android.widget.TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.info_text_view: TextView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.info_text_view, android.widget.TextView::class.java)

/**
 * counter_view is a LinearLayout while counter_text_view below is a TextView under its own id, so
 * changing the layout's visibility and setting the text go through different accessors.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.counter_view: LinearLayout
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.counter_view, android.widget.LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.counter_text_view: TextView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.counter_text_view, android.widget.TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.measure_result_text_view: TextView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.measure_result_text_view, android.widget.TextView::class.java)

/**
 * measuring_completed_view and measuring_view further down are both LinearLayouts resolved from
 * separate ids, so each accessor returns only the view carrying its own id under the receiver.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.measuring_completed_view: LinearLayout
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.measuring_completed_view, android.widget.LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.advice_text_text: TextView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.advice_text_text, android.widget.TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.personalized_routine_text: TextView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.personalized_routine_text, android.widget.TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.measuring_view: LinearLayout
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.measuring_view, android.widget.LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tvMeasureHintText: TextView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tvMeasureHintText, android.widget.TextView::class.java)

/**
 * Like every accessor here, reading device_image repeats the lookup on each access, so code that
 * uses it often should keep the result in a local.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.device_image: ImageView
  get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.device_image, android.widget.ImageView::class.java)
