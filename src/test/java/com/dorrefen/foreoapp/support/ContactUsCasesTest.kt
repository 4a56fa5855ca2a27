/*
 * Checks that asking the Zendesk repository whether a mail address has support cases gives an
 * empty user list for an address the backend does not know. Setup starts a local backend, points
 * the "apiZendesk" base URL at its api/v2/ path, and builds DefaultZendeskRepository over an
 * ApiManager for that URL. The test waits for the suspend call, turns the success data back into
 * JSON, parses it as CheckHasUserCasesResponse and checks its users. tearDown stops the backend
 * after each test.
 */
package com.dorrefen.foreoapp.support

import com.dorrefen.common.Result
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.data.DefaultZendeskRepository
import com.dorrefen.foreoapp.data.ExecutionDispatchers
import com.dorrefen.foreoapp.presentation.support.bean.CheckHasUserCasesResponse
import com.dorrefen.network.ApiManager
import com.dorrefen.network.LoggingLevel
import com.dorrefen.network.awaitOnMainLooper
import com.dorrefen.network.startStandIn
import com.drasano.multiurlmanager.library.BaseUrlManager
import kotlinx.coroutines.Dispatchers
import org.junit.After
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
    private lateinit var zendeskRepository: DefaultZendeskRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        standIn = startStandIn(app)
        // This must run before the URL is read back below, or the ApiManager would be built for
        // whatever "apiZendesk" URL was registered earlier.
        BaseUrlManager.getInstance()!!.setBaseUrl("apiZendesk", standIn.baseUrl + "api/v2/")
        val dispatchers = ExecutionDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO)
        // The manager as the app's DataModule makes it ("ApiZendesk").
        val zendeskUrl = BaseUrlManager.getInstance()?.getBaseUrl("apiZendesk")?.url
        zendeskRepository = DefaultZendeskRepository(dispatchers, ApiManager(zendeskUrl!!, LoggingLevel.ALL, app))
    }

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun anUnknownMailHasNoCases() {
        // The cast to Result.Success makes any error result fail the test with a
        // ClassCastException rather than a false assertion.
        val users = awaitOnMainLooper { zendeskRepository.requestCheckHasUserCasesData("nobody@example.com") } as Result.Success
        // The data goes through JSON so that it is read as CheckHasUserCasesResponse, whatever
        // type the result holds.
        val response = GsonUtil.jsonToBean(GsonUtil.toJsonString(users.data), CheckHasUserCasesResponse::class.java)!!
        assertTrue(response.users.isEmpty())
    }
}
