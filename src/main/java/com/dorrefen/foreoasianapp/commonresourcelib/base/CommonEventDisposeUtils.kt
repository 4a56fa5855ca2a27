/*
 * Routes events from CommonRxBus to hook interfaces that the app assigns at runtime. After
 * subscribe registers changeSubscriber, each event's type picks a call on commonEventInterface, or
 * on commonShopInterface for the product rate list, passing the application as context along with
 * the event's tag or object. A hook left null makes its events do nothing. The shop path replies
 * on the same bus with a success or fail event, so its callers listen for those types.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.base

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.danikula.videocache.HttpProxyCacheServer
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FqcBleDeviceInFoModel
import com.dorrefen.common.model.registerdevice.RequestAddProductRegisterBean
import com.dorrefen.foreoasianapp.commonresourcelib.bean.GetRecommendListRequestEntity
import com.dorrefen.foreoasianapp.commonresourcelib.bean.JumpToProductDetailEntity
import com.dorrefen.foreoasianapp.commonresourcelib.bean.UserDeviceRegisterBean
import com.dorrefen.foreoasianapp.commonresourcelib.bean.WarrantyBean
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.MySubscriber
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.AllDeviceProductEntity

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class CommonEventDisposeUtils @Inject constructor(
    application: Application
) {
    companion object {
        /**
         * Held in the companion so BaseViewModel can read it without an instance; one value is
         * shared across the process.
         */
        var languageInterface: LanguageEventInterface? = null

        var proxy: HttpProxyCacheServer? = null
    }

    /**
     * Hooks set from outside after construction; each stays null until assigned, and the
     * dispatcher reaches them only through safe calls.
     */
    var commonEventInterface: CommonEventInterface? = null

    var commonShopInterface: CommonShopInterface? = null

    var commonUserInterface: CommonUserInterface? = null


    // 按事件类型分发到对应的接口处理
    var changeSubscriber: MySubscriber = object : MySubscriber() {
        // Event types with no branch here are ignored. Safe casts (as?) turn a wrong or missing
        // object into a null argument, while plain casts such as the Bundle or Context ones throw,
        // and the catch below only prints that failure so it does not escape invoke.
        override fun invoke(commonEvent: CommonEvent) {
        try {
            when (commonEvent.eventType) {
                EventType.JUMP_TO_MY_DEVICES -> {
                    commonEventInterface?.jumpToMyDevice(application)
                }

                EventType.JUMP_PDF_READ_PAGE -> {
                    commonEventInterface?.jumpToPdfReader(application, commonEvent.tag)
                }

                EventType.LOG_EVENT -> {
                    commonEventInterface?.logEvent(
                        application,
                        commonEvent.tag,
                        commonEvent.`object` as Bundle
                    )
                }

                EventType.REQUEST_GET_DEVICE_INFO_BY_MAC -> {
                    commonEventInterface?.requestGetDeviceInfoByMac(
                        application,
                        commonEvent.tag ?: ""
                    )
                }

                EventType.REQUEST_GET_DEVICE_INFO_BY_SN -> {
                    commonEventInterface?.requestGetDeviceInfoBySn(
                        application,
                        commonEvent.tag ?: ""
                    )
                }

                EventType.REQUEST_REGISTER_DEVICE -> {
                    commonEventInterface?.requestRegisterDevice(
                        application,
                        commonEvent.`object` as? UserDeviceRegisterBean
                    )
                }

                EventType.REQUEST_UNREGISTER_DEVICE -> {
                    // The nullable cast lets null through, but an object of another type still
                    // throws.
                    commonEventInterface?.requestUnRegisterDevice(
                        application,
                        commonEvent.`object` as Device?
                    )
                }

                EventType.REQUEST_UPDATE_DEVICE_INFO -> {
                    commonEventInterface?.requestUpdateDeviceInfo(
                        application,
                        commonEvent.`object` as? UserDeviceRegisterBean
                    )
                }

                EventType.VIEW_WARRANTY -> {
                    commonEventInterface?.viewWarranty(
                        application,
                        commonEvent.`object` as? WarrantyBean
                    )
                }

                EventType.REQUEST_UPDATE_DEVICE_VERSION_BY_SN -> {
                    commonEventInterface?.requestUpdateDeviceVersionBySn(
                        application,
                        commonEvent.`object` as? Device
                    )
                }

                EventType.REQUEST_FQC_HOTFIX -> {
                    commonEventInterface?.requestFqcHotFix(
                        application,
                        commonEvent.`object` as FqcBleDeviceInFoModel?
                    )
                }

                EventType.CHAT_WITH_US -> {
                    commonEventInterface?.chatWithUs(
                        application,
                        commonEvent.tag
                    )
                }

                EventType.REQUEST_SCAN_SCRATCH_CARD -> {
                    commonEventInterface?.requestScanScratchCard(
                        application,
                        commonEvent.tag
                    )
                }


                EventType.REQUEST_PRODUCT_RATE_LIST -> {
                    commonShopInterface?.setupProductRate(
                        commonEvent.`object` as List<AllDeviceProductEntity>
                    ) {
                        // The callback's flag picks the reply: true sends
                        // REQUEST_PRODUCT_RATE_SUCCESS, false sends REQUEST_PRODUCT_RATE_FAIL,
                        // each carrying only its type.
                        if (it) {
                            CommonRxBus.send(CommonEvent(EventType.REQUEST_PRODUCT_RATE_SUCCESS))
                        } else {
                            CommonRxBus.send(CommonEvent(EventType.REQUEST_PRODUCT_RATE_FAIL))
                        }
                    }
                }

                EventType.JUMP_TO_PRODUCT_DETAIL -> {
                   commonEventInterface?.jumpToProductDetail(
                        application,
                        commonEvent.`object` as? JumpToProductDetailEntity
                    )
                }

                EventType.REQUEST_GET_PRODUCT_PRICE -> {
                    // Passes null when the object is not a list; the element type is not checked.
                    commonEventInterface?.getProductInfoByIds(
                        application,
                        commonEvent.`object` as? List<String>
                    )
                }

                EventType.ADD_PRODUCT_REGISTER -> {
                    commonEventInterface?.addProductRegister(
                        application,
                        commonEvent.`object` as? RequestAddProductRegisterBean
                    )
                }

                EventType.REQUEST_GET_RECOMMEND_LIST -> {
                    commonEventInterface?.requestRecommendList(
                        application,
                        commonEvent.`object` as? GetRecommendListRequestEntity
                    )
                }

                EventType.CONTACT_US -> {
                    // Unlike the other branches, this uses the event's own object as the context
                    // rather than the application, and lands in the catch if that object is not a
                    // Context.
                    commonEventInterface?.contactUs(
                        commonEvent.`object` as Context
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }


        }
    }


    fun subscribe() {
        // CommonRxBus.subscribe runs in a GlobalScope coroutine bound to no lifecycle, and
        // addCallback below runs at once without waiting for it to start.
        GlobalScope.launch {
            CommonRxBus.subscribe()
        }
        CommonRxBus.addCallback(
            this.hashCode(),
            changeSubscriber
        )
    }
}
