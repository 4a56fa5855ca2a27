/*
 * Keeps the product catalogue (product properties, functions, groups with their types, mask
 * images, treatments, firmware targets and recommendations) as JSON files in a product folder of
 * the app's documents directory, and answers lookups from them through Context extensions. The map
 * readers return their in-memory map when it is non-empty. Otherwise they parse the local file,
 * fall back to FileUtil.getJson under the same name when that read is empty, and index the records
 * by id. Writers merge into or replace a file and then call clearAllMap, so the next read rebuilds
 * every map from disk. Lookups chain the maps: product id to Ppc, Ppc.productTypeId to
 * ProductTypeBean, and the type's entries on to functions or to its group; every @Synchronized
 * function here is a static method of this file's class and shares that one lock.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import com.dorrefen.common.model.AllTreatmentRegionListEntityData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GetTargetVersionByAppNewData
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.NewProductGroup
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.model.ProductFunctionsData
import com.dorrefen.common.model.ProductGroupBean
import com.dorrefen.common.model.ProductGroupTypeData
import com.dorrefen.common.model.ProductPropertiesData
import com.dorrefen.common.model.ProductRecommendedListWithAllFunctionResultData
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.model.ProductTypeStatusData
import com.dorrefen.common.model.ProductTypeStatusResult
import com.dorrefen.common.model.UsageLogConfigItem
import com.dorrefen.common.model.ufo.MaskInfoDetail
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.readFileAsString
import com.dorrefen.common.utils.writeStringAsFile
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.getProductTypeStatusLocal
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderTreatmentDataInfo
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.test.AddTestDeviceFragment
import java.io.File
import java.util.Locale

/**
 * Folder prefix joined before each file name. File(dir, "/product/x.json") resolves under dir, so
 * each file sits at <documents dir>/product/<name>. The bare names are also what FileUtil.getJson
 * receives as the fallback source.
 */
const val PRODUCT_GROUP_DIR: String = "/product/"

const val PRODUCTS_PROPERTY_FILE_NAME = "common_products_property_list.json"

const val PRODUCTS_FUNCTION_FILE_NAME = "common_products_function_list.json"

const val PRODUCT_ALL_TREATMENT_FILE_NAME = "common_products_all_treatment.json"

const val PRODUCTS_GROUP_FILE_NAME = "common_products_group_list.json"

/**
 * The firmware and recommended names are lowercased without a Locale, unlike the others. All these
 * names are already lowercase, so every lowercase call leaves the path unchanged.
 */
const val COMMON_PRODUCTS_FIRMWARE_TARGET_VERSION = "common_products_firmware_target_version.json"

const val COMMON_PRODUCTS_RECOMMENDED_LIST = "common_products_recommended_list.json"

const val MASK_INFO_IMAGE_NAME = "common_mask_info_image_list.json"

//全部 treatment 区域数据
const val COMMON_ALL_TREATMENT_REGIONLIST = "common_all_treatment_regionlist.json"

//记录使用日志配置
const val USAGE_LOG_FILE_NAME = "common_usage_log_config.json"

/**
 * Cache of Ppc records keyed by productId, filled by getProductPropertyMap and emptied by
 * clearAllMap. Emptiness is the "not loaded" signal, so a source with no records is parsed again
 * on every call.
 */
private val mProductIdId4PpcMap = MyConcurrentHashMap<String, Ppc>()

/**
 * Cache of functions keyed by NewProductFunctions.id, filled by getProductFunctionsMapFromLocal.
 */
private val mProductFunctionId4ProductFunctionsMap = MyConcurrentHashMap<String, NewProductFunctions>()

/**
 * Cache of groups keyed by NewProductGroup.id. It is parsed from the group file separately from
 * the type cache, so the two hold different bean instances.
 */
private val mProductGroupListId4ProductGroupBeanMap = MyConcurrentHashMap<String, NewProductGroup>()

/**
 * Cache of types keyed by ProductTypeBean.id. Each bean has its group's brandName copied in while
 * it is loaded.
 */
private val mProductTypeBeanId4ProductTypeBeanMap = MyConcurrentHashMap<String, ProductTypeBean>()

/**
 * Lazily parsed copy of the group file as ProductGroupBean, set by readProductGroupList.
 * clearAllMap leaves it as it is and only deleteLocalFile resets it, so after
 * writeProductGroupListLocal it keeps the earlier content.
 */
var productGroupList: List<ProductGroupBean>? = null

/**
 * Lazily parsed copy of the property file, set by readPpcList. Like productGroupList, only
 * deleteLocalFile resets it.
 */
var ppcList: List<Ppc>? = null

/**
 * Cache of mask image details keyed by MaskInfoDetail.id, filled by getMaskInfoImageFromLocal.
 */
private val mMaskInfoImageBeanMap = MyConcurrentHashMap<String, MaskInfoDetail>()

/**
 * Returns the cache object itself rather than a copy, so a caller's reference shows later clears
 * and reloads.
 */
