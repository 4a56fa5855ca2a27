package com.salesforce.android.smi.network.api.rest

/**
 * The order in which entries of a conversation are asked for, by time.
 */
enum class QueryDirection {
    Ascending,
    Descending
}
