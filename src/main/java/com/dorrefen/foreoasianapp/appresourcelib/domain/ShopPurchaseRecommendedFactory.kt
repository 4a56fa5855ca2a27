/*
 * Keeps the recommended-purchase list in memory and persists it as JSON in
 * shop/recommended/purchase_recommended_list.json under the Documents external directory, or the
 * internal files directory when external storage is unavailable. The getter reloads from the file
 * whenever the in-memory list is empty. Assigning the property does not write the file, so
 * writeToFile must be called separately. Both file methods fall back to
 * AppResourceConfig.staticApplication when no context is passed.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain

import android.content.Context
import android.os.Environment
import com.dorrefen.common.model.PurchaseRecommended
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.readFileAsString
import com.dorrefen.common.utils.writeStringAsFile
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import java.io.File
import java.util.Locale

object ShopPurchaseRecommendedFactory {

    private const val SHOP_RECOMMENDED_FILE_NAME = "/shop/recommended/purchase_recommended_list.json"

    var purchaseRecommendedList: List<PurchaseRecommended> = listOf()
        get() {
            return if (field.isEmpty()) {
                // An empty in-memory list is never cached. Each read while it stays empty goes
                // back to the file, and a failed or blank read becomes an empty list.
                readFromFile() ?: listOf()
            } else {
                field
            }
        }

    // Callers set the list both through the property and through a call.
    @JvmName("setPurchaseRecommendedListCall")
    fun setPurchaseRecommendedList(list: List<PurchaseRecommended>) {
        // This assigns through the property setter. The @JvmName above avoids a clash with the
        // setter's own JVM name.
        purchaseRecommendedList = list
    }

    fun writeToFile(context: Context? = null, list: List<PurchaseRecommended>?) {
        (context ?: AppResourceConfig.staticApplication)?.let {
            // Write errors are swallowed silently, and with no context available nothing is
            // written.
            runCatching {
                val externalDir = getExternalDir(it, Environment.DIRECTORY_DOCUMENTS)
                // The constant's leading slash still resolves inside externalDir, because
                // File(parent, child) joins the two.
                val file = File(externalDir, SHOP_RECOMMENDED_FILE_NAME.lowercase(Locale.ENGLISH))
                file.writeStringAsFile(
                    GsonUtil.toJsonString(list) ?: "", false
                )
            }
        }
    }

    fun readFromFile(context: Context? = null): List<PurchaseRecommended>? {
        (context ?: AppResourceConfig.staticApplication)?.let {
            return runCatching {
                val externalDir = getExternalDir(it, Environment.DIRECTORY_DOCUMENTS)
                val file = File(externalDir, SHOP_RECOMMENDED_FILE_NAME.lowercase(Locale.ENGLISH))
                val content: String = file.readFileAsString()
                if (content.isBlank()) {
                    null
                } else {
                    GsonUtil.jsonToList(
                        content,
                        PurchaseRecommended::class.java
                    )
                }
            }.getOrNull()
        }
        // This is reached only when no context is available. That case returns an empty list,
        // while a blank file or a failed read returns null.
        return listOf()
    }


    private fun getExternalDir(context: Context, type: String): File {
        return context.getExternalFilesDir(type) ?: context.filesDir
    }
}
