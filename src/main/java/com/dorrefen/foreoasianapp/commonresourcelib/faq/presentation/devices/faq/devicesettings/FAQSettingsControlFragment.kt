/*
 * Shows and edits a connected device's stored settings: RF and EMS mode, LED pulse mode, a set of
 * enabled LED colours, a motor mode chosen on a wheel picker, and a slider level. Each control
 * posts into a LiveData on FAQSettingsControlViewModel, and an observer puts that value back on
 * its widget and calls updateSaveButtonStatus. Save is enabled only while the view model's current
 * settings JSON differs from its initial snapshot. Saving writes over BLE through viewModel.save,
 * and the callback returns to the UI thread to show a result dialog that pops back to the devices
 * list. The second RF and EMS options stay locked behind a pro-mode dialog, which leads to a
 * training video built from locally stored product-function JSON.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.contrarywind.view.WheelView
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.FAQ100SettingActionData
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.TargetPageSourcesData
import com.dorrefen.common.model.TargetPageSourcesItem
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.bottomsheet.FaqColorBottomDialog
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.bottomsheet.SelectInfo
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqLockRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.VideoType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

/**
 * Screen controller that holds no settings values itself; every setting lives in the view model's
 * LiveData, and this fragment only wires widgets, dialogs and navigation around them.
 */
class FAQSettingsControlFragment : BaseFragment() {

    companion object {
        val LEDPULSE_DATA_SET = listOf(R.string.flashing, R.string.long_bright)
        /**
         * The observed motorState integer is used directly as an index into these lists, so index
         * 0 shows all_on and 1 shows all_off; a value outside 0..1 throws on lookup.
         */
        val MOTOR_DATA_SET = listOf(R.string.all_on, R.string.all_off)
        val MOTOR_DATA_SET_101 = listOf(R.string.all_on, R.string.all_off)
    }

    override fun initLayoutResId(): Int {
        return R.layout.common_faq_settings_control_fragment
    }

    private lateinit var viewModel: FAQSettingsControlViewModel
    private var proModeDialog: PopUpFragment? = null
    private var saveSettingsPopUpFragment: PopUpFragment? = null
    private var faqColorBottomDialog: FaqColorBottomDialog? = null
    /**
     * Mutable copy of propertyTypeFunctions. It becomes an empty list when there is no context or
     * no local data, so getProductFunction then finds nothing.
     */
    private var deviceIndices: MutableList<NewProductFunctions>? = null
    private var propertyTypeFunctions: List<NewProductFunctions>? = null

    private val args: FAQSettingsControlFragmentArgs by navArgs()
    /**
     * Lazily reads args.device on first access, so it needs the navigation arguments to be present
     * by then.
     */
    val device by lazy { args.device }

    /**
     * Default dialog that gets replaced every time showMessage or showSetResultDialog runs; only
     * the latest instance is kept.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true

        viewModel = ViewModelProvider(this, viewModelFactory)[FAQSettingsControlViewModel::class.java]
        // The device is read a second time straight from the arguments bundle as a Serializable.
        // If it is missing, the error popup appears and the method returns before any listener or
        // observer is attached, so the screen shows but does nothing.
        val deviceFromArgs = arguments?.getSerializable("device") as? Device
        val actionData = arguments?.getString("actionData")
        if (deviceFromArgs === null) {
            showMessage(getString(R.string.popup_error), getString(R.string.error_an_issue_with_device))
            return
        }
        // initFunctionData and the UI setup must run before listeners and observers, and
        // initDevice runs last so the first LiveData values arrive on views that are already
        // styled and wired.
        initFunctionData()

        initUIColorByDevice(deviceFromArgs)
        setUI()

        setListeners()
        setObservers()

        viewModel.initDevice(deviceFromArgs, actionData)
    }

    /**
     * Starts a single location request, then loads the product function list stored for this
     * device's osProductId; with no context both fields stay empty rather than failing.
     */
    private fun initFunctionData() {
        viewModel.requestSingleLocation()
        propertyTypeFunctions = context?.let { it.readProductFunctionsListFromLocal(device.osProductId) }
        deviceIndices = propertyTypeFunctions?.toMutableList() ?: mutableListOf()
    }

