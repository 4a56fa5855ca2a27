/*
 * Shows a device's treatments in a mask menu where the user can select, reorder, remove and open
 * them, and writes the resulting order to the device. A Device argument starts the flow: the view
 * model loads the user's treatments, and its Content state passes through renderByData, setUIData
 * and setMaskMenuUI to build the menu, then writeDeviceData clears the device and rewrites each
 * movable slot. Menu callbacks either navigate, persist the new order or ask the view model to
 * reload. A cached JSON copy of the last written list avoids repeated writes. While the progress
 * view is visible, navigation and back presses are blocked.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.constant.ConstantData
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.customview.ufomask.MaskMenuView
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment
import com.dorrefen.foreoapp.presentation.devices.DevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.advancedmode.AdvancedModeViewState
import com.dorrefen.foreoapp.presentation.utils.Utils
import com.dorrefen.foreoapp.presentation.utils.getProductColor
import com.dorrefen.foreoapp.presentation.utils.visible
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.mask_setting_screen_fragment.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PreferencesUtil

class UFOAdvancedFragment : BaseAuthFragment() {

    private lateinit var device: Device
    private lateinit var viewModel: UFOAdvancedViewModel
    /**
     * Index of the selected menu block. onPause saves it and setMaskMenuUI restores it, clamped to
     * the list size, when the menu is rebuilt.
     */
    var selectIndex: Int = 0
    /**
     * Replaced by a new instance in showMessage for each message, so this first instance only
     * serves until the first message is shown.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(onDialogButtonClick = this::onDialogButtonClick)
    /**
     * JSON form of the menu list last sent by writeDeviceData. An equal list (ignoring case) skips
     * clearing and rewriting the device.
     */
    private var allTreatmentsJsonString = ""

    /**
     * Kept so onDestroyView can dismiss a connection-lost dialog that is still showing.
     */
    private var disconnectDeviceDialog: PopUpFragment? = null

    override fun initLayoutResId() = R.layout.mask_setting_screen_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true

        viewModel = ViewModelProvider(this, viewModelFactory)[UFOAdvancedViewModel::class.java]

        // The menu view gets the view model's content repository before any list is set on it.
        requireView().maskMenuView.contentRepository = viewModel.contentRepository

        // The fragment needs a Device under "device". Without one it shows an error and returns at
        // once, because the lateinit device field would otherwise be read uninitialised by the
        // isUFO2Series check below.
        arguments?.getSerializable("device").let {
            when (it) {
                is Device -> {
                    device = it
                    viewModel.initDevice(device)
                    // Loading is started before setListeners attaches the observers. Values that
                    // arrive later reach render through the observers on the view lifecycle.
                    viewModel.getDeviceUserTreatment()
                    setListeners()
                }

                else -> {
                    showErrorDialog()
                    return
                }
            }
        }

        if (device.isUFO2Series()) {
            requireView().ivSetting.setVisible(false)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.stopTreatment()
    }

    override fun onPause() {
        super.onPause()
        // Saves the menu's current block so a rebuild after returning from another screen keeps
        // the same selection.
        selectIndex = requireView().maskMenuView.selectBlock
    }

    override fun onStop() {
        viewModel.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        disconnectDeviceDialog?.dismissAllowingStateLoss()
        super.onDestroyView()
    }

    /**
     * Builds a non-cancelable dialog whose only button, "ok", leads through disconnectButtonClick
     * back to the device list. Each call creates a new dialog and replaces the stored reference.
     */
    private fun disconnectDeviceDialog() {
        disconnectDeviceDialog =
            PopUpFragment.newInstance(onDialogButtonClick = this::disconnectButtonClick).apply {
                title = this@UFOAdvancedFragment.resources.getString(R.string.warning_no_internet)
                line = true
                message = this@UFOAdvancedFragment.resources.getString(R.string.connection_lost)
                addButton1(
                    this@UFOAdvancedFragment.resources.getString(R.string.device_registration_bluetooth_permission_button),
                    "ok"
                )
            }
        disconnectDeviceDialog?.setCancelable(false)
        disconnectDeviceDialog?.show(childFragmentManager, "PopUpFragment")
    }

    private fun disconnectButtonClick(dialog: DialogFragment, which: String) {
        dialog.dismissAllowingStateLoss()
        when (which) {
            "ok" -> {
                // Pops to allDevicesFragment with inclusive false, so that screen stays on top and
                // this fragment and any screens above it are removed.
                findNavController().popBackStack(R.id.allDevicesFragment, false)
            }
        }
    }

    private fun setListeners() {
        // Both state streams go to render. Overload resolution picks the battery handler or the
        // treatment-list handler from the value's type.
        viewModel.state.observe(viewLifecycleOwner, Observer { render(it) })
        viewModel.viewState.observe(viewLifecycleOwner, Observer { render(it) })
        viewModel.errorMessageEvent.observe(viewLifecycleOwner, Observer {
            showMessage(getString(R.string.popup_error), it)
        })
        // Only a Disconnected connection state shows the dialog. Other connection states are
        // ignored here.
        viewModel.connectionStateEvent.observe(viewLifecycleOwner, Observer {
            if (it.connectionState is ConnectionState.Disconnected) {
                disconnectDeviceDialog()
            }
        })
        // The stored temperature unit (0 by default) is applied before the default value, so the
        // hot and cool views show that value in the chosen unit.
        viewModel.hotSetEvent.observe(viewLifecycleOwner, Observer {
            requireView().temp_hot_view.setTempType(PreferencesUtil.getInt("temperature_unit_tag", 0))
            requireView().temp_hot_view.setDefault(it)
        })
        viewModel.coolSetEvent.observe(viewLifecycleOwner, Observer {
            requireView().temp_cool_view.setTempType(PreferencesUtil.getInt("temperature_unit_tag", 0))
            requireView().temp_cool_view.setDefault(it)
        })
        // The notification string has two layouts. A 6-character string takes the hot value from
        // characters 0-1 and the cool value from characters 4-5. Any other length takes characters
        // 0-3 and 6-9 and maps each through ConstantData.getTemperatureByMap. A string of another
        // length shorter than 10 characters makes substring throw.
        viewModel.notifyEvent.observe(viewLifecycleOwner, Observer {
            var hotValue = if (it.length == 6) {
                Utils.hex2Decimal(it.substring(0, 2))
            } else {
                ConstantData.getTemperatureByMap(Utils.hex2Decimal(it.substring(0, 4)))
            }
            var coolValue = if (it.length == 6) {
                Utils.hex2Decimal(it.substring(4, 6))
            } else {
                ConstantData.getTemperatureByMap(Utils.hex2Decimal(it.substring(6, 10)))
            }
            // The view model records the error log only while RecordErrLogUseCase.errLogFlag is 0.
            if (RecordErrLogUseCase.errLogFlag == 0) {
                viewModel.readSoftVersionAndRecordErrLog(hotValue, coolValue)
            }

            // The gradient layout is shown only when both values lie in 1..59 inclusive. For
            // example, hot 30 and cool 0 hide it, and hot 30 and cool 20 show it.
            if (1 > hotValue || 59 < hotValue || 1 > coolValue || 59 < coolValue) {
                requireView().gradientHotTempView_ll.setVisible(false)
            } else {
                requireView().gradientHotTempView_ll.setVisible(true)
            }
        })
        requireView().toolbar.titleText.setAllCaps(true)
        requireView().toolbar.setClickListenersLeft {
            // Back navigation is ignored while the progress view is showing, so the screen is not
            // left during a device write.
            if (requireView().progress_view.visibility != View.VISIBLE) {
                popBackStack()
            }
        }
        requireView().ivSetting.setOnClickListener {
        }
        // Only on a Ufo2 device does a change on either slider send both current values together.
        // They are sent only while the view model reports that the device is ready or getting
        // ready.
        requireView().temp_hot_view.onProgressChanged = {
            if (device.deviceType == DeviceType.Ufo2) {
                val hotValue = requireView().temp_hot_view.getValue()
                val coolValue = requireView().temp_cool_view.getValue()
                if (viewModel.isReadyOrGettingReady()) {
                    viewModel.writePtcTemperatureSet(hotValue, coolValue)
                }
            }
        }
        requireView().temp_cool_view.onProgressChanged = {
            if (device.deviceType == DeviceType.Ufo2) {
                val hotValue = requireView().temp_hot_view.getValue()
                val coolValue = requireView().temp_cool_view.getValue()
                if (viewModel.isReadyOrGettingReady()) {
                    viewModel.writePtcTemperatureSet(hotValue, coolValue)
                }
            }
        }
    }

    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(onDialogButtonClick = ::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, which: String) {
        when (which) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Reads the battery level only when it is known. Any other value is cast to
     * BatteryLevel.Value, which is then both shown in the toolbar and stored in
     * AllDevicesFragment.BATTERY_LEVEL.
     */
    private fun render(state: AdvancedModeViewState) {

        if (state.batteryLevel != BatteryLevel.Unknown) {
            requireView().toolbar.batteryView?.apply {
                visibility = View.VISIBLE
                setBatteryLevel((state.batteryLevel as BatteryLevel.Value).batteryLevel)
            }
            AllDevicesFragment.BATTERY_LEVEL =
                (state.batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    /**
     * Only a non-empty Content list rebuilds the menu. Loading, Error and an empty list leave the
     * current UI unchanged.
     */
    private fun render(state: UFOAdvancedViewState) {
        when (state) {
            is UFOAdvancedViewState.Loading -> {
            }
            is UFOAdvancedViewState.Content -> {
                if (state.ufoTreatmentsItem.isNotEmpty()) {
                    renderByData(state.ufoTreatmentsItem)
                }
            }
            is UFOAdvancedViewState.Error -> {
            }
        }
    }

    /**
     * Both theme colours come from the device's osProductId, so the main colour and the
     * selected-block background are the same value.
     */
    private fun renderByData(ufoTreatmentsItem: List<UfoTreatmentsItem>) = with(requireContext()) {
        val productColor = getProductColor(this, device.osProductId)
        setViewThemeColor(productColor, getProductColor(this, device.osProductId))
        // A fresh empty list is passed in, and setUIData fills it from the loaded treatments.
        setUIData(ArrayList(), ufoTreatmentsItem)
    }

    private fun actionUfosettingToMaskInfoScreenFragment(
        ufoTreatmentsItem: UfoTreatmentsItem
    ) {
        if (requireView().progress_view.visibility != View.VISIBLE) {
            val args = Bundle().apply {
                // The keys "treament" and "from_teatment_page" are written exactly as spelled
                // here. The receiving screen must read the same spellings.
                putSerializable("treament", ufoTreatmentsItem)
                putSerializable("device", device)
                putBoolean("from_teatment_page", false)
            }
            navigate(R.id.action_ufosetting_to_maskInfoScreenFragment, args)
        }
    }

    private fun actionMaskSettingScreenFragmentToCustomModeFragment() {
        if (requireView().progress_view.visibility != View.VISIBLE) {
            val args = DevicesFragment.createBundle(device)
                .apply {
                    // The flag tells the custom-mode screen that it was opened from this screen.
                    putBoolean("FromUFOAdvancedFragment", true)
                }
            navigate(R.id.action_maskSettingScreenFragment_to_ufo2_custom, args)
        }
    }

    private fun actionMaskSettingScreenFragmentToSecureTheMaskFragment(ufoTreatmentsItem: UfoTreatmentsItem) {
    }

    private fun actionUfosettingToMaskSelectListFragment() {
        if (requireView().progress_view.visibility != View.VISIBLE) {
            navigate(
                UFOAdvancedFragmentDirections.actionUfosettingToMaskSelectListFragment(
                    device = device
                )
            )
        }

    }

    /**
     * The colour is also applied as an SRC_ATOP filter on the menu background and the settings
     * icon. That tints their opaque pixels and keeps their transparency.
     */
    private fun setViewThemeColor(color: Int, color2: Int) {
        requireView().maskMenuView.setViewThemeColor(color)
        requireView().maskMenuView.setViewmselectBgColor(color2)
        requireView().maskMenuView.setViewEmptybgColor(Color.parseColor("#f0f2f3"))

        val bgDrawable = context?.getDrawable(R.drawable.ufo_mask_setting_bg)
        requireView().ivMaskMenuViewBg.setImageDrawable(bgDrawable)

        requireView().ivMaskMenuViewBg.setColorFilter(
            color,
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )


        val topIconDrawable = context?.getDrawable(R.drawable.ufo_mask_setting_top_icon)
        requireView().ivSetting.setImageDrawable(topIconDrawable)
        requireView().ivSetting.setColorFilter(
            color,
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )
    }

    private fun showErrorDialog() {
        showMessage(
            getString(R.string.popup_error),
            getString(R.string.popup_error_something_went_wrong)
        )
    }

    private fun setUIData(
        mMenuList: ArrayList<UfoTreatmentsItem>,
        ufoTreatmentsItem: List<UfoTreatmentsItem>
    ) {
        // At most 8 treatments enter the menu. For example, 10 loaded items give a menu of the
        // first 8, and Glide preloads the selected and unselected icons of each of them so they
        // appear without delay.
        val maxTreatmentPositions = 8

        for (index in 0 until ufoTreatmentsItem.size) {

            if (index < maxTreatmentPositions) {
                mMenuList.add(ufoTreatmentsItem[index])

                Glide.with(this)
                    .load(ufoTreatmentsItem[index].icon_selected_file_name).preload()

                Glide.with(this)
                    .load(ufoTreatmentsItem[index].icon_unselected_file_name).preload()
            }
        }

        // The fixed leading blocks cannot be dragged: positions 0-1 on UFO1 devices and 0-2 on
        // UFO2 devices. On UFO2 the third block also gets the custom icon when the list has more
        // than two items.
        if (device.isUFO1Series()) {
            requireView().maskMenuView.setDisableDragMenu(arrayListOf(0, 1))
        } else if (device.isUFO2Series()) {
            requireView().maskMenuView.setDisableDragMenu(arrayListOf(0, 1, 2))
            mMenuList.size.let {
                if (it > 2) {
                    mMenuList[2].iconRes = R.drawable.ufo_custom_icon
                }
            }
        }

        requireView().maskMenuView.setMenuList(mMenuList)

        setMaskMenuUI(mMenuList)

        // Every rebuild asks for a device write. writeDeviceData skips it when the list matches
        // the last one written.
        writeDeviceData(mMenuList)
    }

    private fun setMaskMenuUI(mMenuList: ArrayList<UfoTreatmentsItem>) {

        // Pulls a stale selection back inside the list. For example, selectIndex 5 with 3 items
        // becomes 2. An empty list leaves it unchanged, and the title update below is skipped.
        if (mMenuList.isNotEmpty() && selectIndex >= mMenuList.size) {
            selectIndex = mMenuList.size - 1
        }

        requireView().maskMenuView.setSelectBlock(selectIndex)
        requireView().maskMenuView.setOnMenuItemClickListener(object :
            MaskMenuView.OnMenuItemActionListener {
            override fun onItemClick(ufoTreatmentsItem: UfoTreatmentsItem, index: Int) {
                selectIndex = index
                requireView().tvMaskName.text = ufoTreatmentsItem.title
                requireView().tvMaskDesc.text = ufoTreatmentsItem.header
            }

            override fun onItemDownCenterClick(ufoTreatmentsItem: UfoTreatmentsItem, index: Int) {
            }

            override fun onItemLeftCenterClick() {
                if (viewModel.isReadyOrGettingReady()) {
                    actionUfosettingToMaskSelectListFragment()
                } else {
                    disconnectDeviceDialog()
                }
            }

            override fun onItemRightCenterClick(ufoTreatmentsItem: UfoTreatmentsItem, index: Int) {
                if (viewModel.isReadyOrGettingReady()) {
                    // On UFO2 the block at index 2 opens the custom-mode screen. Every other block
                    // opens its treatment info screen.
                    if (index == 2 && device.isUFO2Series()) {
                        actionMaskSettingScreenFragmentToCustomModeFragment()
                    } else {
                        actionUfosettingToMaskInfoScreenFragment(ufoTreatmentsItem)
                    }
                } else {
                    disconnectDeviceDialog()
                }


            }

            // After a reorder, the new order is written to the device. Each item from position 2
            // onward is saved with its new index, and the fixed positions 0 and 1 are left out.
            override fun onItemChange(mMenusList: ArrayList<UfoTreatmentsItem>) {

                if (viewModel.isReadyOrGettingReady()) {
                    writeDeviceData(mMenusList)
                    mMenusList.size.let {
                        for (i in 0 until it) {
                            if (i != 0 && i != 1) {
                                viewModel.insertOrUpdateUserTreatment(
                                    mMenusList[i],
                                    i
                                )
                            }
                        }
                    }
                } else {
                    disconnectDeviceDialog()
                }


            }

            // The selection returns to the first block. After the delete, the treatments are
            // reloaded, and the Content state that follows rebuilds the menu and rewrites the
            // device.
            override fun onItemRemove(position: Int, removeUfoTreatmentsItem: UfoTreatmentsItem) {
                selectIndex = 0

                if (viewModel.isReadyOrGettingReady()) {
                    viewModel.deleteUserTreatment(removeUfoTreatmentsItem.key)
                    viewModel.getDeviceUserTreatment()
                } else {
                    disconnectDeviceDialog()
                }


            }
        })

        // The title and description are set through the view model's main-thread task runner. They
        // use the clamped selectIndex.
        viewModel.launchTaskOnMain {
            if (mMenuList.size > 0) {
                requireView().tvMaskName?.text = mMenuList[selectIndex].title
                requireView().tvMaskDesc?.text = mMenuList[selectIndex].header
            }
        }
    }

    /**
     * Writes only slots 2 to 7 after clearing the device. For example, 5 items write slots 2, 3
     * and 4, and the callback for slot 4 (size - 1) hides the progress view. The cache is updated
     * before writing, so a repeat call with the same list returns early.
     */
    fun writeDeviceData(mMenuList: ArrayList<UfoTreatmentsItem>) {
        val jsonString = GsonUtil.toJsonString(mMenuList)
        if (allTreatmentsJsonString.equals(jsonString, true)) {
            return
        }
        jsonString?.let {
            allTreatmentsJsonString = it
        }
        // With two items or fewer no slot is written, so the progress view is not shown.
        if (mMenuList.size > 2) {
            setProgressViewStatus(true)
        }
        viewModel.clearAllTreatment {
            mMenuList.size.let {
                for (i in 0 until it) {
                    if (i < 8 && i != 0 && i != 1) {
                        viewModel.writeTreatment(i, mMenuList[i].steps) {
                            if (i == mMenuList.size - 1) {
                                setProgressViewStatus(false)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (requireView().progress_view.visibility != View.VISIBLE) {
            popBackStack()
        }
    }

    /**
     * Showing the progress view also starts a 5000 ms timer that hides it, so the view cannot stay
     * up indefinitely. The timer uses the nullable view because the fragment's view may be gone by
     * the time it fires.
     */
    fun setProgressViewStatus(visible: Boolean) {
        viewModel.launchTaskOnMain {
            requireView().progress_view.visible(visible)
        }
        if (visible) {
            // Hide the progress bar again after 5 seconds at the latest
            viewModel.viewModelScope.launch {
                delay(5000)
                withContext(Dispatchers.Main) {
                    view?.progress_view?.visible(false)
                }
            }
        }
    }
}
