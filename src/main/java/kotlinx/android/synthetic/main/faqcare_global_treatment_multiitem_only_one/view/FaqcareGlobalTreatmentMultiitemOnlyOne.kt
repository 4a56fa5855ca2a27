/*
 * Exposes child views of one layout as typed extension properties on View, looked up by resource
 * id. Each getter calls KaceViewUtils.findViewById with its receiver, an id from the
 * commonresourcelib R class and the expected view class. Because the getters hold no backing
 * field, every read repeats the lookup on the receiver. The receiver should be the inflated view,
 * or a view containing these ids. The properties share no state and need no call order.
 */
package kotlinx.android.synthetic.main.faqcare_global_treatment_multiitem_only_one.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Requested as a ConstraintLayout, so the class argument here has to match the view's type in the
 * layout if either is changed.
 */
val View.const_step: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_step, ConstraintLayout::class.java)
val View.view_dash_line_top: View
    get() = KaceViewUtils.findViewById(this, R.id.view_dash_line_top, View::class.java)
val View.iv_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon, ImageView::class.java)
val View.tv_phase: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_phase, TextView::class.java)
val View.tv_step_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_step_name, TextView::class.java)
val View.tv_step_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_step_time, TextView::class.java)
val View.view_dash_line: View
    get() = KaceViewUtils.findViewById(this, R.id.view_dash_line, View::class.java)
val View.tv_current_phase: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_current_phase, TextView::class.java)
val View.layout_controller: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_controller, ConstraintLayout::class.java)
val View.layout_shadow: ShadowLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)
val View.const_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)
val View.view_bg_1: View
    get() = KaceViewUtils.findViewById(this, R.id.view_bg_1, View::class.java)
/**
 * Though named like view_bg_1, this id is requested as a ConstraintLayout, while view_bg_1 is
 * requested only as a plain View.
 */
val View.view_bg_2: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.view_bg_2, ConstraintLayout::class.java)
val View.tv_tsonic_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tsonic_title, TextView::class.java)
val View.tv_intensity: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_intensity, TextView::class.java)
val View.tv_intensity_value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_value, TextView::class.java)
/**
 * Requested as the ConstraintLayout Guideline helper under the generic id guideline.
 */
val View.guideline: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)
val View.tv_pattern: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_pattern, TextView::class.java)
/**
 * The pattern value is requested as an ImageView, while the intensity value above is a TextView.
 */
val View.iv_pattern_value: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_pattern_value, ImageView::class.java)
