package com.dorrefen.foreoapp.faqcare

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dorrefen.common.Result
import com.dorrefen.common.model.CreatePurchaseEntity
import com.dorrefen.common.model.RqDoCreatePurchaseBean
import com.dorrefen.common.model.RqGetRegisterPlanListBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultNorverexRepository
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultNorverexRepositoryV2
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayViewModel
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.network.ApiManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.LoggingLevel
import com.dorrefen.network.awaitOnMainLooper
import com.norverex.androidsdk.data.model.tokenization.ErrorNorverex
import com.norverex.androidsdk.data.network.core.NorverexTokenizationHandler
import com.norverex.androidsdk.presentation.view.NorverexCVV
import com.norverex.androidsdk.presentation.view.NorverexCreditCardNumber
import com.norverex.androidsdk.presentation.view.NorverexExpirationMMYY
import com.norverex.androidsdk.presentation.viewModel.NorverexApi
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class CarePlanPurchaseTest {
    private lateinit var standIn: BackendStandIn
    private lateinit var plans: DefaultNorverexRepositoryV2
    private lateinit var account: DefaultNorverexRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        standIn = startFaqCareStandIn(app, "u-ada")
        val dispatchers = ExecutionDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO)
        // The managers as LIBA's data module makes them ("AppResourceApiAdmin", "AppResourceVue4D0ApiHost").
        val admin = ApiManager(DomainConfig.apiAdminDomain, LoggingLevel.ALL, app)
        plans = DefaultNorverexRepositoryV2(dispatchers, admin, ApiManager(DomainConfig.baseDorrefenVUEV4D0UrlPath(), LoggingLevel.ALL, app), app)
        account = DefaultNorverexRepository(dispatchers, admin, app)
    }

    @After
    fun tearDown() = standIn.stop()

    private fun registerPlans() =
        (awaitOnMainLooper { plans.getRegisterPlanList(RqGetRegisterPlanListBean("GB", "501", "0", "SN-1", "u-ada")) } as Result.Success)
            .data.data!!.plans!!

    @Test
    fun thePlanListComesFromTheBackend() {
        assertEquals(listOf("Care Essentials", "Care Plus"), registerPlans().map { it.showName })
    }

    @Test
    fun choosingAPlanReachesBillingAndIsNotPaid() {
        val plan = registerPlans().last()
        // The card form of the pay dialog, filled in.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NorverexCreditCardNumber(activity).setText("4111 1111 1111 1111")
        NorverexCVV(activity).setText("123")
        NorverexExpirationMMYY(activity).setText("12/39")
        var refusal: ErrorNorverex? = null
        var issued: String? = null
        NorverexApi.creditCardTokenization(activity, NorverexApi.buildCreditCardBillingInfo("Ada", "Lovelace"), object : NorverexTokenizationHandler {
            override fun onSuccess(token: String, type: String) { issued = token }
            override fun onError(error: ErrorNorverex?) { refusal = error }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(issued)
        assertNotNull(refusal)

        // Even with a card token, the purchase of the plan stays unpaid until the backend is paid.
        val viewModel = NorverexPayViewModel(standInAdmin(), account, RuntimeEnvironment.getApplication())
        val bean = RqDoCreatePurchaseBean(plan.productPlanId, "GB", "SN-1", "u-ada", "UTC")
        val (expired, json) = awaitOnMainLooper { viewModel.pay(bean, "tok-test", updateBilling = false) }
        assertFalse(expired)
        assertFalse(GsonUtil.jsonToBean(json, CreatePurchaseEntity::class.java)!!.success!!)
        assertEquals("plan-plus-y", GsonUtil.jsonToBean(standIn.received.last().body, RqDoCreatePurchaseBean::class.java)!!.productPlanId)
    }

    private fun standInAdmin() = ApiManager(DomainConfig.apiAdminDomain, LoggingLevel.ALL, RuntimeEnvironment.getApplication())
}
