/*
 * Offers inline Activity and Fragment properties for the size view, minus image, value text and
 * plus image of the minus-value-plus layout. Each public getter casts the host to
 * AndroidExtensionsBase, throwing ClassCastException if the host does not implement it. It then
 * asks findViewByIdCached on that same object, passed again as owner, for the R.id and class. The
 * ids and types match those in the gears value package, all taken from the same R. So the two
 * packages look up the same ids and differ only in which one a caller imports.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.global_view_minus_value_plus

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so the public inline getters below cannot call it and carry their own copy of this
 * lookup.
 */
private inline val AndroidExtensionsBase.view_size: View
    get() {
        return findViewByIdCached(this, R.id.view_size, View::class.java)
    }

public inline val Activity.view_size: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_size, View::class.java)
    }

public inline val Fragment.view_size: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_size, View::class.java)
    }

private inline val AndroidExtensionsBase.view_action_minus: ImageView
    get() {
        return findViewByIdCached(this, R.id.view_action_minus, ImageView::class.java)
    }

public inline val Activity.view_action_minus: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_action_minus, ImageView::class.java)
    }

public inline val Fragment.view_action_minus: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_action_minus, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.view_text_value: AppCompatTextView
    get() {
        return findViewByIdCached(this, R.id.view_text_value, AppCompatTextView::class.java)
    }

/**
 * The value text is requested as AppCompatTextView; the Fragment form below differs only in its
 * receiver, so either host reads it under the same name.
 */
public inline val Activity.view_text_value: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_text_value, AppCompatTextView::class.java)
    }

public inline val Fragment.view_text_value: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_text_value, AppCompatTextView::class.java)
    }

private inline val AndroidExtensionsBase.view_action_plus: ImageView
    get() {
        return findViewByIdCached(this, R.id.view_action_plus, ImageView::class.java)
    }

/**
 * The plus image mirrors the minus one: same ImageView type and the same cast-then-lookup steps,
 * only the id differs.
 */
public inline val Activity.view_action_plus: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_action_plus, ImageView::class.java)
    }

public inline val Fragment.view_action_plus: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_action_plus, ImageView::class.java)
    }
