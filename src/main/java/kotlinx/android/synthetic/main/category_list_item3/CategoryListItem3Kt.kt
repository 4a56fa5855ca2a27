/*
 * Lets an Activity or Fragment that shows the category_list_item3 layout reach its views as typed
 * extension properties, with one public getter per receiver type for each view. Each getter casts
 * its receiver to AndroidExtensionsBase. It then asks that object's findViewByIdCached for the
 * R.id value and expected class, so any lookup state belongs to the host. The suppression covers
 * these public inline getters calling members that are not public, since inlining copies each body
 * into the caller. The sibling view package defines the same names on View, so importing both
 * makes those names ambiguous.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.category_list_item3

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.AutoScalingTextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.categoryImage: AppCompatImageView
    get() = findViewByIdCached(this, R.id.categoryImage, AppCompatImageView::class.java)

/**
 * ID: [ com.dorrefen.foreoapp.shop.R.id.categoryImage]
 * View Type: [androidx.appcompat.widget.AppCompatImageView]
 */
public inline val Activity.categoryImage: AppCompatImageView
    get() {
        // This is an unchecked cast: the Activity must implement AndroidExtensionsBase, or reading
        // the property throws ClassCastException before any lookup.
        val base = this as AndroidExtensionsBase
        // The same object is both the method receiver and the first argument, so no other host
        // takes part in the lookup.
        return base.findViewByIdCached(base, R.id.categoryImage, AppCompatImageView::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoapp.shop.R.id.categoryImage]
 * View Type: [androidx.appcompat.widget.AppCompatImageView]
 */
public inline val Fragment.categoryImage: AppCompatImageView
    get() {
        // A Fragment has the same rules: it must implement AndroidExtensionsBase, and with no
        // backing field the lookup runs on every read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.categoryImage, AppCompatImageView::class.java)
    }

private inline val AndroidExtensionsBase.textGroup: LinearLayout
    get() = findViewByIdCached(this, R.id.textGroup, LinearLayout::class.java)

/**
 * ID: [ com.dorrefen.foreoapp.shop.R.id.textGroup]
 * View Type: [android.widget.LinearLayout]
 */
public inline val Activity.textGroup: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textGroup, LinearLayout::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoapp.shop.R.id.textGroup]
 * View Type: [android.widget.LinearLayout]
 */
public inline val Fragment.textGroup: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textGroup, LinearLayout::class.java)
    }

private inline val AndroidExtensionsBase.title: AutoScalingTextView
    get() = findViewByIdCached(this, R.id.title, AutoScalingTextView::class.java)

/**
 * ID: [ com.dorrefen.foreoapp.shop.R.id.title]
 * View Type: [com.dorrefen.foreoapp.shop.AutoScalingTextView]
 */
public inline val Activity.title: AutoScalingTextView
    get() {
        // Resolves to the AutoScalingTextView subclass, so callers get its API directly instead of
        // a plain TextView.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.title, AutoScalingTextView::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoapp.shop.R.id.title]
 * View Type: [com.dorrefen.foreoapp.shop.AutoScalingTextView]
 */
public inline val Fragment.title: AutoScalingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.title, AutoScalingTextView::class.java)
    }

private inline val AndroidExtensionsBase.description: AutoScalingTextView
    get() = findViewByIdCached(this, R.id.description, AutoScalingTextView::class.java)

/**
 * ID: [ com.dorrefen.foreoapp.shop.R.id.description]
 * View Type: [com.dorrefen.foreoapp.shop.AutoScalingTextView]
 */
public inline val Activity.description: AutoScalingTextView
    get() {
        // Uses the same class as title; the two getters differ only in the R.id they pass.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.description, AutoScalingTextView::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoapp.shop.R.id.description]
 * View Type: [com.dorrefen.foreoapp.shop.AutoScalingTextView]
 */
public inline val Fragment.description: AutoScalingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.description, AutoScalingTextView::class.java)
    }

private inline val AndroidExtensionsBase.shopNow: AppCompatTextView
    get() = findViewByIdCached(this, R.id.shopNow, AppCompatTextView::class.java)

/**
 * ID: [ com.dorrefen.foreoapp.shop.R.id.shopNow]
 * View Type: [androidx.appcompat.widget.AppCompatTextView]
 */
public inline val Activity.shopNow: AppCompatTextView
    get() {
        // Typed as AppCompatTextView, unlike title and description, so only that class's API is
        // visible here.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.shopNow, AppCompatTextView::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoapp.shop.R.id.shopNow]
 * View Type: [androidx.appcompat.widget.AppCompatTextView]
 */
public inline val Fragment.shopNow: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.shopNow, AppCompatTextView::class.java)
    }

private inline val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached(this, R.id.divider, View::class.java)

/**
 * ID: [ com.dorrefen.foreoapp.shop.R.id.divider]
 * View Type: [android.view.View]
 */
public inline val Activity.divider: View
    get() {
        // Declared with the base View class, so the divider exposes no narrower API to callers.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.divider, View::class.java)
    }

/**
 * ID: [ com.dorrefen.foreoapp.shop.R.id.divider]
 * View Type: [android.view.View]
 */
public inline val Fragment.divider: View
    get() {
        // Like every getter here, this casts first, so a Fragment lacking AndroidExtensionsBase
        // fails with ClassCastException instead of returning a view.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.divider, View::class.java)
    }
