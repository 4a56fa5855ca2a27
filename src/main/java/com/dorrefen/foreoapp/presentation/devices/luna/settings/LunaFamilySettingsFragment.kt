/*
 * Shows and edits a device's four-phase cleansing routine, plus heat or glow settings for some
 * device types, and writes the result to the device over BLE. onViewCreated reads the Device
 * argument, then runs initUI, setListeners and setObservers in that order. View-model LiveData
 * feeds the render overloads, which fill the views. Saving picks a per-type writer that wraps the
 * caller's BleWriteCallback so the loading overlay is hidden on either outcome. A try-now LiveData
 * starts and stops a timed motor run, and leaving compares the views against the last loaded state
 * to decide whether to ask about saving.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.AllDevicesFragment
import com.dorrefen.foreoapp.presentation.devices.adapters.DeviceButtonsAdapter
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.luna.utils.LunaFamilySettingsData
import com.dorrefen.foreoapp.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.luna_family_settings_fragment.*

import unnamed.PreferencesUtil

/**
 * onBackPressed is overridden from BaseFragment, and that is the path every system back press in
 * this class takes.
 */
class LunaFamilySettingsFragment : BaseFragment() {
    override fun initLayoutResId(): Int = R.layout.luna_family_settings_fragment

    /**
     * Assigned first in onViewCreated, because every other method here reads the view model.
     */
    internal lateinit var viewModel: LunaFamilySettingsViewModel
    /**
     * Non-null only while a try-now run is counting down; stopTimer cancels it and clears it to
     * null.
     */
    private var timer: CountDownTimer? = null
    /**
     * Assigned only when the "device" argument really is a Device.
     */
    internal lateinit var device: Device
    /**
     * Per-device phase images from LunaFamilySettingsData, handed to the duration/intensity view
     * in initUI.
     */
    private lateinit var deviceCleansingImages: List<Int>
    /**
     * Created at construction so that showMessage can check isAdded before any dialog has been
     * shown. Each show method then replaces it with a fresh instance wired to its own click
     * handler, so the field refers to the most recently created dialog.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(this::onDialogButtonClick)
    /**
     * Computed from the device's osProductId in initUI.
     */
    private var deviceColor: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // Scoped to this fragment through the factory supplied by BaseFragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[LunaFamilySettingsViewModel::class.java]
        (arguments?.getSerializable("device") as? Device)?.apply {
            device = this
            // The view model receives the device before setObservers attaches to its LiveData.
            viewModel.initDevice(device)
            deviceCleansingImages = LunaFamilySettingsData.getCleansingImages(device)
            initUI()
            setListeners()
            setObservers()
            // The key joins the adapter constant with the MAC, so the flag that this settings page
            // has been opened is kept separately for each device.
            PreferencesUtil.saveValue(
                DeviceButtonsAdapter.PAGE_LUNA_START_SETTINGS_NO_FIRST + device.mac,
                true
            )
        } ?: showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
    }

    private fun initUI() {
        deviceColor = getProductColor(requireContext(), device.osProductId)

        duration_intensity_view.setPhaseImages(
            LunaFamilySettingsData.getCleansingPlaceholderImage(device),
            deviceCleansingImages
        )
        // The overlay stays until render gets usable cleansing data, a save callback returns, or
        // onDestroyView runs.
        showFullScreenLoading()
        // Intensity range and extra views depend on type. LunaSmart2 and LunaFofo get 1 to 10, and
        // LunaMini3 gets 1 to 12. Glow is shown for LunaSmart2 and LunaMini3, temperature only for
        // Luna3Plus. Luna3, Luna3Men and other types keep the view's default range.
        when (device.deviceType) {
            DeviceType.LunaSmart2, DeviceType.LunaFofo -> {
                duration_intensity_view.setIntensityMin(1)
                duration_intensity_view.setIntensityMax(10)
                if (device.deviceType == DeviceType.LunaSmart2) {
                    glow_view.setVisible(true)
                }
            }
            DeviceType.Luna3Plus -> {
                temperature_view.setVisible(true)
                // The temperature unit comes from preferences and falls back to 0 when nothing is
                // stored.
                temperature_view.setTempType(
                    PreferencesUtil.getInt("temperature_unit_tag", 0))
            }
            DeviceType.Luna3, DeviceType.Luna3Men -> {
            }
            DeviceType.LunaMini3 -> {
                duration_intensity_view.setIntensityMin(1)
                duration_intensity_view.setIntensityMax(12)
                glow_view.setVisible(true)
            }
            else -> {
            }
        }
    }

    private fun setListeners() {
        toolbar.titleText.setAllCaps(true)
        // The toolbar's left button runs the same unsaved-changes check as the back key.
        toolbar.setClickListenersLeft { checkIfSaved() }
        // This only flips the LiveData; the observer in setObservers does the real start or stop.
        // A null value counts as not running, so the first tap starts a run.
        duration_intensity_view.onTryNowClicked = {
            viewModel.startTryNowEvent.value = viewModel.startTryNowEvent.value != true
        }
        // On success any running try-now is stopped. On failure a popup appears only when the
        // exception and its description are both non-null.
        button_save.setSafeOnClickListener {
            onSaveClicked(object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    viewModel.startTryNowEvent.value = false
                }

                override fun onWriteFailure(exception: BleException?) {
                    exception?.description?.let {
                        showMessage(
                            getString(R.string.popup_error), it
                        )
                    }
                }
            })
        }
        temperature_view.onProgressChanged = { }
        // Picking the high heat setting only shows a warning; it does not change the value.
        temperature_view.onHighSelected = {
            showMessage(
                getString(R.string.popup_warning),
                getString(R.string.luna3_plus_temperature_warning)
            )
        }
        // Each of the four phase views changes the motor speed only during an active try-now run;
        // otherwise the edit stays in the view until saved.
        first_phase.onChangedIntensity = {
            if (viewModel.startTryNowEvent.value == true) onChangeIntensity()
        }
        second_phase.onChangedIntensity = {
            if (viewModel.startTryNowEvent.value == true) onChangeIntensity()
        }
        third_phase.onChangedIntensity = {
            if (viewModel.startTryNowEvent.value == true) onChangeIntensity()
        }
        fourth_phase.onChangedIntensity = {
            if (viewModel.startTryNowEvent.value == true) onChangeIntensity()
        }
    }

    private fun setObservers() {
        // All observers use viewLifecycleOwner, so they detach when the view is destroyed while
        // the fragment lives on.
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), it)
        }
        viewModel.connectionStateEvent.observe(viewLifecycleOwner) {
            render(it)
        }
        viewModel.cleansingViewStateEvent.observe(viewLifecycleOwner) {
            render(it)
        }
        viewModel.batteryViewState.observe(viewLifecycleOwner) {
            // Battery updates that have a null level are ignored.
            it.batteryLevel?.let { batteryState -> render(batteryState) }
        }

        // Every value goes through here, including the false set after a save or when the timer
        // ends, so false always leads to onStopClicked.
        viewModel.startTryNowEvent.observe(viewLifecycleOwner) { isStart ->
            if (isStart) onStartClicked() else onStopClicked()
        }
    }

    private fun render(viewState: LunaFamilySettingsTreatmentViewState) {
        // Heat treatment data takes priority; the plain cleansing treatment is used only when the
        // heat data is NO_DATA or ERROR. If both are unusable, the save button and the loading
        // overlay are left as they are.
        if (viewState.cleansingHeatTreatment != CleansingHeatTreatment.NO_DATA &&
            viewState.cleansingHeatTreatment != CleansingHeatTreatment.ERROR
        ) {
            setCleansingData(viewState.cleansingHeatTreatment)
            button_save.isEnabled = true
            hideFullScreenLoading()
        } else if (viewState.cleansingTreatment != CleansingTreatment.NO_DATA &&
            viewState.cleansingTreatment != CleansingTreatment.ERROR
        ) {
            setCleansingData(viewState.cleansingTreatment)
            button_save.isEnabled = true
            hideFullScreenLoading()
        }
        // Glow is rendered on its own whenever it is not NO_DATA, whichever cleansing branch ran.
        if (viewState.glowTreatment != GlowTreatment.NO_DATA) {
            setGlowDataUI(viewState.glowTreatment)
        }
    }

    private fun render(batteryLevel: BatteryLevel) {
        if (batteryLevel == BatteryLevel.Unknown) {
            toolbar.batteryView?.setNotAvailableState()
        } else {
            // Any state other than Unknown is cast to BatteryLevel.Value, and its level is also
            // copied into the shared AllDevicesFragment.BATTERY_LEVEL.
            toolbar.batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
            AllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    private fun render(viewState: ConnectionViewState) {
        // Only Disconnected reacts; other states leave the screen unchanged.
        if (viewState.connectionState == ConnectionState.Disconnected) {
            showDisconnectedMessage(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
        }
    }

    private fun setGlowDataUI(glowTreatment: GlowTreatment) {
        // Maps the device's glow intensity to the three-step UI value. For LunaMini3, 12 becomes
        // -1, 14 becomes 0 and anything else becomes 1; for LunaSmart2, 90, 95 and anything else
        // give -1, 0 and 1; other types always get 1. For example, LunaMini3 at 16 shows as 1, and
        // saving maps 1 back to 16.
        glow_view.intensityValue = when (device.deviceType) {
            DeviceType.LunaMini3 -> {
                when (glowTreatment.intensity) {
                    12 -> -1
                    14 -> 0
                    else -> 1
                }
            }
            DeviceType.LunaSmart2 -> {
                when (glowTreatment.intensity) {
                    90 -> -1
                    95 -> 0
                    else -> 1
                }
            }
            else -> 1
        }
    }

    /**
     * Fills the four phase segments and also the temperature view from heat and heatSwitchState.
     */
    private fun setCleansingData(cleansingHeatTreatment: CleansingHeatTreatment) {
        duration_intensity_view.setAreaValues(
            cleansingHeatTreatment.segment1Intensity,
            cleansingHeatTreatment.segment1Duration,
            cleansingHeatTreatment.segment2Intensity,
            cleansingHeatTreatment.segment2Duration,
            cleansingHeatTreatment.segment3Intensity,
            cleansingHeatTreatment.segment3Duration,
            cleansingHeatTreatment.segment4Intensity,
            cleansingHeatTreatment.segment4Duration
        )
        temperature_view.setValue(
            cleansingHeatTreatment.heat,
            cleansingHeatTreatment.heatSwitchState
        )
    }

    /**
     * Fills only the four segments; the temperature view keeps whatever it showed before.
     */
    private fun setCleansingData(cleansingTreatment: CleansingTreatment) {
        duration_intensity_view.setAreaValues(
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
     * Passes false as the second argument, where the LunaMini3 path passes true. The wrapper hides
     * the overlay before forwarding to callback, which may be null.
     */
    private fun saveLuna3CleansingData(callback: BleWriteCallback?) {
        viewModel.saveLuna3CleansingData(
            getCurrentLuna3CleansingTreatment(), false,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    hideFullScreenLoading()
                    callback?.onWriteSuccess(current, total, justWrite)
                }

                override fun onWriteFailure(exception: BleException?) {
                    hideFullScreenLoading()
                    callback?.onWriteFailure(exception)
                }
            }
        )
    }

    fun onSaveClicked(callback: BleWriteCallback?) {
        // The overlay is shown before dispatch, and each per-type writer hides it in both its
        // success and failure paths.
        showFullScreenLoading()
        when (device.deviceType) {
            DeviceType.Luna3, DeviceType.Luna3Men -> saveLuna3CleansingData(callback)
            DeviceType.Luna3Plus -> saveLuna3PlusCleansingData(callback)
            DeviceType.LunaMini3 -> saveLunaMini3CleansingData(callback)
            DeviceType.LunaFofo -> saveLunaFofoCleansingData(callback)
            DeviceType.LunaSmart2 -> saveLunaSmart2CleansingData(callback)
            else -> return
        }
    }

    private fun saveLuna3PlusCleansingData(callback: BleWriteCallback?) {
        val luna3PlusCleansingHeatTreatment = getCurrentLuna3PlusCleansingHeatTreatment()
        // The heat value is stored locally under a MAC-specific key before the BLE write begins,
        // so it is kept whatever the write's outcome.
        PreferencesUtil.saveValue(
            "luna3plus.temperature.settings.localData" + device.mac,
            luna3PlusCleansingHeatTreatment.heat
        )
        viewModel.saveLuna3PlusCleansingData(
            luna3PlusCleansingHeatTreatment,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    hideFullScreenLoading()
                    callback?.onWriteSuccess(current, total, justWrite)
                }

                override fun onWriteFailure(exception: BleException?) {
                    hideFullScreenLoading()
                    callback?.onWriteFailure(exception)
                }
            }
        )
    }

    private fun saveLunaMini3CleansingData(callback: BleWriteCallback?) {
        // Values are snapshotted before the asynchronous writes, so edits made while writing do
        // not change what is sent.
        val cleansingHeatTreatment = getCurrentLunaMini3CleansingHeatTreatment()
        // The UI glow value maps -1, 0 and 1 to 12, 14 and 16, and any other value to 12, with a
        // fixed 30L second argument.
        val glowTreatment = GlowTreatment(
            when (glow_view.intensityValue) {
                -1 -> 12
                0 -> 14
                1 -> 16
                else -> 12
            }, 30L
        )
        viewModel.saveGlowData(
            glowTreatment,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    // The glow setting is written first, then the cleansing routine
                    viewModel.saveLuna3CleansingData(
                        cleansingHeatTreatment, true,
                        object : BleWriteCallback() {
                            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                                hideFullScreenLoading()
                                callback?.onWriteSuccess(current, total, justWrite)
                            }

                            override fun onWriteFailure(exception: BleException?) {
                                hideFullScreenLoading()
                                callback?.onWriteFailure(exception)
                            }
                        }
                    )
                }

                // A glow failure ends the chain, so the cleansing routine is not written and the
                // caller sees only this failure.
                override fun onWriteFailure(exception: BleException?) {
                    hideFullScreenLoading()
                    callback?.onWriteFailure(exception)
                }
            }
        )
    }

    private fun saveLunaFofoCleansingData(callback: BleWriteCallback?) {
        // FOFO needs a single write, with no glow step.
        viewModel.saveFoFoCleansingData(
            getCurrentFOFOCleansingTreatment(),
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    hideFullScreenLoading()
                    callback?.onWriteSuccess(current, total, justWrite)
                }

                override fun onWriteFailure(exception: BleException?) {
                    hideFullScreenLoading()
                    callback?.onWriteFailure(exception)
                }
            }
        )
    }

    private fun saveLunaSmart2CleansingData(callback: BleWriteCallback?) {
        val currentLunaSmart2CleansingTreatment = getCurrentLunaSmart2CleansingTreatment()
        // The UI glow value maps -1, 0 and 1 to 90, 95 and 100, and any other value to 70.
        val glowTreatment = GlowTreatment(
            when (glow_view.intensityValue) {
                -1 -> 90
                0 -> 95
                1 -> 100
                else -> 70
            }, 30L
        )
        viewModel.saveGlowData(
            glowTreatment,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    // The glow setting is written first, then the cleansing routine
                    viewModel.saveFoFoCleansingData(
                        currentLunaSmart2CleansingTreatment,
                        object : BleWriteCallback() {
                            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                                hideFullScreenLoading()
                                callback?.onWriteSuccess(current, total, justWrite)
                            }

                            override fun onWriteFailure(exception: BleException?) {
                                hideFullScreenLoading()
                                callback?.onWriteFailure(exception)
                            }
                        }
                    )
                }

                override fun onWriteFailure(exception: BleException?) {
                    hideFullScreenLoading()
                    callback?.onWriteFailure(exception)
                }
            }
        )
    }

    fun showMessage(
        title: String,
        message: String,
        isSaveSuccessNotice: Boolean = false
    ) {
        // The popup is deferred until the fragment is resumed. A message is dropped if the shared
        // popUpFragment is still added, including a disconnect or need-save dialog.
        lifecycleScope.launchWhenResumed {
            if (!popUpFragment.isAdded) {
                popUpFragment =
                    PopUpFragment.newInstance(this@LunaFamilySettingsFragment::onDialogButtonClick)
                popUpFragment.dialogBasic(title, message)
                // Only a save-success notice gets a button, tagged "ok", which onDialogButtonClick
                // dismisses.
                if (isSaveSuccessNotice) {
                    popUpFragment.addButton1(getString(R.string.custom_mode_got_it), "ok")
                }
                popUpFragment.show(
                    childFragmentManager,
                    "PopUpFragment"
                )
            }
        }
    }

    /**
     * Shown right away, without the isAdded check, so it can replace a popup that is already
     * showing. Making it non-cancelable means only the handler for tag "ok" closes it, and that
     * handler also leaves the screen.
     */
    private fun showDisconnectedMessage(title: String, message: String) {
        popUpFragment =
            PopUpFragment.newInstance(this::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(
            childFragmentManager,
            "PopUpFragment"
        )
        popUpFragment.isCancelable = false
    }

    private fun showNeedSaveDialog(
        title: String,
        message: String
    ) {
        // The buttons are tagged "positive" and "negative" to match the checks in
        // onNeedSaveDialogButtonClick.
        popUpFragment =
            PopUpFragment.newInstance(this::onNeedSaveDialogButtonClick)
        popUpFragment.addButton1(getString(R.string.save), "positive")
        popUpFragment.addButton3(getString(R.string.popup_cancel), "negative")
        popUpFragment.title = title
        popUpFragment.line = true
        popUpFragment.message = message
        popUpFragment.show(
            childFragmentManager,
            "PopUpFragment"
        )
    }

    private fun onNeedSaveDialogButtonClick(dialog: DialogFragment, tag: String) {
        // The dialog is dismissed first, whatever the tag.
        dialog.dismissAllowingStateLoss()
        // Save: the screen is left only after the write succeeds; on failure it stays and shows
        // the error.
        if (tag.compareTo("positive") == 0) {
            onSaveClicked(object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    viewModel.startTryNowEvent.value = false
                    navigateBack()
                }

                override fun onWriteFailure(exception: BleException?) {
                    exception?.description?.let {
                        showMessage(
                            getString(R.string.popup_error), it
                        )
                    }
                }
            })
        } else if (tag.compareTo("negative") == 0) {
            // Discard: the try-now run is stopped and the screen is left without writing anything.
            viewModel.startTryNowEvent.value = false
            navigateBack()
        }
    }

    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Tags other than "ok" are ignored and the dialog stays open.
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            navigateBack()
        }
    }

    private fun navigateBack() {
        popBackStack()
    }

    override fun onBackPressed() {
        checkIfSaved()
    }

    private fun checkIfSaved() {
        // Unsaved changes are detected by comparing JSON strings of the last loaded values with a
        // snapshot built from the views. For example, raising the phase 2 intensity changes one
        // field, the strings differ, and the save prompt appears. Types not listed count as saved.
        val isSaved = when (device.deviceType) {
            DeviceType.Luna3, DeviceType.Luna3Men -> {
                GsonUtil.toJsonString(viewModel.cleansingViewStateEvent.value?.cleansingTreatment) == GsonUtil.toJsonString(
                    getCurrentLuna3CleansingTreatment()
                )
            }
            DeviceType.Luna3Plus -> {
                GsonUtil.toJsonString(viewModel.cleansingViewStateEvent.value?.cleansingHeatTreatment) ==
                        GsonUtil.toJsonString(getCurrentLuna3PlusCleansingHeatTreatment())
            }
            DeviceType.LunaMini3 -> {
                // For LunaMini3, both the cleansing values and the glow value must match. The glow
                // value is converted with the same -1, 0, 1 to 12, 14, 16 mapping the save path
                // uses.
                val isSameCleanse = GsonUtil.toJsonString(
                    viewModel.cleansingViewStateEvent.value?.cleansingTreatment
                ) == GsonUtil.toJsonString(getCurrentLunaMini3CleansingHeatTreatment())
                val isSameGlow = GsonUtil.toJsonString(
                    viewModel.cleansingViewStateEvent.value?.glowTreatment
                ) == GsonUtil.toJsonString(
                    GlowTreatment(
                        when (glow_view.intensityValue) {
                            -1 -> 12
                            0 -> 14
                            1 -> 16
                            else -> 12
                        }, 30L
                    )
                )
                isSameCleanse && isSameGlow
            }
            DeviceType.LunaFofo -> {
                GsonUtil.toJsonString(viewModel.cleansingViewStateEvent.value?.cleansingTreatment) == GsonUtil.toJsonString(
                    getCurrentFOFOCleansingTreatment()
                )
            }
            DeviceType.LunaSmart2 -> {
                val isSameCleanse = GsonUtil.toJsonString(
                    viewModel.cleansingViewStateEvent.value?.cleansingTreatment
                ) == GsonUtil.toJsonString(getCurrentLunaSmart2CleansingTreatment())
                // For LunaSmart2, -1 maps to 90, 0 to 95 and any other UI value to 100 before the
                // comparison.
                val isSameGlow = GsonUtil.toJsonString(
                    viewModel.cleansingViewStateEvent.value?.glowTreatment
                ) == GsonUtil.toJsonString(
                    GlowTreatment(
                        when (glow_view.intensityValue) {
                            -1 -> 90
                            0 -> 95
                            else -> 100
                        }, 30L
                    )
                )
                isSameCleanse && isSameGlow
            }
            else -> true
        }
        if (isSaved) {
            // The try-now run is stopped before leaving, so the motor does not keep running after
            // the screen closes.
            viewModel.startTryNowEvent.value = false
            navigateBack()
        } else {
            showNeedSaveDialog(
                getString(R.string.custom_mode_setting_hint_title),
                getString(R.string.luna_try_now_popup)
            )
        }
    }

    override fun onDestroyView() {
        // The timer is cancelled here so that onFinish cannot set the LiveData after the view is
        // gone.
        viewModel.unregisterMonitor()
        stopTimer()
        hideFullScreenLoading()
        super.onDestroyView()
    }

    /**
     * Reads the durations of areas 1 to 4 and then their intensities. The areas are 1-based, and
     * the constructor takes all durations before all intensities, unlike the interleaved order
     * setAreaValues uses.
     */
    private fun getCurrentLuna3CleansingTreatment(): CleansingTreatment {
        return CleansingTreatment(
            duration_intensity_view.getAreaDuration(1),
            duration_intensity_view.getAreaDuration(2),
            duration_intensity_view.getAreaDuration(3),
            duration_intensity_view.getAreaDuration(4),
            duration_intensity_view.getAreaIntensity(1),
            duration_intensity_view.getAreaIntensity(2),
            duration_intensity_view.getAreaIntensity(3),
            duration_intensity_view.getAreaIntensity(4)
        )
    }

    /**
     * Adds the heat switch state and the heat value between the four durations and the four
     * intensities.
     */
    private fun getCurrentLuna3PlusCleansingHeatTreatment(): CleansingHeatTreatment {
        return CleansingHeatTreatment(
            duration_intensity_view.getAreaDuration(1),
            duration_intensity_view.getAreaDuration(2),
            duration_intensity_view.getAreaDuration(3),
            duration_intensity_view.getAreaDuration(4),
            temperature_view.getHeatSwitchState(),
            temperature_view.getHeatValue(),
            duration_intensity_view.getAreaIntensity(1),
            duration_intensity_view.getAreaIntensity(2),
            duration_intensity_view.getAreaIntensity(3),
            duration_intensity_view.getAreaIntensity(4)
        )
    }

    /**
     * Builds a plain CleansingTreatment with the same fields as the Luna3 snapshot.
     */
    private fun getCurrentLunaMini3CleansingHeatTreatment(): CleansingTreatment {
        return CleansingTreatment(
            duration_intensity_view.getAreaDuration(1),
            duration_intensity_view.getAreaDuration(2),
            duration_intensity_view.getAreaDuration(3),
            duration_intensity_view.getAreaDuration(4),
            duration_intensity_view.getAreaIntensity(1),
            duration_intensity_view.getAreaIntensity(2),
            duration_intensity_view.getAreaIntensity(3),
            duration_intensity_view.getAreaIntensity(4)
        )
    }

    private fun getCurrentFOFOCleansingTreatment(): CleansingTreatment {
        return CleansingTreatment(
            duration_intensity_view.getAreaDuration(1),
            duration_intensity_view.getAreaDuration(2),
            duration_intensity_view.getAreaDuration(3),
            duration_intensity_view.getAreaDuration(4),
            duration_intensity_view.getAreaIntensity(1),
            duration_intensity_view.getAreaIntensity(2),
            duration_intensity_view.getAreaIntensity(3),
            duration_intensity_view.getAreaIntensity(4)
        )
    }

    private fun getCurrentLunaSmart2CleansingTreatment(): CleansingTreatment {
        return CleansingTreatment(
            duration_intensity_view.getAreaDuration(1),
            duration_intensity_view.getAreaDuration(2),
            duration_intensity_view.getAreaDuration(3),
            duration_intensity_view.getAreaDuration(4),
            duration_intensity_view.getAreaIntensity(1),
            duration_intensity_view.getAreaIntensity(2),
            duration_intensity_view.getAreaIntensity(3),
            duration_intensity_view.getAreaIntensity(4)
        )
    }

    private fun onStartClicked() {
        with(duration_intensity_view) {
            viewModel.currentPhase = this.currentPosition
            // currentPosition is 0-based, hence the +1 for the 1-based area accessors.
            val time = getAreaDuration(viewModel.currentPhase + 1)
            val intensity = getAreaIntensity(viewModel.currentPhase + 1)
            viewModel.setMotorSpeed(intensity)

            // The motor speed is set before the view's try-now display starts.
            startTryNow(true)

            // Runs for the phase duration plus one extra second
            timer = object : CountDownTimer(time * 1000L + 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    viewModel.startTryNowEvent.value = false
                }
            }.also { it.start() }
        }
    }

    /**
     * Uses the phase the view shows now, which can differ from the phase the run started on, and
     * updates viewModel.currentPhase to match.
     */
    private fun onChangeIntensity() {
        with(duration_intensity_view) {
            viewModel.currentPhase = this.currentPosition
            val intensity = getAreaIntensity(viewModel.currentPhase + 1)
            viewModel.setMotorSpeed(intensity)
        }
    }

    private fun onStopClicked() {
        // Returns early when the synthetic lookup finds no view, which leaves the timer and the
        // motor untouched.
        if (duration_intensity_view == null) return
        stopTimer()

        viewModel.stopMotorControl()
        duration_intensity_view.startTryNow(false)
    }

    /**
     * Safe to call repeatedly, since a null timer is skipped and the field always ends up null.
     */
    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }
}
