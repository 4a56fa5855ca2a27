/*
 * Decides whether to show an app-update dialog by fetching the latest version info from
 * AppVersionRepository and comparing it with the installed version. doWork waits, retrying every
 * three seconds, until UI strings are loaded or the China resource type is active, then calls the
 * repository. A successful response sets the shared requestFlag, so later calls on any instance
 * skip straight to the callback. checkAppVersionResult compares versions segment by segment and,
 * subject to the force flags and stored preferences, shows UpdateAppNoticeDialog, whose action
 * opens the Play Store or a browser. Paths that end without a dialog invoke onChecked directly;
 * with a dialog, the dialog's second callback invokes it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.dorrefen.common.Result
import com.dorrefen.common.model.AppUpdateVersionInfoBean
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppVersionRepository
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appversion.UpdateAppNoticeDialog
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.getUpdateAppConfigLocal
import java.util.Calendar
import java.util.logging.Logger
import javax.inject.Inject
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

class CheckAppVersionUseCase @Inject constructor(
    private val context: Context,
    private val repository: AppVersionRepository,
) : SuspendUseCase<CheckAppVersionUseCase.Params, Unit>() {


    data class Params(val activity: FragmentActivity,val onChecked: (() -> Unit)? = null)

    companion object{
        const val GOOGLE_PLAY_STORE_PACKAGE_NAME = "com.android.vending"
        /**
         * Lives in the companion object, so all instances share it for the life of the process; it
         * becomes true only on a successful response, so a failure lets a later call try again.
         */
        var requestFlag = false
    }

    /**
     * Kept in a field because the dialog callbacks invoke it after checkAppVersionResult has
     * returned; each doWork call overwrites it.
     */
    private var onChecked: (() -> Unit)? = null
    override suspend fun doWork(params: Params) {
        onChecked = params.onChecked
        if(requestFlag){
            onChecked?.invoke()
            return
        }
        // The China resource type goes ahead without waiting; other types need enMap to be
        // non-empty, since the dialog text is looked up from the philology repository.
        if(uiStringisNotEmpty() || AppResourceConfig.getHandle().appResourceType==AppResourceType.DorrefenChinaAppResource){
            requestCheckAppVersion(params)
        }else{
            // UI strings are not loaded yet; retry later
            delay(3000.milliseconds)
            // The retry has no limit, so this coroutine keeps waiting until the strings appear or
            // it is cancelled.
            doWork(params)
        }
    }

    private fun uiStringisNotEmpty(): Boolean {
       // A null repository counts the same as an empty map.
       return !AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()?.enMap.isNullOrEmpty()
    }


    private suspend fun requestCheckAppVersion(params: Params) {
        when(val result = repository.checkAppVersion()){
            is Result.Success->{
                requestFlag = true
                result.data.apply {
                    // Missing data or a null or empty downloadUrl means there is nothing to offer.
                    if (data==null || data?.downloadUrl==null || (data?.downloadUrl?.length?:0)<=0){
                        onChecked?.invoke()
                    }else{
                        checkAppVersionResult(params.activity,data!!)
                    }
                }
            }
            is Result.Failure->{
                onChecked?.invoke()
            }
        }
    }

    private fun checkAppVersionResult(activity: FragmentActivity,bean: AppUpdateVersionInfoBean){
        var needUpdateVersionInfo: AppUpdateVersionInfoBean? = null
        // "1" and "2" both bypass the ignore, enabled and once-per-day checks below; any other
        // value makes the update optional.
        val isForceUpdate = "1" == bean.forceUpdate
        val isInternalForceUpdate = "2" == bean.forceUpdate
        val currentApkVersionName = try {
            // A failed lookup treats the installed version as "1"; a null versionName becomes an
            // empty string, whose single segment has no digits and so ends the loop with no
            // update.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }catch (e:Exception){
            "1"
        }
        // Segments are compared as numbers up to the shorter length. For example, current 2.3.1
        // and new 2.4.0 differ first at index 1 (4 > 3), so an update is offered. Current 2.3 and
        // new 2.3.1 compare equal, so nothing is offered. Only the leading digits of a segment
        // count, and a segment without any ends the comparison.
        val currentApkVersions = currentApkVersionName.split(".")
        val newApkVersions = bean.versionCode.split(".")

        val count = min(currentApkVersions.size,newApkVersions.size)
        for (i in 0 until count) {
            // For example "4beta" counts as 4, while "beta" stops the loop with no update.
            val newSegment = newApkVersions[i].takeWhile { it.isDigit() }.toIntOrNull() ?: break
            val currentSegment = currentApkVersions[i].takeWhile { it.isDigit() }.toIntOrNull() ?: break
            if (newSegment > currentSegment) {
                val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                val showUpdateAppDialogDate = PreferencesUtil.getString("ShowUpdateAppDialogDate", "")
                val ignoreTheVersion = PreferencesUtil.getString("IgnoreTheVersion", "")
                // The stored date value is compared with "day,version": on day 45 with version
                // 2.4.0 this is "45,2.4.0", so a match suppresses the optional dialog for the rest
                // of that day.
                if (isForceUpdate || isInternalForceUpdate ||  (ignoreTheVersion != bean.versionCode && bean.enabled == "1" && "$today,${bean.versionCode}" != showUpdateAppDialogDate)) {
                    needUpdateVersionInfo = bean
                }
                // The first greater segment decides the outcome, whether or not the gate above
                // passed.
                break
            } else if (newSegment == currentSegment) {
                continue
            } else {
                // The installed version is newer at this segment, so nothing is offered.
                break
            }
        }

        // A finishing activity gets no dialog and falls through to onChecked below.
        if (needUpdateVersionInfo != null && !activity.isFinishing) {
            val needUpdate = needUpdateVersionInfo
            // The feature field is used as a key into the text repository, and the dialog shows
            // the text that key maps to.
            val feature = AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()?.getText(needUpdate.feature)
            if (feature.isNullOrBlank()){
                onChecked?.invoke()
                return
            }
            // The first callback opens the store or browser with the offered downloadUrl; the
            // second hands control back to the caller through onChecked.
            val dialog = UpdateAppNoticeDialog.newInstance(
                feature.toString(),
                bean.forceUpdate,
                bean.versionCode,
                false,
                {
                    launchAppStoreOrBrowser(needUpdate.downloadUrl)
                },
                {
                    onChecked?.invoke()
                })
            dialog.show(activity.supportFragmentManager, "AppUpdate")
            // Returning here keeps onChecked from running before the dialog's own callback.
            return
        }
        onChecked?.invoke()
    }



    private fun launchAppStoreOrBrowser(downloadUrl: String?) {
        try {
            if (isToAppStore()) {
                // The market URI uses this app's own package name, not downloadUrl, and setPackage
                // restricts it to the Play Store.
                val uri: Uri = Uri.parse("market://details?id=" + context.packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.setPackage(GOOGLE_PLAY_STORE_PACKAGE_NAME)
                // Required because the injected context may not be an Activity.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(goToMarket)
            }else{
                launchBrowser(downloadUrl)
            }
        } catch (e: java.lang.Exception) {
            Logger.getLogger(e.toString())
            launchBrowser(downloadUrl)
        }

    }

    private fun isToAppStore(): Boolean {
        // The China resource type always uses the browser path.
        if(AppResourceConfig.getHandle().appResourceType==AppResourceType.DorrefenChinaAppResource){
            context.getUpdateAppConfigLocal()
            return false
        }
        return isGooglePlayInstalled()
    }

    private fun launchBrowser(it: String?) {
        try {
            //Uses Implicit Intent to switch to the phone's built-in browser
            val intent = Intent("android.intent.action.VIEW")
            intent.addCategory("android.intent.category.BROWSABLE")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse(it.toString())
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Logger.getLogger(e.toString())
            println("The current phone does not have a browser installed")
        }
    }

    private fun isGooglePlayInstalled(): Boolean {
        val pm: PackageManager = context.packageManager
        var installed: Boolean
        if (pm != null) {
            try {
                // getPackageInfo throws when the package is not installed, so reaching the next
                // line means the Play Store is present.
                pm.getPackageInfo(GOOGLE_PLAY_STORE_PACKAGE_NAME, 1)
                installed = true
            } catch (e: Exception) {
                installed = false
            }
        } else {
            installed = true
        }
        return installed
    }

}
