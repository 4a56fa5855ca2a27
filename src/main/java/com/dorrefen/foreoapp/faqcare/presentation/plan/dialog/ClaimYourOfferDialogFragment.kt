/*
 * Shows a bottom dialog that lists subscription offers, with the first one preselected, and claims
 * the chosen offer as a coupon. The offers, product, serial, subscription IDs and result callback
 * arrive only through the constructor, which `newInstance` wraps. When confirm is tapped, a second
 * confirmation dialog opens. Accepting it builds request parameters from the adapter's current
 * selection and calls the view model inside `lifecycleScope`. Only a successful `ClaimResult`
 * closes the dialog and passes the coupon attributes and review data to the callback. The view
 * model's events drive the toast and the full-screen loading overlay while the request runs.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.CommonViewEvent
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.GenerateSubscriptionCouponCodeAttributesDto
import com.dorrefen.common.model.subscription.GenerateSubscriptionCouponCodeParametersDto
import com.dorrefen.common.model.subscription.GetUnReviewCarePlusDataDto
import com.dorrefen.common.model.subscription.SubscriptionOffers
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.ClaimYourOfferDialogFragmentBinding
import com.dorrefen.foreoapp.faqcare.presentation.plan.adapter.ClaimYourOfferAdapter
import com.dorrefen.foreoapp.faqcare.presentation.plan.adapter.SubscriptionOffersOption
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingBottomDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.showInDialogToast
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import kotlinx.coroutines.launch

/***
 * Claim reward list dialog fragment
 */
class ClaimYourOfferDialogFragment @JvmOverloads constructor(
    private val themeStyle: ThemeStyle? = null,
    private val offerList: List<SubscriptionOffers>? = null,
    private val productId: String? = null,
    private val sn: String? = null,
    private val subscriptionId: String? = null,
    private val onConfirmClickListener: ((GenerateSubscriptionCouponCodeAttributesDto?, GetUnReviewCarePlusDataDto?) -> Unit)? = null
) : AppResourceBaseViewBindingBottomDialogFragment<ClaimYourOfferDialogFragmentBinding>() {

    /**
     * Assigned in `onViewCreated` only for a fresh instance, before the click handlers and the
     * event observer that read it are set up. A restored instance returns before this assignment
     * and never touches it.
     */
    private lateinit var viewModel: ClaimYourOfferViewModel

    /**
     * Null until `initRecyclerView` runs. The confirm handler reads it with safe calls, so if
     * there is no adapter or no selection, the benefit and promotion IDs are sent as null.
     */
    private var offerAdapter: ClaimYourOfferAdapter? = null

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ClaimYourOfferDialogFragmentBinding.inflate(inflater, container, false)

    /**
     * Passes the constructor's theme, which may be null, on to the base dialog class.
     */
    override fun getThemeStyle(): ThemeStyle? {
        return themeStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The offers and callback live only in the constructor, so a recreated instance closes
        // itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // The view model is scoped to this dialog fragment, so it lives only as long as the dialog
        // does.
        viewModel = ViewModelProvider(this, viewModelFactory)[ClaimYourOfferViewModel::class.java]
        binding.close.setSafeOnClickListener {
            dismissDialog()
        }
        binding.confirmButton.setSafeOnClickListener {
            showConfirmDialog(
                resources.getString(R.string.confirm_your_reward_title),
                resources.getString(R.string.confirm_your_reward_message),
                resources.getString(R.string.confirm_your_reward_button),
                resources.getString(R.string.cancel_renewal_pop_cancel_button)
            ) {
                lifecycleScope.launch {
                    // The selection is read when the user confirms, not when the list is built, so
                    // it reflects the user's latest choice in the adapter.
                    val selectOfferOption = offerAdapter?.getSelectedOption()?.option
                    // Suspends until the view model returns a `ClaimResult`. Any loading or toast
                    // feedback during this wait arrives separately through `viewEvents`.
                    val generateResult = viewModel.generateSubscriptionCouponCode(
                        GenerateSubscriptionCouponCodeParametersDto(
                            benefitMappingId = selectOfferOption?.benefit_mapping_id,
                            productId = productId,
                            promotionId = selectOfferOption?.promotion_id,
                            sn = sn,
                            subscriptionId = subscriptionId
                        )
                    )
                    // On failure the dialog stays open and the callback is not called, so the user
                    // can try again.
                    if (generateResult.generateCouponSuccess) {
                        // The dialog is dismissed before the callback runs, so whatever the
                        // callback shows next does not appear under this dialog.
                        dismissDialog()
                        onConfirmClickListener?.invoke(generateResult.generateSubscriptionAttributes, generateResult.reviewData)
                    }
                }
            }
        }
        // Only toast, show-loading and dismiss-loading events are handled here; every other event
        // type is ignored.
        viewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> showInDialogToast(it.message)
                is CommonViewEvent.ShowLoadingDialog -> showFullScreenLoading()
                is CommonViewEvent.DismissLoadingDialog -> hideFullScreenLoading()
                else -> {}
            }
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        val dark = isDark()
        // Each offer is wrapped with a selection flag, and only index 0 starts selected. For a
        // list of three offers the flags are true, false, false. A null `offerList` is passed to
        // the adapter as null.
        offerAdapter = ClaimYourOfferAdapter(
            dark,
            offerList = offerList?.mapIndexed { index, offers ->
                SubscriptionOffersOption(offers, isSelected = index == 0)
            }) { _, _ ->

        }
        binding.claimRecyclerView.apply {
            // The list size is fixed for the dialog's lifetime, so the RecyclerView can skip
            // re-measuring itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ClaimYourOfferDialogFragment.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Adds a 10 dp gap below every item, including the last one.
                    outRect.bottom = this@ClaimYourOfferDialogFragment.dip2px(10)
                }
            })
        }
        binding.claimRecyclerView.adapter = offerAdapter
    }


    companion object {
        /**
         * Forwards every argument to the constructor. Theme and callback are optional, while the
         * offers and IDs must be passed explicitly but may be null.
         */
        fun newInstance(
            themeStyle: ThemeStyle? = null,
            offerList: List<SubscriptionOffers>?,
            productId: String?,
            sn: String?,
            subscriptionId: String?,
            onConfirmClickListener: ((GenerateSubscriptionCouponCodeAttributesDto?, GetUnReviewCarePlusDataDto?) -> Unit)? = null
        ): ClaimYourOfferDialogFragment {
            return ClaimYourOfferDialogFragment(
                themeStyle,
                offerList,
                productId = productId,
                sn = sn,
                subscriptionId = subscriptionId,
                onConfirmClickListener = onConfirmClickListener
            )
        }
    }
}
