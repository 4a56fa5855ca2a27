/*
 * Shows and edits the mask slots of a UFO-family device, and its heating and cooling temperatures.
 * onViewCreated reads a Device argument, then builds the view model, registers observers, views
 * and listeners, in that order. Treatment lists from the view model fill menuList with at most
 * eight entries, and initMaskUiData draws them onto eight fixed slot buttons. Choosing a treatment
 * in the slide-in list appends a slot or replaces the selected one, writes the whole list to the
 * device and saves the slot to the database. The LiveData observers are registered before initView
 * creates the adapter, but they receive values only once the view lifecycle is started, so the
 * adapter exists by then.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoapp.domain.utils.readProductPropertyFromLocal
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.constant.ConstantData
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment
import com.dorrefen.foreoapp.presentation.devices.DevicesFragment
import com.dorrefen.foreoapp.presentation.devices.ufo.advanced.UFOAdvancedViewState
import com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeViewModel
import com.dorrefen.foreoapp.presentation.devices.ufo.treatments.SelectUfoTreatmentsItem
import com.dorrefen.foreoapp.presentation.utils.Utils
import com.dorrefen.foreoapp.presentation.utils.dip2px
import com.dorrefen.foreoapp.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenSize
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.ufo_mask_set_fragment.*
import unnamed.PreferencesUtil

class UfoMaskSetFragment : BaseAuthFragment() {
    private var popUpFragment: PopUpFragment? = null
    private lateinit var viewModel: UfoMaskSetViewModel
    /**
     * Eight slot buttons in a fixed order; button i shows menuList[i], the button at index
     * menuList.size is the add button, and the rest are hidden.
     */
    private val maskButtonViewList = mutableListOf<AppCompatImageView>()
    private lateinit var ufoMaskSetAdapter: UfoMaskSetAdapter
    /**
     * Tint for the selected slot, taken from the product id in onViewCreated.
     */
    private var deviceColor = 0
    /**
     * Index into both menuList and maskButtonViewList; updateBigMaskImage reads menuList at this
     * index, so it must stay below menuList.size when that runs.
     */
    var selectMaskIndex = 0
    /**
     * Current slot treatments; through the UI it never grows past eight, because a slot can only
     * be added from the add button, which exists only while fewer than eight slots are filled.
     */
    val menuList = arrayListOf<UfoTreatmentsItem>()
    /**
     * Set by the button that opened the treatment list: true appends the picked treatment, false
     * replaces the slot at selectMaskIndex.
     */
    var isAddNewMask = true
    override fun initLayoutResId(): Int = R.layout.ufo_mask_set_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // The safe cast gives null for a missing or non-Device argument; then only the error
        // dialog is shown and viewModel stays uninitialized.
        val device = arguments?.getSerializable("device") as? Device
        device?.let {
            // The view model must exist before initObserve, initView and initViewListener, because
            // all three read it.
            viewModel = ViewModelProvider(this, viewModelFactory).get(
                UfoMaskSetViewModel::class.java
            )
            initObserve()
            deviceColor = getProductColor(requireContext(), it.osProductId)
            viewModel.initDevice(requireContext(), it)
            initView()
            initViewListener()
        } ?: run {
            showErrorDialog()
        }
    }

    private fun initView() {
        maskButtonViewList.clear()
        maskButtonViewList.add(view_action_day_mask)
        maskButtonViewList.add(view_action_night_mask)
        maskButtonViewList.add(view_action_custom_mask)
        maskButtonViewList.add(view_action_add_1)
        maskButtonViewList.add(view_action_add_2)
        maskButtonViewList.add(view_action_add_3)
        maskButtonViewList.add(view_action_add_4)
        maskButtonViewList.add(view_action_add_5)

        // Three-column grid; items whose itemType is 0 span the whole row, all others take one
        // cell.
        val manager = GridLayoutManager(context, 3)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if ((ufoMaskSetAdapter.getItem(position) as SelectUfoTreatmentsItem).itemType == 0) {
                    3
                } else {
                    1
                }
            }
        }
        list_view.layoutManager = manager
        // Cell width is 80% of screen width minus 28dp, split in three; a 1080 px screen at
        // density 3 gives (864 − 84) / 3 = 260 px. The 80% matches the distance the list panel
        // slides in showOrHideMaskList.
        val width =
            (getScreenSize(activity)[0] * 0.8f - dip2px(28)) / 3
        ufoMaskSetAdapter = UfoMaskSetAdapter(viewModel.mutableMap, width.toInt())
        list_view.adapter = ufoMaskSetAdapter
        // menuList belongs to the fragment, not its view, so it can already hold slots when the
        // view is recreated; then they are drawn at once. Otherwise only the first slot is tinted
        // until a treatment list arrives.
        if (menuList.isNotEmpty()) {
            hideFullScreenLoading()
            initMaskUiData()
        } else {
            view_action_day_mask.setColorFilter(deviceColor)
        }

        // The device picture comes from locally stored product properties; the pink UFO drawable
        // is shown while loading and on failure.
        requireContext().readProductPropertyFromLocal(
            viewModel.device.osProductId
        )?.let {
            Glide.with(this).load(it.productUsingImage).apply(
                RequestOptions().placeholder(R.drawable.img_ufo_pink).error(
                    R.drawable.img_ufo_pink
                )
            ).into(view_device)
        }
    }

    private fun initViewListener() {
        toolbar.titleText.isAllCaps = true
        toolbar.setClickListenersLeft { popBackStack() }
        // Both sliders send both current values, so a change on either one writes the full hot and
        // cool pair.
        view_temp_hot.onProgressChanged = { _ ->
            viewModel.writePtcTemperatureSetToUfo2(
                view_temp_hot.getValue(),
                view_temp_cool.getValue()
            )
        }
        view_temp_cool.onProgressChanged = { _ ->
            viewModel.writePtcTemperatureSetToUfo2(
                view_temp_hot.getValue(),
                view_temp_cool.getValue()
            )
        }
        // Opens the treatment list in replace mode for the selected slot.
        view_action_replace_mask.setOnClickListener {
            isAddNewMask = false
            showOrHideMaskList(true)
        }
        view_action_mask_info.setOnClickListener {
            actionUfoMaskSetFragmentToMaskInfoScreenFragment()
        }
        view_action_close_mask_list.setOnClickListener { showOrHideMaskList(false) }
        view_group_select_mask.setOnClickListener { showOrHideMaskList(false) }

        ufoMaskSetAdapter.setOnItemClickListener { _, _, position ->
            val item = ufoMaskSetAdapter.getItem(position) as SelectUfoTreatmentsItem
            // Tapping a treatment that is already selected does nothing.
            if (!item.select) {
                // Any other device type maps to null, which no compatible_devices list is expected
                // to hold, so its picks fall through to the not-supported message.
                val devicesName = when (viewModel.device.deviceType) {
                    DeviceType.Ufo -> "ufo"
                    DeviceType.UfoMini -> "ufo_mini"
                    DeviceType.Ufo2 -> "ufo_2"
                    DeviceType.UfoMini2 -> "ufo_mini_2"
                    else -> null
                }
                item.ufoTreatmentsItem?.let { selectTreatment ->
                    if (selectTreatment.compatible_devices.contains(devicesName)) {
                        if (isAddNewMask) {
                            menuList.add(selectTreatment)
                            selectMaskIndex = menuList.size - 1
                        } else {
                            // In replace mode the old slot's database record is deleted before the
                            // slot is overwritten, since the key is read from the slot being
                            // replaced.
                            viewModel.deleteMaskFromDb(menuList[selectMaskIndex].key)
                            menuList[selectMaskIndex] = selectTreatment
                        }
                        // Redraws the slots first, then writes the whole list to the device behind
                        // a full-screen loading state, saves the picked treatment with its slot
                        // index, and closes the list.
                        initMaskUiData()
                        viewModel.currentMaskListWriteToDevice(menuList, { showFullScreenLoading() }) {
                            hideFullScreenLoading()
                        }
                        viewModel.saveMaskToDb(selectTreatment, selectMaskIndex)
                        showOrHideMaskList(false)
                    } else {
                        showMessage(
                            getString(R.string.popup_error),
                            getString(R.string.barcode_ufo_mini_mask_not_supported_message)
                        )
                    }
                }
            }
        }
    }

    /**
     * Back closes the treatment list when it is open; otherwise it leaves the screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (view_group_select_mask.visibility == View.VISIBLE) {
            showOrHideMaskList(false)
        } else {
            popBackStack()
        }
    }

    private fun initObserve() {
        viewModel.batteryLevelLiveData.observe(viewLifecycleOwner, Observer {
            // Any level other than Unknown is cast to BatteryLevel.Value; the level is also stored
            // in the shared AllDevicesFragment.BATTERY_LEVEL field.
            if (it != BatteryLevel.Unknown) {
                toolbar.batteryView?.visibility = View.VISIBLE
                val level = (it as BatteryLevel.Value).batteryLevel
                toolbar.batteryView?.setBatteryLevel(level)
                AllDevicesFragment.BATTERY_LEVEL = level
            }
        })
        viewModel.errorMessageEventLiveData.observe(viewLifecycleOwner, Observer {
            showMessage(getString(R.string.popup_error), it)
        })
        viewModel.deviceConnectionStateLiveData.observe(
            viewLifecycleOwner,
            {
                // Only a Disconnected state reacts, with a dialog that cannot be cancelled.
                if (it.connectionState is ConnectionState.Disconnected) {
                    disconnectDeviceDialog()
                }
            })
        // The temperature unit comes from preferences, with 0 as default, before the received set
        // value is applied.
        viewModel.hotSetEvent.observe(viewLifecycleOwner, {
            view_temp_hot.setTempType(
                PreferencesUtil.getInt("temperature_unit_tag", 0)
            )
            view_temp_hot.setDefault(it)
        })
        viewModel.coolSetEvent.observe(viewLifecycleOwner, {
            view_temp_cool.setTempType(
                PreferencesUtil.getInt("temperature_unit_tag", 0)
            )
            view_temp_cool.setDefault(it)
        })
        viewModel.notifyEvent.observe(viewLifecycleOwner, {
            // A 6-character hex string holds hot in characters 0–1 and cool in 4–5, used directly:
            // "1E0014" gives hot 30 and cool 20. Any other length reads 4-digit fields at 0–3 and
            // 6–9 and maps each through getTemperatureByMap.
            val hot: Int = if (it.length == 6) {
                Utils.hex2Decimal(it.substring(0, 2))
            } else {
                ConstantData.getTemperatureByMap(Utils.hex2Decimal(it.substring(0, 4)))
            }
            val cool: Int = if (it.length == 6) {
                Utils.hex2Decimal(it.substring(4, 6))
            } else {
                ConstantData.getTemperatureByMap(Utils.hex2Decimal(it.substring(6, 10)))
            }
            // The version is read and an error log recorded only while errLogFlag is 0.
            if (RecordErrLogUseCase.errLogFlag == 0) {
                viewModel.readSoftVersionAndRecordErrLog(hot, cool)
            }
            // The temperature controls are shown only for UFO 2 and only when both values lie in
            // 1..59.
            if (hot in 1..59
                && cool in 1..59
                && viewModel.device.deviceType == DeviceType.Ufo2
            ) {
                view_group_cool_hot.setVisible(true)
            } else {
                view_group_cool_hot.setVisible(false)
            }
        })
        viewModel.treatmentLiveData.observe(viewLifecycleOwner, {
            if (it is UFOAdvancedViewState.Content) {
                if (it.ufoTreatmentsItem.isNotEmpty()) {
                    // Only the first eight treatments are kept, one for each slot button.
                    val newTreatList =
                        it.ufoTreatmentsItem.take(8).toCollection(ArrayList())
                    // Comparing JSON forms skips the redraw and device write when an emitted list
                    // equals the current one.
                    if (GsonUtil.toJsonString(menuList) != GsonUtil.toJsonString(newTreatList)) {
                        menuList.clear()
                        menuList.addAll(newTreatList)
                        initMaskUiData()
                        // The list is written back to the device only when it holds more than two
                        // slots.
                        if(menuList.size > 2) {
                            viewModel.currentMaskListWriteToDevice(menuList, { showFullScreenLoading() }) {
                                hideFullScreenLoading()
                            }
                        }
                    }
                }
            }
        })

        viewModel.treatmentStateListLiveData.observe(viewLifecycleOwner, {
            ufoMaskSetAdapter.setList(it)
        })
    }

    /**
     * Slot buttons get their listeners again on every call; each listener keeps its own index i
     * but reads menuList.size and selectMaskIndex at click time.
     */
    internal fun initMaskUiData() {
        for (i in 0 until maskButtonViewList.size) {
            when {
                // With three slots, buttons 0–2 show treatments, button 3 becomes the add button
                // and buttons 4–7 are hidden.
                i < menuList.size -> {
                    maskButtonViewList[i].visibility = View.VISIBLE
                    val key: String = menuList[i].key
                    // The custom-mode entry has a local icon; other slots load the first image of
                    // the key's pair in mutableMap, or an empty path when the key is missing.
                    if (key != CustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY) {
                        val imgPair = viewModel.mutableMap[key]
                        Glide.with(this).load(
                            imgPair?.first ?: ""
                        ).into(maskButtonViewList[i])
                    } else {
                        maskButtonViewList[i].setImageResource(R.drawable.icon_custom_mask)
                    }
                    if (selectMaskIndex == i) {
                        maskButtonViewList[i].setColorFilter(deviceColor)
                    } else {
                        maskButtonViewList[i].setColorFilter(Color.WHITE)
                    }
                }
                i == menuList.size -> {
                    maskButtonViewList[i].visibility = View.VISIBLE
                    maskButtonViewList[i].setImageResource(R.drawable.icon_circle_white_add)
                }
                else -> {
                    maskButtonViewList[i].visibility = View.INVISIBLE
                }
            }
            maskButtonViewList[i].setOnClickListener {
                when {
                    i == menuList.size -> {
                        isAddNewMask = true
                        showOrHideMaskList(true)
                    }
                    // Tapping the selected slot again does nothing.
                    i == selectMaskIndex -> {
                        return@setOnClickListener
                    }
                    // On the UFO 2 series, slot 2 opens the custom screen instead of becoming
                    // selected.
                    i == 2 && viewModel.device.isUFO2Series() -> {
                        actionUfoMaskSetFragmentToUfo2CustomFragment()
                    }
                    else -> {
                        // The replace button is hidden for the first two slots and shown for all
                        // later ones.
                        if (i < 2) {
                            view_action_replace_mask.visibility = View.INVISIBLE
                        } else {
                            view_action_replace_mask.visibility = View.VISIBLE
                        }
                        selectMaskIndex = i
                        // All eight buttons are tinted again so only the new selection keeps the
                        // device color.
                        for (j in 0 until maskButtonViewList.size) {
                            if (selectMaskIndex == j) {
                                maskButtonViewList[j].setColorFilter(deviceColor)
                            } else {
                                maskButtonViewList[j].setColorFilter(Color.WHITE)
                            }
                        }
                        updateBigMaskImage()
                        updateLed()
                    }
                }
            }
        }
        // Same rule as in the click handler, applied after a full redraw.
        view_action_replace_mask.visibility =
            if (selectMaskIndex < 2) View.INVISIBLE else View.VISIBLE
        view_action_mask_info.visibility = View.VISIBLE
        updateBigMaskImage()
        updateLed()
    }

    private fun updateLed() {
        // The LED picture is found by resource name from the slot number, so slot index 2 loads
        // img_light_3; getIdentifier gives 0 when no such drawable exists.
        val id = resources.getIdentifier(
            "img_light_${selectMaskIndex + 1}",
            "drawable", requireContext().packageName
        )
        view_led.setImageResource(
            id
        )
    }

    private fun updateBigMaskImage() {
        // Slot 2 on the UFO 2 series has no large picture, so the image is cleared.
        if (viewModel.device.isUFO2Series() && selectMaskIndex == 2) {
            view_mask.setImageResource(0)
        } else {
            val imgUrl: String = menuList[selectMaskIndex].key
            // The second image of the key's pair is the large mask picture, the first is the slot
            // icon used in initMaskUiData.
            val imgPair = viewModel.mutableMap[imgUrl]
            Glide.with(this).load(
                imgPair?.second ?: ""
            ).into(view_mask)
        }
    }

    /**
     * Slides the treatment panel in from the right or out to the right by 80% of screen width over
     * 250 ms.
     */
    internal fun showOrHideMaskList(show: Boolean) {
        val width = getScreenSize(activity)[0] * 0.8f
        val ani: ObjectAnimator = if (show) {
            ObjectAnimator.ofFloat(
                view_group_mask_list, "translationX",
                width, 0f
            )
                .apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // The overlay becomes visible when the slide-in starts, so it can
                            // catch taps that close the list.
                            view_group_select_mask.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                }
        } else {
            ObjectAnimator.ofFloat(
                view_group_mask_list, "translationX",
                0f, width
            )
                .apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            // The overlay is hidden only after the slide-out ends; then the
                            // treatments held by the adapter rows are collected and passed with
                            // menuList to sortSelectMask.
                            view_group_select_mask.visibility = View.INVISIBLE
                            val userSelectMenuList = arrayListOf<UfoTreatmentsItem>()
                            ufoMaskSetAdapter.data.forEach {
                                val treatment: UfoTreatmentsItem? = it.ufoTreatmentsItem
                                if (treatment != null) {
                                    userSelectMenuList.add(treatment)
                                }
                            }

                            viewModel.sortSelectMask(menuList, userSelectMenuList)
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                }
        }
        ani.duration = 250
        ani.start()
    }

    /**
     * The OK button returns to allDevicesFragment, keeping that screen on the back stack.
     */
    fun disconnectDeviceDialog() {
        val res = resources
        PopUpFragment.newInstance { fragment: DialogFragment, tag: String ->
            disconnectButtonClick(
                fragment, tag
            )
        }.apply {
            title = res.getString(R.string.warning_no_internet)
            line = true
            message = res.getString(R.string.connection_lost)
            addButton1(
                res.getString(R.string.device_registration_bluetooth_permission_button),
                "ok"
            )
            setCancelable(false)
        }.show(childFragmentManager, "PopUpFragment")
    }

    private fun disconnectButtonClick(fragment: DialogFragment, tag: String) {
        // Dismissing with state loss allowed avoids a failure when the button is handled after the
        // state has been saved.
        fragment.dismissAllowingStateLoss()
        if (tag == "ok") {
            findNavController().popBackStack(R.id.allDevicesFragment, false)
        }
    }

    private fun showErrorDialog() {
        showMessage(
            getString(R.string.popup_error),
            getString(R.string.popup_error_something_went_wrong)
        )
    }

    /**
     * Each call creates a new dialog and replaces the stored reference; OK only dismisses it.
     */
    internal fun showMessage(title: String, message: String) {
        this.popUpFragment =
            PopUpFragment.newInstance { dialogFragment: DialogFragment, tag: String ->
                onDialogButtonClick(dialogFragment, tag)
            }
        popUpFragment?.dialogBasic(title, message)
        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialogFragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialogFragment.dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is created only after viewModel is set, so its initialization shows that
        // viewModel can be used; without a Device argument neither exists.
        if (this::ufoMaskSetAdapter.isInitialized) {
            viewModel.onDestroy()
        }
    }

    /**
     * Opens the custom screen for the same device, with a flag naming the screen it came from.
     */
    private fun actionUfoMaskSetFragmentToUfo2CustomFragment() {
        val bundle =
            DevicesFragment.createBundle(viewModel.device)
        bundle.putBoolean("FromUFOAdvancedFragment", true)
        navigate(R.id.action_ufoMaskSetFragment_to_ufo2CustomFragment, bundle)
    }

    private fun actionUfoMaskSetFragmentToMaskInfoScreenFragment() {
        // Does nothing while no slots are loaded; otherwise passes the selected slot's treatment
        // and the device.
        if (menuList.isNotEmpty()) {
            navigate(R.id.action_ufoMaskSetFragment_to_maskInfoScreenFragment, bundleOf(
                "treament" to menuList[selectMaskIndex],
                "device" to viewModel.device,
                "from_teatment_page" to  false
            ))
        }
    }
}
