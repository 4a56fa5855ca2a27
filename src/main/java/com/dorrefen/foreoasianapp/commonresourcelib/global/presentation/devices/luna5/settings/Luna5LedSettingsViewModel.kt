/*
 * Backs the LUNA 5 LED, cleansing and massage settings screens. init stores the device, picks the
 * settings resource that matches its firmware, seeds defaults and starts battery and connection
 * monitoring, so it must run before any method that touches device. Screens edit the public state
 * fields directly. Save methods encode that state and write it over Bluetooth through writeCmd.
 * Sync methods read the device through readCmd, merge the non-null values back into the same
 * fields and publish a snapshot. Motor try-runs share one MotorTryState LiveData and at most one
 * countdown job, so only one try is active at a time.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.luna5.Luna5CleansingTargetResource
import com.dorrefen.common.model.luna5.Luna5MassageTargetResource
import com.dorrefen.common.model.luna5.Luna5SettingsTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.ledcolor.LedColorAvailability
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.ledcolor.LedColorAvailabilityV2
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * LUNA 5 LED / 按摩 / 清洁 设置页共享 ViewModel。
 *
 * 解析当前设备对应的设置资源，维护各页面的运行时状态，并通过蓝牙读写设备设置
 * （保存、试运行、恢复出厂、从设备同步）。
 */
