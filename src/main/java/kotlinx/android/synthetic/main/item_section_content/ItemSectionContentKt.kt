/*
 * Exposes five views of this layout as properties on Activity and Fragment, with ids from the
 * imported resource-library R class. Every public getter casts its receiver to
 * AndroidExtensionsBase and then calls findViewByIdCached with the id and the expected class. An
 * Activity or Fragment that does not implement that interface throws ClassCastException at the
 * cast. The private AndroidExtensionsBase forms do the same lookup directly on the receiver, with
 * no cast.
 */
package kotlinx.android.synthetic.main.item_section_content

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only code in this file can reach it; the receiver is passed as both call target and
 * first argument.
 */
private val AndroidExtensionsBase.card_view: LinearLayout
    get() = findViewByIdCached(this, R.id.card_view, LinearLayout::class.java)

public val Activity.card_view: LinearLayout
    get() {
        // The cast is not checked at compile time: an Activity that lacks AndroidExtensionsBase
        // fails here, before any lookup runs.
        val base = this as AndroidExtensionsBase
        // The cast object is both the call receiver and the first argument, matching the private
        // form above.
        return base.findViewByIdCached(base, R.id.card_view, LinearLayout::class.java)
    }

public val Fragment.card_view: LinearLayout
    get() {
        // Same cast as the Activity getter; a Fragment without the interface fails on this line.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.card_view, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.ll_regulatory_title: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_regulatory_title, LinearLayout::class.java)

public val Activity.ll_regulatory_title: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_regulatory_title, LinearLayout::class.java)
    }

public val Fragment.ll_regulatory_title: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_regulatory_title, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

public val Fragment.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

/**
 * Returns only the RecyclerView itself; this code sets no adapter or layout manager on it.
 */
private val AndroidExtensionsBase.rv_legal_section: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_legal_section, RecyclerView::class.java)

public val Activity.rv_legal_section: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_legal_section, RecyclerView::class.java)
    }

public val Fragment.rv_legal_section: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_legal_section, RecyclerView::class.java)
    }

private val AndroidExtensionsBase.line_bottom: View
    get() = findViewByIdCached(this, R.id.line_bottom, View::class.java)

public val Activity.line_bottom: View
    get() {
        val base = this as AndroidExtensionsBase
        // Typed as plain View, so callers get no subclass-specific API without a cast of their
        // own.
        return base.findViewByIdCached(base, R.id.line_bottom, View::class.java)
    }

public val Fragment.line_bottom: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line_bottom, View::class.java)
    }
