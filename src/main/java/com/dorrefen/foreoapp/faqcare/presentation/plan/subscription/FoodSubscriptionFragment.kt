/*
 * Starts from the subscription and billing info passed in the navigation arguments and draws them
 * in render. It then reloads them from the server when the view is created, when an event-bus
 * refresh arrives, and after an address change returns through onActivityResult. Each reload
 * fetches the whole subscription list, keeps the entry whose id matches this screen, and keeps the
 * previous values when the server sends none. render rebuilds the action area from scratch on
 * every call, so it can run after each reload. A confirmed action runs only after its dialog's
 * confirm button is pressed.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.BillingPaymentInfo
import com.dorrefen.common.model.subscription.BillingSubscriptionList
import com.dorrefen.common.model.subscription.SubscriptionData
import com.dorrefen.common.model.subscription.toSubscriptionStatus
import com.dorrefen.foreoapp.faqcare.FaqCareAddressType
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.FoodSubscriptionFragmentBinding
import com.dorrefen.foreoapp.faqcare.domain.model.toFoodSubscriptionStatusSummary
import com.dorrefen.foreoapp.faqcare.presentation.plan.dialog.FoodSubscriptionActionConfirmDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.FoodSubscriptionAskWidget
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerFragment
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.launch

/**
 * A consumables subscription: its status, and the actions its status allows (take a break, end a
 * pause early, resume, cancel the renewal). Each action is confirmed first; a successful one
 * posts "is_refresh_subscription_detail", and the screen then reloads the subscription.
 */
