/*
 * Holds string constants for network logging: parameter key names, relative endpoint path
 * templates for device, account, blog and shop calls, and host identity names. Path templates mark
 * variable parts as brace-wrapped tokens such as {uuid}, and many token names equal values in
 * LogParamsKey. Three functions build templates at run time: one picks a firmware query by whether
 * a mac is present, and the author path is the blog base path plus a fixed suffix. The host
 * identity enum maps plain strings back to entries and falls back to UNKNOW_ENUM.
 */
package com.dorrefen.network

internal object LogConstants {
    /**
     * Key names whose values match tokens in the templates below: UUID is "uuid" and appears as
     * {uuid} in GET_USER_PATH, and SN is "sn" and appears as {sn} in
     * GET_NON_BLUETOOTH_DEVICE_PATH.
     */
    internal object LogParamsKey {
        const val LANGUAGE_CODE = "languageCode"
        const val ID = "id"
        const val ID_LIST = "idList"
        const val UUID = "uuid"
        const val SN = "sn"
        const val PAGE = "page"
        const val NODE_ID = "nodeId"
        const val MAC = "mac"
        const val TYPENAME = "typeName"
        const val CURRENT_FIRMWARE_VERSION = "currentFirmwareVersion"
        const val COUPON_ID = "couponId"
        const val CART_ID = "cartId"
        const val EMAIL = "email"
        const val ADDRESS_ID = "addressId"
        const val PRODUCT_TYPE_ID = "productTypeId"
        const val TIMESTAMP_QUERY = "timestamp"
        const val ITEM_ID = "itemId"
        const val AUTHORID = "authorId"
        const val S1 = "s1"
        const val S2 = "s2"
        const val COLLECTION_ID = "collectionId"
        const val BUNDLE_ID = "bundleId"
        const val PRODUCT_ID = "productId"
        const val TICKET_ID = "ticketId"
        const val PAYMENT_GATEWAY = "paymentGateway"
        const val PAYMENT_INTENT_CLIENT_SECRET = "paymentIntentClientSecret"
        const val GROUP_ID = "groupId"
        const val ORDER_ID = "orderId"
    }

