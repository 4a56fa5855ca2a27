/*
 * Reads its labels, the prefilled address, the purchase request and the billing-update flag from
 * the arguments Bundle that createBundle builds. On pay, it builds billing info from the account
 * names and the typed address, then asks the billing SDK for a card token. When a token comes
 * back, a coroutine in the view's lifecycle scope hands it to NorverexPayViewModel.pay, which
 * sends either a purchase or a subscription. The returned JSON is parsed back into
 * CreatePurchaseEntity only to decide between a toast and the callback.
 */
package com.dorrefen.foreoapp.faqcare.presentation.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dorrefen.common.model.CreatePurchaseEntity
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.common.model.RqDoCreatePurchaseBean
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.FragmentNorverexPayBinding
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.norverex.androidsdk.data.model.tokenization.ErrorNorverex
import com.norverex.androidsdk.data.network.core.NorverexTokenizationHandler
import com.norverex.androidsdk.presentation.viewModel.NorverexApi

import kotlinx.coroutines.launch

/**
 * The card form of a care-plan payment or billing update. Pay tokenises the card through the
 * billing SDK; a refused card is shown as a toast and the form stays open. With a token, the
 * purchase goes to the admin API: [callback] gets whether the sign-in ran out and the accepted
 * answer's JSON; a refused or failed purchase is shown as a toast and the form stays open.
 */
class NorverexPayDialogFragment(
    private val cancelable: Boolean = false,
    private val themeStyle: ThemeStyle? = null,
    private val callback: (Boolean, String?) -> Unit = { _, _ -> }
) : AppResourceBaseViewBindingDaggerDialogFragment<FragmentNorverexPayBinding>() {

    // This is set in onViewCreated; the pay button that uses it is wired in the same method, so it
    // is always set before any click can reach it.
    private lateinit var viewModel: NorverexPayViewModel

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentNorverexPayBinding =
        FragmentNorverexPayBinding.inflate(inflater, parent, false)

    override fun getThemeStyle(): ThemeStyle? = themeStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Whether back or an outside touch closes the dialog comes from the constructor value,
        // which defaults to false.
        isCancelable = cancelable
        viewModel = ViewModelProvider(this, viewModelFactory).get(NorverexPayViewModel::class.java)
        val args = arguments
        // A missing or mismatched account gives null: the address field then stays empty and the
        // names sent to the SDK fall back to empty strings.
        val account = args?.getSerializable(KEY_ACCOUNT_INFO) as? GetNorverexAccountInfoData
        binding.tvTitleBilling.text = args?.getString(KEY_PLAN_NAME)
        // Missing parts are dropped before joining: "29.99" and "USD" give "29.99 USD", while only
        // "29.99" gives "29.99" with no trailing space.
        binding.tvMethod.text = listOfNotNull(args?.getString(KEY_PLAN_PRICE), args?.getString(KEY_CURRENCY)).joinToString(" ")
        account?.billing?.let { binding.etBillingAddress.setText(it.toAddressString()) }
        binding.ivBack.setSafeOnClickListener { dismissDialog() }
        binding.payButton.setSafeOnClickListener { pay(account) }
    }

    override fun onStart() {
        super.onStart()
        // The size is set here because the dialog window exists by onStart; it spans the full
        // width and wraps its content in height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun pay(account: GetNorverexAccountInfoData?) {
        // Without arguments or a purchase request, a click does nothing, with no message and no
        // request.
        val args = arguments ?: return
        val purchaseBean = args.getSerializable(KEY_PURCHASE_BEAN) as? RqDoCreatePurchaseBean ?: return
        val updateBilling = args.getBoolean(KEY_UPDATE_BILLING)
        // The names come from the account first, then from its billing record, else an empty
        // string. The address is whatever is in the field at click time, and the country is the
        // request's country code or "".
        val billingInfo = NorverexApi.buildCreditCardBillingInfo(
            firstName = account?.firstName ?: account?.billing?.firstName.orEmpty(),
            lastName = account?.lastName ?: account?.billing?.lastName.orEmpty(),
            addressOne = binding.etBillingAddress.text?.toString().orEmpty(),
            country = purchaseBean.countryCode.orEmpty()
        )
        NorverexApi.creditCardTokenization(viewLifecycleOwner, billingInfo, object : NorverexTokenizationHandler {
            override fun onSuccess(token: String, type: String) {
                // The purchase runs in the view's lifecycle scope, so it is cancelled if the view
                // is destroyed before the answer arrives.
                viewLifecycleOwner.lifecycleScope.launch {
                    // NorverexPayViewModel.pay writes the token into this same request object
                    // before sending it.
                    val (expired, json) = viewModel.pay(purchaseBean, token, updateBilling)
                    val answer = GsonUtil.jsonToBean(json, CreatePurchaseEntity::class.java)
                    // A 401 always reaches the callback, with null JSON. Otherwise only an answer
                    // whose success is true does, e.g. (false, json). Any other outcome shows the
                    // first server error message, or the generic text, and leaves the form open.
                    if (!expired && answer?.success != true) {
                        Toast.makeText(requireContext(), answer?.errors?.firstOrNull()?.message ?: getString(R.string.an_error_occurred), Toast.LENGTH_LONG).show()
                        return@launch
                    }
                    callback(expired, json)
                }
            }

            // The toast shows the SDK's message, else its code, else an empty text; the dialog
            // stays open so the card can be entered again.
            override fun onError(error: ErrorNorverex?) {
                Toast.makeText(requireContext(), error?.message ?: error?.code.orEmpty(), Toast.LENGTH_LONG).show()
            }
        })
    }

    companion object {
        private const val KEY_EVENT_SOURCE = "eventSource"
        private const val KEY_SOURCE = "source"
        private const val KEY_DEVICE_NAME = "deviceName"
        private const val KEY_PLAN_NAME = "planName"
        private const val KEY_PLAN_PRICE = "planPrice"
        private const val KEY_CURRENCY = "currency"
        private const val KEY_UNIT_AMOUNT = "unitAmount"
        private const val KEY_PURCHASE_BEAN = "purchaseBean"
        private const val KEY_ACCOUNT_INFO = "accountInfoData"
        private const val KEY_UPDATE_BILLING = "updateBilling"

        /**
         * source defaults to eventSource, and updateBilling defaults to false, which sends a new
         * subscription. The purchase request and account are read back with getSerializable, so
         * they must go into the Bundle as Serializable values for those reads to find them.
         */
        fun createBundle(
            eventSource: String?,
            source: String? = eventSource,
            deviceName: String?,
            planName: String?,
            planPrice: String?,
            currency: String?,
            unitAmount: Double?,
            purchaseBean: RqDoCreatePurchaseBean,
            accountInfoData: GetNorverexAccountInfoData?,
            updateBilling: Boolean = false
        ): Bundle = bundleOf(
            KEY_EVENT_SOURCE to eventSource,
            KEY_SOURCE to source,
            KEY_DEVICE_NAME to deviceName,
            KEY_PLAN_NAME to planName,
            KEY_PLAN_PRICE to planPrice,
            KEY_CURRENCY to currency,
            KEY_UNIT_AMOUNT to unitAmount,
            KEY_PURCHASE_BEAN to purchaseBean,
            KEY_ACCOUNT_INFO to accountInfoData,
            KEY_UPDATE_BILLING to updateBilling
        )
    }
}
