/*
 * Robolectric tests that apply the two auto-migrations, 19 to 20 and then 20 to 21, straight to a
 * raw in-memory SQLite connection with no Room database around it. setUp builds by hand the
 * version-19 tables that the migrations touch, plus placeholder views, and turns foreign keys on.
 * exec and count are small prepared-statement helpers. Tests insert rows before migrate to see
 * them survive, or after it when they use columns and tables that only the migrations add, such as
 * supportedModalities and the conversation-update tables.
 */
package com.salesforce.android.smi.database.room

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chat database's rules as the migrations 19 to 21 leave them: the experience-type rebuild
 * keeps its rows, the active-participant view follows the latest participant change, and an
 * update record goes with its conversation entry.
 */
@RunWith(RobolectricTestRunner::class)
class CoreDatabaseMigrationTest {

    /**
     * Opened in setUp and closed in tearDown; ":memory:" gives each test an empty database of its
     * own.
     */
    private lateinit var connection: SQLiteConnection

    @Before
    fun setUp() {
        // The views start as bare SELECT 1 placeholders; DatabaseActiveParticipant has the subject
        // and supportedModalities columns its test reads only after migrate has redefined it.
        connection = AndroidSQLiteDriver().open(":memory:")
        connection.execSQL("PRAGMA foreign_keys = ON")
        // The tables that versions 19 to 21 touch, with the columns their views read.
        listOf(
            "CREATE TABLE DatabaseConversation (identifier TEXT PRIMARY KEY NOT NULL, inboundHighWatermarkEntryId TEXT)",
            "CREATE TABLE DatabaseConversationEntry (entryId TEXT PRIMARY KEY NOT NULL, conversationId TEXT NOT NULL, identifier TEXT NOT NULL, entryType TEXT NOT NULL, transcriptedTimestamp INTEGER)",
            "CREATE TABLE DatabaseEntries (unitId INTEGER PRIMARY KEY NOT NULL, entryId TEXT NOT NULL, operation TEXT NOT NULL)",
            "CREATE TABLE DatabaseEntriesParticipantCrossRef (unitId INTEGER NOT NULL, subject TEXT NOT NULL)",
            "CREATE TABLE DatabaseParticipant (subject TEXT PRIMARY KEY NOT NULL, isLocal INTEGER NOT NULL, role TEXT)",
            "CREATE TABLE DatabaseConversationEntryParticipantCrossRef (entryId TEXT NOT NULL, subject TEXT NOT NULL)",
            "CREATE TABLE DatabaseMessage (entryId TEXT PRIMARY KEY NOT NULL, inReplyToMessageId TEXT)",
            "CREATE TABLE DatabaseOptionItemCrossRef (entryId TEXT NOT NULL, optionId TEXT NOT NULL)",
            "CREATE TABLE DatabaseExperienceTypeChoices (id TEXT PRIMARY KEY NOT NULL, parentEntryId TEXT NOT NULL, message TEXT, targetType TEXT NOT NULL, targetProperty TEXT, sourceType TEXT, optionType TEXT)",
            "CREATE VIEW DatabaseActiveParticipant AS SELECT 1",
            "CREATE VIEW DatabaseChoicesResponse AS SELECT 1",
            "CREATE VIEW DatabaseUnreadMessageConversationEntries AS SELECT 1",
        ).forEach { connection.execSQL(it) }
    }

    @After
    fun tearDown() {
        connection.close()
    }

    /**
     * Runs the two steps in version order, since the second works on the schema the first leaves
     * behind.
     */
    private fun migrate() {
        CoreDatabase_AutoMigration_19_20_Impl().migrate(connection)
        CoreDatabase_AutoMigration_20_21_Impl().migrate(connection)
    }

    /**
     * Binds args to the ?s from position 1: null as NULL, a Long as an integer and anything else
     * as its toString() text, so an Int 5 would be stored as the text "5". The statement is
     * stepped once.
     */
    private fun exec(sql: String, vararg args: Any?) = connection.prepare(sql).use { statement ->
        args.forEachIndexed { index, arg ->
            when (arg) {
                null -> statement.bindNull(index + 1)
                is Long -> statement.bindLong(index + 1, arg)
                else -> statement.bindText(index + 1, arg.toString())
            }
        }
        statement.step()
    }

