/*
 * Gson-mapped reply holding a code, result flag, message and a nested cancel flag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

import com.google.gson.annotations.SerializedName

class AppDefaultEntity {

    @SerializedName("code")
    var code: String? = null
    @SerializedName("result")
    var isResult = false
    @SerializedName("returnMsg")
    var returnMsg: String? = null
    @SerializedName("returnData")
    var returnData: ReturnDataBean? = null

    class ReturnDataBean {

        /**
         * Gson fills this from the JSON key isCancel; an absent key leaves false.
         */
        @SerializedName("isCancel")
        var isIsCancel = false

    }

}
