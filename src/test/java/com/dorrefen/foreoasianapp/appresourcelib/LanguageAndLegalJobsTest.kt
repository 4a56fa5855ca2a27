package com.dorrefen.foreoasianapp.appresourcelib

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.dorrefen.common.Result
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceEventDisposeUtils
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.data.db.AppResourceDatabase
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultAppResourceRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.DefaultPermissionsRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.DefaultSupportedLanguageRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllBrandProductRegulationListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetUIStringCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.LanguageCodeUseCase
import com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory.LegalAndRegulatoryViewModel
import com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage.SelectLanguageViewModel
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
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class LanguageAndLegalJobsTest {
    private lateinit var app: Application
    private lateinit var standIn: BackendStandIn
    private lateinit var database: AppResourceDatabase
    private lateinit var languageRepository: DefaultSupportedLanguageRepository
    private lateinit var repository: DefaultAppResourceRepository

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        standIn = startStandIn(app)
        BaseUrlManager.getInstance()!!.setBaseUrl("apiAdmin", standIn.baseUrl)
        val dispatchers = ExecutionDispatchers(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO)
        val adminApi = ApiManager(DomainConfig.apiAdminDomain, LoggingLevel.ALL, app)
        database = Room.inMemoryDatabaseBuilder(app, AppResourceDatabase::class.java).allowMainThreadQueries().build()
        languageRepository = DefaultSupportedLanguageRepository(app, dispatchers, adminApi)
        repository = DefaultAppResourceRepository(app, dispatchers, adminApi, database, GetUIStringCase(languageRepository))
    }

    @After
    fun tearDown() {
        database.close()
        standIn.stop()
    }

    @Test
    fun choosingALanguageFromTheServerListChangesTheUiText() {
        val languages = (awaitOnMainLooper { languageRepository.getSupportedLanguage() } as Result.Success).data.data
        assertEquals(listOf("en", "fr"), languages.map { it.languageShortCode })
        AppResourcePhilologyRepositoryFactory(LanguageCodeUseCase(repository), app)
        val viewModel = SelectLanguageViewModel(repository, GetUIStringCase(languageRepository), AppResourceEventDisposeUtils(app))

        // The language screen sets the chosen code, then asks for its UI strings.
        AppResourcePhilologyRepositoryFactory.language = languages[1].languageCode
        viewModel.requestGetUiString(app)

        waitUntil { viewModel.languageSuccessEvent.value == "fr" }
        val text = AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()?.getText("legal_and_regulatory")
        assertEquals("Mentions légales", text?.toString())
        assertTrue(standIn.received.any { it.path == "globalMultiLanguageFieldData/getAllLatestFieldData/fr" })
    }

    @Test
    fun legalListComesFromTheServerHighestRankFirst() {
        val viewModel = LegalAndRegulatoryViewModel(
            app,
            CheckPermissionsGrantedUseCase(DefaultPermissionsRepository(app)),
            GetAllBrandProductRegulationListUseCase(repository)
        )

        waitUntil { viewModel.getListEvent.value != null }
        val brands = viewModel.getListEvent.value!!.second
        assertEquals(listOf("DORREFEN"), brands.map { it.brandName })
        assertEquals(listOf("Battery directive", "Declaration of conformity"), brands.single().productRegulationList!!.map { it.regulationName })
        assertTrue(standIn.received.any { it.path == "productRegulation/getAllBrandProductRegulationList" })
    }

    /** Idles the main looper until [done] holds or the time is up. */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
