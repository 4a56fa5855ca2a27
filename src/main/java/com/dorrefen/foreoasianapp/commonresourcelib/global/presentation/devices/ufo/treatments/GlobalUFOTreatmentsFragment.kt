/*
 * Shows a UFO device's treatments and lets the user pick one, save it to the device or start it.
 * onViewCreated either reuses a device already held by this fragment, with the enter transition
 * postponed, or restores one from the arguments. initializeTreatmentPage then sets up the view
 * model, device connection, listeners, views and observers, in that order. Treatment lists
 * arriving from the view model are filtered by action type and drawn either as a single pager
 * (exactly one item) or as a pager driven by a scaled gallery strip. Tapping start connects first,
 * starts a selected treatment, or offers to save an unselected one through a hint dialog.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.clj.fastble.BleManager
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoSheetMaskBean
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseConnectDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GalleryLayoutManager
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ScaleTransformer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.loadTreatmentDeviceOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenSize
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.Else
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class GlobalUFOTreatmentsFragment :
    GlobalBaseConnectDeviceFragment() {
    private val args by navArgs<GlobalUFOTreatmentsFragmentArgs>()
    private val treatmentDeviceToken: String by lazy {
        args.treatmentDeviceToken
    }
    private val fromPush: Boolean by lazy {
        args.fromPush
    }
    /**
     * Fragment fields outlive the view while the fragment sits on the back stack, so onViewCreated
     * treats an initialized device as a return visit and skips restoring it from the arguments.
     */
    lateinit var device: Device
    internal val treatmentId: String? by lazy {
        args.treatmentId
    }
    private val ufoArgs by lazy {
        args.ufoArgs
    }
    /**
     * Built from a copy of the ufoArgs list, so adding the device for push launches leaves the
     * arguments untouched; also handed to initDeviceConnect.
     */
    private var devicesList: MutableList<Device>? = null
    private var disconnectDeviceDialog: PopUpFragment? = null
    private var showBottomDialog: BottomSheetDialog? = null
    private var saveHintDialog: PopUpFragment? = null
    /**
     * True when the rendered list has exactly one item; decides whether start, save and scroll use
     * view_pager_treatments with ufoTreatmentAdapter or view_pager with the detail and type
     * adapters.
     */
    private var isLayoutStyleV1 = false
    /**
     * Set when start is tapped; if the device is not yet connected, the connect callback in
     * initializeTreatmentPage replays the click while this is still true, and viewActionStartClick
     * clears it.
     */
    private var unHandleClickStart = false
    /**
     * Remembered by key so a re-render or a gallery selection can find the same treatment again at
     * its new index.
     */
    private var currentSelectTreatment: UfoTreatmentsItem? = null
    lateinit var mViewModelGlobal: GlobalUFOTreatmentsViewModel
    private var ufoTreatmentsDetailAdapter: UFOTreatmentsDetailAdapter? = null
    private var galleryLayoutManager: GalleryLayoutManager? = null
    private var treatmentsTypeAdapter: UFOTreatmentsTypeAdapter? = null
    private var ufoTreatmentAdapter: UfoTreatmentAdapter? = null
    /**
     * Replaced by a fresh instance on every showMessage call; its buttons go to
     * onDialogButtonClick.
     */
    private var popUpFragment =
        PopUpFragment.newInstance(this::onDialogButtonClick)
    /**
     * Swallows the first gallery selection callback after each render, so the initial selection
     * made by attaching the strip does not move the pager; renderViewPage sets it back to true.
     */
    private var isInit = true
    /**
     * True from initialization until the first renderViewPage finishes; other code reads and
     * writes it through the accessor pair below.
     */
    internal var isRecycleViewFirstLoad = true
    fun isRecycleViewFirstLoad() = isRecycleViewFirstLoad
    fun setRecycleViewFirstLoad(recycleViewFirstLoad: Boolean) {
        isRecycleViewFirstLoad = recycleViewFirstLoad
    }

    /**
     * Forwards every page change to the view model; postValue delivers it to observers on the main
     * thread later, not synchronously.
     */
    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModelGlobal.viewPagerPositionStatus.postValue(position)
            }
        }
    /**
     * True only on a return visit; lets treatments render at once instead of waiting for RESUMED
     * and makes startReturnTransitionWhenReady resume the postponed transition.
     */
    var isReturnTransitionPostponed: Boolean = false

    override fun initLayoutResId(): Int {
        return R.layout.global_ufo_treatments_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // Return visit: the transition waits for layout, but postponeEnterTransition with a
        // timeout starts it anyway after RETURN_TRANSITION_TIMEOUT_MILLIS (1000 ms) if rendering
        // is slow.
        if (::device.isInitialized) {
            isReturnTransitionPostponed = true
            postponeEnterTransition(RETURN_TRANSITION_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            initializeTreatmentPage(device)
            return
        }
        // First visit: the restore runs in a view-lifecycle coroutine, so it is cancelled if the
        // view goes away. When no device can be restored an error popup is shown and the page is
        // never initialized, which leaves mViewModelGlobal unset.
        viewLifecycleOwner.lifecycleScope.launch {
            val restoredDevice = requireArguments().loadTreatmentDeviceOrNull()
            if (restoredDevice == null) {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_app_problem),
                )
                return@launch
            }
            initializeTreatmentPage(restoredDevice)
        }
    }

    /**
     * Order matters here: the view model must exist before initView reads its mutableMap and
     * before initObserve subscribes, and device must be set before initListener and initView use
     * it.
     */
    private fun initializeTreatmentPage(restoredDevice: Device) {
        isRecycleViewFirstLoad = true
        devicesList = ufoArgs?.devicesList?.toMutableList() ?: ArrayList()
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(
            GlobalUFOTreatmentsViewModel::class.java
        )
        // On a return visit the held device is kept; restoredDevice is then that same object.
        if (!::device.isInitialized) {
            device = restoredDevice
        }
        // Push launches add the device to the list and pass the list to loadCacheRecerlyList.
        if (fromPush) {
            devicesList?.add(device)
            GetNorverexListUseCase.loadCacheRecerlyList(devicesList)
        }
        mViewModelGlobal.initDevice(device, treatmentId)
        queryTreatments()
        // The callback may run later: a returned device replaces the current one and is reloaded
        // only while the root view still exists. Either way DeviceReady is posted, which the
        // connection observer answers by clearing/writing treatments and reading battery, and a
        // pending start click is replayed.
        initDeviceConnect(
            device, args.actionType, args.functionNameKey, devicesList,
        ) { igniteConnectedDevice ->
            if (igniteConnectedDevice != null) {
                device = igniteConnectedDevice
                if (view?.findViewById<ConstraintLayout>(R.id.ufoRootView) != null) {
                    mViewModelGlobal.initDevice(igniteConnectedDevice, treatmentId)
                    queryTreatments()
                }
            }
            mViewModelGlobal.connectionStateEvent.mutate { it.copy(connectionState = ConnectionState.DeviceReady) }
            if (unHandleClickStart && view != null) viewActionStartClick()
        }
        initListener()
        initView()
        initObserve()
    }

    /**
     * Lets other code ask for the device without triggering the lateinit exception before it is
     * set.
     */
    internal fun treatmentDeviceOrNull(): Device? = if (::device.isInitialized) device else null

    /**
     * The two lambdas show the full-screen loader before the query and hide it afterwards.
     */
    private fun queryTreatments() {
        mViewModelGlobal.queryAllTreatments({ showFullScreenLoading() }, { hideFullScreenLoading() })
    }

    override fun onDestroyView() {
        // The view model is missing when the device restore failed, so unregistering is guarded.
        if (::mViewModelGlobal.isInitialized){
            mViewModelGlobal.unregisterMonitor()
        }
        popUpFragmentDismiss(saveHintDialog)
        popUpFragmentDismiss(disconnectDeviceDialog)
        showBottomDialog?.dismiss()
        // Unregistered before super.onDestroyView so requireView still returns the view that the
        // callback was registered on.
        requireView().findViewById<ViewPager2?>(R.id.view_pager)
            .unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    private fun popUpFragmentDismiss(dialogFragment: DialogFragment?) {
        // Dismissing only dialogs that are added avoids acting on ones never shown; allowing state
        // loss lets this run after state is saved.
        if (dialogFragment != null && dialogFragment.isAdded) dialogFragment.dismissAllowingStateLoss()
    }

    private fun initView() {
        // Users cannot swipe the detail pager; it moves only through the gallery strip and code.
        requireView().findViewById<ViewPager2?>(R.id.view_pager).isUserInputEnabled = false
        // The boolean tells the adapter whether this page was opened for sheet treatments.
        ufoTreatmentsDetailAdapter = UFOTreatmentsDetailAdapter(
            this,
            device,
            treatmentDeviceToken,
            DeviceNavigateUtils.PAGE_SHEET_TREATMENTS == args.actionType,
            args.actionType
        )
        requireView().findViewById<ViewPager2?>(R.id.view_pager).adapter =
            ufoTreatmentsDetailAdapter
        // Example for a 1080 px screen: item width 216, padding 540 (screen centre), strip height
        // 216 / 0.9036 ≈ 239 px; the select frame below also gets width 216.
        val screenWidth = getScreenSize(activity)[0]
        val width = screenWidth / 5
        val padding = screenWidth / 2
        requireView().findViewById<RecyclerView?>(
            R.id.view_recycler_list
        ).layoutParams.height = (width / TREATMENTS_WIDTH_HEIGHT_RATIO).toInt()
        val list = mViewModelGlobal.mutableMap
        treatmentsTypeAdapter = UFOTreatmentsTypeAdapter(width, list).apply {
            // Scrolls the tapped item so its left edge lands at padding - width / 2. With width
            // 216 and padding 540, an item at x = 500 scrolls by 500 - 432 = 68 px and ends up
            // centred under the frame.
            setOnItemClickListener { _, view, _ ->
                val position1 = IntArray(2)
                view.getLocationOnScreen(position1)
                requireView().findViewById<RecyclerView?>(R.id.view_recycler_list)
                    .smoothScrollBy(position1[0] - (padding - width / 2), 0)
            }
        }
        requireView().findViewById<RecyclerView?>(R.id.view_recycler_list).adapter =
            treatmentsTypeAdapter
        galleryLayoutManager = GalleryLayoutManager(0).apply {
            setItemTransformer(ScaleTransformer())
        }
        galleryLayoutManager?.apply {
            setCallbackInFling(false)
            // The position indexes the detail adapter's dataList, which renderViewPage fills with
            // the same list as the strip, so both stay aligned.
            setOnItemSelectedListener { _, _, position ->
                if (!isInit) {
                    val data =
                        ufoTreatmentsDetailAdapter?.dataList?.get(position)?.ufoTreatmentsItem
                    currentSelectTreatment = data
                    smoothScroll2SelectItem()
                } else
                    isInit = false
            }
        }
        requireView().findViewById<View?>(R.id.view_select_frame).apply {
            layoutParams.width = width
        }
    }

    private fun initObserve() {
        mViewModelGlobal.viewState.observe(viewLifecycleOwner, Observer(this::render))
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner, Observer {
            showMessage(getString(R.string.popup_error), it)
        })
        mViewModelGlobal.allStateTreatmentsLiveData.observe(
            viewLifecycleOwner,
            Observer { allStateTreatments ->
                if (allStateTreatments!!.isEmpty()) {
                    lifecycleScope.launch {
                        showFullScreenLoading()
                    }
                    return@Observer
                }
                // On a return visit rendering runs immediately so the postponed transition can
                // start; otherwise it waits until the fragment is resumed.
                if (isReturnTransitionPostponed) {
                    renderTreatments(allStateTreatments)
                } else {
                    lifecycleScope.launchWhenResumed {
                        renderTreatments(allStateTreatments)
                    }
                }

            })
        mViewModelGlobal.connectionStateEvent.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state.connectionState) {
                    is ConnectionState.Disconnected -> {}
                    is ConnectionState.DeviceReady -> {
                        // Once the device is ready, treatments are cleared and rewritten and the
                        // battery level is read; every other connection state is ignored here.
                        mViewModelGlobal.clearAndWriteTreatment()
                        mViewModelGlobal.readBatteryLevel()
                    }
                    else -> {}
                }
            })
    }

    /**
     * Splits the list into sheet masks and the rest; items with no ufoTreatmentsItem count as the
     * rest. Example: [maskA, B, C] renders [maskA] on the sheet page (one item, V1) and [B, C]
     * elsewhere (V2).
     */
    fun renderTreatments(allStateTreatments: List<SelectUfoTreatmentsItem>) {
        val sheetMaskList = ArrayList<SelectUfoTreatmentsItem>()
        val treatmentList = ArrayList<SelectUfoTreatmentsItem>()
        // 遍历 allStateTreatments
        for (treatment in allStateTreatments) {
            val ufoTreatmentsItem = treatment.ufoTreatmentsItem
            // 检查条件
            if (ufoTreatmentsItem != null && ufoTreatmentsItem.isSheetMask) {
                sheetMaskList.add(treatment)
            } else {
                treatmentList.add(treatment)
            }
        }
        if (DeviceNavigateUtils.PAGE_SHEET_TREATMENTS == args.actionType) {
            renderViewPage(sheetMaskList)
        } else {
            renderViewPage(treatmentList)
        }
    }

    private fun refreshDevicesSubscription(devicesList: List<Device>?, device: Device) {
        // Copies subscription data from the first list entry with the same serial number; with no
        // match or no list the device is left as is.
        devicesList?.firstOrNull { it.serialNumber == device.serialNumber }?.apply {
            device.isSubscription = isSubscription
            device.subscription = subscription
            device.plans = plans
        }
    }

    private fun renderViewPage(maskList: List<SelectUfoTreatmentsItem>) {
        // Keeps the previously chosen treatment in view: if its key sits at index 3 the pager
        // opens there, and when nothing matches it opens at 0.
        val pagerFirstSelectPosition = maskList.indexOfFirst {
            it.ufoTreatmentsItem?.key == currentSelectTreatment?.key
        }.takeIf { it != -1 } ?: 0
        isLayoutStyleV1 = maskList.size == 1
        requireView().run {
            findViewById<ConstraintLayout>(R.id.layoutStyleV1).setVisible(isLayoutStyleV1)
            findViewById<ConstraintLayout>(R.id.layoutStyleV2).setVisible(!isLayoutStyleV1)
            findViewById<AppCompatImageView>(R.id.view_image_bg_treatment)
                .setVisible(isLayoutStyleV1)
            if (isLayoutStyleV1) {
                findViewById<GlobalToolbar>(R.id.toolbar).setBackgroundColor(Color.TRANSPARENT)
                // Created once and reused; later renders only swap its list.
                if (ufoTreatmentAdapter == null) {
                    ufoTreatmentAdapter =
                        UfoTreatmentAdapter(requireContext(), mViewModelGlobal.mutableMap)
                }
                ufoTreatmentAdapter?.setList(maskList)
                findViewById<ViewPager2?>(R.id.view_pager_treatments).adapter = ufoTreatmentAdapter
            } else {
                findViewById<GlobalToolbar>(R.id.toolbar).apply {
                    setBackgroundColor(Color.WHITE)
                    elevation = this@GlobalUFOTreatmentsFragment.dip2px(2).toFloat()
                }
                // Both V2 adapters get the same list so pager pages and strip items share indices.
                ufoTreatmentsDetailAdapter?.dataList = maskList
                treatmentsTypeAdapter?.setNewData(maskList.toMutableList())

                // A null layoutManager means the gallery has not been attached yet; later renders
                // leave the existing attachment alone.
                if (findViewById<RecyclerView>(R.id.view_recycler_list).layoutManager == null) {
                    galleryLayoutManager?.attach(
                        findViewById<RecyclerView?>(R.id.view_recycler_list),
                        pagerFirstSelectPosition,
                    )
                }
                val dataList = ufoTreatmentsDetailAdapter?.dataList
                // Keeping as many off-screen pages as there are items keeps every detail page
                // alive while switching.
                if (dataList != null && dataList.size > 0) {
                    requireView().findViewById<ViewPager2?>(R.id.view_pager).offscreenPageLimit =
                        dataList.size
                }
                findViewById<ViewPager2?>(R.id.view_pager).adapter = ufoTreatmentsDetailAdapter
                findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(
                    pagerFirstSelectPosition,
                    false,
                )
            }
        }
        // Marks the first load done and re-arms isInit so the next gallery selection callback is
        // ignored.
        isRecycleViewFirstLoad = false
        isInit = true
        startReturnTransitionWhenReady()
    }

    private fun startReturnTransitionWhenReady() {
        // Only return visits postpone the transition, so there is nothing to resume otherwise.
        if (!isReturnTransitionPostponed) {
            return
        }
        // Resume the postponed transition once the page has been laid out
        OneShotPreDrawListener.add(requireView().findViewById<ConstraintLayout>(R.id.ufoRootView)) {
            startPostponedEnterTransition()
        }
    }

    private fun initListener() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)
            .titleText.text = getUiStringText(args.functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }
        requireView().findViewById<ViewPager2?>(R.id.view_pager)
            .registerOnPageChangeCallback(onPageChangeCallback)
        // Unconnected devices trigger a connection and leave the click pending in
        // unHandleClickStart instead of starting anything.
        requireView().findViewById<View?>(R.id.view_action_start).setOnClickListener {
            unHandleClickStart = true
            if (!BleManager.getInstance().isConnected(device.mac)) {
                doConnectDevice()
                return@setOnClickListener
            }
            viewActionStartClick()
        }
    }

    /**
     * Clears the pending flag first so a replay from the connect callback runs only once. A
     * selected item is scrolled to and started; an unselected one enters the save flow, where
     * isFull is true only when exactly 8 items in the relevant adapter are selected.
     */
    private fun viewActionStartClick() {
        unHandleClickStart = false
        if (isLayoutStyleV1) {
            val treatmentItems = ufoTreatmentAdapter?.data ?: return
            val item =
                treatmentItems.getOrNull(requireView().findViewById<ViewPager2?>(R.id.view_pager_treatments).currentItem)
                    ?: return
            if (item.select) {
                item.ufoTreatmentsItem?.let {
                    smoothScroll2SelectItemByPosition(requireView().findViewById<ViewPager2?>(R.id.view_pager_treatments).currentItem)
                    startTreatments(it)
                }
            } else {
                ufoTreatmentAdapter?.data?.let { data ->
                    val selectCount = data.count { it.select }
                    onSaveAction(selectCount == 8, item)
                }
            }
        } else {
            // The currentItem < size check keeps the lookup inside dataList.
            val size = ufoTreatmentsDetailAdapter?.dataList?.size ?: return
            if (requireView().findViewById<ViewPager2?>(R.id.view_pager).currentItem < size) {
                val currentItem =
                    ufoTreatmentsDetailAdapter?.dataList?.get(requireView().findViewById<ViewPager2?>(
                        R.id.view_pager
                    ).currentItem)
                if (currentItem?.select == true) {
                    currentItem.ufoTreatmentsItem?.let {
                        smoothScroll2SelectItemByPosition(requireView().findViewById<ViewPager2?>(R.id.view_pager).currentItem)
                        startTreatments(it)
                    }
                } else {
                    if (currentItem != null) {
                        treatmentsTypeAdapter?.data?.let { data ->
                            val selectCount = data.count { it.select }
                            onSaveAction(selectCount == 8, currentItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the custom mode fragment only when the page is not the sheet page, the device is a UFO2
     * or UFO3 series device, and the detail pager shows page 2; every other case navigates to the
     * secure-the-mask screen. Exceptions thrown here are caught and the page stays as it is.
     */
    fun startTreatments(ufoTreatmentsItem: UfoTreatmentsItem) {
        try {
            val isCustomPage = DeviceNavigateUtils.PAGE_SHEET_TREATMENTS != args.actionType
            val isUFO2 = isCustomPage && mViewModelGlobal.device.isUFO2Series()
            val isUFO3 = isCustomPage && mViewModelGlobal.device.isUFO3Series()
            val isCustomModeView =
                requireView().findViewById<ViewPager2?>(R.id.view_pager).currentItem == 2 && (isUFO2 || isUFO3)
            if (isCustomModeView) {
                ufoTreatmentsDetailAdapter?.mCustomModeFragment?.startTreatmentRunStatus()
            } else {
                actionMaskSettingScreenFragmentToSecureTheMaskFragment(ufoTreatmentsItem)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Unknown battery shows the not-available state; any other level is read as
     * BatteryLevel.Value, shown in the toolbar and also stored in
     * GlobalAllDevicesFragment.BATTERY_LEVEL.
     */
    private fun render(state: UFOTreatmentsViewState) {
        requireView().run {
            when (state.batteryLevel) {
                BatteryLevel.Unknown -> {
                    this.findViewById<GlobalToolbar>(R.id.toolbar).batteryView
                        ?.setNotAvailableState()
                }
                else -> {
                    this.findViewById<GlobalToolbar>(R.id.toolbar).batteryView
                        ?.setBatteryLevel((state.batteryLevel as BatteryLevel.Value).batteryLevel)
                    GlobalAllDevicesFragment.BATTERY_LEVEL = (state.batteryLevel as BatteryLevel.Value).batteryLevel
                }
            }
        }
    }

    /**
     * isFull picks the full message over the add message; the "positive" and "cancel" tags are
     * handled by saveHintDialogButtonClick.
     */
    private fun showSaveHintDialog(isFull: Boolean) {
        saveHintDialog = PopUpFragment.newInstance(this::saveHintDialogButtonClick)
        saveHintDialog?.setTitle(getString(R.string.ufo_treatment_detail_alert_title))
        saveHintDialog?.setLine(true)
        saveHintDialog?.setMessage(getString(if (isFull) R.string.ufo_treatment_detail_full_alert_message else R.string.ufo_treatment_detail_add_alert_message))
        saveHintDialog?.addButton1(
            "positive",
            getString(R.string.confirm)
        )
        saveHintDialog?.addButton3(
            "cancel",
            getString(R.string.video_tutorial_permission_negative_button)
        )
        saveHintDialog?.setCancelable(true)
        saveHintDialog?.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Compatibility is decided by whether the item's compatible_devices contains the name derived
     * from the device type. A compatible item opens the save hint dialog and yields NotDoElse; an
     * incompatible one yields DoElse, and result.elseLet carries the not-supported error message.
     */
    private fun onSaveAction(isFull: Boolean, currentEntity: SelectUfoTreatmentsItem) {
        val compatibleDeviceNameByDeviceType =
            UfoSheetMaskBean.convertCompatibleDeviceNameByDeviceType(device.deviceType)
        currentEntity.ufoTreatmentsItem?.let {
            val contains = it.compatible_devices.contains(compatibleDeviceNameByDeviceType)
            val result: Else = if (contains) {
                mViewModelGlobal.viewModelScope.launch { showSaveHintDialog(isFull) }
                NotDoElse(contains)
            } else {
                DoElse(contains)
            }
            result.elseLet {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.barcode_ufo_mini_mask_not_supported_message),
                )
            }
        }
    }

    /**
     * Only the "positive" tag acts; whatever the tag, the dialog is dismissed at the end.
     */
    fun saveHintDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "positive" -> {
                // When the device is neither ready nor getting ready, the disconnect dialog is
                // shown instead and kept so onDestroyView can dismiss it.
                if (mViewModelGlobal.isReadyOrGettingReady()) {
                    // The item is taken from whichever pager the current layout style uses;
                    // getOrNull keeps the V1 lookup inside the list.
                    val treatmentsItemBean =
                        if (isLayoutStyleV1) ufoTreatmentAdapter?.data?.getOrNull(
                            requireView().findViewById<ViewPager2?>(R.id.view_pager_treatments).currentItem
                        ) else ufoTreatmentsDetailAdapter?.dataList?.get(
                            requireView().findViewById<ViewPager2?>(R.id.view_pager).currentItem
                        )
                    treatmentsItemBean?.let { currentEntity ->
                        currentEntity.ufoTreatmentsItem?.let { item ->
                            currentSelectTreatment = item
                            // On a non-null result the list is queried again and the saved
                            // treatment is started; currentSelectTreatment, set just above, lets
                            // the re-render land on it.
                            mViewModelGlobal.insertOrUpdateUserTreatment(
                                device.deviceType,
                                item,
                                null
                            ) {
                                it?.apply {
                                    mViewModelGlobal.queryAllTreatments({ showFullScreenLoading() }, { hideFullScreenLoading() })
                                    treatmentsTypeAdapter?.apply {
                                        for (i in 0 until data.size) {
                                            data[i].select
                                        }
                                    }
                                    mViewModelGlobal.viewModelScope.launch {
                                        startTreatments(item)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    disconnectDeviceDialog = disconnectDeviceDialog()
                }
            }
        }
        dialog.dismissAllowingStateLoss()
    }

    /**
     * V1 has only the single pager; V2 moves the detail pager and scrolls the strip to the same
     * index.
     */
    private fun smoothScroll2SelectItemByPosition(position: Int) {
        if (isLayoutStyleV1) {
            requireView().findViewById<ViewPager2?>(R.id.view_pager_treatments)
                .currentItem = position
        } else {
            requireView().findViewById<ViewPager2?>(R.id.view_pager)
                .currentItem = position
            requireView().findViewById<RecyclerView?>(R.id.view_recycler_list)
                .smoothScrollToPosition(position)
        }
    }

    /**
     * Finds the strip index whose key matches currentSelectTreatment; the loop does not stop
     * early, so the last match wins and no match gives 0. Example: keys [a, b, c] with b selected
     * gives index 1.
     */
    private fun smoothScroll2SelectItem() {
        val adapter = treatmentsTypeAdapter ?: return
        var index = 0
        for (i in 0 until adapter.data.size) {
            val key = adapter.data[i].ufoTreatmentsItem?.key
            if (key == currentSelectTreatment?.key) {
                index = i
            }
        }
        if (view?.findViewById<ViewPager2>(R.id.view_pager) != null) {
            requireView().findViewById<ViewPager2?>(R.id.view_pager)
                .currentItem = index
            val recyclerView = requireView().findViewById<RecyclerView?>(R.id.view_recycler_list)
            // Posting the strip scroll lets it run after the pager change has been laid out; it
            // rechecks the view because it may be gone by then.
            recyclerView?.post {
                view?.findViewById<RecyclerView>(R.id.view_recycler_list)
                    ?.smoothScrollToPosition(index)
            }
        }
    }

    private fun showMessage(title: String, message: String) {
        popUpFragment =
            PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(
            title, message
        )
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag dismisses; other tags are ignored.
     */
    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press its "ok" button, handled by
     * disconnectButtonClick.
     */
    private fun disconnectDeviceDialog(): PopUpFragment {
        val popUpFragment = PopUpFragment.newInstance(this::disconnectButtonClick)
        popUpFragment.setTitle(resources.getString(R.string.warning_no_internet))
        popUpFragment.setLine(true)
        popUpFragment.setMessage(resources.getString(R.string.connection_lost))
        popUpFragment.addButton1(
            "ok",
            resources.getString(R.string.device_registration_bluetooth_permission_button)
        )
        popUpFragment.setCancelable(false)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        return popUpFragment
    }

    /**
     * Push launches reset the shared battery level to 0, disconnect and finish the activity;
     * otherwise the back stack is popped to the all-devices screen, which stays on the stack.
     */
    fun disconnectButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> if (fromPush) {
                GlobalAllDevicesFragment.BATTERY_LEVEL = 0
                disconnectDevice()
                activity?.finish()
            } else {
                findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
            }
        }
    }

    /**
     * The target screen gets the treatment key, push flag, ufoArgs and device token under these
     * bundle keys.
     */
    private fun actionMaskSettingScreenFragmentToSecureTheMaskFragment(ufoTreatmentsItem: UfoTreatmentsItem) {
        navigate(
            R.id.action_ufotreatmentsfragment_to_secureTheMaskFragment, bundleOf(
                "treatmentKey" to ufoTreatmentsItem.key,
                "from_push" to fromPush,
                "ufoArgs" to args.ufoArgs,
                "treatment_device_token" to treatmentDeviceToken
            )
        )
    }

    /**
     * Mirrors the disconnect dialog: push launches reset battery, disconnect and finish the
     * activity; otherwise one screen is popped.
     */
    override fun onBackPressed() {
        if (fromPush) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = 0
            disconnectDevice()
            activity?.finish()
            return
        }
        findNavController().popBackStack()
    }

    companion object {
        /**
         * Upper bound on how long a return visit waits before the postponed enter transition
         * starts.
         */
        private const val RETURN_TRANSITION_TIMEOUT_MILLIS = 1_000L
        /**
         * The strip height is item width divided by this ratio, so the strip is slightly taller
         * than one item is wide.
         */
        const val TREATMENTS_WIDTH_HEIGHT_RATIO = 0.903614457831325F
    }
}
