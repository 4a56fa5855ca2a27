/*
 * Builds an ACTION_SEND intent with a content type and text and opens it through the system
 * chooser. Builder holds the values until build, starting from type text/plain with no text and no
 * title. build passes them to a Share2, and shareBySystem then starts the chooser with them.
 */
package com.dorrefen.foreoapp.presentation.profile.share

import android.app.Activity
import android.content.Intent

/**
 * Shares text through the system share sheet: the builder collects the content type, text and
 * chooser title, and shareBySystem opens the chooser.
 */
class Share2 private constructor(
    private val activity: Activity,
    private val contentType: String,
    private val textContent: String?,
    private val title: String?
) {

    fun shareBySystem() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = contentType
            putExtra(Intent.EXTRA_TEXT, textContent)
        }
        // createChooser shows the picker even when the user has set a default app. A null title
        // leaves the system's own heading.
        activity.startActivity(Intent.createChooser(intent, title))
    }

    class Builder(private val activity: Activity) {
        private var contentType = "text/plain"
        private var textContent: String? = null
        private var title: String? = null

        /**
         * Each setter returns the same Builder through apply, so calls chain, and the last value
         * set wins.
         */
        fun setContentType(contentType: String) = apply { this.contentType = contentType }

        fun setTextContent(textContent: String?) = apply { this.textContent = textContent }

        fun setTitle(title: String?) = apply { this.title = title }

        fun build() = Share2(activity, contentType, textContent, title)
    }
}
