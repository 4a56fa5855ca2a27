/*
 * Gives any View typed rootLayout, refreshLayout and rv_next_read properties that call
 * KaceViewUtils.findViewById with the receiver as the starting view, the resource id and the
 * expected class, so no AndroidExtensionsBase host is needed.
 */
package kotlinx.android.synthetic.main.fragment_blog_articlepage_recycle_layout.view

import android.view.View
import android.widget.LinearLayout

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.RecyclerViewAtViewPager2
import com.kanyun.kace.KaceViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

public val View.rootLayout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootLayout, LinearLayout::class.java)

public val View.refreshLayout: SmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public val View.rv_next_read: RecyclerViewAtViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.rv_next_read, RecyclerViewAtViewPager2::class.java)
