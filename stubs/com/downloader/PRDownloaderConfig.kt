// Stand-in for PRDownloader (not served): the downloader's timeouts.
package com.downloader

class PRDownloaderConfig private constructor(builder: Builder) {
    val readTimeout: Int = builder.readTimeout
    val connectTimeout: Int = builder.connectTimeout
    val isDatabaseEnabled: Boolean = builder.databaseEnabled

    /**
     * Unlike PRDownloader's builder, this one has no user agent or HTTP client setting.
     */
    class Builder internal constructor() {
        internal var readTimeout = 20_000
        internal var connectTimeout = 20_000
        internal var databaseEnabled = false

        fun setReadTimeout(readTimeout: Int) = apply { this.readTimeout = readTimeout }
        fun setConnectTimeout(connectTimeout: Int) = apply { this.connectTimeout = connectTimeout }
        fun setDatabaseEnabled(databaseEnabled: Boolean) = apply { this.databaseEnabled = databaseEnabled }
        fun build() = PRDownloaderConfig(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
