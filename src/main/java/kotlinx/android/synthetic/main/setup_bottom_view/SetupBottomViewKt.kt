/*
 * Exposes the back and next containers and the next label of a layout as typed extension
 * properties on Activity and Fragment, with each getter delegating to findViewByIdCached with a
 * fixed R.id and the class it must return. Every public getter first casts its receiver to
 * AndroidExtensionsBase, so these properties work only on activities and fragments that implement
 * it. On any other receiver the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.setup_bottom_view

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private twin of the public getters below: it resolves on an AndroidExtensionsBase receiver
 * directly, so it needs no cast.
 */
private val AndroidExtensionsBase.relative_back: RelativeLayout
    get() = findViewByIdCached(this, R.id.relative_back, RelativeLayout::class.java)

/**
 * The cast receiver is both the call target and the first argument, the same shape every getter in
 * this file uses.
 */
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

/**
 * Only the id and the class token change from one property to the next, here R.id.tv_next and
 * TextView.
 */
private val AndroidExtensionsBase.tv_next: TextView
    get() = findViewByIdCached(this, R.id.tv_next, TextView::class.java)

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
