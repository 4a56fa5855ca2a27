/*
 * Runs one treatment session on a Bear or BearMini device. init copies the chosen settings into
 * the shared state LiveData and starts connection monitoring, so it must run before the other
 * calls: start, stop and monitoring all read the device and settings from that state and quietly
 * do nothing while they are null. startTreatment picks the start use case by device type and also
 * launches a timed loop that posts the index of each massage phase. stopTreatment cancels that
 * loop and sends the matching stop. The remaining methods store countdown values from the UI
 * timer, map media download states to video states and resolve the audio file for each step.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.treatment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.content.GetDeviceMediaVideoFileUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.treatments.StartBearMiniTreatmentUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.treatments.StartBearTreatmentUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.treatments.StopBearMiniTreatmentUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.treatments.StopBearTreatmentUseCase
import com.dorrefen.foreoapp.presentation.devices.bear_family.settings.BearFamilyTreatmentSettings
import com.dorrefen.foreoapp.presentation.devices.video.VideoViewState
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BearFamilyTreatmentViewModel @Inject constructor(
  private val devicesMonitorUseCase: DevicesMonitorUseCase,
  private val startBearTreatmentUseCase: StartBearTreatmentUseCase,
  private val stopBearTreatmentUseCase: StopBearTreatmentUseCase,
  private val startBearMiniTreatmentUseCase: StartBearMiniTreatmentUseCase,
  private val stopBearMiniTreatmentUseCase: StopBearMiniTreatmentUseCase,
  private val getDeviceMediaVideoFileUseCase: GetDeviceMediaVideoFileUseCase,
  val defaultContentRepository: ContentRepository
) : ViewModel() {

  /**
   * State
   */
  val state: MutableLiveData<BearFamilyTreatmentViewState> =
    MutableLiveData(createInitialViewState())

  /**
   * Device Connection State
   */
  val connectionState = MutableLiveData<ConnectionState>(ConnectionState.DeviceReady)

  /**
   * Video View State
   */
  val videoState = MutableLiveData<VideoViewState>(VideoViewState.Loading)

  /**
   * Phase Event
   */
  val massagePhaseEvent = MyMutableLiveData<MassageProgramPhase>()

  /**
   * Holds the running phase-event loop. Keeping it lets a repeated start or a stop cancel it;
   * without it, two loops could post phases over each other.
   */
  private var phaseJob: Job? = null

  fun init(
    device: Device,
    bearFamilyTreatmentSettings: BearFamilyTreatmentSettings
  ) {
    // Only the settings fields are replaced, so volume and countdown values already in the state
    // are kept.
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
    // Must follow the mutate above, because registerMonitor reads the device back from state and
    // skips monitoring if it is still null.
    registerMonitor()
  }

  fun getDevice() = state.value?.device

  /**
   * Register For Device Connection & State Monitor
   */
  private fun registerMonitor() {
    viewModelScope.launch {
      val device = state.value?.device ?: return@launch
      devicesMonitorUseCase(
        DevicesMonitorUseCase.Params(
          device = device,
          {
            connectionState.mutatePost { it }
          }
        )
      )
    }
  }

  fun unregisterMonitor() {
    devicesMonitorUseCase.unregisterMonitor()
  }

  /**
   * Disconnect Device
   */
  fun disconnectDevice() {
    devicesMonitorUseCase.disconnect()
  }

  /**
   * Toggle Sound
   */
  fun toggleVolume() {
    // The captured snapshot supplies the old volume flag, so each call flips it once; nothing
    // happens while state holds null.
    state.value?.let {
      state.mutate {
        copy(isVolumeOn = it.isVolumeOn.not())
      }
    }
  }

  /**
   * Pre Treatment Countdown Value
   */
  fun updatePreTreatmentSecondsUntilFinished(millisecondsLeft: Long) {
    // Integer division truncates, so 3999 ms becomes 3. The value reaches 0 only when less than
    // 1000 ms remain, which is what isPretreatmentCounterFinished checks.
    val seconds = millisecondsLeft / 1000
    state.mutate { copy(preTreatmentCountDownValue = seconds) }
  }

  /**
   * Duration Counter
   */
  fun updateMinutesAndSecondsLeft(millisecondsLeft: Long) {
    // Example: 125400 ms gives 125 seconds, which is 2 minutes and 5 seconds.
    val seconds = millisecondsLeft / 1000
    val minutes = seconds / 60
    val secondsLeft = seconds % 60

    state.mutate {
      copy(
        treatmentMinutesUntilFinished = minutes,
        treatmentSecondsUntilFinished = secondsLeft
      )
    }
  }

  /**
   * Start Treatment Program
   */
  fun startTreatment() {
    // Start Program
    when {
      // For any other device type no start command is sent, but the phase loop below still runs if
      // action data is present.
      state.value?.device?.deviceType == DeviceType.Bear -> startBearTreatment()
      state.value?.device?.deviceType == DeviceType.BearMini -> startBearMiniTreatment()
    }

    // Phase Change Events
    phaseJob?.cancel()
    // Without action data no phase events are posted.
    state.value?.actionDataItem?.let { actionDataItem : BearFamilyActionDataItem ->
      phaseJob = viewModelScope.launch(Dispatchers.IO) {
        // Example timeline with introTime 3, step times 5 and 10, repeatCount 2 and pause 2: phase
        // 0 at 3 s, phase 1 at 8 s, pause from 18 s, phase 0 at 20 s, phase 1 at 25 s, loop ends
        // at 37 s. The pause also follows the last repeat, and a repeatCount of 0 or less posts
        // nothing.
        delay(actionDataItem.introTime * 1_000L)
        for (i in 0 until actionDataItem.repeatCount) {
          for ((index, item) in actionDataItem.steps.withIndex()) {
            // postValue is used because this loop runs on the IO dispatcher, not the main thread.
            massagePhaseEvent.postValue(MassageProgramPhase(index))
            delay(item.time * 1_000L)
          }
          delay(actionDataItem.pauseTimeDuringRepeat * 1_000L)
        }
      }
    }
  }

  /**
   * Each of these fields is null in the initial state, so before init this launches and returns
   * without sending anything. The command is also skipped unless the last reported connection
   * state is DeviceReady; the phase loop is not affected by that check.
   */
  private fun startBearTreatment() = viewModelScope.launch {
    val device = state.value?.device ?: return@launch
    val isPulsationEnabled = state.value?.isPulsationEnabled ?: return@launch
    val connectionState = connectionState.value ?: return@launch
    val microCurrentLevel = state.value?.microcurrentIntensityLevel ?: return@launch
    val bearFamilyEmsData = state.value?.preflightEMSLevels ?: return@launch
    val actionDataItem = state.value?.actionDataItem ?: return@launch

    if (connectionState == ConnectionState.DeviceReady) {
      startBearTreatmentUseCase(
        StartBearTreatmentUseCase.Params(
          device = device,
          pulsationEnabled = isPulsationEnabled,
          microcurrentIntensityLevel = microCurrentLevel,
          preflightEMSLevels = bearFamilyEmsData,
          actionDataItem = actionDataItem
        )
      )
    }
  }

  /**
   * Same guards as startBearTreatment, but calls the BearMini start use case.
   */
  private fun startBearMiniTreatment() = viewModelScope.launch {
    val device = state.value?.device ?: return@launch
    val isPulsationEnabled = state.value?.isPulsationEnabled ?: return@launch
    val connectionState = connectionState.value ?: return@launch
    val microCurrentLevel = state.value?.microcurrentIntensityLevel ?: return@launch
    val bearFamilyEmsData = state.value?.preflightEMSLevels ?: return@launch
    val actionDataItem = state.value?.actionDataItem ?: return@launch

    if (connectionState == ConnectionState.DeviceReady) {
      startBearMiniTreatmentUseCase(
        StartBearMiniTreatmentUseCase.Params(
          device = device,
          pulsationEnabled = isPulsationEnabled,
          microcurrentIntensityLevel = microCurrentLevel,
          preflightEMSLevels = bearFamilyEmsData,
          actionDataItem = actionDataItem
        )
      )
    }
  }

  /**
   * Stop Treatment Program
   */
  fun stopTreatment() {
    // Cancelled before the stop is launched, so no more phase events are posted once stop is
    // requested, even if the device is missing.
    phaseJob?.cancel()
    viewModelScope.launch {
      val device = state.value?.device ?: return@launch
      when {
        device.deviceType == DeviceType.Bear ->
          stopBearTreatmentUseCase(StopBearTreatmentUseCase.Params(device = device))
        device.deviceType == DeviceType.BearMini ->
          stopBearMiniTreatmentUseCase(StopBearMiniTreatmentUseCase.Params(device = device))
      }
    }
  }

  /**
   * Collects every emission of the media flow and maps each one to a video state. Unavailable is
   * shown the same as Error. An Available result with no file path is only logged and leaves
   * videoState unchanged.
   */
  fun getTreatmentVideo() = viewModelScope.launch {
    val mediaContent: MediaContent = state.value?.mediaContent ?: return@launch
    getDeviceMediaVideoFileUseCase(GetDeviceMediaVideoFileUseCase.Params(mediaContent)).collect {
      when (it.state) {
        ContentState.Available ->
          it.filepath?.let { filepath ->
            videoState.mutatePost {
              VideoViewState.Content(filepath)
            }
          } ?: Log.d(this::class.qualifiedName, "Filepath is null")
        ContentState.Loading ->
          videoState.mutatePost { VideoViewState.Loading }
        ContentState.Error ->
          videoState.mutatePost { VideoViewState.Error }
        ContentState.Unavailable ->
          videoState.mutatePost { VideoViewState.Error }
      }
    }
  }

  /**
   * Falls back to START_TIME_IN_SECONDS when the stored value is null.
   */
  fun getPreTreatmentCountDownTime() = state.value?.preTreatmentCountDownValue ?: START_TIME_IN_SECONDS

  /**
   * Pads values below ten to two digits, for example 7 becomes "07" while 12 stays "12".
   */
  fun getFormattedSeconds(seconds: Long): String =
    if (seconds < 10) "0$seconds" else seconds.toString()

  fun isPretreatmentCounterFinished() = state.value?.preTreatmentCountDownValue == 0L

  /**
   * The nulls here, such as device, pulsation and EMS levels, make both start paths return early
   * until init fills them in.
   */
  private fun createInitialViewState() = BearFamilyTreatmentViewState(
    device = null,
    treatmentTitle = "",
    isPulsationEnabled = null,
    microcurrentIntensityLevel = 1,
    preflightEMSLevels = null,
    isVolumeOn = true,
    preTreatmentCountDownValue = START_TIME_IN_SECONDS,
    treatmentMinutesUntilFinished = 0,
    treatmentSecondsUntilFinished = 0,
    mediaContent = null,
    actionDataItem = null
  )

  /**
   * Returns null when there is no action data or the step has no audio. An index outside the steps
   * throws instead of returning null. The path points to where the repository stores the file for
   * the current language; this method does not check that the file exists.
   */
  fun getAudioFilePathTrackForIndex(audioTrack: Int): String? {
    return state.value?.actionDataItem?.steps?.get(audioTrack)?.audio
      ?.toMediaContent(DORREFENPhilologyRepositoryFactory.getLanguage())
      ?.let {
        defaultContentRepository.getDestinationFile(it.file_name).absolutePath
      }
  }

  companion object {
    /**
     * Length of the pre-treatment countdown used before any timer update arrives.
     */
    const val START_TIME_IN_SECONDS = 4L
  }
}
