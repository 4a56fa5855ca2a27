/*
 * Tests the bridge's database and its entry DAO directly, without a bridge. Each call to open()
 * creates a database over the file databridge.db in main-process-only mode, so a second instance
 * reads the rows a first one wrote. entry() builds a shared-delivery row with an inline "hello"
 * blob, readCount 0 and created at 100; only the token, the expiry and maxReads vary. One test
 * checks persistence and a missing token; the other checks the read limit and the expiry query.
 */
package com.dorrefen.foundation.databridge.internal

import org.robolectric.RuntimeEnvironment
import com.dorrefen.foundation.databridge.RuntimeProcessMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bridge's stored rows: an entry written through the database survives a new database
 * instance, shared reads stop at maxReads, and only entries past their expiry are found expired.
 */
@RunWith(RobolectricTestRunner::class)
class BridgeEntryStorageTest {

    private fun open() = DataBridgeDatabase.create(
        RuntimeEnvironment.getApplication(),
        "databridge.db",
        RuntimeProcessMode.MAIN_PROCESS_ONLY,
    )

    /**
     * byteSize 5 matches the five bytes of "hello", the inline blob.
     */
    private fun entry(token: String, expiresAt: Long, maxReads: Int) = BridgeEntry(
        token = token, typeId = "test.payload", schemaVersion = 1, payloadKind = "SNAPSHOT",
        storageKind = "INLINE", storagePolicy = "PERSISTENT", processAccess = "SAME_PROCESS_ONLY",
        publisherProcessName = "main", state = "READY", deliveryMode = "SHARED", sensitivity = "PUBLIC",
        userScopeHash = "scope", sessionGeneration = 0, createdAt = 100, expiresAt = expiresAt,
        lastAccessAt = 100, byteSize = 5, sha256 = "x", cryptoKeyVersion = null, cipherIv = null,
        inlineBlob = "hello".toByteArray(), fileRelativePath = null, referenceBlob = null,
        claimConsumerId = null, claimId = null, claimUntil = null, readCount = 0, maxReads = maxReads,
        cacheDecodedValue = false, sourceTagHash = null, failureCode = null,
    )

    @Test
    fun storedEntryIsReadBackByANewDatabaseInstance() = runBlocking {
        val first = open()
        // Closed before reopening, so the later find goes through a new instance over the same
        // file.
        first.entries().insert(entry("dbr_a", expiresAt = 10_000, maxReads = 3))
        first.close()

        val second = open()
        val found = second.entries().find("dbr_a")
        assertArrayEquals("hello".toByteArray(), found!!.inlineBlob)
        assertEquals("test.payload", found.typeId)
        // An unknown token gives null instead of throwing.
        assertNull(second.entries().find("dbr_missing"))
        second.close()
    }

    @Test
    fun sharedReadsStopAtMaxReadsAndOnlyPastEntriesExpire() = runBlocking {
        val database = open()
        val dao = database.entries()
        dao.insert(entry("dbr_live", expiresAt = 10_000, maxReads = 2))
        dao.insert(entry("dbr_old", expiresAt = 500, maxReads = 2))

        // maxReads 2, readCount 0: the first two calls at time 200 (before expiry 10000) each
        // return 1, and the third returns 0 because the count has reached the limit.
        assertEquals(listOf(1, 1, 0), List(3) { dao.recordSharedRead("dbr_live", now = 200) })
        // At time 1000 only dbr_old (expiry 500) is past; dbr_live (10000) is not, and the limit
        // of 10 cuts nothing.
        assertEquals(listOf("dbr_old"), dao.findExpired(now = 1_000, limit = 10).map { it.token })
        database.close()
    }
}
