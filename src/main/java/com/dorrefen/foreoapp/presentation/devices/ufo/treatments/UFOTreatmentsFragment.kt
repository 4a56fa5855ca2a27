/*
 * Shows a device's treatments as a horizontal gallery strip of type items above a paged detail
 * view, and starts or saves the treatment the user picks. onViewCreated creates the view model and
 * asks it to load every treatment. The allStateTreatmentsLiveData observer then splits the result
 * into sheet-mask and other lists according to the navigation action type, and gives the same list
 * to both adapters, so a list index, a strip position and a pager page all refer to the same
 * entry. Strip selection and the start button drive the pager. Starting an unselected entry goes
 * through a save dialog and the view model before it navigates, and onDestroyView closes the
 * dialogs held here.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GalleryLayoutManager
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ScaleTransformer
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenSize
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.ufo_treatments_fragment.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UFOTreatmentsFragment : BaseAuthFragment() {
    /**
     * Supplies device and actionType; an actionType equal to PAGE_SHEET_TREATMENTS switches the
     * screen to mask-only mode.
     */
    internal val args: UFOTreatmentsFragmentArgs by navArgs()
    private lateinit var viewModel: UFOTreatmentsViewModel
    private var treatmentsTypeAdapter: UFOTreatmentsTypeAdapter? = null
    private var ufoTreatmentsDetailAdapter: UFOTreatmentsDetailAdapter? = null
    /**
     * True right after a list is bound; the next gallery selection callback only clears it, so a
     * rebind does not overwrite currentSelectTreatment with the first item.
     */
    internal var isInit = true//标记是不是刚进来

    /**
     * Replaced with a fresh instance by each showMessage call.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    private var saveHintDialog: PopUpFragment? = null
    private var disconnectDeviceDialog: PopUpFragment? = null
    private var galleryLayoutManager: GalleryLayoutManager? = null
    /**
     * Matched by key in smoothScroll2SelectItem to find which index to scroll to; null until a
     * gallery selection after init or a confirmed save.
     */
    private var currentSelectTreatment: UfoTreatmentsItem? = null
    private var showBottomDialog: BottomSheetDialog? = null

    companion object {
        const val TREATMENTS_WIDTH_HEIGHT_RATIO = 0.90361446f//宽高比
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(UFOTreatmentsViewModel::class.java)
        // initDevice runs before queryAllTreatments, as it does again in the empty-result retry.
        viewModel.initDevice(args.device)
        viewModel.queryAllTreatments(
            showLoading = { showFullScreenLoading() },
            hideLoading = { hideFullScreenLoading() }
        )
        // The list observer does its work in launchWhenResumed, so by the time it touches the
        // adapters initView has already created them.
        initListener()
        initObserve()
        initView()
    }

    override fun initLayoutResId(): Int = R.layout.ufo_treatments_fragment

    override fun onDestroyView() {
        // Unregisters the page callback registered in initListener and closes the stored dialogs
        // before the view goes away.
        viewModel.unregisterMonitor()
        popUpFragmentDismiss(saveHintDialog)
        popUpFragmentDismiss(disconnectDeviceDialog)
        showBottomDialog?.dismiss()
        view_pager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    /**
     * Dismisses only a dialog that is currently added, and allows state loss so it also works
     * after state has been saved.
     */
    private fun popUpFragmentDismiss(dialogFragment: DialogFragment?) {
        dialogFragment?.run {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun initView() {
        // Swipes are disabled, so pages change only through setCurrentItem calls from strip
        // selection, the start button or smoothScroll2SelectItem.
        view_pager.isUserInputEnabled = false
        ufoTreatmentsDetailAdapter = UFOTreatmentsDetailAdapter(
            this,
            args.device,
            DeviceNavigateUtils.PAGE_SHEET_TREATMENTS == args.actionType
        )
        view_pager.adapter = ufoTreatmentsDetailAdapter
        val screenSize = getScreenSize(activity)
        val itemWidthSize = screenSize[0] / 5//取第一项宽度为 屏幕宽度的五分之一
        val centerScreenX = screenSize[0] / 2
        // Example: on a 1080 px wide screen an item is 216 px wide, the centre is x=540, and the
        // strip height is 216 / 0.90361446, about 239 px.
        view_recycler_list.layoutParams.height = (itemWidthSize / TREATMENTS_WIDTH_HEIGHT_RATIO).toInt()
        treatmentsTypeAdapter = UFOTreatmentsTypeAdapter(itemWidthSize, viewModel.mutableMap)
        treatmentsTypeAdapter?.run {
            setOnItemClickListener { _, view, _ ->
                val centerList = IntArray(2)
                view.getLocationOnScreen(centerList)
                //获取view距离屏幕中心的偏移量
                val offset = centerList[0] - (centerScreenX - itemWidthSize / 2)
                view_recycler_list.smoothScrollBy(offset, 0)
            }
        }

        view_recycler_list.adapter = treatmentsTypeAdapter
        //滚动效果处理
        galleryLayoutManager = GalleryLayoutManager(RecyclerView.HORIZONTAL)
        galleryLayoutManager?.attach(view_recycler_list)
        galleryLayoutManager?.setItemTransformer(ScaleTransformer())
        galleryLayoutManager?.setCallbackInFling(false)
        galleryLayoutManager?.setOnItemSelectedListener(object : GalleryLayoutManager.OnItemSelectedListener {
            override fun onItemSelected(recyclerView: RecyclerView, view: View?, position: Int) {
                // After a rebind, the first callback only resets isInit, so the scroll below
                // returns to the previously selected key.
                if (!isInit) {
                    currentSelectTreatment = ufoTreatmentsDetailAdapter?.dataList?.get(position)?.ufoTreatmentsItem
                } else {
                    isInit = false
                }
                smoothScroll2SelectItem()
            }
        })

        // Matches one item's width so the frame outlines exactly the centred item.
        view_select_frame.layoutParams.width = itemWidthSize
    }

    private fun initObserve() {
        viewModel.viewState.observe(viewLifecycleOwner, Observer<UFOTreatmentsViewState> { viewState ->
            render(viewState)
        })
        viewModel.errorMessageEvent.observe(viewLifecycleOwner, Observer {
            showMessage(getString(R.string.popup_error), it)
        })

        viewModel.allStateTreatmentsLiveData.observe(viewLifecycleOwner, Observer<List<SelectUfoTreatmentsItem>> { allStateTreatments ->
            if (allStateTreatments.isNotEmpty()) {
                lifecycleScope.launchWhenResumed {
                    val maskTreatments = ArrayList<SelectUfoTreatmentsItem>()        // mask类型的treatments
                    val otherTreatments = ArrayList<SelectUfoTreatmentsItem>()       //其他类型的treatments
                    allStateTreatments.forEach {
                        // Entries without a ufoTreatmentsItem always go to the other list.
                        if (null != it.ufoTreatmentsItem) {
                            if ((it.ufoTreatmentsItem as UfoTreatmentsItem).isSheetMask) {
                                maskTreatments.add(it)
                            } else {
                                otherTreatments.add(it)
                            }
                        } else {
                            otherTreatments.add(it)
                        }
                    }

                    // Both adapters receive the same list object, which keeps strip positions and
                    // pager pages on the same indices.
                    if (DeviceNavigateUtils.PAGE_SHEET_TREATMENTS == args.actionType) {
                        ufoTreatmentsDetailAdapter?.dataList = maskTreatments
                        treatmentsTypeAdapter?.setList(maskTreatments)
                    } else {
                        treatmentsTypeAdapter?.setList(otherTreatments)
                        ufoTreatmentsDetailAdapter?.dataList = otherTreatments
                    }
                    //设置view_pager最大的页面显示数
                    ufoTreatmentsDetailAdapter?.dataList?.size?.run {
                        // ViewPager2 rejects a limit below 1, hence the size check; a positive
                        // size keeps every page alive.
                        if (this > 0) view_pager.offscreenPageLimit = this
                    }
                    // Reassigning the adapter rebinds every page to the new list, and isInit is
                    // set so the gallery's next selection callback keeps currentSelectTreatment.
                    view_pager.adapter = ufoTreatmentsDetailAdapter
                    isInit = true
                }
            } else {
                // On an empty result, waits 5000 ms, then re-inits the device and queries again;
                // each further empty result schedules another retry. This uses the fragment's
                // lifecycleScope rather than the view's.
                lifecycleScope.launch {
                    delay(5000)
                    viewModel.initDevice(args.device)
                    viewModel.queryAllTreatments(
                        showLoading = { showFullScreenLoading() },
                        hideLoading = { hideFullScreenLoading() }
                    )
                }
            }
        })

        viewModel.connectionStateEvent.observe(viewLifecycleOwner, Observer { viewState ->
            when (viewState.connectionState) {
                is ConnectionState.Disconnected -> {
                    // Kept in a field so onDestroyView can dismiss it.
                    disconnectDeviceDialog = disconnectDeviceDialog()
                }
                else -> {}
            }
        })
    }

    private fun initListener() {
        toolbar.titleText.isAllCaps = true
        toolbar.setClickListenersLeft {
            findNavController().popBackStack()
        }
        view_pager.registerOnPageChangeCallback(onPageChangeCallback)
        view_action_start.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Despite its name this holds the list size; it guards the index read below.
                val currentPosition = ufoTreatmentsDetailAdapter?.dataList?.size
                if (currentPosition != null) {
                    if (view_pager.currentItem < currentPosition) {
                        val currentEntity = ufoTreatmentsDetailAdapter?.dataList?.get(view_pager.currentItem)
                        if (currentEntity != null) {
                            // An already selected entry starts at once. Otherwise the number of
                            // selected strip items decides the save prompt, with exactly 8
                            // choosing the full-list message.
                            when (currentEntity.select) {
                                true -> {
                                    currentEntity.ufoTreatmentsItem?.let {
                                        smoothScroll2SelectItemByPosition(view_pager.currentItem)
                                        startTreatments(it)
                                    }
                                }
                                else -> {
                                    val currentSize =
                                        treatmentsTypeAdapter?.data?.filter { t -> t.select }?.size

                                    if (currentSize != null) {
                                        onSaveAction(currentSize == 8, currentEntity)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * In sheet-mask mode, and on devices outside the UFO2 series, this always navigates to the
     * secure-the-mask screen. On a UFO2-series device at pager index 2 it starts the adapter's
     * customModeFragment instead.
     */
    internal fun startTreatments(ufoTreatmentsItem: UfoTreatmentsItem) {
        try {
            if (DeviceNavigateUtils.PAGE_SHEET_TREATMENTS != args.actionType) {
                if (viewModel.device.isUFO2Series()) {
                    if (view_pager.currentItem == 2) {
                        ufoTreatmentsDetailAdapter?.customModeFragment?.startTreatmentRunStatus()
                    } else {
                        actionMaskSettingScreenFragmentToSecureTheMaskFragment(ufoTreatmentsItem)
                    }
                } else {
                    actionMaskSettingScreenFragmentToSecureTheMaskFragment(ufoTreatmentsItem)
                }
            } else {
                actionMaskSettingScreenFragmentToSecureTheMaskFragment(ufoTreatmentsItem)
            }
        } catch (e: Exception) {
        }
    }

    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // postValue hands the position to the view model's LiveData asynchronously.
                viewModel.viewPagerPositionStatus.postValue(position)
            }
        }

    private fun render(viewState: UFOTreatmentsViewState) {
        // Any level other than Unknown is read as BatteryLevel.Value and also copied into the
        // shared AllDevicesFragment.BATTERY_LEVEL.
        when (viewState.batteryLevel) {
            is BatteryLevel.Unknown -> {
                toolbar.batteryView?.setNotAvailableState()
            }
            else -> {
                toolbar.batteryView?.setBatteryLevel((viewState.batteryLevel as BatteryLevel.Value).batteryLevel)
                AllDevicesFragment.BATTERY_LEVEL =
                    (viewState.batteryLevel as BatteryLevel.Value).batteryLevel
            }
        }
    }

    /**
     * The buttons are tagged "positive" and "cancel"; saveHintDialogButtonClick acts only on
     * "positive", and the dialog is dismissed for either tag.
     */
    internal fun showSaveHintDialog(isFull: Boolean) {
        saveHintDialog = PopUpFragment.newInstance(::saveHintDialogButtonClick)
        saveHintDialog?.title = getString(R.string.ufo_treatment_detail_alert_title)
        saveHintDialog?.line = true
        saveHintDialog?.message = if (isFull) getString(R.string.ufo_treatment_detail_full_alert_message) else getString(R.string.ufo_treatment_detail_add_alert_message)
        saveHintDialog?.addButton1(getString(R.string.video_tutorial_permission_positive_button), "positive")
        saveHintDialog?.addButton3(getString(R.string.video_tutorial_permission_negative_button), "cancel")
        saveHintDialog?.setCancelable(true)
        saveHintDialog?.show(childFragmentManager, "PopUpFragment")
    }

    internal fun onSaveAction(isFull: Boolean, currentEntity: SelectUfoTreatmentsItem) {
        // Maps the device type to the string looked up in compatible_devices; any other type
        // yields null.
        val devicesType = when (args.device.deviceType) {
            DeviceType.Ufo -> {
                "ufo"
            }
            DeviceType.UfoMini -> {
                "ufo_mini"
            }
            DeviceType.Ufo2 -> {
                "ufo_2"
            }
            DeviceType.UfoMini2 -> {
                "ufo_mini_2"
            }
            else -> {
                null
            }
        }
        currentEntity.ufoTreatmentsItem?.let { ufoTreatmentsItem ->
            if (ufoTreatmentsItem.compatible_devices.contains(devicesType)) {
                viewModel.viewModelScope.launch {
                    showSaveHintDialog(isFull)
                }
            } else {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.barcode_ufo_mini_mask_not_supported_message)
                )
            }
        }
    }

    // region PopUp
    private fun saveHintDialogButtonClick(dialog: DialogFragment, tag: String) {
        // On confirm, with the device ready, saves the current page's item through the view model.
        // When the save returns an item, it reloads the list and starts the treatment after 1200
        // ms; without a ready device, it shows the disconnect dialog.
        if (tag == "positive") {
            if (viewModel.isReadyOrGettingReady()) {
                val currentEntity =
                    ufoTreatmentsDetailAdapter?.dataList?.get(view_pager.currentItem)
                currentEntity?.ufoTreatmentsItem?.let { ufoTreatmentsItem ->
                    currentSelectTreatment = ufoTreatmentsItem
                    viewModel.insertOrUpdateUserTreatment(
                        args.device.deviceType,
                        ufoTreatmentsItem,
                        null
                    ) { userTreatmentsItem ->
                        if (userTreatmentsItem != null) {
                            // Triggers allStateTreatmentsLiveData again, so the observer rebinds
                            // both adapters with fresh data.
                            viewModel.queryAllTreatments({ showFullScreenLoading() }, { hideFullScreenLoading() })
                            treatmentsTypeAdapter?.data?.run {
                                for (index in indices) {
                                    if (this[index].select) {

                                    }
                                }
                            }
                            viewModel.viewModelScope.launch {
                                delay(1200)
                                startTreatments(ufoTreatmentsItem)
                            }
                        }
                    }
                }
            } else {
                disconnectDeviceDialog = disconnectDeviceDialog()
            }
        }
        dialog.dismissAllowingStateLoss()
    }

    internal fun smoothScroll2SelectItemByPosition(position: Int) {
        // Moves pager and strip to the same index, relying on the shared list order.
        view_pager.setCurrentItem(position, true)
        view_recycler_list.smoothScrollToPosition(position)
    }

    private fun smoothScroll2SelectItem() {
        var selectedIndex = 0
        treatmentsTypeAdapter?.run {
            // The last key match wins, and with no match the index stays 0. While
            // currentSelectTreatment is null, an item whose ufoTreatmentsItem or key is null also
            // matches.
            for (index in data.indices) {
                if (data[index].ufoTreatmentsItem?.key == currentSelectTreatment?.key) {
                    selectedIndex = index
                }
            }
            // The synthetic view lookups can return null once the view is gone, so each is checked
            // before use.
            if (null != view_pager) {
                view_pager.setCurrentItem(selectedIndex, true)

                if (null != view_recycler_list) {
                    // post defers the strip scroll until after pending layout work.
                    view_recycler_list.post {
                        view_recycler_list?.smoothScrollToPosition(selectedIndex)
                    }
                }
            }
        }
    }

    private fun showMessage(title: String, message: String) {
        // Builds a new dialog on every call and keeps it in popUpFragment.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag dismisses this dialog.
        if (tag == "ok") {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Not cancelable and has only an "ok" button, so the user can leave it only through
     * disconnectButtonClick.
     */
    private fun disconnectDeviceDialog(): PopUpFragment {
        val disconnectDialog = PopUpFragment.newInstance(::disconnectButtonClick)
        disconnectDialog.title = resources.getString(R.string.warning_no_internet)
        disconnectDialog.line = true
        disconnectDialog.message = resources.getString(R.string.connection_lost)
        disconnectDialog.addButton1(resources.getString(R.string.device_registration_bluetooth_permission_button), "ok")
        disconnectDialog.setCancelable(false)
        disconnectDialog.show(childFragmentManager, "PopUpFragment")
        return disconnectDialog
    }

    private fun disconnectButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        if (tag == "ok") {
            // Pops back to allDevicesFragment and keeps that destination on the stack.
            findNavController().popBackStack(R.id.allDevicesFragment, false)
        }
    }

    private fun actionMaskSettingScreenFragmentToSecureTheMaskFragment(ufoTreatmentsItem: UfoTreatmentsItem) {
        // Passes the device and the chosen treatment item to the secure-the-mask screen.
        navigate(UFOTreatmentsFragmentDirections.actionUfotreatmentsfragmentToSecureTheMaskFragment(args.device, ufoTreatmentsItem))
    }
    // endregion
}
