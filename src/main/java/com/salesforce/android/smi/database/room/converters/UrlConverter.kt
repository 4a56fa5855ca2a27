package com.salesforce.android.smi.database.room.converters

import android.net.Uri

/**
 * Stores an Android [Uri] as its string form; a null or empty column reads back as null.
 */
object UrlConverter {
    @JvmStatic
    fun stringToAndroidUri(value: String?): Uri? = value?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }

    @JvmStatic
    fun androidUriToString(uri: Uri?): String? = uri?.toString()
}
