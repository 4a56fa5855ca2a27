/*
 * Shows the details of a device's care plan, displays the saved payment card and lets the user
 * cancel auto-renewal. Account info comes from the back stack entry's arguments or, failing that,
 * from the ViewModel. If it lacks a payment method, a second request fills in the billing.
 * Cancelling runs from the toolbar's overflow menu to a reason dialog, then a confirm pop-up, then
 * the ViewModel call. The success event then moves on to the success screen, while errors hide the
 * loading overlay and show a toast. Screen state is shared through the ViewModel's observables and
 * the cached accountInfoData field.
 */
package com.dorrefen.foreoapp.faqcare.presentation.cancel

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.GetNorverexAccountInfoBilling
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.common.model.isApplePay
import com.dorrefen.common.model.RqDoCancelSubscriptionBean
import com.dorrefen.common.model.faqcare.SubscriptionCanceledReasonRequest
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader.PdfReadFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.norverex.androidsdk.utils.NorverexUtils

class FaqCareCancelFragment : AppResourceBaseFragment() {
    private lateinit var mViewModelGlobal: FaqCareCancelViewModel
    /**
     * Kept as a field so onDestroyView can dismiss a menu that is still showing; each showPopMenu
     * call replaces it.
     */
    private var popupWindow: PopupWindow? = null
    private val args: FaqCareCancelFragmentArgs by navArgs()
    /**
     * The latest account info, merged with any billing fetched separately. It is handed to the
     * billing screen when the card is tapped.
     */
    private var accountInfoData: GetNorverexAccountInfoData? = null
    override fun onLoginCallback(loginSuccess: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initView, which reads getNorverexAccountInfo from this ViewModel.
        mViewModelGlobal =
            ViewModelProvider(this, viewModelFactory)[FaqCareCancelViewModel::class.java]
        // Observers are registered before initData so that the value it sets, or the request it
        // starts, is picked up by the account-info observer.
        initView()
        setUpListeners()
        initObservers()
        initData()
    }



    /**
     * Prefers account info passed in through the back stack entry's arguments. In that case no
     * loading overlay is shown and no request is made. Only when it is absent does the fragment
     * show the overlay and ask the ViewModel to fetch it; the observers hide the overlay again.
     */
    private fun initData() {
        val accountInfoData =
            findNavController().currentBackStackEntry?.arguments?.getSerializable("accountInfoData") as? GetNorverexAccountInfoData
        if (accountInfoData != null) {
            mViewModelGlobal.getNorverexAccountInfo.value = accountInfoData
            return
        }
        showFullScreenLoading()
        mViewModelGlobal.getNorverexAccountInfo()
    }

    /**
     * Besides the device and its names, passes the manage screen's id as destinationId and the
     * plan's canceled-success tip text from the nav args.
     */
    private fun navigateCancelRenewalSuccessFragment() {
        navigate(
            R.id.action_faqCareCancelFragment_to_faqCareCancelSuccessFragment,
            bundleOf(
                "device" to args.device,
                "deviceName" to args.device.showName,
                "planName" to args.device.subscription?.showName,
                "destinationId" to R.id.faqCareManageFragment,
                "canceledSuccessTips" to args.device.subscription?.tips?.canceledSuccessTips
            )
        )
    }

