// Stand-in for PRDownloader (not served): collects a request's URL, target file and headers.
package com.downloader.request

class DownloadRequestBuilder(
    private val url: String,
    private val dirPath: String,
    private val fileName: String,
) {
    private val headers = LinkedHashMap<String, String>()

    fun setHeader(name: String, value: String) = apply { headers[name] = value }

    fun build() = DownloadRequest(url, dirPath, fileName, headers.toMap())
}
