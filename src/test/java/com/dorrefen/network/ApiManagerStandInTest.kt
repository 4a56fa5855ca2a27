package com.dorrefen.network

import com.dorrefen.common.ApiResult
import com.dorrefen.common.model.OrderDeliveryEstimateTimeResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn
import unnamed.PreferencesUtil

@RunWith(RobolectricTestRunner::class)
class ApiManagerStandInTest {
    private lateinit var standIn: BackendStandIn

    @Before
    fun setUp() {
        standIn = startStandIn(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun deliveryEstimateComesFromTheStandInAndItsGeoCookieIsKept() {
        assertTrue(DomainConfig.dorrefenDomain.startsWith("http://127.0.0.1:${standIn.port}/"))
        val apiManager = mainSiteApiManager(RuntimeEnvironment.getApplication())
        ApiManager.setLanguage("tc")

        val result = awaitOnMainLooper {
            apiManager.getSingle<OrderDeliveryEstimateTimeResponse>(path = "delivery_estimate")
        }

        val estimate = (result as ApiResult.Success).data.data.attributes
        assertEquals("DE", estimate?.country_code)
        assertEquals("2026-12-18", estimate?.date)
        val call = standIn.received.single()
        assertEquals("api/v3.8/delivery_estimate", call.path)
        assertEquals("zh-hant", call.headers["Accept-Language"])
        // GsonRequest keeps the country of the site's geo cookie in the preferences.
        assertEquals("DE", PreferencesUtil.getString("Lfi_Geo_Country"))
    }
}
