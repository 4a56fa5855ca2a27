/*
 * Runs a timed, device-driven treatment session and keeps its view state in LiveData. After init
 * stores the device and starts connection monitoring, findTreatment or usePreparedTreatment
 * installs a treatment. For bear regular motor switch treatments, installing also aligns the motor
 * on-intensity. startTreatment runs a repeat-and-step schedule on the IO dispatcher that sends
 * execute and stop commands through deviceCommandGate, while stop requests go through
 * criticalStopQueue. A shared generation counter and the queue's pending stop job keep late step
 * executions and intensity updates from acting after a stop or restart.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.bear.BearCommon
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.AITreatmentCommandResourceResolver
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.AITreatmentCommandResourceTier
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.ExecuteTreatmentStepUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.ReallyStopCommonTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopCommonTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.TreatmentStepCommandTarget
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.BearTreatmentMotorIntensityPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.command.AITreatmentCriticalCommandQueue
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.command.AITreatmentDeviceCommandGate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.command.AITreatmentPhasePolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentControlCommandMode
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentIntensityControl
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentIntensityControlResolver
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentIntensityControlType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentIntensityTarget
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.snapshotForExecution
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state.AITreatmentStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.GlobalCommonTreatmentViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlin.math.abs

/**
 * Two ContentRepository instances are injected: defaultContentRepository serves
 * getMediaContentByFileName, and contentRepository serves prep tips, subtitles and step audio.
 */
