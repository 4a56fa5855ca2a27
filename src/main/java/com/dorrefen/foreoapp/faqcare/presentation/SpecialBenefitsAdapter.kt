/*
 * Fills each special-benefit row with one plan-level line: the plan's sub-description followed by
 * the formatted plan name in parentheses. The bound item is never read, so every row shows the
 * same text.
 */
package com.dorrefen.foreoapp.faqcare.presentation

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.PlanItemBenefit
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R

class SpecialBenefitsAdapter(
    data: MutableList<PlanItemBenefit>,
    recyclerView: RecyclerView,
    private val plan: PlanItem?,
    layoutResId: Int,
) : BaseQuickAdapter<PlanItemBenefit, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: PlanItemBenefit) {
        val planName =
            recyclerView.resources.getString(R.string.faq_plus_only, plan?.showName)
        // A null plan or a null or empty sub_description falls back to faq_care_plus_sub_desc. For
        // example, desc "D" and planName "P" give "D (P)".
        var desc = if (plan?.sub_description.isNullOrEmpty()) {
            context.getString(R.string.faq_care_plus_sub_desc)
        } else {
            FaqCareConfig.getTextByKey(plan?.sub_description)
        }
        desc = "$desc ($planName)"
        holder.setText(R.id.tvTitle, desc)
    }
}
