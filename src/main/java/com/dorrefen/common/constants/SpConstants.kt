/*
 * String constants shared across the app. Most are keys under which values are saved and read
 * back; the product type group holds literal type values instead. Code depends on each constant's
 * string value rather than its name, so values must stay unique and unchanged.
 */
package com.dorrefen.common.constants

object SpConstants {

    const val LUNA_SHOW_EMS_SWITCH = "LUNA_SHOW_EMS_SWITCH" // EMS开关是否显示
    const val LUNA_EMS_SWITCH = "LUNA_EMS_SWITCH" // EMS开关
    const val LUNA_EMS_STOP_CMD = "LUNA_EMS_STOP_CMD" // 是否发送停止EMS

    /**
     * A value written under one of these keys is found again only through the identical string.
     * Renaming a constant is harmless, but editing its value leaves earlier stored data
     * unreachable.
     */
    const val DEFAULT_ADDRESS = "default_address"
    const val DELIVERY_ESTIMATE_COUNTRY_CODE = "delivery_estimate_country_code"

    /**
     * product type
     */
    const val PRODUCT_TYPE_PRODUCT = "product"
    const val PRODUCT_TYPE_PRODUCT_BUNDLE = "product_bundle"
    /**
     * Unlike the other product type values, this one is uppercase. Kotlin string equality is
     * case-sensitive by default, so "group" would not match it.
     */
    const val PRODUCT_TYPE_GROUP = "GROUP"
    const val PRODUCT_PROMOTION = "promotion"

    /**商品发售信息*/
    const val PRODUCT_REGISTER_CATEGORY_LIST_RESULT = "PRODUCT_REGISTER_CATEGORY_LIST_RESULT"
    /**产品的发售状态枚举信息*/
    const val PRODUCT_TYPE_STATUS_RESULT = "PRODUCT_TYPE_STATUS_RESULT"


    /**
     * These keys differ only in their strings. Give any new key of this kind its own distinct
     * value so it cannot collide with an existing one.
     */
    const val LAST_UPDATE_TIME = "LAST_UPDATE_TIME"
    const val PRODUCT_PROPERTIES_UPDATE_TIME = "PRODUCT_PROPERTIES_UPDATE_TIME"
    const val PRODUCT_GROUP_TYPE_UPDATE_TIME = "PRODUCT_GROUP_TYPE_UPDATE_TIME"
    const val PRODUCT_FUNCTIONS_UPDATE_TIME = "PRODUCT_FUNCTIONS_UPDATE_TIME"
    const val FAQ202_TREATMENT_VOLUME_SWITCH = "faq202_treatment_volume_switch"
    const val KEY_TREATMENT_STEPS_VALUE = "key_treatment_steps_value"
    const val MAX_UI_STRING_TIME = "MAX_UI_STRING_TIME"
    const val ALL_PRODUCT_REGULATION_UPDATE_TIME = "all_product_regulation_update_time"
    // savings
    const val CLAIMED_COUPON_CODE = "claimed_coupon_code"
    const val CLAIM_COUPON_STAY_DIALOG_SHOW_TIME = "claim_coupon_stay_dialog_show_time"
    const val COUPON_RATING_DIALOG_SHOWN = "coupon_rating_dialog_shown"


    const val USER_LIST_JSON_STRING = "USER_LIST_JSON_STRING"
    /**
     * ufoPanel reminder页面引导是否已经展示
     */
    const val HAS_ALREADY_SHOW_REMINDER_GUIDER = "HAS_ALREADY_SHOW_REMINDER_GUIDER"


    const val CART_SOURCE_ACTIVITY_CLASS_NAME = "cart_source_activity_class_name"
    // 用户评论dialog点击过了，保存当前的事件戳
    const val USER_REVIEW_DIALOG_SHOW_TIME_KEY = "user_review_dialog_show_time_key"
    // 用户评论dialog中点击了yes or no
    const val USER_REVIEW_DIALOG_CLICK_YES_NO_KEY = "user_review_dialog_click_yes_no_key"
    const val MULTI_LANGUAGE_LIST_FILE_KEY = "multi_language_list_file_key"


    /**
     * The value has no shop prefix, unlike the constant's name. Only the value string decides
     * which stored entry is read or written.
     */
    const val SHOP_CATEGORY_LIST_STRING = "category_list_string"
    const val ARTICLE_LIST_STRING = "article_list_string"
    //首页 订阅按钮，最新弹框通知更新时间
    const val MAX_UFO_INFO_IMAGE_TIME = "MAX_UFO_INFO_IMAGE_TIME"
    /** ufo面板，唤醒氛围灯默认提示 + 订阅列表*/
    const val UFOPANEL_WAKEUP_LIGHT_TIPS = "ufopanel_wakeup_light_tips"
    /** ufo面板，唤醒氛围灯时区偏移量*/
    const val UFOPANEL_WAKEUP_ZONE_OFFSET = "ufopanel_wakeup_zone_offset"
    /** ufo面板，唤醒氛围灯intent引导*/
    const val UFOPANEL_WAKEUP_LIGHT_GUIDE = "ufopanel_wakeup_light_guide"
    /**User_NorverexList_Local_Cache */
    const val USER_RECURLYLIST_LOCAL_CACHE_KEY = "User_NorverexList_Local_Cache_KEY"
}