class Luna5LedSettingsViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesRepository: DevicesRepository,
    /** 退出页面时关闭设备所有功能。 */
    internal val allFunctionsOffUseCase: AllFunctionsOffUseCase,
    /** 拉取订阅状态（isSubscription / subscription / plans）用。 */
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private val commonEventDisposeUtils: CommonEventDisposeUtils,
) : ViewModel() {

    companion object {
        private const val TAG = "Luna5LedSettingsVM"
        private const val DEMO_ASSET_NAME = "luna5_settings_demo.json"
        /**
         * Fixed zone order used everywhere zones are iterated: seeding defaults, saving the four
         * zone commands and reading them back, so all three stay aligned per zone id.
         */
        private val ZONE_ID_ORDER = listOf("forehead", "right_cheek", "chin", "left_cheek")
    }

    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()

    /**
     * Assigned only by init; members that may run earlier check isInitialized and fall back to
     * null, false or an early return instead of touching it.
     */
    internal lateinit var device: Device

    /** 查找设置资源用的 targetIndex。 */
    var targetIndex: String? = null
        private set

    /** 按固件版本选中的设置资源。 */
    var targetResource: Luna5SettingsTargetResource? = null
        private set

    val cleansingResource: Luna5CleansingTargetResource? get() = targetResource?.cleansing
    val massageResource: Luna5MassageTargetResource? get() = targetResource?.massage

    /** 设置页描述文案的 key。 */
    val settingDescKey: String? get() = targetResource?.settingDescKey

    /** 付费色点上的 plan 图标 URL。 */
    val paidColorBadgeIconUrl: String? get() {
        // Returns null before init so the UI can read this property at any time.
        if (!::device.isInitialized) return null
        // Any exception from the plan lookup or icon resolution is turned into null by
        // runCatching, so a missing plan yields no badge rather than a crash.
        return runCatching {
            val idx = device.planIndexOfFirst("device premium settings")
            device.getPlanIconUrl(idx)
        }.getOrNull()
    }

    // ===== LedColorAvailability 单一来源 =====
    /** 下面三个付费色可见性输出的唯一来源。 */
    private val ledColorAvailability: LedColorAvailability
        get() = LedColorAvailabilityV2.resolve(
            currentDevice(),
            cleansingResource?.led,
            "device premium settings",
        )

    /** 是否允许使用付费色。 */
    val paidColorAllowed: Boolean get() = ledColorAvailability.paidColorAllowed

    /** 付费装饰（色点 / plan tag）是否显示。 */
    val paidDecorationVisible: Boolean get() = ledColorAvailability.paidDecorationVisible

    /** 付费色分组是否整体显示。 */
    val paidColorGroupVisible: Boolean get() = ledColorAvailability.paidColorGroupVisible

    /**
     * 当前 [device] 的订阅状态未知时拉取一次订阅信息；拉取失败时保留旧值，不抛异常。
     *
     * @param onDone 不论成败都会回调。
     */
    fun ensureSubscriptionLoaded(onDone: () -> Unit) {
        // Before init there is no device to refresh, so the callback fires at once to keep callers
        // from waiting.
        if (!::device.isInitialized) { onDone(); return }
        // 已有订阅状态时不再拉取。
        if (device.isSubscription != null) { onDone(); return }
        // The refresh runs asynchronously; onDone is invoked after it returns, whether the fetch
        // succeeded, failed or was skipped inside refreshSubscriptionInternal.
        viewModelScope.launch {
            refreshSubscriptionInternal()
            onDone()
        }
    }

    /**
     * 设备列表刷新后，找到当前 SN 的 Device；订阅信息有变化时同步到 [device] 并通知 UI 重算可见性。
     */
    fun onUserDeviceListUpdated(devices: List<Device>?) {
        // Ignored before init because there is no serial number to match against.
        if (!::device.isInitialized) return
        val sn = device.serialNumber
        // Returns early when the list is null or does not contain the current serial number,
        // leaving subscription fields untouched.
        val updated = devices?.firstOrNull { it.serialNumber == sn } ?: return
        val samePlan = updated.isSubscription == device.isSubscription
            && updated.subscription == device.subscription
            && updated.plans == device.plans
        // Only a change in one of the three subscription fields goes further, so identical list
        // refreshes do not re-trigger UI recalculation.
        if (samePlan) return
        device.isSubscription = updated.isSubscription
        device.subscription = updated.subscription
        device.plans = updated.plans
        // The three paid-colour properties re-resolve from device on every read, so this signal is
        // enough for observers to recompute visibility after the fields above change.
        _paidPermissionRefreshed.value = true
    }

    private suspend fun refreshSubscriptionInternal() {
        // Builds a one-element request list from the current device; a device with a null or empty
        // serial number produces an empty list and no request.
        val requests = listOf(device).filter {
            !it.serialNumber.isNullOrEmpty()
        }
        if (requests.isEmpty()) return
        // The use case is awaited before the fields are read back below, so the read-back happens
        // only after a completed call.
        try {
            getNorverexListUseCase.invoke(
                GetNorverexListUseCase.Params(
                    commonEventDisposeUtils.commonUserInterface?.userid.toString(),
                    requests,
                    true,
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic Exception branch so a cancelled
            // viewModelScope still stops this coroutine instead of being swallowed.
            throw e
        } catch (_: Exception) {
            // Any other failure leaves the subscription fields as they were and ends quietly,
            // matching the promise that ensureSubscriptionLoaded never throws.
            return
        }
        try {
            // Reads back the request-list entry whose serial number matches the current device and
            // copies its three subscription fields onto device.
            val updated = requests.firstOrNull { it.serialNumber == device.serialNumber } ?: return
            device.isSubscription = updated.isSubscription
            device.subscription = updated.subscription
            device.plans = updated.plans
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {}
    }

    fun currentDevice(): Device? {
        // Null-safe accessor for callers that may run before init, such as the LED colour
        // availability resolution.
        return if (::device.isInitialized) device else null
    }

    /** NIR 卡片是否显示。 */
    val nirCardVisible: Boolean get() = cleansingResource?.led.supportsNirLevel()

    // ===== 状态 =====
    var ledSwitchOn: Boolean = true
    /**
     * Starts as true only until applyDefaults replaces it with whether the LED resource supports
     * an NIR level.
     */
    var nirSwitchOn: Boolean = true
    /** 当前 LED level 索引。 */
    var ledIndex: Int? = null
    /**
     * Holds LED pattern ids that are switched on; applyDefaults seeds it with every free pattern
     * id, and forcePaidPatternsOff strips paid ids from it.
     */
    var enabledPatternIds: MutableSet<Int> = mutableSetOf()
    var selectedModeId: String? = null   // "gentle" | "regular" | "deep"
    var selectedZoneId: String? = null   // "forehead" | "right_cheek" | "chin" | "left_cheek"

    /**
     * Keyed by massage mode id; each value is the pattern chosen for that mode and is passed to
     * the massage save and try commands.
     */
    var patternIdByMode: MutableMap<String, Int?> = mutableMapOf()
    var intensityByMode: MutableMap<String, Int?> = mutableMapOf()
    /**
     * Keyed by the ids in ZONE_ID_ORDER; the four zones share the regular motor and duration
     * definitions but keep their own chosen levels.
     */
    var intensityByZone: MutableMap<String, Int?> = mutableMapOf()
    var durationByZone: MutableMap<String, Int?> = mutableMapOf()

    /** gentle / deep 模式的强度与时长档位。 */
    var cleansingIntensityByMode: MutableMap<String, Int?> = mutableMapOf()
    var cleansingDurationByMode: MutableMap<String, Int?> = mutableMapOf()
    /**
     * A single auto-off level shared by every massage mode; saveMassageSettings encodes it into
     * each mode's save command.
     */
    var autoOffLevel: Int? = null

    // ===== 试运行状态 =====
    internal val _motorTryState = MyMutableLiveData<MotorTryState?>(null)
    /** null=空闲，非 null 表示已进入试运行。 */
    val motorTryState = _motorTryState.asLiveData()
    /** 倒计时协程；runMotorTry() 先 cancel 上一份，避免两个计时叠加。 */
    private var motorCountdownJob: Job? = null

    /** 是否有任何 card 正在 try。 */
    val isMotorTrying: Boolean get() = _motorTryState.value != null

    /** “指定 card / 指定 mode 是否正在 try”。 */
    fun isMassageTrying(modeId: String) =
        _motorTryState.value?.let { it.modeId == modeId && it.motorType == MotorType.MASSAGE } == true

    /**
     * True only when the active try has both the given mode id and the GENTLE_DEEP motor type, so
     * a massage try with the same mode id does not count.
     */
    fun isCleansingTrying(modeId: String) =
        _motorTryState.value?.let { it.modeId == modeId && it.motorType == MotorType.GENTLE_DEEP } == true

    // ===== loading 单一入口 =====
    /** true 表示加载中。 */
    private val _loadingEvent = MyMutableLiveData(false)
    /**
     * Exposed read-only; writes go through loadingState.
     */
    val loadingEvent = _loadingEvent.asLiveData()

    /** 订阅/付费权限刷新信号，UI 监听后刷新可见性。 */
    private val _paidPermissionRefreshed = MyMutableLiveData(false)
    /**
     * Set to true by onUserDeviceListUpdated whenever subscription fields change.
     */
    val paidPermissionRefreshed = _paidPermissionRefreshed.asLiveData()

    /** 写走 `_loadingEvent.postValue(value)`，读从 LiveData 取。 */
    var loadingState: Boolean
        get() = _loadingEvent.value == true
        set(value) {
            // postValue delivers asynchronously, so reading loadingState right after setting it
            // can still return the previous value.
            _loadingEvent.postValue(value)
        }

    // ===== 编码辅助 =====
    /** 当前用于编码的 LED level；未设置或越界时退回“末尾”。 */
    val effectiveLedIndex: Int get() {
        // Levels come from the LED resource; example with four levels: ledIndex 1 gives 1,
        // ledIndex null or 5 gives 3, and an empty list gives lastIndex -1 coerced to 0.
        val ledLevels = cleansingResource?.led.ledLevelSource()
        return ledIndex
            ?.takeIf { it in ledLevels.indices }
            ?: (ledLevels.lastIndex.coerceAtLeast(0))
    }

    // ===== 初始化 =====
    fun init(
        device: Device,
        context: Context,
        targetIndex: String? = null,
        onParsed: (() -> Unit)? = null,
    ) {
        // device and targetIndex must be set first because parseTargetResource looks up the
        // resource and the firmware version from them.
        this.device = device
        this.targetIndex = targetIndex
        // A null result leaves every derived resource property null, so applyDefaults then seeds
        // empty or null state.
        targetResource = parseTargetResource(context)
        // Defaults are derived from the freshly parsed resource and overwrite any state left from
        // an earlier init.
        applyDefaults()
        // Called after defaults exist, so the callback can render initial state straight from the
        // fields.
        onParsed?.invoke()
        readBatteryLevel()
        // Battery reading and connection monitoring each run in their own viewModelScope coroutine
        // and do not block init.
        registerConnectMonitor()
    }

    /**
     * 解析当前 [device] + 当前设备固件版本对应的设置资源。
     *
     *  - 资源列表为 null/空 → 返回 null；
     *  - 否则取 fwVersion 为空或包含当前固件版本的第一项，都不匹配时取第一项。
     */
    private fun parseTargetResource(context: Context): Luna5SettingsTargetResource? {
        // A null or blank raw string, or a JSON that yields no items, ends in a null resource.
        val rawFromServer = findTargetResourceUseCase(
            FindTargetResourceUseCase.Params(device, targetIndex)
        )
        // 按固件版本匹配，未匹配时取第一条。
        val resources = rawFromServer?.takeIf { it.isNotBlank() }
            ?.let { GsonUtil.jsonToList(it, Luna5SettingsTargetResource::class.java) }
        if (resources.isNullOrEmpty()) return null
        // Example: firmware "1.2.0" with resources A(fwVersion ["1.1.0"]) and B(fwVersion
        // ["1.2.0"]) picks B; with no match it falls back to A. A null firmware version matches
        // only entries whose fwVersion list is null or empty.
        val swVersion = readSoftwareVersion()
        return resources.firstOrNull { rsrc ->
            val fw = rsrc.fwVersion
            fw.isNullOrEmpty() || fw.any { it.equals(swVersion, ignoreCase = true) }
        } ?: resources.first()
    }

    private fun readDemoResource(context: Context): Luna5SettingsTargetResource? {
        return runCatching {
            // Reads the bundled demo JSON asset and returns its first entry; any I/O or parse
            // error becomes null through runCatching.
            val raw = context.assets.open(DEMO_ASSET_NAME).bufferedReader().use { it.readText() }
            GsonUtil.jsonToList(raw, Luna5SettingsTargetResource::class.java).firstOrNull()
        }.getOrNull()
    }

    /** 按资源里各项的首个图案 / 档位初始化默认状态。 */
    private fun applyDefaults() {
        val led = cleansingResource?.led
        // Every free pattern id starts enabled; paid patterns start off, and patterns without an
        // id are dropped.
        enabledPatternIds = led?.free_patterns?.mapNotNull { it.pattern_id }?.toMutableSet() ?: mutableSetOf()
        // Null means no explicit level, so effectiveLedIndex encodes the last LED level until the
        // user or a device sync sets one.
        ledIndex = null
        nirSwitchOn = led.supportsNirLevel()
        // Preference order is gentle, then regular, then deep, taking the first mode present in
        // the massage resource.
        selectedModeId = firstNonNullModeId()

        // ===== 按摩：每个模式取首个图案及其首个强度 =====
        massageResource?.let { massage ->
            for ((modeId, mode) in listOf(
                "gentle" to massage.gentle,
                "regular" to massage.regular,
                "deep" to massage.deep,
            )) {
                // Modes absent from the resource get no map entry, so later lookups for them
                // return null.
                if (mode == null) continue
                // The first pattern of the mode becomes its default, and its first listed level
                // becomes the default intensity.
                val patternId = mode.motor?.pattern?.firstOrNull()?.pattern_id
                patternIdByMode[modeId] = patternId
                intensityByMode[modeId] = mode.motor.findPatternLevels(patternId).firstOrNull()?.level
            }
        }
        // The first auto-off duration level becomes the default shared by all massage modes.
        autoOffLevel = massageResource?.duration?.levels?.firstOrNull()?.level

        // ===== Zone（4 区 × {intensity, duration}，共用 regular 的默认值） =====
        val regular = cleansingResource?.regular
        val zoneDefaultIntensity = regular?.motor?.pattern
            ?.firstOrNull()?.levels?.firstOrNull()?.level
        // All four zones start with the regular mode's first intensity and first duration level.
        val zoneDefaultLevel = regular?.duration?.levels?.firstOrNull()?.level
        // The forehead zone is selected by default, the first entry of ZONE_ID_ORDER.
        selectedZoneId = "forehead"
        for (zoneId in ZONE_ID_ORDER) {
            intensityByZone[zoneId] = zoneDefaultIntensity
            durationByZone[zoneId] = zoneDefaultLevel
        }

        // ===== gentle / deep：首个图案的首个强度 + 首个时长档位 =====
        for ((modeId, mode) in listOf(
            "gentle" to cleansingResource?.gentle,
            "deep" to cleansingResource?.deep,
        )) {
            // Only gentle and deep are seeded here; a missing mode leaves no entry, and
            // hasCleansingMode keeps it out of saving.
            if (mode == null) continue
            cleansingIntensityByMode[modeId] =
                mode.motor.findPatternLevels(mode.firstPatternId()).firstOrNull()?.level
            cleansingDurationByMode[modeId] = mode.duration?.levels?.firstOrNull()?.level
        }
    }

    private fun firstNonNullModeId(): String? {
        val massage = massageResource ?: return null
        return when {
            massage.gentle != null -> "gentle"
            massage.regular != null -> "regular"
            massage.deep != null -> "deep"
            else -> null
        }
    }

    /** 读取当前设备固件版本（softwareRevision）。 */
    fun readSoftwareVersion(): String? {
        // The firmware string comes from the repository's online copy of the device; a device the
        // repository does not return yields null.
        val online = devicesRepository.getCommonDevice(device)
        return online?.softwareRevision?.value
    }

    /** 写出 LED 整体配置，回调是否成功。 */
    fun saveLedSettings(onResult: ((Boolean) -> Unit)? = null) = viewModelScope.launch {
        val result = saveLedInternal()
        // Collapses the detailed result to a Boolean; callers needing the failure reason use
        // saveLedInternal directly.
        onResult?.invoke(result is Luna5LedSaveResult.Success)
    }

    /** 内部：编码 + 写 LED save_cmd 整体；编码失败或写入失败返回对应 Failure。 */
    internal suspend fun saveLedInternal(): Luna5LedSaveResult {
        val led = cleansingResource?.led
        // Encoding takes the LED resource plus current switches, level and enabled patterns, and
        // the two paid-colour flags decide how paid patterns are treated.
        val result = buildLedSaveCommands(
            led,
            enabledPatternIds,
            effectiveLedIndex,
            ledSwitchOn,
            nirSwitchOn,
            paidColorGroupVisible,
            paidColorAllowed,
        )
        // An encoding failure is returned unchanged and nothing is written.
        val commands = when (result) {
            is Luna5LedSaveResult.Failure -> return result
            is Luna5LedSaveResult.Success -> result.commands
        }
        // Success returns the same result object carrying the written commands; a failed or
        // skipped write becomes a WriteFailure.
        return if (writeCmd(led?.save_cmd, commands)) {
            result
        } else {
            Luna5LedSaveResult.Failure.WriteFailure("LED 整体写回")
        }
    }

    /**
     * 保存清洁页全部设置：先停止试运行，再依次写 LED、4 个区域、gentle / deep。
     * 每一项都会写入，任一失败则回调 false。
     */
    fun saveCleansingAll(onResult: ((Boolean) -> Unit)? = null) = viewModelScope.launch {
        // Any running try is stopped first so the saved settings are not written while a motor try
        // is active.
        stopMotorAndResetState()
        // Each step is evaluated before being combined with allOk, so one failure does not skip
        // later writes; every section is still attempted.
        var allOk = saveLedInternal() is Luna5LedSaveResult.Success
        allOk = saveRegularZonesInternal() && allOk
        for (modeId in listOf("gentle", "deep")) {
            // Only modes present in the cleansing resource are saved, so a missing mode does not
            // turn the result false.
            if (hasCleansingMode(modeId)) {
                allOk = saveCleansingModeInternal(modeId) && allOk
            }
        }
        onResult?.invoke(allOk)
    }

    private fun hasCleansingMode(modeId: String): Boolean {
        val cleansing = cleansingResource ?: return false
        return when (modeId) {
            "gentle" -> cleansing.gentle != null
            "deep" -> cleansing.deep != null
            else -> false
        }
    }

    private suspend fun saveRegularZonesInternal(): Boolean {
        val cleansing = cleansingResource
        // Each zone's write runs before being combined with the accumulator, so all four zones are
        // written even if an earlier one failed.
        return ZONE_ID_ORDER.fold(true) { acc, zoneId ->
            val command = cleansing.findZoneSaveCommand(zoneId)
            // Every zone encodes the regular motor, its first pattern and the shared duration
            // definition, with only the zone's own intensity and duration level differing.
            val ok = writeCmd(
                command,
                buildMassageSaveCommands(
                    cleansing?.regular?.motor,
                    command?.cmd?.write,
                    cleansing?.regular.firstPatternId(),
                    intensityByZone[zoneId],
                    cleansing?.regular?.duration.findDurationParameters(durationByZone[zoneId],),
                )
            )
            ok && acc
        }
    }

    private suspend fun saveCleansingModeInternal(modeId: String): Boolean {
        val cleansing = cleansingResource
        val motor = cleansing.findCleansingModeMotor(modeId)
        val command = cleansing.findCleansingModeSaveCommand(modeId)
        // A mode missing its motor or save command counts as a failed save without writing
        // anything.
        if (motor == null || command == null) return false
        return writeCmd(
            command,
            buildMassageSaveCommands(
                motor,
                command.cmd?.write,
                cleansing.cleansingModeFirstPatternId(modeId),
                cleansingIntensityByMode[modeId],
                (cleansing.findCleansingModeDuration(modeId)).findDurationParameters(cleansingDurationByMode[modeId],),
            )
        )
    }

    fun saveMassageSettings(onResult: ((Boolean) -> Unit)? = null) = viewModelScope.launch {
        // Without a massage resource the callback reports false right away, and no running try is
        // stopped.
        val massage = massageResource ?: run { onResult?.invoke(false); return@launch }
        stopMotorAndResetState()
        var allOk = true
        for (modeId in listOf("gentle", "regular", "deep")) {
            // Modes missing from the resource are skipped and do not affect the result.
            val mode = massage.findMode(modeId) ?: continue
            // The shared autoOffLevel is encoded into every mode's save command through the
            // massage duration definition.
            val ok = writeCmd(
                mode.save_cmd,
                buildMassageSaveCommands(
                    mode.motor,
                    mode.save_cmd?.cmd?.write,
                    patternIdByMode[modeId],
                    intensityByMode[modeId],
                    massage.duration.findDurationParameters(autoOffLevel),
                )
            )
            // ok is computed before the combination, so every mode is written regardless of
            // earlier failures.
            allOk = ok && allOk
        }
        onResult?.invoke(allOk)
    }

    // ===== 试运行 =====

    fun tryMassageStart(onDone: (() -> Unit)? = null) {
        // Any missing piece returns before runMotorTry, and onDone is not invoked in that case.
        val modeId = selectedModeId ?: return
        val massage = massageResource ?: return
        val mode = massage.findMode(modeId) ?: return
        val motor = mode.motor ?: return
        runMotorTry(
            motor = motor,
            patternId = patternIdByMode[modeId],
            intensity = intensityByMode[modeId],
            durationSeconds = null,         // 按摩试运行不计时，保持稳态
            modeId = modeId,
            motorType = MotorType.MASSAGE,
            onDone = onDone,
        )
    }

    fun tryCleansingModeStart(modeId: String?, onDone: (() -> Unit)? = null) {
        // A null mode id or a mode without a motor returns without starting a try or invoking
        // onDone.
        modeId ?: return
        val cleansing = cleansingResource ?: return
        val motor = cleansing.findCleansingModeMotor(modeId) ?: return
        // Duration level is converted to seconds; a null result makes runMotorTry enter the steady
        // state with no countdown.
        val resolvedDurationSeconds = cleansing.findCleansingModeDuration(modeId)
            ?.secondsAtLevel(cleansingDurationByMode[modeId])
        runMotorTry(
            motor = motor,
            patternId = cleansing.cleansingModeFirstPatternId(modeId),
            intensity = cleansingIntensityByMode[modeId],
            durationSeconds = resolvedDurationSeconds,
            modeId = modeId,
            motorType = MotorType.GENTLE_DEEP,
            onDone = onDone,
        )
    }

    fun tryRegularZoneStart(onDone: (() -> Unit)? = null) {
        // Uses the currently selected zone; all zones share the regular motor and first pattern,
        // so only intensity and duration vary.
        val zoneId = selectedZoneId ?: return
        val zone = cleansingResource?.regular ?: return
        val motor = zone.motor ?: return
        // 4 个区域共用 regular 的时长档位，试运行时长按当前区域所选档位换算。
        val resolvedDurationSeconds = zone.duration?.secondsAtLevel(durationByZone[zoneId])
        // The zone id is stored as the state's modeId, which toggleRegularZoneTryNow and
        // resolveCurrentMotorParams use to find the zone's intensity.
        runMotorTry(
            motor = motor,
            patternId = zone.firstPatternId(),
            intensity = intensityByZone[zoneId],
            durationSeconds = resolvedDurationSeconds,
            modeId = zoneId,
            motorType = MotorType.REGULAR_ZONE,
            onDone = onDone,
        )
    }

    /** 停止试运行（任何 motor）+ 重置状态机到空闲。 */
    fun tryCleansingStop(onDone: (() -> Unit)? = null) = stopMotorTry(onDone)

    /** 停止按摩试运行（语义同 tryCleansingStop，命名区分页面）。 */
    fun tryMassageStop(onDone: (() -> Unit)? = null) = stopMotorTry(onDone)

    /** regular zone 停掉试运行。 */
    fun tryRegularZoneStop() = stopMotorTry()

    /** regular zone 倒计时试运行：再次点击按钮 → 切换。 */
    fun toggleRegularZoneTryNow() {
        // Stops only when a countdown for the REGULAR_ZONE type and the selected zone is running;
        // a steady try, another zone or another motor type starts a fresh try instead.
        val current = _motorTryState.value
        if (current is MotorTryState.Countdown
            && current.motorType == MotorType.REGULAR_ZONE
            && current.modeId == selectedZoneId
        ) tryRegularZoneStop() else tryRegularZoneStart()
    }

    /** 按当前试运行状态与最新参数重新下发 start 指令。 */
    fun reissueMotorTry() {
        // Does nothing when idle; the state and any countdown keep running, and only the start
        // command is re-sent with the latest pattern and intensity.
        val current = _motorTryState.value ?: return
        // Null when the resource no longer has a motor for the state's mode, in which case nothing
        // is written.
        val target = resolveCurrentMotorParams(current) ?: return
        viewModelScope.launch {
            startMotorInternal(
                motor = target.motor,
                patternId = target.patternId,
                intensity = target.intensity,
            )
        }
    }

    /**
     * 各试运行入口共用：
     * 1) 已在 try：先 stop 老的（互斥）；
     * 2) 发 `try_cmd.cmd.start`；
     * 3) durationSeconds > 0 → 启动 Countdown 协程；否则进入稳态。
     */
    fun runMotorTry(
        motor: Motor,
        patternId: Int?,
        intensity: Int?,
        durationSeconds: Int?,
        modeId: String,
        motorType: MotorType,
        onDone: (() -> Unit)? = null,
    ) = viewModelScope.launch {
        // 互斥：先停老的（同时也停老的 Countdown 协程）
        motorCountdownJob?.cancel()
        // The previous countdown is cancelled before the new state is set, so an old timer cannot
        // tick or stop the new try.
        motorCountdownJob = null
        // isMotorTrying is read before the state changes, so the stop command for the previous try
        // is written before the new start command.
        if (isMotorTrying) stopMotorInternal()

        var resultState: MotorTryState? = null
        // When the start write fails, resultState stays null, so the try ends idle even if a
        // previous try was running.
        if (startMotorInternal(motor, patternId, intensity)) {
            // Example: durationSeconds 60 gives Countdown(total 60, remaining 60); null, 0 or a
            // negative value gives Steady with no timer.
            resultState = if (durationSeconds != null && durationSeconds > 0) {
                MotorTryState.Countdown(modeId, motorType, durationSeconds, durationSeconds)
            } else {
                MotorTryState.Steady(modeId, motorType)
            }
        }
        _motorTryState.value = resultState
        if (resultState is MotorTryState.Countdown) {
            // The countdown begins only after the state is published, because the job checks each
            // tick that the state is still this exact instance.
            startCountdownJob(resultState)
        }
        onDone?.invoke()
    }

    /** 停止试运行：写 `try_cmd.cmd.stop` + 重置状态机。 */
    fun stopMotorTry(onDone: (() -> Unit)? = null) = viewModelScope.launch {
        // Shares the stop path used by the save methods, so the countdown is cancelled and the
        // state reset in the same order.
        stopMotorAndResetState()
        onDone?.invoke()
    }

    /**
     * 真正停电机 + 状态复位，[isMotorTrying] 为 false 时直接短路。
     */
    private suspend fun stopMotorAndResetState() {
        // Idle state short-circuits, so no stop command is written when nothing is running.
        if (!isMotorTrying) return
        motorCountdownJob?.cancel()
        motorCountdownJob = null
        stopMotorInternal()
        // The state is cleared only after the stop write returns, whether or not it succeeded.
        _motorTryState.value = null
    }

    // ===== 写 motor 序列（start/stop 单元） =====
    /** 按 [patternId] / [intensity] 编码并写入 `try_cmd.cmd.start`。 */
    private suspend fun startMotorInternal(
        motor: Motor,
        patternId: Int?,
        intensity: Int?,
    ): Boolean {
        // The start command template comes from the motor's try_cmd and is encoded with the given
        // pattern and intensity.
        val cmd = buildMassageTryStartCommands(
            motor,
            motor.try_cmd?.cmd?.start,
            patternId,
            intensity,
        )
        // With no start template or an empty encoded command, writeCmd returns false without
        // writing, and runMotorTry then stays idle.
        return writeCmd(motor.try_cmd?.uuid, motor.try_cmd?.write_method, cmd)
    }

    /** 写 `try_cmd.cmd.stop`；在 NonCancellable 中执行，调用方被取消也会写完。 */
    internal suspend fun stopMotorInternal(): Boolean = withContext(NonCancellable) {
        // 优先取按摩资源里的 try 指令，没有再取清洁资源的。
        val command = massageResource?.let { it.anyMotorTryCommand() }
            ?: cleansingResource?.let { it.anyMotorTryCommand() }
        // The stop command is not tied to the motor that was started; it uses whichever try
        // command the resource lookup returns, and an empty stop list writes nothing and returns
        // false.
        writeCmd(command?.uuid, command?.write_method, command?.cmd?.stop)
    }

    /** 每秒递减倒计时，归零后停止试运行；状态被停止或替换时结束本次计时。 */
    private fun startCountdownJob(initial: MotorTryState.Countdown) {
        // The job is stored so runMotorTry and stopMotorAndResetState can cancel it.
        motorCountdownJob = viewModelScope.launch {
            var current = initial
            while (current.remainingSeconds > 0) {
                delay(1000L)
                // Identity comparison ends the loop when a stop or a new try replaced the state,
                // even if the new state has equal fields. Example: a 3-second try shows 2, 1, 0 on
                // successive seconds, then stops.
                if (_motorTryState.value !== current) return@launch
                current = MotorTryState.Countdown(
                    current.modeId,
                    current.motorType,
                    current.totalSeconds,
                    current.remainingSeconds - 1,
                )
                _motorTryState.value = current
            }
            // The stop runs in a separate coroutine, so cancelling motorCountdownJob inside it
            // does not cancel the stop itself.
            stopMotorTry()
        }
    }

    private data class CurrentMotorParams(
        val motor: Motor,
        val patternId: Int?,
        val intensity: Int?,
    )

    /**
     * Rebuilds start parameters from the current editable fields so a reissued try reflects the
     * latest user choices for the same mode or zone.
     */
    private fun resolveCurrentMotorParams(state: MotorTryState): CurrentMotorParams? {
        return when (state.motorType) {
            MotorType.MASSAGE -> {
                // Massage tries look up the mode's motor, pattern and intensity by the state's
                // mode id.
                val motor = massageResource?.let { it.findMode(state.modeId) }?.motor ?: return null
                CurrentMotorParams(motor, patternIdByMode[state.modeId], intensityByMode[state.modeId])
            }
            // For zones the state's modeId holds the zone id, used here to pick that zone's
            // intensity.
            MotorType.REGULAR_ZONE -> {
                val regular = cleansingResource?.regular
                val motor = regular?.motor ?: return null
                CurrentMotorParams(
                    motor = motor,
                    patternId = regular.firstPatternId(),
                    intensity = intensityByZone[state.modeId],
                )
            }
            MotorType.GENTLE_DEEP -> {
                // Mode ids other than gentle and deep resolve to no motor, so nothing is reissued.
                val motor = when (state.modeId) {
                    "gentle" -> cleansingResource?.gentle?.motor
                    "deep" -> cleansingResource?.deep?.motor
                    else -> null
                } ?: return null
                CurrentMotorParams(
                    motor = motor,
                    patternId = cleansingResource.cleansingModeFirstPatternId(state.modeId),
                    intensity = cleansingIntensityByMode[state.modeId],
                )
            }
        }
    }

    /** 取 [level] 对应档位的秒数。 */
    private fun Duration?.secondsAtLevel(level: Int?): Int? =
        this?.levels?.firstOrNull { it.level == level }?.value?.toIntOrNull()

    // ===== 复位 / 离开页时收敛所有 motor =====
    /** 恢复出厂设置：依次写入全部 reset 指令，全部成功才回调 true；无 reset 指令时回调 false。 */
    fun resetToFactory(onResult: ((Boolean) -> Unit)? = null) = viewModelScope.launch {
        // Without reset commands the callback reports false and nothing is written.
        val cmds = cleansingResource?.reset ?: emptyList()
        if (cmds.isEmpty()) {
            onResult?.invoke(false)
            return@launch
        }
        var ok = true
        for (cmd in cmds) {
            // written is computed before the combination, so every reset command is still written
            // after an earlier failure.
            val written = writeCmd(cmd.uuid, cmd.write_method, cmd.cmd?.write)
            ok = ok && written
        }
        onResult?.invoke(ok)
    }

    /** 退出页面时关闭设备所有功能。 */
    fun writeAllFunctionsOffOnExit() {
        // Skipped before init because there is no device to switch off.
        if (!::device.isInitialized) return
        viewModelScope.launch {
            // 离开页面时 viewModelScope 会被取消，写入放在 NonCancellable 中完成。
            withContext(NonCancellable) { allFunctionsOffUseCase(AllFunctionsOffUseCase.Params(device)) }
        }
    }

    /**
     * 最近一次从设备读到的设置快照；`null` 表示尚未读到。
     */
    private val _deviceSnapshot = MyMutableLiveData<Luna5DeviceSnapshot?>(null)
    val deviceSnapshot = _deviceSnapshot.asLiveData()

    /** 从设备同步清洁 + 按摩设置。 */
    fun syncFromDevice(onDone: (() -> Unit)? = null) = viewModelScope.launch {
        // true includes the massage modes in the read.
        syncInternal(true, onDone)
    }

    /** 从设备同步清洁设置（不读按摩模式）。 */
    fun syncCleansingFromDevice(onDone: (() -> Unit)? = null) = viewModelScope.launch {
        syncInternal(false, onDone)
    }

    /**
     * 读设备快照 → 应用到本地状态 → 无付费权限时关闭付费图案 → 发布快照。
     * 正在试运行时不读设备；[onDone] 在任何情况下都会回调。
     */
    private suspend fun syncInternal(readMassage: Boolean, onDone: (() -> Unit)?) {
        try {
            // Returning inside try still reaches finally, so onDone fires even when the read is
            // skipped during a try.
            if (isMotorTrying) return
            val cleansing = readCleansingSnapshot()
            val massage = if (readMassage) readMassageSnapshot() else null
            val snapshot = Luna5DeviceSnapshot(cleansing, massage)
            // Non-null device values overwrite local state before the paid-pattern check, so paid
            // patterns reported as on by the device are caught.
            applyDeviceSnapshot(snapshot)
            // Runs after applying the snapshot so the published snapshot comes with local state
            // already cleared of disallowed paid patterns.
            forcePaidPatternsOff()
            // The published snapshot is the raw device read; it can still list paid pattern ids
            // that forcePaidPatternsOff removed from local state.
            _deviceSnapshot.value = snapshot
        } finally {
            onDone?.invoke()
        }
    }

    private suspend fun readCleansingSnapshot(): Luna5DeviceSnapshot.Cleansing? {
        val cleansing = cleansingResource ?: return null
        val led = cleansing.led

        // ===== LED：每个带 slotIndex 的图案各读一次槽位 =====
        val patternsWithSlot = ((led?.free_patterns ?: emptyList()) + (led?.paid_patterns ?: emptyList()))
            .filter { !it.slotIndex.isNullOrBlank() }
        // One device read per pattern that has a slot index, free and paid patterns combined.
        val ledReadRaw = patternsWithSlot.map { pattern ->
            val saveCmd = led?.save_cmd
            // Each read command gets the placeholder _slotIndex_ replaced with the pattern's slot
            // index, so the same template reads different slots.
            val cmds = led?.save_cmd?.cmd?.read?.map { it.replace("_slotIndex_", pattern.slotIndex ?: "") }
            val raw = readCmd(saveCmd, cmds)
            // Pairs each pattern id with its parsed slot, which may be null when the read or parse
            // fails.
            pattern.pattern_id to Luna5DeviceRead.parseLedSlot(pattern, led, raw)
        }
        val ledSlotSnapshots = ledReadRaw.mapNotNull { it.second }
        // 没有任何槽位读到配色开关时，不覆盖本地的已开启图案。
        val enabledIds = if (ledReadRaw.any { it.second?.colorEnabled != null }) {
            // Example: three slots reporting colorEnabled true, false and null give a set with
            // only the first pattern's id; if every slot reports null, enabledIds stays null and
            // local state is kept.
            ledReadRaw.filter { it.second?.colorEnabled == true }.mapNotNull { it.first }.toSet()
        } else null

        // ===== 区域参数（4× regular zone）=====
        val regular = cleansing.regular
        // Each zone reads its own save command but is parsed with the shared regular motor and
        // duration definitions.
        val zoneLevels = readLevelPairs(ZONE_ID_ORDER) { zoneId ->
            val source = cleansing.findZoneSaveCommand(zoneId)
            Luna5DeviceRead.parseIntensityAndDuration(
                "cleansing.regular.zone[$zoneId]",
                readCmd(source, source?.cmd?.read),
                regular?.motor,
                regular?.duration,
            )
        }

        // ===== 单个模式参数（gentle/deep 的「强度 + 时长」）=====
        val modeIds = listOfNotNull(
            "gentle".takeIf { cleansing.gentle != null },
            "deep".takeIf { cleansing.deep != null },
        )
        // Only gentle and deep modes present in the resource are read.
        val modeLevels = readLevelPairs(modeIds) { modeId ->
            val source = cleansing.findCleansingModeSaveCommand(modeId)
            Luna5DeviceRead.parseIntensityAndDuration(
                "cleansing.mode[$modeId]",
                readCmd(source, source?.cmd?.read),
                cleansing.findCleansingModeMotor(modeId),
                cleansing.findCleansingModeDuration(modeId),
            )
        }

        // Switches and LED level are taken from the first slot that reported each one, so slots
        // with null values are passed over.
        return Luna5DeviceSnapshot.Cleansing(
            ledSwitchOn = ledSlotSnapshots.firstNotNullOfOrNull { it.ledSwitchOn },
            nirSwitchOn = ledSlotSnapshots.firstNotNullOfOrNull { it.nirSwitchOn },
            ledIndex = ledSlotSnapshots.firstNotNullOfOrNull { it.ledIndex },
            enabledPatternIds = enabledIds,
            zoneIntensityByZone = zoneLevels.first,
            zoneDurationByZone = zoneLevels.second,
            modeIntensityByMode = modeLevels.first,
            modeDurationByMode = modeLevels.second,
        )
    }

    private suspend fun readMassageSnapshot(): Luna5DeviceSnapshot.Massage? {
        val massageResource = massageResource ?: return null
        val modeIds = listOfNotNull(
            "gentle".takeIf { massageResource.gentle != null },
            "regular".takeIf { massageResource.regular != null },
            "deep".takeIf { massageResource.deep != null },
        )
        // Local maps shadow the ViewModel fields of the same name; they are filled from this read
        // only and merged later.
        val patternIdByMode = mutableMapOf<String, Int?>()
        val intensityByMode = mutableMapOf<String, Int?>()
        var autoOffBaseline: Int? = null
        for (modeId in modeIds) {
            val label = "massage.mode[$modeId]"
            // No command is passed, so readCmd falls back to the mode's save_cmd read command.
            val raw = readCmd(massageResource.findMode(modeId)?.save_cmd)
            val m = Luna5DeviceRead.parseMassageMode(
                label, raw, massageResource.findMode(modeId)?.motor, massageResource.duration,
            )
            if (m != null) {
                patternIdByMode[modeId] = m.patternId
                intensityByMode[modeId] = m.intensityLevel
                // 自动关机档位取第一个读到的值。
                if (autoOffBaseline == null) autoOffBaseline = m.autoOffLevel
            }
        }
        return Luna5DeviceSnapshot.Massage(
            patternIdByMode = patternIdByMode,
            intensityByMode = intensityByMode,
            autoOffLevel = autoOffBaseline,
        )
    }

    private suspend fun readLevelPairs(
        ids: List<String>,
        readOne: suspend (String) -> Luna5DeviceRead.LevelPair?,
    ): Pair<Map<String, Int?>, Map<String, Int?>> {
        val intensity = mutableMapOf<String, Int?>()
        val duration = mutableMapOf<String, Int?>()
        // Ids whose read returns null get no entry in either map, so mergeLevels leaves their
        // local values untouched.
        for (id in ids) {
            readOne(id)?.let {
                intensity[id] = it.intensityLevel
                duration[id] = it.durationLevel
            }
        }
        return intensity to duration
    }

    /**
     * 把 [snapshot] 中非空的字段写入对应内部状态；为 null 的字段保留原值。
     */
    private fun applyDeviceSnapshot(snapshot: Luna5DeviceSnapshot) {
        snapshot.cleansing?.let { cs ->
            cs.ledSwitchOn?.let { ledSwitchOn = it }
            cs.nirSwitchOn?.let { nirSwitchOn = it }
            cs.ledIndex?.let { ledIndex = it }
            // Replaces the whole enabled set only when the snapshot carried one.
            cs.enabledPatternIds?.let { enabledPatternIds = it.toMutableSet() }
            mergeLevels(intensityByZone, cs.zoneIntensityByZone)
            mergeLevels(durationByZone, cs.zoneDurationByZone)
            mergeLevels(cleansingIntensityByMode, cs.modeIntensityByMode)
            mergeLevels(cleansingDurationByMode, cs.modeDurationByMode)
        }
        snapshot.massage?.let { ms ->
            mergeLevels(patternIdByMode, ms.patternIdByMode)
            mergeLevels(intensityByMode, ms.intensityByMode)
            // A null auto-off level keeps the current local value.
            ms.autoOffLevel?.let { autoOffLevel = it }
        }
    }

    /** 只把 [source] 中非空的值写入 [target]。 */
    private fun mergeLevels(target: MutableMap<String, Int?>, source: Map<String, Int?>) {
        for ((key, value) in source) {
            // A null value in the source never clears an existing local level.
            if (value != null) target[key] = value
        }
    }

    /**
     * 无付费权限且付费分组可见时，把已开启的付费图案从本地状态移除，并向设备写关闭指令。
     */
    private suspend fun forcePaidPatternsOff() {
        // Runs only when paid colours are not allowed and the paid group is visible.
        if (paidColorAllowed || !paidColorGroupVisible) return
        val led = cleansingResource?.led
        val paidIds = (led?.paid_patterns ?: emptyList())
            .mapNotNull { it.pattern_id }.toSet()
        if (paidIds.isEmpty()) return
        // Only paid patterns that were enabled need a device write; the intersection is taken
        // before the removal below.
        val toTurnOff = enabledPatternIds.intersect(paidIds)
        // All paid ids are removed from local state, including ones that were not enabled.
        enabledPatternIds.removeAll(paidIds)
        // Nothing was on, so no command is sent.
        if (toTurnOff.isEmpty()) return
        // Only the paid patterns being turned off are encoded, using the current LED level and
        // switches.
        when (val result = buildPaidOffCommands(led, toTurnOff, effectiveLedIndex, ledSwitchOn, nirSwitchOn)) {
            is Luna5LedSaveResult.Success -> {
                val written = writeCmd(led?.save_cmd, result.commands)
                // A failed write is only logged; the local state has already been cleared.
                if (!written) Log.w(TAG, "paid off 写入失败，设备侧付费色残留，待下次保存纠正")
            }
            else -> Log.w(TAG, "paid off 构造失败，跳过设备纠偏：$result")
        }
    }

    /** 电量。 */
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)
    /** 蓝牙连接状态。 */
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)

    private fun readBatteryLevel() = viewModelScope.launch {
        // Requires device to be set, which is why init calls this only after assigning it.
        batteryLevelValue.value = readBatteryLevelUseCase(ReadBatteryLevelUseCase.Params(device))
    }

    private fun registerConnectMonitor() = viewModelScope.launch {
        devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) {
            // postValue lets the monitor callback update the LiveData from any thread.
            devicesMonitorState.postValue(it)
        })
    }

    // ===== 蓝牙读写 =====
    /**
     * 写读指令并返回设备回包；[saveCmd] 为 null 时返回 null，[command] 为 null 时用 `saveCmd.cmd.read`。
     */
    internal suspend fun readCmd(
        saveCmd: SaveCommand?,
        command: List<String>? = null,
    ): ByteArray? {
        // A null save command returns null without any Bluetooth traffic, which the parsers
        // receive as a failed read.
        if (saveCmd == null) return null
        return writeReadBluetoothCommandUseCase(WriteReadBluetoothCommandUseCase.Params(
            device,
            saveCmd.write_method,
            saveCmd.uuid,
            command ?: saveCmd.cmd?.read,
        ))
    }

    /** 按 uuid + writeMethod 写入指令；指令为空时不写，返回 false。 */
    private suspend fun writeCmd(
        uuid: String?,
        writeMethod: String?,
        command: List<String>?,
    ): Boolean {
        // A null or empty command returns false without calling the use case, so missing templates
        // count as failed writes.
        if (command.isNullOrEmpty()) return false
        return writeBluetoothCommandUseCase(WriteBluetoothCommandUseCase.Params(
            device,
            writeMethod,
            uuid,
            command,
        ))
    }

    /** [writeCmd] 的便捷重载：uuid / writeMethod 取自 [saveCmd]，指令由调用方给出。 */
    private suspend fun writeCmd(
        saveCmd: SaveCommand?,
        command: List<String>?,
    ): Boolean {
        // A null saveCmd passes null uuid and write method; the command list alone still decides
        // whether a write happens.
        return writeCmd(
            uuid = saveCmd?.uuid,
            writeMethod = saveCmd?.write_method,
            command = command,
        )
    }
}
