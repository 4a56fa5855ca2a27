/*
 * The two client types; Configuration defaults to the first one.
 */
package com.salesforce.android.smi.core

enum class ClientType {
    MIAW_MOBILE_V1,
    MIAW_MOBILE_V2,
}
