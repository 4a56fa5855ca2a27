/*
 * A compound view pairs a toggle with an optional description, using the toggle's selected state
 * as the checked flag. A click flips checked, shows the description only when it is checked and
 * non-blank, then reports the new state to onCheckedChange. The name comes from the nirSwitch_name
 * attribute at construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.NirSwitchViewBinding
import com.google.android.material.color.MaterialColors

class NirSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: NirSwitchViewBinding =
        NirSwitchViewBinding.inflate(LayoutInflater.from(context), this, true)

    var name: CharSequence? = null
        set(value) {
            field = value
            binding.switchView.text = value
        }

    var desc: CharSequence? = null
        set(value) {
            field = value
            val descColor =
                MaterialColors.getColor(this@NirSwitchView, R.attr.nirSwitchDescTextColor)
            // The theme colour is written as six hex digits, dropping alpha: 0xFF336699 gives
            // "ff336699", then "336699".
            binding.desc.htmlClass =
                """
                color: #${Integer.toHexString(descColor).takeLast(6)};
                font-family: Avenir, Avenir;
                font-weight: normal;
                font-size: 12px;
                line-height: 16px;
            """.trimIndent()
            binding.desc.htmlText = value?.toString()
        }

    var checked: Boolean
        get() = binding.switchView.isSelected
        set(value) {
            binding.switchView.isSelected = value
            // Description visibility is recomputed only here, so a desc set later appears on the
            // next checked assignment.
            isDescViewVisible = desc.isNullOrBlank().not() && value
        }

    var onCheckedChange: ((Boolean) -> Unit)? = null


    var isDescViewVisible: Boolean
        get() {
            return binding.desc.visibility == View.VISIBLE
        }
        set(value) {
            binding.desc.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.NirSwitchView, 0, 0)
        try {
            val textResId = ta.getResourceId(R.styleable.NirSwitchView_nirSwitch_name, 0)
            // A reference attribute gives a positive resource id, resolved through resources;
            // otherwise the id is 0 and the raw attribute text is used.
            name = if (textResId > 0) resources.getText(textResId) else ta.getText(R.styleable.NirSwitchView_nirSwitch_name)
        } finally {
            ta.recycle()
        }
        setListener()
    }

    fun setSwitchTextStyle(color: Int, font: Int) {
        binding.switchView.setTextColor(color)
        binding.switchView.typeface = ResourcesCompat.getFont(context, font)
    }

    private fun setListener() {
        binding.switchView.setOnClickListener {
            // Going through the checked setter updates description visibility before the callback
            // sees the new state.
            checked = !checked
            onCheckedChange?.invoke(checked)
        }
    }
}
