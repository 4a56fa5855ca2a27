/*
 * Declares what the host app supplies to the faqcare module: views it builds, the application
 * context and device list, navigation to other screens, login, address book access, subscription
 * refresh and an event bus. FaqCareConfig stores a single implementation and forwards several
 * calls to it. Some needs come in several forms, such as the plain and suspending subscription
 * refresh.
 */
package com.dorrefen.foreoapp.faqcare

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.danikula.videocache.HttpProxyCacheServer
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GetNorverexAccountInfoBilling
import com.dorrefen.common.model.GetNorverexListEntityData
import com.dorrefen.common.model.GetRegisterPlanListEntity
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.model.RqGetRegisterPlanListBean
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoapp.faqcare.base.BasePlanTreatmentStepSettingsLayout
import com.dorrefen.foreoapp.faqcare.customview.FaqCareTreatmentStepSettingsView

/**
 * faqcare 模块辅助接口
 */
interface FaqCareHelperHandler {

    /**
     * May return null, and FaqCareConfig.createFaqCareTreatmentStepSettingsView then returns null
     * too.
     */
    fun createFaqCareTreatmentStepSettingsView(
        context: Context,
        device: Device? = null,
        productTypeId: String? = null,
        treatmentTitleKey: String? = null,
        planIndex: Int? = null,
        themeStyle: ThemeStyle? = null
    ): FaqCareTreatmentStepSettingsView?

    val applicationContext: Application

    /**
     * Returns a nullable Int, the same type sendCommonRxBusEvent accepts as its event type.
     */
    fun getCommonRxBusEvent(tag: String): Int?

    val deviceList: List<Device>?

    /**
     * 创建 httpProxyCacheServer
     */
    fun getHttpProxyCacheServer(): HttpProxyCacheServer

    fun getMainActivityClassName(): String

    /**
     * Suspends while building a view for the given orderId; colors and click handler are optional,
     * and the result may be null.
     */
    suspend fun getOrdersInfoView(
        activity: Activity,
        orderId: Long,
        backgroundColor: Int? = null,
        dividerColor: Int? = null,
        onItemClick: (() -> Unit)? = null
    ): View?

    fun getPlanTreatmentStepSettingsLayout(context: Context, themeStyle: ThemeStyle? = null): BasePlanTreatmentStepSettingsLayout

    fun getProductProperties(context: Context, productId: String? = null): Ppc?

    fun getNorverexAccountInfoBillingFromAddressBook(
        addressId: Int?,
        countryCode: String?,
        callback: (GetNorverexAccountInfoBilling?, Boolean) -> Unit
    )

    /**
     * Suspends and returns the plan list wrapped in Result.
     */
    suspend fun getRegisterPlanListUseCase(rqBean: RqGetRegisterPlanListBean): Result<GetRegisterPlanListEntity>

    fun jumpToGlobalAllDevice(activity: Activity, device: Device?, fromRegister: Boolean = false)

    fun jumpToMemberShipActivity(context: Context, info: SubscriptionInfo?, source: String? = null)

    fun jumpToTreatmentFragment(context: Context, device: Device?, treatmentTitleKey: String?)

    /**
     * Takes an untyped address list, so the implementation decides what item type it expects; both
     * the billing input and the mapped result may be null.
     */
    fun mapGetNorverexAccountInfoBilling(
        accountInfoBilling: GetNorverexAccountInfoBilling?,
        addressList: List<*>?,
        addressId: Int?
    ): GetNorverexAccountInfoBilling?

    fun navigateToTreatment(context: Context, device: Device?, treatmentTitleKey: String?, productTypeName: String?)

    fun navigateToViewOrderDetail(context: Context, orderId: String)

    fun onBackActionCheck(callback: () -> Unit)

    /**
     * FaqCareConfig.openLoginActivity always passes LOGIN_REQUESTCODE here.
     */
    fun openLoginActivity(activity: AppCompatActivity, loginTarget: LoginTarget?, source: String?, requestCode: Int)

    fun refreshDevicesSubscription(bean: GetNorverexListEntityData?)

    /**
     * Suspending form of the subscription refresh that takes no bean and returns a nullable device
     * list.
     */
    suspend fun refreshDevicesSubscriptionUseCase(): List<Device>?

    fun sendCommonRxBusEvent(eventType: Int?)

    /**
     * countryEditable has no default and must always be given, while countryCode may be null.
     */
    fun toAddressBook(activity: FragmentActivity, themeStyle: ThemeStyle? = null, countryEditable: Boolean, countryCode: String?)

    fun toContactUs(activity: FragmentActivity)

    fun toNewAddress(activity: FragmentActivity, themeStyle: ThemeStyle? = null, countryEditable: Boolean)
}
