package com.salesforce.android.smi.ui

/**
 * Where a link in the chat opens.
 */
enum class UrlDisplayMode {
    InlineBrowser,
    ExternalBrowser
}
