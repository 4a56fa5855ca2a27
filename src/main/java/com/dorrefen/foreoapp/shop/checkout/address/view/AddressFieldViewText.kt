/*
 * Shows one address text field as a vertical column: an inflated input layout on top and a
 * code-built error TextView 4dp below it. bind copies a text view model's value, label and error
 * into these views. After that, every edit restyles the input, passes the new text to textChanged
 * and clears the error. The view model is kept only while it has an error, so the first edit can
 * also null that error on the model.
 */
package com.dorrefen.foreoapp.shop.checkout.address.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.AddressFieldViewModel
import com.google.android.material.textfield.TextInputEditText

class AddressFieldViewText @JvmOverloads constructor(context: Context, val themeResId: Int? = null) : LinearLayout(context) {



    private val layoutInput: AddressTextInputLayout
    private val etAddress: TextInputEditText
    private val errorTextView: TextView
    var textChanged: ((String) -> Unit)? = null

    private var viewModel: AddressFieldViewModel.Text? = null

    /**
     * Top margin of the error text, separating it from the input above.
     */
    private val labelToInputSpacing = convertDpToPixel(4f)

    init {
        orientation = VERTICAL
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_address_text_view, this, false)
        layoutInput = view.findViewById(R.id.layout_input)
        etAddress = view.findViewById(R.id.et_address_item)
        errorTextView = (TextView(context)).withStyle(Style.ADDRESS_FIELD_ERROR,themeResId)

        val inputWidth = LinearLayout.LayoutParams.MATCH_PARENT
        val inputHeight = LinearLayout.LayoutParams.WRAP_CONTENT

        val inputParams = LinearLayout.LayoutParams(inputWidth, inputHeight)
        val errorParams = LinearLayout.LayoutParams(inputWidth, inputHeight)
        errorParams.topMargin = labelToInputSpacing
        addView(view, inputParams)
        addView(errorTextView, errorParams)


        // Runs for user edits and also for the setText call in bind, so binding goes through the
        // same restyle, callback and error-clearing path.
        etAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                etAddress.withStyle(Style.ADDRESS_FIELD_VALUE,themeResId)
                textChanged?.invoke(s.toString())
                clearError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    fun bind(viewModel: AddressFieldViewModel.Text) {
        // Cleared before setText so that the afterTextChanged fired by setText cannot erase the
        // error of the model being bound; the model is stored again only when it has an error.
        this.viewModel = null
        etAddress.setText(viewModel.value)
        layoutInput.hint = viewModel.label
        if (viewModel.error != null) {
            this.viewModel = viewModel

            errorTextView.text = viewModel.error
            layoutInput.setErrorAppearance()
        } else {
            clearError()
        }
    }

    private fun clearError() {
        // Writes to the bound model itself, so a later bind of the same model shows no error.
        viewModel?.error = null
        errorTextView.text = ""
        layoutInput.clearErrorAppearance()
    }

}
