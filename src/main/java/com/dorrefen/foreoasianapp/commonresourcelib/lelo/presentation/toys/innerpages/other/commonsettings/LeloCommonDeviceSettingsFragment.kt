/*
 * Shows and edits a connected device's settings: which modes are enabled, motor intensity and auto
 * power-off time, all built from a JSON settings entity passed in the fragment arguments.
 * onViewCreated reads the arguments and hands the device and entity to the view model, then wires
 * listeners and observers. The view model's state LiveData drives render, which fills the mode
 * grid, the slider and the power-off label. User edits set isSettingsChanged, and leaving the page
 * checks that flag to decide whether to prompt for a save. Saving reads the current slider and
 * label, sends them through the view model, and shows a result dialog once the view is at least
 * started; destroying the view stops the motors.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonsettings

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.LeloSettingsEntity
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.sliders.SliderBottomNumberValue
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.adapter.ModeItemDecoration
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.adapter.ModeListAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.model.ModeItem
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.KaceViewUtils
import com.drasano.ktoast.toast
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LeloCommonDeviceSettingsFragment : BaseFragment() {
    /**
     * Set true by a slider release, a mode tap or a picker choice, and cleared by render and
     * showSavedDialog; toolbar back and onBackPressed use it to choose between the save prompt and
     * leaving.
     */
    private var isSettingsChanged = false
    /**
     * Read from the arguments in onViewCreated and used only by getDeviceType.
     */
    private var actionType: String? = null
    private var modeListAdapter: ModeListAdapter? = null
    /**
     * render builds a new adapter on every state emission, so this flag keeps the spacing
     * decoration from being added again; each extra decoration would add its spacing on top of the
     * last.
     */
    private var addedItemDecoration = false
    /**
     * Picker labels, rebuilt by initOptionPicker each time the picker opens; the selection
     * callback maps the chosen wheel index back to a label through this list.
     */
    private var dataSet: LinkedList<String>? = null
    private lateinit var viewModel: LeloCommonDeviceSettingsViewModel
    /**
     * Number of selected modes shown in the UI; recounted by getValidModeCount and
     * resetDefaultValueUI, and moved up or down by one on each mode tap.
     */
    private var validModeCount: Int = 0
    /**
     * Kept so the picker's own cancel and confirm buttons and onDestroyView can dismiss it.
     */
    private var autoPowerOffTimePicker: OptionsPickerView<Any>? = null
    override fun initLayoutResId(): Int = R.layout.fragment_other_device_settings
    /**
     * Dialogs are created once with the fragment and reused; this one routes to
     * onResetDialogButtonClick, while the next two share onDialogButtonClick, which tells them
     * apart by button tag.
     */
    private var resetPopUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onResetDialogButtonClick)
    private var savedChangePopUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)

    /**
     * The view model is only initialised when arguments exist; missing arguments, a missing device
     * or an entity that does not parse all pop back without wiring listeners or observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true

        val bundle = arguments
        if (bundle != null) {

            // Scoped to this fragment through the shared factory, so the same instance is returned
            // for as long as the fragment lives.
            viewModel = ViewModelProvider(
                this@LeloCommonDeviceSettingsFragment,
                viewModelFactory
            ).get(LeloCommonDeviceSettingsViewModel::class.java)

            actionType = bundle.getString("actionType")
            // actionData must be stored as a String; any other type casts to null and closes the
            // page.
            val actionData = bundle.getSerializable("actionData") as? String
            val leloSettingsEntity = getLeloSettingsEntity(actionData)
            val device = bundle.getSerializable("device") as? Device
            // setConnectedDevice must run before setListeners and setObservers, because they read
            // viewModel.leloSettingsEntity for the slider maximum, motor count and section
            // visibility.
            if (device != null && leloSettingsEntity != null) {
                viewModel.setConnectedDevice(connectedDevice = device, leloSettingsEntity = leloSettingsEntity)
                setListeners()
                setObservers()
            } else {
                navigateBack()
            }
        } else {
            navigateBack()
        }
    }
    /**
     * Maps the two known action types to 1 and 2; any other value, null included, falls back to 1.
     */
    private fun getDeviceType(): Int {
        return when (actionType) {
            "page_TianiHarmony_set" -> 1
            "page_idaWave_set" -> 2
            else -> 1
        }
    }

    /**
     * Parses the actionData JSON into the settings entity; onViewCreated treats a null result as
     * invalid input.
     */
    private fun getLeloSettingsEntity(actionData: String?): LeloSettingsEntity? {
        return GsonUtil.jsonToBean(actionData, LeloSettingsEntity::class.java)
    }

    /**
     * Looks only at the first MotorLevel entry: true when it defines Motor1 or Motor2. A missing
     * or empty list gives false. The result is passed to every try and stop motor call.
     */
    private fun has2Motors(): Boolean {
        val level = viewModel.leloSettingsEntity?.MotorLevel?.firstOrNull()
        return level?.Motor1 != null || level?.Motor2 != null
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed.
     */
    private fun setObservers() {
        viewModel.connectionStateEvent.observe(viewLifecycleOwner) { connectionStateEntity ->
            when (connectionStateEntity.connectionState) {
                // A disconnect opens a non-cancelable dialog whose OK button leaves the page;
                // every other connection state is ignored.
                ConnectionState.Disconnected -> showDisconnectedDialog()
                else -> Unit
            }
        }
        viewModel.state.observe(viewLifecycleOwner) {
            it?.let { render(it) }
        }
        viewModel.batteryLevelDataEvent.observe(viewLifecycleOwner) { data ->
            when (data) {
                // Unknown shows the not-available state; any other value is handled as
                // BatteryLevel.Value, and its level is read after a cast.
                BatteryLevel.Unknown -> {
                    requireView().findViewById<GlobalToolbar>(R.id.toolbar_settings).batteryView?.setNotAvailableState()
                }

                else -> {
                    requireView().findViewById<GlobalToolbar>(R.id.toolbar_settings).batteryView?.visibility = View.VISIBLE
                    requireView().findViewById<GlobalToolbar>(R.id.toolbar_settings).batteryView?.setBatteryLevel((data as BatteryLevel.Value).batteryLevel)
                }
            }
        }

        // The slider maximum equals the number of motor levels, e.g. 10 entries give a 1..10
        // range; it is left unchanged when MotorLevel is absent.
        viewModel.leloSettingsEntity?.let { leloSettingsEntity ->
            leloSettingsEntity.MotorLevel?.let { motorLevel ->
                requireView().findViewById<SliderBottomNumberValue>(R.id.slider).setSMax(motorLevel.size)
            }
        }
        // Releasing the slider marks the settings changed. When the try button shows anything
        // other than the try text, the motor is running, so the new intensity is sent at once;
        // otherwise it is only kept until save.
        requireView().findViewById<SliderBottomNumberValue>(R.id.slider).onStopTrackingTouch = {
            isSettingsChanged = true
            val tryButton = requireView().findViewById<AppCompatButton>(R.id.btn_try)
            if (tryButton.text != getString(R.string.btn_try)) {
                viewModel.setTryMotor(
                    has2Motors(),
                    requireView().findViewById<SliderBottomNumberValue>(R.id.slider).getProgressValue().toInt()
                ) {}
            }
        }

    }

    /**
     * Rebuilds the UI from a state in which each null field leaves its part untouched. It ends by
     * showing the sections and clearing the change flag, since the values just rendered come from
     * the view model rather than from user edits.
     */
    private fun render(state: LeloCommonDeviceSettingsViewState) {
        state.mode?.let { modeList ->
            requireView().findViewById<TextView>(R.id.tv_total_number)
                .text = "/${viewModel.defaultTypeModeList.size}"
            // Works on a new mutable list holding the same ModeItem objects, so taps flip
            // isSelected on the items the state refers to.
            modeListAdapter = ModeListAdapter(modeList.toMutableList())
            requireView().findViewById<RecyclerView>(R.id.rv_mode).apply {
                adapter = modeListAdapter
                layoutManager = GridLayoutManager(context, 2)
                if (!addedItemDecoration) {
                    addedItemDecoration = true
                    // Spacing is 6dp between rows and 10dp between the two columns, converted to
                    // pixels.
                    val verticalSpace = dip2px(context, 6)
                    val horizontalSpace = dip2px(context, 10)
                    addItemDecoration(ModeItemDecoration(verticalSpace, horizontalSpace))
                }
            }
            // The adapter was just replaced, so the selected count is recomputed and the click
            // listener attached again.
            getValidModeCount(modeList)
            setModeListListener()
        }

        // modeCount only triggers the update; the label shows validModeCount, which the mode block
        // above has already recounted.
        state.modeCount?.let {
            requireView().findViewById<TextView>(R.id.tv_selected_mode_number).text = validModeCount.toString()
        }

        state.intensity?.let {
            // A stored intensity of 0 is shown as 1; any other value is passed through unchanged.
            requireView().findViewById<SliderBottomNumberValue>(R.id.slider).setProgress(if (it == 0) 1 else it)
        }
        state.autoPowerOffTime?.let {
            // Seconds become whole minutes by integer division, e.g. 900 becomes "15" plus the
            // localized minute word.
            requireView().findViewById<TextView>(R.id.tv_auto_power_off).text = "${it / 60} " + context?.getString(R.string.minute)
        }
        setViewState(true)
        isSettingsChanged = false
    }

    /**
     * Resets and recounts, so calling it again on the same list gives the same result.
     */
    private fun getValidModeCount(modeList: List<ModeItem>) {
        validModeCount = 0
        modeList.forEach {
            if (it.isSelected) {
                validModeCount++
            }
        }
    }

    /**
     * Position 0 cannot be toggled: a toast is shown and the item is left alone. The change flag
     * is set before that check, so a refused tap still counts as a change.
     */
    private fun setModeListListener() {
        modeListAdapter?.setOnItemClickListener { adapter, view, position ->
            isSettingsChanged = true
            if (position == 0) {
                toast(context?.getString(R.string.mode_can_not_be_disabled))
                return@setOnItemClickListener
            }
            val modeItem = adapter.data[position] as? ModeItem
            val isSelected = modeItem?.isSelected == true
            // The counter follows the tap instead of recounting, e.g. 3 selected and tapping a
            // selected mode gives 2.
            if (isSelected) validModeCount-- else validModeCount++
            modeItem?.isSelected = !isSelected

            modeListAdapter?.notifyDataSetChanged()
            requireView().findViewById<TextView>(R.id.tv_selected_mode_number).text = validModeCount.toString()
        }
    }

    /**
     * true shows the fixed views and toggles each optional section according to which entity
     * fields exist; false hides every one of them.
     */
    private fun setViewState(isVisible: Boolean) {
        if (isVisible) {
            requireView().findViewById<TextView>(R.id.tv_set_offline).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_total_number).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_selected_mode_number).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_mode).setVisible(hasModeView())
            requireView().findViewById<RecyclerView>(R.id.rv_mode).setVisible(hasModeView())
            requireView().findViewById<LinearLayout>(R.id.ll_resetlayout).setVisible(hasDefaultData())
            requireView().findViewById<ConstraintLayout>(R.id.constraint_intensity).setVisible(hasIntensityeView())
            requireView().findViewById<RelativeLayout>(R.id.rl_auto_power_off).setVisible(hasAutoPowerOffView())
            requireView().findViewById<TextView>(R.id.btn_save_settings).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_set_offline).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_total_number).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_selected_mode_number).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_mode).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_mode).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_resetlayout).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.constraint_intensity).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_auto_power_off).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.btn_save_settings).visibility = View.GONE
        }
    }

    /**
     * These four checks show a section only when its field exists in the entity; hasIntensityeView
     * and hasAutoPowerOffView also decide whether save sends those values or null.
     */
    fun hasDefaultData(): Boolean {
        return viewModel.leloSettingsEntity?.Default != null
    }

    fun hasModeView(): Boolean {
        return viewModel.leloSettingsEntity?.ModesData != null
    }

    fun hasIntensityeView(): Boolean {
        return viewModel.leloSettingsEntity?.MotorLevel != null
    }

    fun hasAutoPowerOffView(): Boolean {
        return viewModel.leloSettingsEntity?.AutoOffTime != null
    }

    private fun setListeners() {
        // Same choice as onBackPressed: prompt when something changed, otherwise pop straight
        // back.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar_settings).setClickListenersLeft {
            if (isSettingsChanged) {
                isSaveChange()
            } else {
                navigateBack()
            }
        }

        // The button is disabled until the view model's completion callback enables it again, so a
        // second command cannot be sent while one is pending; the callback uses view?, so it does
        // nothing once the view is gone.
        requireView().findViewById<AppCompatButton>(R.id.btn_try)?.setSafeOnClickListener {
            val btnTry = requireView().findViewById<AppCompatButton>(R.id.btn_try)
            btnTry.isEnabled = false
            // The current label decides the action: the try text starts the motor at the slider
            // value and switches to stop; any other text stops the motor and switches back to try.
            if (btnTry?.text == context?.getString(R.string.btn_try)) {
                btnTry?.text = context?.getString(R.string.btn_stop)
                viewModel.setTryMotor(has2Motors(), requireView().findViewById<SliderBottomNumberValue>(R.id.slider).getProgressValue().toInt()) {
                    view?.findViewById<AppCompatButton>(R.id.btn_try)?.isEnabled = true
                }
            } else {
                btnTry?.text = context?.getString(R.string.btn_try)
                viewModel.stopMotor(has2Motors()) {
                    view?.findViewById<AppCompatButton>(R.id.btn_try)?.isEnabled = true
                }
            }
        }

        // Each tap builds a new picker; the wheel then starts on the entry whose text equals the
        // current label, e.g. "15 min" in 10, 15, 20… gives index 1.
        requireView().findViewById<RelativeLayout>(R.id.rl_auto_power_off)?.setSafeOnClickListener {
            autoPowerOffTimePicker = initOptionPicker()
            dataSet?.let {
                val options1 = autoPowerOffTimePicker?.findViewById(R.id.options1) as WheelView
                val index = it.indexOf(requireView().findViewById<TextView>(R.id.tv_auto_power_off).text)
                options1.currentItem = index
            }

        }

        requireView().findViewById<TextView>(R.id.btn_save_settings)?.setSafeOnClickListener {
            saveSettings()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_resetlayout)?.setSafeOnClickListener {
            showResetDialog()
        }
    }

    /**
     * Applies the entity's Default block to the UI only; nothing reaches the device until the
     * saveSettings call that follows in onResetDialogButtonClick.
     */
    private fun resetDefaultValueUI() {
        //default settings value
        viewModel.leloSettingsEntity?.Default?.let { default ->
            default.AutoOffTimeDefault?.let {
                requireView().findViewById<TextView>(R.id.tv_auto_power_off).text = "${it / 60} min"
            }

            default.Intensity?.let {
                val slider = requireView().findViewById<SliderBottomNumberValue>(R.id.slider)
                // A default intensity outside the slider's min..max range is ignored and the
                // slider keeps its value.
                if (it >= slider.min && it <= slider.max) {
                    slider.setProgress(it)
                }
            }

            // Read one character per mode: '1' selects the mode at that index and any other
            // character clears it, e.g. "1101" selects modes 0, 1 and 3 for a count of 3.
            // Characters past the adapter's size are skipped, and items past the string's end keep
            // their state.
            default.ModeDefault?.let { array ->
                validModeCount = 0
                array.forEachIndexed { index, c ->
                    modeListAdapter?.data?.getOrNull(index)?.let { modeItem ->
                        modeItem.isSelected = c.toString() == "1"
                        if (modeItem.isSelected) validModeCount++
                    }
                }
                requireView().findViewById<TextView>(R.id.tv_selected_mode_number).text = validModeCount.toString()
                modeListAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * initiative is true for the save button and for reset, where OK only closes the dialog, and
     * false when saving from the save-changes prompt, where OK also leaves the page.
     */
    private fun saveSettings(initiative: Boolean = true) {
        showFullScreenLoading()
        val (intensity, autoPowerOffTime) = getIntensityAndPowerOffTime()
        viewModel.saveSettings(intensity, autoPowerOffTime) {
            // The result is handled on the main dispatcher; if the view was destroyed while
            // saving, the owner is null and the coroutine returns before touching any UI.
            GlobalScope.launch(Dispatchers.Main) {
                val owner = viewLifecycleOwnerLiveData.value ?: return@launch
                hideFullScreenLoading()
                // Waits for STARTED because FragmentManager throws when a dialog is shown after
                // the fragment's state has been saved.
                runWhenStarted(owner) { showSavedDialog(initiative) }
            }
        }
    }

    /**
     * Runs the action at once when the owner is started; otherwise a one-shot observer runs it at
     * the next ON_START and removes itself first. If the owner is destroyed before starting, the
     * action never runs.
     */
    private fun runWhenStarted(owner: LifecycleOwner, action: () -> Unit) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            action()
            return
        }
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    source.lifecycle.removeObserver(this)
                    action()
                }
            }
        })
    }

    /**
     * Its saveChange and doNotSave tags are handled in onDialogButtonClick.
     */
    private fun isSaveChange() {
        savedChangePopUpFragment.setLine(false)
        savedChangePopUpFragment.setMessage(getString(R.string.save_changes_dialog_message))
        savedChangePopUpFragment.addButton1("saveChange", getString(R.string.btn_save))
        savedChangePopUpFragment.addButton3("doNotSave", getString(R.string.save_changes_dialog_dont_save))
        savedChangePopUpFragment.show(childFragmentManager, "isSaveChange")
    }

    /**
     * Returns null for any section the entity lacks, so the view model receives only values the
     * page shows.
     */
    private fun getIntensityAndPowerOffTime(): Pair<Int?, Int?> {
        val intensity = if (hasIntensityeView()) {
            requireView().findViewById<SliderBottomNumberValue>(R.id.slider).getProgressValue().toInt()
        } else {
            null
        }
        val autoPowerOffTime = if (hasAutoPowerOffView()) {
            val text = requireView().findViewById<TextView>(R.id.tv_auto_power_off).text
            (if (text.length > 2) text.subSequence(0, 2).toString() else "0").trim().toInt() * 60
        } else {
            null
        }
        return Pair(intensity, autoPowerOffTime)
    }

    /**
     * The tag attached to OK decides whether onDialogButtonClick only dismisses or also leaves the
     * page.
     */
    fun showSavedDialog(initiative: Boolean) {
        isSettingsChanged = false
        popUpFragment.setMessage(getString(R.string.dialog_save_success_text))
        popUpFragment.setLine(false)
        val tag = if (initiative) "user-saved" else "colse-saved"
        popUpFragment.addButton1(tag, getString(R.string.btn_ok))
        popUpFragment.show(childFragmentManager, "showSavedDialog")
    }

    /**
     * Handles both the saved dialog and the save-changes prompt, dismissing each through its own
     * field.
     */
    fun onDialogButtonClick(dialogFragment: DialogFragment, tag: String) {
        when (tag) {
            "user-saved" -> {
                popUpFragment.dismissAllowingStateLoss()
            }

            "colse-saved" -> {
                popUpFragment.dismissAllowingStateLoss()
                popBackStack()
            }

            "saveChange" -> {
                savedChangePopUpFragment.dismissAllowingStateLoss()
                saveSettings(false)
            }

            "doNotSave" -> {
                savedChangePopUpFragment.dismissAllowingStateLoss()
                navigateBack()
            }
        }
    }

    /**
     * Labels come from AutoOffTime in seconds, e.g. 600 becomes "10 min", or from a fixed 10 to 30
     * minute list when that field is absent. The picker is shown at once and returned so it can be
     * dismissed later.
     */
    private fun initOptionPicker(): OptionsPickerView<Any>? {
        val autoOffTime = viewModel.leloSettingsEntity?.AutoOffTime
        dataSet = if (autoOffTime != null) {
            LinkedList(autoOffTime.map { "${it / 60} min" })
        } else {
            LinkedList(listOf("10 min", "15 min", "20 min", "25 min", "30 min"))
        }
        // There is a single wheel, so only options1 is used; choosing an entry writes its label
        // and marks the settings changed.
        val leloAutoPowerOffPickerView = OptionsPickerBuilder(context) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val tx = dataSet?.get(options1)
            requireView().findViewById<TextView>(R.id.tv_auto_power_off).text = tx
            isSettingsChanged = true
        }.setLayoutRes(R.layout.pickerview_custom) { v ->
            val tvCancel = KaceViewUtils.findViewById(v!!, R.id.tv_cancel, TextView::class.java)
            tvCancel.setSafeOnClickListener {
                autoPowerOffTimePicker?.dismiss()
            }
            val tvConfirm = KaceViewUtils.findViewById(v, R.id.tv_confirm, TextView::class.java)
            tvConfirm.setSafeOnClickListener {
                autoPowerOffTimePicker?.returnData()
                autoPowerOffTimePicker?.dismiss()
            }
            val view = KaceViewUtils.findViewById(v, R.id.constraint_custom, ConstraintLayout::class.java)
            view.setSafeOnClickListener {
                //防止点击进入picker时，picker退出
            }
        }
            .setBgColor(resources.getColor(R.color.bg_color_202020, null))
            .setDividerColor(resources.getColor(R.color.bg_color_202020, null))
            .setContentTextSize(20)
            .setItemVisibleCount(3)
            .isAlphaGradient(false)
            .setLineSpacingMultiplier(2.2f)
            .setTextColorCenter(resources.getColor(R.color.white, null))
            .setTextColorOut(resources.getColor(R.color.color_525252, null))
            .setOutSideColor(resources.getColor(R.color.black_80, null))
            .setTypeface(context?.let {
                ResourcesCompat.getFont(
                    it,
                    R.font.avenir_medium
                )
            })
            .setOutSideCancelable(true)
            .build<Any>()

        // Loads the labels as one independent wheel, with no second or third level.
        leloAutoPowerOffPickerView?.setNPicker(dataSet?.toList(), null, null)
        leloAutoPowerOffPickerView?.show()
        return leloAutoPowerOffPickerView
    }

    /**
     * A new dialog is built for each disconnect; because it cannot be cancelled, OK is the only
     * way out, and it leaves the page.
     */
    private fun showDisconnectedDialog() {
        val popUpFragment = PopUpFragment.newInstance { dialogFragment, buttonTag ->
            dialogFragment.dismissAllowingStateLoss()
            when (buttonTag) {
                "positive" -> {
                    navigateBack()
                }
            }
        }
        popUpFragment.setMessage(getString(R.string.device_disconnected_message))
        popUpFragment.setLine(false)
        popUpFragment.addButton1("positive", getString(R.string.btn_ok))
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "DeviceDisconnectedDialog")
    }

    private fun showResetDialog() {
        resetPopUpFragment.setLine(true)
        resetPopUpFragment.setTitle(getString(R.string.reset_button))
        resetPopUpFragment.setMessage(getString(R.string.lelo_reset_description))
        resetPopUpFragment.addButton1("confirm", getString(R.string.confirm))
        resetPopUpFragment.addButton3("Cancel", getString(R.string.cancel_title))
        resetPopUpFragment.show(childFragmentManager, "showResetDialog")
    }

    /**
     * Confirm applies the defaults to the UI and then saves them with initiative true, so the
     * saved dialog only closes; Cancel just dismisses.
     */
    fun onResetDialogButtonClick(dialogFragment: DialogFragment, tag: String) {
        dialogFragment.dismissAllowingStateLoss()
        when (tag) {
            "confirm" -> {
                resetDefaultValueUI()
                //default settings
                saveSettings()
            }

            "Cancel" -> {
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The keys match what onViewCreated reads; the page only opens when actionData is a JSON
     * String and device is a Device.
     */
    companion object {
        /**
         * @param actionType The type of page we need to display
         * @param actionData The data from which to find the needed information
         * @param device The connected device
         * @return The [Bundle] to be given to the new fragment
         */
        fun createBundle(
            device: Device,
            actionType: Any?,
            actionData: Any?,
        ): Bundle {
            return bundleOf(
                "device" to device,
                "actionType" to actionType,
                "actionData" to actionData
            )
        }
    }

    /**
     * Stops the motors through both stopMotor and pageBackStopAllMotor before teardown, so a
     * running try does not keep going after the page closes, and removes any saved dialog, picker
     * and loading overlay still on screen.
     */
    override fun onDestroyView() {
        viewModel.stopMotor(has2Motors())
        if (popUpFragment.isVisible) {
            popUpFragment.dismissAllowingStateLoss()
        }
        autoPowerOffTimePicker?.dismiss()
        hideFullScreenLoading()
        viewModel.pageBackStopAllMotor()
        super.onDestroyView()
    }

    /**
     * Makes the same choice between the save prompt and leaving as the toolbar back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isSettingsChanged) {
            isSaveChange()
        } else {
            navigateBack()
        }
    }
}
