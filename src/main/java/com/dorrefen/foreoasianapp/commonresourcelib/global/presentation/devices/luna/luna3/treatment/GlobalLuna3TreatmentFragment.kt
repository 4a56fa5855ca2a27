/*
 * Shows the treatments for one device as swipeable pages and drives a start button that first
 * downloads a treatment's content and then opens a massage screen. onViewCreated loads the action
 * data in a coroutine. If a data token was passed but nothing came back, it pops back. Otherwise
 * initializeTreatmentPage builds the view model, parses and filters treatments, sets up the UI,
 * listeners and observers, and then runs the resume logic. The view model holds the filtered list
 * and the selected position, treatment and treatment id; the page callback, the refresh path and
 * the click handlers all read and write these. Resume logic waits for treatmentPageInitialized, so
 * onStart does nothing until the asynchronous setup has finished.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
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
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.luna3.MediaContents
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning.CommonWarningTipsDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQ202MessageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseConnectDeviceFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.adapters.MassageAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.Luna3AdvancedViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna3TreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.int2Rgb
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.loadTreatmentActionDataOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Connects to the device through the base class, then leads to one of two massage screens chosen
 * by actionType. Leaving the screen either pops the nav stack or, when opened from a push,
 * disconnects and finishes the activity.
 */
class GlobalLuna3TreatmentFragment : GlobalBaseConnectDeviceFragment() {

    private val args: GlobalLuna3TreatmentFragmentArgs by navArgs()
    /**
     * Can be null. onViewCreated writes targetIndex and targetResourceValue into it. Copies passed
     * to later screens have targetResourceValue cleared.
     */
    private val lunaArgs: LunaNavArgs? by lazy {
        args.lunaArgs
    }
    /**
     * Set from the product color in initUI.
     */
    private var deviceColor: Int = 0
    /**
     * Picked per theme in initUI. It is used as the start button color and, at partial alpha, as
     * its progress background.
     */
    private var buttonColor: Int = 0


    /**
     * Starts as an instance bound to onDialogButtonClick. showMessage and showDialogDisconnect
     * replace it only while it is not added, so at most one of these dialogs is shown at a time.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    /**
     * Its click handler is empty. Its data is replaced in fillAdapter and parseRefreshView, and
     * the page callback reads data[position].
     */
    private val massageAdapter: MassageAdapter by lazy {
        MassageAdapter {

        }
    }

    /**
     * Assigned from the nav args only while uninitialized. A rebuilt view of the same fragment
     * instance keeps the device and any subscription fields copied into it.
     */
    internal lateinit var device: Device

    /**
     * Evaluated on every read, so it needs device to be initialized and reflects the device's
     * current fields.
     */
    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance("premium treatment mode")

    /**
     * Null until initializeTreatmentPage runs, so every ?. call before that point does nothing.
     */
    internal var mViewModelGlobal: GlobalLuna3TreatmentViewModel? = null

    internal var actionType: String? = null
    internal var actionData: String? = null
    /**
     * When true, initData adds the device to devicesList, and navigateBack finishes the activity
     * instead of popping.
     */
    private var fromPush = false
    /**
     * Set when start is pressed with finished content. The device-ready callback in initData then
     * opens the massage screen, and openMassageScreen clears the flag.
     */
    private var hasNavigate = false
    private var devicesList: ArrayList<Device>? = null
    private var cautionDialog: CommonWarningTipsDialogFragment? = null

    override fun initLayoutResId(): Int {
        return R.layout.global_luna3_treatment_fragment
    }

    /**
     * 已异步加载treatment page来源数据标记。
     * 作用：treatment入口可能从外部带入action数据，需等待这份数据就绪后再执行真正的页面初始化。
     */
    private var treatmentPageInitialized = false
    /**
     * Full parsed list from actionData. filterTreatments derives treatmentList from it each time
     * it runs.
     */
    private var allTreatmentList: List<Luna3Treatment>? = null
    private var treatmentList: List<Luna3Treatment>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment can outlive its view, so the flag is reset for each new view until the
        // coroutine below finishes.
        treatmentPageInitialized = false
        handleBackPressedEnable = true
        fromPush = lunaArgs?.fromPush == true
        // Copied into a mutable ArrayList because initData appends the device when opened from a
        // push.
        devicesList = lunaArgs?.devicesList?.toCollection(ArrayList()) ?: ArrayList<Device>()
        if (!::device.isInitialized) {
            device = args.device
            actionType = args.actionType
            lunaArgs?.targetIndex = actionType
        }

