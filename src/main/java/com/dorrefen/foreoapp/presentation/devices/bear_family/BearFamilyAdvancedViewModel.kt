/*
 * Drives the bear-family device screen. It turns a JSON action-data string into a sorted treatment
 * list and a matching download-state list, watches the connection, reads the battery once the
 * device is ready, and starts and tracks media downloads. initDevice must run before any method
 * that reads device. Download progress comes back through repository monitor callbacks, which
 * change ContentDataAndDownloadState entries in place and then fire updateButtonStateLiveData.
 * selectPosition picks the entry that startDownloading and firebaseLog work on.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family

import android.content.Context
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.BearFamilyActionData
import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.BearFamilyEmsData
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.ufo.getFileNameWithSuffix
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.GetDeviceMediaAudioFilesUseCase
import com.dorrefen.foreoapp.domain.usecases.content.DownloadDeviceMediaContentUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearFamilyBatteryLevelUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.StopBearFamilyBatteryLevelNotificationsUseCase
import com.dorrefen.foreoapp.domain.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoapp.presentation.devices.treatment.bean.BearFamilyAdvancedViewState
import com.dorrefen.foreoapp.presentation.devices.treatment.bean.ContentDataAndDownloadState
import com.dorrefen.foreoapp.presentation.devices.treatment.bean.TreatmentBean
import com.dorrefen.foreoapp.presentation.utils.DoElse
import com.dorrefen.foreoapp.presentation.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.NotDoElse
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BearFamilyAdvancedViewModel @Inject constructor(
    private val context: Context,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getBearFamilyBatteryLevelUseCase: GetBearFamilyBatteryLevelUseCase,
    private val stopBearFamilyBatteryLevelNotificationsUseCase: StopBearFamilyBatteryLevelNotificationsUseCase,
    private val defaultContentRepository: ContentRepository,
    private val downloadDeviceMediaContentUseCase: DownloadDeviceMediaContentUseCase,
    private val getDeviceMediaAudioFilesUseCase: GetDeviceMediaAudioFilesUseCase,
    private val devicesRepository: DevicesRepository,
) : ViewModel() {
    /**
     * Set only by initDevice; every later method that touches the device depends on it being set
     * first.
     */
    lateinit var device: Device
    var preflightEMSLevels: BearFamilyEmsData? = null
    /**
     * Index into dataAndDownloadStateList used by startDownloading and firebaseLog; it must be
     * within that list's bounds when they run.
     */
    var selectPosition = 0
    val errorMessageEvent = SingleLiveEvent<String>()
    val stateLiveData = MutableLiveData(createInitialViewState())
    val connectionStateLiveData = MutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    /**
     * Filled in the same loop and order as dataAndDownloadStateList, so index i names the same
     * treatment in both lists.
     */
    val treatmentList = mutableListOf<TreatmentBean>()
    var bgImageUrl = ""
    val dataAndDownloadStateList = arrayListOf<ContentDataAndDownloadState>()
    /**
     * Fired with no value after each progress update or download start, so observers re-read the
     * entry states.
     */
    val updateButtonStateLiveData = MySingleLiveEvent<String>()

    /**
     * The 500 ms wait lets an initDevice call made right after construction set device first; if
     * device is still unset then, this block never opens remote control.
     */
    init {
        viewModelScope.launch {
            delay(500)
            if (::device.isInitialized) devicesRepository.openOrCloseRemoteControl(device, true)
        }
    }

    /**
     * Parses the action data before registering the monitor, because a DeviceReady callback reads
     * battery through device.
     */
    fun initDevice(device: Device, actionData: String) {
        this.device = device
        parseActionData(actionData)
        registerMonitor()
    }

    /**
     * Expects a JSON array whose first element is an object keyed by device type names. A null
     * parse result or an empty array leaves both lists untouched.
     */
    private fun parseActionData(actionData: String) {
        GsonUtil.jsonToList(actionData, HashMap::class.java)?.let {
            if (it.isEmpty()) return
            val treeMap = it[0] as HashMap<*, *>
            // Only keys listed in device.deviceType.names are used. Each matching key clears and
            // rebuilds both lists, so when several keys match, the last one processed wins.
            treeMap.entries.forEach { (t, u) ->
                if (device.deviceType.names.contains(t)) {
                    GsonUtil.toJsonString(u)?.let { json ->
                        GsonUtil.jsonToBean(json, BearFamilyActionData::class.java)
                            ?.let { actionData ->
                                bgImageUrl = actionData.bgImage
                                preflightEMSLevels = actionData.preflightEMSLevels
                                treatmentList.clear()
                                dataAndDownloadStateList.clear()
                                // Treatments are ordered by their sort field before being added,
                                // which sets the display and index order.
                                actionData.treatments.sortedBy { item ->
                                    item.sort
                                }.forEach { item ->
                                    var shortTime = ""
                                    // Turns time into minutes with at most one decimal. For
                                    // example, 120 gives "2" and 90 gives "1.5".
                                    if (item.time % 60 == 0) {
                                        shortTime = "${item.time / 60}"
                                    } else {
                                        // keep one decimal place, drop it when it is zero
                                        shortTime = "${item.time / 60f}"
                                        // The digit after the point is cut, not rounded: 100 gives
                                        // 1.6666666 and then "1.6", while 61 gives 1.0166666, then
                                        // "1.0", then "1" once the trailing zero is dropped.
                                        val index = shortTime.indexOf(".")
                                        shortTime = shortTime.substring(0, index + 2)
                                        shortTime.split(".").also {
                                            shortTime =
                                                if (it[1] == "0") it[0] else shortTime
                                        }
                                    }
                                    treatmentList.add(
                                        TreatmentBean(
                                            portraitImageUrl = item.image,
                                            title = item.title,
                                            titleKey = item.titleKey,
                                            time = shortTime,
                                            describeResId = item.description
                                        )
                                    )
                                    dataAndDownloadStateList.add(
                                        ContentDataAndDownloadState(item)
                                    )
                                }
                            }
                    }
                }
            }
        }
    }
    /**
     * Builds the same media set as startDownloading: the video, the main audio, and each step
     * audio that has both a fileName and a url. It then registers one progress monitor per file
     * name and does not start any download itself.
     */
    fun checkDataIsDownloaded(position: Int) {
        val item = dataAndDownloadStateList[position].actionDataItem as? BearFamilyActionDataItem ?: return
        val contentDataList = mutableListOf<MediaContent>()
        // 添加video内容到下载列表
        item.toMediaContent()?.let {
            contentDataList.add(it)
        }
        // 1.添加audio内容到下载列表
        item.audio?.let {
            it.fileName?.let { _ ->
                it.url?.let { _ ->
                    contentDataList.add(it.toMediaContent(DORREFENPhilologyRepositoryFactory.getLanguage()))
                }
            }
        }

        //2.添加steps的audio内容到下载列表
        item.steps?.let { s ->
            s.forEach { step ->
                step.audio?.let {
                    it.fileName?.let { _ ->
                        it.url?.let { _ ->
                            contentDataList.add(
                                it.toMediaContent(
                                    DORREFENPhilologyRepositoryFactory.getLanguage()
                                )
                            )
                        }
                    }
                }
            }
        }

        // Only registers monitors; the callbacks may run on other threads, which is why results
        // are posted rather than set.
        viewModelScope.launch(Dispatchers.IO) {
            contentDataList.let { list ->
                val downloadFileMap = mutableMapOf<String, Float>()
                // Keyed by file name, so repeated names share one entry and count once in the
                // average.
                list.forEach { m ->
                    downloadFileMap[m.file_name] = 0f
                }
                downloadFileMap.keys.forEach { k ->
                    defaultContentRepository.addDownLoadMonitors(k) { p ->
                        downloadFileMap[k] = p.toFloat()
                        // Finds the entry by matching video and sort rather than by position; the
                        // first match is updated.
                        val itemS =
                            dataAndDownloadStateList.firstOrNull {
                                (it.actionDataItem as BearFamilyActionDataItem).let {
                                    it.video == item.video && it.sort == item.sort
                                }
                            }
                        val process = getProgress(downloadFileMap)
                        itemS?.state?.downloadProgress =
                            process
                        // Once the average reaches 100, the entry is marked Available, its
                        // progress resets to 0 and it leaves the Downloading state.
                        if (process >= 100) {
                            itemS?.state?.Available = true
                            itemS?.state?.downloadProgress = 0
                            itemS?.state?.Downloading = false
                        }
                        updateButtonStateLiveData.postCall()
                    }
                }
            }
        }

    }

    /**
     * Each DeviceReady report, including a reconnect, triggers a fresh battery read.
     */
    private fun registerMonitor() = viewModelScope.launch {
        devicesMonitorUseCase.invoke(
            DevicesMonitorUseCase.Params(device) { connectionState ->
                connectionStateLiveData.mutatePost { connectionState }
                if (connectionState == ConnectionState.DeviceReady) {
                    // 当启动monitor之后，立即读取电量
                    readBatteryLevel()
                }
            }
        )
    }

    /**
     * Compares against the current LiveData value, which starts as DeviceReady, so this is true
     * before the monitor has reported anything.
     */
    fun isDeviceConnectedAndReady(): Boolean =
        connectionStateLiveData.value == ConnectionState.DeviceReady

    /**
     * Subscribes to battery notifications; the reading arrives later in onCharacteristicChanged,
     * not as a return value.
     */
    fun readBatteryLevel() = viewModelScope.launch(Dispatchers.IO) {
        getBearFamilyBatteryLevelUseCase.invoke(
            GetBearFamilyBatteryLevelUseCase.Params(device, object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    // ignore
                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    refreshBatteryLevel(data)
                }

                override fun onNotifyFailure(exception: BleException?) {
                    // A null exception posts the literal text "null", because toString is called
                    // on a null description.
                    errorMessageEvent.postValue(exception?.description.toString())
                }
            })
        )
    }

    /**
     * The first known level is stored and notifications are stopped, so later readings are
     * ignored. An unknown reading keeps the state Unknown and leaves notifications running.
     */
    private fun refreshBatteryLevel(data: ByteArray) {
        val batteryLevel = BatteryLevel.from(data)
        if (BatteryLevel.Unknown != batteryLevel) {
            stateLiveData.mutatePost { prev ->
                prev.copy(batteryLevel = batteryLevel)
            }
            stopBatteryLevelNotifications()
        } else {
            stateLiveData.mutatePost { prev ->
                prev.copy(batteryLevel = BatteryLevel.Unknown)
            }
        }
    }

    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        stopBearFamilyBatteryLevelNotificationsUseCase.invoke(
            StopBearFamilyBatteryLevelNotificationsUseCase.Params(device)
        )
    }


    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    private fun cancelAllDownload() {
        defaultContentRepository.cancelAllDownload()
    }

    //停止所有下载通知
    fun clearDownLoadMonitors() {
        defaultContentRepository.clearDownLoadMonitors()
    }

    /**
     * Runs on the main dispatcher of viewModelScope. The selected entry is flagged Downloading
     * before the use case suspends.
     */
    fun startDownloading() = viewModelScope.launch {
        dataAndDownloadStateList[selectPosition].state.Downloading = true
        val item = dataAndDownloadStateList[selectPosition].actionDataItem as BearFamilyActionDataItem
        var audio: MediaContent? = null
        val stepsAudioList = mutableListOf<MediaContent>()
        // 1.添加audio内容到下载列表
        item.audio?.let {
            it.fileName?.let { _ ->
                it.url?.let { _ ->
                    audio = it.toMediaContent(DORREFENPhilologyRepositoryFactory.getLanguage())
                }
            }
        }

        //2.添加steps的audio内容到下载列表
        item.steps?.let { s ->
            s.forEach { step ->
                step.audio?.let {
                    it.fileName?.let { _ ->
                        it.url?.let { _ ->
                            stepsAudioList.add(
                                it.toMediaContent(
                                    DORREFENPhilologyRepositoryFactory.getLanguage()
                                )
                            )
                        }
                    }
                }
            }
        }
        // The download list is ordered as video, then main audio, then step audios; an item may
        // contribute no files at all.
        val video: MediaContent? = item.toMediaContent()

        val tempList = ArrayList<MediaContent>()
        video?.let {
            tempList.addAll(listOf(it))
        }

        audio?.let {
            tempList.addAll(listOf(it))
        }
        val stepsAudioEmpty = stepsAudioList.isEmpty()
        if (!stepsAudioEmpty) {
            tempList.addAll(stepsAudioList)
            NotDoElse(stepsAudioEmpty)
        } else {
            DoElse(stepsAudioEmpty)
        }

        // The result of this call is not read here; progress reaches the UI only through monitors
        // registered in checkDataIsDownloaded.
        downloadDeviceMediaContentUseCase.invoke(
            DownloadDeviceMediaContentUseCase.Params(
                tempList
            )
        )
        // Also flags the first entry whose audio fileName and sort match. Two entries with null
        // audio fileNames and the same sort count as a match.
        dataAndDownloadStateList.firstOrNull {
            (it.actionDataItem as BearFamilyActionDataItem).let {
                it.audio?.fileName == item.audio?.fileName && it.sort == item.sort
            }
        }?.state?.Downloading = true
        // Called directly, not posted, because this coroutine runs on the main thread.
        updateButtonStateLiveData.call()
    }


    /**
     * The mean of the file percentages, truncated: {100, 50, 0} gives 50. It is only called from
     * monitor callbacks, after the map has been filled.
     */
    private fun getProgress(downloadFileMap: Map<String, Float>) =
        (downloadFileMap.values.sum() / downloadFileMap.size).toInt()

    private fun createInitialViewState() = BearFamilyAdvancedViewState(
        BatteryLevel.Unknown,
        null
    )

    /**
     * Reduces the URL to its file name with suffix and looks up stored content for it, returning
     * null when none is found.
     */
    suspend fun getMediaContent(downloadUrl: String) : MediaContent? {
        val fullName = downloadUrl.getFileNameWithSuffix()
        return defaultContentRepository.getMediaContentByFileName(fullName)?.let { Content.toMediaContent(it) }
    }

    /**
     * Downloads are cancelled before remote control is closed for device.
     */
    override fun onCleared() {
        super.onCleared()
        cancelAllDownload()
        devicesRepository.openOrCloseRemoteControl(device, false)
    }

    /**
     * Logs an event shaped as "Treatment." + ("download." when not yet downloaded, else "start.")
     * + typeShortKey + "99" + titleKey. For example, key X, not downloaded and title relax give
     * "Treatment.download.X99relax".
     */
    fun firebaseLog(hasDownload: Boolean) {

        val bean: ProductTypeBean? = context.readProductTypeBeanFromLocal(device.osProductId)
        bean?.let {
            // Nothing is logged when there is no stored product bean or its short key is empty.
            if (!TextUtils.isEmpty(it.typeShortKey)) {
                val builder = StringBuilder()
                builder.append("Treatment.")
                if (!hasDownload) {
                    builder.append("download.")
                } else {
                    builder.append("start.")
                }

                builder.append(it.typeShortKey).append("99")
                val title =
                    (dataAndDownloadStateList[selectPosition].actionDataItem as BearFamilyActionDataItem?)?.let {
                        it.titleKey ?: ""
                    } ?: run {
                        ""
                    }
                builder.append(title)

                val bundle =
                    bundleOf(
                        Pair(
                            "click_event",
                            builder.toString()
                        )
                    )
                FbAnalyzeUtils.logEvent(
                    "Treatment_usage",
                    bundle
                )


            }
        }

    }

}
