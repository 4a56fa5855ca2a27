/*
 * Supplies Activity and Fragment accessors for the text and image views of a checkout item. Each
 * public accessor casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with
 * itself as owner, an id from the shop module's R class and the expected view class, returning a
 * non-null typed view. An Activity or Fragment that does not implement AndroidExtensionsBase fails
 * the cast with ClassCastException on the first call.
 */
package kotlinx.android.synthetic.main.checkout_item_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is already AndroidExtensionsBase, so this overload skips the cast and uses this as
 * both target and owner.
 */
private fun AndroidExtensionsBase.getTitleTextView(): TextView =
        findViewByIdCached(this, R.id.titleTextView, TextView::class.java)

fun Activity.getTitleTextView(): TextView {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.titleTextView, TextView::class.java)
}

fun Fragment.getTitleTextView(): TextView {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.titleTextView, TextView::class.java)
}

private fun AndroidExtensionsBase.getSubtitleTextView(): TextView =
        findViewByIdCached(this, R.id.subtitleTextView, TextView::class.java)

fun Activity.getSubtitleTextView(): TextView {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.subtitleTextView, TextView::class.java)
}

fun Fragment.getSubtitleTextView(): TextView {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.subtitleTextView, TextView::class.java)
}

/**
 * The error text has its own id and accessor; whether it is shown is left to the caller, since
 * these functions only look views up.
 */
private fun AndroidExtensionsBase.getErrorTextView(): TextView =
        findViewByIdCached(this, R.id.errorTextView, TextView::class.java)

fun Activity.getErrorTextView(): TextView {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.errorTextView, TextView::class.java)
}

fun Fragment.getErrorTextView(): TextView {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.errorTextView, TextView::class.java)
}

private fun AndroidExtensionsBase.getArrowImageView(): ImageView =
        findViewByIdCached(this, R.id.arrowImageView, ImageView::class.java)

/**
 * The arrow is the one ImageView in this file, so its class argument differs from the TextView
 * lookups above.
 */
fun Activity.getArrowImageView(): ImageView {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.arrowImageView, ImageView::class.java)
}

fun Fragment.getArrowImageView(): ImageView {
    val base: AndroidExtensionsBase = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.arrowImageView, ImageView::class.java)
}
