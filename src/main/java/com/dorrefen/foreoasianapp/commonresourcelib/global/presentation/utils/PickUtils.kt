package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

/**
 * Turns a picked or captured image Uri into a file path the app can open.
 */
object PickUtils {

    /**
     * A file Uri gives its own path; a content Uri is copied into the cache first (see
     * [FileOperator.copyUriToCache]) and the copy's path is given. Null when neither works.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE, null -> uri.path
            else -> FileOperator.copyUriToCache(context, uri)?.absolutePath
        }
    }
}
