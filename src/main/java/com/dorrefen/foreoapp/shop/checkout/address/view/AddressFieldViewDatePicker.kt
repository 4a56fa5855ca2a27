/*
 * Shows a read-only date field with a floating label and an error line below it. Tapping the field
 * opens a DatePickerDialog, and the chosen day is written back as dd-MM-yyyy text. bind creates
 * one Calendar that the click handler and the dialog callback share, so the dialog reopens on the
 * last picked day. Each pick is reported through Listener in epoch milliseconds.
 */
package com.dorrefen.foreoapp.shop.checkout.address.view

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.AddressFieldViewModel
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddressFieldViewDatePicker @JvmOverloads constructor(context: Context, val themeResId: Int? = null) :
    LinearLayout(context, null, 0) {

    /**
     * Receives each picked date; while it is null, picks still update the text but are not
     * reported.
     */
    var listener: Listener? = null
    private val textInputHeight = convertDpToPixel(40f)
    private val labelToInputSpacing = convertDpToPixel(4f)
    private val layoutInput: AddressTextInputLayout
    private val etAddress: TextInputEditText
    private val dropdownIcon: ImageView
    private val errorTextView: TextView

    init {
        orientation = VERTICAL

        val rootView =
            LayoutInflater.from(context).inflate(R.layout.item_address_picker_view, this, false)
        layoutInput = rootView.findViewById(R.id.layout_input)
        etAddress = rootView.findViewById(R.id.et_address_item)
        dropdownIcon = rootView.findViewById(R.id.dropdownIcon)

        errorTextView = TextView(context).withStyle(
            Style.ADDRESS_FIELD_ERROR,
            themeResId
        )

        val linearLayout = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearLayout.topMargin = labelToInputSpacing
        addView(
            rootView,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        addView(errorTextView, linearLayout)

        // Registered once, so any text change clears the error, whether it comes from bind, the
        // dialog or elsewhere.
        etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                etAddress.withStyle(Style.ADDRESS_FIELD_VALUE, themeResId)
                clearError()
            }
        })
    }

    fun bind(viewModel: AddressFieldViewModel.DatePicker) {
        layoutInput.setHint(viewModel.label)
        etAddress.apply {
            // Not focusable, so a tap reaches the click listener instead of raising the keyboard.
            focusable = View.NOT_FOCUSABLE
        }

        // Local to this bind call and captured by both listeners below; a pick changes it, so the
        // next dialog opens on that date.
        val calendar = Calendar.getInstance()
        if (viewModel.birthDateMillis == null) {
            // With no saved date the dialog starts on today, and the field stays empty until a
            // pick.
            calendar.timeInMillis = System.currentTimeMillis()
        } else {
            calendar.timeInMillis = viewModel.birthDateMillis
            etAddress.setText(getFormattedDate(calendar))
        }

        val onDatePickerListener =
            DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                etAddress.setText(getFormattedDate(calendar))
                clearError()
                listener?.onDatePicked(calendar.timeInMillis)
            }

        etAddress.setOnClickListener {
            DatePickerDialog(
                context,
                onDatePickerListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).apply {
                show()
            }
        }

        // Runs after setText, so the watcher's clearError cannot wipe an error shown here.
        if (viewModel.error == null) {
            clearError()
        } else {
            errorTextView.text = viewModel.error
            layoutInput.setErrorAppearance()
        }
    }

    private fun getFormattedDate(calendar: Calendar): String {
        // The pattern fixes day-month-year order in every locale, e.g. 5 March 1990 becomes
        // 05-03-1990.
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        return simpleDateFormat.format(calendar.time)
    }

    private fun clearError() {
        errorTextView.text = ""
        layoutInput.clearErrorAppearance()
    }

    interface Listener {
        fun onDatePicked(timeInMillis: Long)
    }
}
