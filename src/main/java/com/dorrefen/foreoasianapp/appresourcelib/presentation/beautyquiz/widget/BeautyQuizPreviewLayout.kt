/*
 * Shows a survey's preview card with a background image, a subtitle and an HTML description, plus
 * a start button whose click is forwarded to startNowListener. renderSurvey hides the view first
 * and reveals it only when a survey is given, so a null survey leaves the card gone. The subtitle
 * and description texts are keys, resolved through the philology repository in getTextByKey.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorrefen.common.model.survey.Survey
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.databinding.BeautyQuizPreviewLayoutBinding
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrDrawable

class BeautyQuizPreviewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BeautyQuizPreviewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read at click time, so it can be set or replaced after construction; null makes the button
     * do nothing.
     */
    var startNowListener: (() -> Unit)? = null

    init {
        binding.startNowButton.setOnClickListener {
            startNowListener?.invoke()
        }
    }

    fun renderSurvey(survey: Survey?, themeResId: Int?) {
        visibility = View.GONE
        if (survey == null) {
            return
        }

        visibility = View.VISIBLE
        // bg
        Glide.with(context)
            .load(survey.bgImg)
            .placeholder(
                context.getThemeAttrDrawable(
                    R.attr.appResourceSurveyPreviewPlaceholderResid,
                    themeResId
                )
            )
            .error(
                context.getThemeAttrDrawable(
                    R.attr.appResourceSurveyPreviewPlaceholderResid,
                    themeResId
                )
            )
            .into(binding.bgImage)

        // preview subtitle
        binding.previewSubtitle.text = getTextByKey(survey.subtitle)

        // preview desc
        binding.previewDesc.htmlClass = ""
        binding.previewDesc.htmlText = getTextByKey(survey.couponDesc)
    }

    // Falls back to defValue, then to the key itself, when no translation exists
    private fun getTextByKey(textKey: String?, defValue: String? = null): String? {
        // Null or empty keys yield null without any lookup, which clears the subtitle or
        // description text.
        if (textKey.isNullOrEmpty()) {
            return null
        }
        // A null repository is handled like a missing translation, so the result still falls back
        // to defValue or else to the key itself.
        return AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()
            ?.getTextOrNull(textKey)
            ?.toString() ?: defValue ?: textKey
    }
}
