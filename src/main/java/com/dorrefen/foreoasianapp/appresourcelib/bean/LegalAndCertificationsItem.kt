/*
 * Serializable so it can travel in Intents; icon and certification resource ids may be null.
 */
package com.dorrefen.foreoasianapp.appresourcelib.bean

import java.io.Serializable

class LegalAndCertificationsItem(
    val deviceName: String = "",
    val deviceIcon: Int?,
    val certMalaysiaResource: Int? = null
) : Serializable {
}
