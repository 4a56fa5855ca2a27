/*
 * Gives activities and fragments typed access to the five views of a contact-us case item: title,
 * time and description texts, a state image and a state text. Each public getter casts its
 * receiver to AndroidExtensionsBase and asks findViewByIdCached for the view with the matching
 * R.id and class. Every id has three getters: one on AndroidExtensionsBase, one on Activity and
 * one on Fragment. The file-level suppression covers these inline getters, whose bodies are copied
 * into each caller.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.item_contact_us_cases

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is already an AndroidExtensionsBase, so this variant needs no cast.
 */
private inline val AndroidExtensionsBase.view_text_title: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_title, AppCompatTextView::class.java)

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the lookups.
public inline val Activity.view_text_title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.view_text_title, AppCompatTextView::class.java)
    }

/**
 * The cast throws ClassCastException for a Fragment that does not implement AndroidExtensionsBase,
 * so the first read in such a fragment fails.
 */
public inline val Fragment.view_text_title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.view_text_title, AppCompatTextView::class.java)
    }

private inline val AndroidExtensionsBase.view_text_time: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_time, AppCompatTextView::class.java)

/**
 * Uses the same cast-then-lookup pattern as the title getters; only the id changes.
 */
public inline val Activity.view_text_time: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.view_text_time, AppCompatTextView::class.java)
    }

public inline val Fragment.view_text_time: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.view_text_time, AppCompatTextView::class.java)
    }

private inline val AndroidExtensionsBase.view_text_describe: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_describe, AppCompatTextView::class.java)

public inline val Activity.view_text_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.view_text_describe, AppCompatTextView::class.java)
    }

public inline val Fragment.view_text_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.view_text_describe, AppCompatTextView::class.java)
    }

private inline val AndroidExtensionsBase.view_image_state: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_image_state, AppCompatImageView::class.java)

/**
 * The class argument here is AppCompatImageView, matching the declared return type, so changing
 * one means changing the other.
 */
public inline val Activity.view_image_state: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.view_image_state, AppCompatImageView::class.java)
    }

public inline val Fragment.view_image_state: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.view_image_state, AppCompatImageView::class.java)
    }

private inline val AndroidExtensionsBase.view_text_state: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_state, AppCompatTextView::class.java)

public inline val Activity.view_text_state: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.view_text_state, AppCompatTextView::class.java)
    }

/**
 * This is the last of the five ids; adding a view to this layout means adding all three getters in
 * the same pattern.
 */
public inline val Fragment.view_text_state: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.view_text_state, AppCompatTextView::class.java)
    }
