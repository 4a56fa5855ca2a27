/*
 * Gives an Activity or Fragment direct access to the picker layout's background frame, content
 * column, cancel and submit texts, and SimplePickerView list. Each public getter casts its
 * receiver to AndroidExtensionsBase, then passes that base, the presentation module's R id and the
 * widget class to findViewByIdCached. The host class must therefore implement that interface. The
 * names match the View-receiver properties in the view subpackage, and Kotlin picks between them
 * by receiver type when both are imported.
 */
package kotlinx.android.synthetic.main.custom_picker_view

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.pickview.SimplePickerView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The unchecked as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and it does so before any lookup runs. The base is passed both as the
 * receiver and as the first argument.
 */
public val Activity.view_group_bg: FrameLayout
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.view_group_bg, FrameLayout::class.java) }

/**
 * This file-private variant sits on the base itself and needs no cast, since the receiver already
 * has the needed type.
 */
private val AndroidExtensionsBase.view_group_bg: FrameLayout
    get() = findViewByIdCached(this, R.id.view_group_bg, FrameLayout::class.java)

/**
 * A Fragment takes the same path, but the cast applies to the Fragment object. So the Fragment
 * class, not its host Activity, must implement AndroidExtensionsBase.
 */
public val Fragment.view_group_bg: FrameLayout
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.view_group_bg, FrameLayout::class.java) }

public val Activity.view_group_content: LinearLayout
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.view_group_content, LinearLayout::class.java) }

private val AndroidExtensionsBase.view_group_content: LinearLayout
    get() = findViewByIdCached(this, R.id.view_group_content, LinearLayout::class.java)

public val Fragment.view_group_content: LinearLayout
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.view_group_content, LinearLayout::class.java) }

public val Activity.btnCancel: AppCompatTextView
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.btnCancel, AppCompatTextView::class.java) }

private val AndroidExtensionsBase.btnCancel: AppCompatTextView
    get() = findViewByIdCached(this, R.id.btnCancel, AppCompatTextView::class.java)

public val Fragment.btnCancel: AppCompatTextView
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.btnCancel, AppCompatTextView::class.java) }

public val Activity.btnSubmit: AppCompatTextView
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.btnSubmit, AppCompatTextView::class.java) }

private val AndroidExtensionsBase.btnSubmit: AppCompatTextView
    get() = findViewByIdCached(this, R.id.btnSubmit, AppCompatTextView::class.java)

public val Fragment.btnSubmit: AppCompatTextView
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.btnSubmit, AppCompatTextView::class.java) }

/**
 * The property is named recycler_view_data_list but typed as SimplePickerView. The class passed in
 * decides the returned type, so changing the widget class in the layout means changing it here as
 * well.
 */
public val Activity.recycler_view_data_list: SimplePickerView
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.recycler_view_data_list, SimplePickerView::class.java) }

private val AndroidExtensionsBase.recycler_view_data_list: SimplePickerView
    get() = findViewByIdCached(this, R.id.recycler_view_data_list, SimplePickerView::class.java)

public val Fragment.recycler_view_data_list: SimplePickerView
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.recycler_view_data_list, SimplePickerView::class.java) }
