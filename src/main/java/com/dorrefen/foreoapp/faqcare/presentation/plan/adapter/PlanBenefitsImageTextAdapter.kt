/*
 * Shows a plan's benefits as rows with an icon, a title and a description, taking its rows from
 * plan.benefits. Titles and descriptions are stored as text keys and are turned into text through
 * FaqCareConfig.getTextByKey. When isSpecial equals 1, the title gets a suffix built from the
 * plan's showName, styled with a colour and bold.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.PlanItemBenefit
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.domain.model.BenefitsPlan
import com.dorrefen.foreoapp.faqcare.utils.SpannableUtils

class PlanBenefitsImageTextAdapter(
    val plan: BenefitsPlan? = null
) : BaseQuickAdapter<PlanItemBenefit, BaseViewHolder>(
    R.layout.plan_benefits_image_text_adapter, plan?.benefits?.toMutableList()
) {

    override fun convert(holder: BaseViewHolder, item: PlanItemBenefit) {
        val ivTitle = holder.getView<ImageView>(R.id.ivLogo)
        Glide.with(ivTitle).load(item.image).into(ivTitle)

        var title = FaqCareConfig.getTextByKey(item.titleKey)
        when (item.isSpecial) {
            1 -> {
                val subTitle = context.resources.getString(
                    R.string.faq_plus_only, plan?.showName
                )
                // Example: a title "Glow" and a subTitle "S" give "Glow (S)". The colour is
                // applied to "(S)" and the bold to "S" inside it.
                title = title + " (" + subTitle + ")"
                val titleSpan = SpannableUtils.builder(title)
                    .setColor(
                        context.resources.getColor(R.color.color_BE2D34), "(" + subTitle + ")"
                    ).setBold(subTitle).build()
                holder.setText(R.id.tvTitle, titleSpan)
            }
            else -> {
                holder.setText(R.id.tvTitle, title)
            }
        }
        holder.setText(R.id.tvDesc, FaqCareConfig.getTextByKey(item.description))
    }

}
