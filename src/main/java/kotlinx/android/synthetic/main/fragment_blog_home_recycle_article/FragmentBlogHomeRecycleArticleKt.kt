/*
 * Lets an Activity or Fragment reach the refresh layout and the latest-articles list of the
 * recycle-article layout through properties. Each public getter casts its receiver to
 * AndroidExtensionsBase, then asks findViewByIdCached for the id, passing that base as the first
 * argument.
 */
package kotlinx.android.synthetic.main.fragment_blog_home_recycle_article

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Activity.refreshLayout: SmartRefreshLayout
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so the host must implement it before this getter is read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.refreshLayout, SmartRefreshLayout::class.java)
    }

val Fragment.refreshLayout: SmartRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.refreshLayout, SmartRefreshLayout::class.java)
    }

/**
 * Variant for receivers already typed as the base, so it calls findViewByIdCached directly with no
 * cast.
 */
private val AndroidExtensionsBase.refreshLayout: SmartRefreshLayout
    get() = findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

val Activity.rv_latest: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_latest, RecyclerView::class.java)
    }

val Fragment.rv_latest: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_latest, RecyclerView::class.java)
    }

private val AndroidExtensionsBase.rv_latest: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_latest, RecyclerView::class.java)
