/*
 * A compound view for one cleansing phase: an optional flag image, a title, and a T-sonic value
 * beside a duration in seconds. XML attributes from the Issa4SmartCleansingView styleable decide
 * at construction whether the flag shows, which flag drawables to use and the title text. Property
 * setters push values straight into the bound views, and duration is formatted with its trailing
 * unit shrunk through setDurationValue. selectedView switches the flag drawable, icons, tints and
 * text colors between two palettes; until it is first assigned, the layout's own styling remains.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Issa4DeepCleansingTsonicDurationValueViewBinding
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.getSingleColor

class Issa4DeepCleansingTsonicDurationValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        Issa4DeepCleansingTsonicDurationValueViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val defaultDuration = 10
    private val defaultTsonic = "1"

    var selectedView: Boolean = false
        set(value) {
            field = value
            if (value) viewSelected() else viewUnselected()
        }

    /**
     * Starts from the layout's own title text, which works only because binding is initialized
     * above; later edits made directly on binding.title are not reflected in this field.
     */
    var title: CharSequence? = binding.title.text
        set(value) {
            field = value
            binding.title.text = value
        }
    /**
     * Nullable here; a null value reaches setDurationValue and the format call unchanged.
     */
    var duration: Int? = defaultDuration
        set(value) {
            field = value
            setDurationValue(value)
        }
    var tSonic: String? = defaultTsonic
        set(value) {
            field = value
            binding.tsonicValue.text = value
        }

    /**
     * Filled from XML in init and applied only when selectedView is assigned; declared before init
     * so that their null initializers run before the assignments there, not after them.
     */
    private var flagUnselectedDrawable: Drawable? = null
    private var flagSelectedDrawable: Drawable? = null

    init {
        // Attributes are read with no default style attribute or style resource.
        context.theme.obtainStyledAttributes(attrs, R.styleable.Issa4SmartCleansingView, 0, 0).apply {
            try {
                // INVISIBLE rather than GONE keeps the flag's space reserved in the layout when it
                // is hidden.
                binding.flag.visibility =
                    if (getBoolean(R.styleable.Issa4SmartCleansingView_issa4CleansingView_flagShow, false)) View.VISIBLE
                    else View.INVISIBLE
                flagUnselectedDrawable = getDrawable(
                    R.styleable.Issa4SmartCleansingView_issa4CleansingView_flagUnselectedResId
                )
                flagSelectedDrawable = getDrawable(
                    R.styleable.Issa4SmartCleansingView_issa4CleansingView_flagSelectedResId
                )
                // A positive resource id loads the text through resources; otherwise the
                // attribute's literal string is used, and title becomes null if neither is given.
                getResourceId(R.styleable.Issa4SmartCleansingView_issa4CleansingView_title, 0).also {
                    title = if (it > 0) resources.getText(it)
                    else getText(R.styleable.Issa4SmartCleansingView_issa4CleansingView_title)
                }
            } finally {
                // In finally so the TypedArray is recycled even if reading an attribute throws.
                recycle()
            }
        }
        // Property initializers skip setters, so these assignments produce the formatted default
        // duration and T-sonic text.
        duration = defaultDuration
        tSonic = defaultTsonic
    }

    private fun viewSelected() {
        binding.run {
            flag.setImageDrawable(flagSelectedDrawable)
            tsonicIcon.setBackgroundResource(R.mipmap.ic_tsonic)
            durationIcon.setBackgroundResource(R.mipmap.ic_duration)
            divider.setBackgroundColor(context.getSingleColor(R.color.color_aaf0f0))
            phaseLayout.backgroundTintList = context.getColorStateList(R.color.color_88e0e1)
            valueLayout.backgroundTintList = context.getColorStateList(R.color.color_bbf6f6)
            title.setTextColor(context.getSingleColor(R.color.color_4dabac))
            tsonicValue.setTextColor(context.getSingleColor(R.color.color_57778E))
            durationValue.setTextColor(context.getSingleColor(R.color.color_57778E))
        }
    }

    private fun viewUnselected() {
        binding.run {
            // A null drawable, when the XML attribute is absent, clears the flag image.
            flag.setImageDrawable(flagUnselectedDrawable)
            tsonicIcon.setBackgroundResource(R.mipmap.ic_tsonic_gray)
            durationIcon.setBackgroundResource(R.mipmap.ic_duration_gray)
            divider.setBackgroundColor(context.getSingleColor(R.color.color_e7eaec))
            phaseLayout.backgroundTintList = context.getColorStateList(R.color.color_e5ecee)
            valueLayout.backgroundTintList = context.getColorStateList(R.color.color_eff2f3)
            title.setTextColor(context.getSingleColor(R.color.color_a6b8c6))
            tsonicValue.setTextColor(context.getSingleColor(R.color.color_a6b8c6))
            durationValue.setTextColor(context.getSingleColor(R.color.color_a6b8c6))
        }
    }

    /**
     * Formats the number and unit into durationValue, then calls adjustUnitTextSize, which must
     * follow the text assignment.
     */
    fun setDurationValue(duration: Int? = 0) {
        binding.durationValue.text =
            String.format(
                context.getString(R.string.number_seconds_android),
                duration,
                context.getString(R.string.seconds_unit_final)
            )
        adjustUnitTextSize()
    }

    // 单位与 value 显示大小的不同
    private fun adjustUnitTextSize() {
        // The text is read back from the view, so it reflects the latest formatted duration.
        val spannableString = binding.durationValue.text
        val result = if (!spannableString.isNullOrBlank()) {
            SpannableString(spannableString).apply {
                // Only the final character is resized, to 0.6 of the value's pixel size; for
                // example, a 50 px value gives 30 px.
                setSpan(
                    // 单位字体大小为数值大小的 0.6
                    AbsoluteSizeSpan(
                        (binding.durationValue.textSize * 0.6).toInt()
                    ),
                    spannableString.length - 1,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else ""
        // Blank text ends up as an empty string.
        binding.durationValue.text = result
    }
}
