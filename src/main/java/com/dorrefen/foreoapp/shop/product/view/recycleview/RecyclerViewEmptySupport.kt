/*
 * An adapter data observer ties the adapter's item count to two views, this list and an optional
 * empty view, and shows exactly one of them. setAdapter moves the observer from the old adapter to
 * the new one. Both setAdapter and setEmptyView check again at once, so they can be called in
 * either order.
 */
package com.dorrefen.foreoapp.shop.product.view.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that shows its empty view, and tells the listener, whenever its adapter has no items.
 */
class RecyclerViewEmptySupport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    interface EmptyLayoutListener {
        fun onShowEmptyLayout()

        fun onHideEmptyLayout()
    }

    private var emptyView: View? = null
    private var emptyLayoutListener: EmptyLayoutListener? = null

    /**
     * Full changes, inserts and removals each trigger a check; moves and in-place item changes
     * keep the count and do not.
     */
    private val emptyObserver = object : AdapterDataObserver() {
        override fun onChanged() = checkIfEmpty()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = checkIfEmpty()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkIfEmpty()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(emptyObserver)
        checkIfEmpty()
    }

    fun setEmptyView(emptyView: View?, listener: EmptyLayoutListener? = null) {
        this.emptyView = emptyView
        emptyLayoutListener = listener
        checkIfEmpty()
    }

    private fun checkIfEmpty() {
        // With no adapter set, neither view is touched and the listener is not told.
        val adapter = adapter ?: return
        val empty = adapter.itemCount == 0
        emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
        visibility = if (empty) View.GONE else View.VISIBLE
        if (empty) emptyLayoutListener?.onShowEmptyLayout() else emptyLayoutListener?.onHideEmptyLayout()
    }
}
