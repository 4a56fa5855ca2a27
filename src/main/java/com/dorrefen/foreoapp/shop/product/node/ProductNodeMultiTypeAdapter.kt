/*
 * Binds ProductNodeResource items by handing each view type to a renderer stored in
 * ProductNodeMultiTypeDelegate's multiType map. Before each render, convert gives that renderer
 * the theme, the click callback and the items before and after it. A type with no renderer becomes
 * a zero-sized hidden row. The playback and release calls are forwarded to every renderer in the
 * map.
 */
package com.dorrefen.foreoapp.shop.product.node

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.util.forEach

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.setWidthAndHeight

class ProductNodeMultiTypeAdapter(
        private val themeStyle: ThemeStyle? = null,
        private val isFoodSupplements: Boolean = false,
        private val onItemClickBlock: (eventName: Bundle, eventType: String?, destination: Pair<String, Bundle>?) -> Unit
) : BaseDelegateMultiAdapter<ProductNodeResource, BaseViewHolder>() {

    /**
     * Kept as a field so that convert and the playback methods can reach the renderer map after
     * construction.
     */
    private val delegate: ProductNodeMultiTypeDelegate

    init {
        delegate = ProductNodeMultiTypeDelegate(isFoodSupplements)
        setMultiTypeDelegate(delegate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            super.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
            super.onBindViewHolder(holder, position)


    override fun convert(holder: BaseViewHolder, item: ProductNodeResource) {
        // The holder is marked non-recyclable, so RecyclerView will not reuse this item's view for
        // other positions.
        holder.setIsRecyclable(false)
        val position = holder.layoutPosition

        // There is one renderer per view type, shared by all holders of that type. Its theme,
        // callback and neighbour fields are overwritten on every bind before render.
        val convert = delegate.multiType.get(holder.itemViewType)
        if (convert != null) {
            convert.apply {
                setOnItemClickCallback(onItemClickBlock)
                themeStyle = this@ProductNodeMultiTypeAdapter.themeStyle
                // layoutPosition can be negative when the holder is not laid out, and then no
                // neighbours are set. At position 0, getOrNull(-1) gives a null prevNode and
                // nextNode is data[1].
                if (position >= 0) {
                    prevNode = data.getOrNull(position - 1)
                    nextNode = data.getOrNull(position + 1)
                } else {
                    prevNode = null
                    nextNode = null
                }
                render(holder, item, "")
            }
        } else {
            setGoneAndClearWidthAndHeight(holder.itemView)
        }
    }

    /**
     * Zero size and hiding together keep an item with an unknown type from taking any space in the
     * list.
     */
    private fun setGoneAndClearWidthAndHeight(itemView: View) {
        itemView.setWidthAndHeight(0, 0)
        itemView.setVisible(false)
    }

    fun release() {
        // Each renderer releases its own resources; the adapter itself holds none.
        delegate.multiType.forEach { _, value ->
            value.release()
        }
    }

    fun managerVideoPlay() {
        delegate.multiType.forEach { _, value ->
            value.managerVideoPlay()
        }
    }

    fun pauseVideo() {
        delegate.multiType.forEach { _, value ->
            value.pauseVideo()
        }
    }
}
