/*
 * Drives a massage session screen for one device: the caller supplies the device, treatment and
 * video media through init, then the view model watches connection changes, loads the video and
 * starts or stops the treatment through injected use cases. init must run before registerMonitor,
 * getMassageVideo, startMassage or stopMassage, because those read lateinit fields that throw if
 * still unset. Connection changes reach the UI through connectionStateEvent, and content states
 * from the video use case are mapped onto videoState.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.plus

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StartLuna3PlusTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.StopLuna3PlusMassageTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

//Extends ViewModel
class GlobalLuna3PlusMassageViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getDeviceMediaVideoFileUseCase: GetDeviceMediaVideoFileUseCase,
    private val startLuna3PlusTreatmentUseCase: StartLuna3PlusTreatmentUseCase,
    private val stopLuna3PlusMassageTreatmentUseCase: StopLuna3PlusMassageTreatmentUseCase,
    val defaultContentRepository: ContentRepository,
) : ViewModel() {

    companion object {
        /**
         * Fixed value passed as the third start parameter on every startMassage call, whatever the
         * treatment.
         */
        const val TMP_EMS_LEVEL: Int = 10
    }


    /**
     * Assigned only in init; any read before init throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    private lateinit var mLuna3Treatment: Luna3Treatment
    private lateinit var mediaVideo: MediaContent

    // Properties

    val videoState: MyMutableLiveData<VideoViewState> =
        MyMutableLiveData<VideoViewState>(VideoViewState.Loading)

    // Device Connection Status Events
    private fun createInitialViewState() = ConnectionViewState(
        connectionState =  ConnectionState.DeviceReady,
        showBluetoothRequired = false
    )
    /**
     * Starts as DeviceReady with the Bluetooth prompt hidden, so isReadyOrGettingReady reports the
     * ready case until the monitor posts a real state.
     */
    val connectionStateEvent: MutableLiveData<ConnectionViewState> =
        MutableLiveData(createInitialViewState())

    // Error Message Event (without Status Code)
    val errorMessageEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Calling init again replaces all three fields; coroutines that have not yet read them will
     * use the new values.
     */
    fun init(device: Device, mLuna3Treatment: Luna3Treatment, mediaVideo: MediaContent,) {
        this.device = device
        this.mLuna3Treatment = mLuna3Treatment
        this.mediaVideo = mediaVideo
    }

    // Public Methods

    fun isReadyOrGettingReady(): Boolean {
        // The let returns straight from the function; with no value set, control falls through to
        // false.
        connectionStateEvent.value?.connectionState?.let { connectionState ->
            return connectionState.isReadyOrGettingReady()
        }
        return false
    }

    fun registerMonitor() {
        // Uses copy on the current view state so only connectionState changes and
        // showBluetoothRequired is kept.
        val myFunction: (connectionState: ConnectionState) -> Unit =
            { connectionState -> connectionStateEvent.mutatePost { copy(connectionState = connectionState) } }
        // The monitor runs in viewModelScope, so it is cancelled when the view model is cleared;
        // device is read when the coroutine starts.
        viewModelScope.launch {
            val params: DevicesMonitorUseCase.Params =
                DevicesMonitorUseCase.Params(device = device, connectionStateblock = myFunction)
            devicesMonitorUseCase(params)
        }
    }

    // Download or Retrieve local media video
    fun getMassageVideo() = viewModelScope.launch {
        getDeviceMediaVideoFileUseCase(
            GetDeviceMediaVideoFileUseCase.Params(mediaContent = mediaVideo)
        ).collect { content ->
            // Update the UI based on the type of Content
            when (content.state) {
                // Every emission overwrites videoState, so the UI always shows the latest content
                // state.
                ContentState.Loading -> {
                    videoState.mutatePost {
                        VideoViewState.Loading
                    }
                }
                ContentState.Error -> {
                    videoState.mutatePost {
                        VideoViewState.Error
                    }
                }
                // Unavailable is shown the same way as Error, since VideoViewState has no separate
                // case for it here.
                ContentState.Unavailable -> {
                    videoState.mutatePost {
                        VideoViewState.Error
                    }
                }
                ContentState.Available -> {
                    val filepath: String? = content.filepath
                    // If Available arrives without a path, only a debug log is written and
                    // videoState keeps its previous value, for example Loading.
                    if (filepath != null) {
                        videoState.mutatePost {
                            VideoViewState.Content(filePath = filepath)
                        }
                    } else {
                        Log.d(this::class.qualifiedName, "Filepath is null")
                    }
                }
            }
        }
    }


    /**
     * Runs on the IO dispatcher and returns the Job, so a caller can cancel or join the start
     * request.
     */
    fun startMassage() = viewModelScope.launch(context = Dispatchers.IO) {
        val params: StartLuna3PlusTreatmentUseCase.Params =
            StartLuna3PlusTreatmentUseCase.Params(device, mLuna3Treatment, TMP_EMS_LEVEL)
        startLuna3PlusTreatmentUseCase(params)
    }

    /**
     * Only the device is needed to stop; the treatment and level are not sent.
     */
    fun stopMassage() = viewModelScope.launch(context = Dispatchers.IO) {
        val params: StopLuna3PlusMassageTreatmentUseCase.Params =
            StopLuna3PlusMassageTreatmentUseCase.Params(device)
        stopLuna3PlusMassageTreatmentUseCase(params)
    }

    /**
     * Goes through the use case itself and does not cancel the coroutine launched by
     * registerMonitor.
     */
    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

}
