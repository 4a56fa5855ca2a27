/*
 * View-side accessors for the same two ids. Each read calls KaceViewUtils.findViewById on the
 * receiver again and needs no host class.
 */
package kotlinx.android.synthetic.main.fragment_blog_home_recycle_article.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val View.refreshLayout: SmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

val View.rv_latest: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_latest, RecyclerView::class.java)
