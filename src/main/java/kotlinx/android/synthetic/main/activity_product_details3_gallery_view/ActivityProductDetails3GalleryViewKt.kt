/*
 * Exposes views of the activity_product_details3_gallery_view layout as nullable properties on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and asks
 * that base, through findViewByIdCached, for the view with the matching R.id and class. Any
 * Activity or Fragment using them must therefore implement that interface, or the cast throws
 * ClassCastException. The Suppress annotation lets these public inline getters call
 * findViewByIdCached without that visibility diagnostic stopping the build.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.activity_product_details3_gallery_view

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.gallery.GalleryView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Receiver-side form of the lookup that skips the cast, since its receiver is already an
 * AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.ll_galleryView: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_galleryView, LinearLayout::class.java)

public inline val Activity.ll_galleryView: LinearLayout?
    get() {
        // Because the getter is inline, this cast is copied into every call site and runs on each
        // access.
        val base = this as AndroidExtensionsBase
        // The base is passed both as receiver and as first argument, matching the shape
        // findViewByIdCached takes throughout this file.
        return base.findViewByIdCached(base, R.id.ll_galleryView, LinearLayout::class.java)
    }

public inline val Fragment.ll_galleryView: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_galleryView, LinearLayout::class.java)
    }

private inline val AndroidExtensionsBase.cl_galleryView: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.cl_galleryView, ConstraintLayout::class.java)

public inline val Activity.cl_galleryView: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_galleryView, ConstraintLayout::class.java)
    }

public inline val Fragment.cl_galleryView: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_galleryView, ConstraintLayout::class.java)
    }

/**
 * GalleryView is the app's own widget from its gallery package, and the class token must match the
 * declared return type.
 */
private inline val AndroidExtensionsBase.galleryView: GalleryView?
    get() = findViewByIdCached(this, R.id.galleryView, GalleryView::class.java)

public inline val Activity.galleryView: GalleryView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.galleryView, GalleryView::class.java)
    }

public inline val Fragment.galleryView: GalleryView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.galleryView, GalleryView::class.java)
    }

private inline val AndroidExtensionsBase.tvSpecialTag: TextView?
    get() = findViewByIdCached(this, R.id.tvSpecialTag, TextView::class.java)

public inline val Activity.tvSpecialTag: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvSpecialTag, TextView::class.java)
    }

public inline val Fragment.tvSpecialTag: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvSpecialTag, TextView::class.java)
    }
