/*
 * Builds a fixed description of two subscription methods once, when the layout is inflated, by
 * chaining SpanUtils on the description view. Each method gets a heading line ending in " ：" set
 * in the avenir_black font, followed by its description line, and a blank line separates the two
 * methods. Nothing updates the text after init.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.PlanHowToSubscribeLayoutBinding
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils

class PlanHowToSubscribeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: PlanHowToSubscribeLayoutBinding

    init {
        binding =
            PlanHowToSubscribeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        SpanUtils.with(binding.description)
            .appendLine(context.getString(R.string.how_to_subscribe_method1) + " ：")
            .also {
                // setTypeface is applied right after the heading is appended. When getFont returns
                // null, the let block is skipped and the heading keeps the default typeface.
                ResourcesCompat.getFont(context, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_black)?.let { font ->
                    it.setTypeface(font)
                }
            }
            .appendLine(context.getString(R.string.how_to_subscribe_method1_desc))
            .appendLine()
            .appendLine(context.getString(R.string.how_to_subscribe_method2) + " ：")
            .also {
                // Same styling for the second heading; the font is loaded a second time instead of
                // being reused.
                ResourcesCompat.getFont(context, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_black)?.let { font ->
                    it.setTypeface(font)
                }
            }
            .appendLine(context.getString(R.string.how_to_subscribe_method2_desc))
            .create()
    }
}
