/*
 * Binds each plan benefit to a list row. It loads the benefit image with Glide and resolves the
 * title and description through FaqCareConfig.getTextByKey. For benefits flagged special, it
 * appends the plan's name, styled, to the title. The plan type and plan item are fixed at
 * construction and read on every bind, and colors and strings come from the recycler view's
 * resources.
 */
package com.dorrefen.foreoapp.faqcare.presentation

import android.text.SpannableString
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.PlanItemBenefit
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.utils.SpannableUtils

class BenefitsAdapter(
    data: MutableList<PlanItemBenefit>,
    private val planType: String?,
    recyclerView: RecyclerView,
    private val plan: PlanItem?,
    layoutResId: Int,
) : BaseQuickAdapter<PlanItemBenefit, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: PlanItemBenefit) {
        val ivLogo = holder.getView<ImageView>(R.id.ivLogo)
        Glide.with(ivLogo).load(item.image).into(ivLogo)

        // The match ignores case and is false for a null plan type, so only essentials plans
        // recolor the divider line.
        if (planType.equals("essentials", true)) {
            holder.getView<ImageView>(R.id.ivLine)
                .setBackgroundColor(recyclerView.resources.getColor(R.color.color_FFD1A861))
        }

        val title = FaqCareConfig.getTextByKey(item.titleKey)

        // Only isSpecial equal to 1 takes this path. The "(name)" suffix is colored and the bare
        // name inside it is bolded, so both substrings must appear verbatim in the built text.
        if (item.isSpecial == 1) {
            val planName = recyclerView.resources.getString(R.string.faq_plus_only, plan?.showName)
            val titleSpan: SpannableString = SpannableUtils.builder("$title ($planName)")
                .setColor(recyclerView.resources.getColor(R.color.color_BE2D34), "($planName)")
                .setBold(planName)
                .build()
            holder.setText(R.id.tvTitle, titleSpan)
        } else {
            holder.setText(R.id.tvTitle, title)
        }
        val desc = FaqCareConfig.getTextByKey(item.description)

        holder.setText(R.id.tvDesc, desc)
    }
}
