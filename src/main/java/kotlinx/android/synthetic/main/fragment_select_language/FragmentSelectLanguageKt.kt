/*
 * Exposes the toolbar and rv_language_list views of one layout as typed properties on any Activity
 * or Fragment, so callers write activity.toolbar instead of doing an id lookup. Each public getter
 * casts its receiver to AndroidExtensionsBase and passes that base both as receiver and as first
 * argument to findViewByIdCached, along with the id and expected class.
 */
package kotlinx.android.synthetic.main.fragment_select_language

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private form for receivers that are already an AndroidExtensionsBase; the public inline getters
 * cannot call it, because public inline bodies may not reach private declarations.
 */
private val AndroidExtensionsBase.toolbar: AppResourceToolbar
    get() = findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Activity.toolbar: AppResourceToolbar
    get() {
        // This cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, AppResourceToolbar::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Fragment.toolbar: AppResourceToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, AppResourceToolbar::class.java)
    }

private val AndroidExtensionsBase.rv_language_list: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_language_list, RecyclerView::class.java)

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Activity.rv_language_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_language_list, RecyclerView::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
public inline val Fragment.rv_language_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_language_list, RecyclerView::class.java)
    }
