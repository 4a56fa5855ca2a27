/*
 * Shows a UFO device's treatment menu in a MaskMenuView, lets the user reorder, remove and open
 * treatments, and sets its hot and cool temperatures. onViewCreated reads the "device" argument,
 * hands it to the view model, asks for the user's treatments and registers the observers. A
 * Content view state flows through renderByData into setUIData, which fills the menu, wires its
 * callbacks in setMaskMenuUI and pushes the list to the device in writeDeviceData. While that
 * write runs, a progress overlay blocks back and forward navigation. selectIndex is shared state:
 * it is saved on pause, clamped when the menu is rebuilt, set on item click and reset on removal.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.ufomask.MaskMenuView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.advancedmode.AdvancedModeViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.visible
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListDorrefenFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.Else
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.global_mask_setting_screen_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalUFOAdvancedFragment : BaseFragment() {
    /**
     * Assigned only when the "device" argument is a Device, and the listeners that read it are
     * registered only in that case.
     */
    private lateinit var device: Device
    private lateinit var mViewModelGlobal: GlobalUFOAdvancedViewModel
    /**
     * Index of the selected menu block. It survives a pause and rebuild because onPause stores it
     * and setMaskMenuUI restores it.
     */
    private var selectIndex: Int = 0
    /**
     * showMessage replaces this with a new dialog on every call, so the initial instance is only a
     * placeholder until then.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance { dialog, tag -> onDialogButtonClick(dialog, tag) }
    /**
     * Keeps the latest connection-lost dialog so onDestroyView can dismiss it along with the view.
     */
    private var disconnectDeviceDialog: PopUpFragment? = null

    override fun initLayoutResId(): Int = R.layout.global_mask_setting_screen_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(GlobalUFOAdvancedViewModel::class.java)
        // The menu view gets its repository before any menu list is handed to it by setUIData.
        maskMenuView.setContentRepository(mViewModelGlobal.contentRepository)
        (arguments?.getSerializable("device") as? Device)?.let {
            device = it
            mViewModelGlobal.initDevice(device)
            mViewModelGlobal.getDeviceUserTreatment()
            setListeners()
        } ?: run {
            showErrorDialog()
        }
        // The isInitialized check is needed because device stays unset when the argument is
        // missing; reading it then would throw UninitializedPropertyAccessException.
        if (::device.isInitialized && (device.isUFO2Series() || device.isUFO3Series())) {
            ivSetting.setVisible(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground asks the view model to stop a running treatment.
        mViewModelGlobal.stopTreatment()
    }

    override fun onPause() {
        super.onPause()
        // Stores the current block so the next menu rebuild in setMaskMenuUI selects the same one.
        selectIndex = maskMenuView.getSelectBlock()
    }

    override fun onStop() {
        // The view model's onDestroy runs on every stop, before the superclass call.
        mViewModelGlobal.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        // dismissAllowingStateLoss avoids an IllegalStateException when the view is torn down
        // after state has been saved.
        disconnectDeviceDialog?.dismissAllowingStateLoss()
        super.onDestroyView()
    }

    /**
     * Builds a non-cancelable connection-lost dialog. Each call creates a new dialog and
     * overwrites disconnectDeviceDialog, so only the latest one is dismissed in onDestroyView.
     */
    private fun disconnectDeviceDialog() {
        val popUpFragment: PopUpFragment =
            PopUpFragment.newInstance { dialog, tag -> disconnectButtonClick(dialog, tag) }
        popUpFragment.setTitle(resources.getString(R.string.warning_no_internet))
        popUpFragment.setLine(true)
        popUpFragment.setMessage(resources.getString(R.string.connection_lost))
        popUpFragment.addButton1(
            "ok",
            resources.getString(R.string.device_registration_bluetooth_permission_button)
        )
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        disconnectDeviceDialog = popUpFragment
    }

    /**
     * The "ok" button pops back to globalAllDevicesFragment with inclusive false, so that screen
     * stays on the stack and becomes visible.
     */
    fun disconnectButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> {
                findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
            }
        }
    }

    private fun setListeners() {

        // Kotlin picks the render overload from each LiveData's value type: state goes to the
        // battery renderer, viewState to the treatment-list renderer.
        mViewModelGlobal.state.observe(viewLifecycleOwner, {
            render(it!!)
        })
        mViewModelGlobal.viewState.observe(viewLifecycleOwner, {
            render(it)
        })
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), it)
        }
        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner, {
            // Only a Disconnected state opens the dialog; every other connection state is ignored
            // here.
            if (it.connectionState is ConnectionState.Disconnected) {
                disconnectDeviceDialog()
            }
        })
        mViewModelGlobal.hotSetEvent.observe(viewLifecycleOwner, { temp ->
            temp_hot_view.setTempType(CommonPreferencesUtil.getInt("temperature_unit_tag", 0))
            temp_hot_view.setDefault(temp)
        })
        mViewModelGlobal.coolSetEvent.observe(viewLifecycleOwner, { temp ->
            temp_cool_view.setTempType(CommonPreferencesUtil.getInt("temperature_unit_tag", 0))
            temp_cool_view.setDefault(temp)
        })
        mViewModelGlobal.notifyEvent.observe(viewLifecycleOwner) {
            // A 6-character string carries hot in chars 0–2 and cool in chars 4–6 as plain hex,
            // with chars 2–4 unused; for example "1E0028" gives hot 30 and cool 40. Any other
            // length reads chars 0–4 and 6–10 and maps them through
            // ConstantData.getTemperatureByMap, so it must hold at least 10 characters.
            val hotTemp = if (it.length == 6) {
                Utils.hex2Decimal(it.substring(0, 2))
            } else {
                ConstantData.getTemperatureByMap(
                    Utils.hex2Decimal(it.substring(0, 4))
                )
            }
            val coolTemp = if (it.length == 6) {
                Utils.hex2Decimal(it.substring(4, 6))
            } else {
                ConstantData.getTemperatureByMap(
                    Utils.hex2Decimal(it.substring(6, 10))
                )
            }
            // Soft version reading and error logging happen only while
            // RecordErrLogUseCase.errLogFlag is 0.
            if (RecordErrLogUseCase.errLogFlag == 0) {
                mViewModelGlobal.readSoftVersionAndRecordErrLog(hotTemp, coolTemp)
            }
            // The gradient row shows only when both values lie in 1..59; hot 30 and cool 40 show
            // it, while 0 or 60 on either side hides it.
            if (hotTemp in 1..59 && coolTemp in 1..59) {
                gradientHotTempView_ll.setVisible(true)
            } else {
                gradientHotTempView_ll.setVisible(false)
            }
        }
        toolbar.titleText.setAllCaps(true)
        toolbar.setClickListenersLeft {
            // Back is ignored while the progress overlay is visible, so a treatment write in
            // progress is not abandoned.
            if (!progress_view.isVisible) {
                popBackStack()
            }
        }

        ivSetting.setOnClickListener {
        }

        // Either slider sends the current hot and cool pair together, only for Ufo2 and Ufo3, and
        // only while the device is ready or getting ready.
        temp_hot_view.onProgressChanged = { _ ->
            when(device.deviceType){
                DeviceType.Ufo2, DeviceType.Ufo3 -> {
                    val hot = temp_hot_view.getValue()
                    val cool = temp_cool_view.getValue()
                    if (mViewModelGlobal.isReadyOrGettingReady()) {
                        mViewModelGlobal.writePtcTemperatureSet(hot, cool)
                    }
                }
                else -> {
                }
            }
        }
        temp_cool_view.onProgressChanged = { _ ->
            when(device.deviceType){
                DeviceType.Ufo2, DeviceType.Ufo3 -> {
                    val hot = temp_hot_view.getValue()
                    val cool = temp_cool_view.getValue()
                    if (mViewModelGlobal.isReadyOrGettingReady()) {
                        mViewModelGlobal.writePtcTemperatureSet(hot, cool)
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun showMessage(title: String, message: String) {
        popUpFragment =
            PopUpFragment.newInstance { dialog, tag -> onDialogButtonClick(dialog, tag) }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    private fun render(state: AdvancedModeViewState) {
        // Any level other than Unknown is cast to BatteryLevel.Value.
        if (state.batteryLevel != BatteryLevel.Unknown) {
            toolbar.batteryView?.visibility = View.VISIBLE

            toolbar.batteryView?.setBatteryLevel((state.batteryLevel as BatteryLevel.Value).batteryLevel)
            // Also copied into GlobalAllDevicesFragment's static BATTERY_LEVEL.
            GlobalAllDevicesFragment.BATTERY_LEVEL =
                (state.batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    private fun render(state: UFOAdvancedViewState) {
        when (state) {
            is UFOAdvancedViewState.Loading -> {}
            is UFOAdvancedViewState.Content -> {
                // An empty list leaves the current menu untouched.
                if (state.ufoTreatmentsItem.isNotEmpty())
                    renderByData(state.ufoTreatmentsItem)
            }
            is UFOAdvancedViewState.Error -> {
            }
        }
    }

    private fun renderByData(ufoTreatmentsItem: List<UfoTreatmentsItem>) {
        // The same product color is used for both the theme and the selected block.
        var initProductColor: Int = requireContext().getProductColor(device.osProductId)
        setViewThemeColor(
            initProductColor,
            requireContext().getProductColor(device.osProductId)
        )
        // A fresh empty list is passed each time, so the menu is rebuilt from scratch with no
        // duplicates.
        setUIData(arrayListOf(), ufoTreatmentsItem)
    }

    private fun actionMaskSettingScreenFragmentToCustomModeFragment() {
        if (!progress_view.isVisible) {
            // Ignored while the progress overlay is visible, like the other navigation actions
            // below.
            navigate(
                R.id.action_maskSettingScreenFragment_to_ufo2_custom,
                DeviceListDorrefenFragment.createBundle(
                    device
                ).apply {
                    // Marks the custom-mode screen as opened from this one.
                    putBoolean("FromUFOAdvancedFragment", true)
                }
            )
        }
    }

    private fun actionMaskSettingScreenFragmentToSecureTheMaskFragment(ufoTreatmentsItem: UfoTreatmentsItem) {
    }

    private fun actionUfosettingToMaskInfoScreenFragment(ufoTreatmentsItem: UfoTreatmentsItem) {
        if (!progress_view.isVisible) {
            navigate(
                R.id.action_ufosetting_to_maskInfoScreenFragment, Bundle().apply {
                    putString("treatmentKey", ufoTreatmentsItem.key)
                    putSerializable("device", device)
                    putBoolean("from_teatment_page", false)
                }
            )
        }
    }

    private fun actionUfosettingToMaskSelectListFragment() {
        if (!progress_view.isVisible) {
            navigate(
                GlobalUFOAdvancedFragmentDirections.actionUfosettingToMaskSelectListFragment(device)
            )
        }
    }

    private fun setViewThemeColor(themeColor: Int, themeSelectColor: Int) {
        maskMenuView.setViewThemeColor(themeColor)
        maskMenuView.setViewmselectBgColor(themeSelectColor)
        // Empty slots always use this fixed gray, regardless of product color.
        maskMenuView.setViewEmptybgColor(Color.parseColor("#f0f2f3"))
        ivMaskMenuViewBg.setImageDrawable(context?.getDrawable(R.drawable.ufo_mask_setting_bg))
        // SRC_ATOP tints the drawable with the theme color while keeping its transparent areas.
        ivMaskMenuViewBg.setColorFilter(themeColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
        ivSetting.setImageDrawable(context?.getDrawable(R.drawable.ufo_mask_setting_top_icon))
        ivSetting.setColorFilter(themeColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
    }

    private fun showErrorDialog() {
        val title = getString(R.string.popup_error)
        val message = getString(R.string.popup_error_something_went_wrong)
        showMessage(title, message)
    }

    private fun setUIData(
        mMenuList: ArrayList<UfoTreatmentsItem>,
        ufoTreatmentsItem: List<UfoTreatmentsItem>,
    ) {
        // Items are appended to the caller's list, so that list becomes the menu shown and
        // written.
        val menuList = mMenuList
        // At most 8 treatments are shown in the menu
        ufoTreatmentsItem.forEachIndexed { index, it ->
            if (index < 8) {
                menuList.add(it)
                // Preloads both icon states of each shown treatment so switching blocks does not
                // wait for loading.
                Glide.with(this).load(ufoTreatmentsItem[index].icon_selected_file_name).preload()
                Glide.with(this).load(ufoTreatmentsItem[index].icon_unselected_file_name).preload()
            }
        }
        when {
            // UFO1 locks the first two slots against dragging, while UFO2 and UFO3 lock three and
            // give the third the custom icon.
            device.isUFO1Series() -> maskMenuView.setDisableDragMenu(arrayListOf(0, 1))
            device.isUFO2Series() || device.isUFO3Series() -> {
                maskMenuView.setDisableDragMenu(arrayListOf(0, 1, 2))
                if (menuList.size > 2) {
                    // Slot 2 is the custom slot; onItemRightCenterClick uses the same index to
                    // open custom mode.
                    menuList[2].iconRes = R.drawable.ufo_custom_icon
                }
            }
            else -> {}
        }
        maskMenuView.setMenuList(menuList)
        setMaskMenuUI(menuList)
        // writeDeviceData returns early when the JSON of this list matches the last one written.
        writeDeviceData(menuList)
    }

    private fun setMaskMenuUI(menuList: ArrayList<UfoTreatmentsItem>) {
        // Clamps a stale selection: with selectIndex 5 and three items it becomes 2. An empty list
        // leaves it unchanged.
        if (menuList.isNotEmpty() && selectIndex >= menuList.size) selectIndex = menuList.size - 1
        maskMenuView.setSelectBlock(selectIndex)
        maskMenuView.setOnMenuItemClickListener(object : MaskMenuView.OnMenuItemActionListener {
            override fun onItemLeftCenterClick() {
                val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady()
                // When ready, the action runs and NotDoElse is returned; otherwise DoElse is
                // returned and the elseLet below handles it.
                val result: Else = if (readyOrGettingReady) {
                    actionUfosettingToMaskSelectListFragment()
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                // Falls back to the connection-lost dialog when the device isn't ready
                result.elseLet {
                    disconnectDeviceDialog()
                }
            }

            override fun onItemRightCenterClick(ufoTreatmentsItem: UfoTreatmentsItem, index: Int) {
                val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady()
                val result: Else = if (readyOrGettingReady) {
                    // Custom mode is index 2 on UFO2 or UFO3; every other slot opens the treatment
                    // info screen.
                    val isCustomMode = index == 2 && (device.isUFO2Series() || device.isUFO3Series())
                    val modeResult: Else = if (isCustomMode) {
                        actionMaskSettingScreenFragmentToCustomModeFragment()
                        NotDoElse(isCustomMode)
                    } else {
                        DoElse(isCustomMode)
                    }
                    modeResult.elseLet {
                        actionUfosettingToMaskInfoScreenFragment(ufoTreatmentsItem)
                    }
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                result.elseLet {
                    disconnectDeviceDialog()
                }
            }

            override fun onItemClick(ufoTreatmentsItem: UfoTreatmentsItem, index: Int) {
                // A plain click only updates the selection and the name and description text;
                // nothing is sent to the device.
                selectIndex = index
                tvMaskName.text = ufoTreatmentsItem.title
                tvMaskDesc.text = ufoTreatmentsItem.header
            }

            override fun onItemDownCenterClick(ufoTreatmentsItem: UfoTreatmentsItem, index: Int) {
            }

            override fun onItemChange(mMenusList: ArrayList<UfoTreatmentsItem>) {
                val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady()
                val result: Else = if (readyOrGettingReady) {
                    // Reordering rewrites the device slots first, then stores every slot except
                    // the fixed 0 and 1 under its new index.
                    writeDeviceData(mMenusList)
                    mMenusList.forEachIndexed { index, ufoTreatmentsItem ->
                        if (index != 0 && index != 1) {
                            mViewModelGlobal.insertOrUpdateUserTreatment(
                                ufoTreatmentsItem,
                                index
                            )
                        }
                    }
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                result.elseLet {
                    disconnectDeviceDialog()
                }
            }

            override fun onItemRemove(
                position: Int,
                removeUfoTreatmentsItem: UfoTreatmentsItem,
            ) {
                // The selection returns to the first block, then the deletion and reload produce a
                // new Content state that rebuilds the menu.
                selectIndex = 0
                val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady()
                val result: Else = if (readyOrGettingReady) {
                    mViewModelGlobal.deleteUserTreatment(removeUfoTreatmentsItem.key)
                    mViewModelGlobal.getDeviceUserTreatment()
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                result.elseLet {
                    disconnectDeviceDialog()
                }
            }
        })
        // The safe calls skip the update if the synthetic views are already gone when this runs on
        // main. selectIndex was clamped above, so get stays in range for a non-empty list.
        mViewModelGlobal.launchTaskOnMain {
            if (menuList.size > 0) {
                tvMaskName?.text = menuList.get(selectIndex).title
                tvMaskDesc?.text = menuList.get(selectIndex).header
            }
        }
    }

    /**
     * JSON of the last list sent to the device; an equal list, compared ignoring case, is not
     * written again.
     */
    private var allTreatmentsJsonString = ""
    private fun writeDeviceData(menuList: ArrayList<UfoTreatmentsItem>) {
        val menuJsonString = GsonUtil.toJsonString(menuList)
        if (allTreatmentsJsonString.equals(menuJsonString, true)) return
        // If serialization returns null, the previous cached JSON is kept.
        menuJsonString?.run {
            allTreatmentsJsonString = this
        }
        // The overlay is shown only when there are slots beyond the two fixed ones to write.
        if (menuList.size > 2) setProgressViewStatus(true)
        // All device treatments are cleared first, then slots 2 to 7 are written one by one. The
        // overlay hides when the callback for the list's last index fires; if that index is 8 or
        // more it is never written, and the 5-second timeout in setProgressViewStatus hides the
        // overlay instead.
        mViewModelGlobal.clearAllTreatment {
            menuList.forEachIndexed { index, ufoTreatmentsItem ->
                if (index < 8 && index != 0 && index != 1) {
                    mViewModelGlobal.writeTreatment(index, ufoTreatmentsItem.steps) {
                        if (index == menuList.size - 1) {
                            setProgressViewStatus(false)
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (!progress_view.isVisible) {
            popBackStack()
        }
    }

    fun setProgressViewStatus(status: Boolean) {
        // Visibility is switched on the main thread through the view model.
        mViewModelGlobal.launchTaskOnMain {
            progress_view.visible(status)
        }
        // Each show also starts a 5-second timer that hides the overlay, so a lost write callback
        // cannot leave it visible, and with it back navigation blocked.
        if (status) {
            mViewModelGlobal.viewModelScope.launch {
                delay(5000)
                withContext(Dispatchers.Main) {
                    progress_view?.visible(false)
                }
            }
        }
    }
}
