/*
 * Shows one device's treatments as pages in a ViewPager2 with tab indicators and takes the user
 * from picking a treatment to starting it. After the view models are bound, onViewCreated runs
 * init, setListeners and setObservers in that order, and only when the nav args carry a
 * targetIndex. mViewModelGlobal.selectPosition is the shared cursor: it indexes treatmentList, the
 * companion commonTreatments list and dataAndDownloadStateList. The start button runs a login
 * check and then checkStart. checkStart either downloads the content, connects over BLE, or opens
 * the settings dialog, and each route ends in navigateToTreatment. Premium mode adds a
 * subscription upsell and a camera-permission step before that chain.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.isSupportAIMode
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumTreatmentModePreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseConnectDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentbutton.ModeSwitcherLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.media.AITreatmentInitialFrameController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.ButtonClickState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalCommonTreatmentSettingsDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatmentinfo.CommonTreatmentInfoFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatmentinfo.CommonTreatmentInfoViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.adapter.TreatmentAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean.CommonAdvancedViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.PermissionsHelperUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.int2Rgb
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getSpValue
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalCommonAdvancedFragment : GlobalBaseConnectDeviceFragment() {

    override fun initLayoutResId(): Int {
        return R.layout.global_common_advanced_fragment
    }

    private val args: GlobalCommonAdvancedFragmentArgs by navArgs()

    /**
     * Null when the nav args carry no commonArgs. Most flows below key on its targetIndex,
     * isPremiumMode and specialMark.
     */
    val commonArgs: CommonNavArgs? by lazy {
        args.commonArgs
    }

    /**
     * Cached on first read. noTreatmentSettings and the premium preview dialog compare against it.
     */
    private val targetIndex by lazy {
        commonArgs?.targetIndex
    }

    /**
     * The instance built here uses onDialogButtonClick. showMessage and showDisconnectedMessage
     * each replace it with a fresh instance, so the button callback always matches the message
     * being shown.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    /**
     * The two listed styles count as light, a missing style falls back to
     * CommonLibConfig.isGlobalType(), and every other style counts as dark. The result picks the
     * light background drawable and the theme passed to the premium preview dialog.
     */
    private fun isLightTheme(): Boolean {
        return when (getThemeStyle()) {
            ThemeStyle.DORREFEN, ThemeStyle.CNFOREO -> true
            null -> CommonLibConfig.isGlobalType()
            else -> false
        }
    }



    lateinit var mViewModelGlobal: GlobalCommonAdvancedViewModel
    lateinit var commonTreatmentInfoViewModel: CommonTreatmentInfoViewModel


    lateinit var device: Device
    var devicesList: List<Device>? = null

    private var fromPush: Boolean = false

    /**
     * Main-dispatcher scope used only by updateState. The CoroutineScope factory adds a Job, so
     * coroutineContext[Job] below is non-null.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Last mode requested by the user; applied to the mode switcher after the delay in [updateState].
     */
    var pendingState: ModeSwitcherLayout.State = ModeSwitcherLayout.State.BOTH

    /**
     * Debounces mode changes. Each call cancels the pending apply and schedules a new one 50 ms
     * later. For example, calls at 0 ms and 20 ms leave only the second job running, and it
     * applies its state at about 70 ms. The job reads pendingState when it fires, so the latest
     * request wins. If the view has been destroyed by then, nothing happens.
     */
    fun updateState(newState: ModeSwitcherLayout.State) {
        // 1. 记录用户当前想要的模式
        pendingState = newState

        // cancelChildren stops the earlier delayed job but leaves the scope itself active, so the
        // launch below still runs.
        coroutineScope.coroutineContext[Job]?.cancelChildren()

        // 2. 启动延迟任务
        coroutineScope.launch {
            delay(50)
            // 3. 在延迟结束时，使用最后用户真正想要的状态来设置UI
            val modeSwitcher = view?.findViewById<ModeSwitcherLayout>(R.id.llTreatmentModeSelect)

            modeSwitcher?.switchToState(pendingState)
        }
    }

    /**
     * Both view models are bound before init, because init, the listeners and the observers all
     * read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // The view models are scoped to this fragment through viewModelFactory, so they outlive
        // view recreation while the fragment stays alive.
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)[GlobalCommonAdvancedViewModel::class.java]
        commonTreatmentInfoViewModel = ViewModelProvider(this, viewModelFactory)[CommonTreatmentInfoViewModel::class.java]
        if (arguments != null) {
            // isFirstTime is restored only on recreation. A fresh start keeps its default of true.
            savedInstanceState?.let {
                isFirstTime = it.getBoolean(IS_FIRST_TIME_RUN, true)
            }
            // After this line devicesList is always a list, empty when commonArgs or its
            // devicesList is null. init relies on this when it appends in the push case.
            devicesList = if (commonArgs != null) commonArgs?.devicesList ?: arrayListOf() else arrayListOf()
            fromPush = commonArgs?.fromPush ?: false

            // On view recreation of the same fragment instance, this keeps the device that the
            // connect callback in init may have replaced, instead of resetting it to the nav-arg
            // copy.
            if (!this::device.isInitialized) {
                device = args.device
            }
            logDevice()
            // targetIndex is required. Without it the error popup is shown, and its OK button
            // (onDialogButtonClick) leaves through onBackPressed.
            if (commonArgs?.targetIndex != null) {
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

    /**
     * Runs the action at most once per fragment. The flag is saved in onSaveInstanceState, so a
     * recreated fragment does not run it again.
     */
    internal fun executeIfFirstTime(action: () -> Unit) {
        if (isFirstTime) {
            action()
            isFirstTime = false
        }
    }



    /**
     * On every swipe, download monitors are cleared and selectPosition is updated first, because
     * getSelectTreatment below reads selectPosition. The background is restyled and the page's
     * download state is re-checked from storage (isCacheMemory false). The display event is logged
     * only for treatments with a non-null phasesNum.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            mViewModelGlobal.clearDownLoadMonitors()
            mViewModelGlobal.selectPosition = position
            setTreatmentPageChange(position)
            mViewModelGlobal.checkDataIsDownloaded(position = position, isCacheMemory = false)
            if (treatmentsAdapter.data[position].phasesNum != null){
                getSelectTreatment()?.let {
                    firebaseLogEvent("treatment_routineDisplay", bundleOf("treatment_name" to it.titleKey, "device_name" to device.showName))
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_FIRST_TIME_RUN, isFirstTime)
    }

    /**
     * Wires the mode switcher, starts the device connection, loads the treatment list into the
     * view model, then builds the pager and tabs. The view model must be initialised before
     * treatmentList is read at the forEachIndexed below.
     */
    private fun init() {

        // Hands the switcher each sub-layout it shows or hides: download button, regular and
        // premium rows with their descriptions, unlock row and spacer.
        requireView().findViewById<ModeSwitcherLayout>(R.id.llTreatmentModeSelect)
            .setDownloadAndRegularModeLayout(requireView().findViewById<FrameLayout>(R.id.flDownloadRegularModeLayout))
        requireView().findViewById<ModeSwitcherLayout>(R.id.llTreatmentModeSelect)
            .setDownloadLayout(requireView().findViewById<ProgressButton>(R.id.button_start_treatment))
        requireView().findViewById<ModeSwitcherLayout>(R.id.llTreatmentModeSelect)
            .setRegularModeLayout(layout = requireView().findViewById<LinearLayout>(R.id.llRegularModeLayout), view = requireView().findViewById<TextView>(R.id.tvRegularModeDesc))
        requireView().findViewById<ModeSwitcherLayout>(R.id.llTreatmentModeSelect)
            .setPremiumModeLayout(layout = requireView().findViewById<LinearLayout>(R.id.llPremiumModeLayout), view = requireView().findViewById<TextView>(R.id.tvPremiumModeDesc))
        requireView().findViewById<ModeSwitcherLayout>(R.id.llTreatmentModeSelect)
            .setUnlockLayout(requireView().findViewById<RelativeLayout>(R.id.rlUnlockTreatmentLayout))
        requireView().findViewById<ModeSwitcherLayout>(R.id.llTreatmentModeSelect)
            .setSpaceViewLayout(requireView().findViewById<View>(R.id.spaceView))
        // Animation is switched on only after 1000 ms, so the first state is applied without
        // animating. view?. makes the callback do nothing if the view is gone by then.
        requireView().findViewById<ModeSwitcherLayout>(R.id.llTreatmentModeSelect).postDelayed({
            view?.findViewById<ModeSwitcherLayout>(R.id.llTreatmentModeSelect)?.setHasAnimate(true)
        }, 1000)

        // For a push entry the current device is appended to devicesList before it is handed to
        // GetNorverexListUseCase.loadCacheRecerlyList.
        if (fromPush) {
            (devicesList as MutableList<Device>?)?.add(device)
            GetNorverexListUseCase.loadCacheRecerlyList(devicesList)
        }
        // Connect callback. A returned device replaces the field, and the pager is refreshed only
        // if it exists yet. The connection state is then forced to DeviceReady. If checkStart
        // triggered this connection (isNavigateToStartTreatment), the start flow resumes here with
        // the settings dialog.
        initDeviceConnect(device = device, actionType = commonArgs?.targetIndex, functionNameKey = commonArgs?.functionNameKey, deviceList = devicesList) {
            it?.let { newDevice ->
                device = newDevice
                if (view?.findViewById<ViewPager2>(R.id.view_pager_treatments) != null) {
                    notifyUpdateView()
                }
            }
            mViewModelGlobal.connectionStateLiveData.mutate { ConnectionState.DeviceReady }

            if (isNavigateToStartTreatment){
                showSettingDialog()
            }
        }


        mViewModelGlobal.initDevice(device, commonArgs)

        setThemeStyle()
        // Checks every treatment against the in-memory cache (isCacheMemory true). Position 0 is
        // re-checked against storage after the pager is set up.
        mViewModelGlobal.treatmentList.forEachIndexed { index, _ ->
            mViewModelGlobal.checkDataIsDownloaded(index, true)
        }

        // Tapping a page logs the click and opens the info sheet for the selected treatment. It
        // passes the nav-arg device and targetIndex, not the current device field.
        treatmentsAdapter = TreatmentAdapter(requireContext(), mViewModelGlobal.treatmentList) {
            getSelectTreatment()?.let { treatment ->
                firebaseLogEvent("treatment_routineClick", bundleOf("treatment_name" to treatment.titleKey, "device_name" to device.showName))
                CommonTreatmentInfoFragment(commonTreatmentInfoViewModel, args.device, args.commonArgs?.targetIndex, treatment.titleKey).show(childFragmentManager, "CommonTreatmentInfoFragment")
            }
        }

        treatmentsAdapter.updateDevice(device)
        requireView().findViewById<ViewPager2>(R.id.view_pager_treatments).adapter = treatmentsAdapter
        // Registered here and unregistered in onDestroyView, because the callback touches the view
        // model and the adapter.
        requireView().findViewById<ViewPager2>(R.id.view_pager_treatments).registerOnPageChangeCallback(onPageChangeCallback)
        // An empty tab configurator makes the tabs plain page indicators that follow the pager.
        TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tab_layout), requireView().findViewById<ViewPager2>(R.id.view_pager_treatments)) { _,_ -> }.attach()
        setupView()
        mViewModelGlobal.checkDataIsDownloaded(0, false)
        // A null isSubscription means subscription data has not been loaded, so the device list is
        // fetched to fill it.
        if (device.isSubscription == null) getNorverexList()
    }

    /**
     * Applies only when specialMark is non-blank and the target is a progress-display type. It
     * selects the first treatment whose modeFlag string equals specialMark, moves the pager to it
     * and opens the FAQ treatment screen.
     */
    internal fun checkTreatmentStatusAutoNavigate() {
        if (isQualifiedInspection()
        ) {
            val index2select: Int? = GlobalCommonAdvancedViewModel.commonTreatments?.indexOfFirst { treatment ->
                treatment.modeFlag.toString() == commonArgs?.specialMark
            } ?: run {
                // 读取上一次treatment的问题flag
                val preInjectTreatmentKey =
                    CommonPreferencesUtil.getString(device.mac + "faq_301_last_treatment_flag")
                GlobalCommonAdvancedViewModel.commonTreatments?.indexOfFirst { treatment ->
                    treatment.modeFlag.toString() == preInjectTreatmentKey
                }
            }
            // selectPosition is set before setCurrentItem and navigation so that
            // getSelectTreatment resolves to the chosen treatment.
            index2select?.run {
                mViewModelGlobal.selectPosition = this
                requireView().findViewById<ViewPager2>(R.id.view_pager_treatments).setCurrentItem(this)
                navigateToFAQTreatment()
            }
        }
    }

    // 控制 tab 的显示隐藏
    private fun setupView(index: Int = 0) {
        setTreatmentPageChange(index)
        // With one treatment or none the tab row is INVISIBLE, which keeps its layout space. It is
        // VISIBLE from two treatments upward.
        requireView().findViewById<TabLayout>(R.id.tab_layout).visibility = if (mViewModelGlobal.treatmentList.size > 1) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The first lambda shows full-screen loading when the request starts. The completion waits
     * until the fragment is resumed, then picks the refreshed entry with the same serial number
     * (falling back to the current device) for the view model. It then refreshes the adapter,
     * hides loading and re-checks the selected page's download state.
     */
    private fun getNorverexList() {
        mViewModelGlobal.getNorverexList(devicesList, { showFullScreenLoading() }, {
            lifecycleScope.launchWhenResumed {
                devicesList = GetNorverexListUseCase.devicesList
                mViewModelGlobal.updateDevice(devicesList?.firstOrNull {it.serialNumber == device.serialNumber} ?: device)
                treatmentsAdapter.updateDevice(device)
                treatmentsAdapter.notifyDataSetChanged()
                hideFullScreenLoading()
                mViewModelGlobal.checkDataIsDownloaded(mViewModelGlobal.selectPosition, false)
            }
        })
    }



    /**
     * Restores the page the user last started from. For treatments [A, B, C] with clickTitleKey
     * "B" the index is 1. A null or unmatched key leaves index 0, and so does an empty list
     * through the bounds check.
     */
    internal fun notifyUpdateView(isCacheMemory: Boolean = false) {
        logDevice("Refresh Device Info")
        mViewModelGlobal.updateDevice(device)
        treatmentsAdapter.updateDevice(device)
        var index = 0
        for ((i, treatment) in mViewModelGlobal.treatmentList.withIndex()) {
            if (treatment.titleKey == mViewModelGlobal.clickTitleKey) {
                index = i
                break
            }
        }
        if (index < 0 || index >= mViewModelGlobal.treatmentList.size) index = 0
        // selectPosition is set before setupView and setCurrentItem, so the page callback and
        // getSelectTreatment agree on the same treatment.
        mViewModelGlobal.selectPosition = index
        setupView(index)
        treatmentsAdapter.setList(mViewModelGlobal.treatmentList)
        requireView().findViewById<ViewPager2>(R.id.view_pager_treatments).setCurrentItem(index)
        // isCacheMemory defaults to false here, so the check goes past the in-memory cache unless
        // the caller asks otherwise.
        mViewModelGlobal.checkDataIsDownloaded(index, isCacheMemory)
    }



    // 跟随页面的切换背景也改变
    private fun setTreatmentPageChange(index: Int = 0) {
        // The first matching device check wins, so earlier branches take precedence over later
        // ones. The chosen drawable is only Glide's placeholder, fallback and error image. The
        // treatment's own bgImage is the primary background.
        val resId = when {
            device.isLuna4plus() -> R.drawable.img_luna4_plus_treatment_bg
            device.isLuna4Men() -> R.drawable.img_luna4men_treatment_bg
            device.isLuna4() -> R.drawable.img_luna4_treatment_bg
            device.isLuna3() -> R.drawable.img_luna_3_treatment_bg
            device.isBear() -> R.drawable.img_bear_treatment_bg
            device.isBearMini() -> R.drawable.img_bear_mini_treatment_bg
            device.isFAQ2Series() || device.isFAQ3Series() -> R.drawable.shape_gray_gradient_bg
            device.isLuna3plus() -> R.drawable.img_luna_3p_treatment_bg
            device.isBear() -> R.drawable.img_bg_treatment_bear
            device.isBearMini() -> R.drawable.img_bg_treatment_bear_mini
            device.isBear2() -> R.drawable.img_bg_treatment_bear2
            device.isBear2Body() -> R.drawable.img_bg_treatment_bear2_body
            device.isBear2Go() -> R.drawable.img_bg_treatment_bear2_go
            device.isBear2Eyes() -> R.drawable.img_bg_treatment_bear2_eyes
            device.isFAQ1Series() -> R.drawable.bg_faq_treatment_default
            device.isLuna4HairSeries() -> R.drawable.img_luna4hair_treatment_bg
            isLightTheme() -> R.drawable.img_luna4hair_treatment_bg
            else -> R.drawable.shape_gray_gradient_bg
        }

        // An index outside treatmentList skips both the background load and the membership
        // styling.
        mViewModelGlobal.treatmentList.getOrNull(index)?.let {
            // 处理背景图
            requireView().findViewById<AppCompatImageView>(R.id.view_image_bg_treatment)?.let { imageView ->
                Glide.with(requireContext())
                    .load(it.bgImage ?: "")
                    .placeholder(resId)
                    .fallback(resId)
                    .error(resId)
                    .into(imageView)
            }
            setupMembershipTreatmentStyle(it)
        }
    }

    /**
     * The toolbar title comes from functionNameKey through getUiStringText. The back arrow uses
     * the same path as the system back. The unlock row logs with the nav-arg device, passes the
     * login check and goes to plan selection without the premium preview.
     */
    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = getUiStringText(commonArgs?.functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft { onBackPressed() }
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.setVisible(false)
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment).setSafeOnClickListener { onStartTreatmentButtonClick() }
        requireView().findViewById<RelativeLayout>(R.id.rlUnlockTreatmentLayout).setSafeOnClickListener {
            firebaseLogEvent("treatmentExlusive_unlockClick", bundleOf("device_name" to args.device.showName, "SN" to args.device.serialNumber))
            loginCheckWhenStartClick { jumpToFaqCareOrder(isShowPremiumMode = false) }
        }
    }

    /**
     * Picks one of two palettes by CommonLibConfig.isGlobalType(). The palette's tab colour then
     * drives the start button. The track uses the same RGB at alpha 125 of 255, about 49 %
     * opacity, behind the solid progress and button colour.
     */
    private fun setThemeStyle() {
        val tabSelectedColor: Int
        if (CommonLibConfig.isGlobalType()) {
            tabSelectedColor = ContextCompat.getColor(requireContext(), R.color.color_323F49)
            // Toolbar 主题设置
            with(requireView().findViewById<GlobalToolbar>(R.id.toolbar)) {
                titleText.setTextColor(resources.getColor(R.color.slate))
                leftBtn.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
                rightBtn?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
                // Runs before TabLayoutMediator.attach in init, so the tabs created by the
                // mediator are built after this field is set.
                requireView().findViewById<TabLayout>(R.id.tab_layout).updatemTabBackground(R.drawable.luna_3_tab_selector)
                requireView().findViewById<ProgressButton>(R.id.button_start_treatment).setTextColor(resources.getColor(R.color.color_ffffff))
                requireView().findViewById<TextView>(R.id.lockTextView).setTextColor(resources.getColor(R.color.color_425563))
                requireView().findViewById<RelativeLayout>(R.id.rlUnlockTreatmentLayout).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_white_99ffffff_bg)
            }
        } else {
            tabSelectedColor = ContextCompat.getColor(requireContext(), R.color.bg_color_303030)
            // Toolbar 主题设置
            with(requireView().findViewById<GlobalToolbar>(R.id.toolbar)) {
                titleText.setTextColor(resources.getColor(R.color.white))
                leftBtn.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
                rightBtn?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
                requireView().findViewById<TabLayout>(R.id.tab_layout).updatemTabBackground(R.drawable.faq_tab_selector)
                requireView().findViewById<ProgressButton>(R.id.button_start_treatment).setTextColor(resources.getColor(R.color.color_F7F0D6))
                requireView().findViewById<TextView>(R.id.lockTextView).setTextColor(resources.getColor(R.color.color_ffffff))
                requireView().findViewById<RelativeLayout>(R.id.rlUnlockTreatmentLayout).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_white_33ffffff_bg)
            }
        }
        val rgb = tabSelectedColor.int2Rgb()
        // Start Treatment 按钮渐变色
        with(requireView().findViewById<ProgressButton>(R.id.button_start_treatment)) {
            // 使用 刚才获取的 tabSelectedColor 颜色值动态更新背景色
            setProgressBackColor(Color.argb(125, rgb[0], rgb[1], rgb[2]))
            setProgressColor(tabSelectedColor)
            setButtonColor(tabSelectedColor)
        }
    }

    /**
     * Writes the TabLayout's declared tabBackgroundResId field by reflection. If the field is
     * missing or inaccessible, the exception is printed and otherwise ignored. The finally block
     * turns off unbounded ripple in every case.
     */
    private fun TabLayout.updatemTabBackground(tabDrawableResId: Int) {
        try {
            // 获取tabBackgroundResId属性
            val field = this.javaClass.getDeclaredField("tabBackgroundResId")
            field.isAccessible = true
            // 将新的背景图片设置给tabBackgroundResId属性
            field.set(this, tabDrawableResId)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } finally {
            this.setUnboundedRipple(false)
        }
    }

    //前往 faqcare 的 choose your plan
    private fun jumpToFaqCareOrder(isShowPremiumMode: Boolean){
        // With subscription data not loaded, this call only triggers the fetch and does not
        // navigate. The user has to tap again after it completes.
        if (device.isSubscription == null){
            getNorverexList()
        }else{
            if (isShowPremiumMode){
                // Example: plans [{showTreatmentSettings=1}, {isAiAssistant=1, aiAssistant=null}]
                // gives one premium plan and no AI plans, because aiAssistant is null. sourceAi
                // stays null, and the preview dialog gets eventSource "treatment".
                val hasPremiumMPlanList = device.plans?.filter { it.showTreatmentSettings == 1 } ?: listOf()
                val hasAiMPlanList = device.plans?.filter { it.isAiAssistant == 1 && it.aiAssistant != null} ?: listOf()
                val sourceAi:String? = if (hasAiMPlanList.isNotEmpty()) "treatment premium mode" else null
                if (hasPremiumMPlanList.isNotEmpty() || hasAiMPlanList.isNotEmpty()) {
                    // The dialog's confirm lambda logs the subscribe click and opens plan
                    // selection, carrying sourceAi when AI plans exist.
                    PremiumTreatmentModePreviewDialogFragment.newInstance(resources.getString(R.string.prenium_treatment_mode_title), device, eventSource = sourceAi ?: "treatment", "premium treatment mode", themeStyle = if(isLightTheme()) ThemeStyle.DORREFEN else ThemeStyle.FAQ, targetIndex= targetIndex) {
                        reportSubscribeClick()
                        navigateToChooseYourPlan(sourceAi)
                    }.showDialog(manager = childFragmentManager, tag = "PremiumModePreviewDialogFragment")
                }else{
                    navigateToChooseYourPlan()
                }
            }else {
                navigateToChooseYourPlan()
            }
        }
    }

    /**
     * Opens FaqCareNavHostActivity at the choose-your-plan destination with the current device. A
     * null source is sent as "treatment".
     */
    private fun navigateToChooseYourPlan(source: String? = null){
        FaqCareNavHostActivity.start(requireActivity(), com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            bundleOf("device" to device, "source" to (source ?: "treatment"), "entranceSource" to "premium treatment mode")
        )
    }

    /**
     * Stores the selected treatment's titleKey before the login check, so notifyUpdateView can
     * return to the same page after a device refresh. The two other lambdas passed to
     * doLoginCheck2 show and hide the full-screen loading.
     */
    fun loginCheckWhenStartClick(clickBlock:() -> Unit) {
        val selectTreatment = mViewModelGlobal.treatmentList.getOrNull(mViewModelGlobal.selectPosition)
        mViewModelGlobal.clickTitleKey = selectTreatment?.titleKey

        doLoginCheck2({
            clickBlock()
        }, {
            showFullScreenLoading()
        }, {
            hideFullScreenLoading()
        })
    }

    //登录检测
    fun GlobalCommonAdvancedFragment.onStartTreatmentButtonClick() {
        if (hasDownload() && commonArgs?.isPremiumMode == true){
            reportPremiummodeClick()
            val needSubscribeTreatment = getSelectTreatment()?.premiumModeAvailable == 1
            if (!device.isSubscriptionActive() && device.testing != 1 && !needSubscribeTreatment) {
                jumpToFaqCareOrder(isShowPremiumMode = true)
            }else{
                beforeCheckNavigateToAITreatment { loginCheckWhenStartClick { checkStart() } }
            }
        }else{
            loginCheckWhenStartClick { checkStart() }
        }
    }

    /**
     * Returns at once if the settings dialog is already showing, so repeated starts don't stack
     * dialogs. LED panel devices and targets skip the settings and navigate with the slide
     * animation.
     */
    private fun showSettingDialog() {

        if (globalCommonTreatmentSettingsDialog?.isShowing() == true) return

        if (noTreatmentSettings()) {
            navigateToTreatment(true)
        } else {
            val treatmentKey: String? =
                GlobalCommonAdvancedViewModel.commonTreatments?.get(mViewModelGlobal.selectPosition)?.titleKey

            // The "don't show again" flag is stored per treatment titleKey. When it is set, the
            // dialog is skipped and navigation uses the slide animation.
            if (getSpValue(
                    "start_not_show_again_settings",
                    key = "start_not_show_again_settings$treatmentKey",
                    defaultVal = false
                ) != true
            ) {
                activity?.let { fragmentActivity ->
                    val selectedTreatment = getSelectTreatment()
                    // enterToAITreatment is fixed before the dialog opens. It disables the
                    // dialog's start-window exit animation and forces an immediate close on Start.
                    val treatmentUiVersion = resolveTreatmentUiVersion(selectedTreatment)
                    val enterToAITreatment = selectedTreatment != null &&
                        selectedTreatment.isSupportAIMode() &&
                        treatmentUiVersion.usesDirectAiTreatmentEntry
                    selectedTreatment?.let {
                        // Starts the initial-frame preload while the user is still in the dialog.
                        preloadV3BasicInitialFrame(it, treatmentUiVersion)
                    }
                    globalCommonTreatmentSettingsDialog = GlobalCommonTreatmentSettingsDialog(device, devicesList, commonArgs?.targetIndex, getSelectTreatment()?.titleKey, source = "treatment start page", closeWithTransitionAnim = true) { _, buttonClickState ->
                        when (buttonClickState) {
                            is ButtonClickState.Start -> {
                                // The dialog may hand back an edited treatment. It is written into
                                // commonTreatments at selectPosition, so getSelectTreatment and
                                // the navigation read the edited copy.
                                val updatedTreatment = buttonClickState.treatment ?: selectedTreatment
                                val updatedUiVersion = resolveTreatmentUiVersion(updatedTreatment)
                                val shouldCloseDialogImmediately = enterToAITreatment ||
                                    (updatedTreatment != null &&
                                        updatedTreatment.isSupportAIMode() &&
                                        updatedUiVersion.usesDirectAiTreatmentEntry)

                                buttonClickState.treatment?.let { newTreatment ->
                                    GlobalCommonAdvancedViewModel.commonTreatments?.set(
                                        mViewModelGlobal.selectPosition,
                                        newTreatment
                                    )
                                }
                                // For a V3 AI treatment on a connected, ready device outside the
                                // progress-display targets, the dialog plays its page-replacement
                                // transition. Navigation then happens right away, without its own
                                // animation, inside that transition's completion. If the dialog
                                // reference is null, the fallback navigates the usual way.
                                if (updatedTreatment != null &&
                                    updatedTreatment.isSupportAIMode() &&
                                    updatedUiVersion == TreatmentUiVersion.V3 &&
                                    mViewModelGlobal.isDeviceConnectedAndReady() &&
                                    !isProgressDisplayTypeFunction()
                                ) {
                                    globalCommonTreatmentSettingsDialog?.run {
                                        startPageReplacementTransition {
                                            navigateToTreatment(
                                                hasPageTranslateAnimation = false,
                                                navigateImmediately = true
                                            )
                                        }
                                    } ?: navigateToTreatment(
                                        shouldCloseDialogImmediately,
                                        navigateImmediately = false
                                    )
                                } else {
                                    // A direct AI entry drops the dialog's closing animation and
                                    // dismisses it before navigating. Otherwise the dialog is left
                                    // to close on its own.
                                    if (shouldCloseDialogImmediately) {
                                        globalCommonTreatmentSettingsDialog?.run {
                                            closeWithTransitionAnim = false
                                            dismissDialog(false)
                                        }
                                    }
                                    navigateToTreatment(
                                        shouldCloseDialogImmediately,
                                        navigateImmediately = false
                                    )
                                }
                            }
                            else -> {

                            }
                        }
                    }.apply {
                        disableStartWindowExitAnimation = enterToAITreatment
                    }
                    globalCommonTreatmentSettingsDialog?.show(fragmentActivity.supportFragmentManager)
                }
            } else {
                navigateToTreatment(true)
            }
        }
    }

    private fun noTreatmentSettings(): Boolean {
        // True for LED panel devices, or when targetIndex names one of the two LED panel treatment
        // pages.
        return device.isFaqLedPanelSeries() || device.isUfoLedPanelSeries() || targetIndex == "page_treatments_UFOLedPanel" || targetIndex ==
                "page_treatments_faqLedPanel"
    }

    /**
     * Returns without logging when selectPosition is out of range. If the content is downloaded
     * but BLE is not connected, it raises isNavigateToStartTreatment and connects, and the connect
     * callback in init reopens showSettingDialog. Every in-range call logs whether the content was
     * downloaded at call time.
     */
    fun checkStart() {
        if (mViewModelGlobal.dataAndDownloadStateList.size <= mViewModelGlobal.selectPosition || mViewModelGlobal.selectPosition < 0) return
        val hasDownload = hasDownload()
        if (hasDownload) {
            if (BleManager.getInstance().isConnected(device.mac).not()) {
                isNavigateToStartTreatment = true
                doConnectDevice()
            } else {
                showSettingDialog()
            }
        } else {
            startDownload()
        }
        mViewModelGlobal.firebaseLog(hasDownload)
    }

    /**
     * Turns off clicks on the start button and both mode rows before the view model starts
     * downloading, so taps cannot re-enter the start flow meanwhile.
     */
    private fun startDownload() {
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment)?.setClickable(false)
        requireView().findViewById<LinearLayout>(R.id.llRegularModeLayout)?.setClickable(false)
        requireView().findViewById<LinearLayout>(R.id.llPremiumModeLayout)?.setClickable(false)
        mViewModelGlobal.startDownloading()
    }

    private fun navigateToTreatment(hasPageTranslateAnimation: Boolean, navigateImmediately: Boolean = false) {
        // Returns early when the fragment is detached, because the steps below need resources and
        // navigation.
        if (!isAdded) {
            Log.e("GlobalCommonAdvancedFragment", "Fragment not attached to context.")
            return
        }
        // On a ready device, the AI entry is prepared and the pending-start flag cleared.
        // Progress-display targets then go to the FAQ screens, all others to the global treatment
        // screens. On a device that is not ready, prepared AI data is cleared and the disconnect
        // popup offers only OK, which leaves the screen.
        if (mViewModelGlobal.isDeviceConnectedAndReady()) {
            prepareDirectAiTreatmentEntry()
            isNavigateToStartTreatment = false
            if (isProgressDisplayTypeFunction()) {
                navigateToFAQTreatment()
            } else {
                navigateToGlobalTreatment(hasPageTranslateAnimation, navigateImmediately)
            }
        } else {
            PreparedAITreatmentStore.clear()
            context?.run {
                showDisconnectedMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_device_disconnected)
                )
            }
        }
    }

    /**
     * For AI treatments whose UI version uses direct entry, every step is collapsed, the first
     * frame is preloaded and the treatment is stored for the next screen. In every other case the
     * store is cleared, so an earlier preparation cannot carry over.
     */
    private fun prepareDirectAiTreatmentEntry() {
        val selectedTreatment = getSelectTreatment()
        val uiVersion = resolveTreatmentUiVersion(selectedTreatment)
        if (selectedTreatment != null &&
            selectedTreatment.isSupportAIMode() &&
            uiVersion.usesDirectAiTreatmentEntry
        ) {
            selectedTreatment.steps?.forEach {
                it.isExpand = (false)
            }
            preloadV3BasicInitialFrame(selectedTreatment, uiVersion)
            PreparedAITreatmentStore.prepareForDirectEntry(selectedTreatment, uiVersion)
        } else {
            PreparedAITreatmentStore.clear()
        }
    }

    private fun preloadV3BasicInitialFrame(
        treatment: Treatment,
        uiVersion: TreatmentUiVersion
    ) {
        // Runs only for V3 outside premium mode. It uses the application context, so the preload
        // does not depend on this activity.
        if (uiVersion != TreatmentUiVersion.V3 || commonArgs?.isPremiumMode == true) {
            return
        }

        val applicationContext = activity?.applicationContext ?: return
        // A video path already cached for this titleKey is preloaded at once. Otherwise the view
        // model resolves a local path and the preload runs in its callback.
        val cachedVideoPath = PreparedAITreatmentStore.peekVideoPath(treatment.titleKey)
        if (cachedVideoPath != null) {
            AITreatmentInitialFrameController.preloadVideo(
                context = applicationContext,
                videoPath = cachedVideoPath
            )
            return
        }

        mViewModelGlobal.preloadTreatmentVideo(treatment) { localVideoPath ->
            AITreatmentInitialFrameController.preloadVideo(
                context = applicationContext,
                videoPath = localVideoPath
            )
        }
    }

    /**
     * Reads the companion-level commonTreatments list, not the adapter. Returns null when the list
     * is null or selectPosition is out of range.
     */
    fun getSelectTreatment(): Treatment? {
        return GlobalCommonAdvancedViewModel.commonTreatments?.getOrNull(mViewModelGlobal.selectPosition)
    }

    private fun navigateToFAQTreatment(){
        // Deferred until the fragment is resumed, so the navigation does not run while it is in
        // the background. The two LED panel targets go to the panel destination and the other
        // targets to the FAQ treatment destination.
        lifecycleScope.launchWhenResumed {
            getSelectTreatment()?.let { selectTreatment ->
                val actionRes = if (isFaqLedPanelFunction()) R.id.action_globalCommonAdvancedFragment_to_faqPanelCommonTreatmentFragment else R.id.action_globalCommonAdvancedFragment_to_faqCommonTreatmentFragment
                navigate(actionRes, bundleOf("device" to device,  "commonArgs" to commonArgs ,"treatmentKey" to selectTreatment.titleKey, "actionType" to commonArgs?.targetIndex))
            }
        }
    }

    private fun navigateToGlobalTreatment(hasPageTranslateAnimation: Boolean, navigateImmediately: Boolean = false) {
        // AI-capable treatments go to the AI treatment destination. With
        // hasPageTranslateAnimation, the enter and exit slides are set. Without it, only the pop
        // animations are set, so going back still slides.
        val navigateBlock = {
            GlobalCommonAdvancedViewModel.commonTreatments?.get(mViewModelGlobal.selectPosition)?.let { treatment ->
                val actionRes = if (treatment.isSupportAIMode()) R.id.action_globalCommonAdvancedFragment_to_globalAICommonTreatmentFragment else R.id.action_globalCommonAdvancedFragment_to_globalCommonTreatmentFragment
                val navOptions = if (hasPageTranslateAnimation) {
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_right)
                        .setExitAnim(R.anim.slide_out_left)
                        .setPopEnterAnim(R.anim.slide_in_left)
                        .setPopExitAnim(R.anim.slide_out_right)
                        .build()
                } else {
                    NavOptions.Builder()
                        .setPopEnterAnim(R.anim.slide_in_left)
                        .setPopExitAnim(R.anim.slide_out_right)
                        .build()
                }
                navigate(actionRes, bundleOf("device" to device, "commonArgs" to commonArgs, "isPremiumMode" to (commonArgs?.isPremiumMode ?: false), "treatmentKey" to treatment.titleKey, "actionType" to commonArgs?.targetIndex), navOptions)
            }
        }

        // The immediate path serves the dialog's transition callback. Every other path waits until
        // the fragment is resumed.
        if (navigateImmediately) {
            navigateBlock()
        } else {
            lifecycleScope.launchWhenResumed {
                navigateBlock()
            }
        }
    }

    private fun navigateBack() {
        // A push entry resets the shared battery level to 0, disconnects the device and finishes
        // the host activity instead of popping the nav stack.
        if (fromPush) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = 0
            disconnectDevice()
            activity?.finish()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onBackPressed() {
        // Progress-display targets call allFunctions on the device before leaving.
        if (isProgressDisplayTypeFunction()){
            mViewModelGlobal.allFunctions(device)
        }
        navigateBack()
    }

    /**
     * The pager callback is unregistered before super.onDestroyView, while requireView() still
     * returns the view.
     */
    override fun onDestroyView() {
        mViewModelGlobal.unregisterMonitor()
        if (popUpFragment.isAdded) popUpFragment.dismissAllowingStateLoss()
        requireView().findViewById<ViewPager2>(R.id.view_pager_treatments).unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    private fun setObservers() {
        // A disconnect shows the popup unless the screen was opened from a push. Other states
        // change nothing here.
        mViewModelGlobal.connectionStateLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                ConnectionState.Disconnected -> {
                    if (!fromPush) showDisconnectedMessage(getString(R.string.error_device_disconnected), getString(R.string.connection_losst))
                }
                ConnectionState.DeviceReady -> {
                    mViewModelGlobal.viewModelScope.launch {
                    }
                }
                else -> {

                }
            }
        })

        // The emitted value is ignored. The button state is re-read from dataAndDownloadStateList
        // at selectPosition, so only the visible page's state is rendered.
        mViewModelGlobal.updateButtonStateLiveData.observe(viewLifecycleOwner, Observer { _ ->
            val dataAndDownloadState = mViewModelGlobal.dataAndDownloadStateList.getOrNull(mViewModelGlobal.selectPosition)
            dataAndDownloadState?.state?.apply {
                renderTreatmentDownloadState(this)
            }
        })
        // stateLiveData is treated as never emitting null.
        mViewModelGlobal.stateLiveData.observe(viewLifecycleOwner, Observer { render(it!!) })

        // Registered only when the subscription was inactive at setup. Each emitted device list
        // copies subscription data onto the device on the IO dispatcher.
        if (!device.isSubscriptionActive()) {
            CommonLibConfig.userDeviceList.observe(viewLifecycleOwner, Observer {
                lifecycleScope.launch(Dispatchers.IO) {
                    refreshDevicesSubscription(it, device)
                }
            })
        }
    }



    /**
     * Kept so showSettingDialog can tell whether the dialog is already showing, and so the
     * disconnect popup can close it.
     */
    private var globalCommonTreatmentSettingsDialog: GlobalCommonTreatmentSettingsDialog? = null
    /**
     * Set by checkStart before connecting, read in the connect callback to resume the start flow,
     * and cleared by navigateToTreatment once the device is ready.
     */
    private var isNavigateToStartTreatment = false

    internal fun render(state: CommonAdvancedViewState) {

        // Unknown shows the not-available state. A value is both shown and stored in
        // GlobalAllDevicesFragment.BATTERY_LEVEL. Any other level is ignored.
        when (val batteryLevel = state.batteryLevel) {
            BatteryLevel.Unknown -> requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
            is BatteryLevel.Value -> {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(batteryLevel.batteryLevel)
                GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
            }
            else -> {}
        }
    }

    /**
     * Saved and restored under IS_FIRST_TIME_RUN, so executeIfFirstTime stays one-shot across
     * recreation.
     */
    private var isFirstTime = true

    private var isFirstSet = true

    private lateinit var treatmentsAdapter: TreatmentAdapter

    /**
     * False when selectPosition is outside dataAndDownloadStateList or the state is null.
     * Otherwise it reports whether the download has completed.
     */
    fun hasDownload(): Boolean {
        if (mViewModelGlobal.dataAndDownloadStateList.size <= mViewModelGlobal.selectPosition || mViewModelGlobal.selectPosition < 0) return false
        val state = mViewModelGlobal.dataAndDownloadStateList[mViewModelGlobal.selectPosition].state
        return state?.isDownloadCompleted() ?: false
    }

    /**
     * Any popup already on screen is dismissed first. The new popup cannot be cancelled, so the
     * user must press OK, which closes the settings dialog and leaves the screen.
     */
    private fun showDisconnectedMessage(title: String, message: String) {
        if (popUpFragment.isAdded) popUpFragment.dismissAllowingStateLoss()
        popUpFragment = PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    internal fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag has an effect. The settings dialog is dismissed without animation
        // before backing out.
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                globalCommonTreatmentSettingsDialog?.dismissDialog(false)
                onBackPressed()
            }
        }
    }

    /**
     * Same pattern as showDisconnectedMessage, but OK only dismisses and leaves the screen.
     */
    private fun showMessage(title: String, message: String) {
        if (popUpFragment.isAdded) popUpFragment.dismissAllowingStateLoss()
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    fun firebaseLogEvent(eventName: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    /**
     * Only the "ok" tag has an effect, and it leaves the screen through onBackPressed.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                onBackPressed()
            }
        }
    }

    /**
     * Matches by serial number. Inside apply, the bare isSubscription is the matched device's
     * value. All three fields are copied onto the passed device. A null list or no match leaves it
     * unchanged.
     */
    internal fun refreshDevicesSubscription(devices: List<Device>?, device: Device) {
        devices?.run {
            val matchedDevice = find { deviceItem -> deviceItem.serialNumber == device.serialNumber }
            matchedDevice?.apply {
                device.isSubscription = isSubscription
                device.subscription = matchedDevice.subscription
                device.plans = matchedDevice.plans
            }
        }
    }

    private fun logDevice(tag: String = "Device Info") {

    }


    private fun reportPremiummodeClick() {
        // plan_name is the active subscription's name, or the first plan's name when there is no
        // active subscription. It is null when neither exists.
        FbAnalyzeUtils.logEvent("treatment_premiumModeClick",
            bundleOf(
                "membership" to if (device.isSubscriptionActive()) 1 else 0,
                "SN" to  device.serialNumber,
                "plan_name" to if (device.isSubscriptionActive()) device.subscription?.showName else device.plans?.firstOrNull()?.showName,
                "device_name" to device.showName
            )
        )
    }

    fun reportRegularModeClick() {
        FbAnalyzeUtils.logEvent("treatment_regularModeClick",
            bundleOf(
                "membership" to if (device.isSubscriptionActive()) 1 else 0,
                "SN" to  device.serialNumber,
                "plan_name" to if (device.isSubscriptionActive()) device.subscription?.showName else device.plans?.firstOrNull()?.showName,
                "device_name" to device.showName
            )
        )
    }

    private fun reportSubscribeClick(){
        FbAnalyzeUtils.logEvent("treatment_premiumMode_subscribeClick",
            bundleOf(
                "SN" to  device.serialNumber,
                "plan_name" to if (device.isSubscriptionActive()) device.subscription?.showName else device.plans?.firstOrNull()?.showName,
                "device_name" to device.showName
            )
        )
    }

    private fun hasCameraPermission(): Boolean {
        // False when the fragment has no context.
        return context?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        } == true
    }

    /**
     * Denial has two outcomes: with blockNavigationWhenDenied the user gets a toast and the
     * callback is skipped, otherwise the callback runs anyway. A dismiss follows the same rule.
     * disableBlock either treats the event as denial when blocking, or opens the app settings
     * screen without running the callback.
     */
    fun showPermissionRationaleDiaglog(
        callback: () -> Unit,
        blockNavigationWhenDenied: Boolean = false
    ) {
        // 拒绝权限时：阻止跳转则提示，否则继续流程
        fun handleDeniedPermission() {
            if (blockNavigationWhenDenied) {
                toast(getString(R.string.permission_camera_treatment_experience))
            } else {
                callback()
            }
        }

        // Logs that the camera popup was shown. Each button and the outside tap log their own
        // event with the same source.
        firebaseLogEvent(
            "AIT_enableCamera_popUp",
            bundleOf("source" to "treatment start page", "device_name" to device.showName)
        )
        PermissionsHelperUtils.createPermissionsDialog(
            imageResource = R.drawable.icon_camera_permissions,
            title = resources.getString(R.string.permission_enable_camera_title),
            message = htmlFromSafe(getString(R.string.ai_activating_camera_content)).toString(),
            allowButton = resources.getString(R.string.ai_activating_turn_on),
            allowButtonClick = { firebaseLogEvent("AIT_enableCamera_turnOn", bundleOf("source" to "treatment start page", "device_name" to device.showName)) },
            cancelButton = resources.getString(R.string.ai_activating_not_allow),
            cancelButtonClick = { firebaseLogEvent("AIT_enableCamera_refuse", bundleOf("source" to "treatment start page", "device_name" to device.showName)) },
            outsideOfPopupClick = { firebaseLogEvent("AIT_enableCamera_close", bundleOf("source" to "treatment start page", "device_name" to device.showName)) },
            permission = Manifest.permission.CAMERA,
            manager = childFragmentManager,
            launcher = requestPermissionLauncher,
            allowBlock = { callback() }, onDeniedBlock = { handleDeniedPermission() }, disableBlock = {
                if (blockNavigationWhenDenied) {
                    handleDeniedPermission()
                } else {
                    PermissionsHelperUtils.goToApplicationSettings(requireActivity())
                }
            }, onCancel = { handleDeniedPermission() })
    }

    /**
     * Example: with a direct-entry UI version, a camera is needed only in premium mode for an AI
     * treatment with needCameraOn 1. With other versions, needCameraOn 1 alone requires it. A
     * missing permission opens the rationale dialog, which blocks on denial only for direct-entry
     * versions.
     */
    fun beforeCheckNavigateToAITreatment(requestCompleted: () -> Unit){
        val selectTreatment = GlobalCommonAdvancedViewModel.commonTreatments?.get(mViewModelGlobal.selectPosition)
        val treatmentUiVersion = resolveTreatmentUiVersion(selectTreatment)
        val isPremiumMode = commonArgs?.isPremiumMode == true
        val needCamera = if (treatmentUiVersion.usesDirectAiTreatmentEntry) {
            isPremiumMode && selectTreatment != null && selectTreatment.isSupportAIMode() &&
                selectTreatment.needCameraOn == 1
        } else {
            selectTreatment?.needCameraOn == 1
        }
        if (!needCamera) {
            requestCompleted()
            return
        } else {
            if (hasCameraPermission()) {
                requestCompleted()
            } else {
                showPermissionRationaleDiaglog(
                    callback = requestCompleted,
                    blockNavigationWhenDenied = treatmentUiVersion.usesDirectAiTreatmentEntry
                )
            }
        }
    }

    private fun isQualifiedInspection(): Boolean {
        // True only when specialMark is non-blank and targetIndex is one of the progress-display
        // targets.
        return !commonArgs?.specialMark.isNullOrBlank() && isProgressDisplayTypeFunction()
    }

    private fun isProgressDisplayTypeFunction(): Boolean {
        // The six targetIndex values listed count as progress-display targets. Every other value,
        // including null, does not.
        return when (commonArgs?.targetIndex) {
            "page_treatments_UFOLedPanel" -> true
            "page_treatments_faqLedPanel" -> true
            "page_treatments_luna4hair" -> true
            "page_treatments_faq300" -> true
            "page_treatments_faq301" -> true
            "page_treatments_faq302" -> true
            else -> false
        }
    }

    private fun isFaqLedPanelFunction(): Boolean {
        // The two LED panel targets. navigateToFAQTreatment uses them to pick the panel
        // destination.
        return commonArgs?.targetIndex == "page_treatments_faqLedPanel" || commonArgs?.targetIndex == "page_treatments_UFOLedPanel"
    }

    companion object {
        /**
         * Bundle key under which isFirstTime is saved and restored.
         */
        private const val IS_FIRST_TIME_RUN = "isFirstTime"
    }
}



/**
 * Flips the mode switcher's animation flag on the fragment's view. It always returns true.
 */
private fun toggleModeSwitcherAnimate(fragment: GlobalCommonAdvancedFragment, view: View): Boolean {
    fragment.requireView().findViewById<ModeSwitcherLayout>(R.id.llTreatmentModeSelect).toggleHasAnimate()

    return true
}
