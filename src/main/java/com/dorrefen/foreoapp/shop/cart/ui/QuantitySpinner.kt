/*
 * A drop-down quantity picker whose list positions map to quantities counted from 1. bind fills it
 * with the given labels, selects the row for the given quantity and reports each selection to
 * itemSelected as position plus one.
 */
package com.dorrefen.foreoapp.shop.cart.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.convertDpToPixel

class QuantitySpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.spinnerStyle,
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    var itemSelected: ((quantity: Int) -> Unit)? = null

    init {
        dropDownVerticalOffset = convertDpToPixel(32.0f)
        // Clearing with a transparent colour filter makes the spinner's own background draw
        // nothing.
        background.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
    }

    fun bind(items: List<String>, selectedItemPosition: Int) {
        ArrayAdapter(context, R.layout.cart_picker_selector, items).apply {
            setDropDownViewResource(R.layout.cart_picker_dropdown)
        }.also { adapter ->
            this.adapter = adapter
        }
        // Quantity 3 selects index 2; passing false skips the selection animation.
        setSelection(selectedItemPosition - 1, false)
        onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Index 0 is reported as quantity 1.
                itemSelected?.invoke(pos + 1)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                // no-op
            }
        }
    }
}
