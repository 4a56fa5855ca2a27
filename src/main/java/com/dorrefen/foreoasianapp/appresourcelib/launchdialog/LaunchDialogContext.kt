/*
 * Holds the product id list and user id that each dialog source observes.
 */
package com.dorrefen.foreoasianapp.appresourcelib.launchdialog

data class LaunchDialogContext(
    val deviceProductIdList: List<String?> = emptyList(),
    val userId: String? = null
)
