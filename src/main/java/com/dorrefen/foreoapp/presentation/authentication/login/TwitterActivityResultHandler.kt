package com.dorrefen.foreoapp.presentation.authentication.login

import android.content.Intent

/**
 * Holds the callback invoked with activity results.
 */
class TwitterActivityResultHandler {
    /**
     * Defaults to a no-op, so results arriving before assignment are dropped.
     */
    var onActivityResult: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit = { _, _, _ -> }
}
