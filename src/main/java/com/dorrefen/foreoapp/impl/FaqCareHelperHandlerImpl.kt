/*
 * Implements FaqCareHelperHandler by handing each request from the shared module to this app's
 * activities, use cases and global configuration objects. Device-list methods read the user device
 * list held in CommonLibConfig, update or refresh it, then post it again together with its
 * DORREFEN-type and FAQ-type subsets. The address-book path runs from getAddressBook, which
 * fetches and filters shipping addresses, to mapGetNorverexAccountInfoBilling, which turns the
 * selected address into billing data for a callback. Most other methods start an activity, a
 * NavHost destination or a treatment use case, drawing their dependencies from the injected
 * AppComponent or from static config objects.
 */
package com.dorrefen.foreoapp.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.danikula.videocache.HttpProxyCacheServer
import com.dorrefen.common.Result
import com.dorrefen.common.model.CreateAccountBean
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GetNorverexAccountInfoBilling
import com.dorrefen.common.model.GetNorverexListEntityData
import com.dorrefen.common.model.GetRegisterPlanListEntity
import com.dorrefen.common.model.Order
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.model.RqGetRegisterPlanListBean
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.isFaqType
import com.dorrefen.common.model.isDorrefenType
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.di.AppComponent
import com.dorrefen.foreoapp.faqcare.FaqCareHelperHandler
import com.dorrefen.foreoapp.faqcare.base.BasePlanTreatmentStepSettingsLayout
import com.dorrefen.foreoapp.faqcare.customview.FaqCareTreatmentStepSettingsView
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.presentation.utils.SalesforceChatManager
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.checkout.addressbook.AddressBookActivity
import com.dorrefen.foreoapp.shop.checkout.addressbook.NewAddressActivity
import com.dorrefen.foreoapp.shop.checkout.model.AddressBookType
import com.dorrefen.foreoapp.shop.order.detail.OrderDetailActivity
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.settings.faqcare.FaqcareTreatmentStepSettingCardView
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.StartTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.PlanTreatmentStepSettingLayout
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal

class FaqCareHelperHandlerImpl(val application: Application, val component:AppComponent):FaqCareHelperHandler {
    /**
     * Returns the same Application instance passed to the constructor, not a separate context.
     */
    override val applicationContext: Application
        get() = application

    /**
     * Wraps the request bean in the use case's Params and returns the use case's Result unchanged,
     * so failures reach the caller as a Result rather than as an exception thrown here.
     */
    override suspend fun getRegisterPlanListUseCase(rqBean: RqGetRegisterPlanListBean): Result<GetRegisterPlanListEntity> {
        return component.getRegisterPlanListUseCase().invoke(GetRegisterPlanListUseCase.Params(rqBean))
    }

    override suspend fun refreshDevicesSubscriptionUseCase(): List<Device> {
        // The use case receives a copy of the current list. All three LiveData values are then
        // posted from that same copy, so the DORREFEN and FAQ lists always match the user list.
        val deviceList = CommonLibConfig.userDeviceList.value?.toMutableList() ?: emptyList()
        component.norverexListUseCase().invoke(GetNorverexListUseCase.Params(component.userRepository().getUser()?.uuid.toString(),deviceList,true))
        CommonLibConfig.dorrefenDeviceList.postValue(deviceList.filter { it.isDorrefenType() })
        CommonLibConfig.faqDeviceList.postValue(deviceList.filter { it.isFaqType() })
        CommonLibConfig.userDeviceList.postValue(deviceList)
        return deviceList
    }

    /**
     * Updates one device from a single subscription result instead of refetching the whole list; a
     * null bean leaves every list and the cache untouched.
     */
    override fun refreshDevicesSubscription(bean: GetNorverexListEntityData?) {
        bean ?: return
        val deviceList = CommonLibConfig.userDeviceList.value?.toMutableList() ?: emptyList()
        // toMutableList copies only the list, so the matched Device is changed in place and is the
        // same object held by the previous LiveData value; when no serial number matches skuSn,
        // the lists are still reposted unchanged.
        deviceList.firstOrNull{ it.serialNumber == bean.skuSn }?.apply {
            isSubscription = bean.isSubscription
            plans = bean.plans
            this.subscription = bean.subscription
        }

        // The use case's static cache is refreshed too, so its cached data and the posted lists
        // both reflect this bean.
        GetNorverexListUseCase.refreshCacheRecerlyList(bean)
        CommonLibConfig.dorrefenDeviceList.postValue(deviceList.filter { it.isDorrefenType() })
        CommonLibConfig.faqDeviceList.postValue(deviceList.filter { it.isFaqType() })
        CommonLibConfig.userDeviceList.postValue(deviceList)
    }



