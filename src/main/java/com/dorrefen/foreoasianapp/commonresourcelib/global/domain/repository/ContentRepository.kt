/*
 * Declares the suspend contract for media content, treatment catalogues, per-device user
 * treatments, file downloads, usage logs and profile option lists, so callers depend on this
 * interface alone. Media lookups take an ignoreLanguageDir flag, which is also passed to
 * destination-file resolution and to addDownLoadMonitorsNew. Usage-log writes and deletes report
 * through callbacks, while network-backed option lists come wrapped in Result. Download control is
 * split between the suspend downloadFile and the plain isDownloading, cancelDownload and
 * cancelAllDownload, which can be called outside a coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.LogList
import com.dorrefen.common.model.PostUsageLogResult
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.model.ufo.UserTreatmentItem
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.DownloadListener
import kotlinx.coroutines.flow.Flow
import java.io.File

interface ContentRepository {

    /**
     * The result is nullable, so callers must handle a name with no URL.
     */
    suspend fun getMediaUrlByFilename(filename : String) : String?

    suspend fun getAllMediaContent(): List<Content>

    /**
     * Both by-file-name lookups have the same parameters and a nullable Content result, so only
     * the name tells them apart.
     */
    suspend fun getMediaContentByFileName(fileName: String, ignoreLanguageDir: Boolean): Content?

    suspend fun getMediaContentByFileNameWithLanguage(fileName: String, ignoreLanguageDir: Boolean): Content?

    suspend fun insertOrUpdateTreatment(treatment: UfoTreatmentsItem, languageCode: String? = null)

    /**
     * Both catalogue queries can return null as well as an empty list, so callers must treat the
     * two cases separately.
     */
    suspend fun allTreatments(): List<UfoTreatmentsItem>?

    suspend fun allSheetMaskTreatments(): List<UfoTreatmentsItem>?

    suspend fun getTreatmentByKey(treamentKey: String?): UfoTreatmentsItem?

    suspend fun insertOrUpdateUserTreatment(
        deviceType: DeviceType,
        ufoTreatmentsItem: UfoTreatmentsItem,
        sortNumber: Int?
    )
    /**
     * The returned Int has the same type as the downloadId that isDownloading accepts. The
     * listener defaults to null, so a caller that needs progress must pass one.
     */
    suspend fun downloadFile(downloadUrl: String, destinationFile: File, downloadListener: DownloadListener?=null): Int
    suspend fun isTreatmentsExistUserTable(deviceType: DeviceType, ufoKey: String): Boolean

    /**
     * This query returns a non-null list, while the sheet-mask variant below it can return null.
     */
    suspend fun getUserAllTreatmentByDevice(device: Device) : List<UfoTreatmentsItem>

    suspend fun getUserAllSheetMaskTreatmentByDevice(device: Device) : List<UfoTreatmentsItem>?

    suspend fun getUserTreatmentByMac(deviceType: DeviceType, key: String): UserTreatmentItem?

    suspend fun deleteUserTreatment(deviceType: DeviceType, ufoKey: String)

    /**
     * A failed fetch comes back as a Result value to check rather than as an exception. Purchase
     * sources alone come as an ArrayList.
     */
    suspend fun getPurchaseSources(): Result<ArrayList<String>>

    suspend fun getLanguages(): Result<List<String>>

    suspend fun getCountries(): Result<List<String>>

    suspend fun getGenders(): Result<List<String>>

    /**
     * This variant is not suspend, so plain code can call it. The two variants below take the same
     * arguments and return a File or a String.
     */
    fun getDestinationFile(downloadMediaUrl: String,ignoreLanguageDir : Boolean): File

    suspend fun getDestinationFileSuspend(downloadMediaUrl: String,ignoreLanguageDir : Boolean): File

    suspend fun getDestinationFileUrl(downloadMediaUrl: String,ignoreLanguageDir : Boolean): String

    /**
     * startDownload defaults to true, so a lookup-only call must pass false.
     * ignoreLanguageDirectory has no default and comes after it, so it has to be passed by name
     * whenever startDownload is left out.
     */
    suspend fun getMediaContent(
        mediaContent: MediaContent,
        startDownload: Boolean = true,
        ignoreLanguageDirectory: Boolean,
    ): Flow<Content>

    suspend fun getMediaContentNew(
        mediaContent: MediaContent,
        startDownload: Boolean = true,
        ignoreLanguageDirectory: Boolean,
    ): Flow<Content>

    suspend fun forceUpdateOrSsaveMediaContent(mediaContent: MediaContent): Flow<Content>

    suspend fun saveMediaContent(mediaContent: MediaContent, forceUpdate: Boolean = false): Flow<Content>

    /**
     * Takes the database entity Content from the data layer, not the common model Content returned
     * elsewhere in this interface.
     */
    suspend fun saveAllContents(list: List<com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Content>)

    suspend fun addDownLoadMonitors(filename: String, monitor: ((Long) -> Unit)?)

    suspend fun addDownLoadMonitorsNew(filename: String,ignoreLanguageDirectory: Boolean ,monitor: ((Long) -> Unit)?)

    /**
     * The single insert hands its callback a Long?, and insertAllUsageLog hands its callback a
     * List<Long>?; both may receive null.
     */
    suspend fun insertUsageLog(usageLogList: LogList, block: (Long?) -> Unit)

    suspend fun updateUsageLog(usageLogList: LogList)

    suspend fun insertAllUsageLog(usageLogList: MutableList<LogList>, block: (List<Long>?) -> Unit)

    /**
     * Both delete calls key on a readTime string and report only a Boolean through the callback.
     */
    suspend fun deleteUsageLog(readTime: String, block: (Boolean) -> Unit)

    suspend fun deleteUsageLogList(readTime: String, block: (Boolean) -> Unit)

    suspend fun deleteAllUsageLog()

    suspend fun getLogList(): MutableList<LogList>

    suspend fun postUsageLog(usageLogList: UsageLogBean): Result<PostUsageLogResult>

    fun clearDownLoadMonitors()

    fun isDownloading(downloadId: Int?): Boolean

    fun cancelDownload()

    fun cancelAllDownload()

    suspend fun deleteLocalAudioAndVideo()
}
