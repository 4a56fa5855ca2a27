/*
 * Room DAO for deployment rows: UpsertBaseDao's writes plus a suspend read of the whole
 * DatabaseDeployment table.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.model.DatabaseDeployment

@Dao
internal abstract class DeploymentDao : UpsertBaseDao<DatabaseDeployment>() {

    @Query("SELECT * FROM DatabaseDeployment")
    abstract suspend fun readAll(): List<DatabaseDeployment>
}
