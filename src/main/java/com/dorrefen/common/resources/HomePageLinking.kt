/*
 * Describes where a home-page item leads: `type` selects which one of the id fields is the target.
 * `linkingAvailable` reports whether that target is usable. `getLinkPair` turns the target into a
 * destination key plus an id string. Both treat a null or 0 id, and a null or empty product list,
 * as absent.
 */
package com.dorrefen.common.resources

import android.util.Log
import java.io.Serializable
import java.util.Objects

data class HomePageLinking(
    val linkType: String?,
    val link: String?,
    val type: String?,
    val bundle_id: Int?,
    val category_id_2: Int?,
    val collection_id: Int?,
    val product_ids: List<String>?,
) : Serializable {

    // Equality and hash ignore linkType and link; only the link target counts.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HomePageLinking
        if (bundle_id != other.bundle_id) return false
        if (category_id_2 != other.category_id_2) return false
        if (collection_id != other.collection_id) return false
        if (product_ids != other.product_ids) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Hashes exactly the five fields that equals compares, so equal objects always get equal
     * hashes.
     */
    override fun hashCode(): Int = Objects.hash(bundle_id, category_id_2, collection_id, product_ids, type)

    /**
     * Uses the same checks as getLinkPair, so it is true exactly when that returns a pair; a null
     * or unknown type gives false.
     */
    fun linkingAvailable(): Boolean = when (type) {
        "collection" -> collection_id != null && collection_id != 0
        "bundle" -> bundle_id != null && bundle_id != 0
        "product" -> product_ids != null && product_ids.isNotEmpty()
        "category_2" -> category_id_2 != null && category_id_2 != 0
        else -> false
    }

    fun getLinkPair(): Pair<String, String>? = when (type) {
        "collection" -> {
            // A zero id counts as missing, e.g. collection_id 0 gives null, while 7 gives
            // ("collectionDetail", "7").
            if (collection_id != null && collection_id != 0) {
                "collectionDetail" to collection_id.toString()
            } else {
                null
            }
        }
        "bundle" -> {
            if (bundle_id != null && bundle_id != 0) {
                "productBundleDetail" to bundle_id.toString()
            } else {
                null
            }
        }
        "product" -> {
            // All ids go into one comma-joined string, e.g. ["12", "34"] becomes "12,34".
            if (product_ids != null && product_ids.isNotEmpty()) {
                "productDetail" to product_ids.joinToString(",")
            } else {
                null
            }
        }
        "category_2" -> {
            if (category_id_2 != null && category_id_2 != 0) {
                "productGroup" to category_id_2.toString()
            } else {
                null
            }
        }
        else -> {
            // Null or unrecognised types only log at debug level and give no pair.
            Log.d("onItemClick", "Type not supported")
            null
        }
    }
}
