/*
 * Offers the same four views as the global_item_ufo_mask_set package, but on any View receiver.
 * Each read calls KaceViewUtils.findViewById on that receiver with one R.id and widget class, with
 * no AndroidExtensionsBase cast and no findViewByIdCached call.
 */
package kotlinx.android.synthetic.main.global_item_ufo_mask_set.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

@Suppress("unused")
public val View.view_mask_cover: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_mask_cover, AppCompatImageView::class.java)

public val View.view_mask_name: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_mask_name, AppCompatTextView::class.java)

public val View.view_guide_line: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.view_guide_line, Guideline::class.java)

public val View.view_sheet_mask_label: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_sheet_mask_label, AppCompatImageView::class.java)
