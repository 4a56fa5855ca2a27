/*
 * Shows a confirmation dialog for switching a subscription to a lower plan. It displays the target
 * plan from a SubscriptionChangePlanTip, lists its change tips, and on confirm asks
 * SubscriptionChangePlanViewModel to perform the change. onStart sizes, dims and locks the window,
 * while onViewCreated creates the view model, subscribes to its events, wires the buttons and
 * fills the views. The view model's events drive the loading overlay and toasts while the request
 * runs, and the success callback fires only after a non-null result has dismissed the dialog.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan

import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.SubscriptionDowngradeDialogFragmentBinding
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import kotlinx.coroutines.launch

class SubscriptionDowngradeDialogFragment @JvmOverloads constructor(
    val gradeTip: SubscriptionChangePlanTip? = null,
    private val title: String? = null,
    private val themeStyle: ThemeStyle? = null,
    private val onSuccessCallback: () -> Unit = {},
) : AppResourceBaseViewBindingDaggerDialogFragment<SubscriptionDowngradeDialogFragmentBinding>() {

    // Assigned only in onViewCreated when there is no saved state, and that assignment comes
    // before initObserves and the confirm click, which both read it.
    private lateinit var viewModel: SubscriptionChangePlanViewModel

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): SubscriptionDowngradeDialogFragmentBinding {
        return SubscriptionDowngradeDialogFragmentBinding.inflate(inflater, parent, false)
    }

    override fun getThemeStyle(): ThemeStyle? = themeStyle

    override fun onStart() {
        super.onStart()

        dialog?.window?.let {
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            // The width is 87% of the screen width, truncated by toInt, so a 1080 px wide screen
            // gives 939 px.
            val dialogWidth = (displayMetrics.widthPixels * 0.87).toInt()
            val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT
            it.setLayout(dialogWidth, dialogHeight)
            val windowParams = it.attributes
            // A stronger dim is used when isDark() reports a dark theme.
            windowParams?.dimAmount = if (isDark()) {
                0.8F
            } else {
                0.5F
            }
            windowParams?.windowAnimations = R.style.animAlpha
            // The attributes are written back so the changed dim and animation take effect on the
            // window.
            it.attributes = windowParams
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Back presses and outside taps do not close the dialog, so only the cancel button, a
        // successful confirm or a recreation closes it.
        setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The plan tip and callback live only in the constructor, so a recreated instance closes
        // itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        viewModel = ViewModelProvider(this, viewModelFactory)[SubscriptionChangePlanViewModel::class.java]

        initObserves()

        binding.cancel.setSafeOnClickListener {
            dismissDialog()
        }

        binding.confirm.setSafeOnClickListener {
            // Running in lifecycleScope cancels the suspend call if the fragment is destroyed
            // before it returns.
            lifecycleScope.launch {
                val result = viewModel.doChangeSubscriptionGrade(gradeTip?.subscriptionId, gradeTip?.productPlanId, gradeTip?.purchasedDate)
                // A null result leaves the dialog open and skips the callback.
                if (result != null) {
                    dismissDialog()
                    onSuccessCallback.invoke()
                }
            }
        }

        binding.title.text = title
        binding.subtitle.text = htmlFromSafe(resources.getString(R.string.edit_downgrade_window_subtitle))
        binding.planName.text = gradeTip?.showName
        // With showPrice "9.99" and a month string of "month", this produces "9.99/month".
        binding.planPrice.text = String.format("%s/%s", gradeTip?.showPrice, resources.getString(R.string.month))
        binding.planIcon.setPlanIcon(gradeTip?.tips?.careImage, gradeTip?.planFrom)

        with(binding.recyclerView) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@SubscriptionDowngradeDialogFragment.context, RecyclerView.VERTICAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val layoutManager = (view.layoutParams as RecyclerView.LayoutParams)
                    // The first row gets no top offset and every later row gets 5 dp, so spacing
                    // appears only between tips.
                    outRect.top = if (layoutManager.viewLayoutPosition == 0) {
                        0
                    } else {
                        this@SubscriptionDowngradeDialogFragment.dip2px(5)
                    }
                }
            })

            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.adapter_change_subscription_grade_tip_layout,
                GsonUtil.jsonToList(gradeTip?.changeTips, String::class.java),
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    // Each entry is treated as a key, and the displayed text comes from
                    // getTextByKey.
                    holder.setText(R.id.tipText, getTextByKey(item))
                }
            }
        }
    }

    private fun initObserves() {
        // Observing with viewLifecycleOwner stops event delivery once the dialog's view is
        // destroyed.
        viewModel.viewEvents.observeEvent(viewLifecycleOwner) {

            when (it) {
                is CommonViewEvent.DismissLoadingDialog -> {
                    hideFullScreenLoading()
                }

                is CommonViewEvent.ShowLoadingDialog -> {
                    showFullScreenLoading()
                }

                is CommonViewEvent.ShowToast -> {
                    toast(it.message)
                }

                else -> Unit
            }
        }
    }
}
