/*
 * Declares the contract for a selectable button tied to one variation.
 */
package com.dorrefen.foreoapp.shop.product.view.radio

import android.view.View
import com.dorrefen.foreoapp.shop.product.model.Variation

interface RadioButton {
    val view: View
    var variation: Variation?
    var isChecked: Boolean
}
