/*
 * Reads every row of the DatabaseActiveParticipant view into DatabaseActiveParticipant objects and
 * blocks the calling thread until it is done. Columns are read by fixed positions 0 to 3, which
 * follow the order of the SELECT list. The conversation id is stored as a blob and turned into a
 * UUID. The supported modalities are stored as JSON text, which the modality converter decodes.
 * The statement is closed in finally even if reading a row throws.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.TypeListConverter
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality

import java.util.UUID

import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class ActiveParticipantDao_Impl(
  __db: RoomDatabase,
) : ActiveParticipantDao() {
  private val __db: RoomDatabase

  private val __modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter = TypeListConverter.Converters.ModalityTypeConverter()

  init {
    this.__db = __db
  }

  public override fun read(): List<DatabaseActiveParticipant> {
    // The order of this column list fixes the positions 0 to 3 read below, so reordering it
    // without changing those indexes would mix up the fields.
    val _sql: String = "SELECT `conversationId`, `subject`, `entryId`, `supportedModalities` FROM (SELECT * FROM DatabaseActiveParticipant)"
    // Runs on a read-only connection without a transaction and returns the list built inside the
    // block.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<DatabaseActiveParticipant> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseActiveParticipant
          val _tmpConversationId: UUID
          // The conversation id column holds raw bytes, which are converted into a UUID.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(0))
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(1)
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(2)
          val _tmpSupportedModalities: List<Modality>?
          val _tmp_1: String?
          if (_stmt.isNull(3)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(3)
          }
          // The decoded list may be null, which DatabaseActiveParticipant accepts, for example
          // when the column is NULL.
          _tmpSupportedModalities = __modalityTypeConverter.fromJson(_tmp_1)
          _item = DatabaseActiveParticipant(_tmpConversationId,_tmpSubject,_tmpEntryId,_tmpSupportedModalities)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because the modality converter is created directly in the field above rather than
     * supplied by the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
