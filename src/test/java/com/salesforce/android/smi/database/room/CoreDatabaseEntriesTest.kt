/*
 * Robolectric tests that run the chat database's DAOs against a fresh in-memory Room database for
 * each test. setUp saves the deployment, conversation and participant rows that the entries point
 * at. sendText then stores one text message as three rows sharing one identifier: the entry, its
 * sender link and the message. texts reads the conversation back through readList and keeps only
 * each entry's message text, so the tests compare plain lists of strings. The form test adds a
 * form response and its record results by hand under an entry's identifier and reads them back
 * through the same entry query.
 */
package com.salesforce.android.smi.database.room

import androidx.room.Room
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseDeployment
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The chat database's rules for the entries of a conversation: they are read back newest first
 * with their message text, only those older than the given time, they go with their
 * conversation, and a form response keeps each of its record results.
 */
@RunWith(RobolectricTestRunner::class)
class CoreDatabaseEntriesTest {

    /**
     * Built anew by setUp before each test and closed by tearDown, so no rows carry over from one
     * test to the next.
     */
    private lateinit var database: CoreDatabase
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own random
     * conversation id.
     */
    private val conversationId: UUID = UUID.randomUUID()

    @Before
    fun setUp() = runBlocking {
        // Kept in memory, so each test's rows are gone once tearDown closes the database.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CoreDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // The conversation names the deployment "SupportChat" saved first, and every entry
        // sendText writes is linked to participant "user-1", so these rows go in before any entry.
        database.deploymentDao().save(DatabaseDeployment("SupportChat", "org-1"))
        database.conversationDao().save(DatabaseConversation(conversationId, "SupportChat"))
        database.participantDao().save(DatabaseParticipant("user-1", true, null, "EndUser", null, "Ada"))
        // Makes the body, and so setUp, return Unit; JUnit 4 rejects a @Before method that returns
        // a value.
        Unit
    }

    @After
    fun tearDown() = database.close()

    /**
     * The timestamp stored here is the time that readList's last argument cuts against.
     */
    private suspend fun sendText(identifier: String, text: String, timestamp: Long) {
        database.conversationEntryDao().save(
            DatabaseConversationEntry(
                senderDisplayName = "Ada",
                conversationId = conversationId,
                identifier = identifier,
                entryType = ConversationEntryType.Message,
                transcriptedTimestamp = null,
                timestamp = timestamp,
            )
        )
        // The entry's sender, linked the way the entry store links it.
        database.conversationEntryParticipantCrossRefDao().save(DatabaseConversationEntryParticipantCrossRef(identifier, "user-1"))
        // The message's id and entryId are both the entry identifier, which ties it to the entry
        // saved above; its text is what texts() reads back.
        database.messageDao().save(
            DatabaseMessage(
                entryId = identifier,
                type = Message.ConversationEntryMessageType.StaticContentMessage,
                formatType = StaticContentFormat.StaticContentFormatType.Text,
                text = text,
                inReplyToMessageId = null,
                reason = null,
                id = identifier,
            )
        )
    }

    /**
     * An entry without a message gives null in the list.
     */
    private suspend fun texts(before: Long) = database.conversationEntryDao()
        .readList(0, conversationId, before)
        .map { it.abstractMessage?.base?.text }

    @Test
    fun entriesComeBackNewestFirstWithTheirText() = runBlocking {
        sendText("m1", "Hello", 1_000)
        sendText("m2", "My device won't charge", 2_000)

        // Example: m1 at 1000 and m2 at 2000 come back as m2, m1; with before = 2000 only m1 is
        // left, so an entry stamped exactly at the cut-off is excluded.
        assertEquals(listOf("My device won't charge", "Hello"), texts(before = Long.MAX_VALUE))
        assertEquals(listOf("Hello"), texts(before = 2_000))
    }

    @Test
    fun entriesGoWithTheirConversation() = runBlocking {
        sendText("m1", "Hello", 1_000)

        // delete reports one conversation removed, and the read that follows finds none of its
        // entries.
        assertEquals(1, database.conversationDao().delete(conversationId))
        assertTrue(texts(before = Long.MAX_VALUE).isEmpty())
    }

    @Test
    fun aFormResponseKeepsEachOfItsRecordResults() = runBlocking {
        sendText("f1", "Form sent", 1_000)
        // The response and both record results are keyed by "f1", the identifier of the entry that
        // sendText has just stored.
        database.formResponseDao().save(DatabaseFormResponse("f1", FormResult.FormResultType.FormRecordsResult))
        database.formRecordResultDao().save(
            listOf(DatabaseRecordResult("f1", "case-1", true, null), DatabaseRecordResult("f1", "contact-1", false, null))
        )

        // single() also checks that the form entry is the only entry read back.
        val records = database.conversationEntryDao().readList(0, conversationId, Long.MAX_VALUE)
            .single().abstractMessage?.formResponse?.records
        // The records come back in the order they were saved.
        assertEquals(listOf("case-1", "contact-1"), records?.map { it.recordReferenceId })
    }
}
