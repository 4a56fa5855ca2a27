package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.utils.GsonUtil

// Cross-sell products are stored under key "0" of the cross_sells map
val ShoppingCartResource?.toCrossSellsResourceList: List<ProductResource>
    get() = GsonUtil.jsonToList(
        GsonUtil.toJsonString(GsonUtil.jsonToMap(
            GsonUtil.toJsonString(this?.crossSells), String::class.java, List::class.java)
            .getOrDefault("0", null)),
        ProductResource::class.java).toList()