    private fun initObservers() {
        // Success and error both hide the overlay that showCancelHintMessage shows before the
        // cancel request.
        mViewModelGlobal.doCancelSubscriptionEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            navigateCancelRenewalSuccessFragment()
        }
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) { msg ->
            hideFullScreenLoading()
            toast(msg)
        }
        // When the payment method is missing, the overlay stays visible until
        // getAccountInfoBillingEvent delivers a result.
        mViewModelGlobal.getNorverexAccountInfo.observe(viewLifecycleOwner) {
            accountInfoData = it
            if (it?.billing?.paymentMethod == null) {
                // 请求 AddressBook的endpoint拿到payementMethod
                mViewModelGlobal.getNorverexAccountInfoBillingFromAddressBook(null)
            } else {
                hideFullScreenLoading()
                updateBillingCardView(
                    it.billing,
                )
            }
        }

        // Merges the fetched billing into the cached account info, or wraps it in a new object
        // with the other fields null if none was cached yet. This keeps the data passed to the
        // billing screen current. A null result leaves the cache unchanged, and
        // updateBillingCardView then returns early.
        mViewModelGlobal.getAccountInfoBillingEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            if (it != null) {
                if (accountInfoData != null) {
                    accountInfoData!!.billing = it
                } else {
                    accountInfoData =
                        GetNorverexAccountInfoData(it, null, null, null, null)
                }
            }
            updateBillingCardView(it,)
        }
    }


    /**
     * Does nothing for null billing, and leaves the card group untouched when there is no payment
     * method. So the billing group only becomes visible once a payment method is known.
     */
    private fun updateBillingCardView(
        billing: GetNorverexAccountInfoBilling?,
    ) {
        if (billing == null) {
            return
        }
        val paymentMethod = billing.paymentMethod


        if (paymentMethod != null) {
            requireView().findViewById<Group>(R.id.billing_Information_Group).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.tv_card_middle)
                .setText("0000")
            requireView().findViewById<TextView>(R.id.tv_card_last).text =
                paymentMethod.lastFour

            val isApplePay = paymentMethod.isApplePay()
            // Apple Pay methods get a fixed icon; any other method gets an icon looked up from its
            // first six digits.
            if (isApplePay) {
                requireView().findViewById<ImageView>(R.id.iv_icon_card)
                    .setImageResource(R.drawable.ic_apple_pay)
            } else {
                requireView().findViewById<ImageView>(R.id.iv_icon_card).apply {
                    val displayIcon = paymentMethod.firstSix
                    val hostContext = this@FaqCareCancelFragment.context
                    // If the first six digits or the context is missing, null is passed on, which
                    // clears the image.
                    val iconResId = if (displayIcon != null && hostContext != null) {
                        NorverexUtils.getCardIcon(hostContext, displayIcon)
                    } else {
                        null
                    }
                    setImageDrawable(iconResId)

                }

            }

            // 设置有效期
            requireView().findViewById<TextView>(R.id.tv_expire_date).text =
                context?.getString(
                    R.string.norverex_card_expire_date,
                    paymentMethod.expMonth.toString(),
                    paymentMethod.expYear.toString()
                )
        }
    }


    override fun initLayoutResId(): Int {
        return R.layout.global_device_faq_care_cancel_fragment
    }

    /**
     * Fills the plan summary from the navigation args alone. Missing subscription fields go
     * through string concatenation and so appear as the text "null".
     */
    private fun initView() {
        setFakeStatusBarPadding(false)
        requireView().findViewById<ImageView>(R.id.ivFaqCareIcon).setPlanIcon(
            args.device.subscription?.tips?.careImage, planType = args.device.subscription?.planForm
        )
        requireView().findViewById<TextView>(R.id.tvFaqCareIconTitle).text =
            args.device.subscription?.showName
        requireView().findViewById<TextView>(R.id.tvOptionTitle).text = "1 " + resources.getString(
            R.string.month
        )
        requireView().findViewById<TextView>(R.id.tvFaqCareDataDesc).text =
            "1 " + resources.getString(R.string.month) + ", " + args.device.subscription?.showPrice
        requireView().findViewById<TextView>(R.id.tvFaqCareValidityDesc).text =
            resources.getString(R.string.renews) + " " + args.device.subscription?.renewsDate
        requireView().findViewById<TextView>(R.id.tvFaqCareAgreementDesc).text =
            resources.getString(R.string.agreement) + ":" + args.device.subscription?.subscriptionId
        requireView().findViewById<TextView>(R.id.tvFaqCareSerialNumberDesc).text =
            args.device.showName + " " + args.device.serialNumber
        requireView().findViewById<TextView>(R.id.tvOptionPrice).text =
            args.device.subscription?.showPrice
        requireView().findViewById<TextView>(R.id.tvOptionDesc).text =
            resources.getString(R.string.renews) + " " + args.device.subscription?.renewsDate
        requireView().findViewById<TextView>(R.id.tvCanceledHint).text = getString(
            R.string.cancel_renewal_desc,
            args.device.showName,
            args.device.subscription?.showName,
            args.device.subscription?.renewsDate
        )

        // The ViewModel is scoped to this fragment and outlives its view. When the view is
        // rebuilt, for example on returning from another screen, the previously loaded billing is
        // shown at once.
        val accountInfoData = mViewModelGlobal.getNorverexAccountInfo.value
        // 尝试使用缓存数据先更新账单
        updateBillingCardView(
            accountInfoData?.billing,
        )
    }

    /**
     * Chooses the viewer by extension, ignoring case: "terms.PDF" opens in PdfReadFragment, shown
     * as a dialog over this fragment, while other URLs open in the web view activity.
     */
    private fun openWebViewFragment(url: String, title: String? = null) {
        // 如果 URL 以 .pdf 结尾，使用 PdfReadFragment
        if (url.endsWith(".pdf", ignoreCase = true)) {
            val pdfFragment = PdfReadFragment()
            val bundle = PdfReadFragment.createBundle(title, url)
            pdfFragment.arguments = bundle
            pdfFragment.show(childFragmentManager, "PdfReadActivity")
        } else {
            AppResourceWebViewActivity.start(requireContext(), title, url, false)
        }
    }

    /**
     * Wires the toolbar (back pops the stack, the right button opens the overflow menu), the
     * underlined terms link and the billing card.
     */
    private fun setUpListeners() {
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).apply {
            titleText.text = resources.getString(R.string.manage_plan_button)
            titleText.setAllCaps(true)
            setClickListenersLeft {
                findNavController().popBackStack()
            }
            setClickListenersRight {
                FbAnalyzeUtils.logEvent("managePlan_moreClick")
                showPopMenu()
            }
        }
        val tvTerms = requireView().findViewById<TextView>(R.id.tvTermsConditions)
        tvTerms.apply {
            // Setting flags this way replaces all of the paint's flags with the underline flag;
            // anti-aliasing is then turned back on in the next step.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG

            paint.isAntiAlias = true
            setSafeOnClickListener {
                val termsUrl = resources.getString(R.string.faqCare_termsLink)
                openWebViewFragment(
                    termsUrl,
                    resources.getString(R.string.faqcare_terms_and_conditions)
                )
            }
        }

        val card = requireView().findViewById<CardView>(R.id.billing_Information_CardView)
        card.apply {
            setSafeOnClickListener {
                navigateBillingInfomationFragment()
            }
        }

    }
        /**
         * Passes the cached accountInfoData, which may still be null if no account info or billing
         * has arrived yet.
         */
        private fun navigateBillingInfomationFragment() {
            FbAnalyzeUtils.logEvent("managePlan_manageBillingClick")
            navigate(
                R.id.action_faqCareCancelFragment_to_faqCareBillingInfomationFragment,
                bundleOf(
                    "device" to args.device,
                    "accountInfo" to accountInfoData,
                )
            )
        }

    /**
     * The reason dialog gets the subscription id, serial number and product id. Its callback
     * returns the chosen reasons, which lead on to the confirmation pop-up.
     */
    private fun showSubscriptionCancelReasonDialog() {
        val dialog = SubscriptionCancelReasonDialogFragment(
            args.device.subscription?.subscriptionId,
            args.device.serialNumber,
            args.device.osProductId
        ) {
            showCancelHintMessage(it)
        }
        dialog.showDialog(childFragmentManager)
    }

    /**
     * Every button first dismisses the pop-up. Only the "ok" tag starts the cancel request, so the
     * "Cancel" button just closes it.
     */
    private fun showCancelHintMessage(request: SubscriptionCanceledReasonRequest) {
        val cancelRenewalPop = PopUpFragment.newInstance { dialog, tag ->
            dialog.dismissAllowingStateLoss()
            when (tag) {
                "ok" -> {
                    showFullScreenLoading()
                    FbAnalyzeUtils.logEvent("managePlan_cancelConfirmClick")
                    // desc and optionIdList come from the reason dialog, and the identifiers come
                    // from the navigation args.
                    mViewModelGlobal.doCancelSubscription(
                        RqDoCancelSubscriptionBean(
                            desc = request.desc,
                            optionIdList = request.optionIdList,
                            productId = args.device.osProductId,
                            skuSn = args.device.serialNumber,
                            subscriptionId = args.device.subscription?.subscriptionId
                        )
                    )
                }
            }
        }

        cancelRenewalPop.setTitle(getString(R.string.cancel_renewal_pop_title))
        cancelRenewalPop.setLine(true)
        // The message is built from the plan's canceled-tip text, with placeholder keys mapped to
        // the device name, plan name and renew date.
        cancelRenewalPop.setMessage(
            FaqCareConfig.getTextByKey(
                args.device.subscription?.tips?.canceledTips, bundleOf(
                    "_DeviceName_" to args.device.showName,
                    "_PlanName_" to args.device.subscription?.showName,
                    "_PlanExpireDate_" to args.device.subscription?.renewsDate,
                )
            )
        )
        cancelRenewalPop.addButton1(
            "ok",
            getString(R.string.cancel_renewal_pop_confirm_button)
        )
        cancelRenewalPop.addButton3(
            "Cancel",
            getString(R.string.cancel_renewal_pop_cancel_button)
        )
        // Not cancelable, so back presses and outside touches cannot close the pop-up; the user
        // must choose a button.
        cancelRenewalPop.isCancelable = false
        cancelRenewalPop.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Builds a new PopupWindow each time and anchors it below the toolbar's right button, 15
     * pixels higher than the default drop-down position.
     */
    private fun showPopMenu() {
        popupWindow = PopupWindow(context)
        // The layout is inflated through an inflater cloned with the app theme, so the menu's
        // views pick up the app theme's attributes.
        val themedContext =
            ContextThemeWrapper(requireActivity(), AppResourceConfig.appTheme)

        val view = LayoutInflater.from(context).cloneInContext(themedContext)
            .inflate(R.layout.faqcare_cancel_layout_pop_menu, null)
        popupWindow?.contentView = view
        popupWindow?.isOutsideTouchable = true
        // A background drawable is set together with isOutsideTouchable so that touches outside
        // the menu dismiss it.
        popupWindow?.setBackgroundDrawable(ColorDrawable())

        popupWindow?.showAsDropDown(requireView().findViewById<AppResourceToolbar>(R.id.toolbar).rightBtn,0,-15)

        // The delete row closes the menu before opening the reason dialog, so the two are not on
        // screen together.
        view.findViewById<ConstraintLayout>(R.id.cl_delete).setOnClickListener {
            popupWindow?.dismiss()
            FbAnalyzeUtils.logEvent("managePlan_cancelClick")
            showSubscriptionCancelReasonDialog()

        }
    }
    /**
     * Dismisses a still-open menu so the popup does not outlive the view it is anchored to.
     */
    override fun onDestroyView() {
        popupWindow?.apply {
            if (isShowing) dismiss()
        }
        super.onDestroyView()
    }

}
