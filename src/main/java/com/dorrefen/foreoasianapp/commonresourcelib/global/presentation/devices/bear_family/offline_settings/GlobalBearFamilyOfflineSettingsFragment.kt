/*
 * Shows and edits a device's offline settings: product image, motor level, basic or pro intensity
 * mode, auto-close time and battery. onViewCreated gets the view model and calls init with the
 * device and action data, then wires the widgets, listeners and observers. The
 * deviceDataShowLiveData observer pushes bean values into the widgets, while the listeners write
 * user changes straight back into mViewModelGlobal.bean. Saving shows a full-screen loader until
 * the saveSetToDevice callback runs, then shows a confirmation. The popUpFragment field holds the
 * current dialog, and each new message replaces it with a fresh instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class GlobalBearFamilyOfflineSettingsFragment : BaseFragment() {

    override fun initLayoutResId(): Int {
        return R.layout.global_bear_family_offline_settings_fragment
    }

    private val args by navArgs<GlobalBearFamilyOfflineSettingsFragmentArgs>()
    private lateinit var mViewModelGlobal: GlobalBearFamilyOfflineSettingsViewModel

    /**
     * Read from the navigation arguments on first access, which is the init call in onViewCreated.
     */
    val device: Device by lazy { args.device }

    /**
     * Starts with onDialogButtonClick as its callback; showDisconnectedMessage swaps in an
     * instance whose OK button also leaves the screen.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(
            GlobalBearFamilyOfflineSettingsViewModel::class.java
        )
        // mViewModelGlobal must be assigned before the next three calls, since the listeners write
        // to its bean and setObservers reads its LiveData; a lateinit access any earlier would
        // throw.
        mViewModelGlobal.init(device, args.actionData)
        initUI()
        setListeners()
        setObservers()
    }

    private fun initUI() {
        val mainColor = resources.getColor(R.color.lightCyan, null)
        requireView().findViewById<DynamicColorRadioButton>(R.id.radio_button_basic).setSelectedColor(
            mainColor
        )
        requireView().findViewById<DynamicColorRadioButton>(R.id.radio_button_pro).setSelectedColor(
            mainColor
        )
        // propertyConfiguration is null when the fragment has no context, and then null is passed
        // to Glide as the image.
        val propertyConfiguration = context?.let {
            it.readProductPropertyFromLocal(device.osProductId)
        }
        Glide.with(requireContext())
            .load(propertyConfiguration?.productImage)
            .into(requireView().findViewById<ImageView>(R.id.img_device))

        // The cast throws ClassCastException if the seek bar's progress drawable is not a
        // LayerDrawable.
        val progressDrawable =
            requireView().findViewById<AppCompatSeekBar>(R.id.view_action_seek_bar).progressDrawable as LayerDrawable
        // Layer 2 is the filled progress part of the seek bar
        val progressDrawable2 = progressDrawable.getDrawable(2)
        // SRC_IN keeps the layer's shape but paints it in the main colour.
        progressDrawable2.colorFilter = PorterDuffColorFilter(
            mainColor, PorterDuff.Mode.SRC_IN
        )

        requireView().findViewById<AppCompatSeekBar>(R.id.view_action_seek_bar).thumb.colorFilter =
            PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC_IN)
        // Matches seek bar progress 0, which is 60 seconds, shown as 1 minute.
        requireView().findViewById<AppCompatTextView>(R.id.view_text_current_level).text =
            "1${getString(R.string.luna3_massage_min)}"
    }

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            getUiStringText(args.functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            navigateBack()
        }
        // The controller's value becomes the motor level; on the second version a level of 0 also
        // turns the motor off, so 0 gives motorState false and 3 gives true.
        requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
            .listener = {
                val levelValue = it.toInt()
                mViewModelGlobal.bean.motorLevel = levelValue
                if (mViewModelGlobal.bean.isSecondVersion) {
                    mViewModelGlobal.bean.motorState = levelValue != 0
                }
            }
        // Pro mode is true only when the pro button is checked. The programmatic check in
        // showBasicOrProMode also runs this listener and writes the same value back.
        requireView().findViewById<RadioGroup>(R.id.radio_group_intensity)
            .setOnCheckedChangeListener { _, checkedId ->
                mViewModelGlobal.bean.isBearSeriesProMode = checkedId == R.id.radio_button_pro
            }
        requireView().findViewById<AppCompatTextView>(R.id.view_action_pro_is_what).setOnClickListener {
            val title = getString(R.string.custom_mode_setting_hint_title)
            val message = getString(R.string.bear_basic_pro_mode)
            showMessage(title, message)
        }
        requireView().findViewById<AppCompatSeekBar>(R.id.view_action_seek_bar).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?, progress: Int, fromUser: Boolean
                ) {
                    // Auto close time in seconds: one minute plus 30 seconds per step
                    val time = 60 + progress * 30
                    val timeStr = if (time % 60 == 0) {
                        (time / 60).toString()
                    } else {
                        (time / 60f).toString()
                    }
                    requireView().findViewById<AppCompatTextView>(R.id.view_text_current_level).text =
                        timeStr + getString(R.string.luna3_massage_min)
                    // The bean stores seconds, not the minutes that are displayed. This also runs
                    // when showAutoCloseTime moves the bar, so the stored time is then rewritten
                    // from the new progress.
                    mViewModelGlobal.bean.autoCloseTime = time
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })
        requireView().findViewById<TextView>(R.id.button_save).setOnClickListener {
            onSaveButtonClicked()
        }
    }

    private fun setObservers() {
        mViewModelGlobal.errorMessageEvent.apply {
            observe(viewLifecycleOwner) {
                val title = getString(R.string.popup_error)
                val message = getString(R.string.error_app_problem)
                showMessage(title, message)
            }
        }
        mViewModelGlobal.deviceDataShowLiveData.apply {
            observe(viewLifecycleOwner) {
                showDeviceData(it)
            }
        }
    }

    /**
     * The controller's value range is set here before showMotorLevel sets its default value.
     */
    private fun showDeviceData(bean: BearFamilyOfflineSettingsBean) {
        requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
            .apply {
                valueList = bean.motorLevelRange
            }
        // The auto-close group and seek bar are updated only for devices that are not the first
        // version. For first-version devices the group keeps its layout visibility.
        if (!bean.isFirstVersion) {
            requireView().findViewById<Group>(R.id.group_new_bear_version).setVisible(true)
            showAutoCloseTime(bean.autoCloseTime)
        }
        showBattery(bean.batteryLevel)
        showBasicOrProMode(bean.isBearSeriesProMode)
        showMotorLevel(bean.motorState, bean.motorLevel)
        // A disconnected device gets a dialog whose OK button leaves the screen.
        observeConnectionState(bean.isConnection)
    }

    private fun showAutoCloseTime(autoCloseTime: Int) {
        // Turns seconds back into a step, such as 150 gives (150-60)/30 = 3. Integer division
        // drops any remainder, so 100 gives step 1, which the seek bar listener then stores as 90
        // seconds.
        val showProgress = (autoCloseTime - 60) / 30
        requireView().findViewById<AppCompatSeekBar>(R.id.view_action_seek_bar)
            .setProgress(showProgress)
    }

    private fun showMotorLevel(motorState: Boolean, motorLevel: Int) {
        // When the motor is off, the controller shows 0 whatever level is stored.
        if (motorState) {
            requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                .setDefaultValue(motorLevel)
        } else {
            requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                .setDefaultValue(0)
        }
    }

    private fun showBasicOrProMode(bearSeriesProMode: Boolean) {
        if (bearSeriesProMode) {
            requireView().findViewById<RadioGroup>(R.id.radio_group_intensity)
                .check(R.id.radio_button_pro)
        } else {
            requireView().findViewById<RadioGroup>(R.id.radio_group_intensity)
                .check(R.id.radio_button_basic)
        }
    }

    private fun showBattery(batteryLevel: BatteryLevel) {
        if (batteryLevel is BatteryLevel.Value) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .batteryView?.setBatteryLevel(batteryLevel.batteryLevel)
            // Also records the level in a static field of GlobalAllDevicesFragment, so it outlives
            // this screen.
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        } else {
            // Any battery state other than a Value shows the not-available state.
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
        }
    }

    private fun observeConnectionState(connection: Boolean) {
        if (!connection) {
            val title = getString(R.string.popup_error)
            val message = getString(R.string.error_device_disconnected)
            showDisconnectedMessage(title, message)
        }
    }

    private fun onSaveButtonClicked() {
        // The loader stays up until the view model calls back.
        showFullScreenLoading()
        mViewModelGlobal.saveSetToDevice {
            // launchWhenResumed holds the hide and the dialog until the fragment is resumed. This
            // keeps getString and the childFragmentManager transaction from running while the
            // fragment is paused.
            lifecycleScope.launchWhenResumed {
                hideFullScreenLoading()
                val title = getString(R.string.bear_saved_success_title)
                val message = getString(R.string.bear_saved_device_success_new, device.showName)
                showMessage(title, message)
            }
        }
    }

    fun showMessage(title: String, message: String) {
        // Only a visible popup is dismissed before a new instance takes the field. Both kinds of
        // dialog use the tag "PopUpFragment".
        if (popUpFragment.isVisible) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)

        popUpFragment.apply {
            dialogBasic(title, message)
            // Not cancelable, so the dialog closes only through its button callback.
            isCancelable = false
        }.show(
            childFragmentManager, "PopUpFragment"
        )
    }

    /**
     * Only the "ok" tag is handled, and any other tag leaves the dialog open.
     */
    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        if (popUpFragment.isVisible) {
            popUpFragment.dismissAllowingStateLoss()
        }
        // Uses the same dismiss-and-replace steps as showMessage, but with a callback that also
        // pops the back stack.
        popUpFragment = PopUpFragment.newInstance(this::onDialogDisconnectedButtonClick)

        popUpFragment.apply {
            dialogBasic(title, message)
            isCancelable = false
        }.show(
            childFragmentManager, "PopUpFragment"
        )
    }

    /**
     * Dismisses first, then leaves the screen, so the dialog does not stay on the child fragment
     * manager of a fragment being popped.
     */
    fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                navigateBack()
            }
        }
    }

    /**
     * The system back press and the toolbar's left button both pop the navigation back stack.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }
}
