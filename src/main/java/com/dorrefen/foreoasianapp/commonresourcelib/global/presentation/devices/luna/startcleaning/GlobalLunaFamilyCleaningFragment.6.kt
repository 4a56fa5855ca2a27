package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import androidx.lifecycle.lifecycleScope
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusSoftVersionTypeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil

/**
 * This fragment builds a cleansing treatment from the circular cleansing view and, for 3rd Gen+,
 * from the temperature view. It writes that treatment to the device over BLE through the view
 * model, using a write path chosen by model and soft version.
 */
class GlobalLunaFamilyCleaningFragment : BaseFragment() {

    private lateinit var device: Device
    private lateinit var mViewModelGlobal: GlobalLunaFamilyStartCleaningViewModel

    /**
     * Saves to the device the cleansing data through BLE
     */
    private fun saveLuna4Or4PlusCleansingData(callback: BleWriteCallback) {
        mViewModelGlobal.saveLuna4Or4PlusDataToDevice {
            // This runs on the view's lifecycle, so it is cancelled when the view is destroyed and
            // waits while it is paused.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
            }
        }
    }

    /**
     * Saves to the device the cleansing 3rd Gen+ data through BLE
     */
    private fun saveLuna3PlusSoftVersionType2CleansingData(callback: BleWriteCallback) {
        mViewModelGlobal.saveLuna3PlusSoftVersionType2CleansingData {
            // This uses the same view-lifecycle deferral as the Luna 4 write.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
            }
        }
    }

    /**
     * Saves to the device the cleansing 3rd Gen+ data with softVersion Type 01 through BLE
     */
    private fun saveLuna3PlusSoftVersionType01CleansingData(callback: BleWriteCallback) {
        val cleansingHeatTreatment = getCurrentLuna3PlusCleansingHeatTreatment()
        // The heat value is stored per device, keyed by the prefix plus the MAC address. It is
        // saved before the BLE write starts, so it stays stored even if the write later fails.
        CommonPreferencesUtil.saveValue(
                "luna3plus.temperature.settings.localData"+ device.mac,cleansingHeatTreatment.heat)
        mViewModelGlobal.saveLuna3PlusSoftVersionType01CleansingData(
                cleansingHeatTreatment,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(
                            current: Int,
                            total: Int,
                            justWrite: ByteArray
                    ) {
                        // BLE callbacks are moved onto the fragment's lifecycle scope. Delivery
                        // waits while the fragment is not resumed, and the callback is dropped
                        // once the fragment is detached or its activity is finishing.
                        lifecycleScope.launchWhenResumed {
                            if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
                            callback.onWriteSuccess(current, total, justWrite)
                        }
                    }

                    // Failures go through the same resumed-and-attached check as successes, so the
                    // caller may get neither result.
                    override fun onWriteFailure(exception: BleException) {
                        lifecycleScope.launchWhenResumed {
                            if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
                            callback.onWriteFailure(exception)
                        }
                    }
                }
        )
    }

    /**
     * Saves to the device the cleansing 3rd Gen+ data through BLE
     * @param callback is used to pass the state of the BLE operation
     */
    private fun saveLuna3PlusCleansingData(callback: BleWriteCallback) {
        //判断软件版本号
        if (mViewModelGlobal.getLuna3PlusSoftVersionTypeUseCase(GetLuna3PlusSoftVersionTypeUseCase.Params(device)) == 2) {
            saveLuna3PlusSoftVersionType2CleansingData(callback)
        }else{
            //软件版本号为 0.1
            saveLuna3PlusSoftVersionType01CleansingData(callback)
        }

    }

    /**
     * Saves to the device the cleansing Fofo data through BLE
     */
    private fun saveLunaFofoCleansingData(callback: BleWriteCallback) {
        // The treatment is read from the views synchronously, before the write starts. Later UI
        // changes do not affect this write.
        mViewModelGlobal.saveFoFoCleansingData(
                getCurrentFOFOCleansingTreatment(),
                object : BleWriteCallback() {
                    override fun onWriteSuccess(
                            current: Int,
                            total: Int,
                            justWrite: ByteArray
                    ) {
                        // This uses the same lifecycle-gated hand-off to the caller's callback as
                        // the 3rd Gen+ type 01 write.
                        lifecycleScope.launchWhenResumed {
                            if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
                            callback.onWriteSuccess(current, total, justWrite)
                        }
                    }

                    override fun onWriteFailure(exception: BleException) {
                        lifecycleScope.launchWhenResumed {
                            if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
                            callback.onWriteFailure(exception)
                        }
                    }
                })
    }

    /**
     * Saves to the device the cleansing Smart2 data through BLE
     */
    private fun saveLunaSmart2CleansingData(callback: BleWriteCallback) {
        // The treatment is read from the views before the write is issued.
        val lunaSmart2CleansingTreatment = getCurrentLunaSmart2CleansingTreatment()
        mViewModelGlobal.saveLunaSmart2CleansingData(
                lunaSmart2CleansingTreatment,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(
                            current: Int,
                            total: Int,
                            justWrite: ByteArray
                    ) {
                        // This uses the same lifecycle-gated hand-off to the caller's callback as
                        // the other writes.
                        lifecycleScope.launchWhenResumed {
                            if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
                            callback.onWriteSuccess(current, total, justWrite)
                        }
                    }

                    override fun onWriteFailure(exception: BleException) {
                        lifecycleScope.launchWhenResumed {
                            if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
                            callback.onWriteFailure(exception)
                        }
                    }
                })
    }

    /**
     * Used to gather the data from the Circular Cleansing View and create a Luna3 Cleansing Treatment
     * @return the current Luna3 Cleansing
     */
    private fun getCurrentLuna3CleansingTreatment(): CleansingTreatment {
        // requireView() throws if the view is not created or has been destroyed, so this must run
        // only while the fragment's view exists. Areas are addressed as 1 to 4.
        val AreaOneDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(1)
        val AreaTwoDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(2)
        val AreaThreeDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(3)
        val AreaFourDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(4)
        val AreaOneIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(1)
        val AreaTwoIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(2)
        val AreaThreeIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(3)
        val AreaFourIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(4)
        // Argument order is the four durations, then the four intensities, both in area order 1 to
        // 4.
        return CleansingTreatment(AreaOneDuration, AreaTwoDuration, AreaThreeDuration, AreaFourDuration, AreaOneIntensity, AreaTwoIntensity, AreaThreeIntensity, AreaFourIntensity)
    }

    /**
     * Used to gather the data from the Circular Cleansing View and the Temperature View and
     * create a Luna3 Plus Cleansing Heat Treatment
     * @return the current Luna3 Plus Cleansing Heat Treatment
     */
    private fun getCurrentLuna3PlusCleansingHeatTreatment(): CleansingHeatTreatment {
        val AreaOneDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(1)
        val AreaTwoDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(2)
        val AreaThreeDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(3)
        val AreaFourDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(4)
        val isHeatOn = requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view).heatSwitchState
        // When the heat switch is off, heat is sent as 0 and the slider value is ignored. The
        // switch state is still passed on its own as isHeatOn.
        val heat = if (requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view).heatSwitchState)
            requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view).heatValue
        else
            0
        val AreaOneIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(1)
        val AreaTwoIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(2)
        val AreaThreeIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(3)
        val AreaFourIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(4)
        // Argument order is the four durations, the heat switch state, the heat value, then the
        // four intensities.
        return CleansingHeatTreatment(AreaOneDuration, AreaTwoDuration, AreaThreeDuration, AreaFourDuration, isHeatOn,heat, AreaOneIntensity, AreaTwoIntensity, AreaThreeIntensity, AreaFourIntensity)
    }

}
