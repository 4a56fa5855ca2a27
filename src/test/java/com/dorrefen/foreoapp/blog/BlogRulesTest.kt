/*
 * Builds the blog's repositories over an in-memory Room database and an ApiManager, with a
 * BackendStandIn answering the requests, then drives the blog view models and checks their
 * LiveData, callbacks and the requests the backend received. setUp starts the backend and installs
 * the BlogConfig handler before any repository exists; tearDown closes the database and stops the
 * backend. The view models finish their work asynchronously, so each test polls with idleUntil
 * until a value arrives and then asserts on it. The read helper saves article history the way the
 * article screen does, and the two factory methods build view models from use cases over the one
 * shared repository.
 */
package com.dorrefen.foreoapp.blog

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.room.Room
import com.dorrefen.foreoapp.StartedApp.idleUntil
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.db.BlogDatabase
import com.dorrefen.foreoapp.blog.repositoryimpl.DefaultBlogDatabaseRepository
import com.dorrefen.foreoapp.blog.repositoryimpl.DefaultBlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogExecutionDispatchers
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByAuthorId
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByArticleIds
import com.dorrefen.foreoapp.blog.usecase.GetCommentsApiByArticleIds
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsScoreUseCase
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsUseCase
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsVotesUseCase
import com.dorrefen.foreoapp.blog.viewmodel.BlogAboutAuthorViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogArticleViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeArticleRecycleViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogRepliesFragmentViewModel
import com.dorrefen.network.ApiManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.LoggingLevel
import com.dorrefen.network.awaitOnMainLooper
import com.dorrefen.network.startStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
/** The rules the blog's jobs rest on, through the blog's repositories and view models as its data module makes them. */
class BlogRulesTest {
    /**
     * Started fresh for each test; tests count its received requests by path suffix to tell a
     * server fetch from a read of stored history.
     */
    private lateinit var standIn: BackendStandIn
    /**
     * Shared by repository and history, so history written through one is read back through the
     * other.
     */
    private lateinit var database: BlogDatabase
    private lateinit var repository: DefaultBlogRepository
    private lateinit var history: DefaultBlogDatabaseRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        standIn = startStandIn(app)
        // Installed before rereadBlogConfig is called and before the repositories below are built.
        BlogConfig.handle = Handler(app)
        rereadBlogConfig()
        // Real dispatchers, not a test scheduler, which is why every result below is awaited with
        // idleUntil rather than read at once.
        val dispatchers = BlogExecutionDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.IO)
        database = Room.inMemoryDatabaseBuilder(app, BlogDatabase::class.java).build()
        // The manager as the blog's data module makes it ("BlogApiV1").
        repository = DefaultBlogRepository(dispatchers, ApiManager(DomainConfig.dorrefenDomain, LoggingLevel.ALL, app), database)
        history = DefaultBlogDatabaseRepository(dispatchers, database)
    }

    @After
    fun tearDown() {
        database.close()
        standIn.stop()
    }

    @Test
    fun theAuthorPageListsTheAuthorsPosts() {
        val viewModel = BlogAboutAuthorViewModel(GetBlogArticlesByAuthorId(repository))
        viewModel.getFirstPageBlogArticlesByAuthorId(7, "en")
        assertTrue("timed out waiting for the author's posts", idleUntil { viewModel.articlesAuthorResultsLiveData.value.orEmpty().isNotEmpty() })
        // Exactly 501 then 503: a missing, extra or reordered post fails.
        assertEquals(listOf(501, 503), viewModel.articlesAuthorResultsLiveData.value!!.map { it.id })
    }

    @Test
    fun aLanguageChangeLoadsTheLatestListAnew() {
        val viewModel = BlogHomeArticleRecycleViewModel(GetBlogArticleLatest(repository))
        viewModel.getFirstPageLatestArticles()
        assertTrue("timed out waiting for the latest posts", idleUntil { !viewModel.latestArticlesResultsLiveData.value.isNullOrEmpty() })
        // The request count before the refresh; the final check needs exactly one more, so the
        // reload fetches once rather than reusing the cleared list or fetching twice.
        val asked = standIn.received.count { it.path.endsWith("get-article-post") }
        // A language change refreshes it off the main thread, as BlogHomeFragment.updateHomePageData does.
        runBlocking(Dispatchers.Default) { viewModel.refreshData() }
        // Two seconds at most for the list to become null or empty, otherwise the old language's
        // posts are taken to have stayed.
        assertTrue("the old language's posts stay", idleUntil(2_000) { viewModel.latestArticlesResultsLiveData.value.isNullOrEmpty() })
        // The list's next view asks for the first page again.
        viewModel.getFirstPageLatestArticles()
        assertTrue("timed out waiting for the latest posts anew", idleUntil { !viewModel.latestArticlesResultsLiveData.value.isNullOrEmpty() })
        assertEquals(asked + 1, standIn.received.count { it.path.endsWith("get-article-post") })
    }

    @Test
    fun aRatingSentBecomesTheArticlesRate() {
        val article = articleViewModel()
        // The uuid passed here matches the one the handler's blogUserProvider gives.
        article.submitCommentsScore(501, "5f1c2a9e-0001-4c1e-9d2b-7a11a0c0ffee", 4)
        assertTrue("timed out waiting for the rating's answer", idleUntil { article.submitCommentsScoreSuccessEvent.value != null })
        assertEquals(4, article.submitCommentsScoreSuccessEvent.value)
        val replies = repliesViewModel()
        replies.getFirstPageComments(501)
        assertTrue("timed out waiting for the article's rate", idleUntil { replies.rateLiveData.value != null })
        // A single rating of 4 on 501 reads back as the pair (4f, "1").
        assertEquals(4f to "1", replies.rateLiveData.value)
    }

    @Test
    fun aReplyAndALikeShowUnderTheComment() {
        val viewModel = repliesViewModel()
        var replied: Boolean? = null
        // The callback gets a Boolean, so null means no answer yet.
        viewModel.submitComments("Same here!", 501, 1, "Ada Lovelace", "ada.lovelace@example.com", "") { replied = it }
        assertTrue("timed out waiting for the reply's answer", idleUntil { replied != null })
        var liked: Boolean? = null
        viewModel.submitCommentsVotes(501, "1", "1", "0", "5f1c2a9e-0001-4c1e-9d2b-7a11a0c0ffee") { liked = it }
        assertTrue("timed out waiting for the like's answer", idleUntil { liked != null })
        assertEquals(true to true, replied to liked)
        viewModel.getFirstPageComments(501)
        assertTrue("timed out waiting for the comments", idleUntil { viewModel.articleCommentsLiveData.value?.first.orEmpty().isNotEmpty() })
        // single() also checks that article 501 holds exactly one top-level comment after the
        // reply.
        val comment = viewModel.articleCommentsLiveData.value!!.first!!.single()
        assertEquals(3, comment.wpdiscuz_votes_seperate?.like)
        assertEquals(listOf("Same here!"), comment.childrenReplies.orEmpty().map { it.content })
    }

    @Test
    fun aReReadArticleComesFromTheHistoryAndMovesToItsTop() {
        read(501)
        read(502)
        val asked = standIn.received.count { it.path.endsWith("get-article-post") }
        // Worked case: after 501 then 502, reading 501 again sends no new get-article-post
        // request.
        read(501)
        // The second reading of 501 is served from the stored history, without asking the server.
        assertEquals(asked, standIn.received.count { it.path.endsWith("get-article-post") })
        // Most recently read first: 501 was read last, so it comes before 502.
        assertEquals(listOf(501, 502), awaitOnMainLooper { history.queryAllArticleHistory("en") }.map { it.articleId })
    }

    @Test
    fun anArticleTheServerLacksReportsAFailure() {
        val viewModel = articleViewModel()
        var failed = false
        viewModel.articleFailureEvent.observeForever { failed = true }
        viewModel.getBlogArticlesByArticleIds(999, 1, "en")
        assertTrue("timed out waiting for the failure", idleUntil { failed })
        // A failed load leaves no history entry behind, so the "en" history stays empty.
        assertEquals(emptyList<Int>(), awaitOnMainLooper { history.queryAllArticleHistory("en") }.map { it.articleId })
    }

    /** Opens an article and leaves it, as the article screen does (its history entry saved on leaving). */
    private fun read(articleId: Int) {
        val viewModel = articleViewModel()
        viewModel.getBlogArticlesByArticleIds(articleId, 1, "en")
        assertTrue("timed out waiting for article $articleId", idleUntil { viewModel.articleHistoryLiveData.value != null })
        // firstAccessDate is set here on the loaded value, not taken from the server.
        val article = viewModel.articleHistoryLiveData.value!!.apply { firstAccessDate = System.currentTimeMillis() }
        // The 20 ms sleep makes lastAccessDate later than firstAccessDate, so totalReadingTime is
        // positive and the two times in stored differ.
        Thread.sleep(20)
        article.lastAccessDate = System.currentTimeMillis()
        article.totalReadingTime = article.lastAccessDate - article.firstAccessDate
        viewModel.saveArticleToDB(article)
        // A first visit is stored with its opening time as the last access, a later one with its leaving time.
        val stored = setOf(article.firstAccessDate, article.lastAccessDate)
        assertTrue(
            "timed out waiting for article $articleId in the history",
            idleUntil { awaitOnMainLooper { history.queryArticleHistoryById(articleId) }?.lastAccessDate in stored }
        )
    }

    /**
     * Each call builds new use cases over the shared repository, so state does not carry between
     * view models.
     */
    private fun repliesViewModel() = BlogRepliesFragmentViewModel(
        GetCommentsApiByArticleIds(repository), SubmitCommentsVotesUseCase(repository), SubmitCommentsUseCase(repository)
    )

    /**
     * history is the same database-backed repository the tests query, so saveArticleToDB results
     * are visible to them.
     */
    private fun articleViewModel() = BlogArticleViewModel(
        GetBlogArticlesByArticleIds(repository), history, SubmitCommentsScoreUseCase(repository), SubmitCommentsUseCase(repository)
    )

    /** The app's blog settings as the blog reads them: the main blog, English, a signed-in reader. */
    private class Handler(private val app: Application) : BlogConfig.BlogHelperHandler {
        override val blogType = BlogType.DORREFEN_BLOG
        override fun getApplicationContext() = app
        // The navigation callbacks do nothing; the tests call view model methods directly instead
        // of going through screens.
        override fun openLoginActivity(blogBaseFragment: BlogBaseFragment, source: String?) = Unit
        override fun switchTab(fragment: Fragment, tabIndex: Int) = Unit
        override fun webPager(fragment: Fragment, content: String) = Unit
        override val groupVersion = "1"
        override val blogUserProvider = object : BlogConfig.BlogUserProvider {
            // Also the uuid the tests send with a rating and a like.
            override fun uuid() = "5f1c2a9e-0001-4c1e-9d2b-7a11a0c0ffee"
            override fun token() = "stand-in-token-ada"
            override fun mail() = "ada.lovelace@example.com"
            override fun firstName() = "Ada"
            override fun lastName() = "Lovelace"
            override fun phone() = ""
            override fun name() = "Ada Lovelace"
            override fun photo() = ""
        }
        override val blogUIStringProvider = object : BlogConfig.BlogUIStringProvider {
            // Returns the key unchanged, so any UI string lookup yields the key itself.
            override fun getText(key: String) = key
            // Matches the "en" the tests pass when loading articles and querying history.
            override val currentLanguageCode = "en"
        }
    }
}
