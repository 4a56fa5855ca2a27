/*
 * Gives activities and fragments typed access to the date text of a date picker item. Each getter
 * casts the receiver to AndroidExtensionsBase and calls findViewByIdCached with
 * view_text_item_date and AppCompatTextView.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.item_date_picker

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This variant is typed on the receiver and needs no cast.
 */
private inline val AndroidExtensionsBase.view_text_item_date: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_item_date, AppCompatTextView::class.java)

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the lookups.
public inline val Activity.view_text_item_date: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.view_text_item_date, AppCompatTextView::class.java)
    }

/**
 * Throws ClassCastException when the Fragment does not implement AndroidExtensionsBase.
 */
public inline val Fragment.view_text_item_date: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.view_text_item_date, AppCompatTextView::class.java)
    }
