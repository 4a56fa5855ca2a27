/*
 * Opens this app's settings page and runs a block when that screen returns, ignoring its result
 * code; construction registers the launcher and launch fills the one block slot the callback
 * reads.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** Opens the app's system settings page; [launch]'s block runs when the user comes back. */
class AppDetailsSettingsLauncher(private val fragment: Fragment) {

    private var onReturn: (() -> Unit)? = null

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onReturn?.invoke()
    }

    fun launch(block: () -> Unit = {}) {
        // A later launch replaces this block before the first returns.
        onReturn = block
        launcher.launch(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", fragment.requireContext().packageName, null))
        )
    }
}
