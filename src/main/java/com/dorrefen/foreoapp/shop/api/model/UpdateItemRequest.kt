/*
 * Sends a new item quantity: the constructor wraps the number in Item and passes it to
 * ShopAPIRequest as data, with the type set to "item".
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.api.ShopAPIRequest
import com.google.gson.annotations.SerializedName

class UpdateItemRequest(
    quantity: Int
) : ShopAPIRequest<UpdateItemRequest.Item>(
    ShopAPIRequest.Data(
        type = "item",
        attributes = Item(quantity)
    )
) {

    data class Item(
        @SerializedName("quantity")
        val quantity: Int
    )

}
