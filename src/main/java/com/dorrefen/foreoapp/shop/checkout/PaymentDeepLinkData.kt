/*
 * Process-wide holder for the query values of a payment return link, filled by
 * PaymentRedirectActivity. clear resets every field to false or null.
 */
package com.dorrefen.foreoapp.shop.checkout

object PaymentDeepLinkData {
    var formCartFlag: Boolean = false
    var reportLog: Boolean = false
    var status: String? = null
    var orderId: String? = null
    var msg: String? = null
    var lang: String? = null
    fun clear() {
        formCartFlag = false
        reportLog = false
        status = null
        orderId = null
        lang = null
        msg = null
    }

    /**
     * Renders each field as name=value followed by a semicolon, with null fields shown as the text
     * null.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("formCartFlag=").append(formCartFlag).append(';')
            append("reportLog=").append(reportLog).append(';')
            append("status=").append(status).append(';')
            append("orderId=").append(orderId).append(';')
            append("lang=").append(lang).append(';')
            append("msg=").append(msg).append(';')
        }.toString()
    }
}
