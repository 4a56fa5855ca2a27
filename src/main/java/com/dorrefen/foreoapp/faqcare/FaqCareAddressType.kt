package com.dorrefen.foreoapp.faqcare

/**
 * 地址类型
 */
enum class FaqCareAddressType {
    // 账单地址
    Billing,

    // 收货地址
    Shipping
}
