/*
 * Decides, as a suspending call, whether a set of runtime permissions is available, asking the
 * user when needed. doWork first asks the injected check use case, then applies an optional prompt
 * limit stored in shared preferences, then shows an explanation popup, and only an "ok" press
 * leads to the system request through the supplied launcher. The popup and the launcher both
 * report through callbacks, so each is wrapped in suspendCancellableCoroutine and resumed from its
 * callback, with isActive checks so a cancelled caller is never resumed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getSpValue
import com.dorrefen.foreoasianapp.commonresourcelib.utils.putSpValue
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 获取权限的 UseCase
 *
 * 处理逻辑：
 * 1. 检查是否已授予
 * 2. 若已授予，返回 true
 * 3. 若未授予，弹出当前如何使用权限的 alertDialog
 * 4. 若 alertDialog not ok, return false
 * 5. 若 ok，申请系统权限，部分授予时打开应用设置页，拒绝时 return false
 * 6. 若全部授予，return true
 */
class RequestPermissionUseCase @Inject constructor(
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase
) : SuspendUseCase<RequestPermissionUseCase.Params, Boolean>() {
    override suspend fun doWork(params: Params): Boolean {
        // Without an activity neither the popup nor the launcher can run, so the result is false
        // before any check.
        val activity = params.activity ?: return false
        if (checkPermissionsGrantedUseCase.invoke(
                CheckPermissionsGrantedUseCase.Params(
                    params.permissions
                )
            )
        ) {
            return true
        }

        // The preference key is the permission names joined with ", ", so the same list in another
        // order keeps a separate counter. With a limit of 2, calls finding stored counts 0 and 1
        // write 1 and 2 and go on, and the third finds 2 >= 2 and returns false. The count is
        // raised before the popup, so a cancelled popup still uses up one attempt.
        params.allowRequestPermissionPromptCount?.let { allowRequestPermissionPromptCount ->
            val name: String = params.permissions.joinToString()
            val count = getSpValue(context = activity, key = name, defaultVal = 0) ?: 0
            if (count >= allowRequestPermissionPromptCount) {
                // 不满足权限弹出条件
                return false
            } else {
                putSpValue(context = activity, key = name, value = count + 1)
            }
        }

        // 未授权，弹出说明
        if (showAlerter(
                activity = activity,
                title = params.introTitle,
                message = params.introMessage,
            )
        ) {
            // 已说明，发送权限申请
            return requestPermission(activity, params.launcher, params.permissions)
        } else {
            // 取消说明，返回 false
            return false
        }
    }

    /**
     * Resumes true from block and false from deniedBlock, while onDeniedBlock only opens this
     * app's settings page.
     */
    private suspend fun requestPermission(
        activity: FragmentActivity,
        launcher: RequestMultiplePermissionsLauncher,
        permissions: List<String>,
    ): Boolean = suspendCancellableCoroutine { continuation ->
        launcher.launch(
            permissions = permissions.toTypedArray(),
            block = {
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            },
            onDeniedBlock = { _, _ ->
                goToApplicationSettings(activity)
            },
            deniedBlock = { _ ->
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }
        )
    }

    /**
     * 前往应用信息页面
     */
    private fun goToApplicationSettings(activity: FragmentActivity) {
        // runCatching discards any exception from building or starting the intent, for example
        // when no activity can handle it.
        runCatching {
            // The "package" scheme URI carrying this app's package name points the details screen
            // at this app.
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.packageName, null)
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also { intent ->
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Shows a popup whose only button is tagged "ok". The callback dismisses the dialog and
     * resumes true only when the tag equals "ok", so any other tag gives false.
     */
    private suspend fun showAlerter(
        activity: FragmentActivity,
        title: CharSequence? = null,
        message: CharSequence? = null
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val fragment = PopUpFragment.newInstance { dialog: DialogFragment, tag: String ->
            dialog.dismissAllowingStateLoss()
            if (continuation.isActive) {
                continuation.resume(tag.compareTo("ok") == 0)
            }
        }
        // A null title falls back to the default text and a null message to an empty one.
        fragment.setTitle((title ?: "权限使用说明").toString())
        fragment.setMessage(message ?: "")
        fragment.setLine(true)
        fragment.addButton1("ok", activity.getString(R.string.popup_ok))
        // Not cancelable, so a back press or outside tap cannot close it without running the
        // callback that resumes the caller.
        fragment.isCancelable = false
        fragment.show(activity.supportFragmentManager, "PopUpFragment")
    }

    /**
     * Only launcher has no default. Leaving activity at null makes doWork return false at once.
     */
    data class Params(
        val activity: FragmentActivity? = null,
        val launcher: RequestMultiplePermissionsLauncher,
        val permissions: List<String> = listOf(),
        val introTitle: CharSequence? = "权限使用说明",
        val introMessage: CharSequence? = null,
        val settingMessage: String? = null,
        /**
         * 当 null 时不管调用多少次都不会限制弹窗
         */
        val allowRequestPermissionPromptCount: Int? = null
    )
}
