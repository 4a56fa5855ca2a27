package com.dorrefen.foreoapp.faqcare

import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.subscription.dorrefenActivitySubscription
import com.dorrefen.common.model.subscription.toSubscriptionStatus
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultActivityInfoRepository
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultFoodSubscriptionRepository
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultNorverexRepository
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultNorverexRepositoryV2
import com.dorrefen.foreoapp.faqcare.domain.model.FetchState
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase
import com.dorrefen.foreoapp.faqcare.domain.usecase.UpdateCacheNorverexAccountInfoUseCase
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionListViewAction
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionListViewModel
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.network.ApiManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.LoggingLevel
import com.dorrefen.network.awaitOnMainLooper
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class CarePlanSubscriptionListTest {
    private val app = RuntimeEnvironment.getApplication()
    private val standIn: BackendStandIn = startFaqCareStandIn(app, "u-ada")

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun aPaidCarePlanIsListedAsRenewing() {
        // The test's own call: a paid care plan on the user's device.
        standIn.table("faqCareSubscriptions").add(JsonObject().apply {
            addProperty("user_id", "u-ada")
            addProperty("subscriptionId", "care-1")
            addProperty("skuSn", "SN-1")
            addProperty("showName", "Care Plus")
            addProperty("state", "active")
            addProperty("payState", "paid")
        })
        val dispatchers = ExecutionDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO)
        val admin = ApiManager(DomainConfig.apiAdminDomain, LoggingLevel.ALL, app)
        val vue = ApiManager(DomainConfig.baseDorrefenVUEV4D0UrlPath(), LoggingLevel.ALL, app)
        val account = DefaultNorverexRepository(dispatchers, admin, app)
        val viewModel = SubscriptionListViewModel(
            app,
            DefaultActivityInfoRepository(dispatchers, admin, app),
            GetNorverexAccountInfoUseCase(account, UpdateCacheNorverexAccountInfoUseCase(account)),
            DefaultNorverexRepositoryV2(dispatchers, admin, vue, app),
            DefaultFoodSubscriptionRepository(dispatchers, vue, app)
        )

        viewModel.dispatch(SubscriptionListViewAction.GetSubscriptionList(isRefresh = true))
        val state = awaitOnMainLooper {
            while (viewModel.viewStates.value?.fetchState !is FetchState.Fetched) delay(10)
            viewModel.viewStates.value!!
        }

        assertEquals(FetchState.Fetched(hasData = true, isFailure = false), state.fetchState)
        val plan = state.subscriptionList!!.subscriptionBrandList.dorrefenActivitySubscription!!.subscriptionList!!.single()
        assertEquals("Care Plus", plan.showName)
        assertEquals(SubscriptionStatus.Renewing, plan.toSubscriptionStatus)
    }
}
