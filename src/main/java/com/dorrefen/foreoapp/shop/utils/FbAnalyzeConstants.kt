/*
 * Groups the string constants for Firebase Analytics shop events into three nested objects: event
 * names, parameter values, and parameter keys. The strings are sent exactly as written, so
 * changing one changes what the reports record. ValueKey.USER_ID matches the "userID" key that
 * FbAnalyzeUtils writes on its own.
 */
package com.dorrefen.foreoapp.shop.utils

object FbAnalyzeConstants {

    /**
     * Firebase event names are case-sensitive, so each string here counts as its own event.
     */
    object EventName {
        const val SHOP_DETAIL_ACCESS = "shop_detail_access"
        const val SHOP_PRODUCT = "shop_product"
        const val SHOP_PRODUCT_DETAIL = "shop_product_detail"
        const val SHOP_DETAILS_BUY = "shop_details_buy"
        const val SHOP_SERIES = "shop_series"
        const val SHOP_CART = "shop_cart"
        const val SHOP_CART_ADJUST = "shop_cart_adjust"
        const val SHOP_CART_GIFT_ADD = "shop_cart_gift_add"
        const val SHOP_CART_CHECKOUT = "shop_cart_checkout"
        const val SHOP_CHECKOUT = "shop_checkout"
        const val SHOP_SEARCH = "shop_search"
        /**
         * The mixed casing is part of the name as sent, so it must stay identical wherever these
         * events are compared or reported.
         */
        const val SHOP_COLLECTION_VIEWPRODUCT = "shop_collection_viewProduct"
        const val SHOP_COLLECTION_FILTER = "shop_collection_filter"
        const val SHOP_COLLECTION_SORT = "shop_collection_sort"
        const val SHOP_COLLECTIONLIST_COLLECTION = "shop_CollectionList_collection"
    }

    /**
     * Values that describe a screen, action or filter kind, rather than keys; the same string can
     * appear under different keys.
     */
    object Params {
        const val HOMEPAGE = "HomePage"
        const val COLLECTION = "Collection"
        const val SEARCH = "Search"
        const val COLLECTIONLIST = "CollectionList"
        const val DETAIL = "Detail"
        const val BUY = "buy"
        const val CHECK_OUT = "checkout"
        const val CART_SUbMIT = "cartSubmit"
        const val DESCRIPTION = "description"
        const val SHOPPING_CART = "shoppingCart"
        const val MANUAL = "manual"
        const val SKIN_TYPE = "skin_type"
        const val COLOR = "color"
        const val volume = "volume"
    }

    /**
     * Bundle keys; each distinct string becomes a separate event parameter, so keys that differ
     * only in case are treated as different parameters.
     */
    object ValueKey {
        /**
         * Both FbAnalyzeUtils.logEvent overloads set this key from the current user's uuid after
         * the caller's parameters, so a caller's value under this key is replaced whenever a user
         * is present.
         */
        const val USER_ID = "userID"
        const val CLICK_EVENT = "click_event"

        const val BUY_TITLE = "buyTitle"
        const val BUY_VALUE = "buyValue"

        const val CHOSE_TITLE = "choseTitle"
        const val CHOSE_VALUE = "choseValue"

        const val PRODUCTID = "ProductID"
        const val SKU_COUNT = "skucount"
        const val PRODUCT_LIST = "productList"

        //搜索的字符
        const val KEYWORDSTRING = "KeywordString"

        //商品ID
        const val PRODUCTID_SKUID = "productID_skuID"

        const val PRODUCT_NAME = "productName"

        // 点击的位置
        const val CLICK_EVENT_ID = "click_event_id"

        //查询结果
        const val NUM = "Num"

        //查询结果
        const val VARIABLENUM = "VariableNum"

        //产品肤质过滤的文字以及ID产品颜色过滤的名字以及ID产品功用过滤的名字以及ID使用说明的筛选以：逗号为分隔符
        const val TREATMENTFILTERID = "TreatmentFilterID"

        //点击数量
        const val COUNT = "Count"

        const val TREATMENTFILTERNAME = "TreatmentFilterName"

        const val PRODUCTFILTERID = "ProductFilterID"

        const val PRODUCTFILTERNAME = "ProductFilterName"

        //collection的ID
        const val COLLECTIONID = "CollectionID"

        //商品的ID
        const val SKUID = "SkuID"

        const val SORTID = "SortID"

        const val SORTNAME = "SortName"

        //从什么地方添加购物车
        const val SOURCE = "Source"

        //小计
        const val SUBTOTAL = "Subtotal"

        //总计
        const val TOTAL = "Total"

        //运费
        const val SHIPPING = "Shipping"

        //优惠券金额
        const val DISCOUNT = "Discount"

        //优惠券
        const val COUPONCODE = "CouponCode"

        //货币CODE
        const val CURRENCYCODE = "CurrencyCode"

        /**
         * These snake_case keys are distinct strings from the capitalized Subtotal, Discount,
         * Shipping and Total keys above, so using both sets sends two separate sets of parameters.
         */
        const val PRICE_SUBTOTAL = "price_subtotal"
        const val PRICE_DISCOUNT = "price_discount"
        const val PRICE_SHIPPING = "price_shipping"
        const val PRICE_TOTAL = "price_total"

        //地址
        const val CHECK_OUT_BILLING = "checkout_billing"
        const val CHECK_OUT_SHIPPING = "checkout_shipping"
        const val CHECKOUT_PAYMENT = "checkout_payment"


    }
}