    /**
     * Steps once and reads the first column as a number, so the query must yield at least one row,
     * as COUNT(*) always does.
     */
    private fun count(sql: String): Long = connection.prepare(sql).use {
        it.step()
        it.getLong(0)
    }

    /**
     * Records one participant change as three rows: an entry of type ParticipantChanged at the
     * given time, a DatabaseEntries row with its operation and "Voice" as its modalities, and a
     * link from unitId to subject. supportedModalities exists only after migrate, so callers
     * migrate first.
     */
    private fun participantChange(unitId: Long, entryId: String, subject: String, operation: String, time: Long) {
        exec(
            "INSERT INTO DatabaseConversationEntry (entryId, conversationId, identifier, entryType, transcriptedTimestamp) VALUES (?, ?, ?, ?, ?)",
            entryId, "c1", "id-$entryId", "ParticipantChanged", time
        )
        exec("INSERT INTO DatabaseEntries (unitId, entryId, operation, supportedModalities) VALUES (?, ?, ?, ?)", unitId, entryId, operation, "Voice")
        exec("INSERT INTO DatabaseEntriesParticipantCrossRef (unitId, subject) VALUES (?, ?)", unitId, subject)
    }

    @Test
    fun experienceTypeChoicesKeepTheirRowsThroughTheRebuild() {
        exec("INSERT INTO DatabaseMessage (entryId) VALUES (?)", "m1")
        // Written under the version-19 schema, before migrate, so the read below sees what the
        // rebuild carried over.
        exec("INSERT INTO DatabaseExperienceTypeChoices (id, parentEntryId, message, targetType) VALUES (?, ?, ?, ?)", "x1", "m1", "pick one", "Case")

        migrate()

        connection.prepare("SELECT id, parentEntryId, message, targetType FROM DatabaseExperienceTypeChoices").use {
            // Each row is read as four text columns, in the SELECT's order.
            val rows = buildList { while (it.step()) add(List(4) { column -> it.getText(column) }) }
            assertEquals(listOf(listOf("x1", "m1", "pick one", "Case")), rows)
        }
    }

    @Test
    fun activeParticipantsFollowTheLatestChange() {
        migrate()
        // Example: agent is added at 10, and bot is added at 20 and removed at 30. Bot's latest
        // change is a removal, so only agent is left, with the Voice modality its change recorded.
        participantChange(1L, "e1", "agent", "Add", 10)
        participantChange(2L, "e2", "bot", "Add", 20)
        participantChange(3L, "e3", "bot", "Remove", 30)

        connection.prepare("SELECT subject, supportedModalities FROM DatabaseActiveParticipant").use {
            val active = buildList { while (it.step()) add(it.getText(0) to it.getText(1)) }
            assertEquals(listOf("agent" to "Voice"), active)
        }
    }

    @Test
    fun anUpdateRecordGoesWithItsEntry() {
        migrate()
        exec(
            "INSERT INTO DatabaseConversationEntry (entryId, conversationId, identifier, entryType, transcriptedTimestamp) VALUES (?, ?, ?, ?, ?)",
            "u1", "c1", "id-u1", "ConversationUpdated", 5L
        )
        // Both update tables exist only after migrate; the update names its entry by entryId and
        // the operation names it by parentEntryId, both "u1".
        exec("INSERT INTO DatabaseConversationUpdated (entryId, updatedBy) VALUES (?, ?)", "u1", "agent")
        exec(
            "INSERT INTO DatabaseConversationUpdateOperation (activeModalities, transitionType, updateType, parentEntryId) VALUES (?, ?, ?, ?)",
            "Voice", "Start", "Modality", "u1"
        )

        // Only the entry row is deleted here; the counts below show that both update rows went
        // with it.
        exec("DELETE FROM DatabaseConversationEntry WHERE entryId = ?", "u1")

        assertEquals(0L, count("SELECT COUNT(*) FROM DatabaseConversationUpdated"))
        assertEquals(0L, count("SELECT COUNT(*) FROM DatabaseConversationUpdateOperation"))
    }
}
