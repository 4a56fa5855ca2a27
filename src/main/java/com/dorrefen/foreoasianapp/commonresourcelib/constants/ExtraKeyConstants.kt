/*
 * Key strings shared by the code that stores extras and the code that reads them. A lookup matches
 * the string value, not the constant name, so the sender and the receiver must use the same
 * constant.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.constants

object ExtraKeyConstants {
    const val FUNCTION_NAME = "functionName"

    const val COMMON_ARGS = "commonArgs"
    const val LUNA_ARGS = "lunaArgs"
    const val UFO_ARGS = "ufoArgs"
    const val BEAR_ARGS = "bearArgs"
    const val TREATMENT_DATA = "treatmentData"
    const val ACTION_DATA = "actionData"

    const val TREATMENT_KEY = "treatmentKey"
    const val DEVICE_ARGUMENT = "device"

    const val IS_PREMIUM_MODE = "isPremiumMode"
    const val EXTRA_KEY_ACTION_TYPE = "actionType"
    const val KEY_TREATMENT_ID = "treatment_id"
    const val FROM_REGISTER = "from_register"

    const val KEY_SETTINGS_TARGET_PAGE_SOURCE = "data"

    const val KEY_DEVICE_CARE_TARGET_PAGE_SOURCE = "android_device_care"

    /**
     * Holds the same string "data" as KEY_SETTINGS_TARGET_PAGE_SOURCE, so both constants name one
     * slot. Writing either one into the same bundle replaces the other.
     */
    const val KEY_SMART_CONTROL_TARGET_PAGE_SOURCE = "data"

    const val KEY_HOW_TO_USE_TARGET_PAGE_SOURCE = "android_how_to_use"

    const val KEY_FROM_PUSH = "from_push"
    const val SOURCE = "source"

    const val EXTRA_KEY_DEVICE_TYPE = "device_type"

    const val EXTRA_KEY_REMINDER_DETAIL_BEAN = "reminder_detail_bean"

    /**
     * Each of these values equals its own constant name, unlike the lower-case keys above.
     */
    const val EXTRA_KEY_CATEGORY_ID = "EXTRA_KEY_CATEGORY_ID"
    const val EXTRA_KEY_INCLUDED_MODULE = "EXTRA_KEY_INCLUDED_MODULE"
    const val EXTRA_KEY_DEVICE_LIST = "EXTRA_KEY_DEVICE_LIST"
    const val EXTRA_KEY_SHOW_TOOLBAR = "EXTRA_KEY_SHOW_TOOLBAR"

    const val EXTRA_KEY_SELECTED_DAYS = "EXTRA_KEY_SELECTED_DAYS"

    const val EXTRA_KEY_SOURCE = "EXTRA_KEY_SOURCE"

    const val LUNA_4_MASSAGE_BEAN = "LUNA_4_MASSAGE_BEAN"

    const val EXTRA_KEY_FUNCTION_NAME_KEY = "function_name_key"

    const val EXTRA_KEY_SELECT_POSITION = "extra_key_select_position"

    /**
     * These values end in "token" rather than "payload", and readers must match these exact
     * strings.
     */
    const val TREATMENT_DEVICE_PAYLOAD = "treatment_device_token"
    const val TREATMENT_ACTION_DATA_PAYLOAD = "treatment_action_data_token"
}
