/*
 * Implements BearRepository by combining settings persisted through SharedPreferencesManager with
 * live calls on the device object that BluetoothProvider returns for a Device. Most device calls
 * go through getConnectedDevice, which hard-casts that object to BearCommon, so a missing or
 * wrong-typed device fails with an exception rather than returning null. Setting writes store the
 * value locally first and then send it to the device. Setting reads start from the stored value
 * and replace it with the device's answer unless the device reports isFirstVersion. Only treatment
 * start and stop switch to the io dispatcher; the other suspend calls run on the caller's context.
 */
package com.dorrefen.foreoapp.data

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.bear.Bear
import com.dorrefen.bluetooth.bear.BearCommon
import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.BearFamilyEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.bear.BearCommonTreatment
import com.dorrefen.foreoapp.domain.repository.BearRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DefaultBearRepository @Inject constructor(
    private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider,
    private val sharedPreferencesManager: SharedPreferencesManager
) : BearRepository {
    /**
     * getBearTreatment returns this same object on every call, and nothing in this class reassigns
     * it.
     */
    private val bearTreatment = BearCommonTreatment.BearTreatment
    override fun getBearTreatment(): BearCommonTreatment.BearTreatment {
        return bearTreatment
    }

    /**
     * The flag is keyed by MAC, so each device keeps its own first-use state.
     */
    override fun saveIsFirstTimeUsingDevice(deviceMac: String, isFirstTime: Boolean) {
        sharedPreferencesManager.saveBearIsFirstTimeUsingDevice(deviceMac, isFirstTime)
    }

    override fun getIsFirstTimeUsingDevice(deviceMac: String): Boolean {
        return sharedPreferencesManager.getBearIsFirstTimeUsingDevice(deviceMac)
    }

    /**
     * No device key is passed here, so one motor state and EMS level pair is shared across all
     * devices; the getter returns the motor state as first and the level as second.
     */
    override fun saveMotorStateAndEMSLevel(motorState: Boolean, emsLevel: Int) {
        sharedPreferencesManager.saveBearMotorStateAndEMSLevel(motorState, emsLevel)
    }

    override fun getMotorStateAndEMSLevel(): Pair<Boolean, Int> {
        return sharedPreferencesManager.getBearMotorStateAndEMSLevel()
    }

    override suspend fun stopBearMotorAndEms(device: Device) {
        getConnectedDevice(device).stopBearMotorAndEms()
    }

    /**
     * Unlike the other device calls, this uses a safe cast to CommonDevice, so a null or
     * non-CommonDevice result becomes an IllegalStateException instead of a ClassCastException.
     */
    override suspend fun batteryLevelNotifications(
        device: Device,
        bleNotifyCallback: BleNotifyCallback
    ) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.batteryLevelNotifications(
            bleNotifyCallback
        ) ?: throw IllegalStateException("Failed to get device")
    }

    override suspend fun stopBatteryLevelNotifications(
        device: Device
    ) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.stopBatteryLevelNotifications()
            ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * The further cast to Bear means a BearCommon that is not a Bear throws ClassCastException,
     * raised inside the io context.
     */
    override suspend fun startTreatment(
        device: Device,
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels: BearFamilyEmsData,
        actionDataItem: BearFamilyActionDataItem
    ) = withIoContext {
        (getConnectedDevice(device) as Bear).startTreatment(
            pulsationEnabled,
            microcurrentIntensityLevel,
            preflightEMSLevels,
            actionDataItem
        )
    }

    override suspend fun stopTreatment(device: Device) = withIoContext {
        (getConnectedDevice(device) as Bear).stopTreatment()
    }

    /**
     * getConnectedDevice only delegates to getBleDevice and performs no connection check of its
     * own.
     */
    private fun getConnectedDevice(device: Device): BearCommon {
        return this.getBleDevice(device)
    }

    private fun getBleDevice(device: Device): BearCommon {
        return bluetoothProvider.getDevice(device) as BearCommon
    }

    /**
     * The crossinline block can be inlined here and still be invoked from inside withContext's
     * lambda; whatever the block returns is returned after it finishes on dispatchers.io.
     */
    private suspend inline fun <T> withIoContext(
        crossinline block: suspend CoroutineScope.() -> T,
    ): T {
        return withContext(dispatchers.io) {
            block()
        }
    }

    /**
     * 保存ES1mini设备模式：选择行ac meter/work out
     */
    override suspend fun saveBearSeriesProModeSelected(device: Device, selectProMode: Boolean): Boolean {
        // The local value is saved before the device write, so it stays updated even if the device
        // call returns false or throws.
        sharedPreferencesManager.setBearSeriesProModeSelected(device.mac, selectProMode)
        return getConnectedDevice(device).saveBearSeriesProModeSelected(selectProMode)
    }

    /**
     * 查询ES1mini设备模式：选择行ac meter/work out
     */
    override suspend fun isBearSeriesProMode(device: Device): Boolean {
        // Example: the stored value is true and the device is not first version and reports false,
        // so the result is false; on a first-version device the stored true is returned. The
        // device is resolved in both cases, so a bad device still throws.
        var result = sharedPreferencesManager.isBearSeriesProMode(device.mac)
        val bear = getConnectedDevice(device)
        if (bear.isFirstVersion().not()) {
            result = bear.isBearSeriesProMode()
        }
        return result
    }

    /**
     * 保存ES1mini设备：自定义模式电机档位
     */
    override suspend fun saveCustomMotorLevel(device: Device, motorLevel: Int): Boolean {
        sharedPreferencesManager.setBearSeriesMotorLevel(device.mac, motorLevel)
        return getConnectedDevice(device).saveCustomMotorLevel(motorLevel)
    }

    /**
     * 查询ES1mini设备：自定义模式电机档位
     */
    override suspend fun getCustomMotorLevel(device: Device): Int {
        // Same fallback rule as isBearSeriesProMode: a stored level of 3 is returned only for a
        // first-version device; otherwise the device's level is returned.
        var result = sharedPreferencesManager.getBearSeriesMotorLevel(device.mac)
        val bear = getConnectedDevice(device)
        if (bear.isFirstVersion().not()) {
            result = bear.getCustomMotorLevel()
        }
        return result
    }

    /**
     * 判断是否第一代产品（第一代产品因为没有指令交互，无法通过以下的读取返回结果，
     * 所以需要客户端自定义保存的数据去判断对应功能开关的判断）
     */
    override fun isFirstVersion(device: Device): Boolean {
       return getConnectedDevice(device).isFirstVersion()
    }

    /**
     * 读取ES1mini设备：自定义模式电机开关状态
     */
    override suspend fun readCustomModeMotorMode(device: Device): Boolean {
        // Unlike motor level and pro mode, the custom-mode switch and auto-close time are never
        // saved to or read from local storage.
        return getConnectedDevice(device).readCustomModeMotorMode()
    }

    /**
     * 读取ES1mini设备：自定义模式自动关闭时间
     */
    override suspend fun readCustomModeAutoCloseTime(device: Device): Int {
        return getConnectedDevice(device).readCustomModeAutoCloseTime()
    }

    /**
     * 保存ES1mini设备：自定义模式电机开关状态
     */
    override suspend fun saveCustomModeMotorMode(device: Device, isOpen: Boolean): Boolean {
        return getConnectedDevice(device).saveCustomModeMotorMode(isOpen)
    }

    /**
     * 保存ES1mini设备：自定义模式自动关闭时间
     */
    override suspend fun saveCustomModeAutoCloseTime(device: Device, value: Int): Boolean {
        return getConnectedDevice(device).saveCustomModeAutoCloseTime(value)
    }

    /**
     * The range comes from the device object, not from preferences, and is returned as is.
     */
    override fun getCustomMotorLevelRange(device: Device): MutableList<Int> {
        return getConnectedDevice(device).customMotorLevelRange
    }

    /**
     * 开启电机与EMS
     */
    override suspend fun startBearMotorAndEms(
        device: Device,
        emsBearData: Int,
        emsNewBearData: MutableList<Int>,
        motorState: Boolean,
        motorLevel: Int,
        buttonIndex: Int
    ) {
        // All five values are passed to the device unchanged; nothing is persisted locally here.
        getConnectedDevice(device).startBearMotorAndEms(
            emsBearData, emsNewBearData, motorState, motorLevel, buttonIndex
        )
    }

    /**
     * This is not suspend, so the call runs on the caller's thread without a dispatcher switch.
     */
    override fun openOrCloseRemoteControl(device: Device, isOpen: Boolean) {
        getConnectedDevice(device).openOrCloseRemoteControl(isOpen)
    }

}
