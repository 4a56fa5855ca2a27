/*
 * Gives Activity and Fragment code typed access to six views of the
 * common_faq_vierpager2_technologies_item layout: one ImageView, four TextViews and one
 * RecyclerView. Each public accessor casts its receiver to AndroidExtensionsBase, then calls
 * findViewByIdCached with that base, one R.id from commonresourcelib and the Class of the declared
 * return type. Every id also has a private AndroidExtensionsBase variant that makes the same call
 * without a cast.
 */
package kotlinx.android.synthetic.main.common_faq_vierpager2_technologies_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The suppressions only silence compiler warnings, such as NOTHING_TO_INLINE for an inline
 * function with no lambda parameter and the unchecked-cast and platform-class ones; they do not
 * alter what runs.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getItem_image(): ImageView {
    return findViewByIdCached(this, R.id.item_image, ImageView::class.java)
}

/**
 * A public inline function cannot reference private declarations, because its body is copied into
 * each caller. That is why this accessor repeats the lookup rather than delegating to the private
 * helper above.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getItem_image(): ImageView {
    // Unchecked cast: an Activity that does not implement AndroidExtensionsBase throws
    // ClassCastException here, at the caller's site.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.item_image, ImageView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getItem_image(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.item_image, ImageView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getTv_content1_title(): TextView {
    return findViewByIdCached(this, R.id.tv_content1_title, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getTv_content1_title(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_content1_title, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getTv_content1_title(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_content1_title, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getRv_desc1(): RecyclerView {
    return findViewByIdCached(this, R.id.rv_desc1, RecyclerView::class.java)
}

/**
 * The id and Class token are inlined into callers, so a change to R.id.rv_desc1 or the
 * RecyclerView type here reaches them only once they are recompiled.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getRv_desc1(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_desc1, RecyclerView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getRv_desc1(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_desc1, RecyclerView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getTv_desc1(): TextView {
    return findViewByIdCached(this, R.id.tv_desc1, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getTv_desc1(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_desc1, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getTv_desc1(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_desc1, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getTv_content2_title(): TextView {
    return findViewByIdCached(this, R.id.tv_content2_title, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getTv_content2_title(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_content2_title, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getTv_content2_title(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_content2_title, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getTv_desc2(): TextView {
    return findViewByIdCached(this, R.id.tv_desc2, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getTv_desc2(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_desc2, TextView::class.java)
}

/**
 * The return type and the Class argument must name the same view class; if tv_desc2 changes type
 * in the layout, update both together.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getTv_desc2(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_desc2, TextView::class.java)
}
