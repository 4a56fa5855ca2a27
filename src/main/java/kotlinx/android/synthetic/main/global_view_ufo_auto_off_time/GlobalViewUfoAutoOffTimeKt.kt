/*
 * Lets an Activity or Fragment read four child views (size, minus, value label and plus) as typed
 * properties. Each public getter casts its receiver to AndroidExtensionsBase. It then calls
 * findViewByIdCached and passes that base both as the receiver and as the owner argument, so every
 * lookup runs through the base object. The file-level Suppress silences the compiler diagnostic
 * about public inline getters calling less visible code.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.global_view_ufo_auto_off_time

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private form of the lookup for a receiver already typed as AndroidExtensionsBase. The public
 * getters below repeat its body inline instead of calling it.
 */
private inline val AndroidExtensionsBase.`view_size`: View
    get() = findViewByIdCached(this, R.id.view_size, View::class.java)

public inline val Activity.`view_size`: View
    get() {
        // This cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_size, View::class.java)
    }

public inline val Fragment.`view_size`: View
    get() {
        // The same rule holds for a Fragment: it must implement AndroidExtensionsBase, or this
        // cast throws.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_size, View::class.java)
    }

private inline val AndroidExtensionsBase.`view_action_minus`: ImageView
    get() = findViewByIdCached(this, R.id.view_action_minus, ImageView::class.java)

public inline val Activity.`view_action_minus`: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_action_minus, ImageView::class.java)
    }

public inline val Fragment.`view_action_minus`: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_action_minus, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.`view_text_value`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_value, AppCompatTextView::class.java)

/**
 * The class argument fixes the returned type to AppCompatTextView.
 */
public inline val Activity.`view_text_value`: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_text_value, AppCompatTextView::class.java)
    }

public inline val Fragment.`view_text_value`: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_text_value, AppCompatTextView::class.java)
    }

private inline val AndroidExtensionsBase.`view_action_plus`: ImageView
    get() = findViewByIdCached(this, R.id.view_action_plus, ImageView::class.java)

public inline val Activity.`view_action_plus`: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_action_plus, ImageView::class.java)
    }

public inline val Fragment.`view_action_plus`: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_action_plus, ImageView::class.java)
    }
