/*
 * Requests one runtime permission and routes the answer to one of three blocks; each launch
 * replaces the stored handler, so only the latest request's blocks run.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class RequestPermissionLauncher(private val fragment: Fragment) {

    private var onResult: ((Boolean) -> Unit)? = null
    private var permission: String = ""

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onResult?.invoke(it)
    }

    /**
     * [block] when granted; [onDeniedBlock] when denied and the system would not explain it again;
     * else [deniedBlock].
     */
    fun launch(permission: String, block: () -> Unit, onDeniedBlock: () -> Unit, deniedBlock: () -> Unit) {
        this.permission = permission
        onResult = { granted ->
            when {
                granted -> block()
                // A denial with no rationale to show goes to onDeniedBlock: granted false and
                // rationale false picks it, while rationale true falls to deniedBlock.
                !fragment.shouldShowRequestPermissionRationale(permission) -> onDeniedBlock()
                else -> deniedBlock()
            }
        }
        launcher.launch(permission)
    }
}
