/*
 * Answers content, treatment, UI-string and usage-log queries from database DAOs, returns fixed
 * lists for genders, countries, languages and purchase sources, and drives file downloads through
 * PRDownloader. Downloads of catalogued content report back into content rows: listener callbacks
 * call updateContentState, which launches a GlobalScope write per change, and the request id is
 * stored as the row's download reference so a later call can see a queued or running job. Progress
 * is fanned out to callbacks registered by file name in monitorMap. A separate downloadFile path
 * serves any URL and remembers only its latest request for cancelDownload. Usage logs are stored
 * locally, posted with timestamp-based headers and deleted by read time.
 */
package com.dorrefen.foreoapp.data.content

import android.util.Log
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Status
import com.downloader.request.DownloadRequest
import com.dorrefen.common.ApiResult
import com.dorrefen.common.CommonConfig
import com.dorrefen.common.Result
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.Gender
import com.dorrefen.common.model.LogList
import com.dorrefen.common.model.PostUsageLogResult
import com.dorrefen.common.model.UiStringItem
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.model.ufo.UserTreatmentItem
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.getDirName
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.data.ExecutionDispatchers
import com.dorrefen.foreoapp.data.db.DorrefenDatabase
import com.dorrefen.foreoapp.data.db.entities.LanguagesUiStringItem
import com.dorrefen.foreoapp.data.db.entities.Treatment
import com.dorrefen.foreoapp.data.db.entities.UsageLogEntity
import com.dorrefen.foreoapp.data.db.entities.UserTreatment
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.utils.DownloadListener
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider
import com.dorrefen.network.ApiManager
import java.io.File
import java.io.IOException
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Serves content and treatment data from DorrefenDatabase DAOs, resolves local files through
 * fileProvider, runs file downloads with PRDownloader and posts usage logs through apiManager.
 */
