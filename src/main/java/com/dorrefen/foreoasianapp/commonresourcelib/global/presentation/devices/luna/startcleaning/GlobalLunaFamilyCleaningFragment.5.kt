package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.StereoView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView
import kotlinx.coroutines.delay

class GlobalLunaFamilyCleaningFragment : BaseFragment() {

    private lateinit var device: Device
    private lateinit var mViewModelGlobal: GlobalLunaFamilyStartCleaningViewModel

    private fun setObservers() {
        mViewModelGlobal.checkPermissionsEvent.observe(
            viewLifecycleOwner
        ) {

            if (it) {

                openCamera()
            } else if (!it) {

                showCameraPermissionDialog()
            }
        }

        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), it)
        }

        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner) {
            render(it!!)
        }

        mViewModelGlobal.cleansingViewStateEvent.observe(viewLifecycleOwner) { viewState ->
            render(viewState.cleansingHeatTreatment)
            render(viewState.cleansingTreatment)
            render(viewState.glowBoostTreatment)

            // The heating set is applied only when both values are zero or more; if either is
            // negative, the LED/NIR and temperature views keep their previous state.
            if (viewState.ledNirHeatingSet.first >= 0 && viewState.ledNirHeatingSet.second >= 0) {
                setLedNirTemperatureHeatingData(
                    viewState.ledNirHeatingSet,
                    viewState.temperatureData
                )
            }
            // The flag is cleared as soon as saveData() is called, before any write finishes, so
            // later view states do not start another save.
            if (mViewModelGlobal.needInitDeviceData) {
                saveData()
                mViewModelGlobal.needInitDeviceData = false
            }
        }

        mViewModelGlobal.batteryViewState.observe(viewLifecycleOwner) { viewState ->

            viewState.batteryLevel?.let {
                render(it)
            }
        }

        mViewModelGlobal.startTreatMentEvent.observe(viewLifecycleOwner) { isStart ->

            if (isStart) {
                onStartClicked()
                luna4StartAnim()
            } else {
                onStopClicked()
                luna4StopAnim()
            }
            // The start or stop event is logged only when a function name is available.
            getFunctionName()?.let {
                val isMirror =
                    requireView().findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_stop_mirror)
                mViewModelGlobal.firebaseLog(it, if (isStart) "Start" else "Stop", isMirror)
            }
        }
    }

    private fun setLedNirTemperatureHeatingData(
        ledNirHeatingSet: Pair<Int, Int>,
        temperature: String
    ) {

        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.led_temperature_view)?.apply {
            setShowLedNirTemperatureData(ledNirHeatingSet.first, temperature)
        }

        device.takeIf { it.isLuna3plus() }?.let {

            // A first value of 0 gives level 0 and disables heating. Otherwise the second value
            // picks the level: 1 is low, 2 is medium, 3 is high, and anything else falls back to
            // low. For example, (2, 3) gives LEVEL_HIGH with heating on, and (0, 3) gives 0 with
            // heating off.
            val temperatureLevel = if (ledNirHeatingSet.first == 0) {
                0
            } else {
                if (ledNirHeatingSet.second == 1) {
                    CommonTemperatureView.LEVEL_LOW
                } else if (ledNirHeatingSet.second == 2) {
                    CommonTemperatureView.LEVEL_MEDIUM
                } else if (ledNirHeatingSet.second == 3) {
                    CommonTemperatureView.LEVEL_HIGH
                } else {
                    CommonTemperatureView.LEVEL_LOW
                }
            }
            requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view)
                .setHeatValue(temperatureLevel, ledNirHeatingSet.first != 0)
        }
    }

    private fun luna4StopAnim() {
        if (device.isLuna4() || device.isLunaMini4() || device.isLuna4plus()) {
            val stereoView = requireView().findViewById<StereoView>(R.id.stereo_view)
            // Move forward only when the view is not already on screen 1, so repeated stop events
            // do not step past it.
            if (stereoView.getCurrentScreen() != 1) {
                requireView().findViewById<StereoView>(R.id.stereo_view).toNext()
            }
        }
    }

    private fun luna4StartAnim() {
        if (device.isLuna4() || device.isLunaMini4() || device.isLuna4plus()) {
            requireView().findViewById<StereoView>(R.id.stereo_view).toPre()
        }
    }

    private fun saveData() {

        // The full-screen loading shown here is hidden by the per-device completion blocks below.
        showFullScreenLoading()

        val saveDataCallback = object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            }

            override fun onWriteFailure(exception: BleException?) {
            }
        }

        // Device types not listed here send no data.
        when (device.deviceType) {

            DeviceType.Luna3, DeviceType.Luna3Men -> {

                mViewModelGlobal.saveDataToDevice(
                    getCurrentLuna3CleansingTreatment(),
                    null
                ) {

                    // The hide waits until the view lifecycle is resumed, then waits another
                    // second. It is dropped if that lifecycle is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launchWhenResumed {

                        delay(1000)
                        hideFullScreenLoading()
                    }
                }
            }

            DeviceType.Luna3Plus -> {
                saveLuna3PlusCleansingData(saveDataCallback)
            }

            DeviceType.LunaMini3 -> {

                mViewModelGlobal.saveDataToDevice(
                    getCurrentLuna3CleansingTreatment(),
                    null
                ) {

                    viewLifecycleOwner.lifecycleScope.launchWhenResumed {

                        delay(1000)
                        hideFullScreenLoading()
                    }
                }
            }

            DeviceType.LunaFofo -> {

                saveLunaFofoCleansingData(saveDataCallback)
            }

            DeviceType.LunaSmart2 -> {

                saveLunaSmart2CleansingData(saveDataCallback)
            }

            DeviceType.Luna4, DeviceType.Luna4Men -> {

                saveLuna4Or4PlusCleansingData(saveDataCallback)
            }

            DeviceType.LunaMini4 -> {

                saveLunaMini4CleansingData(saveDataCallback)
            }

            DeviceType.Luna4Plus -> {

                saveLuna4Or4PlusCleansingData(saveDataCallback)
            }

            else -> {}
        }
    }

    private fun saveLunaMini4CleansingData(saveDataCallback: BleWriteCallback) {
        mViewModelGlobal.saveLunaMini4DataToDevice() {

            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                delay(1000)
                hideFullScreenLoading()
            }
        }
    }

}