     /**
      * Device, account, reminder and blog templates. Most have no leading slash, but
      * DO_CREATE_ACCOUNT, GET_NORVEREX_ACCOUNT_INFO and GLOBAL_PRODUCT_ALL_TREATMENT_PATH start
      * with "/", so joining them to a base gives a different string.
      */
     internal object LogDeviceOriginPath {
        const val GET_TARGET_VERSION_BY_APP_NEW = "otaFirmwareVersionUpgrade/getTargetVersionByAppNew"
        const val ADD_OTA_FIRMWAREP_RODUCT_UP_GRADE_LOG =
            "otaFirmwareProductUpgradeLog/addOtaFirmwareProductUpgradeLog"
        const val USAGE_LOG_PATH = "globalDeviceLog/syncGlobalDeviceLog"
        const val DO_CREATE_ACCOUNT = "/productRegisterNorverex/doCreateAccount"
        const val LANGUAGES_PATH = "globalMultiLanguage/getOpenGlobalMultiLanguageList"
        const val UI_STRING_PATH = "globalMultiLanguageFieldData/getAllLatestFieldData/{languageCode}"
        const val GET_NON_BLUETOOTH_DEVICE_PATH = "users/{uuid}/product_registration/{sn}"
        const val GET_NORVEREX_ACCOUNT_INFO = "/productRegisterNorverex/getNorverexAccountInfo/{uuid}"
        const val GET_ALL_PRODUCT_REGULATION_LIST_PATH =
            "productRegulation/getAllProductRegulationList"
        const val GLOBAL_PRODUCT_GROUPTYPE_PROPERT_PATH =
            "globalproduct/getProductGroupType"
        /**
         * Uses the same "my_orders" segment as MY_ORDER_PATH but adds the s1 and s2 query tokens,
         * which match the S1 and S2 keys.
         */
        const val GET_SET_UP_PATH = "my_orders?s1={s1}&s2={s2}"
        const val MY_ORDER_PATH = "my_orders"
        const val QUERY_ORDER_DELIVERY_ESTIMATE_PATH = "delivery_estimate"
        const val GET_REGISTER_DEVICE_PATH =
            "users/{uuid}/product_registration/{mac}/{sn}"
        const val LOG_OUT_PATH = "users/{uuid}/logout"
        const val CHECK_HAS_USER_PATH = "users/search.json?query={email}"
        const val DEVICE_LIST_PATH = "users/{uuid}/product_registration"
        const val GLOBAL_PRODUCT_REGISTER_CATEGORY_LIST_PATH =
            "productRegisterCategory/getAllProductRegisterCategoryList"
        const val PRODUCT_TYPE_STATUS_PATH = "globalproduct/getAllProductTypeStatus"
        const val GET_REMINDER_LIST_PATH =
            "treatmentReminder/getTreatmentReminderList"
        const val CALENDAR_REMINDER_PATH =
            "treatmentReminder/treatmentReminderCalendar"
        const val CONTACT_SUPPORT_PATH = "support/contact-support"
        const val GET_HOME_PAGE_PATH = "homepage"
        const val PATH_GET_LATEST_GLOBAL_MASK = "globalMultiMaskFieldData/getLatestGlobalMultiMaskFieldData"
        const val OPENING_PAGE_PATH = "globalOpeningPage/getAllGlobalOpeningPageList"
        /**
         * The SN and MAC variants share the "device/" segment and the cache={timestamp} query.
         * They differ only in the token name, so the template is the only way to tell them apart.
         */
        const val DEVICE_INFO_BY_SN = "device/{sn}?cache={timestamp}"
        const val DEVICE_INFO_BY_MAC = "device/{mac}?cache={timestamp}"
        const val GET_DELETE_REMINDER_PATH =
            "treatmentReminder/deleteReminder/{id}"
        const val GET_PRODUCT_RECOMMEND_BY_TYPE_ID =
            "productRecommended/getProductRecommendedListByProductTypeId/{productTypeId}"
        const val GET_PRODUCT_RECOMMEND_LIST_PATH =
            "productRecommended/getProductRecommendedListByProductTypeAll"
        const val CATEGORY_PRODUCTS_PROPERTYLIST_PATH = "globalproduct/getProductProperties"
        const val EDIT_REMINDER_PATH = "treatmentReminder/editReminder"
        const val ADD_USER_REVIEW_PATH = "userReview/addUserView"
        const val ADD_REMINDER_PATH = "treatmentReminder/addReminder"
        const val MASK_IMAGE_PATH = "globalMask/getLatestGlobalMask"
        const val GLOBALPRODUCT_GETGLOBAL_FUNCTIONLIST_PATH = "globalproduct/getProductFunctionsWithNewTreatment"
        const val GLOBAL_PRODUCT_ALL_TREATMENT_PATH = "/globalproduct/getAllTreatments"
        const val SKIN_ANALYSIS_PATH = "users/{uuid}/skin_analysis"
        /**
         * Uses the same "products/" segment as PRODUCTS_PRICE_PATH but takes {id}. The price path
         * takes {idList}, and its string equals GET_PRODUCT_LIST_BY_ID_LIST_PATH in the shop
         * group.
         */
        const val PRODUCTS_INFO_PATH = "products/{id}"
        const val PRODUCTS_PRICE_PATH = "products/{idList}"

        /**
         * LOGIN_SOCIAL_PATH and CREATE_USER_PATH are both "users", and GET_USER_PATH and
         * SAVE_USER_PATH are both "users/{uuid}". A logged path alone therefore cannot distinguish
         * these calls.
         */
        const val LOGIN_PATH = "login"
        const val LOGIN_SOCIAL_PATH = "users"
        const val CREATE_USER_PATH = "users"
        const val GET_USER_PATH = "users/{uuid}"
        const val SAVE_USER_PATH = "users/{uuid}"
        const val ACTIVATE_USER_PATH = "users/activate"
        const val SEND_ACTIVATION_CODE_PATH = "users/send_activation_code"
        const val REQUEST_WAITER_REPLY_DATA = "tickets/{ticketId}/comments"
        const val REQUEST_USER_CASES_DATA_PATH = "users/{uuid}/tickets/requested"
        const val RESET_PASSWORD_PATH = "forgot_password"
        const val FORGOT_PASSWORD_PATH = "send_password_reset_code"
        const val CHANGE_PASSWORD_PATH = "users/{uuid}/change_password"
        // BLOG
        const val SIMILAR_ARTICLE_PATH = "similar-article-post?timestamp={timestamp}"
        const val POSTS_ORDERLY_SEARCH_PATH = "posts-orderly-search-post?timestamp={timestamp}"
        const val GET_ARTICLE_PATH = "get-article-post?timestamp={timestamp}"
        const val GET_CATEGORIES_ARTICLES_PATH = "get-categories-articles-post?timestamp={timestamp}"
        /**
         * The query fixes the fields, per_page=100 and page=1, so only {timestamp} is left to
         * fill.
         */
        const val GET_CATEGORY_AND_SUBCATEGORY =
            "categories?_fields=id,link,name,parent&per_page=100&page=1&timestamp={timestamp}"
        const val GET_COMMENTS_API_PATH = "get-comments-api?timestamp={timestamp}"
        const val SUBMIT_COMMENTS_SCORE_API_PATH =
            "submit-comments-score?timestamp={timestamp}"
        const val SUBMIT_COMMENTS_VOTES_API_PATH =
            "submit-comments-votes?timestamp={timestamp}"
        const val SUBMIT_COMMENTS_API_PATH =
            "submit-comments?timestamp={timestamp}"

