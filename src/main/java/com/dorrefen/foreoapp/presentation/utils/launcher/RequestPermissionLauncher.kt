/*
 * Holds one pending request. launch stores the permission and its three callbacks, then asks the
 * system, and the result picks one callback. A later launch replaces the stored callbacks, so only
 * the latest request's callbacks run.
 */
package com.dorrefen.foreoapp.presentation.utils.launcher

import android.app.Activity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

/**
 * Asks for one permission. A grant runs onGranted; a refusal runs onExplainRequested while the
 * system would still explain and ask again, else onDenied (asked never again).
 */
class RequestPermissionLauncher(private val caller: ActivityResultCaller) {

    private var onGranted: (() -> Unit)? = null
    private var onDenied: (() -> Unit)? = null
    private var onExplainRequested: (() -> Unit)? = null
    /**
     * Kept so that the result callback, which gets only the grant flag, can check the rationale
     * for the same permission.
     */
    private var permission: String = ""

    private val launcher = caller.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        when {
            granted -> onGranted?.invoke()
            // After a refusal the flag is true while the user may still be asked. After "don't ask
            // again" it is false.
            shouldShowRationale(permission) -> onExplainRequested?.invoke()
            else -> onDenied?.invoke()
        }
    }

    fun launch(
        permission: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {},
        onExplainRequested: () -> Unit = {}
    ) {
        this.permission = permission
        this.onGranted = onGranted
        this.onDenied = onDenied
        this.onExplainRequested = onExplainRequested
        launcher.launch(permission)
    }

    /**
     * Callers that are neither a Fragment nor an Activity get no rationale, so a refusal goes to
     * onDenied.
     */
    private fun shouldShowRationale(permission: String): Boolean = when (caller) {
        is Fragment -> caller.shouldShowRequestPermissionRationale(permission)
        is Activity -> ActivityCompat.shouldShowRequestPermissionRationale(caller, permission)
        else -> false
    }
}
