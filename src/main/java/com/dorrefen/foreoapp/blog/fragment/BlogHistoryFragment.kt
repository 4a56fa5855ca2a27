/*
 * Shows the user's article reading history, grouped under day headings, and opens an article when
 * one is tapped. On view creation it gets a fragment-scoped BlogHistoryViewModel, configures
 * PrettyTime, and wires up the toolbar, list and empty view. It then observes the history
 * LiveData, asks the view model to query the history and renders any value already present. Each
 * emitted list is grouped by turning each lastAccessDate into a UTC string, parsing it back and
 * formatting it as a day label, with the current day shown as the today string. Depending on
 * BlogConfig.BLOG_TYPE, a back press either pops the stack or, on a second press within two
 * seconds, finishes the activity.
 */
package com.dorrefen.foreoapp.blog.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.adapter.SortArticleHistoryAdapter
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.ArticleHistory
import com.dorrefen.foreoapp.blog.bean.ArticleHistorySort
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.blog.viewmodel.BlogHistoryViewModel
import com.drasano.ktoast.toast

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.fragment_blog_history.*

import org.ocpsoft.prettytime.PrettyTime
import org.ocpsoft.prettytime.units.Hour
import org.ocpsoft.prettytime.units.JustNow
import org.ocpsoft.prettytime.units.Millisecond
import org.ocpsoft.prettytime.units.Minute
import org.ocpsoft.prettytime.units.Second

class BlogHistoryFragment : BlogBaseFragment() {
    companion object {
        /**
         * Only assigned, in onViewCreated, so it holds the store of the most recently created view
         * of any instance.
         */
        var viewModelStore2: ViewModelStore? = null
        /**
         * Contains the literal 'T', which is what convertDate checks to choose its matching
         * pattern.
         */
        private const val DATE_FORMAT_TEXT_SECOND = "yyyy-MM-dd'T'HH:mm:ss"
    }

    /**
     * Cached view returned by onCreateView, so the inflated layout is kept for as long as this
     * fragment instance lives.
     */
    private var rootView: View? = null
    override fun initLayoutResId(): Int = R.layout.fragment_blog_history
    private lateinit var viewModel: BlogHistoryViewModel
    override fun getNavigationBarVisible(): Boolean = true

