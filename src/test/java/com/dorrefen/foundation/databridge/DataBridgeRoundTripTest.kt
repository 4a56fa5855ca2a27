/*
 * Round-trips a string through the data bridge, using a snapshot contract that encodes with
 * toByteArray and decodes with the String constructor. Every bridge made by bridge() reads its
 * clock from the shared `now` field, so moving `now` moves time for that bridge. One test reopens
 * storage through a second bridge; the other checks scope mismatch and expiry.
 */
package com.dorrefen.foundation.databridge

import com.dorrefen.foundation.databridge.internal.AndroidDataBridge
import com.dorrefen.foundation.databridge.internal.BridgeClock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A value published to the data bridge is loaded back, also by a new bridge over the same
 * storage; a payload is missing once its TTL has passed or under another user scope.
 */
@RunWith(RobolectricTestRunner::class)
class DataBridgeRoundTripTest {

    private val contract = snapshotContract<String>(
        typeId = "test.greeting",
        schemaVersion = 1,
        encode = { it.toByteArray() },
        decode = { bytes, _ -> String(bytes) },
    )

    /**
     * Milliseconds read on demand by the clock lambda; the second test moves it forward 25 hours.
     */
    private var now = 1_000_000L
    private fun bridge(): DataBridge =
        AndroidDataBridge.create(RuntimeEnvironment.getApplication(), DataBridgeConfig.production(), BridgeClock { now })

    @Test
    fun publishedValueIsLoadedBackAndSurvivesANewBridge() = runBlocking {
        val first = bridge()
        val published = first.publishSnapshot("hello", contract, PublishOptions())
        // The cast fails the test with a ClassCastException if publishing did not succeed.
        val token = (published as PublishResult.Success).token
        assertEquals("hello", (first.load(token, contract) as PayloadState.Available).value)
        first.close()

        val second = bridge()
        val state = second.load(token, contract)
        assertEquals("hello", (state as PayloadState.Available).value)
        second.close()
    }

    @Test
    fun payloadIsMissingAfterItsTtlAndUnderAnotherScope() = runBlocking {
        val bridge = bridge()
        val token = (bridge.publishSnapshot("hello", contract, PublishOptions()) as PublishResult.Success).token
        // Published under the default scope but read under the account "someone", so the load is
        // refused with USER_SCOPE_MISMATCH.
        val account = ReadOptions(userScope = ScopeContext(UserScope.Account("someone")))
        val other = bridge.load(token, contract, account)
        assertEquals(PayloadErrorCode.USER_SCOPE_MISMATCH, (other as PayloadState.Missing).error.code)

        // 25 hours after publishing; the test expects the TTL from default PublishOptions to be
        // shorter than this.
        now += 25 * 60 * 60 * 1000L
        val expired = bridge.load(token, contract)
        assertTrue(expired is PayloadState.Missing)
        assertEquals(PayloadErrorCode.EXPIRED, (expired as PayloadState.Missing).error.code)
        bridge.close()
    }
}
