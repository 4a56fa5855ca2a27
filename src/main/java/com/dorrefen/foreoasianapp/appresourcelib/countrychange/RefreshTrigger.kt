/*
 * The events that can start a refresh; ALL holds every one of them.
 */
package com.dorrefen.foreoasianapp.appresourcelib.countrychange

enum class RefreshTrigger {
    APP_LAUNCH,
    LANGUAGE_CHANGE,
    COUNTRY_CHANGE;

    companion object {
        val ALL = entries.toSet()
    }
}
