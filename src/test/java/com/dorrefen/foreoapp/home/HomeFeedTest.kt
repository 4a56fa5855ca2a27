package com.dorrefen.foreoapp.home

import com.dorrefen.common.Result
import com.dorrefen.foreoapp.data.DefaultUserRepository
import com.dorrefen.foreoapp.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager
import com.dorrefen.network.ApiManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.LoggingLevel
import com.dorrefen.network.awaitOnMainLooper
import com.dorrefen.network.startStandIn
import com.dorrefen.profile.LocalStorage
import com.dorrefen.profile.UserProfile
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private lateinit var standIn: BackendStandIn

    @Before
    fun setUp() {
        standIn = startStandIn(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun theHomeFeedListsTheServedEntries() {
        val app = RuntimeEnvironment.getApplication()
        val dispatchers = ExecutionDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO)
        val v3 = ApiManager(DomainConfig.baseDorrefenV3D3UrlPath(DomainConfig.dorrefenDomain), LoggingLevel.ALL, app)
        val v3d7 = ApiManager(DomainConfig.baseDorrefenV3D7UrlPath(DomainConfig.dorrefenDomain), LoggingLevel.ALL, app)
        val repository = DefaultUserRepository(
            app, dispatchers, v3, v3d7, v3d7, v3,
            UserProfile(Dispatchers.IO, v3, false, LocalStorage(app)),
            SharedPreferencesManager(app)
        )

        val feed = awaitOnMainLooper { repository.getHomePage() } as Result.Success

        assertEquals(listOf("spring", "tips"), feed.data.map { it.name })
        assertEquals("Spring care", feed.data[0].heading)
    }
}
