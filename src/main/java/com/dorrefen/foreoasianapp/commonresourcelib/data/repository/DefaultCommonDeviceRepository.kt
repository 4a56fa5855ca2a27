/*
 * Resolves an app-level Device to the live Bluetooth object held by the BluetoothProvider and
 * sends each request down a model-specific branch chosen by type checks. It registers Bluetooth
 * names against device classes, forwards battery notifications, and keeps motor/EMS settings and
 * first-use flags in SharedPreferencesManager. A treatment runs in a launched coroutine stored in
 * treatmentJob. That coroutine waits out the intro, skips time already elapsed from a start
 * offset, runs the steps in order and sends stop commands after each one. Stopping either cancels
 * that job or sends per-model stop commands, depending on which stop method is called.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.DeviceDescription
import com.dorrefen.bluetooth.bear.Bear
import com.dorrefen.bluetooth.bear.BearCommon
import com.dorrefen.bluetooth.bear.BearMini
import com.dorrefen.bluetooth.fofo.Fofo
import com.dorrefen.bluetooth.luna3.Luna3Common
import com.dorrefen.bluetooth.luna3.luna3.Luna3
import com.dorrefen.bluetooth.luna3.luna3mini.LunaMini3
import com.dorrefen.bluetooth.luna3.luna3plus.Luna3Plus
import com.dorrefen.bluetooth.luna3.luna4.Luna4
import com.dorrefen.bluetooth.luna3.luna4.Luna4Common
import com.dorrefen.bluetooth.luna3.luna4.Luna4Plus
import com.dorrefen.bluetooth.luna3.luna4.LunaMini4
import com.dorrefen.bluetooth.luna3.lunasmart2.LunaSmart2
import com.dorrefen.bluetooth.luna3.lunasmart2.LunaSmart4
import com.dorrefen.bluetooth.ufo.Ufo
import com.dorrefen.bluetooth.ufo.UfoMini
import com.dorrefen.bluetooth.ufo2.Ufo2
import com.dorrefen.bluetooth.ufo2.Ufo2Mini
import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.faq.FaqCommon
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2CommandConstants
import com.renbetra.bluetooth.f1s.v1.F1Sv1
import com.renbetra.bluetooth.f1s.v2.F1Sv2
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DefaultCommonDeviceRepository @Inject constructor(
    private val bluetoothProvider: BluetoothProvider,
    @Named("Global")
    private val sharedPreferencesManager: SharedPreferencesManager
) : CommonDeviceRepository {

    /**
     * Holds the most recently launched treatment coroutine, and each start overwrites it.
     * stopTreatment cancels whatever job is stored here.
     */
    private var treatmentJob: Job? = null

    /**
     * Uses a hard cast, so an object that is not a CommonDevice fails with an exception here. The
     * battery methods use a safe cast and throw IllegalStateException instead.
     */
    private fun getConnectedDevice(device: Device): CommonDevice {
        return bluetoothProvider.getDevice(device) as CommonDevice
    }

    override fun isTelinkVersion(device: Device): Boolean {
        // Branches are tested top to bottom and the first match wins. Luna4Common always reports
        // true, and any unmatched type also defaults to true.
        return when (val connectedDevice = getConnectedDevice(device)) {
            is FaqCommon -> {
                connectedDevice.isTelinkVersion()
            }

            is Luna3Common -> {
                connectedDevice.isTelinkVersion()
            }

            is Luna4Common -> {
                true
            }

            is BearCommon -> {
                connectedDevice.isTelinkVersion()
            }

            else -> {
                // 默认为teLink版本
                true
            }
        }
    }

    override fun registerDeviceDescriptionAndType(deviceName: String, bluetoothName: String) {
        // If either name is empty, the method returns before anything is registered, including the
        // device description.
        if (deviceName.isNullOrEmpty()
            || bluetoothName.isNullOrEmpty()
        ) {
            return
        }

        // Matching is case-insensitive because the name is uppercased with Locale.ENGLISH, which
        // keeps the casing independent of the phone's locale. Spaces and underscores are not
        // normalised, so each spelling needs its own entry. For example, "Luna Mini 4" becomes
        // "LUNA MINI 4" and maps to LunaMini4. Unknown names yield null.
        val type = when (bluetoothName.uppercase(Locale.ENGLISH)) {
            // ------- 与返回给设备的bluetoothName对应的设备 --------
            "BEAR" -> {
                Bear::class
            }

            "BEAR MINI" -> {
                BearMini::class
            }

            "BEAR_MINI" -> {
                BearMini::class
            }

            "FOFO" -> {
                Fofo::class
            }

            "LUNA FOFO" -> {
                Fofo::class
            }

            "UFO" -> {
                Ufo::class
            }

            "UFO MINI" -> {
                UfoMini::class
            }

            "UFO2" -> {
                Ufo2::class
            }

            "UFO 2" -> {
                Ufo2::class
            }

            "UFO MINI 2" -> {
                Ufo2Mini::class
            }

            "UFOMINI2" -> {
                Ufo2Mini::class
            }

            "LUNA 4" -> {
                Luna4::class
            }

            "LUNA 4 MEN" -> {
                Luna4::class
            }

            "LUNA4" -> {
                Luna4::class
            }

            "LUNA 4 MINI" -> {
                LunaMini4::class
            }

            "LUNA MINI 4" -> {
                LunaMini4::class
            }

            "LUNA MINI4" -> {
                LunaMini4::class
            }

            // ------------- 其他兼容名称 ------------
            "LUNA PLAY SMART2" -> {
                LunaSmart2::class
            }

            "LUNA PLAYSMART2" -> {
                LunaSmart2::class
            }

            "LUNA PLAY SMART" -> {
                Fofo::class
            }

            "LUNA4PLAYSMART" -> {
                LunaSmart4::class
            }

            "LUNA 3 MEN" -> {
                Luna3::class
            }

            "LUNA 3" -> {
                Luna3::class
            }

            "LUNA 3 FOR MEN" -> {
                Luna3::class
            }

            "LUNA MINI 3" -> {
                LunaMini3::class
            }

            "LUNA MINI3" -> {
                LunaMini3::class
            }

            "LUNA 3 PLUS" -> {
                Luna3Plus::class
            }

            "LUNA3 PLUS" -> {
                Luna3Plus::class
            }

            "LUNA 4 PLUS" -> {
                Luna4Plus::class
            }

            "LUNA4 PLUS" -> {
                Luna4Plus::class
            }

            "LUNA4PLUS" -> {
                Luna4Plus::class
            }

            "LUNA 4 FOR MEN" -> {
                Luna4::class
            }

            "FAQ 102" -> {
                FaqCommon::class
            }

            "FAQ102" -> {
                FaqCommon::class
            }

            "FAQ 103" -> {
                FaqCommon::class
            }

            "FAQ103" -> {
                FaqCommon::class
            }

            "FAQ 101" -> {
                FaqCommon::class
            }

            "FAQ101" -> {
                FaqCommon::class
            }

            "FAQ202" -> {
                CommonDevice::class
            }

            else -> {
                null
            }
        }

        // The class is registered under both uppercased names, so a lookup by either the product
        // name or the Bluetooth name resolves to the same class.
        if (type != null) {
            bluetoothProvider.registerDeviceType(bluetoothName.uppercase(Locale.ENGLISH), type)
            bluetoothProvider.registerDeviceType(deviceName.uppercase(Locale.ENGLISH), type)
            Log.d(
                "registerDeviceType",
                "prodTypeName=$deviceName -> bluetoothName=$bluetoothName -> Type=$type"
            )
        }

        // Runs even when no type matched, so an unrecognised Bluetooth name still gets a
        // description holding its uppercased name.
        bluetoothProvider.addDeviceDescription(
            DeviceDescription(
                listOf(bluetoothName.uppercase(Locale.ENGLISH)),
                listOf("")
            )
        )
    }

    private fun registerKnownBluetoothDevices() {
        // Registers each name exactly as written, without uppercasing, and adds a description for
        // every pair in list order.
        listOf(
            Pair("F1s", F1Sv1::class),
            Pair("F1SV2X", F1Sv2::class),
            Pair("F1SV2A", F1Sv2::class),
            Pair("TianiHarmony", CommonDevice::class),
            Pair("F1SV2A", CommonDevice::class),
            Pair("TOR3", CommonDevice::class),
        )
            .forEach {
                bluetoothProvider.registerDeviceType(it.first, it.second)
                bluetoothProvider.addDeviceDescription(
                    DeviceDescription(
                        listOf(it.first),
                        listOf("")
                    )
                )
            }
    }

    override suspend fun batteryLevelNotifications(
        device: Device,
        bleNotifyCallback: BleNotifyCallback
    ) {
        // A missing device or one of another type becomes an IllegalStateException rather than a
        // ClassCastException.
        val connectedDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")

        connectedDevice.batteryLevelNotifications(bleNotifyCallback)
    }

    override suspend fun stopBatteryLevelNotifications(device: Device) {
        val connectedDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")

        connectedDevice.stopBatteryLevelNotifications()
    }

    override fun saveMotorStateAndEMSLevel(motorState: Boolean, emsLevel: Int) {
        // Stored under Bear-specific preference keys, not per device, so every device shares one
        // saved motor state and EMS level.
        sharedPreferencesManager.saveBearMotorStateAndEMSLevel(motorState, emsLevel)
    }

    override fun getMotorStateAndEMSLevel(
        defaultEmsLevel: Int,
        defaultMotorLevel: Boolean
    ): Pair<Boolean, Int> {
        // Returns the pair as (motor state, EMS level). The defaults are passed straight to the
        // preferences manager, which decides when to use them.
        return sharedPreferencesManager.getBearMotorStateAndEMSLevel(
            defaultEmsLevel,
            defaultMotorLevel
        )
    }

    override fun saveIsFirstTimeUsingDevice(deviceKey: String, isFirstTime: Boolean) {
        // Stored per deviceKey, so each device keeps its own first-use flag.
        sharedPreferencesManager.saveBearIsFirstTimeUsingDevice(deviceKey, isFirstTime)
    }

    override fun getIsFirstTimeUsingDevice(deviceKey: String): Boolean {
        return sharedPreferencesManager.getBearIsFirstTimeUsingDevice(deviceKey)
    }

    private fun startMotorOnline(device: Device, command: String) {
        writeCommand(device, command)
    }

    /**
     * The stop wrappers below do nothing when given a null command, so a treatment without a stop
     * command for a channel sends nothing for it.
     */
    private fun stopMotorOnline(device: Device, stopCmd: String? = null) {
        stopCmd?.let {
            writeCommand(device, it)
        }
    }

    private fun startEMSOnline(device: Device, command: String) {
        writeCommand(device, command)
    }

    private fun stopEMSOnline(device: Device, stopCmd: String? = null) {
        stopCmd?.let {
            writeCommand(device, it)
        }
    }

    private fun startRfOnline(device: Device, command: String) {
        writeCommand(device, command)
    }

    private fun stopRfOnline(device: Device, stopCmd: String? = null) {
        stopCmd?.let {
            writeCommand(device, it)
        }
    }

    private fun stopLedOnline(device: Device, stopCmd: String? = null) {
        stopCmd?.let {
            writeCommand(device, it)
        }
    }

    private fun writeCommand(device: Device, command: String) {
        // Empty commands are dropped here, so callers can pass through blank command strings
        // safely.
        if (command.isEmpty()) return
        // A FaqCommon device on version D takes custom-mode writes, while other FaqCommon devices
        // take mode-control writes. Every other device uses custom mode. The callback is null, so
        // the write result is not observed.
        when (val connectDevice = getConnectedDevice(device)) {
            is FaqCommon -> {
                if (connectDevice.isVersionDDeviceVersion()) {
                    connectDevice.writeCustomMode(command, null)
                } else {
                    connectDevice.writeModeControlMode(command, null)
                }
            }

            else -> {
                connectDevice.writeCustomMode(command, null)
            }
        }
    }

    override suspend fun startTreatment(
        device: Device,
        pulsationEnabled: Boolean,
        microcurrentIntensityLevel: Int,
        preflightEMSLevels: CommonTreatmentEmsData?,
        actionDataItem: CommonTreatmentActionDataItem?,
        emsStopCMD: String?,
        motorStopCMD: String?
    ) {
        coroutineScope {
            treatmentJob = launch {
            }
        }
    }

    override suspend fun startCommonTreatment(
        device: Device,
        treatment: Treatment,
        startTime: Long
    ) {
        // coroutineScope suspends until the launched child finishes. The caller therefore waits
        // for the whole treatment unless treatmentJob is cancelled first.
        coroutineScope {
            treatmentJob = launch {
                getConnectedDevice(
                    device = device
                ).let { bleDevice ->
                    val currentStepList = treatment.steps?.sortedBy { it.no }
                    // introTime is given in seconds and converted to milliseconds. For example,
                    // with an introTime of 5 and a startTime of 2000, introTimeDiff is 3000 and
                    // currentTime is 0. With a startTime of 8000, there is no wait and currentTime
                    // is 3000.
                    val introTime = (treatment.introTime ?: 0) * 1000L
                    val introTimeDiff = if (startTime >= introTime) {
                        0L
                    } else {
                        introTime - startTime
                    }
                    Log.d("startTreatmentCMD", "introTime该步骤执行:$introTimeDiff")
                    delay(introTimeDiff)
                    // A null repeatCount becomes 0, so the round loop runs no rounds at all.
                    val repeatCount = treatment.repeatCount ?: 0
                    // This is the length of one pass through the steps in milliseconds. It is null
                    // only when the step list is null, and in that case the treatment starts from
                    // round 0.
                    val stepsSum = treatment.steps?.sumOf { step -> (step.time ?: 0) * 1000 }
                    val currentTime = if (startTime >= introTime) {
                        startTime - introTime // 减去introTime的所占用的时间
                    } else {
                        0L
                    }

                    // 已经走过、需要跳过的时间
                    var diffTime = currentTime
                    val startRound: Int
                    if (stepsSum != null) {
                        // Whole rounds already finished, each counting its steps and the pause
                        // after them, are skipped, and diffTime keeps only the remainder within
                        // the current round. For example, steps of 6 s and 24 s with no pause
                        // give stepsSum 30000, so currentTime 70000 gives startRound 2 and
                        // diffTime 10000.
                        val roundTime = stepsSum + (treatment.pauseTimeDuringRepeat ?: 0) * 1000L
                        startRound = (currentTime / roundTime).toInt() // 取整
                        diffTime -= roundTime * startRound
                    } else {
                        startRound = 0
                    }

                    // Rounds before startRound are skipped entirely. If startRound reaches
                    // repeatCount, for example when resuming after the end, nothing runs.
                    for (i in startRound until repeatCount) {
                        // Each step's commands are sent before its elapsed-time check, so a step
                        // whose time has already passed is still started and then stopped at once.
                        currentStepList?.forEach { step ->
                            executeTreatmentStep(device, treatment, step)
                            val currentStepTime = ((step.time ?: 0) * 1000L)
                            // diffTime is consumed step by step. For example, with diffTime 10000
                            // and steps of 6 s and 24 s, the first step leaves 4000 and is skipped
                            // without a delay. The second step gives -20000, so it waits 20000 and
                            // diffTime resets to 0.
                            if (diffTime > 0) {
                                diffTime -= currentStepTime
                                if (diffTime > 0) {//还有时间可以减,在此步骤默认是要跳过
                                    Log.d("startTreatmentCMD", "当前步骤已经走过了，忽略")
                                } else {// 若小于等于0代表本步骤只执行部分就可以了
                                    val onlyExecute = abs(diffTime)
                                    Log.d("startTreatmentCMD", "当前步骤还差${onlyExecute}才能执行完")
                                    delay(onlyExecute)
                                    diffTime = 0L
                                }
                            } else {
                                Log.d("startTreatmentCMD", "正常执行")
                                delay(currentStepTime) // 正常执行
                            }
                            // After every step, whether it was skipped or run, the treatment's EMS
                            // and motor stop commands are written to the remote control
                            // characteristic.
                            treatment.ems?.uuid?.stop?.let {
                                bleDevice.writeDataToDevice(Bear2CommandConstants.REMOTE_CONTROL_UUID, it)
                            }
                            treatment.motor?.uuid?.stop?.let {
                                bleDevice.writeDataToDevice(Bear2CommandConstants.REMOTE_CONTROL_UUID, it)
                            }// 如果单步执行完后则发送停止命令
                        }

                        // The pause is applied after every round, including the last one.
                        val pauseTimeDuringRepeatInt =
                            (treatment.pauseTimeDuringRepeat ?: 0) * 1000L
                        // In a normal round, diffTime is 0, so it becomes the negative pause and
                        // the full pause is waited. When resuming inside a pause, for example with
                        // 2000 left of a 5000 pause, diffTime becomes -3000, so only 3000 is
                        // waited.
                        diffTime -= pauseTimeDuringRepeatInt
                        if (diffTime > 0) {
                            Log.d(
                                "startTreatmentCMD",
                                "startRound:$startRound 按道理不可能进这里，如果进了就算有bug"
                            )
                            delay(0)//当前轮超时
                        } else {// 小于0代表没执行完pauseTimeDuringRepeatInt，也就是剩下的时间补上就好了
                            Log.d(
                                "startTreatmentCMD",
                                " startRound:$startRound 当前步骤还差 pauseTimeDuringRepeat：$diffTime"
                            )
                            delay(abs(diffTime))// pauseTimeDuringRepeat还没走完，将剩下的走完
                            // Reset so that later rounds wait their full step and pause times.
                            diffTime = 0L
                        }
                    }
                }
            }
        }
    }

    override suspend fun executeTreatmentStep(
        device: Device,
        treatment: Treatment,
        step: StepX
    ) {
        // Motor/EMS, RF and LED commands are issued in that order for the step. Each call resolves
        // the connected device again.
        runMotorAndEmsCommand(device, treatment, step)
        runRfCommand(device, treatment, step)
        runLedCommand(device, step)
    }

    // 电机和ems执行命令
    private fun runMotorAndEmsCommand(device: Device, treatment: Treatment, step: StepX) {
        // FaqCommon sends motor then EMS commands, Luna3 and Luna3Plus use their own step runners,
        // and BearCommon also receives the subscription state. All other devices fall back to the
        // Telink command path.
        when (val connectDevice = getConnectedDevice(device)) {
            is FaqCommon -> {
                connectDevice.runMotorCommand(
                    treatment,
                    step
                )
                connectDevice.runEmsCommand(
                    treatment,
                    step
                )
            }

            is Luna3 -> {
                connectDevice.executeTreatmentStep(
                    treatment,
                    step
                )
            }

            is Luna3Plus -> {
                connectDevice.executeLuna3PlusTreatmentStep(
                    device = device,
                    treatment = treatment,
                    step = step
                )
            }

            is BearCommon -> {
                connectDevice.executeTreatmentStep(
                    treatment = treatment,
                    step = step,
                    isSubscriptionActive = device.isSubscriptionActive()
                )
            }

            else -> {
                executeTelinkMotorAndEms(device, connectDevice, treatment, step)
            }
        }
    }

    // telink 发送电机和ems的指令
    private fun executeTelinkMotorAndEms(
        device: Device,
        bleDevice: CommonDevice,
        treatment: Treatment,
        step: StepX
    ) {
        // Only steps of type 2 on a Telink-version device send anything here. A null motor
        // intensity defaults to 1, so the motor command is sent unless the intensity is explicitly
        // 0. The EMS command is skipped only when its intensity is exactly 0. A null command from
        // either builder sends nothing.
        if (step.type == 2 && isTelinkVersion(device)) {
            if ((step.motor?.execute?.intensity ?: 1) != 0) {
                bleDevice.getTelinkMotorCommand(treatment, step)?.let {
                    startMotorOnline(device, it)
                }
            }
            if (step.ems?.execute?.intensity == 0) {
                return
            }

            bleDevice.getTelinkEmsCommand(device, treatment, step)?.let {
                startEMSOnline(device, it)
            }
        }
    }

    // rf执行命令
    private fun runRfCommand(device: Device, treatment: Treatment, step: StepX) {
        // Only FaqCommon devices handle RF, and every other type returns without sending anything.
        when (val connectDevice = getConnectedDevice(device)) {
            is FaqCommon -> {
                connectDevice.runRfCommand(treatment, step)
            }

            else -> {
                return
            }
        }
    }

    // led执行命令
    private fun runLedCommand(device: Device, step: StepX) {
        // LED commands are likewise sent only to FaqCommon devices.
        when (val connectDevice = getConnectedDevice(device)) {
            is FaqCommon -> {
                connectDevice.runLedCommand(step)
            }

            else -> {
                return
            }
        }
    }

    override suspend fun stopTreatment(
        device: Device,
        emsStopCMD: String?,
        motorStopCMD: String?
    ) {
        // Cancels the running treatment coroutine, which stops at its next delay. No device
        // commands are written from here.
        treatmentJob?.cancel()
    }

    override suspend fun stopCommonTreatment(device: Device, treatment: Treatment) {
        // Sends the stop sequence that matches the device type. For FaqCommon, all four channels
        // are stopped, and the LED flag is true only for Faq101.
        when (val connectDevice = getConnectedDevice(device)) {
            is FaqCommon -> {
                connectDevice.stopMotorCommand(treatment)
                connectDevice.stopEmsCommand(treatment)
                connectDevice.stopRfCommand(treatment)
                connectDevice.stopLedCommand(device.deviceType == DeviceType.Faq101)
            }

            is Luna3 -> {
                connectDevice.stopLuna3Treatment(treatment)
            }

            is Luna3Plus -> {
                connectDevice.stopLuna3PlusTreatment(treatment)
            }

            is BearCommon -> {
                connectDevice.stopTreatment(treatment)
            }

            else -> {
                stopTelinkTreatment(device, connectDevice, treatment)
            }
        }
    }

    private fun stopTelinkTreatment(device: Device, bleDevice: CommonDevice, treatment: Treatment) {
        // 停止电机
        val motorStopCmd = if (isTelinkVersion(device)) {
            treatment.advanced?.motor?.uuid?.stop
        } else {
            treatment.advanced?.motorOld?.uuid?.stop
        }
        stopMotorOnline(device, motorStopCmd)
        // 停止ems
        val emsStopCmd = if (isTelinkVersion(device)) {
            treatment.advanced?.ems?.uuid?.stop
        } else {
            treatment.advanced?.emsOld?.uuid?.stop
        }
        stopEMSOnline(device, emsStopCmd)
        // For FaqCommon, the RF command set is chosen by device version: version D uses the
        // current set, version A uses the version-A field of the old set, and any other version
        // uses the old set. Non-Faq devices use the current set.
        val isFaqCommon = bleDevice is FaqCommon
        // 停止rf
        val rfCmd = if (isFaqCommon) {
            val bleDevice = bleDevice as FaqCommon
            if (bleDevice.isVersionDDeviceVersion()) {
                treatment.rf?.uuid
            } else {
                if (bleDevice.isVersionADeviceVersion()) {
                    treatment.rfOld?.uuidVersionA
                } else {
                    treatment.rfOld?.uuid
                }
            }
        } else {
            treatment.rf?.uuid
        }
        stopRfOnline(device, rfCmd?.stop)
        // 停止led
        val ledStopCmd = if (isFaqCommon) {
            val bleDevice = bleDevice as FaqCommon
            if (bleDevice.isVersionDDeviceVersion()) {
                "0A7000"
            } else {
                if (device.deviceType == DeviceType.Faq101) {
                    "040403"
                } else {
                    "040408"
                }
            }
        } else {
            null
        }
        stopLedOnline(device, ledStopCmd)
    }

    override fun getBleDevice(device: Device): CommonDevice {
        // Applies the same hard cast as the other lookups, so it fails for a provider object that
        // is not a CommonDevice.
        return getConnectedDevice(device)
    }

    // 判断是否需要更新马达强度
    override fun isNeedUpdateMotorIntensity(device: Device): Boolean {
        // A BearCommon device needs a motor intensity update unless it is the first version. For
        // any other type, the answer comes from the Device model's Bear 2 series check.
        return when (val bleDevice = getConnectedDevice(device)) {
            is BearCommon -> {
                !bleDevice.isFirstVersion()
            }

            else -> {
                device.isBear2Series()
            }
        }
    }

    // 获取已保存的第一版本保存的马达强度
    override fun getSavedFirstVersionBearMotorLevel(device: Device): Int? {
        // Returns a level only for a first-version BearCommon device with a saved value for its
        // MAC address. A null result therefore means either that no level was saved or that the
        // device does not qualify.
        return when (val bleDevice = getConnectedDevice(device)) {
            is BearCommon -> {
                if (bleDevice.isFirstVersion() && sharedPreferencesManager.hasBearSeriesMotorLevelKey(
                        mac = device.mac
                    )
                ) {
                    sharedPreferencesManager.getBearSeriesMotorLevel(device.mac)
                } else {
                    null
                }
            }

            else -> {
                null
            }
        }
    }
}
