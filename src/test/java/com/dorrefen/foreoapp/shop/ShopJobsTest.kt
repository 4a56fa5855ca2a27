package com.dorrefen.foreoapp.shop

import android.app.Application
import com.dorrefen.common.model.User
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumber
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.network.ApiManagerConfig
import com.dorrefen.network.awaitOnMainLooper
import com.dorrefen.network.startStandIn
import java.lang.reflect.Proxy
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    private lateinit var standIn: BackendStandIn
    private lateinit var component: ShopComponent

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        standIn = startStandIn(app)
        // The host app hands the shop its helper; here only what the requests read is answered.
        val user = answering(UserRepository::class.java, mapOf("getUser" to User(uuid = "shopper-1", accessToken = "token-1")))
        ShopConfig.handle = answering(ShopHelperHandler::class.java, mapOf(
            "getLanguageCode" to "en",
            "getShopType" to ShopType.DorrefenShop,
            "getApplicationContext" to app,
            "getApiManagerHandler" to ApiManagerConfig.apiManagerHandler,
            "getUserRepository" to user,
        ))
        // The shop's graph as the app builds it.
        component = DaggerShopComponent.builder().context(app).application(app as Application)
            .userRepository(user).build()
    }

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun twoProductsInTheCartAddUpToTheirPrices() {
        val cart = component.cart()
        var loaded: ShoppingCart.State.Loaded? = null
        cart.cartUpdates().subscribe { update -> (update.state as? ShoppingCart.State.Loaded)?.let { loaded = it } }
        listOf(ShoppingCart.Action.Create, ShoppingCart.Action.Add.Product(5011, 1, false),
            ShoppingCart.Action.Add.Product(5021, 1, false)).forEach { action ->
            awaitOnMainLooper { suspendCoroutine<Unit> { done -> cart(action) { _, _ -> done.resume(Unit) } } }
        }
        assertEquals(2, loaded?.cartState?.items?.size)
        assertEquals(348.0, (loaded?.cartState?.summary?.total as DisplayableNumber.Value).numeric, 0.001)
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
