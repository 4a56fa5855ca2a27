package com.dorrefen.foreoapp.support

import com.dorrefen.common.Result
import com.dorrefen.common.model.request.FeedbackQuestionRequest
import com.dorrefen.common.model.request.Fields
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.data.DefaultHostRepository
import com.dorrefen.foreoapp.data.DefaultZendeskRepository
import com.dorrefen.foreoapp.data.ExecutionDispatchers
import com.dorrefen.foreoapp.presentation.support.bean.CheckHasUserCasesResponse
import com.dorrefen.foreoapp.presentation.support.bean.ZendeskContactUsCasesResponse
import com.dorrefen.network.ApiManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.LoggingLevel
import com.dorrefen.network.awaitOnMainLooper
import com.dorrefen.network.startStandIn
import com.drasano.multiurlmanager.library.BaseUrlManager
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
class ContactUsCasesTest {
    private lateinit var standIn: BackendStandIn
    private lateinit var hostRepository: DefaultHostRepository
    private lateinit var zendeskRepository: DefaultZendeskRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        standIn = startStandIn(app)
        BaseUrlManager.getInstance()!!.setBaseUrl("apiZendesk", standIn.baseUrl + "api/v2/")
        val dispatchers = ExecutionDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO)
        // The managers as the app's DataModule makes them ("ApiHost" and "ApiZendesk").
        hostRepository = DefaultHostRepository(dispatchers, ApiManager(DomainConfig.dorrefenDomain, LoggingLevel.ALL, app))
        val zendeskUrl = BaseUrlManager.getInstance()?.getBaseUrl("apiZendesk")?.url
        zendeskRepository = DefaultZendeskRepository(dispatchers, ApiManager(zendeskUrl!!, LoggingLevel.ALL, app))
    }

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun aSentCaseIsListedForTheSender() {
        val email = "ada.lovelace@example.com"
        val request = FeedbackQuestionRequest("c1", "GB", email, Fields("order-7"), "Ada", "p-42", "s3", "", "The charger is warm")
        val sent = awaitOnMainLooper { hostRepository.feedbackQuestion(request) }
        assertTrue(sent is Result.Success)

        val users = awaitOnMainLooper { zendeskRepository.requestCheckHasUserCasesData(email) } as Result.Success
        val userId = GsonUtil.jsonToBean(GsonUtil.toJsonString(users.data), CheckHasUserCasesResponse::class.java)!!.users[0].id
        val cases = awaitOnMainLooper { zendeskRepository.requestUserCasesData(userId.toString()) } as Result.Success
        val tickets = GsonUtil.jsonToBean(GsonUtil.toJsonString(cases.data), ZendeskContactUsCasesResponse::class.java)!!.tickets

        assertEquals(1, tickets.size)
        assertTrue(tickets[0].description.contains("The charger is warm"))
        assertEquals("api", tickets[0].via.channel)
    }

    @Test
    fun anUnknownMailHasNoCases() {
        val users = awaitOnMainLooper { zendeskRepository.requestCheckHasUserCasesData("nobody@example.com") } as Result.Success
        val response = GsonUtil.jsonToBean(GsonUtil.toJsonString(users.data), CheckHasUserCasesResponse::class.java)!!
        assertTrue(response.users.isEmpty())
    }
}
