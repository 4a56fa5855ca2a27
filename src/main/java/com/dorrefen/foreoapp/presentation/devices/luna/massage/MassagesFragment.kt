/*
 * Runs a massage routine on a connected device. It reads the device and the routine JSON from the
 * arguments, sets up the level pickers for each device family and turns user input into
 * MassagesViewModel commands. The isStartMotor LiveData is the central switch: the start button
 * flips it, its observer turns each new value into a start or stop command, and the level
 * listeners push changes only while it is true and the device is ready. A front-camera mirror can
 * cover the controls once camera permission is granted, and it is paused and resumed with the
 * lifecycle. onViewCreated must set device and the routine bean before initUI, setListeners and
 * setObservers run, because all three read them.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.massage

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.bear.BearMassageBean
import com.dorrefen.common.model.luna3.Luan3menMessageBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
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
import kotlinx.android.synthetic.main.message_fragment.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PreferencesUtil

class MassagesFragment: BaseAuthFragment() {

    /**
     * Shared dialog slot. showMessage, showWarningMessage and showDialogDisconnect replace it with
     * a new instance bound to their own click handler, but only when the current one is not added,
     * so only one of these dialogs is on screen through this field at a time.
     */
    private var popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
    private lateinit var viewModel: MassagesViewModel
    /**
     * Assigned in onViewCreated after the arguments are parsed. It is read later by the listeners,
     * observers, getFirstWarning and fbLog.
     */
    private lateinit var device: Device
    /**
     * Written by the delayed check after the camera permission request and read when the result is
     * a permanent denial, to decide whether to open the app settings.
     */
    var isGoSetPager = false
    private val permissions = listOf(
        Manifest.permission.CAMERA
    )

    private var camera: Fotoapparat? = null
    /**
     * True only while a mirror camera stopped by onPause is waiting to be restarted in onResume.
     */
    private var cameraPaused = false

    /**
     * At most one of these two beans is set, depending on the device type. Which one is non-null
     * picks the initUI branch and decides whether onDestroyView closes remote control.
     */
    private var massageBearBean: BearMassageBean? = null
    private var massageLunaBean: Luan3menMessageBean? = null

    private val args by navArgs<MassagesFragmentArgs>()
    /**
     * Nullable argument read lazily. fbLog logs nothing when it is absent.
     */
    val functionName by lazy { args.functionName }

    override fun initLayoutResId(): Int {
        return R.layout.message_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleBackPressedEnable = true

        viewModel = ViewModelProvider(this, viewModelFactory)[MassagesViewModel::class.java]

        // The device and routine come from raw argument keys. If either is missing or the wrong
        // type, an error dialog is shown whose OK leaves the screen, and the early return skips
        // all view setup.
        val dev = arguments?.getSerializable("device") as? Device ?: run {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            return
        }

        val actionData = arguments?.getSerializable("actionData") ?: run {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            return
        }

        device = dev

        viewModel.initDevice(dev)

        if (dev.isLuna3plus()) {
            viewModel.setRemoteControl(true)
        }

        // actionData.toString() is parsed as JSON, so the argument's string form must be the
        // routine JSON. Device types not listed leave both beans null, so initUI only loads the
        // image.
        when (dev.deviceType) {
            DeviceType.Luna3, DeviceType.Luna3Men, DeviceType.Luna3Plus -> {
                massageLunaBean = GsonUtil.jsonToBean(actionData.toString(), Luan3menMessageBean::class.java)
            }

            DeviceType.Bear, DeviceType.BearMini -> {
                massageBearBean = GsonUtil.jsonToBean(actionData.toString(), BearMassageBean::class.java)
            }

            else -> {}
        }

        initUI()
        setListeners()
        setObservers()

        // Stored under a key that includes the MAC address, so the flag is kept per device.
        PreferencesUtil.saveValue(DeviceButtonsAdapter.PAGE_LUNA_START_MASSAGE_NO_FIRST + dev.mac, true)
        getFirstWarning()
    }

    /**
     * The preference key has no device part, so the Luna3Plus temperature warning appears once in
     * total, not once per device. The flag is saved before the dialog is shown.
     */
    private fun getFirstWarning() {
        if (device.deviceType == DeviceType.Luna3Plus
            && !PreferencesUtil.getBoolean("luna3plus_ems")
        ) {
            PreferencesUtil.saveValue("luna3plus_ems", true)
            showWarningMessage(
                getString(R.string.popup_warning),
                getString(R.string.luna3_plus_temperature_warning)
            )
        }
    }

    private fun initUI() {
        // Uses the product's background image when local product data exists and has one;
        // otherwise it falls back to the device photo.
        val ppc = context?.readProductPropertyFromLocal(device.osProductId)
        if (ppc != null) {
            Glide.with(img_device.context)
                .load(ppc.productBackgroundImage ?: device.photo)
                .into(img_device)
        } else {
            Glide.with(img_device.context)
                .load(device.photo)
                .into(img_device)
        }

        massageLunaBean?.let {
            massage_description.text =
                DORREFENPhilologyRepositoryFactory.myPhilologyRepository?.getText(it.description)

            if (it.ems == 1) view_group_ems.visibility = View.VISIBLE else view_group_ems.visibility = View.GONE
            view_group_motor_state.setVisible(false)

            val minMotorValue = it.minMotorValue
            val maxMotorValue = it.maxMotorValue
            // The motor range comes from the bean when both bounds are present, for example min 1
            // and max 5 gives [1, 2, 3, 4, 5]. Otherwise a fixed 1 to 16 list is used, with 8
            // preselected.
            if (minMotorValue != null && maxMotorValue != null) {
                motor_view.valueList = (minMotorValue..maxMotorValue).toList()
            } else {
                motor_view.valueList = listOf(1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16)
            }
            motor_view.setDefaultValue(8)

            val minEmsValue = it.minEmsValue
            val maxEmsValue = it.maxEmsValue
            // The EMS range works the same way, falling back to 0 to 15, with 1 preselected.
            if (minEmsValue != null && maxEmsValue != null) {
                ems_view.valueList = (minEmsValue..maxEmsValue).toList()
            } else {
                ems_view.valueList = listOf(0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15)
            }
            ems_view.setDefaultValue(1)
        }

        massageBearBean?.let {
            massage_description.text =
                DORREFENPhilologyRepositoryFactory.myPhilologyRepository?.getText(it.description)

            // Bear routines hide the motor level picker and show the motor state group instead.
            // The EMS picker values are positions into the bean's level lists, 1 to 10 on Bear and
            // 1 to 6 on BearMini.
            view_group_motor_level.visibility = View.GONE
            view_group_motor_state.visibility = View.VISIBLE

            if (device.deviceType == DeviceType.Bear) {
                ems_view.valueList = listOf(1,2,3,4,5,6,7,8,9,10)
            } else if (device.deviceType == DeviceType.BearMini) {
                ems_view.valueList = listOf(1,2,3,4,5,6)
            }

            // On the first firmware version the motor is a plain on/off radio pair, starting at
            // on. Otherwise the on/off pair is hidden and a T-sonic level picker uses the range
            // supplied by the view model.
            if (viewModel.isFirstVersion()) {
                view_t_sonic.apply {
                    setVisible(false)
                }
                val color = resources.getColor(R.color.lightCyan, null)
                view_motor_on.setSelectedColor(color)
                view_motor_off.setSelectedColor(color)
                view_group_motor_select.check(R.id.view_motor_on)
            } else {
                view_group_motor_select.setVisible(false)
                view_t_sonic.apply {
                    valueList = viewModel.getCustomMotorLevelRange()
                }
                view_t_sonic.setDefaultValue(1)
            }
            ems_view.setDefaultValue(1)

            // Seeds the view model with the first entry of each bean list, motor on and level 1,
            // matching the pickers' preselected value of 1, so the first start sends what the
            // screen shows. The bean lists must not be empty, or index 0 throws.
            viewModel.openOrCloseRemoteControl(true)
            viewModel.emsLevel = it.emslevel[0]
            viewModel.emsNewLevelList = it.newEmslevel[0]
            viewModel.motorState = true
            viewModel.motorLevel = 1
        }
    }

    private fun setListeners() {
        toolbar.titleText.setAllCaps(true)
        toolbar.setClickListenersLeft { onBackPressed() }

        // Motor level changes reach the device only on Luna types, and only while running and
        // ready. Luna3Plus sends both levels plus the bean; Luna3 and Luna3Men send only the motor
        // level as a byte. Bear types have this picker hidden.
        motor_view.listener = {
            when (device.deviceType) {
                DeviceType.Luna3Plus -> {
                    val motorLevel = motor_view.currentValue
                    val emsLevel = ems_view.currentValue
                    if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                        viewModel.startMotorControlLuna3Plus(device, emsLevel, motorLevel, massageLunaBean)
                        start_button.text = getString(R.string.stop)
                    }
                }

                DeviceType.Luna3, DeviceType.Luna3Men -> {
                    val motorLevel = motor_view.currentValue
                    if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                        viewModel.startMotorControl(device, motorLevel.toByte())
                        start_button.text = getString(R.string.stop)
                    }
                }

                else -> {}
            }

            fbLog()
        }

        ems_view.listener = {
            when (device.deviceType) {
                DeviceType.Luna3Plus -> {
                    val motorLevel = motor_view.currentValue
                    val emsLevel = ems_view.currentValue
                    if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                        viewModel.startMotorControlLuna3Plus(device, emsLevel, motorLevel, massageLunaBean)
                        start_button.text = getString(R.string.stop)
                    }
                }

                DeviceType.Luna3, DeviceType.Luna3Men -> {
                    val motorLevel = motor_view.currentValue
                    if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                        viewModel.startMotorControl(device, motorLevel.toByte())
                        start_button.text = getString(R.string.stop)
                    }
                }

                DeviceType.Bear, DeviceType.BearMini  -> {
                    // The picker value is 1-based, so value 3 reads emslevel[2] and
                    // newEmslevel[2]. The values are stored even when stopped, so the next start
                    // uses them; the device is updated only while running.
                    viewModel.emsLevel = massageBearBean?.emslevel?.get(it - 1) ?: 0
                    viewModel.emsNewLevelList = massageBearBean?.newEmslevel?.get(it - 1) ?: listOf(0,0,0,0)
                    if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                        viewModel.startBearMotorAndEms(0)
                    }
                }

                else -> {}
            }

            fbLog()
        }

        mirror_button.setOnClickListener {
            // The button label doubles as the mirror state. The start label asks the view model to
            // check permission, and the answer arrives through checkPermissionsEvent; any other
            // label closes the mirror.
            if (mirror_button.text == getString(R.string.luna_devices_start_mirror)) {
                viewModel.checkPermissions(permissions)
            } else {
                closeCamera()
                fbLog()
            }
        }

        start_button.setOnClickListener {
            onStartClicked()
            // actionAdjust = false marks this event as a start or stop rather than a level
            // adjustment.
            fbLog(actionAdjust = false)
        }

        view_group_motor_select.setOnCheckedChangeListener { _, checkedId ->
            viewModel.motorState =
                checkedId != R.id.view_motor_off && checkedId == R.id.view_motor_on
            if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                viewModel.startBearMotorAndEms(1)
            }

            fbLog()
        }

        // Stores the T-sonic level; the device is updated only while running and ready.
        view_t_sonic.listener = {
            viewModel.motorLevel = it
            if (viewModel.isReadyOrGettingReady() && viewModel.isStartMotor.value == true) {
                viewModel.startBearMotorAndEms(1)
            }

            fbLog()
        }
    }

    private fun fbLog(actionAdjust: Boolean = true) {
        // Logging happens only when the functionName nav argument is present. It reads the views,
        // so it runs on the main thread while the view exists.
        functionName?.let { fName ->
            viewLifecycleOwner.lifecycleScope.launch {
                fbLogAction(fName, actionAdjust, viewModel, device)
            }
        }
    }

    /**
     * Stops the camera but keeps the instance, which is why openCamera stops it again before
     * building a new one. With no camera this only restores the control layout.
     */
    private fun closeCamera() {
        camera?.stop()
        showRoutines()
    }

    private fun setObservers() {
        // Errors are only logged, never shown to the user.
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            Log.d(getString(R.string.popup_error), it)
        }

        viewModel.connectionViewState.observe(viewLifecycleOwner) {
            render(it)
        }

        viewModel.batteryViewState.observe(viewLifecycleOwner) {
            // Battery states without a level are ignored.
            it.batteryLevel?.let { level -> render(level) }
        }

        // true opens the mirror; false shows a rationale dialog whose OK requests the permission;
        // null is ignored.
        viewModel.checkPermissionsEvent.observe(viewLifecycleOwner) {
            when (it) {
                true -> {
                    openCamera()
                    fbLog()
                }
                false -> showCameraPermissionDialog()
                else -> {}
            }
        }

        // This observer is where start and stop actually reach the device. Luna3Plus has a
        // dedicated stop call, Luna3 and Luna3Men stop by sending motor level 0, and Bear types
        // start or stop motor and EMS together. It also reacts to the false set by
        // stopDeviceMotor.
        viewModel.isStartMotor.observe(viewLifecycleOwner) {
            when (device.deviceType) {
                DeviceType.Luna3Plus -> {
                    if (it) {
                        val motorLevel = motor_view.currentValue
                        val emsLevel = ems_view.currentValue
                        viewModel.startMotorControlLuna3Plus(device, emsLevel, motorLevel, massageLunaBean)
                        start_button.text = getString(R.string.stop)
                    } else {
                        viewModel.stopMotorControlLuna3(device)
                        start_button.text = getString(R.string.start_device)
                    }
                }

                DeviceType.Luna3, DeviceType.Luna3Men -> {
                    if (it) {
                        val motorLevel = motor_view.currentValue
                        viewModel.startMotorControl(device, motorLevel.toByte())
                        start_button.text = getString(R.string.stop)
                    } else {
                        viewModel.startMotorControl(device, 0)
                        start_button.text = getString(R.string.start_device)
                    }
                }

                DeviceType.Bear, DeviceType.BearMini -> {
                    if (it) {
                        start_button.text = getString(R.string.stop)
                        viewModel.startBearMotorAndEms(2)
                    } else {
                        start_button.text = getString(R.string.start_device)
                        viewModel.stopBearMotorAndEms()
                    }
                }

                else -> {}
            }

        }
    }

    private fun openCamera() {
        // Any previous instance is stopped before a new front-lens camera is built into
        // cameraView. On failure the field is cleared, the controls are restored and a warning is
        // shown, so the mirror label never stays in its stop state.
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
            Log.e(getString(R.string.popup_error), "Camera could not be opened", e)
            camera = null
            showRoutines()
            showWarningMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        }
    }

    /**
     * Mirror mode: the preview is shown and the controls are made INVISIBLE, so they keep their
     * layout space. Labels turn white to read over the preview and the start button is inverted.
     * The mirror button label set here is what the click handler and onPause test.
     */
    private fun hideRoutines() {
        cameraView.visibility = View.VISIBLE
        mainScroll.visibility = View.INVISIBLE
        mirror_button.text = getString(R.string.luna_devices_stop_mirror)
        mirror_button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        view_text_t_sonic.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        view_text_motor.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        view_text_ems.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        ViewCompat.setBackgroundTintList(
            start_button,
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        )
        start_button.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
    }

    /**
     * Exact reverse of hideRoutines. Any colour or visibility changed in one must be mirrored in
     * the other.
     */
    private fun showRoutines() {
        cameraView.visibility = View.INVISIBLE
        mainScroll.visibility = View.VISIBLE
        mirror_button.text = getString(R.string.luna_devices_start_mirror)
        mirror_button.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
        view_text_t_sonic.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
        view_text_motor.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
        view_text_ems.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
        ViewCompat.setBackgroundTintList(
            start_button,
            ContextCompat.getColorStateList(requireContext(), R.color.slate)
        )
        start_button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * Any value other than Unknown is cast to BatteryLevel.Value. The level is also written to the
     * static AllDevicesFragment.BATTERY_LEVEL, which is shared with other screens.
     */
    private fun render(batteryLevel: BatteryLevel) {
        if (batteryLevel == BatteryLevel.Unknown) {
            toolbar.batteryView?.setNotAvailableState()
        } else {
            toolbar.batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
            AllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    /**
     * When the device is ready this flips isStartMotor, and does nothing while its value is null.
     * When not ready it shows the connection-lost dialog instead.
     */
    private fun onStartClicked() {
        if (viewModel.isReadyOrGettingReady()) {
            viewModel.isStartMotor.value?.let { viewModel.isStartMotor.value = !it }
        } else {
            disconnectDeviceDialog()
        }
    }

    /**
     * DeviceReady triggers a battery read. Disconnected shows a blocking dialog, which the isAdded
     * guard keeps from stacking on repeated events.
     */
    private fun render(state: ConnectionViewState) {
        when (val connectionState = state.connectionState) {
            is ConnectionState.DeviceReady -> {
                viewModel.readBatteryLevel()
            }
            is ConnectionState.Disconnected -> showDialogDisconnect()
            else -> {}
        }
    }

    private fun showDialogDisconnect() {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(this::showDialogDisconnectButtonClick)
            popUpFragment.dialogBasic(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
            popUpFragment.isCancelable = false
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    /**
     * OK pops a single back-stack entry directly instead of going through onBackPressed, so the
     * cleanup done there is not repeated here.
     */
    private fun showDialogDisconnectButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                popUpFragment.dismissAllowingStateLoss()
                fragment.dismissAllowingStateLoss()
                navigateBack()
            }
        }
    }

    /**
     * The OK handler bound here calls onBackPressed, so this dialog always ends the screen.
     */
    private fun showMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    private fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                popUpFragment.dismissAllowingStateLoss()
                fragment.dismissAllowingStateLoss()
                onBackPressed()
            }
        }
    }

    /**
     * Unlike showMessage, OK only dismisses, so the user stays on the screen.
     */
    private fun showWarningMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(this::onWarningDialogButtonClick)
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    private fun onWarningDialogButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                popUpFragment.dismissAllowingStateLoss()
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The order matters: close the mirror, release remote control, set isStartMotor to false so
     * the observer sends the stop, then pop the screen.
     */
    override fun onBackPressed() {
        closeCamera()
        viewModel.setRemoteControl(false)
        stopDeviceMotor()
        navigateBack()
    }

    /**
     * The motor is stopped every time the screen leaves the foreground. The camera is paused only
     * when the mirror is active, judged by the button label.
     */
    override fun onPause() {
        super.onPause()
        stopDeviceMotor()
        if (mirror_button.text == getString(R.string.luna_devices_stop_mirror)) {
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
     * closeCamera runs before super because showRoutines touches views. Remote control is closed
     * only for Bear routines, pairing with openOrCloseRemoteControl(true) in initUI.
     */
    override fun onDestroyView() {
        closeCamera()
        stopDeviceMotor()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        if (massageBearBean != null) {
            viewModel.openOrCloseRemoteControl(false)
        }
        super.onDestroyView()
    }

    /**
     * A new, untracked dialog is created on each call. Its OK pops back to allDevicesFragment,
     * keeping that destination on the stack.
     */
    private fun disconnectDeviceDialog() {
        val disconnectFragment = PopUpFragment.newInstance(this::disconnectButtonClick)
        disconnectFragment.apply {
            title = this@MassagesFragment.resources.getString(R.string.warning_no_internet)
            line = true
            message = this@MassagesFragment.resources.getString(R.string.connection_lost)
            addButton1(this@MassagesFragment.resources.getString(R.string.device_registration_bluetooth_permission_button), "ok")
            isCancelable = false
            show(this@MassagesFragment.childFragmentManager, "PopUpFragment")
        }
    }

    private fun disconnectButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                fragment.dismissAllowingStateLoss()
                findNavController().popBackStack(R.id.allDevicesFragment, false)
            }
            else -> Unit
        }
    }

    /**
     * The permission message is HTML-formatted. OK triggers the actual system permission request.
     */
    private fun showCameraPermissionDialog() {
        val fragment = PopUpFragment.newInstance(this::cameraPermissionDialogButtonClick).apply {
            title = this@MassagesFragment.getString(R.string.permission_enable_camera_title)
            message = this@MassagesFragment.getString(R.string.permission_camera_cleansing).formatContent()
            line = true
            addButton1(this@MassagesFragment.getString(R.string.popup_ok), "ok")
            isCancelable = false
        }
        fragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Parses the string as HTML in legacy mode, so markup in the string resource renders as styled
     * text.
     */
    private fun String.formatContent(): CharSequence {
        return Html.fromHtml(
            this,
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * The dialog is dismissed for any tag; only ok requests the permission.
     */
    private fun cameraPermissionDialogButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                requestPermissions(permissions.toTypedArray(), CAMERA_PERMISSION_REQUEST)
                // Remember whether the fragment is still resumed shortly after the request
                lifecycleScope.launch {
                    delay(250)
                    // true only if the fragment was still RESUMED 250 ms after the request,
                    // meaning no permission dialog from the system had paused it.
                    isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
                }
            }
        }
        fragment.dismissAllowingStateLoss()
    }

    /**
     * A grant opens the mirror at once and a temporary denial does nothing. A permanent denial
     * waits until resumed plus 500 ms, then opens the settings only if isGoSetPager recorded that
     * the request showed nothing.
     */
    override fun onPermissionsResult(
        requestCode: Int,
        permissionsResult: PermissionsResult
    ) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST -> {
                when (permissionsResult.permissionsResultStatus) {
                    is PermissionsResultStatus.Granted -> {
                        openCamera()
                        fbLog()
                    }

                    is PermissionsResultStatus.DeniedTemporarily -> {}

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
     * Opens this app's details page in the system settings as a new task. Any exception from
     * starting it is caught and ignored, so a missing settings activity does not crash the screen.
     */
    private fun goToApplicationSettings() {
        try {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts(
                    "package",
                    activity?.packageName,
                    null
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {

        }
    }

    companion object {
        /**
         * Request code matched in onPermissionsResult to recognise the camera request.
         */
        private const val CAMERA_PERMISSION_REQUEST = 211
    }
}
