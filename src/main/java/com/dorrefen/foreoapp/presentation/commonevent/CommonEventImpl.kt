package com.dorrefen.foreoapp.presentation.commonevent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.AddCart
import com.dorrefen.common.model.Attributes
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FqcBleDeviceInFoModel
import com.dorrefen.common.model.ImageResource
import com.dorrefen.common.model.PriceValue
import com.dorrefen.common.model.ProductRecommendedListFunctionsResultData
import com.dorrefen.common.model.RecommendedProductJsonItem
import com.dorrefen.common.model.Variation
import com.dorrefen.common.model.registerdevice.RequestAddProductRegisterBean
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository
import com.dorrefen.foreoapp.domain.usecases.GetNonBluetoothDeviceInfoUseCase
import com.dorrefen.foreoapp.domain.usecases.RegisterDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.RegisterNonBluetoothDevice
import com.dorrefen.foreoapp.domain.usecases.UnregisterAndDeactivateDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.UnregisterNonBluetoothDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.UpdateDeviceRegistrationInfoUseCase
import com.dorrefen.foreoapp.domain.usecases.UpdateNonBluetoothDeviceRegistrationInfoUseCase
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.presentation.main.MainViewModel
import com.dorrefen.foreoapp.presentation.navhost.NavHostActivity2
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.SalesforceChatManager
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoapp.shop.api.model.ProductResource
import com.dorrefen.foreoapp.shop.product.filter.filterByExcludeProducts
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.usecase.GetProductInfoFromDrupalCase
import com.dorrefen.foreoapp.shop.usecase.GetProductsListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils
import com.dorrefen.foreoasianapp.appresourcelib.data.db.entities.LanguagesUiStringItem
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventInterface
import com.dorrefen.foreoasianapp.commonresourcelib.bean.GetRecommendListRequestEntity
import com.dorrefen.foreoasianapp.commonresourcelib.bean.JumpToProductDetailEntity
import com.dorrefen.foreoasianapp.commonresourcelib.bean.UserDeviceRegisterBean
import com.dorrefen.foreoasianapp.commonresourcelib.bean.WarrantyBean
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultDevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Content
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository as GlobalContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.AllDeviceProductEntity
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen.SkuProductInfoBean
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The injector keeps one instance per component, so the init migration and content copy run once,
 * when that instance is first created. Constructor parameters declared val are public, which lets
 * the delegated request helpers that receive this instance reach the injected use cases.
 */