class DefaultContentRepository @Inject constructor(
    private val dispatchers: ExecutionDispatchers,
    dorrefenDatabase: DorrefenDatabase,
    internal val fileProvider: FileProvider,
    @param:Named("ApiAdmin") private val apiManager: ApiManager,
    private val executionDispatchers: ExecutionDispatchers
) : ContentRepository {

    /**
     * The DAOs are taken once at construction; contentStateDao, like fileProvider and logDebug, is
     * internal, so other code in the same module can use it.
     */
    internal val contentStateDao = dorrefenDatabase.contentStateDao()
    private val treatmentDao = dorrefenDatabase.treatmentDao()
    private val userTreatmentDao = dorrefenDatabase.userTreatmentDao()
    private val languagesUIStringDao = dorrefenDatabase.languagesUIStringDao()
    private val usageLogDao = dorrefenDatabase.usageLogDao()

    /**
     * Serialises getMediaContent calls, but only while the flow is being built; the returned flow
     * is collected after the lock has been released.
     */
    private val myMutex = Mutex()

    // 进度回调
    private val monitorMap = ConcurrentHashMap<String, (Long) -> Unit>()

    /**
     * These four lookups touch neither the database nor the network; each wraps a fixed in-memory
     * list in Result.Success, so they never return a failure.
     */
    override suspend fun getGenders(): Result<List<String>> {
        return Result.Success(getMockedGenders())
    }

    override suspend fun getCountries(): Result<List<String>> {
        return Result.Success(getMockedCountries())
    }

    override suspend fun getLanguages(): Result<List<String>> {
        return Result.Success(getMockedLanguages())
    }

    override suspend fun getPurchaseSources(): Result<ArrayList<String>> {
        return Result.Success(getMockedPurchaseSources())
    }

    /**
     * Built from Gender.toString(), so the strings are the enum constant names unless Gender
     * overrides toString.
     */
    private fun getMockedGenders(): List<String> =
        listOf(Gender.MAN.toString(), Gender.WOMAN.toString(), Gender.OTHER.toString())

    private fun getMockedCountries(): List<String> =
        listOf("Denmark", "Dominica", "Cyprus", "Egypt")

    private fun getMockedLanguages(): List<String> =
        listOf(
            "English",
            "Arabic",
            "French",
            "German",
            "Italian",
            "Japanese",
            "Korean",
            "Polish",
            "Portuguese",
            "Russian",
            "Spanish",
            "Turkish"
        )

    /**
     * A new mutable list is built on every call, so a caller that changes it does not affect later
     * results.
     */
    private fun getMockedPurchaseSources(): ArrayList<String> =
        arrayListOf(
            "Store",
            "Duty Free",
            "Online",
            "From Friend",
            "Gift",
            "Other"
        )


    /**
     * Returns the stored url of the content row whose name equals filename, or null when no row
     * matches; the query runs on the io dispatcher.
     */
    override suspend fun getMediaUrlByFilename(filename: String): String? {
        return withContext(dispatchers.io) {
            val content = contentStateDao.getContentByName(filename)
            content?.url
        }
    }

    /**
     * Only resolves a path through fileProvider, and the file may not exist yet; ignoreLanguageDir
     * picks the shared location instead of the language-specific one.
     */
    override fun getDestinationFile(fileName: String, ignoreLanguageDir: Boolean): File {
        return fileProvider.getFile(fileName, ignoreLanguageDir)
    }

    /**
     * Goes through getMediaContentByFileName, so the url comes from the database row; null when no
     * row has this name.
     */
    override suspend fun getDestinationFileUrl(fileName: String, ignoreLanguageDir: Boolean): String? {
        val content = getMediaContentByFileName(fileName, ignoreLanguageDir)
        return content?.url
    }


    /**
     * Same body as getDestinationFile; it does not switch dispatcher.
     */
    override suspend fun getDestinationFileSuspend(fileName: String, ignoreLanguageDir: Boolean): File {
        return fileProvider.getFile(fileName, ignoreLanguageDir)
    }


    /**
     * 获取 MediaContent，使用 myMutex 串行执行
     */
    override suspend fun getMediaContent(
        mediaContent: MediaContent,
        startDownload: Boolean,
        ignoreLanguageDir: Boolean
    ): Flow<Content> {
        // The lock is held while the flow is built on io; withContext returns the Flow object
        // itself, so collecting it happens outside the lock.
        myMutex.withLock {
            return withContext(dispatchers.io) {
                loadMediaContentFlow(
                    mediaContent,
                    ignoreLanguageDir = ignoreLanguageDir,
                    startDownload = startDownload
                )
            }
        }
    }



    /**
     * 开始下载任务
     */
    internal suspend fun download(
        content: com.dorrefen.foreoapp.data.db.entities.Content,
        destinationFile: File,
        mediaContent: MediaContent? = null
    ) {
        // The request is built even when it is not started below. Its listeners turn PRDownloader
        // events into ContentState writes: start, resume and pause all map to Loading, and cancel
        // maps to Unavailable.
        val downloadRequest = PRDownloader.download(
            content.url.orEmpty(),
            destinationFile.getDirName(),
            destinationFile.name
        )
            .build()
            .setOnStartOrResumeListener {

                logDebug("name=" + content.name + " setOnStartOrResumeListener")
                updateContentState(
                    content.name,
                    ContentState.Loading
                )
            }
            .setOnPauseListener {

                logDebug("name=" + content.name + " setOnPauseListener")
                updateContentState(
                    content.name,
                    ContentState.Loading
                )
            }
            .setOnCancelListener {

                logDebug("name=" + content.name + " setOnCancelListener")
                updateContentState(
                    content.name,
                    ContentState.Unavailable
                )
            }
            .setOnProgressListener {
                // Every registered monitor is checked, and only the one keyed by this content's
                // name gets a percentage: 2,500 of 10,000 bytes gives 2500*100/10000 = 25. Integer
                // division rounds down, and a total of 0 or less is skipped so there is no
                // division by zero.
                monitorMap.map { (filename, progress) ->
                    if (filename == content.name && it.totalBytes > 0) {
                        progress.invoke(it.currentBytes * 100 / it.totalBytes)
                    }
                }

            }

        // downloadReference holds the PRDownloader id saved after an earlier start. A null
        // reference means no earlier job; otherwise a QUEUED or RUNNING status means the file is
        // still in flight and no second request starts. Any other status lets a new request start.
        val downloadId = content.downloadReference
        val isContainsDownload = if (downloadId == null) false else PRDownloader.getStatus(downloadId.toInt()).let { status ->
            (status == Status.QUEUED || status == Status.RUNNING)
        }

        if (isContainsDownload) {
            // 已在下载队列中，不重复下载
        } else {
            // start hands back the new download id at once; the listener methods are called later,
            // when the download ends.
            val id = downloadRequest.start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    logDebug("name=" + content.name + " onDownloadComplete")
                    updateContentState(
                        content.name,
                        ContentState.Available
                    )

                }

                override fun onError(error: com.downloader.Error?) {
                    logDebug("name=" + content.name + " onError")
                    updateContentState(
                        content.name,
                        ContentState.Error
                    )
                    // Only downloads started with a MediaContent get a retry after an error. It is
                    // launched in GlobalScope, so it does not depend on the caller's coroutine.
                    if (mediaContent != null) {
                        GlobalScope.launch {
                            delayedMediaContentRetry(mediaContent)
                        }

                    }

                }
            })
            logDebug("name=" + content.name + " updateContentDownloadReference  downloadId=$id")
            // Saving the id is what the status check above reads the next time this content name
            // is downloaded.
            contentStateDao.updateContentDownloadReference(content.name, id.toLong())
        }


    }

    /**
     * The database write is launched in GlobalScope and the method returns at once, so callers,
     * including the download listeners that run outside any coroutine, never wait for it.
     */
    fun updateContentState(name: String, state: ContentState) {
        GlobalScope.launch {
            contentStateDao.updateContentState(name, state)
        }
    }

    /**
     * Same launch-and-return pattern as updateContentState, but for the stored file path.
     */
    fun updateContentFilepath(name: String, filepath: String) {
        GlobalScope.launch {
            contentStateDao.updateContentFilepath(name, filepath)
        }
    }

    /**
     * Runs on the caller's dispatcher and converts the rows as stored, without replacing filepath
     * the way getMediaContentByFileName does.
     */
    override suspend fun getAllMediaContent(): List<Content> {
        val allContents = contentStateDao.getAllContents()
        return com.dorrefen.foreoapp.data.db.entities.Content.toDomainContent(allContents)
    }

    /**
     * Delegates to saveMediaContent with forceUpdate set to true.
     */
    override suspend fun forceUpdateOrSsaveMediaContent(mediaContent: MediaContent): Flow<Content> {
        return saveMediaContent(mediaContent, true)
    }


    /**
     * 保存MediaContent
     */
    override suspend fun saveMediaContent(
        mediaContent: MediaContent,
        forceUpdate: Boolean
    ): Flow<Content> {
        // Only the flow construction is moved to io, and unlike getMediaContent no mutex guards
        // this path.
        return withContext(dispatchers.io) {
            saveMediaContentFlow(mediaContent, forceUpdate)
        }

    }

    override suspend fun getMediaContentFlowByFileName(
        filename: String,
        ignoreLanguageDir: Boolean
    ): Flow<Content> {
        return withContext(dispatchers.io) {
            // The path is resolved on io right away, but collectContentByFileName runs only when
            // the returned cold flow is collected, in the collector's context.
            val path = fileProvider.getFile(filename, ignoreLanguageDir)
            return@withContext flow { collectContentByFileName(this, filename, path) }
        }
    }

    /**
     * 如果是共用文件ignoreLanguageDir 设置true
     */
    override suspend fun getMediaContentByFileName(filename: String, ignoreLanguageDir: Boolean): Content? {
        return withContext(dispatchers.io) {
            val path = fileProvider.getFile(filename, ignoreLanguageDir)
            // Null when no row has this name; otherwise the domain copy carries the path resolved
            // by fileProvider, not the path stored in the row.
            val res = contentStateDao.getContentByName(filename)
            res?.toDomainContent()?.copy(filepath = path.absolutePath)
        }
    }

    override suspend fun allTreatments(): List<UfoTreatmentsItem> {
        // Treatments are stored per language; a null app language falls back to en.
        val lang = AppResourcePhilologyRepositoryFactory.getLanguage()
        val allTreatment = treatmentDao.getAllTreatments(lang ?: "en")
        return Treatment.toDomainTreamentsItemList(allTreatment)
    }

    override suspend fun allSheetMaskTreatments(): List<UfoTreatmentsItem> {
        val lang = AppResourcePhilologyRepositoryFactory.getLanguage()?:"en"
        // Same en fallback as allTreatments.
        val allTreatment = treatmentDao.getAllSheetMaskTreatments(lang)
        return Treatment.toDomainTreamentsItemList(allTreatment)
    }

    override suspend fun getTreatmentByKey(key: String): UfoTreatmentsItem? {
        val lang = AppResourcePhilologyRepositoryFactory.getLanguage()
        // customModeKey is always read from the en rows; any other key uses the app language, or
        // en when that is null.
        val localLang = when (key) {
            "customModeKey" -> {
                "en"
            }
            else -> {
                lang ?: "en"
            }
        }
        val treatment = treatmentDao.getTreatmentByKey(key, localLang)
        return treatment?.let { Treatment.toDomainTreamentsItem(it) }
    }

    override suspend fun insertOrUpdateTreatment(treatment: UfoTreatmentsItem, langcode: String?) {
        // Existence is checked against langcode, else the current app language, with "en" as the fallback.
        val treatmentByKey = treatmentDao.getTreatmentByKey(
            treatment.key,
            langcode ?: AppResourcePhilologyRepositoryFactory.getLanguage() ?: "en"
        )
        if (treatmentByKey == null) {
            logDebug("insertOrUpdateTreatmentAAA null" + langcode + " -- " + GsonUtil.toJsonString(treatment))
            logDebug("treatment is null, inserting treatment.")
            // fromDomainContent may return null, and then nothing is written and no error is
            // raised.
            val item = Treatment.fromDomainContent(treatment)
            item?.let {
                treatmentDao.insertAll(it)
            }
        } else {
            logDebug("insertOrUpdateTreatmentAAA !null" + langcode + " -- " + GsonUtil.toJsonString(treatment))
            logDebug("treatment is exist, updateTreatment.")
            // Copying the stored id onto the caller's item makes the update hit the existing row;
            // the caller's object keeps that id afterwards.
            treatment.id = treatmentByKey.id
            val item = Treatment.fromDomainContent(treatment)
            item?.let {
                treatmentDao.updateTreatment(it)
            }
        }

    }

    override suspend fun getUserTreatmentByMac(
        deviceType: DeviceType,
        treamentsItemkey: String
    ): UserTreatmentItem? {
        // Only the first of the device type's names is used as the device key; first() throws
        // NoSuchElementException when names is empty.
        val deviceName = deviceType.names.first()
        val userTreatment = userTreatmentDao.getUserTreatmentByKey(deviceName, treamentsItemkey)
        return userTreatment?.let { UserTreatment.toDomainTreamentsItem(it) }
    }

    override suspend fun deleteUserTreatment(deviceType: DeviceType, treatmentsItemKey: String) {
        val deviceName = deviceType.names.first()
        // Deleting a key that is not stored does nothing.
        val userTreatment =
            userTreatmentDao.getUserTreatmentByKey(deviceName, treatmentsItemKey) ?: return
        userTreatmentDao.deleteUserTreatment(userTreatment)
    }

    override suspend fun insertOrUpdateLanguagesString(uiString: UiStringItem) {
        // Existence is checked by id and language code, with en as the default; both branches
        // write the same mapped item, and the lookup only decides between insert and update.
        val languageUIString = languagesUIStringDao.getLanguageUIStringById(
            uiString.id,
            uiString.languageShortCode ?: "en"
        )
        logDebug("languageUIString=====>$languageUIString")
        if (languageUIString == null) {
            logDebug("languageUIString is null, inserting languageUIString.")
            languagesUIStringDao.insertAll(LanguagesUiStringItem.fromDomainContent(uiString))
        } else {
            logDebug("languageUIString is exist, update languageUIString.")
            languagesUIStringDao.updateLanguagesUiStringItem(
                LanguagesUiStringItem.fromDomainContent(
                    uiString
                )
            )
        }
    }

    /**
     * Builds the list in the user's saved order: rows are sorted ascending by sortNum, and each
     * key is resolved in the app language (customModeKey always in en). Keys with no matching
     * treatment row are skipped, and a null DAO result gives an empty list.
     */
    override suspend fun getUserAllTreatmentByDevice(device: Device): ArrayList<UfoTreatmentsItem> {
        val arrayList = ArrayList<UfoTreatmentsItem>()
        val allUserTreatments =
            userTreatmentDao.allUserTreatments(deviceName = device.deviceType.names.first())
        allUserTreatments?.sortedWith(compareBy { it.sortNum })?.map {
            val treatment = if (it.treatmentKey == "customModeKey") {
                treatmentDao.getTreatmentByKey(it.treatmentKey, "en")
            } else {
                val lang = AppResourcePhilologyRepositoryFactory.getLanguage()
                treatmentDao.getTreatmentByKey(
                    it.treatmentKey,
                    lang ?: "en"
                )
            }
            treatment?.let { item -> Treatment.toDomainTreamentsItem(item) }?.let { arrayList.add(it) }
        }

        return arrayList
    }

    /**
     * 获取用户面膜treatment列表
     */
    override suspend fun getUserAllSheetMaskTreatmentByDevice(
        device: Device
    ): List<UfoTreatmentsItem> {
        val allUserTreatments =
            getUserAllTreatmentByDevice(device)
        // Filters the newly built list in place, so only sheet-mask treatments remain, still in
        // sortNum order.
        allUserTreatments.removeIf {
            !it.isSheetMask
        }
        return allUserTreatments


    }

    /**
     * treatmentsItemKey 是否存在于 userTable 里面
     */
    override suspend fun isTreatmentsExistUserTable(
        deviceType: DeviceType,
        treatmentsItemKey: String
    ): Boolean {
        // Existence is judged only by whether the DAO returns null.
        return userTreatmentDao.getUserTreatmentFlowBykey(
            deviceName = deviceType.names.first(),
            key = treatmentsItemKey
        ) != null
    }

    /**
     * 更新数据
     */
    override suspend fun insertOrUpdateUserTreatment(
        deviceType: DeviceType,
        treatment: UfoTreatmentsItem,
        sortNum: Int?
    ) {
        // Without an explicit sortNum, the slot is the number of rows already stored for the
        // device. Slots run from 0 to 7: with 3 rows the key goes to slot 3, and with 8 or more,
        // replaceSortNum is 7 and slot 7 is reused.
        val sortNumCore = sortNum ?: userTreatmentDao.allUserTreatments(deviceType.names.first())?.size!!
        // 最多保存8条数据,已有8条数据更新数据库replaceSortNum对应里面的数据replaceSortNum=7
        val replaceSortNum = if (sortNumCore < 8) sortNumCore else 7

        // Below the cap, a row that already holds this key is reused and moved to the new slot. At
        // the cap, the row in slot 7 is reused, so the last entry is replaced and the list does
        // not grow. If no row is found, a new one is inserted at replaceSortNum.
        val userTreatment = if (sortNumCore < 8) {
            userTreatmentDao.getUserTreatmentByKey(deviceType.names.first(), treatment.key)
        } else {
            userTreatmentDao.getUserTreatmentBySortNum(deviceType.names.first(), replaceSortNum)
        }
        if (userTreatment == null) {
            logDebug("UserTreatment is null, inserting UserTreatment.")
            userTreatmentDao.insertAll(
                UserTreatment(
                    id = null,
                    treatmentKey = treatment.key,
                    sortNum = replaceSortNum,
                    deviceName = deviceType.names.first()
                )
            )
        } else {
            logDebug("UserTreatment is exist, updateUserTreatment.")
            // Both fields are overwritten, so at the cap the row in slot 7 becomes the new
            // treatment.
            userTreatment.sortNum = replaceSortNum
            userTreatment.treatmentKey = treatment.key
            userTreatmentDao.updateUserTreatment(userTreatment)
        }

    }

    /**
     * 获取ui语言
     */
    override suspend fun getUIString(localeLanguage: String): TreeMap<String, String> {
        // Rows with a null key or value are skipped, a repeated appKey keeps the last value read,
        // and TreeMap keeps the keys in sorted order.
        val languageUIString = languagesUIStringDao.getLanguageUIString(localeLanguage)
        val map = TreeMap<String, String>()
        languageUIString?.forEach {
            it.appKey?.let { appKey ->
                it.appValue?.let { appValue ->
                    map[appKey] = appValue
                }
            }
        }
        return map
    }

    /**
     * 监听文件下载状态
     */
    override suspend fun addDownLoadMonitors(filename: String, monitor: (Long) -> Unit) {
        // Only an Available row whose file is on disk gets an immediate 100. A missing row, any
        // other state, or an Available row with no file registers the monitor, which then hears
        // progress from download(). A second monitor for the same filename replaces the first.
        val findContent = contentStateDao.getContentByName(filename)
        if (findContent != null && findContent.state == ContentState.Available) {
            // isCommonFile on the row's url decides whether the path skips the language directory.
            val file = fileProvider.getFile(filename, CommonConfig.handle.isCommonFile(findContent.url))
            if(file.isFileExists()){
                monitor(100)
            }else{
                monitorMap[filename] = monitor
            }
        } else {
            monitorMap[filename] = monitor
        }
    }

    /**
     * Removes every monitor; downloads keep running but their progress reaches no callback.
     */
    override fun clearDownLoadMonitors() {
        monitorMap.clear()
    }

    override suspend fun deleteLocalAudioAndVideo() {
        // Starts at the device directory and removes only files whose names end in mp3; other
        // files and the directories themselves stay.
        val localDir = fileProvider.getDeviceDirName()
        deleteMp3(File(localDir))
    }

    /**
     * A null file, or a path that listFiles cannot read as a directory, does nothing. The endsWith
     * check is case-sensitive and needs no dot, and the result of each delete is ignored.
     */
    fun deleteMp3(f: File?) {
        f?.listFiles()?.forEach {
            if (it.isDirectory) {
                deleteMp3(it)
            } else if (it.isFile){
                if (it.name.endsWith("mp3")){
                    it.delete()
                }
            }
        }
    }

    /**
     * Null messages are dropped; the log tag is the fully qualified class name.
     */
    internal fun logDebug(message: String?) {
        message?.let { Log.d(DefaultContentRepository::class.qualifiedName, it) }
    }

    /************** download ********************/

    private var downloadRequest: DownloadRequest? = null


    /**
     * 下载文件
     */
    override suspend fun downloadFile(
        downloadUrl: String,
        destinationFile: File,
        downloadListener: DownloadListener?
    ): Int? {
        // Unlike download(), this touches neither the database nor monitorMap; progress goes only
        // to downloadListener.
        return withContext(dispatchers.io) {
            val downloadId = PRDownloader.download(
                downloadUrl,
                destinationFile.getDirName(),
                destinationFile.name
            )
                .build()
                .also {
                    // Only the most recent request is kept, so cancelDownload cancels only the
                    // last one started here.
                    downloadRequest = it
                }
                .setOnProgressListener {
                    // 下载进度回调
                    if (it.totalBytes > 0) {
                        // Float arithmetic, then truncation: 1,234 of 5,000 bytes gives 24.68,
                        // which is reported as 24.
                        val progress = it.currentBytes * 100.0f / it.totalBytes
                        downloadListener?.onDownloadProgress(progress.toInt())
                    }
                }.also {
                    downloadRequest ?: return@withContext null
                    it.setOnCancelListener {
                        downloadListener?.onDownloadCanceled()
                    }
                }.run {
                    // run makes the id returned by start the value of the whole chain, and that id
                    // is the method's result.
                    start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            downloadListener?.onDownloadCompleted(destinationFile.path)
                        }

                        override fun onError(error: com.downloader.Error?) {
                            // The downloader's error is not passed on; listeners get the path of
                            // the file that failed.
                            downloadListener?.onDownloadError(destinationFile.path)
                        }
                    })
                }
            downloadId
        }

    }

    /**
     * 取消下载文件
     */
    override fun cancelDownload() {
        // Cancels only the request last built by downloadFile and does nothing if none was built;
        // downloads started by download() are not tracked here.
        downloadRequest?.cancel()
    }

    override fun cancelAllDownload() {
        // Cancels every PRDownloader request, including content downloads started by download().
        PRDownloader.cancelAll()
    }

    /**
     * Only RUNNING counts, so a queued or paused download reports false, unlike the
     * QUEUED-or-RUNNING check in download().
     */
    override fun isDownloading(downloadId: Int?): Boolean {
        if (downloadId == null) {
            return false
        }
        return Status.RUNNING == PRDownloader.getStatus(downloadId)
    }

    /************* usage log *************/
    override suspend fun getLogList(): List<LogList> {
        // A null DAO result becomes an empty list, and entries that convert to null are dropped.
        return UsageLogEntity.toLogList(usageLogDao.getAllUsageLog().orEmpty()).filterNotNull()
    }

    /**
     * The outcome goes to the callback, not the return value: null when the item cannot be mapped,
     * otherwise the id the DAO returns.
     */
    override suspend fun insertUsageLog(usageLogItem: LogList, block: (Long?) -> Unit) {
        val item = UsageLogEntity.fromDomainUsageLog(usageLogItem) ?: run {
            block(null)
            return
        }
        val insert = usageLogDao.insertUsageLog(item)
        Log.d("usage_log", "insertUsageLog: $insert")
        block(insert)
    }

    override suspend fun insertAllUsageLog(usageLogList: List<LogList>, block: (List<Long>?) -> Unit) {
        // Same pattern for a batch: when the list mapping returns null, nothing is inserted and
        // block gets null.
        val item = UsageLogEntity.fromDomainUsageLogList(usageLogList) ?: run {
            block(null)
            return
        }
        val insert = usageLogDao.insertAllUsageLog(item)
        Log.d("usage_log", "insertAllUsageLog:$insert ")
        block(insert)
    }

    override suspend fun postUsageLog(usageLogList: UsageLogBean): Result<PostUsageLogResult> {
        return withContext(executionDispatchers.io) {
            // The millisecond timestamp is both the UserId header and the last part of the SHA-256
            // input for the UserName header, so each request carries a fresh pair.
            val time = System.currentTimeMillis().toString()
            val header = mutableMapOf(
                "Header-CompanyId" to "YOUR_COMPANY_ID",
                "Header-UserId" to time,
                "Header-UserName" to MessageDigetUtils.sha256(
                    "YOUR_COMPANY_ID" + "YOUR_SECRET_SALT" + time
                )
            )

            val response = apiManager.post<PostUsageLogResult>(
                path = USAGE_LOG_PATH,
                headers = header,
                body = usageLogList
            )
            // A success with a null body becomes an InvalidDataError failure; ApiResult failures
            // are converted by toResultFailure.
            return@withContext when (response) {
                is ApiResult.Success -> {
                    response.data?.let {
                        Result.Success(it)
                    } ?: Result.Failure(
                        error = com.dorrefen.common.Error.InvalidDataError("Invalid orders data.")
                    )
                }
                is ApiResult.Failure -> response.toResultFailure()
            }
        }
    }

    override suspend fun deleteUsageLog(readTime: String, block: (Boolean) -> Unit) {
        val usageLogList = usageLogDao.getUsageLogByReadTime(readTime)
        Log.d("usage_log", "deleteUsageLog: $usageLogList")
        usageLogList?.let {
            // block gets true when at least one row was deleted and false when none was; when the
            // lookup returns null, block is not called.
            if (usageLogDao.deleteUsageLog(*it.toTypedArray()) > 0) block(true) else block(false)
        }
    }

    override suspend fun deleteUsageLogList(readTime: String, block: (Boolean) -> Unit) {
        val usageLogList = usageLogDao.getUsageLogByReadTime(readTime)
        // Unlike deleteUsageLog, this reports true whenever rows were found, whatever the delete
        // count, after a 10 ms pause, and false only when the lookup returns null.
        if (usageLogList != null) {
            usageLogDao.deleteUsageLog(*usageLogList.toTypedArray())
            delay(10)
            block(true)
        } else {
            block(false)
        }
    }


    override suspend fun deleteAllUsageLog() {
        // 重复删除3次，每次间隔10ms
        repeat(3) {
            // Runs on the caller's dispatcher; delay suspends and does not block the thread.
            usageLogDao.deleteAllUsageLog()
            delay(10)
        }
    }

    companion object {

        /**
         * Relative path given to the ApiAdmin ApiManager's post; this class supplies no base
         * address.
         */
        private const val USAGE_LOG_PATH = "globalDeviceLog/syncGlobalDeviceLog"
    }
}