        /**
         * Returns a template, not a filled path. The mac argument only decides whether a mac={mac}
         * query token is included. For example, null or "" gives the version with
         * currentFirmwareVersion and typeName only, while "AB" gives the one with mac between
         * them.
         */
        fun getFirmwareVersionOriginPath(mac: String?): String {
            return if (mac.isNullOrEmpty()) {
                "otaFirmwareVersionUpgrade/getTargetVersionByCurrentAndApp?currentFirmwareVersion={currentFirmwareVersion}&typeName={typeName}"
            } else {
                "otaFirmwareVersionUpgrade/getTargetVersionByCurrentAndApp?currentFirmwareVersion={currentFirmwareVersion}&mac={mac}&typeName={typeName}"
            }
        }

        /**
         * The comparison with "en" is exact and case-sensitive, so "EN" takes the prefixed branch.
         * The argument is never inserted; the returned string keeps the literal {languageCode}
         * token for later filling.
         */
        fun getBlogBasePath(languageCode: String, isDorrefenBlog: Boolean): String {
            /*
             * languageCode = "en" -> "mysa/wp-json/wp/v3/" or "blog/wp-json/wp/v2/"
             * languageCode = "not en" -> the same paths prefixed with "{languageCode}/"
             **/
            return if (languageCode == "en") {
                if (isDorrefenBlog) "mysa/wp-json/wp/v3/" else "blog/wp-json/wp/v2/"
            } else {
                if (isDorrefenBlog) "{languageCode}/mysa/wp-json/wp/v3/" else "{languageCode}/blog/wp-json/wp/v2/"
            }
        }

        /**
         * Appends the author segment and timestamp query to the base path. For example, ("fr",
         * false) gives "{languageCode}/blog/wp-json/wp/v2/users/{authorId}?timestamp={timestamp}",
         * and ("en", true) gives "mysa/wp-json/wp/v3/users/{authorId}?timestamp={timestamp}".
         */
        fun getAuthorByAuthorIdPath(languageCode: String, isDorrefenBlog: Boolean): String {
            return getBlogBasePath(
                languageCode, isDorrefenBlog
            ) + "users/{authorId}" + "?timestamp={timestamp}"
        }
    }

    /**
     * Cart, order, address, product and review templates. None of them start with "/".
     */
    internal object LogShopOriginPath {
        const val GET_ORDER_DETAIL_PATH = "order/{orderId}"
        const val APPLY_COUPON_PATH = "cart/{cartId}/coupon"
        const val UPDATE_CART_ITEM_PATH ="cart/item/{itemId}"
        const val ADD_TO_CART_PATH ="cart/{itemId}/item"
        const val CART_FOR_PATH = "cart/{cartId}"
        const val UPDATE_CART_ADDRESS = "cart/{cartId}/address"
        const val GET_ADDRESS_MAPPING_PATH ="address_mapping"
        /**
         * The three session, payment and details templates share the
         * cart/{cartId}/…/{paymentGateway} shape and differ only in the middle segment.
         * PAYMENT_INTENT_PATH and CLEAN_UP_PATH follow the same cart and gateway pattern.
         */
        const val ADYEN_SESSION = "cart/{cartId}/adyen/session/{paymentGateway}"
        const val ADYEN_PAYMENT = "cart/{cartId}/adyen/payment/{paymentGateway}"
        const val ADYEN_DETAILS = "cart/{cartId}/adyen/details/{paymentGateway}"
        const val PAYMENT_INTENT_PATH = "cart/{cartId}/payment/{paymentGateway}"
        const val UPDATE_ADDRESS_BOOK_PATH = "users/{uuid}/addressbook/{addressId}"
        const val UPDATE_ADDRESS_PATH = "users/{uuid}/addressbook"
        const val GET_ORDERS_PATH = "my_orders/{page}"
        const val GET_DYNAMIC_PAGE_NODE_BY_ID_PATH = "node/dynamic-page/{nodeId}"
        const val GET_PRODUCT_BY_ID_PATH ="products/{productId}"
        const val GET_BUNDLE_LIST_PATH ="products/bundle/{bundleId}"
        const val PRODUCT_FILTER_PATH = "products/filters"
        const val GET_PROMOTIONS_PATH = "products/filters/promotions"
        const val GET_PRODUCT_NODE_BY_ID_PATH ="node/products/{productId}"
        const val GET_PRODUCT_LIST_PATH ="products/product/{productId}"
        const val GET_PRODUCT_GROUP_PATH ="products/groups/{groupId}"
        const val GET_PRODUCT_PATH ="products"
        const val GET_COLLECTION_PATH ="collection/{collectionId}"
        const val GET_PRODUCT_LIST_BY_ID_LIST_PATH ="products/{idList}"
        const val CANCEL_ORDER_PATH ="cancel_order/{orderId}"
        const val GET_PROMOBAR_INFO_PATH = "promobar/info"
        const val CREATE_CART_PATH ="cart"
        const val GET_SHOP_MENU_INFO_PATH ="menu"
        /**
         * The concatenation is made of constants, so the compiler folds it into one string. Filter
         * and Sort each appear twice with different tokens ({productId} and {filterRating}, {Sort}
         * and {SecondSort}), and tokens such as {apiversion} and {passkey} have no LogParamsKey
         * entry.
         */
        const val SHOP_REVIEWS_JSON = "data/reviews.json" +
                "?apiversion={apiversion}" +
                "&passkey={passkey}" +
                "&_appId={_appId}" +
                "&_appVersion={_appVersion}" +
                "&_buildNumber={_buildNumber}" +
                "&_bvAndroidSdkVersion={_bvAndroidSdkVersion}" +
                "&Filter={productId}" +
                "&Filter={filterRating}" +
                "&Sort={Sort}" +
                "&Limit={Limit}" +
                "&Offset={Offset}" +
                "&Include={Include}" +
                "&Sort={SecondSort}" +
                "&Stats={Stats}"
        /**
         * Starts with the same seven query parameters as SHOP_REVIEWS_JSON, including
         * Filter={productId}, and then adds only Stats.
         */
        const val SHOP_STATISTICS_JSON = "data/statistics.json" +
                "?apiversion={apiversion}" +
                "&passkey={passkey}" +
                "&_appId={_appId}" +
                "&_appVersion={_appVersion}" +
                "&_buildNumber={_buildNumber}" +
                "&_bvAndroidSdkVersion={_bvAndroidSdkVersion}" +
                "&Filter={productId}" +
                "&Stats={Stats}"
        const val CLEAN_UP_PATH = "cart/{cartId}/payment/{paymentGateway}/cleanup"
        const val DELETE_COUPON_PATH = "cart/{cartId}/coupon/{couponId}"
    }