@Synchronized
fun Context.getProductPropertyMap(): Map<String, Ppc> {
    if (mProductIdId4PpcMap.isNotEmpty()) {
        return mProductIdId4PpcMap
    }
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileProductProperty: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$PRODUCTS_PROPERTY_FILE_NAME".lowercase(
                Locale.ENGLISH
            )
        )
    // An empty read switches to FileUtil.getJson. That JSON is a wrapper (productPropertyDtoList,
    // each item holding a ppcList) and is flattened here. The local file instead holds the flat
    // Ppc list that writeProductPropertyLocal writes.
    val local_file_str: String = fileProductProperty.readFileAsString()
    var localProductPpcList = mutableListOf<Ppc>()
    if (local_file_str.isEmpty()) {
        val results: String =
            FileUtil.getJson(this, PRODUCTS_PROPERTY_FILE_NAME)
        val data: ProductPropertiesData? = GsonUtil.jsonToBean(
            results,
            ProductPropertiesData::class.java
        )
        data?.let {
            it.productPropertyDtoList?.let { productProperty ->
                productProperty.forEach { productPropertyDto ->
                    productPropertyDto.ppcList?.let { it1 ->
                        localProductPpcList.addAll(
                            it1
                        )
                    }
                }
            }
        }
        // Records "0" as the properties update time whenever the data came from the fallback
        // source; deleteLocalFile stores "" instead.
        CommonPreferencesUtil.saveValue("PRODUCT_PROPERTIES_UPDATE_TIME", "0")
    } else {
        localProductPpcList =
            GsonUtil.jsonToList(
                local_file_str,
                Ppc::class.java
            ) as MutableList<Ppc>
    }
    // A repeated productId overwrites the earlier entry, so the last record in the list wins.
    localProductPpcList.forEach { productPpcBean ->
        mProductIdId4PpcMap[productPpcBean.productId] = productPpcBean
    }
    return mProductIdId4PpcMap
}

/**
 * Merges new Ppc records into the property file by productId and returns null when serialisation
 * gives null, otherwise what writeStringAsFile reports.
 */
@Synchronized
fun Context.writeProductPropertyLocal(ppcList: ArrayList<Ppc>): Boolean? {
    // An empty list returns true without touching the file or any cache.
    if (ppcList.isEmpty()) return true
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileProductProperty: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$PRODUCTS_PROPERTY_FILE_NAME".lowercase(
                Locale.ENGLISH
            )
        )
    val local_file_str: String = fileProductProperty.readFileAsString()
    if (local_file_str.isNotEmpty()) {
        // Clears every cache, not only properties, so the next reader of any map reloads from
        // disk.
        clearAllMap()
        val ppcListsFromLocal = GsonUtil.jsonToList(
            local_file_str,
            Ppc::class.java
        ) as MutableList<Ppc>
        // Existing records whose productId is in the new list are dropped and the new ones
        // appended. Example: file [P1:a, P2:b], new [P2:c, P3:d] gives [P1:a, P2:c, P3:d]; a
        // replaced record moves to the end.
        ppcListsFromLocal.removeIf { existingItem ->
            ppcList.any { newItem ->
                newItem.productId == existingItem.productId
            }
        }
        ppcListsFromLocal.addAll(ppcList)
        return GsonUtil.toJsonString(ppcListsFromLocal)
            ?.let { fileProductProperty.writeStringAsFile(it, false) }
    } else {
        // With no existing content the new list is written as it is.
        clearAllMap()
        return GsonUtil.toJsonString(ppcList)
            ?.let { fileProductProperty.writeStringAsFile(it, false) }
    }
}

/**
 * Same merge as writeProductPropertyLocal, keyed by function id. Example: file [f1, f2], new [f2',
 * f3] gives [f1, f2', f3].
 */
@Synchronized
fun Context.writeProductFunctionsListLocal(productFunctionsList: List<NewProductFunctions>): Boolean? {
    if (productFunctionsList.isEmpty()) return true
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileProductFunctions: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$PRODUCTS_FUNCTION_FILE_NAME".lowercase(
                Locale.ENGLISH
            )
        )
    val local_file_str: String = fileProductFunctions.readFileAsString()
    if (local_file_str.isNotEmpty()) {
        clearAllMap()
        val productFunctionsListFromLocal: MutableList<NewProductFunctions> =
            GsonUtil.jsonToList(
                local_file_str,
                NewProductFunctions::class.java
            ) as MutableList<NewProductFunctions>
        productFunctionsListFromLocal.removeIf { existingItem ->
            productFunctionsList.any { newItem ->
                newItem.id == existingItem.id
            }
        }
        productFunctionsListFromLocal.addAll(productFunctionsList)
        return GsonUtil.toJsonString(productFunctionsListFromLocal)
            ?.let { fileProductFunctions.writeStringAsFile(it, false) }
    } else {
        clearAllMap()
        return GsonUtil.toJsonString(productFunctionsList)
            ?.let { fileProductFunctions.writeStringAsFile(it, false) }
    }
}

/**
 * Replaces the whole region file with the given object, with no merge, no cache and no lock.
 */
fun Context.writeAllTreatmentRegionListLocal(data: AllTreatmentRegionListEntityData): Boolean? {
    // Returns true without writing only when both pathes and areas are null or empty. One
    // non-empty list is enough to write.
    if (data.pathes.isNullOrEmpty() && data.areas.isNullOrEmpty()) return true
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val allTreatmentData: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$COMMON_ALL_TREATMENT_REGIONLIST".lowercase(
                Locale.ENGLISH
            )
        )
    return GsonUtil.toJsonString(data)
        ?.let { allTreatmentData.writeStringAsFile(it, false) }
}

