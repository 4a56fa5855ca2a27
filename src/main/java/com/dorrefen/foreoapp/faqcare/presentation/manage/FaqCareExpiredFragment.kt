/*
 * Screen for a device whose subscription has expired, driven entirely by the device in the
 * navigation arguments. It fills the toolbar and the status card from that subscription and lists
 * the device's purchasable plans. It leads either to the manage screen or to the order screen with
 * the tapped plan's position. onViewCreated builds the view and listeners before initData runs its
 * check. That check pops the screen straight away when the subscription state is not "expired".
 */
package com.dorrefen.foreoapp.faqcare.presentation.manage

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.PlanItem
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

class FaqCareExpiredFragment : AppResourceBaseFragment() {
    /**
     * Lazily read from the fragment arguments; the device argument is read on every access below.
     */
    private val args: FaqCareExpiredFragmentArgs by navArgs()

    override fun initLayoutResId() = R.layout.global_device_faq_care_expired_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns on the base class's back handling so the onBackPressed override below is used.
        setHandleBackPressedEnable(true)
        initView()
        setUpListeners()
        initData()
    }

    override fun onBackPressed() {
        popBackStack()
    }

    private fun setUpListeners() {
        // The left toolbar button goes through onBackPressed, so the toolbar and the system back
        // button behave the same.
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).setClickListenersLeft {
            this.onBackPressed()
        }
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).setClickListenersRight {
            // The right toolbar button hands off to the contact-us flow with the hosting activity.
            FaqCareConfig.handle.toContactUs(requireActivity())
        }
        // Tapping the status card opens the manage screen for the same device.
        requireView().findViewById<CardView>(R.id.cvStatus).setSafeOnClickListener {
            navigate(
                R.id.action_faqCareExpiredFragment_to_faqCareManageFragment,
                bundleOf("device" to args.device)
            )
        }
    }

    /**
     * Login results need no handling on this screen.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {}

    private fun initView() {
        setFakeStatusBarPadding(false)
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).titleText.text =
            args.device.subscription?.showName
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<ImageView>(R.id.ivFaqCareIcon).setPlanIcon(
            args.device.subscription?.tips?.careImage,
            args.device.subscription?.planType
        )
        requireView().findViewById<TextView>(R.id.tvFaqCareIconTitle).text =
            args.device.subscription?.showName
        requireView().findViewById<TextView>(R.id.tvFaqCareIconDesc).text =
            resources.getString(R.string.expired) + " " + args.device.subscription?.expiredDate
        // FAQCARE choose plan
        val plans = args.device.plans
        requireView().findViewById<TextView>(R.id.tvFaqCarePlanTitle).text =
            resources.getString(R.string.you_can_add_the_plan, args.device.showName)
        // The plan heading is hidden when plans is null or empty.
        requireView().findViewById<TextView>(R.id.tvFaqCarePlanTitle).setVisible(!plans.isNullOrEmpty())
        requireView().findViewById<RecyclerView>(R.id.addPlanRecycleview)?.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = object : BaseQuickAdapter<PlanItem, BaseViewHolder>(
                R.layout.item_device_faq_care_choose_plan_list,
                plans?.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: PlanItem) {
                    holder.getView<ImageView>(R.id.iv_faq_care_plus).apply {
                        Glide.with(this).load(item?.icon).into(this)
                    }
                    holder.setText(R.id.tvFaqCareNormalTitle, item?.showName)
                    holder.setText(R.id.tvFaqCareNormalPrice, item?.showPrice)
                    // The unit is always "/" plus the month string, e.g. "/month" after the price.
                    holder.setText(
                        R.id.tvFaqCareNormalPriceUnit,
                        "/" + this@run.resources.getString(R.string.month)
                    )
                    // The description is treated as a lookup key and resolved through
                    // FaqCareConfig.getTextByKey rather than shown as is.
                    holder.setText(R.id.tvDesc, FaqCareConfig.getTextByKey(item?.description))
                }
            }.apply {
                // The position indexes the copied list, which has the same order as device.plans,
                // so the order screen can use it to pick the tapped plan.
                setOnItemClickListener { _, _, position ->
                    // Jump to the FAQ Care Order Add Plan page
                    navigate(
                        R.id.action_faqCareExpiredFragment_to_faqCareOrderFragment,
                        bundleOf(
                            "device" to args.device,
                            "position" to position,
                            "source" to "my plan"
                        )
                    )
                }
            }
        }
    }

    private fun initData() {
        // The comparison ignores case, so "EXPIRED" stays and "active" pops back; a null
        // subscription or state compares unequal and also pops back.
        if (!args.device.subscription?.state.equals("expired", true)) {
            popBackStack()
        }
    }
}
