/*
 * Shows a sample care plan: the navigation args name the plan and theme, PlanSampleViewModel loads
 * the plan, and each value its viewState emits is drawn into this screen. One-shot viewEvents
 * drive toasts, the full-screen loading overlay and an error screen whose retry runs the same load
 * again. Each rendered plan fills the header, description and exclusive block, then hosts a
 * PlanFragment in planContainer for the plan body.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.PlanIntroductionFragmentBinding
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.model.toExclusive
import com.dorrefen.foreoapp.faqcare.presentation.plan.PlanFragment
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import kotlinx.coroutines.Job

class PlanSampleFragment :
    AppResourceBaseViewBindingDaggerFragment<PlanIntroductionFragmentBinding>() {
    /**
     * Resolved on every read from the nav argument, which is -1 when the caller passed no theme
     * index.
     */
    override val themeStyle: ThemeStyle?
        get() = ThemeStyle.fromIndex(args.themeStyleIndex)

    // Both flags are never reassigned here, so they always read false.
    override var isShowFakeStatusBar: Boolean = false
    override var isSetFitsSystemWindows: Boolean = false

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): PlanIntroductionFragmentBinding {
        return PlanIntroductionFragmentBinding.inflate(inflater, parent, false)
    }

    /**
     * Parsed lazily from the fragment's arguments Bundle on first access.
     */
    private val args: PlanSampleFragmentArgs by navArgs()

    /**
     * Lateinit: reading it before onViewCreated assigns it throws, so it is set before the base
     * call and before the first load.
     */
    private lateinit var viewModel: PlanSampleViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHandleBackPressedEnable(true)

        viewModel = ViewModelProvider(this, viewModelFactory)[PlanSampleViewModel::class.java]

        super.onViewCreated(view, savedInstanceState)

        // Starts the first load; results arrive through the observers, not through the returned
        // Job.
        getSamplePlan()
    }

    override fun initViews() {
        binding.exclusive.themeStyle = appTheme
        // Same entrance tag that addPlanFragment passes to the PlanFragment.
        binding.exclusive.entranceSource = "sample"
    }

    override fun initListeners() {
        binding.toolbarClose.setSafeOnClickListener {
            onBackPressed()
        }
    }

    override fun initObserves() {
        // Events are consumed once, so a recreated view does not replay an old toast or loading
        // dialog.
        viewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> toast(it.message)
                is CommonViewEvent.ShowLoadingDialog -> showFullScreenLoading()
                is CommonViewEvent.DismissLoadingDialog -> hideFullScreenLoading()
                is CommonViewEvent.ShowErrorView -> showErrorScreen { getSamplePlan() }
                is CommonViewEvent.HideErrorView -> hideErrorScreen()
                else -> {}
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            renderViewState(it)
        }
    }

    /**
     * A null plan hides the scroll view and example text but still runs every binding below with
     * null fields.
     */
    private fun renderViewState(plan: PlanItem?) {
        /** update UI **/
        binding.planScrollView.isVisible = plan != null
        binding.exampleText.isVisible = plan != null
        binding.exampleText.text = getString(R.string.take_an_example, plan?.productTypeKey)
        binding.planIcon.setPlanIcon(plan?.icon, plan?.planForm)

        /** update UI **/
        binding.collapsingToolbarLayout.title = plan?.showName
        binding.description.text = FaqCareConfig.getTextByKey(plan?.description)
        // The extension is called on the nullable plan, so it also receives null.
        binding.exclusive.data = plan.toExclusive

        /** add plan fragment **/
        addPlanFragment(plan)
    }

    /**
     * Builds a new PlanFragment on each render, and the replace swaps out any PlanFragment already
     * in planContainer, so only the latest plan is shown.
     */
    private fun addPlanFragment(plan: PlanItem?) {
        // add plan fragment
        var planFragment = PlanFragment.instance(
            null, plan,
            themeStyle, entranceSource = "sample"
        )
        val transaction = childFragmentManager.beginTransaction()
        if (!planFragment.isAdded) {
            transaction.add(R.id.planContainer, planFragment)
        }
        transaction
            .replace(R.id.planContainer, planFragment)
            .commitNowAllowingStateLoss()
    }

    /**
     * Login results are ignored on this screen.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {}

    override fun onBackPressed() {
        popBackStack()
    }

    private fun getSamplePlan(): Job = viewModel.getSamplePlan(args.productPlanId, args.useType)
}
