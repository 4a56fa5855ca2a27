/*
 * Typed access to the views of the address book child item layout for activities and fragments in
 * this module, using the shop module's ids. Each Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with that object, the id and the expected
 * class. A private AndroidExtensionsBase form for each id makes the same call without the cast.
 * All accessors are internal and inline, so only this module can use them, and their bodies are
 * copied into each caller.
 */
package kotlinx.android.synthetic.main.item_address_book_child

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * Guideline is a ConstraintLayout helper. Passing its class means the result comes back typed as
 * Guideline.
 */
private inline val AndroidExtensionsBase.guideline: Guideline
    get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * Internal rather than public, unlike the blog module's accessors, so callers in other modules
 * cannot use this property.
 */
internal inline val Activity.guideline: Guideline
    get() {
        // This precondition is not checked at compile time: an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException on any read of this property.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.guideline, Guideline::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
internal inline val Fragment.guideline: Guideline
    get() {
        // The Fragment form makes the same cast, so a Fragment must implement
        // AndroidExtensionsBase as well.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.guideline, Guideline::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * Private form for this file only. The receiver already has the base type, so it calls
 * findViewByIdCached on itself directly.
 */
private inline val AndroidExtensionsBase.tv_default_address: TextView
    get() = findViewByIdCached(this, R.id.tv_default_address, TextView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
internal inline val Activity.tv_default_address: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // The id, class and receiver are copied into every inlined caller. Renaming
        // tv_default_address in the layout means changing both the Activity and Fragment getters.
        return base.findViewByIdCached(base, R.id.tv_default_address, TextView::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
internal inline val Fragment.tv_default_address: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_default_address, TextView::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
private inline val AndroidExtensionsBase.tv_name_address_book: TextView
    get() = findViewByIdCached(this, R.id.tv_name_address_book, TextView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * The name label follows the same cast-then-lookup path and returns a TextView.
 */
internal inline val Activity.tv_name_address_book: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_name_address_book, TextView::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
internal inline val Fragment.tv_name_address_book: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_name_address_book, TextView::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
private inline val AndroidExtensionsBase.tv_address: TextView
    get() = findViewByIdCached(this, R.id.tv_address, TextView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * Each read repeats both the cast and the findViewByIdCached call, because nothing in this file
 * stores the result.
 */
internal inline val Activity.tv_address: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_address, TextView::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
internal inline val Fragment.tv_address: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_address, TextView::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * The edit icon is typed as ImageView, so callers can set its drawable or click handling without a
 * further cast.
 */
private inline val AndroidExtensionsBase.iv_edit_address: ImageView
    get() = findViewByIdCached(this, R.id.iv_edit_address, ImageView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
internal inline val Activity.iv_edit_address: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_edit_address, ImageView::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * This is the last Fragment getter. Like the others, it throws ClassCastException before the
 * lookup if the Fragment does not implement AndroidExtensionsBase.
 */
internal inline val Fragment.iv_edit_address: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_edit_address, ImageView::class.java)
    }
