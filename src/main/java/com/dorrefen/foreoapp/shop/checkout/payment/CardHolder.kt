/*
 * Holds a mutable card reference that stays null until a card is saved.
 */
package com.dorrefen.foreoapp.shop.checkout.payment

import com.dorrefen.foreoapp.shop.checkout.model.MyCard

class CardHolder {
    var card: MyCard? = null
}
