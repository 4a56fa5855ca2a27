/*
 * Base class for bottom sheets that take a card payment for a device plan, showing toasts, loading
 * and error states from the shared pay view model's events. A subclass calls navigateToPay with
 * the chosen plan and account info. That opens the pay dialog with a purchase bundle built from
 * the plan, the device, the stored country, the user id and the time zone. When the pay dialog
 * reports success, this sheet is dismissed and the success fragment is shown; its continue action
 * is left to the host through subscribePaySuccess. payViewModel exists only after onViewCreated
 * has run.
 */
package com.dorrefen.foreoapp.faqcare.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.RqDoCreatePurchaseBean
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPaySuccessFragment
import com.dorrefen.foreoapp.faqcare.presentation.viewmodel.SubscribePayViewModel
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerBottomSheetDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import java.util.TimeZone

/**
 * Base for bottom sheets that run the Norverex card payment. The optional device and eventSource
 * are passed into both the pay dialog arguments and the success screen.
 */
abstract class SubscribePayViewBindingBottomSheetDialogDialogFragment<VB : ViewBinding>(
    private val device: Device? = null,
    private val eventSource: String? = null
)
    : AppResourceBaseViewBindingDaggerBottomSheetDialogFragment<VB>() {

    /**
     * Set in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var payViewModel: SubscribePayViewModel
    /**
     * Supplied by the host and run by the success screen's continue action; if it is null, that
     * action returns false.
     */
    var subscribePaySuccess: (() -> Boolean)? = null
    var navigateToAddPlan: ((source: Int) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment through the base class's viewModelFactory, so it outlives
        // configuration changes but is not shared with other fragments.
        payViewModel =
            ViewModelProvider(this, viewModelFactory)[SubscribePayViewModel::class.java
            ]
        // Observed with viewLifecycleOwner, so events stop reaching the UI once the view is
        // destroyed.
        payViewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> {
                    toast(it.message)
                }
                is CommonViewEvent.ShowLoadingDialog -> {
                    showFullScreenLoading()
                }
                is CommonViewEvent.DismissLoadingDialog -> {
                    hideFullScreenLoading()
                }
                is CommonViewEvent.ShowErrorView -> {
                    showErrorScreen {
                    }
                }
                is CommonViewEvent.HideErrorView -> {
                    hideErrorScreen()
                }
            }
        }
    }

    /**
     * Returns null and shows nothing when norverexAccountInfo is null; a null plan is still
     * allowed and leaves the plan fields of the bundle null.
     */
    fun navigateToPay(
        selectedPlan: PlanItem?,
        norverexAccountInfo: GetNorverexAccountInfoData?
    ) = norverexAccountInfo?.let { accountInfo ->
        showNorverexPayDialog(selectedPlan, accountInfo)
    }

    /**
     * Does nothing when the fragment has no activity, since the dialog needs the activity's
     * fragment manager.
     */
    private fun showNorverexPayDialog(
        selectedPlan: PlanItem?,
        norverexAccountInfo: GetNorverexAccountInfoData
    ) = activity?.let {
        val norverexPayDialogFragment = NorverexPayDialogFragment(
            themeStyle = getAppTheme()
        ) { networkError, _ ->
            if (networkError) {
                toast(getString(R.string.login_expired))
            } else {
                // Dismissal comes first; the success screen is shown on the activity's manager, so
                // it does not depend on this sheet.
                dismissDialog()
                showNorverexPaySuccessFragment(selectedPlan)
            }
        }
        norverexPayDialogFragment.arguments =
            getPayDialogArguments(selectedPlan, norverexAccountInfo)
        norverexPayDialogFragment.show(it.supportFragmentManager, "NorverexPayDialogFragment")
    }

    /**
     * Builds the pay dialog arguments; each field reads null-safely, so a missing device or plan
     * only leaves those fields null.
     */
    private fun getPayDialogArguments(
        selectedPlan: PlanItem?,
        norverexAccountInfo: GetNorverexAccountInfoData
    ) = NorverexPayDialogFragment.createBundle(
        eventSource = eventSource,
        deviceName = this.device?.showName,
        planName = selectedPlan?.showName,
        planPrice = selectedPlan?.showPrice,
        currency = selectedPlan?.currency,
        unitAmount = selectedPlan?.unitAmount,
        purchaseBean = RqDoCreatePurchaseBean(
            billingInfoId = null,
            countryCode = PreferencesUtil.getString("Lfi_Geo_Country", "US"),
            macAddress = this.device?.mac,
            productPlanId = selectedPlan?.productPlanId,
            productId = this.device?.osProductId,
            purchasedDate = device?.purchaseDate.toString(),
            skuSn = device?.serialNumber,
            tokenId = null,
            userId = AppResourceConfig.handle.appResourceUserProvider?.uuid(),
            zoneId = TimeZone.getDefault().id
        ),
        accountInfoData = norverexAccountInfo
    )

    /**
     * The success screen always reports "card" as the payment method and gets the plan's success
     * tip as its description.
     */
    private fun showNorverexPaySuccessFragment(selectedPlan: PlanItem? = null) = activity?.let {
        val norverexPayDialogFragment = NorverexPaySuccessFragment(
            device = device,
            source = eventSource,
            deviceName = device?.showName,
            planName = selectedPlan?.showName,
            finishFlag = false,
            paymentMethod = "card",
            descriptionText = selectedPlan?.tips?.subscriptionSuccessTips,
            themeStyle = getAppTheme(),
            continueBlock = {
                subscribePaySuccess?.invoke()?: false
            }
        )
        norverexPayDialogFragment.show(it.supportFragmentManager)
    }
}
