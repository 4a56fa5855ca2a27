/*
 * Gives Activity and Fragment receivers typed access to the toolbar, refreshLayout and
 * recycler_view ids of the fragment_blog_view_all layout through findViewByIdCached. Each public
 * getter first casts its receiver to AndroidExtensionsBase, so a host that does not implement that
 * type fails with ClassCastException on first access. The file-level suppression lets these public
 * inline getters compile with the call they inline. The private AndroidExtensionsBase forms make
 * the same call on a receiver already of that type, with no cast.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.fragment_blog_view_all

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.dorrefen.foreoapp.blog.view.RecyclerViewAtViewPager2
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

private inline val AndroidExtensionsBase.toolbar: BolgToolbar
    get() = findViewByIdCached(this, R.id.toolbar, BolgToolbar::class.java)

/**
 * Passes the cast receiver both as the call target and as the first argument. The id and the
 * BolgToolbar class go with it, and that class fixes the returned type.
 */
public inline val Activity.toolbar: BolgToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, BolgToolbar::class.java)

public inline val Fragment.toolbar: BolgToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, BolgToolbar::class.java)

private inline val AndroidExtensionsBase.refreshLayout: SmartRefreshLayout
    get() = findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public inline val Activity.refreshLayout: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public inline val Fragment.refreshLayout: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

private inline val AndroidExtensionsBase.recycler_view: RecyclerViewAtViewPager2
    get() = findViewByIdCached(this, R.id.recycler_view, RecyclerViewAtViewPager2::class.java)

public inline val Activity.recycler_view: RecyclerViewAtViewPager2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recycler_view, RecyclerViewAtViewPager2::class.java)

public inline val Fragment.recycler_view: RecyclerViewAtViewPager2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recycler_view, RecyclerViewAtViewPager2::class.java)
