/*
 * A Success result carrying a ShoppingCartResource, with no members of its own.
 */
package com.dorrefen.foreoapp.shop.api

import com.dorrefen.foreoapp.shop.api.model.ShoppingCartResource

class CartResponse : ShopAPIResponse.Success<ShoppingCartResource>() {

}