        // Tied to the view lifecycle, so a destroyed view cancels the load and the setup after it.
        viewLifecycleOwner.lifecycleScope.launch {
            actionData = arguments?.loadTreatmentActionDataOrNull()
            // The token is present but its data came back null. Setting up on half the inputs is
            // skipped.
            if (arguments?.containsKey("treatment_action_data_token") == true && actionData == null) {
                // 参数化treatment page的来源数据未取回时直接回退，不进入半初始化页面。
                popBackStack()
                return@launch
            }
            lunaArgs?.targetResourceValue = actionData
            initializeTreatmentPage()
            treatmentPageInitialized = true
            // If STARTED was reached while loading, onStart already returned early, so the resume
            // logic runs here. Otherwise the next onStart runs it.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                handleTreatmentResume()
            }
        }
    }

    /**
     * 仅在treatment action所需数据就绪后，才允许创建treatment page运行态。
     */
    private fun initializeTreatmentPage() {
        val osProductId = device.osProductId
        val serialNumber = device.serialNumber
        Log.d(
            "treatment.luna",
            "init-->productId:$osProductId serialNumber:$serialNumber isSubscription:${device.isSubscription}"
        )
        // The view model is scoped to this fragment. initData must come before setListeners and
        // setObservers because initUI, inside initData, fills the pager those listeners and
        // observers touch.
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(GlobalLuna3TreatmentViewModel::class.java)
        initData()
        setListeners()
        setObservers()
    }

    /**
     * 初始化数据
     */
    internal fun initData() {
        if (fromPush) {
            devicesList?.add(device)
            GetNorverexListUseCase.loadCacheRecerlyList(devicesList)
        }
        // The callback marks the connection as DeviceReady. The connection observer then turns on
        // remote control and reads the battery. If start was pressed while disconnected
        // (hasNavigate), the massage screen opens once the device is ready.
        initDeviceConnect(
            device, actionType, lunaArgs?.functionNameKey, devicesList
        ) {
            mViewModelGlobal?.connectionViewState?.mutate {
                copy(ConnectionState.DeviceReady)
            }
            if (hasNavigate) {
                openMassageScreen()
            }
        }

        // Treatments come only from actionData. If the parser returns null, the view model's
        // treatmentList is left unchanged.
        actionData?.let {
            Luna3TreatmentDataParseUtils.getLuna3TreatmentDataBean(
                device,
                actionType,
                lunaArgs?.targetResourceKey,
                actionData,
                lunaArgs?.softwareRevision
            )?.let {
                allTreatmentList = it.luna3Treatments
                filterTreatments()
            }
        }
        // Runs after filterTreatments has set the view model list, because initUI reads that list
        // through fillAdapter.
        mViewModelGlobal?.initDevice(device = device, lunaArgs = lunaArgs)
        initUI()
        mViewModelGlobal?.getMediaContent()
    }

    /**
     * Copies subscription state from the first list entry with the same serial number into device.
     * With no match, or a null list, device is unchanged.
     */
    private fun refreshDevicesSubscription(devicesList: List<Device>?, device: Device) {
        devicesList?.firstOrNull {
            it.serialNumber == device.serialNumber
        }?.let { matchedDevice ->
            device.isSubscription = matchedDevice.isSubscription
            device.subscription = matchedDevice.subscription
            device.plans = matchedDevice.plans
        }
    }

    /**
     * Filters in three steps. First, when treatmentTitleKey is non-empty, keep only matching
     * titles; an empty or null key keeps all of them. A key that matches nothing gives an empty
     * list rather than falling back. Second, drop membership treatments when the device is not
     * testing, its subscription is not active, and it either lacks subscription support or hides
     * the purchase entrance. Third, the stable sortedBy puts non-membership first without
     * reordering within each group, for example [M1, F1, M2, F2] becomes [F1, F2, M1, M2].
     */
    private fun filterTreatments() {
        treatmentList = allTreatmentList?.takeIf {
            lunaArgs?.treatmentTitleKey.isNullOrEmpty().not()
        }?.filter {
            it.titleKey == lunaArgs?.treatmentTitleKey
        } ?: allTreatmentList

        treatmentList = treatmentList?.filter {
            if (!device.isTesting() && it.isMembership() && device.isSubscriptionActive().not()) {
                if (!device.isSupportSubscription() || showPlanPurchaseEntrance.not()) {
                    return@filter false
                }
            }
            return@filter true
        }

        treatmentList?.sortedBy { it.isMembership() }
            ?.let {
                // Assigned only when the list is non-null, so a null allTreatmentList keeps the
                // view model's previous list.
                mViewModelGlobal?.treatmentList = it
            }
    }

    override fun onStart() {
        super.onStart()

        // Async initialization is not finished, so there is nothing to resume yet. The coroutine
        // in onViewCreated runs the resume logic once it finishes.
        if (!treatmentPageInitialized) {
            return
        }

        // 异步初始化尚未完成前，不执行恢复与自动导航逻辑。
        handleTreatmentResume()
    }

    /**
     * treatment page恢复逻辑仅在参数化来源数据加载完成后执行。
     */
    private fun handleTreatmentResume() {
        mViewModelGlobal?.getMediaContent()


        // Null means no auto-navigation has happened for this view model. It becomes true just
        // before navigating and false afterwards, so this branch runs at most once.
        if (mViewModelGlobal?.autoNavigateMassageFragmentStatus == null) {
            // Auto-navigation applies only to the FAQ202-style action types and only when
            // specialMark is non-blank.
            if (lunaArgs?.specialMark?.isNotBlank() == true && (args.actionType == DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V3 || args.actionType == DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V4 || args.actionType == "page_faq200_treatments")) {

                // The last treatment name is stored per device under the MAC address plus a fixed
                // suffix. A stored title that is still in the filtered list wins over the
                // specialMark match.
                val faq202LastTreatmentName = CommonPreferencesUtil.getString(
                    args.device.mac + FAQ202MessageFragment.FAQ_202_LAST_TREATMENT_NAME
                )

                val treatmentInfo =
                    treatmentList?.find { it.titleKey == faq202LastTreatmentName }

                if (treatmentInfo != null) {
                    mViewModelGlobal?.autoNavigateMassageFragmentStatus = true
                    navigateFaq202MassageFragment(treatmentInfo)
                    return
                }

                // Fallback: the first treatment whose time equals specialMark as an Int.
                // specialMark must be an integer string here, because toInt runs on it for every
                // comparison.
                var defaultTreatmentInfo: Luna3Treatment? = null
                treatmentList?.let {
                    for (treatment in it) {
                        if (treatment.time == lunaArgs?.specialMark?.toInt()) {
                            defaultTreatmentInfo = treatment
                            break
                        }
                    }

                    defaultTreatmentInfo?.let {
                        mViewModelGlobal?.autoNavigateMassageFragmentStatus = true
                        navigateFaq202MassageFragment(it)
                    }
                }

            } else if (device.isFAQ2Series()) {
                // This branch runs only when the auto-navigation conditions above do not hold.
                mViewModelGlobal?.stopAndClearTreatment()
            }
        }
    }


    /**
     * Uses reflection to write TabLayout's private tabBackgroundResId so tabs created later use
     * the given selector. It must run before the mediator in setMassageView creates the tabs. If
     * the field is missing or not accessible, the error is only printed, and the ripple is set to
     * bounded either way.
     */
    private fun updatemTabBackground(tabLayout: TabLayout, tabDrawableResId: Int) {
        try {
            val tabBackgroundResId =
                tabLayout.javaClass.getDeclaredField("tabBackgroundResId")
            tabBackgroundResId.isAccessible = true
            tabBackgroundResId.set(tabLayout, tabDrawableResId)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } finally {
            tabLayout.setUnboundedRipple(false)
        }
    }

    //init View
    private fun initUI() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            getUiStringText(lunaArgs?.functionNameKey)
        // Two themes: the global type uses slate and dark colors, the other uses white and golden.
        if (CommonLibConfig.isGlobalType()) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(
                resources.getColor(
                    R.color.slate
                )
            )
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setColorFilter(
                resources.getColor(
                    R.color.slate
                )
            )
            buttonColor = ContextCompat.getColor(requireContext(), R.color.color_323F49)

            val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
            updatemTabBackground(tabLayout, R.drawable.luna_3_tab_selector)


            requireView().findViewById<TextView>(R.id.lockTextView)
                .setTextColor(getResources().getColor(R.color.color_425563))
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(
                resources.getColor(
                    R.color.white
                )
            )
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setColorFilter(
                resources.getColor(
                    R.color.white
                )
            )
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.background =
                resources.getDrawable(R.drawable.ic_back_shop)
            requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                .setTextColor(getResources().getColor(R.color.font_golden))
            buttonColor = ContextCompat.getColor(requireContext(), R.color.bg_color_303030)

            val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
            updatemTabBackground(tabLayout, R.drawable.faq202_tab_selector)

            requireView().findViewById<TextView>(R.id.lockTextView)
                .setTextColor(getResources().getColor(R.color.color_ffffff))

        }

        deviceColor = requireContext().getProductColor(device.osProductId)
        fillAdapter()

        // int2Rgb splits the color into components. The progress track reuses them at alpha 125 of
        // 255, so it is a translucent version of the button color.
        val buttonBackColor = buttonColor.int2Rgb()

        requireView().findViewById<ProgressButton>(R.id.button_start_treatment).setProgressBackColor(
            Color.argb(
                125, buttonBackColor[0], buttonBackColor[1], buttonBackColor[2]
            )
        )
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
            .setProgressColor(buttonColor)
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
            .setButtonColor(buttonColor)


        // Registered before setMassageView sets the adapter, and unregistered in onDestroyView.
        requireView().findViewById<ViewPager2>(R.id.view_pager_massage)
            .registerOnPageChangeCallback(onPageChangeCallback)
        setMassageView()
    }

    /**
     * Fill the Adapter with data to display
     */
    private fun fillAdapter() {
        // Tabs are INVISIBLE rather than GONE for a single treatment, so the layout keeps its
        // space. A null list is not size 1 and shows the tabs.
        if (mViewModelGlobal?.treatmentList?.size == 1) {
            requireView().findViewById<TabLayout>(R.id.tab_layout).visibility =
                View.INVISIBLE
        } else {
            requireView().findViewById<TabLayout>(R.id.tab_layout).visibility =
                View.VISIBLE
        }

        massageAdapter.device = device
        massageAdapter.data = mViewModelGlobal?.treatmentList ?: listOf()
        // Selects page 0 by default. setUpMassagesData(0) applies that page's background, EMS
        // preferences and lock state.
        mViewModelGlobal?.apply {
            mLuna3ClickedLuna3TreatmentInfo = treatmentList?.firstOrNull()
        }
        mViewModelGlobal?.clickedPosition = 0
        setUpMassagesData(0)
        // This reads the nav-arg device, not the field, which renderDeviceList may already have
        // updated.
        if (args.device.isSubscription == null) {
            getNorverexList()
        }
    }

    private fun getNorverexList() {
        // Fetches only if some treatment is a membership one. Loading is shown during the request.
        // When it finishes, the refresh waits until the fragment is resumed.
        mViewModelGlobal?.treatmentList?.firstOrNull {
            it.isMembership()
        }?.apply {
            mViewModelGlobal?.getNorverexList(devicesList, {
                showFullScreenLoading()
            }, {
                lifecycleScope.launchWhenResumed {
                    hideFullScreenLoading()
                    parseRefreshView()
                }
            })
        }
    }


    /**
     * Re-filters after subscription data changes and restores the last clicked treatment by id.
     * indexOfFirst gives -1 when the id is gone, which falls back to 0. For example, if the
     * clicked id now sits at index 2, page 2 is selected; if it was filtered out, page 0 is
     * selected. The adapter and pager are updated to match, and media content is requested again.
     */
    internal fun parseRefreshView(){

        filterTreatments()
        mViewModelGlobal?.let {
            val foundPosition = it.treatmentList.indexOfFirst { treatment ->
                treatment.id == it.clickTreatmentId
            }
            val position = if (foundPosition in 0..<it.treatmentList.size) foundPosition else 0
            it.clickedPosition = position
            it.mLuna3ClickedLuna3TreatmentInfo = (it.treatmentList.getOrNull(position))

            setUpMassagesData(position)
            massageAdapter.data = it.treatmentList
            view?.findViewById<ViewPager2>(R.id.view_pager_massage)?.setCurrentItem(position)
        }

        mViewModelGlobal?.getMediaContent()
    }

    /**
     * Set up the massage data.
     */
    private fun setUpMassagesData(index: Int = 0) {
        // Returns early once the host activity is destroyed, before Glide is given the context.
        if (activity?.isDestroyed == true) return
        // The first matching model wins, so the more specific checks, such as isLuna4plus, come
        // before isLuna4.
        val placeHolder = when {
            device.isLuna4plus() -> R.drawable.img_luna4_plus_treatment_bg
            device.isLuna4Men() -> R.drawable.img_luna4men_treatment_bg
            device.isLuna4() -> R.drawable.img_luna4_treatment_bg
            device.isLuna3() -> R.drawable.img_luna_3_treatment_bg
            device.isBear() -> R.drawable.img_bear_treatment_bg
            device.isBearMini() -> R.drawable.img_bear_mini_treatment_bg
            device.isFAQ2Series() -> R.drawable.shape_gray_gradient_bg
            else -> R.drawable.img_luna_3p_treatment_bg
        }
        mViewModelGlobal?.treatmentList?.getOrNull(index)?.let {
            CommonPreferencesUtil.apply {
                // These values are stored globally and overwritten by whichever page was selected
                // last. A null EMSSwitch is saved as false and a null stop command as an empty
                // value.
                saveValue("LUNA_SHOW_EMS_SWITCH", (it.EMSSwitch ?: 0) == 1)
                saveValue("LUNA_EMS_STOP_CMD", it.EMSStopCmd ?: "")
            }
            view?.findViewById<AppCompatImageView>(R.id.iv_bg)?.apply {
                // Placeholder, error and fallback share the model drawable, so any image that does
                // not load shows that background.
                Glide.with(requireContext()).load(it.bgImage ?: "").placeholder(placeHolder)
                    .error(placeHolder).fallback(placeHolder).into(this)
            }

            setupMembershipTreatmentStyle(it)
        }
    }

    /**
     * A membership treatment is unlocked when any listed device has an active subscription (this
     * device when none does) or when that device's testing is 1. Otherwise the start button is
     * hidden and the lock overlay opens the plan page. Non-membership treatments are always
     * unlocked.
     */
    private fun setupMembershipTreatmentStyle(luna3Treatment: Luna3Treatment) {
        if (luna3Treatment.isMembership()) {
            val currentDevice = devicesList?.firstOrNull {
                it.isSubscriptionActive()
            } ?: device

            if (currentDevice.isSubscriptionActive() || currentDevice.testing == 1) {
                view?.findViewById<ProgressButton>(R.id.button_start_treatment)?.visibility =
                    View.VISIBLE
                view?.findViewById<RelativeLayout>(R.id.rlLockTreatment)?.visibility = View.INVISIBLE
            } else {
                view?.findViewById<ProgressButton>(R.id.button_start_treatment)?.visibility =
                    View.INVISIBLE
                view?.findViewById<RelativeLayout>(R.id.rlLockTreatment)?.visibility = View.VISIBLE
            }
        } else {
            view?.findViewById<ProgressButton>(R.id.button_start_treatment)?.visibility =
                View.VISIBLE
            view?.findViewById<RelativeLayout>(R.id.rlLockTreatment)?.visibility = View.INVISIBLE
        }
    }

    //set Listeners
    private fun setListeners() {
        // The toolbar back arrow takes the same path as system back, including turning off remote
        // control.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }
        // Both the start and lock clicks go through loginCheckWhenStartClick, which records the
        // selected treatment id first.
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment).setSafeOnClickListener {
            loginCheckWhenStartClick {
                onStartClicked()
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.rlLockTreatment).setSafeOnClickListener {
            loginCheckWhenStartClick {
                jumpToFaqCareOrder()
            }
        }

    }

    /**
     * While the subscription state is unknown, it fetches the device list instead of opening the
     * plan chooser, and that fetch refreshes the pages when it completes.
     */
    private fun jumpToFaqCareOrder() {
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
                ))
        }
    }

    /**
     * clickTreatmentId is stored before login so parseRefreshView can reselect the same treatment
     * after the list changes. In doLoginCheck2, the first lambda runs the action and the other two
     * show and hide the full-screen loading.
     */
    private fun loginCheckWhenStartClick(clickBlock: () -> Unit) {
        mViewModelGlobal?.apply {
            clickTreatmentId = treatmentList.getOrNull(clickedPosition)?.id
        }

        doLoginCheck2({
            clickBlock()
        }, {
            showFullScreenLoading()
        }, {
            hideFullScreenLoading()
        })
    }

    //Listener Events  Setting
    private fun setObservers() {
        // All observers use the view lifecycle owner. The overloaded render functions pick the
        // handler by state type.
        mViewModelGlobal?.viewState?.observe(viewLifecycleOwner) {
            render(it)
        }
        mViewModelGlobal?.errorMessageEvent?.observe(viewLifecycleOwner) {
            Log.d(getString(R.string.popup_error), it)
        }
        mViewModelGlobal?.noMediaContentEvent?.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), getString(R.string.error_content_problem))
        }
        mViewModelGlobal?.connectionViewState?.observe(viewLifecycleOwner) {
            render(it)
        }
        mViewModelGlobal?.batteryViewState?.observe(viewLifecycleOwner) {
            it.batteryLevel?.let { batteryLevel ->
                render(batteryLevel)
            }
        }
        // Only a non-empty content list starts progress tracking, in the view scope.
        mViewModelGlobal?.contentList?.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch { subscribeProgress(it) }
            }
        }

        // Each emission of the shared device list copies subscription fields into device and may
        // rebuild the pages.
        CommonLibConfig.userDeviceList
            .observe(viewLifecycleOwner) { deviceList ->
                renderDeviceList(deviceList)
            }


    }

    /**
     * The device's subscription fields are updated on the main thread. The view is rebuilt only
     * when treatments came from actionData.
     */
    private fun renderDeviceList(deviceList: List<Device>) {
        lifecycleScope.launch(Dispatchers.Main) {
            refreshDevicesSubscription(deviceList, device)

            // Treatments exist only when actionData was given, so without it there is nothing to
            // re-filter.
            if (!actionData.isNullOrEmpty()) {
                parseRefreshView()
            }
        }
    }

    //Event Rendering
    private fun render(batteryLevel: BatteryLevel?) {
        // Any non-null level that is not Unknown is cast to Value, so Value must be the only other
        // subtype. The level is also written to the shared BATTERY_LEVEL, which navigateBack
        // resets to 0 for push entries.
        if (batteryLevel == null || batteryLevel is BatteryLevel.Unknown) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
        } else {
            (batteryLevel as BatteryLevel.Value).apply {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(
                    this.batteryLevel
                )
                GlobalAllDevicesFragment.BATTERY_LEVEL = this.batteryLevel
            }
        }
    }

    /**
     * Events triggered when the start button is pressed
     */
    private fun onStartClicked() {
        var isStartTreatment = false
        // Progress 100 is set only by setButtonState(100), meaning the content is ready. Any other
        // progress starts a download instead.
        if (requireView().findViewById<ProgressButton>(R.id.button_start_treatment).progress == 100) {
            isStartTreatment = true
            hasNavigate = true
            val bleManager = BleManager.getInstance()
            if (!bleManager.isConnected(device.mac)) {
                // hasNavigate is already set, so the connect callback in initData opens the
                // massage screen once the device is ready.
                doConnectDevice()
            } else {
                openMassageScreen()
            }
        } else {
            startDownload()
            isStartTreatment = false
        }

        // This preference is set to true on every start click, whether or not a download starts.
        CommonPreferencesUtil.saveValue(
            "faq202_treatment_volume_switch", true
        )

        mViewModelGlobal?.firebaseLog(hasDownload = isStartTreatment)
    }

    /**
     * Start downloading the treatment content.
     */
    private fun startDownload() {
        mViewModelGlobal?.startDownload()
    }

    /**
     * 打开massage screen
     */
    private fun openMassageScreen() {
        // Cleared first so later device-ready callbacks do not reopen the screen.
        hasNavigate = false
        val treatmentInfo: Luna3Treatment? = mViewModelGlobal?.mLuna3ClickedLuna3TreatmentInfo
        if (treatmentInfo == null) {

            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))

        } else {
            // V1 and V2 types go to the Luna 3 massage screen; V3, V4 and the faq200 type go to
            // the FAQ202 screen. Any other type shows an error.
            when (actionType) {
                DeviceNavigateUtils.PAGE_LUNA_TREATMENTS, DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V2 -> {
                    navigateLuna3MassageFragment(treatmentInfo)
                }
                DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V3, DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V4, "page_faq200_treatments" -> {
                    navigateFaq202MassageFragment(treatmentInfo)
                }
                else -> {
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_app_problem)
                    )
                }
            }
        }
    }

    // Jump to the next screen, set parameters for it, and jump to the next screen for navigation.
    private fun navigateLuna3MassageFragment(treatmentInfo: Luna3Treatment) {
        // Needs media content for the selected treatment. If it is null, or navigate returns null,
        // the error dialog is shown. The lunaArgs copy drops targetResourceValue, so the next
        // screen does not receive the action data.
        treatmentInfo.toLuna3MassageInfo().apply {
            val mediaContent = mViewModelGlobal?.getMediaContentForClicked()
            val audioContents = mViewModelGlobal?.getAudioContentForClicked()
            val subtitleContent = mViewModelGlobal?.getSubTitleContentForClicked()
            val circularMediaContent = mViewModelGlobal?.getCircularAudioContentForClicked()
            if (mediaContent != null) {

                val result = this@GlobalLuna3TreatmentFragment.navigate(
                    R.id.action_luna3TreatmentFragment_to_luna3MassageFragment,
                    bundleOf(
                        "device" to device,
                        MASSAGE_ARGUMENT to this,
                        MEDIA_CONTENT_ARGUMENT to mediaContent,
                        MEDIA_CONTENT_AUDIO_ARGUMENT to audioContents,
                        "media_content_subtitle" to subtitleContent,
                        MEDIA_CONTENT_CIRCULAR_AUDIO_ARGUMENT to circularMediaContent,
                        TREATMENT to treatmentInfo,
                        "lunaArgs" to lunaArgs?.copy(targetResourceValue = null)
                    )
                )
                if (result != null) {
                    return
                }
            }
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )
        }
    }

    // Jump to the next screen, set parameters for it, and jump to the next screen for navigation.
    private fun navigateFaq202MassageFragment(treatmentInfo: Luna3Treatment) {
        // specialMark is passed only on auto-navigation. Setting the status to false afterwards
        // means manual starts pass null, and the resume logic does not auto-navigate again.
        val specialMark =
            if (mViewModelGlobal?.autoNavigateMassageFragmentStatus == true) lunaArgs?.specialMark else null
        this@GlobalLuna3TreatmentFragment.navigate(
            R.id.action_luna3TreatmentFragment_to_faq202MessageFragment,
            bundleOf(
                "device" to device,
                TREATMENT to treatmentInfo,
                "function_name_key" to treatmentInfo.titleKey,
                "specialMark" to specialMark,
                "lunaArgs" to lunaArgs?.copy(targetResourceValue = null)
            )
        )
        mViewModelGlobal?.autoNavigateMassageFragmentStatus = false
    }

    /**
     * Only DeviceReady acts: it enables remote control and reads the battery. Other states are
     * ignored.
     */
    private fun render(connectionViewState: ConnectionViewState) {
        when (connectionViewState.connectionState) {
            is ConnectionState.DeviceReady -> {
                mViewModelGlobal?.setRemoteControl(true)
                mViewModelGlobal?.readBatteryLevel()
            }
            is ConnectionState.Disconnected -> {
            }
            else -> {
            }
        }
    }

    /**
     * Replaces the dialog with one whose OK leaves the screen through navigateBack, and only while
     * no dialog is added.
     */
    private fun showDialogDisconnect() {
        if (popUpFragment.isAdded.not()) {
            popUpFragment = PopUpFragment.newInstance(::showDialogDisconnectButtonClick)
            popUpFragment.dialogBasic(
                getString(R.string.popup_error), getString(
                    R.string.error_device_disconnected
                )
            )
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    internal fun showDialogDisconnectButtonClick(dialog: DialogFragment, tag: String) {
        // compareTo is 0 only when the tag equals "ok" exactly; other tags are ignored. Both
        // branches below dismiss allowing state loss.
        when (tag.compareTo("ok")){
            0 -> {
                if (!dialog.isStateSaved) {
                    dialog.dismissAllowingStateLoss()
                } else {
                    dialog.dismissAllowingStateLoss()
                }
                navigateBack()
            }
        }

    }

    //Render Luna3AdvancedViewState
    private fun render(state: Luna3AdvancedViewState) {
        // Content stores the media content and rebuilds the content list for the selected
        // treatment, which feeds the contentList observer. Error shows a dialog whose OK leaves
        // the screen.
        when (state) {
            is Luna3AdvancedViewState.Loading -> {

            }
            is Luna3AdvancedViewState.Content -> {
                mViewModelGlobal?.luna3MediaContent = (state.mediaContent)
                mViewModelGlobal?.addToContentListByDownloadReference()
            }
            is Luna3AdvancedViewState.Error -> {
                showMessage(getString(R.string.popup_error), getString(R.string.error_content_problem)
                )
            }
        }
    }

    /**
     * Update button view based on state.
     */
    internal fun setButtonState(process: Int) {
        // Maps a progress value to button text and progress. For -1 or 0, the button shows 0 while
        // a download is running and -1 otherwise. 100 means ready to start. Other values, such as
        // 40, show 40 only while downloading and otherwise -1 with the download label.
        when (process) {
            -1, 0 -> {
                if (mViewModelGlobal?.isDownLoadStatus() == true) {
                    view?.findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.text = getString(R.string.downloading_treatment)
                    view?.findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.setProgress(0)
                } else {
                    view?.findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.text = getString(R.string.download_treatment)
                    view?.findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.setProgress(-1)
                }
            }
            100 -> {
                view?.findViewById<ProgressButton>(R.id.button_start_treatment)
                    ?.text = getString(R.string.start_treatment1)
                view?.findViewById<ProgressButton>(R.id.button_start_treatment)
                    ?.setProgress(100)
            }
            else -> {
                if (mViewModelGlobal?.isDownLoadStatus() == true) {
                    view?.findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.text = getString(R.string.downloading_treatment)
                    view?.findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.setProgress(process)
                } else {
                    view?.findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.text = getString(R.string.download_treatment)
                    view?.findViewById<ProgressButton>(R.id.button_start_treatment)
                        ?.setProgress(-1)
                }
            }
        }
    }

    /**
     * Initializes the view.
     */
    private fun setMassageView() {
        requireView().findViewById<ViewPager2>(R.id.view_pager_massage).run {
            adapter = massageAdapter
            // Keeps up to three pages on each side of the current page alive, so adjacent pages
            // are not rebuilt while swiping.
            offscreenPageLimit = 3
        }
        // The tab strategy is empty, so there is one unlabeled tab per page, styled by the
        // selector set in updatemTabBackground.
        TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tab_layout),
            requireView().findViewById<ViewPager2>(R.id.view_pager_massage),
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

                }
            }).attach()
    }

    /**
     * Last known progress keyed by page position. A missing position reads as -1 in the page
     * callback, which shows the download state.
     */
    val downloadProgressMap: MutableMap<Int, Int> = mutableMapOf()


    /**
     * Averages the values in double precision, then truncates. For example, {a: 50, b: 25} gives
     * 37. An empty map divides 0.0 by 0, which gives NaN, and toInt turns that into 0.
     */
    internal fun getProgress(progressMap: Map<String, Long>): Int {
        var progress = 0.0
        for (entry in progressMap.entries.iterator()) {
            progress += entry.value
        }
        return (progress / progressMap.size).toInt()
    }

    /**
     * Show dialog
     * @param title Title
     * @param body Body
     */
    private fun showMessage(title: String, body: String) {
        // Skipped while a dialog is already added, so a second error does not stack. The dialog
        // cannot be cancelled, so only its button closes it.
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
            popUpFragment.dialogBasic(title, body)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    /**
     * OK dismisses both the current dialog and the one passed in, then leaves through
     * onBackPressed. So every message from showMessage ends with leaving the screen.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag.compareTo("ok")) {
            0 -> {
                popUpFragment.dismissAllowingStateLoss()
                dialog.dismissAllowingStateLoss()
                onBackPressed()
            }
        }
    }

    /**
     * A push entry has no screen to pop back to, so it resets the shared battery level,
     * disconnects and finishes the activity.
     */
    private fun navigateBack() {
        if (fromPush) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = 0
            disconnectDevice()
            activity?.finish()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onBackPressed() {
        // Remote control is turned off before leaving, on both back paths.
        mViewModelGlobal?.setRemoteControl(false)
        navigateBack()
    }

    companion object {
        /**
         * Bundle keys for the massage screens. TREATMENT and "lunaArgs" are sent to both
         * destinations; the media keys go only to the Luna 3 massage screen.
         */
        const val MASSAGE_ARGUMENT: String = "massage"

        /**
         * A tag that is used to deliver the required [MediaContent] data to the MassageFragment.
         */
        const val MEDIA_CONTENT_ARGUMENT: String = "media_content"

        /**
         * A tag that is used to deliver the required [MediaContents] data to the MassageFragment.
         */
        const val MEDIA_CONTENT_AUDIO_ARGUMENT: String = "media_content_audio"

        /**
         * A tag that is used to deliver the required [MediaContent] data to the MassageFragment.
         */
        const val MEDIA_CONTENT_CIRCULAR_AUDIO_ARGUMENT: String = "media_content_circular_audio"

        const val TREATMENT: String = "treatment"

    }

    /**
     * Applies the page's background and lock state, and clears download monitors before the
     * selection changes. It then records the new treatment and position, restores the button from
     * downloadProgressMap, and rebuilds the content list for the new treatment.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setUpMassagesData(position)
            mViewModelGlobal?.apply {
                clearDownLoadMonitors()
                mLuna3ClickedLuna3TreatmentInfo = massageAdapter.data[position]
                clickedPosition = position
            }
            setButtonState(downloadProgressMap[position] ?: -1)
            mViewModelGlobal?.addToContentListByDownloadReference()
        }
    }

    override fun onDestroyView() {
        // Runs before super while the view still exists, because requireView is needed to
        // unregister the page callback.
        mViewModelGlobal?.clearDownLoadMonitors()
        requireView().findViewById<ViewPager2>(R.id.view_pager_massage)
            .unregisterOnPageChangeCallback(onPageChangeCallback)
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }


}
