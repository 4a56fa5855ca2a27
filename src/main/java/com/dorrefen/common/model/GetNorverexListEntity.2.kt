package com.dorrefen.common.model

/**
 * Case-insensitive match against purchaseEntranceList; a null receiver, list or source gives
 * false.
 */
fun SubscriptionBean?.showPurchaseEntrance(entranceSource: String?): Boolean {
    var appChannel: String? = this?.purchaseEntranceList?.find {
        it.equals(other = entranceSource, ignoreCase = true)
    }
    return appChannel != null;
}
