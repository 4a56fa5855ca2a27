/*
 * Extension properties that let code holding any View reach child views by id, each typed as the
 * widget that id is expected to be. Every getter passes its receiver, an id from the common
 * resource library's R and the expected class to KaceViewUtils.findViewById, and returns that
 * result. No property stores anything, so the getters share no state and can be read in any order.
 */
package kotlinx.android.synthetic.main.global_treatment_step_tsonic_pattern_expanded.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout
import com.kanyun.kace.KaceViewUtils

/**
 * These getters keep no reference, so every read calls KaceViewUtils.findViewById again with this
 * receiver; keep the result in a local when it is used several times in a row.
 */
public val View.`const_step_expanded`: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_step_expanded, ConstraintLayout::class.java)

public val View.`view_dash_line_top`: View
    get() = KaceViewUtils.findViewById(this, R.id.view_dash_line_top, View::class.java)

public val View.`iv_icon`: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon, ImageView::class.java)

public val View.`tv_phase`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_phase, TextView::class.java)

public val View.`tv_step_name`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_step_name, TextView::class.java)

public val View.`tv_step_time`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_step_time, TextView::class.java)

public val View.`view_dash_line`: View
    get() = KaceViewUtils.findViewById(this, R.id.view_dash_line, View::class.java)

public val View.`tv_current_phase`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_current_phase, TextView::class.java)

public val View.`layout_controller`: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_controller, ConstraintLayout::class.java)

public val View.`layout_shadow`: ShadowLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)

public val View.`const_content`: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)

public val View.`view_bg_1`: View
    get() = KaceViewUtils.findViewById(this, R.id.view_bg_1, View::class.java)

public val View.`view_bg_2`: View
    get() = KaceViewUtils.findViewById(this, R.id.view_bg_2, View::class.java)

/**
 * Declared as SwapChildLinearLayout from the common resource library, so callers reach its own
 * members without a cast.
 */
public val View.`fl_tsonic_ems`: SwapChildLinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_tsonic_ems, SwapChildLinearLayout::class.java)

/**
 * Both tsonic properties are typed as plain View, so only the View API is available on them; any
 * narrower type needs a cast by the caller.
 */
public val View.`const_tsonic`: View
    get() = KaceViewUtils.findViewById(this, R.id.const_tsonic, View::class.java)

public val View.`const_tsonic_pattern`: View
    get() = KaceViewUtils.findViewById(this, R.id.const_tsonic_pattern, View::class.java)
