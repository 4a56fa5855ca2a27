/*
 * Shows and edits a Peach device's offline settings: motor level, cooling level, removal mode and
 * IPL speed mode, with the pro mode gated by subscription. onViewCreated parses the settings JSON
 * from the navigation args and hands it with the device to the view model, then builds the UI,
 * wires the listeners and subscribes to the view model's LiveData. showDeviceData copies the view
 * model's bean into the controls, the listeners write user choices back into
 * mViewModelGlobal.bean, and save sends that bean to the device. Subscription state comes from
 * CommonLibConfig.userDeviceList, reread on resume and on every list change.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.peach2.Peach2SettingsBean
import com.dorrefen.common.model.peach2.showMotor
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NestedRadioGroup
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.GlobalCommonSettingsModeDetailDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesTipDialog

class GlobalPeachOfflineSettingsFragment : BaseFragment() {
    override fun initLayoutResId() = R.layout.global_peach_offline_settings_fragment

    /**
     * Assigned in onViewCreated before initUI, setListeners and setObservers run, and every other
     * use of it depends on that order.
     */
    private lateinit var mViewModelGlobal: GlobalPeachOfflineSettingsViewModel

    /**
     * The first instance only gives showMessage and showDisconnectedMessage something to check
     * isVisible on. Each of them replaces it, so the field holds the most recently shown popup.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)

    private val args: GlobalPeachOfflineSettingsFragmentArgs by navArgs()

    /**
     * The same Device object is mutated by refreshDevice, so every later read of subscription,
     * plans or isSubscription here sees the refreshed values.
     */
    internal val device: Device by lazy {
        args.device
    }

    /**
     * Stays null if the JSON in args.actionData yields no bean. In that case the view model is
     * never initialised, and showMotor is read as an extension on the nullable value.
     */
    var peach2SettingsBean: Peach2SettingsBean? = null

    /**
     * Uses the first plan with isProMode == 1 and non-empty proMode data. With no such plan it
     * skips the preview and opens plan purchase directly; otherwise the preview's subscribe
     * callback logs the click and then opens plan purchase.
     */
    private fun showProModePreviewDialogFragment() {
        val proMode = this.device.plans?.firstOrNull {
            it.isProMode == 1 && it.proMode?.data?.isNotEmpty() == true
        }
        if (proMode == null) {
            navigateToChooseYourPlan()
            return
        }
        val fragment = PremiumDeviceSettingsPreviewDialogFragment.newInstance(
            resources.getString(R.string.premium_device_settings_title),
            PremiumDeviceSettingsPreviewDialogFragment.PRO_MODE,
            this@GlobalPeachOfflineSettingsFragment.device,
            "Settings",
            "device premium settings",
            this@GlobalPeachOfflineSettingsFragment.getThemeStyle()
        ) {
            reportSubscribeClick()
            navigateToChooseYourPlan()
        }
        fragment.showDialog(childFragmentManager)
    }

    private fun navigateToChooseYourPlan() {
        // The source and entrance strings match the ones given to the preview dialog and to
        // showPlanPurchaseEntrance and planIndexOfFirst.
        FaqCareNavHostActivity.start(
            requireActivity(),
            com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            bundleOf(
                "device" to device,
                "source" to "Settings",
                "entranceSource" to "device premium settings"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(
            GlobalPeachOfflineSettingsViewModel::class.java
        )

        // Parsed before the view model is initialised, because init needs the bean and the device
        // together.
        peach2SettingsBean = GsonUtil.jsonToBean(args.actionData, Peach2SettingsBean::class.java)

        peach2SettingsBean?.apply {
            mViewModelGlobal.init(device, this)
        }

        // initUI and setListeners read view-model state set by init above; setObservers comes
        // last, so the first emitted data lands on listeners that are already wired.
        initUI()
        setListeners()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // Rereads the shared list on every resume, so a subscription bought in the plan purchase
        // activity takes effect when this page comes back.
        refreshDevice(CommonLibConfig.userDeviceList.value)
    }

    /**
     * Finds the entry with the same serialNumber and copies its subscription fields into this
     * fragment's device; a null list or no match changes nothing. Example: inactive before and
     * active now, so the pro radio is checked. Its listener then logs the two premium events and
     * sets removalMode to Pro, because the subscription is active by then.
     */
    private fun refreshDevice(devices: List<Device>?) {
        val device = devices?.find { it.serialNumber == this.device.serialNumber }
        device?.let {
            val oldIsSubscription = this.device.isSubscriptionActive()
            this.device.apply {
                isSubscription = it.isSubscription
                subscription = it.subscription
                plans = it.plans
            }
            if (oldIsSubscription.not() && it.isSubscriptionActive()) {
                // pre 变正式 会员 ，自动跳转到 pro 模式
                requireView().findViewById<NestedRadioGroup>(R.id.radio_settings_group_intensity)
                    .check(R.id.radio_mode_pro)
            }
            // The mode group follows the refreshed plans: the subscription lookup may end after the page opened.
            initUI()
        }
    }

    /**
     * The mode group is hidden outright when there is no active subscription and either
     * subscriptions are unsupported or the purchase entrance is off. Example: inactive, supported,
     * entrance shown → the view model is asked, and the group shows only if the answer is true.
     * The pro label also gets the icon of the plan at planIndexOfFirst appended, sized 15 by 15.
     */
    private fun initUI() {
        if (device.isSubscriptionActive().not() && (device.isSupportSubscription().not() || showPlanPurchaseEntrance.not())) {
            requireView().findViewById<Group>(R.id.group_mode).setVisible(false)
        } else {
            mViewModelGlobal.getShowPeachModeResult { showPeachMode ->
                requireView().findViewById<Group>(R.id.group_mode).setVisible(showPeachMode == true)

                requireView().findViewById<TextView>(R.id.radio_mode_pro_Text).textAppendImage(
                    resources.getString(R.string.peach2_setting_mode_pro_title),
                    FaqCareConfig.getPlanIconResId(device.getPlanType(planIndexOfFirst)),
                    device.getPlanIconUrl(planIndexOfFirst),
                    15,
                    15
                )
            }
        }
        // Set outside the branch above, so motor visibility depends only on the parsed bean and
        // not on subscription state.
        requireView().findViewById<Group>(R.id.group_motor_mode).visibility =
            if (peach2SettingsBean.showMotor) View.VISIBLE else View.GONE
    }


    private fun setListeners() {

        // The toolbar title text comes from the navigation argument key through getUiStringText.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            getUiStringText(args.functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            navigateBack()
        }

        // Only edits the view model's bean; nothing reaches the device until save.
        requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
            .listener = { value ->
                mViewModelGlobal.bean.motorLevel = value
            }

        requireView().findViewById<BigMinusValuePlusView>(R.id.view_cooling_intensity_controller)
            .apply {
                isViewEnable(true)
            }
            .listener = { value ->
                mViewModelGlobal.bean.coolingLevel = value
            }

        // The removal-mode picker with three options exists only for the Peach2 Duo; other devices
        // use the basic/pro intensity group below.
        requireView().findViewById<Group>(R.id.group_removal_mode).setVisible(device.isPeach2Duo())

        peach2SettingsBean?.let {
            // Shows cooling when getFanEnable returns 1 for the device's software revision.
            // showDeviceData may hide the group again when the view bean has no cooling range.
            requireView().findViewById<Group>(R.id.group_cooling_mode).setVisible(
                it.getFanEnable(mViewModelGlobal.getDeviceSoftwareRevision()) == 1
            )
        }

        if (device.isPeach2Duo()) {
            // An unknown checked id falls back to Basic. Every change also swaps the GIF and
            // description through showModeDetail.
            requireView().findViewById<RadioGroup>(R.id.rg_mode_peach)
                .setOnCheckedChangeListener { _, checkedId ->
                    val removalMode = when (checkedId) {
                        R.id.rb_basic -> RemovalMode.Basic
                        R.id.rb_pro -> RemovalMode.Pro
                        R.id.rb_face -> RemovalMode.Face
                        else -> RemovalMode.Basic
                    }
                    mViewModelGlobal.bean.removalMode = removalMode
                    showModeDetail(removalMode)
                }
        }

        requireView().findViewById<TextView>(R.id.button_save).setOnClickListener {
            onSaveButtonClicked()
        }
        // Basic is always accepted. Any other id logs two analytics events first, and Pro is kept
        // only with an active subscription or testing == 1.
        requireView().findViewById<NestedRadioGroup>(R.id.radio_settings_group_intensity)
            .setOnCheckedChangeListener(object :
                NestedRadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: NestedRadioGroup?, checkedId: Int) {
                    // Reacts only to the top-level intensity group, so events from other groups
                    // passed to this listener are ignored.
                    if (group == requireView().findViewById<NestedRadioGroup>(R.id.radio_settings_group_intensity)) {
                        if (checkedId == R.id.radio_mode_basic) {
                            mViewModelGlobal.bean.removalMode = RemovalMode.Basic
                        } else {
                            reportPremiumClick()
                            FbAnalyzeUtils.logEvent(
                                "peach2Settings_proClick",
                                bundleOf("membership" to if (device.isSubscriptionActive()) 1 else 0)
                            )
                            if (device.isSubscriptionActive() || device.testing == 1) {
                                mViewModelGlobal.bean.removalMode = RemovalMode.Pro
                            } else {
                                // Checking basic re-enters this listener with radio_mode_basic,
                                // which sets removalMode to Basic before the preview dialog opens.
                                requireView().findViewById<NestedRadioGroup>(R.id.radio_settings_group_intensity)
                                    .check(R.id.radio_mode_basic)
                                showProModePreviewDialogFragment()
                            }
                        }
                    }
                }
            })

        requireView().findViewById<ImageView>(R.id.peach_Setting_Detail_ImageView).setSafeOnClickListener {
            GlobalCommonSettingsModeDetailDialog(planIndexOfFirst, args.device).apply {
                show(childFragmentManager)
            }
        }
        // Reads technical_desc from the latest iplSpeedEvent value at tap time; it is null if no
        // event has arrived yet.
        requireView().findViewById<TitleTryView>(R.id.iplSpeedTitleView).navigateToTip = {
            navigateToTechnologiesfragment(mViewModelGlobal.iplSpeedEvent.value?.technical_desc)
        }

        // Stores the selected key into the bean; the lambda returns true for every key.
        requireView().findViewById<LowHighButtonView>(R.id.iplSpeedSegment).onCheckedChanged = setOnCheckedChanged@{ key, _ ->
            mViewModelGlobal.bean.iplSpeedModeTitleKey = key
            return@setOnCheckedChanged true
        }
    }

    private fun navigateToTechnologiesfragment(technical: Technical? = null) {
        val dialog = TechnologiesTipDialog(device, technical)
        dialog.showDialog(childFragmentManager)
    }

    /**
     * Getters rather than stored values, because refreshDevice can replace device.plans after the
     * page opens.
     */
    private val showPlanPurchaseEntrance: Boolean
        get() {
            return device.showPlanPurchaseEntrance("device premium settings")
        }
    /**
     * This index feeds the plan icon, the plan type, the mode detail dialog and the analytics plan
     * name; those reads use getOrNull, so an index outside the list gives a null name.
     */
    private val planIndexOfFirst: Int
        get() {
            return device.planIndexOfFirst("device premium settings")
        }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Each branch uses the current drawable as the placeholder, so the image does not blank while
     * the next GIF loads.
     */
    private fun showModeDetail(mode: RemovalMode) {
        when (mode) {
            RemovalMode.Basic -> {
                Glide.with(this)
                    .asGif()
                    .placeholder(requireView().findViewById<ImageView>(R.id.iv_mode_detail).drawable)
                    .load(R.drawable.peach2_duo_basic)
                    .into(requireView().findViewById<ImageView>(R.id.iv_mode_detail))
                requireView().findViewById<TextView>(R.id.tv_mode_description).text =
                    resources.getString(R.string.peach2_removal_mode_basic_desc)
            }

            RemovalMode.Pro -> {
                Glide.with(this)
                    .asGif()
                    .placeholder(requireView().findViewById<ImageView>(R.id.iv_mode_detail).drawable)
                    .load(R.drawable.peach2_duo_pro)
                    .into(requireView().findViewById<ImageView>(R.id.iv_mode_detail))
                requireView().findViewById<TextView>(R.id.tv_mode_description).text =
                    resources.getString(R.string.peach2_removal_mode_pro_desc)
            }

            RemovalMode.Face -> {
                Glide.with(this)
                    .asGif()
                    .placeholder(requireView().findViewById<ImageView>(R.id.iv_mode_detail).drawable)
                    .load(R.drawable.peach2_duo_face)
                    .into(requireView().findViewById<ImageView>(R.id.iv_mode_detail))
                requireView().findViewById<TextView>(R.id.tv_mode_description).text =
                    resources.getString(R.string.peach2_removal_mode_face_desc)
            }
        }
    }

    private fun setObservers() {
        // LiveData delivers the current value on subscription, so refreshDevice can run here and
        // again from onResume with the same list.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { refreshDevice(it) }

        mViewModelGlobal.showLoadingEvent.observe(viewLifecycleOwner) { isLoading ->

            if (isLoading) {
                showFullScreenLoading()
            } else {
                hideFullScreenLoading()
            }
        }

        // The event's payload is ignored, and every error shows the same generic message.
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )
        }

        mViewModelGlobal.deviceDataShowLiveData.observe(viewLifecycleOwner) {
            showDeviceData(it)
        }

        mViewModelGlobal.iplSpeedEvent.observe(viewLifecycleOwner) {
            val speedList = it?.speedMode
            //有切换模式没有展示,如果只有一个的话也隐藏
            if (it != null && speedList != null && speedList.size > 1) {
                requireView().findViewById<Group>(R.id.iplSpeedGroup).visibility = View.VISIBLE
                requireView().findViewById<TitleTryView>(R.id.iplSpeedTitleView).let { title ->
                    title.iconUrl = it.icon
                    title.title = getUiStringText(it.title_key)
                }
                requireView().findViewById<LowHighButtonView>(R.id.iplSpeedSegment)
                    .textKeyList = speedList.map { it.title_key }

            } else {
                requireView().findViewById<Group>(R.id.iplSpeedGroup).visibility = View.GONE
            }
        }
    }

    /**
     * Pushes a view-model snapshot into the controls. Checking radios here fires the same
     * listeners the user triggers, so analytics events and the subscription check run for Pro as
     * well.
     */
    private fun showDeviceData(bean: PeachOfflineSettingsViewBean) {
        requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
            .apply {
                // The value list is set before the default, so the default is matched against the
                // new range.
                valueList = bean.motorLevelRange

            }.setDefaultValue(bean.motorLevel)

        // A null cooling range hides the cooling group, overriding the visibility set in
        // setListeners. A level of 0 is shown as the "off" string.
        bean.coolingLevelRange?.let {
            requireView().findViewById<BigMinusValuePlusView>(R.id.view_cooling_intensity_controller)
                .apply {
                    valueList = it
                    setDefaultValue(bean.coolingLevel)
                    zeroShowText = this@GlobalPeachOfflineSettingsFragment.resources.getString(R.string.off)
                }
        } ?: kotlin.run {
            requireView().findViewById<Group>(R.id.group_cooling_mode).setVisible(false)
        }
        bean.removalMode?.let {
            if (device.isPeach2Duo()) {
                requireView().findViewById<RadioGroup>(R.id.rg_mode_peach).check(
                    when (it) {
                        is RemovalMode.Basic -> R.id.rb_basic
                        is RemovalMode.Pro -> R.id.rb_pro
                        is RemovalMode.Face -> R.id.rb_face
                    }
                )
            } else {
                // Non-Duo devices have only basic and pro, so Face is shown as basic. Checking pro
                // without a subscription reverts it and opens the preview.
                val checkRadioId = if (it is RemovalMode.Pro) {
                    R.id.radio_mode_pro
                } else {
                    R.id.radio_mode_basic
                }
                requireView().findViewById<NestedRadioGroup>(R.id.radio_settings_group_intensity)
                    .check(checkRadioId)
            }
        }
        requireView().findViewById<LowHighButtonView>(R.id.iplSpeedSegment)
            .checkedTextKey = bean.iplSpeedModeTitleKey

        // When disconnected, the popup's ok button also leaves this page.
        observeConnectionState(bean.isConnection)
    }

    private fun observeConnectionState(isConnected: Boolean) {
        if (!isConnected) {
            showDisconnectedMessage(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
        }
    }

    private fun onSaveButtonClicked() {
        // Passes whether the mode group is visible at click time, so a hidden mode group is
        // reported to the view model.
        val showMode = requireView().findViewById<Group>(R.id.group_mode).visibility == View.VISIBLE
        mViewModelGlobal.saveSetToDevice(showMode) {
            // The loading overlay is cleared at once, while launchWhenResumed holds the result
            // popup until the fragment is resumed again.
            mViewModelGlobal.showLoadingEvent.postValue(false)
            lifecycleScope.launchWhenResumed {
                if (it) {
                    showMessage(
                        getString(R.string.bear_saved_success_title),
                        getString(R.string.bear_saved_device_success_new, device.showName)
                    )
                } else {
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_content_problem)
                    )
                }
            }
        }
    }

    /**
     * A visible earlier popup is dismissed first, so only one shows at a time. The new popup can't
     * be cancelled, so the user must press its button.
     */
    internal fun showMessage(title: String, message: String) {
        if (popUpFragment.isVisible) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag is handled; any other tag leaves the dialog open.
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Same as showMessage, but its button handler also pops this page off the back stack.
     */
    private fun showDisconnectedMessage(title: String, message: String) {
        if (popUpFragment.isVisible) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(this::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    internal fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                navigateBack()
            }
        }
    }

    /**
     * Back presses go through the same popBackStack as the toolbar's left button.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    //membership (0:No membership,1:Have a membership)
    //SN:机器的SN号
    private fun reportPremiumClick() {
        // Example: with an active subscription the membership is 1 and the plan name comes from
        // the subscription. Without one the membership is 0 and the name is that of the plan at
        // planIndexOfFirst, or null when out of range.
        val membership: Int = if (device.isSubscriptionActive()) 1 else 0
        val planName = if (device.isSubscriptionActive()) {
            device.subscription?.showName
        } else {
            device.plans?.getOrNull(planIndexOfFirst)?.showName
        }

        FbAnalyzeUtils.logEvent(
            "settings_premiumClick", bundleOf(
                "membership" to membership,
                "SN" to device.serialNumber,
                "plan_name" to planName,
                "device_name" to device.showName,
                "type" to "Settings-IPL Pro"
            )
        )
    }
    /**
     * Same plan-name rule as reportPremiumClick but without the membership flag. It is only called
     * from the preview dialog's subscribe callback.
     */
    private fun reportSubscribeClick() {
        val planName = if (device.isSubscriptionActive()) {
            device.subscription?.showName
        } else {
            device.plans?.getOrNull(planIndexOfFirst)?.showName
        }
        FbAnalyzeUtils.logEvent(
            "settings_smartControl_subscribeClick", bundleOf(
                "SN" to device.serialNumber,
                "plan_name" to planName,
                "device_name" to device.showName,
                "type" to "Settings-IPL Pro"
            )
        )
    }

}