    /**
     * Each entry stores its own name without the "_ENUM" suffix, except UNKNOW_ENUM, which stores
     * "UNKNOW".
     */
    enum class ShopLogHostIdentity(val hostIdentity: String) {
        FOREOV3D3_ENUM("FOREOV3D3"),
        FOREOV3D4_ENUM("FOREOV3D4"),
        FOREOV3D5_ENUM("FOREOV3D5"),
        FOREOV3D6_ENUM("FOREOV3D6"),
        FOREOV4D0_ENUM("FOREOV4D0"),
        FOREOVUE1D0_ENUM("FOREOVUE1D0"),
        FOREOVUE3D2_ENUM("FOREOVUE3D2"),
        FOREOVUE3D6_ENUM("FOREOVUE3D6"),
        UNKNOW_ENUM("UNKNOW");

        companion object {

            /**
             * These constants repeat the entries' strings so that fromHostIdentity can match
             * against compile-time values in its when branches.
             */
            const val FOREOVUE1D0 = "FOREOVUE1D0"
            const val FOREOVUE3D2 = "FOREOVUE3D2"
            const val FOREOVUE3D6 = "FOREOVUE3D6"
            const val FOREOV3D3 = "FOREOV3D3"
            const val FOREOV3D4 = "FOREOV3D4"
            const val FOREOV3D5 = "FOREOV3D5"
            const val FOREOV3D6 = "FOREOV3D6"
            const val FOREOV4D0 = "FOREOV4D0"
            /**
             * Matching is exact and case-sensitive. For example, "FOREOV4D0" gives FOREOV4D0_ENUM,
             * while "foreov4d0", "" or "UNKNOW" fall to else and give UNKNOW_ENUM. A new entry
             * also needs a constant and a branch here, or its string will map to UNKNOW_ENUM.
             */
            fun fromHostIdentity(hostIdentity: String): ShopLogHostIdentity {
                return when (hostIdentity) {
                    FOREOVUE1D0 -> FOREOVUE1D0_ENUM
                    FOREOVUE3D2 -> FOREOVUE3D2_ENUM
                    FOREOVUE3D6 -> FOREOVUE3D6_ENUM
                    FOREOV3D3 -> FOREOV3D3_ENUM
                    FOREOV3D4 -> FOREOV3D4_ENUM
                    FOREOV3D5 -> FOREOV3D5_ENUM
                    FOREOV3D6 -> FOREOV3D6_ENUM
                    FOREOV4D0 -> FOREOV4D0_ENUM
                    else -> UNKNOW_ENUM
                }
            }
        }
    }
}
