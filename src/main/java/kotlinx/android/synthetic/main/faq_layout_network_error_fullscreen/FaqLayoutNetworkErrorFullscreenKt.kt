/*
 * Mirrors the error view properties for the full-screen network error layout, giving Activity and
 * Fragment typed access to its image, headline, text view and retry button. Each getter casts the
 * receiver to AndroidExtensionsBase and fetches the view through findViewByIdCached by id and
 * class. The ids come from the shared commonresourcelib R class and match the error view package,
 * so importing both packages into one file makes these property names ambiguous.
 */
package kotlinx.android.synthetic.main.faq_layout_network_error_fullscreen

import android.app.Activity

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress("IMPLICIT_CAST_TO_ANY", "NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline fun AndroidExtensionsBase.getErrorImage(): AppCompatImageView = findViewByIdCached(this,
        R.id.errorImage, AppCompatImageView::class.java)

/**
 * Because this getter is inlined, its id and class are compiled into each caller, and editing them
 * requires rebuilding those callers.
 */
public inline val Activity.errorImage: AppCompatImageView
    get() {
        // An Activity that does not implement AndroidExtensionsBase fails this cast with
        // ClassCastException.
        val base = this as AndroidExtensionsBase
        // The same base object is both the receiver and the first argument, and
        // AppCompatImageView::class.java sets the returned type.
        return base.findViewByIdCached(base, R.id.errorImage, AppCompatImageView::class.java)
    }

/**
 * The Fragment variant repeats the Activity lookup, so it carries the same cast requirement.
 */
public inline val Fragment.errorImage: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.errorImage, AppCompatImageView::class.java)
    }

@Suppress("IMPLICIT_CAST_TO_ANY", "NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline fun AndroidExtensionsBase.getErrorHeadline(): AppCompatTextView = findViewByIdCached(this,
        R.id.errorHeadline, AppCompatTextView::class.java)

public inline val Activity.errorHeadline: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.errorHeadline, AppCompatTextView::class.java)
    }

public inline val Fragment.errorHeadline: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.errorHeadline, AppCompatTextView::class.java)
    }

@Suppress("IMPLICIT_CAST_TO_ANY", "NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline fun AndroidExtensionsBase.getAppCompatTextView(): AppCompatTextView = findViewByIdCached(this,
        R.id.appCompatTextView, AppCompatTextView::class.java)

public inline val Activity.appCompatTextView: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.appCompatTextView, AppCompatTextView::class.java)
    }

public inline val Fragment.appCompatTextView: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.appCompatTextView, AppCompatTextView::class.java)
    }

@Suppress("IMPLICIT_CAST_TO_ANY", "NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline fun AndroidExtensionsBase.getRetryButton(): AppCompatButton = findViewByIdCached(this,
        R.id.retryButton, AppCompatButton::class.java)

/**
 * Only the view is returned, with no listener attached, and callers wire up the retry action
 * themselves.
 */
public inline val Activity.retryButton: AppCompatButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.retryButton, AppCompatButton::class.java)
    }

public inline val Fragment.retryButton: AppCompatButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.retryButton, AppCompatButton::class.java)
    }
