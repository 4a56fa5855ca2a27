/*
 * Decides at launch whether the upgrade dialog should be shown, and returns the matching
 * UpgradeEvent. doWork does nothing while the companion requestFlag is set. Otherwise it waits for
 * the localized string map to load, fetches version info from the repository, and passes records
 * that have a download URL to evaluateUpdate. evaluateUpdate compares the installed versionName
 * with the server versionCode segment by segment; for a newer version it checks the force flag and
 * two stored preferences before looking up the dialog text. Repository failures, missing data and
 * blank text all give NoShowRequired.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import android.content.Context
import com.dorrefen.common.Result
import com.dorrefen.common.model.AppUpdateVersionInfoBean
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppVersionRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import java.util.Calendar
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

class UpgradeUseCase @Inject constructor(
    private val context: Context,
    private val repository: AppVersionRepository,
) : SuspendUseCase<UpgradeUseCase.Params, UpgradeEvent>() {

    object Params

    companion object {
        private const val TAG = "launchDialog/Upgrade"
        private const val UI_STRING_RETRY_DELAY_MS = 3_000L
        private const val UI_STRING_MAX_RETRY = 3
        /**
         * 为 true 时跳过版本检查；首次发起检查时置 true，外部可重置为 false 以重新触发检查。
         */
        var requestFlag = false
    }

    override suspend fun doWork(params: Params): UpgradeEvent {
        // 已检查过则跳过；否则先等待 UI 字符串就绪，再请求版本接口。
        if (requestFlag) return UpgradeEvent.NoShowRequired
        if (!awaitUiStringReady()) return UpgradeEvent.NoShowRequired
        // The flag is set only after the strings are ready, so a timeout lets a later call try
        // again, while a failed request still blocks further checks until requestFlag is reset.
        requestFlag = true

        val requestVersionResult = repository.checkAppVersion()
        return when (requestVersionResult) {
            is Result.Success -> {
                val versionInfo = requestVersionResult.data.data
                if (versionInfo != null && !versionInfo.downloadUrl.isNullOrEmpty()) {
                    evaluateUpdate(versionInfo)
                } else {
                    UpgradeEvent.NoShowRequired
                }
            }

            is Result.Failure -> UpgradeEvent.NoShowRequired
        }
    }

    /** 轮询等待多语言文案加载完成（非阻塞），最多重试 [UI_STRING_MAX_RETRY] 次。 */
    private suspend fun awaitUiStringReady(): Boolean {
        if (uiStringisNotEmpty()) return true
        // At worst this is one immediate check plus three checks 3 s apart, about 9 s before
        // giving up.
        repeat(UI_STRING_MAX_RETRY) {
            delay(UI_STRING_RETRY_DELAY_MS.milliseconds)
            if (uiStringisNotEmpty()) return true
        }
        return false
    }

    /**
     * A null repository counts as not ready, the same as an empty enMap.
     */
    private fun uiStringisNotEmpty() = !AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()?.enMap.isNullOrEmpty()

    private fun evaluateUpdate(data: AppUpdateVersionInfoBean): UpgradeEvent {
        val enabled = data.enabled
        val forceUpdate = data.forceUpdate
        // 读App的versionName
        val curVersionNumList: List<String> = try {
            // A null versionName becomes one empty segment, which later fails toIntOrNull and ends
            // in NoShowRequired.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            (packageInfo.versionName ?: "").split(".")
        } catch (e: Exception) {
            // If the lookup throws, the app is treated as version 1, so a server version 2.0
            // compares 2 > 1 and counts as newer.
            listOf("1")
        }

        val newVersionNumList = data.versionCode.split(".")

        val length = minOf(curVersionNumList.size, newVersionNumList.size)
        for (i in 0 until length) {
            // A non-numeric segment counts as no update. For example, going
            // from 1.2.9 to 1.3.0, the first difference is 3 > 2, so this counts as an update.
            val newNum = newVersionNumList[i].toIntOrNull()
            val curNum = curVersionNumList[i].toIntOrNull()
            if (newNum == null || curNum == null) return UpgradeEvent.NoShowRequired
            if (newNum > curNum) {
                val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                val localDay = PreferencesUtil.getString("ShowUpdateAppDialogDate", "")
                val localVersion = PreferencesUtil.getString("IgnoreTheVersion", "")
                // Force values 1 or 2 skip the preference checks. Otherwise enabled must be 1, the
                // version must not be the ignored one, and the stored day,version must differ: on
                // day 45, a stored 45,2.1.0 hides 2.1.0 again.
                if (forceUpdate == "1" || forceUpdate == "2" || (localVersion != data.versionCode && enabled == "1" && "$day,${data.versionCode}" != localDay)) {
                    val message = AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()?.getText(data.feature)
                    // Even a forced update returns NoShowRequired when there is no non-blank text
                    // for the feature key.
                    return if (message != null && message.isNotBlank()) {
                        UpgradeEvent.ShowRequired(data, message.toString())
                    } else {
                        UpgradeEvent.NoShowRequired
                    }
                } else {
                    return UpgradeEvent.NoShowRequired
                }
            } else if (newNum < curNum) {
                return UpgradeEvent.NoShowRequired
            }
        }
        // Only the shorter length is compared, so 1.2 against 1.2.1 ends here with no dialog.
        return UpgradeEvent.NoShowRequired
    }
}
