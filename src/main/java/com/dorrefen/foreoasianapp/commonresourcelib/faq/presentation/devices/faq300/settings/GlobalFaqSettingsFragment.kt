/*
 * Shows a device's settings page with two modes, regular and premium, each hosted by its own child
 * settings fragment and picked with a radio group. On view creation the view model's setup
 * callback delivers the resource and requested index. That result either goes to
 * applyTargetResource or runs initOnSetupResult, which builds the toolbar, observers and, once
 * subscription data is present, the child fragments through setupData. The selected mode lives in
 * currentCheckedId, and the mode last written to the device lives in savedCheckedId. Saving writes
 * the mode command before any changed child settings, and leaving through back runs the same save
 * check first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.faq300.Faq300SettingsResource
import com.dorrefen.common.model.faq300.showPremium
import com.dorrefen.common.model.faq300.showPremiumIcon
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ResourceType
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.base.Faq300SettingsBaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.premium.GlobalFaqPremiumModeFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular.GlobalFaqRegularModeFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.CommonTechnologiesInfoDialog
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import kotlinx.coroutines.launch

/**
 * Child fragments are keyed by radio button id and tagged "f<id>", so findFragment can reuse
 * instances the child fragment manager still holds instead of adding duplicates.
 */
class GlobalFaqSettingsFragment : BaseFragment() {
    private val args: GlobalFaqSettingsFragmentArgs by navArgs()
    /**
     * Forwarded to setup, to the technologies dialogs and to the plan-selection navigation.
     */
    private val targetIndex by lazy { args.targetIndex }
    override fun initLayoutResId(): Int = R.layout.global_faq_settings_fragment
    lateinit var mViewModel: GlobalFaqSettingsViewModel
    /**
     * Set from the navigation args only when not yet initialized, so a device object already held
     * by this fragment is kept when the view is recreated.
     */
    lateinit var device: Device
    /**
     * Ordered regular then premium; a value is null when the resource lacks that mode or the
     * premium tab is not shown, and saving and stopTryNow skip nulls.
     */
    private val fragments = linkedMapOf<Int, Faq300SettingsBaseFragment?>()
    /**
     * -1 means no mode is selected; switchFragment updates this only when a fragment exists for
     * the id.
     */
    private var currentCheckedId = -1
    /**
     * The mode last written to the device; a difference from currentCheckedId counts as an unsaved
     * change in isSupportSave.
     */
    private var savedCheckedId = -1

    /**
     * Recomputed from the device on every access, using the same entrance source string that the
     * preview dialog and plan navigation send.
     */
    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance("device premium settings")

    /**
     * Plan position used for the premium icon and for the analytics plan name when there is no
     * active subscription.
     */
    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst("device premium settings")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        handleBackPressedEnable = true
        mViewModel = ViewModelProvider(this, viewModelFactory)[GlobalFaqSettingsViewModel::class.java]

        showFullScreenLoading()
        // Removes the children of any earlier map by their tags before the page is rebuilt; the
        // map is empty on the first creation, so nothing is removed then.
        removeFragments()
        if (!this::device.isInitialized) {
            this.device = args.device
        }

        observersUserDeviceList()

