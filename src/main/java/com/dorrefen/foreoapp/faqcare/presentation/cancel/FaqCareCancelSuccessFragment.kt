/*
 * Shows a confirmation screen after a plan renewal is cancelled, filling its title and description
 * from navigation arguments and picking an icon for the current theme. When the view is created,
 * it wires the toolbar and button clicks, then starts a background refresh of device
 * subscriptions. That refresh copies the matching device's subscription fields into the device
 * held by the arguments. Back navigation through onBackPressed does nothing until the refresh sets
 * refreshFinish; after that it pops either to a given destination or by one step.
 */
package com.dorrefen.foreoapp.faqcare.presentation.cancel

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoapp.faqcare.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaqCareCancelSuccessFragment: AppResourceBaseFragment() {
    /**
     * Set only at the end of initData's coroutine. While it is false, onBackPressed does nothing,
     * so the left toolbar button and the continue button have no effect.
     */
    var refreshFinish = false
    private val args: FaqCareCancelSuccessFragmentArgs by navArgs()
    override fun initLayoutResId() = R.layout.global_device_faq_care_cancel_success_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHandleBackPressedEnable(true)
        initView()
        setUpListeners()
        initData()
        setThemeStyle()
    }

    private fun setThemeStyle() {
        if (AppResourceConfig.isDarkTheme()) {
            requireView().findViewById<ImageView>(R.id.ivFaqCareIcon).setImageResource(R.drawable.icon_faq_care_cancel_faq)
        } else {
            requireView().findViewById<ImageView>(R.id.ivFaqCareIcon).setImageResource(R.drawable.icon_faq_care_cancel)
        }
    }

    override fun onBackPressed() {
        if (refreshFinish) {
            // A destinationId above zero pops back to that destination and keeps it on the stack.
            // Zero or a negative value pops only this screen; for example, destinationId 0 calls
            // popBackStack().
            if (args.destinationId > 0) {
                findNavController().popBackStack(args.destinationId, false)
            } else {
                findNavController().popBackStack()
            }
        }
    }

    // Refreshes the device's subscription data; back navigation is only allowed once this has finished.
    private fun initData() {
        // The coroutine runs in GlobalScope rather than a lifecycle scope, so leaving the fragment
        // does not cancel it. The use case runs on Default, and the matching loop runs back on
        // Main.
        GlobalScope.launch(Dispatchers.Main) {
            val devices = withContext(Dispatchers.Default) { FaqCareConfig.handle.refreshDevicesSubscriptionUseCase() }
            // A null result is treated as an empty list. In that case no device fields change, but
            // refreshFinish is still set.
            for (device in devices.orEmpty()) {
                // Devices are matched by serial number, and only the first match is copied because
                // of the break.
                if (args.device.serialNumber == device.serialNumber) {
                    args.device.isSubscription = device.isSubscription
                    args.device.plans = device.plans
                    args.device.subscription = device.subscription
                    break
                }
            }
            refreshFinish = true
        }
    }

    private fun initView() {
        setFakeStatusBarPadding(false)
        requireView().findViewById<TextView>(R.id.tvFaqCareIconTitle).text = getString(R.string.cancel_renewal_success_title, args.planName)
        // A null or empty canceledSuccessTips selects the default string, formatted with device
        // name, plan name and renewal date. Otherwise the text for that key is used, with the same
        // values passed as _DeviceName_, _PlanName_ and _PlanExpireDate_. The renewal date is read
        // before initData's refresh can update it.
        requireView().findViewById<TextView>(R.id.tvFaqCareIconDesc).text = if (args.canceledSuccessTips==null || args.canceledSuccessTips?.isEmpty()==true) getString(R.string.cancel_renewal_success_desc, args.deviceName, args.planName, args.device.subscription?.renewsDate)
        else FaqCareConfig.getTextByKey(args.canceledSuccessTips, bundleOf("_DeviceName_" to args.deviceName, "_PlanName_" to args.planName, "_PlanExpireDate_" to args.device.subscription?.renewsDate))
    }

    private fun navigateWebView(title: String, url: String) {
        AppResourceWebViewActivity.start(requireContext(), title, url)
    }

    private fun setUpListeners() {
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).titleText.text = ""
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }
        // The right toolbar button pops immediately, without waiting for refreshFinish.
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar).setClickListenersRight {
            findNavController().popBackStack()
        }
        requireView().findViewById<TextView>(R.id.button_continue).setSafeOnClickListener {
            onBackPressed()
        }
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
    }

    private var popUpFragment: PopUpFragment? = null
    override fun onDestroyView() {
        // Dismisses any pop-up opened by showMessage before the view is destroyed.
        popUpFragment?.dismissAllowingStateLoss()
        super.onDestroyView()
    }
    private fun showMessage(title: String, message: String) {
        // The OK button's callback is showErrorDialogButtonOKClick.
        popUpFragment = PopUpFragment.newInstance(::showErrorDialogButtonOKClick)
        popUpFragment?.dialogBasic(title, message)
        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }
    fun showErrorDialogButtonOKClick(dialog: DialogFragment, tag: String) {
        // Only the tag "ok" acts, by dismissing the dialog and popping this screen. Any other tag
        // leaves the dialog open.
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            findNavController().popBackStack()
        }
    }

}
