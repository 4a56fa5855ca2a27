/*
 * Provides a remote-control screen for a connected device, where the user picks one of up to seven
 * LED colours and a light intensity, toggles NIR, and starts, pauses and resumes a session with an
 * elapsed-time counter. onViewCreated obtains the ViewModel first and needs a serializable
 * "device" argument. With it, the method loads the product function data, initialises the
 * ViewModel and UI, and wires listeners and then observers. Without it, it only shows an error
 * popup. User input is posted into ViewModel LiveData, and the observers send commands through
 * setRGBControl or closeLedLight. connectEvent and connectionStateEvent drive a connect flow with
 * connecting dialogs. The Interval ticker and the dialog references are fragment state that
 * onDestroyView releases.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.luna3.Luna3TreatmentDataBean
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ResourceType
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.Faq202ColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.switchlayout.FAQSwitchLayout
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQ202MessageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog.BLEConnectFailedDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog.BLEConnectingDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.ConnectDeviceDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.CommonTechnologiesInfoDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class FAQ202RemoteControlFragment : GlobalBaseBluetoothFragment() {
    /**
     * Navigation arguments; device, treatmentData and targetIndex are read from them lazily, on
     * first use.
     */
    private val args: FAQ202RemoteControlFragmentArgs by navArgs()
    override fun initLayoutResId(): Int {
        return R.layout.common_faq202_remote_control_fragment
    }

    /**
     * Assigned in onViewCreated before anything else uses it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FAQ202RemoteControlViewModel
    /**
     * Set each time showConnectFailedDialog runs; shown on the parent fragment manager, not the
     * child one.
     */
    private var bleConnectFailedDialog: DialogFragment? = null
    val device: Device by lazy {
        args.device
    }

    val treatmentData: Luna3TreatmentDataBean? by lazy {
        args.treatmentData
    }
    /**
     * Animated connecting dialog, used only when the product defines a connecting animation;
     * dismissConnectingDialog nulls it so the next show builds a new one.
     */
    var newConnectingDialog: ConnectDeviceDialog? = null
    /**
     * Fallback connecting dialog, created once in showConnectingDialog and reused across shows.
     */
    var connectingDialog: BLEConnectingDialog? = null


    /**
     * Elapsed-time ticker for the current session; replaced on each Start press, paused and
     * resumed with runState, and closed in onDestroyView.
     */
    var interval: Interval? = null
    /**
     * Product functions read from local storage for device.osProductId in initFunctionData; null
     * when no context or nothing is stored.
     */
    private var propertyTypeFunctions: List<NewProductFunctions>? = null
    /**
     * Mutable copy of propertyTypeFunctions, or an empty list when that is null.
     */
    private var deviceIndices: List<NewProductFunctions>? = null

    private val targetIndex: String? by lazy {
        args.targetIndex
    }

    /**
     * Number of colour buttons to show: 3 on the FAQ201 smart-control page, 7 otherwise, including
     * when targetIndex is null. For FAQ201, radio_button_0..2 stay visible and radio_button_3..6
     * become GONE.
     */
    private fun getLedColorShowSize(): Int {
        return when (targetIndex) {
            DeviceNavigateUtils.PAGE_SMART_CONTROL_FAQ201 -> {
                3
            }

            else -> {
                7
            }
        }
    }
    /**
     * The NIR switch is hidden only on the FAQ201 page; any other or null targetIndex shows it.
     */
    private fun isNirShow(): Boolean {
        return when (targetIndex) {
            DeviceNavigateUtils.PAGE_SMART_CONTROL_FAQ201 -> {
                false
            }
            else -> {
                true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // Must run before initFunctionData, which calls into viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FAQ202RemoteControlViewModel::class.java)
        (arguments?.getSerializable("device") as? Device)?.let { deviceVal ->
            initFunctionData()
            viewModel.initDevice(deviceVal, treatmentData)
            // Resets the stored last-treatment name for this device by overwriting the key made of
            // its MAC plus the shared suffix.
            CommonPreferencesUtil.saveValue(args.device.mac + FAQ202MessageFragment.FAQ_202_LAST_TREATMENT_NAME,"")
            initUIColorByDevice(deviceVal)
            initUIDefaultSettings()
            setListeners()
            setObservers()
        } ?: kotlin.run {
            showMessage(
                getString(R.string.popup_error), getString(R.string.error_an_issue_with_device)
            )
        }
        // Runs in both branches, so button visibility is set even when the device argument is
        // missing.
        setLedColorUIVisibility()
    }

    private fun setLedColorUIVisibility() {
        // Button order must match the colour index 0..6 used by colorTitleNames, colorDescList and
        // setCurrentCheckRadioButton.
        val radioButtons = listOf(
            requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_0),
            requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_1),
            requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_2),
            requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_3),
            requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_4),
            requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_5),
            requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_6),
        )
        // Example: with getLedColorShowSize() = 3, indices 0, 1 and 2 are VISIBLE and the rest
        // GONE.
        radioButtons.forEachIndexed { index, radioButton ->
            radioButton.visibility =  if(index<getLedColorShowSize()) View.VISIBLE else View.GONE
        }
    }

    private fun initFunctionData() {
        viewModel.requestSingleLocation()
        propertyTypeFunctions =
            context?.let { it.readProductFunctionsListFromLocal(device.osProductId) }
        deviceIndices = propertyTypeFunctions?.toMutableList() ?: ArrayList()
    }


    override fun onStop() {
        super.onStop()
        // Uses the state-loss variant because after onStop the state may already be saved, and a
        // plain dismiss could then throw IllegalStateException.
        proModeDialog?.dismissAllowingStateLoss()
    }


    override fun onDestroyView() {
        // Dialogs are dismissed and the ticker closed before the view goes away. Otherwise a later
        // tick would call requireView() on a destroyed view and throw.
        dismissConnectingDialog()
        interval?.close()
        faq202TechnologiesFragment?.dismissAllowingStateLoss()
        askEms_rf_popUpFragment?.dismissAllowingStateLoss()
        super.onDestroyView()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so they stop with the view and are registered
     * anew when the view is recreated.
     */
    private fun setObservers() {
        viewModel.connectionStateEvent.observe(viewLifecycleOwner) {
            // Once the link is ready or getting ready, the connecting dialogs close and any
            // pending connectEvent action runs once. The action is then cleared to null so it is
            // not replayed; that null reaches the connectEvent observer, which ignores it.
            if (viewModel.isReadyOrGettingReady()) {
                dismissConnectingDialog()
                if (viewModel.connectEvent.value != null) {
                    viewModel.connectEvent.value?.invoke()
                    viewModel.connectEvent.value = null
                }
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner) {
            render(it)
        }
        // A non-null connectEvent means an action is waiting for a connection: after
        // doConnectCheck, the connecting dialog is shown and the connection starts with
        // functionNameKey.
        viewModel.connectEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                doConnectCheck {
                    showConnectingDialog()
                    viewModel.connectDevice(args.functionNameKey, device)
                }
            }
        }
        // The value is a colour index 0..6; the radio group is synced to it only while the LED
        // switch is on.
        viewModel.currentRgbValue.observe(viewLifecycleOwner) {
            val buttonUse = requireView().findViewById<FAQSwitchLayout>(R.id.ledSwitchlayout).isChecked
            if (buttonUse) {
                setCurrentCheckRadioButton(it)
            }
        }

		 // Turning the switch off calls closeLedLight at once. The elseLet block, which re-sends
		 // the current colour index, runs according to whether NotDoElse or DoElse was chosen
		 // here.
		 viewModel.switchLedIsChecked.observe(viewLifecycleOwner) {
			 val result = if (!it) {
				 viewModel.closeLedLight()
				 NotDoElse(it)
			 } else {
				 DoElse(it)
			 }
			 result.elseLet {
				 viewModel.currentRgbValue.value?.let {
					 viewModel.setRGBControl(it)
				 }
			 }
		 }

        // A NIR toggle is pushed by re-sending the current colour index, and only while the LED
        // switch is on; with the LED off nothing is sent.
        viewModel.switchNirIsChecked.observe(viewLifecycleOwner) {
            if (viewModel.switchLedIsChecked.value == true) {
                viewModel.currentRgbValue.value?.let {
                     viewModel.setRGBControl(it)
                }
            }
        }

        viewModel.runState.observe(viewLifecycleOwner){
            updateRunState(it)
        }

        // An intensity change is re-sent only while the LED is on and the session is not paused,
        // so a paused session stays dark after closeLedLight.
        viewModel.currentLightIntensityValue.observe(viewLifecycleOwner) {
            if (viewModel.switchLedIsChecked.value == true && viewModel.runState.value != FAQRemoteControlStatus.STATE_PAUSE) {
                viewModel.currentRgbValue.value?.let {
                    viewModel.setRGBControl(it)
                }
            }
        }
    }

    /**
     * Runs a small state machine: IDLE to RUN to PAUSE and back to RUN. Each state rebinds
     * btnStatue's click listener, replacing the previous one. Listeners only post runState; the
     * runState observer then calls back here to redraw.
     */
    private fun updateRunState(status: FAQRemoteControlStatus) {
        when(status){
            FAQRemoteControlStatus.STATE_IDLE->{
                requireView().findViewById<TextView>(R.id.tvShowTime).setVisible(false)
                requireView().findViewById<TextView>(R.id.btnStatue).text = resources.getText(R.string.start)
                requireView().findViewById<TextView>(R.id.btnStatue).setSafeOnClickListener {
                    // postValue delivers on the main thread later, so this method runs again for
                    // RUN after this click returns.
                    viewModel.runState.postValue(FAQRemoteControlStatus.STATE_RUN)
                    // Any previous ticker is closed first so two tickers never write to
                    // tvShowTime.
                    interval?.close()
                    // count is the number of elapsed ticks (seconds) of the interval
                    interval = Interval(-1, 1, TimeUnit.SECONDS, initialDelay = 0)?.subscribe {
                        requireView().findViewById<TextView>(R.id.tvShowTime).text = getTimeShowText(count)
                    }?.apply {
                        // Counting begins immediately; the ticker's count keeps growing across
                        // pause and resume, so the shown time is the total elapsed run time.
                        start()
                    }
                }
            }
            FAQRemoteControlStatus.STATE_RUN->{
                requireView().findViewById<TextView>(R.id.tvShowTime).setVisible(true)
                requireView().findViewById<TextView>(R.id.btnStatue).text = resources.getText(R.string.pause_device)
                // Entering RUN, including resume from PAUSE where closeLedLight switched the LED
                // off, re-sends the current colour so the device lights again.
                viewModel.currentRgbValue.value?.let {
                    viewModel.setRGBControl(it)
                }
                requireView().findViewById<TextView>(R.id.btnStatue).setSafeOnClickListener {
                    viewModel.runState.postValue(FAQRemoteControlStatus.STATE_PAUSE)
                    // Pausing keeps the elapsed count; resume continues from it rather than
                    // restarting.
                    interval?.apply {
                        pause()
                    }
                }
            }
            FAQRemoteControlStatus.STATE_PAUSE->{
                requireView().findViewById<TextView>(R.id.tvShowTime).setVisible(true)
                requireView().findViewById<TextView>(R.id.btnStatue).text = resources.getText(R.string.resume_device)
                // A paused session turns the LED off; the intensity observer also skips re-sending
                // while paused.
                viewModel.closeLedLight()
                requireView().findViewById<TextView>(R.id.btnStatue).setSafeOnClickListener {
                    viewModel.runState.postValue(FAQRemoteControlStatus.STATE_RUN)
                    interval?.apply {
                        resume()
                    }
                }
            }
        }
    }

    /**
     * Formats elapsed seconds, dropping hours when they are zero. Example: 3725 gives hours "01",
     * minutes (3725 % 3600) / 60 = 2 as "02", and seconds "05", so the result is "01:02:05". 65
     * gives "01:05". Hours wrap every 24 h because of the % 86400.
     */
    private fun getTimeShowText(count: Long): String {
        val hours = getHoursShowText(count)
        val minutes = getMinutesText(count)
        val seconds = getSecondsText(count)
        return if (hours == "00") {
            "$minutes:$seconds"
        } else {
            "$hours:$minutes:$seconds"
        }
    }

    private fun getHoursShowText(count: Long): String {
        val hours = ((count % (60 * 60 * 24)) / 3600).toString()
        // Prepends "0" when the digit string has odd length; for 0..23 (and 0..59 below) this
        // yields two digits, e.g. "7" becomes "07" and "12" stays.
        return if (hours.length % 2 == 0) hours else "0$hours"
    }

    private fun getMinutesText(count: Long): String {
        val minutes = ((count % (60 * 60)) / 60).toString()
        return if (minutes.length % 2 == 0) minutes else "0$minutes"
    }

    private fun getSecondsText(count: Long): String {
        val seconds = (count % 60).toString()
        return if (seconds.length % 2 == 0) seconds else "0$seconds"
    }

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }
        // Tapping the switch row's title or hint opens the technology info dialog.
        requireView().findViewById<FAQSwitchLayout>(R.id.ledSwitchlayout).setClickListenersTitleAndHint {
            actionTechnologiesfragment()
        }

        requireView().findViewById<FAQSwitchLayout>(R.id.ledSwitchlayout).setOnCheckedChangeListener {
            // Only posts the new state; the switchLedIsChecked observer does the device work.
            viewModel.switchLedIsChecked.postValue(it)
        }


        requireView().findViewById<RadioGroup>(R.id.led_radio_group)
            .setOnCheckedChangeListener { group, checkedId ->
                val buttonUse = requireView().findViewById<FAQSwitchLayout>(R.id.ledSwitchlayout).isChecked
                // Colour picks are ignored while the LED switch is off. Each button id maps to its
                // colour resource and index 0..6. An unmatched id, such as -1 after the group is
                // cleared, falls back to index 0's title with colour value -1.
                if (buttonUse) {
                    when (checkedId) {
                        R.id.radio_button_0 -> {
                            setSelectColorUIAndDeviceData(requireContext().getColor(R.color.faq_led_color_1),0)
                        }
                        R.id.radio_button_1 -> {
                            setSelectColorUIAndDeviceData(requireContext().getColor(R.color.faq_led_color_2),1)
                        }
                        R.id.radio_button_2 -> {
                            setSelectColorUIAndDeviceData(requireContext().getColor(R.color.faq_led_color_3),2)
                        }
                        R.id.radio_button_3 -> {
                            setSelectColorUIAndDeviceData(requireContext().getColor(R.color.faq_led_color_4),3)
                        }
                        R.id.radio_button_4 -> {
                            setSelectColorUIAndDeviceData(requireContext().getColor(R.color.faq_led_color_5),4)
                        }
                        R.id.radio_button_5 -> {
                            setSelectColorUIAndDeviceData(requireContext().getColor(R.color.faq_led_color_6),5)
                        }
                        R.id.radio_button_6 -> {
                            setSelectColorUIAndDeviceData(requireContext().getColor(R.color.faq_led_color_7),6)
                        }
                        else -> {
                            setSelectColorUIAndDeviceData(-1,0)
                        }
                    }
                    // Moves the bubble arrow to the checked button; with no checked button the id
                    // is -1, the lookup yields null and the arrow goes to 0f.
                    updateShapeViewArrowPosititonPercent(view?.findViewById<View>(
                        requireView().findViewById<RadioGroup>(
                            R.id.led_radio_group
                        ).checkedRadioButtonId
                    ))
                }
            }


        requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_0).apply {
            // position the bubble arrow once the first button has been measured
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout can report zero size on early passes. The listener removes itself
                    // after the first real measurement, so the arrow is placed under button 0
                    // exactly once.
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        updateShapeViewArrowPosititonPercent(this@apply)
                    }
                }
            })
        }

    }


    override fun onBackPressed() {
        // Runs in GlobalScope, outside the fragment and view lifecycles, so popping the back stack
        // right after does not cancel the shutdown.
        GlobalScope.launch {
            viewModel.allFunctionsOff()
        }
        // Returns to the all-devices screen, keeping it on the stack because inclusive is false.
        findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
    }

    /**
     * Indices outside 0..6 check no button and leave the description empty, since getOrNull
     * returns null there.
     */
    private fun setCurrentCheckRadioButton(currentCheckIndex: Int) {
        when (currentCheckIndex) {
            0 -> {
                requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_0).setChecked(true)
            }
            1 -> {
                requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_1).setChecked(true)
            }
            2 -> {
                requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_2).setChecked(true)
            }
            3 -> {
                requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_3).setChecked(true)
            }
            4 -> {
                requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_4).setChecked(true)
            }
            5 -> {
                requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_5).setChecked(true)
            }
            6 -> {
                requireView().findViewById<Faq202ColorRadioButton>(R.id.radio_button_6).setChecked(true)
            }
        }
        requireView().findViewById<RichTextView>(R.id.ledColorDesc).htmlClass = ""
        requireView().findViewById<RichTextView>(R.id.ledColorDesc).htmlText = (
            colorDescList.getOrNull(currentCheckIndex)?.let {
                getString(it)
            } ?: ""
        )
    }

    /**
     * index must be within 0..6, or colorTitleNames[index] throws. Updates the subtitle text and
     * colour, then sends the index to the device.
     */
    private fun setSelectColorUIAndDeviceData(color :Int,index:Int){
        requireView().findViewById<TextView>(R.id.tv_led_desc_subtitle).text = getString(colorTitleNames[index])
        requireView().findViewById<TextView>(R.id.tv_led_desc_subtitle).setTextColor(color)
        viewModel.setRGBControl(index)
    }



    private fun initUIDefaultSettings() {
        (requireView().findViewById<FAQSwitchLayout>(R.id.ledSwitchlayout).layoutSwitch)?.setVisible(false)
        // Toolbar title comes from the navigation functionNameKey; the battery view stays hidden
        // until render receives a known level.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = getUiStringText(args.functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.visibility = View.INVISIBLE

		// The intensity divider and segment show only when treatmentData has LightIntensityEnable
		// == 1; a null treatmentData hides both.
		requireView().findViewById<View>(R.id.ledSegmentDivider).visibility = if(args.treatmentData?.LightIntensityEnable == 1) View.VISIBLE else View.GONE
        requireView().findViewById<DynamicSegmentGroup>(R.id.ledSegment).visibility = if(args.treatmentData?.LightIntensityEnable == 1) View.VISIBLE else View.GONE

        // Segment levels are indexed 0 = low, 1 = medium, 2 = high; that index is what reaches
        // currentLightIntensityValue.
        requireView().findViewById<DynamicSegmentGroup>(R.id.ledSegment).valueList = listOf(
                resources.getString(R.string.low),
                resources.getString(R.string.medium),
                resources.getString(R.string.high),
            ).mapIndexed { index, string ->
                LevelValue(levelIndex = index, showLevelKey = string)
            }

        // A null selection is posted as level 0.
        requireView().findViewById<DynamicSegmentGroup>(R.id.ledSegment).onValueChanged = {
			val current = it?.levelIndex ?: 0
            viewModel.currentLightIntensityValue.postValue(current)
        }

        (requireView().findViewById<NirSwitchView>(R.id.nirIntensity)).visibility =
            if (isNirShow()) View.VISIBLE else View.GONE
        requireView().findViewById<NirSwitchView>(R.id.nirIntensity).desc = resources.getString(R.string.common_nir_led_desc)
		requireView().findViewById<NirSwitchView>(R.id.nirIntensity).onCheckedChange = {
            viewModel.switchNirIsChecked.postValue(it)
		}

		// Copies values the ViewModel still holds into a freshly created view, so a recreated
		// screen matches the earlier state.
		viewModel.switchLedIsChecked.value?.let {
			requireView().findViewById<FAQSwitchLayout>(R.id.ledSwitchlayout).isChecked = it
		}
		viewModel.switchNirIsChecked.value?.let {
			requireView().findViewById<NirSwitchView>(R.id.nirIntensity).checked = it
		}
		viewModel.currentLightIntensityValue.value?.let {
			requireView().findViewById<DynamicSegmentGroup>(R.id.ledSegment).checkedIndex = it
		}

        // Re-applying the run state also rebinds btnStatue's listener for that state.
        viewModel.runState.value?.let {
            updateRunState(it)
        }
	}

    /**
     * Only the "ok" tag is handled; any other tag leaves the dialog open.
     */
    internal fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Replaced with a new instance on every showMessage call, so each popup is a fresh fragment.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title,message,R.color.color_F7F0D6,R.color.bg_color_ff3b3b3b)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }


    /**
     * Only a known battery level updates the toolbar. It assumes every level other than Unknown is
     * a BatteryLevel.Value, and also stores the level in GlobalAllDevicesFragment.BATTERY_LEVEL
     * for other screens.
     */
    private fun render(state: FAQ202RemoteControlViewState) {
        if (state.batteryLevel != BatteryLevel.Unknown) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.visibility = View.VISIBLE
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel((state.batteryLevel as BatteryLevel.Value))
            GlobalAllDevicesFragment.BATTERY_LEVEL = (state.batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    /**
     * Applies the switch accent colour to the LED switch row.
     */
    private fun initUIColorByDevice(device: Device) {
        requireView().findViewById<FAQSwitchLayout>(R.id.ledSwitchlayout)
            .setupSwitchView(resources.getColor(R.color.color_F7F0D6))
    }


    private var faq202TechnologiesFragment: CommonTechnologiesInfoDialog? = null
    private var askEms_rf_popUpFragment: PopUpFragment? = null
    private var proModeDialog: PopUpFragment? = null




    private fun actionTechnologiesfragment() {
        val fragment = CommonTechnologiesInfoDialog(args.targetIndex, ResourceType.Redled)
        // Flushing pending transactions first lets findFragmentByTag see a dialog shown moments
        // ago, so rapid taps open only one.
        childFragmentManager.executePendingTransactions()
        if (!fragment.isAdded && childFragmentManager.findFragmentByTag("CommonTechnologiesInfoDialog") == null) {
            fragment.showNow(childFragmentManager, "CommonTechnologiesInfoDialog")
            faq202TechnologiesFragment = fragment
        }
    }

    /**
     * Non-cancelable, so the only way out is "ok", which leaves this screen.
     */
    private fun disconnectDeviceDialog() {
        val fragment = PopUpFragment.newInstance(::disconnectButtonClick)
        fragment.dialogBasic(
            resources.getString(R.string.device_disconnected_title),
            resources.getString(R.string.faq_connection_lost_dialog_message)
        )
        fragment.isCancelable = false
        fragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * On "ok", dismisses the dialog and pops back to the all-devices screen; other tags are
     * ignored.
     */
    internal fun disconnectButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                fragment.dismissAllowingStateLoss()
                findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
            }
        }
    }


    /**
     * Prefers the animated ConnectDeviceDialog when the product property has a non-empty
     * connectingAnimation and the ViewModel resolves a file for it. Dismissing it cancels the
     * scan, and its can-not-connect callback opens the failed dialog. The return skips the
     * fallback dialog.
     */
    private fun showConnectingDialog() {

        val connectingAnimation = context?.let {
            it.readProductPropertyFromLocal(device.osProductId)
        }?.connectingAnimation
        if (!connectingAnimation.isNullOrEmpty()) {
            if (viewModel.getDeviceConnectingAnimFile(connectingAnimation) != null) {
                context?.let {
                    newConnectingDialog = ConnectDeviceDialog.show(it, device, viewModel.getDeviceConnectingAnimFile(connectingAnimation)!!)?.apply {
                        onDismissListener = {
                            viewModel.cancelScan()
                        }
                    }
                    newConnectingDialog?.setCanNotConnectCallback {
                        showConnectFailedDialog()
                    }
                }
                return
            }
        }

        // The fallback dialog is built once; its dismiss callback cancels the scan.
        if (connectingDialog == null) {
            connectingDialog = BLEConnectingDialog.newInstance {
                viewModel.cancelScan()
            }.apply {
                isCancelable = true
            }
        }
        connectingDialog?.let {
            // Dismissing either connecting dialog cancels the scan. A dismissed dialog starts a new
            // lifecycle, so the observer is added at each show.
            if (!it.isAdded) {
                it.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) viewModel.cancelScan()
                })
                it.show(childFragmentManager, "BLEConnectingDialog")
            }
        }
    }

    /**
     * Each dialog is dismissed only when added, so repeated calls do nothing extra. The animated
     * dialog is dropped, while connectingDialog is kept for reuse.
     */
    fun dismissConnectingDialog() {
        connectingDialog?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        // Also closes the connect-failed dialog held by the fallback connecting dialog.
        connectingDialog?.bleConnectFailedDialog?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        newConnectingDialog?.dismiss()
        newConnectingDialog = null
    }

    /**
     * Exceptions from creating or showing the dialog, such as showing after state is saved, are
     * logged and not rethrown.
     */
    private fun showConnectFailedDialog() {
        try {
            bleConnectFailedDialog =
                BLEConnectFailedDialog.newInstance(false, args.device).apply {
                    isCancelable = false
                } as DialogFragment
            bleConnectFailedDialog?.show(
                parentFragmentManager, "BLEConnectFailedDialog"
            )
        } catch (ex: Exception) {
            Log.d("BLEConnectingDialog", ex.toString())
        }
    }
    /**
     * Each list is indexed by colour index 0..6 and must stay aligned with radio_button_0..6 and
     * with each other.
     */
    companion object {
        val colorRes = arrayListOf(
            R.color.faq_led_color_1,
            R.color.faq_led_color_2,
            R.color.faq_led_color_3,
            R.color.faq_led_color_4,
            R.color.faq_led_color_5,
            R.color.faq_led_color_6,
            R.color.faq_led_color_7,
        )
        val colorTitleNames = arrayListOf(
            R.string.common_red_led_title,
            R.string.common_blue_led_title,
            R.string.common_green_led_title,
            R.string.common_orange_led_title,
            R.string.common_purple_led_title,
            R.string.common_cyan_led_title,
            R.string.common_yellow_led_title,
        )
        val colorDescList = arrayListOf(
            R.string.common_red_led_desc,
            R.string.common_blue_led_desc,
            R.string.common_green_led_desc,
            R.string.common_orange_led_desc,
            R.string.common_purple_led_desc,
            R.string.common_cyan_led_desc,
            R.string.common_yellow_led_desc,
        )
    }

    /**
     * A null button places the arrow at 0f.
     */
    internal fun updateShapeViewArrowPosititonPercent(selectRadioButton: View?) {
        (requireView().findViewById<BubbleView>(R.id.shapeView)).setPositionPer(selectRadioButton?.getHorizontalCenterPercentage() ?: 0f)
    }

	/**
	 * Returns the button's horizontal centre as a fraction of its parent's width. Example: left
	 * 100 and width 60 give a centre of 130; in a 520-wide parent that is 0.25. width / 2 is
	 * integer division, so a width of 61 adds 30.
	 */
	private fun View?.getHorizontalCenterPercentage(): Float {
		return if (this == null || this.parent == null) 0f else {
			val buttonCenterX = this.left + this.width / 2
			val parentWidth = (this.parent as View).width
			buttonCenterX.toFloat() / parentWidth.toFloat()
		}
	}
}
