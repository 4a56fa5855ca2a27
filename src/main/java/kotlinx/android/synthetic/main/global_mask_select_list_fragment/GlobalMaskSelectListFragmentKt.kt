/*
 * Gives Activity and Fragment receivers the toolbar and item_view widgets of the mask selection
 * list layout. Each public getter casts the receiver to AndroidExtensionsBase and reads through
 * its findViewByIdCached.
 */
package kotlinx.android.synthetic.main.global_mask_select_list_fragment

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = this.findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * A Fragment that does not implement AndroidExtensionsBase fails here with ClassCastException
 * before any lookup runs.
 */
public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

private val AndroidExtensionsBase.item_view: RecyclerView
    get() = this.findViewByIdCached(this, R.id.item_view, RecyclerView::class.java)

/**
 * item_view is a RecyclerView, so adapters and layout managers are set on the object this returns.
 */
public val Activity.item_view: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_view, RecyclerView::class.java)

public val Fragment.item_view: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_view, RecyclerView::class.java)
