package kotlinx.android.synthetic.main.faq_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is private, so findViewByIdCached is reached only through the Activity and Fragment
 * accessors below. Their `as AndroidExtensionsBase` cast throws ClassCastException when the host
 * does not implement that type.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar?
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Returns the resource with the ID `R.id.toolbar` for the "faq_fragment" layout from [Activity].
 */
public val Activity.toolbar: GlobalToolbar?
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Returns the resource with the ID `R.id.toolbar` for the "faq_fragment" layout from [Fragment].
 */
public val Fragment.toolbar: GlobalToolbar?
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * This uses the same pattern as toolbar, and the result is nullable, so every call site must
 * handle null.
 */
private inline val AndroidExtensionsBase.search_toolbar: GlobalToolbar?
    get() = findViewByIdCached(this, R.id.search_toolbar, GlobalToolbar::class.java)

/**
 * Returns the resource with the ID `R.id.search_toolbar` for the "faq_fragment" layout from [Activity].
 */
public val Activity.search_toolbar: GlobalToolbar?
    get() = (this as AndroidExtensionsBase).search_toolbar

/**
 * Returns the resource with the ID `R.id.search_toolbar` for the "faq_fragment" layout from [Fragment].
 */
public val Fragment.search_toolbar: GlobalToolbar?
    get() = (this as AndroidExtensionsBase).search_toolbar

/**
 * The ID comes from the presentation module's R, unlike the bluetooth layout, which uses
 * commonresourcelib's R.
 */
private inline val AndroidExtensionsBase.faq_recycler_view: RecyclerView?
    get() = findViewByIdCached(this, R.id.faq_recycler_view, RecyclerView::class.java)

/**
 * Returns the resource with the ID `R.id.faq_recycler_view` for the "faq_fragment" layout from [Activity].
 */
public val Activity.faq_recycler_view: RecyclerView?
    get() = (this as AndroidExtensionsBase).faq_recycler_view

/**
 * Returns the resource with the ID `R.id.faq_recycler_view` for the "faq_fragment" layout from [Fragment].
 */
public val Fragment.faq_recycler_view: RecyclerView?
    get() = (this as AndroidExtensionsBase).faq_recycler_view
