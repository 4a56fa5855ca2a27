package com.dorrefen.foreoapp.domain.utils

import android.content.Context
import java.io.IOException

object FileUtil {

    /** The text of the asset [fileName], or null when there is no such asset. */
    @JvmStatic
    fun getJson(context: Context, fileName: String?): String? {
        if (fileName.isNullOrEmpty()) return null
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        }
    }
}
