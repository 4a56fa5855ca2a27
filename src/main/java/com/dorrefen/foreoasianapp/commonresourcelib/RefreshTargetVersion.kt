/*
 * Requests the target version with an argument that depends on the current group value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib

// Global app groups request 15, all other groups 1
private suspend fun CommonLibConfig.refreshTargetVersion() {
    getTargetVersionByAppAfterDeliveryEstimate(
        if (CommonLibConfig.groupVersion.value != "dorrefen_app_global" && CommonLibConfig.groupVersion.value != "faq_app_global") {
            1
        } else {
            15
        }
    )
}
