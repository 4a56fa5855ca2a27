/*
 * Drives a device settings screen with two modes: a mask mode, where up to eight mask slots are
 * shown, selected, added or replaced and written to the device, and an easy mode, where an easy
 * mode list, an auto-off time and optional heating and cooling limits are edited and saved. The
 * fragment forwards user actions to GlobalUfoMaskSetViewModel and redraws from its LiveData.
 * isMaskTypeEvent picks which layout refreshViewByMaskType shows. getTemplateShowType picks which
 * temperature widgets exist: none, two sliders, or two three-step gear controllers. Results that
 * come back after device writes either redraw the screen or show the shared error popup.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ufo.TemperatureDisplayType
import com.dorrefen.common.model.ufo.UfoSheetMaskBean
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview.EasyModeEntity
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced.UFOAdvancedViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenSize
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.snackError
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceListDorrefenFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.Else
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.global_ufo_mask_set_fragment.*
import kotlinx.android.synthetic.main.global_ufo_mask_set_fragment_type_easy.*
import kotlinx.android.synthetic.main.global_ufo_mask_set_fragment_type_mask.*

import kotlinx.coroutines.launch

/**
 * Fragment state is split. menuList, selectMaskIndex and isAddMask live here, while the device
 * data and the current temperature, auto-off and mode values live in the view model.
 */
class GlobalUfoMaskSetFragment : BaseFragment() {

    /**
     * Supplies the device, actionType and actionData. getTemplateShowType reads these on every
     * call, so the template type never changes while the fragment exists.
     */
    private val args: GlobalUfoMaskSetFragmentArgs by navArgs()

    private lateinit var mMaskSetAdapter: UfoMaskSetAdapter
    /**
     * Holds the eight slot buttons in screen order. initView fills it on each view creation, and
     * index i here always refers to menuList[i].
     */
    private val mMaskBtnList = arrayListOf<AppCompatImageView>()
    /**
     * Holds the masks shown in the slots. The observer trims it to the first eight items, and the
     * add slot only appears while the size is below eight, so it never holds more masks than there
     * are buttons.
     */
    private val menuList = arrayListOf<UfoTreatmentsItem>()
    /**
     * Index into both menuList and mMaskBtnList of the highlighted slot. It drives the tint, the
     * LED image and the large mask preview.
     */
    private var selectMaskIndex = 0
    /**
     * Set by the add slot (true) or the replace button (false) before the mask list opens. The
     * list's item click reads it to choose between appending and overwriting
     * menuList[selectMaskIndex].
     */
    private var isAddMask = true
    /**
     * Tint for the selected slot, resolved from the product id. The default 0 is only in place
     * until onViewCreated sets it.
     */
    private var deviceColor = 0

    private var popUpFragment: PopUpFragment? = null

    private lateinit var mViewModelGlobal: GlobalUfoMaskSetViewModel


    /**
     * Copied from args so that getTemplateShowType can compare it with the DeviceNavigateUtils
     * page constants.
     */
    private var actionType: String? = ""
    private var resetHintDialog: PopUpFragment? = null


    /**
     * The order matters. The view model must exist before initDevice and the observers, and
     * initView creates mMaskSetAdapter before initViewListener attaches its click listener.
     * LiveData bound to viewLifecycleOwner delivers nothing before the view is started, so
     * deviceColor is already set when the first observer callback runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        actionType = args.actionType
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)[GlobalUfoMaskSetViewModel::class.java]
        // The loader stays up until a callback such as initMaskUiData or the easy mode list result
        // hides it.
        showFullScreenLoading()

        mViewModelGlobal.initDevice(args.device)
        setupTemplateChildrenViewByType()
        initObserve()

        deviceColor = getProductColor(requireContext(), args.device.osProductId)

        initView()
        initViewListener()

    }


    override fun initLayoutResId(): Int = R.layout.global_ufo_mask_set_fragment

    /**
     * Shows only the pair of temperature widgets that fit the template. Type 1 shows the hot and
     * cool sliders, type 2 shows the two gear controllers, and type 0 hides all four.
     */
    private fun setupTemplateChildrenViewByType() {
        val tempTemplateType = getTemplateShowType()
        view_cooling_limit_controller.setVisible(tempTemplateType == 2)
        view_temp_hot.setVisible(tempTemplateType == 1)
        view_heating_limit_controller.setVisible(tempTemplateType == 2)
        view_temp_cool.setVisible(tempTemplateType == 1)
    }

