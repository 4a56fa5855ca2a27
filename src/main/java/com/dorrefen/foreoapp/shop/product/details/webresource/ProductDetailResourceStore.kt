/*
 * Downloads, checks and stores the remote CSS and script files of product detail templates, and
 * says later whether to serve them instead of the bundled copies. updateAtStartup fetches every
 * asset of a template and compares the result with the bundled files and with a zip snapshot on
 * disk. It then records its choice in a per-key Entry. bundle later returns the remote set from
 * the in-memory LRU or the snapshot, but only while that Entry's flag is set. Both methods lock
 * the Entry around the flag and memory. dependency serves other URLs, trying bundled fonts first
 * and the HTTP cache when the network fails.
 */
package com.dorrefen.foreoapp.shop.product.details.webresource

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import android.content.Context
import android.net.Uri
import android.util.AtomicFile
import android.util.Log
import android.util.LruCache
import com.dorrefen.foreoasianapp.appresourcelib.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FilterOutputStream
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Reads the stream to the end in memory and fails as soon as the total would pass limit; a total
 * exactly equal to limit is accepted. With limit 10 and reads of 8 then 3 bytes, 8 + 3 = 11 > 10
 * throws before the second chunk is kept.
 */
fun InputStream.readBytesLimited(limit: Int): ByteArray {
    val output = ByteArrayOutputStream()
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    while (true) {
        val count = read(buffer)
        if (count == -1) return output.toByteArray()
        if (output.size() + count > limit) throw IOException("资源超过大小限制")
        output.write(buffer, 0, count)
    }
}

/**
 * readBundled takes a template name and an asset name and returns null when there is no bundled
 * copy; readBundledDependency maps a dependency URL to a resource or null.
 */
