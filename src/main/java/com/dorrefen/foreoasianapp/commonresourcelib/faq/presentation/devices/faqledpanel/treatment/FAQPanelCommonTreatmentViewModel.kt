/*
 * Drives the LED panel FAQ treatment screen by keeping its view state, the device connection state
 * and video loading state in LiveData, and by sending treatment commands to the device over
 * Bluetooth. init must run first: it stores the device, sets the title and starts the connection
 * monitor. findTreatment then puts a Treatment into the state, and the later calls read it from
 * there. The start, stop, pause and resume calls pick a command whose fwVersion matches the
 * device's software revision, else the list's first entry, and send it only while the connection
 * is DeviceReady. Other methods turn step data into local media file paths through the content
 * repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.CmdParametet
import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FaqTreatmentStatusBean
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQMessageStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.FaqTreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocation
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocationListener
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.LocationUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FAQPanelCommonTreatmentViewModel @Inject constructor(
    private val context: Context,
    private val devicesRepository: DevicesRepository,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val findTreatmentUseCase: FindTreatmentUseCase,
    private val repository: CommonDeviceRepository,
    val contentRepository: ContentRepository,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,

    private val getDeviceMediaVideoFileUseCase: GetDeviceMediaVideoFileUseCase,

    ) : BaseViewModel() {

    /**
     * Set by init. Only getStepJsonFilePathTrackForIndex reads it: "page_treatments_UFOLedPanel"
     * selects a step's per-product jsonFiles list, and any other value selects its single
     * jsonFile.
     */
    private var targetIndex: String? = null
    /**
     * findTreatment sets this to STATE_IDLE after each lookup, whether or not a treatment was
     * found.
     */
    val runState = MyMutableLiveData<FAQMessageStatus>()

    /**
     * Gives the LiveData its starting value before init runs, using START_TIME_IN_SECONDS as the
     * zero start time.
     */
    private fun createInitialViewState() =
        FAQPanelCommonTreatmentViewState(null, "", true, START_TIME_IN_SECONDS, null)

    val state: MutableLiveData<FAQPanelCommonTreatmentViewState> = MutableLiveData(createInitialViewState())
    /**
     * Starts as DeviceReady rather than waiting for the monitor, so the command methods can send
     * before the first connection update arrives.
     */
    val connectionState = MutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    /**
     * Only getStepJsonFilePathTrackForIndex reads this directly; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device


    /**
     * Must be called before the other methods, since most of them return early while state holds
     * no device. A null treatmentKey is looked up as "", and if languageInterface is null the
     * title becomes "".
     */
    fun init(device: Device, treatmentKey: String?, targetIndex: String?) {
        this.device = device
        this.targetIndex = targetIndex
        state.mutate {
            copy(
                device = device,
                treatmentTitle = CommonEventDisposeUtils.languageInterface?.getText(treatmentKey ?: "") ?: ""
            )
        }
        // Must follow the state update above, because registerMonitor reads the device from state
        // and does nothing if it is still null.
        registerMonitor()
    }

    val videoState = MutableLiveData<VideoViewState>(VideoViewState.Loading)

    val massagePhaseEvent = MyMutableLiveData<MassageProgramPhase>()

    val locationInfo = MyMutableLiveData<DorrefenLocation>()
    /**
     * actionType goes to the use case as its targetIndex; the stored targetIndex field is not used
     * here. The callback runs only when a treatment is found.
     */
    fun findTreatment(device: Device, actionType: String?, titleKey: String?, callback: (treatment: Treatment) -> Unit) {
        val treatment = findTreatmentUseCase(
            FindTreatmentUseCase.Params(
                device,
                targetIndex = actionType,
                titleKey = titleKey,
                needModify = true
            )
        )
        treatment?.let {
            callback.invoke(it)
        }
        // Runs even when the lookup returns null, so a failed lookup clears any earlier treatment
        // from the state.
        state.mutate { copy(treatment = treatment) }
        runState.value = FAQMessageStatus.STATE_IDLE
    }

    fun getDevice(): Device? {
        return state.value?.device
    }

    companion object {
        const val START_TIME_IN_SECONDS = 0L
    }

    private fun registerMonitor() {
        // The monitor runs in viewModelScope, so it stops when the ViewModel is cleared;
        // unregisterMonitor stops it earlier.
        viewModelScope.launch {
            val device = state.value?.device ?: return@launch
            devicesMonitorUseCase(
                DevicesMonitorUseCase.Params(device) {
                    // The update comes through the monitor's callback, so it is posted with
                    // mutatePost rather than set directly.
                    connectionState.mutatePost { it }
                }
            )
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    fun toggleVolume() {
        // Does nothing while the state has no value; otherwise the flag flips, for example true
        // becomes false.
        val isVolumeOn = state.value?.isVolumeOn
        isVolumeOn?.let { volumeOn ->
            state.mutate { copy(isVolumeOn = !volumeOn) }
        }

    }

    /**
     * Because connectionState starts as DeviceReady, this is true until the monitor reports
     * another state.
     */
    fun isDeviceConnectedAndReady() = connectionState.value == ConnectionState.DeviceReady

    fun getCommonDevice(device: Device): CommonDevice {
        return repository.getBleDevice(device)
    }

    /**
     * The revision comes from the Bluetooth device object's LiveData and can be null until it has
     * been read; the command methods compare it with fwVersion.
     */
    fun getSoftware(device: Device): String? {
        return getCommonDevice(device).softwareRevision.value
    }

    /**
     * needLangCode 1 makes the lookup with false, and any other value makes it with true. Returns
     * null when there is no treatment or subtitle, or when no media content matches the file name.
     */
    suspend fun getSubtitle(): String? {
        val subtitle = state.value?.treatment?.subtitle ?: return null
        val langCode = if (subtitle.needLangCode == 1)
            false else true
        return contentRepository.getMediaContentByFileName(subtitle.fileName.toString(), langCode)?.filepath
    }

    /**
     * Pads only values below 10 to two digits: 7 gives "07", and 42 stays "42".
     */
    fun getFormattedSeconds(seconds: Long): String {
        return if (seconds < 10) {
            "0${seconds}"
        } else {
            seconds.toString()
        }
    }


    /**
     * Copies each step so that replacing subTitle does not change the steps held in the state's
     * treatment. subTitleKey keeps the original key, and subTitle receives the translated text
     * from getUiStringText. A treatment with no steps gives an empty list.
     */
    fun getMappedStepList(state: FAQPanelCommonTreatmentViewState): List<StepX> {
        val stepList = state.treatment?.steps
        val mappedList = stepList?.map {
            it.copy()
        }?.toMutableList()

        mappedList?.forEach {
            it.subTitleKey = it.subTitle
            it.subTitle = getUiStringText(it.subTitle)
        }
        return mappedList ?: arrayListOf()
    }

    /**
     * The command goes out as a one-element list, and a null cmd is sent as "".
     */
    suspend fun runCommand(device: Device, cmdParametet: CmdParametet) {
        writeBluetoothCommandUseCase(
            WriteBluetoothCommandUseCase.Params(
                device,
                cmdParametet.writeMethod,
                cmdParametet.uuid,
                listOf(cmdParametet.cmd ?: "")
            )
        )
    }

    /**
     * Sends nothing unless device, connection state and treatment are all present and the state is
     * DeviceReady. For each step, parameters matching the firmware revision are preferred, then
     * the first entry. Steps with no parameters, or with a null newValue, are skipped. The writes
     * are suspend calls, so they run one after another in step order.
     */
    suspend fun writeTreatmentToDevice() {
        val device = state.value?.device ?: return
        val connectionState = connectionState.value ?: return
        val treatment = state.value?.treatment ?: return
        if (connectionState == ConnectionState.DeviceReady) {
            treatment.steps?.forEach { step ->
                // Prefer the parameters for the device firmware, else fall back to the first entry
                val parametetMsgEntity =
                    step.newRoutineParametets?.find { it.fwVersion.equals(getSoftware(device), ignoreCase = true) }
                        ?: step.newRoutineParametets?.firstOrNull()
                        ?: return@forEach
                parametetMsgEntity.newValue?.let {
                    writeBluetoothCommandUseCase(
                        WriteBluetoothCommandUseCase.Params(
                            device,
                            parametetMsgEntity.writeMethod,
                            parametetMsgEntity.uuid,
                            it
                        )
                    )
                }
            }
        }
    }


    /**
     * Sends nothing if the device is not ready or startTreatmentCmd is null or empty. Example:
     * with entries for revisions "A" and "B" and a device reporting "b", the "B" entry is sent
     * because case is ignored.
     */
    fun startTreatment(): Job = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        val connectionState = connectionState.value ?: return@launch
        val treatment = state.value?.treatment ?: return@launch
        if (connectionState == ConnectionState.DeviceReady) {
            var parametetMsgEntity =
                treatment.startTreatmentCmd?.find { it.fwVersion.equals(getSoftware(device), ignoreCase = true) }
            if (parametetMsgEntity == null) {
                parametetMsgEntity = treatment.startTreatmentCmd?.firstOrNull()
            }
            if (parametetMsgEntity != null) {
                runCommand(device, parametetMsgEntity)
            }
        }
    }

    /**
     * Chooses the stop command by the same rule as startTreatment: a firmware match first, then
     * the first entry.
     */
    suspend fun stopTreatment(): Job = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        val connectionState = connectionState.value ?: return@launch
        val treatment = state.value?.treatment ?: return@launch
        if (connectionState == ConnectionState.DeviceReady) {
            var parametetMsgEntity =
                treatment.stopTreatmentCmd?.find { it.fwVersion.equals(getSoftware(device), ignoreCase = true) }
            if (parametetMsgEntity == null) {
                parametetMsgEntity = treatment.stopTreatmentCmd?.firstOrNull()
            }
            if (parametetMsgEntity != null) {
                runCommand(device, parametetMsgEntity)
            }
        }
    }

    /**
     * Also needs stepNeedStartedCmd to be true; when it is false, no pause command is sent even if
     * the device is ready.
     */
    fun pauseTreatment(stepNeedStartedCmd: Boolean): Job = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        val connectionState = connectionState.value ?: return@launch
        val treatment = state.value?.treatment ?: return@launch
        if (connectionState == ConnectionState.DeviceReady && stepNeedStartedCmd) {
            var parametetMsgEntity =
                treatment.pauseTreatmentCmd?.find { it.fwVersion.equals(getSoftware(device), ignoreCase = true) }
            if (parametetMsgEntity == null) {
                parametetMsgEntity = treatment.pauseTreatmentCmd?.firstOrNull()
            }
            if (parametetMsgEntity != null) {
                runCommand(device, parametetMsgEntity)
            }
        }
    }

    /**
     * Sends an entry from continueTreatmentCmd, chosen by the same firmware-match-then-first rule.
     */
    fun resumeTreatment(): Job = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        val connectionState = connectionState.value ?: return@launch
        val treatment = state.value?.treatment ?: return@launch
        if (connectionState == ConnectionState.DeviceReady) {
            var parametetMsgEntity =
                treatment.continueTreatmentCmd?.find { it.fwVersion.equals(getSoftware(device), ignoreCase = true) }
            if (parametetMsgEntity == null) {
                parametetMsgEntity = treatment.continueTreatmentCmd?.firstOrNull()
            }
            if (parametetMsgEntity != null) {
                runCommand(device, parametetMsgEntity)
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
    }


    /**
     * audioTrack must lie within the steps list, because get throws for an index out of range. In
     * the UFOLedPanel case, the file whose product_id equals device.osProductId wins, else the
     * first one. The language code falls back to "en", and needLangCode 1 turns the lookup's flag
     * off.
     */
    suspend fun getStepJsonFilePathTrackForIndex(audioTrack: Int): String? {
        val audio = if (targetIndex == "page_treatments_UFOLedPanel") {
            val readTreatmentData = state.value?.treatment ?: return null
            val audios = readTreatmentData.steps?.get(audioTrack)?.jsonFiles
            audios?.find { it.product_id == device.osProductId } ?: audios?.firstOrNull()
        } else {
            val readTreatmentData = state.value?.treatment ?: return null
            readTreatmentData.steps?.get(audioTrack)?.jsonFile
        } ?: return null
        val mc = audio.toMediaContent(CommonEventDisposeUtils.languageInterface?.languageCode ?: "en")
        return contentRepository.getMediaContentByFileName(mc.file_name, audio.needLangCode != 1)?.filepath
    }


    /**
     * The flag passed to the lookup follows whether CommonConfig treats the image URL as a common
     * file. Returns null when the step has no area text image or no local content matches.
     */
    suspend fun getStepAreaTextImageFilePathTrackForIndex(audioTrack: Int): String? {
        val readTreatmentData = state.value?.treatment ?: return null
        val audio = readTreatmentData.steps?.get(audioTrack)?.areaTextImageToMediaContent() ?: return null

        val localMediaContent = if (CommonConfig.handle.isCommonFile(audio.URL)) {
            contentRepository.getMediaContentByFileName(audio.file_name, true)
        } else {
            contentRepository.getMediaContentByFileName(audio.file_name, false)
        }
        return localMediaContent?.filepath
    }

    /**
     * Resolves a step's audio the same way as its JSON file. The language code falls back to "en",
     * and needLangCode 1 sends false as the lookup flag.
     */
    suspend fun getAudioFilePathTrackForIndex(audioTrack: Int): String? {
        val readTreatmentData = state.value?.treatment ?: return null
        val audio = readTreatmentData.steps?.get(audioTrack)?.audio ?: return null
        val mc = audio.toMediaContent(CommonEventDisposeUtils.languageInterface?.languageCode ?: "en")
        return contentRepository.getMediaContentByFileName(mc.file_name, audio.needLangCode != 1)?.filepath
    }

    /**
     * Writes a fixed command and reads the response, then joins the returned bytes into a hex
     * string for the parser. The treatment's time is passed along and defaults to 0. Returns null
     * if there is no treatment or device, or if no response comes back.
     */
    suspend fun readReadcanRecoverableTreatmentData(): FaqTreatmentStatusBean? {
        val readTreatmentData = state.value?.treatment ?: return null
        val device = state.value?.device ?: return null
        val data = writeReadBluetoothCommandUseCase(
            WriteReadBluetoothCommandUseCase.Params(
                device, "WRITE", "fff2",
                listOf("0B93")
            )
        )?.joinToHexadecimalString()
        return data?.let {
            FaqTreatmentDataParseUtils.
            parsingReadcanRecoverableTreatmentData(context, device, it, readTreatmentData.time ?: 0)
        }
    }




    /**
     * 请求单次的定位
     */
    fun requestSingleLocation() {
        // Because locationInfo is set through value rather than posted, this listener has to be
        // called on the main thread.
        LocationUtils.requestSingleLocationListen(context, object : DorrefenLocationListener() {
            override fun onLocationChanged(location: Location) {
                // DorrefenLocation takes longitude first, then latitude.
                val dorrefenLocation = DorrefenLocation(location.longitude, location.latitude)
                locationInfo.value = dorrefenLocation
            }
        })
    }


    /**
     * Loads the massage video file and posts its loading state to [videoState].
     */
    fun getMassageVideo(
        mediaVideo: MediaContent
    ) = viewModelScope.launch {
        // Each emission of the use case's flow is mapped to a VideoViewState as it arrives, and
        // collection lasts as long as viewModelScope.
        getDeviceMediaVideoFileUseCase(
            GetDeviceMediaVideoFileUseCase.Params(mediaVideo)
        ).collect {
            when (it.state) {
                ContentState.Available -> {
                    val videoFilePath = it.filepath
                    // An Available result with no path is only logged, and videoState keeps its
                    // previous value.
                    if (videoFilePath == null) {
                        Log.d(this::class.qualifiedName, "Filepath is null")
                    } else {
                        // The subtitle path is looked up again on each Available emission, so it
                        // uses whichever treatment the state holds at that moment.
                        val subtitle = getSubtitle()
                        videoState.mutatePost {
                            VideoViewState.Content(filePath = videoFilePath, subtitleFilePath = subtitle)
                        }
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

                // Treated the same as ContentState.Error, so the screen shows the error state.
                ContentState.Unavailable -> {
                    videoState.mutatePost { VideoViewState.Error }
                }
            }
        }
    }


    /**
     * Reads the revision through devicesRepository, while getSoftware goes through the other
     * repository. Returns null when that repository has no device object or no revision value yet.
     */
    fun readSoftwareVersion(device: Device): String? {
        val commonDevice = devicesRepository.getCommonDevice(device)
        return commonDevice?.softwareRevision?.value
    }


}
