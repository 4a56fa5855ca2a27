/*
 * Exposes typed view lookups as extension properties on View for the expanded pattern layout. Each
 * getter passes its receiver, an id from the shared R class and the expected class to
 * KaceViewUtils.findViewById, so the search starts from whatever View the caller holds.
 */
package kotlinx.android.synthetic.main.treatment_multiitem_t_sonic_expanded.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * These getters are inline and have no backing field, so every read repeats the lookup. The same
 * names exist in the un_expand view package, so importing both packages into one file makes the
 * calls ambiguous.
 */
public inline val View.tv_tsonic_title: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_tsonic_title,TextView::class.java)

public inline val View.tv_intensity_value: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_intensity_value,TextView::class.java)

public inline val View.duration_minus: ImageButton
    get() = KaceViewUtils.findViewById(this,R.id.duration_minus,ImageButton::class.java)

public inline val View.duration_plus: ImageButton
    get() = KaceViewUtils.findViewById(this,R.id.duration_plus,ImageButton::class.java)

public inline val View.tv_intensity: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_intensity,TextView::class.java)

public inline val View.cl_pattern_select: ConstraintLayout
    get() = KaceViewUtils.findViewById(this,R.id.cl_pattern_select,ConstraintLayout::class.java)

public inline val View.iv_pattern_value: ImageView
    get() = KaceViewUtils.findViewById(this,R.id.iv_pattern_value,ImageView::class.java)

public inline val View.iv_pattern_arrow: ImageView
    get() = KaceViewUtils.findViewById(this,R.id.iv_pattern_arrow,ImageView::class.java)

public inline val View.tv_pattern: TextView
    get() = KaceViewUtils.findViewById(this,R.id.tv_pattern,TextView::class.java)
