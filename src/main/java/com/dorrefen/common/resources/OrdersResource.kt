/*
 * Response wrapper in which the orders sit under data.attributes, and data may be null.
 */
package com.dorrefen.common.resources

import com.dorrefen.common.model.Order

class OrdersResource(
    val data: Data? = null
) {
    data class Data(
        val type: String? = null,

        val attributes: List<Order>
    )
}
