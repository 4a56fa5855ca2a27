package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.content.Context

object FileUtil {

    /**
     * Text of the bundled asset [fileName], or "" when there is none.
     */
    @JvmStatic
    fun getJson(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: java.io.IOException) {
            ""
        }
    }
}
