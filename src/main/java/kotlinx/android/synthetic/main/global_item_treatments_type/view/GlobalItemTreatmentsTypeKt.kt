/*
 * Gives any View typed access to four child views of this item layout. Each getter passes the
 * receiver, one commonresourcelib R.id and the expected widget class to
 * KaceViewUtils.findViewById, and nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.global_item_treatments_type.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

@Suppress("unused")
public val View.item: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.item, ConstraintLayout::class.java)

public val View.view_treatments_type: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_treatments_type, AppCompatImageView::class.java)

public val View.view_select: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_select, AppCompatImageView::class.java)

/**
 * The same extension name also exists in global_item_ufo_mask_set.view, so importing both by name
 * in one file makes the call ambiguous.
 */
public val View.view_guide_line: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.view_guide_line, Guideline::class.java)

public val View.view_sheet_mask_label: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_sheet_mask_label, AppCompatImageView::class.java)
