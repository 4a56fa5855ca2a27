package com.dorrefen.foreoapp.shop

import android.app.Application
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.network.ApiManagerConfig
import com.dorrefen.network.awaitOnMainLooper
import com.dorrefen.network.startStandIn
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class ShopBrowseTest {
    private lateinit var standIn: BackendStandIn
    private lateinit var shop: Shop

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        standIn = startStandIn(app)
        // The host app hands the shop its helper; here only what the requests read is answered.
        val user = answering(UserRepository::class.java, emptyMap())
        ShopConfig.handle = answering(ShopHelperHandler::class.java, mapOf(
            "getLanguageCode" to "en",
            "getShopType" to ShopType.DorrefenShop,
            "getApplicationContext" to app,
            "getApiManagerHandler" to ApiManagerConfig.apiManagerHandler,
            "getUserRepository" to user,
        ))
        // The shop's graph as the app builds it.
        shop = DaggerShopComponent.builder().context(app).application(app as Application)
            .userRepository(user).build().shop()
    }

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun productsOfTheShopComeFromTheServer() {
        val products = awaitOnMainLooper { shop.getProductsInfoFormVueAPi("501,502", "en") }.orEmpty()
        assertEquals(listOf("Facial cleansing brush", "Eye massager"), products.map { it.title })
        assertEquals(199.0, products.first().currentVariation?.price?.original?.numeric)
    }

    /** An interface whose getters give the named answers, and nothing (or false, 0) otherwise. */
    private fun <T> answering(type: Class<T>, answers: Map<String, Any?>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answers[method.name] ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        })
}
