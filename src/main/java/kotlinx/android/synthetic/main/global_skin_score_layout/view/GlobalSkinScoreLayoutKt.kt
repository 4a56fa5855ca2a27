/*
 * Exposes the views of the skin score layout as extension properties on any View, so code holding
 * the inflated root can write root.text_result instead of doing a manual lookup. Every getter is
 * inline. It passes the receiver, an id from the common resource module's R class and the expected
 * Java class to KaceViewUtils.findViewById, so the lookup runs again on each read at the call
 * site. Nothing is stored here, and the result depends only on which View the property is read
 * from.
 */
package kotlinx.android.synthetic.main.global_skin_score_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument ties this id to CardView, so the caller gets a CardView-typed result without
 * casting.
 */
public inline val View.main_layout: CardView
    get() = KaceViewUtils.findViewById(this, R.id.main_layout, CardView::class.java)

public inline val View.full_face_measuring_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.full_face_measuring_layout, ConstraintLayout::class.java)

public inline val View.text_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_title, TextView::class.java)

public inline val View.text_result: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_result, TextView::class.java)

public inline val View.text_timer: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_timer, TextView::class.java)

public inline val View.text_result_string: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_result_string, TextView::class.java)

public inline val View.text_phase_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_phase_name, TextView::class.java)

/**
 * Typed as the custom GradientProgressView, so callers reach its own progress API directly rather
 * than through a plain View.
 */
public inline val View.measure_progress_view: GradientProgressView
    get() = KaceViewUtils.findViewById(this, R.id.measure_progress_view, GradientProgressView::class.java)

public inline val View.recommended_routine_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.recommended_routine_layout, ConstraintLayout::class.java)

public inline val View.image_clock: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_clock, ImageView::class.java)

public inline val View.text_duration: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_duration, TextView::class.java)

public inline val View.image_intensity: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_intensity, ImageView::class.java)

public inline val View.text_intensity: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_intensity, TextView::class.java)

/**
 * Guideline is a ConstraintLayout helper view, so this returns the layout anchor itself rather
 * than a visible widget.
 */
public inline val View.guideline_middle: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.guideline_middle, Guideline::class.java)