    /**
     * onStop can run after instance state has been saved, so each dialog is closed with the
     * state-loss variant to avoid an IllegalStateException; the picker and the loading overlay are
     * closed as well.
     */
    override fun onStop() {
        super.onStop()
        proModeDialog?.dismissAllowingStateLoss()
        faqColorBottomDialog?.dismissAllowingStateLoss()
        saveSettingsPopUpFragment?.dismissAllowingStateLoss()
        hideFullScreenLoading()
        motorOptionsPickerView?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun setObservers() {
        // Every emission re-checks readiness, and each one that is not ready opens a new, separate
        // disconnect dialog.
        viewModel.connectionStateEvent.observe(viewLifecycleOwner) {
            if (!viewModel.isReadyOrGettingReady()) {
                disconnectDeviceDialog()
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            render(it)
        }
        // true checks the first RF option and false the second. Setting isChecked on a button that
        // is already checked does not fire the group listener again, so the round trip through
        // postValue stops here.
        viewModel.rfIsBasicState.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<FaqLockRadioButton>(R.id.rb_rf_type_1).isChecked = true
            } else {
                requireView().findViewById<FaqLockRadioButton>(R.id.rb_rf_type_2).isChecked = true
            }
            updateSaveButtonStatus()
        }
        viewModel.emsIsBasicState.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<FaqLockRadioButton>(R.id.rb_ems_type_1).isChecked = true
            } else {
                requireView().findViewById<FaqLockRadioButton>(R.id.rb_ems_type_2).isChecked = true
            }
            updateSaveButtonStatus()
        }
        viewModel.ledPulseState.observe(viewLifecycleOwner) {
            requireView().findViewById<LowHighButtonView>(R.id.ledPulseControlLayout).checked = it
            updateSaveButtonStatus()
        }
        viewModel.ledLightState.observe(viewLifecycleOwner) {
            setLEDLayoutUI(it)
            updateSaveButtonStatus()
        }
        // The label for the motor index comes from the list chosen by device type, and the picker
        // later compares against this text to preselect its row.
        viewModel.motorState.observe(viewLifecycleOwner) {
            if (this.device.deviceType == DeviceType.Faq101) {
                requireView().findViewById<TextView>(R.id.tv_tsonci_pulse).text =
                    requireContext().getString(MOTOR_DATA_SET_101[it])
            } else {
                requireView().findViewById<TextView>(R.id.tv_tsonci_pulse).text =
                    requireContext().getString(MOTOR_DATA_SET[it])
            }

            updateSaveButtonStatus()
        }
        viewModel.tsonictLevelState.observe(viewLifecycleOwner) {
            requireView().findViewById<SliderBottomNumberValue>(R.id.slide_tsonic).setProgress(it)
            updateSaveButtonStatus()
        }
    }


    /**
     * Compares the serialized snapshot with the current settings. For example, switching RF to
     * option 2 and back gives equal strings again, so Save is disabled and greyed once more.
     */
    private fun updateSaveButtonStatus() {
        if (viewModel.initSettingJsonString == viewModel.getCurrentSettingJsonString()) {
            requireView().findViewById<TextView>(R.id.btn_save).isEnabled = false
            requireView().findViewById<TextView>(R.id.btn_save)
                .setTextColor(
                    requireContext().getColor(R.color.textColor_a9a9a9)
                )
        } else {
            requireView().findViewById<TextView>(R.id.btn_save).isEnabled = true
            requireView().findViewById<TextView>(R.id.btn_save)
                .setTextColor(
                    requireContext().getColor(R.color.font_golden)
                )
        }
    }

    /**
     * With no changes it pops to globalAllDevicesFragment, keeping that destination on the stack
     * (inclusive false). With changes it asks first; that dialog's yes saves and its no leaves
     * without saving.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (viewModel.initSettingJsonString == viewModel.getCurrentSettingJsonString()) {
            findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
        } else {
            showSaveSettingMessage(
                getString(R.string.message), getString(R.string.faq_settings_saved_has_been_changed)
            )
        }
    }

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }

        // postValue hands the value to the main thread later, so the matching observer runs after
        // this listener returns, not inside it.
        requireView().findViewById<RadioGroup>(R.id.radio_group_type_rf)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_rf_type_1 -> {
                        viewModel.rfIsBasicState.postValue(true)
                    }
                    R.id.rb_rf_type_2 -> {
                        viewModel.rfIsBasicState.postValue(false)
                    }
                }
            }
        requireView().findViewById<RadioGroup>(R.id.radio_group_type_ems)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_ems_type_1 -> {
                        viewModel.emsIsBasicState.postValue(true)
                    }
                    R.id.rb_ems_type_2 -> {
                        viewModel.emsIsBasicState.postValue(false)
                    }
                }
            }

        requireView().findViewById<SliderBottomNumberValue>(R.id.slide_tsonic).onStopTrackingTouch = {
            viewModel.tsonictLevelState.postValue(it)
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_led_light).setSafeOnClickListener {
            showFaqColorBottomDialog()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_tsonic)
            .setSafeOnClickListener {
                initMotorAutoOptionsPicker()
            }
        // Same path as the save dialog's yes button, with no dialog to dismiss.
        requireView().findViewById<TextView>(R.id.btn_save).setSafeOnClickListener {
            onSaveSettingsDiaDialogButtonClick(null, "yes")
        }
        val commonUserInterface = viewModel.commonEventDisposeUtils.commonUserInterface
        // The unlock flag key is "faq_unlock" plus the device name without spaces plus the user
        // id. A device named "My Device" with user id 42 gives "faq_unlockMyDevice42", and a null
        // id adds the text "null". The flag is read only once here, so an unlock that happens
        // later is not seen until the view is built again.
        val faqDeviceUnLock = CommonPreferencesUtil.getBoolean(
            "faq_unlock${
                device.name?.replace(" ", "")
            }${commonUserInterface?.userid}", false
        )

        requireView().findViewById<ImageView>(R.id.iv_lock_rf).setVisible(!faqDeviceUnLock)
        // Clicking the second option first checks it, and the group listener posts false; this
        // click handler then checks option 1, which posts true. LiveData delivers only the last
        // value posted before dispatch, so the state ends as true.
        requireView().findViewById<FaqLockRadioButton>(R.id.rb_rf_type_2).setSafeOnClickListener {
            if (!faqDeviceUnLock) {
                // 锁定
                requireView().findViewById<FaqLockRadioButton>(R.id.rb_rf_type_1).isChecked = true
                proModeDialog = showProModeDialog()
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_lock_ems).setVisible(!faqDeviceUnLock)
        requireView().findViewById<FaqLockRadioButton>(R.id.rb_ems_type_2).setSafeOnClickListener {
            if (!faqDeviceUnLock) {
                // 锁定
                requireView().findViewById<FaqLockRadioButton>(R.id.rb_ems_type_1).isChecked = true
                proModeDialog = showProModeDialog()
            }
        }
        // Labels for the two states of the pulse control, in the same order as LEDPULSE_DATA_SET.
        val pulseData = listOf(resources.getString(R.string.flashing), resources.getString(R.string.long_bright))
        requireView().findViewById<LowHighButtonView>(R.id.ledPulseControlLayout).textKeyList = pulseData
        requireView().findViewById<LowHighButtonView>(R.id.ledPulseControlLayout)
            .onCheckedChanged = { _, shouldEm ->
                viewModel.ledPulseState.postValue(shouldEm)
                true
            }
    }

    /**
     * The battery view starts invisible and appears only after render receives a known battery
     * level.
     */
    private fun setUI() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            getUiStringText(args.functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setAllCaps(true)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.visibility = View.INVISIBLE
    }

    //region popUp func
    private fun showMessage(title: String, message: String) {
        // Each call makes a new dialog and replaces the field, so the previous instance is no
        // longer tracked.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * The button keys "yes" and "no" come back as the data argument of
     * onSaveSettingsDiaDialogButtonClick. Because the dialog is cancelable, dismissing it keeps
     * the user on this screen with the changes unsaved.
     */
    private fun showSaveSettingMessage(title: String, message: String) {
        saveSettingsPopUpFragment = PopUpFragment.newInstance(::onSaveSettingsDiaDialogButtonClick)
        saveSettingsPopUpFragment?.setTitle(title)
        saveSettingsPopUpFragment?.setLine(true)
        saveSettingsPopUpFragment?.setMessage(message)
        saveSettingsPopUpFragment?.setCancelable(true)
        saveSettingsPopUpFragment?.addButton1(
            "yes",
            getResources().getString(R.string.text_yes),
            R.color.color_F7F0D6,
            R.color.bg_color_ff3b3b3b
        )
        saveSettingsPopUpFragment?.addButton2(
            "no",
            getResources().getString(R.string.no),
            R.color.color_666666,
            R.color.bg_color_ff3b3b3b
        )
        saveSettingsPopUpFragment?.show(childFragmentManager, "PopUpFragment")
    }
    //endregion

    private var motorOptionsPickerView: OptionsPickerView<Any>? = null
    /**
     * Builds the picker's labels and preselects the row whose text equals the label currently
     * shown; if nothing matches, row 0 is preselected.
     */
    private fun initMotorAutoOptionsPicker() {
        val color_golden = resources.getColor(R.color.font_golden)
        val list = mutableListOf<String>()
        var checkIndex = 0
        if (this.device.deviceType == DeviceType.Faq101) {
            for (i in MOTOR_DATA_SET_101.indices) {
                val data = requireContext().getString(MOTOR_DATA_SET[i])
                list.add(data)
                if (data == requireView().findViewById<TextView>(R.id.tv_tsonci_pulse).text.toString()) {
                    checkIndex = i
                }
            }
        } else {
            for (i in MOTOR_DATA_SET.indices) {
                val data = requireContext().getString(MOTOR_DATA_SET[i])
                list.add(data)
                if (data == requireView().findViewById<TextView>(R.id.tv_tsonci_pulse).text.toString()) {
                    checkIndex = i
                }
            }
        }
        val context = context
        // Only the first column is used, so i is the chosen row; the state is posted and the label
        // is updated at once, without waiting for the observer.
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(context) { i, i2, i3, v ->
            viewModel.motorState.postValue(i)
            requireView().findViewById<TextView>(R.id.tv_tsonci_pulse).text = list[i]
        }.setContentTextSize(20).setItemVisibleCount(5).setLineSpacingMultiplier(2F)
            .setSelectOptions(checkIndex, 0, 0).isAlphaGradient(false)
            .setTitleBgColor(ContextCompat.getColor(requireContext(), R.color.black)).setBgColor(Color.BLACK)
            .setCancelText(resources.getString(R.string.Cancel)).setCancelColor(ContextCompat.getColor(requireContext(), R.color.bg_color_A9A9A9))
            .setSubmitText(resources.getString(R.string.confirm)).setSubmitColor(color_golden)
            .setTextColorOut(ContextCompat.getColor(requireContext(), R.color.bg_color_A9A9A9))
            .setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.white))
            .setTypeface(context?.let { ResourcesCompat.getFont(it, R.font.avenir_medium) })
            .setDividerType(WheelView.DividerType.FILL)
            .setTypeface(context?.let { ResourcesCompat.getFont(it, R.font.avenir_medium) })
            .setOutSideCancelable(false)
            .build<Any>()
        // A new picker is built on each tap, and it is kept here so onStop can dismiss it.
        motorOptionsPickerView = pvOptions
        // The cast to MutableList<Any> works because generic types are erased at runtime; the
        // second and third columns are null, which gives a single wheel.
        motorOptionsPickerView?.setNPicker(list as MutableList<Any>, null, null)
        motorOptionsPickerView?.show()
    }


    private fun showFaqColorBottomDialog() {
        // Casts the current LED state without a null check, so the view model must already have
        // posted a ByteArray before this dialog can open.
        val item = SelectInfo(viewModel.ledLightState.value as ByteArray)
        faqColorBottomDialog = FaqColorBottomDialog.newInstance(item, device, { param: SelectInfo ->
            viewModel.ledLightState.postValue(param.selectInfoArray)
            setLEDLayoutUI(param.selectInfoArray)
        }, {})
        faqColorBottomDialog?.show(
            childFragmentManager, "modal_bottom_sheet_selectInfoArray"
        )
    }

    /**
     * Byte i controls radio_button_i: a 1 enables it and any other value disables it, and indices
     * above 7 are ignored. For example, [1,0,1] enables buttons 0 and 2 and sets the count text to
     * 2.
     */
    private fun setLEDLayoutUI(selectInfoArray: ByteArray) {
        selectInfoArray.forEachIndexed { index, it ->
            val value = it == 1.toByte()
            when (index) {
                0 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_0).isFaqEnable = value
                1 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_1).isFaqEnable = value
                2 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_2).isFaqEnable = value
                3 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_3).isFaqEnable = value
                4 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_4).isFaqEnable = value
                5 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_5).isFaqEnable = value
                6 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_6).isFaqEnable = value
                7 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_7).isFaqEnable = value
            }
        }
        requireView().findViewById<TextView>(R.id.tv_led_light).text =
            getCountBySelectInfo(selectInfoArray).toString()
    }

    //region ui渲染

    private fun render(vs: FAQSettingsControlViewState) {
        // Unknown levels leave the battery view as it is. Any other level is cast to
        // BatteryLevel.Value, shown in the toolbar, and copied into the shared BATTERY_LEVEL on
        // GlobalAllDevicesFragment's companion.
        if (vs.batteryLevel != BatteryLevel.Unknown) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.visibility = View.VISIBLE
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView
                ?.setBatteryLevel(vs.batteryLevel as BatteryLevel.Value)
            GlobalAllDevicesFragment.Companion.BATTERY_LEVEL =
                (vs.batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }
    //endregion

    //region helpers
    private fun initUIColorByDevice(device: Device) {
        val color_golden = resources.getColor(R.color.font_golden)
        // Each radio button gets its own StateListDrawable from a separate call, so no drawable
        // instance is shared between views.
        requireView().findViewById<FaqLockRadioButton>(R.id.rb_rf_type_1).background = initStateListDrawable(device)
        requireView().findViewById<FaqLockRadioButton>(R.id.rb_rf_type_2).background = initStateListDrawable(device)
        requireView().findViewById<FaqLockRadioButton>(R.id.rb_rf_type_1)
            .setTextColor(initColorStateList(device))
        requireView().findViewById<FaqLockRadioButton>(R.id.rb_rf_type_2)
            .setTextColor(initColorStateList(device))
        requireView().findViewById<FaqLockRadioButton>(R.id.rb_ems_type_1).background = initStateListDrawable(device)
        requireView().findViewById<FaqLockRadioButton>(R.id.rb_ems_type_2).background = initStateListDrawable(device)
        requireView().findViewById<FaqLockRadioButton>(R.id.rb_ems_type_1)
            .setTextColor(initColorStateList(device))
        requireView().findViewById<FaqLockRadioButton>(R.id.rb_ems_type_2)
            .setTextColor(initColorStateList(device))
        requireView().findViewById<TextView>(R.id.tv_led_light).setTextColor(color_golden)
        requireView().findViewById<TextView>(R.id.tv_tsonci_pulse).setTextColor(color_golden)
        requireView().findViewById<TextView>(R.id.btn_save).setTextColor(color_golden)

        // Faq101 shows only LED buttons 0 to 2, with the count shown against "/3", and hides the
        // EMS card entirely.
        if (device.deviceType == DeviceType.Faq101) {
            requireView().findViewById<TextView>(R.id.tv_led_light_end).text = "/3"
            requireView().findViewById<CardView>(R.id.cardview_ems).setVisible(false)
            requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_3).setVisible(false)
            requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_4).setVisible(false)
            requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_5).setVisible(false)
            requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_6).setVisible(false)
            requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_7).setVisible(false)
        }

        // The LED radios are display-only: they are unchecked, disabled and made non-clickable, so
        // a tap falls through to the group's click listener, which opens the colour dialog.
        requireView().findViewById<RadioGroup>(R.id.led_radio_group).children.filterIsInstance<RadioButton>()
            .forEach { it ->
                it.isChecked = false
                it.isEnabled = false
                it.isClickable = false
            }


        requireView().findViewById<RadioGroup>(R.id.led_radio_group).setOnClickListener {
            showFaqColorBottomDialog()
        }
    }

    /**
     * Checked buttons get golden text and unchecked ones grey. The list returns the colour of the
     * first state set that matches, so the order of states matters.
     */
    private fun initColorStateList(device: Device): ColorStateList {
        val colors = intArrayOf(
            resources.getColor(R.color.font_golden),
            resources.getColor(R.color.textcolor_999999)
        )
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        return ColorStateList(states, colors)
    }

    /**
     * Checked buttons get rb_checked_bg with a 2-pixel golden stroke, unchecked ones get
     * rb_unchecked_bg; the device argument does not change the result.
     */
    private fun initStateListDrawable(device: Device): StateListDrawable {
        val color_golden = resources.getColor(R.color.font_golden)
        val statelist = StateListDrawable()
        val checkedBg: GradientDrawable = ResourcesCompat.getDrawable(
            requireContext().resources, R.drawable.rb_checked_bg, null
        ) as GradientDrawable
        checkedBg.setStroke(2, color_golden)
        statelist.addState(intArrayOf(android.R.attr.state_checked), checkedBg)
        statelist.addState(
            intArrayOf(-android.R.attr.state_checked),
            ResourcesCompat.getDrawable(requireContext().resources, R.drawable.rb_unchecked_bg, null)
        )
        return statelist

    }

    /**
     * The dialog is not cancelable, so the only way out is its button, which goes through
     * disconnectButtonClick and pops to the devices list.
     */
    private fun disconnectDeviceDialog() {
        val popUpFragment: PopUpFragment =
            PopUpFragment.newInstance(::disconnectButtonClick)
        val title: String = resources.getString(R.string.device_disconnected_title)
        val message: String = resources.getString(R.string.faq_connection_lost_dialog_message)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.setCancelable(false)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    fun disconnectButtonClick(dialog: DialogFragment, data: String) {
        dialog.dismissAllowingStateLoss()
        findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
    }

    /**
     * Looks up a raw video resource by name for Faq101, Faq102 or Faq103; any other device type
     * gets null, and then no tutorial is opened.
     */
    private fun getHow2useVideo(): Int? {
        return if (device.deviceType == DeviceType.Faq101) {
            resources.getIdentifier(
                "how2use_faq101", "raw", context?.packageName
            )
        } else if (device.deviceType == DeviceType.Faq102) {
            resources.getIdentifier(
                "how2use_faq102", "raw", context?.packageName
            )
        } else if (device.deviceType == DeviceType.Faq103) {
            resources.getIdentifier(
                "how2use_faq103", "raw", context?.packageName
            )
        } else {
            null
        }
    }

    /**
     * Dismisses any pro-mode dialog that is still open before showing a new one. The button keys
     * "Proceed With Training" and "Take Me Back" come back as data to proModeDialogClick.
     */
    private fun showProModeDialog(): PopUpFragment {
        proModeDialog?.let {
            it.dismiss()
        }

        val popUpFragment: PopUpFragment = PopUpFragment.newInstance(::proModeDialogClick)
        popUpFragment.setTitle(getString(R.string.pro_mode_dialog_title))
        popUpFragment.setLine(true)
        popUpFragment.setMessage(getString(R.string.pro_mode_dialog_content))
        popUpFragment.addButton1(
            "Proceed With Training", getString(R.string.pro_mode_dialog_button1), R.color.color_F7F0D6, R.color.bg_color_ff3b3b3b
        )
        popUpFragment.addButton2(
            "Take Me Back", getString(R.string.pro_mode_dialog_button2), R.color.color_666666, R.color.bg_color_ff3b3b3b
        )
        popUpFragment.setCancelable(false)
        popUpFragment.show(childFragmentManager, "PopUpFragment")

        return popUpFragment
    }


    fun proModeDialogClick(dialog: DialogFragment, data: String) {
        dialog.dismissAllowingStateLoss()
        // If source data is found with at least one item, the video screen opens with the first
        // item and an analytics event is logged; found but empty does nothing; no data at all
        // falls back to the local tutorial video.
        if (data == "Proceed With Training") {
            val list = getTargetPageSourcesData(getProductFunction(), "data", viewModel.getLanguageCode())
            val sources = list?.data
            if (sources != null) {
                if (sources.isNotEmpty()) {
                    navigate(
                        FAQSettingsControlFragmentDirections.actionFaqsettingscontrolfragmentToFaqVideoPlayFragment(
                            device,
                            "come_from_setting_pro_UNLOCK",
                            VideoType.UNLOCK_PRO.value,
                            args.functionNameKey,
                            sources[0]
                        )
                    )
                    viewModel.fbLogEvent(device, sources[0].eventName)
                }
            } else {
                getHow2useVideo()?.let {
                    navigate(
                        FAQSettingsControlFragmentDirections.actionFaqsettingscontrolfragmentToDeviceLocalvideotutorialfragment(
                            it, device
                        )
                    )
                }
            }
        } else if (data == "Take Me Back") {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Returns the first function whose Android target page is the FAQ100 settings page, or null if
     * the list is empty or has no such entry.
     */
    private fun getProductFunction(): NewProductFunctions? {
        deviceIndices?.forEach {
            if (it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_TELINK_FAQ100) {
                return it
            }
        }
        return null
    }

    /**
     * Searches the function's resources for the first entry with key needKey and a non-empty
     * value, parses it, and wraps its unlock part in a one-item list for languageCode. Entries
     * with empty values are skipped, and null is returned when nothing matches.
     */
    private fun getTargetPageSourcesData(
        popFunctions: NewProductFunctions?, needKey: String, languageCode: String
    ): TargetPageSourcesData? {

        if (popFunctions == null) {
            return null
        }

        val res = popFunctions.targetPageResources

        if (res != null && res.isNotEmpty()) {
            for (ele in res) {
                if (ele.key == needKey) {
                    // 使用 Gson 解析 JSON
                    if (ele.value.isNotEmpty()) {
                        val targetPageSourcesData = GsonUtil.jsonToBean(ele.value, FAQ100SettingActionData::class.java)
                        val targetPageData = targetPageSourcesData?.unlock
                        // Missing fields become empty strings. The last argument is true unless
                        // videoUrl.needLangCode is exactly 1, which includes the case where it is
                        // absent.
                        val result = TargetPageSourcesItem(
                            targetPageData?.eventName ?: "",
                            "",
                            "",
                            targetPageData?.title ?: "",
                            targetPageData?.videoSize ?: "",
                            targetPageData?.subtitle?.toMediaContent(languageCode)?.URL ?: "",
                            targetPageData?.videoUrl?.toMediaContent(languageCode)?.URL ?: "",
                            DeviceNavigateUtils.PAGE_SETTINGS_TELINK_FAQ100,
                            !(targetPageData?.videoUrl?.needLangCode == 1)
                        )
                        return TargetPageSourcesData(languageCode, listOf(result))
                    }
                }
            }
        }
        return null
    }

    /**
     * compareTo returning 0 is the same as string equality here. "yes" saves over BLE, "no" leaves
     * without saving, and any other key only closes the dialog.
     */
    fun onSaveSettingsDiaDialogButtonClick(dialog: DialogFragment?, data: String) {
        dialog?.dismissAllowingStateLoss()
        if (data.compareTo("yes") == 0) {
            showFullScreenLoading()
            // The BLE callbacks may arrive off the main thread, so each one goes through
            // runOnUiThread; if the activity is gone, nothing runs.
            viewModel.save(object : BleWriteCallback() {
                override fun onWriteFailure(exception: BleException?) {
                    activity?.runOnUiThread {
                        hideFullScreenLoading()
                        updateSaveButtonStatus()
                        // A failed write shows an error and stays here, so the changes can be saved again.
                        showMessage(getString(R.string.popup_error), getString(R.string.error_an_issue_with_device))
                    }

                }

                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    activity?.runOnUiThread {
                        hideFullScreenLoading()
                        updateSaveButtonStatus()
                        showSetResultDialog(getString(R.string.message), getString(R.string.faq_settings_saved_successfully))
                    }
                }
            })
        } else if (data.compareTo("no") == 0) {
            findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
        }
    }

    /**
     * Every button on this dialog pops back to globalAllDevicesFragment, so a successful save
     * always leaves the screen.
     */
    private fun showSetResultDialog(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance { _, _ ->
            findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
        }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Used by the plain message dialogs; it only closes the dialog and does not navigate.
     */
    fun onDialogButtonClick(dialog: DialogFragment, data: String) {
        dialog.dismissAllowingStateLoss()
    }

    // Number of enabled LED colours (entries equal to 1)
    private fun getCountBySelectInfo(selectInfoArray: ByteArray): Int {
        // For example, [1,1,0] gives 2; values other than 1, such as 2, are not counted.
        var count = 0
        for (b in selectInfoArray) {
            if (b == 1.toByte()) {
                count++
            }
        }
        return count
    }

    //endregion

}
