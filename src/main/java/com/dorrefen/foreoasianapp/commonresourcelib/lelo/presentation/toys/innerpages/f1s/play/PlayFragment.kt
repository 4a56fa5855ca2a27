/*
 * Shows the play screen for a two-motor device with speed buttons, a power toggle, a depth sensor,
 * pattern pickers for the v2 variant, and live readouts of hall, temperature, pressure, depth and
 * accelerometer values. In onViewCreated the device is taken from the arguments, and the layout is
 * chosen by variant before listeners and observers are attached. Taps are forwarded to
 * PlayViewModel, and results come back only through its LiveData, which the observers render. The
 * two colour fields are filled in setViews and then read by every enable, disable and progress
 * method. The device is turned off on each exit path: toolbar back, system back and the disconnect
 * dialog.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.CircularProgressBar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.depthsensor.DepthSensorView
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.LeloConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata.LiveDataFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.pattern.getPatternDrawable
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.pattern.PatternModalFragment
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils.getPressureString
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils.getTemperatureStringInCelsius
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils.getTemperatureStringInFahrenheit
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils.OnSwipeTouchListener
import com.drasano.ktoast.toast

class PlayFragment : BaseFragment() {

    /**
     * Assigned first thing in onViewCreated; every listener, observer and render method reads it,
     * so none of them may run before that point.
     */
    private lateinit var viewModel: PlayViewModel

    /**
     * Defaults to true both when the argument is missing and when there are no arguments at all.
     * navigateBack uses it to decide between popping to the index page and popping one entry.
     */
    private var isOpenFromConnectPager = true

    /**
     * Holds the most recently shown pattern modal; each choosePattern call replaces it with a new
     * instance.
     */
    private var patternDialog: PatternModalFragment? = null

    /**
     * Stays 0 until setViews resolves the colour resource; enableView and the progress renderers
     * read it afterwards.
     */
    private var blueColor = 0

    /**
     * Used as the greyed-out tint for images and text. Like blueColor, it is 0 until setViews
     * runs.
     */
    private var darkGrayColor = 0

    override fun initLayoutResId(): Int = R.layout.fragment_f1s_play

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to this fragment, so the same PlayViewModel instance is returned
        // while the fragment lives, including across view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PlayViewModel::class.java)
        handleBackPressedEnable = true
        (arguments?.getSerializable("device") as? Device).let { device ->
            if (device != null) {
                // The safe cast makes a missing argument and a value of the wrong type both fall
                // through to navigateBack below.
                viewModel.setDevice(device)
            } else {
                // Only the navigation is triggered here; the calls after this branch still run in
                // the same pass.
                navigateBack()
            }
        }
        // Read after the device branch. navigateBack inside that branch therefore still sees the
        // field's default of true.
        isOpenFromConnectPager = arguments?.getBoolean("isOpenFromConnectPager", true) ?: true
        // Order matters: setViews fills the colours that observer callbacks use, so it runs before
        // setObservers.
        setViews()
        setListeners()
        setObservers()
    }

    private fun setViews() {
        blueColor = ContextCompat.getColor(requireContext(), R.color.blue_2993f0)
        darkGrayColor = ContextCompat.getColor(requireContext(), R.color.gray_616161)
        // The variant fixes the progress bar maximum and whether the pattern rows are shown; the
        // same check later picks the speed range in the render methods.
        if (viewModel.isDeviceF1sV2()) setLayoutForF1Sv2() else setLayoutForF1s()
    }

    private fun setListeners() {

        // Same exit sequence as onBackPressed and the disconnect dialog: navigate away, then ask
        // the view model to turn the device off.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            navigateBack()
            viewModel.turnOffDevice()
        }

        // The buttons only request a change. The new speed arrives through the state observer, and
        // render then updates the bar and the bound colours.
        requireView().findViewById<ImageView>(R.id.firstMotorPlusButton)
            .setOnClickListener { viewModel.increaseFirstMotorSpeed() }

        requireView().findViewById<ImageView>(R.id.firstMotorMinusButton)
            .setOnClickListener { viewModel.decreaseFirstMotorSpeed() }

        requireView().findViewById<ImageView>(R.id.secondMotorPlusButton)
            .setOnClickListener { viewModel.increaseSecondMotorSpeed() }

        requireView().findViewById<ImageView>(R.id.secondMotorMinusButton)
            .setOnClickListener { viewModel.decreaseSecondMotorSpeed() }

        // Both directions go to the view model. The enabled look of the screen follows
        // isDeviceTurnedOn, not the toggle itself.
        requireView().findViewById<ToggleButton>(R.id.togglePowerButton)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) viewModel.turnOnDevice() else viewModel.turnOffDevice()
            }

        // DepthSensorView reports its checkbox through this callback property. The depth value
        // itself comes back through the depth observer.
        requireView().findViewById<DepthSensorView>(R.id.depthSensorView)
            .depthChecked = { enable -> viewModel.enableDepthSensor(enable) }

        // Uses the current mode as the preselected pattern. If no state has been emitted yet, the
        // tap does nothing. On the F1s layout this row is hidden, so the listener is never
        // reached.
        requireView().findViewById<LinearLayout>(R.id.patternMotor1Layout)?.setOnClickListener {
            viewModel.state.value?.apply { choosePattern(1, firstMotorMode) }
        }

        requireView().findViewById<LinearLayout>(R.id.patternMotor2Layout)?.setOnClickListener {
            viewModel.state.value?.apply { choosePattern(2, secondMotorMode) }
        }

        // Flips the unit in the view model. The label changes on the next temperature emission,
        // because the observer reads isTempInCelsius each time a value arrives.
        requireView().findViewById<TextView>(R.id.secondMotorTempText).setOnClickListener {
            viewModel.changeTemperatureUnit()
        }

        // Swiping left opens the live data screen
        requireView().findViewById<ConstraintLayout>(R.id.f1s_play_layout)
            .setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
                // Opens the live data screen only when the view model still holds a device; see
                // navigateToLiveDataScreen.
                override fun onSwipeLeft() {
                    navigateToLiveDataScreen()
                }
            })
    }

    private fun setObservers() {
        // All observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and are added again on the next onViewCreated.
        viewModel.state.observe(viewLifecycleOwner) { state -> render(state) }

        viewModel.connectionState.observe(viewLifecycleOwner) { state ->
            renderConnectionState(state)
        }

        // Null values are ignored, so the screen keeps its current enabled or disabled look until
        // a real boolean arrives.
        viewModel.isDeviceTurnedOn.observe(viewLifecycleOwner) { isOn ->
            if (isOn != null) {
                if (isOn) enableView() else disableView()
            }
        }

        viewModel.hall.observe(viewLifecycleOwner) { hall ->
            if (hall != null) {
                // The hall value is written as the first motor's speed text only while the device
                // is on. When it is off, disableView leaves its zero placeholder, and hall updates
                // do not overwrite it.
                if (viewModel.isDeviceTurnedOn.value == true) requireView().findViewById<TextView>(
                    R.id.firstMotorSpeedText
                ).text = hall.toString()
            }
        }

        viewModel.temperature.observe(viewLifecycleOwner) { temperature ->
            if (temperature != null) {
                // Both branches write to the same label; only the formatter changes. A tap on the
                // label takes effect with the next reading, not immediately.
                if (viewModel.isTempInCelsius) {
                    requireView().findViewById<TextView>(R.id.secondMotorTempText).text =
                        getTemperatureStringInCelsius(requireContext(), temperature)
                } else {
                    requireView().findViewById<TextView>(R.id.secondMotorTempText).text =
                        getTemperatureStringInFahrenheit(requireContext(), temperature)
                }
            }
        }

        viewModel.pressure.observe(viewLifecycleOwner) { pressure ->
            if (pressure != null) {
                // Null readings are skipped, so the label keeps the last formatted pressure.
                requireView().findViewById<TextView>(R.id.secondMotorPressureText).text =
                    getPressureString(pressure)
            }
        }

        viewModel.depth.observe(viewLifecycleOwner) { depth ->
            if (depth != null) {
                // Forwards each non-null depth reading to the sensor view, which draws it.
                requireView().findViewById<DepthSensorView>(R.id.depthSensorView).setDepth(depth)
            }
        }

        viewModel.accelerometerState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                // Each axis value is converted to text and inserted into its own format string
                // resource.
                requireView().findViewById<TextView>(R.id.xValueText).text =
                    getString(R.string.x_value, state.xValue.toString())
                requireView().findViewById<TextView>(R.id.yValueText).text =
                    getString(R.string.y_value, state.yValue.toString())
                requireView().findViewById<TextView>(R.id.zValueText).text =
                    getString(R.string.z_value, state.zValue.toString())
            }
        }

        // Every error event is shown as a toast on the main thread through the observer.
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage.toast()
        }
    }

    private fun renderConnectionState(stateLelo: LeloConnectionViewState) {
        // Only the Disconnected state acts. Each emission of it shows a new dialog, and other
        // states are ignored here.
        if (stateLelo.connectionState == ConnectionState.Disconnected) {
            disconnectDeviceDialog()
        }
    }

    private fun disconnectDeviceDialog() {
        // The dialog calls back into disconnectButtonClick with the tag of the button that was
        // pressed. Registering the single button under "ok" is what makes the when branch below
        // match.
        val dialog = PopUpFragment.newInstance(this::disconnectButtonClick)
        dialog.setLine(false)
        dialog.setMessage(this.resources.getString(R.string.device_disconnected_message))
        val string = this.resources.getString(R.string.btn_ok)
        dialog.addButton1("ok", string)
        // Not cancelable, so the only way out is the button, which leads to navigation and turning
        // the device off.
        dialog.isCancelable = false
        dialog.show(childFragmentManager, "PopUpFragment")
    }

    private fun disconnectButtonClick(dialog: DialogFragment, tag: String) {
        // Dismissing while allowing state loss avoids an exception when the fragment's state has
        // already been saved.
        dialog.dismissAllowingStateLoss()
        // Only the "ok" tag has a branch; any other tag just closes the dialog.
        when (tag) {
            "ok" -> {
                navigateBack()
                viewModel.turnOffDevice()
            }
        }
    }

    /**
     * Renders the full state every time. The progress renderers also recolour the bound buttons,
     * and modes are only redrawn when non-null.
     */
    private fun render(state: PlayViewState) {
        renderFirstMotorProgress(state.firstMotorSpeed)
        renderSecondMotorProgress(state.secondMotorSpeed)
        renderMotorMode(state.firstMotorMode, state.secondMotorMode)
    }

    /**
     * The default of 1 applies only when no pattern is passed. Both click handlers pass the
     * current motor mode.
     */
    private fun choosePattern(motorNumber: Int, pattern: Int = 1) {
        patternDialog =
            PatternModalFragment(motorNumber, pattern, this::patternSelected).also {
                it.show(childFragmentManager, "PatternModal")
            }
    }

    /**
     * Callback from PatternModalFragment. The chosen mode returns through the state observer and
     * is drawn by renderMotorMode.
     */
    private fun patternSelected(motorNumber: Int, pattern: Int) {
        viewModel.setMotorMode(motorNumber, pattern)
    }

    /**
     * Undoes disableView. It clears tints, restores the blue text, re-enables the buttons and
     * redraws the progress from the current state, because disableView had reset both bars to 0.
     */
    private fun enableView() {
        requireView().findViewById<ImageView>(R.id.firstMotorImage).clearColorFilter()
        requireView().findViewById<ImageView>(R.id.firstInsideCircleImage).clearColorFilter()
        requireView().findViewById<ImageView>(R.id.firstMotorPlusButton).clearColorFilter()
        requireView().findViewById<ImageView>(R.id.firstMotorMinusButton).clearColorFilter()
        requireView().findViewById<TextView>(R.id.firstMotorSpeedTitle).setTextColor(blueColor)
        requireView().findViewById<TextView>(R.id.firstMotorSpeedText).setTextColor(blueColor)
        requireView().findViewById<TextView>(R.id.firstMotorEngagedText).setTextColor(blueColor)
        requireView().findViewById<ImageView>(R.id.engagedImage).clearColorFilter()
        requireView().findViewById<ImageView>(R.id.firstMotorPlusButton).isEnabled = true
        requireView().findViewById<ImageView>(R.id.firstMotorMinusButton).isEnabled = true
        // Runs after the tints are cleared so the bound colour is applied again. For example, on
        // an F1s at speed 15 the plus button is cleared above and then greyed again here.
        viewModel.state.value?.apply { renderFirstMotorProgress(firstMotorSpeed) }


        requireView().findViewById<ImageView>(R.id.secondMotorImage).clearColorFilter()
        requireView().findViewById<ImageView>(R.id.secondInsideCircleImage).clearColorFilter()
        requireView().findViewById<ImageView>(R.id.secondMotorPlusButton).clearColorFilter()
        requireView().findViewById<ImageView>(R.id.secondMotorMinusButton).clearColorFilter()
        requireView().findViewById<TextView>(R.id.secondMotorTempTitle).setTextColor(blueColor)
        requireView().findViewById<TextView>(R.id.secondMotorTempText).setTextColor(blueColor)
        requireView().findViewById<TextView>(R.id.kpaText).setTextColor(blueColor)
        requireView().findViewById<TextView>(R.id.secondMotorPressureText).setTextColor(blueColor)
        requireView().findViewById<ImageView>(R.id.secondMotorPlusButton).isEnabled = true
        requireView().findViewById<ImageView>(R.id.secondMotorMinusButton).isEnabled = true
        viewModel.state.value?.apply { renderSecondMotorProgress(secondMotorSpeed) }

        // Pattern rows and titles only take part on the v2 layout; on F1s those rows are hidden by
        // setLayoutForF1s.
        if (viewModel.isDeviceF1sV2()) {

            requireView().findViewById<LinearLayout>(R.id.patternMotor1Layout).isEnabled = true
            requireView().findViewById<LinearLayout>(R.id.patternMotor2Layout).isEnabled = true

            requireView().findViewById<TextView>(R.id.fistMotorTitle)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            requireView().findViewById<TextView>(R.id.secondMotorTitle)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            requireView().findViewById<ImageView>(R.id.firstMotorPattern).clearColorFilter()
            requireView().findViewById<ImageView>(R.id.secondMotorPattern).clearColorFilter()
        }
    }

    /**
     * Greys all motor controls, disables the plus and minus buttons, zeroes both progress bars and
     * replaces the first motor's speed text with the zero placeholder.
     */
    private fun disableView() {
        requireView().findViewById<ImageView>(R.id.firstMotorImage).setColorFilter(darkGrayColor)
        requireView().findViewById<ImageView>(R.id.firstInsideCircleImage)
            .setColorFilter(darkGrayColor)
        requireView().findViewById<ImageView>(R.id.firstMotorPlusButton)
            .setColorFilter(darkGrayColor)
        requireView().findViewById<ImageView>(R.id.firstMotorMinusButton)
            .setColorFilter(darkGrayColor)
        requireView().findViewById<TextView>(R.id.firstMotorSpeedTitle).setTextColor(darkGrayColor)
        requireView().findViewById<TextView>(R.id.firstMotorSpeedText).setTextColor(darkGrayColor)
        requireView().findViewById<TextView>(R.id.firstMotorSpeedText)
            .setText(getString(R.string.f1s_zero_placeholder))
        requireView().findViewById<TextView>(R.id.firstMotorEngagedText)
            .setTextColor(darkGrayColor)
        requireView().findViewById<ImageView>(R.id.engagedImage).setColorFilter(darkGrayColor)
        requireView().findViewById<ImageView>(R.id.firstMotorPlusButton).isEnabled = false
        requireView().findViewById<ImageView>(R.id.firstMotorMinusButton).isEnabled = false
        // Resetting to 0 here is why enableView must redraw the progress from the stored state.
        requireView().findViewById<CircularProgressBar>(R.id.firstMotorSpeedProgress).setProgress(0)

        requireView().findViewById<ImageView>(R.id.secondMotorImage).setColorFilter(darkGrayColor)
        requireView().findViewById<ImageView>(R.id.secondInsideCircleImage)
            .setColorFilter(darkGrayColor)
        requireView().findViewById<ImageView>(R.id.secondMotorPlusButton)
            .setColorFilter(darkGrayColor)
        requireView().findViewById<ImageView>(R.id.secondMotorMinusButton)
            .setColorFilter(darkGrayColor)
        requireView().findViewById<ImageView>(R.id.secondMotorPlusButton).isEnabled = false
        requireView().findViewById<ImageView>(R.id.secondMotorMinusButton).isEnabled = false
        requireView().findViewById<CircularProgressBar>(R.id.secondMotorSpeedProgress).setProgress(0)

        // Mirrors the v2-only branch in enableView so the pattern rows cannot be tapped while the
        // device is off.
        if (viewModel.isDeviceF1sV2()) {
            requireView().findViewById<LinearLayout>(R.id.patternMotor1Layout).isEnabled = false
            requireView().findViewById<LinearLayout>(R.id.patternMotor2Layout).isEnabled = false

            requireView().findViewById<TextView>(R.id.fistMotorTitle).setTextColor(darkGrayColor)
            requireView().findViewById<TextView>(R.id.secondMotorTitle).setTextColor(darkGrayColor)

            requireView().findViewById<ImageView>(R.id.firstMotorPattern)
                .setColorFilter(darkGrayColor)
            requireView().findViewById<ImageView>(R.id.secondMotorPattern)
                .setColorFilter(darkGrayColor)
        }
    }

    // F1s speeds range over 0..15, F1s v2 speeds over 0..8; the bounds grey out plus/minus
    private fun renderSecondMotorProgress(value: Int) {
        // Values outside the variant's range match neither branch, so the bar and buttons stay
        // unchanged. For example, 16 on F1s or 9 on v2 is ignored. Only colour filters change
        // here; enabled state is left to enableView and disableView.
        if (!viewModel.isDeviceF1sV2() && value >= 0 && value < 16) {
            requireView().findViewById<CircularProgressBar>(R.id.secondMotorSpeedProgress)
                .setProgress(value)

            // At 0 only minus is greyed. At the top value only plus is greyed. In between both are
            // cleared, for example 7 on F1s.
            if (value != 0) {
                if (value != 15) {
                    requireView().findViewById<ImageView>(R.id.secondMotorPlusButton)
                        .clearColorFilter()
                    requireView().findViewById<ImageView>(R.id.secondMotorMinusButton)
                        .clearColorFilter()
                } else {
                    requireView().findViewById<ImageView>(R.id.secondMotorPlusButton)
                        .setColorFilter(darkGrayColor)
                }
            } else {
                requireView().findViewById<ImageView>(R.id.secondMotorMinusButton)
                    .setColorFilter(darkGrayColor)
            }
        } else if (viewModel.isDeviceF1sV2() && value >= 0 && value < 9) {
            requireView().findViewById<CircularProgressBar>(R.id.secondMotorSpeedProgress)
                .setProgress(value)
            if (value != 0) {
                if (value != 8) {
                    requireView().findViewById<ImageView>(R.id.secondMotorMinusButton)
                        .clearColorFilter()
                    requireView().findViewById<ImageView>(R.id.secondMotorPlusButton)
                        .clearColorFilter()
                } else {
                    requireView().findViewById<ImageView>(R.id.secondMotorPlusButton)
                        .setColorFilter(darkGrayColor)
                }
            } else {
                requireView().findViewById<ImageView>(R.id.secondMotorMinusButton)
                    .setColorFilter(darkGrayColor)
            }
        }
    }

    /**
     * Same logic as renderSecondMotorProgress, applied to the first motor's bar and buttons.
     */
    private fun renderFirstMotorProgress(value: Int) {
        if (!viewModel.isDeviceF1sV2() && value >= 0 && value < 16) {
            requireView().findViewById<CircularProgressBar>(R.id.firstMotorSpeedProgress)
                .setProgress(value)
            // For example, F1s value 15 greys plus only. Value 0 greys minus only. Value 3 clears
            // both.
            if (value != 0) {
                if (value != 15) {
                    requireView().findViewById<ImageView>(R.id.firstMotorMinusButton)
                        .clearColorFilter()
                    requireView().findViewById<ImageView>(R.id.firstMotorPlusButton)
                        .clearColorFilter()
                } else {
                    requireView().findViewById<ImageView>(R.id.firstMotorPlusButton)
                        .setColorFilter(darkGrayColor)
                }
            } else {
                requireView().findViewById<ImageView>(R.id.firstMotorMinusButton)
                    .setColorFilter(darkGrayColor)
            }
        } else if (viewModel.isDeviceF1sV2() && value >= 0 && value < 9) {
            requireView().findViewById<CircularProgressBar>(R.id.firstMotorSpeedProgress)
                .setProgress(value)
            if (value != 0) {
                if (value != 8) {
                    requireView().findViewById<ImageView>(R.id.firstMotorMinusButton)
                        .clearColorFilter()
                    requireView().findViewById<ImageView>(R.id.firstMotorPlusButton)
                        .clearColorFilter()
                } else {
                    requireView().findViewById<ImageView>(R.id.firstMotorPlusButton)
                        .setColorFilter(darkGrayColor)
                }
            } else {
                requireView().findViewById<ImageView>(R.id.firstMotorMinusButton)
                    .setColorFilter(darkGrayColor)
            }
        }
    }

    /**
     * Each mode is drawn independently; a null mode leaves that motor's current pattern image in
     * place.
     */
    private fun renderMotorMode(firstMotorMode: Int?, secondMotorMode: Int?) {
        if (firstMotorMode != null) {
            requireView().findViewById<ImageView>(R.id.firstMotorPattern).apply {
                setImageDrawable(
                    getPatternDrawable(
                        requireContext(),
                        firstMotorMode
                    )
                )
            }
        }
        if (secondMotorMode != null) {
            requireView().findViewById<ImageView>(R.id.secondMotorPattern).apply {
                setImageDrawable(
                    getPatternDrawable(
                        requireContext(),
                        secondMotorMode
                    )
                )
            }
        }
    }

    /**
     * Both bars get the v2 maximum constant and the v2 flag. The pattern rows keep their layout
     * visibility.
     */
    private fun setLayoutForF1Sv2() {
        requireView().findViewById<CircularProgressBar>(R.id.firstMotorSpeedProgress)
            .setMax(F1SV2_MAX_PROGRESS_DRAWABLE)
        requireView().findViewById<CircularProgressBar>(R.id.secondMotorSpeedProgress)
            .setMax(F1SV2_MAX_PROGRESS_DRAWABLE)

        requireView().findViewById<CircularProgressBar>(R.id.firstMotorSpeedProgress)
            .isF1Sv2(true)
        requireView().findViewById<CircularProgressBar>(R.id.secondMotorSpeedProgress)
            .isF1Sv2(true)
    }

    /**
     * Hides both pattern rows so their click listeners can never fire on F1s. The v1 flag and
     * maximum are then applied to both bars.
     */
    private fun setLayoutForF1s() {
        requireView().findViewById<LinearLayout>(R.id.patternMotor1Layout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.patternMotor2Layout).visibility = View.GONE

        requireView().findViewById<CircularProgressBar>(R.id.firstMotorSpeedProgress)
            .isF1Sv2(false)

        requireView().findViewById<CircularProgressBar>(R.id.secondMotorSpeedProgress)
            .isF1Sv2(false)

        requireView().findViewById<CircularProgressBar>(R.id.firstMotorSpeedProgress)
            .setMax(F1SV1_MAX_PROGRESS_DRAWABLE)
        requireView().findViewById<CircularProgressBar>(R.id.secondMotorSpeedProgress)
            .setMax(F1SV1_MAX_PROGRESS_DRAWABLE)
    }

    /**
     * Does nothing if the view model has no device. Otherwise the device and the current live data
     * values are bundled for LiveDataFragment.
     */
    private fun navigateToLiveDataScreen() {
        viewModel.getDevice()?.let { device ->
            val liveDataValues = viewModel.getLiveDataValues()
            navigate(
                R.id.action_playFragment_to_liveDataFragment,
                LiveDataFragment.createBundle(device, liveDataValues)
            )
        }
    }

    private fun navigateBack() {
        // Popping to indexPageFragment with inclusive false removes everything above the index
        // page and keeps the index page itself.
        if (isOpenFromConnectPager) {
            findNavController().popBackStack(R.id.indexPageFragment, false)
        } else {
            // Otherwise a single pop returns to whichever screen opened this one.
            findNavController().popBackStack()
        }
    }

    companion object {

        /**
         * Maximum given to each progress bar on the F1s layout.
         */
        const val F1SV1_MAX_PROGRESS_DRAWABLE = 20
        /**
         * Maximum given to each progress bar on the v2 layout.
         */
        const val F1SV2_MAX_PROGRESS_DRAWABLE = 11

        /**
         * The keys here must match those read in onViewCreated, which are "device" and
         * "isOpenFromConnectPager".
         */
        fun createBundle(
            device: Device,
            isOpenFromConnectPager: Boolean
        ) =
            bundleOf(
                "device" to device,
                "isOpenFromConnectPager" to isOpenFromConnectPager
            )
    }

    /**
     * Same navigate-then-turn-off sequence as the toolbar back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateBack()
        viewModel.turnOffDevice()
    }

    override fun onDestroyView() {
        // Runs before super so the view model stops its monitor while this fragment's view is
        // still being torn down. The view model itself outlives the view.
        viewModel.unregisterMonitor()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Notifications are stopped only when the fragment itself is destroyed, not when just its
        // view is; this happens after the view-level monitor has already been unregistered.
        viewModel.stopNotifications()
    }
}
