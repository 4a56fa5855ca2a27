/*
 * Binds a screen's toolbar, exercise list, back and next containers and next label to typed
 * extension properties on Activity and Fragment. Each getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with a fixed R.id and the class it must
 * return. The receiver therefore has to implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.setup_five_fragment

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Typed as GlobalToolbar, so callers reach its members directly without casting the result
 * themselves.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

public val Fragment.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

/**
 * Returns only the RecyclerView itself; this getter sets no adapter or layout manager, so the
 * caller must set both.
 */
private val AndroidExtensionsBase.exercise_recycleview: RecyclerView
    get() = findViewByIdCached(this, R.id.exercise_recycleview, RecyclerView::class.java)

public val Activity.exercise_recycleview: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.exercise_recycleview, RecyclerView::class.java)
    }

public val Fragment.exercise_recycleview: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.exercise_recycleview, RecyclerView::class.java)
    }

/**
 * relative_back, relative_next and tv_next use the same names and ids as the properties in the
 * setup_bottom_view package. A file that imports both packages' properties cannot refer to them
 * without ambiguity.
 */
private val AndroidExtensionsBase.relative_back: RelativeLayout
    get() = findViewByIdCached(this, R.id.relative_back, RelativeLayout::class.java)

public val Activity.relative_back: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.relative_back, RelativeLayout::class.java)
    }

public val Fragment.relative_back: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.relative_back, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.relative_next: RelativeLayout
    get() = findViewByIdCached(this, R.id.relative_next, RelativeLayout::class.java)

public val Activity.relative_next: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.relative_next, RelativeLayout::class.java)
    }

public val Fragment.relative_next: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.relative_next, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.tv_next: TextView
    get() = findViewByIdCached(this, R.id.tv_next, TextView::class.java)

/**
 * Same cast-and-lookup shape as every getter above, here returning the TextView with the next
 * label.
 */
public val Activity.tv_next: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_next, TextView::class.java)
    }

public val Fragment.tv_next: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_next, TextView::class.java)
    }
