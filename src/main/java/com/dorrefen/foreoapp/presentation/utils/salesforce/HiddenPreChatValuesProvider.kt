/*
 * Fills the messaging SDK's pre-chat fields with device, app, network and user details. The SDK
 * passes its field list to setValues, and each field's userInput is overwritten according to its
 * name. The same list is then returned. Values come from the constructor arguments and from helper
 * utilities queried at call time. Any field whose name is not matched gets an empty string, so
 * values that were already there are cleared rather than kept.
 */
package com.dorrefen.foreoapp.presentation.utils.salesforce

import android.content.Context
import android.os.Build
import android.util.Log

import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.NetworkUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.ScreenUtils
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/**
 * The four strings are copied into the matching named fields; context is used for version name,
 * screen size and network type lookups.
 */
class HiddenPreChatValuesProvider(
    val context: Context,
    val firstName: String,
    val lastName: String,
    val email: String,
    val content: String
) : PreChatValuesProvider {

    /**
     * Changes the passed-in field objects in place, so the caller's own list holds the new values
     * too.
     */
    override suspend fun setValues(input: List<PreChatField>): List<PreChatField> {
        input.forEach {
            // Logs each field's name and prior input before it is replaced.
            Log.e("salesforce:chat", "name=${it.name}     oldUserInput=${it.userInput}")
            it.userInput = when (it.name) {
                "BrowserLanguage" -> AppResourcePhilologyRepositoryFactory.getLanguage()
                "ReferrerUri" -> "Android ${Build.VERSION.RELEASE}; ${Build.BRAND}/${Build.MODEL}"
                "VisitorIpAddress" -> NetworkUtils.getIPAddress(true)
                "Browser" -> "${if (AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource) "FAQ" else "DORREFEN"}/${AppUtils.getVersionName(context)}"
                "Platform" -> "Android"
                "dorrefen_first_name" -> firstName
                "dorrefen_last_name" -> lastName
                "dorrefen_mail" -> email
                "Transcript_Link_URL" -> if (content.contains("http")) content else ""
                "ScreenResolution" -> "${ScreenUtils.getScreenWidth(context)} x ${ScreenUtils.getScreenHeight(context)}"
                "VisitorNetwork" -> when (NetworkUtils.getNetworkType(context)) {
                    // Network types other than the five listed here map to an empty string.
                    NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
                    NetworkUtils.NetworkType.NETWORK_5G -> "5G"
                    NetworkUtils.NetworkType.NETWORK_4G -> "4G"
                    NetworkUtils.NetworkType.NETWORK_3G -> "3G"
                    NetworkUtils.NetworkType.NETWORK_2G -> "2G"
                    else -> ""
                }
                else ->  ""
            }
        }
        return input
    }

}
