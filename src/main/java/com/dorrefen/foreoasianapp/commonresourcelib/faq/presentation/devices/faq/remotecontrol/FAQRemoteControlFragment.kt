/*
 * Runs a remote-control screen for one device, with four channels: LED colour, RF, EMS and tsonic.
 * onViewCreated builds the view model, loads the product function list and wires listeners and
 * observers, then calls viewModel.initDevice. Its first callback waits for RESUMED, restores the
 * saved switch states and asks for sensor status. Its second callback sets isInitFinished. A
 * tapped checkbox posts to a switch LiveData in the view model; the observer shows or hides that
 * channel's panel and either closes the channel or resends its last level, while released sliders
 * send new levels directly.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.FAQ100SmartControlActionData
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.TargetPageSourcesData
import com.dorrefen.common.model.TargetPageSourcesItem
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ResourceType
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.CommonTechnologiesInfoDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.VideoType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

/**
 * Uses BaseFragment members it does not declare here: viewModelFactory, navigate, getUiStringText,
 * handleBackPressedEnable, showMessage's popups and the base onBackPressed.
 */
class FAQRemoteControlFragment : BaseFragment() {

    companion object {
        /**
         * The three lists are parallel by index 0..7, and radio_button_i and the index given to
         * setRGBControl use the same numbering, e.g. index 2 pairs faq_led_color_3 with the green
         * title and description.
         */
        val colorRes = arrayListOf(
            R.color.faq_led_color_1,
            R.color.faq_led_color_2,
            R.color.faq_led_color_3,
            R.color.faq_led_color_4,
            R.color.faq_led_color_5,
            R.color.faq_led_color_6,
            R.color.faq_led_color_7,
            R.color.faq_led_color_8
        )

        val colorTitleNames = arrayListOf(
            R.string.common_red_led_title,
            R.string.common_blue_led_title,
            R.string.common_green_led_title,
            R.string.common_orange_led_title,
            R.string.common_purple_led_title,
            R.string.common_cyan_led_title,
            R.string.common_yellow_led_title,
            R.string.common_white_led_title
        )
        /**
         * setCurrentCheckRadioButton reads this with getOrNull, so an index outside 0..7 shows an
         * empty description instead of throwing.
         */
        val colorDescList = arrayListOf(
            R.string.common_red_led_desc,
            R.string.common_blue_led_desc,
            R.string.common_green_led_desc,
            R.string.common_orange_led_desc,
            R.string.common_purple_led_desc,
            R.string.common_cyan_led_desc,
            R.string.common_yellow_led_desc,
            R.string.common_white_led_desc,
        )
    }

    private val args: FAQRemoteControlFragmentArgs by navArgs()
    /**
     * Lazy, so navArgs is read on first access, when the fragment's arguments are already
     * attached.
     */
    val device: Device by lazy { args.device }
    /**
     * Replaced by a new instance each time showMessage runs; this first instance is never shown.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    /**
     * Kept so showProModeDialog can dismiss the previous pro-mode dialog before showing another,
     * and so onStop can dismiss it.
     */
    private var proModeDialog: PopUpFragment? = null
    /**
     * Kept only so onDestroyView can dismiss the RF/EMS confirm dialog with the view.
     */
    private var askEms_rf_popUpFragment: PopUpFragment? = null
    private lateinit var viewModel: FAQRemoteControlViewModel

    /**
     * A mutable copy of propertyTypeFunctions, or an empty list when nothing could be read;
     * getProductFunction searches it.
     */
    private var deviceIndices: MutableList<NewProductFunctions>? = null
    private var propertyTypeFunctions: List<NewProductFunctions>? = null
    /**
     * Set only by the second initDevice callback; until then, setCurrentCheckRadioButton does
     * nothing and turning the LED on does not resend a colour.
     */
    var isInitFinished = false

    override fun initLayoutResId(): Int  =  R.layout.common_faq_remote_control_fragment

