/*
 * Reads the same refresh layout and article list from any root View through
 * KaceViewUtils.findViewById. The getters cache nothing, so each read looks the view up again.
 */
package kotlinx.android.synthetic.main.child_explore_fragment.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

public val View.refreshLayout: SmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public val View.rv_articles: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_articles, RecyclerView::class.java)
