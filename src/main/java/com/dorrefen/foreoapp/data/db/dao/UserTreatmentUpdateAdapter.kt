/*
 * Supplies the statement used by updateUserTreatment. The id is bound twice: once as the new value
 * in position 1 and once as the row to match in position 5. For id 7, the statement sets id = 7
 * and every other column where id = 7. OR ABORT means a constraint violation undoes this
 * statement's changes and raises an error.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.dorrefen.foreoapp.data.db.entities.UserTreatment

internal class UserTreatmentUpdateAdapter() : EntityDeleteOrUpdateAdapter<UserTreatment>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `userTreatment` SET `id` = ?,`treatmentKey` = ?,`sortNum` = ?,`deviceName` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: UserTreatment) {
    val _tmpId: Int? = entity.id
    if (_tmpId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpId.toLong())
    }
    statement.bindText(2, entity.treatmentKey)
    val _tmpSortNum: Int? = entity.sortNum
    if (_tmpSortNum == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpSortNum.toLong())
    }
    val _tmpDeviceName: String? = entity.deviceName
    if (_tmpDeviceName == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpDeviceName)
    }
    // A null id binds NULL here, so the WHERE clause matches no row and the update changes
    // nothing.
    val _tmpId_1: Int? = entity.id
    if (_tmpId_1 == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpId_1.toLong())
    }
  }
}
