/*
 * A list entry for a multi-type adapter. It carries an itemType from the companion constants
 * together with optional payloads: an image URL, node detail data or a resource item. itemType
 * defaults to the gallery image type.
 */
package com.dorrefen.foreoapp.shop.gallery

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorrefen.foreoapp.shop.api.NodeDetailResponseData
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource

data class ProductBannerDisplayItem(

    override val itemType: Int = TYPE_GALLERY_IMG,
    val imageUrl: String? = null,
    var nodeDetailata: NodeDetailResponseData? = null,
    var kvItem: ProductNodeResource? = null
) : MultiItemEntity {
    companion object {
        const val TYPE_GALLERY_IMG = 1
        const val TYPE_COVER_NODE_DETAIL = 2
        const val TYPE_COVER_NODE_KV = 3
    }

}
