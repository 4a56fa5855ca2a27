/*
 * Keeps one Room row per media file name that tracks whether its local copy is Unavailable,
 * Loading, Available or Error, and drives PRDownloader to fetch the file. getMediaContent
 * reconciles the stored row with the file on disk and the current URL, calls download() when the
 * state allows, and returns a flow of that row's later values. download() and the provider
 * callbacks write state changes back asynchronously, and that flow then emits them. Progress goes
 * to per-filename callbacks in monitorMap. downloadFile and cancelDownload form a separate path
 * that reports through a DownloadListener and writes nothing to the database.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data.content

import android.util.Log
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Status
import com.downloader.request.DownloadRequest
import com.dorrefen.common.CommonConfig
import com.dorrefen.common.Result
import com.dorrefen.common.model.Content as DomainContent
import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.Gender
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.utils.getDirName
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.DorrefenDatabase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.dao.ContentDao
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.entities.Content as DbContent
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.content.DownloadContentMonitor
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.content.DownloadContentProvider
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.content.DownloadProgressMonitor
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.DownloadListener
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DefaultContentRepository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    @Named("Faq") dorrefenDatabase: DorrefenDatabase,
    @Named("Global") private val downloadContentProvider: DownloadContentProvider,
    @Named("Global") private val fileProvider: FileProvider
) : ContentRepository,
    DownloadContentMonitor,
    DownloadProgressMonitor
{

    private val contentStateDao: ContentDao = dorrefenDatabase.contentStateDao()
    // Serializes getMediaContent calls, so the read, insert or update and the download start for a
    // name do not interleave with another call. The lock is not held while the returned flow is
    // collected.
    private val myMutex = Mutex()

    // Registers this object with downloadContentProvider as both a content monitor and a progress
    // monitor during construction. Kotlin runs initializers in declaration order, so monitorMap,
    // declared further down, is not yet set when this block runs.
    init {
        downloadContentProvider.registerMonitor(this)
        downloadContentProvider.registerProgressMonitor(this)
    }


    // Each of these four getters wraps a fixed in-memory list in Result.Success and never returns
    // a failure.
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
        return listOf(
            "Denmark", "Dominica", "Cyprus", "Egypt"
        )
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
        return arrayListOf(
            "Store", "Duty Free", "Online", "From Friend", "Gift", "Other"
        )
    }

    // Delegates straight to fileProvider, using the same flag meaning as getMediaContent.
    override fun getDestinationFile(fileName: String, ignoreLanguageDir: Boolean): File {
        return fileProvider.getFile(fileName, ignoreLanguageDir)
    }
    // Holds only the request most recently built by downloadFile. cancelDownload acts on this one,
    // and requests started by download() are never stored here.
    var downloadRequest : DownloadRequest? = null
    // Builds and starts a request into destinationFile's directory and name on the io dispatcher
    // and returns the id from start(). The outcome arrives later through downloadListener, not
    // through the return value.
    override suspend fun downloadFile(downloadUrl: String, destinationFile: File, downloadListener: DownloadListener?): Int? {
        return withContext(dispatchers.io) {
           val request =  PRDownloader
                .download(downloadUrl, destinationFile.getDirName(), destinationFile.name)
               .apply {
                   // Sends Accept-Encoding: identity for .json targets, which asks the server not
                   // to compress the body.
                   if (destinationFile.name.endsWith(".json")) setHeader("Accept-Encoding", "identity")
                }
                .build().also { downloadRequest = it }

           // Computes the percentage in Float and then truncates it: 512 of 2048 bytes gives 25.
           request.setOnProgressListener { progress ->
                        downloadListener?.onDownloadProgress(((progress.currentBytes.toFloat() * 100) / progress.totalBytes.toFloat()).toInt())
                    }
            request.setOnCancelListener{
                downloadListener?.onDownloadCanceled()
            }

            request.start(object : OnDownloadListener {
               override fun onDownloadComplete() {

                   downloadListener?.onDownloadCompleted(destinationFile.path)
               }
               override fun onError(error: Error?) {
                   // A null error or a null message is reported as an empty string.
                   downloadListener?.onDownloadError(error?.serverErrorMessage ?: "")
               }
           })

        }
    }

    // Does nothing if downloadFile has not run yet.
    override fun cancelDownload() {
        downloadRequest?.cancel()
    }

    // Returns a cold flow that emits each distinct value the DAO flow produces for this name.
    // Every emitted value has its filepath set to this call's destination path rather than the
    // stored column.
    override suspend fun getMediaContent(
        mediaContent: MediaContent,
        startDownload: Boolean,
        ignoreLanguageDir: Boolean
    ): Flow<DomainContent> = myMutex.withLock {
        withContext(dispatchers.io) {
            val name = mediaContent.file_name
            val destinationFile = fileProvider.getFile(name, ignoreLanguageDir)

            // The lookup is by file name, which is the content table's primary key.
            var contentState = contentStateDao.getContentByName(name)

            // A new row always starts as Unavailable, even if the file is already on disk, so with
            // startDownload set the file is fetched again.
            if (contentState == null) {
                logDebug("Content is null, inserting content. filename = $name")

                // Content is not in database yet, insert it as unavailable
                contentState = DbContent(
                    name,
                    ContentState.Unavailable,
                    null,
                    null,
                    mediaContent.created,
                    mediaContent.updated,
                    mediaContent.URL
                )
                contentStateDao.insertAll(contentState)
            } else {
                logDebug("REPOSITORY -> name: ${contentState.name} --- state: ${contentState.state} --- downloadReference: ${contentState.downloadReference}")

                // The path is written when it is missing or has changed. The write is launched
                // without waiting, so the row given to updateContent below carries the same path.
                if (contentState.filepath != null) {
                    if (contentState.filepath != destinationFile.absolutePath) {
                        updateContentFilepath(contentState.name, destinationFile.absolutePath)
                    }
                }else{
                    updateContentFilepath(contentState.name, destinationFile.absolutePath)
                }
                contentState.filepath = destinationFile.absolutePath

               // True when the stored URL and mediaContent.URL differ, compared ignoring case.
               val isTheUrlCorrect = !contentState.url.equals(mediaContent.URL, true)
                if (!destinationFile.isFile || isTheUrlCorrect) {
                   logDebug(" If can't access it or the updated date is not the same  filename= $name")
                    // A missing file with a download reference goes back to Loading; a stale file
                    // or a row without one goes to Unavailable; either state passes the
                    // startDownload check further down.
                    if(contentState.downloadReference != null && !destinationFile.isFile){
                        // Example: an Available row with a download reference whose file was
                        // deleted becomes Loading here. The check below leaves it as Loading,
                        // because only Available is demoted, and download() is then called unless
                        // that reference is still queued or running.
                        contentState = DbContent(contentState.name, ContentState.Loading,
                            contentState.downloadReference, destinationFile.absolutePath, mediaContent.created, mediaContent.updated, mediaContent.URL)
                    }else{
                        contentState = DbContent(contentState.name, ContentState.Unavailable,
                            contentState.downloadReference, destinationFile.absolutePath, mediaContent.created, mediaContent.updated, mediaContent.URL)
                    }


                }
                // Loading is promoted to Available only when the file is present. Unavailable and
                // Error rows stay as they are even if the file exists.
                if (destinationFile.exists() && destinationFile.isFile) {
                    if (contentState.state == ContentState.Loading) {
                        contentState.state = ContentState.Available
                    }
                    logDebug("File exists!  = $name")
                } else {
                    if (!destinationFile.isFile && contentState.state == ContentState.Available) {
                        contentState.state = ContentState.Unavailable
                        logDebug("File does not exists!  = $name")
                    }

                }

                // Writes the whole reconciled row, including any rebuilt created, updated and url
                // values.
                contentStateDao.updateContent(contentState)
            }


            // Available rows are never downloaded from here. Loading is accepted as well, and
            // download() itself returns early when the stored reference is still queued or
            // running.
            if (startDownload
                && (contentState.state == ContentState.Unavailable
                        || contentState.state == ContentState.Loading
                        || contentState.state == ContentState.Error)
            ) {
                download(contentState, destinationFile, mediaContent, ignoreLanguageDir)
            }

            // Listen and forward all the changes of the stored content
            flow {
                contentStateDao.getContentFlowByName(name)
                    .distinctUntilChanged()
                    .collect {
                        logDebug("Received db content flow item, forwarding domain content.")
                        emit(it.toDomainContent().copy(filepath = destinationFile.absolutePath))
                    }
            }
        }
    }


    // Starts a PRDownloader fetch of dbContent.url into destinationFile and records its id as the
    // row's download reference. Its callbacks write state through updateContentState, and a
    // non-null mediaContent enables the retry on error.
    private suspend fun download(
        dbContent: DbContent,
        destinationFile: File,
        mediaContent: MediaContent? = null,
        ignoreLanguageDir: Boolean
    ) {
        // A null URL is passed as an empty string.
        val request = PRDownloader
            .download(dbContent.url.orEmpty(), destinationFile.getDirName(), destinationFile.name)
            .apply{
                if (destinationFile.name.endsWith(".json")) setHeader("Accept-Encoding", "identity")
            }
            .build()
            .setOnStartOrResumeListener {
                logDebug("name=${dbContent.name} setOnStartOrResumeListener")

                // Start, resume and pause all map to Loading. Cancel maps to Unavailable, so the
                // next getMediaContent call with startDownload set starts the download again.
                updateContentState(dbContent.name, ContentState.Loading)
            }
            .setOnPauseListener {
                logDebug("name=${dbContent.name} setOnPauseListener")

               updateContentState(dbContent.name, ContentState.Loading)
            }
            .setOnCancelListener {
                logDebug("name=${dbContent.name} setOnCancelListener")
                updateContentState(dbContent.name,ContentState.Unavailable)
            }
            .setOnProgressListener {progress ->
                monitorMap.forEach {
                    if(it.key == dbContent.name){
                        // Only the monitor registered under this exact name receives progress, as
                        // a whole percent computed in Long arithmetic: 1023 of 2048 bytes gives
                        // 49.
                        it.value((progress.currentBytes * 100 / progress.totalBytes))
                    }
                }
            }

        // Returns without starting when the stored reference is QUEUED or RUNNING in PRDownloader,
        // so repeated calls for one name do not start a second transfer. The request built above
        // is then left unstarted.
        if(dbContent.downloadReference != null && (Status.QUEUED == PRDownloader.getStatus(dbContent.downloadReference!!.toInt()) || Status.RUNNING == PRDownloader.getStatus(dbContent.downloadReference!!.toInt()))) {
            return
        }
            val downloadId = request
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    logDebug("name=${dbContent.name} onDownloadComplete")
                    updateContentState(dbContent.name, ContentState.Available)
                }



                override fun onError(error: Error?) {

                    logDebug("name=${dbContent.name} onError")

                    updateContentState(dbContent.name,ContentState.Error)

                    // Retries only when mediaContent was passed. After 5000 ms it reruns the whole
                    // getMediaContent reconciliation with startDownload true, and the flow that
                    // call returns is not collected.
                    if(mediaContent!= null){
                        GlobalScope.launch {
                            delay(5000)
                            getMediaContent(mediaContent, startDownload = true, ignoreLanguageDir)
                        }
                    }
                }
            })

       logDebug("name=${dbContent.name} updateContentDownloadReference  downloadId=$downloadId")

        // Stored so that the QUEUED or RUNNING check above and downloadComplete's lookup by
        // reference can find this row. It is written after start() has returned.
        contentStateDao.updateContentDownloadReference(dbContent.name, downloadId.toLong())


    }

    // Writes on GlobalScope without waiting, so a caller's later DAO read may still see the old
    // state.
    fun updateContentState(name: String, state: ContentState){
        GlobalScope.launch {
            contentStateDao.updateContentState(name, state)
        }
    }

    // Same fire-and-forget write as updateContentState, but for the filepath column.
    fun updateContentFilepath(name: String, filepath :String){
        GlobalScope.launch {
            contentStateDao.updateContentFilepath(name, filepath)
        }
    }


    // Null when there is no row for filename or when its url is null.
    override suspend fun getMediaUrlByFilename(filename: String): String? {
        return withContext(dispatchers.io) {
            contentStateDao.getContentByName(filename)?.url
        }
    }

    private fun logDebug(message: String) {
        Log.d(DefaultContentRepository::class.qualifiedName, message)
    }

    // Each read of this property returns a new lambda. When invoked, the lambda asks
    // downloadContentProvider for the state of downloadId and writes it to the row holding that
    // download reference.
    override val downloadComplete: (Long) -> Unit
        get() = { downloadId ->
            logDebug("Download complete: $downloadId")

            GlobalScope.launch(dispatchers.io) {
                val state = downloadContentProvider.getDownloadState(downloadId)
                logDebug("Content download state: $state")

                val content = contentStateDao.getContentByDownloadReference(downloadId)

                if (content == null) {
                    logDebug("Broadcast intent for content downloaded received, but no content in db for that reference: $downloadId")
                } else {
                    contentStateDao.updateContentState(content.name, state)
                }
            }
        }

    // False for a null id and for any status other than RUNNING, including QUEUED.
    override fun isDownloading(downloadId: Int?) : Boolean{
        return downloadId != null && PRDownloader.getStatus(downloadId) == Status.RUNNING
    }
    // Calls getBytesAndStatus for downloadId on the io dispatcher without waiting for it.
    override val downloadColumnBytes: (Long) -> Unit
        get() = { downloadId ->

            GlobalScope.launch(dispatchers.io) {
                downloadContentProvider.getBytesAndStatus(downloadId)
           }
        }

    // Holds one progress callback per file name, and registering again for a name replaces the
    // earlier callback. download()'s progress listener reads it.
    private val monitorMap: MutableMap<String, (Long) -> Unit> = ConcurrentHashMap()



    // Calls monitor(100) at once, without storing it, when the row is Available and its file
    // exists at the path resolved with CommonConfig.handle.isCommonFile(content.url) as the
    // ignoreLanguageDir flag. In every other case, including no row, the monitor is stored to
    // receive progress.
    override suspend fun addDownLoadMonitors(filename : String, monitor : (Long) -> Unit){
        val content = contentStateDao.getContentByName(filename)
        if (content != null && content.state == ContentState.Available ) {
            if(fileProvider.getFile(filename, CommonConfig.handle.isCommonFile(content.url)).isFileExists()){
                monitor(100)

            }else{
                monitorMap[filename] = monitor
            }
        }else{
            monitorMap[filename] = monitor
        }
    }

    // Drops all callbacks. Running downloads keep going, but their progress reaches no one until
    // new monitors are added.
    override fun clearDownLoadMonitors() {
        monitorMap.clear()
    }


}