        // A null resource shows an error popup whose handler goes back and returns true, so
        // PopUpFragment's handler does not also call onBackPressed.
        mViewModel.setup(device, targetIndex) { targetResource, selectIndex ->
            if (targetResource != null) {
                // The premium settings are read from the view model's targetResource, not from the
                // callback argument.
                val premium = mViewModel.targetResource?.premium
                val isOwnerDevice = device.isSubscriptionActive()
                val showPremiumOrSubscribe = premium.showPremiumIcon(
                    isSubscriptionActive = isOwnerDevice,
                    isSupportSubscription = device.isSupportSubscription() && showPlanPurchaseEntrance
                )
                if (showPremiumOrSubscribe) {
                    // An unsubscribed device asked to open on premium (index 1) while the premium
                    // icon applies is passed to applyTargetResource instead of being built here.
                    if (!device.isSubscriptionActive() && selectIndex == 1) {
                        mViewModel.viewModelScope.launch {
                            applyTargetResource(targetResource)
                        }
                    } else {
                        initOnSetupResult(targetResource, selectIndex)
                    }
                } else {
                    initOnSetupResult(targetResource, selectIndex)
                }
            } else {
                val title = getString(R.string.popup_error)
                val msg = getString(R.string.error_an_issue_with_device)
                showMessage(title, msg) {
                    goBack()
                    true
                }
            }
        }

    }

    /**
     * Views and observers come first. When the device's isSubscription is still null, subscription
     * data is fetched and setupData waits for the loading to finish, so premium decisions see the
     * loaded state.
     */
    internal fun initOnSetupResult(targetResource: Faq300SettingsResource, selectIndex: Int) {
        setupViews()
        setupObserves()
        if (device.isSubscription == null) {
            getNorverexList {
                setupData(targetResource, selectIndex)
            }
        } else {
            setupData(targetResource, selectIndex)
        }
    }

    /**
     * Only unsubscribed devices watch the shared user device list, so later subscription changes
     * reach onDevicesUpdated; the observer is tied to the view lifecycle.
     */
    private fun observersUserDeviceList() {
        if (!device.isSubscriptionActive()) {
            CommonLibConfig.userDeviceList.apply {
                observe(viewLifecycleOwner) { devices ->
                    onDevicesUpdated(devices)
                }
            }
        }
    }


    /**
     * The finish callback runs through hideLoadingThenFinish inside launchWhenResumed, so it waits
     * until this fragment is resumed.
     */
    private fun getNorverexList(finishCallback: () -> Unit) {
        mViewModel.getNorverexList(
            null,
            showLoading = {
                showFullScreenLoading()
            },
            hideLoading = {
                lifecycleScope.launchWhenResumed {
                    hideLoadingThenFinish(finishCallback)
                }
            })
    }


    internal fun setupData(targetResource: Faq300SettingsResource, selectIndex: Int) {
        val regularSettings = targetResource.regular
        val premiumSettings = targetResource.premium
        val isSubscribeOk = device.isSubscriptionActive()
        val supportSubscribe = device.isSupportSubscription()
        // Tab visibility and fragment creation use showPremium, while the premium icon uses
        // showPremiumIcon.
        val showPremiumOrSubscribe = premiumSettings.showPremium(
            isSubscriptionActive = isSubscribeOk,
            isSupportSubscription = supportSubscribe && showPlanPurchaseEntrance
        )
        // The mode switch is shown only when regular settings exist and the premium tab applies;
        // otherwise a single mode is shown without a choice.
        requireView().findViewById<RadioGroup>(R.id.settings_mode_group_view).isVisible =
            regularSettings != null && showPremiumOrSubscribe

        val isOwnerDevice = device.isSubscriptionActive()
        // The icon is appended to the premium button's current text at 15 by 15, taking the
        // resource id from the plan type and the URL from the plan at planIndexOfFirst.
        if (premiumSettings.showPremiumIcon(isOwnerDevice, device.isSupportSubscription() && showPlanPurchaseEntrance)) {
            requireView().findViewById<RadioButton>(R.id.premium_mode_button_view).apply {
                val iconResId = FaqCareConfig.getPlanIconResId(device.getPlanType(planIndexOfFirst))
                val iconUrl = device.getPlanIconUrl(planIndexOfFirst)
                val oldText = requireView().findViewById<RadioButton>(
                    R.id.premium_mode_button_view
                ).text.toString()
                textAppendImage(oldText, iconResId, iconUrl, 15, 15, false)
            }
        }

        // The map is rebuilt on each call, and findFragment returns already-added children by tag,
        // so repeated setup reuses them.
        fragments.clear()
        fragments[R.id.regular_mode_button_view] =
            findFragment(R.id.regular_mode_button_view, targetResource)
        fragments[R.id.premium_mode_button_view] =
            findFragment(R.id.premium_mode_button_view, targetResource)

        // Example: index 1 with premium shown gives the premium id; index 1 with premium hidden
        // and regular present gives regular; no regular and no premium choice gives -1, for which
        // switchFragment shows nothing.
        currentCheckedId = when {
            selectIndex == 1 && showPremiumOrSubscribe -> R.id.premium_mode_button_view
            regularSettings != null -> R.id.regular_mode_button_view
            else -> -1
        }
        // Equal ids mean a freshly built page has no pending mode change.
        savedCheckedId = currentCheckedId

        switchFragment(currentCheckedId)
        // The listener is detached before check(), so the initial selection does not send
        // analytics or open the premium preview; setupListeners attaches it again afterwards.
        requireView().findViewById<RadioGroup>(R.id.settings_mode_group_view)
            .setOnCheckedChangeListener(null)
        requireView().findViewById<RadioGroup>(R.id.settings_mode_group_view)
            .check(currentCheckedId)
        setupListeners()
    }

    /**
     * Does nothing beyond stopping try-now when no fragment is mapped to the id, including -1. The
     * chosen button is drawn bold and white and the other one grey.
     */
    private fun switchFragment(checkedId: Int) {
        launchStopTryNow()
        fragments[checkedId]?.let {
            when (checkedId) {
                R.id.regular_mode_button_view -> {
                    requireView().findViewById<RadioButton>(R.id.regular_mode_button_view).paint.isFakeBoldText = true
                    requireView().findViewById<RadioButton>(R.id.premium_mode_button_view).paint.isFakeBoldText = false
                    requireView().findViewById<RadioButton>(R.id.regular_mode_button_view).setTextColor(resources.getColor(R.color.white))
                    requireView().findViewById<RadioButton>(R.id.premium_mode_button_view).setTextColor(resources.getColor(R.color.color_8e8e8e))
                }
                R.id.premium_mode_button_view -> {
                    requireView().findViewById<RadioButton>(R.id.regular_mode_button_view).paint.isFakeBoldText = false
                    requireView().findViewById<RadioButton>(R.id.premium_mode_button_view).paint.isFakeBoldText = true
                    requireView().findViewById<RadioButton>(R.id.regular_mode_button_view).setTextColor(resources.getColor(R.color.color_8e8e8e))
                    requireView().findViewById<RadioButton>(R.id.premium_mode_button_view).setTextColor(resources.getColor(R.color.white))
                }
            }

            val tag = "f$checkedId"
            val transaction = childFragmentManager.beginTransaction()
            // Only a visible child that belongs to the current map, matched by identity, is
            // hidden; other children of the manager are left alone.
            val currentFragment = childFragmentManager.fragments.firstOrNull {
                it.isVisible && fragments.values.any { fragment ->
                    fragment === it
                }
            }
            currentFragment?.takeIf { current ->
                current.isVisible
            }?.let { current ->
                transaction.hide(current)
            }
            // An already-added child is shown again with its state kept, and a new one is added to
            // fragment_container under tag "f<id>".
            if (it.isAdded) {
                transaction.show(it)
            } else {
                transaction.add(R.id.fragment_container, it, tag)
            }

            currentCheckedId = checkedId

            // Allows the switch to commit even after this fragment's state has been saved.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Looks children up by the tags of the map's keys; a key whose child is no longer in the
     * manager is skipped, and an empty map does nothing.
     */
    private fun removeFragments() {
        if (fragments.isNotEmpty()) {
            val transaction = childFragmentManager.beginTransaction()
            fragments.keys.forEach {
                childFragmentManager.findFragmentByTag("f$it")?.let { removeFragment ->
                    transaction.remove(removeFragment)
                }
            }
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Returns null when the resource lacks the mode, so that mode's map entry stays empty. New
     * children get args.device rather than the device field.
     */
    private fun findFragment(checkedId: Int, targetResource: Faq300SettingsResource): Faq300SettingsBaseFragment? {
        var result: Faq300SettingsBaseFragment? = null
        val tag = "f$checkedId"
        when (checkedId) {
            R.id.regular_mode_button_view -> {
                targetResource.regular?.let {
                    result = (childFragmentManager.findFragmentByTag(tag) as? GlobalFaqRegularModeFragment)
                        ?: GlobalFaqRegularModeFragment.instance(args.device, it,
                            { index ->
                                when(index) {
                                    // Index 1 opens the Redled technologies dialog and index 2 the
                                    // Tsonic one; other indexes are ignored.
                                    1 -> {
                                        navigateToTechnologiesfragment(ResourceType.Redled)
                                    }
                                    2 -> {
                                        navigateToTechnologiesfragment(ResourceType.Tsonic)
                                    }
                                }
                            },
                            { title, message ->
                                showMessage(title, message)
                            }, {
                                // The child drives this page's full-screen loading through a
                                // boolean: true shows it, false hides it.
                                if (it) {
                                    showFullScreenLoading()
                                } else {
                                    hideFullScreenLoading()
                                }
                            })
                }
            }
            R.id.premium_mode_button_view -> {
                val premium = targetResource.premium
                if (premium != null) {
                    val isOwnerDevice = device.isSubscriptionActive()
                    val showPremiumOrSubscribe = premium.showPremium(
                        isSubscriptionActive = isOwnerDevice,
                        isSupportSubscription = device.isSupportSubscription() && showPlanPurchaseEntrance
                    )
                    // The premium child exists only when showPremium holds for the current
                    // subscription state; otherwise selecting premium shows no fragment.
                    if (showPremiumOrSubscribe) {
                        result = (childFragmentManager.findFragmentByTag(tag) as? GlobalFaqPremiumModeFragment)
                            ?: GlobalFaqPremiumModeFragment.instance(args.device, premium,
                                { title, message ->
                                    showMessage(title, message)
                                }, {
                                    if (it) {
                                        showFullScreenLoading()
                                    } else {
                                        hideFullScreenLoading()
                                    }
                                })
                    }
                }
            }
        }
        return result
    }

    private fun setupObserves() {
        mViewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            updateBatteryLevelView(it)
        }
        mViewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            // Any state other than ready or getting ready shows the disconnected popup, and its ok
            // handler leaves the page.
            if (!it.isReadyOrGettingReady()) {
                val title = getString(R.string.error_device_disconnected)
                val msg = getString(R.string.connection_losst)
                showMessage(title, msg) {
                    goBack()
                    true
                }
            }
        }
    }

    /**
     * Matches by serial number and copies isSubscription, subscription and plans into the passed
     * device in place; a null list or no match leaves it unchanged. The parameter hides the device
     * field.
     */
    internal fun refreshDevicesSubscription(allDeviceList: List<Device>?, device: Device) {
        allDeviceList?.let { d ->
            d.find {
                it.serialNumber == device.serialNumber
            }?.run {
                device.isSubscription = this.isSubscription
                device.subscription = this.subscription
                device.plans = this.plans
            }
        }
    }

    /**
     * The toolbar may have no battery view. Only a numeric level is also written to the shared
     * GlobalAllDevicesFragment.BATTERY_LEVEL field.
     */
    private fun updateBatteryLevelView(batteryLevel: BatteryLevel) {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.let {
            it.setBatteryLevel(batteryLevel)
        }
        if (batteryLevel is BatteryLevel.Value) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    private fun setupListeners() {
        requireView().findViewById<RadioGroup>(R.id.settings_mode_group_view).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Every premium tap is reported, even when access is refused.
                R.id.premium_mode_button_view -> {
                    reportPremiumClick()

                    val premium = mViewModel.targetResource?.premium
                    val isOwnerDevice = device.isSubscriptionActive()
                    if (premium.showPremiumIcon(isOwnerDevice, device.isSupportSubscription() && showPlanPurchaseEntrance)) {
                        // For an unsubscribed device the premium button is disabled,
                        // enablePremiumModeAfterDelay is launched and the preview dialog is shown.
                        // Checking regular then re-enters this listener and switches back to the
                        // regular fragment.
                        if (device.isSubscriptionActive()) {
                            switchFragment(checkedId)
                        } else {
                            requireView().findViewById<RadioButton>(R.id.premium_mode_button_view).isEnabled = false
                            mViewModel.viewModelScope.launch {
                                enablePremiumModeAfterDelay()
                            }
                            showProModePreviewDialogFragment()
                            requireView().findViewById<RadioButton>(R.id.regular_mode_button_view).isChecked = true
                        }
                    } else {
                        switchFragment(checkedId)
                    }
                }
                else -> {
                    switchFragment(checkedId)
                }
            }
        }
        // The save button saves without the confirm dialog.
        val btnSaveView = requireView().findViewById<TextView>(R.id.button_save)

        btnSaveView.setSafeOnClickListener {
            doSaveCheck(false)
        }
    }

    /**
     * membership is 1 or 0. plan_name comes from the active subscription, otherwise from the plan
     * at planIndexOfFirst, and is null when that index is out of range.
     */
    private fun reportPremiumClick() {
        FbAnalyzeUtils.logEvent(
            "settings_premiumClick",
            bundleOf(
                "membership" to if (device.isSubscriptionActive()) { 1 } else { 0 },
                "SN" to device.serialNumber,
                "plan_name" to if (device.isSubscriptionActive()) { device.subscription?.showName } else { device.plans?.getOrNull(planIndexOfFirst)?.showName },
                "device_name" to device.showName,
                "type" to "Settings-Hair 4 areas"
            )
        )
    }

    private fun showProModePreviewDialogFragment() {
        // Takes the first plan flagged isProMode == 1 that has non-empty pro mode data; with no
        // such plan the user goes straight to plan selection.
        val proModePlanItem = device.plans?.firstOrNull { it.isProMode == 1 && it.proMode?.data?.isNotEmpty() == true }

        if (proModePlanItem == null) {
            navigateToChooseYourPlan()
            return
        }

        val dialog = PremiumDeviceSettingsPreviewDialogFragment.newInstance(
            title = resources.getString(R.string.premium_device_settings_title),
            previewType = PremiumDeviceSettingsPreviewDialogFragment.PRO_MODE,
            device = device,
            eventSource = "Settings",
            entranceSource = "device premium settings",
            themeStyle = getThemeStyle(),
            subscribeCallback = {
                reportSubscribeClick()
                navigateToChooseYourPlan()
            }
        )
        dialog.showDialog(childFragmentManager)
    }

    /**
     * Starts the care host activity at its choose-plan destination with the device, source,
     * targetIndex and entrance source.
     */
    private fun navigateToChooseYourPlan() {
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
        FbAnalyzeUtils.logEvent(
            "settings_smartControl_subscribeClick",
            bundleOf(
                "SN" to device.serialNumber,
                "plan_name" to if (device.isSubscriptionActive()) { device.subscription?.showName } else { device.plans?.getOrNull(planIndexOfFirst)?.showName },
                "device_name" to device.showName,
                "type" to "Settings-Hair 4 areas"
            )
        )
    }

    /**
     * Example: saved regular, current premium and no child edits gives true, because the mode
     * itself must be written.
     */
    private fun isSupportSave(): Boolean {
        return fragments.values.any { it?.isSettingChanged() == true } || savedCheckedId != currentCheckedId
    }

    private fun save(callback: (() -> Unit)? = null, needShowToast: Boolean = true) {
        mViewModel.viewModelScope.launch {
            showFullScreenLoading()
            // writeChangeModeCmd receives true for regular and false for premium. savedCheckedId
            // moves only after the device accepts the command, and with no selection (-1) nothing
            // is written.
            val resultModeButton = if(currentCheckedId != -1 && mViewModel.writeChangeModeCmd(currentCheckedId == R.id.regular_mode_button_view)) {
                savedCheckedId = currentCheckedId
                true
            } else {
                false
            }
            // Every child's try-now is awaited before any child settings are saved.
            stopTryNow()
            // Children save only after a successful mode write, one after another in map order. An
            // unchanged child counts as success, and every result must be true.
            val resultSubSettings = if (resultModeButton) {
                fragments.values.filterNotNull().map {
                    if (it.isSettingChanged()) {
                        it.save()
                    } else {
                        true
                    }
                }.reduce { acc, success ->
                    acc && success
                }
            } else false
            hideFullScreenLoading()
            // The toast appears only when all writes succeed, while the callback runs either way,
            // so a pending back navigation still proceeds after a failed save.
            if (needShowToast && resultSubSettings) {
                this@GlobalFaqSettingsFragment.toast(getString(R.string.device_info_save_success_message))
            }
            callback?.invoke()
        }
    }

    private fun reset() {
        // Only the currently shown child is reset; edits in the hidden child remain.
        fragments[currentCheckedId]?.reset()
    }

    private fun setupViews() {
        setupToolbar()
    }

    private fun setupToolbar() {
        val functionNameKey = args.functionNameKey
        // The title comes from the functionNameKey argument, with an empty key when it is null.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setText(
            getUiStringText(functionNameKey ?: "")
        )
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        // The left button goes through onBackPressed, so unsaved changes are checked there too.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }
    }

    private fun navigateToTechnologiesfragment(type: ResourceType? = null) {
        // Only a laser-type regular resource with Redled gets the explicit laser texts and image;
        // every other case, Tsonic included, builds the dialog from the type alone.
        val commonTechnologiesInfoDialog: CommonTechnologiesInfoDialog = if (mViewModel.targetResource?.regular?.isLaserType == true) {
            when (type) {
                ResourceType.Redled -> {
                    CommonTechnologiesInfoDialog(
                        targetIndex = targetIndex,
                        titleImg = R.drawable.ic_technologies_led_pulse_faq302,
                        pageTitle = resources.getString(R.string.technologies_laser_navi_title),
                        title = resources.getString(R.string.what_is_it_laser),
                        content1 = resources.getString(R.string.tech_info_laser),
                        content2Title = resources.getString(R.string.how_does_it_work_laser),
                        content2 = resources.getString(R.string.tech_work_info_laser)
                    )
                }
                else -> {
                    CommonTechnologiesInfoDialog(
                        targetIndex = targetIndex,
                        type = type,
                    )
                }
            }
        } else {
            CommonTechnologiesInfoDialog(
                targetIndex = targetIndex,
                type = type,
            )
        }
        commonTechnologiesInfoDialog.showDialog(childFragmentManager)
    }

    /**
     * Full-screen loading is hidden before the popup, and the popup can't be cancelled. With no
     * okClick, ok only dismisses it.
     */
    private fun showMessage(title: String, message: String, okClick: (() -> Boolean)? = null) {
        hideFullScreenLoading()
        val dialog = PopUpFragment.newInstance { dialog, tag ->
            when (tag) {
                "ok" -> {
                    dialog.dismissAllowingStateLoss()
                    // A click handler returning false also closes this page
                    if (okClick != null && !okClick.invoke()) {
                        onBackPressed()
                    }
                }
            }
        }
        dialog.dialogBasic(title, message)
        dialog.isCancelable = false
        dialog.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Every button dismisses the popup; the callback gets true only for the "ok" (save) button and
     * false for cancel.
     */
    private fun showConfirmMessage(title: String, message: String, okClick: ((Boolean) -> Unit)? = null) {
        hideFullScreenLoading()
        val dialog = PopUpFragment.newInstance { dialog, tag ->
            dialog.dismissAllowingStateLoss()
            okClick?.invoke(tag == "ok")
        }
        dialog.addButton1("ok", getString(R.string.save))
        dialog.addButton3("cancel", getString(R.string.popup_cancel))
        dialog.isCancelable = false
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Without changes the callback runs at once. With the confirm dialog, Save saves and Cancel
     * resets the shown child before the callback; without the dialog, it saves directly.
     */
    private fun doSaveCheck(isShowConfirm: Boolean = true, callback: (() -> Unit)? = null) {
        if (isSupportSave()) {
            if (isShowConfirm) {
                val title = getString(R.string.custom_mode_setting_hint_title)
                val message = getString(R.string.luna_try_now_popup)
                showConfirmMessage(title, message) {
                    if (it) {
                        save(callback)
                    } else {
                        reset()
                        callback?.invoke()
                    }
                }
            } else {
                save(callback)
                return
            }
        } else {
            callback?.invoke()
        }
    }

    /**
     * A suspending call, so save can wait for each non-null child in map order.
     */
    private suspend fun stopTryNow() {
        for (f in fragments.values.filterNotNull()) {
            f.stopTryNow()
        }
    }

    /**
     * Callers do not wait for the children to stop; the work runs in the fragment's lifecycle
     * scope once it is at least created.
     */
    private fun launchStopTryNow() {
        lifecycleScope.launchWhenCreated {
            stopTryNow()
        }
    }

    /**
     * Also reached from the toolbar and from showMessage when okClick returns false.
     */
    override fun onBackPressed() {
        // Unsaved changes are offered for saving before leaving.
        launchStopTryNow()
        doSaveCheck {
            goBack()
        }
    }

    /**
     * Leaves without the save check, unlike onBackPressed, and is used by the error and disconnect
     * popups.
     */
    private fun goBack() {
        popBackStack()
    }
}
