/*
 * Exposes the newly added two-image menu row to Activities and Fragments. The row has a left half
 * and a right half that mirror each other, each with a ShadowLayout container, an ImageView, a
 * label TextView and a title TextView. Every widget has a private AndroidExtensionsBase getter
 * plus public Activity and Fragment getters. The public getters cast the receiver and call
 * findViewByIdCached with the id and the class to return. Because the getters are inline, the cast
 * and lookup are copied into each caller. The file-level Suppress silences the compiler check on
 * public inline code calling less visible declarations.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
@file:JvmName("HomeLayoutAdapterNewlyaddMenuContent2imgItemKt")

package kotlinx.android.synthetic.main.home_layout_adapter_newlyadd_menu_content_2img_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument is ShadowLayout from shadowlayoutlib, not a framework view, so the left
 * container comes back with its library type.
 */
private inline val AndroidExtensionsBase.left_shadow_layout: ShadowLayout
    get() = findViewByIdCached(this, R.id.left_shadow_layout, ShadowLayout::class.java)

public inline val Activity.left_shadow_layout: ShadowLayout
    get() {
        // The Activity is both the cast receiver and the owner argument. An Activity that does not
        // implement AndroidExtensionsBase fails here with ClassCastException.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.left_shadow_layout, ShadowLayout::class.java)
    }

public inline val Fragment.left_shadow_layout: ShadowLayout
    get() {
        // This is the same lookup for a Fragment. The Fragment itself, not its host Activity, is
        // the owner passed to findViewByIdCached.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.left_shadow_layout, ShadowLayout::class.java)
    }

private inline val AndroidExtensionsBase.ivType2ImgLeft: ImageView
    get() = findViewByIdCached(this, R.id.ivType2ImgLeft, ImageView::class.java)

public inline val Activity.ivType2ImgLeft: ImageView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivType2ImgLeft, ImageView::class.java)
    }

public inline val Fragment.ivType2ImgLeft: ImageView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivType2ImgLeft, ImageView::class.java)
    }

/**
 * This getter sits between the left image and left title getters. The matching id for the other
 * half is tv_label2.
 */
private inline val AndroidExtensionsBase.tv_label1: TextView
    get() = findViewByIdCached(this, R.id.tv_label1, TextView::class.java)

public inline val Activity.tv_label1: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label1, TextView::class.java)
    }

public inline val Fragment.tv_label1: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label1, TextView::class.java)
    }

/**
 * The left title getters close the left group. Each id in that group has a twin below, so renaming
 * an id in the layout means updating its private getter and both public getters.
 */
private inline val AndroidExtensionsBase.tvMenuItemTitleLeft: TextView
    get() = findViewByIdCached(this, R.id.tvMenuItemTitleLeft, TextView::class.java)

public inline val Activity.tvMenuItemTitleLeft: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMenuItemTitleLeft, TextView::class.java)
    }

public inline val Fragment.tvMenuItemTitleLeft: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMenuItemTitleLeft, TextView::class.java)
    }

/**
 * The right half starts here and repeats the left pattern. Only the ids differ; the receiver
 * handling is the same.
 */
private inline val AndroidExtensionsBase.right_shadow_layout: ShadowLayout
    get() = findViewByIdCached(this, R.id.right_shadow_layout, ShadowLayout::class.java)

public inline val Activity.right_shadow_layout: ShadowLayout
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_shadow_layout, ShadowLayout::class.java)
    }

public inline val Fragment.right_shadow_layout: ShadowLayout
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_shadow_layout, ShadowLayout::class.java)
    }

private inline val AndroidExtensionsBase.ivType2ImgRight: ImageView
    get() = findViewByIdCached(this, R.id.ivType2ImgRight, ImageView::class.java)

/**
 * An inline val has no backing field, so every read of the right image makes a fresh
 * findViewByIdCached call.
 */
public inline val Activity.ivType2ImgRight: ImageView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivType2ImgRight, ImageView::class.java)
    }

public inline val Fragment.ivType2ImgRight: ImageView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivType2ImgRight, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.tv_label2: TextView
    get() = findViewByIdCached(this, R.id.tv_label2, TextView::class.java)

public inline val Activity.tv_label2: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label2, TextView::class.java)
    }

/**
 * This Fragment getter casts the receiver like the others, and the cast is only verified at
 * runtime.
 */
public inline val Fragment.tv_label2: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label2, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tvMenuItemTitleRight: TextView
    get() = findViewByIdCached(this, R.id.tvMenuItemTitleRight, TextView::class.java)

public inline val Activity.tvMenuItemTitleRight: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMenuItemTitleRight, TextView::class.java)
    }

/**
 * This is the last Fragment getter. Together with the Activity getter for the same id, it mirrors
 * tvMenuItemTitleLeft.
 */
public inline val Fragment.tvMenuItemTitleRight: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMenuItemTitleRight, TextView::class.java)
    }