/**
 * Reads the region file on each call, with no cache. Returns whatever GsonUtil.jsonToBean gives
 * for the chosen text.
 */
fun Context.readAllTreatmentRegionListLocal(): AllTreatmentRegionListEntityData? {
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val allTreatmentData: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$COMMON_ALL_TREATMENT_REGIONLIST".lowercase(
                Locale.ENGLISH
            )
        )
    var local_file_str: String = allTreatmentData.readFileAsString()
    // isBlank, unlike the isEmpty checks elsewhere, so a whitespace-only file also falls back to
    // FileUtil.getJson.
    if (local_file_str.isBlank()) {
        local_file_str = FileUtil.getJson(this, COMMON_ALL_TREATMENT_REGIONLIST)
    }
    return GsonUtil.jsonToBean(
        local_file_str,
        AllTreatmentRegionListEntityData::class.java
    )
}

/**
 * Resolves prodId to its Ppc, then the Ppc's productTypeId to a type, then each productFunctionId
 * listed on that type to a function. Example: product "p1" → type "t1" listing [f2, f9] gives [f2]
 * when only f2 is in the function map.
 */
fun Context.readProductFunctionsListFromLocal(prodId: String?): List<NewProductFunctions> {
    val productFunctionMap: Map<String, NewProductFunctions> =
        getProductFunctionsMapFromLocal()
    val productProperty: Ppc? = readProductPropertyFromLocal(prodId)
    val productTypeId: String? = productProperty?.productTypeId
    val data = ArrayList<NewProductFunctions>()

    val productTypeMap = getProductTypeMapFromLocal()
    // An unknown prodId, a missing type or a type without productFunctions gives an empty list.
    // The result keeps the type's listing order.
    productTypeMap[productTypeId]?.productFunctions?.forEach {
        val productFunction: NewProductFunctions? =
            productFunctionMap[it.productFunctionId]
        if (productFunction != null && productFunction.id == it.productFunctionId) {
            data.add(productFunction)
        }
    }
    return data
}

/**
 * Same lookup as readProductFunctionsListFromLocal, but starting from a type id rather than a
 * product id.
 */
fun Context.readProductFunctionsListByProductTypeIdFromLocal(productTypeId: String?): List<NewProductFunctions> {
    val productFunctionMap: Map<String, NewProductFunctions> =
        getProductFunctionsMapFromLocal()

    val data = ArrayList<NewProductFunctions>()

    val productTypeMap = getProductTypeMapFromLocal()
    productTypeMap[productTypeId]?.productFunctions?.forEach {
        val productFunction: NewProductFunctions? =
            productFunctionMap[it.productFunctionId]
        if (productFunction != null && productFunction.id == it.productFunctionId) {
            data.add(productFunction)
        }
    }
    return data
}

/**
 * 通过 产品名称查询产品功能列表,返回每个产品对应的产品功能列表的 map
 */
fun Context.readProductFunctionsListByTypeNameFromLocal(productTypeName: String?): Map<String, List<NewProductFunctions>> {
    // Keys of the result are product ids. A null or empty productTypeName matches no type, so the
    // map comes back empty.
    val data = mutableMapOf<String, MutableList<NewProductFunctions>>()
    val productGroupMap: Map<String, NewProductGroup> = getProductGroupMapFromLocal()
    // Every group is searched, and from each group only its first type with the exact name is
    // used.
    productGroupMap.entries.forEach { entry ->
        val productTypeBean: ProductTypeBean? =
            entry.value.productTypeList
                ?.find { !productTypeName.isNullOrEmpty() && it.productTypeName == productTypeName }

        productTypeBean?.let { productType ->
            val productProperty: Map<String, Ppc> = getProductPropertyMap()
            // Takes every Ppc of that type, so one type name can yield several product ids.
            val ppcMap: Map<String, Ppc> = productProperty.filter { it.value.productTypeId == productType.id }
            val prodIds: List<String> = ppcMap.map { it.value.productId }

            for (prodId in prodIds) {
                val productFunctions: List<NewProductFunctions> = readProductFunctionsListFromLocal(prodId)
                if (productFunctions.isNotEmpty() && prodId.isNotEmpty()) {
                    // A product id already present gets the functions appended again. This happens
                    // when a later group's matching type has the same id.
                    if (data.containsKey(prodId)) {
                        data[prodId]?.addAll(productFunctions)
                    } else {
                        data[prodId] = mutableListOf<NewProductFunctions>().apply {
                            addAll(productFunctions)
                        }
                    }
                }
            }
        }
    }
    return data
}

/**
 * Returns the first non-empty productId whose Ppc belongs to a type with this exact name, or null.
 */
fun Context.readProductIdByProductTypeNameFromLocal(productTypeName: String?): String? {
    val productGroupMap: Map<String, NewProductGroup> = getProductGroupMapFromLocal()
    // Groups are scanned in the cache map's iteration order. A group whose matching type has no
    // Ppc, or only an empty productId, is passed over.
    for (productGroup in productGroupMap.values) {
        val productType: ProductTypeBean? = productGroup.productTypeList?.firstOrNull {
            !productTypeName.isNullOrEmpty() && it.productTypeName == productTypeName
        }

        if (productType != null) {
            val productProperty: Ppc? = getProductPropertyMap().values.firstOrNull {
                it.productTypeId == productType.id
            }
            val productId = productProperty?.productId

            if (!productId.isNullOrEmpty()) {
                return productId
            }
        }
    }
    return null
}


