/*
 * Returns true only when the upper-cased text is DE, AT or CH. Null input gives false, never null.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import java.util.Locale

class MerverMapper : Mapper<String?, Boolean?> {

    override fun fromResource(resource: String?): Boolean? {
        return resource?.let { listOf("DE", "AT", "CH").contains(it.uppercase(Locale.ENGLISH)) } ?: false
    }
}