internal class ProductDetailResourceStore(
    private val client: OkHttpClient,
    private val snapshotDirectory: File,
    private val readBundledDependency: (String) -> Resource? = { null },
    private val readBundled: (String, String) -> ByteArray?
) {
    class Resource(
        val bytes: ByteArray,
        val mimeType: String
    )

    // Equality of this data class keys entries and memory, and its toString is hashed into the
    // snapshot file name, so changing any asset's name, URL, hash or kind points at a different
    // snapshot.
    private data class Key(
        val template: String,
        val assets: List<Asset>
    )

    // name is the zip entry name and the bundled asset name, while url is the key of every
    // resource map.
    private data class Asset(
        val name: String,
        val url: String,
        val sha256: String?,
        val kind: Kind
    )

    // The first MIME type of a kind is the one given to resources read from a snapshot or from the
    // bundle.
    private enum class Kind(val mimeTypes: Set<String>) {
        CSS(setOf("text/css")),
        SCRIPT(
            setOf(
                "application/javascript",
                "text/javascript",
                "application/x-javascript",
                "application/ecmascript",
                "text/ecmascript"
            )
        )
    }

    // checked lets the startup update run at most once per key in this store; remoteSelected is
    // read and written only inside synchronized(entry).
    private class Entry {
        val checked = AtomicBoolean(false)
        var remoteSelected = false
    }

    // Keeps the client's other settings, including its HTTP cache, but allows longer timeouts for
    // dependency downloads.
    private val dependencyClient = client.newBuilder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .callTimeout(30, TimeUnit.SECONDS)
        .build()

    private val entries = ConcurrentHashMap<Key, Entry>()

    // Holds at most 4 templates' resource maps, since LruCache counts each entry as one by
    // default.
    private val memory = LruCache<Key, Map<String, Resource>>(4)

    // Null means use the bundled resources: the startup update never ran for this exact key, or it
    // did not select remote content. If the snapshot can no longer be read, remoteSelected is
    // cleared, so later calls return null without reading the disk.
    fun bundle(template: ProductDetailTemplate): Map<String, Resource>? = try {
        val key = key(template)
        val entry = entries[key] ?: return null
        synchronized(entry) {
            if (!entry.remoteSelected) return null
            memory[key] ?: readSnapshot(key)?.also { memory.put(key, it) }
                ?: run {
                    entry.remoteSelected = false
                    null
                }
        }
    } catch (error: Exception) {
        Log.w(TAG, "资源快照读取失败，使用包内资源：${template.name}", error)
        null
    }

    fun updateAtStartup(template: ProductDetailTemplate) {
        var started: Pair<Key, Entry>? = null
        try {
            val key = key(template)
            if (!template.remoteEnabled || key.assets.isEmpty()) return
            val entry = entries.getOrPut(key) { Entry() }
            // Only the first caller for a key goes on; later calls return at once, even if that
            // first run failed.
            if (!entry.checked.compareAndSet(false, true)) return
            // Set only after winning the flag, so the failure handler resets state only for a run
            // this call owns.
            started = key to entry
            val cached = readSnapshot(key)
            // Every asset must download and validate; one failure throws, and the whole template
            // falls back to the bundled files.
            val remote = key.assets.associate { it.url to download(it.url, revalidate = true, asset = it) }
            val bundled = try {
                // Non-null only when every asset has a bundled copy, since a partial set could
                // never match the remote set.
                key.assets.mapNotNull { asset ->
                    readBundled(template.name, asset.name)?.let {
                        asset.url to Resource(it, asset.kind.mimeTypes.first())
                    }
                }.toMap().takeIf { it.size == key.assets.size }
            } catch (error: Exception) {
                Log.w(TAG, "包内资源比较失败：${template.name}", error)
                null
            }
            synchronized(entry) {
                // The remote set matches the bundled set: the snapshot is removed and bundled
                // content is used. It matches the snapshot: the cache is reused without rewriting.
                // Otherwise it is written and selected only if the write succeeds; a failed write
                // runs no branch and leaves remoteSelected false.
                when {
                    sameContent(remote, bundled) -> {
                        AtomicFile(snapshotFile(key)).delete()
                        memory.remove(key)
                        entry.remoteSelected = false
                        Log.d(TAG, "资源与包内基线一致，无需更新：${template.name}")
                    }
                    sameContent(remote, cached) -> {
                        // cached is non-null here because sameContent returns false for a null
                        // second map.
                        memory.put(key, cached!!)
                        entry.remoteSelected = true
                        Log.d(TAG, "资源未变化，复用缓存：${template.name}")
                    }
                    writeSnapshot(key, remote) -> {
                        memory.put(key, remote)
                        entry.remoteSelected = true
                        Log.d(TAG, "启动资源更新完成：${template.name}")
                    }
                }
            }
        } catch (error: Exception) {
            // Clears memory and the flag so bundle returns null after any failure in this run.
            started?.let { (key, entry) ->
                synchronized(entry) {
                    memory.remove(key)
                    entry.remoteSelected = false
                }
            }
            Log.w(TAG, "启动资源更新失败，使用包内资源：${template.name}", error)
        }
    }

    fun bundledDependency(url: String): Resource? = try {
        readBundledDependency(url)
    } catch (error: Exception) {
        Log.w(TAG, "包内字体读取失败：$url", error)
        null
    }

    // CSS skips the bundled font lookup and gets an Asset without a hash, so download checks its
    // MIME type and rejects HTML; other URLs are checked only for size.
    fun dependency(url: String, css: Boolean): Resource? {
        val bundled = if (css) null else bundledDependency(url)
        val cacheAsset = if (css) Asset("dependency.css", url, null, Kind.CSS) else null
        if (bundled != null) return bundled
        return try {
            // No forced revalidation here, so a fresh cached response may be served without a
            // network call.
            download(url, revalidate = false, asset = cacheAsset, httpClient = dependencyClient)
        } catch (networkError: IOException) {
            try {
                // Accepts a stored response up to 7 days stale; with none, OkHttp answers 504,
                // which fails isSuccessful and ends in null with the first error logged.
                download(
                    url = url,
                    revalidate = false,
                    asset = cacheAsset,
                    httpClient = dependencyClient,
                    cachedOnly = true
                ).also {
                    Log.d(TAG, "样式依赖网络请求失败，复用已有缓存：$url")
                }
            } catch (error: Exception) {
                Log.w(TAG, "样式依赖不可用：$url (${networkError.javaClass.simpleName}: ${networkError.message})")
                null
            }
        } catch (error: Exception) {
            Log.w(TAG, "样式依赖不可用：$url (${error.javaClass.simpleName}: ${error.message})")
            null
        }
    }

    // The CSS asset comes first when the template has a resourceUrl, then scripts in
    // template.scripts order; names without a remoteScripts entry are left out.
    private fun key(template: ProductDetailTemplate) = Key(
        template = template.name,
        assets = listOfNotNull(
            template.resourceUrl?.let { Asset("css_template.css", it, template.cssSha256, Kind.CSS) }
        ) + template.scripts.mapNotNull { name ->
            template.remoteScripts[name]?.let { payload ->
                Asset(name, payload.resourceUrl, payload.sha256, Kind.SCRIPT)
            }
        }
    )

    private fun download(
        url: String,
        revalidate: Boolean,
        asset: Asset?,
        httpClient: OkHttpClient = client,
        cachedOnly: Boolean = false
    ): Resource {
        // cachedOnly wins over revalidate; revalidate sets max-age 0, which makes any cached copy
        // be checked with the server.
        val request = Request.Builder().url(url).apply {
            if (cachedOnly) {
                cacheControl(
                    CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(7, TimeUnit.DAYS)
                        .build()
                )
            } else if (revalidate) {
                cacheControl(CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build())
            }
        }.build()
        return httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("资源响应异常：${response.code}")
            val body = response.body ?: throw IOException("资源响应为空")
            // Parameters are dropped, so "text/css; charset=utf-8" becomes "text/css".
            val mime = body.contentType()?.let { "${it.type}/${it.subtype}" }.orEmpty()
            // contentLength is -1 when unknown and passes this check; readBytesLimited then
            // enforces the real size.
            if (body.contentLength() > MAX_RESOURCE_BYTES) throw IOException("资源超过大小限制")
            val bytes = body.byteStream().use { it.readBytesLimited(MAX_RESOURCE_BYTES) }
            // validate sees the raw type, so a blank type fails any asset check; the octet-stream
            // default matters only when asset is null.
            validate(bytes, mime, asset)
            Resource(
                bytes = bytes,
                mimeType = mime.ifBlank { "application/octet-stream" }
            )
        }
    }

    private fun validate(bytes: ByteArray, mime: String, asset: Asset?) {
        if (bytes.isEmpty() || bytes.size > MAX_RESOURCE_BYTES) throw IOException("资源为空或超过大小限制")
        if (asset == null) return
        if (mime !in asset.kind.mimeTypes) throw IOException("资源类型异常：$mime")
        // The BOM and leading whitespace are removed first, so an HTML error page with a BOM or
        // leading blank lines is still caught.
        val text = String(bytes, Charsets.UTF_8).removePrefix("\uFEFF").trimStart()
        if (text.startsWith("<")) throw IOException("资源响应包含 HTML")
        asset.sha256?.let { expected ->
            if (!digest(bytes).equals(expected, ignoreCase = true)) throw IOException("资源校验失败")
        }
    }

    // A missing file returns null without logging; any other problem is logged and also returns
    // null. Entries not named in the key are skipped, a directory or a repeated asset is rejected,
    // and each entry is validated again with its kind's first MIME type and hash. The result,
    // keyed by URL, must cover every asset.
    private fun readSnapshot(key: Key): Map<String, Resource>? {
        val assets = key.assets.associateBy { it.name }
        val result = LinkedHashMap<String, Resource>()
        return try {
            ZipInputStream(AtomicFile(snapshotFile(key)).openRead()).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    val asset = assets[entry.name] ?: continue
                    if (entry.isDirectory || asset.url in result) throw IOException("缓存条目异常")
                    val bytes = zip.readBytesLimited(MAX_RESOURCE_BYTES)
                    val mime = asset.kind.mimeTypes.first()
                    validate(bytes, mime, asset)
                    result[asset.url] = Resource(bytes, mime)
                }
            }
            result.takeIf { it.size == key.assets.size } ?: throw IOException("缓存资源组合不完整")
        } catch (notFound: FileNotFoundException) {
            null
        } catch (error: Exception) {
            Log.w(TAG, "资源缓存不可用：${key.template}", error)
            null
        }
    }

    // Returns false instead of throwing. AtomicFile replaces the old file only in finishWrite, so
    // a failed write leaves any previous snapshot in place.
    private fun writeSnapshot(key: Key, resources: Map<String, Resource>): Boolean {
        if (!snapshotDirectory.isDirectory && !snapshotDirectory.mkdirs()) {
            Log.w(TAG, "资源缓存目录不可用：${key.template}")
            return false
        }
        val atomicFile = AtomicFile(snapshotFile(key))
        val output = try {
            atomicFile.startWrite()
        } catch (error: Exception) {
            Log.w(TAG, "无法创建资源缓存：${key.template}", error)
            return false
        }
        return try {
            // Closing the zip must leave the file stream open for AtomicFile to finish or fail the write.
            val wrapper = object : FilterOutputStream(output) {
                // FilterOutputStream's default array write sends one byte at a time; this passes
                // the whole range through.
                override fun write(b: ByteArray, off: Int, len: Int) {
                    out.write(b, off, len)
                }

                override fun close() {
                    flush()
                }
            }
            ZipOutputStream(wrapper).use { zip ->
                key.assets.forEach { asset ->
                    zip.putNextEntry(ZipEntry(asset.name).apply { time = 0 })
                    // getValue throws when an asset URL is missing, which leads to failWrite.
                    zip.write(resources.getValue(asset.url).bytes)
                    zip.closeEntry()
                }
            }
            atomicFile.finishWrite(output)
            true
        } catch (error: Exception) {
            try {
                atomicFile.failWrite(output)
            } catch (cleanupError: Exception) {
                Log.w(TAG, "资源缓存回滚失败：${key.template}", cleanupError)
            }
            Log.w(TAG, "资源缓存写入失败，使用包内资源：${key.template}", error)
            false
        }
    }

    // Names the file with 64 hex characters plus ".zip".
    private fun snapshotFile(key: Key): File =
        File(snapshotDirectory, "${digest(key.toString().toByteArray(Charsets.UTF_8))}.zip")

    // Null second is never equal; otherwise both maps need the same URLs and byte-equal contents.
    private fun sameContent(
        first: Map<String, Resource>,
        second: Map<String, Resource>?
    ): Boolean = second != null && first.keys == second.keys && first.all { (url, resource) ->
        resource.bytes.contentEquals(second.getValue(url).bytes)
    }

    companion object {
        private const val TAG = "ProductDetailResources"
        /**
         * 32 × 1024 × 1024 = 33,554,432 bytes.
         */
        const val MAX_RESOURCE_BYTES = 32 * 1024 * 1024
        private const val HTTP_CACHE_BYTES = 128L * 1024L * 1024L

        /**
         * 32 digest bytes become 64 lowercase hex characters.
         */
        private fun digest(bytes: ByteArray): String = MessageDigest
            .getInstance("SHA-256")
            .digest(bytes)
            .joinToString("") { "%02x".format(it) }

        fun create(context: Context): ProductDetailResourceStore {
            // With redirects off, a 3xx answer is not successful, so download throws instead of
            // following it.
            val cacheClient = OkHttpClient.Builder()
                .cache(
                    Cache(
                        directory = File(context.cacheDir, "product_detail_http"),
                        maxSize = HTTP_CACHE_BYTES
                    )
                )
                .connectTimeout(3, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .callTimeout(8, TimeUnit.SECONDS)
                .followRedirects(false)
                .followSslRedirects(false)
                .build()
            return ProductDetailResourceStore(
                client = cacheClient,
                snapshotDirectory = File(context.filesDir, "product_detail_snapshots"),
                readBundledDependency = { url ->
                    val fontRes = when (Uri.parse(url).lastPathSegment?.lowercase(Locale.ROOT)) {
                        "avenir-black.ttf" -> R.font.avenir_black
                        "avenir-book.ttf", "avenir-light.ttf", "avenir-roman.ttf" -> R.font.avenir_roman
                        else -> null
                    }
                    fontRes?.let { resId ->
                        context.resources.openRawResource(resId).use {
                            Resource(it.readBytesLimited(MAX_RESOURCE_BYTES), "font/ttf")
                        }
                    }
                },
                readBundled = { template, asset ->
                    openProductDetailArchiveEntry(context.assets::open, template, asset)?.use { it.readBytes() }
                }
            )
        }
    }
}
