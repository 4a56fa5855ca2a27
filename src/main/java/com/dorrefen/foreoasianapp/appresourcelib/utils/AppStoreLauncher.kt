/*
 * Sends the user to this app's store page or, failing that, to a download URL in a browser. launch
 * asks isToAppStore whether to use a Play Store deep link. The answer is never yes for the
 * Dorrefen China resource type, and otherwise yes only when the Play Store package is found. Any
 * exception on the store path drops to launchBrowser. launchBrowser returns false for a blank URL
 * or when starting the view intent throws.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import java.util.logging.Logger

/**
 * Opens an App Store listing (market://) with a browser fallback.
 */
object AppStoreLauncher {
    /**
     * Used both to detect the Play Store and to pin the market intent, so that no other store can
     * handle it.
     */
    private const val GOOGLE_PLAY_STORE_PACKAGE_NAME = "com.android.vending"

    /**
     * @param context         Context used for starting activities and package queries.
     * @param downloadUrl     Primary download page URL (preferred browser fallback).
     * @param packageName     Android package id for market:// deep link; defaults to [context.packageName].
     *
     * @return true if an App Store or browser VIEW intent was dispatched; false if both paths failed.
     */
    fun launch(
        context: Context,
        downloadUrl: String?,
        packageName: String = context.packageName
    ): Boolean {
        return try {
            if(isToAppStore(context = context)){
                val uri = Uri.parse("market://details?id=$packageName")
                Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage(GOOGLE_PLAY_STORE_PACKAGE_NAME)
                    // NEW_TASK lets startActivity work when context is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.also(context::startActivity)
                // true only means that startActivity returned without throwing.
                true
            }else{
                launchBrowser(context = context, downloadUrl = downloadUrl)
            }
        } catch (e: Exception) {
            // If the pinned Play Store cannot resolve the intent, startActivity throws and the
            // browser fallback gets a try.
            Logger.getLogger(AppStoreLauncher::class.java.name).warning(e.toString())
            launchBrowser(context = context, downloadUrl = downloadUrl)
        }
    }

    private fun isToAppStore(context: Context): Boolean {
        return if (AppResourceConfig.handle.appResourceType == AppResourceType.DorrefenChinaAppResource) {
            false
        } else {
            isGooglePlayInstalled(context)
        }
    }

    private fun launchBrowser(context: Context, downloadUrl: String?): Boolean {
        try {
            if (downloadUrl.isNullOrBlank()) {
                Logger.getLogger(AppStoreLauncher::class.java.name).warning("AppStoreLauncher: downloadUrl is null/blank, no-op")
                return false
            }
            val webSite = Intent(Intent.ACTION_VIEW)
            // With BROWSABLE, only activities that declare that category can match the intent.
            webSite.addCategory(Intent.CATEGORY_BROWSABLE)
            webSite.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val url = Uri.parse(downloadUrl)
            webSite.data = url
            context.startActivity(webSite)
            return true
        } catch (e: java.lang.Exception) {
            Logger.getLogger(AppStoreLauncher::class.java.name).warning(e.toString())
            println("The current phone does not have a browser installed")
        }
        return false
    }

    private fun isGooglePlayInstalled(context: Context): Boolean {
        return try {
            context.packageManager
                .getPackageInfo(GOOGLE_PLAY_STORE_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
    }
}
