/*
 * Holds a title, title key and item list, and implements Serializable.
 */
package com.dorrefen.common.model.subscription

import java.io.Serializable

data class SubscriptionProMode(
    val proModeTitle: String?,
    val proModeTitleKey: String?,
    val data: List<SubscriptionProModeItem>?
) : Serializable
