/*
 * Exposes the RelativeLayout with id bottom_sheet on Activity and Fragment, both routed through
 * one private lookup on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_bottom_sheet_view

import android.app.Activity
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.bottom_sheet: RelativeLayout
    get() = findViewByIdCached(this, R.id.bottom_sheet, RelativeLayout::class.java)

/**
 * The cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase.
 */
val Activity.bottom_sheet: RelativeLayout
    get() = (this as AndroidExtensionsBase).bottom_sheet

val Fragment.bottom_sheet: RelativeLayout
    get() = (this as AndroidExtensionsBase).bottom_sheet
