/*
 * Keeps product properties, functions, groups, product types and mask info images as JSON lists in
 * a "/product/" folder under the app's documents directory, and serves them as id-keyed maps. Each
 * reader returns its module-level cache when that cache is non-empty. Otherwise it reads the local
 * file, or, when that file is empty, falls back to FileUtil.getJson with the bare file name and
 * stores "0" under an update-time preference key. Each writer merges incoming records into its
 * file by id and clears every cache, so the next read reloads from disk. Lookup helpers chain the
 * maps: product id to Ppc, then productTypeId to ProductTypeBean, then that bean's function ids to
 * NewProductFunctions.
 */
package com.dorrefen.foreoapp.domain.utils

import android.content.Context
import android.os.Environment
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.NewProductGroup
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.model.ProductFunctionsData
import com.dorrefen.common.model.ProductGroupTypeData
import com.dorrefen.common.model.ProductPropertiesData
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.model.UsageLogConfigItem
import com.dorrefen.common.model.ufo.MaskInfoDetail
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.readFileAsString
import com.dorrefen.common.utils.writeStringAsFile
import java.io.File
import java.util.Locale
import unnamed.PreferencesUtil

/**
 * File names are joined to PRODUCT_GROUP_DIR and lowercased, giving for example
 * "/product/common_products_property_list.json" under the directory from getExternalDir.
 * USAGE_LOG_FILE_NAME is only read through FileUtil.getJson, never from that folder.
 */
const val PRODUCTS_PROPERTY_FILE_NAME = "common_products_property_list.json"
const val PRODUCTS_FUNCTION_FILE_NAME = "common_products_function_list.json"
const val PRODUCTS_GROUP_FILE_NAME = "common_products_group_list.json"
const val PRODUCT_GROUP_DIR = "/product/"
const val USAGE_LOG_FILE_NAME = "common_usage_log_config.json"
const val MASK_INFO_IMAGE_NAME = "common_mask_info_image_list.json"

/**
 * Caches shared by the readers below. An empty map counts as not loaded, so a source that parses
 * to nothing is read again on every call.
 */
private val mProductIdId4PpcMap = mutableMapOf<String, Ppc>()
private val mProductFunctionId4ProductFunctionsMap = mutableMapOf<String, NewProductFunctions>()

private val mProductGroupListId4ProductGroupBeanMap = mutableMapOf<String, NewProductGroup>()
/**
 * Filled by getProductTypeMapFromLocal from the group file, not from a file of its own.
 */
private val mProductTypeBeanId4ProductTypeBeanMap = mutableMapOf<String, ProductTypeBean>()

private val mMaskInfoImageBeanMap = mutableMapOf<String, MaskInfoDetail>()

/**
 * Returns the cache object itself, typed read-only and keyed by productId. When two records share
 * an id, the later one wins.
 */
fun Context.getProductPropertyMap(): Map<String, Ppc> {
    if (mProductIdId4PpcMap.isNotEmpty()) {
        return mProductIdId4PpcMap
    }
    val localProductPropertyString = File(
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS),
        "$PRODUCT_GROUP_DIR${PRODUCTS_PROPERTY_FILE_NAME}".lowercase(Locale.ENGLISH)
    ).readFileAsString()
    // An empty local file means nothing has been written there yet. The fallback flattens every
    // ppcList of every productPropertyDtoList entry into one list.
    val ppcList = if (localProductPropertyString.isEmpty()) {
        arrayListOf<Ppc>().apply {
            GsonUtil.jsonToBean(
                FileUtil.getJson(this@getProductPropertyMap, PRODUCTS_PROPERTY_FILE_NAME),
                ProductPropertiesData::class.java
            )?.productPropertyDtoList?.forEach { productPropertyDto ->
                productPropertyDto.ppcList?.let(this::addAll)
            }
            // Written on every call that finds the local file empty, not only on the first one.
            PreferencesUtil.saveValue("PRODUCT_PROPERTIES_UPDATE_TIME", "0")
        }
    } else {
        GsonUtil.jsonToList(localProductPropertyString, Ppc::class.java)
    }
    // The list may be null when parsing gives nothing, which leaves the cache empty.
    ppcList?.forEach { ppc -> mProductIdId4PpcMap[ppc.productId] = ppc }
    return mProductIdId4PpcMap
}

/**
 * Merges ppcList into the stored list by productId: stored entries with a matching id are dropped
 * and the new ones appended, so updated records move to the end. Example: stored [A1, B1] and
 * input [B2, C1] give [A1, B2, C1]. An empty input returns true without touching the file or the
 * caches. Otherwise the result comes from writeStringAsFile, or is null if toJsonString gives
 * null.
 */