/**
 * Builds the function cache like getProductPropertyMap and returns the cache object itself.
 */
@Synchronized
fun Context.getProductFunctionsMapFromLocal(): Map<String, NewProductFunctions> {
    if (mProductFunctionId4ProductFunctionsMap.isNotEmpty()) {
        return mProductFunctionId4ProductFunctionsMap
    }
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileProductFunctions: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$PRODUCTS_FUNCTION_FILE_NAME".lowercase(
                Locale.ENGLISH
            )
        )
    val local_file_str: String = fileProductFunctions.readFileAsString()
    var localFunctionList = mutableListOf<NewProductFunctions>()
    // The fallback JSON is a wrapper: productFunctionRepDtoList, each item holding a
    // productFunctionsList. It is flattened here, while the local file holds the flat list.
    if (local_file_str.isEmpty()) {
        val functionsResult: String =
            FileUtil.getJson(this, PRODUCTS_FUNCTION_FILE_NAME)
        val data: ProductFunctionsData? = GsonUtil.jsonToBean(
            functionsResult,
            ProductFunctionsData::class.java
        )
        data?.let {
            it.productFunctionRepDtoList?.let { productFunctions ->
                productFunctions.forEach { productFunctionDto ->
                    productFunctionDto.productFunctionsList?.let { it1 ->
                        localFunctionList.addAll(
                            it1
                        )
                    }
                }
            }
        }
        // Marks the functions update time "0" when the fallback source was used.
        CommonPreferencesUtil.saveValue("PRODUCT_FUNCTIONS_UPDATE_TIME", "0")
    } else {
        localFunctionList =
            GsonUtil.jsonToList(
                local_file_str,
                NewProductFunctions::class.java
            ) as MutableList<NewProductFunctions>
    }
    // A repeated function id overwrites the earlier entry.
    localFunctionList.forEach { productPpcBean ->
        mProductFunctionId4ProductFunctionsMap[productPpcBean.id] = productPpcBean
    }
    return mProductFunctionId4ProductFunctionsMap
}

/**
 * Replaces the whole group file with the given list, with no id merge, unlike the property and
 * function writers.
 */
@Synchronized
fun Context.writeProductGroupListLocal(productGroupList: List<NewProductGroup>): Boolean? {
    if (productGroupList.isEmpty()) return true
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileProductGroup: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$PRODUCTS_GROUP_FILE_NAME".lowercase(
                Locale.ENGLISH
            )
        )
    // Clearing drops both the group and type caches, which are built from this file.
    clearAllMap()
    return GsonUtil.toJsonString(productGroupList)
        ?.let { fileProductGroup.writeStringAsFile(it, false) }
}

/**
 * Builds the group cache from the group file, or from the fallback wrapper when that read is
 * empty.
 */
@Synchronized
fun Context.getProductGroupMapFromLocal(): Map<String, NewProductGroup> {
    if (mProductGroupListId4ProductGroupBeanMap.isNotEmpty()) {
        return mProductGroupListId4ProductGroupBeanMap
    }
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileProductGroupList: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$PRODUCTS_GROUP_FILE_NAME".lowercase(
                Locale.ENGLISH
            )
        )
    val local_file_str: String = fileProductGroupList.readFileAsString()
    var localProductGroupList = mutableListOf<NewProductGroup>()
    if (local_file_str.isEmpty()) {
        val groupResults: String =
            FileUtil.getJson(this, PRODUCTS_GROUP_FILE_NAME)
        // The fallback is a wrapper: productGroupRspDto, each item holding a productGroupList.
        val data = GsonUtil.jsonToBean(groupResults, ProductGroupTypeData::class.java)
        data?.let {
            it.productGroupRspDto?.let { productGroupRspDto ->
                productGroupRspDto.forEach { productGroupRspDto ->
                    productGroupRspDto.productGroupList?.let { it1 ->
                        localProductGroupList.addAll(
                            it1
                        )
                    }
                }
            }
        }
        // Shares the update-time key with getProductTypeMapFromLocal, since both read the same
        // source.
        CommonPreferencesUtil.saveValue("PRODUCT_GROUP_TYPE_UPDATE_TIME", "0")
    } else {
        localProductGroupList =
            GsonUtil.jsonToList(
                local_file_str,
                NewProductGroup::class.java
            ) as MutableList<NewProductGroup>
    }
    localProductGroupList.forEach { productGroupBean ->
        mProductGroupListId4ProductGroupBeanMap[productGroupBean.id] = productGroupBean
    }
    return mProductGroupListId4ProductGroupBeanMap
}

/**
 * Parses the group file again on its own and indexes the types nested in each group. This cache
 * therefore fills independently of the group cache.
 */
