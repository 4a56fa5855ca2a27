/*
 * Describes a shop link target chosen by type and turns it into a destination name plus an id
 * string. linkingAvailable and getLinkPair apply the same checks for each type, so a linking that
 * passes the first gives a non-null pair from the second.
 */
package com.dorrefen.foreoapp.shop.api.model

import android.util.Log
import java.io.Serializable
import java.util.Objects

data class NodeLinking(
    val linkType: String?, val link: String?, val type: String?,
    val bundle_id: Int?, val category_id_2: Int?, val collection_id: Int?,
    val product_ids: List<String>?
) : Serializable {
    /**
     * Equality and hash leave out linkType and link, so two linkings that differ only in those
     * count as equal and share a hash.
     */
    override fun hashCode() = Objects.hash(bundle_id, category_id_2, collection_id, product_ids, type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NodeLinking
        if (bundle_id != other.bundle_id) return false
        if (category_id_2 != other.category_id_2) return false
        if (collection_id != other.collection_id) return false
        if (product_ids != other.product_ids) return false
        if (type != other.type) return false
        return true
    }

    /**
     * True only for the four known types whose own id is present; a zero id or an empty product
     * list counts as missing.
     */
    fun linkingAvailable(): Boolean {
        return when (type) {
            "product" -> product_ids != null && product_ids.isNotEmpty()
            "collection" -> collection_id != null && collection_id != 0
            "bundle" -> bundle_id != null && bundle_id != 0
            "category_2" -> category_id_2 != null && category_id_2 != 0
            else -> false
        }
    }

    /**
     * For example, type "product" with ids ["12","34"] gives ("productDetail", "12,34"). A
     * missing, zero or empty id returns null from the whole method.
     */
    fun getLinkPair(): Pair<String, String>? {
        return when (type) {
            "product" -> Pair(
                "productDetail",
                product_ids?.takeIf { it.isNotEmpty() }?.joinToString(separator = ",") ?: return null
            )

            "collection" -> Pair("collectionDetail", collection_id?.takeIf { it != 0 }?.toString() ?: return null)
            "bundle" -> Pair("productBundleDetail", bundle_id?.takeIf { it != 0 }?.toString() ?: return null)
            "category_2" -> Pair("productGroup", category_id_2?.takeIf { it != 0 }?.toString() ?: return null)
            else -> {
                // An unknown or null type gives null, just as linkingAvailable gives false.
                Log.d("onItemClick", "Type not supported")
                return null
            }
        }
    }
}
