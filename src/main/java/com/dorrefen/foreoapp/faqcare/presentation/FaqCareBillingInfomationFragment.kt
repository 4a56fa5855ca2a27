/*
 * Shows the account's stored billing card, lets the user replace it through the pay dialog, and
 * can list the devices whose subscriptions are active. Account data comes from the navigation
 * arguments or from the view model, and either way it passes through the view model's
 * getNorverexAccountInfo LiveData, whose observer keeps accountInfoData and redraws the card. A
 * card update parses the dialog's JSON result, writes the new billing into accountInfoData, sends
 * it to the view model and redraws the card before a success sheet appears. On back,
 * accountInfoData is handed to the previous back-stack entry so the calling screen can read the
 * current billing.
 */
package com.dorrefen.foreoapp.faqcare.presentation

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GetNorverexAccountInfoBilling
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.common.model.RqDoCreatePurchaseBean
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.UpdateNorverexAccountInfoBilling
import com.dorrefen.common.model.isApplePay
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPaySuccessFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionNavArguments
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.norverex.androidsdk.utils.NorverexUtils
import java.util.TimeZone

/**
 * Reached with either a concrete device in args.device or a SubscriptionNavArguments bundle; when
 * both exist, the device is used for the pay and success payloads.
 */
class FaqCareBillingInfomationFragment : AppResourceBaseFragment() {

    private val args: FaqCareBillingInfomationFragmentArgs by navArgs()

    /**
     * Resolved from args on first use; when the caller passed none it is null, and every payload
     * field read from it is then null.
     */
    private val navArgs: SubscriptionNavArguments? by lazy { args.navArgs }
    /**
     * Assigned in onViewCreated before initView, setObserve and initData, which use it directly or
     * through click callbacks.
     */
    private lateinit var mViewModelGlobal: FaqCareBillingInfomationViewModel
    /**
     * Kept so the dialog's own result callback can dismiss it; replaced on each update click.
     */
    private var norverexPayDialogFragment: NorverexPayDialogFragment? = null
    /**
     * Latest account info delivered to the observer; it lives on the fragment instance, so when
     * the view is recreated initData reuses it instead of fetching again.
     */
    private var accountInfoData: GetNorverexAccountInfoData? = null

    override fun initLayoutResId(): Int {
        return R.layout.faqcare_fragment_billing_infomation
    }

    override val themeStyle: ThemeStyle?
        get() {
        // The theme comes from the index in the navigation arguments and is passed on to the pay
        // dialog and the success sheet.
        return ThemeStyle.fromIndex(args.themeStyleIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHandleBackPressedEnable(true)
        mViewModelGlobal = ViewModelProvider(
            this,
            viewModelFactory
        )[FaqCareBillingInfomationViewModel::class.java]
        initView()
        setObserve()
        initData()
    }

    private fun initData() {
        // Fetches only when there is neither a kept nor a passed account; the observer hides the
        // loading overlay when the result arrives.
        if (args.accountInfo == null && accountInfoData == null) {
            showFullScreenLoading()
            mViewModelGlobal.getNorverexAccountInfo()
        } else {
            // Posting known data into the same LiveData reuses the observer path, so the card is
            // drawn as it is after a fetch; the kept copy is preferred because card updates are
            // written into it.
            mViewModelGlobal.getNorverexAccountInfo.value = accountInfoData ?: args.accountInfo
        }
    }

    private fun initView() {
        setFakeStatusBarPadding(false)
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).apply {
            titleText.text = resources.getString(R.string.address_form_activity_screen_title_billing)
            titleText.isAllCaps = true
            setClickListenersLeft {
                onBackPressed()
            }
        }
        // Each tap logs the analytics event and then builds a fresh pay dialog.
        requireView().findViewById<ConstraintLayout>(R.id.update_payMethod_CardView)
            .setSafeOnClickListener {
                FbAnalyzeUtils.logEvent("billingInformation_updateClick")
                showNorverexPayDialog()
            }
        // The active-subscription list is shown only when the caller asks for it.
        if (args.isShowSubscriptionList) {
            initSubscriptionsActiveRecyclerView()
        }
    }

    override fun onBackPressed() {
        // Must run before popBackStack: the previous entry's arguments receive accountInfoData
        // under "accountInfoData" so that screen can pick up a changed card; with no previous
        // entry nothing is stored.
        findNavController().previousBackStackEntry?.arguments?.putSerializable(
            "accountInfoData",
            accountInfoData
        )
        findNavController().popBackStack()
    }

