/*
 * Shows the care-plan management screen for one device, built from the device object passed in the
 * navigation arguments. onViewCreated gets the view model, wires the toolbar and terms link, and
 * calls initView. initView fills the header, the status tag, the action button, a horizontal
 * treatments list, a vertical benefits list and an optional step-settings view. The action
 * button's click handler depends on the mapped subscription type: it opens the manage/cancel flow
 * when active, shows a confirm dialog that starts reactivation when canceled, and is hidden
 * otherwise. After a reactivation result, refreshDeviceAndUI copies fresh plan fields into
 * args.device and runs initView again, so every part of initView has to survive repeated calls on
 * the same view.
 */
package com.dorrefen.foreoapp.faqcare.presentation.manage

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.PlanItemBenefit
import com.dorrefen.common.model.PlanItemTreatment
import com.dorrefen.common.model.RqDoReactivateSubscriptionBean
import com.dorrefen.common.model.SubscriptionBean
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.FaqCarePage
import com.dorrefen.foreoapp.faqcare.customview.FaqCareTreatmentStepSettingsView
import com.dorrefen.foreoasianapp.appresourcelib.customview.flexibledivider.HorizontalDividerItemDecoration
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoapp.faqcare.utils.SpannableUtils
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader.PdfReadFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.getScreenWidth
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast

import kotlinx.coroutines.launch

class FaqCareManageFragment : AppResourceBaseFragment() {
    override fun initLayoutResId() = R.layout.global_device_faq_care_manage_fragment

    /**
     * args.device is changed in place by refreshDeviceAndUI, and every builder reads it again on
     * each call, so the updated plan data appears on the next initView.
     */
    private val args: FaqCareManageFragmentArgs by navArgs()

    /**
     * Created with the base class factory in onViewCreated, before any observer or click handler
     * can reach it.
     */
    private lateinit var mViewModelGlobal: FaqCareManageViewModel
    /**
     * Kept so onDestroyView can dismiss the popup from showPopup if it is still on screen.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Only the dialog from showMessage is stored here; the reactivation confirm dialog is not
     * kept.
     */
    private var popUpFragment: PopUpFragment? = null
    /**
     * The step-settings view currently inside the holder; initView marks it not visible before
     * removing it, and the scroll listener drives its visibility callback.
     */
    private var treatmentStepSettingsView: FaqCareTreatmentStepSettingsView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHandleBackPressedEnable(true)
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(FaqCareManageViewModel::class.java)

