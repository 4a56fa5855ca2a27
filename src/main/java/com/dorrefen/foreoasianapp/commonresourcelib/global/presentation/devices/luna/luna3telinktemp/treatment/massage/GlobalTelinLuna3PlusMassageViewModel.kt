/*
 * Drives a device massage screen. init has to run before any other method, because they all read
 * the lateinit fields it sets. getMassageVideo, getSubtitle and getMassageAudioList each collect
 * or look up content into LiveData or fields for the view. startMassage runs a timed schedule of
 * step indices alongside the start use case. That schedule and monitorMassagePhase both post to
 * massagePhaseEvent. registerMonitor feeds connectionStateEvent, which isReadyOrGettingReady
 * reads.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.massage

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
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceMediaAudioFilesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.GetLuna3MassagePhaseStateFlowUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.Luna4PTreatmentEmsSwitchControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna4TreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna4MassageUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.AudioViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalTelinLuna3PlusMassageViewModel @Inject constructor(
        private val devicesMonitorUseCase: DevicesMonitorUseCase,
        private val getDeviceMediaVideoFileUseCase: GetDeviceMediaVideoFileUseCase,
        private val getDeviceMediaAudioFilesUseCase: GetDeviceMediaAudioFilesUseCase,
        private val getLuna3MassagePhaseUseCase: GetLuna3MassagePhaseStateFlowUseCase,
        private val startLuna4TreatmentUseCase: StartLuna4TreatmentUseCase,
        private val stopLuna4MassageUseCase: StopLuna4MassageUseCase,
        val defaultContentRepository: ContentRepository,
        private val luna4PTreatmentEmsSwitchControlUseCase: Luna4PTreatmentEmsSwitchControlUseCase,
        private val contentRepository: ContentRepository
) : ViewModel() {

    /**
     * Set only by init; reading any lateinit field before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    /**
     * Subtitle path written by getSubtitle. getMassageVideo passes whatever value this holds when
     * each video emission arrives.
     */
    var filePath: String? = null
    private lateinit var mLuna3Treatment: Luna3Treatment
    private lateinit var mediaAudioList: List<MediaContent>
    private var mediaContentSubtitle: MediaContent? = null
    private lateinit var mediaVideo: MediaContent


    val videoState = MyMutableLiveData<VideoViewState>(VideoViewState.Loading)
    private var audioList = mutableListOf<AudioViewState>()
    /**
     * Name and path pairs, rebuilt on each fresh audio load and searched by
     * getAudioFilePathTrackForIndex.
     */
    var audioFilePaths = mutableListOf<Pair<String, String>>()
    /**
     * The coroutine of the latest audio load; cancelling it also cancels the per-file collectors
     * launched inside it.
     */
    private var audioListJob: Job? = null
    val allAudiosAvailableEvent = MySingleLiveEvent<Unit>()
    val massagePhaseEvent = MyMutableLiveData<MassageProgramPhase>()
    /**
     * Starts as DeviceReady with the second constructor argument false, before any monitor update
     * arrives.
     */
    val connectionStateEvent = MyMutableLiveData(createInitialViewState())
    val errorMessageEvent = MySingleLiveEvent<String>()

    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(
            connectionState = ConnectionState.DeviceReady,
            false
        )
    }
    /**
     * A null view state or a state that is not ready or getting ready both give false.
     */
    fun isReadyOrGettingReady():Boolean{
        connectionStateEvent.value?.connectionState?.let {connectionState->
            if(connectionState.isReadyOrGettingReady()) return true
        }
        return false
    }
    /**
     * Each call launches another monitor coroutine. Every update copies the current view state
     * with only connectionState replaced, so its other field is kept.
     */
    fun registerMonitor(){
        viewModelScope.launch {
            devicesMonitorUseCase.invoke(
                DevicesMonitorUseCase.Params(
                    device =device,
                    connectionStateblock = { connectionState ->
                        connectionStateEvent.mutatePost { copy(connectionState = connectionState) }
                    }
                )
            )
        }
    }

    /**
     * Collects for as long as viewModelScope lives. An Available emission without a path only logs
     * and leaves videoState as it was. Unavailable and Error both map to Error.
     */
    fun getMassageVideo() = viewModelScope.launch {
        var content = getDeviceMediaVideoFileUseCase.invoke(
            GetDeviceMediaVideoFileUseCase.Params(
                mediaContent = mediaVideo
            )
        )
        content.collect {
            when (it.state) {
                ContentState.Available -> {
                    val filepath = it.filepath
                    if (filepath != null) {
                        videoState.mutatePost { VideoViewState.Content(filepath,filePath) }
                    } else {
                        Log.d(this::class.qualifiedName, "Filepath is null")
                    }
                }

                    ContentState.Loading -> videoState.mutatePost { VideoViewState.Loading }

                    ContentState.Unavailable,
                    ContentState.Error -> videoState.mutatePost { VideoViewState.Error }
                }
            }
    }

    /**
     * Without a subtitle, filePath is left unchanged. When the lookup finds nothing, filePath
     * becomes null, replacing any earlier path.
     */
    fun getSubtitle() = viewModelScope.launch{
        mediaContentSubtitle?.let {
            val isLunaCommonFile = CommonConfig.handle.isCommonFile(it.URL)
            filePath = contentRepository.getMediaContentByFileName(
                it.file_name,
                isLunaCommonFile
            )?.filepath
      }

    }


    fun getMassageAudioList() = viewModelScope.launch {
        // A non-empty list with every file available means a load has already succeeded, so the
        // event is fired again without collecting the files anew.
        if (audioList.isNotEmpty() && allAvailable()) {
            allAudiosAvailableEvent.value = null
            return@launch
        } else {
            // The file flows never complete, so an earlier fetch is cancelled rather than awaited.
            audioListJob?.cancel()
            // This is the launch's own Job, so the next call's cancel stops this load and all its
            // child collectors.
            audioListJob = coroutineContext[Job]
            audioList = mutableListOf<AudioViewState>()
            audioFilePaths = mutableListOf()
            // Local to this load, so a later fresh load can announce again.
            var announced = false
            var contents = getDeviceMediaAudioFilesUseCase(
                GetDeviceMediaAudioFilesUseCase.Params(
                    mediaAudioList
                )
            )
            // The Loading placeholder is added before the collector starts, so audioList[index]
            // exists when that collector writes to it.
            contents.forEachIndexed { index, flowable ->
                audioList.add(AudioViewState.Loading)
                launch {
                    flowable.collect {
                        val state = when (it.state) {
                            ContentState.Available -> {
                                val filepath = it.filepath
                                if (filepath != null) {
                                    val audioContent = AudioViewState.Content(
                                        filename = it.name,
                                        filePath = filepath
                                    )
                                    audioFilePaths.add(Pair(it.name,filepath))
                                    audioContent
                                } else {
                                    Log.d(this::class.qualifiedName, "Filepath is null")
                                    AudioViewState.Loading
                                }
                            }
                            ContentState.Loading -> AudioViewState.Loading

                            ContentState.Error -> AudioViewState.Error

                            ContentState.Unavailable -> AudioViewState.Error
                        }
                        // Each emission replaces its file's entry, so audioList holds one entry
                        // per file.
                        audioList[index] = state
                        // Availability is announced once, when the last file becomes available.
                        if (!announced && allAvailable()) {
                            announced = true
                            allAudiosAvailableEvent.value = null
                        }
                    }
                }
            }

            // With no files no collector ever runs, so the event is posted here directly.
            if (contents.isEmpty()) allAudiosAvailableEvent.value = null
        }
    }

    /**
     * Example with three files: after two become available, audioList is [Content, Content,
     * Loading], so this returns false. When the third becomes available, all three entries are
     * Content and both sizes are 3, so it returns true and the event fires.
     */
    private fun allAvailable(): Boolean {
        audioList.forEach {
            when (it) {
                AudioViewState.Error -> return false
                AudioViewState.Loading -> return false
                else -> {}
            }
        }
        // This is reached only when every entry is Content. The counts are then compared because
        // audioList holds one entry per file, while audioFilePaths gains one per Available
        // emission with a path. Empty lists give true.
        return audioFilePaths.size == audioList.size
    }

    /**
     * Runs on IO, so phases are posted with postValue. The start use case runs in a child
     * coroutine so the timer does not wait for it. Example: introTime 5, repeatCount 2, step times
     * [30, 60], pause 10. Phase 0 is posted at 5 s, 1 at 35 s, 0 at 105 s and 1 at 135 s, and the
     * job ends at 205 s. A repeatCount of 0 posts no phases.
     */
    fun startMassage() = viewModelScope.launch(Dispatchers.IO) {
            launch {
                startLuna4TreatmentUseCase(
                    StartLuna4TreatmentUseCase.Params(
                        device = device,
                        mLuna3Treatment = mLuna3Treatment
                    )
                )
            }
            // Intro delay before the steps
            delay(mLuna3Treatment.introTime * 1000L)
            // Each step's index is posted before waiting its time, so the view sees a phase when
            // it begins, not when it ends.
            repeat(mLuna3Treatment.repeatCount) {
                mLuna3Treatment.steps.forEachIndexed { index, steps ->
                    massagePhaseEvent.postValue(MassageProgramPhase(index))
                    delay(steps.time.toLong() * 1000)
                }
                // Pause between repeats
                delay(mLuna3Treatment.pauseTimeDuringRepeat.toLong() * 1000)
            }
        }


    /**
     * Sends only the stop request for the device. The job returned by startMassage has to be
     * cancelled separately to end its phase timer.
     */
    fun stopMassage() = viewModelScope.launch(Dispatchers.IO) {
        stopLuna4MassageUseCase(StopLuna4MassageUseCase.Params(device))
    }

    /**
     * The launched job is not returned, so a caller cannot await the switch.
     */
    fun emsSwitchControl(isOn:Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            luna4PTreatmentEmsSwitchControlUseCase(
                Luna4PTreatmentEmsSwitchControlUseCase.Params(
                    device = device,
                    switch = isOn
                )
            )
        }
    }
    /**
     * Delegates to the use case; the coroutine started by registerMonitor stays in viewModelScope.
     */
    fun unregisterMonitor(){
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * audioTrack indexes the treatment steps, not mediaAudioList; an index outside steps throws.
     * The result is the path of the first loaded pair whose name matches that step's audio
     * fileName. It is null when mediaAudioList is empty, when the step has no audio or when that
     * file has not loaded yet.
     */
    fun getAudioFilePathTrackForIndex(audioTrack: Int): String? {
       return if (mediaAudioList.isNotEmpty()) {
           audioFilePaths
                .find {
                    it.first== mLuna3Treatment.steps[audioTrack].audio?.fileName
                }?.second
        } else null
    }

    fun

            /**
             * When the use case returns null, nothing is collected. Otherwise each state is posted
             * to the same LiveData that startMassage's timer uses.
             */
            monitorMassagePhase()= viewModelScope.launch{
        getLuna3MassagePhaseUseCase(GetLuna3MassagePhaseStateFlowUseCase.Params(device))
            ?.collect { newState ->
                massagePhaseEvent.postValue(newState)
            }
    }

    fun

            /**
             * Only stores the arguments. Calling it again does not clear audioList, so
             * getMassageAudioList reuses a fully available earlier load instead of fetching the
             * new list.
             */
            init(device: Device, mLuna3Treatment: Luna3Treatment,
                     mediaVideo: MediaContent,
                     mediaAudio: List<MediaContent>,
                     mediaContentSubtitle: MediaContent?) {
        this.device = device
        this.mLuna3Treatment = mLuna3Treatment
        this.mediaVideo=mediaVideo
        this.mediaAudioList=mediaAudio
        this.mediaContentSubtitle = mediaContentSubtitle
    }

    /**
     * Delegates the disconnect to the monitor use case; connectionStateEvent changes only if the
     * monitor reports a new state.
     */
    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }
    companion object{
        const val TMP_EMS_LEVEL = 10
    }

}
