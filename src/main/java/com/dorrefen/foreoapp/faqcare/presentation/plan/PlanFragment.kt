/*
 * Renders a plan's detail page as a column of section views, each filled from a conversion of the
 * optional PlanItem and shown or hidden by entrance source and an id blacklist. initViews pushes
 * theme, device and data into the child views, then applies the blacklist, then syncs each heading
 * to the visibility of its section. initListeners routes terms, contact and treatment clicks
 * outward, and onViewCreated forwards scrolling of an enclosing NestedScrollView. onDestroyView
 * releases three of the child views before the base teardown.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.PlanItemTreatment
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.PlanLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.toAiAssistant
import com.dorrefen.foreoapp.faqcare.domain.model.toBenefits
import com.dorrefen.foreoapp.faqcare.domain.model.toCustomerService
import com.dorrefen.foreoapp.faqcare.domain.model.toPlan
import com.dorrefen.foreoapp.faqcare.domain.model.toProMode
import com.dorrefen.foreoapp.faqcare.domain.model.toSleep
import com.dorrefen.foreoapp.faqcare.domain.model.toTreatmentList
import com.dorrefen.foreoapp.faqcare.domain.model.toTreatmentSettings
import com.dorrefen.foreoapp.faqcare.domain.model.toWakeUp
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader.PdfReadFragment

class PlanFragment @JvmOverloads constructor(
    val device: Device? = null,
    val plan: PlanItem? = null,
    private val themeStyle: ThemeStyle? = null,
    private val hideViewByIds: List<Int>? = null,
    private val entranceSource: String? = null,
    private val onScrollChange: ((Int) -> Unit)? = null
) : AppResourceBaseViewBindingFragment<PlanLayoutBinding>() {

    override fun getThemeStyle(): ThemeStyle? = themeStyle


    companion object {
        /**
         * Forwards every argument unchanged to the constructor; all default to null.
         */
        fun instance(device: Device? = null, plan: PlanItem? = null, themeStyle: ThemeStyle? = null, hideViewByIds: List<Int>? = null, entranceSource: String? = null, onScrollChange: ((Int) -> Unit)? = null): PlanFragment {
            return PlanFragment(device, plan, themeStyle, hideViewByIds, entranceSource, onScrollChange)
        }
    }

    override val isSetFitsSystemWindows: Boolean
        get() = false

    override val isShowFakeStatusBar: Boolean
        get() = false

    /**
     * Set by the host; treatment clicks from the list are relayed here, and while it is null they
     * are dropped.
     */
    var onTreatmentClick: ((treatment: PlanItemTreatment, select: Boolean) -> Unit)? = null

    /**
     * Lazy, so binding is read on first access, which happens in initViews. wakeUpLight and
     * sleepLight are not listed, so hideViewByIds has no effect on them.
     */
    private val planViews by lazy {
        listOf(
            binding.treatmentsList,
            binding.aiAssistant,
            binding.treatmentSettings,
            binding.proMode,
            binding.ledLights,
            binding.customerCare,

            binding.protectionPlan,
            binding.howToSubscribe,
        )
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): PlanLayoutBinding {
        return PlanLayoutBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Climbs the view's parents, so it finds a scroll view only when the fragment sits inside
        // one; with none, neither callback below ever fires.
        findNestedScrollView(view)?.let { scrollView ->
            scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, oldScrollX, oldScrollY ->
                onScrollChange?.invoke(scrollY)
                // The settings section receives the scroll view itself, not just the offset, with
                // the old offsets.
                binding.treatmentSettings.onScrollChange(scrollView, oldScrollX, oldScrollY)
            })
        }
    }

    override fun initViews() {
        binding.treatmentsList.themeStyle = themeStyle
        binding.aiAssistant.themeStyle = themeStyle
        binding.treatmentSettings.themeStyle = themeStyle
        binding.proMode.themeStyle = themeStyle
        binding.customerCare.themeStyle = themeStyle
        binding.ledLights.themeStyle = themeStyle

        binding.treatmentsList.device = device
        binding.treatmentSettings.device = device
        // The conversions are extension properties on a nullable PlanItem, so a null plan still
        // reaches each child view.
        binding.treatmentsList.data = plan.toTreatmentList

        binding.protectionPlan.data = plan.toBenefits

        // A section whose entrance list does not match gets null data. Example: entranceSource
        // "pro" and entranceProModeList ["PRO"] match case-insensitively, so proMode gets
        // plan.toProMode.
        binding.aiAssistant.data = if (showEntrance(plan?.entranceAiAssistantList)) plan.toAiAssistant else null
        binding.treatmentSettings.data = if (showEntrance(plan?.entranceTreatmentList)) plan.toTreatmentSettings else null
        binding.proMode.data = if (showEntrance(plan?.entranceProModeList)) plan.toProMode else null
        binding.ledLights.plan = if (showEntrance(plan?.entranceLedList)) plan.toPlan else null
        binding.customerCare.data = if (showEntrance(plan?.entranceCustomerServiceList)) plan.toCustomerService else null
        binding.wakeUpLight.data = if (showEntrance(plan?.entranceWakeupLightList)) plan.toWakeUp else null
        binding.sleepLight.data = if (showEntrance(plan?.entranceSleepLightList)) plan.toSleep else null

        for (view in planViews) {
            // Only demotes: a view already not VISIBLE stays GONE, and a visible one becomes GONE
            // if its id is in hideViewByIds.
            view.visibility = if (view.visibility == View.VISIBLE && !shouldHideViewById(view.id)) View.VISIBLE else View.GONE
        }

        // Must run after the loop so headings reflect the final visibility of their sections.
        binding.treatmentsListTitle.isVisible = binding.treatmentsList.isVisible
        // One heading covers two sections and stays visible while either of them is.
        binding.treatmentModeTitle.isVisible = binding.aiAssistant.isVisible || binding.treatmentSettings.isVisible
        binding.deviceSettingsTitle.isVisible = binding.proMode.isVisible || binding.ledLights.isVisible
        binding.customerCareTitle.isVisible = binding.customerCare.isVisible
        binding.protectionPlanTitle.isVisible = binding.protectionPlan.isVisible
        binding.howToSubscribeTitle.isVisible = binding.howToSubscribe.isVisible
        binding.wakeUpLightTitle.isVisible = binding.wakeUpLight.isVisible
        binding.sleepLightTitle.isVisible = binding.sleepLight.isVisible
    }

    override fun onDestroyView() {
        // Releases these views while the binding is still usable, before the base class tears the
        // view down.
        binding.proMode.release()
        binding.wakeUpLight.release()
        binding.sleepLight.release()
        super.onDestroyView()
    }

    private fun shouldHideViewById(viewId: Int): Boolean {
        // A null hide list hides nothing.
        return hideViewByIds?.contains(viewId) == true
    }

    // Without an entrance source every section is shown; otherwise only those listing it.
    private fun showEntrance(entranceList: List<String>?): Boolean {
        return if (entranceSource.isNullOrBlank()) {
            true
        } else {
            // With a source set, a null entrance list counts as no match.
            entranceList?.any { it.equals(entranceSource, true) } == true
        }
    }

    override fun initListeners() {
        // The terms link comes from a string resource and goes through openWebViewFragment, so a
        // PDF link opens in the reader.
        binding.termsConditions.navigateToTermsConditions = {
            val link = resources.getString(R.string.faqCare_termsLink)
            openWebViewFragment(
                link,
                resources.getString(com.dorrefen.foreoapp.faqcare.R.string.faqcare_terms_and_conditions)
            )
        }
        // Opens contact through the shared FaqCareConfig handler, then logs a click event tagged
        // with this screen as source.
        binding.termsConditions.navigateToContactUs = {
            FaqCareConfig.handle.toContactUs(requireActivity())
            FbAnalyzeUtils.logEvent(
                "contactSupport_click",
                bundleOf("source" to "FAQ Care plan detail bottom")
            )
        }
        binding.treatmentsList.onTreatmentClick = { treatment, select ->
            onTreatmentClick?.invoke(treatment, select)
        }
    }

    /**
     * Login results are ignored on this screen.
     */
    override fun onLoginCallback(result: Boolean) {
    }

    private fun openWebViewFragment(webLink: String, title: String? = null) {
        // Case-insensitive suffix check: "terms.PDF" opens PdfReadFragment as a dialog on the
        // child manager, anything else starts the web view activity.
        if (webLink.endsWith(".pdf", ignoreCase = true)) {
            val fragment = PdfReadFragment()
            fragment.arguments = PdfReadFragment.createBundle(title, webLink, themeStyle)
            fragment.show(childFragmentManager, "PdfReadActivity")
        } else {
            AppResourceWebViewActivity.start(requireContext(), title, webLink, false, themeStyle = themeStyle)
        }
    }

    /**
     * Returns the nearest NestedScrollView ancestor, or null after reaching the root of the parent
     * chain.
     */
    private fun findNestedScrollView(view: View): NestedScrollView? {
        var parent: ViewParent? = view.parent
        while (parent != null) {
            if (parent is NestedScrollView) {
                return parent
            }
            parent = parent.parent
        }
        return null
    }
}
