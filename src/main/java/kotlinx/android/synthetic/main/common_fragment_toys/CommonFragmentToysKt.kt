/*
 * Gives Activity and Fragment code typed access to nine views of the common_fragment_toys layout:
 * a GlobalToolbar, a ConstraintLayout, five TextViews and two RecyclerViews. For every id there
 * are three functions making the same findViewByIdCached call with the id and the expected Class.
 * One is private on AndroidExtensionsBase; the public inline ones on Activity and Fragment first
 * cast their receiver to AndroidExtensionsBase. Callers therefore need an Activity or Fragment
 * class that implements that interface.
 */
package kotlinx.android.synthetic.main.common_fragment_toys

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Only compiler warnings are affected by these suppressions; the lookup below behaves the same
 * without them.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getToolbar(): GlobalToolbar {
    return findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
}

/**
 * GlobalToolbar is a view class from commonresourcelib. The Class token must match the declared
 * return, so if the layout's toolbar becomes another class, this type and the Class argument
 * change together.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getToolbar(): GlobalToolbar {
    // If this Activity does not implement AndroidExtensionsBase, the cast throws
    // ClassCastException before any lookup happens.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getToolbar(): GlobalToolbar {
    // Here the Fragment itself is cast, so implementing AndroidExtensionsBase on the host Activity
    // alone does not satisfy this accessor.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getLayout_user_image(): ConstraintLayout {
    return findViewByIdCached(this, R.id.layout_user_image, ConstraintLayout::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getLayout_user_image(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_user_image, ConstraintLayout::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getLayout_user_image(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_user_image, ConstraintLayout::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getMy_toys_text(): TextView {
    return findViewByIdCached(this, R.id.my_toys_text, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getMy_toys_text(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.my_toys_text, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getMy_toys_text(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.my_toys_text, TextView::class.java)
}

/**
 * This id is distinct from my_toys_text and has its own lookup. Nothing in these accessors keeps
 * the two views in step, so callers set each one.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getMy_toys_mirror_text(): TextView {
    return findViewByIdCached(this, R.id.my_toys_mirror_text, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getMy_toys_mirror_text(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.my_toys_mirror_text, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getMy_toys_mirror_text(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.my_toys_mirror_text, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getDont_have_toys_message(): TextView {
    return findViewByIdCached(this, R.id.dont_have_toys_message, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getDont_have_toys_message(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dont_have_toys_message, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getDont_have_toys_message(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dont_have_toys_message, TextView::class.java)
}

/**
 * This layout holds two RecyclerViews and only the id tells them apart. Passing
 * available_toys_recycler_view where my_toys_recycler_view is meant still compiles and returns the
 * other list.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getMy_toys_recycler_view(): RecyclerView {
    return findViewByIdCached(this, R.id.my_toys_recycler_view, RecyclerView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getMy_toys_recycler_view(): RecyclerView {
    // Because the call is inlined, R.id.my_toys_recycler_view is fixed into each caller's body; a
    // change to the id or type here takes effect there only after recompiling.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.my_toys_recycler_view, RecyclerView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getMy_toys_recycler_view(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.my_toys_recycler_view, RecyclerView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getAvailable_toys_text(): TextView {
    return findViewByIdCached(this, R.id.available_toys_text, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getAvailable_toys_text(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.available_toys_text, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getAvailable_toys_text(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.available_toys_text, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getAvailable_toys_mirror_text(): TextView {
    return findViewByIdCached(this, R.id.available_toys_mirror_text, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getAvailable_toys_mirror_text(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.available_toys_mirror_text, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getAvailable_toys_mirror_text(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.available_toys_mirror_text, TextView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline fun AndroidExtensionsBase.getAvailable_toys_recycler_view(): RecyclerView {
    return findViewByIdCached(this, R.id.available_toys_recycler_view, RecyclerView::class.java)
}

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Activity.getAvailable_toys_recycler_view(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.available_toys_recycler_view, RecyclerView::class.java)
}

/**
 * This is the Fragment version of the last id. The cast is on the Fragment, and the Class argument
 * must stay equal to the RecyclerView return type.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun Fragment.getAvailable_toys_recycler_view(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.available_toys_recycler_view, RecyclerView::class.java)
}
