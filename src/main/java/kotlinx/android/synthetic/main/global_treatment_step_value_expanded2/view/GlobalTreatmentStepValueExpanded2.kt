/*
 * Gives any View typed, read-only properties for the ids of one layout, so callers can write
 * view.tv_intensity instead of a manual lookup. Each getter has no backing field and calls
 * KaceViewUtils.findViewById with the receiver, an id from the shared resource R class and the
 * expected view class. Every read therefore repeats the lookup, and nothing is stored between
 * reads.
 */
package kotlinx.android.synthetic.main.global_treatment_step_value_expanded2.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The search starts from the view the property is read on, so that receiver must be the inflated
 * layout or a view that contains these ids.
 */
public val View.tv_tsonic_title: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tsonic_title, AppCompatTextView::class.java)

public val View.tv_intensity_value: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_value, AppCompatTextView::class.java)

/**
 * duration_minus and duration_plus are two separate lookups, so reading both properties makes two
 * calls.
 */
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
 * A ConstraintLayout Group only drives the visibility and elevation of the views it references, so
 * hiding this group hides those views rather than a container.
 */
public val View.pattern_view_group: Group
    get() = KaceViewUtils.findViewById(this, R.id.pattern_view_group, Group::class.java)

public val View.intensity_view_group: Group
    get() = KaceViewUtils.findViewById(this, R.id.intensity_view_group, Group::class.java)
