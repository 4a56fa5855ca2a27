/*
 * Runs the whole app under Robolectric, with DorrefenApp and StartedApp's shadow. From a fresh
 * start it checks LIBA's jobs: the forced update dialog, logging in, logging out and signing up,
 * resetting a password, switching the UI language, and the legal and certification pages. The
 * tests edit the backend's JSON tables under its data lock before launch, and afterwards they read
 * its received requests and mailed codes. The helpers drive the UI: tap and selectTab idle the
 * main looper after acting, currentScreen and shownIn take the last fragment of a nav host, and
 * expect polls a condition and fails with what was shown and sent. Static state is reset around
 * each test because the JVM persists between them.
 */
package com.dorrefen.foreoasianapp.appresourcelib

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCurrencySymbolFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.UpgradeUseCase
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity
import com.dorrefen.network.allowPatchRequests
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.dorrefen.foreoapp.presentation.R as AppR
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment as AppPopUpFragment

/** LIBA's jobs from the app's start: the update dialog, account, language, legal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class LibaJobsFromStartTest {

    @Before
    fun checkTheVersionOnThisStart() {
        // The app checks its version once a process; each test here is a new start.
        UpgradeUseCase.requestFlag = false
    }

    @After
    fun stop() {
        StartedApp.stop()
        // The chosen language is static: a new process would start from the default.
        AppResourcePhilologyRepositoryFactory.language = "en"
    }

    @Test
    fun aForcedUpdateShowsTheUpdateDialogAtStart() {
        // Forces an update and adds a UI string that only the server holds, so the dialog's note
        // proves that served strings were used.
        serveForcedUpdate("app_update_served_note", "Pairs with the new travel case")
        // The first start checks the version before or after its served UI strings are stored (the note shows only
        // once they are); the next start has them.
        StartedApp.launch()
        // After this first start is left, the wait holds until the served note is in the philology
        // repository, so the second launch finds it already stored.
        StartedApp.leave()
        assertTrue(StartedApp.idleUntil(30_000) { AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()?.getTextOrNull("app_update_served_note") != null })
        // Cleared again so the second launch repeats the version check instead of treating it as
        // done in this process.
        UpgradeUseCase.requestFlag = false
        val main = StartedApp.launch()

        // The dialog counts as shown only once its view exists, since the text check below reads
        // from that view.
        expect("update dialog") { main.supportFragmentManager.findFragmentByTag("Upgrade")?.view != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("Upgrade")!!
        assertEquals(
            "Pairs with the new travel case",
            dialog.requireView().findViewById<TextView>(R.id.view_text_update_describe).text.toString()
        )
    }

    @Test
    fun theLogOutQuestionOpenWhenItsScreenIsRecreatedCloses() {
        // A confirm dialog built like the profile's log out question (one button, not cancelable)
        // must not survive recreation of its activity.
        assertNull(shownThenRecreated(AppPopUpFragment.newInstance { dialog, _ -> dialog.dismiss() }.apply {
            title = "My profile log out"
            addButton1("Logout dialog title", "logout")
            isCancelable = false
        }))
    }

    @Test
    fun theLoginErrorOpenWhenItsScreenIsRecreatedCloses() {
        // The same check for the library's own PopUpFragment in its basic title-and-message form.
        assertNull(shownThenRecreated(PopUpFragment.newInstance { dialog, _ -> dialog.dismiss() }.apply {
            dialogBasic("Login", "Wrong password")
        }))
    }

    /** The dialog shown over a screen that the system then recreates (a setting changed): what stays of it. */
    private fun shownThenRecreated(dialog: DialogFragment): Fragment? {
        // A bare AppCompatActivity is used, so only the dialog's own behaviour on recreation is
        // tested and no screen's logic is involved.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        dialog.show(screen.get().supportFragmentManager, "PopUpFragment")
        // DialogFragment.show commits its transaction asynchronously; idling here commits it, so
        // the dialog exists before recreation.
        shadowOf(Looper.getMainLooper()).idle()
        // recreate saves state, destroys the activity and rebuilds it; the idle after it lets the
        // restored fragment manager settle before the tag is looked up.
        val recreated = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The lookup happens before the activity is torn down, so the result reflects the
        // recreated screen.
        return recreated.supportFragmentManager.findFragmentByTag("PopUpFragment").also { screen.pause().stop().destroy() }
    }

    @Test
    fun anAccountLogsInWithItsPasswordOnlyLogsOutFromTheProfileAndANewOneSignsUp() {
        val main = StartedApp.launch()
        // The app's own user repository, read later to tell whether anyone is logged in.
        val users = (main.application as DorrefenApp).component.userRepository()

        // Home's "log in" with the seeded account: a wrong password shows the screen's own text,
        // the right one logs in.
        val login = openLogin(main, AppR.id.btn_login)
        val screen = shownIn(login)
        // Passes the login button and each field layout paired with the string resource of its
        // label.
        StartedApp.assertForm(screen.requireView(), R.id.button_login, R.id.email_layout to R.string.email, R.id.password_layout to R.string.password)
        type(screen, R.id.email_view, ADA)
        type(screen, R.id.password_view, "not-her-password")
        tap(screen, R.id.button_login)
        // The error dialog is added to the login screen's child fragment manager under the
        // "PopUpFragment" tag.
        expect("login error") { screen.childFragmentManager.findFragmentByTag("PopUpFragment") != null }
        val error = screen.childFragmentManager.findFragmentByTag("PopUpFragment") as PopUpFragment
        assertEquals(main.getString(R.string.login_wrong_password), error.message.toString())
        error.dismissAllowingStateLoss()
        type(screen, R.id.password_view, "analytical-engine-1843")
        tap(screen, R.id.button_login)
        // Success shows as LoginActivity finishing, and it is then confirmed by the stored user's
        // mail.
        expect("logged in") { login.isFinishing }
        assertEquals(ADA, users.getUser()?.mail)

        // The profile's log out, confirmed: the site is told and the user forgotten.
        StartedApp.goOnline(main)
        selectTab(main, AppR.id.profile)
        tap(currentScreen(main), AppR.id.item_log_out)
        val confirm = currentScreen(main).childFragmentManager.findFragmentByTag("PopUpFragment")!!
        // The confirm dialog's texts, in the order that textOnScreen yields them.
        assertEquals(listOf("Logout dialog title", "Popup cancel", "Logout dialog message", "My profile log out"), StartedApp.textOnScreen(confirm.requireView()))
        tap(confirm, AppR.id.button1)
        // Logged out means both that the repository holds no user and that the profile shows its
        // login tips.
        expect("logged out") { users.getUser() == null && currentScreen(main).requireView().findViewById<View>(AppR.id.ll_login_tips).isShown }
        // The backend records every request it receives; the log out call is a GET on the v3.8
        // users path that carries the seeded account's id.
        assertTrue(StartedApp.backend!!.received.any { it.method == "GET" && it.path == "api/v3.8/users/$ADA_UUID/logout" })

        // The profile's "create account": the form, then the code the site mails activates the
        // account and logs in.
        val signUp = openLogin(main, AppR.id.btn_create_account)
        val form = shownIn(signUp)
        assertEquals(listOf("Already have an account"), StartedApp.textOnScreen(form.requireView().findViewById(R.id.btn_already_have_account)))
        StartedApp.assertForm(form.requireView(), R.id.create_account_button, R.id.first_name_view to R.string.create_account_first_name, R.id.last_name_view to R.string.create_account_last_name,
            R.id.email_layout to R.string.create_account_email, R.id.password_layout to R.string.create_account_password)
        type(form, R.id.first_name_view, "Grace")
        type(form, R.id.last_name_view, "Hopper")
        type(form, R.id.email_view, MAIL)
        type(form, R.id.password_view, PASSWORD)
        tap(form, R.id.create_account_button)
        // Sign-up moves on to an ActivateUserFragment in the same LoginActivity; if the wait
        // fails, the lambda reports the current fragment's class.
        expect("activation", { shownIn(signUp).javaClass.simpleName }) { shownIn(signUp).javaClass.simpleName == "ActivateUserFragment" }
        // "Send the code again" mails a new code, which activates.
        tap(shownIn(signUp), R.id.tv_resend_email_code)
        // The toast with the app's success string is the only sign checked that the resend went
        // through.
        expect("code sent again") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.succeed) }
        // The code is read from the new account's activationCode field in the backend's users
        // table.
        type(shownIn(signUp), R.id.code_view, mailedCode(MAIL, "activationCode"))
        tap(shownIn(signUp), R.id.activate_user_button)
        expect("signed up") { signUp.isFinishing }
        assertEquals(MAIL, users.getUser()?.mail)
    }

    @Test
    fun aForgottenPasswordIsResetFromTheLoginLinkAndTheNewOneLogsIn() {
        allowPatchRequests()
        val main = StartedApp.launch()
        val login = openLogin(main, AppR.id.btn_login)
        // The first tap leaves the login page. The second tap, on whatever page shownIn now
        // returns, sends the mail typed there.
        tap(shownIn(login), R.id.forgot_password_button)
        type(shownIn(login), R.id.email_view, ADA)
        tap(shownIn(login), R.id.forgot_password_button)
        expect("reset page", { shownIn(login).javaClass.simpleName }) { shownIn(login).javaClass.simpleName == "ResetPasswordFragment" }
        // A code the site did not mail is refused; the mailed one sets the new password.
        val reset = shownIn(login)
        type(reset, R.id.code_view, "0000")
        type(reset, R.id.password_view, PASSWORD)
        type(reset, R.id.password_retype_view, PASSWORD)
        tap(reset, R.id.reset_password_button)
        // The refusal is read from the latest toast and compared with the app's incorrect-code
        // string.
        expect("wrong code refused") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.account_verification_dialog_incorrect_code) }
        type(reset, R.id.code_view, mailedCode(ADA, "resetCode"))
        tap(reset, R.id.reset_password_button)
        // A successful reset returns the flow to LoginFragment; if the wait fails, the lambda puts
        // the latest toast in the message.
        expect("back on the log-in page", { ShadowToast.getTextOfLatestToast() }) { shownIn(login).javaClass.simpleName == "LoginFragment" }
        assertEquals(main.getString(R.string.change_password_success), ShadowToast.getTextOfLatestToast())
        // The log-in page comes back with the reset account's mail already in its email field.
        assertEquals(listOf(ADA), StartedApp.textOnScreen(shownIn(login).requireView().findViewById(R.id.email_view)))
        type(shownIn(login), R.id.password_view, PASSWORD)
        tap(shownIn(login), R.id.button_login)
        expect("logged in") { login.isFinishing }
        assertEquals(ADA, (main.application as DorrefenApp).component.userRepository().getUser()?.mail)
    }

    @Test
    fun choosingALanguageFromTheServerListChangesTheUiText() {
        val main = StartedApp.launch()
        selectTab(main, AppR.id.profile)
        tap(currentScreen(main), AppR.id.item_select_language)

        // The stand-in's languages, a row each; choosing German, which the app bundles no
        // currency file for, fetches its UI strings and its currency symbols.
        val list = currentScreen(main).requireView().findViewById<RecyclerView>(R.id.rv_language_list)
        // The language page's toolbar title.
        assertEquals(listOf("Profile language select"), StartedApp.textOnScreen(currentScreen(main).requireView().findViewById<AppResourceToolbar>(R.id.toolbar).titleText))
        // The start fetches them on another thread: a page opened before they came shows them once they come.
        expect("the languages", { StartedApp.textOnScreen(list) }) { StartedApp.textOnScreen(list) == listOf("English", "Français", "Deutsch") }
        // Waits past the click guard, as tap does, because this row is tapped directly.
        idleFor(1)
        // Position 2 is the third row, which is "Deutsch" in the list just checked.
        StartedApp.tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
        expect("German UI text and currency") {
            AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()?.getText("legal_and_regulatory")?.toString() == "Rechtliches" &&
                AppResourceCurrencySymbolFactory.getCurrencySymbol("EUR")?.thousands_separator == "."
        }

        // Back on the profile, its language row names the choice beside its title.
        StartedApp.tap(currentScreen(main).requireView().findViewById<AppResourceToolbar>(R.id.toolbar).leftBtn)
        // If the wait fails, the message lists every text in the window.
        expect("the language row", { StartedApp.textOnScreen(main.window.decorView) }) {
            // The row's texts in textOnScreen order: first the chosen language's name, then the
            // row's title.
            StartedApp.textOnScreen(currentScreen(main).requireView().findViewById(AppR.id.item_select_language)) == listOf("Deutsch", "Language select")
        }
    }

    @Test
    fun theLegalListOpensFromTheProfile() {
        val main = StartedApp.launch()
        selectTab(main, AppR.id.profile)
        tap(currentScreen(main), AppR.id.item_legal_and_certs)

        // The stand-in's regulations, highest rank first.
        expect("legal list", { StartedApp.textOnScreen(currentScreen(main).requireView()) }) {
            // Only the first text that is a known regulation title is compared, so other texts
            // before it on the page do not matter.
            StartedApp.textOnScreen(currentScreen(main).requireView()).firstOrNull { it in REGULATIONS } == "Battery directive"
        }
        // Each brand's tab shows its image; the second brand's page opens from its tab.
        val tabs = StartedApp.views(currentScreen(main).requireView()).filterIsInstance<ColorTransitionPagerTitleView>()
        // compoundDrawables[1] is the top drawable, so each of the two tabs must carry an image
        // above its title.
        assertTrue(tabs.size == 2 && tabs.all { it.compoundDrawables[1] != null })
        StartedApp.tap(tabs[1])
        // Tapping the second tab moves its view pager to position 1.
        assertEquals(1, currentScreen(main).requireView().findViewById<TabLayoutListView>(R.id.tb_list_view).vpCurrentPosition)
    }

    @Test
    fun aCertificationOfAnotherTypeShowsAsATextRow() {
        // The backend's data is locked while it is edited, as serveForcedUpdate and mailedCode
        // also do.
        synchronized(StartedApp.backend!!.data) {
            // The second regulation of the first brand's list gets a single certification of
            // cerType "4", which the test expects to see as the text "UKCA:0086".
            val regulation = StartedApp.backend!!.table("brandProductRegulations")[0].asJsonObject.getAsJsonArray("productRegulationList")[1].asJsonObject
            regulation.add("regulationCertifications", com.google.gson.JsonParser.parseString("""[{"cerKey":"UKCA","cerValue":"0086","cerType":"4"}]"""))
        }
        val main = StartedApp.launch()
        selectTab(main, AppR.id.profile)
        tap(currentScreen(main), AppR.id.item_legal_and_certs)
        expect("legal list", { StartedApp.textOnScreen(currentScreen(main).requireView()) }) {
            "Battery directive" in StartedApp.textOnScreen(currentScreen(main).requireView())
        }
        val title = StartedApp.views(currentScreen(main).requireView()).filterIsInstance<TextView>().first { it.text == "Battery directive" }
        // Waits past the click guard before the direct tap below.
        idleFor(1)
        // Walks up from the title's TextView to the view whose parent is a RecyclerView, which is
        // the whole list row, and taps that row.
        StartedApp.tap(generateSequence<View>(title) { it.parent as? View }.first { it.parent is RecyclerView })
        expect("the certification's row", { StartedApp.textOnScreen(currentScreen(main).requireView()) }) {
            "UKCA:0086" in StartedApp.textOnScreen(currentScreen(main).requireView())
        }
    }

    @Test
    fun theLegalListShowsAgainAfterAnotherTab() {
        val main = StartedApp.launch()
        selectTab(main, AppR.id.profile)
        tap(currentScreen(main), AppR.id.item_legal_and_certs)
        expect("legal list") { "Battery directive" in StartedApp.textOnScreen(currentScreen(main).requireView()) }
        // Home, then the profile again: the legal page's view is made anew.
        selectTab(main, AppR.id.home)
        selectTab(main, AppR.id.profile)
        expect("legal list again", { StartedApp.textOnScreen(currentScreen(main).requireView()) }) {
            "Battery directive" in StartedApp.textOnScreen(currentScreen(main).requireView())
        }
    }

    /** The version forced, its note a text row that only the server holds. */
    private fun serveForcedUpdate(feature: String, note: String) = synchronized(StartedApp.backend!!.data) {
        // Sets forceUpdate to "1" and points the feature field at the note's key; the test expects
        // the dialog to show that key's served value.
        StartedApp.backend!!.table("appVersions")[0].asJsonObject.apply { addProperty("forceUpdate", "1"); addProperty("feature", feature) }
        val uiStrings = StartedApp.backend!!.table("uiStrings")
        // deepCopy leaves the first row untouched while the copy gets a new id, appKey and
        // appValue and keeps all its other fields.
        uiStrings.add(uiStrings[0].deepCopy().asJsonObject.apply { addProperty("id", "s-en-note"); addProperty("appKey", feature); addProperty("appValue", note) })
    }

    /** The code the site mailed to [mail], kept in the account under [key]. */
    private fun mailedCode(mail: String, key: String): String = synchronized(StartedApp.backend!!.data) {
        // first throws if no user row has this mail, which fails the test.
        StartedApp.backend!!.table("users").map { it.asJsonObject }.first { it.get("mail")?.asString == mail }.get(key).asString
    }

    /** Taps [buttonId] on the tab on screen and opens the LoginActivity it starts, as the system would. */
    private fun openLogin(main: MainActivity, buttonId: Int): LoginActivity {
        tap(currentScreen(main), buttonId)
        // StartedApp.started gives the activity that the tap asked to start; idling then puts its
        // first fragment in place.
        val login = StartedApp.started(LoginActivity::class.java) as LoginActivity
        shadowOf(Looper.getMainLooper()).idle()
        return login
    }

    private fun selectTab(main: MainActivity, tabId: Int) {
        // Setting selectedItemId acts like a tap on that bottom navigation item, so its selection
        // listener runs.
        main.findViewById<BottomNavigationView>(AppR.id.bottom_navigation).selectedItemId = tabId
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The nav host is found as the primary navigation fragment, and its last child fragment is
     * taken as the screen on top.
     */
    private fun currentScreen(main: MainActivity): Fragment =
        (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.fragments.last()

    /**
     * The same lookup for LoginActivity, whose nav host sits in container_view.
     */
    private fun shownIn(login: LoginActivity): Fragment =
        (login.supportFragmentManager.findFragmentById(R.id.container_view) as NavHostFragment).childFragmentManager.fragments.last()

    private fun type(screen: Fragment, id: Int, text: String) {
        // Sets the text directly, without key events.
        screen.requireView().findViewById<TextView>(id).text = text
    }

    /** Past the click guard's half second, so the tap counts. */
    private fun tap(screen: Fragment, id: Int) {
        idleFor(1)
        StartedApp.tap(screen.requireView().findViewById(id))
        // Idles afterwards so the work the click posts has run before the next step reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Fails with what the app showed and sent when [done] doesn't come about. */
    private fun expect(what: String, seen: () -> Any? = { null }, done: () -> Boolean) {
        // A condition that throws counts as not yet met, so views or fragments that do not exist
        // yet do not end the wait early.
        val ok = StartedApp.idleUntil(30_000) { runCatching(done).getOrDefault(false) }
        // The message joins the caller's label, what seen returns, the latest toast and each
        // received request as its method and path.
        assertTrue("$what (${seen()}); toast: ${ShadowToast.getTextOfLatestToast()}; sent: ${StartedApp.backend?.received?.map { it.method + " " + it.path }}", ok)
    }

    companion object {
        /**
         * The seeded account's mail, which the backend already holds.
         */
        private const val ADA = "ada.lovelace@example.com"
        /**
         * That account's id, as it appears in the log out path.
         */
        private const val ADA_UUID = "5f1c2a9e-0001-4c1e-9d2b-7a11a0c0ffee"
        /**
         * MAIL and PASSWORD belong to the account signed up in the test; PASSWORD is also the new
         * password after the reset.
         */
        private const val MAIL = "grace.hopper@example.com"
        private const val PASSWORD = "Compiler-1952"
        /**
         * Titles that the legal list may show first; the test expects "Battery directive" to be
         * the first of them.
         */
        private val REGULATIONS = listOf("Battery directive", "Declaration of conformity")
    }
}
