/*
 * Defines the int codes that name kinds of common events, mostly as a request code followed by its
 * success and failure codes. The annotation has SOURCE retention, so reflection cannot read it at
 * runtime. The fields are compile-time constants copied into the code that uses them, so changing
 * a value requires recompiling that code.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.rxevent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.SOURCE)
public @interface EventType {

    /**
     * No constant uses 0x0002, and each value from 0x0001 to 0x002D otherwise appears once. A new
     * code needs a value not listed here.
     */
    int JUMP_TO_MY_DEVICES = 0x0001;

    int GET_DEVICE_INFO_BY_SN_SUCCESS = 0x0003;

    int GET_DEVICE_INFO_BY_SN_FAIL = 0x0004;

    int REQUEST_GET_DEVICE_INFO_BY_SN = 0x0005;

    int REQUEST_REGISTER_DEVICE = 0x0006;

    int REGISTER_DEVICE_SUCCESS = 0x0007;

    int REGISTER_DEVICE_FAIL = 0x0008;

    /**
     * 0x009 is the same number as 0x0009, because leading zeros do not change a hex literal.
     */
    int REQUEST_UNREGISTER_DEVICE = 0x009;

    int UNREGISTER_DEVICE_SUCCESS = 0x00A;

    int UNREGISTER_DEVICE_FAIL = 0x00B;

    int REQUEST_GET_UI_STRING = 0x00C;

    int REQUEST_GET_DEVICE_INFO_BY_MAC = 0x00D;

    int GET_DEVICE_INFO_BY_MAC_SUCCESS = 0x00E;

    int GET_DEVICE_INFO_BY_MAC_FAIL = 0x00F;

    // Update device info
    int REQUEST_UPDATE_DEVICE_INFO = 0x010;
    int UPDATE_DEVICE_INFO_SUCCESS = 0x011;
    int UPDATE_DEVICE_INFO_FAIL = 0x012;

    /**
     * Values do not follow declaration order: CHAT_WITH_US is 0x0014 while LOG_EVENT below it is
     * 0x0013, and REQUEST_FQC_HOTFIX (0x0015) comes after its result codes.
     */
    int CHAT_WITH_US = 0x0014;

    // Log Event
    int LOG_EVENT = 0x0013;

    int FQC_HOTFIX_SUCCESS = 0x0016;
    int FQC_HOTFIX_FAIL = 0x0017;
    int REQUEST_FQC_HOTFIX = 0x0015;

    int JUMP_TO_PRODUCT_DETAIL = 0x0018;

    int REQUEST_GET_PRODUCT_PRICE = 0x0019;
    int GET_PRODUCT_PRICE_SUCCESS = 0x001A;
    int GET_PRODUCT_PRICE_FAIL = 0x001B;

    int VIEW_WARRANTY = 0x001C;

    int REQUEST_UPDATE_DEVICE_VERSION_BY_SN = 0x001D;
    int UPDATE_DEVICE_VERSION_BY_SN_SUCCESS = 0x001E;
    int UPDATE_DEVICE_VERSION_BY_SN_FAIL = 0x001F;

    int REQUEST_SCAN_SCRATCH_CARD = 0x0020;
    int SCAN_SCRATCH_CARD_FAIL = 0x0021;
    int SCAN_SCRATCH_CARD_SUCCESS = 0x0022;

    int JUMP_PDF_READ_PAGE = 0x0023;

    int REQUEST_GET_RECOMMEND_LIST = 0x0024;
    int GET_RECOMMEND_LIST_SUCCESS = 0x0025;
    int GET_RECOMMEND_LIST_FAIL = 0x0026;

    int REQUEST_PRODUCT_RATE_LIST = 0x0027;

    int REQUEST_PRODUCT_RATE_SUCCESS = 0x0028;

    int REQUEST_PRODUCT_RATE_FAIL = 0x0029;

    int CLOSE_REGISTER_DEVICE_PAGE = 0x002A;

    int CONTACT_US = 0x002B;

    int NORVEREX_PAY_SUCCESS = 0x002C;

    int ADD_PRODUCT_REGISTER = 0x002D;
}
