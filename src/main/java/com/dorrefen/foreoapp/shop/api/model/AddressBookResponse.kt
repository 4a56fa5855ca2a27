/*
 * Names a successful shop API response whose payload is an AddressBookResource.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.api.ShopAPIResponse

typealias AddressBookResponse = ShopAPIResponse.Success<AddressBookResource>