fun Context.writeProductPropertyLocal(ppcList: ArrayList<Ppc>): Boolean? {
    if (ppcList.isEmpty()) {
        return true
    }
    val file = File(
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS),
        "$PRODUCT_GROUP_DIR${PRODUCTS_PROPERTY_FILE_NAME}".lowercase(Locale.ENGLISH)
    )
    val localProductPropertyString = file.readFileAsString()
    return if (localProductPropertyString.isNotEmpty()) {
        // Caches are cleared in both branches before the write, so they are dropped even if the
        // write then fails.
        clearAllMap()
        val list =
            GsonUtil.jsonToList(localProductPropertyString, Ppc::class.java)
        list.removeIf { ppc ->
            ppcList.any { it.productId == ppc.productId }
        }
        list.addAll(ppcList)
        GsonUtil.toJsonString(list)?.let { str -> file.writeStringAsFile(str, false) }
    } else {
        clearAllMap()
        GsonUtil.toJsonString(ppcList)?.let { str -> file.writeStringAsFile(str, false) }
    }
}

/**
 * Same merge as writeProductPropertyLocal, keyed by function id, on the function file.
 */
fun Context.writeProductFunctionsListLocal(
    productFunctionsList: List<NewProductFunctions>
): Boolean? {
    if (productFunctionsList.isEmpty()) {
        return true
    }
    val file = File(
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS),
        "$PRODUCT_GROUP_DIR${PRODUCTS_FUNCTION_FILE_NAME}".lowercase(Locale.ENGLISH)
    )
    val localProductFunctionString = file.readFileAsString()
    return if (localProductFunctionString.isNotEmpty()) {
        clearAllMap()
        val list =
            GsonUtil.jsonToList(localProductFunctionString, NewProductFunctions::class.java)
        list.removeIf { functions ->
            productFunctionsList.any { it.id == functions.id }
        }
        list.addAll(productFunctionsList)
        GsonUtil.toJsonString(list)?.let { str -> file.writeStringAsFile(str, false) }
    } else {
        clearAllMap()
        GsonUtil.toJsonString(productFunctionsList)?.let { str -> file.writeStringAsFile(str, false) }
    }
}


/**
 * Resolves prodId to its Ppc, takes its productTypeId, finds that ProductTypeBean, and looks up
 * each listed productFunctionId in the function map. The result keeps the order of the type's
 * productFunctions. An unknown product or type gives an empty list.
 */
fun Context.readProductFunctionsListFromLocal(prodId: String?): List<NewProductFunctions?> {
    val productFunMap = getProductFunctionsMapFromLocal()
    val ppc = readProductPropertyFromLocal(prodId)
    val typeId = ppc?.productTypeId
    val result = arrayListOf<NewProductFunctions?>()
    getProductTypeMapFromLocal()[typeId]?.productFunctions?.forEach { item ->
        val function = productFunMap[item.productFunctionId]
        // A lookup miss gives null, which this check rejects whenever productFunctionId is
        // non-null.
        if (function?.id == item.productFunctionId) {
            result.add(function)
        }
    }
    return result
}

/**
 * Keyed by function id. The fallback flattens productFunctionsList from every
 * productFunctionRepDtoList entry.
 */
fun Context.getProductFunctionsMapFromLocal(): Map<String, NewProductFunctions> {
    if (mProductFunctionId4ProductFunctionsMap.isNotEmpty() && mProductFunctionId4ProductFunctionsMap.isNotEmpty()) {
        return mProductFunctionId4ProductFunctionsMap
    }
    val localProductFunctionString = File(
        getExternalDir(
            this, Environment.DIRECTORY_DOCUMENTS
        ), "$PRODUCT_GROUP_DIR${PRODUCTS_FUNCTION_FILE_NAME}".lowercase(Locale.ENGLISH)
    ).readFileAsString()
    val productFunctionsList = if (localProductFunctionString.isEmpty()) {
        arrayListOf<NewProductFunctions>().apply {
            GsonUtil.jsonToBean(
                FileUtil.getJson(this@getProductFunctionsMapFromLocal, PRODUCTS_FUNCTION_FILE_NAME),
                ProductFunctionsData::class.java
            )?.productFunctionRepDtoList?.forEach { productFunctionDto ->
                productFunctionDto.productFunctionsList?.let(this::addAll)
            }
            PreferencesUtil.saveValue("PRODUCT_FUNCTIONS_UPDATE_TIME", "0")
        }
    } else {
        GsonUtil.jsonToList(localProductFunctionString, NewProductFunctions::class.java)
    }
    productFunctionsList?.forEach { functions ->
        mProductFunctionId4ProductFunctionsMap[functions.id] = functions
    }
    return mProductFunctionId4ProductFunctionsMap
}