    /**
     * The view model must exist before initFunctionData, setListeners and setObservers, since all
     * three use it. Listeners are wired before initDevice runs, so the setChecked calls in
     * initUIDefaultSettings fire them and post the restored switch states.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        viewModel = ViewModelProvider(this, viewModelFactory).get(FAQRemoteControlViewModel::class.java)
        (arguments?.getSerializable("device") as? Device)?.apply {
            val actionData: String? = arguments?.getString("actionData")
            initFunctionData()
            setListeners()
            setObservers()
            // launchWhenResumed delays the restore until the fragment is RESUMED, so the
            // requireView lookups in initUIDefaultSettings find a live view.
            viewModel.initDevice(this, actionData, {
                lifecycleScope.launchWhenResumed {
                    initUIDefaultSettings() // 為了把使用者原本的選擇 選回來
                    viewModel.getSensorStatus()
                }
            }, {
                // Second callback of initDevice; from here on, colour changes from the view model
                // also move the radio buttons.
                isInitFinished = true
            })
        } ?: run {
            showMessage(getString(R.string.popup_error), getString(R.string.error_an_issue_with_device))
        }
    }

    /**
     * Asks the view model for a location once, then reads the stored function list for
     * osProductId. With no context, the read is skipped and deviceIndices becomes an empty list.
     */
    private fun initFunctionData() {
        viewModel.requestSingleLocation()
        propertyTypeFunctions = context?.readProductFunctionsListFromLocal(device.osProductId)
        deviceIndices =  propertyTypeFunctions?.toMutableList() ?:  mutableListOf()
    }

