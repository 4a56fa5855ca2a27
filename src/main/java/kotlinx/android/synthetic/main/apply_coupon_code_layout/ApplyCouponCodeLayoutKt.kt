/*
 * Lets an Activity or Fragment reach the views of apply_coupon_code_layout as nullable properties:
 * the root and save containers, the coupon image and labels, the coupon code texts, a
 * RealtimeBlurView and the apply button with its group. Every public getter casts the receiver to
 * AndroidExtensionsBase and calls findViewByIdCached on it with the id and the expected class, so
 * the host must implement AndroidExtensionsBase or the access throws ClassCastException before any
 * lookup. The getters are inline, so that cast and call are copied into each caller. The Suppress
 * annotation keeps these public inline getters compiling while they call findViewByIdCached.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.apply_coupon_code_layout

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.github.mmin18.widget.RealtimeBlurView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * A file-private variant that calls findViewByIdCached directly on an AndroidExtensionsBase
 * receiver, with no cast needed.
 */
private inline val AndroidExtensionsBase.applyRoot: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.applyRoot, ConstraintLayout::class.java)

public inline val Activity.applyRoot: ConstraintLayout?
    get() {
        // An Activity that does not implement AndroidExtensionsBase fails here with
        // ClassCastException instead of returning null.
        val base = this as AndroidExtensionsBase
        // The first argument repeats base, and the id and class pair must agree with the declared
        // ConstraintLayout return type.
        return base.findViewByIdCached(base, R.id.applyRoot, ConstraintLayout::class.java)
    }

public inline val Fragment.applyRoot: ConstraintLayout?
    get() {
        // The Fragment form casts the Fragment itself, so the Fragment, not its host Activity,
        // must implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.applyRoot, ConstraintLayout::class.java)
    }

private inline val AndroidExtensionsBase.saveLayout: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.saveLayout, ConstraintLayout::class.java)

public inline val Activity.saveLayout: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.saveLayout, ConstraintLayout::class.java)
    }

public inline val Fragment.saveLayout: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.saveLayout, ConstraintLayout::class.java)
    }

/**
 * couponImage is typed as AppCompatImageView, so the class token and the property type must change
 * together if the layout widget changes.
 */
private inline val AndroidExtensionsBase.couponImage: AppCompatImageView?
    get() = findViewByIdCached(this, R.id.couponImage, AppCompatImageView::class.java)

public inline val Activity.couponImage: AppCompatImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.couponImage, AppCompatImageView::class.java)
    }

public inline val Fragment.couponImage: AppCompatImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.couponImage, AppCompatImageView::class.java)
    }

/**
 * saveLabel, extraOffLabel, couponCodeText, couponCode and applyButton all resolve as TextView, so
 * only the R.id argument tells them apart. A copied block that keeps an old id returns the wrong
 * view without any type error.
 */
private inline val AndroidExtensionsBase.saveLabel: TextView?
    get() = findViewByIdCached(this, R.id.saveLabel, TextView::class.java)

public inline val Activity.saveLabel: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.saveLabel, TextView::class.java)
    }

public inline val Fragment.saveLabel: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.saveLabel, TextView::class.java)
    }

private inline val AndroidExtensionsBase.applyLayout: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.applyLayout, ConstraintLayout::class.java)

public inline val Activity.applyLayout: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.applyLayout, ConstraintLayout::class.java)
    }

public inline val Fragment.applyLayout: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.applyLayout, ConstraintLayout::class.java)
    }

private inline val AndroidExtensionsBase.extraOffLabel: TextView?
    get() = findViewByIdCached(this, R.id.extraOffLabel, TextView::class.java)

public inline val Activity.extraOffLabel: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.extraOffLabel, TextView::class.java)
    }

public inline val Fragment.extraOffLabel: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.extraOffLabel, TextView::class.java)
    }

private inline val AndroidExtensionsBase.couponCodeText: TextView?
    get() = findViewByIdCached(this, R.id.couponCodeText, TextView::class.java)

public inline val Activity.couponCodeText: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.couponCodeText, TextView::class.java)
    }

public inline val Fragment.couponCodeText: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.couponCodeText, TextView::class.java)
    }

private inline val AndroidExtensionsBase.couponCode: TextView?
    get() = findViewByIdCached(this, R.id.couponCode, TextView::class.java)

public inline val Activity.couponCode: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.couponCode, TextView::class.java)
    }

public inline val Fragment.couponCode: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.couponCode, TextView::class.java)
    }

/**
 * RealtimeBlurView comes from the mmin18 blur widget library, so this getter exposes that library
 * type to callers and ties them to it.
 */
private inline val AndroidExtensionsBase.couponCodeBlur: RealtimeBlurView?
    get() = findViewByIdCached(this, R.id.couponCodeBlur, RealtimeBlurView::class.java)

public inline val Activity.couponCodeBlur: RealtimeBlurView?
    get() {
        val base = this as AndroidExtensionsBase
        // Requesting RealtimeBlurView::class.java hands the caller that type directly, so no
        // further cast is needed.
        return base.findViewByIdCached(base, R.id.couponCodeBlur, RealtimeBlurView::class.java)
    }

public inline val Fragment.couponCodeBlur: RealtimeBlurView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.couponCodeBlur, RealtimeBlurView::class.java)
    }

/**
 * applyButtonGroup is a FrameLayout while applyButton is a TextView, and the two use separate
 * lookups with separate ids.
 */
private inline val AndroidExtensionsBase.applyButtonGroup: FrameLayout?
    get() = findViewByIdCached(this, R.id.applyButtonGroup, FrameLayout::class.java)

public inline val Activity.applyButtonGroup: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.applyButtonGroup, FrameLayout::class.java)
    }

public inline val Fragment.applyButtonGroup: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.applyButtonGroup, FrameLayout::class.java)
    }

private inline val AndroidExtensionsBase.applyButton: TextView?
    get() = findViewByIdCached(this, R.id.applyButton, TextView::class.java)

public inline val Activity.applyButton: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        // The nullable return type makes callers handle a null result, for example with
        // applyButton?.setOnClickListener.
        return base.findViewByIdCached(base, R.id.applyButton, TextView::class.java)
    }

public inline val Fragment.applyButton: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.applyButton, TextView::class.java)
    }
