/*
 * Serializable product-type entry linking Bluetooth names, type id and name to its
 * ProductUserRecord list, none nullable.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class UsageLogConfigItem(
    val productBluetoothName: List<String>,
    val productTypeId: String,
    val productTypeName: String,
    val productUserRecordList: List<ProductUserRecord>
) : Serializable
