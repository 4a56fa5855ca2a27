package com.dorrefen.foreoasianapp.appresourcelib.base

import android.app.Application

/**
 * Allows setting global presentation configs across all modules.
 */
object PresentationConfig {

    /**
     * Null until init runs, so set it early in Application startup.
     */
    var application: Application? = null

    fun init(app: Application) {
        application = app
    }
}
