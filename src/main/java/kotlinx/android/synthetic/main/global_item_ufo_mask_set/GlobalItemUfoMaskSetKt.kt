/*
 * Lets an Activity or Fragment reach four views of this layout as properties. Each public getter
 * casts its receiver to AndroidExtensionsBase and reads a private inline property. That property
 * calls findViewByIdCached with the receiver, an R.id and the widget class. Because of the cast,
 * the Activity or Fragment must implement AndroidExtensionsBase, or the read throws
 * ClassCastException. Activity and Fragment share one lookup definition per view.
 */
package kotlinx.android.synthetic.main.global_item_ufo_mask_set

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so its body is copied into the two public getters below, and code outside
 * this file can only reach it through the Activity or Fragment receivers.
 */
private inline val AndroidExtensionsBase.view_mask_cover: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_mask_cover, AppCompatImageView::class.java)

@Suppress("unused")
public val Activity.view_mask_cover: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_mask_cover

public val Fragment.view_mask_cover: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_mask_cover

private inline val AndroidExtensionsBase.view_mask_name: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_mask_name, AppCompatTextView::class.java)

public val Activity.view_mask_name: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_mask_name

public val Fragment.view_mask_name: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_mask_name

private inline val AndroidExtensionsBase.view_guide_line: Guideline
    get() = findViewByIdCached(this, R.id.view_guide_line, Guideline::class.java)

public val Activity.view_guide_line: Guideline
    get() = (this as AndroidExtensionsBase).view_guide_line

public val Fragment.view_guide_line: Guideline
    get() = (this as AndroidExtensionsBase).view_guide_line

private inline val AndroidExtensionsBase.view_sheet_mask_label: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_sheet_mask_label, AppCompatImageView::class.java)

public val Activity.view_sheet_mask_label: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_sheet_mask_label

public val Fragment.view_sheet_mask_label: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_sheet_mask_label
