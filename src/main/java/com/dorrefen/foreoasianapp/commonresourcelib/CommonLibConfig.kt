package com.dorrefen.foreoasianapp.commonresourcelib

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.util.Log
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.dorrefen.common.Result
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.NewProductGroup
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.model.ProductFunctionsData
import com.dorrefen.common.model.ProductGroupTypeData
import com.dorrefen.common.model.ProductPropertiesData
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.ufo.MaskInfoDetail
import com.dorrefen.common.model.ufo.UfoSheetMaskBean
import com.dorrefen.common.model.ufo.UfoSheetMaskBeanResult
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.writeProductTypeStatusLocal
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.DeviceBatteryInfo
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderTreatmentDataInfo
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ForceUpdateOrSaveTreatmentMediaContentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.LatestGlobalMultiMaskFieldDataCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ModifyOrSaveTreatmentCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getFileNameWithSuffix
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonHttpUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DevicePreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getProductGroupMapFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getProductIdMapFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readFirmwareTargetVersionFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductAllTreatmentFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocalByTypeId
import com.dorrefen.foreoasianapp.commonresourcelib.utils.writeAllReminderTreatmentLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.writeAllTreatmentRegionListLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.writeFirmwareTargetVersionLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.writeMaskInfoImageToLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.writeProductFunctionsListLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.writeProductGroupListLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.writeProductPropertyLocal
import com.dorrefen.network.ApiManager
import com.dorrefen.network.PreferencesUtil
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Built once per process. In the main process it fills the static fields, sets up preferences and
 * the downloader, and refreshes the product data each time groupVersion emits.
 */
