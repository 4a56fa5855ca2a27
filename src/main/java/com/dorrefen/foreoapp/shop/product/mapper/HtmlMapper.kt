/*
 * Renders a nullable HTML string through htmlFromSafe; null passes through unchanged.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import com.dorrefen.common.utils.htmlFromSafe

class HtmlMapper : Mapper<String?, CharSequence?> {

    override fun fromResource(resource: String?): CharSequence? {
        return resource?.htmlFromSafe()
    }
}
