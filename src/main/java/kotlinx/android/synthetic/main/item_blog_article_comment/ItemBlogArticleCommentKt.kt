/*
 * Gives an Activity or Fragment typed access to the four text views of a blog article comment
 * item, using ids from the blog package's R. Every public getter takes one path: cast the receiver
 * to AndroidExtensionsBase, then call findViewByIdCached on that base with the id and the TextView
 * class. Kotlin resolves members before extensions, so a property named author, description, date
 * or reply in the calling Activity or Fragment hides the matching getter here.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.item_blog_article_comment

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private counterpart for code that already holds an AndroidExtensionsBase; it skips the cast and
 * passes itself as the first argument.
 */
private inline val AndroidExtensionsBase.author: TextView
        get() = findViewByIdCached(this, R.id.author, TextView::class.java)

public inline val Activity.author: TextView
        get() {
            val base = this as AndroidExtensionsBase
            // The base is passed twice, as receiver and as first argument, matching the private
            // getter's call with this.
            return base.findViewByIdCached(base, R.id.author, TextView::class.java)
        }

public inline val Fragment.author: TextView
        get() {
            // A Fragment that does not implement AndroidExtensionsBase throws ClassCastException
            // here, so no lookup happens.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.author, TextView::class.java)
        }

private inline val AndroidExtensionsBase.description: TextView
        get() = findViewByIdCached(this, R.id.description, TextView::class.java)

public inline val Activity.description: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.description, TextView::class.java)
        }

public inline val Fragment.description: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.description, TextView::class.java)
        }

private inline val AndroidExtensionsBase.date: TextView
        get() = findViewByIdCached(this, R.id.date, TextView::class.java)

public inline val Activity.date: TextView
        get() {
            val base = this as AndroidExtensionsBase
            // No result is stored by this getter; each read of date calls findViewByIdCached
            // again.
            return base.findViewByIdCached(base, R.id.date, TextView::class.java)
        }

public inline val Fragment.date: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.date, TextView::class.java)
        }

private inline val AndroidExtensionsBase.reply: TextView
        get() = findViewByIdCached(this, R.id.reply, TextView::class.java)

public inline val Activity.reply: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.reply, TextView::class.java)
        }

/**
 * Differs from the Activity getter for reply only in receiver type; both run the same cast and
 * lookup.
 */
public inline val Fragment.reply: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.reply, TextView::class.java)
        }
