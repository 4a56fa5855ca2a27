/*
 * Holds the state of a device treatment screen and drives the treatment from it. init copies the
 * chosen settings into state and then starts device monitoring, whose callback feeds
 * connectionState. startTreatment sends the start command only while the device reports
 * DeviceReady, and separately launches a coroutine that publishes step indices through
 * massagePhaseEvent. stopTreatment cancels that coroutine and sends the stop command. Most actions
 * quietly do nothing until init has supplied a device and settings, so init must run first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.treatments.StartBearFamilyTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.treatments.StopBearFamilyTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings.BearFamilyTreatmentSettings
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalBearFamilyTreatmentViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val startBearFamilyTreatmentUseCase: StartBearFamilyTreatmentUseCase,
    private val stopBearFamilyTreatmentUseCase: StopBearFamilyTreatmentUseCase,
    private val getDeviceMediaVideoFileUseCase: GetDeviceMediaVideoFileUseCase,
    val defaultContentRepository: ContentRepository
) : ViewModel() {
    companion object {
        /**
         * Starting value of the pre-treatment countdown, and the fallback when no state is
         * present.
         */
        const val START_TIME_IN_SECONDS: Long = 4
    }

    val state = MutableLiveData(createInitialViewState())
    val connectionState: MutableLiveData<ConnectionState> = MutableLiveData(ConnectionState.DeviceReady)
    val videoState: MutableLiveData<VideoViewState> = MutableLiveData(VideoViewState.Loading)
    val massagePhaseEvent: MyMutableLiveData<MassageProgramPhase> = MyMutableLiveData()
    /**
     * Kept so a restart or stop can cancel the running phase loop; without it two loops could post
     * interleaved phases.
     */
    private var phaseJob: Job? = null

    fun init(device: Device, bearFamilyTreatmentSettings: BearFamilyTreatmentSettings) {
        state.mutate {
            copy(
                device = device,
                treatmentTitle = bearFamilyTreatmentSettings.treatmentTitle,
                isPulsationEnabled = bearFamilyTreatmentSettings.isPulsationEnabled,
                microcurrentIntensityLevel = bearFamilyTreatmentSettings.microcurrentIntensityLevel,
                preflightEMSLevels = bearFamilyTreatmentSettings.preflightEMSLevels,
                mediaContent = bearFamilyTreatmentSettings.mediaContent,
                actionDataItem = bearFamilyTreatmentSettings.actionDataItem
            )
        }
        // registerMonitor reads the device back from state, so it must run after the settings are
        // copied in.
        registerMonitor()
    }

    fun getDevice(): Device? {
        return state.value?.device
    }

    /**
     * If no device is set, the coroutine ends without registering; otherwise every ConnectionState
     * reported to the callback is forwarded into connectionState.
     */
    private fun registerMonitor() = viewModelScope.launch {
        devicesMonitorUseCase(
            DevicesMonitorUseCase.Params(
                state.value?.device ?: return@launch,
                { state -> connectionState.mutatePost { state } }
            )
        )
    }

    fun unregisterMonitor() = devicesMonitorUseCase.unregisterMonitor()

    fun disconnectDevice() = devicesMonitorUseCase.disconnect()

    fun toggleVolume() {
        // With no state the toggle is skipped entirely.
        val isVolumeOn = state.value?.isVolumeOn ?: return
        state.mutate {
            copy(
                isVolumeOn = !isVolumeOn
            )
        }
    }

    fun updatePreTreatmentSecondsUntilFinished(millisecondsLeft: Long) {
        // Integer division truncates, e.g. 3999 ms gives 3.
        val preTreatmentCountDownValue = millisecondsLeft / 1000
        state.mutate {
            copy(
                preTreatmentCountDownValue = preTreatmentCountDownValue
            )
        }
    }

    fun updateMinutesAndSecondsLeft(millisecondsLeft: Long) {
        // Example: 125500 ms gives 125 s, which splits into 2 minutes and 5 seconds.
        val _secondsLeft = millisecondsLeft / 1000
        val minutesLeft = _secondsLeft / 60
        val secondsLeft = _secondsLeft % 60

        state.mutate {
            copy(
                treatmentMinutesUntilFinished = minutesLeft,
                treatmentSecondsUntilFinished = secondsLeft
            )
        }
    }

    fun startTreatment() {
        // The start command is launched asynchronously, and the phase loop below starts whether or
        // not the device was ready.
        startBearTreatment()
        phaseJob?.cancel()
        // With no actionDataItem no new loop starts, but any previous one has already been
        // cancelled.
        state.value?.actionDataItem?.let { actionDataItem ->
            // Publishes each step as a massage phase, paced by the step durations
            phaseJob = viewModelScope.launch(Dispatchers.IO) {
                // Durations are in seconds; an introTime of 3 waits 3000 ms before the first
                // phase.
                delay(actionDataItem.introTime * 1000L)

                // Example: repeatCount 2, steps of 10 s and 20 s, pause 5 s: phases 0, 1, 0, 1
                // post at 0, 10, 35 and 45 s after the intro. The pause also follows the last
                // round. A repeatCount of zero or less posts nothing.
                repeat(actionDataItem.repeatCount) {
                    actionDataItem.steps.forEachIndexed { stepIndex, model ->
                        massagePhaseEvent.postValue(MassageProgramPhase(stepIndex))
                        delay(model.time * 1000L)
                    }
                    delay(actionDataItem.pauseTimeDuringRepeat * 1000L)
                }
            }
        }
    }

    private fun startBearTreatment() = viewModelScope.launch {
        // Reads one snapshot of state; any missing value ends the coroutine without sending
        // anything.
        val device = state.value?.device ?: return@launch
        val isPulsationEnabled = state.value?.isPulsationEnabled ?: return@launch
        val connectionState = connectionState.value ?: return@launch
        val microcurrentIntensityLevel = state.value?.microcurrentIntensityLevel ?: return@launch
        val preflightEMSLevels = state.value?.preflightEMSLevels ?: return@launch
        val actionDataItem = state.value?.actionDataItem ?: return@launch

        // In any other connection state the command is silently dropped.
        if (connectionState == ConnectionState.DeviceReady)
            startBearFamilyTreatmentUseCase(
                StartBearFamilyTreatmentUseCase.Params(
                    device = device,
                    pulsationEnabled = isPulsationEnabled,
                    microcurrentIntensityLevel = microcurrentIntensityLevel,
                    preflightEMSLevels = preflightEMSLevels,
                    actionDataItem = actionDataItem
                )
            )
    }

    fun stopTreatment() {
        // Phase publishing stops first, so no further phases are posted while the stop command is
        // sent; without a device no stop command goes out.
        phaseJob?.cancel()
        viewModelScope.launch {
            stopBearFamilyTreatmentUseCase(
                StopBearFamilyTreatmentUseCase.Params(
                    device = state.value?.device ?: return@launch
                )
            )
        }
    }

    /**
     * Collection lasts as long as the flow emits or viewModelScope lives, so later content updates
     * keep replacing videoState.
     */
    fun getTreatmentVideo() = viewModelScope.launch {
        val mediaContent = state.value?.mediaContent ?: return@launch
        getDeviceMediaVideoFileUseCase(
            GetDeviceMediaVideoFileUseCase.Params(
                mediaContent
            )
        ).collect { content ->
            when (content.state) {
                ContentState.Available -> {
                    val filePath = content.filepath
                    // An available item without a path is only logged, and videoState keeps its
                    // previous value.
                    if (filePath != null)
                        videoState.mutatePost { VideoViewState.Content(filePath) }
                    else
                        Log.d(this@launch::class.qualifiedName, "Filepath is null")
                }

                ContentState.Loading -> videoState.mutatePost { VideoViewState.Loading }
                ContentState.Error -> videoState.mutatePost { VideoViewState.Error }
                // Unavailable content is shown the same way as an error.
                ContentState.Unavailable -> videoState.mutatePost { VideoViewState.Error }
            }
        }
    }

    fun getPreTreatmentCountDownTime(): Long {
        // Falls back to START_TIME_IN_SECONDS only when state itself is null.
        return state.value?.preTreatmentCountDownValue ?: START_TIME_IN_SECONDS
    }

    fun getFormattedSeconds(seconds: Long): String {
        // Pads single digits for display: 7 becomes "07", 42 stays "42".
        return if (seconds < 10) "0$seconds" else seconds.toString()
    }

    fun isPretreatmentCounterFinished(): Boolean {
        // True only at exactly zero; false when state is null.
        return state.value?.preTreatmentCountDownValue == 0L
    }

    /**
     * pulsation, EMS levels and actionDataItem start as null, so startBearTreatment and
     * startTreatment do nothing until init fills them.
     */
    private fun createInitialViewState(): BearFamilyTreatmentViewState {
        return BearFamilyTreatmentViewState(
            device = null,
            treatmentTitle = "",
            isPulsationEnabled = null,
            microcurrentIntensityLevel = 1,
            preflightEMSLevels = null,
            isVolumeOn = true,
            preTreatmentCountDownValue = START_TIME_IN_SECONDS,
            treatmentMinutesUntilFinished = 0L,
            treatmentSecondsUntilFinished = 0L,
            mediaContent = null,
            actionDataItem = null
        )
    }

    fun getAudioFilePathTrackForIndex(audioTrack: Int): String? {
        // audioTrack must be a valid step index; get throws for an index out of range. Any missing
        // actionDataItem or audio yields null.
        val audio = state.value?.actionDataItem?.steps?.get(audioTrack)?.audio
        val audioContent = audio?.toMediaContent(
            CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
        )

        return audioContent?.let {
            val storagePath = defaultContentRepository
                .getDestinationFile(it.file_name, audio?.needLangCode != 1)
                .absolutePath
            storagePath
        }
    }
}