    /**
     * Opens the address book in BILLING mode; request code 7777 differs from the 7778 used by
     * toNewAddress, so the calling activity can tell the two results apart.
     */
    override fun toAddressBook(
        activity: FragmentActivity,
        themeStyle: ThemeStyle?,
        countryEditable: Boolean,
        countryCode: String?
    ) {
        activity.startActivityForResult(
            AddressBookActivity.createIntent(
                activity,
                AddressBookType.BILLING,
                null,
                themeStyle = themeStyle,
                countryEditable = countryEditable,
                countryCode = countryCode
            ), 7777)
    }

    override fun toNewAddress(
        activity: FragmentActivity,
        themeStyle: ThemeStyle?,
        countryEditable: Boolean
    ) {
        // The new address is prefilled only with a country code: the country from ShopConfig's
        // available delivery estimate, or "US" when that estimate or its country code is null.
        activity.startActivityForResult(
            NewAddressActivity.createIntent(
                activity,
                true,
                addressItem = ShippingAddress(countryCode = ShopConfig.availableDeliveryEstimateTime?.country_code?: "US"),
                actionType = NewAddressActivity.ACTION_TYPE_EMPTY_ADDRESS,
                addressBookType = AddressBookType.SHIPPING,
                themeStyle = themeStyle,
                countryEditable = countryEditable
            ),7778)
    }

    /**
     * With no logged-in user no chat is started; missing first name, last name or mail are sent as
     * empty strings.
     */
    override fun toContactUs(activity: FragmentActivity) {
        component.userRepository().getUser()?.let{
            SalesforceChatManager.startChat(activity,it.firstName?:"",it.lastName?:"",it.mail?:"","")
        }
    }

    override fun createFaqCareTreatmentStepSettingsView(
        context: Context,
        device: Device?,
        productTypeId: String?,
        treatmentTitleKey: String?,
        planIndex: Int?,
        themeStyle: ThemeStyle?,
    ): FaqCareTreatmentStepSettingsView? {
        // The card view is built and filled first, then kept only if initData produced at least
        // one treatment, so callers get null rather than an empty card.
        return FaqcareTreatmentStepSettingCardView(context,themeStyle = themeStyle).let{
            it.initData(device, productTypeId, treatmentTitleKey, planIndex)
            if(it.hasTreatments()) it else null
        }
    }

    /**
     * A null treatmentTitleKey does nothing; otherwise the product type names come from the
     * locally stored product type bean for the device's osProductId, and the source is always "faq
     * care".
     */
    override fun jumpToTreatmentFragment(context: Context, device: Device?, treatmentTitleKey: String?) {
        if(treatmentTitleKey!=null){
            val productTypeBean = context.readProductTypeBeanFromLocal(device?.osProductId)
            component.startTreatmentUseCase().invoke(StartTreatmentUseCase.Params(null, treatmentTitleKey,productTypeBean?.productTypeName,productTypeBean?.productTypeShowName,device,"faq care"))
        }
    }

    override fun navigateToTreatment(
        context: Context,
        device: Device?,
        treatmentTitleKey: String?,
        productTypeName: String?
    ) {
        // Unlike jumpToTreatmentFragment, a null device falls back to the caller's
        // productTypeName, with no show name and no device; with a device the caller's
        // productTypeName is ignored in favour of the local bean.
        if(treatmentTitleKey!=null){
            if(device!=null){
                val productTypeBean = context.readProductTypeBeanFromLocal(device.osProductId)
                component.startTreatmentUseCase().invoke(StartTreatmentUseCase.Params(null, treatmentTitleKey,productTypeBean?.productTypeName,productTypeBean?.productTypeShowName,device,"faq care"))
            }else{
                component.startTreatmentUseCase().invoke(StartTreatmentUseCase.Params(null, treatmentTitleKey,productTypeName,null,null,"faq care"))
            }

        }
    }



