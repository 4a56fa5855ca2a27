/*
 * Binds a successful shop API response to the cross-sell offer products payload.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.api.ShopAPIResponse

class CrossSellOfferResponse : ShopAPIResponse.Success<CrossSellOfferProductsResource>()
