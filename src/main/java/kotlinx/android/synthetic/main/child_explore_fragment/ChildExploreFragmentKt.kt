/*
 * Gives Activities and Fragments typed access to the explore list's refresh layout and its article
 * RecyclerView. Each public getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private inline getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.child_explore_fragment

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * This getter is inlined into both public getters below.
 */
private inline val AndroidExtensionsBase.refreshLayout: SmartRefreshLayout
    get() = findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

/**
 * The cast throws ClassCastException unless this Activity implements AndroidExtensionsBase.
 */
public val Activity.refreshLayout: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.refreshLayout: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

private inline val AndroidExtensionsBase.rv_articles: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_articles, RecyclerView::class.java)

public val Activity.rv_articles: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_articles

public val Fragment.rv_articles: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_articles
