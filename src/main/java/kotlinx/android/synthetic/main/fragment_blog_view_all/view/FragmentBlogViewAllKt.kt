/*
 * Reaches the same three ids as the Activity and Fragment accessors of fragment_blog_view_all, but
 * from a View receiver. Each inline getter calls KaceViewUtils.findViewById with that receiver, so
 * no AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.fragment_blog_view_all.view

import android.view.View

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.dorrefen.foreoapp.blog.view.RecyclerViewAtViewPager2
import com.kanyun.kace.KaceViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

public inline val View.toolbar: BolgToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, BolgToolbar::class.java)

public inline val View.refreshLayout: SmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public inline val View.recycler_view: RecyclerViewAtViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.recycler_view, RecyclerViewAtViewPager2::class.java)
