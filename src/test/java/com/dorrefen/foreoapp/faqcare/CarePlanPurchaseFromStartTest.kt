package com.dorrefen.foreoapp.faqcare

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.StartedApp.views
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PlanTreatmentPreviewDialog
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPaySuccessFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.ChooseYourPlanFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.PlanTreatmentListLayout
import com.dorrefen.foreoapp.faqcare.presentation.plan.widget.SelectedYourPlanLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.awaitScreen
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.id
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.waitFor
import com.google.gson.JsonParser
import com.norverex.androidsdk.data.network.TokenService
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** A care plan chosen from the LUNA 4's index page reaches the card form; billing and the backend answer unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CarePlanPurchaseFromStartTest {

    @After
    fun tearDown() {
        TokenService.acceptCardsForTest(false)
        IndexPageFromStart.stop()
    }

    @Test
    fun aChosenPlanReachesBillingAndStaysUnpaid() {
        IndexPageFromStart.deviceNearby("LUNA 4", MAC, mapOf(uuid("180a") to listOf(uuid("2a28"))))
        val index = IndexPageFromStart.openIndexPage(StartedApp.launch(), MAC)

        // The index page's care-plan card, once the stand-in's plans for the device index are in.
        val card = { index.findViewById<View>(id("viewIndexFaqCareCardContainer")) }
        waitFor("the care-plan card") { card()?.isShown == true }
        StartedApp.tap(card())
        val care = StartedApp.started(FaqCareNavHostActivity::class.java) as FaqCareNavHostActivity

        // The stand-in's plans, the first one checked; Care Plus chosen.
        val page = awaitScreen<ChooseYourPlanFragment>(care, "the plans")
        waitFor("a checked plan") { page.checkedPlan != null }
        val plans = views(page.requireView()).filterIsInstance<SelectedYourPlanLayout>().single()
        assertEquals(listOf("Care Essentials", "Care Plus"), StartedApp.textOnScreen(plans).filter { it.startsWith("Care") })
        // The page's toolbar spans the window above the plans.
        val toolbar = page.requireView().findViewById<View>(id("toolbar"))
        assertTrue(toolbar.width == care.window.decorView.width && toolbar.bottom <= plans.top)
        var plus: View? = views(plans).first { it is TextView && it.text.toString() == "Care Plus" }
        while (!plus!!.isClickable) plus = plus.parent as View
        StartedApp.tap(plus)
        waitFor("Care Plus checked") { page.checkedPlan?.showName == "Care Plus" }
        StartedApp.tap(page.requireView().findViewById(id("button")))

        // The card form; a card filled in and paid: the billing service refuses it, nothing is bought.
        val form = awaitScreen<NorverexPayDialogFragment>(care, "the card form").requireView()
        assertEquals(listOf("Care Plus"), StartedApp.textOnScreen(form.findViewById(id("tv_title_billing"))))
        // The form as wide as the window lets a dialog stand, its card fields as wide as the form.
        val number = form.findViewById<View>(id("norverex_card_number"))
        assertTrue(number.width == (number.parent as View).width && number.width * 2 >= care.window.decorView.width)
        // Pay stands below the card fields it sends.
        assertTrue(form.findViewById<View>(id("payButton")).top >= form.findViewById<View>(id("norverex_expiration_date")).bottom)
        form.findViewById<TextView>(id("norverex_card_number")).text = "4111 1111 1111 1111"
        form.findViewById<TextView>(id("norverex_cvv_code")).text = "123"
        form.findViewById<TextView>(id("norverex_expiration_date")).text = "12/39"
        StartedApp.tap(form.findViewById(id("payButton")))
        waitFor("the billing answer") { ShadowToast.getTextOfLatestToast() == "The billing service is not available" }
        assertTrue(StartedApp.backend!!.received.none { it.path.endsWith("doCreateSubscription") })

        // The test's own call: the billing service takes the card. The unpaid backend refuses the purchase; the form stays.
        TokenService.acceptCardsForTest(true)
        // A user's second tap, a moment later (the button takes none within half a second of the last).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartedApp.tap(form.findViewById(id("payButton")))
        waitFor("the purchase's answer") { ShadowToast.getTextOfLatestToast() == "Payment refused" }
        val purchase = StartedApp.backend!!.received.single { it.path.endsWith("doCreateSubscription") }.json()
        assertEquals("plan-plus-y", purchase.get("productPlanId").asString)
        assertTrue(form.isShown && IndexPageFromStart.screens(care).none { it is NorverexPaySuccessFragment })
    }

    @Test
    fun aTreatmentPreviewOpenWhenThePlansScreenIsRecreatedCloses() {
        // The test's own call: a treatment in the first plan.
        StartedApp.backend!!.table("faqCarePlans")[0].asJsonObject.add("treatments", JsonParser.parseString(
            """[{"id": "t-1", "title": "Glow", "titleKey": "Glow", "duration": 90}]"""
        ))
        IndexPageFromStart.deviceNearby("LUNA 4", MAC, mapOf(uuid("180a") to listOf(uuid("2a28"))))
        val index = IndexPageFromStart.openIndexPage(StartedApp.launch(), MAC)
        val card = { index.findViewById<View>(id("viewIndexFaqCareCardContainer")) }
        waitFor("the care-plan card") { card()?.isShown == true }
        StartedApp.tap(card())
        val screen = Robolectric.buildActivity(FaqCareNavHostActivity::class.java, StartedApp.startedIntent(FaqCareNavHostActivity::class.java)).setup()

        // The plan's treatment tapped: its preview opens.
        val page = awaitScreen<ChooseYourPlanFragment>(screen.get(), "the plans")
        val treatments = {
            views(page.requireView()).filterIsInstance<PlanTreatmentListLayout>().firstOrNull { it.isShown }
                ?.let { views(it).filterIsInstance<RecyclerView>().single() }
        }
        waitFor("the treatment") { (treatments()?.childCount ?: 0) > 0 }
        StartedApp.tap(treatments()!!.getChildAt(0))
        awaitScreen<PlanTreatmentPreviewDialog>(screen.get(), "the preview")

        // A setting changed while the preview is open (the system recreates the screen): the preview closes.
        val care = screen.recreate().get()
        awaitScreen<ChooseYourPlanFragment>(care, "the plans again")
        assertTrue(StartedApp.idleUntil { IndexPageFromStart.screens(care).none { it is PlanTreatmentPreviewDialog } })
        screen.pause().stop().destroy()
    }

    private companion object {
        const val MAC = "C4:7F:51:1A:2B:3C"
    }
}
