/*
 * Backs a men's massage screen for one device. init must run first, because every other call
 * except isReadyOrGettingReady reads its lateinit fields and would throw before it.
 * registerMonitor feeds connection changes into connectionStateEvent. getMassageVideo turns
 * content states into videoState. The start and stop calls send device commands on the IO
 * dispatcher.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.massage.men

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.content.GetDeviceMediaVideoFileUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StartLuna3MenMassageUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StopLuna3MenMassageUseCase
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.video.VideoViewState
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class Luna3MenMassageViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getDeviceMediaVideoFileUseCase: GetDeviceMediaVideoFileUseCase,
    private val startLuna3MenMassageUseCase: StartLuna3MenMassageUseCase,
    private val stopLuna3MenMassageUseCase: StopLuna3MenMassageUseCase,
) : ViewModel() {
    companion object {
        /**
         * Fills all four pulsation slots of the treatment built in startMassage.
         */
        const val PULSATION_VALUE = 8
    }
    private lateinit var mediaVideo: MediaContent
    private lateinit var device: Device
    private lateinit var massageInfo: Luna3MassageInfo
    val videoState = MyMutableLiveData<VideoViewState>(VideoViewState.Loading)

    /**
     * Holds DeviceReady until the monitor posts its first state. Monitor updates replace only
     * connectionState and keep the second field.
     */
    val connectionStateEvent: MutableLiveData<ConnectionViewState> = MutableLiveData(
        createInitialViewState())

    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(ConnectionState.DeviceReady, false)
    }

    val errorMessageEvent = SingleLiveEvent<String>()

    fun init(device: Device, massageInfo: Luna3MassageInfo, mediaVideo: MediaContent) {
        this.device = device
        this.massageInfo = massageInfo
        this.mediaVideo = mediaVideo
    }

    fun isReadyOrGettingReady(): Boolean {
        // Gives false when the LiveData holds no value yet.
        return connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() ?: false
    }

    fun registerMonitor() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // unregisterMonitor is a separate call on the use case and does not cancel this coroutine.
        viewModelScope.launch {
            devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) { connectionState ->
                connectionStateEvent.mutatePost { it.copy(connectionState = connectionState) }
            })
        }
    }

    fun getMassageVideo() = viewModelScope.launch {
        getDeviceMediaVideoFileUseCase(GetDeviceMediaVideoFileUseCase.Params(mediaVideo))
            .collect { content ->
                when (content.state) {
                    ContentState.Available -> {
                        // When the state is Available but filepath is null, the code only logs and
                        // leaves the previous videoState, such as Loading, in place.
                        content.filepath?.also { filepath ->
                            videoState.mutatePost { VideoViewState.Content(filepath) }
                        } ?: Log.d(this::class.qualifiedName, "Filepath is null")
                    }
                    ContentState.Loading -> videoState.mutatePost { VideoViewState.Loading }
                    ContentState.Error -> videoState.mutatePost { VideoViewState.Error }
                    // An unavailable video is shown the same way as a failed one
                    ContentState.Unavailable -> videoState.mutatePost { VideoViewState.Error }
                }
            }
    }

    /**
     * Repeats one duration in all four duration slots and PULSATION_VALUE in all four pulsation
     * slots. For example, startMassage(60000) builds CleansingTreatment(60000, 60000, 60000,
     * 60000, 8, 8, 8, 8).
     */
    fun startMassage(duration: Long) {
        startCleansingMassage(
            CleansingTreatment(
                duration,
                duration,
                duration,
                duration,
                PULSATION_VALUE,
                PULSATION_VALUE,
                PULSATION_VALUE,
                PULSATION_VALUE)
        )
    }

    /**
     * Returns the Job so a caller can cancel or await the start command. It runs on IO to keep the
     * device call off the main thread.
     */
    private fun startCleansingMassage(treatment: CleansingTreatment) = viewModelScope.launch(
        Dispatchers.IO) {
        startLuna3MenMassageUseCase(StartLuna3MenMassageUseCase.Params(device, treatment))
    }

    /**
     * Like the start call, it uses the device set by init and returns its Job. Nothing orders it
     * after a pending start, so both commands may run at the same time.
     */
    fun stopCleansingMassage() = viewModelScope.launch(Dispatchers.IO) {
        stopLuna3MenMassageUseCase(StopLuna3MenMassageUseCase.Params(device))
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }
}