    private fun initSubscriptionsActiveRecyclerView() {
        requireView().findViewById<TextView>(R.id.subscriptions_Active_Title_View).visibility =
            View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.subscriptions_Active_RecyclerView).apply {
            visibility = View.VISIBLE
            // Devices come from the shared FaqCareConfig list, filtered to those with active
            // subscriptions; a null device list gives the adapter null data.
            setActiveSubscriptionRv(
                FaqCareConfig.handle.deviceList?.filter { it.isSubscriptionActive() }
            )
        }
    }

    /**
     * Sets the list up to sit inside the page, with nested scrolling and change animations off and
     * a vertical linear layout, then builds a row adapter over the given devices.
     */
    private fun RecyclerView.setActiveSubscriptionRv(subscriptions: List<Device>?) {
        //关闭嵌套滚动和item变更动画
        isNestedScrollingEnabled = false
        itemAnimator?.apply {
            changeDuration = 0
            if (this is SimpleItemAnimator) {
                supportsChangeAnimations = false
            }
        }
        itemAnimator = null
        layoutManager = LinearLayoutManager(this@FaqCareBillingInfomationFragment.context)
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // Every row, including the first, gets a 10dp top gap converted to pixels.
                outRect.top = this@FaqCareBillingInfomationFragment.dip2px(10f)
            }
        })
        adapter = object : BaseQuickAdapter<Device, BaseViewHolder>(
            R.layout.faqcare_adapter_active_subscriptions,
            subscriptions?.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: Device) {
                if (item != null) {
                    val fragmentResources = this@FaqCareBillingInfomationFragment.resources
                    //设备
                    Glide.with(holder.itemView.context).load(item.photo).into(holder.itemView.findViewById<ImageView>(R.id.device_Icon_View))
                    holder.itemView.findViewById<TextView>(R.id.device_Name_View).text = item.showName
                    holder.itemView.findViewById<TextView>(R.id.device_Sn_view).text = "SN:${item.serialNumber}"
                    //plan
                    holder.itemView.findViewById<ImageView>(R.id.plan_Icon_View).setPlanIcon(item.subscription?.tips?.careImage, item.subscription?.planForm)
                    holder.itemView.findViewById<TextView>(R.id.plan_Name_View).text = item.subscription?.showName
                    holder.itemView.findViewById<TextView>(R.id.plan_Price_View).text = item.subscription?.showPrice
                    // Price and unit sit in separate views, for example a showPrice of "9.99"
                    // beside "/" followed by the month string.
                    holder.itemView.findViewById<TextView>(R.id.plan_Unit_view).text =
                        "/${fragmentResources.getString(R.string.month)}"
                    // A subState of "canceled" in any letter case shows the expiry date; any other
                    // value, including null, shows the renewal date.
                    holder.itemView.findViewById<TextView>(R.id.plan_Expire_Date_View).text =
                        if (item.subscription?.subState.equals("canceled", true)) {
                            "${fragmentResources.getString(R.string.expired)} ${item.subscription?.expiredDate}"
                        } else {
                            "${fragmentResources.getString(R.string.renews)} ${item.subscription?.renewsDate}"
                        }
                }
            }
        }
    }

    //更新信用卡信息
    private fun showNorverexPayDialog() {
        // The first callback flag marks a signed-out user, which only shows a toast; otherwise
        // billing holds JSON that is parsed as UpdateNorverexAccountInfoBilling.
        norverexPayDialogFragment = NorverexPayDialogFragment(false, themeStyle) { isSignOutUser, billing ->
            if (isSignOutUser) {
                toast(getString(R.string.login_expired))
            } else {
                norverexPayDialogFragment?.dismissDialog()
                val bean = GsonUtil.jsonToBean(billing, UpdateNorverexAccountInfoBilling::class.java)
                // Only a parsed result whose success is true updates accountInfoData, the view
                // model and the card.
                if (bean?.success == true) {
                    accountInfoData?.billing = bean.data
                    mViewModelGlobal.updateNorverexAccountInfo(accountInfoData)
                    updateBillingCardView(bean.data)
                }
                // Reached after every result for a signed-in user, whether or not parsing
                // succeeded.
                showNorverexPaySuccessFragment()
            }
        }.apply {
            // The arguments are attached before showDialog is called, so the dialog has its
            // payload when it starts.
            arguments = payDialogArguments()
        }
        norverexPayDialogFragment?.showDialog(childFragmentManager)
    }

    private fun payDialogArguments(): Bundle? {
        // Country code read from preferences, with "US" when nothing is stored.
        val countryCode = PreferencesUtil.getString("Lfi_Geo_Country", "US")
        // With a device argument, the full purchase bean is built from the device's fields; if
        // createBundle returns null here, control falls through to the navArgs-based bundle below.
        args.device?.let {
            val rqBean = RqDoCreatePurchaseBean(
                null,
                countryCode,
                it.mac,
                it.subscription?.productPlanId,
                it.osProductId,
                it.purchaseDate.toString(),
                it.serialNumber,
                null,
                userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
                TimeZone.getDefault().id
            )

            NorverexPayDialogFragment.createBundle(
                eventSource = args.eventSource,
                source = args.eventSource,
                deviceName = it.showName,
                planName = it.subscription?.showName,
                planPrice = it.subscription?.showPrice,
                currency = it.subscription?.currency,
                unitAmount = it.subscription?.unitAmount,
                purchaseBean = rqBean,
                accountInfoData = accountInfoData,
                updateBilling = true
            )?.let { return it }
        }

        // Fallback bean built with the shorter constructor from navArgs; without navArgs its plan
        // and serial fields are null.
        val rqBean = RqDoCreatePurchaseBean(
            navArgs?.productPlanId,
            countryCode,
            navArgs?.skuSn,
            AppResourceConfig.handle.appResourceUserProvider?.uuid(),
            TimeZone.getDefault().id
        )
        // Both bundles pass args.eventSource as both eventSource and source, set updateBilling to
        // true and include the current accountInfoData.
        return NorverexPayDialogFragment.createBundle(
            eventSource = args.eventSource,
            source = args.eventSource,
            deviceName = navArgs?.deviceName,
            planName = navArgs?.showName,
            planPrice = navArgs?.price,
            currency = navArgs?.currency,
            unitAmount = navArgs?.unitAmount,
            purchaseBean = rqBean,
            accountInfoData = accountInfoData,
            updateBilling = true
        )
    }

    private fun showNorverexPaySuccessFragment() {
        // Shown on the activity's fragment manager; when there is no activity, nothing is shown.
        activity?.let { context ->
            when {
                // The device argument is used when present, otherwise the names come from navArgs;
                // both sheets report the payment method "card" and the same title and description.
                args.device != null -> NorverexPaySuccessFragment(
                    device = args.device!!,
                    source = args.eventSource,
                    deviceName = args.device!!.showName,
                    planName = args.device!!.subscription?.showName,
                    paymentMethod = "card",
                    titleText = resources.getString(R.string.popup_success1),
                    descriptionText = resources.getString(R.string.faqCare_billing_update_success_desc),
                    themeStyle = themeStyle,
                ).show(context.supportFragmentManager)

                else -> NorverexPaySuccessFragment(
                    source = args.eventSource,
                    deviceName = navArgs?.deviceName,
                    planName = navArgs?.showName,
                    paymentMethod = "card",
                    titleText = resources.getString(R.string.popup_success1),
                    descriptionText = resources.getString(R.string.faqCare_billing_update_success_desc),
                    themeStyle = themeStyle,
                ).show(context.supportFragmentManager)
            }

        }
    }

    private fun setObserve() {
        // Every value, whether fetched or posted by initData, hides the loading overlay, replaces
        // accountInfoData and redraws the card; a null value clears accountInfoData and leaves the
        // card as it was.
        mViewModelGlobal.getNorverexAccountInfo.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            accountInfoData = it
            updateBillingCardView(it?.billing)
        }
    }

    private fun updateBillingCardView(billing: GetNorverexAccountInfoBilling?) {
        // Without billing or a payment method the card is left untouched; the payment group
        // becomes visible only after both checks pass.
        billing ?: return
        val paymentMethod = billing.paymentMethod ?: return
        requireView().findViewById<Group>(R.id.payment_method_Group).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_card_last).text = paymentMethod.lastFour
        val applePay = paymentMethod.isApplePay()
        // When isApplePay() is true the icon is a fixed drawable; otherwise NorverexUtils picks an
        // icon from the first six card digits, and a missing firstSix or context sets a null
        // drawable.
        if (applePay) {
            requireView().findViewById<ImageView>(R.id.iv_icon_card)
                .setImageResource(R.drawable.ic_apple_pay)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_icon_card)
                .setImageDrawable(
                    paymentMethod.firstSix?.let { firstSixStr ->
                        context?.let { context ->
                            NorverexUtils.getCardIcon(
                                context,
                                firstSixStr
                            )
                        }
                    }
                )
        }
        // Month and year go into the format string through toString() with no padding, so expMonth
        // 7 and expYear 2027 fill it with "7" and "2027".
        requireView().findViewById<TextView>(R.id.tv_expire_date).text =
            context?.getString(
                R.string.norverex_card_expire_date,
                paymentMethod.expMonth.toString(),
                paymentMethod.expYear.toString()
            )
    }

    override fun onLoginCallback(loginSuccess: Boolean) {

    }
}