@Singleton
class CommonEventImpl @Inject constructor(
    private val context: Context,
    val commonShopContentRepository: ShopContentRepository,
    val getNonBluetoothDeviceInfoUseCase: GetNonBluetoothDeviceInfoUseCase,
    val devicesRepository: DevicesRepository,
    val registerDeviceUseCase: RegisterDeviceUseCase,
    val registerNonBluetoothDevice: RegisterNonBluetoothDevice,
    val refreshDevicesUseCase: RefreshDevicesUseCase,
    val unregisterAndDeactivateDeviceUseCase: UnregisterAndDeactivateDeviceUseCase,
    val unregisterNonBluetoothDeviceUseCaseUseCase: UnregisterNonBluetoothDeviceUseCase,
    val updateDeviceRegistrationInfoUseCase: UpdateDeviceRegistrationInfoUseCase,
    val updateNonBluetoothDeviceRegistrationInfoUseCase: UpdateNonBluetoothDeviceRegistrationInfoUseCase,
    val getUserUseCase: GetUserUseCase,
    val globalApiRepository: GlobalApiRepository,
    private val getProductsListUseCase: GetProductsListUseCase,
    private val getProductInfoFromDrupalCase: GetProductInfoFromDrupalCase,
    private val productMapper: Mapper<ProductResource, Product>,
    private val contentRepository: ContentRepository,
    val globalContentRepository: GlobalContentRepository,
    private val defaultAppResourceRepository: AppResourceRepository
) : CommonEventInterface {

    /**
     * Runs two one-time migrations at construction: a synchronous preference move, then a
     * background content copy.
     */
    init {
        try {
            // An Exception anywhere in this block is caught and ignored, so construction goes on
            // even if the old preference file cannot be read or cleared.
            val globalPreferences = context.getSharedPreferences(
                "com.dorrefen.foreoapp.data.preferences", Context.MODE_PRIVATE
            )
            // Every entry with a non-null value is copied under the same key. Null values are
            // skipped, which is what keeps the !! below from throwing.
            globalPreferences.all?.forEach {
                if (it.value != null) {
                    CommonPreferencesUtil.commitValue(it.key, it.value!!)
                }
            }
            // The old file is cleared after copying, so a later construction finds it empty and
            // copies nothing. apply writes the change to disk asynchronously.
            globalPreferences.edit().clear().apply()
        } catch (ex: Exception) {
        }

        // This copy keeps running after the constructor returns, so code that reads
        // globalContentRepository or defaultAppResourceRepository right after injection may not
        // see the copied rows yet.
        GlobalScope.launch(Dispatchers.IO) {
            // A null result is absorbed by the safe call and leaves newMediaContentList empty.
            // saveAllContents is still called, with that empty list.
            val mediaContentList = contentRepository.getAllMediaContent()
            val newMediaContentList = mutableListOf<Content>()
            mediaContentList?.forEach {
                // Each media record is rebuilt as the Content entity that globalContentRepository
                // stores, keeping its name, state, download reference, file path, timestamps and
                // URL.
                newMediaContentList.add(
                    Content(
                        name = it.name,
                        state = it.state,
                        downloadReference = it.downloadReference,
                        filepath = it.filepath,
                        created = it.created,
                        updated = it.updated,
                        url = it.url
                    )
                )
            }
            globalContentRepository.saveAllContents(newMediaContentList)

            // A null or empty list skips the insert entirely, and defaultAppResourceRepository is
            // left unchanged.
            val languageList = commonShopContentRepository.getAllUiStringItem()
            if (languageList == null || languageList.isEmpty()) {
            } else {
                // Each UI string item is copied into a LanguagesUiStringItem, passing the same
                // nine values in constructor order. All of them are then inserted in one call.
                val default = mutableListOf<LanguagesUiStringItem>()
                for (language in languageList) {
                    default.add(
                        LanguagesUiStringItem(
                            language.id,
                            language.languageCode,
                            language.languageShortCode,
                            language.appKey,
                            language.appValue,
                            language.groupVersion,
                            language.keyType,
                            language.createTime,
                            language.isDefault
                        )
                    )
                }
                defaultAppResourceRepository.insertAllLanguages(default)
            }
        }
    }

    val errorMessageEvent = SingleLiveEvent<String>()
    val languageProgressEvent = MySingleLiveEvent<Int>()
    val languageSuccessEvent = MySingleLiveEvent<String>()

    //jump to part
    override fun jumpToMyDevice(context: Context) {
        // The most recently added tracked activity launches MainActivity. The context parameter is
        // used only to build the Intent.
        val list = ActivityLifecycleMonitorUtils.activityListSoftReference
        if (list.isEmpty()) {
            return
        }
        val topActivity = list.last()
        if (topActivity is FragmentActivity) {
            val intent = Intent(context, MainActivity::class.java).apply {
                // CLEAR_TOP closes any activities above an existing MainActivity in its task,
                // instead of stacking them under a new screen. NEW_TASK lets the start proceed
                // from a task context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            topActivity.startActivity(intent)
            // The slide animation is set right after startActivity, which is the point at which
            // overridePendingTransition applies to that transition.
            topActivity.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }

    override
    fun jumpToPdfReader(context: Context, url: String?) {}


    /**
     * Looks up a non-Bluetooth device by serial number. Success sends the device data. Connection
     * failures and HTTP network failures send only the error. Every other failure also sends a
     * localized cannot-register message.
     */
    override fun requestGetDeviceInfoBySn(context: Context, sn: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val deviceInfoResult = getNonBluetoothDeviceInfoUseCase.invoke(sn)
            if (deviceInfoResult is Result.Success) {
                CommonRxBus.send(
                    CommonEvent(
                        EventType.GET_DEVICE_INFO_BY_SN_SUCCESS,
                        deviceInfoResult.data
                    )
                )
            } else if (deviceInfoResult is Result.Failure) {
                // Connection errors return here, so the generic message event below is not sent as
                // well.
                if (deviceInfoResult.error is Error.ConnectionError) {
                    CommonRxBus.send(
                        CommonEvent(
                            EventType.GET_DEVICE_INFO_BY_SN_FAIL,
                            deviceInfoResult.error
                        )
                    )
                    return@launch
                } else if (deviceInfoResult.error is Error.HttpError) {
                    // Only HTTP errors flagged by isNetworkError return early. Other HTTP errors
                    // fall through to the message event.
                    if ((deviceInfoResult.error as Error.HttpError).isNetworkError()) {
                        CommonRxBus.send(
                            CommonEvent(
                                EventType.GET_DEVICE_INFO_BY_SN_FAIL,
                                deviceInfoResult.error
                            )
                        )
                        return@launch
                    }
                }
                // Reached for HTTP errors that are not network errors and for any other Failure
                // subtype. The device_error_cannot_register string is placed ahead of the error in
                // the event.
                CommonRxBus.send(
                    CommonEvent(
                        EventType.GET_DEVICE_INFO_BY_SN_FAIL,
                        context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.device_error_cannot_register),
                        deviceInfoResult.error
                    )
                )
            }
        }
    }

    override fun viewWarranty(context: Context, warrantyBean: WarrantyBean?) {

    }

    /**
     * Fetches device info by MAC address, passing an empty string as the second argument. On
     * failure it reduces the HTTP error body to a short failure tag that subscribers can match on.
     */
    override fun requestGetDeviceInfoByMac(context: Context, mac: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val deviceInfoResult = devicesRepository.getDeviceInfo(mac, "")
            if (deviceInfoResult is Result.Success) {
                CommonRxBus.send(
                    CommonEvent(
                        EventType.GET_DEVICE_INFO_BY_MAC_SUCCESS,
                        deviceInfoResult.data
                    )
                )
            } else if (deviceInfoResult is Result.Failure) {
                // Only HTTP errors carry a body to inspect. Connection errors and other failure
                // types are handled by the branches further down.
                if (deviceInfoResult.error is Error.HttpError) {
                    val errorEntity = deviceInfoResult.error as Error.HttpError
                    var infoBean: DefaultDevicesRepository.HttpErrorEntity.ErrorsBean? = null
                    // The body bytes are parsed first as HttpErrorEntity, which has a single
                    // errors object. Only when that yields no errors is the body parsed again as
                    // HttpErrorListEntity, taking the first entry. A null body, or JSON matching
                    // neither shape, leaves infoBean null.
                    errorEntity.errorBody?.let {
                        var json = String(it)
                        var devicesList =
                            GsonUtil.jsonToBean(
                                json,
                                DefaultDevicesRepository.HttpErrorEntity::class.java
                            )
                        if (devicesList?.errors == null) {
                            json = String(it)
                            val devicesList2 =
                                GsonUtil.jsonToBean(
                                    json,
                                    DefaultDevicesRepository.HttpErrorListEntity::class.java
                                )
                            if (devicesList2?.errors != null) {
                                infoBean = devicesList2.errors?.firstOrNull()
                            }
                        } else {
                            infoBean = devicesList.errors
                        }
                    }
                    var failureType: String = ""
                    // Worked cases: code 422 with status "472" gives "472". Code 422 with status
                    // "422" gives "DeviceError". Any other code with status "422" also gives
                    // "DeviceError". Anything else, including a null infoBean, leaves the tag
                    // empty.
                    when (errorEntity.code) {
                        422 -> {
                            when (infoBean?.status ?: "") {
                                "472" -> {
                                    failureType = "472"
                                }
                                "422" -> {
                                    failureType = "DeviceError"
                                }
                            }
                        }
                        else -> {
                            if (infoBean?.status == "422") {
                                failureType = "DeviceError"
                            }
                        }
                    }
                    // An empty tag sends the error alone. Otherwise the tag is placed ahead of the
                    // error in the event.
                    if (failureType.isEmpty()) {
                        CommonRxBus.send(
                            CommonEvent(
                                EventType.GET_DEVICE_INFO_BY_MAC_FAIL,
                                deviceInfoResult.error
                            )
                        )
                    } else {
                        CommonRxBus.send(
                            CommonEvent(
                                EventType.GET_DEVICE_INFO_BY_MAC_FAIL,
                                failureType,
                                deviceInfoResult.error
                            )
                        )
                    }
                } else if (deviceInfoResult.error is Error.ConnectionError) {
                    // Connection errors send the error alone, with no tag.
                    CommonRxBus.send(
                        CommonEvent(
                            EventType.GET_DEVICE_INFO_BY_MAC_FAIL,
                            deviceInfoResult.error
                        )
                    )
                } else {
                    // Any other failure type sends the error's toString text together with the
                    // error itself.
                    CommonRxBus.send(
                        CommonEvent(
                            EventType.GET_DEVICE_INFO_BY_MAC_FAIL,
                            deviceInfoResult.error.toString(),
                            deviceInfoResult.error
                        )
                    )
                }
            }
        }
    }

    //注册设备
    override fun requestRegisterDevice(
        context: Context,
        userDeviceRegisterBean: UserDeviceRegisterBean?
    ) {
        // A null bean fails at once with no payload, and no coroutine is started.
        if (userDeviceRegisterBean == null) {
            CommonRxBus.send(
                CommonEvent(
                    EventType.REGISTER_DEVICE_FAIL,
                )
            )
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // Because CommonEventImpl is not a Context, this call resolves to a different
            // requestRegisterDevice that takes this instance first, not to this override. That
            // helper then uses the public use cases of this instance.
            requestRegisterDevice(this@CommonEventImpl, userDeviceRegisterBean)
        }
    }

    override fun addProductRegister(context: Context, bean: RequestAddProductRegisterBean?) {
        // A null bean is ignored without sending any event. The repository result is neither
        // inspected nor reported on the bus.
        if (bean == null) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            globalApiRepository.addProductRegister(bean)
        }
    }

    //反注册设备
    override fun requestUnRegisterDevice(context: Context, device: Device?) {
        // A null device fails at once with no payload, and no coroutine is started.
        if (device == null) {
            CommonRxBus.send(
                CommonEvent(
                    EventType.UNREGISTER_DEVICE_FAIL,
                )
            )
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // Delegates to a requestUnRegisterDevice that takes this instance, the device and the
            // context, in that order. This override is not re-entered.
            requestUnRegisterDevice(this@CommonEventImpl, device, context)
        }
    }

    override fun requestUpdateDeviceInfo(
        context: Context,
        userDeviceRegisterBean: UserDeviceRegisterBean?
    ) {
        // A null bean fails at once with no payload, and no background work is started.
        if (userDeviceRegisterBean == null) {
            CommonRxBus.send(
                CommonEvent(
                    EventType.UPDATE_DEVICE_INFO_FAIL,
                )
            )
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // The explicit receiver together with the bean-then-context argument order selects a
            // different requestUpdateDeviceInfo from this override, whose first parameter is a
            // Context.
            this@CommonEventImpl.requestUpdateDeviceInfo(userDeviceRegisterBean, context)
        }
    }


    override fun logEvent(context: Context, eventName: String, bundle: Bundle) {
        // Writes the event name and bundle to logcat before forwarding both to FbAnalyzeUtils.
        Log.d("CommonEventImpl", "logEvent: $eventName   $bundle")
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    /**
     * Nothing happens when no activity is tracked, when the top activity is not a
     * FragmentActivity, or when getUserUseCase returns null. In those cases no chat is started and
     * no event is sent.
     */
    override fun chatWithUs(context: Context, questionDesc: String?) {
        val list = ActivityLifecycleMonitorUtils.activityListSoftReference
        if (list.isEmpty()) {
            return
        }
        val topActivity = list.last()
        if (topActivity is FragmentActivity) {
            getUserUseCase.invoke()?.run {
                // A missing first name, last name, mail or question is passed as an empty string
                // rather than null.
                SalesforceChatManager.startChat(
                    topActivity, firstName ?: "", lastName ?: "", mail ?: "",
                    questionDesc ?: "",
                )
            }
        }
    }

    override fun requestScanScratchCard(context: Context, serialNumber: String) {

    }

    override fun contactUs(context: Context) {
        // Opens NavHostActivity2 at the jump_to_contact_us destination, with an empty bundle and
        // the white color resource.
        NavHostActivity2.start(
            context,
            R.id.jump_to_contact_us,
            0,
            bundleOf(),
            R.color.white
        )
    }


    override fun requestFqcHotFix(context: Context, fqcBleDeviceInFoModel: FqcBleDeviceInFoModel?) {
        // A null model sends FQC_HOTFIX_FAIL at once. Because of this check, the later !! cannot
        // throw.
        if (fqcBleDeviceInFoModel == null) {
            CommonRxBus.send(
                CommonEvent(
                    EventType.FQC_HOTFIX_FAIL,
                )
            )
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val hotFixResultResponse = globalApiRepository.doGlobalFqcHotfix(fqcBleDeviceInFoModel!!)
            // Success needs all three of these: a Success result, success == true in its data, and
            // data.data == true. A false or null at either level, or a Failure result, sends
            // FQC_HOTFIX_FAIL with no payload.
            if (hotFixResultResponse is Result.Success) {
                if (hotFixResultResponse.data?.success == true) {
                    if (hotFixResultResponse.data?.data == true) {
                        CommonRxBus.send(
                            CommonEvent(
                                EventType.FQC_HOTFIX_SUCCESS,
                            )
                        )
                    } else {
                        CommonRxBus.send(
                            CommonEvent(
                                EventType.FQC_HOTFIX_FAIL,
                            )
                        )
                    }
                } else {
                    CommonRxBus.send(
                        CommonEvent(
                            EventType.FQC_HOTFIX_FAIL,
                        )
                    )
                }
            } else if (hotFixResultResponse is Result.Failure) {
                CommonRxBus.send(
                    CommonEvent(
                        EventType.FQC_HOTFIX_FAIL,
                    )
                )
            }
        }
    }


    override fun jumpToProductDetail(
        context: Context,
        jumpToProductDetailEntity: JumpToProductDetailEntity?
    ) {
        // A null entity does nothing. The product list is built on the caller's thread, and only
        // the screen opening is launched in the top activity's lifecycleScope.
        jumpToProductDetailEntity?.run {
            // The default product must be read first, because getTopProductList uses its id to
            // mark the matching list entry as selected. A null default selects nothing.
            val default = getDefaultProduct(this)
            val topProductList = getTopProductList(default, this)
            // When filtering is requested, products excluded by the current coupon are dropped. A
            // null coupon passes a null exclude list to filterByExcludeProducts.
            val list: List<Product?> = if (isFilterProductList) {
                topProductList.toList().filterByExcludeProducts(AppResourceCouponHelper.coupon?.excludeProductDto)
            } else {
                topProductList
            }

            val list1 = ActivityLifecycleMonitorUtils.activityListSoftReference
            if (list1.isEmpty()) {
                // run is inline, so this return exits jumpToProductDetail itself, not just the
                // lambda.
                return
            }
            val topActivity1 = list1.last()
            if (topActivity1 is FragmentActivity) {
                // The coroutine is bound to the activity's lifecycle and is cancelled if that
                // activity is destroyed first. Null entries are removed before the list reaches
                // openProductDetail.
                topActivity1.lifecycleScope.launch {
                    openProductDetail(topActivity1, this@run, list.filterNotNull(), default)
                }
            }
        }
    }

    /**
     * Keeps only entries that are Attributes whose productObject is a Product, in their original
     * order. Any other entry is skipped silently. The select flag is set on those Product objects
     * themselves, not on copies.
     */
    private fun getTopProductList(
        default: Product?,
        jumpToProductDetailEntity: JumpToProductDetailEntity
    ): ArrayList<Product> {
        return ArrayList<Product>().apply {
            jumpToProductDetailEntity.products?.forEach {
                val product = (it as? Attributes)?.productObject as? Product
                if (product != null) {
                    if (default?.id == product.id) product.select = true
                    this.add(product)
                }
            }
        }
    }

    /**
     * Returns null unless the entity's product is an Attributes holding a Product.
     */
    private fun getDefaultProduct(jumpToProductDetailEntity: JumpToProductDetailEntity) =
        (jumpToProductDetailEntity.product as? Attributes)?.productObject as? Product

    /**
     * Fetches products by id in the current language. The reply holds one SkuProductInfoBean per
     * returned product: the id as text, the first variation's original display price or an empty
     * string, and the title.
     */
    override fun getProductInfoByIds(context: Context, productIds: List<String>?) {
        // Null or empty ids fail before any request is made. A null or empty result from the use
        // case also fails, with no payload.
        if (productIds.isNullOrEmpty()) {
            CommonRxBus.send(CommonEvent(EventType.GET_PRODUCT_PRICE_FAIL))
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val getProductParams = GetProductsListUseCase.Params(
                ids = productIds,
                landCode = AppResourcePhilologyRepositoryFactory.getLanguage(),
                logPath = "products/{idList}"
            )
            val allProductList = getProductsListUseCase.invoke(getProductParams)
            if (allProductList.isNullOrEmpty()) {
                CommonRxBus.send(CommonEvent(EventType.GET_PRODUCT_PRICE_FAIL))
            } else {
                CommonRxBus.send(CommonEvent(EventType.GET_PRODUCT_PRICE_SUCCESS, ArrayList<SkuProductInfoBean>().apply {
                    allProductList.forEach {
                        this.add(
                            SkuProductInfoBean(
                                it.id.toString(),
                                it.variations?.getOrNull(0)?.price?.original?.display
                                    ?: "",
                                it.title
                            )
                        )
                    }
                }))
            }

        }
    }

    override fun requestUpdateDeviceVersionBySn(context: Context, device: Device?) {
        if (device == null) {
            CommonRxBus.send(CommonEvent(EventType.UPDATE_DEVICE_VERSION_BY_SN_FAIL))
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // Sends the device back through updateDeviceRegistrationInfo with two nulls and an
            // empty string. The outcome is reported only as success or failure, with no payload.
            val deviceResult =
                devicesRepository.updateDeviceRegistrationInfo(device, null, null, "")
            if (deviceResult is Result.Success) {
                CommonRxBus.send(CommonEvent(EventType.UPDATE_DEVICE_VERSION_BY_SN_SUCCESS))
            } else if (deviceResult is Result.Failure) {
                CommonRxBus.send(CommonEvent(EventType.UPDATE_DEVICE_VERSION_BY_SN_FAIL))
            }
        }
    }

    override fun requestRecommendList(
        context: Context,
        getRecommendListRequestEntity: GetRecommendListRequestEntity?
    ) {
        if (getRecommendListRequestEntity == null) {
            // A null request fails with a null payload, while later failures in this path carry
            // the request's productId.
            CommonRxBus.send(CommonEvent(EventType.GET_RECOMMEND_LIST_FAIL, null))
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            // Reads the shared MainViewModel.productRecommendedList. When that list is null, this
            // gives null, the default lookup below also gives null, and the request fails.
            var mRecommendedDetailList: List<ProductRecommendedListFunctionsResultData>? =
                MainViewModel.productRecommendedList?.run {
                    // Matches by productTypeId only when it is non-blank. Results are sorted by
                    // rank, highest first.
                    this.filterTo(mutableListOf()) {
                        (getRecommendListRequestEntity.productTypeId?.isNotBlank() == true &&
                                getRecommendListRequestEntity.productTypeId == it.productTypeId)
                    }.sortedWith(compareByDescending<ProductRecommendedListFunctionsResultData> { other ->
                        other.rank
                    })
                }
            if (mRecommendedDetailList.isNullOrEmpty()) {
                //if no find in ProductTypeId, use default data
                mRecommendedDetailList = MainViewModel.productRecommendedList?.run {
                    // Only entries with isDefault equal to 1 count as defaults, and they are
                    // ordered by rank with the highest first.
                    this.filter { it.isDefault == 1 }.sortedWith(compareByDescending<ProductRecommendedListFunctionsResultData> { other ->
                        other.rank
                    })
                }
            }
            // Example: productTypeId "A" with no matching entry, but two entries with isDefault 1,
            // sends both defaults to the product loader, highest rank first.
            if (!mRecommendedDetailList.isNullOrEmpty()) {
                val params = GetProductInfoFromDrupalCase.Params(mRecommendedDetailList)
                val allProductList = getProductInfoFromDrupalCase.invoke(params)
                // The loader returns a Pair of recommendation entries and loaded products, and
                // handlerRecommendListResult turns that Pair into the success or fail event.
                handlerRecommendListResult(getRecommendListRequestEntity, allProductList)
            } else {
                CommonRxBus.send(CommonEvent(EventType.GET_RECOMMEND_LIST_FAIL, getRecommendListRequestEntity.productId))
            }
        }
    }

    /**
     * Locking on this instance makes concurrent recommendation coroutines, each of which writes
     * CommonEventInterface.attributeMap, run this method one at a time.
     */
    @Synchronized
    private fun handlerRecommendListResult(
        getRecommendListRequestEntity: GetRecommendListRequestEntity,
        allProductList: Pair<List<ProductRecommendedListFunctionsResultData>?, List<Product>?>?
    ) {
        // LinkedHashMap keeps groups in the order in which they are first inserted, which is the
        // order of mRecommendedDetailList, and that sets the order of headers in the result.
        val mRecommendedMapData = LinkedHashMap<ProductRecommendedListFunctionsResultData, MutableList<Variation>>()
        if (allProductList != null) {
            val mRecommendedDetailList = allProductList.first.orEmpty()
            val mRecommendList = allProductList.second.orEmpty()

            // Each loaded product is converted once. The same converted list feeds the variation
            // matching below and is what gets stored in attributeMap.
            val mRecommendListTemp = mRecommendList.map {
                convertProductToAttributes(it)
            }

            // Entries in the Pair are filtered again: only defaults and entries of the requested
            // product type produce groups.
            mRecommendedDetailList.forEach { congRo ->
                if (congRo.isDefault == 1 || congRo.productTypeId == getRecommendListRequestEntity.productTypeId) {
                    congRo.recommendedDetailList?.forEach { proJson ->
                        val drupalSkuIDList: ArrayList<Int>? = proJson.productJson?.run {
                            GsonUtil.jsonToList(
                                this,
                                RecommendedProductJsonItem::class.java
                            )
                        }?.fold(ArrayList<Int>()) { acc, item ->
                            acc.apply {
                                if (getRecommendListRequestEntity.productId?.isNotBlank() == true &&
                                    getRecommendListRequestEntity.productId == item.osID
                                ) {
                                    this.add(item.drupalSkuID)
                                }
                            }
                        }
                        val skuList: MutableList<Variation> = findRecommendVariations(
                            congRo,
                            mRecommendListTemp,
                            proJson.productId,
                            drupalSkuIDList,
                        )
                        // Only non-empty matches create or extend a group, so an entry that
                        // matches nothing adds no header.
                        if (skuList.isNotEmpty()) {
                            if (mRecommendedMapData.containsKey(congRo)) {
                                mRecommendedMapData[congRo]?.addAll(skuList)
                            } else {
                                mRecommendedMapData.put(congRo, skuList)
                            }
                        }
                    }
                }
            }

            // Flattens the map into one list: for each group, a header entity holding the
            // recommendedKey and name, followed by one entity per variation. Example: a group with
            // variations ranked 3 and 7 gives the header, then the rank 7 item, then the rank 3
            // item.
            val list = mutableListOf<AllDeviceProductEntity>().apply {
                mRecommendedMapData.forEach { items ->
                    add(
                        AllDeviceProductEntity(
                            items.key.recommendedKey,
                            items.key.name
                        )
                    )

                    if (items.value.size > 1) {
                        // Sorts the stored list in place by rank, highest first. A null rank sorts
                        // last.
                        items.value.sortByDescending { it.rank }
                    }
                    items.value.forEach {
                        add(
                            AllDeviceProductEntity(
                                items.key,
                                it
                            )
                        )
                    }
                }
            }
            // Stores the converted products under the request's productId, or under an empty key
            // when that id is null, replacing any earlier entry for the same key.
            CommonEventInterface.attributeMap[getRecommendListRequestEntity.productId ?: ""] =
                mRecommendListTemp
            // The success payload pairs the same productId with the flat list, so subscribers can
            // tell which request a reply belongs to.
            CommonRxBus.send(
                CommonEvent(
                    EventType.GET_RECOMMEND_LIST_SUCCESS,
                    Pair(
                        getRecommendListRequestEntity.productId,
                        list
                    )
                )
            )
        } else {
            // A null Pair from the loader fails with the request's productId.
            CommonRxBus.send(CommonEvent(EventType.GET_RECOMMEND_LIST_FAIL, getRecommendListRequestEntity.productId))
        }
    }

    /**
     * Collects variations in one of two modes. With no SKU ids, it takes only the first variation
     * of the product whose id text equals attributeID. With SKU ids, it takes every variation, in
     * any product, whose id is in that list. Each chosen variation gets the rank of the
     * recommendedDetailList entry whose productId equals its product's id, or null when none
     * matches.
     */
    private fun findRecommendVariations(
        recommendedDetailListBean: ProductRecommendedListFunctionsResultData,
        attributes: List<Attributes>, attributeID: String?, drupalSkuIDList: List<Int>?
    ): MutableList<Variation> {
        val skuIDList = mutableListOf<Variation>()
        attributes.forEach { proObj ->
            if (drupalSkuIDList.isNullOrEmpty()) {
                if (attributeID == proObj.id.toString()) {
                    proObj.variations?.firstOrNull()?.run {
                        this@run?.let {
                            // The rank is set on the Variation object itself, which is the same
                            // object held inside the converted list passed in as attributes.
                            rank = recommendedDetailListBean.recommendedDetailList?.find { congRecRank ->
                                congRecRank.productId == proObj.id.toString()
                            }?.rank
                            skuIDList.add(it)
                        }
                    }
                }
            } else {
                proObj.variations?.filter {
                    drupalSkuIDList.contains(it.id)
                }?.forEach { variationItem ->
                    variationItem?.let {
                        // As in the other branch, the rank is written onto the variation object
                        // that stays in the converted product list.
                        variationItem.rank = recommendedDetailListBean.recommendedDetailList?.find { congRecRank ->
                            congRecRank.productId == proObj.id.toString()
                        }?.rank
                        skuIDList.add(variationItem)
                    }
                }
            }
        }
        return skuIDList
    }

    /**
     * Builds a common-model Attributes from a shop Product. Each variation becomes a common
     * Variation whose rank starts as null, for findRecommendVariations to fill in. The original
     * Product is kept as productObject, which is what getDefaultProduct and getTopProductList read
     * back.
     */
    private fun convertProductToAttributes(product: Product) =
        Attributes(
            id = product.id.toInt(),
            subtitle = product.subtitle,
            title = product.title,
            type = product.typeId,
            variations = product.variations.map {
                com.dorrefen.common.model.Variation(
                    id = it.id.toInt(),
                    maskReviewsVariationId = it.maskReviewsVariationId,
                    price = com.dorrefen.common.model.Price(
                        currency = it.price.priceCurrency,
                        discounted = GsonUtil.jsonToBean(
                            GsonUtil.toJsonString(
                                it.price.discounted
                            ), PriceValue::class.java
                        ),
                        original = GsonUtil.jsonToBean(
                            GsonUtil.toJsonString(
                                it.price.original
                            ), PriceValue::class.java
                        )
                    ),
                    images = listOf(
                        ImageResource(
                            url = it.productListImageUrl
                                ?: ""
                        )
                    ),
                    addCart = getAddToCard(product),
                    attributeTitle = product.title,
                    attributeId = product.id.toInt(),
                    attributeType = product.typeId,
                    subtitle = product.subtitle,
                    rank = null,
                    isBundleType = product.isProductBundleType
                )
            },
            productObject = product
        )


    /**
     * Plain product types use the add-to-cart of the current variation. Other types go through
     * getBundleAddToCart; when that result is missing or disabled, the button is marked
     * unsupported and shows the sold-out text.
     */
    private fun getAddToCard(product: Product) = if (product.isProductType) {
        val addToCart = product.currentVariation?.addToCart
        AddCart(
            isSupport = AddToCart.getAddtoCartEnabled(addToCart),
            showText = AddToCart.getTitle(
                context,
                addToCart
            )
                ?: ""
        )
    } else {
        val addToCartTemp1 = getBundleAddToCart(product)
        val addToCartEnabled = addToCartTemp1?.isEnabled == true
        AddCart(
            addToCartEnabled,
            showText = if (addToCartEnabled) {
                AddToCart.getTitle(context, addToCartTemp1) ?: ""
            } else {
                context.getString(com.dorrefen.foreoapp.shop.R.string.shop_add_button_sold_out)
            }
        )
    }

    /**
     * For bundles that are not the default type, it searches the bundle variation group whose
     * first element has the current variation's id. For default bundles, it searches
     * currentMultipleVariation. Example: entries that are all enabled return the first one's
     * add-to-cart, and a missing group returns null.
     */
    private fun getBundleAddToCart(product: Product): AddToCart? {
        var outAddToCart: AddToCart?
        if (!product.isProductBundleDefaultType) {
            val firstOrNull = product.bundleVariations
                ?.firstOrNull { it.firstOrNull()?.id == product.currentVariation?.id }
            // the first disabled add-to-cart wins, otherwise the first variation's one
            outAddToCart = firstOrNull?.firstOrNull {
                it.addToCart?.isEnabled == false
            }?.addToCart
            if (outAddToCart == null) {
                outAddToCart = firstOrNull?.firstOrNull()?.addToCart
            }
            return outAddToCart
        }

        val currentMultipleVariation = product.currentMultipleVariation
        outAddToCart = currentMultipleVariation?.firstOrNull {
            it.addToCart?.isEnabled == false
        }?.addToCart
        if (outAddToCart == null) {
            outAddToCart = currentMultipleVariation?.firstOrNull()?.addToCart
        }
        return outAddToCart
    }

}