class GlobalAICommonTreatmentViewModel @Inject constructor(
    private val defaultContentRepository: ContentRepository,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    internal val executeTreatmentStepUseCase: ExecuteTreatmentStepUseCase,
    internal val stopCommonTreatmentUseCase: StopCommonTreatmentUseCase,
    internal val reallyStopCommonTreatmentUseCase: ReallyStopCommonTreatmentUseCase,
    private val getDeviceMediaVideoFileUseCase: GetDeviceMediaVideoFileUseCase,
    private val repository: CommonDeviceRepository,
    internal val contentRepository: ContentRepository,
    private val findTreatmentUseCase: FindTreatmentUseCase,
) : BaseViewModel() {

    /**
     * Starts with device and treatment set to null, so most methods below return early or return
     * empty until init and a treatment install have run.
     */
    internal val state: MutableLiveData<GlobalCommonTreatmentViewState> =
        MutableLiveData(createInitialViewState())
    /**
     * Starts as DeviceReady before the monitor reports anything, so executeStep and
     * dispatchIntensityUpdate will send commands until a different state is posted.
     */
    internal val connectionState: MutableLiveData<ConnectionState> =
        MutableLiveData(ConnectionState.DeviceReady)
    internal val videoState: MutableLiveData<VideoViewState> = MutableLiveData(VideoViewState.Loading)
    internal val isAICameraModeEvent: MutableLiveData<Boolean> = MyMutableLiveData(false)
    /**
     * phaseNumber holds the step index of the current phase. The schedule and
     * updateMassagePhaseEvent write it with postValue, which applies the value later on the main
     * thread, so an immediate read of value may still return the previous phase.
     */
    internal val massagePhaseEvent = MyMutableLiveData<MassageProgramPhase>()
    /**
     * Fired on the main thread before each move to a later step within a cycle, but not after the
     * last step.
     */
    internal val phaseTransitionStartingEvent = MySingleLiveEvent<Unit>()
    /**
     * No method here writes runState; dispatchIntensityUpdate sends live commands only while it
     * holds STATE_RUN.
     */
    internal val runState = MyMutableLiveData<AITreatmentStatus>()

    // Bumped whenever a treatment schedule starts or is stopped; stale work compares against it
    private val treatmentGeneration = AtomicLong(0L)

    // Last motor "on" intensity chosen for bear regular motor switch steps
    private var bearRegularMotorOnIntensity: Int? = null

    fun getContentRepository(): ContentRepository = contentRepository
    fun getState(): MutableLiveData<GlobalCommonTreatmentViewState> = state
    fun getConnectionState(): MutableLiveData<ConnectionState> = connectionState
    fun getVideoState(): MutableLiveData<VideoViewState> = videoState
    fun isAICameraModeEvent(): MutableLiveData<Boolean> = isAICameraModeEvent
    fun getMassagePhaseEvent(): MyMutableLiveData<MassageProgramPhase> = massagePhaseEvent
    fun getPhaseTransitionStartingEvent(): MySingleLiveEvent<Unit> = phaseTransitionStartingEvent
    fun getRunState(): MyMutableLiveData<AITreatmentStatus> = runState
    /**
     * Both checks return false while runState has no value yet.
     */
    fun isIdleState() = runState.value == AITreatmentStatus.STATE_IDLE
    fun isPrepareState() = runState.value == AITreatmentStatus.STATE_PREPARE

    /**
     * Stores the device and the localised title before registerMonitor runs, because the monitor
     * coroutine reads the device back from state. The title is an empty string when the key is
     * null or no language interface is available.
     */
    fun init(device: Device, treatmentKey: String?) {
        state.mutate {
            copy(
                device = device,
                treatmentTitle = treatmentKey?.let { CommonEventDisposeUtils.languageInterface?.getText(it) } ?: ""
            )
        }
        registerMonitor()
    }

    /**
     * Looks the treatment up synchronously with needModify = true, installs it and then passes it
     * to the callback. The treatment may be null; in that case the cached motor intensity is still
     * cleared and state.treatment becomes null.
     */
    fun findTreatment(device: Device, actionType: String?, titleKey: String?, callback: (Treatment?) -> Unit) {
        val treatment = findTreatmentUseCase(
            FindTreatmentUseCase.Params(
                device = device,
                targetIndex = actionType,
                titleKey = titleKey,
                needModify = true
            )
        )
        installTreatment(device, treatment)
        callback.invoke(treatment)
    }

    /**
     * When no device is stored yet, the treatment is saved as it is. It skips motor intensity
     * normalisation and leaves the cached bear on-intensity untouched.
     */
    fun usePreparedTreatment(treatment: Treatment, callback: (Treatment?) -> Unit) {
        val device = state.value?.device
        if (device != null) {
            installTreatment(device, treatment)
        } else {
            state.mutate { copy(treatment = treatment) }
        }
        callback.invoke(treatment)
    }

    /**
     * Unlike installTreatment, this keeps bearRegularMotorOnIntensity, so the on-level chosen for
     * the previous settings feeds into selectOnIntensity for the new ones.
     */
    fun applyTreatmentSettings(treatment: Treatment) {
        state.value?.device?.let { device ->
            normalizeBearRegularMotorIntensity(device, treatment)
        }
        state.mutate { copy(treatment = treatment) }
    }

    /**
     * Clears the cached on-intensity first, so a value from the previously installed treatment is
     * never offered to selectOnIntensity as cachedIntensity.
     */
    private fun installTreatment(device: Device, treatment: Treatment?) {
        bearRegularMotorOnIntensity = null
        treatment?.let { normalizeBearRegularMotorIntensity(device, it) }
        state.mutate { copy(treatment = treatment) }
    }

    /**
     * A first-version bear always returns the saved level, whatever the treatment is. For other
     * devices this returns null unless the device needs a motor intensity update and the regular
     * tsonic type is 2. Telink firmware reads tsonic.motor and other firmware reads motorOld; the
     * policy then maps that value together with the bear series pattern and speed values.
     */
    private fun bearSettingMotorIntensity(device: Device, treatment: Treatment): Int? {
        val ble = repository.getBleDevice(device)
        if (ble is BearCommon && ble.isFirstVersion()) {
            return repository.getSavedFirstVersionBearMotorLevel(device)
        }

        if (!repository.isNeedUpdateMotorIntensity(device)) return null

        val tsonic = treatment.regular?.tsonic
            ?.takeIf { it.type?.toInt() == 2 }
            ?: return null
        val motor = if (repository.isTelinkVersion(device)) tsonic.motor else tsonic.motorOld

        return BearTreatmentMotorIntensityPolicy.mapSettingSpeed(
            motor = motor,
            patternValue = CommonDevice.bearSeriesMotorPatternValue,
            motorSpeed = CommonDevice.bearSeriesMotorValue,
        )
    }

    /**
     * All three conditions must hold. The device must be a first-version bear or need a motor
     * intensity update, the command resource resolver must pick the REGULAR tier, and the regular
     * tsonic type must be 2. Otherwise the generic switch path in setStepIntensityEnabled is used.
     */
    private fun isBearRegularMotorSwitch(device: Device, treatment: Treatment): Boolean {
        val ble = repository.getBleDevice(device)
        return ((ble is BearCommon && ble.isFirstVersion()) || repository.isNeedUpdateMotorIntensity(device)) &&
            AITreatmentCommandResourceResolver.select(device, treatment).tier == AITreatmentCommandResourceTier.REGULAR &&
            treatment.regular?.tsonic?.type?.toInt() == 2
    }

    /**
     * Keeps only the steps whose resolved controls include a MOTOR control of type SWITCH. A null
     * step list gives an empty result.
     */
    private fun bearRegularMotorSwitchSteps(
        device: Device,
        treatment: Treatment,
        softwareVersion: String?,
    ): List<StepX> {
        return (treatment.steps ?: emptyList()).filter { step ->
            AITreatmentIntensityControlResolver.controls(treatment, device, step, softwareVersion)
                .any { it.target == AITreatmentIntensityTarget.MOTOR && it.type == AITreatmentIntensityControlType.SWITCH }
        }
    }

    /**
     * Aligns the stored motor on-intensity of a qualifying treatment with the device setting. A
     * non-qualifying treatment clears the cache. Otherwise the on-intensity is chosen from the
     * device setting, the cached value and the steps' execute and default intensities. It is
     * written back only when some switch step is currently on, so a motor that is switched off
     * stays off.
     */
    private fun normalizeBearRegularMotorIntensity(device: Device, treatment: Treatment) {
        if (!isBearRegularMotorSwitch(device, treatment)) {
            bearRegularMotorOnIntensity = null
            return
        }

        val softwareVersion = treatmentSettingsSoftwareVersion(device)
        val steps = bearRegularMotorSwitchSteps(device, treatment, softwareVersion)
        // With no motor switch steps nothing changes, and the cached value is kept as it was.
        if (steps.firstOrNull() != null) {
            val existingSpeeds = steps.map { it.motor?.setExecute?.intensity }
            val previousOnIntensity = bearRegularMotorOnIntensity
            val onIntensity = BearTreatmentMotorIntensityPolicy.selectOnIntensity(
                settingIntensity = bearSettingMotorIntensity(device, treatment),
                cachedIntensity = previousOnIntensity,
                executeIntensities = existingSpeeds,
                defaultIntensities = steps.map { it.motor?.defaultValue?.intensity },
            )
            // A null choice from the policy keeps the previous cached value instead of erasing it.
            bearRegularMotorOnIntensity = onIntensity ?: bearRegularMotorOnIntensity

            // This is the first strictly positive execute intensity; for example, speeds [null, 0,
            // 3] give 3, and all-null or all-zero speeds skip the write-back.
            val configuredTreatmentIntensity = existingSpeeds.firstOrNull { speed -> speed != null && speed > 0 }
            if (configuredTreatmentIntensity != null && configuredTreatmentIntensity > 0) {
                // Only the first switch step is passed to the resolver.
                val adjusted = onIntensity?.let { enabledIntensity ->
                    AITreatmentIntensityControlResolver.setBearRegularMotorIntensity(
                        treatment = treatment,
                        device = device,
                        step = steps.first(),
                        intensity = enabledIntensity,
                        softwareVersion = softwareVersion,
                    )
                }

                // Saves only when the resolver reports the same intensity that was requested. For
                // example, a request for 3 that comes back as 3 is persisted, and any other result
                // is not saved.
                if (adjusted != null && adjusted.intensity == onIntensity) {
                    findTreatmentUseCase.saveTreatmentCommandValues(device, treatment)
                }
            }
        }
    }

    fun getDevice(): Device? = state.value?.device

    /**
     * Needs a treatment with prep tips that carry a JSON file. The language code falls back to
     * "en", and needLangCode other than 1 makes the lookup ignore the language directory. A path
     * is returned only when it points to a regular, non-empty file; otherwise the result is null.
     */
    suspend fun getTreatmentPrepTipsAnimationFile(): File? {
        val viewState = state.value ?: return null
        val treatment = viewState.treatment ?: return null
        val jsonAudio = treatment.treatmentPrepTips?.jsonFile ?: return null
        val mediaLang = CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
        val mediaContent = jsonAudio.toMediaContent(mediaLang)
        val mediaPath = contentRepository.getMediaContentByFileName(
            mediaContent.file_name,
            jsonAudio.needLangCode != 1
        )?.filepath
        return mediaPath?.let { File(it) }?.takeIf { it.isFile && it.length() > 0 }
    }

    /**
     * Runs on viewModelScope and returns silently when state has no device. Each connection state
     * reported by the use case is written into connectionState.
     */
    private fun registerMonitor() {
        viewModelScope.launch {
            val state = getState().value ?: return@launch
            val device = state.device ?: return@launch

            devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device = device, { newState ->
                connectionState.mutatePost { newState }
            }))
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    /**
     * Reads the current flag and stores its inverse; nothing happens while state is null.
     */
    fun toggleVolume() {
        state.value?.let { viewState ->
            val newIsVolumeOn = !viewState.isVolumeOn
            state.mutate { copy(isVolumeOn = newIsVolumeOn) }
        }
    }

    /**
     * Stores the value as it is in preTreatmentCountDownValue. isPretreatmentCounterFinished
     * treats exactly 0 as finished.
     */
    fun updatePreTreatmentSecondsUntilFinished(remainingMilliseconds: Long) {
        state.mutate {
            copy(preTreatmentCountDownValue = remainingMilliseconds)
        }
    }

    /**
     * The arithmetic splits the value into 60-unit groups: 125 gives 2 minutes and 5 seconds.
     */
    fun updateMinutesAndSecondsLeft(remainingMilliseconds: Long) {
        val minutesLeft = remainingMilliseconds / 60
        val remainingSecondsLeft = remainingMilliseconds % 60

        state.mutate {
            copy(treatmentMinutesUntilFinished = minutesLeft, treatmentSecondsUntilFinished = remainingSecondsLeft)
        }
    }

    /**
     * Returns an empty list when the device, the treatment or the step at stepIndex is missing.
     * For bear regular motor switch treatments, each motor switch control takes the step's current
     * execute intensity, so 0 shows the switch as off. Controls are returned unchanged when that
     * intensity is null.
     */
    fun getIntensityControls(stepIndex: Int): List<AITreatmentIntensityControl> {
        val state = state.value ?: return emptyList()
        val treatment = state.treatment ?: return emptyList()
        val device = state.device ?: return emptyList()
        val static = treatment.steps?.getOrNull(stepIndex) ?: return emptyList()
        val controls = AITreatmentIntensityControlResolver.controls(
            treatment = treatment,
            device = device,
            step = static,
            softwareVersion = treatmentSettingsSoftwareVersion(device),
        )
        if (!isBearRegularMotorSwitch(device, treatment)) return controls

        val toggleIntensity = static.motor?.setExecute?.intensity ?: return controls
        return controls.map { control ->
            if (
                control.target == AITreatmentIntensityTarget.MOTOR &&
                control.type == AITreatmentIntensityControlType.SWITCH
            ) {
                control.copy(intensity = toggleIntensity)
            } else {
                control
            }
        }
    }

    /**
     * Delegates the change to the resolver. The result is false when state is incomplete, the
     * index is out of range, or the resolver returns null; otherwise the change is saved and
     * dispatched.
     */
    fun adjustStepIntensity(stepIndex: Int, target: AITreatmentIntensityTarget, direction: Int): Boolean {
        return updateStepIntensity(stepIndex) { treatment, device, step ->
            AITreatmentIntensityControlResolver.adjust(
                treatment = treatment,
                device = device,
                step = step,
                target = target,
                direction = direction,
                softwareVersion = treatmentSettingsSoftwareVersion(device),
            )
        }
    }

    /**
     * For a bear regular motor switch, enabling picks an on-intensity from the device setting, the
     * cache and every switch step's execute and default values, and disabling writes 0. Every
     * other target or device uses the resolver's generic setSwitchEnabled. Both paths save and
     * dispatch through updateStepIntensity.
     */
    fun setStepIntensityEnabled(stepIndex: Int, target: AITreatmentIntensityTarget, enabled: Boolean): Boolean {
        val state = state.value ?: return false
        val treatment = state.treatment ?: return false
        val device = state.device ?: return false
        val static = treatment.steps?.getOrNull(stepIndex) ?: return false

        if (target == AITreatmentIntensityTarget.MOTOR && isBearRegularMotorSwitch(device, treatment)) {
            val softwareVersion = treatmentSettingsSoftwareVersion(device)
            val steps = bearRegularMotorSwitchSteps(device, treatment, softwareVersion)
            val intensity = BearTreatmentMotorIntensityPolicy.selectOnIntensity(
                settingIntensity = bearSettingMotorIntensity(device, treatment),
                cachedIntensity = bearRegularMotorOnIntensity,
                executeIntensities = steps.map { it.motor?.setExecute?.intensity },
                defaultIntensities = steps.map { it.motor?.defaultValue?.intensity },
            )
            // The cache is updated before enabled is checked, so even a disable request keeps the
            // chosen on-level for a later enable.
            intensity?.let { bearRegularMotorOnIntensity = it }
            // Enabled with a chosen level of 3 writes 3, and disabled writes 0. Enabled with no
            // level available returns false and changes nothing further.
            val toggleIntensity = if (enabled) intensity ?: return false else 0
            return updateStepIntensity(stepIndex) { currentTreatment, currentDevice, currentStep ->
                AITreatmentIntensityControlResolver.setBearRegularMotorIntensity(
                    currentTreatment,
                    currentDevice,
                    currentStep,
                    toggleIntensity,
                    softwareVersion,
                )
            }
        }

        return updateStepIntensity(stepIndex) { currentTreatment, currentDevice, currentStep ->
            AITreatmentIntensityControlResolver.setSwitchEnabled(
                treatment = currentTreatment,
                device = currentDevice,
                step = currentStep,
                target = target,
                enabled = enabled,
                softwareVersion = treatmentSettingsSoftwareVersion(currentDevice),
            )
        }
    }

    /**
     * The software revision may be null; the resolver receives it as it is.
     */
    private fun treatmentSettingsSoftwareVersion(device: Device): String? {
        return repository.getBleDevice(device).softwareRevision.value
    }

    /**
     * update works on the treatment instance held in state. A null result means no change, and the
     * method returns false without saving. After a change, the same instance is republished,
     * persisted and then dispatched to the device if a treatment is running.
     */
    private fun updateStepIntensity(
        stepIndex: Int,
        update: (Treatment, Device, com.dorrefen.common.model.StepX) -> AITreatmentIntensityControl?,
    ): Boolean {
        val state = state.value ?: return false
        val treatment = state.treatment ?: return false
        val device = state.device ?: return false
        val static = treatment.steps?.getOrNull(stepIndex) ?: return false
        val updated = update(treatment, device, static) ?: return false
        this.state.mutate { copy(treatment = treatment) }
        findTreatmentUseCase.saveTreatmentCommandValues(device, treatment)
        return dispatchIntensityUpdate(treatment, device, static, updated)
    }

    /**
     * When the treatment is not running or the device is not ready, this returns true without
     * sending anything, so the change only applies from the saved settings. Otherwise it captures
     * the generation, a step snapshot and any pending stop job, then sends the command
     * asynchronously. It returns true without waiting for the command's outcome.
     */
    private fun dispatchIntensityUpdate(
        treatment: Treatment,
        device: Device,
        step: com.dorrefen.common.model.StepX,
        updated: AITreatmentIntensityControl,
    ): Boolean {
        if (runState.value != AITreatmentStatus.STATE_RUN ||
            connectionState.value != ConnectionState.DeviceReady
        ) {
            return true
        }

        // A targeted command is used only for TARGETED_MODERN controls whose target maps to a
        // command target. For example, MOTOR in that mode is sent as a MOTOR command, while
        // RED_LED maps to null and re-executes the whole step.
        val target = updated.target.toTreatmentStepCommandTarget()
            .takeIf { updated.commandMode == AITreatmentControlCommandMode.TARGETED_MODERN }
        val useTargetedCommand = target != null

        val generation = treatmentGeneration.get()
        val stepSnapshot = step.snapshotForExecution()
        // Captured before launching, so the update waits for any stop already queued and then
        // sends its command after that stop.
        val previousCommand = criticalStopQueue.pendingJob()

        // Wait for any pending stop, then send the update through the device command gate
        viewModelScope.launch {
            previousCommand?.join()
            // A stop or restart during the wait bumps the generation, and the update is dropped.
            if (!isGenerationActive(generation)) return@launch
            val commandName = "executeTreatmentStep.${updated.target.name}"
            if (useTargetedCommand) {
                deviceCommandGate.runCancellable(commandName, false) {
                    // Checked again inside the gate, because waiting for the gate can outlast a
                    // stop request.
                    if (isGenerationActive(generation)) {
                        executeTreatmentStepUseCase.invoke(
                            ExecuteTreatmentStepUseCase.Params(
                                device,
                                treatment,
                                stepSnapshot,
                                useTargetedCommand,
                                target,
                            )
                        )
                    }
                }
            } else {
                deviceCommandGate.runSafetyCommand(commandName) {
                    if (isGenerationActive(generation)) {
                        executeTreatmentStepUseCase.invoke(
                            ExecuteTreatmentStepUseCase.Params(
                                device,
                                treatment,
                                stepSnapshot,
                            )
                        )
                    }
                }
            }
        }
        return true
    }

    /**
     * startTime is the time in milliseconds already elapsed since the treatment began, including
     * the intro. Passing a non-zero value resumes the schedule part way through.
     */
    fun startTreatment(startTime: Long, supportSwitching: Boolean = true, offloadCommandWork: Boolean = false) {
        startPublishedTreatmentSchedule(startTime, supportSwitching, offloadCommandWork)
    }

    /**
     * Invalidates and cancels any earlier schedule, then runs the new one on IO. It first waits
     * for the remaining intro time. It then works out which repeat and which step contain the
     * resume point, and walks every step of each repeat. Steps already fully elapsed are skipped,
     * and a step started part way runs only for its remaining time. After each step that is not
     * skipped, a stop command is sent.
     */
    private fun startPublishedTreatmentSchedule(
        startTime: Long,
        supportSwitching: Boolean,
        offloadExecution: Boolean,
    ) {
        val cState = state.value ?: return
        val device = cState.device ?: return
        val treatment = cState.treatment ?: return

        val generation = treatmentGeneration.incrementAndGet()
        treatmentUIJob?.cancel()
        // Captured once; every step execution launched by this schedule waits for this stop job
        // before sending.
        val pendingStop = criticalStopQueue.pendingJob()

        treatmentUIJob = viewModelScope.launch(Dispatchers.IO) {
            if (!isGenerationActive(generation)) return@launch
            // Intro seconds are converted to milliseconds, and negative or null values count as 0.
            // With a 5 s intro and startTime 20000 there is no delay, because 5000 − 20000 is
            // clamped to 0.
            val introTimeMs = (treatment.introTime ?: 0).coerceAtLeast(0) * 1000L
            val introDelay = (introTimeMs - startTime).coerceAtLeast(0L)
            delay(introDelay)
            if (!isGenerationActive(generation)) return@launch

            val steps = treatment.steps ?: return@launch
            var stepsStartMs = 0L
            for (step in steps) {
                val time = (step.time ?: 0).coerceAtLeast(0)
                stepsStartMs += time * 1000L
            }
            // A treatment whose steps last 0 ms in total never runs, and this check also keeps the
            // division and modulo below from dividing by zero.
            if (stepsStartMs == 0L) return@launch

            val stepsStartTime = (startTime - introTimeMs).coerceAtLeast(0L)
            // With step lengths of 10, 20 and 30 s and 15000 ms into the steps, this gives index
            // 1. A resume point past the first full cycle gives -1, which never matches a step
            // index below.
            val currentStepIndex = publishedTreatmentStepIndexAt(startTime = stepsStartTime, steps = steps)

            // With a 60000 ms cycle and 15000 ms into the steps, repeatIndex is 0 and
            // compensationTime is 15000.
            var repeatIndex = (stepsStartTime / stepsStartMs).toInt()
            var compensationTime = stepsStartTime % stepsStartMs

            // A null repeatCount means one pass; nothing runs when the count is 0 or less, or when
            // the resume point lies past the last repeat.
            val repeatCount = treatment.repeatCount ?: 1
            if (repeatCount <= 0 || repeatIndex >= repeatCount) return@launch

            while (repeatIndex < repeatCount) {
                for ((stepIndex, step) in steps.withIndex()) {
                    if (!isGenerationActive(generation)) return@launch
                    val cTime = (step.time ?: 0).coerceAtLeast(0)
                    val continuousTimeMs = cTime * 1000L
                    val massageProgramPhaseNumber = massagePhaseEvent.value?.phaseNumber ?: -1
                    // Only steps at or after the resume step move the phase forward, and the phase
                    // never goes back. If the phase event lags behind postValue, the same phase
                    // can be posted again.
                    if (currentStepIndex <= stepIndex && massageProgramPhaseNumber <= stepIndex) {
                        massagePhaseEvent.postValue(MassageProgramPhase(stepIndex))
                    }

                    // compensationTime counts down the time already elapsed in this cycle.
                    // Continuing the example, step 0 leaves 15000 − 10000 = 5000, so it is
                    // skipped. Step 1 goes to −15000, so it is executed and waited on for 15000
                    // ms.
                    if (compensationTime > 0) {
                        compensationTime -= continuousTimeMs
                        if (compensationTime >= 0) {
                            Log.d("startTreatment", "步骤${stepIndex}，忽略")
                            // A skipped step also skips the phase-transition event and the
                            // phase-end stop.
                            continue
                        }
                        // Execution is launched without waiting for it, so the delay timing counts
                        // from the launch rather than from the device's reply.
                        launchPublishedStepExecution(step, generation, offloadExecution, pendingStop)
                        delay(abs(compensationTime))
                    } else {
                        // Once compensation has run out, a step is started only when it is the
                        // resume step and supportSwitching is true. The other steps are waited on
                        // for their full length without an execute command.
                        if (supportSwitching && currentStepIndex == stepIndex) {
                            launchPublishedStepExecution(step, generation, offloadExecution, pendingStop)
                        }
                        delay(continuousTimeMs)
                    }

                    if (!isGenerationActive(generation)) return@launch
                    // No transition event follows the last step of a cycle, but the phase-end stop
                    // below is still sent for it.
                    if (stepIndex < steps.lastIndex) {
                        notifyPhaseTransitionStarting()
                    }
                    stopStepAtPhaseEnd(device, treatment, step)
                }

                val pauseTimeDuringRepeatMs = (treatment.pauseTimeDuringRepeat ?: 0).coerceAtLeast(0) * 1000L
                // A positive compensation left over from the cycle is subtracted from the pause
                // between repeats, and the result is clamped at zero. Compensation is then
                // cleared, so later repeats start from the first step.
                delay((pauseTimeDuringRepeatMs - compensationTime.coerceAtLeast(0L)).coerceAtLeast(0L))
                compensationTime = 0L
                repeatIndex++
            }
        }
    }

    private suspend fun notifyPhaseTransitionStarting() {
        // The schedule runs on IO, and LiveData.setValue must run on the main thread; immediate
        // dispatch avoids an extra hop when already on main.
        withContext(Dispatchers.Main.immediate) {
            getPhaseTransitionStartingEvent().value = Unit
        }
    }

    /**
     * Returns the first step whose cumulative end time lies beyond startTime. With lengths of 10,
     * 20 and 30 s, 15000 gives 1, 60000 gives -1, and null steps count as 0 ms.
     */
    private fun publishedTreatmentStepIndexAt(startTime: Long, steps: List<com.dorrefen.common.model.StepX?>): Int {
        var stepCumulativeTimeMs = 0L
        for ((index, step) in steps.withIndex()) {
            val stepDurationMs = (step?.time ?: 0).coerceAtLeast(0).toLong() * 1000L
            stepCumulativeTimeMs += stepDurationMs
            if (startTime < stepCumulativeTimeMs) return index
        }
        return -1
    }

    /**
     * Launched directly on viewModelScope, not inside treatmentUIJob, so cancelling the schedule
     * does not cancel these coroutines. The generation check inside executeStepCoordinated is what
     * drops them after a stop. offloadExecution picks IO over the scope's default dispatcher and
     * is also passed on to the gate.
     */
    private fun launchPublishedStepExecution(
        step: com.dorrefen.common.model.StepX,
        generation: Long,
        offloadExecution: Boolean,
        previousJob: Job?,
    ) {
        if (offloadExecution) {
            viewModelScope.launch(Dispatchers.IO) {
                executeStepCoordinated(step, generation, previousJob, offloadExecution = true)
            }
        } else {
            viewModelScope.launch {
                executeStepCoordinated(step, generation, previousJob, offloadExecution = false)
            }
        }
    }

    /**
     * Waits for the stop captured when the schedule started, then runs the step through the
     * cancellable gate. The step only runs if its generation is still current when the gate admits
     * it. Cancellation is rethrown so coroutine cancellation still propagates, and any other
     * exception is logged and swallowed so the schedule keeps going.
     */
    private suspend fun executeStepCoordinated(
        step: com.dorrefen.common.model.StepX,
        generation: Long,
        previousJob: Job?,
        offloadExecution: Boolean,
    ) {
        try {
            // Wait for a pending stop before executing the step
            previousJob?.join()
            deviceCommandGate.runCancellable("executeTreatmentStep", offloadExecution) {
                if (isGenerationActive(generation)) {
                    executeStep(step)
                }
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Exception) {
            Log.w("startTreatment", "coordinated execute failed", t)
        }
    }

    /**
     * Reads the device and treatment from the current state, not from the schedule's start, and
     * returns silently unless the connection is DeviceReady.
     */
    internal suspend fun executeStep(step: com.dorrefen.common.model.StepX) {
        val cState = state.value ?: return
        val device = cState.device ?: return
        val treatment = cState.treatment ?: return
        if (connectionState.value != ConnectionState.DeviceReady) return

        executeTreatmentStepUseCase.invoke(
            ExecuteTreatmentStepUseCase.Params(
                device,
                treatment,
                step,
            )
        )
    }

    /**
     * This stop is not gated on the generation here; the schedule checks the generation just
     * before calling it.
     */
    private suspend fun stopStepAtPhaseEnd(device: Device, treatment: Treatment, step: StepX) {
        deviceCommandGate.runSafetyCommand("stopTreatmentAtPhaseEnd") {
            stopCommonTreatmentUseCase.invoke(
                StopCommonTreatmentUseCase.Params(
                    device,
                    treatment,
                    step.snapshotForExecution(),
                )
            )
        }
    }

    /**
     * Negative indices and the phase already shown are ignored, so repeated calls with the same
     * index post nothing new.
     */
    fun updateMassagePhaseEvent(currentStepIndex: Int) {
        if (currentStepIndex >= 0 &&
            (massagePhaseEvent.value?.phaseNumber ?: -1) != currentStepIndex
        ) {
            massagePhaseEvent.postValue(MassageProgramPhase(currentStepIndex))
        }
    }

    fun isDeviceConnectedAndReady() = connectionState.value == ConnectionState.DeviceReady

    /**
     * Both stop variants go through the same coordinated path; they differ only in which stop use
     * case is invoked.
     */
    fun stopTreatment() {
        enqueueCoordinatedStop(isReallyStopTreatment = false)
    }

    fun reallyStopTreatment() {
        enqueueCoordinatedStop(isReallyStopTreatment = true)
    }

    /**
     * Holds the running schedule coroutine. It is replaced on each start and cancelled by both
     * stop paths and onCleared.
     */
    private var treatmentUIJob: Job? = null

    /**
     * The generation bump and the cancel run before any state checks, so the schedule and its
     * pending step executions stop even when no device stop command can be built. The stop targets
     * the step chosen from the current phase number, and phase 0 is assumed when no phase was
     * posted yet. It runs in criticalStopQueue, whose pending job later executions and intensity
     * updates join before sending.
     */
    private fun enqueueCoordinatedStop(isReallyStopTreatment: Boolean) {
        // Invalidate the running schedule so its pending step executions are skipped
        treatmentGeneration.incrementAndGet()
        // immediately cancel so no new step-executions are started after stop request
        treatmentUIJob?.cancel()

        val cState = state.value ?: return
        val device = cState.device ?: return
        val treatment = cState.treatment ?: return
        val steps = treatment.steps ?: return
        val phaseNumber = massagePhaseEvent.value?.phaseNumber ?: 0
        // When the policy finds no valid step for this phase and step count, no stop command is
        // sent at all.
        val currentStepIndex = AITreatmentPhasePolicy.currentStepIndexForStop(phaseNumber, steps.size) ?: return
        val currentStep = steps[currentStepIndex]?.snapshotForExecution() ?: return

        // Run the stop through the critical stop queue
        criticalStopQueue.enqueue {
            deviceCommandGate.runSafetyCommand(if (isReallyStopTreatment) "reallyStopTreatment" else "stopTreatment") {
                if (isReallyStopTreatment) {
                    reallyStopCommonTreatmentUseCase.invoke(
                        ReallyStopCommonTreatmentUseCase.Params(
                            device,
                            treatment,
                            currentStep,
                        )
                    )
                } else {
                    stopCommonTreatmentUseCase.invoke(
                        StopCommonTreatmentUseCase.Params(
                            device,
                            treatment,
                            currentStep,
                        )
                    )
                }
            }
        }
    }

    /**
     * A worked case: a start sets the generation to 3, and work captured then stays active until a
     * stop or a new start bumps it to 4.
     */
    internal fun isGenerationActive(generation: Long): Boolean = treatmentGeneration.get() == generation

    /**
     * Timed-out commands are only logged; the gate reports no failure back to the callers here.
     */
    internal val deviceCommandGate = AITreatmentDeviceCommandGate(
        onCommandTimeout = { commandName ->
            Log.w("startTreatment", "device command timed out: $commandName")
        },
    )
    /**
     * Stop errors and timeouts are only logged, so a failed stop does not throw into the caller
     * that enqueued it.
     */
    private val criticalStopQueue = AITreatmentCriticalCommandQueue(
        onCommandError = { throwable ->
            Log.w("startTreatment", "coordinated stop failed", throwable)
        },
        onCommandTimeout = {
            Log.w("startTreatment", "coordinated stop timed out")
        },
    )

    /**
     * Maps an [AITreatmentIntensityTarget] to its [TreatmentStepCommandTarget].
     * Targets without a targeted command return null.
     */
    private fun AITreatmentIntensityTarget.toTreatmentStepCommandTarget():
        com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.TreatmentStepCommandTarget? =
        when (this) {
            AITreatmentIntensityTarget.MOTOR -> com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.TreatmentStepCommandTarget.MOTOR
            AITreatmentIntensityTarget.MICROCURRENT -> com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.TreatmentStepCommandTarget.MICROCURRENT
            AITreatmentIntensityTarget.FAQ500_LED -> com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.TreatmentStepCommandTarget.FAQ500_LED
            AITreatmentIntensityTarget.PULSED_LIGHT -> com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.TreatmentStepCommandTarget.PULSED_LIGHT
            // These three targets have no targeted command, so dispatchIntensityUpdate re-executes
            // the full step for them.
            AITreatmentIntensityTarget.RED_LED,
            AITreatmentIntensityTarget.LASER,
            AITreatmentIntensityTarget.RADIO_FREQUENCY -> null
        }

    /**
     * Returns null when no treatment is installed.
     */
    fun getTreatmentVideoMediaContent(): MediaContent? {
        return state.value?.treatment?.toMediaContent()
    }

    /**
     * Unlike the other lookups in this class, this one uses defaultContentRepository.
     */
    suspend fun getMediaContentByFileName(name: String, ignoreLanguageDir: Boolean): Content? {
        return defaultContentRepository.getMediaContentByFileName(name, ignoreLanguageDir)
    }

    /**
     * Returns the launched Job. The flow's results are handed to TreatmentVideoCollector together
     * with this coroutine's scope and the view model. Nothing is collected when there is no
     * treatment or it has no video media content.
     */
    fun getTreatmentVideo() = viewModelScope.launch {
        val state = state.value ?: return@launch
        val treatment = state.treatment ?: return@launch
        val videoContent = treatment.toMediaContent() ?: return@launch

        getDeviceMediaVideoFileUseCase.invoke(
            GetDeviceMediaVideoFileUseCase.Params(videoContent)
        ).collect(TreatmentVideoCollector(this, this@GlobalAICommonTreatmentViewModel))
    }

    /**
     * Returns the stored file path of the treatment's subtitle; needLangCode other than 1 makes
     * the lookup ignore the language directory.
     */
    suspend fun getSubtitle(): String? {
        val viewState = state.value ?: return null
        val treatment = viewState.treatment ?: return null
        val subTitleLocalFile = treatment.subtitle ?: return null
        return contentRepository.getMediaContentByFileName(
            subTitleLocalFile.fileName.toString(),
            subTitleLocalFile.needLangCode != 1
        )?.filepath
    }

    /**
     * Falls back to START_TIME_IN_SECONDS (4) while state is null.
     */
    fun getPreTreatmentCountDownTime(): Long = state.value?.preTreatmentCountDownValue ?: START_TIME_IN_SECONDS

    /**
     * Pads single digits to two characters: 7 gives "07" and 12 gives "12".
     */
    fun getFormattedSeconds(seconds: Long) = if (seconds < 10) "0$seconds" else seconds.toString()

    /**
     * Returns false while state is null, and true only when the countdown is exactly 0.
     */
    fun isPretreatmentCounterFinished(): Boolean = state.value?.preTreatmentCountDownValue == 0L

    /**
     * Cancels the schedule and hands the stop queue closeAfterPending. Step executions and updates
     * launched on viewModelScope are cancelled along with that scope when the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        treatmentUIJob?.cancel()
        criticalStopQueue.closeAfterPending()
    }

    private fun createInitialViewState() = GlobalCommonTreatmentViewState(
        device = null,
        treatmentTitle = "",
        isVolumeOn = true,
        preTreatmentCountDownValue = START_TIME_IN_SECONDS,
        treatmentMinutesUntilFinished = 0,
        treatmentSecondsUntilFinished = 0,
        treatment = null
    )

    /**
     * Unlike getIntensityControls, this uses get rather than getOrNull, so an index outside the
     * steps list throws instead of returning null. The language code falls back to "en".
     */
    suspend fun getAudioFilePathTrackForIndex(audioTrack: Int): String? {
        val state = state.value ?: return null
        val treatment = state.treatment ?: return null
        val audioFile = treatment.steps?.get(audioTrack)?.audio ?: return null
        val mediaLang = CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
        val mediaContent = audioFile.toMediaContent(mediaLang)
        val mediaPath = contentRepository.getMediaContentByFileName(
            mediaContent.file_name,
            audioFile.needLangCode != 1
        )?.filepath

        return mediaPath
    }

    /**
     * Each step is copied before editing, so the treatment's own steps keep their raw subtitle
     * keys. Each copy stores its original key in subTitleKey and replaces subTitle with the text
     * from getUiStringText. A missing treatment or step list gives an empty list.
     */
    fun getMappedStepList(
        state: GlobalCommonTreatmentViewState
    ): List<com.dorrefen.common.model.StepX> {
        return state.treatment?.steps?.map {
            it.copy()
        }?.toMutableList()?.onEach { step ->
            step.subTitleKey = step.subTitle
            step.subTitle = getUiStringText(step.subTitle)
        } ?: ArrayList()
    }

    fun getBleDevice(device: Device): CommonDevice = repository.getBleDevice(device)

    companion object {
        // The starting pre-treatment countdown value, used for the initial view state and as the
        // fallback when state is null.
        const val START_TIME_IN_SECONDS = 4L

        private const val LEGACY_CONTROL_TYPE_SWITCH = 2
    }
}
