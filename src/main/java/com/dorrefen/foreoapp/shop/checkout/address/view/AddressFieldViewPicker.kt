/*
 * Shows a read-only field that opens a wheel picker of choice labels and writes the chosen label
 * into the field. bind sets the label, enabled state, shown choice and error. When the field is
 * enabled, bind also installs a click handler that builds a new picker on each tap, starting at
 * the bound selectedChoicePosition. A pick sets the text, clears the error and reports the index
 * through itemSelected. The text watcher is replaced on each bind and only restyles the value, so
 * errors go away on a pick, not on text changes.
 */
package com.dorrefen.foreoapp.shop.checkout.address.view

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.address.viewmodel.AddressFieldViewModel
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.hideKeyboard
import com.google.android.material.textfield.TextInputEditText

class AddressFieldViewPicker @JvmOverloads constructor(context: Context, val themeResId: Int? = null) :
    LinearLayout(context, null, 0) {

    companion object {
        const val ALPHA_DISABLED = 0.5f
        const val ALPHA_ENABLED = 1f
    }

    /**
     * Receives the index of the picked entry in the bound choices list.
     */
    var itemSelected: ((Int) -> Unit)? = null
    /**
     * The picker built most recently; the custom buttons read this field when tapped, after bind
     * has stored the instance that initPicker returns.
     */
    private var picker: OptionsPickerView<Any>? = null
    private val textInputHeight = convertDpToPixel(40f)
    private val labelToInputSpacing = convertDpToPixel(4f)
    private val layoutInput: AddressTextInputLayout
    private val etAddress: TextInputEditText
    private val dropdownIcon: ImageView
    private val errorTextView: TextView
    /**
     * Held so the next bind can remove it; otherwise each rebind would add one more watcher.
     */
    private var addressWatcher: TextWatcher? = null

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
    }

    /**
     * Builds, fills and shows the picker in one call and returns it; pos sets the row that starts
     * out selected.
     */
    private fun initPicker(choices: List<String>, pos: Int): OptionsPickerView<Any>? {
        val pvOptions: OptionsPickerView<Any>? =
            OptionsPickerBuilder(context) { options1, _, _, _ ->
                val countryName = choices[options1]
                etAddress.setText(countryName)
                clearError()
                itemSelected?.invoke(options1)
            }.setLayoutRes(
                R.layout.address_pickerview_custom
            ) { v ->
                val tvSubmit =
                    v.findViewById<TextView>(R.id.tv_cancel)
                // The view with id tv_cancel closes the picker without reporting a choice.
                tvSubmit.setSafeOnClickListener { picker?.dismiss() }
                val tvCancel =
                    v.findViewById<TextView>(R.id.tv_confirm)
                tvCancel.setSafeOnClickListener {
                    // returnData passes the current wheel row to the selection callback above
                    // before the picker closes.
                    picker?.returnData()
                    picker?.dismiss()
                }

                val constraintLayout =
                    v.findViewById<ConstraintLayout>(R.id.constraint_custom)
                // An empty click handler makes the panel absorb its own taps.
                constraintLayout.setSafeOnClickListener { }
            }
                .setDividerColor(getThemeAttrColor(R.attr.shopNewAddressPickerDividerColor, themeResId)) //设置分割线的颜色
                .setContentTextSize(20) //设置滚轮文字大小
                .setItemVisibleCount(9) //设置每页显示的item数量
                .isAlphaGradient(true) //设置条目的透明度是否渐变
                .setLineSpacingMultiplier(2.2f) //设置两横线之间的间隔倍数
                .setTextColorCenter(getThemeAttrColor(R.attr.shopToolBarTitleColor, themeResId)) //设置选中项文字颜色
                .setTextColorOut(getThemeAttrColor(R.attr.shopToolBarTitleColor, themeResId)) //设置没有被选中项文字的颜色
                .setOutSideColor(resources.getColor(R.color.black_40, null)) //设置外部遮罩颜色
                .setTypeface(context?.let {
                    ResourcesCompat.getFont(
                        it,
                        com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_medium
                    )
                })
                .setOutSideCancelable(true)
                .build()

        // Only the first column is filled, so the picker shows one wheel.
        pvOptions?.setNPicker(choices, null, null)
        pvOptions?.setSelectOptions(pos)
        pvOptions?.show()
        return pvOptions
    }

    fun bind(viewModel: AddressFieldViewModel.Picker) {
        layoutInput.setHint(viewModel.label)
        dropdownIcon.setVisible(viewModel.enabled)
        // The int focusable setter needs API 26; a field that is not focusable lets a tap reach
        // the click listener instead of raising the keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            etAddress.focusable = View.NOT_FOCUSABLE
        }

        if (viewModel.enabled) {
            etAddress.isEnabled = true
            etAddress.setOnClickListener {
                // Hides any open keyboard before the picker opens.
                context.hideKeyboard(this)
                picker = initPicker(viewModel.choices.map { it.label }, viewModel.selectedChoicePosition)
            }
        } else {
            etAddress.isEnabled = false
        }

        addressWatcher?.let { etAddress.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                etAddress.withStyle(Style.ADDRESS_FIELD_VALUE, themeResId)
            }
        }
        addressWatcher = watcher
        etAddress.addTextChangedListener(watcher)

        // Show the selected choice, unless it is the default one.
        if (!viewModel.defaultChoiceSelected && viewModel.selectedChoicePosition >= 0) {
            val label = viewModel.choices[viewModel.selectedChoicePosition].label
            etAddress.setText(label)
        }
        // Runs after setText; the watcher set above does not clear errors, so an error shown here
        // stays until a pick calls clearError.
        if (viewModel.error == null) {
            clearError()
        } else {
            errorTextView.text = viewModel.error
            layoutInput.setErrorAppearance()
        }
    }

    private fun clearError() {
        errorTextView.text = ""
        layoutInput.clearErrorAppearance()
    }
}
