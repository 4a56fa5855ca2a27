/*
 * Binds a UserTreatment's id as the only parameter of a delete by id. A null id binds NULL, and
 * because id = NULL is never true, nothing is deleted.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.dorrefen.foreoapp.data.db.entities.UserTreatment

internal class UserTreatmentDeleteAdapter() : EntityDeleteOrUpdateAdapter<UserTreatment>() {
  protected override fun createQuery(): String = "DELETE FROM `userTreatment` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: UserTreatment) {
    val _tmpId: Int? = entity.id
    if (_tmpId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpId.toLong())
    }
  }
}
