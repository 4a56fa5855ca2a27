package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.LogList
import com.dorrefen.common.model.PostUsageLogResult
import com.dorrefen.common.model.UiStringItem
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.model.ufo.UserTreatmentItem
import com.dorrefen.foreoapp.domain.utils.DownloadListener

import java.io.File
import java.util.ArrayList
import java.util.TreeMap

import kotlinx.coroutines.flow.Flow

interface ContentRepository {
    suspend fun getAllMediaContent(): List<com.dorrefen.common.model.Content>
    /**
     * By default this starts a download and uses the language directory. The result arrives as a
     * Flow, not a single value.
     */
    suspend fun getMediaContent(
        mediaContent: MediaContent,
        startDownload: Boolean = true,
        ignoreLanguageDir: Boolean = false
    ): Flow<com.dorrefen.common.model.Content>

    suspend fun getLogList(): List<LogList>

    fun cancelDownload()
    fun cancelAllDownload()

    /**
     * Results go to block instead of being returned, so follow-up work must run inside the
     * callback.
     */
    suspend fun insertUsageLog(usageLogItem: LogList, block: (Long?) -> Unit)
    suspend fun insertAllUsageLog(usageLogList: List<LogList>, block: (List<Long>?) -> Unit)
    /**
     * Logs are addressed by their readTime string, so the exact stored format must be passed.
     */
    suspend fun deleteUsageLog(readTime: String, block: (Boolean) -> Unit)
    suspend fun deleteAllUsageLog()
    suspend fun deleteUsageLogList(readTime: String, block: (Boolean) -> Unit)

    suspend fun postUsageLog(usageLogList: UsageLogBean): Result<PostUsageLogResult>

    /**
     * Same as saveMediaContent with forceUpdate = true.
     */
    suspend fun forceUpdateOrSsaveMediaContent(mediaContent: MediaContent): Flow<com.dorrefen.common.model.Content>
    /**
     * forceUpdate defaults to false, so existing content is kept unless the caller asks otherwise.
     */
    suspend fun saveMediaContent(mediaContent: MediaContent, forceUpdate :Boolean = false) : Flow<com.dorrefen.common.model.Content>
    suspend fun deleteLocalAudioAndVideo()

    /**
     * Nullable result: callers must handle a file name that has no entry.
     */
    suspend fun getMediaContentByFileName(filename: String, ignoreLanguageDir: Boolean = false) : Content?

    suspend fun getMediaContentFlowByFileName(filename: String, ignoreLanguageDir: Boolean) : Flow<Content>?

    suspend fun getCountries(): Result<List<String>>
    suspend fun getLanguages(): Result<List<String>>
    suspend fun getGenders(): Result<List<String>>
    suspend fun getPurchaseSources(): Result<ArrayList<String>>
    /**
     * Returns a plain String, not a Result, so failures cannot be reported through Result here.
     */
    suspend fun getMediaUrlByFilename(filename: String): String?

    /**
     * 获取下载任务文件在App中的路径
     *
     * @param fileName 文件名
     * @return App中下载任务的文件路径
     */
    fun getDestinationFile(fileName: String, ignoreLanguageDir: Boolean): File

    /**
     * 获取下载任务文件在App中的路径
     *
     * @param fileName 文件名
     * @return App中下载任务的文件路径
     */
    suspend fun getDestinationFileSuspend(fileName: String, ignoreLanguageDir: Boolean): File

    /**
     * 获取下载任务文件在App中的路径（同getDestinationFileSuspend）
     *
     * @param fileName 文件名
     * @return App中下载任务的文件路径
     */
    suspend fun getDestinationFileUrl(fileName: String, ignoreLanguageDir: Boolean): String?

    /**
     * 下载文件
     *
     * @param downloadUrl 文件的下载路径
     * @param destinationFile 下载文件的保存路径
     * @param downloadListener Listener of download speed
     * @return 下载在线程中的Id（用于查询/组件下载状态）
     */
    suspend fun downloadFile(
        downloadUrl: String,
        destinationFile: File,
        downloadListener: DownloadListener? = null
    ): Int?
    /**
     * Accepts null so callers can query before a download id exists.
     */
    fun isDownloading(downloadId: Int?): Boolean

    /**
     * A TreeMap, so keys iterate in sorted order.
     */
    suspend fun getUIString(localeLanguage: String): TreeMap<String, String>

    suspend fun insertOrUpdateLanguagesString(uiString: UiStringItem)
    /**
     * langcode is optional and defaults to null.
     */
    suspend fun insertOrUpdateTreatment(treatment: UfoTreatmentsItem, langcode: String? = null)
    suspend fun insertOrUpdateUserTreatment(deviceType: DeviceType, treatment: UfoTreatmentsItem, sortNum: Int?)

    /**
     * Non-null return, unlike getUserTreatmentByMac, which returns null when nothing matches.
     */
    suspend fun getTreatmentByKey(key: String): UfoTreatmentsItem?
    suspend fun getUserTreatmentByMac(deviceType: DeviceType, key: String): UserTreatmentItem?

    suspend fun getUserAllSheetMaskTreatmentByDevice(device: Device): List<UfoTreatmentsItem>
    suspend fun getUserAllTreatmentByDevice(device: Device): List<UfoTreatmentsItem>
    suspend fun allSheetMaskTreatments(): List<UfoTreatmentsItem>
    suspend fun allTreatments(): List<UfoTreatmentsItem>

    suspend fun deleteUserTreatment(deviceType: DeviceType, treatmentsItemKey: String)
    suspend fun isTreatmentsExistUserTable(deviceType: DeviceType, treatmentsItemKey: String): Boolean

    /**
     * Monitors are registered by name; clearDownLoadMonitors removes all of them at once.
     */
    suspend fun addDownLoadMonitors(name: String, monitor: (Long) -> Unit)
    fun clearDownLoadMonitors()
}
