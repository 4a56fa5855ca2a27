package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach

import android.graphics.Rect
import android.view.View
import android.widget.RadioButton
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoapp.faqcare.presentation.plan.ChooseYourPlanFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.id
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.IndexPageFromStart.uuid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the app's start, a PEACH 2's settings page writes the motor level raised on it to the device. Native graphics: texts and shapes drawn at their sizes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Peach2SettingsFromStartTest {

    @After
    fun tearDown() = IndexPageFromStart.stop()

    @Test
    fun raisedMotorLevelIsWrittenToThePeach2() {
        // Ada's registered PEACH 2, switched on nearby; it answers each settings read (0B..) with its level 3.
        val standIn = IndexPageFromStart.deviceNearby("PEACH2", "C4:7F:51:0A:0B:1B", "PEACH2 1.0.4", listOf("fff1", "fff2", "0a10", "0a18", "0a19"))
        standIn.onWrite = { characteristic, data ->
            if (characteristic == uuid("fff1") && data.firstOrNull() == 0x0B.toByte()) standIn.setValue(characteristic, byteArrayOf(3))
        }
        IndexPageFromStart.onIndexPage(standIn) { host ->
            // Its settings function: the page connects, then opens the PEACH 2 settings.
            IndexPageFromStart.tapFunction(host, 0)
            val settings = IndexPageFromStart.awaitScreen<GlobalPeachOfflineSettingsFragment>(host, "the settings page")
            val motor = settings.requireView().findViewById<View>(id("view_action_t_sonic_controller"))
            IndexPageFromStart.waitFor("the motor level read") {
                StartedApp.textOnScreen(motor.findViewById(id("view_text_value"))) == listOf("3")
            }
            // Its modes, each with its word, once the device's plans have come (the subscription lookup runs on); the Duo's removal modes are not shown.
            IndexPageFromStart.waitFor("the modes") {
                StartedApp.textOnScreen(settings.requireView().findViewById(id("radio_settings_group_intensity"))) ==
                    listOf("Peach2 setting mode basic title", "Peach2 setting mode pro title", "Peach2 setting mode pro title")
            }
            assertEquals(emptyList<String>(), StartedApp.textOnScreen(settings.requireView().findViewById(id("rg_mode_peach"))))
            // Pro's help icon whole in the window, beside its words.
            val help = settings.requireView().findViewById<View>(id("peach_Setting_Detail_ImageView"))
            assertTrue(Rect().let { help.getGlobalVisibleRect(it) && it.width() == help.width && it.height() == help.height })
            // Minus and plus drawn apart.
            val (minus, plus) = listOf("view_action_minus", "view_action_plus").map { name ->
                StartedApp.drawn(motor.findViewById(id(name)))
            }
            assertFalse(minus.sameAs(plus))

            // One level up, then save.
            StartedApp.tap(motor.findViewById(id("view_action_plus")))
            StartedApp.tap(settings.requireView().findViewById(id("button_save")))
            IndexPageFromStart.waitFor("the motor level on the device") {
                standIn.writes.toList().any { it.first == uuid("fff1") && it.second contentEquals "0A0104".hexStringToByteArray() }
            }
            IndexPageFromStart.tapPopUpButton(settings, "the saved message")

            // Pro, with no plan: Basic stays checked and the plan's preview opens.
            StartedApp.tap(settings.requireView().findViewById(id("radio_mode_pro")))
            assertTrue(settings.requireView().findViewById<RadioButton>(id("radio_mode_basic")).isChecked)
            assertFalse(settings.requireView().findViewById<RadioButton>(id("radio_mode_pro")).isChecked)
            val preview = { settings.childFragmentManager.fragments.filterIsInstance<PremiumDeviceSettingsPreviewDialogFragment>().singleOrNull()?.view }
            IndexPageFromStart.waitFor("the Pro preview") { preview() != null }
            // Its Subscribe now, below the preview, leads to the plans.
            StartedApp.tap(preview()!!.findViewById(id("subscribeButton")))
            val care = StartedApp.started(FaqCareNavHostActivity::class.java) as FaqCareNavHostActivity
            val plans = IndexPageFromStart.awaitScreen<ChooseYourPlanFragment>(care, "the plans")
            IndexPageFromStart.waitFor("the plan's name") { "Care Plus" in StartedApp.textOnScreen(plans.requireView()) }
        }
    }
}
