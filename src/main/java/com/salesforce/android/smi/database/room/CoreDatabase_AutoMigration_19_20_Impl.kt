/*
 * Upgrades the schema from 19 to 20 by rebuilding `DatabaseExperienceTypeChoices` with the usual
 * SQLite copy pattern: create a new table, copy the rows, drop the old table, rename the new one,
 * then restore its index. The three views are dropped first and recreated last with their full
 * SQL, so they are rebuilt against the final tables. A foreign-key check runs before the views
 * return.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Schema migration from version 19 to 20:
 * Rebuilds the DatabaseExperienceTypeChoices table and recreates the views that depend on the schema.
 */
internal class CoreDatabase_AutoMigration_19_20_Impl : Migration(19, 20) {
    override fun migrate(connection: SQLiteConnection) {
        // `DROP VIEW` has no `IF EXISTS`, so the migration throws unless all three views exist at
        // version 19.
        connection.execSQL("DROP VIEW DatabaseActiveParticipant")
        connection.execSQL("DROP VIEW DatabaseChoicesResponse")
        connection.execSQL("DROP VIEW DatabaseUnreadMessageConversationEntries")
        // In the rebuilt table, each choice row belongs to a `DatabaseMessage` through
        // `parentEntryId`. Updating or deleting that message cascades to its choices.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_DatabaseExperienceTypeChoices` " +
                "(`id` TEXT NOT NULL, " +
                "`parentEntryId` TEXT NOT NULL, " +
                "`message` TEXT, " +
                "`targetType` TEXT NOT NULL, " +
                "`targetProperty` TEXT, " +
                "`sourceType` TEXT, " +
                "`optionType` TEXT, " +
                "PRIMARY KEY(`id`), " +
                "FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) " +
                "ON UPDATE CASCADE ON DELETE CASCADE )",
        )
        // The explicit column lists on both sides copy every old column by name into the same
        // column. The insert aborts if any old row has NULL in `id`, `parentEntryId` or
        // `targetType`.
        connection.execSQL(
            "INSERT INTO `_new_DatabaseExperienceTypeChoices` (" +
                "`id`," +
                "`parentEntryId`," +
                "`message`," +
                "`targetType`," +
                "`targetProperty`," +
                "`sourceType`," +
                "`optionType`)" +
                " SELECT " +
                "`id`," +
                "`parentEntryId`," +
                "`message`," +
                "`targetType`," +
                "`targetProperty`," +
                "`sourceType`," +
                "`optionType`" +
                " FROM `DatabaseExperienceTypeChoices`",
        )
        // The old table must be dropped before the rename, because the new table cannot take a
        // name that is still in use.
        connection.execSQL("DROP TABLE `DatabaseExperienceTypeChoices`")
        connection.execSQL("ALTER TABLE `_new_DatabaseExperienceTypeChoices` RENAME TO `DatabaseExperienceTypeChoices`")
        // Dropping the old table removed its index, so it is recreated on the foreign-key column.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseExperienceTypeChoices_parentEntryId` ON `DatabaseExperienceTypeChoices` (`parentEntryId`)")
        // Room's `foreignKeyCheck` throws if any copied row's `parentEntryId` has no matching
        // `DatabaseMessage.entryId`, which stops the upgrade.
        foreignKeyCheck(connection, "DatabaseExperienceTypeChoices")
        // For each conversation and subject, SQLite's bare-column rule takes `operation` and
        // `entryId` from the latest ParticipantChanged row. `HAVING` keeps only subjects whose
        // latest change is Add: added at t=5 and removed at t=9 gives Remove, so that subject is
        // left out.
        connection.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        // Links each selected option to the entry whose `identifier` matches the replying
        // message's `inReplyToMessageId`, exposed as `originalEntryId`.
        connection.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        // Lists Message entries from participants that are neither local nor System, stamped after
        // the conversation's inbound high-watermark entry. With no watermark, `COALESCE` gives -1,
        // so every such message counts.
        connection.execSQL("CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
    }
}