    /**
     * Runs the pending task once after a successful login and then drops it so it cannot run
     * twice; a failed login leaves the task pending.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        if (loginSuccess && currentTask != null) {
            currentTask?.invoke(loginSuccess)
            currentTask = null
        }
    }

    /**
     * Created with the fragment rather than the view, so it survives the reuse of rootView; taps
     * pass the article id to openArticle.
     */
    private val articleHistoryAdapter = SortArticleHistoryAdapter(this::openArticle)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 复用已创建的视图，语言切换后重新创建
        if (rootView == null || BlogHistoryViewModel.changeLanguageEvent) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
            // Resetting the flag means only the first creation after a language change rebuilds
            // the view.
            BlogHistoryViewModel.changeLanguageEvent = false
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHandleBackPressedEnable(true)
        viewModelStore2 = viewModelStore
        // Scoped to this fragment, so the view model and its history data outlive view recreation.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(BlogHistoryViewModel::class.java)
        // With the sub-day units removed, PrettyTime can only describe durations with its
        // remaining units, a day or longer.
        prettyTime.removeUnit(JustNow::class.java)
        prettyTime.removeUnit(Millisecond::class.java)
        prettyTime.removeUnit(Second::class.java)
        prettyTime.removeUnit(Minute::class.java)
        prettyTime.removeUnit(Hour::class.java)
        prettyTime.setLocale(Locale(BlogConfig.blogUIStringProvider?.currentLanguageCode ?: "en"))
        setViews()
        setObservers()
        // Observers are attached before the query, so its result reaches the adapter.
        viewModel.queryHistoryArticleByNormal()
        renderData()
        // 埋点事件
        fbLogEvent()
    }

    private fun fbLogEvent() {
        FbAnalyzeUtils.logEvent("article_history", bundleOf())
    }

    val prettyTime = PrettyTime()
    /**
     * Each assignment compares the new timestamp with the previous one. For example, presses at
     * 10000 and then 11500 ms differ by 1500 ms, which is under 2000, so the activity finishes.
     * The first press is compared against the initial 0 and only shows the toast.
     */
    private var backPressedTime by Delegates.observable(0L) { _, old, new ->
        if ((new - old) < 2000L) {
            activity?.finish()
        } else {
            // getString needs an attached context, so the toast is skipped while the fragment is
            // detached.
            if (context != null) {
                getString(R.string.backpress_again_to_exit).toast()
            }
        }
    }

    override fun onBackPressed() {
        // The Dorrefen blog pops back, while other blog types use press-twice-to-exit.
        if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
            this.popBackStack()
        } else {
            backPressedTime = System.currentTimeMillis()
        }
    }

    /**
     * Pushes whatever list the LiveData already holds, for example one kept by a surviving view
     * model.
     */
    private fun renderData() {
        viewModel.historyListLiveData.value?.let { list ->
            val newHistory = sortHistoryListByTime(list)
            articleHistoryAdapter.setList(newHistory)
        }
    }

    /**
     * The locale is fixed when the instance is built. No time zone is set, so labels follow the
     * device default.
     */
    var dayFormat: SimpleDateFormat = SimpleDateFormat(
        "MMM d, yyyy",
        Locale(BlogConfig.blogUIStringProvider?.currentLanguageCode ?: "en")
    )

    /**
     * Starts a new group whenever the day label changes, so input is expected ordered by day. For
     * example, labels Today, Today, X, Today give three groups (Today 2, X 1, Today 1), because
     * labels that are not adjacent are never merged. Empty input returns an empty list.
     */
    private fun sortHistoryListByTime(it: List<ArticleHistory>): List<ArticleHistorySort> {
        val tempHistoryList = ArrayList<ArticleHistorySort>()
        var tempTextGroup =
            ArrayList<ArticleHistory>()
        if (it.isNotEmpty()) {
            // Seeding with the first item's label makes its comparison match, so no empty group is
            // emitted.
            var tempDate: String = transformDateFormat(toUTCDateTime(it[0].lastAccessDate))
            it.forEach { history ->
                val sortTime: String = transformDateFormat(toUTCDateTime(history.lastAccessDate))
                if (tempDate != sortTime) {
                    // A copy is needed because the working group is cleared right after.
                    val tempContent = tempTextGroup.toList().toMutableList()
                    tempHistoryList.add(ArticleHistorySort(tempDate, tempContent))
                    tempTextGroup.clear()
                    tempTextGroup.add(history)
                    tempDate = sortTime
                } else {
                    tempTextGroup.add(history)
                }
            }
            // The last group is never closed by a label change, so it is added after the loop.
            tempHistoryList.add(ArticleHistorySort(tempDate, tempTextGroup))
        }
        return tempHistoryList
    }

    private fun setViews() {
        toolbar.setClickListenersLeft {
            findNavController().popBackStack()
        }
        toolbar.titleText.setText(this.getString(R.string.key_history))

        // The LELO blog hides the toolbar's back button.
        if (BlogConfig.BLOG_TYPE == BlogType.LELO_BLOG) {
            toolbar.leftBtn.setVisible(false)
        }

        view_list_history.setHasFixedSize(true)
        view_list_history.layoutManager = LinearLayoutManager(requireContext())
        view_list_history.adapter = articleHistoryAdapter
        context?.setTheme(R.style.Theme_Dorrefen4YouLight_Blog)
        val emptyView = View.inflate(
            context,
            R.layout.fragment_history_emptyview,
            null
        )
            .also { view ->
                view.findViewById<View>(R.id.tv_explore).setOnClickListener {
                    // Inside the blog graph, popping back is enough; otherwise BlogConfig.handle
                    // is asked to switch to tab index 1.
                    if (findNavController().currentDestination?.parent?.id == R.id.blog) {
                        popBackStack()
                    } else {
                        BlogConfig.handle
                            .switchTab(this@BlogHistoryFragment, 1)
                    }
                }
            }
        articleHistoryAdapter.setEmptyView(emptyView)
    }

    private fun openArticle(
        articleId: Int
    ) {
        val language =
            BlogConfig.blogUIStringProvider?.currentLanguageCode ?: "en"
        // The bundle tags the article with the history screen as its source, along with the
        // current language.
        val bundle = BlogArticleFragment.createBundle("article history", articleId, 1, language)
        navigate(
            R.id.action_blogHistoryFragment_to_graph_article,
            bundle
        )
        fbLog(articleId)
    }


    private fun fbLog(articleId: Int) {

        FbAnalyzeUtils.logEvent(
            "article_history_articleDetail",
            bundleOf("articleID" to articleId)
        )

    }

    private fun setObservers() {
        viewModel.historyListLiveData
            .observe(viewLifecycleOwner, {
                val newList = sortHistoryListByTime(it)
                // Every emission is regrouped, and setNewInstance replaces the adapter's data
                // rather than merging it.
                articleHistoryAdapter.setNewInstance(newList.toMutableList())
            })
    }

    // 日期转换
    private fun transformDateFormat(date: String): String {
        // The string is parsed as UTC but formatted in the device time zone, so "today" means the
        // local calendar day.
        val startDate = convertDate(date)
        // 当前日期  更新日期
        val currentDay = dayFormat.format(Date())
        val newestDay = dayFormat.format(startDate)
        if (currentDay == newestDay) {
            return getString(R.string.today_key)
        }
        return newestDay
    }

    @SuppressLint("SimpleDateFormat")
    fun convertDate(dateString: String): Date {
        val dateFormat =
            if (dateString.contains("T", true))
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            else
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        return dateFormat.parse(dateString)
    }


    /**
     * The round trip through convertDate gives back the same instant, truncated to whole seconds.
     */
    fun toUTCDateTime(millis: Long): String {
        val formatter = SimpleDateFormat(DATE_FORMAT_TEXT_SECOND)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(millis)
    }

}
