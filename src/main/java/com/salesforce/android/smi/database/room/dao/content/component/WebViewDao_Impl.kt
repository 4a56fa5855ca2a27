/*
 * Writes DatabaseWebView rows for WebViewDao, keyed by id. Before binding, the bind methods turn
 * the entity's two URIs into strings with UrlConverter and its two parameter maps into strings
 * with MapConverter. The insert and update adapters bind columns 1 to 7 identically. The inherited
 * save inserts first and falls back to update when the insert is ignored. Every public method runs
 * in a write transaction on the shared database.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class WebViewDao_Impl(
    __db: RoomDatabase,
) : WebViewDao() {
    private val __db: RoomDatabase = __db

    private val __insertAdapter: EntityInsertAdapter<DatabaseWebView> = object : EntityInsertAdapter<DatabaseWebView>() {
        // The seven placeholders follow this column order, and the bind method below fills them in
        // the same order.
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) VALUES (?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.title)
            // UrlConverter may return null for a URI, and the column is then NULL. The same rule
            // applies to formattedUrl below.
            val _tmp2: String? = UrlConverter.androidUriToString(entity.url)
            if (_tmp2 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp2)
            }
            // Both parameter maps are always bound as text, even when they are empty.
            statement.bindText(4, MapConverter.mapToString(entity.queryParams))
            statement.bindText(5, MapConverter.mapToString(entity.pathParams))
            statement.bindText(6, entity.parentEntryId)
            val _tmp6: String? = UrlConverter.androidUriToString(entity.formattedUrl)
            if (_tmp6 == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp6)
            }
        }
    }

    private val __deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseWebView> = object : EntityDeleteOrUpdateAdapter<DatabaseWebView>() {
        // Deletes by id alone, whatever parentEntryId the row holds.
        protected override fun createQuery(): String = "DELETE FROM `DatabaseWebView` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
            statement.bindText(1, entity.id)
        }
    }

    private val __updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseWebView> = object : EntityDeleteOrUpdateAdapter<DatabaseWebView>() {
        // id is written back with the value the WHERE uses, so an update changes every other
        // column, parentEntryId included.
        protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseWebView` SET `id` = ?,`title` = ?,`url` = ?,`queryParams` = ?,`pathParams` = ?,`parentEntryId` = ?,`formattedUrl` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseWebView) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.title)
            val _tmp2: String? = UrlConverter.androidUriToString(entity.url)
            if (_tmp2 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp2)
            }
            statement.bindText(4, MapConverter.mapToString(entity.queryParams))
            statement.bindText(5, MapConverter.mapToString(entity.pathParams))
            statement.bindText(6, entity.parentEntryId)
            val _tmp6: String? = UrlConverter.androidUriToString(entity.formattedUrl)
            if (_tmp6 == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp6)
            }
            // The WHERE key is the same entity's id.
            statement.bindText(8, entity.id)
        }
    }

    /**
     * Returns the new row id, or -1 when a web view with a conflicting row exists, which makes
     * save call update.
     */
    public override suspend fun insert(obj: DatabaseWebView): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnId(_connection, obj)
    }

    /**
     * The whole list is inserted in one transaction, with results in input order.
     */
    public override suspend fun insert(obj: List<DatabaseWebView>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns 1 when a web view with this id was removed, and 0 otherwise.
     */
    public override suspend fun delete(obj: DatabaseWebView): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, obj)
    }

    /**
     * Returns the number of rows matching id, which is 0 when none is stored.
     */
    public override suspend fun update(obj: DatabaseWebView): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, obj)
    }

    public companion object {
        /**
         * Empty, because the converters used above are called through their names rather than
         * passed in as instances.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
