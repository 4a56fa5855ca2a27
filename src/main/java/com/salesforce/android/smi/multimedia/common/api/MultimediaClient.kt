package com.salesforce.android.smi.multimedia.common.api

import com.salesforce.android.smi.multimedia.common.api.extension.MultimediaConfiguration
import com.salesforce.android.smi.multimedia.common.api.session.MultimediaSessionFactory

/**
 * A MultimediaClient is the entry point for Multimedia API usage.
 */
public interface MultimediaClient : MultimediaSessionFactory {

    /**
     * Configures this [MultimediaClient] and returns it.
     */
    fun configure(configure: MultimediaConfiguration.() -> Unit = { MultimediaConfiguration() }): MultimediaClient

    /**
     * Returns [MultimediaConfiguration].
     */
    val configuration: MultimediaConfiguration

    /**
     * An empty companion object lets extension functions and factories be declared on
     * MultimediaClient itself.
     */
    public companion object
}
