/*
 * Acts as one segment of the group: setting isChecked recolors the background drawable and the
 * text and switches between the heavy and roman fonts. The four colors start from XML attributes
 * with fixed fallback colors. setupColors replaces all four colors together and re-renders.
 * setPlanIcon replaces the text, optionally followed by a plan icon.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.commonresourcelib.R

class SegmentButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    var isChecked: Boolean = false
        set(value) {
            field = value
            renderChecked()
        }

    private var selectedBackgroundColor: Int? = null
    private var unSelectedBackgroundColor: Int? = null
    private var selectedTextColor: Int? = null
    private var unSelectedTextColor: Int? = null

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SegmentButton,
            0,
            0
        ).apply {
            try {
                // Each color reads its styled attribute and uses the listed color resource when
                // the attribute is missing.
                if (selectedBackgroundColor == null) {
                    selectedBackgroundColor = getColor(
                        R.styleable.SegmentButton_segmentButton_selectedBackgroundColor,
                        context.getColor(R.color.color_8fdddf)
                    )
                }
                if (unSelectedBackgroundColor == null) {
                    unSelectedBackgroundColor = getColor(
                        R.styleable.SegmentButton_segmentButton_unSelectedBackgroundColor,
                        context.getColor(R.color.color_eff2f3)
                    )
                }
                if (selectedTextColor == null) {
                    selectedTextColor = getColor(
                        R.styleable.SegmentButton_segmentButton_selectedTextColor,
                        context.getColor(R.color.color_425563)
                    )
                }
                if (unSelectedTextColor == null) {
                    unSelectedTextColor = getColor(
                        R.styleable.SegmentButton_segmentButton_unSelectedTextColor,
                        context.getColor(R.color.color_57778E)
                    )
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * When isShow is true, the icon resource comes from FaqCareConfig for planType and is passed,
     * together with url, to textAppendImage at size 15 by 15. Otherwise only the plain text is
     * set, which drops any earlier icon.
     */
    fun setPlanIcon(
        isShow: Boolean = false,
        url: String? = null,
        planType: String? = null,
        text: String? = null,
    ) {
        if (isShow) {
            @DrawableRes val resourceId = FaqCareConfig.getPlanIconResId(planType)
            textAppendImage(
                text,
                resourceId,
                url,
                15,
                15
            )
        } else {
            this.text = text
        }
    }

    private fun renderChecked() {
        if (isChecked) {
            changeColor(
                selectedBackgroundColor,
                selectedTextColor,
                R.font.avenir_heavy
            )
        } else {
            changeColor(
                unSelectedBackgroundColor,
                unSelectedTextColor,
                R.font.avenir_roman
            )
        }
    }

    private fun changeColor(
        backgroundColor: Int?,
        textColor: Int?,
        fontId: Int,
    ) {
        // mutate keeps the color change from reaching other views whose drawables share the same
        // state. Backgrounds other than these three types, or a null color, are left as they are.
        backgroundColor?.let {
            when (val background = background?.mutate()) {
                is ShapeDrawable -> background.paint.setColor(it)
                is GradientDrawable -> background.setColor(it)
                is ColorDrawable -> background.setColor(it)
                else -> {
                }
            }
        }
        // The font changes even when both colors are null.
        typeface = ResourcesCompat.getFont(context, fontId)
        textColor?.let {
            setTextColor(it)
        }
    }

    /**
     * A null stored here makes changeColor skip that part. Example: with selectedTextColor null,
     * checking the button keeps whatever text color was shown before.
     */
    fun setupColors(
        selectedBackgroundColor: Int?,
        unSelectedBackgroundColor: Int?,
        selectedTextColor: Int?,
        unSelectedTextColor: Int?,
    ) {
        this.selectedBackgroundColor = selectedBackgroundColor
        this.unSelectedBackgroundColor = unSelectedBackgroundColor
        this.selectedTextColor = selectedTextColor
        this.unSelectedTextColor = unSelectedTextColor
        renderChecked()
    }
}
