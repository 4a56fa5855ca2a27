/*
 * Shows the premium settings page for a hairbrush: an auto-off duration seekbar, two LED
 * colour-pattern groups and an NIR switch, all built from the HairbrushSettingsTargetResource
 * passed in. onViewCreated creates the view model, hands it the device and resource, then reorders
 * the setting sections. Each user edit writes an index or flag into the view model and calls
 * launchSave with a SaveType. The view model's viewState is pushed back into the widgets by
 * renderViewState. The shared runSave flag marks whether a colour change came from a touch, which
 * is saved, or from rendering, which is not.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.promode

import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.findIndexOfLevel
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.common.getMaxShowLevel
import com.dorrefen.common.model.common.getMinShowLevel
import com.dorrefen.common.model.common.isShowTip
import com.dorrefen.common.model.getPlanList
import com.dorrefen.common.model.hairbrush.HairbrushSettingsTargetResource
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.LedHairbrushProFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.HairbrushFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings.SaveType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.TechnicalDialogFragment

class LedHairbrushProSettingsFragment(
    // The defaults give the no-argument constructor that the system recreates the page with.
    private val device: Device = Device(),
    private val targetResource: HairbrushSettingsTargetResource =
        HairbrushSettingsTargetResource(null, null, null, null, null, null, null, null),
    private val targetIndex: String? = null,
    private val themeStyle: ThemeStyle? = null,
) :
    BaseViewBindingFragment<LedHairbrushProFragmentBinding>(),
    HairbrushFragment {
    override fun getThemeStyle(): ThemeStyle? = themeStyle


    /**
     * Null when the resource has no duration block; adjustViewOrder then leaves the seekbar out of
     * the layout.
     */
    private val duration: Duration? get() = targetResource.duration

    private val ledLight: Led? get() = targetResource.led

    /**
     * Both plan helpers are recomputed from the device on every read, with the same entrance
     * label.
     */
    private val planList: List<PlanItem>?
        get() = device.getPlanList("device premium settings")

    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst("device premium settings")

    /**
     * Starts false, so this page does not take over back presses by default.
     */
    override var handleBackPressedEnable: Boolean = false

    private lateinit var mViewModel: LedHairbrushProSettingsViewModel

    /**
     * When set, this replaces the page's own full-screen loading indicator (see initObserves).
     */
    var onLoadingCallback: ((Boolean) -> Unit)? = null

    private val isSubscriptionActive: Boolean
        get() = mViewModel.isSubscriptionActive()

    /**
     * Called at the end of onViewCreated, after the sections have been reordered.
     */
    var onPageCreated: (() -> Unit)? = null

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): LedHairbrushProFragmentBinding = LedHairbrushProFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is created and given its data before super.onViewCreated runs, so
        // anything reached from there can already use mViewModel.
        mViewModel = ViewModelProvider(this, viewModelFactory).get(LedHairbrushProSettingsViewModel::class.java)
        mViewModel.init(device, targetResource)
        super.onViewCreated(view, savedInstanceState)
        adjustViewOrder()
        onPageCreated?.invoke()
    }

    private fun adjustViewOrder() {
        val view1 = binding.ledLight
        // A sort value that is missing or not numeric counts as 1.
        val order1 = ledLight?.sort?.toIntOrNull() ?: 1

        val view2 = binding.autoOffTimeSeekbar
        val order2 = duration?.sort?.toIntOrNull() ?: 1

        // Sections whose resource is null are dropped, and the rest are ordered by sort, highest
        // first; for example, LED sort "2" and duration sort "1" give LED, then the seekbar, while
        // equal values keep the LED first.
        val viewOrders = listOf(
            view1 to (ledLight to order1),
            view2 to (duration to order2)
        ).filter { it.second.first != null }
            .map { it.first to it.second.second }
            .sortedByDescending { it.second }
            .map { it.first }

        // Dividers placed between the sorted views
        val divider = listOf(
            binding.firstDivider,
        )

        // Remove views and dividers from the original layout
        binding.settings.removeAllViews()

        // Add sorted views and non-empty dividers back to the layout
        viewOrders.forEachIndexed { index, view ->
            binding.settings.addView(view)
            // With one divider, only the first section gets one after it (getOrNull returns null
            // for index 1). A single section is shown with no divider.
            if (viewOrders.size > 1) {
                divider.getOrNull(index)?.let { binding.settings.addView(it) }
            }
        }
    }

    override fun initViews() {
        binding.description.setText(targetResource.premium_setting_desc_key.textByKey)

        binding.autoOffTimeSeekbar.title = duration?.title_key.getTextByKey()
        binding.autoOffTimeSeekbar.iconUrl = duration?.icon
        binding.autoOffTimeSeekbar.unit = duration?.unit_key.getTextByKey()
        binding.autoOffTimeSeekbar.min = 0
        binding.autoOffTimeSeekbar.minShowText = duration.getMinShowLevel()
        // The seekbar runs over level indexes, not level values; four levels give 0 to 3, and no
        // levels give a max of 0.
        binding.autoOffTimeSeekbar.max = duration?.levels?.lastIndex ?: 0
        binding.autoOffTimeSeekbar.maxShowText = duration.getMaxShowLevel()
        // Each LevelValue keeps its position in the list as its index, so a progress value maps
        // straight back to a duration level.
        binding.autoOffTimeSeekbar.valueList = duration?.levels?.mapIndexed { index, item -> LevelValue(item.level, item.show_level, item.value, index) }

        // 要加载 光线灯模式和 NIR
        binding.ledLightTitle.title = ledLight?.title_key.getTextByKey()
        binding.ledLightTitle.iconUrl = ledLight?.icon
        binding.ledLightTitle.isShowTip = ledLight.isShowTip()
        binding.colorWidget.ledLight = ledLight
        binding.nirIntensity.name = ledLight?.nir_title.getTextByKey()
        binding.nirIntensity.desc = ledLight?.nir_desc.getTextByKey()
    }

    override fun initListeners() {
        // autoOffTimeSeekbar
        binding.autoOffTimeSeekbar.onValueChanged = { value ->
            value?.let {
                // The seekbar reports a level, which is turned back into an index into
                // duration.levels before saving.
                mViewModel.durationIndex = duration.findIndexOfLevel(value.level, mViewModel.durationIndex)
                mViewModel.launchSave(SaveType.AutoOffTime)
            }
        }
        // While dragging, only the label is updated; saving waits for onValueChanged.
        binding.autoOffTimeSeekbar.onProgressChanged = { progress ->
            val currentLevel = duration?.findLevel(progress)
            binding.autoOffTimeSeekbar.currentShowText = currentLevel?.show_level
        }
        // nirIntensity
        binding.nirIntensity.onCheckedChange = { isChecked ->
            mViewModel.nirChecked = isChecked
            mViewModel.launchSave(SaveType.Nir)
        }

        /*****  光线灯模式和color group  *****/
        binding.ledLightTitle.navigateToTip = {
            navigateToTechnologiesfragment(ledLight?.technical_desc)
        }
        // color group 1
        binding.colorWidget.getColorGroup1Widget().setOnIntercept {
            // A touch on the group marks the next colour change as user-driven, so it is saved;
            // renderViewState clears the flag before setting indexes from code.
            runSave = true
            false
        }
        binding.colorWidget.getColorGroup1Widget().setOnColorChanged { item ->
            item?.id?.let { ledPatternId ->
                val checkedIndex = ledLight?.group1?.free_patterns?.indexOfFirst { pattern ->
                    pattern.pattern_id == ledPatternId
                } ?: -1
                if (checkedIndex != -1) {
                    mViewModel.group1ledIndex = checkedIndex
                    binding.colorWidget.group1ledPatternId = (ledPatternId)
                    // 点击发送更新
                    if (runSave) {
                        // 发送 ledFunction update
                        mViewModel.launchSave(SaveType.LedLight(ledPatternId))
                    }
                }
            }
        }
        // color group 2
        binding.colorWidget.getColorGroup2Widget().setOnIntercept {
            runSave = true
            false
        }
        // Same flow as group 1, but it writes group2ledIndex and looks up group2's free_patterns.
        binding.colorWidget.getColorGroup2Widget().setOnColorChanged { item ->
            item?.id?.let { ledPatternId ->
                val checkedIndex = ledLight?.group2?.free_patterns?.indexOfFirst { pattern ->
                    pattern.pattern_id == ledPatternId
                } ?: -1
                if (checkedIndex != -1) {
                    mViewModel.group2ledIndex = checkedIndex
                    binding.colorWidget.group2ledPatternId = (ledPatternId)
                    // 点击发送更新
                    if (runSave) {
                        // 发送 ledFunction update
                        mViewModel.launchSave(SaveType.LedLight(ledPatternId))
                    }
                }
            }
        }
        // 技术说明
        binding.colorWidget.navigateToTechnical = {
            showTechnicalDialogFragment()
        }
    }

    override fun initObserves() {
        mViewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> {
                    toast(it.message)
                }

                is CommonViewEvent.ShowLoadingDialog -> {
                    onLoadingCallback?.invoke(true) ?: showFullScreenLoading()
                }

                is CommonViewEvent.DismissLoadingDialog -> {
                    onLoadingCallback?.invoke(false) ?: hideFullScreenLoading()
                }
                else -> {}
            }
        }
        mViewModel.viewState.observe(viewLifecycleOwner, Observer {
            renderViewState(it)
        })
        mViewModel.saveResult.observe(viewLifecycleOwner, Observer {
            // A false or null result shows nothing.
            if (it == true) {
                showMessage(
                    getString(R.string.data_saved_device_info),
                    getString(R.string.luna_setting_save_success_new, device.showName)
                ) { fragment ->
                    if (fragment.dialog?.isShowing == true) fragment.dismissAllowingStateLoss()
                }
            }
        })
    }

    /**
     * A null state leaves the page as it is, including proContainer's visibility.
     */
    private fun renderViewState(viewState: DeviceSettingsViewState?) {
        viewState ?: return
        binding.proContainer.visibility = View.VISIBLE
        // autoOffTimeSeekbar
        binding.autoOffTimeSeekbar.progress = viewState.durationIndex
        val level = duration?.findLevel(viewState.durationIndex)
        binding.autoOffTimeSeekbar.currentShowText = level?.show_level
        // nirIntensity
        binding.nirIntensity.visibility = if (viewState.hasNir) View.VISIBLE else View.GONE
        binding.nirIntensity.checked = viewState.nirChecked
        // 设置color
        runSave = false
        binding.colorWidget.getColorGroup1Widget().setCheckedIndex(viewState.group1ledIndex)
        binding.colorWidget.getColorGroup2Widget().setCheckedIndex(viewState.group2ledIndex)
    }

    private fun showProModePreviewDialogFragment() {
        // Takes the first plan that has pro mode set to 1 and non-empty pro-mode data. With no
        // such plan, the preview is skipped and the user goes straight to the plan chooser.
        val plan = planList?.firstOrNull { it.isProMode == 1 && it.proMode?.data?.isNotEmpty() == true }
        if (plan != null) {
            PremiumDeviceSettingsPreviewDialogFragment.newInstance(
                title = resources.getString(R.string.premium_device_settings_title),
                previewType = PremiumDeviceSettingsPreviewDialogFragment.PRO_MODE,
                device = device,
                eventSource = "Settings",
                entranceSource = "device premium settings",
                themeStyle = themeStyle,
                subscribeCallback = {
                    reportSubscribeClick()
                    navigateToChooseYourPlan()
                }
            ).showDialog(childFragmentManager)
        } else {
            navigateToChooseYourPlan()
        }
    }

    private fun showTechnicalDialogFragment() {
        // Shows the group-level technical text, unlike the tip on the LED title, which opens
        // TechnologiesDialog with technical_desc.
        TechnicalDialogFragment.newInstance(
            themeStyle = themeStyle,
            technical = ledLight?.group_technical_desc
        ).showDialog(childFragmentManager)
    }

    private fun navigateToChooseYourPlan() {
        // Passes targetIndex through, together with fixed source labels that match the analytics
        // and preview dialog values.
        FaqCareNavHostActivity.start(
            requireActivity(),
            com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            bundleOf(
                "device" to device,
                "source" to "Settings",
                "targetIndex" to targetIndex,
                "entranceSource" to "device premium settings"
            )
        )
    }

    private fun reportSubscribeClick() {
        // An active subscription gives the subscription's name; otherwise the name comes from the
        // plan at planIndexOfFirst. An index outside the list, such as -1, gives a null plan_name.
        val planName = if (device.isSubscriptionActive()) {
            device.subscription?.showName
        } else {
            device.plans?.getOrNull(planIndexOfFirst)?.showName
        }
        FbAnalyzeUtils.logEvent(
            "settings_smartControl_subscribeClick", bundleOf(
                "SN" to device.serialNumber,
                "plan_name" to planName, //当前用户的订阅计划
                "device_name" to device.showName,
                "type" to "Settings-LED Extend"
            )
        )
    }

    private fun navigateToTechnologiesfragment(technical: Technical?) {
        TechnologiesDialog(targetIndex, device, technical).showDialog(childFragmentManager)
    }

    // 修改了值不要发送
    private var runSave = false
    override suspend fun readDeviceValue() {
        // readDeviceValue can be called before onViewCreated has assigned the view model; the
        // isInitialized check turns that early call into a no-op instead of an
        // UninitializedPropertyAccessException.
        if (this::mViewModel.isInitialized)
            mViewModel.readDeviceValue()
    }

    /**
     * Returns this same instance as the concrete type to HairbrushFragment callers.
     */
    override fun thisFragment(): LedHairbrushProSettingsFragment {
        return this
    }

    companion object {
        /**
         * Builds the page with a real device and resource; the constructor defaults exist only for
         * recreation without arguments.
         */
        fun newInstance(
            device: Device,
            targetResource: HairbrushSettingsTargetResource,
            targetIndex: String? = null,
            themeStyle: ThemeStyle? = null,
        ): LedHairbrushProSettingsFragment {
            return LedHairbrushProSettingsFragment(
                device,
                targetResource,
                targetIndex,
                themeStyle,
            )
        }
    }

    // Resolves a localized text for the given key.
    private fun String?.getTextByKey(default: String? = null) =
        AppResourcePhilologyUtils.getTextByKey(this, default)

    /**
     * Same lookup as getTextByKey, with a null default.
     */
    private val String?.textByKey: String?
        get() = getTextByKey()
}
