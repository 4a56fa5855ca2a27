/*
 * A closed set of two shop variants, each a singleton compared by identity.
 */
package com.dorrefen.foreoapp.shop

sealed class ShopType {
    object DorrefenShop : ShopType()
    object FAQShop : ShopType()
}