    override fun navigateToViewOrderDetail(context: Context, orderId: String) {
        // A non-numeric orderId opens nothing.
        orderId.toLongOrNull()?.let {
            OrderDetailActivity.start(context, Order(orderId = it))
        }
    }

    /**
     * Always builds a new PlanTreatmentStepSettingLayout; nothing is cached between calls.
     */
    override fun getPlanTreatmentStepSettingsLayout(
        context: Context,
        themeStyle: ThemeStyle?
    ): BasePlanTreatmentStepSettingsLayout {
        return PlanTreatmentStepSettingLayout(context, themeStyle = themeStyle)
    }

    override fun jumpToGlobalAllDevice(activity: Activity, device: Device?, fromRegister: Boolean) {
        // 0：DORREFEN，1：FAQ，2：LELO
        val jumpDestNum = when(AppResourceConfig.handle.appResourceType){
            //品牌为FAQ时，强制显示FAQ的ALL DEVICE
            AppResourceType.FAQAppResource -> 1
            // 品牌为Lelo时，强制显示Lelo的ALL DEVICE
            AppResourceType.LELOAppResource-> 2
            else -> if(device?.isFaqType() == true){
                // Example: in a build that is neither FAQ nor LELO, an FAQ-type device gives 1
                // (black background), while a null or non-FAQ device gives 0 (white).
                1
            }else{
                0
            }
        }
        // The FAQ and LELO destinations (1 and 2) get a black background, and DORREFEN gets white.
        val background = when(jumpDestNum){
            1, 2 -> com.dorrefen.foreoasianapp.appresourcelib.R.color.black
            else -> com.dorrefen.foreoasianapp.appresourcelib.R.color.white
        }
        // jumpDestNum is handed to NavHostActivity together with the device and the fromRegister
        // flag in the bundle.
        NavHostActivity.start(activity, R.id.jump_to_global_all_device,jumpDestNum,bundleOf("device" to device,"from_register" to fromRegister), bgColorRes = background)
    }

    override fun jumpToMemberShipActivity(
        context: Context,
        info: SubscriptionInfo?,
        source: String?
    ) {
    }

