/*
 * Shared string constants for API paths, HTTP header names and values, and company identifiers.
 * They sit in a companion object, so callers read them as ApiConstans.NAME without creating an
 * instance.
 */
package com.dorrefen.common.model

class ApiConstans {
    companion object {

        /**
         * Relative endpoint paths, written without a leading slash.
         */
        const val GLOBAL_RECORD_LOG_MONGO = "globalRecordLog/globalRecordLogMongo"
        const val ADD_OTA_FIRMWAREP_RODUCT_UP_GRADE_LOG =
            "otaFirmwareProductUpgradeLog/addOtaFirmwareProductUpgradeLog"
        const val COOKIE_HEADER_KEY = "Cookie"
        const val SET_COOKIE = "Set-Cookie"
        const val HEADER_USERID = "Header-UserId"
        const val HEADER_COMPANYID = "Header-CompanyId"
        const val HEADER_USERNAME = "Header-UserName"
        const val HEADER_VERSION = "Header-Version"
        const val HEADER_LFI_SHIPPING_COUNTRY = "lfi-shipping-country"
        const val LFI_GEO_COUNTRY = "Lfi_Geo_Country"
        const val LFI_SHIPPING_COUNTRY = "Lfi_Shipping_Country"
        const val USER_AGENT_KEY = "User-Agent"
        const val USER_AGENT_VALUE = "DORREFEN-User-Agent"

        /**
         * Company identifier values, kept apart from the HEADER_COMPANYID header name above.
         */
        const val HEADER_COMPANY_ID = "dorrefen_app_global"
        const val HEADER_LELO_COMPANY_ID = "lelo_app"
        const val HEADER_CN_COMPANY_ID = "dorrefen_app_china"
        const val HEADER_FAQ_COMPANY_ID = "faq_app_global"
        /**
         * Declared var rather than const, unlike the other members, so it can be reassigned at
         * runtime.
         */
        var VERSION_NAME = "2.0.1"
        const val MOBILEPORT_VALUE = "android"
    }
}
