/*
 * Receives each change the form reports, such as picker selections.
 */
package com.dorrefen.foreoapp.shop.checkout.address

import com.dorrefen.foreoapp.shop.checkout.model.ValueChange

interface ValueChangeListener {
    fun valueChanged(valueChange: ValueChange)
}
