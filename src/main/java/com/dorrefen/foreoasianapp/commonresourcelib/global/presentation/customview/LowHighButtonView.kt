/*
 * Builds a two-option radio control whose low and high buttons sit at index 0 and index 1. It
 * holds at most two text keys and turns each into button text through the language repository,
 * falling back to the key itself. A checked change is offered to onCheckedChanged first;
 * acceptance recolours both buttons, and rejection or a missing listener flips the selection back
 * to the other button. XML attributes set the caption, the group's dimension ratio, both keys and
 * the caption's visibility. setPlanIcon can redraw the high button's text with an image appended.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams

import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.LowHighButtonViewBinding

class LowHighButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LowHighButtonViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var textKeyList: List<String?>? = null
        set(value) {
            // Extra keys are dropped, e.g. ["a","b","c"] is stored as ["a","b"], and every
            // assignment re-renders both buttons.
            field = value?.take(MAX_SIZE)
            renderButtonText()
        }

    var checked: Int
        get() = when (binding.buttonGroup.checkedRadioButtonId) {
            R.id.lowButton -> 0
            R.id.hightButton -> 1
            else -> -1
        }
        set(value) {
            // Values other than 0 or 1, including -1, are ignored, so this setter can never clear
            // the selection.
            when (value) {
                0 -> binding.lowButton.isChecked = true
                1 -> binding.hightButton.isChecked = true
            }
        }

    var checkedTextKey: String?
        get() = textKeyList?.getOrNull(checked)
        set(value) {
            // The match ignores case, so "B" in ["a","b"] checks index 1. A missing key or a null
            // list yields -1, which the checked setter ignores.
            checked = textKeyList?.indexOfFirst { it.equals(value, ignoreCase = true) } ?: -1
        }

    /**
     * A return value of true accepts the change; false or null rejects it.
     */
    var onCheckedChanged: ((textKey: String?, index: Int) -> Boolean)? = null

    var name: CharSequence? = null
        set(value) {
            field = value
            binding.name.text = value
        }

    private var showName = true
        set(value) {
            field = value
            binding.name.visibility = if (showName) View.VISIBLE else View.GONE
        }

    init {

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.LowHighButtonView, 0, 0
        )
        try {
            typedArray.getResourceId(R.styleable.LowHighButtonView_lowHighButtonView_name, 0)
                .let {
                    // A resource reference is resolved through resources; otherwise the raw
                    // attribute text is used.
                    name = if (it > 0) resources.getText(it)
                    else typedArray.getText(R.styleable.LowHighButtonView_lowHighButtonView_name)
                }
            typedArray.getString(R.styleable.LowHighButtonView_lowHighButtonView_dimensionRatio)
                ?.takeIf { it.isNotBlank() }?.let {
                    binding.buttonGroup.updateLayoutParams<LayoutParams> {
                        dimensionRatio = it
                    }
                }
            // Assigning the key list here runs its setter, so the buttons get their text during
            // construction.
            textKeyList = listOf(
                typedArray.getString(R.styleable.LowHighButtonView_lowHighButtonView_lowText),
                typedArray.getString(R.styleable.LowHighButtonView_lowHighButtonView_hightText)
            )

            showName = typedArray.getBoolean(R.styleable.LowHighButtonView_lowHighButtonView_showName, true)
        } finally {
            typedArray.recycle()
        }

        setListener()

    }

    private fun setListener() {
        binding.buttonGroup.setOnCheckedChangeListener { _, checkedId ->
            val checked = when (checkedId) {
                R.id.lowButton -> 0
                R.id.hightButton -> 1
                else -> -1
            }
            // The callback runs after the RadioGroup has already checked the button, so acceptance
            // only updates the colours.
            if (onCheckedChanged?.invoke(textKeyList?.getOrNull(checked), checked) == true) {
                when (checkedId) {
                    R.id.lowButton -> {
                        binding.lowButton.changeColor(true)
                        binding.hightButton.changeColor(false)
                    }
                    R.id.hightButton -> {
                        binding.lowButton.changeColor(false)
                        binding.hightButton.changeColor(true)
                    }
                }
            } else {
                // Change rejected or no listener: switch back to the other button
                when (checkedId) {
                    // Checking the other button fires this listener again with that button's id,
                    // so the callback is asked a second time.
                    R.id.lowButton -> binding.hightButton.isChecked = true
                    R.id.hightButton -> binding.lowButton.isChecked = true
                }
            }
        }
    }

    private fun renderButtonText() {
        // A child's position is its key index, and children that are not TextRadioButton still use
        // up an index.
        binding.buttonGroup.children.forEachIndexed { index, view ->
            (view as? TextRadioButton)?.text = getTextByKey(textKeyList?.getOrNull(index))
        }
    }

    private fun getTextByKey(textKey: String?): String? {
        // Null or empty keys give null text instead of a lookup.
        if (textKey?.isNotEmpty() != true) {
            return null
        }
        // The key itself is returned when there is no repository or no text for the key.
        return AppResourcePhilologyRepositoryFactory.myPhilologyRepository
            ?.getTextOrNull(textKey)?.toString() ?: textKey
    }

    fun setPlanIcon(
        isShow: Boolean = false,
        url: String? = null,
        planType: String? = null
    ) {
        if (isShow) {
            // The high button's key text is redrawn with an icon chosen from planType and the url,
            // using the two 15 values as the image arguments.
            binding.hightButton.textAppendImage(
                getTextByKey(textKeyList?.getOrNull(1)),
                FaqCareConfig.getPlanIconResId(planType),
                url,
                15,
                15
            )
        } else {
            // This branch resets the high button to its plain key text without an image.
            binding.hightButton.text = getTextByKey(textKeyList?.getOrNull(1))
        }
    }

    /**
     * This overload takes a drawable resource instead of a plan type, with no url.
     */
    fun setPlanIcon(isShow: Boolean = false, @DrawableRes drawableResId: Int? = null) {
        if (isShow) {
            binding.hightButton.textAppendImage(
                getTextByKey(textKeyList?.getOrNull(1)), drawableResId, null, 15, 15
            )
        } else {
            binding.hightButton.text = getTextByKey(textKeyList?.getOrNull(1))
        }
    }

    companion object {
        private const val MAX_SIZE = 2
    }
}
