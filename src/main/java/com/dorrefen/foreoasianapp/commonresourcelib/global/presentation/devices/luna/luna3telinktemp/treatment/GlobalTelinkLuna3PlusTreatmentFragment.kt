/*
 * Presents the treatments of a Luna device as swipeable ViewPager2 pages with a tab indicator, and
 * lets the user download the selected treatment's media and then start it. onViewCreated sets up
 * the view model, the device connection and the LiveData observers. Each onStart re-parses the
 * stored treatment page data, filters it into the view model's treatmentList and rebuilds the
 * pager. Page changes, the download progress button and the lock overlay all read and write the
 * shared selection state in the view model (clickedPosition, mLuna3ClickedLuna3TreatmentInfo,
 * clickTreatmentId). The hasNavigate flag links a start press to the connection-ready callback, so
 * the massage screen opens once the device is ready.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning.CommonWarningTipsDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseConnectDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.adapters.MassageAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.Luna3AdvancedViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.LunaNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.utils.Luna3FamilyMassageData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.Luna3PlusTempDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna3TreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.int2Rgb
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class GlobalTelinkLuna3PlusTreatmentFragment : GlobalBaseConnectDeviceFragment() {
    companion object {
        const val TREATMENT = "treatment"

        const val MASSAGE_ARGUMENT = "massage"

        const val MEDIA_CONTENT_ARGUMENT = "media_content"

        const val MEDIA_CONTENT_AUDIO_ARGUMENT = "media_content_audio"

        const val MEDIA_CONTENT_CIRCULAR_AUDIO_ARGUMENT = "media_content_circular_audio"
    }

    private val args by navArgs<GlobalTelinkLuna3PlusTreatmentFragmentArgs>()

    /**
     * Read lazily from the navigation arguments, so it stays the same instance for the fragment's
     * life; its subscription fields are the ones checked by the filtering and lock logic below.
     */
    private val device: Device by lazy {
        args.device
    }

    /**
     * Computed again on every access rather than cached, so it reflects the device's current
     * subscription and plan data at each filtering pass.
     */
    private val showPlanPurchaseEntrance: Boolean
        get() {
            return device.showPlanPurchaseEntrance("premium treatment mode")
        }

    /**
     * Every use goes through a safe call, so a null value falls back to defaults: no title filter,
     * fromPush false and an empty device list.
     */
    private val lunaArgs: LunaNavArgs? by lazy { args.lunaArgs }
    private var fromPush = false
    /**
     * Built in onViewCreated as a mutable copy of the argument list. It is passed to the
     * connection and subscription calls and searched for a device with an active subscription.
     */
    private var devicesList: MutableList<Device>? = null
    private var deviceColor = 0
    private var buttonColor = 0
    private var treatmentList: List<Luna3Treatment>? = null
    private var allTreatmentList: List<Luna3Treatment>? = null
    /**
     * Set only when start is pressed on a fully downloaded treatment and cleared by
     * openMassageScreen. Because the connection-ready callback checks it, a reconnection that was
     * not started by the start button does not navigate.
     */
    private var hasNavigate = false
    private var cautionDialog: CommonWarningTipsDialogFragment? = null

    /**
     * Parses the treatment page data for PAGE_LUNA_TREATMENTS_V2. If either the page lookup or the
     * parse yields null, allTreatmentList and the view model's list keep their previous values.
     */
    private fun initLuna3TreatmentData() {
        val targetPage = Luna3PlusTempDataParseUtils.getLuna4PlusData(
            requireContext(),
            DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V2
        )
        targetPage?.let {
            Luna3TreatmentDataParseUtils.getTreatmentDataBeanNew(
                it.value,
                null
            )
        }?.let {
            allTreatmentList = it.luna3Treatments
            filterTreatments()
        }
    }

    /**
     * Selects one treatment by title key when the arguments give a non-empty key, otherwise all of
     * them. It then applies the membership rule and publishes the result to the view model sorted
     * by sort.
     */
    private fun filterTreatments() {
        treatmentList = if (lunaArgs?.treatmentTitleKey.isNullOrEmpty()) {
            allTreatmentList
        } else {
            //Get specific treatment data
            allTreatmentList?.filter { it.titleKey == lunaArgs?.treatmentTitleKey }
        }?.filter {
            //Drop membership treatments the device can neither use nor purchase
            !(it.isMembership() && !device.isSubscriptionActive() &&
                    (!device.isSupportSubscription() || !showPlanPurchaseEntrance))
        }

        // When allTreatmentList is still null, the view model's previous list is left untouched.
        // The local treatmentList stays in filter order; only the view model copy, which the
        // adapter uses, is sorted ascending by sort.
        treatmentList?.let {
            mViewModelGlobal.treatmentList = it.sortedBy { treatment -> treatment.sort }
        }
    }

    /**
     * Starts with a no-op callback. It is replaced only when the current instance is not added, so
     * while one popup is showing, any further message is dropped instead of stacked.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance { _, _ -> }

    /**
     * Assigned in onViewCreated before anything else reads it. onStart, the observers and the
     * connection callback all depend on that order, because earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModelGlobal: GlobalTelinkLuna3PlusTreatmentViewModel

    private val massageAdapter by lazy {
        MassageAdapter {
        }
    }

    /**
     * The view model must exist before initDeviceConnect, whose ready callback mutates its
     * connectionViewState. The observer registered later in setObservers turns DeviceReady into
     * remote-control enabling and a battery read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fromPush = lunaArgs?.fromPush == true
        // toMutableList makes a new list, so appending the device below does not change the list
        // held in the navigation arguments.
        devicesList = lunaArgs?.devicesList?.toMutableList() ?: arrayListOf()
        handleBackPressedEnable = true
        mViewModelGlobal =
            ViewModelProvider(this, viewModelFactory)
                .get(GlobalTelinkLuna3PlusTreatmentViewModel::class.java)
        // When opened from a push, the current device is appended so the list passed to the cache
        // and to initDeviceConnect includes it.
        if (fromPush) {
            devicesList?.add(device)
            //cache device
            GetNorverexListUseCase.loadCacheRecerlyList(devicesList)
        }
        initDeviceConnect(
            device,
            DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V2,
            lunaArgs?.functionNameKey,
            devicesList
        ) {
            mViewModelGlobal.connectionViewState.mutate {
                copy(connectionState = ConnectionState.DeviceReady)
            }
            if (hasNavigate) {
                openMassageScreen()
            }
        }
        mViewModelGlobal.initDevice(device)
        setObservers()
    }

    override fun initLayoutResId() = R.layout.global_telink_luna3plus_treatment_fragment

    /**
     * Data, UI and listeners are rebuilt on every start, so returning from the massage screen
     * re-reads the treatment data and resets the pager.
     */
    override fun onStart() {
        super.onStart()
        initLuna3TreatmentData()
        initUI()
        mViewModelGlobal.getMediaContent()
        setListeners()
    }

    /**
     * Copies isSubscription, subscription and plans from the list entry whose serialNumber
     * matches. If the list is null or has no match, targetDevice is left unchanged.
     */
    private fun refreshDevicesSubscription(devices: MutableList<Device>?, targetDevice: Device) {
        devices?.let {
            it.firstOrNull { it.serialNumber == targetDevice.serialNumber }
                ?.run {
                    targetDevice.isSubscription = isSubscription
                    targetDevice.subscription = subscription
                    targetDevice.plans = plans
                }
        }
    }

    private fun initUI() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)
            .titleText.text = getUiStringText(lunaArgs?.functionNameKey)
        // deviceColor holds the product colour, while the progress button uses a fixed colour
        // resource instead.
        deviceColor = requireContext().getProductColor(device.osProductId)
        buttonColor = ContextCompat.getColor(requireContext(), R.color.color_323F49)
        fillAdapter()
        // The first three components are passed as red, green and blue with alpha 125, about half
        // opacity, so the progress track is a translucent version of the button colour.
        val colors = buttonColor.int2Rgb()
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment).setProgressBackColor(
            Color.argb(
                125,
                colors[0],
                colors[1],
                colors[2]
            )
        )
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
            .setProgressColor(buttonColor)
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
            .setButtonColor(buttonColor)
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
            .setSafeOnClickListener {
                onStartClicked()
            }
        // The lock overlay stores the id of the treatment at clickedPosition, or null if that
        // index is out of range. parseRefreshView uses it to reselect the same treatment after a
        // subscription refresh. An unknown subscription (null) triggers a refresh; otherwise the
        // plan chooser opens.
        requireView().findViewById<RelativeLayout>(R.id.rlLockTreatment)
            .setSafeOnClickListener {
                mViewModelGlobal.clickTreatmentId =
                    mViewModelGlobal.treatmentList.getOrNull(mViewModelGlobal.clickedPosition)?.id
                if (device.isSubscription == null) {
                    getNorverexList()
                } else {
                    FaqCareNavHostActivity.start(
                        requireActivity(),
                        com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
                        bundleOf(
                            "device" to device,
                            "source" to "treatment",
                            "entranceSource" to "premium treatment mode"
                        )
                    )
                }
            }


        // Unregistering before registering keeps each onStart from adding another copy of the same
        // callback.
        requireView().findViewById<ViewPager2>(R.id.view_pager_massage)
            .unregisterOnPageChangeCallback(onPageChangeCallback)
        requireView().findViewById<ViewPager2>(R.id.view_pager_massage)
            .registerOnPageChangeCallback(onPageChangeCallback)
        setViews()
    }

    /**
     * The tabs are hidden when there is exactly one treatment, and INVISIBLE keeps their space in
     * the layout. Selection is reset to the first page. With an empty list the selected info
     * becomes null and setUpMassagesData does nothing.
     */
    private fun fillAdapter() {
        if (mViewModelGlobal.treatmentList.size == 1) {
            requireView().findViewById<TabLayout>(R.id.tab_layout).visibility =
                View.INVISIBLE
        } else {
            requireView().findViewById<TabLayout>(R.id.tab_layout).visibility =
                View.VISIBLE
        }
        massageAdapter.device = device
        massageAdapter.data = mViewModelGlobal.treatmentList
        mViewModelGlobal.mLuna3ClickedLuna3TreatmentInfo = mViewModelGlobal.treatmentList.firstOrNull()
        mViewModelGlobal.clickedPosition = 0
        setUpMassagesData()
        if (device.isSubscription == null) {
            getNorverexList()
        }
    }

    /**
     * Runs only when the view model's list holds at least one membership treatment. The first
     * lambda shows the loading overlay. The second reconnects and, once the device is ready, hides
     * the overlay and refreshes the filtered list.
     */
    private fun getNorverexList(){
        //check membership to get norverex list
        val membership = mViewModelGlobal.treatmentList.firstOrNull { it.isMembership() }
        membership?.run {
            mViewModelGlobal.getNorverexList(devicesList, {
                showFullScreenLoading()
            }, {
                // launchWhenResumed suspends until the lifecycle is RESUMED, so the reconnection
                // and the view refresh are not run while the fragment is stopped.
                lifecycleScope.launchWhenResumed {
                    initDeviceConnect(
                        device,
                        DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V2,
                        lunaArgs?.functionNameKey,
                        devicesList
                    ) {
                        mViewModelGlobal.connectionViewState.mutate {
                            copy(connectionState = ConnectionState.DeviceReady)
                        }
                        hideFullScreenLoading()
                        parseRefreshView()
                    }
                }
            })
        }
    }

     /**
      * Filters again, because new subscription data can change which membership treatments are
      * kept, and then reselects the treatment stored in clickTreatmentId. Example: with three
      * items and the id at index 2, page 2 is selected; if the id is missing, indexOfFirst gives
      * -1 and page 0 is used.
      */
     internal fun parseRefreshView(){
         filterTreatments()
         val index = mViewModelGlobal.treatmentList.indexOfFirst {
             it.id == mViewModelGlobal.clickTreatmentId
         }.let {
             if ((0 until mViewModelGlobal.treatmentList.size).contains(it)){
                 it
                  }else{
               0
             }
         }
         mViewModelGlobal.clickedPosition = index
         mViewModelGlobal.mLuna3ClickedLuna3TreatmentInfo = mViewModelGlobal.treatmentList.getOrNull(index)
         setUpMassagesData(index)
         massageAdapter.data = mViewModelGlobal.treatmentList
         // setCurrentItem fires onPageSelected only if the page actually changes; the selection
         // fields are therefore set directly above rather than left to the callback.
         requireView().findViewById<ViewPager2>(R.id.view_pager_massage).setCurrentItem(index)
          mViewModelGlobal.getMediaContent()
    }

    /**
     * On each page change, the background and lock UI are updated first, then the download
     * monitors of the previous treatment are cleared. After that the new selection is stored, the
     * button is restored from the remembered progress of this position (-1 when unknown), and the
     * content list is rebuilt for the new treatment.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setUpMassagesData(position)
            mViewModelGlobal.clearDownLoadMonitors()
            mViewModelGlobal.mLuna3ClickedLuna3TreatmentInfo =
                massageAdapter.data[position] as Luna3Treatment
            mViewModelGlobal.clickedPosition = position
            setButtonState(downloadProgressMap.get(position) ?: -1)
            mViewModelGlobal.addToContentListByDownloadReference()
        }
    }

    /**
     * The fallback background is picked by the first device check that matches, in the order
     * shown, so the order matters if more than one check is true. The default index 0 is used when
     * the pager is first filled.
     */
    private fun setUpMassagesData(index: Int = 0) {
        val defaultBg = if (device.isLuna4plus()) {
            R.drawable.img_luna4_plus_treatment_bg
        } else if (device.isLuna4Men()) {
            R.drawable.img_luna4men_treatment_bg
        } else if (device.isLuna4()) {
            R.drawable.img_luna4_treatment_bg
        } else if (device.isLuna3()) {
            R.drawable.img_luna_3_treatment_bg
        } else {
            R.drawable.img_luna_3p_treatment_bg
        }
        mViewModelGlobal.treatmentList.getOrNull(index)?.apply {
            // The EMS switch is saved as true only when EMSSwitch equals 1; a null value counts as
            // 0 and is saved as false. These values are stored in shared preferences for use by
            // other screens.
            CommonPreferencesUtil.saveValue("LUNA_SHOW_EMS_SWITCH", (EMSSwitch ?: 0) == 1)
            CommonPreferencesUtil.saveValue("LUNA_EMS_STOP_CMD", EMSStopCmd ?: "")
            // The default image is used as placeholder, error and fallback, so a device-specific
            // background shows while loading or when the treatment image cannot be shown.
            Glide.with(requireContext()).load(bgImage ?: "")
                .placeholder(defaultBg)
                .error(defaultBg)
                .fallback(defaultBg)
                .into(requireView().findViewById<AppCompatImageView>(R.id.iv_bg))
            //Set membership UI
            setupMembershipTreatmentStyle(this)
        }
    }

    /**
     * Chooses between the start button and the lock overlay. A membership treatment is unlocked if
     * any device in devicesList has an active subscription, or, when none does, if this device is
     * marked testing == 1. Non-membership treatments always show the start button.
     */
    private fun setupMembershipTreatmentStyle(treatment: Luna3Treatment) {
        if (treatment.isMembership()) {
            val targetDevice = devicesList?.firstOrNull { it.isSubscriptionActive() }
                ?: device
            if (targetDevice.isSubscriptionActive() || targetDevice.testing == 1) {
                requireView().findViewById<ProgressButton>(R.id.button_start_treatment)?.visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlLockTreatment)?.visibility =
                    View.INVISIBLE
            } else {
                requireView().findViewById<ProgressButton>(R.id.button_start_treatment)?.visibility =
                    View.INVISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlLockTreatment)?.visibility =
                    View.VISIBLE
            }
        } else {
            requireView().findViewById<ProgressButton>(R.id.button_start_treatment)?.visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlLockTreatment)?.visibility =
                View.INVISIBLE
        }
    }

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)
            .setClickListenersLeft {
                onBackPressed()
            }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed and added again by the next onViewCreated.
     */
    private fun setObservers() {
        with(mViewModelGlobal) {
            viewState.observe(viewLifecycleOwner, Observer { state ->
                render(state)
            })
            errorMessageEvent.observe(viewLifecycleOwner, { event ->
                Log.d(getString(R.string.popup_error), event)
            })
            noMediaContentEvent.observe(
                viewLifecycleOwner,
                { event ->
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_content_problem)
                    )
                })
            connectionViewState.observe(
                viewLifecycleOwner,
                { connectionViewState ->
                    render(connectionViewState)
                })

            batteryViewState.observe(viewLifecycleOwner, { batteryViewState ->
                batteryViewState.batteryLevel?.let {
                    render(it)
                }
            })

            // Each non-empty emission launches a new subscribeProgress coroutine in the view's
            // lifecycle scope; these coroutines are cancelled when the view is destroyed.
            contentList.observe(viewLifecycleOwner,
                { contents ->
                    contents?.run {
                        if (isNotEmpty()) {
                            viewLifecycleOwner.lifecycleScope.launch { subscribeProgress(this@run) }
                        }
                    }
                })
        }
    }

    /**
     * Unknown shows the not-available state. Any other level is read as a Value and also written
     * to the static GlobalAllDevicesFragment.BATTERY_LEVEL, which is shared with that screen.
     */
    private fun render(batteryLevel: BatteryLevel) {
        if (batteryLevel == BatteryLevel.Unknown) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .batteryView?.setNotAvailableState()
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(
                (batteryLevel as BatteryLevel.Value).batteryLevel
            )
            GlobalAllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    /**
     * Progress 100 means the media is fully downloaded. In that case, a disconnected device is
     * reconnected first, and the ready callback from onViewCreated opens the massage screen
     * because hasNavigate is true. Any other progress starts the download. The press is logged in
     * both cases.
     */
    private fun onStartClicked() {
        val isButtonEnable =
            requireView().findViewById<ProgressButton>(R.id.button_start_treatment).progress == 100
        if (isButtonEnable) {
            hasNavigate = true
            if (!BleManager.getInstance().isConnected(device.mac)) {
                doConnectDevice()
            } else {
                openMassageScreen()
            }
        } else {
            startDownload()
        }
        mViewModelGlobal.firebaseLog(isButtonEnable)
    }

    private fun startDownload() {
        mViewModelGlobal.startDownload()
    }

    /**
     * hasNavigate is cleared first, so later ready callbacks do not navigate again. Navigation
     * needs both the massage info and the media content; the audio, subtitle and circular audio
     * parts are passed even when null. Otherwise an error popup appears, and its ok button leaves
     * this screen.
     */
    private fun openMassageScreen() {
        hasNavigate = false
        val clickedTreatment = mViewModelGlobal.mLuna3ClickedLuna3TreatmentInfo
        val navInfo = clickedTreatment?.toLuna3MassageInfo()
        val navMediaInfo = mViewModelGlobal.getMediaContentForClicked()
        val audioContentForClicked = mViewModelGlobal.getAudioContentForClicked()
        val subTitleContentForClicked = mViewModelGlobal.getSubTitleContentForClicked()
        val circularAudioContentForClicked = mViewModelGlobal.getCircularAudioContentForClicked()

        if (navInfo != null && navMediaInfo != null) {
            navigate(
                R.id.action_globalTelinkLuna3PlusTreatmentFragment_to_globalTelinkLuna3PlusMassageFragment,
                Luna3FamilyMassageData.createLuna3MassageBundleWithAudio(
                    device,
                    navInfo,
                    navMediaInfo,
                    audioContentForClicked,
                    clickedTreatment,
                    subTitleContentForClicked,
                    circularAudioContentForClicked,
                    lunaArgs
                )
            )
        } else {
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )
        }
    }

    /**
     * Only DeviceReady has an effect: it enables remote control and reads the battery level. Every
     * other state is ignored here.
     */
    private fun render(renderViewState: ConnectionViewState) {
        when (renderViewState.connectionState) {
            is ConnectionState.DeviceReady -> {
                mViewModelGlobal.setRemoteControl(true)
                mViewModelGlobal.readBatteryLevel()
            }
            is ConnectionState.Disconnected -> {
            }
            else -> {}
        }
    }

    /**
     * Shows the disconnect popup only when no popup from this fragment is already showing; ok
     * dismisses it and leaves the screen through navigateBack.
     */
    private fun showDialogDisconnect() {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance { dialog, tag ->
                tag?.run {
                    showDialogDisconnectButtonClick(dialog, this)
                }
            }
            val title = getString(R.string.popup_error)
            val msg = getString(R.string.error_device_disconnected)
            popUpFragment.dialogBasic(
                title,
                msg
            )
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    internal fun showDialogDisconnectButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                if (!dialog.isStateSaved) {
                    dialog.dismissAllowingStateLoss()
                } else {
                    dialog.dismissAllowingStateLoss()
                }
                navigateBack()
            }
        }
    }

    /**
     * Maps a pager position to a download percentage. onPageSelected reads it to restore the
     * button, and a missing key is treated as -1.
     */
    val downloadProgressMap = mutableMapOf<Int, Int>()
    private fun render(renderViewState: Luna3AdvancedViewState) {
        when (renderViewState) {
            is Luna3AdvancedViewState.Loading -> {
            }
            is Luna3AdvancedViewState.Content -> {
                // The received media content is stored in the view model and the content list is
                // rebuilt for the treatment selected now.
                val mediaContents = renderViewState.mediaContent
                mViewModelGlobal.luna3MediaContent = (mediaContents)
                mViewModelGlobal.addToContentListByDownloadReference()
            }

            is Luna3AdvancedViewState.Error -> {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_content_problem)
                )
            }
        }
    }

    private fun setViews() {
        setMassageViews()
    }

    private fun setMassageViews() {
        setMassageView()
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Maps a progress value to the button. For -1 or 0, the button shows the downloading text at 0
     * while a download runs, or the download text at -1 otherwise. For 100 it shows the start
     * text. Any other value is shown only during a download; otherwise it resets to -1. Example:
     * 45 while downloading shows 45.
     */
    internal fun setButtonState(myProgress: Int) {
        if (myProgress == -1 || myProgress == 0) {
            if (mViewModelGlobal.isDownLoadStatus()) {
                requireView()
                    .findViewById<ProgressButton>(R.id.button_start_treatment)
                    ?.setText(getString(R.string.downloading_treatment))

                requireView()
                    .findViewById<ProgressButton>(R.id.button_start_treatment)
                    ?.setProgress(0)
            } else {
                requireView()
                    .findViewById<ProgressButton>(R.id.button_start_treatment)
                    ?.setText(getString(R.string.download_treatment))

                requireView()
                    .findViewById<ProgressButton>(R.id.button_start_treatment)
                    ?.setProgress(-1)
            }
        } else if (myProgress == 100) {
            requireView()
                .findViewById<ProgressButton>(R.id.button_start_treatment)
                ?.setText(getString(R.string.start_treatment1))

            requireView()
                .findViewById<ProgressButton>(R.id.button_start_treatment)
                ?.setProgress(100)
        } else {
            if (mViewModelGlobal.isDownLoadStatus()) {
                requireView()
                    .findViewById<ProgressButton>(R.id.button_start_treatment)
                    ?.setText(getString(R.string.downloading_treatment))

                requireView()
                    .findViewById<ProgressButton>(R.id.button_start_treatment)
                    ?.setProgress(myProgress)
            } else {
                requireView()
                    .findViewById<ProgressButton>(R.id.button_start_treatment)
                    ?.setText(getString(R.string.download_treatment))

                requireView()
                    .findViewById<ProgressButton>(R.id.button_start_treatment)
                    ?.setProgress(-1)
            }
        }
    }

    private fun setMassageView() {
        requireView().findViewById<ViewPager2>(R.id.view_pager_massage).apply {
            adapter = massageAdapter
            // Keeps up to three pages on each side of the current one created, so swiping between
            // nearby treatments does not rebuild them.
            offscreenPageLimit = 3
        }
        // The previous mediator is detached before a new one is attached, because initUI runs on
        // every onStart and otherwise two mediators would drive the same TabLayout.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tab_layout),
            requireView().findViewById(R.id.view_pager_massage)
        ) { tab, _ ->
            //do nothing
        }
        tabLayoutMediator?.attach()
    }


    /**
     * Returns the average of the values, truncated toward zero. Example: 40 and 80 give 60, and 40
     * and 79 give 59. For an empty map, 0.0 / 0 is NaN and NaN.toInt() is 0.
     */
    internal fun getProgress(map: Map<String, Long>): Int {
        var sum = 0.0
        map.entries.forEach { downloadProgress ->
            sum += downloadProgress.value.toDouble()
        }
        return (sum / map.size).toInt()
    }

    /**
     * The popup is made non-cancelable, so it can only be closed with its button, and ok also
     * leaves the screen through onDialogButtonClick.
     */
    private fun showMessage(title: String, msg: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment =
                PopUpFragment.newInstance { dialog, tag ->
                    tag?.run {
                        onDialogButtonClick(dialog, this)
                    }
                }
            popUpFragment.dialogBasic(title, msg)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    /**
     * Dismisses both the stored popup and the dialog passed by the callback, then leaves through
     * onBackPressed, which also turns off remote control.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                popUpFragment.dismissAllowingStateLoss()
                dialog.dismissAllowingStateLoss()
                onBackPressed()
            }
        }
    }

    /**
     * Works like showMessage, except that ok only closes the popup and the user stays on this
     * screen.
     */
    private fun showWarningMessage(title: String, msg: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment =
                PopUpFragment.newInstance { dialog, tag ->
                    tag?.run {
                        onWarningDialogButtonClick(dialog, this)
                    }
                }
            popUpFragment.dialogBasic(title, msg)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    internal fun onWarningDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                popUpFragment.dismissAllowingStateLoss()
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * A screen opened from a push owns its device connection. It resets the shared battery level
     * to 0, disconnects and finishes the whole activity. Otherwise it only pops this destination
     * off the navigation stack.
     */
    private fun navigateBack() {
        if (fromPush) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = 0
            //disconnect the device opened from a push
            disconnectDevice()
            activity?.finish()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Remote control is turned off before leaving, on both the push path and the normal back path.
     */
    override fun onBackPressed() {
        mViewModelGlobal.setRemoteControl(false)
        navigateBack()
    }

    /**
     * The cleanup runs before super.onDestroyView, while requireView still returns the view, so
     * the page callback can be unregistered. It also stops the monitors and battery notifications
     * and closes any open popup with dismissAllowingStateLoss.
     */
    override fun onDestroyView() {
        mViewModelGlobal.unregisterMonitor()
        requireView().findViewById<ViewPager2>(R.id.view_pager_massage)
            .unregisterOnPageChangeCallback(onPageChangeCallback)
        mViewModelGlobal.stopBatteryLevelNotifications()
        if (popUpFragment.isAdded) popUpFragment.dismissAllowingStateLoss()
        super.onDestroyView()
    }

}
