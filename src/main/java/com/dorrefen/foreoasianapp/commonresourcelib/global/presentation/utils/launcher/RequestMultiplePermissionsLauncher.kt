/*
 * Requests several runtime permissions at once and either sorts the outcome into three blocks or
 * returns the grant map to a coroutine; both launch forms share one onResult slot, so the later
 * call's handler wins.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class RequestMultiplePermissionsLauncher(private val fragment: Fragment) {

    private var onResult: ((Map<String, Boolean>) -> Unit)? = null

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onResult?.invoke(it)
    }

    /**
     * Registered at construction so onDeniedBlock receives a launcher ready to open settings.
     */
    private val settingsLauncher = AppDetailsSettingsLauncher(fragment)

    /**
     * [block] when every permission is granted; [onDeniedBlock] when a denied one may not be asked
     * again (with the settings page to turn it on); else [deniedBlock].
     */
    fun launch(
        permissions: Array<String>,
        block: () -> Unit,
        onDeniedBlock: (permissions: MutableList<String>, deniedForever: AppDetailsSettingsLauncher) -> Unit,
        deniedBlock: (permissions: MutableList<String>) -> Unit
    ) {
        onResult = { result ->
            val denied = result.filterValues { granted -> !granted }.keys.toMutableList()
            when {
                denied.isEmpty() -> block()
                // One permission that may not be asked again is enough: with CAMERA and
                // RECORD_AUDIO denied and only CAMERA lacking a rationale, onDeniedBlock still
                // gets both.
                denied.any { !fragment.shouldShowRequestPermissionRationale(it) } -> onDeniedBlock(denied, settingsLauncher)
                else -> deniedBlock(denied)
            }
        }
        launcher.launch(permissions)
    }

    /** Requests [permissions] and returns each one's grant. */
    suspend fun launch(permissions: Array<String>): Map<String, Boolean> =
        suspendCancellableCoroutine { continuation ->
            onResult = { result -> if (continuation.isActive) continuation.resume(result) }
            // Cancelling the coroutine does not withdraw the request; isActive then drops the late
            // result.
            launcher.launch(permissions)
        }
}
