/*
 * Binds each Pattern into a list row whose description text is looked up by key and whose
 * background outline takes the pattern's color.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview

import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.getPatternColor
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px

class LedColorPatternAdaper :
        BaseQuickAdapter<Pattern, BaseViewHolder>(R.layout.led_color_pattern_adaper) {
    override fun convert(holder: BaseViewHolder, item: Pattern) {
        // getViewOrNull lets a row without the desc view bind nothing; the stroke is set only when
        // the background is a GradientDrawable, 1 dp wide converted to pixels.
        holder.getViewOrNull<TextView>(R.id.desc)?.let {textView->
            textView.text = getTextByKey(item.pattern_desc)
            (textView.background as? GradientDrawable)?.setStroke(
                    context.dip2px(1),
                    item.getPatternColor()
            )
        }
    }

    private fun getTextByKey(textKey: String?): String? {
        // A non-empty key is resolved through the language repository, falling back to the key
        // itself when there is no repository or no text; a null or empty key is returned
        // unchanged.
        if (!textKey.isNullOrEmpty()) {
            return AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()
                    ?.getTextOrNull(textKey)
                    ?.toString()
                    ?: textKey
        }
        return textKey
    }
}
