/*
 * Provides typed access to the subCategoriesRecyclerView and fl_next_read_list views from Activity
 * and Fragment receivers. Each public getter casts the receiver to AndroidExtensionsBase and
 * resolves the view by its R.id and class with findViewByIdCached. The receiver is passed both as
 * the object the call runs on and as its first argument.
 */
package kotlinx.android.synthetic.main.fragment_blog_child_explore_cateegories_theme

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.view.RecyclerView2
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.subCategoriesRecyclerView: RecyclerView2
    get() = findViewByIdCached(this, R.id.subCategoriesRecyclerView, RecyclerView2::class.java)

public val Activity.subCategoriesRecyclerView: RecyclerView2
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.subCategoriesRecyclerView, RecyclerView2::class.java)
    }

public val Fragment.subCategoriesRecyclerView: RecyclerView2
    get() {
        // Reading this from a Fragment that does not implement AndroidExtensionsBase fails at the
        // cast with ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.subCategoriesRecyclerView, RecyclerView2::class.java)
    }

private val AndroidExtensionsBase.fl_next_read_list: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_next_read_list, FrameLayout::class.java)

public val Activity.fl_next_read_list: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        // The FrameLayout class argument sets the declared return type of this property.
        return base.findViewByIdCached(base, R.id.fl_next_read_list, FrameLayout::class.java)
    }

public val Fragment.fl_next_read_list: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_next_read_list, FrameLayout::class.java)
    }
