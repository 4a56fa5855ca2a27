/*
 * Maps the Luna3Repository operations onto Bluetooth device objects from BluetoothProvider, and
 * most calls are passed straight to the device cast as Luna3Common. Boost settings and a per-day
 * use count are kept as strings in SharedPreferencesManager. The boost duration lives only in
 * preferences, while the boost speed is also written to the device. stopTreatment and the daily
 * count run on the injected io dispatcher. writeDefaultDataToDevice runs in GlobalScope on
 * Dispatchers.IO and then reports back on Main.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.luna3.Luna3Common
import com.dorrefen.bluetooth.luna3.luna3plus.Luna3Plus
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class DefaultLuna3Repository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider,
    @Named("Global") private val sharedPreferencesManager: SharedPreferencesManager
) : Luna3Repository {
    /**
     * Preference keys. Every value under them is stored as a string and parsed back to Int on
     * read.
     */
    companion object {
        const val PREFERENCES_GLOW_DURATION = "luna.mini.3.glow.duration"
        const val PREFERENCES_GLOW_SPEED = "luna.mini.3.glow.speed"

        /**
         * The day (yyyy-MM-dd) of the last counted LUNA 4 start and the count on that day.
         */
        const val PREFERENCES_LUNA4_USE_DAY = "luna.4.use.day"
        const val PREFERENCES_LUNA4_USE_TIMES = "luna.4.use.times"
    }

    /**
     * The safe cast means a device that is not a CommonDevice is silently ignored, so the callback
     * is never registered.
     */
    override suspend fun batteryLevelNotifications(
        device: Device,
        bleNotifyCallback: BleNotifyCallback
    ) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.batteryLevelNotifications(
            bleNotifyCallback
        )
    }

    override suspend fun stopBatteryLevelNotifications(device: Device) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.stopBatteryLevelNotifications()
    }

    override suspend fun startMenMassageTreatment(
        device: Device,
        cleansingTreatment: CleansingTreatment
    ) {
        // Goes through getBleDevice, so a device of the wrong type throws here instead of being
        // skipped.
        getBleDevice(device).startMenMassageTreatment(cleansingTreatment)
    }

    override suspend fun stopMenMassageTreatment(device: Device) {
        getBleDevice(device).stopMenMassageTreatment()
    }

    override suspend fun startTreatment(
        device: Device,
        mLuna3Treatment: Luna3Treatment
    ) {
        getBleDevice(device).startLuna3Treatment(mLuna3Treatment)
    }

    override suspend fun getMassagePhaseStateFlow(device: Device): StateFlow<MassageProgramPhase> {
        return getBleDevice(device).massageProgramPhase
    }

    override suspend fun stopTreatment(device: Device) {
        withIoContext {
            getBleDevice(device).apply {
                // The phase is set to END before the stop command is sent. Collectors of the flow
                // returned by getMassagePhaseStateFlow therefore see the end even if
                // stopLuna3Treatment suspends or throws.
                massageProgramPhase.value = MassageProgramPhase.END
                stopLuna3Treatment(null)
            }
        }
    }

    /**
     * A hard cast, unlike the battery methods. It throws when the provider returns something other
     * than a Luna3Common.
     */
    private fun getBleDevice(device: Device): Luna3Common {
        return bluetoothProvider.getDevice(device) as Luna3Common
    }

    /**
     * Runs the block on the injected io dispatcher and returns the block's result.
     */
    private suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T) =
        withContext(dispatchers.io, block)

    // 询问马达等级和加热开关状态
    override suspend fun queryMotorLevelTimeAndHeatSwitchState(device: Device): Pair<Boolean, CleansingTreatment> {
        return getBleDevice(device).queryMotorLevelTimeAndHeatSwitchState()
    }

    // 获取马达等级和时间范围
    override fun getMotorLevelAndTimeRange(device: Device): List<Pair<Int, Int>> {
        return getBleDevice(device).getMotorLevelAndTimeRange()
    }

    // 询问加强模式
    override suspend fun queryBoostMotorSpeedAndTime(device: Device): Pair<Int, Int> {
        // The result is (speed, duration). toInt throws NumberFormatException if a stored value is
        // not numeric.
        val bleDevice = getBleDevice(device)
        val time = sharedPreferencesManager.getString(PREFERENCES_GLOW_DURATION)
        val speed = sharedPreferencesManager.getString(PREFERENCES_GLOW_SPEED)
        // First-version devices are not queried. The stored pair is used only when both values
        // exist. For example, if only a duration of "20" is stored, the result is still (15, 30).
        if (bleDevice.isSeriesFirstVersion()) {
            return if (time != null && speed != null) {
                Pair(speed.toInt(), time.toInt())
            } else {
                Pair(15, 30)
            }
        }
        // Later versions read the speed from the device and take the duration from preferences,
        // falling back to 30.
        val motorSpeed = bleDevice.queryBoostMotorSpeed()
        return if (time == null) Pair(motorSpeed, 30) else Pair(motorSpeed, time.toInt())
    }

    // 控制马达速度
    override fun startOrStopDeviceMotor(device: Device, speedLevel: Int) {
        getBleDevice(device).startOrStopDeviceMotor(speedLevel)
    }

    // 保存马达等级和加热开关状态
    override suspend fun saveMotorLevelTimeAndHeatSwitchState(
        device: Device,
        data: Pair<Boolean, List<Pair<Int, Int>>>
    ): Boolean {
        return getBleDevice(device).saveMotorLevelTimeAndHeatSwitchState(data)
    }

    // 保存加强模式
    override suspend fun saveBoostMotorSpeedAndTime(
        device: Device,
        speedLevel: Int,
        duration: Int
    ): Boolean {
        val bleDevice = getBleDevice(device)
        // The duration is kept only locally; the device receives just the speed. Both preferences
        // are written first, so they persist even if saveBoostMotorSpeed returns false.
        sharedPreferencesManager.putString(PREFERENCES_GLOW_DURATION, duration.toString())
        sharedPreferencesManager.putString(PREFERENCES_GLOW_SPEED, speedLevel.toString())
        return bleDevice.saveBoostMotorSpeed(speedLevel)
    }

    override fun startOrStopCustomMode(device: Device, isOpen: Boolean) {
        getBleDevice(device).startOrStopCustomMode(isOpen)
    }

    override fun startOrStopRemoteControl(device: Device, isRemote: Boolean) {
        getBleDevice(device).startOrStopRemoteControl(isRemote)
    }

    /**
     * The answer comes from the Device model alone, with no Bluetooth lookup.
     */
    override fun needUseTime(device: Device): Boolean = device.isLuna4Series()

    /**
     * Each call counts one use: it reads, increments and stores the count, then returns the new
     * value. With a stored day of today and "2", it returns 3 and stores "3". With yesterday's day
     * stored, it returns 1. Locale.US keeps the date digits ASCII, so the stored day compares
     * equal across calls.
     */
    override suspend fun queryLuna4TodayUseTimes(): Int = withIoContext {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // A count stored on an earlier day starts again from 0.
        val storedTimes = if (sharedPreferencesManager.getString(PREFERENCES_LUNA4_USE_DAY) == today) {
            sharedPreferencesManager.getString(PREFERENCES_LUNA4_USE_TIMES)?.toIntOrNull() ?: 0
        } else {
            0
        }
        val times = storedTimes + 1
        sharedPreferencesManager.putString(PREFERENCES_LUNA4_USE_DAY, today)
        sharedPreferencesManager.putString(PREFERENCES_LUNA4_USE_TIMES, times.toString())
        times
    }

    override fun writeDefaultDataToDevice(device: Device, callback: () -> Unit) {
        // Launched in GlobalScope, so the work continues independently of the caller's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            val bleDevice = bluetoothProvider.getDevice(device)
            if (bleDevice is Luna3Common) {
                // Luna3Plus devices with soft version type 2 skip writing the defaults
                if (!(bleDevice is Luna3Plus && bleDevice.getSoftVersionType() == 2)) {
                    bleDevice.writeDefaultDataToDevice()
                }
            }
            // The callback runs on Main whether or not defaults were written, including when the
            // device is not a Luna3Common.
            withContext(Dispatchers.Main) {
                callback.invoke()
            }
        }
    }
}