    /**
     * Builds the slot buttons, the mask list grid and the product image. It must run on every view
     * creation, because the synthetic view references change each time.
     */
    private fun initView() {
        // The right toolbar button opens the mode popup, so UFO1 and UFO2 series devices get no
        // way to switch modes from here.
        if (args.device.isUFO1Series() || args.device.isUFO2Series()) {
            toolbar.setRightBtnVisibility(View.GONE)
        } else {
            toolbar.setRightBtnVisibility(View.VISIBLE)
        }

        mMaskBtnList.apply {
            clear()
            add(view_action_day_mask)
            add(view_action_night_mask)
            add(view_action_custom_mask)
            add(view_action_add_1)
            add(view_action_add_2)
            add(view_action_add_3)
            add(view_action_add_4)
            add(view_action_add_5)
        }

        // Each grid cell is one third of the panel width, where the panel is 80% of the screen
        // minus dip2px(28). For example, a 1080 px wide screen where dip2px(28) is 84 gives (864 −
        // 84) / 3 = 260 px.
        val itemWidth = getScreenSize(activity)[0].times(0.8f).minus(dip2px(28)).div(3f)

        // 遮罩列表
        val mMaskSetAdapterTemp = UfoMaskSetAdapter(mViewModelGlobal.mutableMap, itemWidth.toInt())
        list_view.adapter = mMaskSetAdapterTemp
        mMaskSetAdapter = mMaskSetAdapterTemp
        // The grid has three columns. Items with itemType 0 take a whole row of three spans, and
        // every other item takes one cell.
        list_view.layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (mMaskSetAdapter.getItem(position)?.itemType) {
                        0 -> 3
                        else -> 1
                    }
                }
            }
        }

        // On a fresh fragment no masks are loaded yet, so the first slot is tinted as selected
        // before initMaskUiData redraws it.
        if (menuList.isEmpty()) {
            view_action_day_mask.setColorFilter(deviceColor)
        }
        // The image comes from locally stored product properties. If none are stored the view
        // keeps its layout image, and a failed load falls back to the pink placeholder.
        requireContext().readProductPropertyFromLocal(args.device.osProductId)?.let {
            Glide.with(this)
                .load(it.productUsingImage)
                .apply(RequestOptions.placeholderOf(R.drawable.img_ufo_pink).error(R.drawable.img_ufo_pink))
                .into(view_device)
        }
    }

    /**
     * Wires the toolbar, the temperature widgets, the mask list panel, the reset button and the
     * auto-off picker. It relies on mMaskSetAdapter already being created by initView.
     */
    private fun initViewListener() {
        // Toolbar
        toolbar.titleText.text = getUiStringText(arguments?.getString("function_name_key"))
        toolbar.titleText.isAllCaps = true
        toolbar.setClickListenersLeft { popBackStack() }
        toolbar.setClickListenersRight {
            showPopMenu()
        }
        // Every temperature listener follows the same pattern. It saves the old value and stores
        // the new one in the view model. In mask mode it writes to the device at once and rolls
        // back on failure; in easy mode it only recomputes whether Save is enabled, because
        // saveEasyMode writes the values later.
        if (isDisplayTemperature()) {
            if (getTemplateShowType() == 1){
                view_temp_hot.onProgressChanged = {
                    val sendValue: Int = view_temp_hot.getValue()
                    val oldValue = mViewModelGlobal.currentHotSeValue.value
                    mViewModelGlobal.currentHotSeValue.value = sendValue
                    //判断是否进了遮罩模式 逻辑控制
                    if (mViewModelGlobal.isMaskTypeEvent.value == true) {
                        // Writes the current hot and cool values together. The old value is passed
                        // on so that a failed write can restore both the view model value and the
                        // widget.
                        writePtcTemperatureSetToUfo2 { success ->
                            onMaskTemperatureWriteResult(success, oldValue, true)
                        }
                    } else {
                        mViewModelGlobal.checkBtnSaveChangesIsEnabledStatus()
                    }
                }
                view_temp_cool.onProgressChanged = {
                    val sendValue: Int = view_temp_cool.getValue()
                    val oldValue = mViewModelGlobal.currentCoolSetValue.value
                    mViewModelGlobal.currentCoolSetValue.value = sendValue
                    //判断是否进了遮罩模式 逻辑控制
                    if (mViewModelGlobal.isMaskTypeEvent.value == true) {
                        writePtcTemperatureSetToUfo2 { success ->
                            onMaskTemperatureWriteResult(success, oldValue, false)
                        }
                    } else {
                        mViewModelGlobal.checkBtnSaveChangesIsEnabledStatus()
                    }

                }
            } else if (getTemplateShowType() == 2) {
                // Gear controllers report an index, which getHotValueByIndex turns into a value.
                // For example, index 1 stores 41.
                view_heating_limit_controller.listener = { index, name ->
                    val hotValue = getHotValueByIndex(index)
                    val oldValue = mViewModelGlobal.currentHotSeValue.value
                    mViewModelGlobal.currentHotSeValue.value = hotValue

                    //判断是否进了遮罩模式 逻辑控制
                    if (mViewModelGlobal.isMaskTypeEvent.value == true) {
                        writePtcTemperatureSetToUfo2 { success ->
                            onMaskTemperatureWriteResult(success, oldValue, true)
                        }
                    } else {
                        mViewModelGlobal.checkBtnSaveChangesIsEnabledStatus()

                    }
                }
                // The cooling gear index goes through getCollValueByIndex. For example, index 2
                // stores 24.
                view_cooling_limit_controller.listener = { index, name ->
                    val coolValue = getCollValueByIndex(index)
                    val oldValue = mViewModelGlobal.currentCoolSetValue.value
                    mViewModelGlobal.currentCoolSetValue.value = coolValue
                    //判断是否进了遮罩模式 逻辑控制
                    if (mViewModelGlobal.isMaskTypeEvent.value == true) {
                        writePtcTemperatureSetToUfo2 { success ->
                            onMaskTemperatureWriteResult(success, oldValue, false)
                        }
                    } else {
                        mViewModelGlobal.checkBtnSaveChangesIsEnabledStatus()

                    }

                }
            }


        }
        // 替换遮罩
        view_action_replace_mask.setSafeOnClickListener {
            // Replace mode makes the next compatible pick overwrite the currently selected slot
            // instead of appending a new one.
            isAddMask = false
            showOrHideMaskList(true)
        }

        // 遮罩產品說明
        view_action_mask_info.setSafeOnClickListener {
            navigateGlobalMaskSetFragmentToMasInfoScreenFragment()
        }

        // 关闭列表
        view_action_close_mask_list.setSafeOnClickListener {
            showOrHideMaskList(false)
        }

        // 选择遮罩弹窗
        view_group_select_mask.setSafeOnClickListener {
            showOrHideMaskList(false)
        }

        resetLayut.setSafeOnClickListener {
            //弹窗是否允许重置
            showResetHintDialog()

        }

        // Only a real change is stored, so reselecting the same time does not re-evaluate the Save
        // button.
        autoOffTimeView.listener = { newTimeValue ->
            //重置判断状态
            val currentTimeValue = mViewModelGlobal.currentEasyModeAutoOffTimeValue.value
            if (currentTimeValue == null || currentTimeValue != newTimeValue) {
                mViewModelGlobal.currentEasyModeAutoOffTimeValue.value = newTimeValue
                //按钮状态判断
                mViewModelGlobal.checkBtnSaveChangesIsEnabledStatus()
            }
        }

        // Handles a pick from the mask list. Picking the already selected item does nothing, and a
        // mask whose compatible_devices list lacks this device type's name only shows a
        // not-supported message.
        mMaskSetAdapter.setOnItemClickListener { _, _, position ->
            val currentItem = mMaskSetAdapter.getItem(position)
            if (currentItem?.select == true) return@setOnItemClickListener
            val tempCompatibleDeviceName =
                UfoSheetMaskBean.convertCompatibleDeviceNameByDeviceType(args.device.deviceType)
            currentItem?.ufoTreatmentsItem?.let {
                when (it.compatible_devices.contains(tempCompatibleDeviceName)) {
                    //可以选择
                    true -> {
                        // Appending makes the new mask the selected one. With three masks, the new
                        // one lands at index 3 and selectMaskIndex becomes 3.
                        if (isAddMask) {
                            menuList.add(it)
                            //设置默认选择当前新添加的
                            selectMaskIndex = menuList.size-1
                        } else {
                            // Replacing removes the old mask's database entry by its key before
                            // the slot is overwritten. saveMaskToDb below then stores the new mask
                            // at the same index.
                            mViewModelGlobal.deleteMaskFromDb(menuList[selectMaskIndex].key)
                            menuList[selectMaskIndex] = it
                        }
                        // The order is redraw the slots, then send the whole list to the device
                        // with loader callbacks, then persist the pick, then close the panel.
                        // Closing the panel also passes the list to sortSelectMask.
                        initMaskUiData()
                        mViewModelGlobal.currentMaskListWriteToDevice(menuList ,{
                            showFullScreenLoading()
                        },{
                            hideFullScreenLoading()
                        })
                        mViewModelGlobal.saveMaskToDb(it, selectMaskIndex)
                        showOrHideMaskList(false)
                    }
                    //不可以选择
                    else -> {
                        showMessage(if (isDisplayTemperature()){getString(R.string.popup_error)}else{getString(R.string.Alert)}, getString(R.string.barcode_ufo_mini_mask_not_supported_message))
                    }
                }
            }

        }
    }


    //保存easyMode,包含一组easyMode,加热和制冷倒计时,加热最高温度和制冷最低温度
    private fun saveEasyMode(block:()->Unit) {
        //加载动画
        val easyModeList =
            easyModeListView.getData()
        // A null list from easyModeListView skips the whole save, so block never runs and no
        // loader is shown.
        easyModeList?.let {
            showFullScreenLoading()
            //保存到设备
            mViewModelGlobal.setupEasyModeSettings(easyModeList) { resultSuccess ->
                if (resultSuccess) {
                    val timeValue = autoOffTimeView.currentValue
                    mViewModelGlobal.setupEasyModeAutoOffTime(timeValue) { autoOffResultSuccess ->
                        if (autoOffResultSuccess) {

                            if (isDisplayTemperature()) {
                                //制冷和制热最高最低温度设置
                                writePtcTemperatureSetToUfo2 { writePtcResult ->
                                    if (writePtcResult) {
                                        block()
                                    } else {
                                        showErrorDialog()
                                    }
                                }
                            }else{
                                block()
                            }
                        } else {
                            showErrorDialog()
                        }
                    }
                } else {
                    showErrorDialog()
                }
            }
        }
    }

    // 遮罩模式下写入失败时恢复之前的温度并提示
    // The result can come on an IO thread and after the view is gone. The gear controller reports
    // setDefaultValue to its listener, which would write again, so it is unset while restoring.
    private fun onMaskTemperatureWriteResult(success: Boolean, oldValue: Int?, isHot: Boolean) {
        if (success) return
        view?.post {
            if (view == null) return@post
            oldValue?.let {
                if (isHot) {
                    mViewModelGlobal.currentHotSeValue.value = it
                } else {
                    mViewModelGlobal.currentCoolSetValue.value = it
                }
                if (getTemplateShowType() == 2) {
                    val gears = if (isHot) view_heating_limit_controller else view_cooling_limit_controller
                    val listener = gears.listener
                    gears.listener = null
                    setupTemplateInitData(it, isHot)
                    gears.listener = listener
                } else {
                    setupTemplateInitData(it, isHot)
                }
            }
            showErrorDialog()
        }
    }

    // 制冷和制热最高最低温度设置
    private fun writePtcTemperatureSetToUfo2(block: (Boolean) -> Unit) {
        if (getTemplateShowType() == 1){
            //制热
            val hotValueByIndex: Int = view_temp_hot.getValue()
            //制冷
            val coolValueByIndex: Int =  view_temp_cool.getValue()
            mViewModelGlobal.writePtcTemperatureSetToUfo2AndUfo3(hotValueByIndex, coolValueByIndex ) {
                block(it)
            }

        } else if (getTemplateShowType() == 2){
            //通过index获取制热的值
            val hotIndex = view_heating_limit_controller.index
            //通过index获取制冷的值
            val coolIndex = view_cooling_limit_controller.index
            val hotValueByIndex = getHotValueByIndex(hotIndex)
            val coolValueByIndex = getCollValueByIndex(coolIndex)
            mViewModelGlobal.writePtcTemperatureSetToUfo2AndUfo3(hotValueByIndex, coolValueByIndex) {
                block(it)
            }

        }else{
            // With no temperature template there is nothing to write, so the caller is told it
            // succeeded.
            block(true)
        }

    }

    /**
     * Maps a heating value to a gear index: 0..40 → 0, 41..44 → 1, 45..100 → 2. Null or
     * out-of-range values give 0. It inverts getHotValueByIndex, so 37, 41 and 45 map back to 0, 1
     * and 2.
     */
    private fun getIndexByHotValue(hotValue: Int?): Int {
        when (hotValue) {
            in 0..40 -> return 0
            in 41..44 -> return 1
            in 45..100 -> return 2
        }
        return 0
    }

    /**
     * Maps a cooling value to a gear index: 0..5 → 0, 6..15 → 1, 16..100 → 2. Null or out-of-range
     * values give 2. It inverts getCollValueByIndex, so 5, 15 and 24 map back to 0, 1 and 2.
     */
    private fun getIndexByCollValue(hotValue: Int?): Int {
        when (hotValue) {
            in 0..5 -> return 0
            in 6..15 -> return 1
            in 16..100 -> return 2
        }
        return 2
    }

    /**
     * An open mask list panel is closed first. Easy mode with unsaved changes, which is when Save
     * is enabled, asks whether to save. Every other case leaves the screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (view_group_select_mask.visibility == View.VISIBLE) {
            showOrHideMaskList(false)
        } else if (mViewModelGlobal.isMaskTypeEvent.value == false && mViewModelGlobal.btnSaveChangesIsEnabled.value == true) {
            //判断EasyType是否修改
            val title = getString(R.string.custom_mode_setting_hint_title)
            val message = getString(R.string.luna_try_now_popup)
            showSaveSettingMessage(title,message)

        } else {
            popBackStack()
        }
    }

    /**
     * Binds every view model stream to the view lifecycle, so the observers are removed when the
     * view is destroyed and added again on re-creation.
     */
    private fun initObserve() {

        //电池电量回调
        mViewModelGlobal.batteryLevelLiveData.observe(viewLifecycleOwner) { bat ->
            if (bat == BatteryLevel.Unknown) return@observe
            toolbar.batteryView?.isVisible = true
            // Any level other than Unknown is expected to be BatteryLevel.Value. The level is also
            // copied into GlobalAllDevicesFragment's shared BATTERY_LEVEL.
            val batteryLevel = (bat as BatteryLevel.Value).batteryLevel
            toolbar.batteryView?.setBatteryLevel(batteryLevel)
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel
        }

        mViewModelGlobal.errorMessageEventLiveData.observe(viewLifecycleOwner) { errMessage ->
            showMessage(getString(R.string.popup_error), errMessage)
        }

        //监测连接状态
        mViewModelGlobal.deviceConnectionStateLiveData.observe(viewLifecycleOwner) {
            when (it.connectionState) {
                is ConnectionState.Disconnected -> {
                    disconnectDeviceDialog()
                }
                else -> {
                }
            }

        }


        // Default temperature events only matter when a template is shown. A null value is stored
        // as is, but the widgets fall back to 42 for heating and 18 for cooling.
        if (isDisplayTemperature()) {
            mViewModelGlobal.defaultHotSetEvent.observe(viewLifecycleOwner) {
                mViewModelGlobal.currentHotSeValue.value = it
                setupTemplateInitData(it?.toInt() ?: 42, true)
            }
            mViewModelGlobal.defaultCoolSetEvent.observe(viewLifecycleOwner) {
                mViewModelGlobal.currentCoolSetValue.value = it
                setupTemplateInitData(it?.toInt() ?: 18, false)
            }
        }

        mViewModelGlobal.notifyTemperatureEvent.observe(viewLifecycleOwner) { temperatureValue ->
            showTemperatureLayout(temperatureValue)
        }

        //初始化数据
        mViewModelGlobal.treatmentLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is UFOAdvancedViewState.Content -> {
                    // Only the first eight items are kept, one per slot button. The JSON
                    // comparison skips a redraw when the trimmed list equals menuList, so repeated
                    // emissions of the same data do not resend it to the device.
                    it.ufoTreatmentsItem.takeIf { t -> t.isNotEmpty() }?.let { temp ->
                        val tempList = ArrayList<UfoTreatmentsItem>()
                        for (index in temp.indices) {
                            if (index<8) {
                                tempList.add(temp[index])
                            }
                        }

                        if (GsonUtil.toJsonString(menuList) != GsonUtil.toJsonString(tempList)) {
                            menuList.clear()
                            menuList.addAll(tempList)
                            initMaskUiData()
                            // The list is written back to the device only when it holds more than
                            // two masks.
                            if (menuList.size > 2) {
                                mViewModelGlobal.currentMaskListWriteToDevice(menuList ,{
                                    showFullScreenLoading()
                                },{
                                    hideFullScreenLoading()
                                })
                            }
                        }
                    }
                }
                else -> {}
            }

        }
        // Feeds the mask list panel. The same data is re-applied from initMaskModeDataAndLayout
        // when that method finds it cached.
        mViewModelGlobal.treatmentStateListLiveData.observe(viewLifecycleOwner) {
            mMaskSetAdapter.setList(it)
        }
        //更新easyMode和遮罩类型界面
        mViewModelGlobal.isMaskTypeEvent.observe(viewLifecycleOwner) {it ->
            it?.let {
                refreshViewByMaskType(it)
            }
        }
        //设置autoOff时间回调
        mViewModelGlobal.defaultEasyModeAutoOffTimeEvent.observe(viewLifecycleOwner) {
            // The device value is stored and shown only when it differs from the current one, so a
            // user edit that matches the device is not overwritten.
            val timeValue = it.toInt()
            val currentTimeValue = mViewModelGlobal.currentEasyModeAutoOffTimeValue.value
            //重置判断状态
            if (currentTimeValue == null || currentTimeValue != timeValue) {
                mViewModelGlobal.currentEasyModeAutoOffTimeValue.value = timeValue
                autoOffTimeView.setDefaultValue(timeValue)
            }
        }

        // Also recolors Save and installs its click handler. The handler captures isEnable, so
        // each emission replaces it, and a click while disabled does nothing.
        mViewModelGlobal.btnSaveChangesIsEnabled.observe(viewLifecycleOwner) {
            val isEnable = it == true
            btn_save_changes.isEnabled = isEnable
            if (isEnable) {
                ViewCompat.setBackgroundTintList(
                    btn_save_changes,
                    ContextCompat.getColorStateList(requireContext(), R.color.slate)
                )
            } else {
                ViewCompat.setBackgroundTintList(
                    btn_save_changes,
                    ContextCompat.getColorStateList(requireContext(), R.color.global_light_grey)
                )
            }
            btn_save_changes.setOnClickListener {
                if (isEnable) {
                    // isReadyOrGettingReady decides whether the settings are saved. When they are,
                    // the success callback refreshes the stored easy mode JSON and hides the
                    // loader. The result is wrapped in NotDoElse or DoElse, and elseLet's block
                    // shows the disconnect dialog.
                    val isContain = mViewModelGlobal.isReadyOrGettingReady()
                    val result: Else = if (isContain) {
                        saveEasyMode {
                            //保存成功
                            mViewModelGlobal.updateUfo3EasyModeJsonString()
                            hideFullScreenLoading()

                        }
                        NotDoElse(isContain)
                    } else {
                        DoElse(isContain)
                    }
                    result.elseLet {
                        disconnectDeviceDialog()
                    }
                }
            }

        }

    }

    //设置温控器温度
    private fun setupTemplateInitData(value: Int?, isHot: Boolean) {
        value?.let {
            if (isHot) {
                if (getTemplateShowType()==1){
                    // Type 1 sliders get the temperature unit from the preference
                    // "temperature_unit_tag", defaulting to 0, before the value is set.
                    view_temp_hot.setTempType(CommonPreferencesUtil.getInt("temperature_unit_tag",0))
                    view_temp_hot.setDefault(it)
                } else if(getTemplateShowType()==2){
                    val indexByHotValue: Int = view_heating_limit_controller.index
                    //判断传过来的index是否和记录中的一样
                    if (getIndexByHotValue(it) != indexByHotValue) {
                        view_heating_limit_controller.setDefaultValue(getIndexByHotValue(it))
                    }
                }

            } else {
                if (getTemplateShowType()==1){
                    view_temp_cool.setTempType(CommonPreferencesUtil.getInt("temperature_unit_tag",0))
                    view_temp_cool.setDefault(it)

                } else if (getTemplateShowType()==2){
                    val indexByHotValue: Int = view_cooling_limit_controller.index
                    //判断传过来的index是否和记录中的一样
                    if (getIndexByCollValue(it) != indexByHotValue) {
                        view_cooling_limit_controller.setDefaultValue(getIndexByCollValue(it))
                    }
                }

            }
        }
    }

    //显示cur条和最高最低温度
    private fun showTemperatureLayout(value: String) {
        val curValue = if (value.length == 6) {
            Utils.hex2Decimal(value.substring(0, 2))
        } else {
            ConstantData.getTemperatureByMap(Utils.hex2Decimal(value.substring(0, 4)))
        }
        val hotValue = if (value.length == 6) {
            Utils.hex2Decimal(value.substring(4, 6))
        } else {
            ConstantData.getTemperatureByMap(Utils.hex2Decimal(value.substring(6, 10)))
        }
        // The software version and error log are read only while RecordErrLogUseCase.errLogFlag is
        // 0.
        if (RecordErrLogUseCase.errLogFlag == 0) {
            mViewModelGlobal.readSoftVersionAndRecordErrLog(curValue, hotValue)
        }
        if (isDisplayTemperature()) {
            var compatibleUfo2 = false
            if (args.device.deviceType == DeviceType.Ufo2 || args.device.deviceType == DeviceType.Ufo3) {
                compatibleUfo2 = true
            }
            // The temperature groups appear only for Ufo2 or Ufo3 devices, and only when both
            // decoded values fall in 1..59. Anything else hides them.
            if (curValue in 1..59 && hotValue in 1..59 && compatibleUfo2) {
                view_group_temeprature_layout.setVisible(true)
                view_group_cool_hot.setVisible(true)

            } else {
                view_group_temeprature_layout.setVisible(false)
                view_group_cool_hot.setVisible(false)

            }
        }
    }

    /**
     * Redraws all eight slots from menuList and rebinds their clicks. With three masks, slots 0–2
     * show mask thumbnails, slot 3 shows the add icon, and slots 4–7 are invisible but keep their
     * space. With eight masks no add slot appears.
     */
    private fun initMaskUiData() {
        hideFullScreenLoading()
        mMaskBtnList.indices.forEach { index ->
            if (index < menuList.size) {
                mMaskBtnList[index].isVisible = true
                val key = menuList[index].key
                // The custom-mode key uses a local icon. Other keys load the first URL of their
                // pair in mutableMap, or an empty string if the key is missing.
                if (key != GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY) {
                    val url = mViewModelGlobal.mutableMap[key]?.first ?: ""
                    Glide.with(this).load(url).into(mMaskBtnList[index])
                } else {
                    mMaskBtnList[index].setImageResource(R.drawable.icon_custom_mask)
                }

                if (selectMaskIndex == index) {
                    mMaskBtnList[index].setColorFilter(deviceColor)
                } else {
                    mMaskBtnList[index].setColorFilter(Color.WHITE)
                }
            } else if (index == menuList.size) {
                mMaskBtnList[index].isVisible = true
                mMaskBtnList[index].setImageResource(R.drawable.icon_circle_white_add)
            } else {
                mMaskBtnList[index].isInvisible = true
            }
            // Each slot click does one of four things. The add slot opens the list in add mode.
            // The selected slot is ignored. Slot 2 on UFO2 or UFO3 series devices opens the custom
            // mode screen. Any other slot becomes selected, all tints are updated, and the LED and
            // preview refresh.
            mMaskBtnList[index].setSafeOnClickListener {
                if (index == menuList.size) {
                    isAddMask = true
                    showOrHideMaskList(true)
                } else if (index == selectMaskIndex) {
                    return@setSafeOnClickListener
                } else if (index == 2 && (args.device.isUFO2Series() || args.device.isUFO3Series())) {
                    actionUfoMaskSetFragmentToUfo2CustomFragment()
                } else {
                    selectMaskIndex = index
                    mMaskBtnList.indices.forEach { index ->
                        if (selectMaskIndex == index) {
                            mMaskBtnList[index].setColorFilter(deviceColor)
                        } else {
                            mMaskBtnList[index].setColorFilter(Color.WHITE)
                        }
                    }
                    updateLed()
                }
            }
        }
        updateLed()
    }

    /**
     * The LED image is found by name from the selected index plus one. For example, index 0 loads
     * drawable "img_light_1". If no drawable has that name, getIdentifier returns 0.
     */
    private fun updateLed() {
        updateBigMaskImage()
        val ledImageView: AppCompatImageView = view_led
        val currentLed: Int = selectMaskIndex + 1
        val resId: Int = resources.getIdentifier(
            "img_light_$currentLed", "drawable",
            requireContext().packageName
        )
        ledImageView.setImageResource(resId)
    }

    /**
     * Requires selectMaskIndex to index into menuList, except for slot 2 on UFO2 or UFO3 series
     * devices, where the preview is simply cleared.
     */
    private fun updateBigMaskImage() {
        // The first two slots cannot be replaced, so the replace button is hidden there but keeps
        // its layout space.
        if (selectMaskIndex < 2) {
            view_action_replace_mask.isInvisible = true
        } else {
            view_action_replace_mask.isVisible = true
        }

        if (selectMaskIndex == 2 && (args.device.isUFO2Series() || args.device.isUFO3Series())) {
            view_mask.setImageResource(0)
        } else {
            val key = menuList[selectMaskIndex].key
            // The preview uses the second URL of the key's pair. The mask info button becomes
            // visible only after a bitmap has loaded.
            val url: String = mViewModelGlobal.mutableMap[key]?.second ?: ""
            Glide.with(this)
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        view_mask.setImageBitmap(resource)
                        view_action_mask_info.isVisible = true
                    }
                })
        }
    }

    /**
     * Slides the mask panel horizontally over a distance of 80% of the screen width, the same
     * width initView used to size the grid cells. The overlay appears when the slide-in starts and
     * hides when the slide-out ends.
     */
    private fun showOrHideMaskList(isShow: Boolean) {
        val width: Float = getScreenSize(activity)[0].times(0.8f)
        val currentAnimal = if (isShow) {
            ObjectAnimator.ofFloat(view_group_mask_list, "translationX", width, 0f).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                        view_group_select_mask.isVisible = true
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                })
            }
        } else {
            ObjectAnimator.ofFloat(view_group_mask_list, "translationX", 0f, width).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        view_group_select_mask.isInvisible = true
                        //保存当前的数据
                        val tempList = arrayListOf<UfoTreatmentsItem>()
                        mMaskSetAdapter.data.forEach {
                            it.ufoTreatmentsItem?.let { bean ->
                                tempList.add(bean)
                            }
                        }
                        mViewModelGlobal.sortSelectMask(menuList, tempList)

                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                })
            }
        }
        currentAnimal.duration = 250
        currentAnimal.start()
    }

    /*Disconnect Device connection dialog*/
    fun disconnectDeviceDialog() {
        val fragment = PopUpFragment.newInstance(::disconnectButtonClick)
        fragment.setTitle(resources.getString(R.string.warning_no_internet))
        fragment.setLine(true)
        fragment.setMessage(resources.getString(R.string.connection_lost))
        fragment.addButton1(
            "ok",
            resources.getString(R.string.device_registration_bluetooth_permission_button)
        )
        fragment.isCancelable = false
        fragment.show(childFragmentManager, "PopUpFragment")
    }

    fun disconnectButtonClick(dlg: DialogFragment, item: String) {
        dlg.dismissAllowingStateLoss()
        if (item.compareTo("ok") == 0) {
            findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
        }
    }
    /**
     * Always hides the loader first, so that a failure in any chained device call never leaves the
     * screen blocked.
     */
    private fun showErrorDialog() {
        hideFullScreenLoading()
        showMessage(getString(R.string.popup_error), getString(R.string.popup_error_something_went_wrong))
    }
    /**
     * Creates a new popup on every call and stores it in popUpFragment. Null title or message
     * become empty strings.
     */
    private fun showMessage(title: String?, message: String?) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

        popUpFragment?.let {
            it.dialogBasic(
                title ?: "",
                message ?: ""
            )
        }
        popUpFragment?.show(this.childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" key dismisses. Other keys leave the dialog open.
     */
    fun onDialogButtonClick(dlg: DialogFragment, item: String) {
        if (item.compareTo("ok") == 0) {
            dlg.dismissAllowingStateLoss()
        }
    }

    /**
     * mMaskSetAdapter is created in initView after mViewModelGlobal is assigned, so an initialized
     * adapter means the view model exists too. The popup menu and the LED dialog are dismissed if
     * they are still showing or attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::mMaskSetAdapter.isInitialized) {
            mViewModelGlobal.onDestroy()
        }
        popupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        ledLightSettingsDialogFragment?.let {
            if (it.fragmentManager != null) {
                it.dismissAllowingStateLoss()
            }
        }

    }

    /**
     * Forwards the device, function name and actionType, and marks the custom screen as opened
     * from FromUFOAdvancedFragment.
     */
    private fun actionUfoMaskSetFragmentToUfo2CustomFragment() {
        navigate(
            R.id.action_ufoMaskSetFragment_to_ufo2CustomFragment,
            DeviceListDorrefenFragment.createBundle(
                args.device,
                arguments?.getString("function_name_key")
            ).apply {
                putBoolean("FromUFOAdvancedFragment", true)
                putString("actionType", arguments?.getString("actionType")) //记录actionType
            })
    }

    /**
     * Nothing happens without masks. Otherwise the selected mask's key is passed as treatmentKey.
     */
    private fun navigateGlobalMaskSetFragmentToMasInfoScreenFragment() {
        if (menuList.isEmpty()) return
        navigate(R.id.action_ufoMaskSetFragment_to_maskInfoScreenFragment, Bundle().apply {
            putString("treatmentKey", menuList[selectMaskIndex].key)
            putSerializable("device", args.device)
            putBoolean("from_teatment_page",false)
        })
    }

    private var popupWindow: PopupWindow? = null
    /**
     * Each call creates a new popup window anchored under the toolbar's right button. When
     * isMaskTypeEvent is null, both checkboxes start checked.
     */
    private fun showPopMenu() {
        popupWindow = PopupWindow(context)
        val maskView: View = LayoutInflater.from(context).inflate(R.layout.common_layout_pop_ufo3_mode_menu, null)
        maskView.findViewById<CheckBox>(R.id.cbEasyDode).isChecked = !(mViewModelGlobal.isMaskTypeEvent.value ?: false)
        maskView.findViewById<CheckBox>(R.id.cbMaskDode).isChecked = mViewModelGlobal.isMaskTypeEvent.value ?: true

        popupWindow?.apply {
            contentView = maskView
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable())
            showAsDropDown(toolbar.rightBtn, 0, -15)
            val menuId = R.id.mode1
            maskView.findViewById<View>(menuId).setOnClickListener {
                dismiss()
                // The mode is switched on the device first, and isMaskTypeEvent changes only on
                // success. postValue lets the callback run on any thread, and the observer then
                // calls refreshViewByMaskType.
                mViewModelGlobal.setupOffLineStartGear(false) {
                    if (it) {
                        mViewModelGlobal.isMaskTypeEvent.postValue(false)
                    } else {
                        showErrorDialog()
                    }
                }
            }
            val menuID2 = R.id.mode2
            maskView.findViewById<View>(menuID2).setOnClickListener {
                dismiss()
                mViewModelGlobal.setupOffLineStartGear(true) {
                    if (it) {
                        mViewModelGlobal.isMaskTypeEvent.postValue(true)
                    } else {
                        showErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Fills the visible mode from cached data when possible. In mask mode, an empty mutableMap or
     * an empty but non-null mask state list triggers a fresh load; otherwise the slots and list
     * are redrawn from the cache. In easy mode it restores the auto-off time. Then it redraws the
     * temperatures if the hot value, cool value and notify string are all present, or requests
     * them from the device.
     */
    fun initMaskModeDataAndLayout() {
        //初始化遮罩
        if (mViewModelGlobal.isMaskTypeEvent.value == true) {
            if (mViewModelGlobal.mutableMap.isEmpty() || (mViewModelGlobal.treatmentStateListLiveData.getValue() != null && mViewModelGlobal.treatmentStateListLiveData.getValue()?.isEmpty() == true)) {
                showFullScreenLoading()
                mViewModelGlobal.initMaskTypeData()
            } else {
                initMaskUiData()
                mViewModelGlobal.treatmentStateListLiveData.getValue()?.let {
                    mMaskSetAdapter.setList(it)
                }
            }
        } else {
            mViewModelGlobal.defaultEasyModeAutoOffTimeEvent.value?.let {
                autoOffTimeView.setDefaultValue(it)
            }
        }
        //设置最高最低温度
        if (isDisplayTemperature()) {
            if (mViewModelGlobal.currentHotSeValue.value != null && mViewModelGlobal.currentCoolSetValue.value != null && !mViewModelGlobal.notifyTemperatureEvent.value.isNullOrBlank()) {
                //更新UI
                mViewModelGlobal.currentHotSeValue.value?.let {
                    setupTemplateInitData(it, true)
                }
                mViewModelGlobal.currentCoolSetValue.value?.let {
                    setupTemplateInitData(it, false)
                }
                mViewModelGlobal.notifyTemperatureEvent.value?.let {
                    showTemperatureLayout(it)
                }
            } else {
                //发送读取制冷制热最高最低数据指令
                mViewModelGlobal.readPtcTemperatureSet()
            }
        }

    }




    /**
     * Swaps the mask and easy layouts. Save and reset are easy mode only. Easy mode always reloads
     * the list, showing the loader only when no entity data is cached yet.
     */
    private fun refreshViewByMaskType(isMaskType: Boolean) {
            maskModeLayout.setVisible(isMaskType)
            easyModeLayout.setVisible(!isMaskType)
            btn_save_changes.setVisible(!isMaskType)
            if (isMaskType) {
                resetLayut.setVisible(false)
                initMaskModeDataAndLayout()
            } else {

                if (mViewModelGlobal.currentEasyModeEntityDataValue.value == null) {
                    showFullScreenLoading()
                }

                mViewModelGlobal.getEasyModeList(false){list->
                    hideFullScreenLoading()
                    if (list.isEmpty()) {
                        showErrorDialog()
                    } else {
                        easyModeListView.setOnItemClickListener { adapter, view, position ->
                            val item: EasyModeEntity = list[position]
                            // One-shot mode applies when exactly one entry is available and it is
                            // the one clicked.
                            val isOneShootMode = list.filter { it.available }.size == 1 && item.available
                            // The dialog's callback re-checks Save and redraws just the edited
                            // row.
                            ledLightSettingsDialogFragment = LedLightSettingsDialogFragment(args.device, item, isOneShootMode) {
                                mViewModelGlobal.checkBtnSaveChangesIsEnabledStatus()
                                easyModeListView.mAdapter?.notifyItemChanged(position)
                            }
                            // Flushing pending transactions first lets the isAdded and tag checks
                            // see a dialog that is still being shown, so a fast second tap does
                            // not open a second copy.
                            childFragmentManager.executePendingTransactions()
                            ledLightSettingsDialogFragment?.let {
                                if (!it.isAdded && childFragmentManager.findFragmentByTag("LedLightSettingsDialogFragment") == null) {
                                    it.show(childFragmentManager, "LedLightSettingsDialogFragment")
                                }
                            }
                        }

                        easyModeListView.setData(list.toMutableList())
                        resetLayut.setVisible(true)
                        rlLedLayout.visibility = View.VISIBLE
                        view_group_autoOffTime_layout.visibility = View.VISIBLE
                        // Runs the easy mode branch of initMaskModeDataAndLayout, restoring the
                        // auto-off time and the temperature widgets once the list is in place.
                        initMaskModeDataAndLayout()

                        hideFullScreenLoading()
                    }
                }


            }
    }

    private var ledLightSettingsDialogFragment: LedLightSettingsDialogFragment? = null

    private fun allFunctionOffClick(view: View) {
        mViewModelGlobal.allFunctionOff {
        }
    }

    /**
     * Reports only failure, as a snackbar on the easy mode list that includes the requested code.
     */
    private fun startEasyOnlineResult(code: Int, easyModeEntity: EasyModeEntity) {
        mViewModelGlobal.startEasyOnline(code) {
            if (!it) {
                //提示错误
                val msg = "Failed to start EasyMode($code) online"
                easyModeListView.snackError(msg)
            }
        }
    }

    private var saveSettingsPopUpFragment: PopUpFragment? = null
    /**
     * Cancelable, so dismissing it outside the buttons neither saves nor leaves the screen.
     */
    private fun showSaveSettingMessage(title: String, message: String) {
        saveSettingsPopUpFragment = PopUpFragment.newInstance(::onSaveSettingsDiaDialogButtonClick)
        saveSettingsPopUpFragment?.setTitle(title)
        saveSettingsPopUpFragment?.setLine(true)
        saveSettingsPopUpFragment?.setMessage(message)
        saveSettingsPopUpFragment?.isCancelable = true
        saveSettingsPopUpFragment?.let {
            it.addButton1("yes", resources.getString(R.string.save))
        }
        saveSettingsPopUpFragment?.let {
            it.addButton3(
                "no",
                resources.getString(R.string.popup_cancel)
            )
        }
        saveSettingsPopUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * "yes" saves the easy mode settings and, only after every write succeeds, refreshes the
     * stored JSON and returns to globalAllDevicesFragment. "no" returns there without saving.
     */
    fun onSaveSettingsDiaDialogButtonClick(dlg: DialogFragment?, item: String) {
        dlg?.dismiss()
        if (item.compareTo("yes") == 0) {
            //保存成功
            saveEasyMode {
                lifecycleScope.launch {
                    mViewModelGlobal.updateUfo3EasyModeJsonString()
                    hideFullScreenLoading()
                    findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
                }
            }
        } else if (item.compareTo("no") == 0) {
            findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
        }
    }

    private fun showResetHintDialog() {
        resetHintDialog = PopUpFragment.newInstance(::resetHintDialogButtonClick)
        resetHintDialog?.setTitle(getString(R.string.reset_button))
        resetHintDialog?.setLine(true)
        resetHintDialog?.setMessage(getString(R.string.ufo3_reset_description))
        resetHintDialog?.let {
            it.addButton1("positive", getString(R.string.confirm))
        }
        resetHintDialog?.let {
            it.addButton3(
                "cancel",
                getString(R.string.video_tutorial_permission_negative_button)
            )
        }
        resetHintDialog?.isCancelable = true
        resetHintDialog?.show(this.childFragmentManager, "PopUpFragment")
    }


    /**
     * The "positive" key resets the device, then, if temperatures are shown, writes the index-1
     * limits (41 heating, 15 cooling) before resetSuccess reloads the screen. Any failed step
     * shows the error dialog.
     */
    fun resetHintDialogButtonClick(dlg: DialogFragment, item: String) {
        dlg.dismissAllowingStateLoss()
        if (item.compareTo("positive") == 0) {
            //先重置EasyType
            showFullScreenLoading()
            mViewModelGlobal.resetFactorySet { easyType ->
                if (easyType) {
                    //重置制冷制热最高最低温度
                    if (isDisplayTemperature()) {
                        mViewModelGlobal.writePtcTemperatureSetToUfo2AndUfo3(getHotValueByIndex(1),getCollValueByIndex(1)){
                            if (it){
                                resetSuccess()
                            }else{
                                showErrorDialog()
                            }
                        }

                    }else{
                        resetSuccess()
                    }

                } else {
                    showErrorDialog()
                }
            }
        }

    }

    /**
     * Re-reads the mode, force-reloads the easy mode list, and redraws for the current mode. The
     * widgets are then set to 41 and 15, or gear index 1, matching the values written by the
     * reset.
     */
    private fun resetSuccess() {
        //重置成功后获取最新的数据
        mViewModelGlobal.readDeviceModeType {
            mViewModelGlobal.getEasyModeList(true){
                refreshViewByMaskType(mViewModelGlobal.isMaskTypeEvent.value == true)
                //设置UI展示
                if (isDisplayTemperature()) {
                    if (getTemplateShowType() == 1) {
                        view_temp_hot.setDefault(41)
                        view_temp_cool.setDefault(15)
                    } else if (getTemplateShowType() == 2){
                        view_heating_limit_controller.setDefaultValue(1)
                        view_cooling_limit_controller.setDefaultValue(1)
                    }
                }
                
                
                mViewModelGlobal.updateUfo3EasyModeJsonString()
            }
        }
    }

    /**
     * True for templates 1 and 2. Every temperature read, write and observer is gated on it.
     */
    fun isDisplayTemperature(): Boolean =
        getTemplateShowType() != 0


    /**
     * Returns 0 (no temperature widgets) for anything but Ufo2 and Ufo3 devices and for
     * PAGE_CN_UFO_SETTINGS. PAGE_SETTINGS gives 1. PAGE_UFO3_SETTINGS gives the tem_show_type
     * parsed from the actionData JSON, or 0 when it is missing.
     */
    private fun getTemplateShowType(): Int {
        if (args.device.deviceType == DeviceType.Ufo2 || args.device.deviceType == DeviceType.Ufo3) {
            // ufo2,3 展示
            if (actionType == DeviceNavigateUtils.PAGE_CN_UFO_SETTINGS){
                //中国版 只遮罩
                return 0
            }else if (actionType == DeviceNavigateUtils.PAGE_SETTINGS){
                return 1
            }else if (actionType == DeviceNavigateUtils.PAGE_UFO3_SETTINGS){

               val typeBean =  args.actionData?.let { jsonString->
                    GsonUtil.jsonToBean(jsonString,TemperatureDisplayType::class.java)
                }
                return typeBean?.tem_show_type ?: 0
            }
        }
        //ufo1 不展示
        return 0
    }
    /**
     * Gear index to cooling value: 0 → 5, 1 → 15, 2 → 24, any other index → 2.
     */
    private fun getCollValueByIndex(index: Int): Int = when (index) {
        0 -> 5
        1 -> 15
        2 -> 24
        else -> 2
    }
    /**
     * Gear index to heating value: 0 → 37, 1 → 41, 2 → 45, any other index → 0.
     */
    private fun getHotValueByIndex(index: Int): Int = when (index) {
        0 -> 37
        1 -> 41
        2 -> 45
        else -> 0
    }

}
