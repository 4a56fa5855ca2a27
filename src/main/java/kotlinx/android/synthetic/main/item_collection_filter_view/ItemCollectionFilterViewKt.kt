/*
 * Adds getters to Activity and Fragment receivers for four views identified by shop module ids: a
 * RelativeLayout header, a title TextView, an arrow ImageView and a RecyclerView. Each public
 * getter casts its receiver to AndroidExtensionsBase and asks it for the view through
 * findViewByIdCached, passing that same object as the first argument. The sibling view package
 * defines the same names for View receivers, so the import a caller picks decides which lookup it
 * gets.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.item_collection_filter_view

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress(
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "nothing_to_inline",
        "unused_anonymous_parameter"
)
private inline val AndroidExtensionsBase.rlTopHead: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlTopHead, RelativeLayout::class.java)

public inline val Activity.rlTopHead: RelativeLayout
    get() {
        // The cast is a precondition: if the Activity does not implement AndroidExtensionsBase,
        // the first read fails here with ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rlTopHead, RelativeLayout::class.java)
    }

public inline val Fragment.rlTopHead: RelativeLayout
    get() {
        // The same precondition holds for Fragments, so the Fragment class itself must implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rlTopHead, RelativeLayout::class.java)
    }

@Suppress(
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "nothing_to_inline",
        "unused_anonymous_parameter"
)
private inline val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public inline val Activity.tvTitle: TextView
    get() {
        // This uses the same receiver-as-first-argument call as rlTopHead; a tvTitle getter for
        // View receivers also exists in the sibling package.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java)
    }

public inline val Fragment.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java)
    }

@Suppress(
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "nothing_to_inline",
        "unused_anonymous_parameter"
)
private inline val AndroidExtensionsBase.ivArrowDown: ImageView
    get() = findViewByIdCached(this, R.id.ivArrowDown, ImageView::class.java)

public inline val Activity.ivArrowDown: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivArrowDown, ImageView::class.java)
    }

public inline val Fragment.ivArrowDown: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivArrowDown, ImageView::class.java)
    }

@Suppress(
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "nothing_to_inline",
        "unused_anonymous_parameter"
)
/**
 * This getter is inline, so the id and class are compiled into each caller, and a change to either
 * only takes effect in callers once they are rebuilt.
 */
private inline val AndroidExtensionsBase.flexbox_layoutRecyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.flexbox_layoutRecyclerView, RecyclerView::class.java)

public inline val Activity.flexbox_layoutRecyclerView: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.flexbox_layoutRecyclerView, RecyclerView::class.java)
    }

public inline val Fragment.flexbox_layoutRecyclerView: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.flexbox_layoutRecyclerView, RecyclerView::class.java)
    }
