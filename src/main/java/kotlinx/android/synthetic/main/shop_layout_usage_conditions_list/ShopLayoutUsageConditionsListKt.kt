/*
 * Adds a recycler_list getter to every Activity and Fragment. Each getter casts its receiver to
 * AndroidExtensionsBase and asks it, through findViewByIdCached, for the RecyclerView under that
 * id. A receiver that is not of that type throws ClassCastException on the first read.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.shop_layout_usage_conditions_list

import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val android.app.Activity.recycler_list: RecyclerView
    get() {
        val container = this as AndroidExtensionsBase
        // The container is both the object called and the first argument passed.
        return container.findViewByIdCached(this as AndroidExtensionsBase, R.id.recycler_list,
            RecyclerView::class.java)}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
public inline val androidx.fragment.app.Fragment.recycler_list: RecyclerView
    get() {
        val container = this as AndroidExtensionsBase
        return container.findViewByIdCached(this as AndroidExtensionsBase, R.id.recycler_list,
            RecyclerView::class.java)}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
    "FINAL_UPPER_BOUND",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
)
/**
 * Makes the same call directly on an AndroidExtensionsBase, with no cast that could fail.
 */
private inline val AndroidExtensionsBase.recycler_list: RecyclerView
    get() = this.findViewByIdCached(this, R.id.recycler_list, RecyclerView::class.java)
