/*
 * Drives an FAQ treatment screen. It holds the view state, the connection state and the current
 * step phase as LiveData, finds the treatment for a device and resolves its step media files. It
 * writes Bluetooth commands chosen by the device's software revision. init must come first, since
 * it stores the device that the monitor and the treatment commands read from state; findTreatment
 * then stores the treatment that the command, media and timing methods need. startTreatment runs a
 * coroutine timeline on treatmentUIJob that skips time already run, posts each step's phase and
 * writes a start or resume command at most once. stopTreatment, pauseTreatment and onCleared
 * cancel that job.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.utils.toLength4Command
import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.CmdParametet
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FaqTreatmentStatusBean
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQMessageStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.FaqTreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FAQCommonTreatmentViewModel @Inject constructor(
    private val context: Context,
    private val devicesRepository: DevicesRepository,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTreatmentUseCase: FindTreatmentUseCase,
    private val repository: CommonDeviceRepository,
    val contentRepository: ContentRepository,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
) : BaseViewModel() {
    companion object {
        /**
         * Starting point of the countdown in seconds; createInitialViewState splits it into
         * minutes and seconds, both zero for 0.
         */
        const val START_TIME_IN_SECONDS = 0L
    }

    /**
     * Holds the device, treatment, title, volume and countdown; the command, media and timing
     * methods read device and treatment from here rather than taking them as arguments.
     */
    val state = MutableLiveData(createInitialViewState())
    /**
     * Starts as DeviceReady, so commands gated on it can be written before the monitor reports its
     * first state; afterwards registerMonitor keeps it updated.
     */
    val connectionState = MutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    val videoState = MutableLiveData<VideoViewState>(VideoViewState.Loading)
    /**
     * Holds the last posted step index; startTreatment reads it back to avoid posting the same
     * phase twice in a row.
     */
    val massagePhaseEvent = MyMutableLiveData<MassageProgramPhase>()
    /**
     * Reset to STATE_IDLE each time findTreatment runs.
     */
    val runState = MyMutableLiveData<FAQMessageStatus>()

    fun init(device: Device, treatmentKey: String?) {
        // The device is stored before registerMonitor runs, because its coroutine reads the device
        // from state; a null key or a missing language interface leaves the title empty.
        state.mutate {
            it.copy(
                device = device,
                treatmentTitle = treatmentKey?.let { CommonEventDisposeUtils.languageInterface?.getText(it) } ?: ""
            )
        }
        registerMonitor()
    }

    fun findTreatment(
        device: Device,
        actionType: String?,
        titleKey: String?,
        callback: (treatment: Treatment) -> Unit
    ) {
        // The treatment is stored even when null, which clears any earlier one, but the callback
        // fires only for a found treatment.
        var treatment = findTreatmentUseCase.invoke(
            FindTreatmentUseCase.Params(
                device = device,
                targetIndex = actionType,
                titleKey = titleKey,
                needModify = true
            )
        )

        if (treatment != null) {
            callback.invoke(treatment)
        }
        state.mutate { it.copy(treatment = treatment) }
        runState.value = FAQMessageStatus.STATE_IDLE
    }

    fun getDevice() = state.value?.device

    private fun registerMonitor() {
        viewModelScope.launch {
            // Quits without registering when init has not stored a device yet.
            val device = state.value?.device ?: return@launch
            // Each connection state the monitor reports is posted into connectionState, which
            // gates every command write below.
            devicesMonitorUseCase.invoke(
                DevicesMonitorUseCase.Params(
                    device,
                    connectionStateblock = { state -> connectionState.mutatePost { state } },
                )
            )
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    fun toggleVolume() {
        // Does nothing while state is null; otherwise flips the flag, so two calls restore the
        // original setting.
        state.value?.isVolumeOn?.let { volume ->
            state.mutate { state ->
                state.copy(isVolumeOn = !volume)
            }
        }
    }

    fun updateMinutesAndSecondsLeft(millisecondsLeft: Long) {
        // Both callers pass whole seconds (the treatment countdown's count, or totalTime minus
        // duration), so the value is split by 60: 125 gives 2 minutes and 5 seconds.
        val minutesLeft = millisecondsLeft / 60
        val secondsLeft = millisecondsLeft % 60

        state.mutate { it.copy(treatmentMinutesUntilFinished = minutesLeft, treatmentSecondsUntilFinished = secondsLeft) }
    }

    /**
     * True before the first monitor report too, since connectionState starts as DeviceReady.
     */
    fun isDeviceConnectedAndReady() = connectionState.value == ConnectionState.DeviceReady

    fun getCommonDevice(device: Device): CommonDevice = repository.getBleDevice(device)

    /**
     * This is the revision the command methods match against fwVersion, ignoring case.
     */
    fun getSoftware(device: Device): String? {
        val commonDevice = repository.getBleDevice(device)
        return commonDevice.softwareRevision.value
    }

    suspend fun getSubtitle(): String? {
        // Returns null when the state, treatment or subtitle is missing or no media entry matches;
        // the language folder is skipped unless needLangCode is 1.
        val treatmentValue = state.value ?: return null
        val treatment = treatmentValue.treatment ?: return null
        val subtitle = treatment.subtitle ?: return null
        return contentRepository.getMediaContentByFileName(
            fileName = subtitle.fileName.toString(),
            ignoreLanguageDir = subtitle.needLangCode != 1
        )?.filepath
    }

    fun getFormattedSeconds(seconds: Long): String {
        // Pads to two digits: 5 gives "05", 42 gives "42".
        return if (seconds < 10) {
            "0$seconds"
        } else {
            seconds.toString()
        }
    }

    /**
     * Arguments are positional; the countdown fields start from START_TIME_IN_SECONDS split by 60.
     */
    private fun createInitialViewState() = FAQCommonTreatmentViewState(
        null,
        "",
        true,
        0L,
        START_TIME_IN_SECONDS / 60,
        START_TIME_IN_SECONDS % 60,
        null
    )

    suspend fun getStepJsonFilePathTrackForIndex(audioTrack: Int): String? {
        // audioTrack must be a valid step index, because get on the step list throws rather than
        // returning null; the file name is built for the current language code, falling back to
        // "en".
        val treatment = state.value?.treatment ?: return null
        val jsonFile = treatment.steps?.get(audioTrack)?.jsonFile ?: return null
        return contentRepository.getMediaContentByFileName(
            fileName = jsonFile.toMediaContent(CommonEventDisposeUtils.languageInterface?.languageCode ?: "en").file_name,
            ignoreLanguageDir = jsonFile.needLangCode != 1
        )?.filepath
    }

    suspend fun getStepAreaTextImageFilePathTrackForIndex(audioTrack: Int): String? {
        val treatment = state.value?.treatment ?: return null
        // Unlike the other step lookups, the language folder is skipped when the image URL counts
        // as a common file, not by needLangCode.
        val areaTextImage = treatment.steps?.get(audioTrack)?.areaTextImageToMediaContent() ?: return null
        return contentRepository.getMediaContentByFileName(
            fileName = areaTextImage.file_name, ignoreLanguageDir = CommonConfig.handle.isCommonFile(areaTextImage.URL)
        )?.filepath
    }

    suspend fun getAudioFilePathTrackForIndex(audioTrack: Int): String? {
        val treatment = state.value?.treatment ?: return null
        // Same lookup as the step JSON file, for the step's audio, with the same index
        // precondition and "en" fallback.
        val audio = treatment.steps?.get(audioTrack)?.audio ?: return null
        return contentRepository.getMediaContentByFileName(
            fileName = audio.toMediaContent(CommonEventDisposeUtils.languageInterface?.languageCode ?: "en").file_name, ignoreLanguageDir = audio.needLangCode != 1
        )?.filepath
    }

    fun getMappedStepList(state: FAQCommonTreatmentViewState): MutableList<StepX> {
        // Works on copies, so the treatment's own steps keep their untranslated subtitles; each
        // copy keeps the original text in subTitleKey before subTitle is replaced by its UI
        // string, and no treatment or steps gives an empty list.
        return state.treatment?.steps?.map { it.copy() }?.toMutableList()?.apply {
            forEach {
                it.subTitleKey = it.subTitle
                it.subTitle = getUiStringText(it.subTitle)
            }
        } ?: mutableListOf()
    }

    suspend fun runResumeTreatmentCommand(device: Device, cmdParametet: CmdParametet, totalRunningTime: Long) {
        // Prefers cmdNew, then cmd, else an empty command; the elapsed time in seconds replaces
        // the _totalRunningTime_ placeholder via toLength4Command, e.g. 90 seconds passed from
        // resumeTreatment.
        var command = cmdParametet.cmdNew ?: cmdParametet.cmd ?: ""
        command = command.replace("_totalRunningTime_", toLength4Command(totalRunningTime.toInt()))

        writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = cmdParametet.writeMethod,
                uuid = cmdParametet.uuid,
                command = listOf(command)
            )
        )
    }

    suspend fun runCommand(device: Device, cmdParametet: CmdParametet) {
        // Sends cmd alone, as an empty string when null; cmdNew is not consulted here.
        writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = cmdParametet.writeMethod,
                uuid = cmdParametet.uuid,
                command = listOf(cmdParametet.cmd.orEmpty())
            )
        )
    }

    suspend fun writeTreatmentToDevice() {
        val device = state.value?.device ?: return //因为要向设备写数据
        val connectionState = connectionState.value ?: return
        val treatment = state.value?.treatment ?: return

        // 确保设备已经连接，否则不能写入
        if (connectionState == ConnectionState.DeviceReady) {
            // 写入红光强度指令
            val data = treatment.steps // 获取治疗步骤
            // For each step, picks the routine parameter whose fwVersion equals the device
            // revision, ignoring case; steps without a match or without a value are skipped.
            data?.forEach { item ->
                item.newRoutineParametets?.find {
                    it.fwVersion.equals(
                        getSoftware(device),
                        true
                    )
                }?.apply {
                    value?.let { value ->

                        val redLedCommand = Faq300TreatmentHelper.getRedLedCommand(treatment, item)
                        val motorCommand = Faq300TreatmentHelper.getMotorCommand(treatment, item)

                        // A step is written only when both helper commands exist; the red LED
                        // command fills both _redLevel_ and _laserLevel_, so a template may use
                        // either placeholder.
                        if (redLedCommand != null && motorCommand != null) {
                            val cmd = value
                                .replace("_redLevel_", redLedCommand)
                                .replace("_laserLevel_", redLedCommand)
                                .replace("_motor_", motorCommand)

                            // One command per matching step, written in step order, each awaited
                            // before the next.
                            writeBluetoothCommandUseCase.invoke(
                                WriteBluetoothCommandUseCase.Params(
                                    device = device,
                                    writeMethod = writeMethod,
                                    uuid = uuid,
                                    command = listOf(cmd)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Returns the launched Job; the step's own command is written only when the device is ready
     * and a parameter matches its revision.
     */
    fun startTreatmentByStep(stepX: StepX) = viewModelScope.launch {
        val device = state.value?.device ?: return@launch //要向设备写入步骤
        val connectionState = connectionState.value ?: return@launch
        if (connectionState == ConnectionState.DeviceReady) {
            stepX.newRoutineParametets
                ?.find { it.fwVersion.equals(getSoftware(device), true) }
                ?.apply {
                    this.let {
                        runCommand(device=device, cmdParametet=it)
                    }
                }
        }
    }

    suspend fun rewriteTreatment() {
        // Stopping first also cancels the timeline job before the routine is written again.
        stopTreatment()
        writeTreatmentToDevice()
    }

    suspend fun stopTreatment() {
        // The timeline is cancelled even when no stop command can be sent, so phase updates stop
        // regardless of connection.
        treatmentUIJob?.cancel()

        val device = state.value?.device ?: return
        val connectionState = connectionState.value ?: return
        val treatment = state.value?.treatment ?: return

        if (connectionState == ConnectionState.DeviceReady) {
            treatment.stopTreatmentCmd?.find { it.fwVersion.equals(getSoftware(device), true) }?.apply {
                this.let { runCommand(device = device, cmdParametet = it) }
            }
        }
    }

    fun pauseTreatment(stepNeedStartedCmd: Boolean) = viewModelScope.launch {
        // Phase updates stop in every case, but the pause command is sent only when
        // stepNeedStartedCmd is true and the device is ready.
        treatmentUIJob?.cancel()

        val device = state.value?.device ?: return@launch
        val connectionState = connectionState.value ?: return@launch
        val treatment = state.value?.treatment ?: return@launch

        if (connectionState == ConnectionState.DeviceReady) {
            if (stepNeedStartedCmd) {
                treatment.pauseTreatmentCmd?.find { it.fwVersion.equals(getSoftware(device), true) }?.apply {
                    this.let { runCommand(device = device, cmdParametet = it) }
                }
            }
        }
    }

    fun resumeTreatment(totalRunningTime: Long) = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        val connectionState = connectionState.value ?: return@launch
        val treatment = state.value?.treatment ?: return@launch

        if (connectionState == ConnectionState.DeviceReady) {
            treatment.continueTreatmentCmd?.find { it.fwVersion.equals(getSoftware(device), true) }?.apply {
                this.let {
                    // totalRunningTime arrives in milliseconds and is sent in seconds: 90000
                    // becomes 90.
                    runResumeTreatmentCommand(
                        device = device,
                        cmdParametet = it,
                        totalRunningTime = totalRunningTime / 1000
                    )
                }
            }
        }
    }

    /**
     * The single timeline coroutine; every start cancels the previous one, and stop, pause and
     * onCleared cancel it too.
     */
    var treatmentUIJob: Job? = null
    fun startTreatment(
        totalRunningTime: Long,         //已运行时长，每次累加
        isContinueMode: Boolean?,       //是否为恢复逻辑
        startStepNeedWriteCmd: Boolean, //治疗步骤是否需要发送指令
    ) {
        Log.d("startTreatment", "totalRunningTime=$totalRunningTime isContinueMode=$isContinueMode startStepNeedWriteCmd=$startStepNeedWriteCmd")
        // Returns before cancelling any earlier job when no device or treatment is stored.
        val device = state.value?.device ?: return
        val treatment = state.value?.treatment ?: return
        treatmentUIJob?.cancel()

        // Counts commands written in this run, so judgeNeedToWriteData lets only the first one
        // through.
        var writeFlag = 0

        treatmentUIJob = viewModelScope.launch(Dispatchers.IO) {
            var introTime = (treatment.introTime ?: 0) * 1000L
            // Waits only for the unplayed part of the intro: a 5 s intro with 2000 ms already run
            // waits 3000 ms.
            var introTimeDelay = if (totalRunningTime >= introTime) 0L else {
                introTime - totalRunningTime
            }
            Log.d("startTreatment", "introTime该步骤执行:$introTimeDelay")
            delay(introTimeDelay)

            val mRepeatCount = treatment.repeatCount ?: 1
            // Length of one round in milliseconds, summed from the step times; null without steps.
            val mTotalTime = treatment.steps?.sumOf { (it.time ?: 0) * 1000 }

            var nowRunningTime = if (totalRunningTime >= introTime) { totalRunningTime - introTime } else 0L
            // Whole rounds already done, guarded against a zero total: with a 5 s intro, steps of
            // 10 s and 20 s and 70000 ms run, 65000 / 30000 gives round 2 with 5000 ms left inside
            // it.
            val startRound = mTotalTime?.takeIf { it > 0 }?.let { (nowRunningTime / it).toInt() } ?: 0
            mTotalTime?.apply {
                nowRunningTime -= this * startRound
            }

            var round = startRound
            while (round < mRepeatCount) {//执行治疗的总循环round
                treatment.steps?.forEachIndexed { index, step ->
                    // Later rounds restart at index 0, so there any index other than the last
                    // phase is posted.
                    val current = massagePhaseEvent.value?.phaseNumber ?: -1
                    if (current < index || (round > startRound && current != index)) {
                        massagePhaseEvent.postValue(MassageProgramPhase(index))
                        Log.d("startTreatment", "执行到了第${index}步")
                    }

                    val mStepTime = (step.time ?: 0) * 1000L
                    // Still consuming elapsed time: a step that ends inside the remaining time is
                    // skipped, while one that straddles it writes its command and waits the rest,
                    // e.g. 5000 ms left against a 10 s step waits 5000 ms.
                    if (nowRunningTime > 0) {   //当前步骤的逻辑
                        nowRunningTime -= mStepTime

                        if (nowRunningTime >= 0) {
                            Log.d("startTreatment", "当前步骤已经走过了，忽略")
                        } else {
                            Log.d("startTreatment", "当前步骤还差${Math.abs(nowRunningTime)}才能执行完")
                            when {
                                // A null isContinueMode sends nothing and only waits out the step.
                                isContinueMode == null -> {
                                    Log.d("startTreatmentCMD", "无操作,本来就运行中进入执行该方法")
                                }

                                // startStepNeedWriteCmd takes precedence over isContinueMode.
                                startStepNeedWriteCmd -> {
                                    Log.d("startTreatmentCMD", "startTreatmentByStep 根据step执行")
                                    writeFlag++
                                    startTreatmentByStep(step)
                                }

                                isContinueMode -> {
                                    Log.d("startTreatmentCMD", "resumeTreatment，写恢复指令")
                                    // The resume command carries the original totalRunningTime,
                                    // not the time left in the step.
                                    writeFlag++
                                    resumeTreatment(totalRunningTime)
                                }
                                else -> {
                                    Log.d("startTreatmentCMD", "现在的逻辑进入不了这里，进了就是有bug")
                                }
                            }
                            delay(Math.abs(nowRunningTime))
                        }
                    } else {
                        Log.d("startTreatment", "正常执行")
                        // Writes only if nothing was written yet in this run, trying the step
                        // command before the resume command.
                        if (judgeNeedToWriteData(writeFlag, startStepNeedWriteCmd)) {
                            writeFlag++
                            Log.d("startTreatmentCMD", "startTreatmentByStep 根据step执行")
                            startTreatmentByStep(step) //根据step执行
                        } else if (judgeNeedToWriteData(writeFlag, isContinueMode == true)) {
                            writeFlag++
                            Log.d("startTreatmentCMD", "resumeTreatment 写恢复指令")
                            resumeTreatment(totalRunningTime) //写恢复指令
                        }
                        delay(mStepTime)
                    }
                }
                // An overrun left by a straddled step is clamped to zero, leaving only the pause
                // between repeats, which also follows the last round: a 3 s pause gives -3000 and
                // a 3000 ms wait.
                nowRunningTime = maxOf(nowRunningTime, 0L) - (treatment.pauseTimeDuringRepeat ?: 0) * 1000L

                if (nowRunningTime > 0) {
                    Log.d("startTreatment", "startRound:$startRound 按道理不可能进这里，如果进了就算有bug")
                    delay(0)
                } else {
                    Log.d("startTreatment", " startRound:$startRound 当前步骤还差 pauseTimeDuringRepeat：${nowRunningTime}")
                    delay(Math.abs(nowRunningTime))
                }
                round++
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timeline; viewModelScope is cancelled with the ViewModel as well.
        treatmentUIJob?.cancel()
    }

//region ***可恢复治疗*******************************************************************************
    suspend fun readFaqTreatmentStatusBean(): FaqTreatmentStatusBean? {
        val treatment = state.value?.treatment ?: return null
        val device = state.value?.device ?: return null
        // Sends a fixed read command and parses the reply as a hex string along with the
        // treatment's time, 0 when unset; returns null when there is no device, treatment or
        // reply.
        return writeReadBluetoothCommandUseCase.invoke(
            WriteReadBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = "WRITE",
                uuid = "fff2",
                command = listOf("0B93")
            )
        )?.joinToHexadecimalString()?.let {
                FaqTreatmentDataParseUtils.parsingReadcanRecoverableTreatmentData(
                    context, device, it, treatment.time ?: 0
                )
            }
    }
//endregion ***可恢复治疗*****************************************************************************

    fun readSoftwareVersion(device: Device): String? {
        // Unlike getSoftware, this goes through DevicesRepository and returns null when it has no
        // device.
        return devicesRepository.getCommonDevice(device)?.softwareRevision?.value
    }

    // 仅在尚未写过指令时才需要写入
    internal fun judgeNeedToWriteData(writeCmdCount: Int, needWriteCmd: Boolean): Boolean {
        // (0, true) gives true; any count above 0 or a false flag gives false.
        return needWriteCmd && writeCmdCount == 0
    }
}
