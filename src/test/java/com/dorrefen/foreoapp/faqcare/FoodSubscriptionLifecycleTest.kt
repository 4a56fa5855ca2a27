package com.dorrefen.foreoapp.faqcare

import com.dorrefen.common.Result
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.subscription.toSubscriptionStatus
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultFoodSubscriptionRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.network.ApiManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.LoggingLevel
import com.dorrefen.network.awaitOnMainLooper
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class FoodSubscriptionLifecycleTest {
    private lateinit var standIn: BackendStandIn
    private lateinit var repository: DefaultFoodSubscriptionRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        standIn = startFaqCareStandIn(app, "u-ada")
        // The test's own call: a paid subscription of this user.
        standIn.table("faqCareSubscriptions").add(JsonObject().apply {
            addProperty("user_id", "u-ada")
            addProperty("subscription_id", "sub-1")
            addProperty("pv_name", "Supplements, monthly")
            addProperty("state", "active")
        })
        val dispatchers = ExecutionDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO)
        // The manager as LIBA's data module makes it ("AppResourceVue4D0ApiHost").
        repository = DefaultFoodSubscriptionRepository(
            dispatchers, ApiManager(DomainConfig.baseDorrefenVUEV4D0UrlPath(), LoggingLevel.ALL, app), app
        )
    }

    @After
    fun tearDown() = standIn.stop()

    private fun listedStatus(): SubscriptionStatus {
        val list = awaitOnMainLooper { repository.getBillingSubscriptionListData() } as Result.Success
        return list.data.subscriptions_data!!.single { it.subscription_id == "sub-1" }.toSubscriptionStatus
    }

    @Test
    fun aPaidSubscriptionIsListedPausedResumedAndCancelled() {
        assertEquals(SubscriptionStatus.Active, listedStatus())

        assertEquals("success", (awaitOnMainLooper { repository.pauseSubscription("sub-1", 2) } as Result.Success).data.result)
        assertEquals(SubscriptionStatus.Paused, listedStatus())

        assertEquals("success", (awaitOnMainLooper { repository.resumeSubscription("sub-1") } as Result.Success).data.result)
        assertEquals(SubscriptionStatus.Active, listedStatus())

        assertEquals("success", (awaitOnMainLooper { repository.doCancelFoodSubscriptions("sub-1") } as Result.Success).data.result)
        assertEquals(SubscriptionStatus.Cancelled, listedStatus())
        assertTrue(standIn.received.any { it.path == "api-vue/v4.1/subscriptions/cancel/u-ada/sub-1" })
    }
}
