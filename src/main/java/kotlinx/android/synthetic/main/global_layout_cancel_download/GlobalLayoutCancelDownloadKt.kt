/*
 * Gives Activity and Fragment code named access to the views of the cancel-download layout. Each
 * public property casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with
 * that base, a resource id from the common resource library and the expected view class. The same
 * names are declared for Activity, Fragment and, privately, for AndroidExtensionsBase itself, and
 * Kotlin picks the one that matches the receiver's static type.
 */
package kotlinx.android.synthetic.main.global_layout_cancel_download

import android.app.Activity
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private val AndroidExtensionsBase.tv_desc
    get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

/**
 * The cast is not checked at compile time, so a receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read instead of returning null.
 */
val Activity.tv_desc
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_desc, TextView::class.java) }

/**
 * Same lookup as the Activity version with only the receiver type changed, so a Fragment subclass
 * must implement AndroidExtensionsBase as well.
 */
val Fragment.tv_desc
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_desc, TextView::class.java) }

private val AndroidExtensionsBase.cv_confirm
    get() = findViewByIdCached(this, R.id.cv_confirm, CardView::class.java)

val Activity.cv_confirm
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cv_confirm, CardView::class.java) }

val Fragment.cv_confirm
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cv_confirm, CardView::class.java) }

private val AndroidExtensionsBase.tv_confirm
    get() = findViewByIdCached(this, R.id.tv_confirm, TextView::class.java)

val Activity.tv_confirm
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_confirm, TextView::class.java) }

val Fragment.tv_confirm
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_confirm, TextView::class.java) }

private val AndroidExtensionsBase.cv_cancel
    get() = findViewByIdCached(this, R.id.cv_cancel, CardView::class.java)

/**
 * cv_cancel and tv_cancel pair a card with its label, the same way cv_confirm and tv_confirm do,
 * and each id is looked up on its own.
 */
val Activity.cv_cancel
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cv_cancel, CardView::class.java) }

val Fragment.cv_cancel
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cv_cancel, CardView::class.java) }

private val AndroidExtensionsBase.tv_cancel
    get() = findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)

val Activity.tv_cancel
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_cancel, TextView::class.java) }

val Fragment.tv_cancel
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_cancel, TextView::class.java) }
