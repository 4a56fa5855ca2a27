/*
 * Exposes the views of the select popup dialog layout as typed properties on Activity and
 * Fragment. Each getter resolves one R.id from the appresourcelib module through
 * findViewByIdCached. Every public getter casts its receiver to AndroidExtensionsBase and passes
 * that same object as both the owner and the lookup base. Each id appears in three getters: a
 * private one on AndroidExtensionsBase, and public ones for Activity and Fragment. When an id or
 * its view type changes, all three must be changed together.
 */
package kotlinx.android.synthetic.main.select_popup_dialog_dragment

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is passed twice to findViewByIdCached, as the object the call runs on and as the
 * base argument, which is the same pair the public getters build by casting.
 */
private val AndroidExtensionsBase.view_empty: View
    get() {
        return this.findViewByIdCached(this, R.id.view_empty, View::class.java)
    }

public val Activity.view_empty: View
    get() {
        // The cast throws ClassCastException when this Activity does not implement
        // AndroidExtensionsBase, so the getter works only on activities that do.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_empty, View::class.java)
    }

public val Fragment.view_empty: View
    get() {
        // As with the Activity getter, a Fragment that does not implement AndroidExtensionsBase
        // makes this cast fail on the first read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_empty, View::class.java)
    }

/**
 * The class passed as the third argument sets the return type to ConstraintLayout, so the view
 * with this id in the layout is expected to be a ConstraintLayout.
 */
private val AndroidExtensionsBase.rootView: ConstraintLayout
    get() {
        return this.findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)
    }

public val Activity.rootView: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rootView, ConstraintLayout::class.java)
    }

public val Fragment.rootView: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rootView, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.view_indicator: View
    get() {
        return this.findViewByIdCached(this, R.id.view_indicator, View::class.java)
    }

public val Activity.view_indicator: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_indicator, View::class.java)
    }

public val Fragment.view_indicator: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_indicator, View::class.java)
    }

/**
 * This getter asks for AppCompatTextView, while tvYes and tvNo below ask for plain TextView; the
 * class argument, not the property name, decides the declared return type.
 */
private val AndroidExtensionsBase.tvTitle: AppCompatTextView
    get() {
        return this.findViewByIdCached(this, R.id.tvTitle, AppCompatTextView::class.java)
    }

public val Activity.tvTitle: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle, AppCompatTextView::class.java)
    }

public val Fragment.tvTitle: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle, AppCompatTextView::class.java)
    }

private val AndroidExtensionsBase.recyclerView: RecyclerView
    get() {
        return this.findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)
    }

public val Activity.recyclerView: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.recyclerView, RecyclerView::class.java)
    }

public val Fragment.recyclerView: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.recyclerView, RecyclerView::class.java)
    }

private val AndroidExtensionsBase.tvYes: TextView
    get() {
        return this.findViewByIdCached(this, R.id.tvYes, TextView::class.java)
    }

public val Activity.tvYes: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvYes, TextView::class.java)
    }

public val Fragment.tvYes: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvYes, TextView::class.java)
    }

/**
 * This follows the same three-getter pattern as tvYes and differs only in the id passed.
 */
private val AndroidExtensionsBase.tvNo: TextView
    get() {
        return this.findViewByIdCached(this, R.id.tvNo, TextView::class.java)
    }

public val Activity.tvNo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvNo, TextView::class.java)
    }

public val Fragment.tvNo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvNo, TextView::class.java)
    }
