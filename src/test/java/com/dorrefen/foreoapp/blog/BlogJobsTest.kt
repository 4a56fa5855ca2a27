package com.dorrefen.foreoapp.blog

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.StartedApp.idleUntil
import com.dorrefen.foreoapp.StartedApp.navController
import com.dorrefen.foreoapp.StartedApp.views
import com.dorrefen.foreoapp.blog.adapter.BlogSearchAdapter
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.network.awaitOnMainLooper
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The blog's jobs from the app's start: the blog tab of the bottom bar, against the backend stand-in's posts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DorrefenApp::class, shadows = [StartedApp.StartShadow::class])
class BlogJobsTest {
    private lateinit var activity: MainActivity

    @Before
    fun openTheBlogTab() {
        rereadBlogConfig()
        activity = StartedApp.launch()
        activity.findViewById<BottomNavigationView>(com.dorrefen.foreoapp.presentation.R.id.bottom_navigation).selectedItemId =
            com.dorrefen.foreoapp.presentation.R.id.blog
        assertTrue("timed out waiting for the newest post", idleUntil { shown(NEWEST) })
    }

    @After
    fun stop() = StartedApp.stop()

    @Test
    fun theBlogTabListsTheStandInsPosts() {
        assertEquals(R.id.blogExploreFragment, navController(activity).currentDestination?.id)
        // The banner's first page is the newest post; each category lists its posts below it (the five newest left out).
        assertTrue(listOf(NEWEST, "Choosing a Face Mask for Your Skin Type", "Morning Stretches for a Brighter Face").all { shown(it) })
        // The chosen category's name reads too.
        assertTrue(shown("Blog key"))
    }

    @Test
    fun anOpenedArticleLandsInTheHistory() {
        openArticle(NEWEST)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("timed out waiting for the blog tab", idleUntil { navController(activity).currentDestination?.id == R.id.blogExploreFragment })
        StartedApp.tap(toolbar().leftBtn)
        assertTrue(
            "timed out waiting for the read post in the history",
            idleUntil { navController(activity).currentDestination?.id == R.id.blogHistoryFragment && shown(NEWEST) }
        )
        assertFalse(shown("Choosing a Face Mask for Your Skin Type"))
    }

    @Test
    fun aSearchFindsAPostByAWordInItsTitle() {
        StartedApp.tap(toolbar().rightBtn)
        assertTrue("timed out waiting for the search page", idleUntil { navController(activity).currentDestination?.id == R.id.blogSearchFragment })
        val search = activity.findViewById<EditText>(R.id.editText_search)
        search.setText("double")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue("timed out waiting for the post found", idleUntil { shown("Double Cleansing Explained") })
        assertFalse(shown("Sleep and Your Skin"))
    }

    @Test
    fun theSearchedWordIsMarkedInATurkishTitle() {
        StartedApp.tap(toolbar().rightBtn)
        assertTrue("timed out waiting for the search page", idleUntil { navController(activity).currentDestination?.id == R.id.blogSearchFragment })
        val search = activity.findViewById<EditText>(R.id.editText_search)
        search.setText("double")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue("timed out waiting for the post found", idleUntil { shown("Double Cleansing Explained") })
        // A Turkish post found by the same word: "İ" lowercases to two characters.
        (activity.findViewById<RecyclerView>(R.id.rp_search_result).adapter as BlogSearchAdapter)
            .setList(listOf(BlogArticle(id = 601, title = "İki Adımda Double Cleansing", content = "")))
        assertTrue("timed out waiting for the Turkish post", idleUntil { shown("İki Adımda Double Cleansing") })
        val title = textView("İki Adımda Double Cleansing")!!.text as Spanned
        val mark = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        assertEquals("Double", title.substring(title.getSpanStart(mark), title.getSpanEnd(mark)))
    }

