/*
 * Gives the common module the application, the current user's uuid, the language code, the device
 * IP, and an analytics sink. The eventInterface getter builds a new object on each read, but all
 * of those objects log through the one FirebaseAnalytics field. Screen views go through
 * FbAnalyzeUtils instead.
 */
package com.dorrefen.foreoapp.impl

import android.app.Application
import android.os.Bundle

import androidx.core.os.bundleOf

import com.dorrefen.common.CommonHelperHandler
import com.dorrefen.common.EventInterface
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.di.AppComponent
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceInfoUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class CommonHelperHandlerImpl(
    val application: Application,
    private val component: AppComponent
) : CommonHelperHandler {

    /**
     * Fetched once when the handler is constructed and shared by every eventInterface object.
     */
    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    override fun getApplicationContext(): Application = application

    override fun getUserId(): String? = component.userRepository().getUser()?.uuid

    override fun getLanguageCode(): String? = CommonEventDisposeUtils.languageInterface?.languageCode

    override fun getIp(): String = DeviceInfoUtils.getNetIp()

    override fun isCommonFile(url: String?): Boolean {
        // This is a case-sensitive substring test. A null url gives false, and so does a url
        // containing only "common".
        return url?.contains("Common") == true
    }

    override val eventInterface: EventInterface
        get() = object : EventInterface {
            override fun setUserId(id: String?) {
                firebaseAnalytics.setUserId(id)
            }

            override fun logEvent(eventName: String, params: Bundle) {
                firebaseAnalytics.logEvent(eventName, params)
            }

            override fun logScreenViewEvent(screenClassName: String) {
                // Logs a SCREEN_VIEW event with SCREEN_CLASS set to the given name, through
                // FbAnalyzeUtils rather than the firebaseAnalytics field.
                FbAnalyzeUtils.logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW,
                    bundleOf(FirebaseAnalytics.Param.SCREEN_CLASS to screenClassName)
                )
            }
        }
}
