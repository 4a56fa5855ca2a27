/*
 * Runs a smart-control page for one device: init resolves and parses a target resource, builds a
 * session from bluetooth use cases, and starts session opening, connection monitoring, a battery
 * read and a subscription refresh. User edits, start/stop and connection changes are launched as
 * coroutines that take the gate mutex, so the selection and the session state change one operation
 * at a time. While the session runs, a ticker coroutine updates the elapsed label and can stop the
 * session automatically. Each change ends in publish, which rebuilds the whole view state from
 * resource, selection, session state and access. Closing runs once, in a separate scope, bounded
 * by a timeout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.luna5.Luna5SmartControlTargetResource
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command.Luna5BuiltCommand
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command.Luna5CommandBuildResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command.Luna5CommandFailure
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command.Luna5RunState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command.Luna5SmartControlCommandBuilder
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command.Luna5SmartControlSession
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class Luna5SmartControlViewModel @Inject constructor(
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val devicesRepository: DevicesRepository,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val openCloseRemoteControlUseCase: OpenCloseRemoteControlUseCase,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private val commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {
    /**
     * Chooses the builder in buildUpdate. MOTOR uses buildMotorUpdate. LIGHT uses
     * buildLightUpdate, which gets both the LED and the NIR flags, so the NIR toggle also uses
     * LIGHT.
     */
    private enum class ModuleChange { MOTOR, LIGHT }

    /**
     * device and session are set only in init, so connection callbacks, close and publish check
     * isInitialized before they touch them.
     */
    private lateinit var device: Device
    private lateinit var session: Luna5SmartControlSession
    /**
     * Makes init one-shot, so a second call cannot rebuild the session or register a second
     * monitor.
     */
    private var initialized = false
    /**
     * Serializes start/stop, edits, connection restore, the connection-lost publish and auto-stop,
     * so selection and session state are read and written by one coroutine at a time.
     */
    private val gate = Mutex()
    /**
     * Set once by closeInternal. After that, edits, start/stop and the connection-lost publish do
     * nothing.
     */
    private val pageClosed = AtomicBoolean(false)
    /**
     * Drops extra start/stop taps while one start/stop coroutine is still queued or running. It is
     * reset in that coroutine's finally block.
     */
    private val startStopPending = AtomicBoolean(false)
    /**
     * Lets close, closeAsync and onCleared share one cleanup run. Only the first of them launches
     * it.
     */
    private val cleanupScheduled = AtomicBoolean(false)
    /**
     * Cleanup runs in its own scope because viewModelScope is already cancelled by the time
     * onCleared runs. Cleanup started there would never execute. It runs on the main thread, as
     * start/stop and changes do, but does not wait for the gate: the session lets a close step in
     * between commands.
     */
    private val cleanupJob = SupervisorJob()
    private val cleanupScope = CoroutineScope(cleanupJob + Dispatchers.Main.immediate)
    /**
     * Completed after cleanup ends or times out, so every close() caller resumes, including
     * callers that arrive later.
     */
    private val cleanupFinished = CompletableDeferred<Unit>()
    /**
     * Stays null until parsing returns Ready. While it is null, publish only clears loading and
     * technicalOf returns null.
     */
    private var resource: Luna5SmartControlTargetResource? = null
    private var selection = Luna5Selection(false, null, 0, false, null, null, false)
    /**
     * The ticker coroutine. startTicker replaces it and stopSession takes it and clears it.
     */
    private var timerJob: Job? = null
    /**
     * Measures run time with elapsedRealtime, which is monotonic and keeps counting when the wall
     * clock is changed.
     */
    private val tracker = Luna5ElapsedTracker { SystemClock.elapsedRealtime() }
    private var onLabel = "ON"
    private var offLabel = "OFF"
    private var efficacyTitle = "Efficacy:"

    private val _state = MutableLiveData(Luna5SmartControlViewState())
    val state: LiveData<Luna5SmartControlViewState> = _state.asLiveData()
    private val _messages = LiveEvents<String>()
    /**
     * Carries one-shot keys: the name of a Luna5CommandFailure or a fixed string such as
     * start_failed or stop_failed.
     */
    val messages: LiveData<List<String>> = _messages.asLiveData()

    val batteryLevel = MutableLiveData<BatteryLevel>(BatteryLevel.Unknown)
    /**
     * Starts as true. The connection callbacks post false and true from coroutines.
     */
    val connected = MutableLiveData(true)

    fun setLabels(onLabel: String, offLabel: String, efficacyTitle: String) {
        this.onLabel = onLabel
        this.offLabel = offLabel
        this.efficacyTitle = efficacyTitle
        // Before init, or after Invalid parsing, the labels are only stored and are used by the
        // next publish.
        if (initialized && resource != null) publish()
    }

    fun init(
        device: Device,
        targetIndex: String?,
        actionData: String?
    ) {
        // initialized is set before anything that can fail, so a second call returns early even if
        // the first call threw.
        if (initialized) return
        initialized = true
        this.device = device
        session = Luna5SmartControlSession(
            openRemote = {
                openCloseRemoteControlUseCase(
                    OpenCloseRemoteControlUseCase.Params(device, true)
                )
            },
            write = { command -> write(command) },
            allOff = {
                allFunctionsOffUseCase(AllFunctionsOffUseCase.Params(device))
            }
        )
        // actionData 为空时才查找目标资源
        val parsed = if (actionData.isNullOrBlank()) {
            findTargetResourceUseCase(
                FindTargetResourceUseCase.Params(device, targetIndex)
            )
        } else {
            null
        }
        // When actionData is given, parsed is null and the resolution depends on actionData alone.
        val resolved = Luna5SmartControlRules.resolveActionData(actionData, parsed)
        // Reads the version from the repository's stored device record. It can be null, and it is
        // passed to parseResource.
        val softwareVersion = readSoftwareVersion()
        when (val result = Luna5SmartControlRules.parseResource(resolved, softwareVersion)) {
            is Luna5ResourceParseResult.Ready -> {
                resource = result.resource
                selection = Luna5SmartControlRules.initialSelection(result.resource)
            }

            is Luna5ResourceParseResult.Invalid -> {
                // Invalid replaces the whole state so that invalidReason is shown. The publish
                // that follows keeps it, because resource stays null.
                _state.value = Luna5SmartControlViewState(loading = false, invalidReason = result.reason)
            }
        }
        // Publishing before the launches below clears loading at once, whether or not
        // session.open, the monitor or the battery read ever finish.
        publish()
        // These launches run independently and outside the gate, so the battery read and monitor
        // registration do not wait for session.open.
        viewModelScope.launch { session.open() }
        viewModelScope.launch { registerMonitor() }
        viewModelScope.launch { readBattery() }
        refreshSubscription()
    }

    fun onMotorToggle(enabled: Boolean) =
        change(ModuleChange.MOTOR) { it.copy(motorEnabled = enabled) }

    fun onLedToggle(enabled: Boolean) =
        change(ModuleChange.LIGHT) { it.copy(ledEnabled = enabled) }

    fun onNirToggle(enabled: Boolean) =
        change(ModuleChange.LIGHT) { it.copy(nirEnabled = enabled) }

    fun onMotorLevelCommitted(index: Int) =
        change(ModuleChange.MOTOR) { it.copy(motorLevelIndex = index) }

    /**
     * Maps the slider index to a level key of the currently selected LED pattern. If the pattern
     * is missing or the index is out of range, the call is ignored.
     */
    fun onLedLevelCommitted(index: Int) {
        val pattern = Luna5SmartControlRules.findLedPattern(resource?.led, selection.ledPatternId)
        val levelKey = pattern?.levels?.getOrNull(index)?.key ?: return
        change(ModuleChange.LIGHT) { it.copy(ledLevelKey = levelKey) }
    }

    fun onColorRequested(patternId: Int) {
        val led = resource?.led ?: return
        // A paid pattern that is not unlocked is ignored with no message. The state is not
        // changed.
        if (Luna5SmartControlRules.isPaidPattern(led, patternId) && !paidAllowed()) return
        val pattern = Luna5SmartControlRules.findLedPattern(led, patternId) ?: return
        // Keeps the current level when the new pattern has a level with the same key, and
        // otherwise takes its first level. Example: current key b, new levels a and b, result b.
        // With new levels c and d, the result is c. With no levels, the result is null.
        val preservedLevel = pattern.levels?.firstOrNull { it.key == selection.ledLevelKey }?.key
            ?: pattern.levels?.firstOrNull()?.key
        change(ModuleChange.LIGHT) {
            it.copy(ledPatternId = patternId, ledLevelKey = preservedLevel)
        }
    }

    fun onPatternConfirmed(patternId: Int) {
        val motor = resource?.motor ?: return
        val pattern = motor.pattern?.firstOrNull { it.pattern_id == patternId } ?: return
        // A null levels list gives 0. An empty list gives lastIndex -1, which becomes 0. Example:
        // index 4, and a new pattern with 3 levels, gives maxLevel 2, so the index is clamped to
        // 2.
        val maxLevel = (pattern.levels?.lastIndex ?: 0).coerceAtLeast(0)
        change(ModuleChange.MOTOR) {
            it.copy(
                motorPatternId = patternId,
                motorLevelIndex = it.motorLevelIndex.coerceIn(0, maxLevel)
            )
        }
    }

    fun onStartStop() {
        // compareAndSet lets only one tap through until the launched coroutine resets the flag in
        // finally.
        if (!startStopPending.compareAndSet(false, true)) return
        val currentState = _state.value
        if (::session.isInitialized &&
            (currentState?.runState == Luna5RunState.Running || currentState?.stopRequired == true)
        ) {
            // Runs before the gate is awaited, and only when the last published state shows
            // Running or a required stop. A tap that starts from Idle does not call it.
            session.invalidatePendingUpdates()
        }
        viewModelScope.launch {
            try {
                gate.withLock {
                    // Disconnected is skipped here because onConnectionRestored handles
                    // reconnection. Any state not listed below also does nothing.
                    if (pageClosed.get() || session.state == Luna5RunState.Disconnected) return@withLock
                    when (session.state) {
                        Luna5RunState.Running -> stopSession()
                        Luna5RunState.Idle -> startSession()
                        // A Failed session that needs stop recovery is stopped first. Otherwise
                        // the tap tries to start again.
                        Luna5RunState.Failed -> if (session.requiresStopRecovery) {
                            stopSession()
                        } else {
                            startSession()
                        }
                        else -> Unit
                    }
                }
            } finally {
                startStopPending.set(false)
            }
        }
    }

    fun onConnectionLost() {
        viewModelScope.launch {
            // The page is closed, or there is no session yet, or the session is already
            // disconnected, so the loss is ignored.
            if (pageClosed.get() || !::session.isInitialized ||
                session.state == Luna5RunState.Disconnected
            ) {
                return@launch
            }
            // The timer, tracker and session are updated before the gate is awaited, so the run
            // stops counting even while another operation holds the gate.
            timerJob?.cancel()
            tracker.onLeaveRunning()
            session.onDisconnected()
            gate.withLock {
                if (pageClosed.get()) return@withLock
                // postValue is used, as for the other connected updates. The connected value
                // reaches observers on a later main-loop pass, not at once.
                connected.postValue(false)
                publish()
            }
        }
    }

    fun onConnectionRestored() {
        viewModelScope.launch {
            gate.withLock {
                // Only a session that is marked Disconnected is reopened, so repeated ready
                // callbacks open the session at most once per loss.
                if (!::session.isInitialized ||
                    session.state != Luna5RunState.Disconnected
                ) {
                    return@withLock
                }
                session.onConnectionRestored()
                connected.postValue(true)
                publish()
                // session.open runs while the gate is held, so edits and start/stop wait until it
                // returns.
                session.open()
            }
        }
    }

    /** 重新拉取订阅快照，并按 serialNumber 回写 device 订阅字段后发布状态。 */
    fun refreshSubscription() {
        viewModelScope.launch {
            if (!::device.isInitialized) return@launch
            try {
                // The list holds this one device, or nothing when its serial number is null or
                // empty. In that case no request is made.
                val devices = listOf(device).filter { !it.serialNumber.isNullOrEmpty() }
                if (devices.isNotEmpty()) {
                    val userId = commonEventDisposeUtils.commonUserInterface?.userid
                    getNorverexListUseCase(GetNorverexListUseCase.Params(userId.toString(), devices, true))
                    devices.firstOrNull { it.serialNumber == device.serialNumber }?.let { latest ->
                        device.isSubscription = latest.isSubscription
                        device.subscription = latest.subscription
                        device.plans = latest.plans
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // 订阅刷新失败时沿用当前订阅信息
            } finally {
                // Publishes in every case, including failure and cancellation, so the
                // access-dependent parts of the cards are recomputed.
                publish()
            }
        }
    }

    /** 返回卡片对应模块的 Technical，资源或模块缺失时返回 null。 */
    fun technicalOf(kind: Luna5CardKind): Technical? {
        val current = resource ?: return null
        return when (kind) {
            Luna5CardKind.MOTOR -> current.motor?.technical_desc
            Luna5CardKind.LED -> current.led?.technical_desc
            Luna5CardKind.NIR -> current.nir?.technical_desc
        }
    }

    /**
     * Suspends until cleanup finishes or the timeout ends it. The wait is shared with closeAsync
     * and onCleared.
     */
    suspend fun close() {
        scheduleClose()
        cleanupFinished.await()
    }

    internal suspend fun closeInternal() {
        // One-shot, even when it is called directly, because pageClosed flips only once.
        if (!pageClosed.compareAndSet(false, true)) return
        timerJob?.cancel()
        tracker.onLeaveRunning()
        if (::device.isInitialized) {
            try {
                // Unregistering is only tried once device is set. Failure of any kind other than
                // cancellation is ignored, so session.close still runs.
                devicesMonitorUseCase.unregisterMonitor()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // 注销失败不影响关闭流程
            }
        }
        if (::session.isInitialized) {
            session.close()
        }
    }

    /**
     * Starts the same cleanup as close() but does not wait for it.
     */
    fun closeAsync() = scheduleClose()

    private fun scheduleClose() {
        if (!cleanupScheduled.compareAndSet(false, true)) return
        cleanupScope.launch {
            try {
                // If closeInternal takes longer than 5000 ms, it is cancelled and null is
                // returned. The finally block still runs, so waiters are always released.
                withTimeoutOrNull(CLOSE_TIMEOUT_MS) { closeInternal() }
            } finally {
                cleanupFinished.complete(Unit)
                // Cancelling the job after the deferred is completed ends the cleanup scope, so
                // nothing else can run in it.
                cleanupJob.cancel()
            }
        }
    }

    override fun onCleared() {
        scheduleClose()
        super.onCleared()
    }

    private fun change(module: ModuleChange, update: (Luna5Selection) -> Luna5Selection) {
        if (pageClosed.get() || !::session.isInitialized) return
        // The generation is taken at call time. If start, stop or invalidation changes it before
        // the gate is acquired, the edit is dropped.
        val opGeneration = session.generation
        viewModelScope.launch {
            gate.withLock {
                if (pageClosed.get() || !::session.isInitialized ||
                    session.generation != opGeneration
                ) {
                    return@withLock
                }
                // States other than Idle and Running drop the edit, so nothing is changed while
                // the session is in any other state.
                if (session.state != Luna5RunState.Idle &&
                    session.state != Luna5RunState.Running
                ) {
                    return@withLock
                }
                val previous = selection
                val next = update(previous)
                selection = next
                // When the session is Idle, only the selection is stored and shown. The next start
                // builds its commands from the stored selection.
                if (session.state != Luna5RunState.Running) {
                    publish()
                    return@withLock
                }
                when (val result = buildUpdate(module, previous, next)) {
                    is Luna5CommandBuildResult.Failure -> {
                        // If the command cannot be built, the selection goes back to the previous
                        // value, so the screen never shows a value the device did not receive.
                        selection = previous
                        _messages.setEvent(result.reason.name)
                        publish()
                    }

                    is Luna5CommandBuildResult.Success -> {
                        if (session.update(opGeneration, result.command)) {
                            publish()
                        } else {
                            selection = previous
                            // If the device rejects an update, the selection is reverted and the
                            // run is stopped. The message is sent only when the stop brought the
                            // session back to Idle.
                            stopSession()
                            if (session.state == Luna5RunState.Idle) {
                                _messages.setEvent("update_failed")
                            }
                            publish()
                        }
                    }
                }
            }
        }
    }

    private fun buildUpdate(
        module: ModuleChange,
        previous: Luna5Selection,
        next: Luna5Selection
    ): Luna5CommandBuildResult {
        val current = resource
            ?: return Luna5CommandBuildResult.Failure(Luna5CommandFailure.MISSING_TEMPLATE)
        return when (module) {
            ModuleChange.MOTOR -> Luna5SmartControlCommandBuilder.buildMotorUpdate(
                current.motor,
                next,
                next.motorEnabled
            )
            ModuleChange.LIGHT -> Luna5SmartControlCommandBuilder.buildLightUpdate(
                current.led,
                next,
                next.ledEnabled,
                next.nirEnabled,
                paidAllowed(),
                Luna5SmartControlRules.allowsLockedPaidNirShutdown(previous, next)
            )
        }
    }

    private suspend fun startSession() {
        val current = resource ?: return
        // Start commands are built from the current selection and paid access. A build failure
        // posts the failure name and does not touch the device.
        val start = Luna5SmartControlCommandBuilder.buildStart(current, selection, paidAllowed())
        start.failure?.let {
            _messages.setEvent(it.name)
            publish()
            return
        }
        // Stop commands are built before starting, so a session never starts without valid stop
        // commands. This path returns without publishing.
        val stop = Luna5SmartControlCommandBuilder.buildSessionStop(current.motor, current.led)
        if (stop.failures.isNotEmpty()) {
            _messages.setEvent("stop_config_invalid")
            return
        }
        // The session receives the start commands together with the stop commands to use later.
        // The tracker and ticker begin only if the start succeeded.
        val started = session.start(start.commands, stop.commands)
        if (started) {
            tracker.onEnterRunning()
            startTicker()
        } else {
            _messages.setEvent("start_failed")
        }
        publish()
    }

    private suspend fun stopSession() {
        val job = timerJob
        timerJob = null
        // 由计时协程自身触发停止时不取消自身
        if (job != coroutineContext[Job] && job != null) {
            job.cancel()
        }
        // The tracker stops counting before the stop commands are sent, so the time shown does not
        // include the stop writes.
        tracker.onLeaveRunning()
        val current = resource ?: run {
            publish()
            return
        }
        val stop = Luna5SmartControlCommandBuilder.buildSessionStop(current.motor, current.led)
        // The second argument tells the session whether every stop command was built.
        val stopped = session.stop(stop.commands, stop.failures.isEmpty())
        if (!stopped) _messages.setEvent("stop_failed")
        publish()
    }

    private fun startTicker() {
        // Cancels any earlier ticker, so only one loop ever counts or triggers auto-stop.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (isActive) {
                delay(TICK_MS)
                val now = SystemClock.elapsedRealtime()
                // Checked outside the gate first, using the tick's timestamp. It is checked again
                // under the gate because the session may stop or change while the gate is awaited.
                if (tracker.shouldAutoStop(now)) {
                    session.invalidatePendingUpdates()
                    gate.withLock {
                        if (session.state == Luna5RunState.Running &&
                            tracker.shouldAutoStop()
                        ) {
                            // Marks the limit stop as used before stopping. The ticker then
                            // returns after an auto-stop whether or not the second check passed.
                            tracker.markLimitStopConsumed()
                            stopSession()
                        }
                    }
                    return@launch
                }
                // Ends the loop once the session leaves Running, for example after a stop that was
                // not triggered by the timer.
                if (session.state != Luna5RunState.Running) return@launch
                publishElapsedIfChanged()
            }
        }
    }

    /** 仅在显示的计时文本变化时更新状态，避免每 200ms 触发整页 LiveData 重发。 */
    private fun publishElapsedIfChanged() {
        val current = _state.value ?: return
        // Copies the current state and changes only the label, instead of calling publish, so the
        // cards are not rebuilt on every tick.
        val elapsed = Luna5SmartControlRules.formatElapsed(tracker.displayedElapsedMs())
        if (current.elapsedLabel != elapsed) {
            _state.value = current.copy(elapsedLabel = elapsed)
        }
    }

    private suspend fun write(command: Luna5BuiltCommand): Boolean {
        // An empty command list returns false without writing. The session reads that as a failed
        // write.
        if (command.commands.isEmpty()) return false
        return writeBluetoothCommandUseCase(
            WriteBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = command.writeMethod,
                uuid = command.uuid,
                command = command.commands
            )
        )
    }

    /** 付费色档是否解锁。 */
    private fun paidAllowed(): Boolean = Luna5SmartControlRules.isPaidColorUnlocked(
        resource?.led?.advanceSettingAvailableV2,
        access()
    )

    private fun access(): Luna5Access {
        // Before init, every access flag is false. The other fields keep the defaults of
        // Luna5Access.
        if (!::device.isInitialized) {
            return Luna5Access(
                subscriptionActive = false,
                testing = false,
                purchaseEntranceVisible = false,
                supportsPurchase = false
            )
        }
        // 付费权限按固定 source 查询套餐
        val planIndex = device.planIndexOfFirst("device premium settings")
        return Luna5Access(
            subscriptionActive = device.isSubscriptionActive(),
            testing = device.isTesting(),
            purchaseEntranceVisible = device.showPlanPurchaseEntrance("device premium settings"),
            supportsPurchase = device.isSupportSubscription(),
            globalOrFaq = CommonLibConfig.isGlobalType() || CommonLibConfig.isFaqType(),
            planIconUrl = device.getPlanIconUrl(planIndex),
            planType = device.getPlanType(planIndex)
        )
    }

    private fun publish() {
        val current = resource
        if (current == null) {
            // With no resource, for example after Invalid parsing, the existing state, including
            // invalidReason, is kept and only loading is cleared.
            _state.value = (_state.value ?: Luna5SmartControlViewState()).copy(loading = false)
            return
        }
        // Before the session exists, the page is shown as Idle with no stop recovery.
        val runState = if (::session.isInitialized) session.state else Luna5RunState.Idle
        val stopRequired = if (::session.isInitialized) session.requiresStopRecovery else false
        // The cards are editable only in Idle or Running. startEnabled also includes Failed, so
        // start/stop stays reachable for recovery.
        val usable = runState == Luna5RunState.Idle || runState == Luna5RunState.Running
        // 文案按当前语言取，取不到时回退为 key 本身
        val resolve = Luna5TextLookup { key ->
            if (key.isNullOrBlank()) {
                ""
            } else {
                // A blank translation falls back to the key. A null or blank key gives an empty
                // string.
                CommonEventDisposeUtils.languageInterface?.getText(key)?.takeIf { it.isNotBlank() } ?: key
            }
        }
        // Access is computed once per publish and used only by the LED card.
        val access = access()
        _state.value = Luna5SmartControlViewState(
            loading = false,
            cardOrder = Luna5SmartControlRules.cardOrder(current),
            motor = Luna5SmartControlUiMapper.motorCard(current, selection, resolve, onLabel, offLabel, usable),
            led = Luna5SmartControlUiMapper.ledCard(current, selection, access, resolve, onLabel, offLabel, efficacyTitle, usable),
            nir = Luna5SmartControlUiMapper.nirHeader(current, selection, resolve, onLabel, offLabel, usable),
            patternChoices = Luna5SmartControlUiMapper.patternChoices(current, resolve),
            selectedPatternId = selection.motorPatternId,
            runState = runState,
            stopRequired = stopRequired,
            elapsedLabel = Luna5SmartControlRules.formatElapsed(tracker.displayedElapsedMs()),
            startEnabled = runState == Luna5RunState.Running ||
                runState == Luna5RunState.Failed ||
                runState == Luna5RunState.Idle,
            mirror = _state.value?.mirror == true
        )
    }

    /** 同步镜像开关到状态。 */
    fun setMirror(enabled: Boolean) {
        // Only the flag changes. The next publish keeps it through the mirror field.
        _state.value = (_state.value ?: Luna5SmartControlViewState()).copy(mirror = enabled)
    }

    private suspend fun readBattery() {
        if (!::device.isInitialized) return
        val level = try {
            // Any failure other than cancellation is shown as Unknown, so the battery read never
            // throws out of its launch.
            readBatteryLevelUseCase(ReadBatteryLevelUseCase.Params(device))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BatteryLevel.Unknown
        }
        // Set directly, not posted, so the value reaches observers as soon as this line runs.
        batteryLevel.value = level
    }

    private suspend fun registerMonitor() {
        if (!::device.isInitialized) return
        try {
            // A connection state that is ready or getting ready is treated as restored. Any other
            // state is treated as lost.
            devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) { connectState ->
                if (connectState.isReadyOrGettingReady()) {
                    onConnectionRestored()
                } else {
                    onConnectionLost()
                }
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // If registration fails, the device is treated as disconnected, so the page does not
            // look connected without a monitor.
            onConnectionLost()
        }
    }

    private fun readSoftwareVersion(): String? =
        devicesRepository.getCommonDevice(device)?.softwareRevision?.value

    private companion object {
        /**
         * Upper bound, in milliseconds, for closeInternal before cleanup is released anyway.
         */
        const val CLOSE_TIMEOUT_MS = 5000L
        /**
         * Ticker period in milliseconds: five ticks a second for the elapsed label and the
         * auto-stop check.
         */
        const val TICK_MS = 200L
    }
}
