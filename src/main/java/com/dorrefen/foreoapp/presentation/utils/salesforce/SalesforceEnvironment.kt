/*
 * Holds the messaging configuration file name and builds a conversation preference key for each
 * user.
 */
package com.dorrefen.foreoapp.presentation.utils.salesforce

object SalesforceEnvironment {

    private const val USE_SANDBOX = false
    val configurationFileName: String
        get() = "configFile.json"

    /**
     * For example, userId "42" gives "sf_conversationid_42".
     */
    fun conversationPreferenceKey(userId: String): String {
        return "sf_conversationid_$userId"
    }
}
