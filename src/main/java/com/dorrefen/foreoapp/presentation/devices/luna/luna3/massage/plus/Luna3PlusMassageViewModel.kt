/*
 * Runs a massage screen for one device. init must be called first: it stores the device, treatment
 * and video media in lateinit fields, and every other method reads them. registerMonitor sends
 * connection changes into connectionStateEvent. getMassageVideo turns a flow of content states
 * into videoState. startMassage and stopMassage send device commands on the IO dispatcher. All
 * launched work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 * unregisterMonitor and disconnectDevice pass straight to the monitor use case.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.massage.plus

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
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.content.GetDeviceMediaVideoFileUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StartLuna3PlusTreatmentUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.StopLuna3PlusMassageTreatmentUseCase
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

class Luna3PlusMassageViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getDeviceMediaVideoFileUseCase: GetDeviceMediaVideoFileUseCase,
    private val startLuna3PlusTreatmentUseCase: StartLuna3PlusTreatmentUseCase,
    private val stopLuna3PlusMassageTreatmentUseCase: StopLuna3PlusMassageTreatmentUseCase,
    private val defaultContentRepository: ContentRepository
) : ViewModel() {

    /**
     * Reading any of these three fields before init throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    private lateinit var mLuna3Treatment: Luna3Treatment
    private lateinit var mediaVideo: MediaContent

    companion object {

        /**
         * Fixed EMS level passed to the treatment use case.
         */
        const val TMP_EMS_LEVEL = 10
    }

    fun getDefaultContentRepository() = defaultContentRepository

    /**
     * Starts at Loading, so observers show a loading state until the first content state arrives.
     */
    val videoState = MyMutableLiveData<VideoViewState>(VideoViewState.Loading)

    /**
     * Assumes the device is ready and hides the Bluetooth prompt until the monitor reports a real
     * connection state.
     */
    private fun createInitialViewState() = ConnectionViewState(
        connectionState = ConnectionState.DeviceReady,
        showBluetoothRequired = false
    )

    fun init(
        device: Device,
        mLuna3Treatment: Luna3Treatment,
        mediaVideo: MediaContent
    ) {
        this.device = device
        this.mLuna3Treatment = mLuna3Treatment
        this.mediaVideo = mediaVideo
    }
    val connectionStateEvent = MutableLiveData(createInitialViewState())

    /**
     * Reads the latest stored state. A null state or null connectionState yields false.
     */
    val isReadyOrGettingReady
        get() = connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() ?: false

    val errorMessageEvent = SingleLiveEvent<String>()

    fun registerMonitor() {
        // The coroutine reads device when it runs, so init must come first. Each call launches a
        // separate monitor registration.
        viewModelScope.launch {
            devicesMonitorUseCase(
                DevicesMonitorUseCase.Params(
                    device = device,
                    connectionStateblock = { connectionState ->
                        connectionStateEvent.mutatePost {
                            // Only connectionState is replaced, and showBluetoothRequired keeps its last
                            // value.
                            it.copy(connectionState = connectionState)
                        }
                    }
                )
            )
        }
    }

    /**
     * Start to collect videos and observe the resources
     */
    fun getMassageVideo(): Job {
        // Each call starts a new collection, and the returned Job lets the caller cancel it.
        // Available with a path becomes Content(path). Error and Unavailable both become Error.
        return viewModelScope.launch {
            getDeviceMediaVideoFileUseCase(
                GetDeviceMediaVideoFileUseCase.Params(mediaContent = mediaVideo)
            ).collect { content ->
                when (content.state) {
                    ContentState.Available -> {
                        // If the filepath is null, the event is only logged and videoState keeps
                        // its previous value, for example Loading.
                        content.filepath?.let { path ->
                            videoState.mutatePost { VideoViewState.Content(path) }
                        } ?: Log.d(this::class.qualifiedName, "Filepath is null")
                    }

                    ContentState.Loading -> {
                        videoState.mutatePost { VideoViewState.Loading }
                    }

                    ContentState.Error -> {
                        videoState.mutatePost { VideoViewState.Error }
                    }

                    ContentState.Unavailable -> {
                        videoState.mutatePost { VideoViewState.Error }
                    }
                }
            }
        }
    }

    fun startMassage(): Job {
        // Runs on Dispatchers.IO and always passes TMP_EMS_LEVEL, so every start uses level 10
        // whatever the treatment is.
        return viewModelScope.launch(Dispatchers.IO) {
            startLuna3PlusTreatmentUseCase(
                StartLuna3PlusTreatmentUseCase.Params(
                    device = device,
                    luna3Treatment = mLuna3Treatment,
                    emsLevel = TMP_EMS_LEVEL
                )
            )
        }
    }

    fun stopMassage(): Job {
        // Stopping needs only the device, not the treatment or the EMS level.
        return viewModelScope.launch(Dispatchers.IO) {
            stopLuna3PlusMassageTreatmentUseCase(
                StopLuna3PlusMassageTreatmentUseCase.Params(device = device)
            )
        }
    }

    /**
     * The class never calls this or disconnectDevice itself, so tearing down the monitor depends
     * on the caller.
     */
    fun unregisterMonitor() = devicesMonitorUseCase.unregisterMonitor()

    fun disconnectDevice() = devicesMonitorUseCase.disconnect()
}