@Synchronized
fun Context.getProductTypeMapFromLocal(): Map<String, ProductTypeBean> {
    if (mProductTypeBeanId4ProductTypeBeanMap.isNotEmpty()) {
        return mProductTypeBeanId4ProductTypeBeanMap
    }
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileProductGroupList: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$PRODUCTS_GROUP_FILE_NAME".lowercase(
                Locale.ENGLISH
            )
        )
    val local_file_str: String = fileProductGroupList.readFileAsString()
    var localProductGroupList = mutableListOf<NewProductGroup>()
    if (local_file_str.isEmpty()) {
        val groupResults: String =
            FileUtil.getJson(this, PRODUCTS_GROUP_FILE_NAME)
        val data = GsonUtil.jsonToBean(groupResults, ProductGroupTypeData::class.java)
        data?.let {
            it.productGroupRspDto?.let { productGroupRspDto ->
                productGroupRspDto.forEach { productGroupRspDto ->
                    productGroupRspDto.productGroupList?.let { it1 ->
                        localProductGroupList.addAll(
                            it1
                        )
                    }
                }
            }
        }
        CommonPreferencesUtil.saveValue("PRODUCT_GROUP_TYPE_UPDATE_TIME", "0")
    } else {
        localProductGroupList =
            GsonUtil.jsonToList(
                local_file_str,
                NewProductGroup::class.java
            ) as MutableList<NewProductGroup>
    }
    // Copies the group's brandName onto each type bean. A type id found in several groups ends up
    // with the last group's bean and brand.
    localProductGroupList.forEach { group ->
        group.productTypeList?.forEach { productTypeBean ->
            productTypeBean.brandName = group.brandName
            mProductTypeBeanId4ProductTypeBeanMap[productTypeBean.id] = productTypeBean
        }
    }
    return mProductTypeBeanId4ProductTypeBeanMap
}

/**
 * Builds a new productId→type map on each call, with no cache. Product ids whose type cannot be
 * resolved are left out.
 */
fun Context.getProductIdMapFromLocal(): Map<String, ProductTypeBean> {
    val data: MutableMap<String, ProductTypeBean> = mutableMapOf()
    getProductPropertyMap().forEach { (prodId, _) ->
        readProductTypeBeanFromLocal(prodId)?.let {
            data[prodId] = it
        }
    }
    return data
}

/**
 * Follows prodId to its type, then the type's productGroupId to a group. A null at any step gives
 * null.
 */
fun Context.getGroupSubTitle(prodId: String?): String? {
    val productId = readProductTypeBeanFromLocal(prodId)
    val productGroupMap = getProductGroupMapFromLocal()
    val productGroup: NewProductGroup? = productGroupMap[productId?.productGroupId]
    return productGroup?.groupSubTitle
}

//根据 osProductId 读取产品类型; 若设备 MAC 与测试设备 MAC 相同,
//返回加入测试蓝牙名称的产品类型副本

fun Context.getInterceptedProductType(device: Device): ProductTypeBean? {
    val productType: ProductTypeBean? = readProductTypeBeanFromLocal(device.osProductId)
    if (productType != null) {
        val macAddress =
            PreferencesUtil.getString(AddTestDeviceFragment.TEMP_INPUT_MAC_KEY)
        // With no stored test MAC, or a MAC that differs from the device's, the cached bean itself
        // is returned.
        if (!macAddress.isNullOrEmpty()) {
            if (macAddress == device.mac) {
                // Copies the bean through a JSON round trip, so adding the test name leaves alone
                // the bean shared through the type cache.
                val toJsonString: String? = GsonUtil.toJsonString(productType)
                val tempDeviceType: ProductTypeBean? = GsonUtil.jsonToBean(
                    toJsonString,
                    ProductTypeBean::class.java
                )
                // The list is built from the original bean's names and then set on the copy.
                val mutableList: MutableList<String> =
                    productType.productBluetoothName.toMutableList()
                //存储的 蓝牙广播名字
                val tempBluetoothName =
                    PreferencesUtil.getString(AddTestDeviceFragment.TEMP_SELECT_TEST_BLE_NAME_KEY)
                // If the stored test name is already listed, the copy is returned with its names
                // unchanged.
                if (!mutableList.contains(tempBluetoothName)) {
                    mutableList.add(tempBluetoothName)
                    tempDeviceType?.let {
                        it.productBluetoothName = mutableList
                    }
                }
                return tempDeviceType
            } else {
                return productType
            }
        } else {
            return productType
        }
    }
    return null
}

/**
 * Plain string equality with the stored MAC, so case and separators must match exactly.
 */
fun Context.isTestDeviceMac(mac: String?): Boolean {
    val macAddress = PreferencesUtil.getString(AddTestDeviceFragment.TEMP_INPUT_MAC_KEY)
    if (macAddress == mac) {
        return true
    }
    return false
}

/**
 * Chains prodId → Ppc → productTypeId → type. It loads both caches on first use and returns null
 * for an unknown id.
 */
fun Context.readProductTypeBeanFromLocal(prodId: String?): ProductTypeBean? {
    val productProperty: Ppc? = readProductPropertyFromLocal(prodId)
    val productTypeId: String? = productProperty?.productTypeId
    val productTypeMap = getProductTypeMapFromLocal()
    return productTypeMap[productTypeId]
}

fun Context.readProductTypeBeanFromLocalByTypeId(productTypeId: String?): ProductTypeBean? {
    val productTypeMap = getProductTypeMapFromLocal()
    return productTypeMap[productTypeId]
}

/**
 * A null or unknown prodId returns null, since the map has no such key.
 */
fun Context.readProductPropertyFromLocal(prodId: String?): Ppc? {
    val productPropertyMap: Map<String, Ppc> =
        getProductPropertyMap()
    return productPropertyMap[prodId]
}

/**
 * Reads the treatment file on every call, with no cache. Falls back to FileUtil.getJson when the
 * read is empty, and turns a null parse into an empty list.
 */
