/*
 * Exposes the views of the small blog article item layout as typed properties on Activity and
 * Fragment: the image, title, description, group container, comment count, date and line. Each
 * public getter casts its receiver to AndroidExtensionsBase and asks that base for the view by id
 * through findViewByIdCached. Any caching therefore belongs to the base, not to this file. This
 * file shares its JvmName with the one in the view subpackage, which is allowed because the two
 * facade classes sit in different packages.
 */
@file:JvmName("ItemBlogArticleSmallKt")

package kotlinx.android.synthetic.main.item_blog_article_small

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * These private getters reach the same ids directly from an AndroidExtensionsBase receiver, so
 * they need no cast. Being private, they are visible only inside this file.
 */
private val AndroidExtensionsBase.image: ImageView
    get() = findViewByIdCached(this, R.id.image, ImageView::class.java)

private val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

private val AndroidExtensionsBase.description: TextView
    get() = findViewByIdCached(this, R.id.description, TextView::class.java)

private val AndroidExtensionsBase.view_group: RelativeLayout
    get() = findViewByIdCached(this, R.id.view_group, RelativeLayout::class.java)

private val AndroidExtensionsBase.view_text_comment_count: TextView
    get() = findViewByIdCached(this, R.id.view_text_comment_count, TextView::class.java)

private val AndroidExtensionsBase.date: TextView
    get() = findViewByIdCached(this, R.id.date, TextView::class.java)

private val AndroidExtensionsBase.line: View
    get() = findViewByIdCached(this, R.id.line, View::class.java)

/**
 * The cast uses as, so reading this from an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException before any lookup. When the cast holds, the base is both the receiver
 * and the first argument of findViewByIdCached.
 */
val Activity.image: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.image, ImageView::class.java)
    }

/**
 * This is the Fragment counterpart of the Activity getter and follows the same cast rule. Each id
 * below has one Activity getter and one Fragment getter built this way.
 */
val Fragment.image: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.image, ImageView::class.java)
    }

val Activity.title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.title, TextView::class.java)
    }

val Fragment.title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.title, TextView::class.java)
    }

val Activity.description: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.description, TextView::class.java)
    }

val Fragment.description: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.description, TextView::class.java)
    }

val Activity.view_group: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_group, RelativeLayout::class.java)
    }

val Fragment.view_group: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_group, RelativeLayout::class.java)
    }

val Activity.view_text_comment_count: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_text_comment_count, TextView::class.java)
    }

val Fragment.view_text_comment_count: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_text_comment_count, TextView::class.java)
    }

val Activity.date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.date, TextView::class.java)
    }

val Fragment.date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.date, TextView::class.java)
    }

/**
 * line is declared as a plain View, so callers get only View methods unless they cast further.
 */
val Activity.line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line, View::class.java)
    }

val Fragment.line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.line, View::class.java)
    }
