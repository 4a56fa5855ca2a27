/*
 * Runs one massage routine on a connected Luna or Bear device, with an optional front-camera
 * mirror view. onViewCreated reads the device and routine JSON from the arguments, then builds the
 * screen, wires the pickers and subscribes to the view model. The view model's isStartMotor
 * LiveData is the central switch: the start button flips it, its observer sends the start or stop
 * commands, and picker changes are resent only while it is true. The shared popUpFragment lets
 * showMessage, showWarningMessage and showDialogDisconnect show nothing while one is already on
 * screen. onPause, onBackPressed and onDestroyView all set isStartMotor to false so the device
 * stops when the screen goes away.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.lunaseriesmassage

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.bear.BearMassageBean
import com.dorrefen.common.model.luna3.Luan3menMessageBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.utils.readProductPropertyFromLocal
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoapp.presentation.base.permissions.PermissionsResultStatus
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment
import com.dorrefen.foreoapp.presentation.devices.adapters.DeviceButtonsAdapter
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.zzhoujay.html.Html
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import kotlinx.android.synthetic.main.luna3men_message_fragment.view.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PreferencesUtil

class LunaSeriesMassagesFragment : BaseAuthFragment() {
    private lateinit var viewModel: LunaSeriesMassagesViewModel
    private lateinit var device: Device
    private var massageLunaBean: Luan3menMessageBean? = null
    private var massageBearBean: BearMassageBean? = null
    /**
     * Starts with the generic error handler; each shared-dialog method replaces it with a fresh
     * instance bound to its own button handler.
     */
    private var popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
    private var camera: Fotoapparat? = null
    /**
     * True only between onPause stopping a visible camera and the next onResume starting it again.
     */
    private var cameraPaused = false
    private val permissions = listOf(Manifest.permission.CAMERA)
    /**
     * Set 250 ms after a camera permission request to whether the fragment was still resumed, then
     * read when the result is a permanent denial to decide whether to open app settings.
     */
    var isGoSetPager = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // Scoped to this fragment, so the motor state and Bear levels live as long as this
        // screen's back stack entry.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LunaSeriesMassagesViewModel::class.java)
        (arguments?.getSerializable("device") as? Device)?.let { device ->
            arguments?.getSerializable("actionData")?.let { actionData ->
                this.device = device
                // The view model gets the device before any listener or observer can ask it for
                // connection state.
                viewModel.initDevice(this.device)
                // The routine JSON is parsed into the bean that matches the device family; any
                // other type leaves both beans null, so only the device image is set and every
                // picker and start handler falls through its else branch.
                when (this.device.deviceType) {
                    DeviceType.Luna3, DeviceType.Luna3Men, DeviceType.Luna3Plus -> {
                        this.massageLunaBean = GsonUtil.jsonToBean(
                            actionData.toString(),
                            Luan3menMessageBean::class.java
                        )
                    }
                    DeviceType.Bear, DeviceType.BearMini -> {
                        this.massageBearBean = GsonUtil.jsonToBean(
                            actionData.toString(),
                            BearMassageBean::class.java
                        )
                    }
                    else -> {}
                }
                // setObservers comes last so that any value an observer receives finds the device
                // set and the pickers already filled with their value lists.
                initUI()
                setListeners()
                setObservers()
                // Stores a per-device flag whose key is the adapter constant followed by the
                // device MAC.
                PreferencesUtil.saveValue(
                    DeviceButtonsAdapter.PAGE_LUNA_START_MASSAGE_NO_FIRST + this.device.mac,
                    true
                )
                getFirstWarning()
            } ?: showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        } ?: showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
    }

    override fun initLayoutResId(): Int {
        return R.layout.luna3men_message_fragment
    }

    /**
     * Shows the temperature warning only the first time a Luna3Plus opens this screen; the key has
     * no MAC in it, so it is once across all Luna3Plus devices, and it is saved before the dialog
     * so dismissing it does not bring it back.
     */
    private fun getFirstWarning() {
        if (device.deviceType == DeviceType.Luna3Plus) {
            if (!PreferencesUtil.getBoolean("luna3plus_ems")) {
                PreferencesUtil.saveValue("luna3plus_ems", true)
                showWarningMessage(
                    getString(R.string.popup_warning),
                    getString(R.string.luna3_plus_temperature_warning)
                )
            }
        }
    }

    /**
     * Uses the locally stored product background image when one is found for the product id,
     * otherwise the device's own photo.
     */
    private fun initUI() {
        context?.readProductPropertyFromLocal(device.osProductId)?.let { ppc ->
            Glide.with(requireView().img_device.context)
                .load(ppc.productBackgroundImage)
                .into(requireView().img_device)
        } ?: Glide.with(requireView().img_device.context)
            .load(device.photo)
            .into(requireView().img_device)
        massageLunaBean?.let { massageLunaBean ->
            try {
                // The bean's description is a string resource name resolved at runtime; an unknown
                // name gives id 0, getString then throws, and the catch leaves the layout's text
                // in place.
                val resourceId = resources.getIdentifier(
                    massageLunaBean.description,
                    "string",
                    context?.packageName
                )
                val description = resources.getString(resourceId)
                requireView().massage_description.text = description
            } catch (e: Exception) {
            }
            // Only ems == 1 shows the EMS controls; any other value, including 0, hides them.
            if (massageLunaBean.ems == 1) {
                requireView().view_group_ems.visibility = VISIBLE
            } else {
                requireView().view_group_ems.visibility = GONE
            }
            requireView().view_group_motor_state.setVisible(false)
            // Luna motor levels run 1 to 16 and EMS levels 0 to 15; these lists are what
            // currentValue is read from later.
            requireView().motor_view.valueList = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16)
            requireView().motor_view.setDefaultValue(8)
            requireView().ems_view.valueList = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15)
            requireView().ems_view.setDefaultValue(1)
        }
        // Bear branch; the lambda parameter keeps the name massageLunaBean but holds the
        // BearMassageBean.
        massageBearBean?.let { massageLunaBean ->
            try {
                val resourceId =
                    resources.getIdentifier(
                        massageLunaBean.description,
                        "string",
                        context?.packageName
                    )
                val description = resources.getString(resourceId)
                requireView().massage_description.text = description
            } catch (e: Exception) {
            }
            // Bear devices have no motor level picker, only an on/off motor choice.
            requireView().view_group_motor_level.visibility = GONE
            requireView().view_group_motor_state.visibility = VISIBLE
            if (device.deviceType == DeviceType.Bear) {
                // Bear offers 10 EMS positions and BearMini 6; each position indexes the routine's
                // emslevel list in the EMS listener.
                requireView().ems_view.valueList = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
            } else if (device.deviceType == DeviceType.BearMini) {
                requireView().ems_view.valueList = listOf(1, 2, 3, 4, 5, 6)
            }
            requireView().ems_view.setDefaultValue(1)
            val color = resources.getColor(R.color.lightCyan, null)
            requireView().view_motor_on.setSelectedColor(color)
            requireView().view_motor_off.setSelectedColor(color)
            requireView().view_group_motor_select.check(R.id.view_motor_on)
            // Seeds the view model with the first EMS entry and motor on, so a start before any
            // picker change sends level 1's value with the motor running.
            viewModel.emsBearData = massageLunaBean.emslevel[0]
            viewModel.motorBearState = true
        }
    }

    private fun setListeners() {
        requireView().toolbar.titleText.isAllCaps = true
        // The motor stop for this path comes from onDestroyView once the view is torn down.
        requireView().toolbar.setClickListenersLeft {
            closeCamera()
            navigateBack()
        }
        // The lambda argument is ignored; the current picker values are read instead. While
        // stopped or disconnected nothing is sent, and the value is picked up by the isStartMotor
        // observer on the next start.
        requireView().motor_view.listener = { speed ->
            when (device.deviceType) {
                DeviceType.Luna3 -> {
                    // Luna3 and Luna3Men take only the motor level, as a byte.
                    val motor = requireView().motor_view.currentValue.toByte()
                    if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                        viewModel.getMotorSpeed(device, motor)
                        requireView().start_button.text = getString(R.string.stop)
                    }
                }
                DeviceType.Luna3Men -> {
                    val motor = requireView().motor_view.currentValue.toByte()
                    if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                        viewModel.getMotorSpeed(device, motor)
                        requireView().start_button.text = getString(R.string.stop)
                    }
                }
                DeviceType.Luna3Plus -> {
                    // Luna3Plus sends EMS and motor together as ints, so either picker changing
                    // resends both.
                    val motor = requireView().motor_view.currentValue
                    val ems = requireView().ems_view.currentValue
                    if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                        viewModel.getMotorSpeed(device, ems, motor)
                        requireView().start_button.text = getString(R.string.stop)
                    }
                }
                else -> {}
            }
        }
        // For Luna devices this behaves like the motor listener; for Bear devices the argument is
        // a 1-based position into the routine's emslevel list.
        requireView().ems_view.listener = { speed ->
            when (device.deviceType) {
                DeviceType.Luna3 -> {
                    val motor = requireView().motor_view.currentValue.toByte()
                    if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                        viewModel.getMotorSpeed(device, motor)
                        requireView().start_button.text = getString(R.string.stop)
                    }
                }
                DeviceType.Luna3Men -> {
                    val motor = requireView().motor_view.currentValue.toByte()
                    if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                        viewModel.getMotorSpeed(device, motor)
                        requireView().start_button.text = getString(R.string.stop)
                    }
                }
                DeviceType.Luna3Plus -> {
                    val motor = requireView().motor_view.currentValue
                    val ems = requireView().ems_view.currentValue
                    if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                        viewModel.getMotorSpeed(device, ems, motor)
                        requireView().start_button.text = getString(R.string.stop)
                    }
                }
                DeviceType.Bear -> {
                    // Position 3, for example, sends emslevel[2]; with no Bear bean the level is
                    // 0. The value is stored even while stopped so the next start uses it.
                    val ems = massageBearBean?.emslevel?.get(speed - 1) ?: 0
                    viewModel.emsBearData = ems
                    if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                        viewModel.setBearMotorAndEms()
                    }
                }
                DeviceType.BearMini -> {
                    val ems = massageBearBean?.emslevel?.get(speed - 1) ?: 0
                    viewModel.emsBearData = ems
                    if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                        viewModel.setBearMotorAndEms()
                    }
                }
                else -> {}
            }
        }
        requireView().mirror_button.setOnClickListener {
            // The label decides the action: showRoutines and hideRoutines keep it at the start
            // label exactly while the camera view is hidden.
            if (requireView().mirror_button.text == getString(R.string.luna_devices_start_mirror)) {
                // The answer arrives through checkPermissionsEvent, observed in setObservers.
                viewModel.checkPermissions(permissions)
            } else {
                closeCamera()
            }
        }
        requireView().start_button.setOnClickListener { onStartClicked() }

        // Off or any unknown id turns the Bear motor off; the new state is sent right away only
        // while the routine is running.
        requireView().view_group_motor_select.setOnCheckedChangeListener { radioGroup, id ->
            when (id) {
                R.id.view_motor_off -> {
                    viewModel.motorBearState = false
                }
                R.id.view_motor_on -> {
                    viewModel.motorBearState = true
                }
                else -> {
                    viewModel.motorBearState = false
                }
            }
            if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                viewModel.setBearMotorAndEms()
            }
        }
    }

    /**
     * Stops the camera if one was built and restores the routine layout; the camera object is kept
     * and replaced by the next openCamera.
     */
    private fun closeCamera() {
        camera?.stop()
        showRoutines()
    }

    private fun setObservers() {
        // Errors are only logged, tagged with the popup error title.
        viewModel.errorMessageEvent.observe(viewLifecycleOwner, Observer { eventContentMessage ->
            eventContentMessage?.let { message ->
                Log.d(getString(R.string.popup_error), message)
            }
        })
        viewModel.connectionViewState.observe(viewLifecycleOwner, Observer { render(it) })
        // Emissions without a battery level are skipped, leaving the toolbar as it was.
        viewModel.batteryViewState.observe(viewLifecycleOwner, Observer {
            it.batteryLevel?.let { batteryLevel ->
                render(batteryLevel)
            }
        })
        // Granted opens the camera at once; otherwise an explanation dialog is shown first, which
        // then starts the system request.
        viewModel.checkPermissionsEvent.observe(viewLifecycleOwner, Observer { isPermissionsGranted ->
            when (isPermissionsGranted) {
                true -> {
                    openCamera()
                }
                false -> {
                    showCameraPermissionDialog()
                }
            }
        })
        // The only place start and stop commands follow a toggle. Each stop path differs: Luna3
        // and Luna3Men send speed 0, Luna3Plus calls stopMotorControl, and Bear devices call
        // stopBearMotorAndEms. LiveData re-delivers every assignment, so setting false again
        // repeats the stop while the view is started.
        viewModel.isStartMotor.observe(viewLifecycleOwner, Observer {
            when (device.deviceType) {
                DeviceType.Luna3 -> {
                    if (it) {
                        val motor = requireView().motor_view.currentValue.toByte()
                        viewModel.getMotorSpeed(device, motor)
                        requireView().start_button.text = getString(R.string.stop)
                    } else {
                        // Speed 0 is what turns the Luna3 and Luna3Men motor off.
                        viewModel.getMotorSpeed(device, 0.toByte())
                        requireView().start_button.text = getString(R.string.start_device)
                    }
                }
                DeviceType.Luna3Men -> {
                    if (it) {
                        val motor = requireView().motor_view.currentValue.toByte()
                        viewModel.getMotorSpeed(device, motor)
                        requireView().start_button.text = getString(R.string.stop)
                    } else {
                        viewModel.getMotorSpeed(device, 0.toByte())
                        requireView().start_button.text = getString(R.string.start_device)
                    }
                }
                DeviceType.Luna3Plus -> {
                    if (it) {
                        val motor = requireView().motor_view.currentValue
                        val ems = requireView().ems_view.currentValue
                        viewModel.getMotorSpeed(device, ems, motor)
                        requireView().start_button.text = getString(R.string.stop)
                    } else {
                        viewModel.stopMotorControl(device)
                        requireView().start_button.text = getString(R.string.start_device)
                    }
                }
                DeviceType.Bear -> {
                    if (it) {
                        requireView().start_button.text = getString(R.string.stop)
                        viewModel.setBearMotorAndEms()
                    } else {
                        requireView().start_button.text = getString(R.string.start_device)
                        viewModel.stopBearMotorAndEms()
                    }
                }
                DeviceType.BearMini -> {
                    if (it) {
                        requireView().start_button.text = getString(R.string.stop)
                        viewModel.setBearMotorAndEms()
                    } else {
                        requireView().start_button.text = getString(R.string.start_device)
                        viewModel.stopBearMotorAndEms()
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Stops any earlier camera first so two instances never hold the front lens, builds a new one
     * into cameraView, starts it and switches to the mirror layout.
     */
    private fun openCamera() {
        try {
            camera?.stop()
            camera = Fotoapparat
                .with(requireContext())
                .into(requireView().cameraView)
                .lensPosition(front())
                .build()
                .apply { start() }
            hideRoutines()
        } catch (e: Exception) {
            Log.e(getString(R.string.popup_error), "Camera could not be opened", e)
            camera = null
            showRoutines()
            showWarningMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        }
    }

    /**
     * INVISIBLE keeps the scroll view's space in the layout while the preview covers it; labels
     * turn white and the start button is inverted to stand out over the camera image.
     */
    private fun hideRoutines() {
        requireView().cameraView.visibility = VISIBLE
        requireView().mainScroll.visibility = INVISIBLE
        requireView().mirror_button.text = getString(R.string.luna_devices_stop_mirror)
        requireView().mirror_button.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        requireView().view_text_t_sonic.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        requireView().view_text_motor.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        requireView().view_text_ems.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        ViewCompat.setBackgroundTintList(
            requireView().start_button,
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        )
        requireView().start_button.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.slate
            )
        )
    }

    /**
     * Exact inverse of hideRoutines, restoring the slate-on-white routine colours.
     */
    private fun showRoutines() {
        requireView().cameraView.visibility = INVISIBLE
        requireView().mainScroll.visibility = VISIBLE
        requireView().mirror_button.text = getString(R.string.luna_devices_start_mirror)
        requireView().mirror_button.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.slate
            )
        )
        requireView().view_text_t_sonic.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.slate
            )
        )
        requireView().view_text_motor.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.slate
            )
        )
        requireView().view_text_ems.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.slate
            )
        )
        ViewCompat.setBackgroundTintList(
            requireView().start_button,
            ContextCompat.getColorStateList(requireContext(), R.color.slate)
        )
        requireView().start_button.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
    }

    /**
     * Unknown shows the not-available state; any other level is treated as BatteryLevel.Value and
     * also copied into the static AllDevicesFragment.BATTERY_LEVEL.
     */
    private fun render(batteryLevel: BatteryLevel) {
        if (batteryLevel == BatteryLevel.Unknown) {
            requireView().toolbar.batteryView?.setNotAvailableState()
        } else {
            requireView().toolbar.batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
            AllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    /**
     * Flips isStartMotor only while connected or connecting; a null value is left as it is.
     * Otherwise the connection-lost dialog is shown.
     */
    private fun onStartClicked() {
        if (viewModel.isReadyOrGettingReady()) {
            viewModel.isStartMotor.value?.let {
                viewModel.isStartMotor.value = !it
            }
        } else {
            disconnectDeviceDialog()
        }
    }

    /**
     * A ready device triggers a battery read; a disconnect shows the error dialog; other states
     * change nothing here.
     */
    private fun render(connectionViewState: ConnectionViewState) {
        when (val connectionState = connectionViewState.connectionState) {
            is ConnectionState.DeviceReady -> {
                viewModel.readBatteryLevel()
            }
            is ConnectionState.Disconnected -> {
                showDialogDisconnect()
            }
            else -> {}
        }
    }

    /**
     * Rebinds the shared dialog to a handler whose ok only pops the back stack, without calling
     * onBackPressed.
     */
    private fun showDialogDisconnect() {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(this::showDialogDisconnectButtonClick)
            popUpFragment.dialogBasic(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    private fun showDialogDisconnectButtonClick(fragment: DialogFragment, button: String) {
        // Buttons are identified by their key string; only "ok" acts.
        if (button.compareTo("ok") == 0) {
            popUpFragment.dismissAllowingStateLoss()
            fragment.dismissAllowingStateLoss()
            navigateBack()
        }
    }

    /**
     * Used when the arguments lack the device or routine; it cannot be cancelled, so ok is the
     * only way out.
     */
    private fun showMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    private fun onDialogButtonClick(fragment: DialogFragment, button: String) {
        if (button.compareTo("ok") == 0) {
            popUpFragment.dismissAllowingStateLoss()
            fragment.dismissAllowingStateLoss()
            // onBackPressed stops the motor before leaving.
            onBackPressed()
        }
    }

    /**
     * Same shared dialog, but its ok only dismisses and the user stays on the screen.
     */
    private fun showWarningMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(this::onWarningDialogButtonClick)
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    private fun onWarningDialogButtonClick(fragment: DialogFragment, button: String) {
        if (button.compareTo("ok") == 0) {
            popUpFragment.dismissAllowingStateLoss()
            fragment.dismissAllowingStateLoss()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Stopping first makes the stop command go out while the view observer is still active.
     */
    override fun onBackPressed() {
        stopDeviceMotor()
        navigateBack()
    }

    /**
     * The motor is always stopped; the camera is stopped only if the preview is showing, and the
     * flag lets onResume restart it.
     */
    override fun onPause() {
        super.onPause()
        stopDeviceMotor()
        if (requireView().cameraView.visibility == VISIBLE) {
            camera?.stop()
            cameraPaused = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a camera stopped by onPause is started again, so a camera just opened is not
        // started twice.
        if (cameraPaused) {
            cameraPaused = false
            camera?.start()
        }
    }

    private fun stopDeviceMotor() {
        viewModel.isStartMotor.value = false
    }

    /**
     * Battery notifications, camera, motor and any shared dialog are all shut before
     * super.onDestroyView; closeCamera also resets the views through showRoutines.
     */
    override fun onDestroyView() {
        viewModel.stopBatteryLevelNotifications()
        closeCamera()
        stopDeviceMotor()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }

    /**
     * Builds its own dialog instead of using popUpFragment, so it does not block or replace the
     * shared one.
     */
    private fun disconnectDeviceDialog() {
        val dialogFragment = PopUpFragment.newInstance(this::disconnectButtonClick).apply {
            title = this@LunaSeriesMassagesFragment.resources.getString(R.string.warning_no_internet)
            line = true
            message = this@LunaSeriesMassagesFragment.resources.getString(R.string.connection_lost)
            addButton1(
                this@LunaSeriesMassagesFragment.resources.getString(R.string.device_registration_bluetooth_permission_button),
                "ok"
            )
            isCancelable = false
        }
        dialogFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun disconnectButtonClick(fragment: DialogFragment, button: String) {
        if (button.compareTo("ok") == 0) {
            fragment.dismissAllowingStateLoss()
            // Pops back to the devices list, keeping that list on the stack because inclusive is
            // false.
            findNavController().popBackStack(R.id.allDevicesFragment, false)
        }
    }

    /**
     * A separate non-cancellable dialog explaining the camera use; its message is HTML-formatted.
     */
    private fun showCameraPermissionDialog() {
        val dialogFragment =
            PopUpFragment.newInstance(this::cameraPermissionDialogButtonClick).apply {
                title = this@LunaSeriesMassagesFragment.getString(R.string.permission_enable_camera_title)
                message = formatContent(this@LunaSeriesMassagesFragment.getString(R.string.permission_camera_cleansing))
                line = true
                addButton1(this@LunaSeriesMassagesFragment.getString(R.string.popup_ok), "ok")
                isCancelable = false
            }
        dialogFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun formatContent(content: String): CharSequence {
        return Html.fromHtml(content, 0)
    }

    /**
     * Ok starts the system request, then after 250 ms records whether the fragment stayed resumed;
     * any button closes the dialog.
     */
    private fun cameraPermissionDialogButtonClick(fragment: DialogFragment, button: String) {
        if (button.compareTo("ok") == 0) {
            requestPermissions(permissions.toTypedArray(), CAMERA_PERMISSION_REQUEST)
            lifecycleScope.launch {
                delay(250L)
                // Still resumed means no system permission dialog was shown
                isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
            }
        }
        fragment.dismissAllowingStateLoss()
    }

    /**
     * With "don't ask again" set, no system dialog appears, the fragment stays resumed,
     * isGoSetPager becomes true and a DeniedPermanently result opens settings 500 ms after
     * resuming. If the user denied in a real system dialog, the fragment was paused at 250 ms, so
     * settings stay closed. A temporary denial does nothing.
     */
    override fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST -> {
                when (permissionsResult.permissionsResultStatus) {
                    is PermissionsResultStatus.Granted -> {
                        openCamera()
                    }
                    is PermissionsResultStatus.DeniedTemporarily -> {
                    }
                    is PermissionsResultStatus.DeniedPermanently -> {
                        lifecycleScope.launchWhenResumed {
                            delay(500L)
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
     * Opens this app's details page in a new task; if no activity handles it, the exception is
     * swallowed and the user stays here.
     */
    private fun goToApplicationSettings() {
        try {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity?.packageName, null)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (ex: Exception) {
        }
    }

    companion object {
        /**
         * Request code that onPermissionsResult matches to recognise the camera request.
         */
        private const val CAMERA_PERMISSION_REQUEST = 211
    }
}
