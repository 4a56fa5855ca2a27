/*
 * Serializable list item carrying a device name, icon and optional certification resource.
 */
package com.dorrefen.foreoapp.presentation.profile.adapters.model

import java.io.Serializable

class LegalAndCertificationsItem(
    val deviceName: String = "",
    val deviceIcon: Int?,
    val certMalaysiaResource: Int? = null
): Serializable
