package com.salesforce.android.smi.database.room.model

/**
 * The send error of an entry, embedded in its row.
 */
data class DatabaseNetworkError(
    val errorMessage: String?,
    val errorCode: Int?
)
