/*
 * A spinner that shows a list of strings through an ArrayAdapter and reports the selected position
 * to itemSelected.
 */
package com.dorrefen.foreoapp.shop.checkout.address.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.dorrefen.foreoapp.shop.R

class FormSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.spinnerStyle) :
    AppCompatSpinner(context, attrs, defStyle) {

    /**
     * Receives positions within the list last passed to bind.
     */
    var itemSelected: ((Int) -> Unit)? = null

    fun bind(items: List<String>, selectedItemPosition: Int) {
        val adapter = ArrayAdapter(context, R.layout.address_form_picker_item, items)
        this.adapter = adapter
        // Each bind replaces the adapter and listener; the selection is applied without animation
        // before the new listener is attached.
        setSelection(selectedItemPosition, false)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                itemSelected?.invoke(position)
            }

            // An empty selection is not reported.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }


}
