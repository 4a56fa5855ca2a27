/*
 * Shows and edits the settings of a connected device: enabled modes, intensity, and auto power-off
 * time. The device comes in through the arguments and goes to OtherDeviceSettingsViewModel. Its
 * state LiveData drives render(), which fills the views and clears the unsaved-changes flag. User
 * edits set isSettingsChanged, and leaving with that flag set brings up a save prompt. Saving
 * reads the slider and the power-off label back, calls saveSettings, then stops the motor and
 * shows a success dialog once the view lifecycle is started. The success dialog's OK button pops
 * the back stack.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.settings

import android.os.Bundle
import android.view.View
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.sliders.SliderBottomNumberValue
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.adapter.ModeItemDecoration
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.adapter.ModeListAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.model.ModeItem
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.drasano.ktoast.toast
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OtherDeviceSettingsFragment : BaseFragment() {

    /**
     * Number of selected modes shown in tv_selected_mode_number; it is recounted on each render
     * and then changed by one on each mode tap.
     */
    private var validModeCount: Int = 0
    /**
     * Keeps ModeItemDecoration from being added again each time render() rebuilds the adapter,
     * since each added decoration would add its spacing again.
     */
    private var addedItemDecoration: Boolean = false
    private var autoPowerOffTimePicker: OptionsPickerView<Any>?  = null
    private var modeListAdapter: ModeListAdapter? = null
    private var actionType: String?= null
    /**
     * Stays null until the power-off picker is first opened, because initOptionPicker() fills it.
     */
    private var dataSet: LinkedList<String>?= null
    /**
     * Both dialogs are built with the fragment and share onDialogButtonClick, which tells them
     * apart by the button tag: "saved", "saveChange" or "doNotSave".
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    private var savedChangePopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    /**
     * Set by slider releases, mode taps and picker choices; cleared at the end of render(). When
     * true, back and the toolbar button ask to save instead of leaving.
     */
    private var isSettingsChanged = false

    /**
     * Assigned only inside the arguments branch of onViewCreated.
     */
    lateinit var viewModel: OtherDeviceSettingsViewModel

    override fun initLayoutResId(): Int = R.layout.fragment_other_device_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets this fragment handle the system back press through the onBackPressed override
        // below.
        handleBackPressedEnable = true

        arguments?.apply{
            viewModel = ViewModelProvider(this@OtherDeviceSettingsFragment, viewModelFactory).get(OtherDeviceSettingsViewModel::class.java)
            actionType = this.getString("actionType")
            // Without a Device under "device" the screen leaves at once and returns early, so no
            // listeners or observers are attached.
            val connectedDevice: Device = getSerializable("device") as? Device ?: run {
                navigateBack()
                return
            }
            // The device type comes from actionType, which must be read first.
            viewModel.setConnectedDevice(resources, connectedDevice, getDeviceType())
            setListeners()
            setObservers()
        } ?: run {
            navigateBack()
        }
    }
    /**
     * Maps the two known action strings to 1 or 2; any other value, including null, also gives 1.
     */
    private fun getDeviceType(): Int {
        when (actionType) {
            "page_TianiHarmony_set" -> {
                return 1
            }
            "page_idaWave_set" -> {
                return 2
            }
        }
        return 1
    }


    private fun setObservers() {
        viewModel.connectionStateEvent.observe(viewLifecycleOwner) {
            // Only the Disconnected state shows a dialog; all other connection changes are ignored
            // here.
            if (it.connectionState == ConnectionState.Disconnected) {
                showDisconnectedDialog()

            }

        }

        viewModel.state.observe(viewLifecycleOwner) {
            it?.apply {
                render(it)
            }

        }

        viewModel.batteryLevelDataEvent.observe(viewLifecycleOwner) {
            // Any value other than Unknown is cast to BatteryLevel.Value, so that must be the only
            // other subtype passed on this event.
            if (it == BatteryLevel.Unknown) {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar_settings).batteryView?.setNotAvailableState()
            } else {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar_settings).batteryView?.visibility = View.VISIBLE
                requireView().findViewById<GlobalToolbar>(R.id.toolbar_settings).batteryView?.setBatteryLevel((it as BatteryLevel.Value).batteryLevel)
            }
        }

        // When the try button shows a label other than btn_try, the motor is running in try mode.
        // In that case a slider release sends the new intensity to the motor right away.
        requireView().findViewById<SliderBottomNumberValue>(R.id.slider).onStopTrackingTouch = {
            isSettingsChanged = true
            if (requireView().findViewById<AppCompatButton>(R.id.btn_try).text != getString(R.string.btn_try)) {
                viewModel.setTryMotor(has2Motors(), requireView().findViewById<SliderBottomNumberValue>(R.id.slider).getProgressValue().toInt()){

                }
            }
        }
    }

    /**
     * Every field of the state is nullable, and only the non-null ones update their views, so one
     * state can update part of the screen.
     */
    private fun render(state: OtherDeviceSettingsViewState) {
        state.mode?.apply {
            // The total is the size of the view model's default mode list; for example, 6 defaults
            // give "/6", shown next to the selected count.
            requireView().findViewById<TextView>(R.id.tv_total_number).text = "/" + viewModel.defaultModes.size.toString()
            // A new adapter is built over a mutable copy of the mode list, so later taps change
            // that copy and not the list held by the state.
            modeListAdapter = ModeListAdapter(this.toMutableList())
            requireView().findViewById<RecyclerView>(R.id.rv_mode).apply {
                adapter = modeListAdapter
                layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                if (!addedItemDecoration) {
                    addedItemDecoration = true
                    addItemDecoration(ModeItemDecoration(context.dip2px(6), context.dip2px(10)))
                }
            }
            // Must run before any tap, since the tap handler changes validModeCount by one from
            // this starting value.
            getValidModeCount(this)
            setModeListListener()
        }

        state.modeCount?.apply {
            requireView().findViewById<TextView>(R.id.tv_selected_mode_number).text = this.toString()
        }

        state.intensity?.apply {
            // Prevent 0 as display value
            if (this==0) {
                requireView().findViewById<SliderBottomNumberValue>(R.id.slider)?.setProgress(1)
            } else {
                requireView().findViewById<SliderBottomNumberValue>(R.id.slider)?.setProgress(this)
            }
        }

        state.autoPowerOffTime?.apply {
            // The stored value is divided by 60 for display. For example, 900 becomes "15 " plus
            // the minute string; getIntensityAndPowerOffTime later reads the leading digits back.
            requireView().findViewById<TextView>(R.id.tv_auto_power_off).text = "${this / 60} ${this@OtherDeviceSettingsFragment.context?.getString(R.string.minute)}"
        }

        setViewState(true)
        // Values just loaded from the view model count as unchanged, so cleanup runs after the
        // views are filled.
        isSettingsChanged = false
    }


    private fun getValidModeCount(modeList: List<ModeItem>) {
        validModeCount = 0
        modeList.forEach {
            if (it.isSelected) {
                validModeCount++
            }
        }
    }

    private fun setModeListListener() {
        modeListAdapter?.apply {
            // Position 0 is locked: tapping it only shows a toast. Other positions flip isSelected
            // and adjust the count by one, but this tap still sets isSettingsChanged.
            setOnItemClickListener { adapter, _, position ->
                isSettingsChanged = true
                if (position == 0) {
                    this@OtherDeviceSettingsFragment.context?.getString(R.string.mode_can_not_be_disabled).toast()
                } else {
                    val isSet = (adapter.data[position] as? ModeItem)?.isSelected
                    if (isSet == true) {
                        validModeCount--
                    } else {
                        validModeCount++
                    }
                    (adapter.data[position] as? ModeItem)?.isSelected = if (isSet == true) false else true
                    modeListAdapter?.notifyDataSetChanged()
                    requireView().findViewById<TextView>(R.id.tv_selected_mode_number).text = "$validModeCount"
                }
            }
        }
    }

    /**
     * Shows or hides every settings section together; the intensity block also depends on
     * showIntensityView().
     */
    private fun setViewState(isVisible: Boolean) {
        if (isVisible) {
            requireView().findViewById<TextView>(R.id.tv_set_offline).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_mode).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_total_number).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_selected_mode_number).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_mode).visibility = View.VISIBLE

            requireView().findViewById<ConstraintLayout>(R.id.constraint_intensity).setVisible(showIntensityView())
            requireView().findViewById<RelativeLayout>(R.id.rl_auto_power_off).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btn_save_settings).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_set_offline).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_mode).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_total_number).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_selected_mode_number).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_mode).visibility = View.GONE

            requireView().findViewById<ConstraintLayout>(R.id.constraint_intensity).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_auto_power_off).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.btn_save_settings).visibility = View.GONE
        }
    }

    private fun setListeners() {
        // With no unsaved changes, the screen leaves at once and the motor is stopped; otherwise
        // the save prompt decides.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar_settings).setClickListenersLeft {
            if (isSettingsChanged) {
                isSaveChange()
            } else {
                navigateBack()
                viewModel.stopMotor(has2Motors())
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.btn_try).setSafeOnClickListener {
            // The button stays disabled until the view model's callback enables it again; the
            // callback uses view? because the view may already be gone by then.
            requireView().findViewById<AppCompatButton>(R.id.btn_try).isEnabled  = false
            // The button's own label holds the try/stop state: btn_try starts the motor at the
            // slider value and switches the label to btn_stop; the other label stops it.
            if (requireView().findViewById<AppCompatButton>(R.id.btn_try).text == context?.getString(R.string.btn_try)) {
                requireView().findViewById<AppCompatButton>(R.id.btn_try).text = context?.getString(R.string.btn_stop)
                viewModel.setTryMotor(has2Motors(), requireView().findViewById<SliderBottomNumberValue>(R.id.slider).getProgressValue().toInt()) {
                    view?.findViewById<AppCompatButton>(R.id.btn_try)?.isEnabled  = true
                }

            } else {
                requireView().findViewById<AppCompatButton>(R.id.btn_try).text = context?.getString(R.string.btn_try)
                viewModel.stopMotor(has2Motors()) {
                    view?.findViewById<AppCompatButton>(R.id.btn_try)?.isEnabled  = true
                }
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_auto_power_off).setSafeOnClickListener {
            // A new picker is built on every click, replacing the old reference.
            autoPowerOffTimePicker = initOptionPicker()
            dataSet?.let {
                (autoPowerOffTimePicker?.findViewById(R.id.options1) as WheelView).currentItem =
                    it.indexOf(requireView().findViewById<TextView>(R.id.tv_auto_power_off).text)
            }
        }

        requireView().findViewById<TextView>(R.id.btn_save_settings).setSafeOnClickListener {
            // The loading overlay stays up until the save callback hides it on the main thread.
            showFullScreenLoading()
            val (intensity, autoPowerOFFTime) = getIntensityAndPowerOffTime()
            this.viewModel.saveSettings(intensity, autoPowerOFFTime) {
                GlobalScope.launch(Dispatchers.Main) {
                    // If the view was destroyed before the save finished, nothing else runs, so
                    // the view is never touched after it is gone.
                    val owner = viewLifecycleOwnerLiveData.value ?: return@launch
                    viewModel.stopMotor(has2Motors())
                    hideFullScreenLoading()
                    // The dialog is shown at once when the view lifecycle is at least STARTED, or
                    // else on its next ON_START.
                    runWhenStarted(owner) { showSavedDialog() }
                }

            }

        }
    }

    /**
     * Runs action now if owner is at least STARTED. Otherwise it adds a one-time observer that
     * removes itself and runs action on the next ON_START. If the owner never starts again, action
     * never runs.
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
     * The button tags set here are the keys onDialogButtonClick checks.
     */
    private fun isSaveChange() {
        savedChangePopUpFragment.setLine(false)
        savedChangePopUpFragment.setMessage(getString(R.string.save_changes_dialog_message))
        savedChangePopUpFragment.addButton1("saveChange", getString(R.string.btn_save))
        savedChangePopUpFragment.addButton3("doNotSave", getString(R.string.save_changes_dialog_dont_save))
        savedChangePopUpFragment.show(childFragmentManager, "isSaveChange")
    }

    /**
     * Returns the slider value as an int and the power-off time as the label's first two
     * characters times 60. For example, "15 min" gives 15 and then 900. A label of two characters
     * or fewer gives 0.
     */
    private fun getIntensityAndPowerOffTime(): Pair<Int, Int> {
        val intensityValue = requireView().findViewById<SliderBottomNumberValue>(R.id.slider).getProgressValue().toInt()
        // The minutes are the first two characters of the auto power off label
        val autoPowerOffTime =
            if (requireView().findViewById<TextView>(R.id.tv_auto_power_off).text.length > 2) {
                requireView().findViewById<TextView>(R.id.tv_auto_power_off).text.subSequence(0, 2).toString()
            } else {
                "0"
            }
        // trim() removes the space left by a single-digit prefix before toInt().
        val autoPowerOFFTimeValue = autoPowerOffTime.trim().toInt() * 60
        return Pair(intensityValue, autoPowerOFFTimeValue)
    }

    internal fun showSavedDialog() {
        popUpFragment.setMessage(getString(R.string.dialog_save_success_text))
        popUpFragment.setLine(false)
        popUpFragment.addButton1("saved", getString(R.string.btn_ok))
        popUpFragment.show(childFragmentManager, "showSavedDialog")
    }

    /**
     * The "saveChange" branch repeats the save-button flow after closing the prompt; "doNotSave"
     * leaves without saving.
     */
    internal fun onDialogButtonClick(dialogFragment: DialogFragment, btnClick: String) {
        when (btnClick) {
            "saved" -> {
                popUpFragment.dismissAllowingStateLoss()
                navigateBack()
            }
            "saveChange" -> {
                savedChangePopUpFragment.dismissAllowingStateLoss()
                showFullScreenLoading()
                val (intensity, autoPowerOFFTime) = getIntensityAndPowerOffTime()
                this.viewModel.saveSettings(intensity, autoPowerOFFTime) {
                    GlobalScope.launch(Dispatchers.Main) {
                        val owner = viewLifecycleOwnerLiveData.value ?: return@launch
                        viewModel.stopMotor(has2Motors())
                        hideFullScreenLoading()
                        runWhenStarted(owner) { showSavedDialog() }
                    }

                }

            }
            "doNotSave" -> {
                savedChangePopUpFragment.dismissAllowingStateLoss()
                navigateBack()
            }

        }
    }


    /**
     * Builds and shows a single-wheel picker over five fixed minute labels. Confirm calls
     * returnData(), which passes the selected index to the select listener; that listener writes
     * the label and marks the settings changed. Cancel and outside taps dismiss the picker without
     * changing the label.
     */
    private fun initOptionPicker(): OptionsPickerView<Any>? {
        val optionsPickerView: OptionsPickerView<Any>?
        dataSet = LinkedList(listOf( "10 min", "15 min", "20 min", "25 min", "30 min"))
        optionsPickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, _, _, _ ->
            val select = dataSet!!.get(options1)
            requireView().findViewById<TextView>(R.id.tv_auto_power_off).text = select
            isSettingsChanged = true
        }).setLayoutRes(R.layout.pickerview_custom) { v ->
            v!!.findViewById<TextView>(R.id.tv_cancel).setSafeOnClickListener { autoPowerOffTimePicker?.dismiss() }
            v.findViewById<TextView>(R.id.tv_confirm).setSafeOnClickListener {
                autoPowerOffTimePicker?.returnData()
                autoPowerOffTimePicker?.dismiss()
            }

            // An empty click handler on the container catches taps so they do not reach the
            // outside area, which closes the picker.
            v.findViewById<ConstraintLayout>(R.id.constraint_custom).setSafeOnClickListener {

            }
        }.setBgColor(resources.getColor(R.color.bg_color_202020, null))
            .setDividerColor(resources.getColor(R.color.bg_color_202020, null))
            .setContentTextSize(20)
            .setItemVisibleCount(3)
            .isAlphaGradient(false)
            .setLineSpacingMultiplier(2.2f)
            .setTextColorCenter(resources.getColor(R.color.white, null))
            .setTextColorOut(resources.getColor(R.color.color_525252, null))
            .setOutSideColor(resources.getColor(R.color.black_80, null))
            .setTypeface(context?.let { ResourcesCompat.getFont(it, R.font.avenir_medium) })
            .setOutSideCancelable(true).build()

        // Only the first wheel gets data; the second and third lists are null.
        optionsPickerView?.setNPicker(dataSet?.toList(), null, null)
        optionsPickerView?.show()
        return optionsPickerView
    }

    private fun showDisconnectedDialog() {
        // This dialog cannot be cancelled, so only its OK button ("positive") closes it, and that
        // also leaves the screen.
        val disconnectedPopUpFragment = PopUpFragment.newInstance { dialogFragment, btnClick ->
            dialogFragment.dismissAllowingStateLoss()
            when (btnClick) {
                "positive" -> {
                    navigateBack()
                }
            }
        }
        disconnectedPopUpFragment.setMessage(getString(R.string.device_disconnected_message))
        disconnectedPopUpFragment.setLine(false)
        disconnectedPopUpFragment.addButton1("positive", getString(R.string.btn_ok))
        disconnectedPopUpFragment.isCancelable = false
        disconnectedPopUpFragment.show(childFragmentManager, "DeviceDisconnectedDialog")
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }
    /**
     * Closes the open dialog, the picker and the overlay, and tells the view model to stop all
     * motors before the view is torn down.
     */
    override fun onDestroyView() {
        if (popUpFragment.isVisible) {
            popUpFragment.dismissAllowingStateLoss()
        }
        autoPowerOffTimePicker?.dismiss()
        hideFullScreenLoading()
        viewModel.pageBackStopAllMotor()
        super.onDestroyView()
    }

    override fun onBackPressed() {
        // The superclass handling runs first, then the same changed/unchanged choice as the
        // toolbar back button.
        super.onBackPressed()
        if (isSettingsChanged) {
            isSaveChange()
        } else {
            navigateBack()
        }
    }

    /**
     * Always true, so every motor call in this fragment passes true.
     */
    internal fun has2Motors() = true
    private fun showIntensityView() = true


    companion object {
        /**
         * The "device" and "actionType" keys must match the ones read in onViewCreated; device
         * must be a Device or the screen closes on open.
         */
        fun createBundle(device: Device?, actionType: Any?, actionData: Any?) = bundleOf(
            "device" to device,
            "actionType" to actionType,
            "actionData" to actionData
        )

    }

}
