/*
 * A ConstraintLayout that inflates its own row of a left icon, left text, right text and right
 * icon, and exposes each one as a property whose setter stores the value and pushes it into the
 * bound view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ResetFactorySettingsLayoutBinding

class ResetFactorySettingsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching with true makes the inflated views children of this layout, and declaring binding
     * first means it exists before leftText and rightText read their starting text from it.
     */
    private val binding =
        ResetFactorySettingsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var leftIconResid: Int = 0
        set(value) {
            field = value
            binding.leftIcon.setBackgroundResource(value)
        }

    var rightIconResid: Int = 0
        set(value) {
            field = value
            binding.rightIcon.setBackgroundResource(value)
        }

    var leftText: CharSequence? = binding.leftText.text
        set(value) {
            field = value
            binding.leftText.text = value
        }

    var rightText: CharSequence? = binding.rightText.text
        set(value) {
            field = value
            binding.rightText.text = value
        }
}
