/*
 * Exposes six views of this item layout as properties on Activity and Fragment: a
 * ConstraintLayout, two ImageViews, a FrameLayout and two TextViews. The ids come from the
 * imported common-resource-library R class. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the id and the expected class. A
 * receiver that lacks that interface throws ClassCastException at the cast. The private
 * AndroidExtensionsBase forms do the same lookup without a cast.
 */
package kotlinx.android.synthetic.main.item_treatment_step

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private to this file; the receiver is passed as both call target and first argument.
 */
private val AndroidExtensionsBase.const_content: ConstraintLayout
    get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

public val Activity.const_content: ConstraintLayout
    get() {
        // The cast runs on every read, before the lookup, so a missing interface shows up at first
        // use rather than at compile time.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
    }

public val Fragment.const_content: ConstraintLayout
    get() {
        // Fragments need the same interface; without it, this line throws ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.iv_step_bg: ImageView
    get() = findViewByIdCached(this, R.id.iv_step_bg, ImageView::class.java)

public val Activity.iv_step_bg: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_step_bg, ImageView::class.java)
    }

public val Fragment.iv_step_bg: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_step_bg, ImageView::class.java)
    }

/**
 * Resolved as FrameLayout; the ImageView behind current_step_icon is a separate lookup with its
 * own id.
 */
private val AndroidExtensionsBase.current_step_icon_layout: FrameLayout
    get() = findViewByIdCached(this, R.id.current_step_icon_layout, FrameLayout::class.java)

public val Activity.current_step_icon_layout: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.current_step_icon_layout, FrameLayout::class.java)
    }

public val Fragment.current_step_icon_layout: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.current_step_icon_layout, FrameLayout::class.java)
    }

private val AndroidExtensionsBase.current_step_icon: ImageView
    get() = findViewByIdCached(this, R.id.current_step_icon, ImageView::class.java)

public val Activity.current_step_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.current_step_icon, ImageView::class.java)
    }

public val Fragment.current_step_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.current_step_icon, ImageView::class.java)
    }

private val AndroidExtensionsBase.current_step_title: TextView
    get() = findViewByIdCached(this, R.id.current_step_title, TextView::class.java)

public val Activity.current_step_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.current_step_title, TextView::class.java)
    }

public val Fragment.current_step_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.current_step_title, TextView::class.java)
    }

private val AndroidExtensionsBase.current_step_time: TextView
    get() = findViewByIdCached(this, R.id.current_step_time, TextView::class.java)

public val Activity.current_step_time: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // The id, the class token and the cast object are the only inputs; no state in this file
        // is read or written.
        return base.findViewByIdCached(base, R.id.current_step_time, TextView::class.java)
    }

public val Fragment.current_step_time: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // Fragment form of the time lookup; the Fragment, cast to AndroidExtensionsBase, serves as
        // both receiver and argument.
        return base.findViewByIdCached(base, R.id.current_step_time, TextView::class.java)
    }