    @Test
    fun aFoundPostsTextBetweenItsImagesStaysInItsSummary() {
        StartedApp.tap(toolbar().rightBtn)
        assertTrue("timed out waiting for the search page", idleUntil { navController(activity).currentDestination?.id == R.id.blogSearchFragment })
        val search = activity.findViewById<EditText>(R.id.editText_search)
        search.setText("double")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue("timed out waiting for the post found", idleUntil { shown("Double Cleansing Explained") })
        // A post found whose text has an image before and after a sentence: only the images are left out.
        val found = activity.findViewById<RecyclerView>(R.id.rp_search_result)
        (found.adapter as BlogSearchAdapter).setList(listOf(BlogArticle(
            id = 602, title = "Double Cleansing in Pictures",
            content = "<p><img src=\"https://example.com/oil.jpg\">Oil first, then a gel.<img src=\"https://example.com/gel.jpg\"></p>"
        )))
        assertTrue("timed out waiting for the post with images", idleUntil { shown("Double Cleansing in Pictures") })
        val summary = found.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.description)
        assertEquals("Oil first, then a gel.", summary.text.toString().trim())
    }

    @Test
    fun aSentCommentShowsUnderTheArticle() {
        val app = RuntimeEnvironment.getApplication() as DorrefenApp
        assertTrue(awaitOnMainLooper { app.component.userRepository().loginUser("ada.lovelace@example.com", "analytical-engine-1843") } is Result.Success)
        openArticle(NEWEST)
        val comment = activity.findViewById<EditText>(R.id.view_input_comment)
        val post = activity.findViewById<TextView>(R.id.view_action_post_comment)
        // Labelled as the reply dialog's field.
        assertEquals(activity.getString(R.string.blog_reply), comment.hint.toString())
        comment.setText("   ")
        assertFalse(post.isEnabled)
        comment.setText("Great tips, thanks!")
        assertTrue(post.isEnabled)
        StartedApp.tap(post)
        assertTrue(
            "timed out waiting for the comment to be sent",
            idleUntil { StartedApp.backend!!.received.let { synchronized(it) { it.any { call -> call.path.endsWith("submit-comments") } } } }
        )
        // Back on the article later, the comments load anew.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("timed out waiting for the blog tab", idleUntil { navController(activity).currentDestination?.id == R.id.blogExploreFragment })
        openArticle(NEWEST)
        assertTrue("timed out waiting for the comment under the article", idleUntil { shownComments().any { "Great tips, thanks!" in it } })
        // Its likes and its Reply button read apart.
        val row = commentRow("my skin feels calmer")
        assertTrue(row.findViewById<View>(R.id.like_text_view).right < row.findViewById<View>(R.id.replay_text_view).left)
        // A reply to the first comment, sent from its Reply button, opens under it through "view more".
        StartedApp.tap(row.findViewById(R.id.replay_text_view))
        val reply = ShadowDialog.getLatestDialog()
        reply.findViewById<EditText>(R.id.view_input_comment).setText("Same here!")
        StartedApp.tap(reply.findViewById(R.id.view_action_post_comment))
        assertTrue("timed out waiting for the reply to be sent", idleUntil { StartedApp.backend!!.table("blogComments").any { it.asJsonObject.get("parent").asInt == 1 } })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("timed out waiting for the blog tab", idleUntil { navController(activity).currentDestination?.id == R.id.blogExploreFragment })
        openArticle(NEWEST)
        assertTrue("timed out waiting for the comments under the article", idleUntil { shownComments().any { "my skin feels calmer" in it } })
        assertFalse(shownComments().any { "Same here!" in it })
        StartedApp.tap(commentRow("my skin feels calmer").findViewById(R.id.viewMoreLayout))
        assertTrue("timed out waiting for the reply under the comment", idleUntil { shownComments().any { "Same here!" in it } })
    }

    @Test
    fun aCommentFromAUserWithNoLastNameIsSignedWithTheFirstName() {
        StartedApp.backend!!.table("users").map { it.asJsonObject }.single { it.get("mail").asString == "ada.lovelace@example.com" }.remove("lastName")
        val app = RuntimeEnvironment.getApplication() as DorrefenApp
        assertTrue(awaitOnMainLooper { app.component.userRepository().loginUser("ada.lovelace@example.com", "analytical-engine-1843") } is Result.Success)
        openArticle(NEWEST)
        activity.findViewById<EditText>(R.id.view_input_comment).setText("Great tips, thanks!")
        StartedApp.tap(activity.findViewById(R.id.view_action_post_comment))
        fun sent() = synchronized(StartedApp.backend!!.data) {
            StartedApp.backend!!.table("blogComments").map { it.asJsonObject }.firstOrNull { it.get("content").asString == "Great tips, thanks!" }
        }
        assertTrue("timed out waiting for the comment to be sent", idleUntil { sent() != null })
        assertEquals("Ada", sent()!!.get("author_name").asString)
    }

    private companion object {
        const val NEWEST = "How to Build an Evening Cleansing Routine"
    }

    private fun openArticle(title: String) {
        var view: View? = textView(title)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        StartedApp.tap(view!!)
        assertTrue(
            "timed out waiting for the article $title",
            idleUntil { navController(activity).currentDestination?.id == R.id.blogArticleFragment && shown(title) }
        )
    }

    /** The comments under the article, each as the page its web view was given. */
    private fun shownComments(): List<String> = commentPages().map { it.second }

    /** The row of the comment under the article whose page holds [text]. */
    private fun commentRow(text: String): View = commentPages().first { text in it.second }.first.parent as View

    private fun commentPages(): List<Pair<WebView, String>> = views(activity.window.decorView).filterIsInstance<WebView>()
        .filter { it.id == R.id.web_comment_text && it.isShown }
        .mapNotNull { page -> shadowOf(page).lastLoadData?.data?.let { page to String(Base64.decode(it, Base64.DEFAULT)) } }

    private fun toolbar() = views(activity.window.decorView).filterIsInstance<BolgToolbar>().first { it.isShown }

    private fun shown(text: String) = textView(text) != null

    private fun textView(text: String): TextView? = views(activity.window.decorView).filterIsInstance<TextView>()
        .firstOrNull { it !is EditText && it.text.toString().trim() == text && StartedApp.textOnScreen(it).isNotEmpty() }
}
