package com.dorrefen.foreoapp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.StartedApp.idleUntil
import com.dorrefen.foreoapp.StartedApp.startedIntent
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.presentation.profile.aboutme.AboutMeViewModel
import com.dorrefen.foreoapp.presentation.support.adapter.ContactUsCasesAdapter
import com.dorrefen.foreoapp.presentation.support.bean.ContactUsCasesBean
import com.dorrefen.foreoapp.presentation.support.fragment.ContactUsCasesFragment
import com.dorrefen.foreoapp.shop.coupon.CouponCodeActivity
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.network.allowPatchRequests
import com.dorrefen.network.awaitOnMainLooper
import com.drasano.multiurlmanager.library.BaseUrlManagerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/** The APP part's jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppJobsFromStartTest {
    /**
     * The signed-in account's address; the About me email line, the contact-support body and the
     * seeded help-desk users are all checked against it.
     */
    private val mail = "ada.lovelace@example.com"
    private val uuid = "5f1c2a9e-0001-4c1e-9d2b-7a11a0c0ffee"

    @After
    fun tearDown() = StartedApp.stop()

    /**
     * The activity's primary navigation fragment is the nav host, and the host's own primary
     * fragment is the shown destination; the `!!` fails if none is set yet, so callers wait for
     * the destination first.
     */
    private fun screen(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** Signs in as the login screen does, then opens the Profile tab. */
    private fun signedInProfile(activity: MainActivity): View {
        val users = (RuntimeEnvironment.getApplication() as DorrefenApp).component.userRepository()
        // The test stops here unless the login ends in Result.Success.
        assertTrue(awaitOnMainLooper { users.loginUser(mail, "analytical-engine-1843") } is Result.Success)
        // Selecting the item in code switches tabs as a tap would, so the profile graph opens.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.profile
        // Once profileFragment is current, screen() returns the profile, whose view is handed
        // back.
        assertTrue(idleUntil { StartedApp.navController(activity).currentDestination?.id == R.id.profileFragment })
        return screen(activity).requireView()
    }

    /** The cases list: no tab leads to the support graph, so it is shown over the running screens. */
    private fun listedCases(activity: MainActivity): List<ContactUsCasesBean> {
        // A new instance every call, so each listing loads the cases afresh.
        val cases = ContactUsCasesFragment()
        // commitNow adds the fragment at once, so its view and list exist on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, cases).commitNow()
        val adapter = cases.requireView().findViewById<RecyclerView>(R.id.list_view_cases).adapter as ContactUsCasesAdapter
        // Waits for at least one case, so this helper cannot be used to show an empty list; a list
        // that stays empty fails with this message.
        assertTrue("timed out waiting for the listed cases", idleUntil { adapter.data.isNotEmpty() })
        return adapter.data
    }

    @Test
    fun aPushExtraAndADeepLinkOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        // A launch intent carrying the push extra couponDetail, as the system would hand it to the
        // launcher.
        val push = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("couponDetail", "C42")
        val activity = StartedApp.launch(push)

        // The start must hand the coupon id on to CouponCodeActivity and mark its source as
        // "push".
        val coupon = startedIntent(CouponCodeActivity::class.java)
        assertEquals("C42", coupon.getStringExtra(CouponCodeActivity.EXTRA_ID))
        assertEquals("push", coupon.getStringExtra(CouponCodeActivity.EXTRA_SOURCE))

        // The app runs on (single task): the link comes as a new intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(
            activity, Intent(Intent.ACTION_VIEW, Uri.parse("dorrefen://ffy?skuDetail=42")).setPackage(app.packageName)
        )
        // skuDetail=42 from the link must arrive as the Long product id; the default 0 would mean
        // the extra is missing.
        assertEquals(42L, startedIntent(ProductDetailsActivity::class.java).getLongExtra("extra_product_id", 0))
    }

    @Test
    fun aboutMeShowsAndSavesTheSignedInUser() {
        // Called before the app starts, so the PATCH saves later in this test can be sent.
        allowPatchRequests()
        val activity = StartedApp.launch()
        // Her language is a code, as sign-up stores it; it shows as its option.
        account().addProperty("language", "fr")
        // The account is edited before signing in, so the profile the app loads already carries
        // "fr".
        var aboutMe = aboutMe(activity, signedInProfile(activity))
        assertEquals(listOf("Ada"), StartedApp.textOnScreen(aboutMe.findViewById(R.id.edit_text_first_name)))
        assertEquals("French", aboutMe.findViewById<Spinner>(R.id.spinner_language).selectedItem)
        // Each field is paired with the string resource of its expected label; the save button is
        // passed first.
        StartedApp.assertForm(aboutMe, R.id.button_save_changes, R.id.edit_text_first_name to R.string.about_me_first_name, R.id.edit_text_last_name to R.string.about_me_last_name)

        aboutMe.findViewById<EditText>(R.id.edit_text_first_name).setText("Augusta")
        StartedApp.tap(aboutMe.findViewById(R.id.button_save_changes))

        // Saved, the screen goes back to the profile; the account holds the new name, and no gender or
        // language that the spinners showed by themselves.
        assertTrue(idleUntil { StartedApp.navController(activity).currentDestination?.id == R.id.profileFragment })
        // savedUser gives the sent attributes first and the stored account second, so each
        // expected value below appears twice.
        val saved = savedUser()
        assertEquals(listOf("Augusta", "Augusta"), saved.map { it.get("firstName").asString })
        assertEquals(listOf("fr", "fr"), saved.map { it.get("language").asString })
        // The spinners showed a gender by themselves, but none may reach the request or the
        // account.
        assertTrue(saved.none { it.has("gender") })

        // A gender chosen in its spinner is sent and kept.
        aboutMe = aboutMe(activity, screen(activity).requireView())
        // Position 1 is what the assertion below expects to be sent as WOMAN.
        aboutMe.findViewById<Spinner>(R.id.spinner_gender).setSelection(1)
        StartedApp.tap(aboutMe.findViewById(R.id.button_save_changes))
        assertTrue(idleUntil { StartedApp.navController(activity).currentDestination?.id == R.id.profileFragment })
        // `?.asString` turns a missing gender into null, so the assertion fails with a readable
        // value instead of throwing.
        assertEquals(listOf("WOMAN", "WOMAN"), savedUser().map { it.get("gender")?.asString })

        // Change password: the old, the new and the retyped password, then its button.
        StartedApp.tap(screen(activity).requireView().findViewById(R.id.item_change_password))
        assertTrue(idleUntil { StartedApp.navController(activity).currentDestination?.id == R.id.changePasswordFragment })
        StartedApp.assertForm(screen(activity).requireView(), R.id.button_change_password, R.id.layout_old_password to R.string.change_password_old_pass,
            R.id.layout_new_password to R.string.change_password_new_pass, R.id.layout_retype_password to R.string.change_password_retype_new_pass)
        // Its toolbar on top, as wide as the page.
        val page = screen(activity).requireView()
        // The toolbar starts at the page's top, spans its full width and ends at or above the
        // old-password field.
        assertTrue(page.findViewById<View>(R.id.toolbar).let { it.top == 0 && it.width == page.width && it.bottom <= page.findViewById<View>(R.id.layout_old_password).top })
    }

    /** Opens About me from the profile tab, once it shows the user and the options. */
    private fun aboutMe(activity: MainActivity, profile: View): View {
        StartedApp.tap(profile.findViewById<View>(R.id.item_about_me))
        assertTrue(idleUntil { StartedApp.navController(activity).currentDestination?.id == R.id.aboutMeFragment })
        val aboutMe = screen(activity).requireView()
        // Waits for both the email and the gender options, so the spinner has entries to select in
        // the tests.
        assertTrue(idleUntil {
            StartedApp.textOnScreen(aboutMe.findViewById(R.id.text_email)) == listOf(mail) && aboutMe.findViewById<Spinner>(R.id.spinner_gender).count > 0
        })
        return aboutMe
    }

    /** The attributes of the last PATCH of the user, then the account the stand-in keeps. */
    private fun savedUser(): List<JsonObject> {
        // last() takes the latest matching PATCH, so after two saves it reads the second; it
        // throws if no PATCH was received.
        val sent = StartedApp.backend!!.received.last { it.method == "PATCH" && it.path == "api/v3.8/users/$uuid" }
        return listOf(sent.json().getAsJsonObject("data").getAsJsonObject("attributes"), account())
    }

    /**
     * single() fails on zero or duplicate rows with this uuid, so it cannot be called while the
     * row is removed.
     */
    private fun account(): JsonObject =
        StartedApp.backend!!.table("users").map { it.asJsonObject }.single { it.get("uuid").asString == uuid }

    @Test
    fun aboutMeKeepsTheUsersEditsWhileASaveRunsAndAfterItFails() {
        allowPatchRequests()
        val activity = StartedApp.launch()
        // The account starts as MAN, so choosing position 1 later changes the loaded value.
        account().addProperty("gender", "MAN")
        val aboutMe = aboutMe(activity, signedInProfile(activity))
        val (first, last) = listOf(R.id.edit_text_first_name, R.id.edit_text_last_name).map { aboutMe.findViewById<EditText>(it) }
        val gender = aboutMe.findViewById<Spinner>(R.id.spinner_gender)
        first.setText("Tomasz Jan")
        last.setText("Wiśniewski")
        gender.setSelection(1)
        // The expected values are taken from the edits, with the gender read from the spinner's
        // own item at position 1.
        val edits = listOf("Tomasz Jan", "Wiśniewski", gender.getItemAtPosition(1))
        // Reads what the three fields show now; it is compared while the save runs, after it
        // fails, and not again.
        fun shown() = listOf(first.text.toString(), last.text.toString(), gender.selectedItem)
        // Kept so the same row can be put back before the second save.
        val user = account()
        // The stand-in answers the save only once its data is let go, and then, without the account, fails it.
        synchronized(StartedApp.backend!!.data) {
            // Removed while the lock is held, so the save's answer, once released, finds no
            // account.
            StartedApp.backend!!.table("users").remove(user)
            StartedApp.tap(aboutMe.findViewById(R.id.button_save_changes))
            // The loading overlay shows that the save has started while its answer is still held
            // back.
            assertTrue(idleUntil { aboutMe.findViewById<View>(R.id.view_group_full_screen_loading).visibility == View.VISIBLE })
            // Still inside the lock, so this checks the fields while the save runs.
            assertEquals(edits, shown())
        }
        // Leaving the lock lets the failed answer through; its dialog appears in the About me
        // fragment's child manager under this tag.
        assertTrue(idleUntil { screen(activity).childFragmentManager.findFragmentByTag("NetworkErrorDialog") != null })
        assertEquals(edits, shown())
        // Closed, then two failures met in one pass (a save's and a refresh's): one dialog again.
        (screen(activity).childFragmentManager.findFragmentByTag("NetworkErrorDialog") as DialogFragment).dismiss()
        // Lets the dismissal finish, so the tag is gone before the next wait.
        shadowOf(Looper.getMainLooper()).idle()
        // The About me fragment is passed as owner in this lookup; the flag is set twice in a row
        // on the main thread before the looper runs.
        ViewModelProvider(screen(activity))[AboutMeViewModel::class.java].showNetworkErrorDialog.run { value = true; value = true }
        assertTrue(idleUntil { screen(activity).childFragmentManager.findFragmentByTag("NetworkErrorDialog") != null })

        // Tapped again, the save sends the typed names.
        StartedApp.backend!!.table("users").add(user)
        StartedApp.tap(aboutMe.findViewById(R.id.button_save_changes))
        assertTrue(idleUntil { StartedApp.navController(activity).currentDestination?.id == R.id.profileFragment })
        // A name with a non-ASCII letter has to come back unchanged in both the request and the
        // account.
        assertEquals(listOf("Wiśniewski", "Wiśniewski"), savedUser().map { it.get("lastName").asString })
    }

    @Test
    fun aContactUsCaseIsSentAndListed() {
        val activity = StartedApp.launch()
        val profile = signedInProfile(activity)
        // The toolbar's right button opens a popup; idling lets it show before Robolectric's
        // latest popup is read.
        StartedApp.tap(profile.findViewById<GlobalToolbar>(R.id.toolbar).rightBtn!!)
        shadowOf(Looper.getMainLooper()).idle()
        StartedApp.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.view_action_contact_us))
        assertTrue(idleUntil { StartedApp.navController(activity).currentDestination?.id == R.id.contactUsFragment })
        val form = screen(activity).requireView()
        // The name field is filled from the signed-in account's names, joined with no space.
        assertTrue(idleUntil { form.findViewById<EditText>(R.id.view_input_name).text.toString() == "AdaLovelace" })
        // null means these fields' labels aren't checked.
        StartedApp.assertForm(form, R.id.view_action_send, R.id.view_input_name to null, R.id.view_input_phone to null, R.id.view_input_describe to null)
        // Sent with no country or category, each error line shows under its field.
        StartedApp.tap(form.findViewById(R.id.view_action_send))
        for ((field, error) in listOf(R.id.view_action_select_country to R.id.view_text_country_error, R.id.view_action_select_category to R.id.view_text_category_error)) {
            val line = form.findViewById<TextView>(error)
            // Each error line shows its own text and nothing else on screen.
            assertEquals(listOf(line.text.toString()), StartedApp.textOnScreen(line))
            // The error line's top equals its field's bottom, so it sits right under the field.
            assertEquals(form.findViewById<View>(field).bottom, line.top)
        }

        // Country, category and subject: each picker's first entry, confirmed.
        for (field in listOf(R.id.view_action_select_country, R.id.view_action_select_category, R.id.view_action_select_first)) {
            StartedApp.tap(form.findViewById(field))
            shadowOf(Looper.getMainLooper()).idle()
            // The picker's confirm button is looked up in the window's decor view, not in the
            // form.
            StartedApp.tap(activity.window.decorView.findViewById(R.id.btnSubmit))
            // Runs main-looper tasks due within one second, so the picker has closed before the
            // next field is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        form.findViewById<EditText>(R.id.view_input_describe).setText("The charger is warm")
        StartedApp.tap(form.findViewById(R.id.view_action_send))

        assertTrue(idleUntil { StartedApp.navController(activity).currentDestination?.id == R.id.feedbackSuccessFragment })
        val success = screen(activity).requireView()
        // The success screen shows exactly the texts of these three views, in this order.
        assertEquals(listOf(R.id.view_action_open_shop, R.id.view_text_content, R.id.view_text_title).map { success.findViewById<TextView>(it).text.toString() }, StartedApp.textOnScreen(success))
        // single() demands exactly one contact-support request.
        val sent = StartedApp.backend!!.received.single { it.path == "support/contact-support" }.json()
        assertEquals(mail, sent.get("email").asString)
        // GB and 41 come from the first entries of the country and subject pickers.
        assertEquals("GB", sent.get("country").asString)
        assertEquals("41", sent.get("subjectID").asString)
        // The case just sent must also come back through the cases list.
        val cases = listedCases(activity)
        assertEquals(listOf("The charger is warm"), cases.map { it.message })
    }

    @Test
    fun aCaseWhoseProductLineComesFirstIsListed() {
        val activity = StartedApp.launch()
        signedInProfile(activity)
        synchronized(StartedApp.backend!!.data) {
            StartedApp.backend!!.table("helpDeskUsers").add(JsonObject().apply {
                addProperty("id", 2001L); addProperty("email", mail); addProperty("name", "Ada")
            })
            StartedApp.backend!!.table("helpDeskTickets").add(JsonObject().apply {
                addProperty("id", 7L); addProperty("requester_id", 2001L); addProperty("subject", "41")
                // A "Product:" line comes before the "Message:" line; the list must show only the
                // text after "Message: ".
                addProperty("description", "Product: 42\nMessage: The charger is warm"); addProperty("status", "open")
                add("tags", JsonArray()); add("via", JsonObject().apply { addProperty("channel", "api") })
                addProperty("created_at", "2026-12-01T10:00:00Z"); addProperty("updated_at", "2026-12-01T10:00:00Z")
            })
        }
        assertEquals(listOf("The charger is warm"), listedCases(activity).map { it.message })
    }

    @Test
    fun aFaqQuestionOpensAboveItsAnswer() {
        val activity = StartedApp.launch()
        StartedApp.tap(signedInProfile(activity).findViewById(R.id.item_faq))
        assertTrue(idleUntil { StartedApp.navController(activity).currentDestination?.id == R.id.faqFragment })
        val list = screen(activity).requireView().findViewById<RecyclerView>(R.id.faq_recycler_view)
        // Waits until the first question's row is bound, so it can be tapped.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        StartedApp.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(idleUntil { StartedApp.navController(activity).currentDestination?.id == R.id.faqDetailFragment })
        val detail = screen(activity).requireView()
        // Its title, then the question and the answer under it; the toolbar at the page's top (under the status bar's room).
        val texts = listOf(R.id.faq_detail_question, R.id.faq_detail_answer).map { detail.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Faq") + texts, StartedApp.textOnScreen(detail))
        // The toolbar's window y minus the page's window y must equal the page's top padding, so
        // the toolbar starts right under it.
        assertEquals(detail.paddingTop, IntArray(2).also { detail.findViewById<View>(R.id.toolbar).getLocationInWindow(it) }[1] - IntArray(2).also { detail.getLocationInWindow(it) }[1])
    }

    @Test
    fun theDebugEntrysUrlEditorMovesTheNextCallToTheNewHost() {
        val newHost = BackendStandIn().start()
        try {
            newHost.table("helpDeskUsers").add(JsonObject().apply {
                addProperty("id", 2001L); addProperty("email", mail); addProperty("name", "Ada")
            })
            newHost.table("helpDeskTickets").add(JsonObject().apply {
                addProperty("id", 7L); addProperty("requester_id", 2001L); addProperty("subject", "41")
                addProperty("description", "Message: Asked on the new host"); addProperty("status", "open")
                add("tags", JsonArray()); add("via", JsonObject().apply { addProperty("channel", "api") })
                addProperty("created_at", "2026-12-01T10:00:00Z"); addProperty("updated_at", "2026-12-01T10:00:00Z")
                add("comments", JsonArray())
            })
            val activity = StartedApp.launch()
            // A long press on the version name opens the URL editor activity.
            signedInProfile(activity).findViewById<View>(R.id.view_text_version_name).performLongClick()
            val editor = StartedApp.started(BaseUrlManagerActivity::class.java)

            // The help desk's field follows its label; OK stores it (the result, which restarts the app, isn't handed back).
            val rows = editor.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            val views = (0 until rows.childCount).map { rows.getChildAt(it) }
            // `it !is EditText` is needed because EditText is a TextView, so a field whose text
            // reads the same would otherwise match.
            val label = views.indexOfFirst { it !is EditText && (it as? TextView)?.text == "apiZendesk" }
            (views[label + 1] as EditText).setText(newHost.baseUrl + "api/v2/")
            StartedApp.tap(views.filterIsInstance<Button>().single())
            // isFinishing shows that OK closed the editor after storing the address.
            assertTrue(editor.isFinishing)

            assertEquals(listOf("Asked on the new host"), listedCases(activity).map { it.message })
            // The cases lookup reached the new host.
            assertTrue(newHost.received.any { it.path == "api/v2/users/search.json" })
            // No help-desk call reached the old host, so the next call moved.
            assertTrue(StartedApp.backend!!.received.none { it.path.startsWith("api/v2/") })
        } finally {
            newHost.stop()
        }
    }

    @Test
    fun theSkinQuestionnaireGoesThroughItsFiveStepsAndSendsTheAnswers() {
        val activity = StartedApp.launch()
        StartedApp.tap(signedInProfile(activity).findViewById(R.id.item_quiz))
        // Waits for the given step to become the destination, then returns its view.
        fun step(id: Int): View {
            assertTrue(idleUntil { StartedApp.navController(activity).currentDestination?.id == id })
            return screen(activity).requireView()
        }
        // Waits until the given row is bound, then taps it.
        fun choose(page: View, list: Int, row: Int) {
            val rows = page.findViewById<RecyclerView>(list)
            assertTrue(idleUntil { rows.findViewHolderForAdapterPosition(row) != null })
            StartedApp.tap(rows.findViewHolderForAdapterPosition(row)!!.itemView)
        }
        // Step one: its first dot lit, a skin type ("dry"), then Next; two: a tan reason; three and four keep their pickers' values.
        var page = step(R.id.setupOneFragment)
        // The first dot must be shown, laid out with a width, and selected.
        assertTrue(page.findViewById<View>(R.id.iv_dto1).let { it.isShown && it.width > 0 && it.isSelected })
        choose(page, R.id.skin_recycleview, 1)
        StartedApp.tap(page.findViewById(R.id.relative_next))
        page = step(R.id.setupTwoFragment)
        choose(page, R.id.tanreason_recycleview, 2)
        StartedApp.tap(page.findViewById(R.id.relative_next))
        StartedApp.tap(step(R.id.setupThreeFragment).findViewById(R.id.relative_next))
        StartedApp.tap(step(R.id.setupFourFragment).findViewById(R.id.relative_next))
        // Step five: an exercise frequency, then "All done" sends the answers and goes back to the profile.
        page = step(R.id.setupFiveFragment)
        // The last step's next button reads "All done".
        assertEquals(listOf("All done"), StartedApp.textOnScreen(page.findViewById(R.id.relative_next)))
        choose(page, R.id.exercise_recycleview, 3)
        StartedApp.tap(page.findViewById(R.id.relative_next))
        assertTrue(idleUntil { StartedApp.navController(activity).currentDestination?.id == R.id.profileFragment })
        val sent = StartedApp.backend!!.received.single { it.method == "POST" && it.path == "api/v3.8/users/$uuid/skin_analysis" }
            .json().getAsJsonObject("data").getAsJsonObject("attributes")
        // Chosen rows 1, 2 and 3 are sent as 2, 3 and 4, each one more than its index; water 8 and
        // age 15 are what steps three and four sent untouched.
        assertEquals(listOf(2, 3, 8, 15, 4), listOf("skinType", "tan", "water", "age", "exercise").map { sent.get(it).asInt })
    }
}