        // initView and setUpListeners look views up through requireView, so they must run after
        // super.onViewCreated; observers are registered before any click can start a reactivation
        // request.
        initView()
        setUpListeners()
        initObservers()
        initData()
        // Runs on every view creation, so coming back to this screen through the back stack logs
        // the display event again.
        logEventMyPlanDisplay(args.device.subscription?.showName, args.device.showName)
    }

    private fun initObservers() {
        with(mViewModelGlobal) {
            // Both outcomes of the reactivation call clear the full-screen loader shown in
            // onCancelDialogButtonClick; on success the devices are reloaded rather than patched
            // locally.
            doReactivateSubscriptionEvent.observe(viewLifecycleOwner) {
                hideFullScreenLoading()
                refreshDeviceAndUI()
            }
            errorMessageEvent.observe(viewLifecycleOwner) {
                hideFullScreenLoading()
                toast(it)
            }
        }
    }

    /**
     * Fetches the device list again through the configured handle. It then copies isSubscription,
     * plans and subscription from the entry with the same serial number into args.device. A null
     * list or no match leaves args.device as it was, but the screen is still redrawn. The
     * coroutine runs in lifecycleScope, so it is dropped if the fragment is destroyed first.
     */
    private fun refreshDeviceAndUI() {
        lifecycleScope.launch {
            val devices = FaqCareConfig.handle.refreshDevicesSubscriptionUseCase()
            for (device in devices.orEmpty()) {
                // Only the first entry with a matching serial number is copied; break stops the
                // scan there.
                if (args.device.serialNumber == device.serialNumber) {
                    args.device.isSubscription = device.isSubscription
                    args.device.plans = device.plans
                    args.device.subscription = device.subscription
                    break
                }
            }
            // Without a view the screen is rebuilt from args.device when the view is created again.
            if (view != null) initView()
        }
    }

    /**
     * Rebuilds every section from args.device.subscription, falling back to null text or empty
     * lists when the subscription is null. Since refreshDeviceAndUI calls it again on a live view,
     * each section guards against duplicate setup: the divider count check, the fresh layout
     * managers and adapters, and clearing the settings holder.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        setFakeStatusBarPadding(false)
        val iconUrl = args.device.subscription?.tips?.careImage
        requireView().findViewById<ImageView>(R.id.ivFaqCareIcon).setPlanIcon(iconUrl, args.device.subscription?.planType)
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).titleText.text = args.device.subscription?.showName
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).titleText.isAllCaps = true
        updataUIByScriptionStatus(args.device.subscription)
        requireView().findViewById<TextView>(R.id.tvFaqCareIconTitle).text = args.device.subscription?.showName


        val state = args.device.subscription?.state
        // Copied into a new list because setupTretamentRecycleview may append a null placeholder
        // and should not change the subscription's own list.
        val treatments: MutableList<PlanItemTreatment?> = args.device.subscription?.treatments?.toMutableList() ?: mutableListOf()
        setupTretamentRecycleview(state, treatments)

        val planType = args.device.subscription?.planType
        val subState = args.device.subscription?.state
        // Benefits are copied the same way; the adapter keeps this copy as its data.
        val benefits = args.device.subscription?.benefits?.toMutableList() ?: mutableListOf()
        setupBenefitsRecycleview(planType, subState, benefits)


        val mTreatmentStepSettingsViewHolder = requireView().findViewById<FrameLayout>(R.id.treatmentStepSettingsViewHolder)
        // The block runs only when the layout contains the settings holder.
        mTreatmentStepSettingsViewHolder?.let { viewHolder ->
            treatmentStepSettingsView?.onViewVisible(false)
            // Removing the old children first keeps repeated initView calls from stacking several
            // settings views; the old view is told it is no longer visible before it goes.
            viewHolder.removeAllViews()
            // The settings view is used only when showTreatmentSettings equals exactly 1; any
            // other value, null included, hides the holder.
            if (args.device.subscription?.showTreatmentSettings == 1) {
                requireView().findViewById<NestedScrollView>(R.id.scrollview)
                    .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                        //判断TreatmentStepSettings是否显示
                        val scrollHitRect = Rect()
                        // The rectangle is then overwritten by getLocalVisibleRect, which fills it
                        // with the holder's on-screen part in the holder's own coordinates.
                        requireView().findViewById<NestedScrollView>(R.id.scrollview).getHitRect(scrollHitRect)
                        if (viewHolder.visibility == View.VISIBLE && viewHolder.getLocalVisibleRect(scrollHitRect)) {
                            // Visible is reported only once at least three quarters of the holder
                            // is on screen. For a 400 px holder, that means a visible bottom of
                            // 300 or more. A partial view below that sends nothing, so the last
                            // reported state stands until the holder leaves the screen.
                            if (scrollHitRect.bottom >= viewHolder.height * 3 / 4) {
                                treatmentStepSettingsView?.onViewVisible(true)
                            }
                        } else {
                            treatmentStepSettingsView?.onViewVisible(false)
                        }
                    })
                // With no attached context the holder is neither filled nor hidden for this pass.
                context?.let {
                    // The factory may return null; the run branch then hides the holder and clears
                    // the stored reference.
                    val treatmentStepSettingsView = FaqCareConfig.createFaqCareTreatmentStepSettingsView(it, args.device)
                    treatmentStepSettingsView?.let { view ->
                        if (view.layoutParams == null) {
                            // A created view with no layout params gets full width and wrapped
                            // height, so it spans the FrameLayout holder.
                            view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                        view.setFaqCarePage(FaqCarePage.Manager(args.device.subscription?.showName))
                        viewHolder.visibility = View.VISIBLE
                        viewHolder.addView(view)
                        // Stored so later scroll events and the next initView reach this instance.
                        this.treatmentStepSettingsView = view
                    } ?: run {
                        viewHolder.setVisible(false)
                        this.treatmentStepSettingsView = null
                    }
                }
            } else {
                viewHolder.setVisible(false)
            }
        }

    }

    /**
     * Shows the benefits heading only when the list has items. The heading text depends on whether
     * planType equals "essentials", ignoring case. A null planType takes the other string, because
     * the nullable equals returns false against a non-null value.
     */
    private fun setupBenefitsRecycleview(planType: String?, subState: String?, benefits: MutableList<PlanItemBenefit>) {
        //设置benefits 标题
        requireView().findViewById<TextView>(R.id.tvFaqCarePlanTitle).setVisible(benefits.isNotEmpty())
        requireView().findViewById<TextView>(R.id.tvFaqCarePlanTitle).text =
            if (planType.equals("essentials", true)) resources.getString(R.string.faq_care_benefits_low) else resources.getString(R.string.premium_protection_plan_low)
        //设置benefits列表
        val benefitsRecycleview = requireView().findViewById<RecyclerView>(R.id.benefitsRecycleview)
        // The divider is added only on the first call, so redrawing after a refresh does not stack
        // dividers.
        if (benefitsRecycleview.itemDecorationCount == 0)
        benefitsRecycleview.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(benefitsRecycleview.context)
                .margin(benefitsRecycleview.context.dip2px(15), 0)
                .size(1)
                .color(if (AppResourceConfig.isDarkTheme()) Color.parseColor("#7f4A4A4A") else Color.parseColor("#E8E8EB"))
                .build()
        )

        // A new vertical layout manager replaces any previous one on each call.
        LinearLayoutManager(benefitsRecycleview.context).also {
            it.orientation = RecyclerView.VERTICAL
            benefitsRecycleview.layoutManager = it
        }
        // A local adapter class, so each call's adapter captures that call's subState and
        // recycler.
        class ItemAdapter(layoutId: Int, data: MutableList<PlanItemBenefit>) :
            BaseQuickAdapter<PlanItemBenefit, BaseViewHolder>(layoutId, data) {
            override fun convert(holder: BaseViewHolder, item: PlanItemBenefit) {
                val title = FaqCareConfig.getTextByKey(item.titleKey)
                // Items with isSpecial equal to 1 get a bracketed suffix formatted with the plan's
                // showName; other values show the bare title.
                if(item.isSpecial==1){
                    holder.setText(R.id.tvTitle,title+" (${benefitsRecycleview.resources.getString(R.string.faq_plus_only,args.device.subscription?.showName)})" )
                }else{
                    holder.setText(R.id.tvTitle,title)
                }
                // subState here is the subscription state passed by initView. Only "active",
                // ignoring case, shows covered; any other value, or null, shows uncovered.
                if (subState.equals("active", true)) {
                    holder.getView<TextView>(R.id.tvDesc).text = context.getString(R.string.covered)
                } else {
                    holder.getView<TextView>(R.id.tvDesc).text = context.getString(R.string.uncovered)
                }
            }
        }

        benefitsRecycleview.adapter = ItemAdapter(R.layout.item_device_faq_care_manage_desc_list, benefits)
    }

    /**
     * Fills the horizontal treatments row and its heading. The heading is hidden for an empty list
     * and worded for unlocked or locked use by whether state equals "active", ignoring case. Item
     * clicks open the treatment screen for the clicked entry.
     */
    private fun setupTretamentRecycleview(state: String?, treatments: MutableList<PlanItemTreatment?>) {
        //设置treatments 标题
        requireView().findViewById<TextView>(R.id.tvTreatmentRecyclerViewHead).setVisible(treatments.isNotEmpty())
        requireView().findViewById<TextView>(R.id.tvTreatmentRecyclerViewHead).text =
            if (state.equals("active", true)) resources.getString(R.string.exclusive_treatments_title) else resources.getString(R.string.unlock_exclusive_treatments_title_low)
        //设置treatments列表
        val treatmentRecyclerView = requireView().findViewById<RecyclerView>(R.id.treatmentRecyclerView)
        LinearLayoutManager(treatmentRecyclerView.context).let {
            it.orientation = RecyclerView.HORIZONTAL
            // With exactly one treatment, a null is appended so the row shows a second "coming
            // soon" card: [t] becomes [t, null]. Empty and longer lists are left alone. This runs
            // before the adapter is built, so the placeholder is part of its data.
            if (treatments.size == 1) {
                treatments.add(null)
            }
            treatmentRecyclerView.layoutManager = it
        }
        // The adapter accepts null items; a null renders as the placeholder card.
        class ItemAdapter(layoutId: Int, data: MutableList<PlanItemTreatment?>) :
            BaseQuickAdapter<PlanItemTreatment?, BaseViewHolder>(layoutId, data) {
            override fun convert(holder: BaseViewHolder, item: PlanItemTreatment?) {
                holder.itemView.apply {
                    val params = layoutParams
                    if (params != null) {
                        // Each card is the screen width divided by 2.5, so about two and a half
                        // cards fit. A 1080 px screen gives 432 px cards.
                        params.width = (getScreenWidth(requireContext()) / 2.5f).toInt()
                        layoutParams = params
                    } else {
                        throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    }
                }
                // setGone hides a view when given true. An active plan hides the lock icon and
                // shows the unlock icon, and every other state does the reverse.
                val isActive = state.equals("active", true)
                holder.setGone(R.id.ivTreatmentLock, isActive)
                holder.setGone(R.id.ivTreatmentUnLock, !isActive)
                // Only the essentials plan tints both icons with this color; other plans keep
                // whatever tint the item layout gives.
                if (args.device.subscription?.planType.equals("essentials", true)) {
                    holder.getView<ImageView>(R.id.ivTreatmentLock).imageTintList =
                        ColorStateList.valueOf(treatmentRecyclerView.resources.getColor(R.color.color_FFD1A861))
                    holder.getView<ImageView>(R.id.ivTreatmentUnLock).imageTintList =
                        ColorStateList.valueOf(treatmentRecyclerView.resources.getColor(R.color.color_FFD1A861))
                }
                // The placeholder card clears both Glide image targets and their backgrounds, so a
                // recycled holder does not keep a previous treatment's picture. Its background
                // image comes from a dark or light placeholder chosen by the app theme.
                if (item == null) {
                    holder.setBackgroundResource(R.id.treatmentLockCardView, R.drawable.shape_treatment_lock_round_bg2)
                    val image = holder.getView<ImageView>(R.id.ivImage)
                    val image2 = holder.getView<ImageView>(R.id.ivImage2)
                    val bgImage = holder.getView<ImageView>(R.id.ivBgImage)
                    val resId = if (AppResourceConfig.isDarkTheme()) R.drawable.faqcare_treatment_placeholder_faq else R.drawable.faqcare_treatment_placeholder
                    Glide.with(image).load(resId).into(bgImage)
                    image.background = null
                    image2.background = null
                    Glide.with(image).clear(image)
                    Glide.with(image2).clear(image2)
                    holder.setText(R.id.tvTitle, "")
                    holder.setText(R.id.tvDesc, context.getString(R.string.faqcare_treatment_coming_soon))
                    holder.setText(R.id.tvMoreTreatment, context.getString(R.string.faqcare_more_treatments))
                } else {
                    holder.setBackgroundResource(R.id.treatmentLockCardView, R.drawable.shape_treatment_lock_round_bg)
                    // imageType 2 loads into the second image view; any other value, null
                    // included, uses the first.
                    if (item?.imageType == 2) {
                        holder.setVisible(R.id.ivImage, false)
                        holder.setVisible(R.id.ivImage2, true)
                        Glide.with(context).load(item?.image).into(holder.getView<ImageView>(R.id.ivImage2))
                    } else {
                        holder.setVisible(R.id.ivImage, true)
                        holder.setVisible(R.id.ivImage2, false)
                        Glide.with(context).load(item?.image).into(holder.getView<ImageView>(R.id.ivImage))
                    }
                    //背景图
                    val bgImage = holder.getView<ImageView>(R.id.ivBgImage)
                    Glide.with(bgImage).load(item?.bgImage).into(bgImage)
                    //文字标题
                    holder.getView<TextView>(R.id.tvTitle).textAppendImage(
                        FaqCareConfig.getTextByKey(item?.titleKey),
                        FaqCareConfig.getPlanIconResId(args.device.subscription?.planType),
                        args.device.subscription?.tips?.careImage,
                        15,
                        15
                    )
                    //文字描述
                    holder.setText(R.id.tvDesc, args.device.showName)
                    // Clears the label that placeholder cards set, since holders are reused
                    // between positions.
                    holder.setText(R.id.tvMoreTreatment, "")
                }
            }
        }
        treatmentRecyclerView.adapter = ItemAdapter(R.layout.item_device_faq_care_treatment_list, treatments)
        (treatmentRecyclerView.adapter as ItemAdapter).setOnItemClickListener { adapter, view, position ->
            FaqCareConfig.handle.jumpToTreatmentFragment(requireActivity(), args.device, treatments.getOrNull(position)?.titleKey)
        }
    }

    /**
     * A URL ending in ".pdf", ignoring case, opens in the in-app PDF dialog on the child fragment
     * manager; any other URL opens the web view activity.
     */
    private fun openWebViewFragment(url: String, title: String? = null) {
        if (url.endsWith(".pdf", true)) {
            val newFragment = PdfReadFragment()
            newFragment.arguments = PdfReadFragment.createBundle(title, url)
            newFragment.show(childFragmentManager, "PdfReadActivity")
        } else {
            AppResourceWebViewActivity.start(requireContext(), title, url, false)
        }
    }

    /**
     * System back and the toolbar's left button both pop this screen off the navigation stack.
     */
    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    private fun setUpListeners() {
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).setClickListenersRight {
            FaqCareConfig.handle.toContactUs(requireActivity())
        }

        // Assigning flags replaces all paint flags with underline only, which also clears
        // anti-aliasing, so the next line turns it back on.
        requireView().findViewById<TextView>(R.id.tvTermsConditions).paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        requireView().findViewById<TextView>(R.id.tvTermsConditions).paint.isAntiAlias = true //抗锯齿

        requireView().findViewById<TextView>(R.id.tvTermsConditions).setSafeOnClickListener {
            // The terms link comes from string resources, and openWebViewFragment picks the PDF or
            // web viewer from its suffix.
            val url = resources.getString(R.string.faqCare_termsLink)
            openWebViewFragment(url, resources.getString(R.string.faqcare_terms_and_conditions))
        }
    }


    @SuppressLint("SetTextI18n")
    fun updataUIByScriptionStatus(subscription: SubscriptionBean?) {
        val state = subscription?.state
        val subState = subscription?.subState
        val payState = subscription?.payState
        val isPeriodPlan = subscription?.isPeriod
        val subscriptionStatus = FaqCareSubscriptionMapper.toFaqCareSubscriptionType(state, subState, payState)
        setupSubscriptionTintText(subscriptionStatus)
        var benefitDays :Int? = null
         when (subscriptionStatus) {
            FaqCareSubscriptionType.ActivePaid,FaqCareSubscriptionType.ActiveProcessing  -> { //已激活
                requireView().findViewById<TextView>(R.id.tvFaqCareIconDesc).text = resources.getString(R.string.renews) + " " + args.device.subscription?.renewsDate
                requireView().findViewById<TextView>(R.id.button_continue).text = resources.getString(R.string.manage_plan_button)
                requireView().findViewById<TextView>(R.id.button_continue).setVisible(true)
                // Every branch that shows the button installs its own click listener, so after a
                // refresh the button follows the new type.
                setLisenerToFaqCareCancelFragment()
            }

            FaqCareSubscriptionType.ActiveCanceled -> { //已取消
                requireView().findViewById<TextView>(R.id.tvFaqCareIconDesc).text = resources.getString(R.string.expired) + " " + args.device.subscription?.expiredDate
                 benefitDays = args.device.subscription?.benefitDay
                var reactivateText =  resources.getString(R.string.active_renewal)
                var daysRemainingText = ""
                // Zero remaining days uses a dedicated string without parentheses. Any other count
                // is formatted into the days string and wrapped in parentheses: benefitDay 5 gives
                // "(" + the formatted text + ")".
                if (benefitDays == 0) {
                    daysRemainingText = resources.getString(R.string.days_remaining_0)
                } else {
                    daysRemainingText = "(" + resources.getString(R.string.days_remaining, benefitDays.toString()) + ")"
                }
                // The button label has two lines, the reactivate text and then the days text. The
                // span builder sets the days part to normal weight at size 11.
                val buttonText = reactivateText +  " \n " + daysRemainingText
                val spString = SpannableUtils.builder(buttonText)
                    .setFontNormal(daysRemainingText)
                    .setSize(11, true,daysRemainingText)
                    .build()
                requireView().findViewById<TextView>(R.id.button_continue).text = spString
                requireView().findViewById<TextView>(R.id.button_continue).setVisible(true)
                setLisenerDoReactivateSubscription()
            }

            // Expired hides the button; any listener set earlier stays attached but cannot be
            // reached.
            FaqCareSubscriptionType.Expired -> {
                requireView().findViewById<TextView>(R.id.tvFaqCareIconDesc).text = resources.getString(R.string.expired) + " " + args.device.subscription?.expiredDate
                requireView().findViewById<TextView>(R.id.button_continue).setVisible(false)
            }

            // Unknown states are shown the same way as expired ones.
            FaqCareSubscriptionType.UNKnown -> {
                requireView().findViewById<TextView>(R.id.tvFaqCareIconDesc).text = resources.getString(R.string.expired) + " " + args.device.subscription?.expiredDate
                requireView().findViewById<TextView>(R.id.button_continue).setVisible(false)
            }

        }
    }

    /**
     * Only ActiveProcessing shows the tag, as payment pending with green text on a rounded
     * background. ActivePaid, ActiveCanceled, Expired and UNKnown hide it, and any other type
     * leaves the tag as it was.
     */
    private fun setupSubscriptionTintText(subscriptionType: FaqCareSubscriptionType) {
        if (subscriptionType === FaqCareSubscriptionType.ActiveProcessing) {
            requireView().findViewById<TextView>(R.id.tvFaqCareStatus).text = getString(R.string.payment_pending)
            requireView().findViewById<TextView>(R.id.tvFaqCareStatus).setVisible(true)
            requireView().findViewById<TextView>(R.id.tvFaqCareStatus).setTextColor(resources.getColor(R.color.color_00B563))
            requireView().findViewById<TextView>(R.id.tvFaqCareStatus).setBackgroundResource(R.drawable.status_rounded_rectangle_0)
            return
        }else if (subscriptionType === FaqCareSubscriptionType.ActivePaid
            ||subscriptionType === FaqCareSubscriptionType.ActiveCanceled
            ||subscriptionType === FaqCareSubscriptionType.Expired
            ||subscriptionType === FaqCareSubscriptionType.UNKnown
        ){
            requireView().findViewById<TextView>(R.id.tvFaqCareStatus).setVisible(false)
            return
        }
    }

    /**
     * Sends the device and the source label "my plan" to the order screen.
     */
    fun setLisenerToFaqCareOrderFragment() {
        requireView().findViewById<TextView>(R.id.button_continue).setSafeOnClickListener {
            val bundle = bundleOf("device" to args.device, "source" to "my plan")
            navigate(R.id.action_faqCareManageFragment_to_faqCareOrderFragment, bundle)
        }
    }

    /**
     * Logs the manage click first, then opens the cancel screen with the device.
     */
    fun setLisenerToFaqCareCancelFragment() {
        requireView().findViewById<TextView>(R.id.button_continue).setSafeOnClickListener {
            logEventMyPlanManageCilck(args.device.subscription?.showName, args.device.showName)
            val bundle = bundleOf("device" to args.device)
            navigate(R.id.action_faqCareManageFragment_to_faqCareCancelFragment, bundle)
        }
    }


    /**
     * Reactivation first goes through a confirm dialog, and only its "ok" button sends the
     * request.
     */
    fun setLisenerDoReactivateSubscription() {
        requireView().findViewById<TextView>(R.id.button_continue).setSafeOnClickListener {
            //"确认弹出购买是否激活"
            showActiveHintMessage()
        }
    }


    /**
     * Shows a basic dialog whose OK handler closes the dialog and leaves this screen.
     */
    private fun showMessage(
        title: String,
        message: String
    ) {
        popUpFragment =
            PopUpFragment.newInstance(onDialogButtonClick = ::showErrorDialogButtonOKClick)
        popUpFragment?.dialogBasic(
            title = title,
            message = message
        )
        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    @Suppress("UNUSED_PARAMETER")
    internal fun showErrorDialogButtonOKClick(
        fragment: DialogFragment,
        tag: String
    ) {
        // Only the "ok" tag acts; other tags leave the dialog open.
        when (tag) {
            "ok" -> {
                fragment.dismissAllowingStateLoss()
                findNavController().popBackStack()
            }
        }
    }


    /**
     * Builds a popup as wide as the screen, inflated through the app theme. It closes on an
     * outside touch or the close icon and is placed directly above the continue button.
     */
    private fun showPopup(title: String, msg: String) {
        popupWindow = PopupWindow(context)
        val customView = LayoutInflater.from(context).cloneInContext(
            ContextThemeWrapper(
                requireActivity(), //context
                AppResourceConfig.getAppTheme()
            )
        )
            .inflate(R.layout.faqcare_notify_msg_view_custom, null)

        popupWindow?.width = getScreenWidth(requireContext())
        popupWindow?.contentView = customView
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setBackgroundDrawable(ColorDrawable())

        customView.findViewById<TextView>(R.id.tvTitle).text = title
        customView.findViewById<TextView>(R.id.tvMsg).text = msg
        customView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            popupWindow?.dismiss()
        }
        // The width is set before this call, so calculatePopWindowHeight measures the content at
        // that exact width.
        popupWindow?.showAsAbove(requireContext(), requireView().findViewById<TextView>(R.id.button_continue))
    }

    /**
     * showAsDropDown places the popup below the anchor. The negative y offset of popup height plus
     * anchor height lifts it so its bottom meets the anchor's top; a 200 px popup over a 48 px
     * button gives -248. A null anchor adds nothing for its height.
     */
    fun PopupWindow.showAsAbove(context: Context, anchorView: View?) {
        showAsDropDown(
            anchorView, 0, -(calculatePopWindowHeight(
                context,
                this
            ) + if (anchorView == null) 0 else calculateViewHeight(anchorView))
        )
    }

    /**
     * The drawing rect starts at the view's scroll position, so bottom minus top gives the view's
     * height.
     */
    private fun calculateViewHeight(anchorView: View): Int {
        val anchorRect = Rect()
        anchorView.getDrawingRect(anchorRect)
        return anchorRect.bottom - anchorRect.top
    }

    /**
     * Returns a positive explicit height as it is. Otherwise it measures the content with a width
     * spec built from the popup width: a positive value is used exactly and MATCH_PARENT uses the
     * display width. WRAP_CONTENT first sets the popup to half the display width; any other value
     * measures at width 0. The height spec is unspecified, so the content reports its natural
     * height. contentView must already be set.
     */
    private fun calculatePopWindowHeight(context: Context, popupWindow: PopupWindow): Int {
        if (popupWindow.height > 0) {
            return popupWindow.height
        }
        val width =
            if (popupWindow.width > 0) {
                View.MeasureSpec.makeMeasureSpec(
                    popupWindow.width,
                    View.MeasureSpec.EXACTLY
                )
            } else if (popupWindow.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                View.MeasureSpec.makeMeasureSpec(
                    context.resources.displayMetrics.widthPixels,
                    View.MeasureSpec.EXACTLY
                )
            } else if (popupWindow.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                popupWindow.width = context.resources.displayMetrics.widthPixels / 2
                View.MeasureSpec.makeMeasureSpec(popupWindow.width, View.MeasureSpec.EXACTLY)
            } else {
                0
            }
        val height = 0
        val popupNormalWidth: Int = width
        val popupNormalHeight: Int = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED)
        popupWindow.contentView!!.measure(popupNormalWidth, popupNormalHeight)
        return popupWindow.contentView!!.measuredHeight
    }

    /**
     * The popup and the stored dialog are dismissed before the view goes, so neither stays on
     * screen after it.
     */
    override fun onDestroyView() {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
        popUpFragment?.dismissAllowingStateLoss()
        super.onDestroyView()
    }

    private fun initData() {
    }

    override fun onLoginCallback(loginSuccess: Boolean) {

    }

    /**
     * A non-cancelable confirm dialog with "ok" and "Cancel" buttons, handled by
     * onCancelDialogButtonClick.
     */
    private fun showActiveHintMessage() {
        val activeHintDialogFragment = PopUpFragment.newInstance(onDialogButtonClick = ::onCancelDialogButtonClick)
        activeHintDialogFragment.line = false
        activeHintDialogFragment.message = getString(R.string.active_window_title)
        activeHintDialogFragment.addButton1("ok", getString(R.string.confirm))
        activeHintDialogFragment.addButton3("Cancel", getString(R.string.popup_cancel))
        activeHintDialogFragment.isCancelable = false
        activeHintDialogFragment.show(childFragmentManager, "PopUpFragment")
    }

    @Suppress("UNUSED_PARAMETER")
    internal fun onCancelDialogButtonClick(fragment: DialogFragment, tag: String) {
        // The dialog closes for every tag; only "ok" starts reactivation.
        fragment.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> {
                val appResourceUserProvider = AppResourceConfig.handle.appResourceUserProvider
                val uuid = appResourceUserProvider?.uuid()
                // The loader stays up until one of the two observers in initObservers receives a
                // result.
                showFullScreenLoading()
                mViewModelGlobal.doReactivateSubscription(
                    args.device,
                    RqDoReactivateSubscriptionBean(subscriptionId = args.device.subscription?.subscriptionId.toString(), userId = uuid.toString())
                )
            }
            else -> {}
        }
    }

    /**
     * FaqCare 我的计划页面显示埋点
     */
    private fun logEventMyPlanDisplay(planName: String?, deviceName: String?) {
        // Records the plan and device names with the display event.
        FbAnalyzeUtils.logEvent(
            "myPlan_display",
            Pair.create("plan_name", planName),
            Pair.create("device_name", deviceName)
        )
    }

    /**
     * FaqCare 我的计划管理按钮点击埋点
     */
    private fun logEventMyPlanManageCilck(planName: String?, deviceName: String?) {
        // Sent just before the manage button opens the cancel screen.
        FbAnalyzeUtils.logEvent(
            "myPlan_manage_click",
            Pair.create("plan_name", planName),
            Pair.create("device_name", deviceName)
        )
    }
}
