/*
 * Shows an update title, an optional address line and an update button whose clicks go through
 * onClickDebounced to the current listener.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorrefen.foreoapp.faqcare.databinding.ShippingAddressUpdateWidgetBinding
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced

/**
 * Shipping address update section.
 */
class ShippingAddressUpdateWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ShippingAddressUpdateWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts with the title text defined in the inflated layout.
     */
    var titleText: CharSequence? = binding.updateTitle.text
        set(value) {
            field = value
            binding.updateTitle.text = value
        }

    var addressText: CharSequence? = null
        set(value) {
            field = value
            binding.updateDesc.text = value
            binding.updateDesc.isVisible = !value.isNullOrBlank()
        }

    /**
     * onUpdateListener reads and writes this same property, so setting either one replaces the
     * single stored callback, which the button reads at click time.
     */
    var onUpdateLisener: (() -> Unit)? = null

    var onUpdateListener: (() -> Unit)?
        get() = onUpdateLisener
        set(value) {
            onUpdateLisener = value
        }

    init {
        binding.updateButton.onClickDebounced {
            onUpdateLisener?.invoke()
        }

        // Hidden explicitly because addressText starts as null without running its setter.
        binding.updateDesc.isVisible = false
    }
}
