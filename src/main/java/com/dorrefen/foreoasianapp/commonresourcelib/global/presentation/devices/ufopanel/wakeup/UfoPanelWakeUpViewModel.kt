package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup

import android.content.Context
import android.text.format.DateFormat
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.ufopanel.UfoPanelWakeUpTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.hexString2binaryString
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.common.utils.toHexString
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.utils.TimeZoneUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ZoneField
import com.dorrefen.foreoasianapp.commonresourcelib.utils.formatOffset
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class UfoPanelWakeUpViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesRepository: DevicesRepository,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private var commonEventDisposeUtils: CommonEventDisposeUtils,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase,
) : ViewModel() {
    /**
     * Kept nullable and only used by is24HourFormat, so the time strings follow the 12/24-hour
     * setting of whatever Context init received.
     */
    private var context: Context? = null
    /**
     * Set only by init; every command helper and the subscription check read it, so init must run
     * before any other member that talks to the device.
     */
    private lateinit var device: Device
    private var targetIndex: String? = null
    /**
     * Chosen in init from the JSON resource list; when it is null, all reads, writes and index
     * lookups below return null, false or index 0 instead of touching the device.
     */
    var targetResource: UfoPanelWakeUpTargetResource? = null
        private set

    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents = _viewEvents.asLiveData()
    /**
     * Starts as DeviceReady and is updated from the connection monitor callback registered in
     * init.
     */
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    /**
     * Holds only the preview flag, separate from the wake-up settings in _viewState.
     */
    private val _isTryNowState = MyMutableLiveData(TryNowState())
    var isTryNowState = _isTryNowState.asLiveData()

    private val _viewState = MyMutableLiveData(WakeUpViewState())
    val viewState = _viewState.asLiveData()

    /**
     * Read and written directly on the current WakeUpViewState; readDeviceValue sets it once per
     * read from the time-zone comparison.
     */
    var showReminder: Boolean
        get() = _viewState.value?.showReminder ?: false
        set(value) {
            _viewState.value?.showReminder = value
        }

    var isLightIntensityRunning: Boolean
        get() = _isTryNowState.value?.isLightIntensityRunning ?: false
        set(value) {
            // Builds a copy of TryNowState with the flag changed instead of editing the held
            // object, unlike the wake-up setters below.
            _isTryNowState.mutate { copy(isLightIntensityRunning = value) }
        }

    var lightIntensityIndex: Int
        // 光感唤醒强度的索引：以targetResource?.wakeUp_light_intensity?.levels数组为基准
        get() = _viewState.value?.lightIntensityIndex ?: 0
        set(value) {
            // The old index is captured before the state is overwritten, so the coroutine below
            // can skip all device writes when the same level is picked again.
            val oldValue = _viewState.value?.lightIntensityIndex ?: 0
            _viewState.value?.lightIntensityIndex = value
            viewModelScope.launch {
                if (oldValue == value) {
                    return@launch
                }
                // 预览中切换强度：先关闭所有功能，再以新强度重新预览
                if (isLightIntensityRunning) {
                    // Because the state already holds the new index, startTryNowLightIntensity
                    // sends the start command of the newly chosen level, not the old one.
                    writeAllFunctionsOffCmd()
                    startTryNowLightIntensity()
                }
                // getOrNull keeps an out-of-range index from throwing; the write then becomes a
                // no-op returning false because writeCmd rejects a null command.
                val level = targetResource?.wakeUp_light_intensity?.levels?.getOrNull(value)
                writeCmd(level?.save_cmd, level?.save_cmd?.cmd?.write)
            }
        }

    var durationIndex: Int
        // 唤醒光时长的索引：以targetResource?.wakeUp_light?.duration?.levels数组为基准
        get() = _viewState.value?.durationIndex ?: 0
        set(value) {
            val oldValue = _viewState.value?.durationIndex ?: 0
            _viewState.value?.durationIndex = value
            // Only a real change triggers a write; setting the same duration index again sends
            // nothing.
            if (oldValue != value) {
                launchSaveDuration()
            }
        }

    /**
     * Example: if the level at durationIndex has show_level "20", duration is 20; a missing level
     * or non-numeric text gives 0.
     */
    val duration: Int
        // 当前时长档位的show_level数值，取不到时为0
        get() =
            targetResource?.wakeUp_light?.duration.findLevel(durationIndex)?.show_level?.toIntOrNull()
                ?: 0

    var isChecked: Boolean
        get() = _viewState.value?.isChecked ?: false
        set(value) {
            val oldValue = _viewState.value?.isChecked ?: false
            // The new value is stored synchronously, before the coroutine runs, so saveDuration
            // reads the updated switch when it builds isEnable.
            _viewState.value?.isChecked = value
            viewModelScope.launch {
                //开启或关闭，都要先停止预览
                if (isLightIntensityRunning) {
                    // The preview is stopped on every assignment, even when the value did not
                    // change; only the save below depends on a change.
                    stopLightIntensity()
                }
                // 修改开关值后，需要写入至设备
                if (oldValue != value) {
                    saveDuration()
                }
            }
        }

    var weekList: List<Boolean>
        get() = _viewState.value?.weekList.getWeekPadding()
        set(value) {
            val oldValue = _viewState.value?.weekList
            _viewState.value?.weekList = value
            // 修改唤醒天数后，需要写入至设备
            if (oldValue != value) {
                launchSaveDuration()
            }
        }

    /**
     * Stored as a local 24-hour value; hour, minute and isAnteMeridiem are stored without a device
     * write, which happens only through saveDuration.
     */
    var wakeUpHour: Int
        get() = _viewState.value?.hour ?: 0
        set(value) {
            _viewState.value?.hour = value
        }

    var wakeUpMinute: Int
        get() = _viewState.value?.minute ?: 0
        set(value) {
            _viewState.value?.minute = value
        }

    var isAnteMeridiem: Boolean
        get() = _viewState.value?.isAnteMeridiem ?: false
        set(value) {
            _viewState.value?.isAnteMeridiem = value
        }

    /**
     * DateFormat.is24HourFormat follows the system 12/24-hour preference for the given Context.
     */
    fun is24HourFormat() = DateFormat.is24HourFormat(context)

    val wakeUpStartTime: String
        get() {
            val is24HourFormat = is24HourFormat()
            // The start time is the wake-up time shifted by minus duration minutes, so with
            // duration 20 the light starts 20 minutes before wakeUpHour:wakeUpMinute.
            val timeField = TimeZoneUtils.addOrSubtractMinutes(wakeUpHour, wakeUpMinute, addOrSubminutes = -duration)
            val time24Hour = if (is24HourFormat) {
                timeField.hour
            } else {
                TimeZoneUtils.hourTo12Hour(timeField.hour)
            }
            val minute = timeField.minute
            val isAnteMeridiem = timeField.isAnteMeridiem
            // The pattern always ends with a space and a suffix; in 24-hour mode the suffix is
            // empty, and in 12-hour mode the AM/PM comes from the shifted time, not from the
            // stored isAnteMeridiem.
            return String.format(
                Locale.getDefault(),
                "%d:%02d %s",
                time24Hour,
                minute,
                if (is24HourFormat) {
                    ""
                } else {
                    if (isAnteMeridiem) "AM" else "PM"
                }
            )
        }

    val wakeUpTime: String
        get() {
            val is24HourFormat = is24HourFormat()
            // Unlike wakeUpStartTime no shift is applied, and in 12-hour mode the AM/PM suffix
            // comes from the stored isAnteMeridiem field.
            val time24Hour = if (is24HourFormat) {
                wakeUpHour
            } else {
                TimeZoneUtils.hourTo12Hour(wakeUpHour)
            }
            val minute = wakeUpMinute
            return String.format(
                Locale.getDefault(),
                "%d:%02d %s",
                time24Hour,
                minute,
                if (is24HourFormat) {
                    ""
                } else {
                    if (isAnteMeridiem) "AM" else "PM"
                }
            )
        }

    val isSubscriptionActive: Boolean
        get() = when (targetResource?.wakeUp_light_title_available) {
            1 -> true
            2 -> device.isSubscriptionActive() || device.isTesting()
            else -> false
        }

    val zoneField: ZoneField
        get() = TimeZoneUtils.getZoneField()

    fun init(context: Context?, device: Device, targetIndex: String? = null) {
        // device must be assigned before readSoftwareVersion, which reads it through the
        // repository; reversing these lines would hit the uninitialized lateinit.
        this.context = context
        this.device = device
        this.targetIndex = targetIndex
        val fwVersion = readSoftwareVersion()
        val list = GsonUtil.jsonToList(
            findTargetResourceUseCase(FindTargetResourceUseCase.Params(device, targetIndex)),
            UfoPanelWakeUpTargetResource::class.java
        )
        // Picks the first resource whose fwVersion list has a non-blank entry matching the
        // firmware version, ignoring case; if none matches, the first resource is used, and an
        // empty list leaves targetResource null.
        this.targetResource = list.find { item ->
            !item.fwVersion?.firstOrNull { it.equals(fwVersion, true) }.isNullOrBlank()
        } ?: list.firstOrNull()
        // Battery reading and connection monitoring are started here, each in its own
        // viewModelScope coroutine.
        readBatteryLevel()
        registerConnectMonitor()
    }

    fun readDeviceValue() = viewModelScope.launch {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
        // Subscription data is fetched only when it has never been loaded, because
        // isSubscriptionActive may depend on it just below.
        if (device.isSubscription == null) {
            getNorverexList()
        }
        val timeByteArray = readCmd(
            targetResource?.wakeUp_light?.save_cmd
        )
        // Only a first byte of 01 or 02 counts as a stored schedule; a missing or empty response
        // gives a null flag and leads to the default-value branch.
        val dataFlag = timeByteArray?.safeSlice(0..0)?.joinToHexadecimalString()
        val isValueByRead = dataFlag == "01" || dataFlag == "02"
        val timeZoneField = zoneField
        Log.e("cmd", "时区信息=${timeZoneField}")
        // 记录新的时区 当前时区和缓存的时区不一致 则提示 系统时区改变了 请重新保存
        val cacheOffsetKey = "ufopanel_wakeup_zone_offset_${device.serialNumber}"
        // -1 marks "no offset cached yet" for this serial number; the cache is keyed per device so
        // each panel tracks its own offset.
        val cacheRawOffset = PreferencesUtil.getInt(cacheOffsetKey, -1)
        val rawOffset = timeZoneField.rawOffset
        if (cacheRawOffset == -1 || cacheRawOffset != rawOffset) {
            PreferencesUtil.saveValue(cacheOffsetKey, rawOffset)
        }
        // Uses cacheRawOffset read before the save above, so the reminder shows once after an
        // offset change; the next read finds the new offset cached and clears it.
        showReminder = isValueByRead && isSubscriptionActive
                && cacheRawOffset != -1 && cacheRawOffset != rawOffset
        // No stored schedule shows defaults without writing; an inactive subscription also shows
        // defaults but writes them back so the device matches the screen.
        if (!isValueByRead) {
            defaultValue(false)
        } else if (isSubscriptionActive) {
            deviceValue(timeByteArray)
        } else {
            //如果是订阅过期状态，显示默认值，并且回写
            defaultValue(true)
        }
        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }

    private suspend fun deviceValue(timeByteArray: ByteArray?) {
        // Bytes 5 to 8 of the read response hold the duration parameters, matched against each
        // level's durationParameters to recover the index.
        val durationParameters = timeByteArray?.safeSlice(5..8)?.joinToHexadecimalString()
        val index = indexOfDuration(durationParameters)
        val utcBinaryWeekString =
            timeByteArray?.safeSlice(1..1)?.joinToHexadecimalString()?.hexString2binaryString()
        // The binary string is reversed so its last character, the lowest bit of byte 1, becomes
        // element 0 of the weekday list, matching the order saveDuration writes.
        val utcWeekList =
            utcBinaryWeekString?.map { it == '1' }?.reversed().getWeekPadding()
        // Byte 2 is the UTC hour and byte 3 the UTC minute, parsed as hex: "17" gives 23;
        // unparsable or missing bytes give 0.
        val utc24Hour = timeByteArray?.safeSlice(2..2)?.joinToHexadecimalString()?.toIntOrNull(16)
            ?: 0
        val utc24Minute = timeByteArray?.safeSlice(3..3)?.joinToHexadecimalString()?.toIntOrNull(16)
            ?: 0
        // 持续时间
        val durationMinutes = targetResource?.wakeUp_light?.duration.findLevel(index)?.show_level
            ?.toIntOrNull()
        // The UTC days and time are converted to local time together with the duration, since
        // shifting the time can move a wake-up to a neighbouring day.
        val localWeekAndTime = TimeZoneUtils.utcToLocalOfWeekList(
            utcWeekList,
            utc24Hour,
            utc24Minute,
            durationMinutes
        )
        val localWeekList = localWeekAndTime.map { it.isChecked }
        // Only the first converted entry supplies the local hour and minute; the list as a whole
        // supplies the per-day flags.
        val firstField = localWeekAndTime.first()
        val year = firstField.year
        val month = firstField.month
        val day = firstField.day
        val local24Hour = firstField.hour
        val local24Minute = firstField.minute
        val isAnteMeridiem = firstField.isAnteMeridiem
        Log.e(
            "cmd",
            "-------------read cmd-------------\nUTC +（${zoneField.formatOffset}）" +
                    " = LOCAL\n" +
                    "isChecked=true\n" +
                    "year=$year month=$month day=$day\n" +
                    "utcBinaryWeekString=$utcBinaryWeekString\nutcWeekList=$utcWeekList localWeekList=${localWeekList}\n" +
                    "isAnteMeridiem=$isAnteMeridiem\nutc24Hour=$utc24Hour local24Hour=$local24Hour\n" +
                    "utc24Minute=$utc24Minute local24Minute=$local24Minute\n"
        )

        val cmd = targetResource?.wakeUp_light_intensity?.levels?.firstOrNull()?.save_cmd
        // Bytes 0 to 5 of the intensity read, as a hex string, are looked up inside each level's
        // write commands to find which intensity is stored.
        val bytes = readCmd(cmd, 0..5)
        val lightIntensityIndex = indexOfLightIntensity(bytes)
        // A readable stored schedule always appears switched on, with all fields replaced in one
        // state copy.
        _viewState.mutate {
            copy(
                durationIndex = index,
                lightIntensityIndex = lightIntensityIndex,
                isChecked = true,
                weekList = localWeekList,
                hour = local24Hour,
                minute = local24Minute,
                isAnteMeridiem = isAnteMeridiem,
            )
        }
    }

    private suspend fun defaultValue(autoSave: Boolean = false) {
        Log.e(
            "cmd",
            "-------------read cmd-------------\nUTC +（${zoneField.formatOffset}）" +
                    " = LOCAL\n" +
                    "isChecked=false\n" +
                    "localHour=6\n" +
                    "localMinute=0\n"
        )
        val durationLevels = targetResource?.wakeUp_light?.duration?.levels ?: emptyList()
        // Defaults are the duration level whose show_level is "20" and the intensity level keyed
        // "medium", falling back to index 0 when absent.
        val indexOfDuration = durationLevels.indexOfFirst { it.show_level == "20" }
        val lightIntensityLevels =
            targetResource?.wakeUp_light_intensity?.levels ?: emptyList()
        val indexOfLightIntensity = lightIntensityLevels.indexOfFirst { it.key == "medium" }
        _viewState.mutate {
            copy(
                durationIndex = if (indexOfDuration == -1) 0 else indexOfDuration,
                lightIntensityIndex = if (indexOfLightIntensity == -1) 0 else indexOfLightIntensity,
                isChecked = false,
                weekList = weekList.getWeekPadding(),
                hour = 6,
                minute = 0,
                isAnteMeridiem = true,
            )
        }
        // Without autoSave only the screen state changes; with it both the schedule and the
        // intensity are written to the device.
        if (!autoSave) {
            return
        }
        saveDuration()
        saveLightIntensity()
    }

    fun tryNowLightIntensity() = viewModelScope.launch {
        val cmdList =
            targetResource?.wakeUp_light_intensity?.levels?.getOrNull(lightIntensityIndex)?.let {
                val tryCmd = it.try_cmd
                // Sends stop while the preview runs and start otherwise; a missing level or
                // command yields false.
                writeTryCmd(tryCmd, if (isLightIntensityRunning) tryCmd?.cmd?.stop else tryCmd?.cmd?.start)
            } ?: false
        // The running flag flips only when the write reports success, so a failed command leaves
        // the preview state unchanged.
        if (cmdList) {
            isLightIntensityRunning = !isLightIntensityRunning
        }
    }

    /**
     * Sends only the start command and leaves isLightIntensityRunning as it is; the
     * lightIntensityIndex setter calls it when the flag is already true.
     */
    internal suspend fun startTryNowLightIntensity() =
        targetResource?.wakeUp_light_intensity?.levels?.getOrNull(lightIntensityIndex)?.let {
            writeTryCmd(it.try_cmd, it.try_cmd?.cmd?.start)
        }

    suspend fun stopLightIntensity() {
        val cmdList =
            targetResource?.wakeUp_light_intensity?.levels?.getOrNull(lightIntensityIndex)?.let {
                val tryCmd = it.try_cmd
                writeTryCmd(tryCmd, tryCmd?.cmd?.stop)
            } ?: false
        if (cmdList) {
            // Cleared only after a successful stop write; otherwise the flag stays true.
            isLightIntensityRunning = false
        }
    }

    //保存唤醒强度
    suspend fun saveLightIntensity() =
        targetResource?.wakeUp_light_intensity?.levels?.getOrNull(lightIntensityIndex)
            ?.let { writeCmd(it.save_cmd, it.save_cmd?.cmd?.write) } ?: false

    /**
     * Fire-and-forget wrapper so non-suspending setters can trigger saveDuration.
     */
    fun launchSaveDuration() = viewModelScope.launch {
        saveDuration()
    }

    //保存唤醒时长、天、时间、开关
    private suspend fun saveDuration() = targetResource?.wakeUp_light?.let { model ->
        val isEnable = if (isChecked) {
            // 2 means enabled with at least one weekday, 1 enabled with no days selected, 0
            // switched off; the number is then hex-encoded.
            if (weekList.any { it }) 2 else 1
        } else {
            0
        }.toHexString()
        val durationParameters =
            model.duration?.levels?.getOrNull(durationIndex)?.durationParameters
        val hour24Hour = wakeUpHour
        val minute = wakeUpMinute
        val isAnteMeridiem = isAnteMeridiem
        val weekList = weekList
        // The local days and time go through the duration shift and UTC conversion as a group, the
        // reverse of deviceValue, so the device stores UTC values.
        val utcWeekAndTime = TimeZoneUtils.localToUtcOfWeekList(
            weekList,
            hour24Hour,
            minute,
            -duration,
        )
        val utcWeekList = utcWeekAndTime.map { it.isChecked }
        val firstField = utcWeekAndTime.first()
        val year = firstField.year
        val month = firstField.month
        val day = firstField.day
        val utc24Hour = firstField.hour
        val utc24Minute = firstField.minute
        val hourParameters = utc24Hour.toHexString()
        val minParameters = utc24Minute.toHexString()
        // Example: [true, false, true, false, false, false, false] reversed gives "0000101", which
        // parses as binary 5 before hex encoding, so the first day becomes the lowest bit.
        val weekParameters = utcWeekList.reversed().map { if (it) 1 else 0 }.joinToString("")
            .toInt(2).toHexString()
        Log.e(
            "cmd",
            "-------------write cmd-------------\nLOCAL -（${zoneField.formatOffset}）" +
                    "= UTC\n" +
                    "isEnable=$isEnable\nyear=$year month=$month day=$day\n" +
                    "isAnteMeridiem=$isAnteMeridiem\n" +
                    "local24Hour=$hour24Hour utcHour=$utc24Hour hourParameters=$hourParameters\n" +
                    "local24Minute=$minute utcMinute=$utc24Minute minParameters=$minParameters\n" +
                    "localWeekList=$weekList utcWeekList=$utcWeekList weekParameters=$weekParameters\n" +
                    "durationParameters=$durationParameters"
        )
        writeCmd(model.save_cmd,
            model.save_cmd
                ?.cmd
                ?.write
                ?.map {
                    // Each write string is a template whose placeholders are filled with the
                    // computed hex values; a missing durationParameters becomes an empty string.
                    it.replace("_isEnable_", isEnable)
                        .replace("_weekParameters_", weekParameters)
                        .replace("_hourParameters_", hourParameters)
                        .replace("_minParameters_", minParameters)
                        .replace("_durationParameters_", durationParameters.orEmpty())
                })
    }

    private fun indexOfLightIntensity(value: String?) =
        targetResource?.wakeUp_light_intensity?.levels.orEmpty().indexOfFirst {
            !value.isNullOrBlank()
                    && it.save_cmd?.cmd?.write?.any { item ->
                item.contains(value, true)
            } == true
        }.let {
            if (it == -1) 0 else it
        }

    private fun indexOfDuration(value: String?) =
        targetResource?.wakeUp_light?.duration?.levels.orEmpty().indexOfFirst {
            // Exact string equality against durationParameters; no match or a blank value falls
            // back to index 0.
            !value.isNullOrBlank() && it.durationParameters == value
        }.let {
            if (it == -1) 0 else it
        }

    //读取电量
    private fun readBatteryLevel() = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so the value can be assigned directly.
        batteryLevelValue.value = readBatteryLevelUseCase(ReadBatteryLevelUseCase.Params(device))
    }

    //连接监听
    private fun registerConnectMonitor() = viewModelScope.launch {
        devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) {
            // postValue lets the monitor callback deliver states from any thread.
            devicesMonitorState.postValue(it)
        })
    }

    //获取设备固件版本
    fun readSoftwareVersion(): String? {
        val commonDevice = devicesRepository.getCommonDevice(device)
        // Returns null when the repository has no common device or no software revision, in which
        // case init falls back to the first resource.
        return commonDevice?.softwareRevision?.value
    }

    //拉取订阅状态
    private suspend fun getNorverexList(deviceList: List<Device>? = null) {
        val data = deviceList ?: listOf(device)
        // Devices without a serial number are dropped; if none remain, the request is skipped
        // entirely.
        val deviceData = data.filter { !it.serialNumber.isNullOrEmpty() }
            .takeIf { it.isNotEmpty() } ?: return
        getNorverexListUseCase(GetNorverexListUseCase.Params(
            commonEventDisposeUtils.commonUserInterface?.userid.toString(),
            deviceData,
            true
        ))
        // Copies subscription fields from the matching entry back onto device; with the default
        // argument that entry is device itself.
        deviceData.find { it.serialNumber == device.serialNumber }?.let {
            device.isSubscription = it.isSubscription
            device.subscription = it.subscription
            device.plans = it.plans
        }
    }

    // 读取结果转十六进制字符串，indices为空时取全部字节
    private suspend fun readCmd(saveCmd: SaveCommand?, indices: IntRange? = null): String? {
        val bytes = readCmd(saveCmd) ?: return null
        return if (indices == null) {
            // Without indices the whole response becomes the hex string.
            bytes.joinToHexadecimalString()
        } else {
            bytes.safeSlice(indices)?.joinToHexadecimalString()
        }
    }

    private suspend fun readCmd(saveCmd: SaveCommand?): ByteArray? {
        // Uses the save command's read bytes, method and UUID; an empty response is treated like
        // no response, so callers only need a null check.
        return saveCmd?.run {
            writeReadBluetoothCommandUseCase(
                WriteReadBluetoothCommandUseCase.Params(
                    device,
                    write_method,
                    uuid,
                    cmd?.read
                )
            )
        }?.takeIf { it.isNotEmpty() }
    }

    private suspend fun writeCmd(saveCmd: SaveCommand?, command: List<String>? = null): Boolean {
        // Returns false without touching the device when there is no command definition or the
        // command list is null or empty.
        return if (command.isNullOrEmpty() || saveCmd == null) false else {
            writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device,
                    saveCmd.write_method,
                    saveCmd.uuid,
                    command
                )
            )
        }
    }

    private suspend fun writeTryCmd(tryCommand: TryCommand?, command: List<String>? = null): Boolean {
        // Same guard as writeCmd, but with the try command's write method and UUID.
        return if (command.isNullOrEmpty() || tryCommand == null) false else {
            writeBluetoothCommandUseCase(
                WriteBluetoothCommandUseCase.Params(
                    device,
                    tryCommand.write_method,
                    tryCommand.uuid,
                    command
                )
            )
        }
    }

    private suspend fun writeAllFunctionsOffCmd(): Boolean {
        // The lightIntensityIndex setter sends this before restarting the preview at a new
        // intensity.
        return allFunctionsOffUseCase(
            AllFunctionsOffUseCase.Params(device)
        )
    }
}
