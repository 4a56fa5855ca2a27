/*
 * Stores and serves downloadable media content, treatment catalogues, per-device user treatment
 * lists and usage logs, backed by Room-style DAOs, a file provider, PRDownloader and an
 * ApiManager. Media requests run under one mutex on the IO dispatcher, where helper objects build
 * a Flow of Content. download() starts PRDownloader jobs whose listeners write each content's
 * state back through the DAO. The same listeners push percentage progress to callbacks that
 * callers register by file name in a shared map. Treatment lookups use the language from
 * CommonEventDisposeUtils and fall back to "en". Usage logs are kept locally and posted to the
 * server with headers built from company and user ids.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import android.content.Context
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
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.model.ufo.UserTreatmentItem
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.getDirName
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.DorrefenCommonDatabase
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.UsageLogEntity
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.UserTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.DownloadListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils
import com.dorrefen.network.ApiManager
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.content.saveMediaContent as saveMediaContentOnIo

/**
 * Single repository behind ContentRepository; the four DAOs are taken from the injected database
 * once, at construction, and shared by all methods.
 */
class DefaultContentRepository @Inject constructor(
    private val context: Context,
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    @Named("Global") dorrefenDatabaseDorrefen: DorrefenCommonDatabase,
    @Named("Global") internal val fileProvider: FileProvider,
    @Named("CommonApiAdmin") private val apiManager: ApiManager,
    private val commonEventDisposeUtils: CommonEventDisposeUtils
) :
    ContentRepository {

    /**
     * cancelDownload() cancels only the request held here; download() starts its own requests and
     * does not store them in this field.
     */
    var downloadRequest: DownloadRequest? = null
    internal val contentStateDao = dorrefenDatabaseDorrefen.contentStateDao()
    private val treatmentDao = dorrefenDatabaseDorrefen.treatmentDao()
    private val userTreatmentDao = dorrefenDatabaseDorrefen.userTreatmentDao()
    private val usageLogDao = dorrefenDatabaseDorrefen.usageLogDao()

    /**
     * Shared by getMediaContent and getMediaContentNew, so only one Flow is being built at a time;
     * the lock is released once the Flow is returned, not when it is collected.
     */
    private val myMutex = Mutex()

    /**
     * Progress callbacks keyed by content name, at most one per name because a new put replaces
     * the old one. Entries leave the map only through clearDownLoadMonitors.
     */
    private val monitorMap = ConcurrentHashMap<String, ((Long) -> Unit)>()

    /**
     * The four lookups below return fixed in-memory lists wrapped in Result.Success and never
     * fail.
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

    private fun getMockedGenders(): List<String> {
        return listOf(Gender.MAN.toString(), Gender.WOMAN.toString(), Gender.OTHER.toString())
    }

    private fun getMockedCountries(): List<String> {
        return listOf("Denmark", "Dominica", "Cyprus", "Egypt")
    }

    private fun getMockedLanguages(): List<String> {
        return listOf(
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
    }

    private fun getMockedPurchaseSources(): ArrayList<String> {
        return arrayListOf("Store", "Duty Free", "Online", "From Friend", "Gift", "Other")
    }

    override fun getDestinationFile(fileName: String, ignoreLanguageDir: Boolean): File {
        return fileProvider.getFile(fileName, ignoreLanguageDir)
    }

    /**
     * Returns an empty string when no content row matches the name or the row has no URL.
     */
    override suspend fun getDestinationFileUrl(
        fileName: String,
        ignoreLanguageDir: Boolean
    ): String {
        return getMediaContentByFileName(fileName, ignoreLanguageDir)?.url ?: ""
    }

    override suspend fun getDestinationFileSuspend(
        fileName: String,
        ignoreLanguageDir: Boolean
    ): File {
        return fileProvider.getFile(fileName, ignoreLanguageDir)
    }

    override suspend fun getMediaContent(
        mediaContent: MediaContent,
        startDownload: Boolean,
        ignoreLanguageDir: Boolean
    ): Flow<com.dorrefen.common.model.Content> {
        // The return inside withContext leaves withLock normally, so the mutex is unlocked on
        // every path, including exceptions.
        myMutex.withLock {
            return withContext(dispatchers.io) {
                MediaContentResolver(
                    mediaContent,
                    this@DefaultContentRepository,
                    ignoreLanguageDir,
                    startDownload
                )()
            }
        }
    }

    override suspend fun getMediaContentNew(
        mediaContent: MediaContent,
        startDownload: Boolean,
        ignoreLanguageDir: Boolean
    ): Flow<Content> {
        myMutex.withLock {
            return withContext(dispatchers.io) {
                getMediaContentNewFlow(mediaContent, this@DefaultContentRepository, ignoreLanguageDir, startDownload)
            }
        }
    }

    /**
     * Only the content's name, url and downloadReference are read. mediaContent and
     * errorAutoDownload matter only on failure, where together they trigger a retry fetch.
     */
    internal suspend fun download(
        content: com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Content,
        destinationFile: File,
        mediaContent: MediaContent? = null,
        errorAutoDownload: Boolean = true,
        ignoreLanguageDir: Boolean
    ) {
        // A null URL becomes an empty string, so the request is still built. The file is split
        // into its directory and bare name because PRDownloader takes them separately.
        val request = PRDownloader.download(
            content.url ?: "",
            destinationFile.getDirName(),
            destinationFile.name
        ).run {
            // For JSON targets the request asks the server for an uncompressed body; other files
            // keep the default encoding.
            if (destinationFile.name.endsWith(".json")) {
                setHeader("Accept-Encoding", "identity")
            }
            this
        }.build().setOnStartOrResumeListener {
            logDebug("name=${content.name} setOnStartOrResumeListener")
            updateContentState(content.name, ContentState.Loading)
        }.setOnPauseListener {
            logDebug("name=${content.name} setOnPauseListener")
            updateContentState(content.name, ContentState.Loading)
        }.setOnCancelListener {
            logDebug("name=${content.name} setOnCancelListener")
            updateContentState(content.name, ContentState.Unavailable)
        }.setOnProgressListener {
            // Percent is integer math, e.g. 512 of 2048 bytes gives 512*100/2048 = 25. When
            // totalBytes is unknown (zero or less), no progress is reported.
            monitorMap.forEach { entry ->
                if (entry.key == content.name) {
                    if (it.totalBytes > 0) entry.value.invoke((it.currentBytes * 100 / it.totalBytes))
                }
            }
        }

        // Skip when a download for this content is already queued or running
        val downloadReference = content.downloadReference
        // The stored reference is the downloader id saved at the end of a previous call. A queued
        // or running job for this content makes this call return without starting the freshly
        // built request.
        if (downloadReference != null &&
            (Status.QUEUED == PRDownloader.getStatus(downloadReference.toLong().toInt()) ||
                    Status.RUNNING == PRDownloader.getStatus(downloadReference.toLong().toInt()))
        ) {
            return
        }

        val downloadId = request.start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                logDebug("name=${content.name} onDownloadComplete")
                updateContentState(content.name, ContentState.Available)
            }

            override fun onError(error: com.downloader.Error?) {
                logDebug("name=${content.name} onError")
                updateContentState(content.name, ContentState.Error)
                monitorMap.forEach { entry ->
                    if (entry.key == content.name) {
                        // -10 reaches the monitors as an error marker, distinct from the 0..100
                        // progress range.
                        entry.value.invoke(-10)
                    }
                }
                mediaContent?.let {
                    if (errorAutoDownload)
                        // onError is not a suspend callback, so the retry through
                        // DelayedMediaContentFetch runs in a new GlobalScope coroutine. It happens
                        // only when mediaContent was supplied and errorAutoDownload is true.
                        GlobalScope.launch {
                            DelayedMediaContentFetch(
                                this@DefaultContentRepository,
                                it,
                                ignoreLanguageDir
                            )()
                        }
                }
            }
        })
        logDebug("name=${content.name} updateContentDownloadReference  downloadId=${downloadId}")
        // Saving the new id lets the next download() call for the same name detect the running job
        // through PRDownloader.getStatus.
        contentStateDao.updateContentDownloadReference(content.name, downloadId.toLong())
    }

    /**
     * Fire-and-forget: the DAO write runs in its own coroutine and the caller is not suspended.
     * This lets the non-suspending downloader listeners update state, but two quick calls are not
     * guaranteed to land in order.
     */
    fun updateContentState(name: String, state: ContentState) {
        GlobalScope.launch {
            contentStateDao.updateContentState(name, state)
        }
    }

    fun updateContentFilepath(name: String, filepath: String) {
        GlobalScope.launch {
            contentStateDao.updateContentFilepath(name, filepath)
        }
    }

    /**
     * Reads every stored content row and converts the whole list to domain Content in one step.
     */
    override suspend fun getAllMediaContent(): List<Content> {
        return com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Content.toDomainContent(
            contentStateDao.getAllContents()
        )
    }

    override suspend fun forceUpdateOrSsaveMediaContent(mediaContent: MediaContent): Flow<Content> {
        return saveMediaContent(mediaContent, true)
    }

    override suspend fun saveMediaContent(
        mediaContent: MediaContent,
        forceUpdate: Boolean
    ): Flow<Content> {
        // Delegates to the same-package saveMediaContent extension, imported under another name so
        // it doesn't clash with this override.
        return withContext(dispatchers.io) {
            this@DefaultContentRepository.saveMediaContentOnIo(mediaContent, forceUpdate)
        }
    }

    override suspend fun getMediaContentByFileName(
        filename: String,
        ignoreLanguageDir: Boolean
    ): Content? {
        return withContext(dispatchers.io) {
            // The returned copy's filepath always comes from the file provider's path for the
            // name, whether or not that file exists on disk. The result is null if no row matches
            // or the conversion yields null.
            val file: File = fileProvider.getFile(filename, ignoreLanguageDir)
            contentStateDao.getContentByName(filename)?.let {
                it.toDomainContent()?.copy(filepath = file.absolutePath)
            }
        }
    }

    override suspend fun getMediaContentByFileNameWithLanguage(
        filename: String,
        ignoreLanguageDir: Boolean
    ): Content? {
        return withContext(dispatchers.io) {
            // Same as getMediaContentByFileName, except the path comes from getFileWithLanguage.
            val file: File = fileProvider.getFileWithLanguage(filename, ignoreLanguageDir)
            contentStateDao.getContentByName(filename)?.let {
                it.toDomainContent()?.copy(filepath = file.absolutePath)
            }
        }
    }

    override suspend fun getMediaUrlByFilename(filename: String): String? {
        return withContext(dispatchers.io) {
            contentStateDao.getContentByName(filename)?.url
        }
    }

    override suspend fun allTreatments(): List<UfoTreatmentsItem>? {
        // Language comes from the global language interface, defaulting to "en" when none is set.
        val language =
            CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
        // Only items with isUsed == 1 are kept before sorting. A null list from the converter is
        // passed through as null.
        return Treatment.toDomainTreamentsItemList(treatmentDao.getAllTreatments(language))
            ?.filter { it.isUsed == 1 }?.sortedWith(AllTreatmentsComparator<UfoTreatmentsItem>())
    }

    override suspend fun allSheetMaskTreatments(): List<UfoTreatmentsItem>? {
        val language =
            CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
        return Treatment.toDomainTreamentsItemList(treatmentDao.getAllSheetMaskTreatments(language))
            ?.filter { it.isUsed == 1 }?.sortedWith(AllSheetMaskTreatmentsComparator<UfoTreatmentsItem>())
    }

    override suspend fun getTreatmentByKey(key: String?): UfoTreatmentsItem? {
        key ?: return null
        var language =
            CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
        // "customModeKey" is always looked up in English, whatever the current language.
        if (key == "customModeKey") {
            language = "en"
        }
        return treatmentDao.getTreatmentByKey(key, language)?.let { Treatment.toDomainTreamentsItem(it) }
    }

    /**
     * langcode appears only in the log text; the existing-row lookup uses the current app
     * language.
     */
    override suspend fun insertOrUpdateTreatment(treatment: UfoTreatmentsItem, langcode: String?) {
        val key = treatment.key
        val language =
            CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
        val targetTreatment = treatmentDao.getTreatmentByKey(key, language)
        if (targetTreatment == null) {
            logDebug("insertOrUpdateTreatmentAAA null" + langcode + " -- " + GsonUtil.toJsonString(treatment))
            logDebug("treatment is null, inserting treatment.")
            Treatment.fromDomainContent(treatment)?.let { treatmentDao.insertAll(it) }
        } else {
            logDebug("insertOrUpdateTreatmentAAA !null" + langcode + " -- " + GsonUtil.toJsonString(treatment))
            logDebug("treatment is exist, updateTreatment.")
            // Copies the stored row's id onto the caller's item, so the update hits that row; this
            // changes the passed-in object.
            treatment.id = targetTreatment.id
            Treatment.fromDomainContent(treatment)?.let { treatmentDao.updateTreatment(it) }
        }
    }

    override suspend fun getUserTreatmentByMac(
        deviceType: DeviceType,
        treamentsItemkey: String
    ): UserTreatmentItem? {
        // Every user-treatment query keys the device by the first entry of deviceType.names.
        return userTreatmentDao.getUserTreatmentByKey(deviceType.names[0], treamentsItemkey)
            ?.let { UserTreatment.toDomainTreamentsItem(it) }
    }

    override suspend fun deleteUserTreatment(deviceType: DeviceType, treatmentsItemKey: String) {
        val userTreatment =
            userTreatmentDao.getUserTreatmentByKey(deviceType.names[0], treatmentsItemKey)
        // Nothing is deleted when no row matches the device and key.
        userTreatment ?: return
        userTreatmentDao.deleteUserTreatment(userTreatment)
    }

    override suspend fun getUserAllTreatmentByDevice(device: Device): ArrayList<UfoTreatmentsItem> {
        val mUserTreatmentsArr: ArrayList<UfoTreatmentsItem> = arrayListOf()
        // Rows are ordered by UserTreatmentSortNumComparator, then each is resolved to its
        // catalogue treatment. Rows whose treatment is missing in the chosen language are dropped,
        // so the result can be shorter than the stored list.
        userTreatmentDao.allUserTreatments(device.deviceType.names[0])
            ?.sortedWith(UserTreatmentSortNumComparator())?.forEach {
                var language =
                    CommonEventDisposeUtils.languageInterface?.languageCode
                        ?: "en"
                if (it.treatmentKey == "customModeKey") {
                    language = "en"
                }
                val treatmentItem =
                    treatmentDao.getTreatmentByKey(it.treatmentKey, language)
                        ?.let { treatment -> Treatment.toDomainTreamentsItem(treatment) }
                treatmentItem?.let { treatmentsItem -> mUserTreatmentsArr.add(treatmentsItem) }
            }
        return mUserTreatmentsArr
    }

    override suspend fun getUserAllSheetMaskTreatmentByDevice(device: Device): List<UfoTreatmentsItem> {
        val userTreatments = getUserAllTreatmentByDevice(device)
        // Filters the freshly built list in place; only sheet-mask treatments remain.
        userTreatments.removeIf { !it.isSheetMask }
        return userTreatments
    }

    override suspend fun isTreatmentsExistUserTable(
        deviceType: DeviceType,
        treatmentsItemKey: String
    ): Boolean {
        return userTreatmentDao.getUserTreatmentFlowBykey(deviceType.names[0], treatmentsItemKey) !=
                null
    }

    override suspend fun insertOrUpdateUserTreatment(
        deviceType: DeviceType,
        treatment: UfoTreatmentsItem,
        sortNum: Int?
    ) {
        // Without an explicit sortNum, the new slot is the device's current row count, e.g. 3
        // stored rows give sortNum 3.
        var number = sortNum
        if (number == null) {
            number = userTreatmentDao.allUserTreatments(deviceType.names[0])?.size
        }
        var userTreatment: UserTreatment? = null
        // Slots run 0..7. From 8 on, the number is clamped to 7, and the row already in slot 7 is
        // reused and given the new key, so the eighth slot is overwritten rather than a ninth row
        // added.
        if (number!! >= 8) {
            number = 7
            userTreatment =
                userTreatmentDao.getUserTreatmentBySortNum(deviceType.names[0], number)
        } else {
            // Below the limit, a row for the same key is moved to the new sortNum instead of being
            // duplicated.
            userTreatment =
                userTreatmentDao.getUserTreatmentByKey(deviceType.names[0], treatment.key)
        }
        if (userTreatment == null) {
            logDebug("UserTreatment is null, inserting UserTreatment.")
            userTreatment =
                UserTreatment(
                    null,
                    treatment.key,
                    number,
                    deviceType.names[0]
                )
            userTreatmentDao.insertAll(userTreatment)
        } else {
            logDebug("UserTreatment is exist, updateUserTreatment.")
            userTreatment.sortNum = number
            userTreatment.treatmentKey = treatment.key
            userTreatmentDao.updateUserTreatment(userTreatment)
        }
    }

    /**
     * The file location uses the common-file flag from the stored URL.
     */
    override suspend fun addDownLoadMonitors(filename: String, monitor: ((Long) -> Unit)?) {
        val content = contentStateDao.getContentByName(filename)
        // If the content is Available and its file exists, the callback gets 100 at once and is
        // not stored. In every other case, including no row, it waits in monitorMap for download
        // progress.
        if (content != null && content.state == ContentState.Available) {
            val file: File = fileProvider.getFile(
                filename,
                CommonConfig.handle.isCommonFile(content.url)
            )
            if (file.isFileExists()) {
                monitor?.invoke(100)
            } else {
                monitor?.let { monitorMap.put(filename, it) }
            }
        } else {
            monitor?.let { monitorMap.put(filename, it) }
        }
    }

    /**
     * Same flow as addDownLoadMonitors, but the caller chooses ignoreLanguageDir and the file is
     * found through getFileWithLanguage.
     */
    override suspend fun addDownLoadMonitorsNew(filename: String, ignoreLanguageDir: Boolean, monitor: ((Long) -> Unit)?) {
        val content = contentStateDao.getContentByName(filename)
        if (content != null && content.state == ContentState.Available) {
            val file: File = fileProvider.getFileWithLanguage(filename, ignoreLanguageDir)
            if (file.isFileExists()) {
                monitor?.invoke(100)
            } else {
                monitor?.let { monitorMap.put(filename, it) }
            }
        } else {
            monitor?.let { monitorMap.put(filename, it) }
        }
    }

    override fun clearDownLoadMonitors() {
        monitorMap.clear()
    }

    override suspend fun deleteLocalAudioAndVideo() {
        val deviceFileName = fileProvider.getDeviceDirName()
        deleteMp3(File(deviceFileName))
    }

    /**
     * Walks the tree depth-first and deletes only regular files whose names end in "mp3".
     * Directories and other files stay, and a failed delete is ignored. A null or unlistable
     * directory stops that branch.
     */
    fun deleteMp3(f: File?) {
        val files = f?.listFiles() ?: return
        for (file in files) {
            if (file.isDirectory) {
                deleteMp3(file)
            } else if (file.isFile && file.getName().endsWith("mp3")) {
                file.delete()
            }
        }
    }

    /**
     * A null message is skipped; others are logged under the class's qualified name as tag.
     */
    internal fun logDebug(infoLog: String?) {
        infoLog?.let {
            Log.d(DefaultContentRepository::class.qualifiedName, infoLog)
        }
    }

    override suspend fun downloadFile(
        downloadUrl: String,
        destinationFile: File,
        downloadListener: DownloadListener?
    ): Int {
        return withContext(dispatchers.io) {
            // The task result is asserted non-null, so a null from DownloadFileTask throws here
            // instead of returning.
            DownloadFileTask(downloadUrl, destinationFile, this@DefaultContentRepository, downloadListener)()!!
        }
    }

    override fun cancelDownload() {
        downloadRequest?.cancel()
    }

    override fun cancelAllDownload() {
        // Cancels every PRDownloader job, including ones started by download(); their cancel
        // listeners then mark those contents Unavailable.
        PRDownloader.cancelAll()
    }

    override fun isDownloading(integer: Int?): Boolean {
        // A null id gives false, and only RUNNING counts; queued or paused jobs report false.
        return integer?.let { PRDownloader.getStatus(it) == Status.RUNNING } ?: false
    }

    override suspend fun getLogList(): MutableList<LogList> {
        return UsageLogEntity.toLogList(usageLogDao.getAllUsageLog()).toMutableList()
    }

    /**
     * block receives null when the item can't be converted to an entity, otherwise the DAO's
     * insert result.
     */
    override suspend fun insertUsageLog(usageLogItem: LogList, block: (Long?) -> Unit) {
        val usageLogEntity = UsageLogEntity.fromDomainUsageLog(usageLogItem)
        if (usageLogEntity == null) {
            block(null)
            return
        }
        val usageLogRet = usageLogDao.insertUsageLog(usageLogEntity)
        Log.d("usage_log", "insertUsageLog: $usageLogRet")
        block(usageLogRet)
    }

    override suspend fun updateUsageLog(usageLogItem: LogList) {
        UsageLogEntity.fromDomainUsageLog(usageLogItem)?.let {
            usageLogDao.updateUserTreatment(it)
        }
    }

    override suspend fun insertAllUsageLog(usageLogList: MutableList<LogList>, block: (List<Long>?) -> Unit) {
        // A null conversion of the whole list reports null to block and inserts nothing.
        val usageLogEntities = UsageLogEntity.fromDomainUsageLogList(usageLogList)
        if (usageLogEntities == null) {
            block(null)
            return
        }
        val usageLogRet = usageLogDao.insertAllUsageLog(usageLogEntities)
        Log.d("usage_log", "insertAllUsageLog:$usageLogRet ")
        block(usageLogRet)
    }

    override suspend fun postUsageLog(usageLogList: UsageLogBean): Result<PostUsageLogResult> {
        return withContext(dispatchers.io) {
            // An unset group version gives an empty company id.
            val companyId = CommonLibConfig.groupVersion.value ?: ""
            var userId = ""
            // 检查用户ID是否存在，如果不存在或为空，则生成临时ID
            if (commonEventDisposeUtils.commonUserInterface?.userid.isNullOrEmpty()) {
                userId = System.currentTimeMillis().toString()
            } else {
                userId = commonEventDisposeUtils.commonUserInterface?.userid ?: ""
            }
            // The user-name header is the sha256 of the company id, a constant string and the user
            // id, concatenated in that order.
            var userName = MessageDigetUtils.sha256(companyId + "YOUR_HEADER_SALT" + userId)
            val loginMap = mutableMapOf(
                "Header-CompanyId" to companyId,
                "Header-UserId" to userId,
                "Header-UserName" to userName,
                "Header-Version" to AppUtils.getVersionName(context)
            )
            val response = apiManager.post<PostUsageLogResult>(
                USAGE_LOG_PATH,
                null,
                usageLogList,
                loginMap
            )
            // A success without a body is turned into an InvalidDataError failure, so callers only
            // see Success with data.
            when (response) {
                is ApiResult.Success -> {
                    response.data?.let {
                        Result.Success(it)
                    } ?: Result.Failure(com.dorrefen.common.Error.InvalidDataError("Invalid orders data."))
                }
                is ApiResult.Failure -> response.toResultFailure()
            }
        }
    }

    override suspend fun deleteUsageLog(readTime: String, block: (Boolean) -> Unit) {
        val usageLogList = usageLogDao.getUsageLogByReadTime(readTime)
        Log.d("usage_log", "deleteUsageLog: $usageLogList")
        // When the query returns null, block is never called. Otherwise it gets true only if at
        // least one row was deleted.
        usageLogList?.let {
            val deleteRet = usageLogDao.deleteUsageLog(*it.toTypedArray())
            if (deleteRet > 0) {
                block.invoke(true)
            } else {
                block.invoke(false)
            }
        }
    }

    /**
     * Unlike deleteUsageLog, block always gets true once rows were found, whatever the delete
     * count, after a 10 ms pause; false only when the query returns null.
     */
    override suspend fun deleteUsageLogList(readTime: String, block: (Boolean) -> Unit) {
        val usageLogList = usageLogDao.getUsageLogByReadTime(readTime)
        usageLogList?.let {
            usageLogDao.deleteUsageLog(*it.toTypedArray())
            delay(10)
            block.invoke(true)
        } ?: run {
            block.invoke(false)
        }
    }

    override suspend fun deleteAllUsageLog() {
        usageLogDao.deleteAllUsageLog()
    }

    /**
     * Writes the given entity list straight through the content DAO with no conversion.
     */
    override suspend fun saveAllContents(contents: List<com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Content>) {
        contentStateDao.insertAllList(contents)
    }

    companion object {
        /**
         * Path passed to apiManager.post by postUsageLog.
         */
        private const val USAGE_LOG_PATH = "globalDeviceLog/syncGlobalDeviceLog"
    }

}
