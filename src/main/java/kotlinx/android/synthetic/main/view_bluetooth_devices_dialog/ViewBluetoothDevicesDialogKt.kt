/*
 * Resolves the touch_outside, dialog_layout, image_center_line_view, bluetooth_devices_title_view
 * and deviceGroup_RecyclerView views for Activity and Fragment receivers. Every public getter
 * casts the receiver to AndroidExtensionsBase and calls findViewByIdCached with an id from the
 * shared R class plus the expected class, so the receiver object determines where the search
 * happens. The getters share no state in this file, so they can be read in any order.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.view_bluetooth_devices_dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val `AndroidExtensionsBase`.touch_outside: View
    get() = findViewByIdCached(this,R.id.touch_outside,View::class.java)

/**
 * touch_outside is typed as plain View, so callers get only View methods unless they cast further.
 * The receiver cast fails with ClassCastException if the Activity is not an AndroidExtensionsBase.
 */
public inline val Activity.touch_outside: View
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.touch_outside,View::class.java) }

public inline val Fragment.touch_outside: View
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.touch_outside,View::class.java) }

private inline val `AndroidExtensionsBase`.dialog_layout: ConstraintLayout
    get() = findViewByIdCached(this,R.id.dialog_layout,ConstraintLayout::class.java)

/**
 * The requested class is ConstraintLayout, so the result can be handed directly to code that needs
 * that type.
 */
public inline val Activity.dialog_layout: ConstraintLayout
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.dialog_layout,ConstraintLayout::class.java) }

public inline val Fragment.dialog_layout: ConstraintLayout
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.dialog_layout,ConstraintLayout::class.java) }

private inline val `AndroidExtensionsBase`.image_center_line_view: ImageView
    get() = findViewByIdCached(this,R.id.image_center_line_view,ImageView::class.java)

public inline val Activity.image_center_line_view: ImageView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.image_center_line_view,ImageView::class.java) }

public inline val Fragment.image_center_line_view: ImageView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.image_center_line_view,ImageView::class.java) }

private inline val `AndroidExtensionsBase`.bluetooth_devices_title_view: TextView
    get() = findViewByIdCached(this,R.id.bluetooth_devices_title_view,TextView::class.java)

public inline val Activity.bluetooth_devices_title_view: TextView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.bluetooth_devices_title_view,TextView::class.java) }

public inline val Fragment.bluetooth_devices_title_view: TextView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.bluetooth_devices_title_view,TextView::class.java) }

private inline val `AndroidExtensionsBase`.deviceGroup_RecyclerView: RecyclerView
    get() = findViewByIdCached(this,R.id.deviceGroup_RecyclerView,RecyclerView::class.java)

/**
 * The property is typed as RecyclerView, so callers can set an adapter or layout manager directly
 * on the returned value. Each access repeats the lookup, so keeping the result in a local variable
 * avoids repeated calls inside loops.
 */
public inline val Activity.deviceGroup_RecyclerView: RecyclerView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.deviceGroup_RecyclerView,RecyclerView::class.java) }

/**
 * The Fragment variant follows the same cast rule: the Fragment itself, viewed as
 * AndroidExtensionsBase, is the object handed to findViewByIdCached.
 */
public inline val Fragment.deviceGroup_RecyclerView: RecyclerView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.deviceGroup_RecyclerView,RecyclerView::class.java) }