@SuppressLint("WrongConstant")
fun Context.readProductAllTreatmentFromLocal(): List<ReminderTreatmentDataInfo> {
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileAllTreatment: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$PRODUCT_ALL_TREATMENT_FILE_NAME".lowercase(
                Locale.ENGLISH
            )
        )
    val local_file_str: String = fileAllTreatment.readFileAsString()
    return (if (local_file_str.isNotEmpty()) {
        GsonUtil.jsonToList(
            local_file_str,
            ReminderTreatmentDataInfo::class.java
        )
    } else {
        val allTreatmentResult: String =
            FileUtil.getJson(this, PRODUCT_ALL_TREATMENT_FILE_NAME)
        GsonUtil.jsonToList(
            allTreatmentResult,
            ReminderTreatmentDataInfo::class.java
        )
    }) ?: emptyList()
}

/**
 * Replaces the treatment file. A null or empty list returns true without writing, and a null
 * serialisation returns false.
 */
@SuppressLint("WrongConstant")
fun Context.writeAllReminderTreatmentLocal(reminderTreatmentDataInfoList: List<ReminderTreatmentDataInfo>?): Boolean {
    if (reminderTreatmentDataInfoList.isNullOrEmpty()) return true
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileAllTreatment: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$PRODUCT_ALL_TREATMENT_FILE_NAME".lowercase(
                Locale.ENGLISH
            )
        )
    return GsonUtil.toJsonString(reminderTreatmentDataInfoList)?.let {
        fileAllTreatment.writeStringAsFile(
            it,
            false
        )
    } ?: false
}

/**
 * A null argument returns false, unlike the list writers, which return true for empty input.
 */
fun Context.writeFirmwareTargetVersionLocal(getTargetVersionByAppNewData: GetTargetVersionByAppNewData?): Boolean {
    if (getTargetVersionByAppNewData == null) return false
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileAllTreatment: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$COMMON_PRODUCTS_FIRMWARE_TARGET_VERSION".lowercase()
        )
    return GsonUtil.toJsonString(getTargetVersionByAppNewData)?.let {
        fileAllTreatment.writeStringAsFile(it, false)
    } ?: false
}

fun Context.readFirmwareTargetVersionFromLocal(): GetTargetVersionByAppNewData? {
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    // Here lowercase applies to the file name alone, not the folder prefix. The resulting path
    // matches the one the writer builds.
    val firmwareTargetVersion: File =
        File(
            appProductDir,
            PRODUCT_GROUP_DIR + COMMON_PRODUCTS_FIRMWARE_TARGET_VERSION
                .lowercase()
        )
    val local_file_str: String = firmwareTargetVersion.readFileAsString()

    return if (local_file_str.isNotEmpty()) {
        GsonUtil.jsonToBean(
            local_file_str,
            GetTargetVersionByAppNewData::class.java
        )
    } else {
        val firmwareTargetVersionResult: String =
            FileUtil.getJson(this, COMMON_PRODUCTS_FIRMWARE_TARGET_VERSION)
        GsonUtil.jsonToBean(
            firmwareTargetVersionResult,
            GetTargetVersionByAppNewData::class.java
        )
    }
}

/**
 * Replaces the recommended-list file. A null argument returns false, as does a null serialisation.
 */
fun Context.writeProductRecommendedListToLocal(productRecommendedListWithAllFunctionResultData: ProductRecommendedListWithAllFunctionResultData?): Boolean {
    if (productRecommendedListWithAllFunctionResultData == null) return false
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileAllTreatment: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$COMMON_PRODUCTS_RECOMMENDED_LIST".lowercase()
        )
    return GsonUtil.toJsonString(productRecommendedListWithAllFunctionResultData)?.let {
        fileAllTreatment.writeStringAsFile(it, false)
    } ?: false
}

/**
 * Reads the recommended file on each call, falling back to FileUtil.getJson when the read is
 * empty, with no cache.
 */
fun Context.readProductRecommendedListFromLocal(): ProductRecommendedListWithAllFunctionResultData? {
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileAllTreatment: File =
        File(
            appProductDir,
            PRODUCT_GROUP_DIR + COMMON_PRODUCTS_RECOMMENDED_LIST
                .lowercase()
        )
    val local_file_str: String = fileAllTreatment.readFileAsString()

    return if (local_file_str.isNotEmpty()) {
        GsonUtil.jsonToBean(
            local_file_str,
            ProductRecommendedListWithAllFunctionResultData::class.java
        )
    } else {
        val allTreatmentResult: String =
            FileUtil.getJson(this, COMMON_PRODUCTS_RECOMMENDED_LIST)
        GsonUtil.jsonToBean(
            allTreatmentResult,
            ProductRecommendedListWithAllFunctionResultData::class.java
        )
    }
}


/**
 * Empties all five caches but leaves productGroupList, ppcList and the files untouched.
 */
@Synchronized
fun clearAllMap() {
    mProductIdId4PpcMap.clear()
    mProductFunctionId4ProductFunctionsMap.clear()
    mProductGroupListId4ProductGroupBeanMap.clear()
    mProductTypeBeanId4ProductTypeBeanMap.clear()
    mMaskInfoImageBeanMap.clear()
}

