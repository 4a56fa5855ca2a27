package com.dorrefen.foreoapp.presentation.utils.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Starts an activity for its result and hands the result code and data to the callback of the
 * launch. It registers with [caller] on construction, so it must be made before the caller starts.
 */
class StartActivityLauncher(private val caller: ActivityResultCaller) {

    private var callback: ((Int, Intent?) -> Unit)? = null

    private val launcher: ActivityResultLauncher<Intent> =
        caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            callback?.invoke(result.resultCode, result.data)
            callback = null
        }

    fun launch(intent: Intent, callback: (Int, Intent?) -> Unit) {
        this.callback = callback
        launcher.launch(intent)
    }

    fun launch(clazz: Class<out Activity>, extras: Bundle? = null, callback: (Int, Intent?) -> Unit) {
        val intent = Intent(caller.getContext(), clazz)
        extras?.let { intent.putExtras(it) }
        launch(intent, callback)
    }
}

/** The context of an activity or fragment that registers launchers. */
fun ActivityResultCaller.getContext(): Context = when (this) {
    is Activity -> this
    is Fragment -> requireContext()
    else -> throw IllegalStateException("$this is neither an activity nor a fragment")
}
