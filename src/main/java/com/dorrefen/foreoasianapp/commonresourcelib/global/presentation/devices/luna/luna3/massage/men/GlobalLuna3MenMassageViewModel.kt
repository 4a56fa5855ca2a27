/*
 * Backs a men's massage screen for a Luna 3 device: it holds the device, massage info and video
 * content passed to init, exposes video and connection state as LiveData, and starts or stops a
 * massage through use cases. init must run before the other methods, because they read lateinit
 * fields. registerMonitor feeds connection states from the device monitor into
 * connectionStateEvent, which isReadyOrGettingReady then reads. getMassageVideo maps the video use
 * case's content states onto VideoViewState. The start and stop calls run on the IO dispatcher
 * inside viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.men

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import android.util.Log

import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3MenMassageUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3MenMassageUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GlobalLuna3MenMassageViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getDeviceMediaVideoFileUseCase: GetDeviceMediaVideoFileUseCase,
    private val startLuna3MenMassageUseCase: StartLuna3MenMassageUseCase,
    private val stopLuna3MenMassageUseCase: StopLuna3MenMassageUseCase,
) : ViewModel() {

    /**
     * Starts as Loading, so the view shows a loading state before getMassageVideo reports
     * anything.
     */
    private val _videoState = MyMutableLiveData<VideoViewState>(VideoViewState.Loading)
    val videoState: MyMutableLiveData<VideoViewState> by ::_videoState

    /**
     * Seeded with DeviceReady and false, so connection checks have a value before the monitor
     * first reports.
     */
    private val _connectionStateEvent = MutableLiveData(createInitialViewState())
    val connectionStateEvent: MutableLiveData<ConnectionViewState> by ::_connectionStateEvent

    val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * Set only by init; reading any of these three fields before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    private lateinit var massageInfo: Luna3MassageInfo
    private lateinit var mediaVideo: MediaContent

    fun init(
        device: Device,
        massageInfo: Luna3MassageInfo,
        mediaVideo: MediaContent,
    ) {
        this.device = device
        this.massageInfo = massageInfo
        this.mediaVideo = mediaVideo
    }

    fun registerMonitor() {
        viewModelScope.launch {
            devicesMonitorUseCase.invoke(
                DevicesMonitorUseCase.Params(
                    device = device,
                    connectionStateblock = { state ->
                        _connectionStateEvent.mutatePost {
                            copy(connectionState = state)
                        }
                    }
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

    fun isReadyOrGettingReady(): Boolean {
        // A null view state yields false; otherwise the extension is applied to the latest state
        // posted by the monitor, or to the initial DeviceReady.
        return _connectionStateEvent.value?.connectionState?.let { connectionState ->
            connectionState.isReadyOrGettingReady()
        } ?: false
    }

    fun startMassage(
        duration: Long
    ) {
        // Builds one treatment with four equal segments at the same intensity; for example, a
        // duration of 30 gives four segments of 30, each at intensity 8.
        startCleansingMassage(
            cleansingTreatment = CleansingTreatment(
                segment1Duration = duration,
                segment2Duration = duration,
                segment3Duration = duration,
                segment4Duration = duration,
                segment2Intensity = PULSATION_VALUE,
                segment3Intensity = PULSATION_VALUE,
                segment4Intensity = PULSATION_VALUE,
                segment1Intensity = PULSATION_VALUE,
            )
        )
    }

    /**
     * Returns the Job so the caller can cancel collection; each emitted content state replaces the
     * video state.
     */
    fun getMassageVideo(): Job = viewModelScope.launch {
        getDeviceMediaVideoFileUseCase.invoke(GetDeviceMediaVideoFileUseCase.Params(mediaVideo)).collect {
            when (it.state) {
                ContentState.Available -> {
                    val filepath = it.filepath

                    // When the content is Available but has no file path, only a debug log is
                    // written and the video state stays as it was.
                    filepath?.let {
                        _videoState.mutatePost {
                            VideoViewState.Content(filePath = filepath)
                        }
                    } ?: Log.d(this::class.qualifiedName, "Filepath is null")
                }
                ContentState.Loading -> _videoState.mutatePost { VideoViewState.Loading }
                ContentState.Error -> _videoState.mutatePost { VideoViewState.Error }
                // Unavailable content is shown the same way as a failed load.
                ContentState.Unavailable -> _videoState.mutatePost { VideoViewState.Error }
            }
        }
    }

    /**
     * Runs on the IO dispatcher, so the device call stays off the main thread; the Job is returned
     * to the caller.
     */
    private fun startCleansingMassage(cleansingTreatment: CleansingTreatment) =
        viewModelScope.launch(Dispatchers.IO) {
            startLuna3MenMassageUseCase.invoke(
                StartLuna3MenMassageUseCase.Params(
                    device = device,
                    cleansingTreatment = cleansingTreatment
                )
            )
        }

    fun stopCleansingMassage() = viewModelScope.launch(Dispatchers.IO) {
        stopLuna3MenMassageUseCase.invoke(StopLuna3MenMassageUseCase.Params(device = device))
    }

    private fun createInitialViewState() = ConnectionViewState(ConnectionState.DeviceReady, false)

    companion object {
        // Same intensity for every phase of the massage treatment
        const val PULSATION_VALUE = 8
    }
}