/**
 * Same merge keyed by group id. getProductTypeMapFromLocal reads this same file too.
 */
fun Context.writeProductGroupListLocal(
    productGroupList: List<NewProductGroup>
): Boolean? {
    if (productGroupList.isEmpty()) {
        return true
    }
    val file = File(
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS),
        "$PRODUCT_GROUP_DIR${PRODUCTS_GROUP_FILE_NAME}".lowercase(Locale.ENGLISH)
    )
    val localProductFunctionString = file.readFileAsString()
    return if (localProductFunctionString.isNotEmpty()) {
        clearAllMap()
        val list =
            GsonUtil.jsonToList(localProductFunctionString, NewProductGroup::class.java)
        list.removeIf { group ->
            productGroupList.any { it.id == group.id }
        }
        list.addAll(productGroupList)
        GsonUtil.toJsonString(list)?.let { str -> file.writeStringAsFile(str, false) }
    } else {
        clearAllMap()
        GsonUtil.toJsonString(productGroupList)?.let { str -> file.writeStringAsFile(str, false) }
    }
}

/**
 * Maps group id to group, with the same cache and fallback pattern as the property reader.
 */
fun Context.getProductGroupMapFromLocal(): Map<String, NewProductGroup> {
    if (mProductGroupListId4ProductGroupBeanMap.isNotEmpty()) {
        return mProductGroupListId4ProductGroupBeanMap
    }
    val localProductGroupString = File(
        getExternalDir(
            this, Environment.DIRECTORY_DOCUMENTS
        ), "$PRODUCT_GROUP_DIR${PRODUCTS_GROUP_FILE_NAME}".lowercase(Locale.ENGLISH)
    ).readFileAsString()
    val productGroupList = if (localProductGroupString.isEmpty()) {
        arrayListOf<NewProductGroup>().apply {
            GsonUtil.jsonToBean(
                FileUtil.getJson(this@getProductGroupMapFromLocal, PRODUCTS_GROUP_FILE_NAME),
                ProductGroupTypeData::class.java
            )?.productGroupRspDto?.forEach { groupTypeDto ->
                groupTypeDto.productGroupList?.let(this::addAll)
            }
            PreferencesUtil.saveValue("PRODUCT_GROUP_TYPE_UPDATE_TIME", "0")
        }
    } else {
        GsonUtil.jsonToList(localProductGroupString, NewProductGroup::class.java)
    }
    productGroupList?.forEach { group -> mProductGroupListId4ProductGroupBeanMap[group.id] = group }
    return mProductGroupListId4ProductGroupBeanMap
}

/**
 * Reads the same group file as getProductGroupMapFromLocal, but indexes the ProductTypeBean
 * entries nested in each group's productTypeList by type id. A type id that appears in two groups
 * keeps the later one.
 */
fun Context.getProductTypeMapFromLocal(): Map<String, ProductTypeBean> {
    if (mProductTypeBeanId4ProductTypeBeanMap.isNotEmpty()) {
        return mProductTypeBeanId4ProductTypeBeanMap
    }
    val localProductGroupTypeString = File(
        getExternalDir(
            this, Environment.DIRECTORY_DOCUMENTS
        ), "$PRODUCT_GROUP_DIR${PRODUCTS_GROUP_FILE_NAME}".lowercase(Locale.ENGLISH)
    ).readFileAsString()
    val productGroupList = if (localProductGroupTypeString.isEmpty()) {
        arrayListOf<NewProductGroup>().apply {
            GsonUtil.jsonToBean(
                FileUtil.getJson(this@getProductTypeMapFromLocal, PRODUCTS_GROUP_FILE_NAME),
                ProductGroupTypeData::class.java
            )?.productGroupRspDto?.forEach { groupTypeDto ->
                groupTypeDto.productGroupList?.let(this::addAll)
            }
            // Same key as the group reader, since both fall back to the same source.
            PreferencesUtil.saveValue("PRODUCT_GROUP_TYPE_UPDATE_TIME", "0")
        }
    } else {
        GsonUtil.jsonToList(localProductGroupTypeString, NewProductGroup::class.java)
    }

    productGroupList?.forEach { group ->
        group.productTypeList?.forEach { productTypeBean ->
            mProductTypeBeanId4ProductTypeBeanMap[productTypeBean.id] = productTypeBean
        }
    }
    return mProductTypeBeanId4ProductTypeBeanMap
}

/**
 * Builds a new map on every call, from each known product id to its type bean. Products whose
 * productTypeId has no matching type are left out.
 */
