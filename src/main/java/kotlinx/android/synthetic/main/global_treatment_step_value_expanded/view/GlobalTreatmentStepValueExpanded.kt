/*
 * Exposes children of an inflated layout as typed properties on any View: each getter passes the
 * receiver, a fixed id and the expected widget class to KaceViewUtils.findViewById, and returns
 * what that call finds. Nothing is stored in this file, so every read goes back through that call.
 * The receiver must be a view whose hierarchy contains the id being read.
 */
package kotlinx.android.synthetic.main.global_treatment_step_value_expanded.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_tsonic_title: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tsonic_title, AppCompatTextView::class.java)

public val View.tv_intensity_value: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_value, AppCompatTextView::class.java)

public val View.duration_minus: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.duration_minus, ImageButton::class.java)

public val View.duration_plus: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.duration_plus, ImageButton::class.java)

public val View.tv_intensity: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_intensity, AppCompatTextView::class.java)

public val View.cl_pattern_select: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_pattern_select, ConstraintLayout::class.java)

public val View.iv_pattern_value: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_pattern_value, ImageView::class.java)

public val View.iv_pattern_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_pattern_arrow, ImageView::class.java)

public val View.tv_pattern: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_pattern, TextView::class.java)

/**
 * Group is a ConstraintLayout helper, not a visible widget. Setting its visibility applies to
 * every view it references, so callers can show or hide those views together through one property.
 */
public val View.pattern_view_group: Group
    get() = KaceViewUtils.findViewById(this, R.id.pattern_view_group, Group::class.java)

public val View.intensity_view_group: Group
    get() = KaceViewUtils.findViewById(this, R.id.intensity_view_group, Group::class.java)
