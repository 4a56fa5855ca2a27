/*
 * A custom view that inflates a serial-number input with an enter button and reports to two
 * optional callbacks. The button starts disabled and is enabled only while the field holds
 * non-blank text. onTextChanged fires on every edit, and onSubmitClickListener receives the
 * current text when the button is pressed. Both callbacks are read when the event happens, so they
 * can be assigned after construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.InputSerialNumberLayoutBinding

class InputSerialNumberLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){

    var onSubmitClickListener : ((String)->Unit)? = null

    var onTextChanged : ((String)->Unit)? = null

    private lateinit var binding : InputSerialNumberLayoutBinding

    init{
        binding = InputSerialNumberLayoutBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // The button starts disabled because an empty field raises no watcher event that could
            // set its state.
            enterButtonView.isEnabled = false
            enterButtonView.setSafeOnClickListener {
                // Null text is passed on as an empty string, so the listener never receives null.
                onSubmitClickListener?.invoke(serialNumberEditView.text?.toString() ?: "")
            }
            serialNumberEditView.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onTextChanged?.invoke(s?.toString() ?: "")
                    // The check is for blank text, so typing "   " keeps the button disabled while
                    // onTextChanged still reports "   ".
                    enterButtonView.isEnabled = !s.isNullOrBlank()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }
}
