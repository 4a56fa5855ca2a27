/*
 * Shows a full-screen highlight page for one subscription plan of the device passed in the parent
 * fragment's arguments. It picks one plan from the device's plans. That plan's push info supplies
 * the background image, logo, tinted title and subtitle, footer text and a list of benefits drawn
 * by a private adapter. Several controls send the user to the swipe container's bottom layer. The
 * close button and system back either pop this screen, or open the device page and finish the
 * activity, depending on the finish flag in the arguments.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.PlanPushInfoBenefit
import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.common.model.toPlanType
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.flexibledivider.HorizontalDividerItemDecoration
import com.dorrefen.foreoapp.faqcare.databinding.FragmentPlanHighlightsBinding
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerFragment

class PlanHighlightsFragment : AppResourceBaseViewBindingDaggerFragment<FragmentPlanHighlightsBinding>() {

    /**
     * Lazy because the parent fragment and its arguments are only available once this fragment is
     * attached; requireParentFragment and requireArguments throw if either is absent.
     */
    private val args by lazy {
        ChooseYourPlanHostFragmentArgs.fromBundle(requireParentFragment().requireArguments())
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPlanHighlightsBinding =
        FragmentPlanHighlightsBinding.inflate(inflater, container, false)

    override val isShowFakeStatusBar: Boolean
        get() = false

    override fun isApplyStatusBar(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHandleBackPressedEnable(true)
        super.onViewCreated(view, savedInstanceState)
        renderPlanPushInfo()
        setListeners()
    }

    private fun renderPlanPushInfo() {
        val selectedPlan = selectPriorityPushPlan(args.device.plans)
        val benefits = selectedPlan?.pushInfo?.benefitList ?: emptyList()

        // Only the Essentials plan type gets the first colour; every other type, including no
        // selected plan, gets the second, which tints both title and subtitle.
        val isEssentials = selectedPlan.toPlanType == PlanType.Essentials
        val mainColor = if (isEssentials) Color.parseColor("#E7ECEF") else Color.parseColor("#F4ECCC")

        Glide.with(binding.ivBackground)
            .load(selectedPlan?.pushInfo?.image)
            .into(binding.ivBackground)

        binding.ivPlanLogo.setPlanIcon(selectedPlan?.tips?.careImage, selectedPlan.toPlanType)

        binding.tvPlanTitle.text = FaqCareConfig.getTextByKey(
            selectedPlan?.showName,
            null,
            selectedPlan?.showName
        )
        binding.tvPlanTitle.setTextColor(mainColor)
        binding.tvPlanSubtitle.text = FaqCareConfig.getTextByKey(
            selectedPlan?.pushInfo?.intro,
            null,
            selectedPlan?.pushInfo?.intro
        )
        binding.tvPlanSubtitle.setTextColor(mainColor)

        binding.tvFooterHint.text = FaqCareConfig.getTextByKey(
            selectedPlan?.pushInfo?.buttonTitle,
            null,
            selectedPlan?.pushInfo?.buttonTitle
        )

        Glide.with(binding.ivDevice)
            .load(args.device.photo)
            .into(binding.ivDevice)

        binding.rvPerks.apply {
            // Benefits are empty when no plan has push info or the chosen plan has no benefit
            // list, so the list is hidden rather than left as a blank area.
            visibility = if (benefits.isNotEmpty()) View.VISIBLE else View.GONE
            // Nested scrolling is turned off so the list does not scroll on its own inside the
            // page.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            // A transparent divider of 20dp acts only as vertical spacing between benefit rows;
            // each call adds another decoration, so this relies on running once per created view.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .size(DensityUtils.dp2px(20))
                    .color(Color.TRANSPARENT)
                    .build()
            )
            adapter = PlanPushBenefitAdapter(benefits)
        }
    }

    private fun setListeners() {
        binding.btnClose.setOnClickListener {
            onBackPressed()
        }

        binding.tvFooterHint.setOnClickListener {
            // The footer hint, scroll-down arrow and find-out-more link all share this action; if
            // there is no swipe container the clicks do nothing.
            this.swipeContainer?.navigateToBottomLayer()
        }
        binding.ivScrollDown.setOnClickListener {
            this.swipeContainer?.navigateToBottomLayer()
        }
        binding.tvFindOutMore.setOnClickListener {
            this.swipeContainer?.navigateToBottomLayer()
        }
    }

    // Picks the plan with push info whose form ranks highest; unknown forms rank last.
    private fun selectPriorityPushPlan(plans: List<PlanItem>?): PlanItem? {
        // Plans without push info are skipped, and a null or empty list yields null. Example:
        // forms "FAQ Care", "FAQ Care Plus" and "Other" rank 1, 0 and Int.MAX_VALUE, so "FAQ Care
        // Plus" wins; on ties minByOrNull keeps the first plan in list order.
        return plans.orEmpty()
            .asSequence()
            .filter { it.pushInfo != null }
            .minByOrNull { PLAN_PUSH_PRIORITY[it.priorityKey()] ?: Int.MAX_VALUE }
    }

    /**
     * Lower-casing makes the match against the all-lowercase priority keys case-insensitive; a
     * null form gives a null key, which is not in the map and so ranks last.
     */
    private fun PlanItem.priorityKey(): String? = planForm?.lowercase()

    override fun onBackPressed() {
        // When the finish flag is set, this screen opens the device page first and then closes the
        // whole activity instead of popping within its navigation stack.
        if (args.finishFlag) {
            FaqCareConfig.handle.jumpToGlobalAllDevice(
                requireActivity(),
                args.device,
                true,
            )
            activity?.finish()
        } else {
            popBackStack()
        }
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
    }

    /**
     * The benefits are copied into a new mutable list, because the base adapter takes a
     * MutableList.
     */
    private class PlanPushBenefitAdapter(
        benefits: List<PlanPushInfoBenefit>,
    ) : BaseQuickAdapter<PlanPushInfoBenefit, BaseViewHolder>(
        R.layout.adapter_layout_subscription_push_benefits_text,
        benefits.toMutableList(),
    ) {

        override fun convert(holder: BaseViewHolder, item: PlanPushInfoBenefit) {
            val tvTitle = holder.getView<AppCompatTextView>(R.id.tvTitle)
            val ivBenefitsImage = holder.getView<AppCompatImageView>(R.id.ivBenefitsImage)
            tvTitle.text = FaqCareConfig.getTextByKey(
                item.description,
                null,
                item.description,
            )

            // Rows are recycled, so the image is cleared when there is none; otherwise a row would
            // keep the previous benefit's picture.
            if (!item.image.isNullOrBlank()) {
                Glide.with(ivBenefitsImage).load(item.image).into(ivBenefitsImage)
            } else {
                ivBenefitsImage.setImageDrawable(null)
            }
        }
    }

    companion object {
        /**
         * Lower values rank higher; the keys are lowercase to match priorityKey.
         */
        private val PLAN_PUSH_PRIORITY = mapOf(
            "faq care plus" to 0,
            "faq care" to 1,
            "faq essentials" to 2,
        )
    }
}
