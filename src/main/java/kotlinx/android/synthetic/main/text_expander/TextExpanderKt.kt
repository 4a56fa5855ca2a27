/*
 * Accessors for the header, title, arrow and content views of an Activity or Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached, passing the
 * receiver as both the base and the owner, an id from com.dorrefen.foreoapp.shop.R and the
 * expected class. The cast throws ClassCastException when the Activity or Fragment does not
 * implement AndroidExtensionsBase. The getters are inline, so their bodies are copied into each
 * call site and a change here takes effect only when callers are recompiled.
 */
package kotlinx.android.synthetic.main.text_expander

import android.app.Activity
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private form for a receiver already typed as AndroidExtensionsBase, so it needs no cast before
 * the lookup.
 */
private inline  val AndroidExtensionsBase.header: ConstraintLayout
    get() = this.findViewByIdCached(this, R.id.header, ConstraintLayout::class.java)

public inline  val Activity.header: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header, ConstraintLayout::class.java)

/**
 * Same lookup as the Activity form, with the Fragment itself, not its view, passed as the owner
 * argument.
 */
public inline  val Fragment.header: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header, ConstraintLayout::class.java)

private inline  val AndroidExtensionsBase.title: AppCompatTextView
    get() = this.findViewByIdCached(this, R.id.title, AppCompatTextView::class.java)

/**
 * Ids come from com.dorrefen.foreoapp.shop.R, so they only resolve in a screen whose layout includes
 * these views.
 */
public inline  val Activity.title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title, AppCompatTextView::class.java)

public inline  val Fragment.title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title, AppCompatTextView::class.java)

private inline  val AndroidExtensionsBase.arrow: AppCompatImageView
    get() = this.findViewByIdCached(this, R.id.arrow, AppCompatImageView::class.java)

public inline  val Activity.arrow: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.arrow, AppCompatImageView::class.java)

public inline  val Fragment.arrow: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.arrow, AppCompatImageView::class.java)

private inline  val AndroidExtensionsBase.content: FrameLayout
    get() = this.findViewByIdCached(this, R.id.content, FrameLayout::class.java)

public inline  val Activity.content: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content, FrameLayout::class.java)

public inline  val Fragment.content: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content, FrameLayout::class.java)
