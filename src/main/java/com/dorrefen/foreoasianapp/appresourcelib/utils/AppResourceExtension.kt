/*
 * Stores product-type status, product regulation, brand product regulation and app-update
 * configuration as JSON files in a product folder under the app's documents directory, and reads
 * them back. Each object writer serializes with GsonUtil; the app-update writer takes a string
 * that is already serialized. Each reader tries the local file first. When that read comes back
 * empty, it falls back to FileUtil.getJson with the bare file name, so a read made before any
 * write still gets data. Readers and writers resolve their root through the same private
 * getExternalDir.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.content.Context
import android.os.Environment
import com.dorrefen.common.model.AppUpdateConfigListResult
import com.dorrefen.common.model.GetAllBrandProductRegulationListResult
import com.dorrefen.common.model.GetAllProductRegulationListResult
import com.dorrefen.common.model.ProductTypeStatusResult
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.readFileAsString
import com.dorrefen.common.utils.writeStringAsFile
import java.io.File
import java.util.Locale

const val PRODUCT_TYPE_STATUS_FILE_NAME = "common_product_type_status_list.json"
const val PRODUCT_REGULATION_FILE_NAME = "common_product_regulation_list.json"
const val BRAND_PRODUCT_REGULATION_FILE_NAME = "common_brand_product_regulation_list.json"
const val APP_RESOURCE_UPDATE_APP_CONFIG = "app_resource_update_app_config.json"
const val PRODUCT_GROUP_DIR = "/product/"


/**
 * 写入产品价格&规格等属性
 */
fun Context.writeProductTypeStatusLocal(result: ProductTypeStatusResult) {

    // Example path: root + "/product/common_product_type_status_list.json". Using lowercase with
    // Locale.ENGLISH keeps the path independent of the device locale. Readers and writers must
    // build exactly the same path.
    val file = File(this.getExternalDir(Environment.DIRECTORY_DOCUMENTS), "$PRODUCT_GROUP_DIR$PRODUCT_TYPE_STATUS_FILE_NAME".lowercase(Locale.ENGLISH))

    // If toJsonString returns null, nothing is written and any earlier file stays as it was.
    GsonUtil.toJsonString(result)?.also {
        file.writeStringAsFile(it, false)
    }
}

fun Context.getProductTypeStatusLocal() :ProductTypeStatusResult{
    val file = File(this.getExternalDir(Environment.DIRECTORY_DOCUMENTS), "$PRODUCT_GROUP_DIR$PRODUCT_TYPE_STATUS_FILE_NAME".lowercase(Locale.ENGLISH))
    var json = file.readFileAsString()
    // An empty read, whether the file is missing or empty, triggers the fallback. The fallback
    // gets the file name without the /product/ prefix and without lowercasing.
    if (json.isEmpty()) {
        json = FileUtil.getJson(this, PRODUCT_TYPE_STATUS_FILE_NAME)
    }
    return GsonUtil.jsonToBean(json,ProductTypeStatusResult::class.java)
}


/**
 * 写入产品规则属性
 */

fun Context.writeProductRegulationLocal(regulationListResult: GetAllProductRegulationListResult) {
    val file = File(this.getExternalDir(Environment.DIRECTORY_DOCUMENTS), "$PRODUCT_GROUP_DIR$PRODUCT_REGULATION_FILE_NAME".lowercase(Locale.ENGLISH))

    GsonUtil.toJsonString(regulationListResult)?.also {
        file.writeStringAsFile(it, false)
    }
}


/**
 * getExternalFilesDir returns null when shared storage is unavailable, so the root drops to
 * internal filesDir. The root is chosen again on each call, so a reader only finds a file if it
 * resolves the same root the writer did.
 */
private fun Context.getExternalDir(type: String): File {
    return getExternalFilesDir(type) ?: filesDir
}

fun Context.writeBrandProductRegulationLocal(regulationListResult: GetAllBrandProductRegulationListResult?) {
    val file = File(this.getExternalDir(Environment.DIRECTORY_DOCUMENTS), "$PRODUCT_GROUP_DIR$BRAND_PRODUCT_REGULATION_FILE_NAME".lowercase(Locale.ENGLISH))
    GsonUtil.toJsonString(regulationListResult)?.also {
        file.writeStringAsFile(it, false)
    }
}


fun Context.getProductRegulationLocal(): GetAllProductRegulationListResult {
    val file = File(this.getExternalDir(Environment.DIRECTORY_DOCUMENTS), "$PRODUCT_GROUP_DIR$PRODUCT_REGULATION_FILE_NAME".lowercase(Locale.ENGLISH))
    var json = file.readFileAsString()
    if (json.isEmpty()) {
        json = FileUtil.getJson(this, PRODUCT_REGULATION_FILE_NAME)
    }
    return GsonUtil.jsonToBean(json,GetAllProductRegulationListResult::class.java)
}

fun Context.getBrandProductRegulationLocal(): GetAllBrandProductRegulationListResult {
    val file = File(this.getExternalDir(Environment.DIRECTORY_DOCUMENTS), "$PRODUCT_GROUP_DIR$BRAND_PRODUCT_REGULATION_FILE_NAME".lowercase(Locale.ENGLISH))
    var json = file.readFileAsString()
    if (json.isEmpty()) {
        json = FileUtil.getJson(this, BRAND_PRODUCT_REGULATION_FILE_NAME)
    }
    return GsonUtil.jsonToBean(json,GetAllBrandProductRegulationListResult::class.java)
}

/**
 * 写入app版本更新配置信息
 */
fun Context.writeUpdateAppConfigLocal(updateAppConfigJson: String) {

    val file = File(this.getExternalDir(Environment.DIRECTORY_DOCUMENTS), "$PRODUCT_GROUP_DIR$APP_RESOURCE_UPDATE_APP_CONFIG".lowercase(Locale.ENGLISH))
    // The string is stored exactly as given, not passed through GsonUtil, and the second argument
    // of writeStringAsFile is left at its default.
    file.writeStringAsFile(updateAppConfigJson)
}

fun Context.getUpdateAppConfigLocal(): List<AppUpdateConfigListResult> {
    val file = File(this.getExternalDir(Environment.DIRECTORY_DOCUMENTS), "$PRODUCT_GROUP_DIR$APP_RESOURCE_UPDATE_APP_CONFIG".lowercase(Locale.ENGLISH))
    var json = file.readFileAsString()
    if (json.isEmpty()) {
        json = FileUtil.getJson(this, APP_RESOURCE_UPDATE_APP_CONFIG)
    }
    // This file holds a JSON array, so it is parsed into a list rather than a single bean.
    return GsonUtil.jsonToList(json,AppUpdateConfigListResult::class.java)
}