    override fun openLoginActivity(
        activity: AppCompatActivity,
        loginTarget: LoginTarget?,
        source: String?,
        requestCode: Int,
    ) {
        // A null loginTarget becomes LoginTarget.LOGIN; the login result comes back to the given
        // activity under the caller's requestCode.
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("login_target", loginTarget ?: LoginTarget.LOGIN)
        intent.putExtra("Source", source)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun getMainActivityClassName(): String {
        // Gives the fully qualified class name, so shared code can name MainActivity without
        // referencing the class.
        return MainActivity::class.java.name
    }

    override fun onBackActionCheck(callback:()->Unit) {
        (ActivityLifecycleMonitorUtils.getTopActivity() as? MainActivity)?.onBackActionCheck{
            callback()
        }
    }

    override fun mapGetNorverexAccountInfoBilling(
        accountInfoBilling: GetNorverexAccountInfoBilling?,
        addressList: List<Any?>?,
        addressId: Int?
    ): GetNorverexAccountInfoBilling? {
        // Stays null when addressList is null or no address has the requested id.
        var newAccountInfoBilling: GetNorverexAccountInfoBilling? = null
        val list = addressList?.map { it as ShippingAddress }
        if (list != null) {
            // Example: with addresses whose ids are 3 and 5 and addressId 5, the second address is
            // used; a null addressId matches only an address whose id is also null.
            list.firstOrNull{it.id == addressId}?.let{
                // Each null address field becomes an empty string, so the billing address never
                // holds nulls.
                val newAddress = com.dorrefen.common.model.Address(
                    city = it.locality ?: "",
                    country = it.countryCode ?: "",
                    phone = it.phone ?: "",
                    postalCode = it.postalCode ?: "",
                    region = it.administrativeArea ?: "",
                    dependentLocality = it.dependentLocality ?: "",
                    street1 = it.addressLine1 ?: "",
                    street2  = it.addressLine2 ?: ""
                )

                val givenName = it.givenName?:""
                val familyName = it.familyName?:""

                // An existing billing object keeps everything except its address and names.
                // Without one, a new object is built with only the address and names.
                newAccountInfoBilling = accountInfoBilling?.copy(address = newAddress, firstName = givenName, lastName = familyName) ?: GetNorverexAccountInfoBilling(address = newAddress, firstName = givenName, lastName = familyName)
            }
        }

        return newAccountInfoBilling
    }

    override fun getNorverexAccountInfoBillingFromAddressBook(
        addressId: Int?,
        countryCode:String?,
        callback: (GetNorverexAccountInfoBilling?,Boolean) -> Unit
    ) {
        // Passes null as the existing billing, so a new billing object is always built; without an
        // addressId the first address's id is used, and after a failure the list is null, so
        // callback receives null along with the failure's forceCancel flag.
        getAddressBook(countryCode) { list,forceCancel ->
            callback(mapGetNorverexAccountInfoBilling(null, list?.map { it},addressId?:list?.firstOrNull()?.id),forceCancel)
        }
    }

    override fun getHttpProxyCacheServer(): HttpProxyCacheServer {
        // Requires the application to be a DorrefenApp; any other Application subclass makes the
        // cast throw ClassCastException.
        return (application as DorrefenApp).getProxy()
    }

    override fun sendCommonRxBusEvent(eventType: Int?) {
        // A null event type sends nothing on the bus.
        eventType?.let {
            CommonRxBus.send(CommonEvent(it))
        }
    }

    override fun getCommonRxBusEvent(tag: String): Int? {
        // 根据内容返回不同状态
        return when {
            "norverex_pay_success".equals(tag, ignoreCase = true) -> EventType.NORVEREX_PAY_SUCCESS
            else -> null // 如果没有找到对应的状态,返回null
        }
    }

    /**
     * Reads the LiveData's current value, which is null before anything is posted; since postValue
     * is applied later on the main thread, a read right after a refresh may still return the
     * previous list.
     */
    override val deviceList: List<Device>?
        get() = CommonLibConfig.userDeviceList.value

    override suspend fun getOrdersInfoView(
        activity: Activity,
        orderId: Long,
        backgroundColor: Int?,
        dividerColor: Int?,
        onItemClick: (() -> Unit)?
    ): View? {
        return null
    }

    override fun getProductProperties(context: Context, productId: String?): Ppc?{
        // A null, empty or whitespace-only productId returns null without reading local storage.
        return if(!productId.isNullOrBlank()) context.readProductPropertyFromLocal(productId) else null
    }

    /**
     * 获取地址薄
     * @param countryCode 地址所属的国家code, 如CN，为null或空白时不筛选
     * @param callback 获取地址回调, 成功时Boolean为false，失败时为失败结果中的第一个值
     */
    private fun getAddressBook(countryCode: String?,callback: (List<ShippingAddress>?,Boolean) -> Unit){
        // Both outcomes end in exactly one callback call, made from inside the repository's
        // success or failure lambda.
        ShopConfig.getAddressesRepository().let{
            it.getAddressBook(
                success = { it ->
                    val shipping = if(countryCode.isNullOrBlank()) it?.shipping else{
                        // The country match is exact and case-sensitive, so "cn" does not match an
                        // address stored as "CN".
                        it?.shipping?.filter { entry -> entry.countryCode == countryCode }
                    }
                    callback(shipping,false)
                },
                failure = { triple ->
                    callback(null, triple?.first == true)
                }
            )
        }
    }

    private fun mapCreateAccountBean(
        address: ShippingAddress?
    ): CreateAccountBean {
        val newAddress = address ?: ShippingAddress()
        val appResourceUser = AppResourceConfig.handle.appResourceUserProvider

        val uuid = appResourceUser?.getUser()?.uuid ?: ""
        val email = appResourceUser?.getUser()?.mail ?: ""

        return CreateAccountBean(
            country = newAddress.countryCode,
            city = newAddress.locality,
            lastName = newAddress.familyName,
            firstName = newAddress.givenName,
            postalCode = newAddress.postalCode,
            region = newAddress.administrativeArea,
            street1 = newAddress.addressLine1,
            street2 = newAddress.addressLine2,
            userId =  uuid,
            email = email
        )

    }

}
