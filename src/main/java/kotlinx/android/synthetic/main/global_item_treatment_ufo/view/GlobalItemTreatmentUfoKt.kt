/*
 * Offers the same four view ids as the Activity and Fragment getters for this layout, but on a
 * View receiver such as an inflated item. Each getter calls KaceViewUtils.findViewById on that
 * view with the id and expected class.
 */
package kotlinx.android.synthetic.main.global_item_treatment_ufo.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.kanyun.kace.KaceViewUtils

public val View.view_image: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_image, AppCompatImageView::class.java)

/**
 * Expects the custom AutoAdjustTextSizeByRowsTextView class, matching the type used for this id in
 * the Activity and Fragment getters.
 */
public val View.view_text_title: AutoAdjustTextSizeByRowsTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_title,
            AutoAdjustTextSizeByRowsTextView::class.java)

public val View.view_text_time_describe: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_time_describe,
            AppCompatTextView::class.java)

public val View.view_text_treatment_describe: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_treatment_describe,
            AppCompatTextView::class.java)
