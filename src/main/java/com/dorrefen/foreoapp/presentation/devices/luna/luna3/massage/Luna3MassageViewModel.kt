/*
 * Runs a massage session for one device: init hands in the device, treatment and media, and every
 * other method reads those lateinit fields, so init must come first. registerMonitor feeds
 * connection states into connectionStateEvent. getMassageVideo and getMassageAudioList turn
 * content flows into view states, and the audio path fires allAudiosAvailableEvent once every file
 * has a path. startMassage sends the treatment to the device, then paces massagePhaseEvent through
 * the steps on a timer, while monitorMassagePhase posts device-reported phases into the same
 * LiveData. stopMassage, unregisterMonitor and disconnectDevice end the session.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.massage

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.GetDeviceMediaAudioFilesUseCase
import com.dorrefen.foreoapp.domain.usecases.content.GetDeviceMediaVideoFileUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.GetLuna3MassagePhaseStateFlowUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StartLuna3PlusTreatmentUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StartLuna3TreatmentUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StopLuna3MassageUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StopLuna3PlusMassageTreatmentUseCase
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.video.AudioViewState
import com.dorrefen.foreoapp.presentation.devices.video.VideoViewState
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class Luna3MassageViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getDeviceMediaVideoFileUseCase: GetDeviceMediaVideoFileUseCase,
    private val getDeviceMediaAudioFilesUseCase: GetDeviceMediaAudioFilesUseCase,
    private val startLuna3TreatmentUseCase: StartLuna3TreatmentUseCase,
    private val stopLuna3MassageUseCase: StopLuna3MassageUseCase,
    private val getLuna3MassagePhaseUseCase: GetLuna3MassagePhaseStateFlowUseCase,
    private val startLuna3PlusTreatmentUseCase: StartLuna3PlusTreatmentUseCase,
    private val stopLuna3PlusMassageTreatmentUseCase: StopLuna3PlusMassageTreatmentUseCase,
    val defaultContentRepository: ContentRepository
) : ViewModel() {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    /**
     * The treatment supplies step timings, repeat counts and each step's audio file name for both
     * the timer and the audio lookup.
     */
    private lateinit var mLuna3Treatment: Luna3Treatment
    private lateinit var mediaVideo: MediaContent
    private lateinit var mediaAudioList: List<MediaContent>

    /**
     * Stays Loading until the video flow first emits.
     */
    val videoState = MyMutableLiveData<VideoViewState>(VideoViewState.Loading)
    /**
     * Holds one view state per audio flow, at the same index as that flow, and is rebuilt on each
     * fetch.
     */
    private var audioList = mutableListOf<AudioViewState>()
    /**
     * The job of the latest getMassageAudioList run, so a new run can cancel it together with its
     * child collectors.
     */
    private var audioListJob: Job? = null


    /**
     * Name and path pairs of audio files that arrived with a path, searched by name in
     * getAudioFilePathTrackForIndex.
     */
    var audioFilePaths = mutableListOf<Pair<String, String>>()

    /**
     * Fires at most once per fetch, and at once when there are no audio files.
     */
    val allAudiosAvailableEvent = MySingleLiveEvent<Unit>()

    /**
     * Written from two sources: the local timer in startMassage and device reports in
     * monitorMassagePhase.
     */
    val massagePhaseEvent = MyMutableLiveData<MassageProgramPhase>()


    /**
     * Starts as DeviceReady with the flag false until the monitor reports a state.
     */
    val connectionStateEvent: MyMutableLiveData<ConnectionViewState> =
        MyMutableLiveData(
            createInitialViewState()
        )

    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(
            ConnectionState.DeviceReady,
            false
        )
    }

    val errorMessageEvent = MySingleLiveEvent<String>()

    /**
     * Replaces the session inputs but does not clear audioList or audioFilePaths.
     */
    fun init(
        device: Device,
        mLuna3Treatment: Luna3Treatment,
        mediaVideo: MediaContent,
        mediaAudio: List<MediaContent>
    ) {
        this.device = device
        this.mLuna3Treatment = mLuna3Treatment
        this.mediaVideo = mediaVideo
        mediaAudioList = mediaAudio

    }

    /**
     * Returns false when there is no view state or no connection state; otherwise it defers to the
     * state's isReadyOrGettingReady.
     */
    fun isReadyOrGettingReady(): Boolean {
        return if (connectionStateEvent.value?.connectionState != null) {
            connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() ?: false
        } else {
            false
        }
    }

    /**
     * Each reported state is copied into the current view state, so only connectionState changes
     * and the flag is kept.
     */
    fun registerMonitor() {
        viewModelScope.launch {
            devicesMonitorUseCase(
                DevicesMonitorUseCase.Params(
                    device,
                    { state ->
                        connectionStateEvent.mutatePost {
                            copy(
                                connectionState = state
                            )
                        }
                    }
                )
            )
        }
    }

    /**
     * Collects for as long as the flow emits: Unavailable and Error both give Error, and an
     * Available item without a path leaves the state unchanged.
     */
    fun getMassageVideo() = viewModelScope.launch {
        val flow = getDeviceMediaVideoFileUseCase(
            GetDeviceMediaVideoFileUseCase.Params(mediaVideo)
        )

        flow.collect { content ->
            when (content.state) {
                ContentState.Available -> {
                    val filepath = content.filepath
                    if (filepath != null) {
                        videoState.mutatePost {
                            VideoViewState.Content(
                                filePath = filepath
                            )
                        }
                    } else {
                        Log.d(this::class.qualifiedName, "Filepath is null")
                    }
                }
                ContentState.Unavailable -> {
                    videoState.mutatePost {
                        VideoViewState.Error
                    }
                }
                ContentState.Error -> {
                    videoState.mutatePost {
                        VideoViewState.Error
                    }
                }
                ContentState.Loading -> {
                    videoState.mutatePost {
                        VideoViewState.Loading
                    }
                }
            }
        }
    }

    fun getMassageAudioList() = viewModelScope.launch {
        // A repeat call reuses earlier results when all are available; otherwise it fetches again.
        if (audioList.isNotEmpty() && allAvailable()) {
            allAudiosAvailableEvent.call()
            return@launch
        }

        // The file flows never complete, so an earlier fetch is cancelled rather than awaited.
        audioListJob?.cancel()
        // This is the launch's own job, so cancelling it also stops the child collectors started
        // below.
        audioListJob = coroutineContext[Job]
        audioList = mutableListOf()
        audioFilePaths = mutableListOf()
        // Local to this run, so each fetch can announce once.
        var announced = false

        val flows = getDeviceMediaAudioFilesUseCase(
            GetDeviceMediaAudioFilesUseCase.Params(mediaAudioList)
        )

        // A Loading placeholder is added before its collector starts, so audioList[index] is
        // always in range.
        flows.forEachIndexed { index, flow ->
            audioList.add(AudioViewState.Loading)
            // One child coroutine per file lets the files load concurrently under the job stored
            // above.
            launch {
                flow.collect { content ->
                    val response: AudioViewState = when (content.state) {
                        ContentState.Available -> {
                            val filepath = content.filepath
                            if (filepath != null) {
                                val pair = Pair(content.name, filepath)
                                // An available file with a path is recorded in audioFilePaths and
                                // becomes Content.
                                audioFilePaths.add(pair)?.let {
                                    AudioViewState.Content(
                                        filename = content.name,
                                        filePath = filepath
                                    )
                                } ?: run {
                                    Log.d(this::class.qualifiedName, "Filepath is null")
                                    AudioViewState.Error
                                }
                            } else {
                                // Available without a path is treated as still loading, so
                                // allAvailable stays false for it.
                                Log.d(this::class.qualifiedName, "Filepath is null")
                                AudioViewState.Loading
                            }
                        }

                        ContentState.Unavailable -> {
                            AudioViewState.Error
                        }

                        ContentState.Error -> {
                            AudioViewState.Error
                        }

                        ContentState.Loading -> {
                            AudioViewState.Loading
                        }
                    }

                    // Each emission replaces its file's entry, so audioList holds one entry per
                    // file. A single Loading or Error entry makes
                    // allAvailable false.
                    audioList[index] = response
                    // Availability is announced once, when the last file becomes available.
                    if (!announced && allAvailable()) {
                        announced = true
                        allAudiosAvailableEvent.call()
                    }
                }
            }
        }

        // With no flows no collector runs, so nothing else would fire the event.
        if (flows.isEmpty()) allAudiosAvailableEvent.call()
    }

    /**
     * Returns false on the first Loading or Error entry; otherwise it compares counts, e.g. three
     * Content entries and three recorded paths give true, and an empty list with no paths also
     * gives true.
     */
    private fun allAvailable(): Boolean {
        audioList.forEach {
            when (it) {
                is AudioViewState.Content -> {
                    // Available, nothing to check
                }
                AudioViewState.Error -> return false
                AudioViewState.Loading -> return false
            }
        }
        return audioFilePaths.size == audioList.size
    }


    /**
     * Runs on the IO dispatcher, so phases go out through postValue; the device command is in a
     * child launch, so the timer starts without waiting for it.
     */
    fun startMassage() = viewModelScope.launch(Dispatchers.IO) {
        launch {
            // A device that is neither Luna3 nor Luna3plus gets no command, but the timer below
            // still runs.
            if (device.isLuna3()) {
                startLuna3TreatmentUseCase(
                    StartLuna3TreatmentUseCase.Params(
                        device = device,
                        mLuna3Treatment = mLuna3Treatment,
                    )
                )
            } else if (device.isLuna3plus()) {
                // The plus variant also sends TMP_EMS_LEVEL as the EMS level.
                startLuna3PlusTreatmentUseCase(
                    StartLuna3PlusTreatmentUseCase.Params(
                        device = device,
                        luna3Treatment = mLuna3Treatment,
                        emsLevel = TMP_EMS_LEVEL,
                    )
                )
            }

        }
        // Times are in seconds. With introTime 5, steps of 10 and 20, repeatCount 2 and
        // pauseTimeDuringRepeat 4, phase 0 posts at 5 s, phase 1 at 15 s, phase 0 again at 39 s,
        // phase 1 at 49 s, and the loop ends at 73 s.
        delay(mLuna3Treatment.introTime * 1000L)

        for (i in 0 until mLuna3Treatment.repeatCount) {
            for ((index, step) in mLuna3Treatment.steps.withIndex()) {
                // Phase numbers are step indexes, so they restart at 0 on every repeat.
                massagePhaseEvent.postValue(MassageProgramPhase(phaseNumber = index))
                delay(step.time * 1000L)
            }
            delay(mLuna3Treatment.pauseTimeDuringRepeat * 1000L)
        }
    }

    /**
     * Sends the stop command matching the device type; other device types get nothing.
     */
    fun stopMassage() = viewModelScope.launch(Dispatchers.IO) {
        if (device.isLuna3()) {
            stopLuna3MassageUseCase(
                StopLuna3MassageUseCase.Params(
                    device = device
                )
            )
        } else if (device.isLuna3plus()) {
            stopLuna3PlusMassageTreatmentUseCase(
                StopLuna3PlusMassageTreatmentUseCase.Params(
                    device = device
                )
            )
        }
    }


    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * audioTrack indexes the treatment steps, not audioList; the result is null when no media were
     * given, the step has no audio, or its file has no recorded path yet, and an index outside
     * steps throws.
     */
    fun getAudioFilePathTrackForIndex(audioTrack: Int) =
        if (mediaAudioList.isEmpty()) {
            null
        } else {
            //first is name
            //second is filepath
            val track = audioFilePaths.find {
                it.first == mLuna3Treatment.steps[audioTrack].audio?.fileName
            }
            track?.second
        }

    /**
     * Forwards every phase the device reports for as long as the flow emits.
     */
    fun monitorMassagePhase() = viewModelScope.launch {
        val flow = getLuna3MassagePhaseUseCase(
            GetLuna3MassagePhaseStateFlowUseCase.Params(device)
        )

        flow.collect {
            massagePhaseEvent.postValue(it)
        }
    }

    /**
     * Delegates the disconnect to the monitor use case.
     */
    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    companion object {
        /**
         * Passed as emsLevel on every Luna3plus start.
         */
        const val TMP_EMS_LEVEL = 10
    }
}
