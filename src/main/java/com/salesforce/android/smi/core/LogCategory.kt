/*
 * Log category passed to Core.setLogLevel; SMI is its only value.
 */
package com.salesforce.android.smi.core

enum class LogCategory {
    SMI
}
