/*
 * Gives the same treatment item views as extension properties on any View, such as an inflated
 * item root. Each read calls KaceViewUtils.findViewById with the receiver, the commonresourcelib
 * id and the expected class.
 */
package kotlinx.android.synthetic.main.layout_select_treatment_rv_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.kanyun.kace.KaceViewUtils

/**
 * These getters need no AndroidExtensionsBase cast, so they work on a plain View; their names
 * match the sibling package, and the import picks which set applies.
 */
internal val View.cl_item_root: ConstraintLayout get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_item_root, ConstraintLayout::class.java)

internal val View.guide_line: Guideline get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.guide_line, Guideline::class.java)

internal val View.iv_treatment_img: ImageView get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_treatment_img, ImageView::class.java)

/**
 * The label keeps the AppCompatImageView type used for the same id in the Activity and Fragment
 * getters.
 */
internal val View.view_sheet_mask_label: AppCompatImageView get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_sheet_mask_label, AppCompatImageView::class.java)

internal val View.tv_title: TextView get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_title, TextView::class.java)

internal val View.tv_duration: TextView get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_duration, TextView::class.java)
