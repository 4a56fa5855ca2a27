/*
 * Singleton holder for an optional event callback that stays null until some caller assigns it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppResourceEventDisposeUtils @Inject constructor(application: Application) {
    var appResourceInterface: AppResourceEventInterface? = null
}
