/*
 * Shows a bottom-sheet dialog that previews premium plan features for a device and forwards a
 * subscribe tap to a caller-supplied callback. onViewCreated builds the preview pages into
 * previewFragments, hands them to a ViewPager2 with optional tabs, recolors the tab background for
 * the dark or light look, then waits for layout to cap the pager height. That height cap reads the
 * same previewFragments list, so the pages must be built first. All configuration arrives through
 * the constructor, so a restored instance dismisses itself instead of rebuilding.
 */
package com.dorrefen.foreoapp.faqcare.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.getPlanList
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.base.PreviewFragment
import com.dorrefen.foreoapp.faqcare.databinding.PremiumTreatmentModePreviewDialogFragmentBinding
import com.dorrefen.foreoapp.faqcare.presentation.plan.fragment.AiAssistantPreviewFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.fragment.TreatmentSettingsPreviewFragment
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.min
import kotlinx.coroutines.launch

class PremiumTreatmentModePreviewDialogFragment @JvmOverloads constructor(
    private val title: String? = null,
    private val device: Device? = null,
    private val eventSource: String? = null,
    private val entranceSource: String? = null,
    private val showAiAssistantPreview: Boolean = true,
    private val themeStyle: ThemeStyle? = null,
    private val targetIndex: String? = null,
    private val subscribeCallback: (() -> Unit)? = null
) :
    SubscribePayViewBindingBottomSheetDialogDialogFragment<PremiumTreatmentModePreviewDialogFragmentBinding>(
        device,
        eventSource = eventSource
    ) {

    companion object {
        /**
         * Passes every argument straight to the constructor in the same order, with the same
         * defaults.
         */
        fun newInstance(
            title: String? = null,
            device: Device? = null,
            eventSource: String? = null,
            entranceSource: String? = null,
            showAiAssistantPreview: Boolean = true,
            themeStyle: ThemeStyle? = null,
            targetIndex: String? = null,
            subscribeCallback: (() -> Unit)? = null
        ) = PremiumTreatmentModePreviewDialogFragment(
            title,
            device,
            eventSource,
            entranceSource,
            showAiAssistantPreview,
            themeStyle,
            targetIndex,
            subscribeCallback
        )
    }

    /**
     * Filled by getPreviewFragmentList and read later by the height adjustment, so both work on
     * the same page instances.
     */
    internal val previewFragments = mutableListOf<Fragment>()
    private val appTheme = themeStyle

    private fun getPlanList(): List<PlanItem>? {
        // The result may be null, and then both plan finders below return null.
        return device.getPlanList(entranceSource = entranceSource)
    }

    private fun getFirstAiAssistantPlan(): PlanItem? {
        // Takes the first plan whose isAiAssistant flag is 1 and which also carries aiAssistant
        // data. Each call queries the plan list again.
        return getPlanList()?.firstOrNull { it.isAiAssistant == 1 && it.aiAssistant != null }
    }

    private fun getFirstTreatmentSettingsPlan(): PlanItem? {
        return getPlanList()?.firstOrNull { it.showTreatmentSettings == 1 }
    }

    override fun getAppTheme(): ThemeStyle? {
        return appTheme
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): PremiumTreatmentModePreviewDialogFragmentBinding {
        return PremiumTreatmentModePreviewDialogFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The device and callback live only in the constructor, so a recreated instance closes
        // itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        binding.close.onClickDebounced {
            dismissDialog()
        }
        binding.subscribeButton.onClickDebounced { subscribeButtonClick() }
        binding.title.text =
            title ?: resources.getString(R.string.ai_premium_mode_treatment_settings)
        // Must run before adjustViewPager2ConstraintMaxHeight, whose deferred work reads the
        // previewFragments filled here.
        initViewPage()
        // isDark comes from the base dialog and picks the golden/gray or blue/gray tab selector.
        if (isDark) {
            binding.tabLayout.updatemTabBackground(R.drawable.tab_selector_golden_and_gray)
        } else {
            binding.tabLayout.updatemTabBackground(R.drawable.tab_selector_blue_and_gray)
        }
        adjustViewPager2ConstraintMaxHeight()
    }

    private fun adjustViewPager2ConstraintMaxHeight() {
        val rootView = binding.root
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout can report zero sizes before the sheet is measured, so the work waits for
                // a real size. The listener is removed at once, so the code below runs only once.
                if (rootView.measuredWidth > 0 && rootView.measuredHeight > 0) {
                    rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val rootView = binding.root
                    // Posting defers the read until the current layout pass ends, when the
                    // coordinator layout and the header and footer heights are final.
                    rootView.post {
                        binding.root.findCoordinatorLayout()?.let {
                            // Example: a coordinator 2000 high, with title 100, bottomGroup 300
                            // and tabLayout 100, leaves 1500 for the pager.
                            val remainingHeight =
                                it.height - binding.title.height - binding.bottomGroup.height - binding.tabLayout.height
                            val previewFragmentMaxHeight =
                                previewFragments.filterIsInstance<PreviewFragment>().minOfOrNull { data -> data.viewHeight }
                                    ?: return@let
                            binding.viewPager2.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                this.matchConstraintMaxHeight =
                                    if (previewFragmentMaxHeight > 0) min(remainingHeight, previewFragmentMaxHeight) else maxOf(
                                        remainingHeight,
                                        previewFragmentMaxHeight
                                    )
                            }
                        }
                    }
                }
            }
        })
    }

    private fun initViewPage() {
        val previewFragmentList = getPreviewFragmentList()
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager2.isUserInputEnabled = true
        if (previewFragmentList.isNotEmpty()) {
            // ViewPager2 rejects a limit below 1 other than its default, hence the guard. Setting
            // it to the page count keeps every page alive.
            binding.viewPager2.offscreenPageLimit = previewFragmentList.size
        }
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return previewFragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Hands out the fragment instance already built for that position rather than
                // creating a new one.
                return previewFragmentList[position]
            }
        }

        // Tabs only make sense with several pages, so a single page shows no tab strip.
        binding.tabLayout.isVisible =
            previewFragmentList.size > 1
        if (previewFragmentList.size > 1) {
            // The empty configure lambda leaves tab text and icons unset.
            TabLayoutMediator(binding.tabLayout, binding.viewPager2) { _, _ ->
                // uses the default implementation
            }.attach()
        }
    }

    private fun getPreviewFragmentList(): List<Fragment> {
        // The AI page is added first, so when present it is tab 0. It also needs
        // showAiAssistantPreview to be true.
        if (getFirstAiAssistantPlan() != null && showAiAssistantPreview) {
            previewFragments.add(
                AiAssistantPreviewFragment.instance(
                    getFirstAiAssistantPlan(),
                    themeStyle
                )
            )
        }
        if (getFirstTreatmentSettingsPlan() != null) {
            previewFragments.add(
                TreatmentSettingsPreviewFragment.instance(
                    device,
                    getFirstTreatmentSettingsPlan(),
                    themeStyle,
                    targetIndex
                )
            )
        }

        // Returns the shared list itself, not a copy.
        return previewFragments
    }

    private fun TabLayout.updatemTabBackground(tabDrawableResId: Int) {
        // Writes TabLayout's private tabBackgroundResId by reflection. A missing or inaccessible
        // field only prints a stack trace, and the default background stays.
        try {
            // 使用反射获取私有成员变量 tabBackgroundResId
            val field = this.javaClass.getDeclaredField("tabBackgroundResId")
            field.isAccessible = true

            // 修改其值
            field.set(this, tabDrawableResId)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } finally {
            // Runs whether or not the reflection succeeded, so the ripple is always bounded.
            this.setUnboundedRipple(false)
        }
    }

    /**
     * The dialog is dismissed before the callback runs, and a null callback just closes the
     * dialog.
     */
    private fun subscribeButtonClick() = lifecycleScope.launch {
        dismissDialog()
        subscribeCallback?.invoke()
    }

}
