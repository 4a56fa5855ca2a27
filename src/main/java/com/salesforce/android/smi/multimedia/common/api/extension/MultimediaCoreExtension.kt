/*
 * Declares a core extension that exposes multimedia settings and builds a MultimediaClient from an
 * Android Context.
 */
package com.salesforce.android.smi.multimedia.common.api.extension

import android.content.Context
import com.salesforce.android.smi.common.api.CoreExtension
import com.salesforce.android.smi.multimedia.common.api.MultimediaClient

interface MultimediaCoreExtension : CoreExtension {
    /**
     * Takes a lambda whose receiver is a MultimediaConfiguration and returns the extension, so
     * calls can be chained.
     */
    fun configure(configure: (MultimediaConfiguration.() -> Unit) = { MultimediaConfiguration() }): MultimediaCoreExtension
    val configuration: MultimediaConfiguration

    fun multimediaClient(context: Context): MultimediaClient
}
