/*
 * Compound view with a title, an optional address line and an update button. Button clicks go
 * through a debounced handler to whatever listener is set at the time of the click. The address
 * line stays hidden until addressText gets non-blank text.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.dorrefen.foreoapp.faqcare.databinding.BillingAddressUpdateWidgetBinding
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced

class BillingAddressUpdateWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onUpdateLisener: (() -> Unit)? = null

    private val binding = BillingAddressUpdateWidgetBinding.inflate(LayoutInflater.from(context),
        this, true)

    /**
     * Starts with the title text from the inflated layout. Setting it writes straight through to
     * the TextView.
     */
    var titleText: CharSequence? = binding.updateTitle.text
        set(value) {
            field = value
            binding.updateTitle.text = value
        }

    init {
        // The lambda reads onUpdateLisener only when a click happens, so a listener assigned after
        // construction still fires.
        binding.updateButton.onClickDebounced { onUpdateLisener?.invoke() }
        binding.updateDesc.isVisible = false
    }

    // Same listener as onUpdateLisener.
    var onUpdateListener: (() -> Unit)?
        get() = onUpdateLisener
        set(value) {
            onUpdateLisener = value
        }

    var addressText: CharSequence? = null
        set(value) {
            field = value
            binding.updateDesc.text = value
            // Null, empty or whitespace-only text hides the line again instead of leaving a blank
            // gap.
            binding.updateDesc.isVisible = !value.isNullOrBlank()
        }
}
