/*
 * Provides typed Activity and Fragment properties for the home variant of the small blog article
 * item: the image, title, description, group container, comment count and date, with no line view.
 * The ids resolve against the presentation module's R rather than the blog module's. Each public
 * getter casts its receiver to AndroidExtensionsBase and hands the id and expected class to that
 * base's findViewByIdCached, which performs the lookup.
 */
@file:JvmName("ItemBlogArticleSmallHomeKt")

package kotlinx.android.synthetic.main.item_blog_article_small_home

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * These private receiver-side getters cover the same six ids. They are readable only inside this
 * file and need no cast.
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

/**
 * Reading this from an Activity that is not an AndroidExtensionsBase fails with ClassCastException
 * before any lookup. When the cast holds, the base itself is both the receiver and the first
 * argument of findViewByIdCached.
 */
val Activity.image: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.image, ImageView::class.java)
    }

/**
 * This is the Fragment form of the getter above, bound to the same id and the same cast rule. The
 * remaining Activity and Fragment pairs repeat this pattern for each id.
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

/**
 * As with every getter here, the declared TextView class is passed along so that
 * findViewByIdCached returns the view already typed.
 */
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
