/*
 * Displays a confirmation dialog for switching a subscription to the plan described by gradeTip,
 * with its name, monthly price, icon and a list of change tips. onStart sizes and styles the
 * window, and onViewCreated obtains the view model, subscribes to its events, wires the buttons
 * and fills the views. Confirm runs doChangeSubscriptionGrade in a coroutine with identifiers
 * taken from the tip, and a successful result closes the dialog and then runs onSuccessCallback.
 * Loading and toast feedback arrive as view events from the view model.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.SubscriptionChangePlanTip
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.SubscriptionUpgradeDialogFragmentBinding
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import kotlinx.coroutines.launch

class SubscriptionUpgradeDialogFragment @JvmOverloads constructor(
    private val gradeTip: SubscriptionChangePlanTip? = null,
    private val title: String? = null,
    private val themeStyle: ThemeStyle? = null,
    private val onSuccessCallback: () -> Unit = {}
) :
    AppResourceBaseViewBindingDaggerDialogFragment<SubscriptionUpgradeDialogFragmentBinding>() {

    // Assigned only in onViewCreated on a fresh start, so initObserves and the confirm handler
    // must run after that assignment.
    private lateinit var viewModel: SubscriptionChangePlanViewModel

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SubscriptionUpgradeDialogFragmentBinding {
        return SubscriptionUpgradeDialogFragmentBinding.inflate(inflater, parent, false)
    }

    // Passed to the base class for styling, and null when the caller gave no theme.
    override fun getThemeStyle(): ThemeStyle? {
        return themeStyle
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Width is 87% of the screen, truncated, so a 1080 px wide display gives 939 px (939.6
            // rounded down).
            setLayout(
                (resources.displayMetrics.widthPixels * 0.87).toInt(),
                WindowManager.LayoutParams.MATCH_PARENT
            )
            attributes = attributes?.apply {
                // Uses a heavier dim behind the dialog when isDark() is true.
                dimAmount = if (isDark()) 0.8f else 0.5f
                windowAnimations = R.style.animAlpha
            }
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back presses and outside touches do not close the dialog, so it closes only through
        // cancel, a successful confirm or the recreation check.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The plan tip and callback live only in the constructor, so a recreated instance closes
        // itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SubscriptionChangePlanViewModel::class.java)
        initObserves()
        binding.cancel.setSafeOnClickListener {
            dismissDialog()
        }
        binding.confirm.setSafeOnClickListener {
            // Uses the fragment's lifecycle scope, so the request is cancelled when the fragment
            // is destroyed, and a null tip sends null identifiers.
            lifecycleScope.launch {
                val success = viewModel.doChangeSubscriptionGrade(
                    gradeTip?.subscriptionId,
                    gradeTip?.productPlanId,
                    gradeTip?.purchasedDate
                )
                // A non-null result means the plan change went through
                if (success != null) {
                    // The dialog is dismissed before the caller's callback runs.
                    dismissDialog()
                    onSuccessCallback.invoke()
                }
            }
        }
        binding.title.text = title

        binding.planName.text = gradeTip?.showName
        binding.planPrice.text =
            String.format("%s/%s", gradeTip?.showPrice, resources.getString(R.string.month))
        binding.planIcon.setPlanIcon(gradeTip?.tips?.careImage, gradeTip?.planFrom)
        binding.recyclerView.apply {
            // Nested scrolling is turned off for this list of tips.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                this@SubscriptionUpgradeDialogFragment.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Only the first row gets no top gap, so rows 0, 1 and 2 get 0, 5 dp and 5 dp,
                    // converted to pixels by dip2px.
                    outRect.top =
                        if ((view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition == 0) 0 else dip2px(5)
                }
            })
            // Rows are strings parsed from the JSON in changeTips, and each string is used as a
            // key whose text comes from getTextByKey.
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.adapter_change_subscription_grade_tip_layout,
                GsonUtil.jsonToList(gradeTip?.changeTips, String::class.java)
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(
                        R.id.tipText,
                        getTextByKey(item)
                    )
                }

            }
        }
    }

    private fun initObserves() {
        // Events are tied to the view's lifecycle, and any event type other than these three is
        // ignored.
        viewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> toast(it.message)
                is CommonViewEvent.ShowLoadingDialog -> showFullScreenLoading()
                is CommonViewEvent.DismissLoadingDialog -> hideFullScreenLoading()
                else -> Unit
            }
        }
    }
}
