/*
 * Compares an old and a new CouponProduct list for DiffUtil, so a RecyclerView adapter only
 * rebinds and animates the rows that changed.
 */
package com.dorrefen.foreoapp.shop.product.list

import androidx.recyclerview.widget.DiffUtil

import com.dorrefen.foreoapp.shop.product.model.CouponProduct

class ProductDiffCallback(
        private val oldList: List<CouponProduct>,
        private val newList: List<CouponProduct>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Row identity is the wrapped product's id, so an entry whose other fields changed is treated
     * as the same row.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].product.id == newList[newItemPosition].product.id
    }

    /**
     * Uses CouponProduct's equals, so same-id entries that are not equal get rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
