/*
 * ViewModel for a device massage screen. `init` must run first, because almost every method reads
 * the lateinit `device`, treatment and media fields it sets. The media methods resolve the
 * subtitle, video and audio files through use cases and post the results to LiveData for the
 * screen to observe. `getMassageVideo` copies whatever `filePath` holds when the video becomes
 * available, so the subtitle path is null unless `getSubtitle` has already finished.
 * `startMassage` sends a start command chosen by device model and then times the treatment steps
 * itself, posting step indexes to `massagePhaseEvent`. `monitorMassagePhase` also feeds that
 * LiveData from the device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceMediaAudioFilesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.GetLuna3MassagePhaseStateFlowUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.Luna3PTreatmentEmsSwitchControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.Luna4PTreatmentEmsSwitchControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3PlusTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3TreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna4TreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3MassageUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3PlusMassageTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna4MassageUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.AudioViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The start, stop and EMS use cases come in per-model sets, and each command method picks one set
 * at run time from the `Device` model checks.
 */
class GlobalLuna3MassageViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getDeviceMediaVideoFileUseCase: GetDeviceMediaVideoFileUseCase,
    private val getDeviceMediaAudioFilesUseCase: GetDeviceMediaAudioFilesUseCase,
    val startLuna3TreatmentUseCase: StartLuna3TreatmentUseCase,
    private val stopLuna3MassageUseCase: StopLuna3MassageUseCase,
    private val getLuna3MassagePhaseUseCase: GetLuna3MassagePhaseStateFlowUseCase,
    val startLuna3PlusTreatmentUseCase: StartLuna3PlusTreatmentUseCase,
    private val stopLuna3PlusMassageTreatmentUseCase: StopLuna3PlusMassageTreatmentUseCase,
    val startLuna4TreatmentUseCase: StartLuna4TreatmentUseCase,
    private val stopLuna4MassageUseCase: StopLuna4MassageUseCase,
    val defaultContentRepository: ContentRepository,
    private val luna4PTreatmentEmsSwitchControlUseCase: Luna4PTreatmentEmsSwitchControlUseCase,
    private val luna3PTreatmentEmsSwitchControlUseCase: Luna3PTreatmentEmsSwitchControlUseCase,
    private val luna3PlusRepository: Luna3PlusRepository,
    private val contentRepository: ContentRepository,
) : ViewModel() {

    /**
     * Reading this before `init` throws `UninitializedPropertyAccessException`, and so does every
     * method that uses it.
     */
    lateinit var device: Device
    lateinit var mLuna3Treatment: Luna3Treatment
    /**
     * Set only by `getSubtitle`. It stays null when there is no subtitle media, when the lookup
     * finds nothing, or while that lookup is still running.
     */
    var filePath: String? = null

    private lateinit var mediaVideo: MediaContent
    private lateinit var mediaAudioList: List<MediaContent>
    private var mediaContentSubtitle: MediaContent? = null

    val videoState = MyMutableLiveData<VideoViewState>(VideoViewState.Loading)

    /**
     * Holds one entry per audio flow, in the same order as the flows returned by the audio use
     * case. The collectors write to it by that index.
     */
    var audioList: MutableList<AudioViewState> = mutableListOf()
    /**
     * Each pair is a file name and a local path, added every time a flow reports Available with a
     * path. `allAvailable` compares its size with `audioList`, and `getAudioFilePathTrackForIndex`
     * searches it by name.
     */
    var audioFilePaths = mutableListOf<Pair<String, String>>()
    /**
     * Cancelling this job also cancels the per-file collectors, since they are launched as its
     * children.
     */
    private var audioListJob: Job? = null
    val allAudiosAvailableEvent = MySingleLiveEvent<Unit>()
    val massagePhaseEvent = MyMutableLiveData<MassageProgramPhase>()

    /**
     * Starts as `DeviceReady` with no Bluetooth prompt and keeps that value until the monitor
     * registered in `registerMonitor` reports a change.
     */
    val connectionStateEvent = MyMutableLiveData(createInitialViewState())

    val errorMessageEvent = MySingleLiveEvent<String?>()

    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(
            connectionState = ConnectionState.DeviceReady,
            showBluetoothRequired = false
        )
    }

    fun init(
        device: Device,
        mLuna3Treatment: Luna3Treatment,
        mediaVideo: MediaContent,
        mediaAudio: List<MediaContent>,
        mediaContentSubtitle: MediaContent?,
    ) {
        this.device = device
        this.mLuna3Treatment = mLuna3Treatment
        this.mediaVideo = mediaVideo
        this.mediaAudioList = mediaAudio
        this.mediaContentSubtitle = mediaContentSubtitle
    }

    fun getLuna3PlusVersionType() = luna3PlusRepository.getVersionType(device)

    /**
     * Returns false while the LiveData has no value.
     */
    fun isReadyOrGettingReady(): Boolean {
        return connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true
    }

    /**
     * The callback replaces only `connectionState` in the current view state, so
     * `showBluetoothRequired` keeps its value across updates.
     */
    fun registerMonitor() {
        viewModelScope.launch {
            val callback = { connectionState: ConnectionState ->
                connectionStateEvent.mutatePost { it.copy(connectionState = connectionState) }
            }
            val params = DevicesMonitorUseCase.Params(device = device, connectionStateblock = callback)
            devicesMonitorUseCase.invoke(params)
        }
    }

    fun getMassageVideo() = viewModelScope.launch {
        getDeviceMediaVideoFileUseCase.invoke(GetDeviceMediaVideoFileUseCase.Params(mediaVideo)).collect { content ->
            when (content.state) {
                ContentState.Available -> {
                    // An Available state without a path is only logged, and `videoState` keeps its
                    // previous value.
                    val filepath = content.filepath
                    if (filepath != null) {
                        videoState.mutatePost {
                            VideoViewState.Content(
                                filepath,
                                subtitleFilePath = filePath
                            )
                        }
                    } else {
                        Log.d(this.javaClass.kotlin.qualifiedName, "Filepath is null")
                    }
                }

                ContentState.Loading -> videoState.mutatePost {
                    VideoViewState.Loading
                }

                ContentState.Error -> videoState.mutatePost {
                    VideoViewState.Error
                }

                // Unavailable content is shown the same way as a failed download.
                ContentState.Unavailable -> videoState.mutatePost {
                    VideoViewState.Error
                }
            }
        }
    }

    fun getMassageAudioList() = viewModelScope.launch {
        // The `isNotEmpty` check is needed because `allAvailable` returns true for two empty
        // lists.
        if (audioList.isNotEmpty() && allAvailable()) {
            allAudiosAvailableEvent.setValue(null) // audios already downloaded
            return@launch
        }
        // The file flows never complete, so an earlier fetch is cancelled rather than awaited.
        audioListJob?.cancel()
        // This is the job of the current launch, so a later call can cancel this fetch together
        // with its collectors.
        audioListJob = coroutineContext[Job]
        // Fresh lists keep the indexes aligned with the new set of flows, and no entries are left
        // over from an earlier fetch.
        audioList = mutableListOf()
        audioFilePaths = mutableListOf()
        var announced = false
        val states = getDeviceMediaAudioFilesUseCase.invoke(GetDeviceMediaAudioFilesUseCase.Params(mediaAudioList))
        states.forEachIndexed { index, state ->
            audioList.add(AudioViewState.Loading)
            launch {
                state.collect {
                    // Each emission replaces its file's entry, so audioList holds one entry per
                    // file.
                    audioList[index] =
                        when(it.state) {
                            ContentState.Loading -> AudioViewState.Loading
                            ContentState.Error -> AudioViewState.Error
                            ContentState.Unavailable -> AudioViewState.Error
                            ContentState.Available -> {
                                val filepath = it.filepath
                                if (filepath != null) {
                                    // Example with two files: the first reports Available, giving
                                    // `audioFilePaths` size 1 and `audioList` [Content, Loading].
                                    // The announcement therefore waits for the second file.
                                    audioFilePaths.add(Pair(it.name, filepath))
                                    AudioViewState.Content(it.name, filepath)
                                } else {
                                    Log.d(this::class.qualifiedName, "Filepath is null")
                                    // Kept as Loading, so `allAvailable` stays false for this
                                    // file.
                                    AudioViewState.Loading
                                }

                            }
                        }
                    // Availability is announced once, when the last file becomes available.
                    if (!announced && allAvailable()) {
                        announced = true
                        allAudiosAvailableEvent.setValue(null)
                    }
                }
            }
        }
        // With no flows, nothing would ever trigger the announcement inside the collectors, so it
        // is sent here at once.
        if (states.isEmpty()) allAudiosAvailableEvent.setValue(null)
    }

    fun getSubtitle() = viewModelScope.launch {
        mediaContentSubtitle?.let {
            val subtitle = contentRepository.getMediaContentByFileName(
                fileName = it.file_name,
                ignoreLanguageDir = CommonConfig.handle.isCommonFile(it.URL)
            )
            filePath = subtitle?.filepath
        }
    }

    /**
     * Fails on the first Error or Loading entry. Otherwise it needs one recorded path per entry,
     * so an Available entry missing its path pair also keeps this false.
     */
    private fun allAvailable(): Boolean {
        audioList.forEach {
            when (it) {
                AudioViewState.Error -> return false
                AudioViewState.Loading -> return false
                else -> {}
            }
        }
        return audioFilePaths.size == audioList.size
    }

    /**
     * The start command runs in a child coroutine, so the step timer starts at once and does not
     * wait for the command. Example: intro 5, steps of 30 and 20, repeat count 2 and pause 10 post
     * phase 0 at 5s, 1 at 35s, 0 at 65s and 1 at 95s, and the timer ends at 125s. For a model
     * matching none of the checks, no command is sent but the timer still runs.
     */
    fun startMassage() = viewModelScope.launch(Dispatchers.IO) {
        launch {
            if (device.isLuna3()) {
                startLuna3TreatmentUseCase.invoke(StartLuna3TreatmentUseCase.Params(device, mLuna3Treatment))
            } else if (device.isLuna3plus()) {
                startLuna3PlusTreatmentUseCase.invoke(
                    StartLuna3PlusTreatmentUseCase.Params(
                        device,
                        mLuna3Treatment,
                        TMP_EMS_LEVEL
                    )
                )
            } else if (device.isLuna4() || device.isLuna4plus()) {
                startLuna4TreatmentUseCase.invoke(StartLuna4TreatmentUseCase.Params(device, mLuna3Treatment))
            }
        }
        delay(mLuna3Treatment.introTime.toLong() * 1000)
        // A repeat count of zero posts no phases; only the intro delay passes.
        repeat(mLuna3Treatment.repeatCount) {
            mLuna3Treatment.steps.forEachIndexed { index, step ->
                massagePhaseEvent.postValue(MassageProgramPhase(index))
                delay(step.time.toLong() * 1000)
            }
            delay(mLuna3Treatment.pauseTimeDuringRepeat.toLong() * 1000)
        }
    }

    /**
     * Sends only the stop command. The timer coroutine from `startMassage` keeps posting phases
     * unless the Job it returned is cancelled.
     */
    fun stopMassage() = viewModelScope.launch(Dispatchers.IO) {
        if (device.isLuna3()) {
            stopLuna3MassageUseCase.invoke(StopLuna3MassageUseCase.Params(device))
        } else if (device.isLuna3plus()) {
            stopLuna3PlusMassageTreatmentUseCase.invoke(
                StopLuna3PlusMassageTreatmentUseCase.Params(device)
            )
        } else if (device.isLuna4() || device.isLuna4plus()) {
            stopLuna4MassageUseCase.invoke(StopLuna4MassageUseCase.Params(device))
        }
    }

    /**
     * Only the Luna 3 plus and Luna 4 plus models get an EMS command; for other models the
     * coroutine does nothing.
     */
    fun emsSwitchControl(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (device.isLuna3plus()) {
                luna3PTreatmentEmsSwitchControlUseCase.invoke(
                    Luna3PTreatmentEmsSwitchControlUseCase.Params(device, enabled)
                )
            } else if (device.isLuna4plus()) {
                luna4PTreatmentEmsSwitchControlUseCase.invoke(
                    Luna4PTreatmentEmsSwitchControlUseCase.Params(device, enabled)
                )
            }
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * `audioTrack` indexes the treatment steps and throws when it is out of their range. The
     * result is null when there is no audio media, when the step has no audio, or when its file
     * has not yet been reported available.
     */
    fun getAudioFilePathTrackForIndex(audioTrack: Int): String? {
        if (mediaAudioList.isEmpty()) return null
        return audioFilePaths.firstOrNull { it.first == mLuna3Treatment.steps[audioTrack].audio?.fileName }?.second
    }

    /**
     * If the use case returns null, nothing is collected. Phases from the device and from the
     * `startMassage` timer both land in the same LiveData.
     */
    fun monitorMassagePhase() = viewModelScope.launch {
        getLuna3MassagePhaseUseCase.invoke(
            GetLuna3MassagePhaseStateFlowUseCase.Params(device))?.collect {
            massagePhaseEvent.postValue(it)
        }
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    companion object {
        /**
         * Used only as the EMS level in the Luna 3 plus start parameters.
         */
        const val TMP_EMS_LEVEL = 10
    }

}
