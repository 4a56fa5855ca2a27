/*
 * Moves the schema from version 21 to 22 by rebuilding DatabaseExperienceTypeChoices with a
 * nullable sourceProperty column and a default of '' on sourceType. The rebuild keeps the table's
 * rows, its parentEntryId index and its cascading link to DatabaseMessage. The steps run in a
 * fixed order: drop the three views, create the new table under a temporary name, copy the rows,
 * drop the old table, rename, re-index, check foreign keys, then recreate the views.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.execSQL

class CoreDatabase_AutoMigration_21_22_Impl : Migration(21, 22) {
    override fun migrate(connection: SQLiteConnection) {
        // The views are dropped first so that none of them refers to a table while tables are
        // dropped and renamed; they are rebuilt at the end against the finished schema.
        connection.execSQL("DROP VIEW DatabaseActiveParticipant")
        connection.execSQL("DROP VIEW DatabaseChoicesResponse")
        connection.execSQL("DROP VIEW DatabaseUnreadMessageConversationEntries")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseExperienceTypeChoices` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `message` TEXT, `targetType` TEXT NOT NULL, `targetProperty` TEXT, `sourceType` TEXT NOT NULL DEFAULT '', `sourceProperty` TEXT, `optionType` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Only the listed columns are copied, so sourceProperty is NULL in every carried-over row.
        // Each NOT NULL column must already hold a value in the old rows, or the insert aborts the
        // migration.
        connection.execSQL("INSERT INTO `_new_DatabaseExperienceTypeChoices` (`id`,`parentEntryId`,`message`,`targetType`,`targetProperty`,`sourceType`,`optionType`) SELECT `id`,`parentEntryId`,`message`,`targetType`,`targetProperty`,`sourceType`,`optionType` FROM `DatabaseExperienceTypeChoices`")
        connection.execSQL("DROP TABLE `DatabaseExperienceTypeChoices`")
        connection.execSQL("ALTER TABLE `_new_DatabaseExperienceTypeChoices` RENAME TO `DatabaseExperienceTypeChoices`")
        // Dropping the old table also dropped its index, so the index is built again on the
        // renamed table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseExperienceTypeChoices_parentEntryId` ON `DatabaseExperienceTypeChoices` (`parentEntryId`)")
        // Fails the migration if any copied parentEntryId has no matching entryId in
        // DatabaseMessage.
        foreignKeyCheck(connection, "DatabaseExperienceTypeChoices")
        // Grouping by conversation and subject with MAX(transcriptedTimestamp) makes SQLite take
        // operation from each participant's latest ParticipantChanged entry. HAVING then keeps
        // only participants whose last change was an Add. For example, a participant added at 100
        // and removed at 200 is left out.
        connection.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, supportedModalities, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId, supportedModalities FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        connection.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        connection.execSQL("CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
    }
}