class FoodSubscriptionFragment :
    AppResourceBaseViewBindingDaggerFragment<FoodSubscriptionFragmentBinding>() {

    private val args: FoodSubscriptionFragmentArgs by navArgs()

    lateinit var viewModel: SubscriptionViewModel

    internal var pendingAddressUpdateType: FaqCareAddressType? = null

    /**
     * This starts from the navigation argument and is replaced only when a reload brings billing
     * data.
     */
    internal var billingPaymentInfo: BillingPaymentInfo? = null

    /**
     * This starts from the navigation argument and is replaced only when a reload finds an entry
     * with the same id.
     */
    internal var subscription: SubscriptionData? = null

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FoodSubscriptionFragmentBinding =
        FoodSubscriptionFragmentBinding.inflate(inflater, parent, false)

    override val themeStyle: ThemeStyle?
        get() = ThemeStyle.fromIndex(args.themeStyleIndex)

    override fun onLoginCallback(loginSuccess: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, viewModelFactory)[SubscriptionViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
        billingPaymentInfo = args.billingPaymentInfo
        subscription = args.subscriptionData
        render()
        // Every post on this key reloads the list and ignores the posted value. The observer is
        // tied to the view's lifecycle, so posts sent while no view exists are not handled.
        LiveEventBus.get("is_refresh_subscription_detail", Boolean::class.javaObjectType).observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch { refreshSubscriptionDataFromServer() }
        }
        viewLifecycleOwner.lifecycleScope.launch { refreshSubscriptionOnInit() }
    }

    /** Loads the subscription list again and shows this screen's subscription from it. */
    internal suspend fun refreshSubscriptionDataFromServer(): BillingSubscriptionList? {
        // A failed load returns null and leaves the shown data untouched.
        val data = viewModel.getFoodSubscriptionList() ?: return null
        // The id from the arguments wins. With no id there, the current subscription's id is used,
        // e.g. "s1" selects the entry whose subscription_id is "s1".
        val id = args.subscriptionId ?: subscription?.subscription_id
        billingPaymentInfo = data.billing_data ?: billingPaymentInfo
        subscription = data.subscriptions_data?.firstOrNull { it.subscription_id == id } ?: subscription
        // render writes to the binding, so it is skipped when the load ends after the view is
        // gone.
        if (view != null) render()
        return data
    }

    /** Reloads until [isSynced] holds for the new data (three tries at most); the last data either way. */
    internal suspend fun refreshSubscriptionDataAfterAddressUpdate(
        isSynced: (BillingSubscriptionList?) -> Boolean
    ): BillingSubscriptionList? {
        var data: BillingSubscriptionList? = null
        // The tries follow each other with no delay. If the first two are not synced and the third
        // is, the third list is returned. If none is synced, the third result is still returned,
        // and it can be null.
        repeat(3) {
            data = refreshSubscriptionDataFromServer()
            if (isSynced(data)) return data
        }
        return data
    }

    internal fun navigateToCancelRenewalSuccessFragment() {
        findNavController().navigate(
            FoodSubscriptionFragmentDirections.actionFoodSubscriptionFragmentToSubscriptionCancelSuccessFragment()
        )
    }

    private fun render() {
        // With no subscription there is nothing to draw; the previous views stay as they are.
        val data = subscription ?: return
        val status = data.toSubscriptionStatus
        binding.statusSummaryWidget.status = data.toFoodSubscriptionStatusSummary
        binding.breakWidget.visibility =
            if (FoodSubscriptionPresentation.shouldShowBreakAction(status)) View.VISIBLE else View.GONE
        binding.breakWidget.mode = when (FoodSubscriptionPresentation.askMode(status)) {
            FoodSubscriptionPresentation.AskMode.NeedBreak -> FoodSubscriptionAskWidget.Mode.NeedBreak
            FoodSubscriptionPresentation.AskMode.EndPauseEarly -> FoodSubscriptionAskWidget.Mode.EndPauseEarly
            FoodSubscriptionPresentation.AskMode.ResumeSubscription -> FoodSubscriptionAskWidget.Mode.ResumeSubscription
        }
        binding.breakWidget.pausedIntervalsFormatted = data.paused_intervals?.formatted
        // The break tip shows only in NeedBreak mode with pause cycles left; null cycles count as
        // 0, so no tip.
        binding.breakWidget.resumeTipText = if (binding.breakWidget.mode == FoodSubscriptionAskWidget.Mode.NeedBreak &&
            (data.remaining_pause_cycles ?: 0) > 0) getString(R.string.food_need_break_tips) else null
        // The mode is read from the widget when the click happens, but data is the subscription of
        // this render. The widget supplies months.
        binding.breakWidget.onConfirmClick = { months -> confirmAction(binding.breakWidget.mode, data, months) }
        // The area is emptied first so that a repeated render does not add a second cancel button.
        binding.subscriptionActionContentLayout.removeAllViews()
        if (FoodSubscriptionPresentation.shouldShowEditableSections(status)) {
            val cancel = TextView(requireContext()).apply {
                text = getString(R.string.food_supplements_cancel_renewal_button)
                setOnClickListener { confirmCancel(data) }
            }
            binding.subscriptionActionContentLayout.addView(cancel)
        }
    }

    /**
     * Each widget mode maps to its own confirm style and texts. months is used only by the pause
     * action.
     */
    private fun confirmAction(mode: FoodSubscriptionAskWidget.Mode, data: SubscriptionData, months: Int) {
        when (mode) {
            FoodSubscriptionAskWidget.Mode.NeedBreak -> showConfirm(
                FoodSubscriptionPresentation.ActionConfirmType.PauseSubscription,
                R.string.food_pause_window_title, R.string.food_pause_window_message
            ) { confirmPauseSubscription(data, months) }

            FoodSubscriptionAskWidget.Mode.EndPauseEarly -> showConfirm(
                FoodSubscriptionPresentation.ActionConfirmType.EndPauseEarly,
                R.string.food_end_pause_window_title, R.string.food_end_pause_window_message
            ) { confirmEndPauseEarly(data) }

            FoodSubscriptionAskWidget.Mode.ResumeSubscription -> showConfirm(
                FoodSubscriptionPresentation.ActionConfirmType.ResumeSubscription,
                R.string.food_resume_window_title, R.string.food_resume_window_message
            ) { confirmResumeSubscription(data) }
        }
    }

    /**
     * Cancelling uses its own button texts in place of confirm and cancel. The request runs in the
     * view's lifecycle scope once confirmed.
     */
    private fun confirmCancel(data: SubscriptionData) {
        showConfirm(
            FoodSubscriptionPresentation.ActionConfirmType.CancelSubscription,
            R.string.food_supplements_cancel_alert_title, R.string.food_supplements_cancel_alert_message,
            R.string.food_supplements_cancel_alert_cancel_button, R.string.food_supplements_cancel_alert_keep_button
        ) { viewLifecycleOwner.lifecycleScope.launch { cancelFoodSubscription(data) } }
    }

    private fun showConfirm(
        type: FoodSubscriptionPresentation.ActionConfirmType,
        title: Int,
        message: Int,
        confirmText: Int = R.string.confirm,
        cancelText: Int = R.string.cancel,
        onConfirm: () -> Unit
    ) {
        // The dialog lives in the child fragment manager and takes this screen's theme; its look
        // comes from the action type.
        FoodSubscriptionActionConfirmDialogFragment(
            title = getString(title),
            message = getString(message),
            confirmButtonText = getString(confirmText),
            cancelButtonText = getString(cancelText),
            themeStyle = themeStyle,
            actionConfirmStyle = FoodSubscriptionPresentation.actionConfirmStyle(type),
            onConfirmClick = onConfirm
        ).showDialog(childFragmentManager)
    }

    /** The address book and the new-address screen answer here with the chosen address. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK with data is ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // A missing id reads as -1, and any negative id becomes null.
        val addressId = data.getIntExtra("extra_address_id", -1).takeIf { it >= 0 }
        // The list sits in a nested Bundle under the same key. A missing list or one of another
        // type gives null.
        val addressList = data.getBundleExtra("extra_address_list")?.get("extra_address_list") as? List<*>
        viewLifecycleOwner.lifecycleScope.launch { handleAddressUpdate(addressList, addressId) }
    }
}
