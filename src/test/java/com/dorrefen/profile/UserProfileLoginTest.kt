package com.dorrefen.profile

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.network.ApiManager
import com.dorrefen.network.allowPatchRequests
import com.dorrefen.network.awaitOnMainLooper
import com.dorrefen.network.mainSiteApiManager
import com.dorrefen.network.startStandIn
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class UserProfileLoginTest {
    private lateinit var standIn: BackendStandIn
    private lateinit var profile: UserProfile

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        standIn = startStandIn(app)
        profile = UserProfile(Dispatchers.IO, mainSiteApiManager(app), false, LocalStorage(app))
    }

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun loginSendsTheCredentialsAndStoresTheUser() {
        val result = awaitOnMainLooper { profile.loginUser("ada.lovelace@example.com", "analytical-engine-1843") }

        val user = (result as Result.Success).data
        assertEquals("5f1c2a9e-0001-4c1e-9d2b-7a11a0c0ffee", user.uuid)
        assertEquals("stand-in-token-ada", user.accessToken)
        val sent = standIn.received.single { it.path == "api/v3.8/login" }.json()
            .getAsJsonObject("data").getAsJsonObject("attributes")
        assertEquals("ada.lovelace@example.com", sent.get("id").asString)
        // The user is kept in local storage and read back from there.
        assertEquals(user.uuid, profile.getUser()?.uuid)
    }

    @Test
    fun wrongPasswordGivesTheApiErrorAndStoresNothing() {
        val result = awaitOnMainLooper { profile.loginUser("ada.lovelace@example.com", "wrong") }

        val error = (result as Result.Failure).error as Error.HttpError
        assertEquals(422, error.code)
        val apiError = ApiManager.parseApiResponseError(Gson(), error.code.toString(), String(error.errorBody!!))
        assertEquals("422", apiError?.status)
        assertEquals("Wrong password", apiError?.title)
        assertNull(profile.getUser())
        assertTrue(standIn.received.any { it.path == "api/v3.8/login" })
    }

    @Test
    fun aFetchAnsweredWhileAnEditWaitsLeavesItForTheSave() {
        allowPatchRequests()
        awaitOnMainLooper { profile.loginUser("ada.lovelace@example.com", "analytical-engine-1843") }
        profile.getUser()
        profile.firstName = "Augusta"
        awaitOnMainLooper { profile.readFromApi() }

        assertEquals("Augusta", profile.firstName)
        awaitOnMainLooper { profile.save() }
        val sent = standIn.received.last { it.method == "PATCH" }.json().getAsJsonObject("data").getAsJsonObject("attributes")
        assertEquals("Augusta", sent.get("firstName").asString)
    }
}