private fun getExternalDir(
    context: Context,
    type: String,
): File {
    // getExternalFilesDir returns null when external storage is unavailable; internal filesDir is
    // used then. Readers and writers then use a different folder than when storage is present.
    return when (val externalDirDir: File? = context.getExternalFilesDir(type)) {
        null -> context.filesDir
        else -> externalDirDir
    }
}

/**
 * Merges mask details into the file by id, in the same way as writeProductPropertyLocal, and
 * clears every cache.
 */
@Synchronized
fun Context.writeMaskInfoImageToLocal(maskInfoDetailList: List<MaskInfoDetail>?): Boolean? {
    if (maskInfoDetailList.isNullOrEmpty()) return true
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileMaskImageName: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$MASK_INFO_IMAGE_NAME".lowercase(
                Locale.ENGLISH
            )
        )
    val local_file_str: String = fileMaskImageName.readFileAsString()
    if (local_file_str.isNotEmpty()) {
        clearAllMap()
        val maskInfoMapFromLocal = GsonUtil.jsonToList(
            local_file_str,
            MaskInfoDetail::class.java
        ) as MutableList<MaskInfoDetail>
        // Example: file [m1, m2], new [m2', m3] gives [m1, m2', m3].
        maskInfoMapFromLocal.removeIf { existingItem ->
            maskInfoDetailList.any { newItem ->
                newItem.id == existingItem.id
            }
        }
        maskInfoMapFromLocal.addAll(maskInfoDetailList)
        return GsonUtil.toJsonString(maskInfoMapFromLocal)
            ?.let { fileMaskImageName.writeStringAsFile(it, false) }
    } else {
        clearAllMap()
        return GsonUtil.toJsonString(maskInfoDetailList)
            ?.let { fileMaskImageName.writeStringAsFile(it, false) }
    }
}

/**
 * Builds the mask cache from the local file or, when that read is empty, from FileUtil.getJson.
 */
@Synchronized
fun Context.getMaskInfoImageFromLocal(): Map<String, MaskInfoDetail> {
    if (mMaskInfoImageBeanMap.isNotEmpty()) {
        return mMaskInfoImageBeanMap
    }
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileProductFunctions: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$MASK_INFO_IMAGE_NAME".lowercase(
                Locale.ENGLISH
            )
        )
    var maskInfoFromLocal: String?
    fileProductFunctions.readFileAsString().let {
        // Unlike the other map readers, the fallback JSON is parsed as the same flat list as the
        // file, with no wrapper to unpack.
        if (it.isEmpty()) {
            val functionsResult: String =
                FileUtil.getJson(this, MASK_INFO_IMAGE_NAME)
            maskInfoFromLocal = functionsResult
            // Marks the mask image time "0" when the fallback source was used.
            CommonPreferencesUtil.saveValue("MAX_UFO_INFO_IMAGE_TIME", "0")
        } else {
            maskInfoFromLocal = it
        }
    }
    val localMaskInfoImageList: MutableList<MaskInfoDetail> =
        GsonUtil.jsonToList(
            maskInfoFromLocal,
            MaskInfoDetail::class.java
        ) as MutableList<MaskInfoDetail>
    // A repeated id overwrites the earlier entry.
    localMaskInfoImageList.forEach { maskInfoImageBean ->
        mMaskInfoImageBeanMap[maskInfoImageBean.id] = maskInfoImageBean
    }
    return mMaskInfoImageBeanMap
}

/**
 * Always reads the config through FileUtil.getJson, never from the documents folder, and parses it
 * on each call.
 */
fun Context.readUsageLogConfigFromLocal(osProductId: String?): UsageLogConfigItem? {
    val usageLogConfigJson =FileUtil.getJson(this, USAGE_LOG_FILE_NAME)
    val usageLogConfigList = GsonUtil.jsonToList(usageLogConfigJson, UsageLogConfigItem::class.java)
   val  productPropertyFromLocal = readProductPropertyFromLocal(osProductId)
    var result:UsageLogConfigItem? =null
    // The loop does not stop at a match, so the last item with the product's productTypeId is
    // returned.
    for(item in usageLogConfigList){
        if(item.productTypeId == productPropertyFromLocal?.productTypeId){
            result = item
        }
    }
    return result
}
/**
 * Finds a product id from a Bluetooth name through productGroupList and ppcList rather than the
 * id-keyed caches.
 */
fun Context.readProductIdByNameFromLocal(prodName: String?):String?{
    val localProductGroupList = readProductGroupList()
    localProductGroupList?.apply {
        forEach {
            it.productTypeList.forEach {
                // The search ends at the first type whose productBluetoothName contains prodName.
                // That type's Ppc productId is returned, or null if no Ppc has that type; later
                // types are not examined.
                if(it.productBluetoothName.contains(prodName)){
                    // With no parsed property list the whole lookup returns null.
                    val ppcListFromLocal: List<Ppc> = readPpcList()?:return null
                    ppcListFromLocal.forEach {item->
                        if(it.id == item.productTypeId){
                            return item.productId
                        }
                    }
                    return null
                }
            }
        }
    }
    return null
}

/**
 * The file is read on every call, even when productGroupList is already set. It has no fallback
 * source, so an empty file leaves the result null.
 */
