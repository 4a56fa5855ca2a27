/*
 * Gives any Activity or Fragment typed properties for four views: a toolbar, a layout, a tip text
 * and a list. Each public getter casts its receiver to AndroidExtensionsBase and hands off to a
 * private inline getter. That getter passes findViewByIdCached the receiver, the id from the
 * commonresourcelib R class and the expected class. No state is kept in this file, and every read
 * makes the lookup call again.
 */
package kotlinx.android.synthetic.main.faq_fragment_zh_how_to_use

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Activity and Fragment forms below both use this getter, so both receivers resolve the
 * toolbar through one call with the same id and class.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The cast is not checked at compile time, so reading this on a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.clManualLayout: android.view.View
    get() = findViewByIdCached(this, R.id.clManualLayout, View::class.java)

/**
 * Typed as plain View, so callers get no layout-specific API without casting it themselves.
 */
public val Activity.clManualLayout: android.view.View
    get() = (this as AndroidExtensionsBase).clManualLayout

public val Fragment.clManualLayout: android.view.View
    get() = (this as AndroidExtensionsBase).clManualLayout

private inline val AndroidExtensionsBase.tv_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_tip, TextView::class.java)

public val Activity.tv_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_tip

public val Fragment.tv_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_tip

private inline val AndroidExtensionsBase.rv_item: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_item, RecyclerView::class.java)

public val Activity.rv_item: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_item

public val Fragment.rv_item: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_item
