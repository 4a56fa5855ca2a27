/*
 * Gives typed access to the views of one layout as extension properties on any View. Each getter
 * passes the receiver, a resource id from the common resource library's R class and the expected
 * view class to KaceViewUtils.findViewById, and returns the result under that class. No state is
 * kept in this file, so every read of a property makes that call again. The receiver decides which
 * view tree is asked, so these properties suit code that holds a layout's root view, such as a
 * list item.
 */
package kotlinx.android.synthetic.main.faqcare_global_treatment_multiitem_only_one_expanded.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout

/**
 * Only a lookup through the receiver passed as the first argument; this file caches nothing, so
 * code that reads the same property many times, for example on each bind, repeats the call each
 * time.
 */
val View.const_step_expanded: ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.const_step_expanded, ConstraintLayout::class.java)

val View.view_dash_line_top: View
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_dash_line_top, View::class.java)

/**
 * The same id name also appears in the Activity and Fragment properties of the prep file; the
 * import chosen at the call site decides which receiver style is used.
 */
val View.iv_icon: ImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_icon, ImageView::class.java)

val View.tv_phase: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_phase, TextView::class.java)

val View.tv_step_name: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_step_name, TextView::class.java)

val View.tv_step_time: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_step_time, TextView::class.java)

val View.view_dash_line: View
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_dash_line, View::class.java)

val View.tv_current_phase: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_current_phase, TextView::class.java)

/**
 * Typed as ConstraintLayout, so callers can use it as a container without a cast; the class
 * argument and the declared type must stay the same.
 */
val View.layout_controller: ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_controller, ConstraintLayout::class.java)

/**
 * ShadowLayout comes from the flyjingfish shadow layout library, so the returned view exposes that
 * library's API directly.
 */
val View.layout_shadow: ShadowLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_shadow, ShadowLayout::class.java)

val View.const_content: ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.const_content, ConstraintLayout::class.java)

val View.view_bg_1: View
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_bg_1, View::class.java)

/**
 * Unlike view_bg_1, which is a plain View, this one is declared as a ConstraintLayout, so it can
 * be used as a parent of other views.
 */
val View.view_bg_2: ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_bg_2, ConstraintLayout::class.java)

val View.tv_tsonic_title: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_tsonic_title, TextView::class.java)

val View.tv_intensity_value: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_intensity_value, TextView::class.java)

/**
 * The minus and plus controls are typed as ImageButton; if the layout element's class changes,
 * both the declared type and the class argument need to change with it.
 */
val View.duration_minus: ImageButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.duration_minus, ImageButton::class.java)

val View.duration_plus: ImageButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.duration_plus, ImageButton::class.java)

val View.tv_intensity: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_intensity, TextView::class.java)

/**
 * Container for the pattern row; its image, arrow and label are read through the three properties
 * below.
 */
val View.cl_pattern_select: ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_pattern_select, ConstraintLayout::class.java)

val View.iv_pattern_value: ImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_pattern_value, ImageView::class.java)

val View.iv_pattern_arrow: ImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_pattern_arrow, ImageView::class.java)

val View.tv_pattern: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_pattern, TextView::class.java)
