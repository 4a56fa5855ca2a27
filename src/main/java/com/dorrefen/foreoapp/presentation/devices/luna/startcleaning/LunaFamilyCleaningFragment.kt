/*
 * Runs a cleansing session screen for a Luna-family device: it reads a Device from the arguments,
 * hands it to the view model, and renders the treatment, heat, battery and connection state that
 * the view model publishes. Starting and stopping always go through startTreatMentEvent. The
 * cleansing button flips it, the observer calls onStartClicked or onStopClicked, and the countdown
 * timer sets it back to false when it finishes. Mirror mode opens the front camera into cameraView
 * once the view model's permission check answers true, and it swaps the routine UI for the
 * preview. The disconnection pop-up cannot be cancelled and pops the back stack, while
 * onDestroyView tears down the remote control, monitor, treatment, camera and timer.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.startcleaning

import android.Manifest
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoapp.presentation.base.permissions.PermissionsResultStatus
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment
import com.dorrefen.foreoapp.presentation.devices.adapters.DeviceButtonsAdapter
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.luna.utils.LunaFamilySettingsData
import com.dorrefen.foreoapp.presentation.utils.DoElse
import com.dorrefen.foreoapp.presentation.utils.Else
import com.dorrefen.foreoapp.presentation.utils.NotDoElse
import com.dorrefen.foreoapp.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.zzhoujay.html.Html

import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front

import kotlinx.android.synthetic.main.luna_family_start_cleaning_fragment.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

import unnamed.PreferencesUtil

class LunaFamilyCleaningFragment : BaseFragment() {

    /**
     * Set 250 ms after the camera permission request, and true only if the fragment is resumed at
     * that moment. It is read on a permanent denial to decide whether to open the app settings
     * page.
     */
    var isGoSetPager: Boolean = false
    companion object {
        //Permission variable
        private const val CAMERA_PERMISSION_REQUEST = 211
    }

    private lateinit var device: Device
    private lateinit var viewModel: LunaFamilyStartCleaningViewModel
    private lateinit var deviceCleansingImages: List<Int>
    /**
     * Replaced by a fresh instance in showMessage and showDisconnectedMessage, so it holds the
     * most recent pop-up.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    private var deviceColor: Int = 0
    /**
     * Non-null only between onStartClicked and stopTimer, which cancels it and clears it.
     */
    private var timer: CountDownTimer? = null

    private var camera: Fotoapparat? = null


    override fun initLayoutResId(): Int = R.layout.luna_family_start_cleaning_fragment


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // The view model is created before the argument check, so onDestroyView can use it even
        // when no device arrived.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(LunaFamilyStartCleaningViewModel::class.java)
        (arguments?.getSerializable("device") as? Device)?.let {
            device = it
            // The view model gets the device before the observers are attached in setObservers.
            viewModel.initDevice(device)
            deviceCleansingImages = LunaFamilySettingsData.getCleansingImages(device)
            initUI()
            setListeners()
            setObservers()
            // Stores a flag keyed by the constant plus the device MAC, so the visit is recorded
            // per device.
            PreferencesUtil.saveValue(DeviceButtonsAdapter.PAGE_LUNA_START_CLEANSING_NO_FIRST + device.mac, true)
        } ?: kotlin.run {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        }
    }

    private fun initUI() {
        deviceColor = getProductColor(requireContext(), device.osProductId)
        circular_cleansing_view.setPhaseImages(
            device,
            LunaFamilySettingsData.getCleansingPlaceholderImage(device),
            deviceCleansingImages
        )
        // Only a Luna3Plus shows the temperature controls. The stored unit tag defaults to 0, and
        // setCleansingData also reads 0 as the Celsius-format choice.
        if (device.deviceType == DeviceType.Luna3Plus) {
            ll_temperature_content.visibility = View.VISIBLE
            temperature_view.setTempType(PreferencesUtil.getInt("temperature_unit_tag", 0))
        } else {
            ll_temperature_content.visibility = View.GONE
        }
        // The loader stays up until a render of treatment data other than NO_DATA or ERROR hides
        // it.
        showFullScreenLoading()
    }

    private fun setListeners() {
        toolbar.setClickListenersLeft {
            closeCamera()
            navigateBack()
        }

        mirror_button.setOnClickListener {
            // The button's current label is the mirror state. The start label asks the view model
            // for a permission check, whose answer arrives through checkPermissionsEvent, and any
            // other label closes the camera.
            if (mirror_button.text == getString(R.string.luna_devices_start_mirror)) {
                viewModel.checkPermissions(permissions)
            } else {
                closeCamera()
            }
        }

        cleansing_button.setSafeOnClickListener {
            // When the device is ready or getting ready, the event value is negated, and the
            // observer then starts or stops. If the value is still null, nothing is toggled.
            val readyOrGettingReady = viewModel.isReadyOrGettingReady()
            val elseAction: Else = if (readyOrGettingReady) {
                viewModel.startTreatMentEvent.value?.let { viewModel.startTreatMentEvent.value = !it }
                NotDoElse(readyOrGettingReady)
            } else {
                DoElse(readyOrGettingReady)
            }
            // The disconnected pop-up is handed to elseLet on the Else object built from the
            // readiness flag.
            elseAction.elseLet {
                showDisconnectedMessage(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
            }
        }

        // Slider changes go straight to the view model, and choosing a high setting shows a
        // warning pop-up.
        temperature_view.onProgressChanged = {
            viewModel.changeTemperature(it)
        }
        temperature_view.onHighSelected = {
            showMessage(getString(R.string.popup_warning), getString(R.string.luna3_plus_temperature_warning))
        }
    }

    /**
     * Sends the start command and then runs a one-second countdown over the dial's total duration,
     * driving the phase highlight and the labels.
     */
    private fun onStartClicked() {
        viewModel.startCleansingTreatment()
        // While mirror mode is on, the temperature view leaves mirror mode and the phase label is
        // made visible over the preview.
        if (mirror_button.text == getString(R.string.luna_devices_stop_mirror)) {
            temperature_view.stopMirrorMode()
            cleansing_phase.visibility = View.VISIBLE
        }
        val duration = circular_cleansing_view.getTotalDurationValue()
        timer = object : CountDownTimer(duration * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, truncated. For example, 64999 ms becomes 64.
                val countLong = millisUntilFinished.toInt() / 1000

                val area2Duration = circular_cleansing_view.getAreaDuration(2)
                val area3Duration = circular_cleansing_view.getAreaDuration(3)
                val area4Duration = circular_cleansing_view.getAreaDuration(4)

                // Phases are assigned from the end, and area 1's own duration is never read. With
                // areas 2, 3 and 4 at 20 s each, 65 s left gives phase 1 with 5 s (65-60), 45 s
                // gives phase 2 with 5 s, 25 s gives phase 3 with 5 s, and 15 s gives phase 4 with
                // 15 s.
                when {
                    countLong >= area2Duration + area3Duration + area4Duration -> {
                        circular_cleansing_view.selectPhaseCleansing(1)

                        val remainingTimeForPhase = countLong - area4Duration - area3Duration - area2Duration
                        circular_cleansing_view.updatePhaseTimeText(1, remainingTimeForPhase.toInt())
                        cleansing_phase.text =
                            getString(R.string.luna_devices_forehead) + " (" + remainingTimeForPhase + getString(R.string.seconds_unit_final) + ") "
                    }
                    countLong >= area3Duration + area4Duration -> {
                        circular_cleansing_view.selectPhaseCleansing(2)

                        val remainingTimeForPhase = countLong - area4Duration - area3Duration
                        circular_cleansing_view.updatePhaseTimeText(2, remainingTimeForPhase.toInt())
                        cleansing_phase.text =
                            getString(R.string.luna_devices_right_cheek) + " (" + remainingTimeForPhase + getString(R.string.seconds_unit_final) + ") "
                    }
                    countLong >= area4Duration -> {
                        circular_cleansing_view.selectPhaseCleansing(3)

                        val remainingTimeForPhase = countLong - area4Duration
                        circular_cleansing_view.updatePhaseTimeText(3, remainingTimeForPhase.toInt())
                        cleansing_phase.text =
                            getString(R.string.luna_devices_jaw_line) + " (" + remainingTimeForPhase + getString(R.string.seconds_unit_final) + ") "
                    }
                    else -> {
                        circular_cleansing_view.selectPhaseCleansing(4)
                        circular_cleansing_view.updatePhaseTimeText(4, countLong)
                        cleansing_phase.text =
                            getString(R.string.luna_devices_left_cheek) + " (" + countLong + getString(R.string.seconds_unit_final) + ") "
                    }
                }
                // The button shows the total seconds remaining, not the seconds left in the phase.
                cleansing_button.text = getString(R.string.stop) + " (" + countLong + getString(R.string.seconds_unit_final) + ") "

            }

            // Resets the dial and sets the event to false, so the observer runs onStopClicked and
            // sends the stop command.
            override fun onFinish() {
                circular_cleansing_view.selectPhaseCleansing(1)
                circular_cleansing_view.resetAllViewDefaultValue()
                viewModel.startTreatMentEvent.value = false

            }

        }
        timer?.start()

    }

    /**
     * Cancels the countdown before sending the stop command, then restores the start label and
     * hides the phase label. It runs for every false value of startTreatMentEvent.
     */
    private fun onStopClicked() {
        stopTimer()
        viewModel.stopLuna3CleansingTreatment()
        cleansing_button.text = getString(R.string.start_device)
        cleansing_phase.visibility = View.INVISIBLE
        circular_cleansing_view.selectPhaseCleansing(1)
        circular_cleansing_view.resetAllViewDefaultValue()
    }


    private fun setObservers() {

        // A true value opens the camera, false shows the explanation dialog, and null is ignored.
        viewModel.checkPermissionsEvent.observe(viewLifecycleOwner, {
            when (it) {
                true -> {
                    openCamera()
                }
                false -> {
                    showCameraPermissionDialog()
                }
                else -> {
                }
            }
        })
        viewModel.errorMessageEvent.observe(viewLifecycleOwner, {
            showMessage(getString(R.string.popup_error), it)
        })

        viewModel.connectionStateEvent.observe(viewLifecycleOwner, { connectionState ->
            render(connectionState)
        })

        // Both the heat and the plain treatment are rendered from each state, and each render
        // skips NO_DATA and ERROR on its own.
        viewModel.cleansingViewStateEvent.observe(viewLifecycleOwner, { state ->
            render(state.cleansingHeatTreatment)
            render(state.cleansingTreatment)
        })
        // The battery is rendered only when the state carries a non-null level.
        viewModel.batteryViewState.observe(viewLifecycleOwner, {
            it.batteryLevel?.let { batLevel ->
                render(batLevel)
            }
        })
        // This is the one place where the start/stop toggle becomes an action. Both the button and
        // the timer's onFinish route through it.
        viewModel.startTreatMentEvent.observe(viewLifecycleOwner, { startTreatment ->
            when {
                startTreatment -> onStartClicked()
                else -> onStopClicked()
            }
        })

    }

    /**
     * NO_DATA and ERROR leave the loader and the button as they are. Any other value fills the
     * dial and the temperature, enables the button and hides the loader.
     */
    private fun render(cleansingHeatTreatment: CleansingHeatTreatment) {
        when (cleansingHeatTreatment) {
            CleansingHeatTreatment.NO_DATA, CleansingHeatTreatment.ERROR -> return
            else -> {
                setCleansingData(cleansingHeatTreatment)
                cleansing_button.isEnabled = true
                hideFullScreenLoading()
            }
        }

    }

    /**
     * Same gating as the heat variant, but only the dial is filled.
     */
    private fun render(cleansingTreatment: CleansingTreatment) {
        when (cleansingTreatment) {
            CleansingTreatment.NO_DATA, CleansingTreatment.ERROR -> return
            else -> {
                setCleansingData(cleansingTreatment)
                cleansing_button.isEnabled = true
                hideFullScreenLoading()
            }
        }

    }

    /**
     * Unknown shows the not-available state, and every other level is cast to BatteryLevel.Value.
     * The level is also copied into the shared AllDevicesFragment.BATTERY_LEVEL.
     */
    private fun render(batteryLevel: BatteryLevel) {
        when (batteryLevel) {
            BatteryLevel.Unknown -> toolbar.batteryView?.setNotAvailableState()
            else -> {
                toolbar.batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
                AllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
            }
        }
    }

    /**
     * Only Disconnected reacts, with the non-cancelable pop-up that leaves the screen on OK.
     */
    private fun render(conectionState: ConnectionViewState) {
        when (conectionState.connectionState) {
            is ConnectionState.Disconnected -> showDisconnectedMessage(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
            else -> {}
        }
    }

    /**
     * Any earlier camera is stopped before a new front-lens one is built into cameraView.
     * Exceptions are swallowed, so if the build or start throws, hideRoutines is skipped and the
     * routine UI stays visible.
     */
    private fun openCamera() {
        try {
            camera?.stop()
            camera = Fotoapparat
                .with(requireContext())
                .into(cameraView)
                .lensPosition(front())
                .build()
            camera?.start()
            hideRoutines()
        } catch (e: Exception) {
        }

    }

    /**
     * With a null camera, only the routine UI is restored. It is called from the toolbar, back
     * press and onDestroyView.
     */
    private fun closeCamera() {
        camera?.stop()
        showRoutines()
    }

    private fun hideRoutines() {
        cameraView.visibility = View.VISIBLE
        // The phase label is shown only when the button no longer has the start label, which
        // happens once a countdown has set it.
        if (cleansing_button.text != getString(R.string.start_device))
            cleansing_phase.visibility = View.VISIBLE
        mainScroll.visibility = View.INVISIBLE
        mirror_button.text = getString(R.string.luna_devices_stop_mirror)
        mirror_button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        temperature_view.startMirrorMode()
        // The button's tint and text colours swap to white on slate for the camera background, and
        // showRoutines reverses this.
        ViewCompat.setBackgroundTintList(
            cleansing_button,
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        )
        cleansing_button.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
    }

    private fun showRoutines() {
        cameraView.visibility = View.INVISIBLE

        // Hidden even if a countdown is running, until the next switch into mirror mode or the
        // next start.
        cleansing_phase.visibility = View.INVISIBLE

        mainScroll.visibility = View.VISIBLE
        mirror_button.text = getString(R.string.luna_devices_start_mirror)
        mirror_button.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
        temperature_view.stopMirrorMode()
        ViewCompat.setBackgroundTintList(
            cleansing_button,
            ContextCompat.getColorStateList(requireContext(), R.color.slate)
        )
        cleansing_button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }


    /**
     * Fills the dial with the four segments. The temperature badge turns grey with "off" when the
     * heat switch is off, and otherwise turns cyan with the heat in Celsius (tag 0) or converted
     * to Fahrenheit.
     */
    private fun setCleansingData(cleansingHeatTreatment: CleansingHeatTreatment) {
        circular_cleansing_view.setAreaValues(
            cleansingHeatTreatment.segment1Intensity,
            cleansingHeatTreatment.segment1Duration,
            cleansingHeatTreatment.segment2Intensity,
            cleansingHeatTreatment.segment2Duration,
            cleansingHeatTreatment.segment3Intensity,
            cleansingHeatTreatment.segment3Duration,
            cleansingHeatTreatment.segment4Intensity,
            cleansingHeatTreatment.segment4Duration
        )
        temperature_view.setValue(cleansingHeatTreatment.heat, cleansingHeatTreatment.heatSwitchState)

        if (!cleansingHeatTreatment.heatSwitchState) {
            tv_temperature.background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.temperatureDarkGrey),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
            tv_temperature.setText(resources.getString(R.string.off))
        } else {
            tv_temperature.background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.lightCyan),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
            if (PreferencesUtil.getInt("temperature_unit_tag", 0) == 0) {
                tv_temperature.text =
                    String.format(resources.getString(R.string.number_temp), cleansingHeatTreatment.heat)
            } else {
                tv_temperature.text =
                    String.format(
                        resources.getString(R.string.number_temp_f),
                        getFahrenheitProgress(cleansingHeatTreatment.heat)
                    )
            }
        }
    }

    /**
     * Rounds the Fahrenheit conversion. For example, 38 gives 38*9/5+32 = 100.4, which becomes
     * 100, and 40 gives exactly 104.
     */
    fun getFahrenheitProgress(cProgress: Int): Int {
        return (cProgress * 9.0F / 5.0F + 32).roundToInt()
    }

    /**
     * Plain treatments carry no heat, so only the dial is updated.
     */
    private fun setCleansingData(cleansingTreatment: CleansingTreatment) {
        circular_cleansing_view.setAreaValues(
            cleansingTreatment.segment1Intensity,
            cleansingTreatment.segment1Duration,
            cleansingTreatment.segment2Intensity,
            cleansingTreatment.segment2Duration,
            cleansingTreatment.segment3Intensity,
            cleansingTreatment.segment3Duration,
            cleansingTreatment.segment4Intensity,
            cleansingTreatment.segment4Duration
        )
    }


    /**
     * Only the "ok" tag is handled, and it dismisses the dialog.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title = title, message = message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Not cancelable, so the user must press OK, which dismisses the dialog and pops the back
     * stack.
     */
    internal fun showDisconnectedMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title = title, message = message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        popUpFragment.setCancelable(false)
    }

    /**
     * Tags other than "ok" leave the dialog open.
     */
    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    private fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                navigateBack()
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }


    /**
     * The camera is closed before popping, so the preview does not keep running.
     */
    override fun onBackPressed() {
        closeCamera()
        navigateBack()
    }

    override fun onDestroyView() {
        // The remote-control close and the treatment stop need the device, so they are skipped
        // when the argument was missing. Unregistering the monitor does not depend on the device.
        if (::device.isInitialized && device.isLunaSmart2()) {
            viewModel.lunaSmart2closeRemoteControl()
        }
        viewModel.unregisterMonitor()
        if (::device.isInitialized) viewModel.stopLuna3CleansingTreatment()
        hideFullScreenLoading()
        closeCamera()
        // Cancelling here keeps onTick from touching views after they are destroyed.
        stopTimer()
        super.onDestroyView()
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }


    /**
     * Initialized at construction, so it is ready before any click listener uses it.
     */
    private val permissions = listOf<String>(Manifest.permission.CAMERA)

    /**
     * Explains why the camera is needed. The message is parsed as HTML, only an OK button is
     * offered and the dialog cannot be dismissed by cancel.
     */
    private fun showCameraPermissionDialog() {
        val showCameraPermissionPopup = PopUpFragment.newInstance(::cameraPermissionDialogButtonClick)
        showCameraPermissionPopup.title = getString(R.string.permission_enable_camera_title)
        showCameraPermissionPopup.message = formatContent(getString(R.string.permission_camera_cleansing))
        showCameraPermissionPopup.line = true
        showCameraPermissionPopup.addButton1(getString(R.string.popup_ok), "ok")
        showCameraPermissionPopup.setCancelable(false)
        showCameraPermissionPopup.show(childFragmentManager, "PopUpFragment")
    }

    private fun formatContent(msg: String): CharSequence = Html.fromHtml(msg, 0)

    /**
     * On "ok", the permission is requested and, 250 ms later, isGoSetPager records whether the
     * fragment is still resumed. The dialog is dismissed for any tag.
     */
    private fun cameraPermissionDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                requestPermissions(permissions.toTypedArray(), CAMERA_PERMISSION_REQUEST)
                lifecycleScope.launch {
                    delay(250)
                    isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
                }
            }
        }
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Granted opens the camera, and a temporary denial does nothing. A permanent denial waits
     * until the fragment is resumed, pauses 500 ms, and opens the settings page only if
     * isGoSetPager is true.
     */
    override fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST -> {
                when (permissionsResult.permissionsResultStatus) {
                    is PermissionsResultStatus.Granted -> openCamera()
                    is PermissionsResultStatus.DeniedTemporarily -> {
                    }
                    is PermissionsResultStatus.DeniedPermanently -> {
                        lifecycleScope.launchWhenResumed {
                            delay(500)
                            if (isGoSetPager) {
                                goToApplicationSettings()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens this app's details page in system settings in a new task, and any failure to start it
     * is ignored.
     */
    private fun goToApplicationSettings() {
        try {
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity?.packageName, null))
            intent.run {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        } catch (e: Exception) {
        }
    }

}
