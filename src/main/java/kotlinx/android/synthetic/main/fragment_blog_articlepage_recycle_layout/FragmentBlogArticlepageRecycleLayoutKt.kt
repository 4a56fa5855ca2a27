/*
 * Exposes the rootLayout, refreshLayout and rv_next_read views of one layout as typed properties
 * on Activity and Fragment receivers. Each public getter casts its receiver to
 * AndroidExtensionsBase and asks it for the view through findViewByIdCached, giving the resource
 * id and the expected class. The private AndroidExtensionsBase variants make the same call with
 * the receiver itself. A host Activity or Fragment must implement AndroidExtensionsBase and hold
 * this layout's views before any getter is read.
 */
package kotlinx.android.synthetic.main.fragment_blog_articlepage_recycle_layout

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.RecyclerViewAtViewPager2
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

private val AndroidExtensionsBase.rootLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.rootLayout, LinearLayout::class.java)

public val Activity.rootLayout: LinearLayout
    get() {
        // The cast is an unconditional `as`, so a receiver that does not implement
        // AndroidExtensionsBase makes this getter throw ClassCastException rather than return
        // null.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rootLayout, LinearLayout::class.java)
    }

public val Fragment.rootLayout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rootLayout, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.refreshLayout: SmartRefreshLayout
    get() = findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public val Activity.refreshLayout: SmartRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.refreshLayout, SmartRefreshLayout::class.java)
    }

public val Fragment.refreshLayout: SmartRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.refreshLayout, SmartRefreshLayout::class.java)
    }

private val AndroidExtensionsBase.rv_next_read: RecyclerViewAtViewPager2
    get() = findViewByIdCached(this, R.id.rv_next_read, RecyclerViewAtViewPager2::class.java)

public val Activity.rv_next_read: RecyclerViewAtViewPager2
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_next_read, RecyclerViewAtViewPager2::class.java)
    }

public val Fragment.rv_next_read: RecyclerViewAtViewPager2
    get() {
        val base = this as AndroidExtensionsBase
        // This is the same lookup as the Activity getter, and the Fragment itself, not its
        // activity, is the base passed in.
        return base.findViewByIdCached(base, R.id.rv_next_read, RecyclerViewAtViewPager2::class.java)
    }
