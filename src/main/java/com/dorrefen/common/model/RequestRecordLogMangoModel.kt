/*
 * Builds one log record that bundles app, mobile and creation time with optional user, request,
 * error, device, connect, operate and raw device JSON sections. Three companion factories each
 * fill a different subset and pass null for the rest. fqcCreate also turns raw JSON strings into
 * JsonObject through GsonUtil before storing them.
 */
package com.dorrefen.common.model

import com.dorrefen.common.utils.GsonUtil
import com.google.gson.JsonObject

/**
 * app and mobile are required; user and createTime have no default, while every other section
 * defaults to null.
 */
class RequestRecordLogMangoModel(
    val user: MangoUser?,
    val createTime:String,
    val request:MangoApiRequest? = null,
    val responseError:MangoApiResponseError? = null,
    val device: MangoDevice? = null,
    val connect:MangoConnect? = null,
    val operate:MangoOperate? = null,
    val app: MangoApp,
    val mobile:MangoMobile,
    val scanDeviceInfo: JsonObject? = null,
    val bluDeviceInfo: JsonObject? = null){


    /**
     * Factories hide the positional null ordering of the constructor.
     */
    companion object {
        /**
         * API record: device, connect, scanDeviceInfo and bluDeviceInfo are always null.
         */
        fun apiCreate(user: MangoUser?,
                      createTime:String,
                      request:MangoApiRequest?,
                      responseError:MangoApiResponseError?,
                      operate:MangoOperate? = null,
                      app: MangoApp,
                      mobile:MangoMobile) =
            RequestRecordLogMangoModel(user,createTime,request,responseError,
                null , null,operate,
                app,mobile,
                null,
                null
            )

        /**
         * Device record: request and both raw JSON fields are always null.
         */
        fun deviceCreate(
            user: MangoUser?,
            createTime:String,
            device: MangoDevice?,
            responseError:MangoApiResponseError?,
            connect:MangoConnect? = null,
            operate:MangoOperate? = null,
            app: MangoApp,
            mobile:MangoMobile) =
            RequestRecordLogMangoModel(user,createTime,null,responseError,
                device,
                connect,
                operate,
                app,
                mobile,
                null,
                null)


        /**
         * scanRawDevice is parsed into scanDeviceInfo and bluRawDevice into bluDeviceInfo, while
         * request, responseError, device and connect stay null.
         */
        fun fqcCreate(
            createTime:String,
            app: MangoApp,
            mobile:MangoMobile,
            user: MangoUser? = null,
            operate:MangoOperate? = null,
            bluRawDevice:String? = null,
            scanRawDevice: String? = null) =
            RequestRecordLogMangoModel(user,
                createTime,
                null,
                null,
                null,
                null,

                operate,app,mobile,

                GsonUtil.jsonToBean(scanRawDevice,JsonObject::class.java),
                GsonUtil.jsonToBean(bluRawDevice,JsonObject::class.java),
        )

    }

}
