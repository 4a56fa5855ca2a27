/*
 * Provides typed access to the comments screen's toolbar, title text and list from an Activity, a
 * Fragment or a receiver already typed as AndroidExtensionsBase. The public getters share one
 * pattern: cast the host to AndroidExtensionsBase, then hand it, the id and the expected class to
 * findViewByIdCached. Which toolbar or title a caller gets depends on the imported package,
 * because other files in this set declare properties with the same names.
 */
package kotlinx.android.synthetic.main.fragment_blog_read_comments

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.kanyun.kace.AndroidExtensionsBase

val Activity.toolbar: BolgToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, BolgToolbar::class.java)
    }

val Fragment.toolbar: BolgToolbar
    get() {
        // Same precondition as the Activity getter: a Fragment that does not implement
        // AndroidExtensionsBase fails the cast with ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, BolgToolbar::class.java)
    }

private val AndroidExtensionsBase.toolbar: BolgToolbar
    get() = findViewByIdCached(this, R.id.toolbar, BolgToolbar::class.java)

val Activity.title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.title, TextView::class.java)
    }

val Fragment.title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.title, TextView::class.java)
    }

private val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

val Activity.recycler_view: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.recycler_view, RecyclerView::class.java)
    }

val Fragment.recycler_view: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.recycler_view, RecyclerView::class.java)
    }

private val AndroidExtensionsBase.recycler_view: RecyclerView
    get() = findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)
