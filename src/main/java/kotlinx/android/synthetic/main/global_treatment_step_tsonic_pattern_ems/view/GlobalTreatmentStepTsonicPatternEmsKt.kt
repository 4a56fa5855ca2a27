/*
 * Exposes the child views of the step row layout as read-only extension properties on View, so an
 * inflated row can reach them as row.tv_step_name and so on. Each getter passes the receiver, an
 * id from the common resource R class and the expected widget class to KaceViewUtils.findViewById.
 * None of the getters has a backing field, so the lookup runs again on every read. The receiver
 * must be a view whose hierarchy holds these ids, and the declared type must match the widget the
 * layout puts under each id.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_pattern_ems.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout
import com.kanyun.kace.KaceViewUtils

public val View.const_step: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_step, ConstraintLayout::class.java)

public val View.view_dash_line_top: View
    get() = KaceViewUtils.findViewById(this, R.id.view_dash_line_top, View::class.java)

public val View.iv_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon, ImageView::class.java)

public val View.tv_phase: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_phase, TextView::class.java)

public val View.tv_step_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_step_name, TextView::class.java)

public val View.tv_step_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_step_time, TextView::class.java)

public val View.view_dash_line: View
    get() = KaceViewUtils.findViewById(this, R.id.view_dash_line, View::class.java)

public val View.tv_current_phase: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_current_phase, TextView::class.java)

public val View.layout_controller: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_controller, ConstraintLayout::class.java)

public val View.layout_shadow: ShadowLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)

public val View.const_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)

public val View.view_bg_1: View
    get() = KaceViewUtils.findViewById(this, R.id.view_bg_1, View::class.java)

public val View.view_bg_2: View
    get() = KaceViewUtils.findViewById(this, R.id.view_bg_2, View::class.java)

/**
 * This accessor requests the id as FrameLayout, but the expanded layout's accessors request the
 * same id as SwapChildLinearLayout. Code shared between the two layouts therefore cannot assume
 * one type.
 */
public val View.fl_tsonic_ems: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_tsonic_ems, FrameLayout::class.java)

/**
 * Only this row layout has an accessor for ll_un_expand; the expanded accessors have no
 * counterpart.
 */
public val View.ll_un_expand: SwapChildLinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_un_expand, SwapChildLinearLayout::class.java)

/**
 * const_tsonic, const_ems and const_tsonic_pattern are requested as plain View, so callers need a
 * cast to reach any subclass API.
 */
public val View.const_tsonic: View
    get() = KaceViewUtils.findViewById(this, R.id.const_tsonic, View::class.java)

public val View.const_ems: View
    get() = KaceViewUtils.findViewById(this, R.id.const_ems, View::class.java)

public val View.const_tsonic_pattern: View
    get() = KaceViewUtils.findViewById(this, R.id.const_tsonic_pattern, View::class.java)
