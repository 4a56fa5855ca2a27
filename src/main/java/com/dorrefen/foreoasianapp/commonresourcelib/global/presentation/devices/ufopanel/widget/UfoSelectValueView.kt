/*
 * Builds a row widget with a label, a value whose compound drawable acts as an arrow, and an
 * optional divider, plus a disabled look that recolours all three and clears the enabled state.
 * The init block reads colours, texts, divider visibility and the value font from XML attributes
 * once. The disable setter then reuses those stored colours, which is why init ends by assigning
 * disable. Later changes to label, value and font go through the properties, which write straight
 * to the bound text views.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.UfoLabelValueViewBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.DisableWidget

class UfoSelectValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), DisableWidget {


    private val binding = UfoLabelValueViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    
    var label
        get() = binding.labelView.text
        set(value) {
            binding.labelView.text = value
        }

    var value
        get() = binding.valueView.text
        set(value) {
            binding.valueView.text = value
        }

    /**
     * Setting null keeps the current typeface, including one applied from XML.
     */
    var valueFontResId: Int? = null
        set(value) {
            field = value
            if (value != null){
                binding.valueView.typeface = ResourcesCompat.getFont(context, value)
            }
        }

    override var disable: Boolean = false
        set(value) {
            field = value
            // The compound drawable is tinted with arrowColor, or with disableColor while
            // disabled.
            binding.labelView.setTextColor(if (value) disableColor else labelColor)
            binding.valueView.setTextColor(if (value) disableColor else valueColor)
            TextViewCompat.setCompoundDrawableTintList(
                binding.valueView,
                ColorStateList.valueOf(
                    (if (value) disableColor else arrowColor)
                )
            )
            // Clearing the enabled state along with the colours means the row doesn't react to
            // clicks while disabled.
            isEnabled = !value
        }

    /**
     * These start at 0 and are filled in init, which runs after these initializers; moving init
     * above them would reset the colours to 0.
     */
    private var disableColor = 0
    private var valueColor = 0
    private var arrowColor = 0
    private var labelColor = 0

    init {
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.UfoSelectValueView, 0, 0).apply {
                try {
                    binding.dividerView.run {
                        visibility =
                            if (
                                getBoolean(R.styleable.UfoSelectValueView_ufo_select_showDivider, true)
                            ) View.VISIBLE else View.GONE

                    }
                    // Each colour falls back to a fixed colour resource when its attribute is
                    // absent.
                    disableColor = getColor(R.styleable.UfoSelectValueView_ufo_select_disableColor, getColor(R.color.color_b6b5b5))
                    valueColor = getColor(R.styleable.UfoSelectValueView_ufo_select_valueColor, getColor(R.color.color_445461))
                    arrowColor = getColor(R.styleable.UfoSelectValueView_ufo_select_arrowColor, getColor(R.color.color_3a5764))
                    labelColor = getColor(R.styleable.UfoSelectValueView_ufo_select_labelColor, getColor(R.color.color_445461))
                    val labelResId = getResourceId(R.styleable.UfoSelectValueView_ufo_select_label, 0)
                    // A resource reference is resolved through resources so styled text is kept;
                    // otherwise the inline attribute string is used, which can be null.
                    label = if (labelResId > 0) resources.getText(labelResId) else getText(R.styleable.UfoSelectValueView_ufo_select_label)
                    val valueResId = getResourceId(R.styleable.UfoSelectValueView_ufo_select_value, 0)
                    value = if (valueResId > 0) resources.getText(valueResId) else getText(R.styleable.UfoSelectValueView_ufo_select_value)
                    // TypedArray.getFont exists only from API 26, so on older devices an XML font
                    // is ignored and only valueFontResId can set one.
                    if (Build.VERSION.SDK_INT >= 26) {
                        val font: Typeface? = getFont(R.styleable.UfoSelectValueView_ufo_select_valueFont)
                        if (font != null) {
                            binding.valueView.typeface = font
                        }
                    }
                    // The property initializer doesn't run the setter, so this assignment is what
                    // first applies the colours and tint read above.
                    disable = false
                } finally {
                    // Runs even if an attribute lookup throws, so the TypedArray is always
                    // returned.
                    recycle()
                }
            }
    }

    private fun getColor(@ColorRes resId: Int) = ContextCompat.getColor(context, resId)

}
