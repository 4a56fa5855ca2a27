package com.salesforce.android.smi.database.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The deployment, by developer name, and the organization it belongs to.
 */
@Entity
internal data class DatabaseDeployment(
    @PrimaryKey val developerName: String,
    val organizationId: String,
)
