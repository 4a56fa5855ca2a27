/*
 * Runs the state side of a device treatment screen: LiveData for the screen state, the connection
 * state, the video state and the current massage phase. Callers first call init to store the
 * device and start connection monitoring, then findTreatment to store the treatment. Only after
 * that can startTreatment run the timed step loop, which sends each step, waits its time, stops it
 * and pauses between rounds. stopTreatment and onCleared cancel that loop. The video, subtitle and
 * audio lookups read the stored treatment and ask the content repository for local file paths.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.ExecuteTreatmentStepUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StartCommonTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopCommonTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("LongLogTag")
class GlobalCommonTreatmentViewModel @Inject constructor(
    private val context: Context,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val startCommonTreatmentUseCase: StartCommonTreatmentUseCase,
    private val executeTreatmentStepUseCase: ExecuteTreatmentStepUseCase,
    private val stopCommonTreatmentUseCase: StopCommonTreatmentUseCase,
    private val getDeviceMediaVideoFileUseCase: GetDeviceMediaVideoFileUseCase,
    private val repository: CommonDeviceRepository,
    val contentRepository: ContentRepository,
    private val findTreatmentUseCase: FindTreatmentUseCase,
) : BaseViewModel() {
    /**
     * The coroutine running the step loop. startTreatment replaces it, and stopTreatment and
     * onCleared cancel it.
     */
    private var treatmentUIJob: Job? = null
    @Volatile private var runningStep: StepX? = null
    val state: MutableLiveData<GlobalCommonTreatmentViewState> =
        MutableLiveData(createInitialViewState())
    /**
     * executeTreatmentStep and isDeviceConnectedAndReady compare this against DeviceReady.
     */
    val connectionState =
        MutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    val videoState = MutableLiveData<VideoViewState>(VideoViewState.Loading)
    val massagePhaseEvent = MyMutableLiveData<MassageProgramPhase>()

    /**
     * The state is updated before registerMonitor because registerMonitor reads the device back
     * from state. The title is empty when the key, the language interface or its text is null.
     */
    fun init(device: Device, treatmentKey: String?) {
        state.mutate {
            copy(
                device = device,
                treatmentTitle = treatmentKey?.let {
                    CommonEventDisposeUtils.languageInterface?.getText(it)
                } ?: ""
            )
        }
        registerMonitor()
    }
    fun findTreatment(device:Device,actionType:String?,titleKey:String?,callback:(Treatment?)->Unit){
        // The callback runs only when a treatment is found, but the state is written either way,
        // so a failed lookup clears any earlier treatment.
        val bundle = findTreatmentUseCase(FindTreatmentUseCase.Params(device,actionType,titleKey,null,true,false))
        bundle?.let {
            callback(bundle)
        }
        state.mutate {
            copy(treatment = bundle)
        }


    }

    fun getDevice(): Device? {
        return state.value?.device
    }

    private fun createInitialViewState(): GlobalCommonTreatmentViewState =
        GlobalCommonTreatmentViewState(
            device = null,
            treatmentTitle = "",
            isVolumeOn = true,
            preTreatmentCountDownValue = START_TIME_IN_SECONDS,
            treatmentMinutesUntilFinished = 0,
            treatmentSecondsUntilFinished = 0,
            treatment = null
        )

    private fun registerMonitor() {
        viewModelScope.launch {
            // With no device in state the coroutine returns and no monitor is registered.
            devicesMonitorUseCase(DevicesMonitorUseCase.Params(state.value?.device ?: return@launch) {
                connectionState.mutatePost { it }
            })
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    /**
     * Does nothing while state is null.
     */
    fun toggleVolume() {
        val volumeOn = !(state.value ?: return).isVolumeOn
        state.mutate { copy(isVolumeOn = volumeOn) }
    }

    fun updatePreTreatmentSecondsUntilFinished(millisecondsLeft: Long) {
        // The value is stored unchanged, and isPretreatmentCounterFinished treats exactly 0 as
        // finished.
        state.mutate { copy(preTreatmentCountDownValue = millisecondsLeft) }
    }

    fun updateMinutesAndSecondsLeft(millisecondsLeft: Long) {
        // The argument is split as a count of seconds, so 125 gives 2 minutes and 5 seconds.
        val minutesLeft = millisecondsLeft / 60L
        val secondsLeft = millisecondsLeft % 60L
        state.mutate {
            copy(
                treatmentMinutesUntilFinished = minutesLeft,
                treatmentSecondsUntilFinished = secondsLeft
            )
        }
    }

    /**
     * startTime is the time already elapsed in milliseconds, so a screen can resume mid-treatment.
     * The method returns without starting anything unless both device and treatment are set.
     */
    fun startTreatment(startTime: Long) {
        val device = state?.value?.device ?: return
        val treatment = state?.value?.treatment ?: return
        // Cancelling the previous job keeps two loops from sending steps to the device at once.
        treatmentUIJob?.cancel()
        //这里统一开启协程执行
        treatmentUIJob = viewModelScope.launch(Dispatchers.IO) {
            // Execute introTime
            val introTime = (treatment.introTime ?: 0) * 1000L
            // With a 5 s intro, a startTime of 2000 waits 3000 ms, and a startTime of 7000 waits
            // nothing.
            val need = if (startTime >= introTime) 0 else introTime - startTime
            Log.d("startTreatment", "introTime该步骤执行:$need")
            delay(need)

            val repeatCount = treatment.repeatCount ?: 0
            val stepsList = treatment.steps
            // One round's step time in milliseconds; the pause between rounds is not included.
            val allTime = stepsList?.sumOf { (it.time ?: 0) * 1000 }
            val remainTime = if (startTime < introTime) 0L else startTime - introTime

            // Steps of 10 s and 20 s give allTime 30000, and remainTime 65000 then gives
            // startRound 2 and remainInRound 5000. When allTime is null or 0, startRound is 0 and
            // remainInRound keeps all of remainTime.
            val startRound = allTime?.takeIf { it > 0 }?.let { (remainTime / it).toInt() } ?: 0
            var remainInRound = allTime?.let { remainTime - it * startRound } ?: remainTime

            // Runs rounds startRound up to repeatCount minus one, so a null or 0 repeatCount, or a
            // startRound at or past it, runs nothing.
            for (i in startRound until repeatCount) {
                stepsList?.forEachIndexed { index, step ->
                    Log.d("startTreatment", "当前步骤startRound:$startRound index:$index")
                    // Only an index different from the last phase is posted. Indexes restart at 0
                    // each round, so the phases are posted again in later rounds.
                    val current = massagePhaseEvent.value?.phaseNumber ?: -1
                    if (current != index) {
                        massagePhaseEvent.postValue(MassageProgramPhase(index))
                    }
                    val one = (step.time ?: 0) * 1000L
                    // While resume time is left, steps already fully elapsed are skipped. The step
                    // the resume point falls in runs only for its leftover: with 5000 left and a
                    // 10 s step, remainInRound becomes -5000 and the step runs for 5000 ms. If the
                    // leftover equals the step time exactly, remainInRound reaches 0 and the step
                    // is sent, waited 0 ms and stopped.
                    if (remainInRound > 0) {
                        remainInRound -= one

                        if (remainInRound > 0) {
                            Log.d("startTreatment", "当前步骤已经走过了，忽略")
                            // Returning from the lambda moves on to the next step, like continue.
                            return@forEachIndexed
                        } else {
                            Log.d("startTreatment", "当前步骤还差${remainInRound.absoluteValue}才能执行完")
                            executeTreatmentStep(step)
                            delay(remainInRound.absoluteValue)
                            // The remaining time has been waited out
                            remainInRound = 0L
                            stopCommonTreatmentUseCase(
                                StopCommonTreatmentUseCase.Params(
                                    device, treatment, step
                                )
                            )
                            Log.d("startTreatment", "暂停马达和ems")
                            return@forEachIndexed
                        }
                    } else {
                        Log.d("startTreatment", "正常执行")
                        // The step command is launched separately, so the wait below starts
                        // without waiting for the command to finish.
                        executeTreatmentStep(step)
                        delay(one)
                        stopCommonTreatmentUseCase(
                            StopCommonTreatmentUseCase.Params(
                                device, treatment, step
                            )
                        )
                        Log.d("startTreatment", "暂停马达和ems")
                    }
                }
                // The pause is applied after every round, the last one included. When
                // remainInRound is 0 the full pause is waited.
                val pauseTime = (treatment.pauseTimeDuringRepeat ?: 0) * 1000L
                remainInRound -= pauseTime
                // remainInRound can only still be positive here if it exceeded the round's step
                // time, as with no step time at all. In that case it is not reset and carries into
                // the next round.
                if (remainInRound > 0) {
                    Log.d(
                        "startTreatment",
                        "startRound:${startRound} 按道理不可能进这里，如果进了就算有bug"
                    )
                    delay(0)
                } else {
                    Log.d(
                        "startTreatment",
                        " startRound:${startRound} 当前步骤还差 pauseTimeDuringRepeat：$remainInRound"
                    )
                    delay(remainInRound.absoluteValue)
                    // The pause has been waited out, the next round starts from zero
                    remainInRound = 0L
                }

            }


        }
    }

    private fun startTreatmentCmd(startTime: Long): Job {
        return viewModelScope.launch {
            val device = state.value?.device ?: return@launch
            val connState = connectionState.value ?: return@launch
            val treatment = (state.value ?: return@launch).treatment ?: return@launch
            if (connState == ConnectionState.DeviceReady) {
                startCommonTreatmentUseCase(
                    StartCommonTreatmentUseCase.Params(
                        device,
                        treatment,
                        startTime
                    )
                )
            }
        }
    }

    /**
     * The step is recorded before the launch so stopTreatment can name it. The command is sent
     * only while the connection is DeviceReady, yet the loop still waits the step's time either
     * way.
     */
    private fun executeTreatmentStep(step: StepX): Job {
        runningStep = step
        return viewModelScope.launch {
            val device = state.value?.device ?: return@launch
            val connState = connectionState.value ?: return@launch
            val treatment = (state.value ?: return@launch).treatment ?: return@launch
            if (connState == ConnectionState.DeviceReady) {
                executeTreatmentStepUseCase(
                    ExecuteTreatmentStepUseCase.Params(
                        device,
                        treatment,
                        step
                    )
                )
            }
        }
    }

    fun isDeviceConnectedAndReady(): Boolean {
        return connectionState.value == ConnectionState.DeviceReady
    }

    /**
     * The stop command runs on GlobalScope, which is not tied to the ViewModel's lifecycle.
     * runningStep may be null if no step has been sent yet.
     */
    fun stopTreatment() {
        treatmentUIJob?.cancel()
        GlobalScope.launch {
            val device = state.value?.device ?: return@launch
            val treatment = state.value?.treatment ?: return@launch
            stopCommonTreatmentUseCase(
                StopCommonTreatmentUseCase.Params(
                    device, treatment, runningStep
                )
            )

        }
    }

    fun getTreatmentVideo(): Job {
        // Maps each content state to a video state: Available with a path posts Content with the
        // subtitle path, Loading posts Loading, and any other state posts Error. Available with a
        // null path posts nothing.
        return viewModelScope.launch {
            val treatment = state.value?.treatment ?: return@launch
            val mediaContent = treatment.toMediaContent() ?: return@launch
            getDeviceMediaVideoFileUseCase(GetDeviceMediaVideoFileUseCase.Params(mediaContent))
                .collect {
                    when (it.state) {
                        is ContentState.Available -> {
                            val filepath = it.filepath
                            if (filepath == null) {
                                Log.d(this::class.qualifiedName, "Filepath is null")
                            } else {
                                val subtitle = getSubtitle()
                                videoState.mutatePost {

                                    VideoViewState.Content(
                                        filepath,
                                        subtitle
                                    )
                                }
                            }
                        }

                        is ContentState.Loading -> videoState.mutatePost {
                            VideoViewState.Loading
                        }
                        else -> {
                            videoState.mutatePost {
                                VideoViewState.Error
                            }

                        }
                    }
                }

        }
    }

    suspend fun getSubtitle(): String? {
        val state = state.value ?: return null
        val treatment = state.treatment ?: return null
        // A null subtitle makes the next line return null, so this string is used only when a
        // subtitle exists.
        val fileName = treatment.subtitle?.fileName.toString()
        val subTitle = treatment.subtitle ?: return null
        // The flag passed is true unless needLangCode equals 1.
        val content = contentRepository.getMediaContentByFileName(fileName, subTitle.needLangCode != 1)
        return content?.filepath


    }

    fun getPreTreatmentCountDownTime(): Long {
        // Falls back to 4 while state is null.
        return state.value?.preTreatmentCountDownValue ?: START_TIME_IN_SECONDS
    }

    fun getFormattedSeconds(seconds: Long): String {
        // Pads single digits, so 7 becomes "07" and 12 stays "12".
        return if (seconds < 10) "0$seconds" else "$seconds"
    }

    fun isPretreatmentCounterFinished(): Boolean {
        return state.value?.preTreatmentCountDownValue == 0L
    }

    override fun onCleared() {
        super.onCleared()
        // Only the loop is cancelled here; no stop command is sent to the device.
        treatmentUIJob?.cancel()
    }

    companion object {
        const val START_TIME_IN_SECONDS = 4L
    }

    /**
     * audioTrack indexes treatment.steps directly, so an index outside the list throws rather than
     * returning null. The language code falls back to "en".
     */
    suspend fun getAudioFilePathTrackForIndex(audioTrack: Int): String? {
        val state = state.value ?: return null
        val treatment = state.treatment ?: return null
        val currentStep = treatment.steps?.get(audioTrack) ?: return null
        val mediaStep = currentStep.audio ?: return null
        val currentLanguage =
            CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
        val localMediaFileName = mediaStep.toMediaContent(currentLanguage).file_name
        val media = contentRepository.getMediaContentByFileName(
            localMediaFileName, mediaStep.needLangCode != 1
        ) ?: return null
        return media.filepath
    }

    fun getMappedStepList(state: GlobalCommonTreatmentViewState):List<StepX> {
        // Copies the steps so that setting subTitleKey and the translated subTitle leaves the
        // treatment's own steps unchanged. It then pads the list with two empty StepX at each end,
        // so 3 steps give 7 items. A null treatment or step list gives an empty list.
        return state.treatment?.steps?.map { it.copy() }?.toMutableList()?.apply {
            this.map {
                it.subTitleKey = it.subTitle
                it.subTitle = getUiStringText(it.subTitle)
            }
            add(0, StepX())
            add(0, StepX())
            add(StepX())
            add(StepX())
        }?: ArrayList<StepX>()
    }

    fun getBleDevice(device:Device): CommonDevice? {

        // Delegates to the repository and returns its result unchanged.
        return repository.getBleDevice(device)
    }


}
