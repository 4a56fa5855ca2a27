/*
 * Serves one product-detail page to a WebView from a zipped template in the app assets, under a
 * random path on the asset-loader origin. intercept tries, in order: the page's own path, the
 * loader host, the template CSS URL, remote script URLs, bundled fonts and dependency hosts. It
 * returns null to let the WebView load anything else. Remote copies come from an optional resource
 * store that is created lazily, and a failing store falls back to packaged files. Packaged files
 * are read from the zip, and the HTML's stylesheet link is rewritten to the template's CSS URL.
 */
package com.dorrefen.foreoapp.shop.product.details.webresource

import android.net.Uri
import android.util.Log
import android.webkit.WebResourceResponse
import androidx.webkit.WebViewAssetLoader
import java.io.InputStream
import java.util.UUID
import java.util.zip.ZipInputStream

internal class ProductDetailPage(
    val template: ProductDetailTemplate,
    enabled: Boolean,
    private val openAsset: (String) -> InputStream,
    private val store: () -> ProductDetailResourceStore?,
) {
    /**
     * Each instance gets its own random path, so its loader only answers URLs built for this page.
     */
    private val prefix = "/product-detail/${UUID.randomUUID()}/"
    val url = "$ORIGIN${prefix}index_template.html"
    private val cssUrl = template.resourceUrl
    private val useRemoteResources = enabled && template.remoteEnabled
    /**
     * The CSS URL's host is added so files the stylesheet references can also be served from the
     * store.
     */
    private val dependencyHosts = template.dependencyHosts + listOfNotNull(cssUrl?.let(Uri::parse)?.host)
    private val loader = WebViewAssetLoader.Builder()
        .addPathHandler(prefix) { path -> localResource(path) }
        .build()
    /**
     * If store() throws, the error is logged and null is cached for the rest of the page's life.
     */
    private val resourceStore by lazy {
        try {
            store()
        } catch (error: Exception) {
            Log.w(Tag, "资源仓库不可用，使用包内资源", error)
            null
        }
    }
    /**
     * Null when remote use is off, the store is missing or bundle returns null.
     */
    private val remoteResources by lazy { if (useRemoteResources) resourceStore?.bundle(template) else null }

    /**
     * Any exception becomes a 502, so the WebView never falls back to the network after a failure
     * here.
     */
    fun intercept(uri: Uri): WebResourceResponse? = try {
        interceptResource(uri)
    } catch (error: Exception) {
        Log.w(Tag, "页面资源加载失败：$uri", error)
        unavailable()
    }

    private fun interceptResource(uri: Uri): WebResourceResponse? {
        loader.shouldInterceptRequest(uri)?.let { return it }
        // Other paths on the loader host get 404 rather than reaching the network.
        if (uri.host == HOST) return missing()
        if (cssUrl != null && uri.toString() == cssUrl) {
            // Uses the remote CSS when the bundle has it; otherwise falls back to the packaged
            // css_template.css.
            remoteResources?.get(cssUrl)?.let { response(it.mimeType, it.bytes.inputStream())?.let { value -> return value } }
            return localResource("css_template.css")
        }
        // Matches on the exact URL string; name is the script's file inside the template zip.
        template.remoteScripts.entries.firstOrNull { it.value.resourceUrl == uri.toString() }?.let { (name, script) ->
            val data = script.resourceUrl?.let { remoteResources?.get(it) }
            return (data?.let { response(it.mimeType, it.bytes.inputStream()) } ?: localResource(name))
        }
        val extension = uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase()
        // A font the store has not bundled falls through to the dependency-host check below.
        if (uri.scheme == "https" && extension in setOf("ttf", "otf", "woff", "woff2", "eot")) {
            val bundled = resourceStore?.bundledDependency(uri.toString())
            if (bundled != null) return response(bundled.mimeType, bundled.bytes.inputStream(), binary = true)
        }
        // For example, an https .woff2 on a listed host is fetched from the store, and a missing
        // one gives 502. A font on an unlisted host that was not bundled returns null.
        if (uri.scheme == "https" && uri.host in dependencyHosts && extension in setOf("css", "ttf", "otf", "woff", "woff2", "eot")) {
            val dependency = resourceStore?.dependency(uri.toString(), extension == "css")
            return if (dependency != null) response(dependency.mimeType, dependency.bytes.inputStream(), binary = extension != "css") else unavailable()
        }
        return null
    }

    /**
     * A script with no remote URL maps to ORIGIN, then the prefix, then its name, e.g.
     * .../product-detail/<uuid>/main.js.
     */
    fun scriptUrls(): List<String> = template.scripts.map { template.remoteScripts[it]?.resourceUrl ?: "$ORIGIN$prefix$it" }

    private fun localResource(path: String): WebResourceResponse? = try {
        // Only the HTML, the CSS and the listed scripts may be read from the zip; any other path
        // gets 404.
        if (path != "index_template.html" && path != "css_template.css" && path !in template.scripts) missing()
        else openProductDetailArchiveEntry(openAsset, template.name, path)?.let {
            when (path) {
                "index_template.html" -> {
                    val html = it.bufferedReader().use { value -> value.readText() }
                        .let { source -> if (cssUrl == null) source else source.replace("href=\"./css_template.css\"", "href=\"${escapeAttribute(cssUrl)}\"") }
                        .toByteArray()
                    response("text/html", html.inputStream())
                }
                "css_template.css" -> response("text/css", it)
                else -> response("text/javascript", it)
            }
        } ?: missing()
    } catch (error: Exception) {
        Log.e(Tag, "包内模板资源读取失败：${template.name}/$path", error)
        missing()
    }

    private fun response(mime: String, stream: InputStream, binary: Boolean = false) = WebResourceResponse(
        mime, if (binary) null else "UTF-8", 200, "OK",
        mapOf("Access-Control-Allow-Origin" to ORIGIN, "Cache-Control" to "no-store"), stream
    )

    private fun unavailable() = WebResourceResponse("text/plain", "UTF-8", 502, "Bad Gateway", emptyMap(), ByteArray(0).inputStream())

    private fun missing() = WebResourceResponse("text/plain", "UTF-8", 404, "Not Found", emptyMap(), ByteArray(0).inputStream())

    companion object {
        const val ORIGIN = "https://appassets.androidplatform.net"
        const val HOST = "appassets.androidplatform.net"
        private const val Tag = "ProductDetailResources"
        private fun escapeAttribute(value: String) = value.replace("&", "&amp;").replace("\"", "&quot;")
    }
}


/**
 * Reopens and scans the zip from the start on each call. The entry is copied into memory, so the
 * returned stream stays readable after use closes the archive. Returns null when the entry is
 * missing or reading fails.
 */
internal fun openProductDetailArchiveEntry(
    openAsset: (String) -> InputStream,
    template: String,
    name: String,
): InputStream? = try {
    ZipInputStream(openAsset("$template.zip")).use { archive ->
        var entry = archive.nextEntry
        while (entry != null) {
            if (!entry.isDirectory && entry.name == name) {
                // Passes a 32 MiB limit to readBytesLimited for the entry's bytes.
                return@openProductDetailArchiveEntry archive.readBytesLimited(32 * 1024 * 1024).inputStream()
            }
            entry = archive.nextEntry
        }
        Log.w("ProductDetailResources", "包内模板缺少资源：$template/$name")
        null
    }
} catch (error: Exception) {
    Log.w("ProductDetailResources", "包内模板资源不可用：$template/$name", error)
    null
}