@Singleton
class CommonLibConfig @Inject constructor(
    val application: Application,
    val commonDeviceRepository: CommonDeviceRepository,
    val commonHttpUtils: CommonHttpUtils,
    val shopContentRepository: ShopContentRepository,
    val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val latestGlobalMultiMaskFieldDataCase: LatestGlobalMultiMaskFieldDataCase,
    internal val forceUpdateOrSaveTreatmentMediaContentUseCase: ForceUpdateOrSaveTreatmentMediaContentUseCase,
    val globalContentRepository: ContentRepository,
    private val postUsageLogUseCase: PostUsageLogUseCase,
    val devicesRepository: DevicesRepository,
    val modifyOrSaveTreatmentCommandUseCase: ModifyOrSaveTreatmentCommandUseCase,
    findTreatmentUseCase: FindTreatmentUseCase
) {

    init {
        // Setup runs only in the app's main process. In any other process, and when the process
        // name cannot be found (empty string), the static fields below stay null and no observer
        // or downloader is set up.
        if (getCurProcessName() == application.packageName) {
            staticApplication = application
            // Event subscription is started before the instance is exposed through the static
            // field.
            commonEventDisposeUtils.subscribe()
            staticCommonEventDisposeUtils = commonEventDisposeUtils
            staticModifyOrSaveTreatmentCommandUseCase = modifyOrSaveTreatmentCommandUseCase
            staticFindTreatmentUseCase = findTreatmentUseCase
            staticCommonDeviceRepository = commonDeviceRepository
            CommonPreferencesUtil.init(application)
            DevicePreferencesUtil.init(application)
            ApiConstans.VERSION_NAME = AppUtils.getVersionName(application)
            initDownloadSettings()
            // Must be set before setObserver, since refreshes started by the observer may run
            // right away.
            devicesBatteryInfoMap = devicesRepository.deviceBatteryInfoHashMap
            setObserver()
        }
    }

    companion object {
        /**
         * A request time of "0" means nothing has been synced yet. It triggers seeding from
         * bundled assets.
         */
        const val DEFAULT_REQ_TIMESTAMPS = "0"
        /**
         * These statics are set only by init in the main process and are null in every other
         * process.
         */
        var staticApplication: Application? = null

        var staticCommonEventDisposeUtils: CommonEventDisposeUtils? = null

        var staticCommonDeviceRepository: CommonDeviceRepository? = null

        var staticModifyOrSaveTreatmentCommandUseCase: ModifyOrSaveTreatmentCommandUseCase? = null

        var staticFindTreatmentUseCase: FindTreatmentUseCase? = null

        var groupVersion: MyMutableLiveData<String> = MyMutableLiveData<String>()

        var langCode: MyMutableLiveData<String> = MyMutableLiveData<String>()

        var userDeviceList: MyMutableLiveData<List<Device>> = MyMutableLiveData<List<Device>>()

        var dorrefenDeviceList: MyMutableLiveData<List<Device>> = MyMutableLiveData<List<Device>>()

        var faqDeviceList: MyMutableLiveData<List<Device>> = MyMutableLiveData<List<Device>>()

        /**
         * While this is null, none of the type checks below is true.
         */
        var currentDeviceType: Int? = null

        var allReminderTreatment: MyMutableLiveData<List<ReminderTreatmentDataInfo>?> =
            MyMutableLiveData<List<ReminderTreatmentDataInfo>?>()

        /**
         * Holds the repository's map itself, not a copy, and is null until init runs in the main
         * process.
         */
        var devicesBatteryInfoMap: ConcurrentHashMap<String, DeviceBatteryInfo>? = null

        fun isGlobalType() = currentDeviceType == 0

        fun isFaqType() = currentDeviceType == 1

        fun isLELOType() = currentDeviceType == 2

        /**
         * Any type other than 0, including null and 2, gets the FAQ theme.
         */
        val themeResId: Int
            get() = if (isGlobalType()) {
                R.style.Global_Theme_Dorrefen4YouLight
            } else {
                R.style.Global_Theme_FAQ
            }

        /**
         * Any type other than 0, including null, gets the FAQ dialog theme.
         */
        val dialogThemeResId: Int
            get() = if (isGlobalType()) {
                R.style.Global_Theme_Dialog_Dorrefen
            } else {
                R.style.Global_Theme_Dialog_FAQ
            }
    }

    private fun initDownloadSettings() {
        // Downloads keep their state in a database so they can resume. Both timeouts are in
        // milliseconds (30 s).
        val config = PRDownloaderConfig.newBuilder()
            .setDatabaseEnabled(true)
            .setReadTimeout(30 * 1000)
            .setConnectTimeout(30 * 1000)
            .build()
        // The downloader is initialised only in the main process.
        PRDownloader.initialize(application, config)
    }

    private fun setObserver() {
        // This observer is never removed. Every non-empty emission repeats the whole refresh.
        // appSource is set first so the requests below use the new value.
        groupVersion.observeForever {
            if (!it.isNullOrEmpty()) {
                ApiManager.appSource = it
                initProduct()
                getAllReminderTreatment()
                GlobalScope.launch(Dispatchers.IO) {
                    // Firmware target lookup waits up to 15 tries for the delivery country code.
                    getTargetVersionByAppAfterDeliveryEstimate(15)
                }
                getAllTreatmentRegionList()
            }
        }
    }

    /**
     * 获取支持的区域数据并写入本地
     */
    private fun getAllTreatmentRegionList() {
        // Runs on IO and is not awaited by the observer.
        GlobalScope.launch(Dispatchers.IO) {
            when (val result = commonHttpUtils.getAllTreatmentRegionList()) {
                is Result.Success -> {
                    // Local region data is replaced only on a success flag with non-null data.
                    // Otherwise the old file is kept.
                    if (result.data.success) {
                        result.data.data?.let { data ->
                            application.writeAllTreatmentRegionListLocal(data)
                        }
                    }
                }

                is Result.Failure -> {
                    Log.d(
                        "DeviceSeries",
                        "Failure"
                    )
                }
            }
        }
    }

    /**
     * 在获取到国家代码后获取目标版本
     * 版本固件更新使用
     */
    internal suspend fun getTargetVersionByAppAfterDeliveryEstimate(times: Int) {
        // The loop waits one second per try while the country code is blank. The last try always
        // goes ahead, even if it is still blank. With times = 15 that is at most 14 seconds of
        // waiting. With times = 1 there is no wait. With times = 0 nothing is requested.
        for (i in 0 until times) {
            if (PreferencesUtil.getString("delivery_estimate_country_code", "")
                    .isBlank() && i < times - 1
            ) {
                delay(1000)
            } else {
                //获取目标版本
                getTargetVersionByApp()
                return
            }
        }
    }

    /**
     * 获取固件目标版本并写入本地
     */
    private suspend fun getTargetVersionByApp() {
        // The local firmware target is read before the request.
        application.readFirmwareTargetVersionFromLocal()
        when (val result = commonHttpUtils.getTargetVersionByAppNew()) {
            is Result.Success -> {
                result.data.let {
                    // Compared with true because success may be null here.
                    if (it.success == true) {
                        it.data?.let { data ->
                            application.writeFirmwareTargetVersionLocal(data)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * 获取所有提醒护理数据
     */
    private fun getAllReminderTreatment() {
        GlobalScope.launch(Dispatchers.IO) {
            // The cached list is posted first, so observers have data before the network answers.
            // postValue is used because this runs off the main thread.
            allReminderTreatment.postValue(application.readProductAllTreatmentFromLocal())
            val productTypeIds = mutableSetOf<String>()
            when (val result = commonHttpUtils.getAllReminderTreatment(productTypeIds.toTypedArray())) {
                is Result.Success -> {
                    if (result.data.success) {
                        result.data.data?.let { data ->
                            application.writeAllReminderTreatmentLocal(data)
                            // Type images are attached after the write call, so the list posted
                            // below carries them.
                            for (item in data) {
                                val typeBean = application.readProductTypeBeanFromLocalByTypeId(item.productTypeId
                                )
                                item.productTypeImage = typeBean?.productTypeImage
                            }
                            allReminderTreatment.postValue(data)
                        }
                    }
                }

                is Result.Failure -> {
                    Log.d(
                        "getAllReminderTreatment",
                        "Failure"
                    )
                }
            }
        }
    }

    private fun getCurProcessName(): String {
        val pid: Int = android.os.Process.myPid()
        val mActivityManager =
            application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses may be null. Then no entry matches and the result is "".
        mActivityManager.runningAppProcesses?.forEach {
            if (it.pid == pid) {
                Log.d("testestetset", "getCurProcessName: ${it.processName}")
                return it.processName
            }
        }
        return ""
    }

    private fun initProduct() {
        // The steps below run in order inside one IO coroutine.
        // getProductGroupAfterDeliveryEstimate can hold back the steps after it by up to 14
        // seconds.
        GlobalScope.launch(Dispatchers.IO) {
            getProductTypeStatus()
            getProductFunction()
            // For the two global group versions, wait up to 15 tries for the country code before
            // requesting groups. Every other version requests at once.
            val count =
                if (groupVersion.value == "dorrefen_app_global" || groupVersion.value == "faq_app_global") {
                    15
                } else {
                    1
                }
            getProductGroupAfterDeliveryEstimate(count)
            getProductProperty()
            // Mask info images are synced only for dorrefen_app_global and dorrefen_app_china.
            if (groupVersion.value == "dorrefen_app_global" ||
                groupVersion.value == "dorrefen_app_china"
            ) {
                queryUfoInfoImageData()
            }
            // The map is rebuilt once more after all sync steps, including when every request
            // failed.
            DeviceType.productMap = application.getProductIdMapFromLocal()
            queryUsageLog()
        }
    }

    private fun getProductTypeStatus() {
        // This starts its own coroutine and is not awaited, so it runs alongside the steps that
        // follow in initProduct.
        GlobalScope.launch(Dispatchers.IO) {
            when (val result = commonHttpUtils.getProductTypeStatus()) {
                is Result.Success -> {
                    // Status is written only when the body reports success and carries data.
                    if (result.data.success && result.data.data != null) {
                        application.writeProductTypeStatusLocal(result.data)
                    }
                }

                is Result.Failure -> {
                }
            }
        }
    }


    /**
     * 获取产品配置的图片信息接口
     */
    private suspend fun queryUfoInfoImageData() {
        // "0" or empty means no image sync has run, so the bundled list seeds local storage first.
        var updateTime = CommonPreferencesUtil.getString("MAX_UFO_INFO_IMAGE_TIME", "0")
        if (updateTime.isNullOrEmpty() || updateTime == "0") {
            val tempJson = FileUtil.getJson(
                application,
                "common_mask_info_image_list.json"
            )
            // If the asset list is empty, maxByOrNull gives null and the request time stays "0".
            val tempList =
                GsonUtil.jsonToList(tempJson, MaskInfoDetail::class.java)
            updateTime = tempList.maxByOrNull { it.createTime }?.createTime?.toString() ?: "0"
            //写入本地
            application.writeMaskInfoImageToLocal(tempList)

        }

        when (val result = commonHttpUtils.getMaskInfoImage(updateTime ?: "0")) {
            is Result.Success -> {
                result.data.data?.let {
                    // The time is saved and the list written only when maskList has at least one
                    // entry. A null or empty list leaves the stored time and the local data
                    // unchanged.
                    it.maskList?.maxByOrNull { bean -> bean.createTime }?.let { item ->
                        CommonPreferencesUtil.saveValue(
                            "MAX_UFO_INFO_IMAGE_TIME",
                            item.createTime.toString()
                        )
                        application.writeMaskInfoImageToLocal(result.data.data?.maskList)
                    }
                }
            }

            is Result.Failure -> {
                Log.d(
                    "DeviceSeries",
                    "Failure"
                )
            }
        }
    }

    /**
     * 获取产品属性
     */
    private suspend fun getProductProperty() {
        var updateTime =
            CommonPreferencesUtil.getString("PRODUCT_PROPERTIES_UPDATE_TIME", DEFAULT_REQ_TIMESTAMPS)

        Log.d(
            "testestetset",
            "getProductProperty: $updateTime"
        )
        // A stored time that is empty or "0" means no sync has run yet. The bundled asset list is
        // written locally, and the asset's newest time becomes the request time. The asset time is
        // not saved, so seeding repeats on each refresh until a server response saves a time.
        if (updateTime.isNullOrEmpty() || updateTime == "0") {
            val tempJson = FileUtil.getJson(
                application,
                "common_products_property_list.json"
            )
            val tempList = GsonUtil.jsonToBean(
                tempJson,
                ProductPropertiesData::class.java
            )
            // Ppc lists from every property entry are merged into one flat list.
            val allPpcList: ArrayList<Ppc> = ArrayList()
            tempList?.productPropertyDtoList?.forEach { item ->
                item.ppcList?.run {
                    allPpcList.addAll(this)
                }
            }

            application.writeProductPropertyLocal(allPpcList)
            // If the asset fails to parse, the request time falls back to "0".
            updateTime = tempList?.maxPropertyTime?.toString() ?: "0"
        }
        when (val result = commonHttpUtils.getProductProperty(updateTime ?: DEFAULT_REQ_TIMESTAMPS)) {
            is Result.Success -> {
                // Without the success flag, the stored time and property list stay as they were.
                if (result.data.success) {
                    result?.data?.data?.let {
                        CommonPreferencesUtil.saveValue(
                            "PRODUCT_PROPERTIES_UPDATE_TIME",
                            it.maxPropertyTime.toString()
                        )
                        val allPpcList: ArrayList<Ppc> = ArrayList()
                        it.productPropertyDtoList?.forEach { item ->
                            item.ppcList?.run {
                                allPpcList.addAll(this)
                            }
                        }
                        application.writeProductPropertyLocal(allPpcList)
                        // The product map is rebuilt after the write so lookups see the new
                        // properties.
                        DeviceType.productMap = application.getProductIdMapFromLocal()
                    }
                }
            }

            is Result.Failure -> {
                Log.d(
                    "DeviceSeries",
                    "Failure"
                )
            }
        }
    }

    /**
     * 获取产品功能列表
     */
    private suspend fun getProductFunction() {
        var updateTime =
            CommonPreferencesUtil.getString("PRODUCT_FUNCTIONS_UPDATE_TIME", DEFAULT_REQ_TIMESTAMPS)

        Log.d(
            "testestetset",
            "getProductFunction: $updateTime"
        )
        if (updateTime.isNullOrEmpty() || updateTime == "0") {
            val tempJson = FileUtil.getJson(
                application, "common_products_function_list.json"
            )
            val tempList = GsonUtil.jsonToBean(
                tempJson,
                ProductFunctionsData::class.java
            )
            // Function lists from all group entries are merged into one flat list. Entries with a
            // null list are skipped.
            val functionList: ArrayList<NewProductFunctions> = ArrayList()
            tempList?.productFunctionRepDtoList?.forEach { item ->
                item.productFunctionsList?.run {
                    functionList.addAll(this)
                }
            }
            application.writeProductFunctionsListLocal(functionList)
            updateTime = tempList?.maxFunctionsTime?.toString() ?: "0"
        }
        when (val result = commonHttpUtils.getFunctionList(updateTime ?: DEFAULT_REQ_TIMESTAMPS)) {
            is Result.Success -> {
                // Without the success flag, the stored time and function list stay as they were.
                if (result.data.success) {
                    result?.data?.data?.let {
                        CommonPreferencesUtil.saveValue(
                            "PRODUCT_FUNCTIONS_UPDATE_TIME",
                            it.maxFunctionsTime.toString()
                        )
                        val functionsList: ArrayList<NewProductFunctions> = ArrayList()
                        it.productFunctionRepDtoList?.forEach { item ->
                            item.productFunctionsList?.run {
                                functionsList.addAll(this)
                            }
                        }
                        application.writeProductFunctionsListLocal(functionsList)
                    }
                }
            }

            is Result.Failure -> {
                Log.d(
                    "DeviceSeries",
                    "Failure"
                )
            }
        }
    }

    /**
     * 在获取到国家代码后获取产品组类型
     * 最多尝试 times 次，每次间隔一秒
     */
    private suspend fun getProductGroupAfterDeliveryEstimate(times: Int) {
        for (i in 0 until times) {
            if (PreferencesUtil.getString("delivery_estimate_country_code", "")
                    .isBlank() && i < times - 1
            ) {
                delay(1000)
            } else {
                getProductGroup()
                return
            }
        }
    }

    /**
     * 获取产品组
     */
    private suspend fun getProductGroup() {
        //读取本地是否有更新时间，有则更新请求时间，没有取默认值
        var updateTime =
            CommonPreferencesUtil.getString("PRODUCT_GROUP_TYPE_UPDATE_TIME", DEFAULT_REQ_TIMESTAMPS)

        Log.d(
            "testestetset",
            "getProductGroup: $updateTime"
        )
        //第一次安装时，取assets文件里的产品分组信息
        if (updateTime.isNullOrEmpty() || updateTime == "0") {
            val tempJson = FileUtil.getJson(
                application, "common_products_group_list.json"
            )
            val tempList = GsonUtil.jsonToBean(
                tempJson,
                ProductGroupTypeData::class.java
            )
            // Group lists from every entry are merged into one flat list before writing.
            val groupList = ArrayList<NewProductGroup>()
            tempList?.productGroupRspDto?.forEach { item ->
                item.productGroupList?.run {
                    groupList.addAll(this)
                }
            }
            application.writeProductGroupListLocal(groupList)
            //取本地文件中的最大更新时间作为请求时间
            updateTime = tempList?.maxGroupTime?.toString() ?: "0"
        }

        //获取到最新的产品分组信息 更新到本地
        when (val result = commonHttpUtils.getGlobalProductGroupType(updateTime ?: DEFAULT_REQ_TIMESTAMPS)) {
            is Result.Success -> {
                // Without the success flag, the stored time and group list stay as they were.
                if (result.data.success) {
                    result?.data?.data?.let {
                        CommonPreferencesUtil.saveValue(
                            "PRODUCT_GROUP_TYPE_UPDATE_TIME",
                            it.maxGroupTime.toString()
                        )
                        val newGroups = ArrayList<NewProductGroup>()
                        it.productGroupRspDto?.forEach { item ->
                            item.productGroupList?.run {
                                newGroups.addAll(this)
                            }
                        }
                        application.writeProductGroupListLocal(newGroups)
                        // The product map is rebuilt after new groups are written so lookups by id
                        // see them.
                        DeviceType.productMap = application.getProductIdMapFromLocal()
                        updateDeviceDescription()
                    }
                }
            }

            is Result.Failure -> {
                Log.d(
                    "DeviceSeries",
                    "Failure"
                )
            }
        }

        // This runs on every path, including failure and success == false, so the device names
        // from the local or asset group data are always registered.
        updateDeviceDescription()

    }

    /**
     * 注册蓝牙名称和产品型号名称的映射关系
     */
    private fun updateDeviceDescription() {
        // Every Bluetooth name of a type is registered against that type's name, so one type name
        // can match several advertised names.
        application.getProductGroupMapFromLocal().forEach {
            it.value.productTypeList?.forEach { type ->
                type.productBluetoothName.forEach {
                    commonDeviceRepository.registerDeviceDescriptionAndType(type.productTypeName, it)
                }
            }
        }
    }

    /**
     * 多面膜字段内容读取 接口请求更新
     */
    fun getLatestGlobalMultiMaskFieldData() {
        GlobalScope.launch(Dispatchers.IO) {
            //从 CommonEventDisposeUtils 中获取当前应用的语言代码
            val langCode = CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
            val oldTestDataBeanResult = FileUtil.getJson(
                application,
               LatestGlobalMultiMaskFieldDataCase.getLatestGlobalMultiMaskFieldFilePath(langCode)
            ).let {
                GsonUtil.jsonToBean(
                    it,
                    UfoSheetMaskBeanResult::class.java
                )
            }
            // Local data is applied before the network call, so treatments exist even when
            // offline. If the file does not parse, this step is skipped.
            if (oldTestDataBeanResult != null) {
                multiMaskFieldDataUpdate(oldTestDataBeanResult ,langCode)
            }

            // Defaults to "0" when this language has never synced.
            val lastSuccessTime = CommonPreferencesUtil.getString(
                LatestGlobalMultiMaskFieldDataCase.LATESTGLOBALMULTIMASKFIELD_MAX_UPDATED + langCode,
                "0"
            )

            when (val result =
                latestGlobalMultiMaskFieldDataCase(
                    LatestGlobalMultiMaskFieldDataCase.Params(
                        lastSuccessTime,
                        langCode
                    )
                )) {
                is Result.Success -> {
                    result.data?.let { multiMaskFieldDataUpdate(it, langCode) }
                }

                is Result.Failure -> {

                }
            }
        }
    }

    /**
     * Returns an empty name when no local type record matches the id.
     */
    internal fun productTypeIdToransformTypeName(productTypeId: String):String{
        val productTypeBean = application.readProductTypeBeanFromLocalByTypeId(productTypeId)
        return productTypeBean?.productTypeName.orEmpty()
    }

     /**
      * Local and server data both go through this path, so the results match whichever source was
      * applied last.
      */
     private suspend fun multiMaskFieldDataUpdate(data: UfoSheetMaskBeanResult , langCode:String){
         val ufoTreatmentsItemList =
             mutableListOf<UfoTreatmentsItem>().apply {
                 data.data?.forEach {
                     add(
                         UfoSheetMaskBean.ufoSheetMaskBeanToUfoTreatmentsItem(it , ::productTypeIdToransformTypeName)
                     )
                 }
             }
         GsonUtil.toJsonString(ufoTreatmentsItemList)?.let {
             Log.d("multiMask", it)
         }
         // Each updated string must parse as an Int, or toInt throws and the rest of this update
         // is skipped. Items are written newest first.
         ufoTreatmentsItemList.sortedByDescending {
             it.updated.toInt()
         }.forEach {
             insertOrUpdateTreatment(it)
         }
         // The largest updated value becomes the next request's lastSuccessTime. Appending "000"
         // multiplies it by 1000, so "1700000000" is stored as "1700000000000". The key is
         // suffixed with langCode, so each language keeps its own sync point.
         ufoTreatmentsItemList.maxByOrNull {
             it.updated.toInt()
         }?.let {
             CommonPreferencesUtil.saveValue(
                 LatestGlobalMultiMaskFieldDataCase.LATESTGLOBALMULTIMASKFIELD_MAX_UPDATED + langCode,
                 it.updated + "000"
             )
         }
         // The media download runs in its own coroutine and is not awaited, so this function
         // returns before the files are fetched.
         GlobalScope.launch(Dispatchers.IO) {
             forceUpdateOrSaveTreatmentMediaContentUseCase(
                 ForceUpdateOrSaveTreatmentMediaContentUseCase.Params(
                     downloadImageListByData(data.data)
                 )
             )
         }
     }


    /**
     * 根据面膜数据生成需要下载的媒体文件列表
     */
    fun downloadImageListByData(data: List<UfoSheetMaskBean>?): List<MediaContent> {
        // Builds one entry per media URL. All entries share the item's creation time in seconds as
        // created and updated.
        val mediaContents = ArrayList<MediaContent>()
        data?.forEach { treatmentItem ->
            treatmentItem.run {
                val maskIcon = maskDto?.maskIcon
                val maskPieceImage = maskDto?.maskPieceImage
                val maskVideoUrl = maskDto?.maskVideoUrl
                // The language is read here when the call runs, not taken from the langCode used
                // for the treatment update.
                val languageCode = CommonEventDisposeUtils.languageInterface?.languageCode
                // createTime is divided by 1000, so 1700000000123 becomes "1700000000". If
                // createTime is null, the string is "null".
                val updatedTime =
                    multiMaskFieldDataDto?.createTime?.div(1000).toString()

                //maskIcon
                if (!maskIcon.isNullOrEmpty()) {
                    mediaContents.add(
                        MediaContent(
                            langcode = languageCode,
                            file_name = maskIcon.getFileNameWithSuffix() ?: "",
                            URL = maskIcon,
                            updated = updatedTime,
                            created = updatedTime
                        )
                    )
                }
                //maskPieceImage
                if (!maskPieceImage.isNullOrEmpty()) {
                    mediaContents.add(
                        MediaContent(
                            langcode = languageCode,
                            file_name = maskPieceImage.getFileNameWithSuffix() ?: "",
                            URL = maskPieceImage,
                            updated = updatedTime,
                            created = updatedTime
                        )
                    )
                }

                //maskVideoUrl
                if (!maskVideoUrl.isNullOrEmpty()) {
                    mediaContents.add(
                        MediaContent(
                            langcode = languageCode,
                            file_name = maskVideoUrl.getFileNameWithSuffix() ?: "",
                            URL = maskVideoUrl,
                            updated = updatedTime,
                            created = updatedTime
                        )
                    )
                }

                //maskIcon
                if (!maskIcon.isNullOrEmpty()) {
                    mediaContents.add(
                        MediaContent(
                            langcode = languageCode,
                            file_name = maskIcon.getFileNameWithSuffix() ?: "",
                            URL = maskIcon,
                            updated = updatedTime,
                            created = updatedTime
                        )
                    )
                }

                //maskDto
                maskDto?.run {
                    // These entries are added without an empty check. A null keyValue gives an
                    // empty name.
                    maskCommonFiles?.forEach {
                        it.run {
                            mediaContents.add(
                                MediaContent(
                                    langcode = languageCode,
                                    file_name = keyValue?.getFileNameWithSuffix() ?: "",
                                    URL = keyValue,
                                    updated = updatedTime,
                                    created = updatedTime
                                )
                            )
                        }
                    }
                }
                //multiMaskFieldDataDto
                multiMaskFieldDataDto?.run {
                    //maskSteps voiceFileUrl
                    maskSteps?.forEach {
                        it.run {
                            voiceFileUrl?.forEach { item ->
                                mediaContents.add(
                                    MediaContent(
                                        langcode = languageCode,
                                        file_name = item?.getFileNameWithSuffix() ?: "",
                                        URL = item,
                                        updated = updatedTime,
                                        created = updatedTime
                                    )
                                )
                            }
                        }
                    }
                    //maskFeatures iconsFileUrl
                    maskFeatures?.forEach {
                        it.run {
                            iconsFileUrl?.forEach { item ->
                                mediaContents.add(
                                    MediaContent(
                                        langcode = languageCode,
                                        file_name = item?.getFileNameWithSuffix() ?: "",
                                        URL = item,
                                        updated = updatedTime,
                                        created = updatedTime
                                    )
                                )
                            }
                        }
                    }

                    //maskKeyIngredients iconsFileUrl
                    maskKeyIngredients?.forEach {
                        it.run {
                            iconsFileUrl?.forEach { item ->
                                mediaContents.add(
                                    MediaContent(
                                        langcode = languageCode,
                                        file_name = item?.getFileNameWithSuffix() ?: "",
                                        URL = item,
                                        updated = updatedTime,
                                        created = updatedTime
                                    )
                                )
                            }
                        }
                    }
                    //maskPhases iconsFileUrl
                    maskPhases?.forEach {
                        it.run {
                            iconsFileUrl?.forEach { item ->
                                mediaContents.add(
                                    MediaContent(
                                        langcode = languageCode,
                                        file_name = item?.getFileNameWithSuffix() ?: "",
                                        URL = item,
                                        updated = updatedTime,
                                        created = updatedTime
                                    )
                                )
                            }
                        }
                    }

                    //maskSteps voiceFileUrl
                    maskSteps?.forEach {
                        it.run {
                            voiceFileUrl?.forEach { item ->
                                mediaContents.add(
                                    MediaContent(
                                        langcode = languageCode,
                                        file_name = item?.getFileNameWithSuffix() ?: "",
                                        URL = item,
                                        updated = updatedTime,
                                        created = updatedTime
                                    )
                                )
                            }
                        }
                    }
                }

                //specificKeyAudioDto
                specificKeyAudioDto?.run {
                    // Added whenever the object exists, even if appValue is null.
                    mediaContents.add(
                        MediaContent(
                            langcode = languageCode,
                            file_name = appValue?.getFileNameWithSuffix() ?: "",
                            URL = appValue,
                            updated = updatedTime,
                            created = updatedTime
                        )
                    )
                }
                //specificKeyBottomAudioDto
                specificKeyBottomAudioDto?.run {
                    mediaContents.add(
                        MediaContent(
                            langcode = languageCode,
                            file_name = appValue?.getFileNameWithSuffix() ?: "",
                            URL = appValue,
                            updated = updatedTime,
                            created = updatedTime
                        )
                    )
                }
            }
        }
        return mediaContents
    }

    /**
     * langcode defaults to null when the caller has no language to pass.
     */
    suspend fun insertOrUpdateTreatment(ufoTreatmentsItem: UfoTreatmentsItem, langcode: String?=null) =
        globalContentRepository.insertOrUpdateTreatment(ufoTreatmentsItem , langcode)


    /**
     * 上传usage log
     */
    private suspend fun queryUsageLog() {
        val logList = globalContentRepository.getLogList()
        Log.d(
            "usage_log",
            "queryUsageLog: $logList"
        )
        // With no stored logs, nothing is posted.
        if (logList.isEmpty()) {
            return
        }
        logList.forEach {
            // Logs without a user id get the current user's id. With no signed-in user, the
            // current time in milliseconds is used as the id.
            if (it.userId.isNullOrEmpty()) {
                it.userId =
                    if (commonEventDisposeUtils.commonUserInterface?.userid.isNullOrEmpty()) {
                        System.currentTimeMillis().toString()
                    } else {
                        commonEventDisposeUtils.commonUserInterface?.userid
                    }
            }
        }
        when (val result = postUsageLogUseCase(
            PostUsageLogUseCase.Params(
                UsageLogBean(
                    logList
                )
            )
        )) {
            is Result.Success -> {
                if (result.data.success) {
                    // Logs are removed only when the server reports success. After a failure they
                    // stay stored and are posted again on the next refresh.
                    globalContentRepository.deleteAllUsageLog()
                }
            }

            is Result.Failure -> {
            }
        }
    }
}
