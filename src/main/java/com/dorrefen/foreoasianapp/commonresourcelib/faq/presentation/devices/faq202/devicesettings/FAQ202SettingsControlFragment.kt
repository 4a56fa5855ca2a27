/*
 * Runs a settings screen for a connected light-therapy device: LED colour selection, light
 * intensity, an NIR switch and an auto-off time. The UI is built first, then the view model is
 * loaded with the device and treatment data, and LiveData observers copy each value into its
 * widget. User input goes back through the view model's LiveData by postValue. After every change
 * the save button is recomputed by comparing the view model's starting and current settings JSON
 * strings. Saving writes over BLE through a BleWriteCallback; the back button pops to the
 * all-devices screen or first asks whether to save unsaved changes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.devicesettings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bigkoo.pickerview.view.OptionsPickerView
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ResourceType
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.bottomsheet.Faq202ColorBottomDialog
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.bottomsheet.SelectInfo
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQ202MessageFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.CommonTechnologiesInfoDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class FAQ202SettingsControlFragment : BaseFragment() {
    private lateinit var viewModel: FAQ202SettingsControlViewModel
    private var proModeDialog: PopUpFragment? = null
    private val args by navArgs<FAQ202SettingsControlFragmentArgs>()
    /**
     * Device taken from the navigation args; used when opening the colour bottom sheet.
     */
    val device by lazy { args.device }
    val treatmentData by lazy { args.treatmentData }
    /**
     * Page index from navigation; comparing it with PAGE_SETTINGS_FAQ201 picks the colour count
     * and whether NIR is shown.
     */
    private val targetIndex by lazy { args.targetIndex }
    /**
     * Generic message popup whose "ok" button only dismisses it; showMessage and
     * showSetResultDialog replace it with a new instance each time they run.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance { dialog, tag ->
        onDialogButtonClick(dialog, tag)
    }

    /**
     * Kept so onStop can dismiss the save prompt if it is open.
     */
    private var saveSettingsPopUpFragment: PopUpFragment? = null
    /**
     * Kept so onDestroyView can dismiss the technologies info dialog.
     */
    private var faq202TechnologiesFragment: CommonTechnologiesInfoDialog? = null
    private var motorOptionsPickerView: OptionsPickerView<Any>? = null
    private var ledPulseOptionsPickerView: OptionsPickerView<Any>? = null
    /**
     * Kept so onStop can dismiss the colour bottom sheet.
     */
    private var faqColorBottomDialog: Faq202ColorBottomDialog? = null

    /**
     * Number of LED colours offered: 3 on the FAQ201 settings page, 7 otherwise. It drives the
     * "/3" or "/7" label, how many colour buttons are visible, the size passed to the bottom sheet
     * and to viewModel.initDevice.
     */
    private fun getLedColorShowSize(): Int {
        return if(targetIndex == DeviceNavigateUtils.PAGE_SETTINGS_FAQ201) 3 else 7
    }


    /**
     * The NIR switch is hidden only on the FAQ201 settings page.
     */
    private fun isNirShow (): Boolean{
        return if(targetIndex == DeviceNavigateUtils.PAGE_SETTINGS_FAQ201) false else true
    }
    override fun initLayoutResId(): Int {
        return R.layout.common_faq202_settings_control_fragment
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        viewModel =
            ViewModelProvider(this, viewModelFactory)[FAQ202SettingsControlViewModel::class.java]

        // The device is read again from the raw arguments bundle under key "device", and this
        // local shadows the lazy property. If it is missing or not a Device, an error popup is
        // shown and none of the setup below runs.
        val device = arguments?.getSerializable("device") as? Device ?: run {

            val title = getString(R.string.popup_error)
            val message = getString(R.string.error_an_issue_with_device)
            showMessage(title, message)
            return
        }

        // 屏蔽页面 等初始化完成
        requireView().findViewById<LinearLayout>(R.id.ll_content).visibility = View.INVISIBLE
        // The loader stays up until the first autoOffTimeValue arrives in setObservers, which also
        // makes ll_content visible again.
        showFullScreenLoading()
        initFunctionData()
        // Widgets and their callbacks are set up before the device is loaded and observers attach,
        // so LiveData values delivered on observe land on widgets that are already configured.
        setUI()
        initUIColorByDevice(device)
        viewModel.initDevice(device, treatmentData,getLedColorShowSize())
        setListeners()
        setObservers()

        // Stores an empty value under the device MAC plus FAQ_202_LAST_TREATMENT_NAME. If
        // saveValue returns null, the error popup is shown instead.
        CommonPreferencesUtil.saveValue(args.device.mac + FAQ202MessageFragment.FAQ_202_LAST_TREATMENT_NAME,"") ?: run {
            val title = getString(R.string.popup_error)
            val message = getString(R.string.error_an_issue_with_device)
            showMessage(title, message)
            return
        }
    }

    private fun initFunctionData() {
        viewModel.requestSingleLocation()
    }

    /**
     * Uses dismissAllowingStateLoss because the fragment's state may already be saved once it is
     * stopped, and a plain dismiss could then throw. The pickers and the loader are cleared too,
     * so nothing is left over the screen when it returns.
     */
    override fun onStop() {
        super.onStop()
        proModeDialog?.dismissAllowingStateLoss()
        faqColorBottomDialog?.dismissAllowingStateLoss()
        saveSettingsPopUpFragment?.dismissAllowingStateLoss()
        hideFullScreenLoading()
        motorOptionsPickerView?.dismiss()
        ledPulseOptionsPickerView?.dismiss()
    }

    private fun setObservers() {

        // Each connection event is checked against the view model; any state other than ready or
        // getting ready opens the non-cancelable disconnect dialog.
        viewModel.connectionStateEvent.observe(viewLifecycleOwner) {
            if (!viewModel.isReadyOrGettingReady()) {
                disconnectDeviceDialog()
            }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            render(state)
            updateSaveButtonStatus()
        }

        // A new colour-availability array re-marks the colour buttons and updates the enabled
        // count.
        viewModel.ledLevelAvailableState.observe(viewLifecycleOwner) { level ->
            setLEDLayoutUI(level)
            updateSaveButtonStatus()
        }

        viewModel.switchNirIsChecked.observe(viewLifecycleOwner) { isChecked ->
            requireView().findViewById<NirSwitchView>(R.id.nirIntensity).checked = isChecked
            updateSaveButtonStatus()
        }

        // Sets the segment to the new level. While a try-now preview is running, the red light LED
        // command is sent again.
        viewModel.currentLightIntensityValue.observe(viewLifecycleOwner) { level ->
            requireView().findViewById<DynamicSegmentGroup>(R.id.ledSegment).checkedIndex = level

            if (viewModel.tryStutus.value == true) {
                viewModel.openRedLightLED()
            }
            updateSaveButtonStatus()
        }

        // The first delivery of this value also ends the initial loading state, so the screen
        // stays hidden until the view model produces an auto-off time.
        viewModel.autoOffTimeValue.observe(viewLifecycleOwner) { value ->
            requireView().findViewById<NumberSeekbarLayout>(R.id.durationSeekbar).run {
                progress = value
            }
            updateSaveButtonStatus()
            // 设置页面内容显示
            requireView().findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
            // 消除进度条
            hideFullScreenLoading()
        }

        // Turns the LED on or off to match the try-now flag; both the try-now button and the
        // intensity observer go through this flag.
        viewModel.tryStutus.observe(viewLifecycleOwner) { status ->
            if (status) {
                viewModel.openRedLightLED()
            } else {
                viewModel.closeLedLight()
            }
        }
    }

    /**
     * When the strings are equal the button is disabled and grey (color_666666); any difference
     * enables it with the light colour.
     */
    private fun updateSaveButtonStatus() {
        // 子UI属性发生变化时，与device原有状态比对，只有不相等时才可点击保存按钮
        if (viewModel.initSettingJsonString == viewModel.getCurrentSettingJsonString()) {
            requireView().findViewById<TextView>(R.id.btn_save).run {
                isEnabled = false
                setTextColor(requireContext().getColor(R.color.color_666666))
            }
        } else {
            requireView().findViewById<TextView>(R.id.btn_save).run {
                isEnabled = true
                setTextColor(this@FAQ202SettingsControlFragment.resources.getColor(R.color.color_F7F0D6))
            }
        }
    }

    /**
     * super runs first. With no pending change the back stack is popped to
     * globalAllDevicesFragment, which stays on the stack because inclusive is false. Otherwise the
     * yes/no save prompt decides.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (viewModel.initSettingJsonString == viewModel.getCurrentSettingJsonString()) {
            findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
        } else {
            val title = getString(R.string.message)
            val message = getString(R.string.faq_settings_saved_has_been_changed)
            showSaveSettingMessage(title, message)
        }
    }

    /**
     * Opens the Redled technologies info dialog for this page index and keeps a reference for
     * onDestroyView.
     */
    private fun actionTechnologiesfragment() {
        val dialog = CommonTechnologiesInfoDialog(
            args.targetIndex,
            ResourceType.Redled
        )
        dialog.showDialog(childFragmentManager)
        faq202TechnologiesFragment = dialog
    }

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_led_light).setSafeOnClickListener {
            showFaqColorBottomDialog()
        }

        requireView().findViewById<TextView>(R.id.btn_save).setSafeOnClickListener {
            // A null dialog tells onSaveSettingsDiaDialogButtonClick that the save came from this
            // button: a successful save shows a toast and stays on the screen instead of opening
            // the result dialog.
            onSaveSettingsDiaDialogButtonClick(null, "yes")
        }

        requireView().findViewById<TextView>(R.id.tv_title_led).setSafeOnClickListener {
            actionTechnologiesfragment()
        }

        requireView().findViewById<ImageView>(R.id.icon_type_led_hint).setSafeOnClickListener {
            actionTechnologiesfragment()
        }

        // Flips the try-now flag and marks the segment as running at once, because postValue
        // reaches the observer only later on the main thread. If the flag has no value yet, the
        // tap does nothing.
        requireView().findViewById<DynamicSegmentGroup>(R.id.ledSegment).onTryNowClicked = {
            viewModel.tryStutus.value?.let {
                val status = !it
                viewModel.tryStutus.postValue(status)
                requireView().findViewById<DynamicSegmentGroup>(R.id.ledSegment)
                    .isTryNowRunning = status
            }
        }
    }

    private fun setUI() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            getUiStringText(args.functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        // The battery icon stays hidden until render receives a known battery level.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.visibility = View.INVISIBLE

        requireView().findViewById<NirSwitchView>(R.id.nirIntensity).visibility = if(isNirShow()) View.VISIBLE else View.GONE
        requireView().findViewById<NirSwitchView>(R.id.nirIntensity).desc = resources.getString(R.string.common_nir_led_desc) 
        requireView().findViewById<NirSwitchView>(R.id.nirIntensity).onCheckedChange = {
            viewModel.switchNirIsChecked.postValue(it)
        }
        val endNum = requireView().findViewById<TextView>(R.id.tv_led_light_end)
        endNum.text = "/${getLedColorShowSize()}"

        val ledSegmentDivider = requireView().findViewById<View>(R.id.ledSegmentDivider)
        // The divider and the intensity segment are shown only when LightIntensityEnable is 1; a
        // null treatmentData hides both.
        ledSegmentDivider.visibility = if (args.treatmentData?.LightIntensityEnable == 1) View.VISIBLE else View.GONE

        val ledSegmentGroup =
            requireView().findViewById<DynamicSegmentGroup>(R.id.ledSegment)
        ledSegmentGroup.visibility =
            if (args.treatmentData?.LightIntensityEnable == 1) View.VISIBLE else View.GONE
        // Three levels, with levelIndex 0 = low, 1 = medium and 2 = high; the index is the value
        // sent to the view model.
        ledSegmentGroup.valueList = listOf(
                resources.getString(R.string.low),
                resources.getString(R.string.medium),
                resources.getString(R.string.high)
            ).mapIndexed { index, leval ->
                LevelValue(levelIndex = index, showLevelKey = leval)
            }

        // A null selection posts level 0.
        requireView().findViewById<DynamicSegmentGroup>(R.id.ledSegment).onValueChanged = { value ->
            viewModel.currentLightIntensityValue.postValue(value?.levelIndex ?: 0)
        }

        val ledRadioGroup = requireView().findViewById<RadioGroup>(R.id.led_radio_group)
        // The radio buttons are display-only: unchecked, disabled and not clickable. Colours are
        // chosen through the bottom sheet that opens from the group click.
        ledRadioGroup.children.filterIsInstance<RadioButton>().forEach {
            it.apply {
                isChecked = false
                isEnabled = false
                isClickable = false
            }
        }
        ledRadioGroup.setOnClickListener {
            showFaqColorBottomDialog()
        }
        setLedColorUIVisibility()


        requireView().findViewById<NumberSeekbarLayout>(R.id.durationSeekbar)
            .title = resources.getString(R.string.auto_off_time)
        requireView().findViewById<NumberSeekbarLayout>(R.id.durationSeekbar)
            .iconDrawable =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.icon_faq_auto_off_time,
                    null
                )
        requireView().findViewById<NumberSeekbarLayout>(R.id.durationSeekbar)
            .unit = resources.getString(R.string.luna3_massage_min)
        // The auto-off time runs from 5 to 20 minutes, and the end labels are set as fixed text to
        // match.
        requireView().findViewById<NumberSeekbarLayout>(R.id.durationSeekbar).min = 5
        requireView().findViewById<NumberSeekbarLayout>(R.id.durationSeekbar).minShowText = "5"
        requireView().findViewById<NumberSeekbarLayout>(R.id.durationSeekbar).max = 20
        requireView().findViewById<NumberSeekbarLayout>(R.id.durationSeekbar).maxShowText = "20"
        // The value is posted only when the finger lifts, so dragging the seekbar does not flood
        // the view model with changes.
        requireView().findViewById<NumberSeekbarLayout>(R.id.durationSeekbar)
            .onStopTrackingTouch = { progress ->
                viewModel.autoOffTimeValue.postValue(progress)
            }

    }

    /**
     * Seven fixed buttons; each index below the show size stays visible. With size 3, buttons 0 to
     * 2 stay and 3 to 6 become GONE.
     */
    private fun setLedColorUIVisibility() {
        val ledRadioGroup = listOf(
            requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_0),
            requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_1),
            requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_2),
            requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_3),
            requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_4),
            requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_5),
            requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_6)
        )
        ledRadioGroup.forEachIndexed { index, faqColorRadioButton ->
            faqColorRadioButton.visibility =
                if (index < getLedColorShowSize()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Creates a fresh popup each time, since a DialogFragment instance is not reused here. Its
     * "ok" only dismisses it.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            onDialogButtonClick(dialog, tag)
        }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Cancelable yes/no prompt. "yes" saves and, on success, opens the result dialog that leaves
     * the screen; "no" discards the changes and leaves.
     */
    private fun showSaveSettingMessage(title: String, message: String) {
        saveSettingsPopUpFragment = PopUpFragment.newInstance { dialog, tag ->
            onSaveSettingsDiaDialogButtonClick(dialog, tag)
        }
        saveSettingsPopUpFragment?.setTitle(title)
        saveSettingsPopUpFragment?.setLine(true)
        saveSettingsPopUpFragment?.setMessage(message)
        saveSettingsPopUpFragment?.setCancelable(true)
        saveSettingsPopUpFragment?.addButton1(
            tag = "yes",
            text = resources.getString(R.string.text_yes),
            textColor = R.color.color_F7F0D6,
            backgroundColor = R.color.bg_color_ff3b3b3b
        )
        saveSettingsPopUpFragment?.addButton2(
            tag = "no",
            text = resources.getString(R.string.no),
            textColor = R.color.color_666666,
            backgroundColor = R.color.bg_color_ff3b3b3b
        )
        saveSettingsPopUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Opens the sheet with the view model's current availability array and the show size.
     * Confirming stores the chosen array in the view model and redraws the buttons at once;
     * cancelling changes nothing.
     */
    private fun showFaqColorBottomDialog() {
        faqColorBottomDialog = Faq202ColorBottomDialog.newInstance(
            massage =
            SelectInfo(
                viewModel.getLedAvailableList(),
                getLedColorShowSize()
            ),
            device = device,
            actionClickCallback = { selectInfo ->
                viewModel.setLedAvailableList(selectInfo.selectInfoArray)
                setLEDLayoutUI(selectInfo.selectInfoArray)
            },
            cancleClickCallback = {}
        )
        faqColorBottomDialog?.show(childFragmentManager, "modal_bottom_sheet_selectInfoArray")
    }

    /**
     * A byte of 1 enables the matching colour button and any other value disables it. Indices
     * above 6 are ignored, and buttons beyond the array's length keep their previous state.
     * Example: [1,0,1] enables buttons 0 and 2, disables 1, and sets the count text to "2".
     */
    private fun setLEDLayoutUI(selectInfoArray: ByteArray) {
        for (i in selectInfoArray.indices) {
            val isEnable = (selectInfoArray[i].toInt() == 1)
            when (i) {
                0 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_0).isFaqEnable = isEnable
                1 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_1).isFaqEnable = isEnable
                2 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_2).isFaqEnable = isEnable
                3 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_3).isFaqEnable = isEnable
                4 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_4).isFaqEnable = isEnable
                5 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_5).isFaqEnable = isEnable
                6 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_6).isFaqEnable = isEnable
            }
        }
        requireView().findViewById<TextView>(R.id.tv_led_light)
            .setText((getCountBySelectInfo(selectInfoArray)).toString())
    }

    /**
     * Any battery level other than Unknown is cast to BatteryLevel.Value. It is shown in the
     * toolbar and copied into the shared GlobalAllDevicesFragment.BATTERY_LEVEL.
     */
    private fun render(state: FAQ202SettingsControlViewState) {
        if (state.batteryLevel != BatteryLevel.Unknown) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.visibility = View.VISIBLE
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(
                (state.batteryLevel as BatteryLevel.Value)
            )
            GlobalAllDevicesFragment.BATTERY_LEVEL =
                (state.batteryLevel as BatteryLevel.Value).batteryLevel
        }


    }

    /**
     * Sets the starting colours: golden for the colour count and grey for the save button, which
     * matches its disabled look.
     */
    @SuppressLint("SetTextI18n")
    private fun initUIColorByDevice(device: Device) {
        requireView().findViewById<TextView>(R.id.tv_led_light)
            .setTextColor(
                resources.getColor(
                    R.color.font_golden
                )
            )
        requireView().findViewById<TextView>(R.id.btn_save)
            .setTextColor(resources.getColor(R.color.color_666666))
    }

    private fun disconnectDeviceDialog() {
        val popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            disconnectButtonClick(dialog, tag)
        }
        val title = resources.getString(R.string.device_disconnected_title)
        val message = resources.getString(R.string.faq_connection_lost_dialog_message)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.setCancelable(false)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only "ok" is handled: it closes the dialog and returns to globalAllDevicesFragment, since
     * the device can no longer be controlled here.
     */
    fun disconnectButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                findNavController().popBackStack(
                    R.id.globalAllDevicesFragment,
                    false
                )
            }
        }
    }


    fun onSaveSettingsDiaDialogButtonClick(dialog: DialogFragment?, tag: String) {
        // Dismisses the calling prompt first; this does nothing when the save button passes null.
        dialog?.dismiss()
        when (tag) {
            "yes" -> {
                showFullScreenLoading()
                // The BLE callbacks may arrive off the main thread, so each one switches to the UI
                // thread through the activity. Neither runs if the fragment no longer has an
                // activity.
                viewModel.save(
                    object : BleWriteCallback() {
                        override fun onWriteSuccess(
                            current: Int,
                            total: Int,
                            justWrite: ByteArray?,
                        ) {
                            activity?.let {
                                it.runOnUiThread {
                                    hideFullScreenLoading()
                                    // Makes the current settings the new baseline, so the save
                                    // button disables and a later back press leaves without
                                    // asking.
                                    viewModel.initSettingJsonString = viewModel.getCurrentSettingJsonString()
                                    updateSaveButtonStatus()
                                    if (dialog == null) {
                                        val message = getString(R.string.setting_save_success_message)
                                        toast(message)
                                    } else {
                                        val title = getString(R.string.message)
                                        val message = getString(R.string.faq_settings_saved_successfully)
                                        showSetResultDialog(title, message)
                                    }
                                }
                            }

                        }

                        // The baseline is left as it was, so the changed settings still count as
                        // unsaved and the save button stays enabled.
                        override fun onWriteFailure(exception: BleException?) {
                            activity?.let {
                                it.runOnUiThread {
                                    hideFullScreenLoading()
                                    updateSaveButtonStatus()
                                    // A failed save shows an error and stays, so the user can
                                    // retry.
                                    showMessage(getString(R.string.popup_error), getString(R.string.error_an_issue_with_device))
                                }
                            }

                        }
                    },
                )
            }

            "no" -> {
                // Discards the edits by leaving without saving.
                findNavController().popBackStack(
                    R.id.globalAllDevicesFragment,
                    false
                )
            }
        }
    }

    /**
     * Any button on this popup returns to globalAllDevicesFragment; it is shown only after a save
     * started from the back-press prompt.
     */
    private fun showSetResultDialog(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance { _, _ ->
            findNavController().popBackStack(
                R.id.globalAllDevicesFragment,
                false
            )
        }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only "ok" is handled, by dismissing the popup.
     */
    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * A running try-now preview is turned off before the view goes away. The info dialog is also
     * dismissed, and both happen before super tears down the view.
     */
    override fun onDestroyView() {
        if (viewModel.tryStutus.value == true) {
            viewModel.closeLedLight()
        }
        faq202TechnologiesFragment?.dismissDialog()
        super.onDestroyView()
    }

    /**
     * Counts only bytes equal to 1, so [1,2,1] gives 2.
     */
    private fun getCountBySelectInfo(selectInfoArray: ByteArray): Int {
        val count = selectInfoArray.count { it.toInt() == 1 }
        return count
    }

    companion object
}
