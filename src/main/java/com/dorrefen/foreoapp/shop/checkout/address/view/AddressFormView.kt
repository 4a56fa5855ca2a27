/*
 * Lays out an address form from a list of field view models. countryCode gets its own full-width
 * row, and givenName and familyName share one horizontal row. All other fields follow in list
 * order, one per full-width row. Each field type gets its own child view, whose edits reach
 * listener as a ValueChange tagged with the field id. bind also fills viewMap by field id and
 * remembers the first field view that has an error, checking country code, given name and family
 * name before the rest.
 */
package com.dorrefen.foreoapp.shop.checkout.address.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.checkout.address.ValueChangeListener
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.AddressFieldViewModel
import com.dorrefen.foreoapp.shop.checkout.model.ValueChange
import com.dorrefen.foreoapp.shop.utils.GsonUtil

class AddressFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    /**
     * Outer left and right margin for every row.
     */
    private val horizontalMargin = convertDpToPixel(15f)
    /**
     * Gap between the given-name and family-name fields.
     */
    private val horizontalMargin9 = convertDpToPixel(9f)
    private val itemHeight = convertDpToPixel(65f)
    /**
     * Last bound list; bind compares against it to skip rebuilding when the input is unchanged.
     */
    var mFields:MutableList<AddressFieldViewModel>? = null
    var firstViewWithError: View? = null
    var viewMap = hashMapOf<String, View>()
    var listener: ValueChangeListener? = null

    init {
        orientation = VERTICAL
    }

    /**
     * 创建表单/地址数据
     */
    fun bind(fields: List<AddressFieldViewModel>, themeResId: Int? = null) {
        // Reset first, so a call that returns early below leaves it null even while views showing
        // errors remain on screen.
        firstViewWithError = null
        // If the previous and new lists serialize to the same JSON, there is nothing to rebuild,
        // and the existing views and their listeners stay as they are.
        if(GsonUtil.toJsonString(mFields)== GsonUtil.toJsonString(fields)){
            return
        }
        mFields = fields.toMutableList()
        // An empty list returns before removeAllViews, so the views from the previous bind stay
        // visible.
        if(mFields.isNullOrEmpty()){
            return
        }
        removeAllViews()


        // Country code gets its own row, given and family name share the next one
        val countryCodeField = mFields?.firstOrNull { it.id == "countryCode" }
        val giveNameField = mFields?.firstOrNull { it.id == "givenName" }
        val familyNameField = mFields?.firstOrNull { it.id == "familyName" }


        val countryCodeView = countryCodeField?.let { createAddressFieldView(it, themeResId) }
        val giveNameView = giveNameField?.let { createAddressFieldView(it, themeResId) }
        val familyNameView = familyNameField?.let { createAddressFieldView(it, themeResId) }
        // These three checks run in this order, so when several fields have errors the country
        // code wins over the names; for example, errors on givenName and city make the givenName
        // view the first.
        countryCodeField?.let {
            if (countryCodeView != null) {
                viewMap[it.id] = countryCodeView
            }
            if (firstViewWithError == null && countryCodeField.error != null) {
                firstViewWithError = countryCodeView
            }
        }
        giveNameField?.let {
            if (giveNameView != null) {
                viewMap[it.id] = giveNameView
            }
            if (firstViewWithError == null && giveNameField.error != null) {
                firstViewWithError = giveNameView
            }
        }
        familyNameField?.let {
            if (familyNameView != null) {
                viewMap[it.id] = familyNameView
            }
            if (firstViewWithError == null && familyNameField.error != null) {
                firstViewWithError = familyNameView
            }
        }


        val countryParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        countryParams.leftMargin = horizontalMargin
        countryParams.rightMargin = horizontalMargin
        // Width 0 with weight 1 splits the row equally between the two name fields, giving 15dp
        // outer margins and a 9dp gap between them.
        val linerParams1 = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        linerParams1.weight = 1f
        linerParams1.leftMargin = horizontalMargin
        linerParams1.rightMargin = horizontalMargin9

        val linerParams2 = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        linerParams2.weight = 1f
        linerParams2.rightMargin = horizontalMargin

        countryCodeView?.let { addView(it, countryParams) }

        // This row is added even when neither name field exists, leaving it empty.
        val llFirstName = LinearLayout(context)
        llFirstName.orientation = HORIZONTAL
        giveNameView?.let { llFirstName.addView(it, linerParams1) }
        familyNameView?.let { llFirstName.addView(it, linerParams2) }
        addView(llFirstName)


        // Takes the three special fields out so the loop below handles only the remaining fields,
        // one per row.
        mFields?.remove(countryCodeField)
        mFields?.remove(giveNameField)
        mFields?.remove(familyNameField)
        mFields?.let {
            it.forEach { model ->
                val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                layoutParams.leftMargin = horizontalMargin
                layoutParams.rightMargin = horizontalMargin
                val view = createAddressFieldView(model, themeResId)
                addView(view, layoutParams)
                viewMap[model.id] = view
                if (firstViewWithError == null && model.error != null) {
                    firstViewWithError = view
                }
            }
        }
        // Restores the full list, because the removals above changed mFields, so the next bind
        // compares against everything that was passed in.
        mFields = fields.toMutableList()
    }


    /**
     * The when has no else branch, so its four branches must cover every kind of field model for
     * this to compile.
     */
    private fun createAddressFieldView(addressField: AddressFieldViewModel, themeResId: Int? = null): View {
        return when (addressField) {
            is AddressFieldViewModel.Text -> createTextInputView(addressField, themeResId)
            is AddressFieldViewModel.Picker -> createPickerView(addressField, themeResId)
            is AddressFieldViewModel.PhoneNumberInput -> createPhoneNumberView(addressField, themeResId)
            is AddressFieldViewModel.DatePicker -> createDateView(addressField, themeResId)
        }
    }


    private fun createTextInputView(addressField: AddressFieldViewModel.Text, themeResId: Int? = null): View {
        val addressFieldViewText = AddressFieldViewText(context,themeResId)
        addressFieldViewText.bind(addressField)
        // Assigned after bind, so the setText inside bind finds textChanged null and does not
        // report the initial value as a change.
        addressFieldViewText.textChanged = {
            listener?.valueChanged(ValueChange.Text(addressField.id, it))
        }

        return addressFieldViewText
    }

    private fun createPickerView(addressField: AddressFieldViewModel.Picker, themeResId: Int? = null): View {
        val addressFieldPicker = AddressFieldViewPicker(context,themeResId)
        // The callback gets a position, looks it up in choices and reports that choice's id under
        // the field id.
        addressFieldPicker.itemSelected = {
            val selectedChoice = addressField.choices[it]
            listener?.valueChanged(ValueChange.PickerSelection(addressField.id, selectedChoice.id))
        }
        addressFieldPicker.bind(addressField)

        return addressFieldPicker
    }

    private fun createDateView(addressField: AddressFieldViewModel.DatePicker, themeResId: Int? = null): View {
        val addressFieldPicker = AddressFieldViewDatePicker(context,themeResId)

        addressFieldPicker.bind(addressField)

        // The picked date arrives in milliseconds and is forwarded unchanged with the field id.
        addressFieldPicker.listener = object : AddressFieldViewDatePicker.Listener {
            override fun onDatePicked(timeInMillis: Long) {
                listener?.valueChanged(ValueChange.Date(addressField.id, timeInMillis))
            }
        }
        return addressFieldPicker
    }


    private fun createPhoneNumberView(addressField: AddressFieldViewModel.PhoneNumberInput, themeResId: Int? = null): View {
        val addressFieldViewPhoneNumber = AddressFieldViewPhone(context,themeResId)
        addressFieldViewPhoneNumber.bind(addressField)
        addressFieldViewPhoneNumber.setTextChanged {
            listener?.valueChanged(ValueChange.PhoneNumberInput(addressField.id, it))
        }
        return addressFieldViewPhoneNumber
    }

}
