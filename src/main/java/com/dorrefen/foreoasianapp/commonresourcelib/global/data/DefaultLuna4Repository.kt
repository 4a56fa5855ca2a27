/*
 * Maps the Luna4Repository calls onto the Bluetooth layer. Each call resolves the given Device
 * through BluetoothProvider, casts it to Luna4Common and forwards the arguments, then hands back
 * whatever that object returns. No mutable state is kept here, and the device object is looked up
 * again on every call, so state such as the massage phase flow lives in the Bluetooth layer. Most
 * suspend calls run on the caller's dispatcher, while stopTreatment switches to the injected IO
 * dispatcher. writeDefaultDataToDevice starts its own coroutine and reports completion through a
 * main-thread callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.luna3.Luna3Common
import com.dorrefen.bluetooth.luna3.luna4.Luna4Common
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow

class DefaultLuna4Repository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider,
    @Named("Global") private val sharedPreferencesManager: SharedPreferencesManager
) : Luna4Repository {

    /**
     * Every method except writeDefaultDataToDevice goes through this cast. If the provider
     * resolves the device to anything other than Luna4Common, the call throws ClassCastException.
     * A null result throws as well, since the target type is non-nullable.
     */
    private fun getBleDevice(device: Device): Luna4Common {
        return bluetoothProvider.getDevice(device) as Luna4Common
    }

    override suspend fun queryMotorLevelTime(device: Device, modeType: Int): Pair<Boolean, CleansingTreatment> {
        // The Boolean and CleansingTreatment pair is passed back exactly as the device object
        // builds it, with no checks or changes here.
        return getBleDevice(device).queryMotorLevelTime(modeType)
    }

    /**
     * This is not a suspend function, so the ranges come back synchronously on the calling thread.
     */
    override fun getMotorLevelAndTimeRange(device: Device, modeType: Int): List<Pair<Int, Int>> {
        return getBleDevice(device).getMotorLevelAndTimeRange(modeType)
    }

    override suspend fun saveMotorLevelTime(device: Device, data: Pair<Boolean, List<Pair<Int, Int>>>, modeType: Int): Boolean {
        return getBleDevice(device).saveMotorLevelTime(data, modeType)
    }

    override fun startOrStopDeviceMotor(device: Device, speedLevel: Int) {
        return getBleDevice(device).startOrStopDeviceMotor(speedLevel)
    }

    override fun startOrStopDeviceMotorWithPattern(
        device: Device,
        highTime: Int,
        lowTime: Int,
        speedLevel: Int,
        interval: Int,
        patternType: String
    ) {
        // The pattern arguments go through in the same order they were received.
        // saveMassageModeMotorPattern sends the same five values and adds modeType last.
        getBleDevice(device).startOrStopDeviceMotorWithPattern(
            highTime,
            lowTime,
            speedLevel,
            interval,
            patternType
        )
    }

    override suspend fun queryAutoOfTime(device: Device): Int {
        return getBleDevice(device).queryAutoOfTime()
    }

    override suspend fun saveAutoOfTime(device: Device, time: Int): Boolean {
        return getBleDevice(device).saveAutoOfTime(time)
    }

    override suspend fun readMassageModeMotorPattern(device: Device, modeType: Int): Pair<List<Int>, String> {
        // The repository name and the device method name differ here (Massage mode pattern versus
        // MassageMotorAndPattern), which matters when searching for callers.
        return getBleDevice(device).readMassageMotorAndPattern(modeType)
    }

    override suspend fun saveMassageModeMotorPattern(
        device: Device,
        highTime: Int,
        lowTime: Int,
        speedLevel: Int,
        interval: Int,
        patternType: String,
        modeType: Int
    ): Boolean {
        return getBleDevice(device).saveMassageMotorAndPattern(
            highTime,
            lowTime,
            speedLevel,
            interval,
            patternType,
            modeType
        )
    }

    override fun startOrStopCustomMode(device: Device, enabled: Boolean) {
        return getBleDevice(device).startOrStopCustomMode(enabled)
    }

    override suspend fun startTreatment(device: Device, treatment: Luna3Treatment) {
        // Unlike stopTreatment, this runs on whatever dispatcher the caller is using.
        getBleDevice(device).startLuna4Treatment(treatment)
    }

    override suspend fun stopTreatment(device: Device) {
        // The phase update and the stop command both run on dispatchers.io, so callers on the main
        // thread do not block.
        withIoContext {
            val common = getBleDevice(device)
            // END is set before the stop command is sent. Collectors of the flow from
            // getMassagePhaseStateFlow therefore see the end even if stopLuna4Treatment suspends
            // or throws.
            common.massageProgramPhase.value = MassageProgramPhase.END
            common.stopLuna4Treatment()
        }
    }

    /**
     * Only stopTreatment uses this helper, and it returns whatever result the block produces.
     */
    private suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T {
        return withContext(dispatchers.io, block)
    }

    override suspend fun getMassagePhaseStateFlow(device: Device): StateFlow<MassageProgramPhase> {
        // This is the same flow that stopTreatment writes END into, so collectors see phase
        // changes made from either side.
        return getBleDevice(device).massageProgramPhase
    }

    override suspend fun resetSettingsDataToDevice(device: Device, highTime: Int, lowTime: Int) {
        getBleDevice(device)
    }

    override suspend fun setRemoteControl(device: Device, isOpen: Boolean) {
        getBleDevice(device).setRemoteControl(isOpen)
    }

    override suspend fun readLedNirHeatingSet(device: Device): Pair<List<Int>, List<Int>> {
        return getBleDevice(device).readLedNirHeatingSet()
    }

    override suspend fun saveLedNirHeatingData(device: Device, ledNirHeatingData: Pair<List<Int>, List<Int>>): Boolean {
        return getBleDevice(device).saveLedNirHeatingData(ledNirHeatingData)
    }

    override suspend fun startOrStopLedNirCleanMode(device: Device, enabled: Boolean) {
        getBleDevice(device).startOrStopLedNirCleanMode(enabled)
    }

    override suspend fun readTemperature(device: Device): Int {
        // The repository name differs from the device method here (read versus
        // queryTemperatureValue).
        return getBleDevice(device).queryTemperatureValue()
    }

    override suspend fun saveTemperature(device: Device, temperature: Int) {
        getBleDevice(device).saveTemperatureValue(temperature)
    }

    override suspend fun readEmsParams(device: Device, modeType: Int): List<Int> {
        return getBleDevice(device).readEmsParams(modeType)
    }

    override suspend fun writeEmsParams(device: Device, modeType: Int, emsParams: List<Int>) {
        // The device method takes its arguments in the opposite order to this method: emsParams
        // first, then modeType.
        getBleDevice(device).saveEmsParams(emsParams, modeType)
    }

    override suspend fun closeLedHeating(device: Device) {
        getBleDevice(device).closeLedHeating()
    }

    override suspend fun closeNirHeating(device: Device) {
        getBleDevice(device).closeNirHeating()
    }

    override suspend fun startEmsControl(device: Device, emsParams: List<Int>) {
        getBleDevice(device).startEmsControl(emsParams)
    }

    override suspend fun startLedNirControl(device: Device, ledNirHeatingData: Pair<List<Int>, List<Int>>) {
        getBleDevice(device).startLedNirControl(ledNirHeatingData)
    }

    override suspend fun treatmentEmsSwitchControl(device: Device, enabled: Boolean) {
        getBleDevice(device).treatmentEmsControl(enabled)
    }

    override suspend fun readNtcSampleInterval(device: Device): Int {
        return getBleDevice(device).readNtcSampleInterval()
    }

    override suspend fun saveNtcSampleInterval(device: Device, ntcSampleInterval: Int) {
        getBleDevice(device).saveNtcSampleInterval(ntcSampleInterval)
    }

    override suspend fun readNtcDutyInterval(device: Device): Int {
        // The name differs here: the repository says Interval but calls readNtcDuty, and
        // saveNtcDutyInterval likewise calls saveNtcDuty.
        return getBleDevice(device).readNtcDuty()
    }

    override suspend fun saveNtcDutyInterval(device: Device, ntcDuty: Int) {
        getBleDevice(device).saveNtcDuty(ntcDuty)
    }

    override suspend fun checkNtcSampleIntervalAndDutyData(device: Device, ntcSampleInterval: Int, ntcDuty: Int) {
        getBleDevice(device).checkNtcSampleIntervalAndDutyData(ntcSampleInterval, ntcDuty)
    }

    override fun writeDefaultDataToDevice(device: Device, callback: () -> Unit) {
        // The coroutine is launched in GlobalScope, so this method returns at once. The write is
        // not cancelled when the caller's scope ends.
        GlobalScope.launch(Dispatchers.IO) {
            // This checks the type instead of casting, so it also accepts Luna3Common devices. Any
            // other type, or null, matches no branch and nothing is written.
            when (val bleDevice = bluetoothProvider.getDevice(device)) {
                is Luna3Common -> bleDevice.writeDefaultDataToDevice()
                is Luna4Common -> bleDevice.writeDefaultDataToDevice()
            }
            // The callback runs on the main thread whatever the device type
            withContext(Dispatchers.Main) {
                // This runs only after writeDefaultDataToDevice on the device object has returned,
                // so the callback marks the end of the write rather than its start.
                callback.invoke()
            }
        }
    }
}
