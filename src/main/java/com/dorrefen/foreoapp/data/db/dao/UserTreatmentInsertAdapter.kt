/*
 * Supplies the INSERT OR REPLACE statement used by insertAll and binds an entity's four fields to
 * it in column order: id, treatmentKey, sortNum, deviceName. Nullable fields become SQL NULL.
 * Under REPLACE, a stored row that clashes on a unique or primary key is deleted before the new
 * one is written.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.dorrefen.foreoapp.data.db.entities.UserTreatment

internal class UserTreatmentInsertAdapter() : EntityInsertAdapter<UserTreatment>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `userTreatment` (`id`,`treatmentKey`,`sortNum`,`deviceName`) VALUES (?,?,?,?)"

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
  }
}
