/*
 * Gives activities and fragments typed access to the views of the author header item layout, and
 * also declares a private form on AndroidExtensionsBase for each id. Each public Activity or
 * Fragment getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached on it.
 * That call passes the same object as its first argument, along with the blog module's id and the
 * expected class. The cast is the precondition: a receiver that does not implement
 * AndroidExtensionsBase makes the getter throw ClassCastException. The getters are public and
 * inline, so their bodies, cast included, are copied into every caller.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.item_about_author_head_layout

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * This private form is visible only within this file. It works on a receiver that already is an
 * AndroidExtensionsBase, so it needs no cast and passes itself as the first argument.
 */
private inline val AndroidExtensionsBase.line2: View
    get() = findViewByIdCached(this, R.id.line2, View::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
public inline val Activity.line2: View
    get() {
        // This is a plain cast, not a safe cast: an Activity that does not implement
        // AndroidExtensionsBase throws here, before any lookup runs.
        val base = this as AndroidExtensionsBase
        // The same object is both the call target and the first argument, the same shape as the
        // private form above.
        return base.findViewByIdCached(base, R.id.line2, View::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
public inline val Fragment.line2: View
    get() {
        // A Fragment must implement AndroidExtensionsBase as well, or this getter throws
        // ClassCastException on every read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line2, View::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * Typed as TextView, so the class argument fixes the type that author_name hands back on each
 * receiver kind.
 */
private inline val AndroidExtensionsBase.author_name: TextView
    get() = findViewByIdCached(this, R.id.author_name, TextView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
public inline val Activity.author_name: TextView
    get() {
        // The Activity and Fragment getters repeat the cast and call instead of reusing the
        // private property, so each inlined caller carries the full lookup.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.author_name, TextView::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
public inline val Fragment.author_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.author_name, TextView::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
private inline val AndroidExtensionsBase.author_description: TextView
    get() = findViewByIdCached(this, R.id.author_description, TextView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
public inline val Activity.author_description: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.author_description, TextView::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
public inline val Fragment.author_description: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.author_description, TextView::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
/**
 * The author row container is typed as RelativeLayout. The layout must declare a compatible view
 * under R.id.rl_author for the typed result to hold.
 */
private inline val AndroidExtensionsBase.rl_author: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_author, RelativeLayout::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
public inline val Activity.rl_author: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_author, RelativeLayout::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
public inline val Fragment.rl_author: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_author, RelativeLayout::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
private inline val AndroidExtensionsBase.author_image: ImageView
    get() = findViewByIdCached(this, R.id.author_image, ImageView::class.java)

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
public inline val Activity.author_image: ImageView
    get() {
        // The cast runs on every read, so it fails the same way on the first or the hundredth
        // access if the Activity lacks AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.author_image, ImageView::class.java)
    }

@Suppress(
    "UNCHECKED_CAST", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED",
    "DEPRECATION"
)
public inline val Fragment.author_image: ImageView
    get() {
        // This is the last Fragment getter. Like the rest, it needs the Fragment to implement
        // AndroidExtensionsBase and passes ImageView as the expected class.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.author_image, ImageView::class.java)
    }