fun Context.readProductGroupList():List<ProductGroupBean>? {
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileProductGroupList: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$PRODUCTS_GROUP_FILE_NAME".lowercase(
                Locale.ENGLISH
            )
        )
    val local_file_str: String = fileProductGroupList.readFileAsString()
    // Parsed only once. Later calls return the stored list until deleteLocalFile sets it to null.
    if (productGroupList == null) {
        if (local_file_str.isNotEmpty()) {
            productGroupList = GsonUtil.jsonToList(
                local_file_str,
                ProductGroupBean::class.java
            )
        }
    }
    return productGroupList
}

 /**
  * Same pattern as readProductGroupList, for the property file and ppcList.
  */
 fun Context.readPpcList(): List<Ppc>? {
    val appProductDir: File =
        getExternalDir(this, Environment.DIRECTORY_DOCUMENTS)
    val fileProductPropertyList: File =
        File(
            appProductDir,
            "$PRODUCT_GROUP_DIR$PRODUCTS_PROPERTY_FILE_NAME".lowercase(
                Locale.ENGLISH
            )
        )
    val local_file_str: String = fileProductPropertyList.readFileAsString()
    if (ppcList == null) {
        if (local_file_str.isNotEmpty()) {
            ppcList = GsonUtil.jsonToList(
                local_file_str,
                Ppc::class.java
            )
        }
    }
    return ppcList
}


fun Context.checkProductGroupStatus(): Set<String> {
    val productGroupStatuses = mutableSetOf<String>()
    // Brand names are compared ignoring case, and the fixed spellings are added. The set therefore
    // holds at most the two entries "DORREFEN" and "FAQSwiss".
    val productGroupMap: Map<String, NewProductGroup> = getProductGroupMapFromLocal()

    //只检测 DORREFEN 和 FAQSwiss 两个品牌
    val dorrefenProductGroup: NewProductGroup? =
        productGroupMap.values.find { "DORREFEN".equals(it.brandName, true) }
    dorrefenProductGroup?.let {
        productGroupStatuses.add("DORREFEN")
    }

    val faqProductGroup: NewProductGroup? =
        productGroupMap.values.find { "FAQSwiss".equals(it.brandName, true) }
    faqProductGroup?.let {
        productGroupStatuses.add("FAQSwiss")
    }

    return productGroupStatuses
}

/**
 * Returns each given brand for which some group of that exact, case-sensitive brandName has a type
 * whose status entry equals 1.
 */
fun Context.checkProductTypeStatus(vararg brandNameS: String): List<String> {
    if (brandNameS.isEmpty()) return emptyList()

    val data = mutableListOf<String>()
    val productGroupMap: Map<String, NewProductGroup> = getProductGroupMapFromLocal()
    val status: ProductTypeStatusResult? = getProductTypeStatusLocal()
    val statusData: List<ProductTypeStatusData>? = status?.data

    // Example: brands ("A", "B"), where group A has type t1 with status 1 and group B's types have
    // status 0 or no entry, gives ["A"]. A repeated brand argument is repeated in the result, and
    // a null status list gives none.
    brandNameS.forEach { brandName ->
        val hasActiveProductType = productGroupMap.values.any { group ->
            group.brandName == brandName && group.productTypeList?.any { productType ->
                statusData?.find { it.productTypeId == productType.id }?.status == 1
            } == true
        }
        if (hasActiveProductType) {
            data.add(brandName)
        }
    }

    return data
}

/**
 * Holds deleteLocalFile, which is reached through the companion object.
 */
class CommonProductControllerExtension {
    companion object {
        /**
         * Deletes the group, property, function and mask files and resets the state built from
         * them. The treatment, region, firmware and recommended files are left in place.
         */
        fun deleteLocalFile(context: Context) {
            val externalFilesDir = getExternalDir(context, Environment.DIRECTORY_DOCUMENTS)

            // The paths are spelled out literally and match the ones built from the constants.
            val productGroupTypeFile = File(externalFilesDir, "/product/common_products_group_list.json".lowercase(
                Locale.ENGLISH))
            val productPropertiesFile = File(externalFilesDir, "/product/common_products_property_list.json".lowercase(
                Locale.ENGLISH))
            val productFunctionssFile = File(externalFilesDir, "/product/common_products_function_list.json".lowercase(
                Locale.ENGLISH))
            val commonMaskInfoImageListFile = File(externalFilesDir, "/product/common_mask_info_image_list.json".lowercase(
                Locale.ENGLISH))

            if (productGroupTypeFile.exists()){
                productGroupTypeFile.delete()
            }
            if (productPropertiesFile.exists()){
                productPropertiesFile.delete()
            }

            if (productFunctionssFile.exists()){
                productFunctionssFile.delete()
            }

            if (commonMaskInfoImageListFile.exists()){
                commonMaskInfoImageListFile.delete()
            }
            // Clears the caches and both lazily parsed lists, so the next reads go back to disk or
            // to the fallback source.
            clearAllMap()
            productGroupList = null
            ppcList = null
            // Reset the stored update times so the lists are fetched again
            CommonPreferencesUtil.saveValue("PRODUCT_GROUP_TYPE_UPDATE_TIME", "")
            CommonPreferencesUtil.saveValue("PRODUCT_PROPERTIES_UPDATE_TIME", "")
            CommonPreferencesUtil.saveValue("PRODUCT_FUNCTIONS_UPDATE_TIME", "")
            CommonPreferencesUtil.saveValue("MAX_UFO_INFO_IMAGE_TIME", "")
        }
    }
}
