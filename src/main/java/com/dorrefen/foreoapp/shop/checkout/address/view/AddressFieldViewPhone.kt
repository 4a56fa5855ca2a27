/*
 * Shows a phone number input with a floating label, an error line and a fixed hint line below it.
 * Every text change restyles the value, passes the new text to textChanged and clears the error.
 * bind fills the number, label and hint. It keeps the view model only while that model carries an
 * error, so the first later edit also clears the error stored on it.
 */
package com.dorrefen.foreoapp.shop.checkout.address.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.AddressFieldViewModel
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.google.android.material.textfield.TextInputEditText

class AddressFieldViewPhone @JvmOverloads constructor(context: Context, val themeResId: Int? = null) : LinearLayout(context) {

    private val labelToInputSpacing = convertDpToPixel(4f)
    /**
     * Called with the full text after every change, including the number that bind sets.
     */
    private var textChanged: ((String) -> Unit)? = null
    private val layoutInput: AddressTextInputLayout
    private val etAddress: TextInputEditText
    private val tipsTextView: TextView
    private val errorTextView: TextView
    private var viewModel: AddressFieldViewModel.PhoneNumberInput? = null

    init {
        orientation = VERTICAL

        val rootView =
            LayoutInflater.from(context).inflate(R.layout.phone_number_view, this, false)
        layoutInput = rootView.findViewById(R.id.layout_input)
        etAddress = rootView.findViewById(R.id.et_address_item)
        errorTextView = TextView(context).withStyle(
            Style.ADDRESS_FIELD_ERROR,
            themeResId
        )
        tipsTextView = TextView(context).withStyle(Style.ADDRESS_FIELD_TIPS, themeResId)

        val rootParam = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val linearLayout = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The error line and the hint line share this params object, and with it this top margin.
        linearLayout.topMargin = labelToInputSpacing
        addView(rootView, rootParam)
        addView(errorTextView, linearLayout)
        addView(tipsTextView, linearLayout)

        etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                etAddress.withStyle(Style.ADDRESS_FIELD_VALUE, themeResId)
                textChanged?.invoke(s.toString())
                clearError()
            }
        })
    }

    fun getTextChanged(): ((String) -> Unit)? {
        return textChanged
    }

    fun setTextChanged(textChanged: ((String) -> Unit)?) {
        this.textChanged = textChanged
    }

    fun bind(viewModel: AddressFieldViewModel.PhoneNumberInput) {
        // Cleared before setText because the watcher that setText fires calls clearError, which
        // would otherwise null the error of the model being bound before it is shown.
        this.viewModel = null
        etAddress.apply {
            setText(viewModel.number)
        }
        layoutInput.setHint(viewModel.label)
        tipsTextView.apply {
            text = context.getString(R.string.add_address_phone_mark)
        }
        if (viewModel.error == null) {
            clearError()
        } else {
            // Kept only when there is an error, so a later edit clears viewModel.error as well as
            // the visible message.
            this.viewModel = viewModel
            errorTextView.text = viewModel.error
            layoutInput.setErrorAppearance()
        }
    }

    private fun clearError() {
        viewModel?.error = null
        errorTextView.text = ""
        layoutInput.clearErrorAppearance()
    }


}