fun Context.getProductIdMapFromLocal(): Map<String, ProductTypeBean> {
    val result = mutableMapOf<String, ProductTypeBean>()
    getProductPropertyMap().forEach { (productId, _) ->
        readProductTypeBeanFromLocal(productId)?.let { result[productId] = it }
    }
    return result
}

/**
 * A null or unknown prodId gives a null Ppc, so the type lookup uses a null key and returns null.
 */
fun Context.readProductTypeBeanFromLocal(prodId: String?): ProductTypeBean? {
    val ppc = readProductPropertyFromLocal(prodId)
    val typeId = ppc?.productTypeId
    return getProductTypeMapFromLocal()[typeId]
}

fun Context.readProductPropertyFromLocal(prodId: String?): Ppc? {
    return getProductPropertyMap()[prodId]
}


/**
 * Empties all five caches at once, so a write to any one file also forces every other source to be
 * read again.
 */
fun clearAllMap() {
    mProductIdId4PpcMap.clear()
    mProductFunctionId4ProductFunctionsMap.clear()
    mProductGroupListId4ProductGroupBeanMap.clear()
    mProductTypeBeanId4ProductTypeBeanMap.clear()
    mMaskInfoImageBeanMap.clear()
}

/**
 * getExternalFilesDir returns null when shared storage is unavailable. Files then go to internal
 * filesDir, so separate calls can resolve to different directories.
 */
private fun getExternalDir(context: Context, type: String): File {
    return context.getExternalFilesDir(type) ?: context.filesDir
}


/**
 * Same merge as the other writers, keyed by id, on the mask info file.
 */
fun Context.writeMaskInfoImageToLocal(
    maskInfoDetailList: List<MaskInfoDetail>
): Boolean? {
    if (maskInfoDetailList.isEmpty()) {
        return true
    }
    val file = File(
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS),
        "$PRODUCT_GROUP_DIR${MASK_INFO_IMAGE_NAME}".lowercase(Locale.ENGLISH)
    )
    val localMaskInfoImageString = file.readFileAsString()
    return if (localMaskInfoImageString.isNotEmpty()) {
        clearAllMap()
        val list =
            GsonUtil.jsonToList(localMaskInfoImageString, MaskInfoDetail::class.java)
        list.removeIf { ppc ->
            maskInfoDetailList.any { it.id == ppc.id }
        }
        list.addAll(maskInfoDetailList)
        GsonUtil.toJsonString(list)?.let { str -> file.writeStringAsFile(str, false) }
    } else {
        clearAllMap()
        GsonUtil.toJsonString(maskInfoDetailList)?.let { str -> file.writeStringAsFile(str, false) }
    }
}

/**
 * Unlike the other readers, the fallback JSON is parsed directly as a list of MaskInfoDetail
 * instead of being unwrapped from a wrapper bean.
 */
fun Context.getMaskInfoImageFromLocal(): Map<String, MaskInfoDetail> {
    if (mMaskInfoImageBeanMap.isNotEmpty()) {
        return mMaskInfoImageBeanMap
    }
    val localMaskInfoImageString = File(
        getExternalDir(
            this, Environment.DIRECTORY_DOCUMENTS
        ), "$PRODUCT_GROUP_DIR${MASK_INFO_IMAGE_NAME}".lowercase(Locale.ENGLISH)
    ).readFileAsString().ifEmpty {
        val json = FileUtil.getJson(this, MASK_INFO_IMAGE_NAME)
        PreferencesUtil.saveValue("MAX_UFO_INFO_IMAGE_TIME", "0")
        json
    }
    GsonUtil.jsonToList(localMaskInfoImageString, MaskInfoDetail::class.java)
        .forEach { bean ->
            mMaskInfoImageBeanMap[bean.id] = bean
        }
    return mMaskInfoImageBeanMap
}

/**
 * Reads the usage log config from FileUtil.getJson on every call, with no local file or cache. It
 * picks the entry whose productTypeId equals that of the Ppc for osProductId.
 */
fun Context.readUsageLogConfigFromLocal(osProductId: String?): UsageLogConfigItem? {
    val logConfig = GsonUtil.jsonToList(
        FileUtil.getJson(this, USAGE_LOG_FILE_NAME), UsageLogConfigItem::class.java
    )
    val productTypeId = readProductPropertyFromLocal(osProductId)?.productTypeId
    var config: UsageLogConfigItem? = null
    // The loop runs to the end, so with several matches the last one is returned. An unknown
    // product gives a null type id, which matches only entries whose productTypeId is null.
    logConfig.forEach {
        if (it.productTypeId == productTypeId) {
            config = it
        }
    }
    return config
}
