/*
 * Hosts a settings screen for one device where a radio group switches between a regular-mode child
 * fragment and a premium-mode child fragment. Both children are kept in a map keyed by their radio
 * button id. Setup runs in a fixed order: the view model loads the target resource, its callback
 * picks the starting tab, then initOnSetupResult wires the toolbar and observers. If the device's
 * subscription flag is still null, it first fetches data through getNorverexList, and only then
 * does setupData build and show the children. The save button and the back press both go through
 * doSaveCheck, which compares the children's edits and the checked tab against the last saved
 * state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.model.faq300.showPremium
import com.dorrefen.common.model.faq300.showPremiumIcon
import com.dorrefen.common.model.luna4.Luna4HairSettingsResource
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.premium.Luna4HairPremiumModeFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.regular.Luna4HairRegularModeFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.CommonTechnologiesInfoDialog
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import kotlinx.coroutines.launch

class Luna4HairSettingsFragment : BaseFragment() {

    lateinit var mViewModel: Luna4HairSettingsViewModel
    override fun initLayoutResId(): Int = R.layout.fragment_luna4hair_settings
    private val args by navArgs<Luna4HairSettingsFragmentArgs>()
    private val targetIndex by lazy { args.targetIndex }
    /**
     * Child fragments keyed by radio button id, regular first. A null value means that mode has no
     * fragment, because its resource is missing or premium is not shown. Each child is added under
     * the tag "f" plus its key, which removeFragments and findFragment rely on.
     */
    private val fragments = LinkedHashMap<Int, Faq300SettingsBaseFragment?>()
    /**
     * The tab now on screen. savedCheckedId holds the tab as of the last load or successful save,
     * and isSupportSave treats any difference between the two as an unsaved change.
     */
    private var currentCheckedId = View.NO_ID
    private var savedCheckedId = View.NO_ID
    lateinit var device: Device

    /**
     * Recomputed on every read, so subscription data copied in by refreshDevicesSubscription is
     * seen by later checks.
     */
    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance("device premium settings")

    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst("device premium settings")

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        mViewModel = ViewModelProvider(this, viewModelFactory)[Luna4HairSettingsViewModel::class.java]
        showFullScreenLoading()
        // The fragment instance outlives its view, so the map is still filled when the view is
        // recreated. Old children are removed by tag so setupData can rebuild them. On the first
        // creation the map is empty and nothing happens.
        removeFragments()
        // Keeps a device set during an earlier view. Otherwise subscription fields copied in by
        // refreshDevicesSubscription would be replaced by the navigation argument.
        if(!::device.isInitialized) {
            device = args.device
        }
        observersUserDeviceList()
        mViewModel.setup(device, targetIndex) { targetResource, targetIndex ->
            val index = targetIndex.index
            if(targetResource != null) {
                val premium = mViewModel.targetResource?.premium
                if(premium.showPremiumIcon(device.isSubscriptionActive(), device.isSupportSubscription() && showPlanPurchaseEntrance)) {
                    // When premium is offered but not active and the premium tab (index 1) was
                    // requested, the screen starts on the regular tab (index 0) instead. This
                    // keeps an unsubscribed user from landing on premium.
                    if(!device.isSubscriptionActive() && index == 1) {
                        mViewModel.viewModelScope.launch {
                            initOnSetupResult(targetResource, 0, false)
                        }
                    } else {
                        initOnSetupResult(targetResource, index, false)
                    }
                } else {
                    initOnSetupResult(targetResource, index, false)
                }
            } else {
                // The lambda returns true, so after the popup closes only goBack runs, not an
                // extra onBackPressed.
                showMessage(getString(R.string.popup_error),
                    getString(R.string.error_an_issue_with_device)) {
                    goBack()
                    true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentTreatmentsModeValue.clear()
    }

    fun initOnSetupResult(targetResource: Luna4HairSettingsResource, selectIndex: Int, resetData: Boolean) {
        setupViews()
        setupObserves()
        // A null subscription flag means the subscription state is not known yet, so it is fetched
        // before showPremium decides which tabs exist.
        if(device.isSubscription == null) {
            getNorverexList { setupData(targetResource, selectIndex, resetData) }
        } else {
            setupData(targetResource, selectIndex, resetData)
        }
    }

    private fun observersUserDeviceList() {
        if(!device.isSubscriptionActive()) {
            // Only an inactive device is watched, because buying a plan can later make it active.
            // The refresh runs on the main thread.
            CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { devices ->
                refreshDevicesSubscription(devices, device)
            }
        }
    }

    private fun getNorverexList(finishCallback: () -> Unit) {
        mViewModel.getNorverexList(
            null,
            {
                showFullScreenLoading()
            },
            {
                // Defers setupData until the fragment is resumed, so requireView and the child
                // transaction run while the view exists.
                lifecycleScope.launchWhenResumed {
                    finishCallback()
                }
            }
        )
    }

    internal fun setupData(targetResource: Luna4HairSettingsResource, index: Int, resetData: Boolean = false) {
        val regular = targetResource.regular
        val premium = targetResource.premium
        val showPremium = premium.showPremium(device.isSubscriptionActive(), device.isSupportSubscription() && showPlanPurchaseEntrance)
        // The mode switch only appears when both tabs are usable. Example: regular present but
        // premium hidden gives GONE, leaving only the regular child.
        requireView().findViewById<RadioGroup>(R.id.settings_mode_group_view).visibility = if(regular != null && showPremium) View.VISIBLE else View.GONE
        // Appends the first plan's icon, at 15 by 15, to the premium button's label.
        if(premium.showPremiumIcon(device.isSubscriptionActive(), device.isSupportSubscription() && showPlanPurchaseEntrance)) {
            requireView().findViewById<RadioButton>(R.id.premium_mode_button_view)
                .textAppendImage(
                    requireView().findViewById<RadioButton>(R.id.premium_mode_button_view).text.toString(),
                    FaqCareConfig.getPlanIconResId(
                        device.getPlanType(planIndexOfFirst)
                    ),
                    device.getPlanIconUrl(planIndexOfFirst),
                    15,
                    15,
                    false
                )
        }
        fragments.clear()
        // findFragment reuses a child already registered under the tag, or creates a new one. A
        // missing mode stores null.
        fragments[R.id.regular_mode_button_view] = findFragment(R.id.regular_mode_button_view, targetResource)
        fragments[R.id.premium_mode_button_view] = findFragment(R.id.premium_mode_button_view, targetResource)
        // Example: index 1 with premium shown selects premium. Index 1 with premium hidden falls
        // back to regular, and so does index 0. With no regular resource and no premium request
        // the result is NO_ID, for which switchFragment finds no child and does nothing.
        val checkedId = when {
            index == 1 && showPremium -> R.id.premium_mode_button_view
            regular != null -> R.id.regular_mode_button_view
            else -> View.NO_ID
        }
        currentCheckedId = checkedId
        savedCheckedId = checkedId
        switchFragment(currentCheckedId, resetData)
        // The listener is detached before check() so the programmatic check does not re-run
        // switchFragment or log a premium click. setupListeners attaches it again afterwards.
        requireView().findViewById<RadioGroup>(R.id.settings_mode_group_view).setOnCheckedChangeListener(null)
        requireView().findViewById<RadioGroup>(R.id.settings_mode_group_view).check(currentCheckedId)
        setupListeners()
    }

    @SuppressLint("ResourceType")
    private fun switchFragment(fragmentId: Int, resetData: Boolean = false) {
        // Stops any running try-now in every child before the visible child changes.
        launchStopTryNow()
        val targetFragment = fragments[fragmentId]
        if(targetFragment != null) {
            when (fragmentId) {
                R.id.regular_mode_button_view -> {
                    requireView().findViewById<RadioButton>(R.id.regular_mode_button_view).paint.isFakeBoldText = true
                    requireView().findViewById<RadioButton>(R.id.premium_mode_button_view).paint.isFakeBoldText = false
                    requireView().findViewById<RadioButton>(R.id.regular_mode_button_view).setTextColor(context.getThemeAttrColor(R.attr.commonTextColor4))
                    requireView().findViewById<RadioButton>(R.id.premium_mode_button_view).setTextColor(context.getThemeAttrColor(R.attr.commonTextColor17))
                    // Only the regular child receives the resetData flag, through its arguments,
                    // replacing any arguments it already had.
                    val arguments = Bundle()
                    arguments.putBoolean("resetData", resetData)
                    targetFragment.arguments = arguments
                }
                R.id.premium_mode_button_view -> {
                    requireView().findViewById<RadioButton>(R.id.regular_mode_button_view).paint.isFakeBoldText = false
                    requireView().findViewById<RadioButton>(R.id.premium_mode_button_view).paint.isFakeBoldText = true
                    requireView().findViewById<RadioButton>(R.id.regular_mode_button_view).setTextColor(context.getThemeAttrColor(R.attr.commonTextColor17))
                    requireView().findViewById<RadioButton>(R.id.premium_mode_button_view).setTextColor(context.getThemeAttrColor(R.attr.commonTextColor4))
                }
            }
            val tag = "f$fragmentId"
            childFragmentManager.beginTransaction().apply {
                // Looks up the visible child that belongs to this screen's map, so unrelated
                // children such as dialogs are not hidden.
                val currentFragment = childFragmentManager.fragments.find {
                    it.isVisible && fragments.values.contains(it)
                }
                if(currentFragment != null && currentFragment.isVisible) {
                    hide(currentFragment)
                }
                // An already added child is just shown again, keeping its state. A new one is
                // added under its tag.
                if(targetFragment.isAdded) {
                    show(targetFragment)
                } else {
                    add(R.id.fragment_container, targetFragment, tag)
                }
                currentCheckedId = fragmentId
                // Allows committing even after the instance state has been saved, for example when
                // the callback arrives late.
                commitAllowingStateLoss()
            }
        }
    }

    private fun removeFragments() {
        if(fragments.isNotEmpty()) {
            childFragmentManager.beginTransaction().apply {
                fragments.keys.forEach { fragmentId ->
                    childFragmentManager.findFragmentByTag("f$fragmentId")?.let {
                        remove(it)
                    }
                }
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Returns null when the mode's resource is absent or, for premium, when showPremium is false.
     * The map then holds null for that key.
     */
    private fun findFragment(fragmentId: Int, targetResource: Luna4HairSettingsResource): Faq300SettingsBaseFragment? {
        val tag = "f$fragmentId"
        var fragment: Faq300SettingsBaseFragment? = null
        if (fragmentId == R.id.regular_mode_button_view) {
            if (targetResource.regular != null) {
                fragment = childFragmentManager.findFragmentByTag(tag) as? Luna4HairRegularModeFragment
                if (fragment == null) {
                    fragment = Luna4HairRegularModeFragment.instance(
                        args.device,
                        targetIndex,
                        targetResource,
                        { index ->
                            if (index == 1) {
                                navigateToTechnologiesfragment(ResourceType.Redled)
                            } else if (index == 2) {
                                navigateToTechnologiesfragment(ResourceType.Tsonic)
                            }
                        },
                        { title, message ->
                            showMessage(title, message)
                        }
                    ) { visible ->
                        if (visible) {
                            showFullScreenLoading()
                        } else {
                            hideFullScreenLoading()
                        }
                    }
                }
            }
        } else if (fragmentId == R.id.premium_mode_button_view) {
            val premium = targetResource.premium
            if (premium != null) {
                if(premium.showPremium(device.isSubscriptionActive(), device.isSupportSubscription() && showPlanPurchaseEntrance)) {
                    fragment = childFragmentManager.findFragmentByTag(tag) as? Luna4HairPremiumModeFragment
                    if (fragment == null) {
                        fragment = Luna4HairPremiumModeFragment.instance(
                            args.device,
                            targetIndex,
                            targetResource,
                            { title, message ->
                                showMessage(title, message)
                            }
                        ) { visible ->
                            if (visible) {
                                showFullScreenLoading()
                            } else {
                                hideFullScreenLoading()
                            }
                        }
                    }
                }
            }
        }
        return fragment
    }

    private fun setupObserves() {
        mViewModel.run {
            batteryLevelValue.observe(viewLifecycleOwner) { batteryLevel ->
                updateBatteryLevelView(batteryLevel)
            }
            // Any state that is neither ready nor getting ready counts as a lost connection. It
            // shows a popup and leaves the screen after OK.
            devicesMonitorState.observe(viewLifecycleOwner) { state ->
                if(!state.isReadyOrGettingReady()) {
                    showMessage(
                        getString(R.string.error_device_disconnected),
                        getString(R.string.connection_losst)) {
                        goBack()
                        true
                    }
                }
            }
        }
    }

    // Copies the subscription state of the matching device (by serial number) from the user's device list
    fun refreshDevicesSubscription(devices: List<Device>?, device: Device) {
        // A null list or no matching serial number leaves the device unchanged. Otherwise the
        // passed object is changed in place, so every holder of that reference sees the new plan
        // data.
        devices?.firstOrNull { it.serialNumber == device.serialNumber }?.let {
            device.isSubscription = it.isSubscription
            device.subscription = it.subscription
            device.plans = it.plans
        }
    }

    private fun updateBatteryLevelView(batteryLevel: BatteryLevel) {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(batteryLevel)
        // Only a numeric level is kept in the shared static, so other states leave the last value
        // in place.
        if(batteryLevel is BatteryLevel.Value) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    private fun setupListeners() {
        requireView().findViewById<RadioGroup>(R.id.settings_mode_group_view)
            .setOnCheckedChangeListener { _, checkedId ->
                if(checkedId == R.id.premium_mode_button_view) {
                    reportPremiumClick()
                    val premium = mViewModel.targetResource?.premium
                    if(premium.showPremiumIcon(device.isSubscriptionActive(), device.isSupportSubscription() && showPlanPurchaseEntrance)) {
                        if(device.isSubscriptionActive()) {
                            switchFragment(checkedId)
                        } else {
                            requireView().findViewById<RadioButton>(R.id.premium_mode_button_view).isEnabled = false
                            mViewModel.viewModelScope.launch {
                                stopTryNow()
                            }
                            showProModePreviewDialogFragment()
                            requireView().findViewById<RadioButton>(R.id.regular_mode_button_view).isChecked = true
                        }
                    } else {
                        switchFragment(checkedId)
                    }
                } else {
                    switchFragment(checkedId)
                }
            }
        // The save button saves directly without the confirmation popup, but still only when
        // isSupportSave finds a change.
        requireView().findViewById<TextView>(R.id.button_save).setSafeOnClickListener {
            doSaveCheck(false)
        }
    }

    private fun reportPremiumClick() {
        FbAnalyzeUtils.logEvent(
            "settings_premiumClick", bundleOf(
                "membership" to if(device.isSubscriptionActive()) 1 else 0,
                "SN" to device.serialNumber,
                "plan_name" to if(device.isSubscriptionActive()) {
                    device.subscription?.showName
                } else {
                    device.plans?.getOrNull(planIndexOfFirst)?.showName
                },
                "device_name" to device.showName,
                "type" to "Settings-Hair 4 areas"
            )
        )
    }

    private fun showProModePreviewDialogFragment() {
        // The preview dialog opens only if some plan has pro mode set to 1 with non-empty pro mode
        // data. Otherwise the plan chooser opens straight away. The dialog's subscribe action logs
        // and then opens the same chooser.
        device.plans?.firstOrNull { it.isProMode == 1 && !it.proMode?.data.isNullOrEmpty() }?.let { _ ->
            PremiumDeviceSettingsPreviewDialogFragment
                .newInstance(resources.getString(R.string.premium_device_settings_title),
                    2,
                    device,
                    "Settings",
                    "device premium settings",
                    getThemeStyle()) {
                    reportSubscribeClick()
                    navigateToChooseYourPlan()
                }
                .showDialog(childFragmentManager)
        } ?: run {
            navigateToChooseYourPlan()
        }
    }

    private fun navigateToChooseYourPlan() {
        // Passes the device, targetIndex and the entrance source so the plan screen can tell where
        // the user came from.
        FaqCareNavHostActivity.start(requireActivity(), com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan, bundleOf(
            "device" to device,
            "source" to "Settings",
            "targetIndex" to targetIndex,
            "entranceSource" to "device premium settings",
        ))
    }

    private fun reportSubscribeClick() {
        FbAnalyzeUtils.logEvent(
            "settings_smartControl_subscribeClick", bundleOf(
                "SN" to device.serialNumber,
                "plan_name" to if(device.isSubscriptionActive()) {
                    device.subscription?.showName
                } else {
                    device.plans?.getOrNull(planIndexOfFirst)?.showName
                },
                "device_name" to device.showName,
                "type" to "Settings-Hair 4 areas"
            )
        )
    }

    private fun isSupportSave(): Boolean {
        // Example: saved on regular, now on premium, no field edited gives true through the tab
        // check. Staying on regular with an edited child gives true through the first check.
        if(fragments.values.any { it?.isSettingChanged() == true }) {
            return true
        }
        if(savedCheckedId != currentCheckedId) {
            return true
        }
        return false
    }

    private fun save(callback: (() -> Unit)? = null, needShowToast: Boolean = true) {
        mViewModel.viewModelScope.launch {
            showFullScreenLoading()
            // Captures the tab before the suspending stop, so the result is tied to the tab that
            // was shown when save began.
            val checkedId = currentCheckedId
            stopTryNow()
            // A missing child counts as failure. In that case savedCheckedId stays as it was, no
            // toast is shown, and the callback still runs.
            val success = fragments[checkedId]?.save() ?: false
            if(success && checkedId != View.NO_ID) {
                savedCheckedId = checkedId
            }
            hideFullScreenLoading()
            if(needShowToast && success) {
                toast(getString(R.string.device_info_save_success_message))
            }
            callback?.invoke()
        }
    }

    private fun reset() {
        // Only the visible child is reset. Edits in a hidden child stay as they are.
        fragments[currentCheckedId]?.reset()
    }

    private fun setupViews() {
        setupToolbar()
    }

    private fun setupToolbar() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).apply {
            // The title comes from a UI string looked up by the key passed in the navigation
            // arguments.
            titleText.text = getUiStringText(args.functionNameKey)
            titleText.isAllCaps = true
            setClickListenersLeft {
                onBackPressed()
            }
        }
    }

    private fun navigateToTechnologiesfragment(type: ResourceType? = null) {
        // Only a laser-type regular resource combined with Redled gets the custom laser texts and
        // image. Every other combination uses the default dialog for that type.
        val technologiesParams: CommonTechnologiesInfoDialog = if (mViewModel.targetResource?.regular?.isLaserType
                == true
        ) {
            when (type) {
                ResourceType.Redled -> CommonTechnologiesInfoDialog(
                    targetIndex, null,
                    R.drawable.ic_technologies_led_pulse_faq302,
                    resources.getString(R.string.technologies_laser_navi_title),
                    resources.getString(R.string.what_is_it_laser),
                    resources.getString(R.string.tech_info_laser),
                    resources.getString(R.string.how_does_it_work_laser),
                    resources.getString(R.string.tech_work_info_laser)
                )
                else -> CommonTechnologiesInfoDialog(targetIndex, type)
            }
        } else {
            CommonTechnologiesInfoDialog(targetIndex, type)
        }
        technologiesParams.showDialog(childFragmentManager)
    }

    private fun showMessage(
        title: String,
        message: String,
        okClick: (() -> Boolean)? = null
    ) {
        hideFullScreenLoading()
        // Only the "ok" flag is handled. With no okClick the popup just closes, and an okClick
        // that returns false is followed by onBackPressed.
        PopUpFragment.newInstance { dialog, flag ->
            if (flag == "ok") {
                dialog?.dismissAllowingStateLoss()
                if(okClick != null && !okClick()) {
                    onBackPressed()
                }
            }
        }.apply {
            dialogBasic(title, message)
            isCancelable = false
            show(childFragmentManager, "PopUpFragment")
        }
    }

    private fun showConfirmMessage(title: String, message: String, okClick: ((Boolean) -> Unit)? = null) {
        hideFullScreenLoading()
        // Every button closes the popup. The callback gets true only for "ok", so cancel reaches
        // the reset branch in doSaveCheck.
        PopUpFragment.newInstance { dialog, flag ->
            dialog?.dismissAllowingStateLoss()
            okClick?.invoke(flag == "ok")
        }.apply {
            addButton1("ok", getString(R.string.save))
            addButton3("cancel", getString(R.string.popup_cancel))
            isCancelable = false
            setTitle(title)
            setMessage(message)
            show(childFragmentManager, "PopUpFragment")
        }
    }

    /**
     * Without changes the callback runs at once. With changes it either asks first, where saving
     * saves and cancel resets the visible child before running the callback, or it saves directly.
     * After a save the callback runs even if the save failed.
     */
    private fun doSaveCheck(isShowConfirm: Boolean = true, callback: (() -> Unit)? = null) {
        if(isSupportSave()) {
            if(isShowConfirm) {
                showConfirmMessage(
                    getString(R.string.custom_mode_setting_hint_title),
                    getString(R.string.luna_try_now_popup)) { result ->
                    if(result) {
                        save(callback)
                    } else {
                        reset()
                        callback?.invoke()
                    }
                }
            } else {
                save(callback)
            }
        } else {
            callback?.invoke()
        }
    }

    private suspend fun stopTryNow() {
        // Runs each child's stopTryNow in turn inside the caller's coroutine.
        fragments.values.forEach {
            it?.stopTryNow()
        }
    }

    private fun launchStopTryNow() {
        // Wraps the suspending stop in a coroutine, so synchronous paths such as tab switches and
        // back presses can start it.
        lifecycleScope.launchWhenCreated {
            stopTryNow()
        }
    }

    /**
     * Back is handled here: try-now is stopped, the user is asked about unsaved changes, and the
     * screen is popped only after save or reset finishes.
     */
    override fun onBackPressed() {
        launchStopTryNow()
        doSaveCheck {
            goBack()
        }
    }

    private fun goBack() {
        popBackStack()
    }
}
