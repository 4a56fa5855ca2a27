/*
 * Shows a swipeable pager of treatments for a Bear-family device and turns the selected page into
 * either a download or a jump to the treatment settings screen. onViewCreated reads the device and
 * action strings from the arguments. It then runs init, setListeners and setObservers in that
 * order, because the listeners and observers depend on the adapter and ViewModel that init sets
 * up. The fragment shares selectPosition, clickTreatmentId and the download-state list with its
 * ViewModel. Connection readiness comes back through connectionStateLiveData. The hasNavigate flag
 * ties a Start press to the later device-ready callback, so the screen still navigates when it had
 * to connect first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseConnectDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.adapter.TreatmentAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean.CommonAdvancedViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean.ContentDataAndDownloadState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean.TreatmentBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getDownloadProgressString
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.global_bear_family_advanced_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlobalBearFamilyAdvancedFragment : GlobalBaseConnectDeviceFragment() {

    /**
     * Assigned only in initUI, so parseRefreshView and anything else that touches the adapter must
     * run after init.
     */
    private lateinit var treatmentsAdapter: TreatmentAdapter

    // ViewModel
    lateinit var mViewModelGlobal: GlobalBearFamilyAdvancedViewModel

    private val args: GlobalBearFamilyAdvancedFragmentArgs by navArgs()

    /**
     * Lazily read from the navigation args and may be null; every use goes through safe calls.
     */
    private val bearArgs: BearNavArgs? by lazy {
        args.bearArgs
    }

    /**
     * Set only the first time onViewCreated runs, thanks to the isInitialized guard, so a
     * recreated view keeps the same device object and the same action strings.
     */
    lateinit var device: Device
    var actionType: String? = null
    var actionData: String? = null
    /**
     * When true, init makes sure the device is in devicesList, and going back disconnects the
     * device and finishes the activity instead of popping the back stack.
     */
    private var fromPush = false
    private var devicesList: MutableList<Device>? = null
    /**
     * Set when Start is pressed on a downloaded treatment. The connection-ready callback in init
     * navigates only while this is true, and navigateToSettingsScreen clears it first, so each
     * press yields at most one navigation.
     */
    private var hasNavigate = false

    // Fragments
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    override fun initLayoutResId(): Int = R.layout.global_bear_family_advanced_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // Scoped to this fragment, so the treatment list and selection live as long as the
        // fragment, not just its view.
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)[GlobalBearFamilyAdvancedViewModel::class.java]
        val arguments = arguments
        if (arguments != null) {
            fromPush = bearArgs?.fromPush ?: false
            // A missing list becomes an empty ArrayList, so later add and find calls always have a
            // list to work on.
            devicesList = (bearArgs?.devicesList as MutableList<Device>?) ?: arrayListOf()
            if (!::device.isInitialized) {
                device = args.device
                actionType = arguments.getSerializable("actionType") as? String
                actionData = arguments.getSerializable("actionData") as? String
                // Writes the action strings back into bearArgs, which is later passed on to the
                // settings screen.
                bearArgs?.targetIndex = actionType
                bearArgs?.targetResourceValue = actionData
            }
            val productId = device.osProductId
            val serialNumber = device.serialNumber
            Log.d("treatment.bear", "init-->productId:$productId serialNumber:$serialNumber isSubscription:${device.isSubscription}")
            // Both action strings are required. Without them no UI is built, and the error popup's
            // OK button navigates back.
            if (actionType != null && actionData != null) {
                init()
                setListeners()
                setObservers()
            } else {
                showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            }
        } else {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        }
    }

    internal fun init() {
        if (fromPush) {
            // Uses identity (===), not equality, so a different Device object with the same data
            // is still added.
            if (devicesList?.any { it === device } != true) {
                devicesList?.add(device)
            }
            GetNorverexListUseCase.loadCacheRecerlyList(devicesList)
        }
        // The callback marks the device ready, which makes the observer open remote control and
        // read the battery. It then finishes a pending Start press if one is waiting.
        initDeviceConnect(device, actionType, bearArgs?.functionNameKey, devicesList) {
            mViewModelGlobal.connectionStateLiveData.mutate {
                ConnectionState.DeviceReady
            }
            if (hasNavigate) {
                navigateToSettingsScreen()
            }
        }
        // Must come before initUI, because the adapter and the first page background are built
        // from treatmentList.
        mViewModelGlobal.initDevice(device, bearArgs, actionData)
        initUI(device)
    }

    private fun initUI(device: Device) {
        setTreatmentPageChange()
        treatmentsAdapter = TreatmentAdapter(requireContext(), mViewModelGlobal.treatmentList)
        treatmentsAdapter.updateDevice(device)
        view_pager_treatments.adapter = treatmentsAdapter
        view_pager_treatments.registerOnPageChangeCallback(onPageChangeCallback)
        // The empty configuration lambda leaves the tabs without text or icons, so the tab layout
        // only mirrors the pager position.
        TabLayoutMediator(tab_layout, view_pager_treatments) { _, _ ->
        }.attach()
        // A null isSubscription means the subscription state is not known yet, so the list is
        // fetched to learn it.
        if (device.isSubscription == null) {
            getNorverexList()
        }
    }

    private fun getNorverexList() {
        // The Norverex list is fetched only when some treatment is a membership one. Otherwise
        // nothing happens and no loading is shown.
        val membershipItem = mViewModelGlobal.treatmentList.firstOrNull { it.isMembership() }
        if (membershipItem != null) {
            mViewModelGlobal.getNorverexList(devicesList, {
                showFullScreenLoading()
            }, {
                // Deferred until the fragment is resumed, so the loading overlay is hidden and the
                // view refreshed only while the view is active.
                lifecycleScope.launchWhenResumed {
                    hideFullScreenLoading()
                    refreshDevicesSubscription(devicesList, device)
                    parseRefreshView()
                }
            })
        }
    }

    /**
     * Matches on serialNumber and copies the subscription fields onto the current device object.
     * With no match, or a null list, the device is left untouched.
     */
    private fun refreshDevicesSubscription(devices: List<Device>?, device: Device) {
        if (devices == null) {
            return
        }
        val find = devices.find {
            it.serialNumber == device.serialNumber
        }
        if (find != null) {
            device.isSubscription = find.isSubscription
            device.subscription = find.subscription
            device.plans = find.plans
        }
    }

    /**
     * Restores the page the user last pressed Start or the lock on. For example, if
     * clickTreatmentId is not in the list, indexOfFirst returns -1 and the page falls back to 0.
     * An empty list also ends at 0.
     */
    internal fun parseRefreshView() {
        // Parse the action data
        mViewModelGlobal.parseActionData()

        var index = mViewModelGlobal.treatmentList.indexOfFirst { it.id == mViewModelGlobal.clickTreatmentId }
        index = if (index < 0 || index >= mViewModelGlobal.treatmentList.size) {
            0
        } else {
            index
        }
        mViewModelGlobal.selectPosition = index

        setTreatmentPageChange(position = index)

        treatmentsAdapter.setList(mViewModelGlobal.treatmentList)
        view_pager_treatments.setCurrentItem(index)

        // Check if already downloaded the treatments.
        mViewModelGlobal.checkDataIsDownloaded(index)
    }

    /**
     * The Bear type gets its own fallback background, and every other type gets the mini one. An
     * out-of-range position changes nothing, not even the EMS levels.
     */
    private fun setTreatmentPageChange(position: Int = 0) {
        val treatmentBgImage = if (device.deviceType == DeviceType.Bear) {
            R.drawable.img_bg_treatment_bear
        } else {
            R.drawable.img_bg_treatment_bear_mini
        }
        mViewModelGlobal.treatmentList.getOrNull(position)?.let {
            // Stored on the ViewModel because navigateToSettingsScreen needs these levels and
            // navigates only when they are non-null.
            mViewModelGlobal.preflightEMSLevels = it.preflightEMSLevels
            view_image_bg_treatment?.run {
                Glide.with(requireContext())
                    .load(it.bgImage.orEmpty())
                    .placeholder(treatmentBgImage)
                    .fallback(treatmentBgImage)
                    .error(treatmentBgImage)
                    .into(this)
            }
            setupMembershipTreatmentStyle(it)
        }
    }

    /**
     * A membership treatment is unlocked if any device in devicesList has an active subscription,
     * or else the current one does, or if the chosen device has testing set to 1. For example, an
     * unsubscribed current device in a list that holds a subscribed one still shows Start.
     */
    private fun setupMembershipTreatmentStyle(treatment: TreatmentBean) {
        if (treatment.isMembership()) {
            val subscribedDevice = devicesList?.firstOrNull { it.isSubscriptionActive() } ?: device
            if (subscribedDevice.isSubscriptionActive() || subscribedDevice.testing == 1) {
                button_start_treatment?.visibility = View.VISIBLE
                rlLockTreatment?.visibility = View.INVISIBLE
            } else {
                button_start_treatment?.visibility = View.INVISIBLE
                rlLockTreatment?.visibility = View.VISIBLE
            }
        } else {
            button_start_treatment?.visibility = View.VISIBLE
            rlLockTreatment?.visibility = View.INVISIBLE
        }
    }

    /**
     * Available wins over downloading. Both non-progress states pass -1 to setProgress and stay
     * clickable, while a download in progress disables the button and shows its percentage.
     */
    private fun setButtonState(treatmentState: ContentDataAndDownloadState.TreatmentDownloadState) {
        if (treatmentState.available) {
            button_start_treatment?.isClickable = true
            button_start_treatment?.setProgress(-1)
            button_start_treatment?.text = getString(R.string.start_treatment1)
        } else if (treatmentState.downloading) {
            button_start_treatment?.isClickable = false
            button_start_treatment?.reset()
            button_start_treatment?.setProgress(treatmentState.downloadProgress)

            // Update the progress int the button
            button_start_treatment?.text = getDownloadProgressString(requireContext(), treatmentState.downloadProgress)
        } else {
            // not downloading now
            button_start_treatment?.isClickable = true
            button_start_treatment?.setProgress(-1)
            button_start_treatment?.text = getString(R.string.download_treatment)
        }
    }

    /**
     * Stops download monitoring and removes the page callback before the view goes away, so
     * neither touches a destroyed view.
     */
    override fun onDestroyView() {
        // Unregister the downLoadMonitors.
        mViewModelGlobal.unregisterMonitor()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        view_pager_treatments.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    //region ViewPager2 PageChangeCallback
    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // Updates the background and lock first, then clears the old page's download monitors
            // before switching selectPosition and checking the new page. This assumes
            // dataAndDownloadStateList has one entry per pager page.
            setTreatmentPageChange(position)

            // Clear the downLoadMonitors after changed page.
            mViewModelGlobal.clearDownLoadMonitors()
            mViewModelGlobal.selectPosition = position
            val treatmentAndDownloadState = mViewModelGlobal.dataAndDownloadStateList[position]
            val treatmentState = treatmentAndDownloadState.state
            setButtonState(treatmentState)
            mViewModelGlobal.checkDataIsDownloaded(position)
        }
    }
    //endregion

    //region Setup Listeners
    private fun setListeners() {
        // The title is looked up from the function name key carried in bearArgs.
        toolbar.titleText.text = getUiStringText(bearArgs?.functionNameKey)
        toolbar.titleText.isAllCaps = true
        toolbar.setClickListenersLeft {
            navigateBack()
        }
        button_start_treatment.setSafeOnClickListener {
            // Set action for the Start Treatment press
            loginCheckWhenStartClick {
                onStartTreatmentClicked()
            }
        }
        rlLockTreatment.setSafeOnClickListener {
            loginCheckWhenStartClick {
                jumpToFaqCareOrder()
            }
        }
    }

    private fun jumpToFaqCareOrder() {
        if (device.isSubscription == null) {
            getNorverexList()
            return
        }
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

    /**
     * Records the selected treatment's id before the login check, so a later parseRefreshView
     * reselects the same page. The block runs only on a successful check.
     */
    private fun loginCheckWhenStartClick(clickBlock: () -> Unit) {
        val treatmentBean = mViewModelGlobal.treatmentList.getOrNull(mViewModelGlobal.selectPosition)
        mViewModelGlobal.clickTreatmentId = treatmentBean?.id
        doLoginCheck2({
            clickBlock.invoke()
        }, {
            showFullScreenLoading()
        }, {
            hideFullScreenLoading()
        })
    }
    //endregion

    //region Setup Observer
    private fun setObservers() {
        // Get the connection state
        mViewModelGlobal.connectionStateLiveData.observe(viewLifecycleOwner, { connectionState ->
            when (connectionState) {
                is ConnectionState.Disconnected -> {
                }
                is ConnectionState.DeviceReady -> {
                    // Device is ready
                    // Request remote control for Bear
                    mViewModelGlobal.openRemoteControl()

                    // Get the Device battery info
                    mViewModelGlobal.readBatteryLevel()
                }
                else -> {}
            }
        })

        // Observe the Button state when update
        mViewModelGlobal.updateButtonStateLiveData.observe(viewLifecycleOwner, {
            // Reads the state of the selected page only, so updates for other pages show up once
            // the user pages to them.
            mViewModelGlobal.dataAndDownloadStateList[mViewModelGlobal.selectPosition].state.let {
                // Change the button state
                setButtonState(it)
            }
        })

        // Obtain the state and error message for the UI to use
        mViewModelGlobal.stateLiveData.observe(viewLifecycleOwner, {
            render(it)
        })
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner, { deviceList ->
            renderDeviceList(deviceList)
        })
    }

    /**
     * Runs whenever the shared user device list changes, copying fresh subscription data onto this
     * device and rebuilding the selection.
     */
    private fun renderDeviceList(deviceList: List<Device>) {
        // 在主线程处理
        lifecycleScope.launch(Dispatchers.Main) {
            refreshDevicesSubscription(deviceList, device)
            parseRefreshView()
        }
    }

    /**
     * Unknown shows the not-available state and stops there. Any other level is cast to a Value
     * and also stored in the shared BATTERY_LEVEL field.
     */
    private fun render(state: CommonAdvancedViewState) {
        if (state.batteryLevel == BatteryLevel.Unknown) {
            toolbar.batteryView?.setNotAvailableState()
            return
        }

        toolbar.batteryView?.setBatteryLevel((state.batteryLevel as BatteryLevel.Value).batteryLevel)
        GlobalAllDevicesFragment.BATTERY_LEVEL = (state.batteryLevel as BatteryLevel.Value).batteryLevel
    }
    //endregion

    private fun onStartTreatmentClicked() {
        val listSize = mViewModelGlobal.dataAndDownloadStateList.size
        val selectIndex = mViewModelGlobal.selectPosition
        // Guards against a selection outside the state list, for example when the list is still
        // empty. In that case nothing happens and nothing is logged.
        if (selectIndex >= 0 && selectIndex < listSize) {
            val treatmentAndDownloadState = mViewModelGlobal.dataAndDownloadStateList[mViewModelGlobal.selectPosition]
            val available = treatmentAndDownloadState.state.available

            // True means the treatment data has been downloaded
            if (available) {
                hasNavigate = true
                val bleManager = BleManager.getInstance()
                // If the BLE link is down, it reconnects first. The connection-ready callback from
                // init then sees hasNavigate and navigates.
                if (!bleManager.isConnected(device.mac)) {
                    doConnectDevice()
                } else {
                    navigateToSettingsScreen()
                }
            } else {
                startDownload()
            }

            // Log to Firebase
            mViewModelGlobal.firebaseLog(available)
        }
    }

    private fun startDownload() {
        // Blocks repeat taps. setButtonState makes the button clickable again once the ViewModel
        // posts a button update.
        button_start_treatment?.isClickable = false

        // Start downloading using the model
        mViewModelGlobal.startDownloading()
    }

    private fun navigateToSettingsScreen() {
        hasNavigate = false
        // A disconnected device shows a popup whose OK button leaves the screen.
        if (mViewModelGlobal.isDeviceConnectedAndReady()) {
            lifecycleScope.launchWhenResumed {
                // get the media content
                val treatmentAndDownloadState = mViewModelGlobal.dataAndDownloadStateList[mViewModelGlobal.selectPosition]
                // The cast assumes the selected item holds CommonTreatmentActionDataItem data. A
                // missing video URL becomes an empty string before the media lookup.
                val treatmentActionDataItem = treatmentAndDownloadState.actionDataItem as CommonTreatmentActionDataItem
                val videoUrl = treatmentActionDataItem.video ?: ""
                val mediaContent = mViewModelGlobal.getMediaContent(videoUrl)
                val preflightEMSLevels = mViewModelGlobal.preflightEMSLevels

                // If either value is missing, the coroutine ends silently and the user stays on
                // this screen.
                if (mediaContent != null && preflightEMSLevels != null) {
                    navigate(
                        GlobalBearFamilyAdvancedFragmentDirections.actionBearFamilyAdvancedFragmentToBearFamilySettingsFragment(
                            mViewModelGlobal.device,
                            treatmentActionDataItem.title ?: "",
                            mediaContent,
                            treatmentActionDataItem,
                            preflightEMSLevels,
                            bearArgs
                        )
                    )
                }
            }
        } else {
            showDisconnectedMessage(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
        }
    }

    private fun navigateBack() {
        if (fromPush) {
            // Leaving a screen opened from a push resets the shared battery value to 0 and drops
            // the BLE connection before finishing the host activity.
            GlobalAllDevicesFragment.BATTERY_LEVEL = 0
            disconnectDevice()
            activity?.finish()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onBackPressed() {
        navigateBack()
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        // Not cancelable, so the OK button is the only way out, and it navigates back.
        popUpFragment = PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    internal fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        // Only the ok tag is handled. Any other tag leaves the dialog showing.
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                navigateBack()
            }
        }
    }

    private fun showMessage(title: String, message: String) {
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the ok tag is handled. OK dismisses the dialog and leaves the screen, the same way
        // the back button does.
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                navigateBack()
            }
        }
    }
}
