/*
 * Gives Activity and Fragment receivers typed, nullable accessors for the views of the rate dialog
 * layout, with ids taken from the blog module's R class. Each public getter casts its receiver to
 * AndroidExtensionsBase and asks that base for the view through findViewByIdCached. It passes the
 * base as both receiver and first argument, along with the id and the expected class. The receiver
 * must therefore implement AndroidExtensionsBase; otherwise the cast throws ClassCastException on
 * the first read.
 */
package kotlinx.android.synthetic.main.alert_rate_dialog

import android.app.Activity
import android.view.View
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * Visible only in this file; it calls findViewByIdCached directly on the AndroidExtensionsBase
 * receiver with no cast.
 */
private val AndroidExtensionsBase.view_top_space: Space?
    get() = findViewByIdCached(this, R.id.view_top_space, Space::class.java)

val Activity.view_top_space: Space?
    get() {
        // A plain as cast: an Activity that does not implement AndroidExtensionsBase makes this
        // getter throw ClassCastException instead of returning null.
        val base = this as AndroidExtensionsBase
        // The base is both the call's receiver and its first argument, while the id and the Space
        // class select and type the view.
        return base.findViewByIdCached(base, R.id.view_top_space, Space::class.java)
    }

val Fragment.view_top_space: Space?
    get() {
        // Same rule for Fragments: the Fragment itself must implement AndroidExtensionsBase, or
        // this cast throws ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_top_space, Space::class.java)
    }

private val AndroidExtensionsBase.title: AppCompatTextView?
    get() = findViewByIdCached(this, R.id.title, AppCompatTextView::class.java)

val Activity.title: AppCompatTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.title, AppCompatTextView::class.java)
    }

val Fragment.title: AppCompatTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.title, AppCompatTextView::class.java)
    }

private val AndroidExtensionsBase.line: View?
    get() = findViewByIdCached(this, R.id.line, View::class.java)

val Activity.line: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line, View::class.java)
    }

val Fragment.line: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line, View::class.java)
    }

private val AndroidExtensionsBase.review_reviewRatingBar: MaterialRatingBar?
    get() = findViewByIdCached(this, R.id.review_reviewRatingBar, MaterialRatingBar::class.java)

/**
 * The expected class here is the rating bar from the me.zhanghai materialratingbar library rather
 * than a framework widget.
 */
val Activity.review_reviewRatingBar: MaterialRatingBar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.review_reviewRatingBar, MaterialRatingBar::class.java)
    }

val Fragment.review_reviewRatingBar: MaterialRatingBar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.review_reviewRatingBar, MaterialRatingBar::class.java)
    }

/**
 * The pickerview_submit and pickerview_cancel accessors follow the same three-part pattern as the
 * getters above; only the id and the TextView class differ.
 */
private val AndroidExtensionsBase.pickerview_submit: TextView?
    get() = findViewByIdCached(this, R.id.pickerview_submit, TextView::class.java)

val Activity.pickerview_submit: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pickerview_submit, TextView::class.java)
    }

val Fragment.pickerview_submit: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pickerview_submit, TextView::class.java)
    }

private val AndroidExtensionsBase.pickerview_cancel: TextView?
    get() = findViewByIdCached(this, R.id.pickerview_cancel, TextView::class.java)

val Activity.pickerview_cancel: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pickerview_cancel, TextView::class.java)
    }

val Fragment.pickerview_cancel: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pickerview_cancel, TextView::class.java)
    }

private val AndroidExtensionsBase.view_bottom_space: Space?
    get() = findViewByIdCached(this, R.id.view_bottom_space, Space::class.java)

val Activity.view_bottom_space: Space?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_bottom_space, Space::class.java)
    }

val Fragment.view_bottom_space: Space?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_bottom_space, Space::class.java)
    }