    /**
     * dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss can throw once
     * instance state has been saved around onStop.
     */
    override fun onStop() {
        super.onStop()
        proModeDialog?.dismissAllowingStateLoss()
    }
    /**
     * The remote-control session is closed in the view model before the view is torn down by
     * super.
     */
    override fun onDestroyView() {
        viewModel.closeRemoteControl()
        askEms_rf_popUpFragment?.dismissAllowingStateLoss()
        super.onDestroyView()
    }
    /**
     * Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed and
     * the requireView calls inside them have a view.
     */
    private fun setObservers() {
        // Each connection event that finds the view model neither ready nor getting ready shows a
        // new disconnect dialog.
        viewModel.connectionStateEvent.observe(viewLifecycleOwner, Observer {
            if (!viewModel.isReadyOrGettingReady()) {
                disconnectDeviceDialog()
            }
        })
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            render(it)
        })
        // The radio selection follows the view model's colour index only while the LED switch is
        // on.
        viewModel.currentRgbValue.observe(viewLifecycleOwner, Observer { colorIndex ->
            if (requireView().findViewById<CheckBox>(R.id.switch_led).isChecked) { // 該按鈕是否開啟
                setCurrentCheckRadioButton(colorIndex) // 設定指定 Radio 按鈕
            }
        })

        // As for the LED, a pushed level moves the slider only while its switch is checked; the
        // same holds for tsonic and RF below.
        viewModel.currentEmsValueValue.observe(viewLifecycleOwner, Observer { value ->
            if (requireView().findViewById<CheckBox>(R.id.switch_ems).isChecked) { // 該按鈕是否開啟
                requireView().findViewById<SliderBottomNumberValue>(R.id.slide_ems).setProgress(value)
            }
        })
        viewModel.currentMotorValue.observe(viewLifecycleOwner, Observer { value ->
            if (requireView().findViewById<CheckBox>(R.id.switch_tsonic).isChecked) { // 該按鈕是否開啟
                requireView().findViewById<SliderBottomNumberValue>(R.id.slide_tsonic).setProgress(value)
            }
        })
        viewModel.currentRfValue.observe(viewLifecycleOwner, Observer { value ->
            if (requireView().findViewById<CheckBox>(R.id.switch_rf).isChecked) { // 該按鈕是否開啟
                requireView().findViewById<SliderBottomNumberValue>(R.id.slide_rf).setProgress(value)
            }
        })
        // Setting the checkbox to the value it already has does not fire its change listener, so
        // this sync does not post back into switchLedIsChecked in a loop.
        viewModel.switchLedIsChecked.observe(viewLifecycleOwner, Observer { value ->
            requireView().findViewById<CheckBox>(R.id.switch_led).isChecked = value
            val ledBoard = requireView().findViewById<LinearLayout>(R.id.ll_led)
            ledBoard.setVisible(value)
            // NotDoElse skips the elseLet block, DoElse runs it
            val result = if (!value) {
                viewModel.closeRGBColorModel()
                NotDoElse(value)
            } else {
                DoElse(value)
            }
            result.elseLet {
                if (isInitFinished) {
                    viewModel.currentRgbValue.value?.let {
                        viewModel.setRGBControl(it)
                    }
                }
            }
        })
        // Unlike the LED, RF has no isInitFinished check: turning it on always resends
        // currentRfValue when that holds a value.
        viewModel.switchRfIsChecked.observe(viewLifecycleOwner, Observer { value ->
            val board = requireView().findViewById<LinearLayout>(R.id.ll_rf)
            board.setVisible(value)
            val result = if (!value) {
                viewModel.closeRfModel()
                NotDoElse(value)
            } else {
                DoElse(value)
            }
            result.elseLet {
                viewModel.currentRfValue.value?.let {
                    viewModel.setRfModel(it)
                }
            }
        })
        // Same pattern for EMS: hide and close when off, resend the last EMS level when on.
        viewModel.switchEmsIsChecked.observe(viewLifecycleOwner, Observer { value ->
            val board = requireView().findViewById<LinearLayout>(R.id.ll_ems)
            board.setVisible(value)
            val result = if (!value) {
                viewModel.closeEmsModel()
                NotDoElse(value)
            } else {
                DoElse(value)
            }
            result.elseLet {
                viewModel.currentEmsValueValue.value?.let {
                    viewModel.setEmsModel(it)
                }
            }
        })
        // Same pattern for the motor channel, driven by the tsonic switch.
        viewModel.switchTsonicIsChecked.observe(viewLifecycleOwner, Observer { value ->
            val board = requireView().findViewById<LinearLayout>(R.id.ll_tsonic)
            board.setVisible(value)
            val result = if (!value) {
                viewModel.closeMotorModel()
                NotDoElse(value)
            } else {
                DoElse(value)
            }
            result.elseLet {
                viewModel.currentMotorValue.value?.let {
                    viewModel.setMotorModel(it)
                }
            }
        })
    }
    /**
     * Icons and titles open the technology info dialog for their channel; Faq101 has no EMS, so
     * slot 3 gets no handler for it.
     */
    private fun setListeners() {
        if (args.device.deviceType == DeviceType.Faq101) {
            requireView().findViewById<ImageView>(R.id.icon_type_1).setSafeOnClickListener {
                actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(ResourceType.Redled)
            }
            requireView().findViewById<ImageView>(R.id.icon_type_2).setSafeOnClickListener {
                actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(ResourceType.Rf)
            }
            requireView().findViewById<ImageView>(R.id.icon_type_4).setSafeOnClickListener {
                actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(ResourceType.Tsonic)
            }
            requireView().findViewById<TextView>(R.id.tv_type_title_1).setSafeOnClickListener {
                actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(ResourceType.Redled)
            }
            requireView().findViewById<TextView>(R.id.tv_type_title_2).setSafeOnClickListener {
                actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(ResourceType.Rf)
            }
            requireView().findViewById<TextView>(R.id.tv_type_title_4).setSafeOnClickListener {
                actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(ResourceType.Tsonic)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.icon_type_1).setSafeOnClickListener {
                actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(ResourceType.Redled)
            }
            requireView().findViewById<ImageView>(R.id.icon_type_2).setSafeOnClickListener {
                actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(ResourceType.Rf)
            }
            requireView().findViewById<ImageView>(R.id.icon_type_3).setSafeOnClickListener {
                actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(ResourceType.Ems)
            }
            requireView().findViewById<ImageView>(R.id.icon_type_4).setSafeOnClickListener {
                actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(ResourceType.Tsonic)
            }
            requireView().findViewById<TextView>(R.id.tv_type_title_1).setSafeOnClickListener {
                actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(ResourceType.Redled)
            }
            requireView().findViewById<TextView>(R.id.tv_type_title_2).setSafeOnClickListener {
                actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(ResourceType.Rf)
            }
            requireView().findViewById<TextView>(R.id.tv_type_title_3).setSafeOnClickListener {
                actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(ResourceType.Ems)
            }
            requireView().findViewById<TextView>(R.id.tv_type_title_4).setSafeOnClickListener {
                actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(ResourceType.Tsonic)
            }
        }
        // The toolbar's left button takes the same path as the system back, which pops to the
        // all-devices screen.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }


        // LED
        requireView().findViewById<RelativeLayout>(R.id.rl_switch_led).setSafeOnClickListener {
            // Tapping the whole row flips the checkbox, which fires the change listener below just
            // as a direct tap does.
            requireView().findViewById<CheckBox>(R.id.switch_led).isChecked = !requireView().findViewById<CheckBox>(R.id.switch_led).isChecked
        }
        // postValue hands the value to the main thread later; several posts before delivery
        // collapse into the latest one.
        requireView().findViewById<CheckBox>(R.id.switch_led).setOnCheckedChangeListener { _, isChecked ->
            viewModel.switchLedIsChecked.postValue(isChecked)
        }
        // RF
        requireView().findViewById<RelativeLayout>(R.id.rl_switch_rf).setSafeOnClickListener {
            requireView().findViewById<CheckBox>(R.id.switch_rf).isChecked = !requireView().findViewById<CheckBox>(R.id.switch_rf).isChecked
        }
        // With the exclusion flag set, checking RF while EMS is on leaves the RF box checked but
        // posts nothing; the confirm dialog decides. E.g. EMS on and RF tapped: dialog with tags
        // confirmRF/cancelRF. Unchecking, or EMS being off, posts straight through.
        requireView().findViewById<CheckBox>(R.id.switch_rf).setOnCheckedChangeListener { _, isChecked ->
            if (viewModel.NOT_ALLOW_RF_EMS_OPEN_TOGETHER && isChecked) // EMS 與 RF 不開啟
                if (requireView().findViewById<CheckBox>(R.id.switch_ems).isChecked)
                    showAskEmsRFOpenMessage("", getString(R.string.device_rf_popup))
                else viewModel.switchRfIsChecked.postValue(isChecked)
            else viewModel.switchRfIsChecked.postValue(isChecked)
        }

        // EMS controls are wired only for models other than Faq101, which also hides the EMS card.
        if (device.deviceType != DeviceType.Faq101) {
            // EMS
            requireView().findViewById<RelativeLayout>(R.id.rl_switch_ems).setSafeOnClickListener {
                requireView().findViewById<CheckBox>(R.id.switch_ems).isChecked = !requireView().findViewById<CheckBox>(R.id.switch_ems).isChecked
            }
            requireView().findViewById<CheckBox>(R.id.switch_ems).setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.NOT_ALLOW_RF_EMS_OPEN_TOGETHER && isChecked) // EMS 與 RF 不開啟
                    if (requireView().findViewById<CheckBox>(R.id.switch_rf).isChecked)
                        showAskEmsRFOpenMessage("", getString(R.string.device_ems_popup))
                    else viewModel.switchEmsIsChecked.postValue(isChecked)
                else viewModel.switchEmsIsChecked.postValue(isChecked)
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_switch_tsonic).setSafeOnClickListener {
            requireView().findViewById<CheckBox>(R.id.switch_tsonic).isChecked = !requireView().findViewById<CheckBox>(R.id.switch_tsonic).isChecked
        }
        // The tsonic switch takes part in no exclusion and always posts its new state.
        requireView().findViewById<CheckBox>(R.id.switch_tsonic).setOnCheckedChangeListener { _, isChecked ->
            viewModel.switchTsonicIsChecked.postValue(isChecked)
        }




        // Changes count only while the LED switch is on. Each button id maps to index 0..7 with
        // its colour; an unknown id falls back to index 0 and white.
        requireView().findViewById<RadioGroup>(R.id.led_radio_group).setOnCheckedChangeListener { group, checkedId ->
            if (requireView().findViewById<CheckBox>(R.id.switch_led).isChecked) {
                var index = 0
                val color = when (checkedId) { // Handle the selected radio button
                    R.id.radio_button_0 -> {
                        // 處理第一個按鈕選中的情況
                        index = 0
                        requireContext().getColor(R.color.faq_led_color_1)
                    }
                    R.id.radio_button_1 -> {
                        index = 1
                        requireContext().getColor(R.color.faq_led_color_2)
                    }
                    R.id.radio_button_2 -> {
                        index = 2
                        requireContext().getColor(R.color.faq_led_color_3)
                    }
                    R.id.radio_button_3 -> {
                        index = 3
                        requireContext().getColor(R.color.faq_led_color_4)
                    }
                    R.id.radio_button_4 -> {
                        index = 4
                        requireContext().getColor(R.color.faq_led_color_5)
                    }
                    R.id.radio_button_5 -> {
                        index = 5
                        requireContext().getColor(R.color.faq_led_color_6)
                    }
                    R.id.radio_button_6 -> {
                        index = 6
                        requireContext().getColor(R.color.faq_led_color_7)
                    }
                    R.id.radio_button_7 -> {
                        index = 7
                        requireContext().getColor(R.color.faq_led_color_8)
                    }
                    else -> Color.WHITE
                }
                // Only the index reaches the device; see setSelectColorUIAndDeviceData.
                setSelectColorUIAndDeviceData(color, index)
                // Moves the bubble arrow under whichever button is now checked; with none checked,
                // the lookup yields null and the arrow goes to 0.
                updateShapeViewArrowPosititonPercent(view?.findViewById(requireView().findViewById<RadioGroup>(R.id.led_radio_group).checkedRadioButtonId))
            }
        }

        // Position the bubble arrow once the radio buttons have been laid out
        requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_0).let {
            // The listener removes itself first, so the arrow is placed once, after the first
            // layout gives the buttons real positions.
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    updateShapeViewArrowPosititonPercent(view?.findViewById(requireView().findViewById<RadioGroup>(R.id.led_radio_group).checkedRadioButtonId))
                }
            })
        }


        // RF
        requireView().findViewById<SliderBottomNumberValue>(R.id.slide_rf).onStopTrackingTouch = {
            viewModel.setRfModel(it)
        }
        // The let runs even when name is null, since it is not a safe call. Null name or userid
        // become the text "null" in the key. E.g. name "FAQ 102" and userid 7 give
        // "faq_unlockFAQ1027".
        device.name?.replace(" ", "").let { addressNoSpace ->
            val isFaqUnlock = CommonPreferencesUtil.getBoolean("faq_unlock" + addressNoSpace + viewModel.commonEventDisposeUtils.commonUserInterface?.userid, false)
            // When unlocked, the slider's lock is cleared. Otherwise the slider keeps its own lock
            // state, and tapping the lock icon opens the pro-mode dialog.
            if (isFaqUnlock) {
                requireView().findViewById<SliderBottomNumberValue>(R.id.slide_rf).isLock = false
            } else {
                requireView().findViewById<SliderBottomNumberValue>(R.id.slide_rf).onIvLockClick = {
                    proModeDialog = showProModeDialog()
                }
            }
            // EMS levels are sent only on release and only for models other than Faq101; the
            // unlock handling below runs for every model.
            if (device.deviceType != DeviceType.Faq101) {
                requireView().findViewById<SliderBottomNumberValue>(R.id.slide_ems).onStopTrackingTouch = {
                    Log.d("faq_remote", it.toString())
                    viewModel.setEmsModel(it)
                }
            }
            if (isFaqUnlock) {
                requireView().findViewById<SliderBottomNumberValue>(R.id.slide_ems).isLock = false
            } else {
                requireView().findViewById<SliderBottomNumberValue>(R.id.slide_ems).onIvLockClick = {
                    proModeDialog = showProModeDialog()
                }
            }
        }
        // The motor level is sent on release, with no lock check.
        requireView().findViewById<SliderBottomNumberValue>(R.id.slide_tsonic).onStopTrackingTouch = {
            Log.d("faq_remote", it.toString())
            viewModel.setMotorModel(it)
        }
    }

    /**
     * Pops back to globalAllDevicesFragment and keeps it (inclusive false), whatever sits between.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
    }

    /**
     * Called from the colour observer. Checking a button that was not already checked fires the
     * group listener, which sends setRGBControl again with the same index.
     */
    private fun setCurrentCheckRadioButton(currentCheckIndex: Int) {
        if (!isInitFinished) return
        // An index outside 0..7 changes no button, but the description below is still reset, to
        // "".
        when (currentCheckIndex) {
            0 -> {
                // 处理索引为 0 的情况
                requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_0).isChecked = true
            }

            1 -> {
                // 处理索引为 1 的情况
                requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_1).isChecked = true
            }

            2 -> {
                // 处理索引为 2 的情况
                requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_2).isChecked = true
            }

            3 -> {
                // 处理索引为 3 的情况
                requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_3).isChecked = true
            }

            4 -> {
                // 处理索引为 4 的情况
                requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_4).isChecked = true
            }

            5 -> {
                // 处理索引为 5 的情况
                requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_5).isChecked = true
            }

            6 -> {
                // 处理索引为 6 的情况
                requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_6).isChecked = true
            }

            7 -> {
                // 处理索引为 7 的情况
                requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_7).isChecked = true
            }
        }
        requireView().findViewById<RichTextView>(R.id.ledColorDesc).htmlClass = ""
        requireView().findViewById<RichTextView>(R.id.ledColorDesc).htmlText = (colorDescList.getOrNull(currentCheckIndex)?.let { getString(it) } ?: "")
    }

    /**
     * getIdentifier returns 0, not null, when the raw resource is missing, so these branches can
     * yield 0; other device types give null.
     */
    private fun getHow2useVideo(): Int? = when (device.deviceType) {
        DeviceType.Faq101 -> {
            resources.getIdentifier("how2use_faq101", "raw", context?.packageName)
        }

        DeviceType.Faq102 -> {
            resources.getIdentifier("how2use_faq102", "raw", context?.packageName)
        }

        DeviceType.Faq103 -> {
            resources.getIdentifier("how2use_faq103", "raw", context?.packageName)
        }
        else -> null
    }

    // support Smart Control
    private fun getProductFunction(): NewProductFunctions? {
        deviceIndices?.let { productFunctions ->
            productFunctions.forEach {
                if (it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SMART_CONTROL ||
                    it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SMART_CONTROL_TELINK_FAQ100
                ) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Looks for a resource entry with key dataKey and non-empty JSON, which has one of two
     * formats. TELINK_FAQ100 JSON is read as FAQ100SmartControlActionData and its unlock part
     * becomes a single item. Any other JSON is a list of per-language entries, and the one
     * matching languageCode is returned.
     */
    private fun getTargetPageSourcesData(
        productFunctions: NewProductFunctions?,
        dataKey: String,
        languageCode: String
    ): TargetPageSourcesData? {
        productFunctions?.targetPageResources?.forEach {
            if (it.key == dataKey && it.value.isNotEmpty()) {
                if (productFunctions?.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SMART_CONTROL_TELINK_FAQ100) {
                    // Any missing unlock field becomes ""; languageCode picks only the subtitle
                    // and video URL, and the returned data carries languageCode itself.
                    val data = GsonUtil.jsonToBean(it.value, FAQ100SmartControlActionData::class.java)?.unlock
                    return TargetPageSourcesData(languageCode, listOf(
                        TargetPageSourcesItem(
                            data?.eventName ?: "",
                            "",
                            "",
                            data?.title ?: "",
                            data?.videoSize ?: "",
                            data?.subtitle?.toMediaContent(languageCode)?.URL ?: "",
                            data?.videoUrl?.toMediaContent(languageCode)?.URL ?: "",
                            DeviceNavigateUtils.PAGE_SMART_CONTROL_TELINK_FAQ100)))
                } else {
                    // If no entry has the requested language, the loop moves on to later resource
                    // entries, and the method ends with null.
                    val data = GsonUtil.jsonToList(it.value, TargetPageSourcesData::class.java)
                    if (data.isNotEmpty()) {
                        for (item in data) {
                            if (item.language == languageCode) {
                                return item
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Only index is forwarded; the LED colour shown on screen comes from the radio buttons
     * themselves.
     */
    private fun setSelectColorUIAndDeviceData(color: Int, index: Int) {
        viewModel.setRGBControl(index)
    }

    /**
     * Runs once the fragment is resumed and initDevice has called back. Faq101 loses the EMS card
     * and buttons 3..7, so only colours 0..2 remain.
     */
    internal fun initUIDefaultSettings() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = getUiStringText(args.functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setAllCaps(true)
        // Battery stays hidden until render gets a known level.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.visibility = View.INVISIBLE
        requireView().findViewById<CardView>(R.id.careview_ems).setVisible(device.deviceType != DeviceType.Faq101)
        requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_3).setVisible(device.deviceType != DeviceType.Faq101)
        requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_4).setVisible(device.deviceType != DeviceType.Faq101)
        requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_5).setVisible(device.deviceType != DeviceType.Faq101)
        requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_6).setVisible(device.deviceType != DeviceType.Faq101)
        requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_7).setVisible(device.deviceType != DeviceType.Faq101)

        // RF slider bounds come from the action data when it has levels; a missing min becomes 1
        // and a missing max 10.
        viewModel.actionData?.rf?.let {
            with(it.levels) {
                if (this != null) {
                    requireView().findViewById<SliderBottomNumberValue>(R.id.slide_rf).sMin = min ?: 1
                    requireView().findViewById<SliderBottomNumberValue>(R.id.slide_rf).setSMax(max ?: 10)
                }
            }
        }

        // device.mac must not be null here. Each restored value that differs from the box's
        // current state fires its listener, which posts the switch and lets the observer resend
        // the stored level. If RF is restored on, EMS restored on and the exclusion flag set, the
        // EMS line raises the confirm dialog.
        requireView().findViewById<CheckBox>(R.id.switch_led).isChecked = FaqRemoteUtil.getFaqLEDAvailableValue(device.mac!!,true)
        requireView().findViewById<CheckBox>(R.id.switch_rf).isChecked = FaqRemoteUtil.getFaqRFAvailableValue(device.mac!!,true)
        requireView().findViewById<CheckBox>(R.id.switch_ems).isChecked = FaqRemoteUtil.getFaqEMSAvailableValue(device.mac!!,!viewModel.NOT_ALLOW_RF_EMS_OPEN_TOGETHER)
        requireView().findViewById<CheckBox>(R.id.switch_tsonic).isChecked = FaqRemoteUtil.getFaqTSonicAvailableValue(device.mac!!,true)
        requireView().findViewById<CheckBox>(R.id.switch_ems).isChecked = FaqRemoteUtil.getFaqEMSAvailableValue(device.mac!!,!viewModel.NOT_ALLOW_RF_EMS_OPEN_TOGETHER)
    }

    /**
     * Any button on the plain message popup just closes it; the tag is ignored.
     */
    internal fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        fragment.dismissAllowingStateLoss()
    }

    /**
     * A new popup is made on every call, so repeated errors stack separate dialogs under the same
     * tag.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message, R.color.color_F7F0D6, R.color.bg_color_ff3b3b3b)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Whether this is the RF or EMS prompt is decided by comparing message with the RF popup text.
     * That choice sets the button tags onAskEmsRfDialogButtonClick switches on, and the dialog
     * cannot be cancelled outside the buttons.
     */
    private fun showAskEmsRFOpenMessage(title: String, message: String) {
        askEms_rf_popUpFragment = PopUpFragment.newInstance(::onAskEmsRfDialogButtonClick).apply {
            val isRFAlert = this@FAQRemoteControlFragment.getString(R.string.device_rf_popup) == message
            addButton1(if (isRFAlert) "confirmRF" else "confirmEMS", this@FAQRemoteControlFragment.getString(R.string.confirm), R.color.color_F7F0D6, R.color.bg_color_ff3b3b3b)
            addButton2(if (isRFAlert) "cancelRF" else "cancelEMS", this@FAQRemoteControlFragment.getString(R.string.Cancel), R.color.color_666666, R.color.bg_color_ff3b3b3b)
            setTitle(title)
            setLine(true)
            setMessage(message)
            setCancelable(false)
        }
        askEms_rf_popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * On confirmRF, unchecking EMS fires its listener, which posts false and closes EMS. The RF
     * box is already checked, so setting it fires nothing, and the explicit post turns RF on.
     * confirmEMS mirrors this. Each cancel unchecks the box that asked, which posts false.
     */
    internal fun onAskEmsRfDialogButtonClick(fragment: DialogFragment, tag: String) {
        fragment.dismissAllowingStateLoss()
        if (tag.compareTo("confirmRF") == 0) {
            requireView().findViewById<CheckBox>(R.id.switch_ems).isChecked = false
            requireView().findViewById<CheckBox>(R.id.switch_rf).isChecked = true
            viewModel.switchRfIsChecked.postValue(true)
            return
        } else if (tag.compareTo("confirmEMS") == 0) {
            requireView().findViewById<CheckBox>(R.id.switch_ems).isChecked = true
            requireView().findViewById<CheckBox>(R.id.switch_rf).isChecked = false
            viewModel.switchEmsIsChecked.postValue(true)
            return
        } else if (tag.compareTo("cancelRF") == 0) {
            requireView().findViewById<CheckBox>(R.id.switch_rf).isChecked = false
            return
        } else if (tag.compareTo("cancelEMS") == 0) {
            requireView().findViewById<CheckBox>(R.id.switch_ems).isChecked = false
        }
    }

    /**
     * Only the battery is drawn. Unknown leaves the toolbar as it is; a known value shows the
     * battery and stores it in GlobalAllDevicesFragment.BATTERY_LEVEL.
     */
    private fun render(state: FAQRemoteControlViewState) { // 更新電池電量
        when (val batteryLevel = state.batteryLevel) {
            is BatteryLevel.Unknown -> return
            is BatteryLevel.Value -> {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.visibility = View.VISIBLE
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(batteryLevel)
                GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
            }
            else -> {}
        }
    }

    /**
     * Only the resource type is supplied; all other dialog arguments are null.
     */
    private fun actionFaqremotecontrolfragmentToDeviceTechnologiesfragment(type: ResourceType) {
        val commonTechnologiesInfoDialog = CommonTechnologiesInfoDialog(null, type, null, null, null, null, null, null)
        commonTechnologiesInfoDialog.showDialog(childFragmentManager)
    }

    /**
     * Not cancelable, so the user can only leave through the dialog's button.
     */
    private fun disconnectDeviceDialog() {
        val popUpFragment = PopUpFragment.newInstance(::disconnectButtonClick)
        val title = resources.getString(R.string.device_disconnected_title)
        val description = resources.getString(R.string.faq_connection_lost_dialog_message)
        popUpFragment.dialogBasic(title, description)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag closes the dialog and returns to the all-devices screen; any other tag
     * leaves it open.
     */
    internal fun disconnectButtonClick(fragment: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            fragment.dismissAllowingStateLoss()
            findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
        }
    }

    /**
     * Closes any earlier pro-mode dialog first, so at most one is tracked; the caller stores the
     * returned one in proModeDialog.
     */
    private fun showProModeDialog(): PopUpFragment {
        proModeDialog?.dismissAllowingStateLoss()
        val popUpFragment = PopUpFragment.newInstance(::proModeDialogClick).apply {
            setTitle(this@FAQRemoteControlFragment.getString(R.string.pro_mode_dialog_title))
            setLine(true)
            setMessage(this@FAQRemoteControlFragment.getString(R.string.pro_mode_dialog_content))
            addButton1("Proceed With Training", this@FAQRemoteControlFragment.getString(R.string.pro_mode_dialog_button1), R.color.color_F7F0D6, R.color.bg_color_ff3b3b3b)
            addButton2("Take Me Back", this@FAQRemoteControlFragment.getString(R.string.pro_mode_dialog_button2), R.color.color_666666, R.color.bg_color_ff3b3b3b)
            setCancelable(false)
        }
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        return popUpFragment
    }

    /**
     * Proceed: if smart-control data for the user's language exists, the first item's unlock video
     * plays and its event is logged. Found data with an empty item list does nothing. No data
     * falls back to the model's local how-to video, if its type has one. Take Me Back just closes.
     */
    internal fun proModeDialogClick(fragment: DialogFragment, tag: String) {
        if (tag == "Proceed With Training") {
            fragment.dismissAllowingStateLoss()
            val productFunction = getProductFunction()
            val data = getTargetPageSourcesData(productFunction, "data", viewModel.getLanguageCode())
            val items = data?.data
            if (items != null) {
                if (items.isNotEmpty()) {
                    navigate(
                        FAQRemoteControlFragmentDirections.actionFaqremotecontrolfragmentToFaqVideoPlayFragment(device,
                            "come_from_remote_control_pro_UNLOCK", VideoType.UNLOCK_PRO.value, args.functionNameKey, items[0]))
                    viewModel.fbLogEvent(device, items[0].eventName)
                }
                return
            }
            getHow2useVideo()?.let { navigate(FAQRemoteControlFragmentDirections.actionFaqremotecontrolfragmentToDeviceLocalvideotutorialfragment(it, device)) }
        } else if (tag == "Take Me Back")
            fragment.dismissAllowingStateLoss()
    }

    /**
     * The bubble's arrow takes the button's horizontal centre as a fraction of its parent's width;
     * a null view puts it at 0.
     */
    internal fun updateShapeViewArrowPosititonPercent(view: View?) {
        requireView().findViewById<BubbleView>(R.id.shapeView).setPositionPer(view?.getHorizontalCenterPercentage() ?: 0F )
    }

    /**
     * E.g. left 120, width 60, parent width 600: (120 + 30) / 600 = 0.25. width / 2 is integer
     * division, so an odd width rounds down. The division is on Float, so a zero parent width
     * gives Infinity or NaN, not an exception.
     */
    fun View.getHorizontalCenterPercentage(): Float {
        parent?.let {
            return  (left + width / 2).toFloat() / (it as View).width
        }
        return 0f
    }

}
