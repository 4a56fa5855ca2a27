/*
 * Runs the blog article search screen. Until a keyword is submitted it lists article history;
 * after that it lists paged search results. onViewCreated fetches BlogSearchViewModel, then calls
 * setViews, setListeners and setObservers in that order. User actions call view-model methods, and
 * the LiveData observers render what comes back. The keyword field is shared by searching,
 * load-more paging, result highlighting and analytics. Each render shows at most one of three
 * views (no-result text, history list or results list), and filling one adapter empties the other.
 */
package com.dorrefen.foreoapp.blog.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.adapter.BlogSearchAdapter
import com.dorrefen.foreoapp.blog.adapter.BlogSearchArticleHistoryAdapter
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.ArticleHistory
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoasianapp.appresourcelib.utils.closeKeyboard
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoapp.blog.view.EditTextField
import com.dorrefen.foreoapp.blog.view.DorrefenLogoFooterLoadingView
import com.dorrefen.foreoapp.blog.view.LELOFooterLoadingView
import com.dorrefen.foreoapp.blog.viewmodel.BlogSearchViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BlogSearchFragment : BlogBaseFragment() {

    private lateinit var viewModel: BlogSearchViewModel
    /**
     * Changes only when a search is submitted, not as the user types. Load-more and analytics
     * therefore always use the last submitted query, even if the text box has since been edited.
     */
    private var keyword =""
    /**
     * Tapping a result row calls openArticle.
     */
    var articleSmallAdapter = BlogSearchAdapter(this::openArticle)
    val historyAdapter = BlogSearchArticleHistoryAdapter().apply {
        // A history row opens its article with the language code stored on that history item, not
        // the current UI language. The cast throws if the adapter holds anything other than
        // ArticleHistory.
        setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            item as ArticleHistory
            val bundle = BlogArticleFragment.createBundle(
                "search history",
                item.articleId,
                2,
                item.languageCode
            )
            navigate(R.id.action_blogSearchFragment_to_graph_article, bundle)

        }
    }
    val handler = Handler()
    private var timerDuration = 0L

    /**
     * The pending task from the base class runs once, and only on a successful login. It is then
     * cleared so a later login does not repeat it. After a failed login it is kept.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        if (loginSuccess && currentTask!=null){
            currentTask?.invoke(loginSuccess)
            currentTask = null
        }
    }

    override fun initLayoutResId() = R.layout.fragment_blog_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[BlogSearchViewModel::class.java]

        setViews()
        setListeners()
        setObservers()

        // The keyword field lives on the fragment instance, so it survives when the view is
        // recreated from the back stack. A non-blank keyword means a search already ran, so
        // history is not reloaded over the results.
        if (keyword.isBlank()){
            viewModel.queryHistoryArticleBySearch()
        }
    }

    private fun setViews(){
        timerDuration = 300L
        setEnableLoadMore(true)
        setSearchHistoryRecyclerView()
        setSearchRecyclerView()

        // Restores results the view model still holds, for example after returning from an
        // article, so the list appears as soon as the view is built.
        viewModel.searchResultsLiveData.value?.let { list ->
            if (list.isNotEmpty()){
                renderSearchRecyclerView(list)
            }
        }

        // The height is read in a posted runnable because the top bar has no measured height until
        // layout has run. Read earlier it would be 0. Using that height as the top margin keeps
        // the full-screen loading below the search bar; a 168px bar gives topMargin 168.
        view?.post {
            val h = requireView().findViewById<RelativeLayout>(R.id.rl_top_content).height // 获取高度
            val lp = viewGroupFullLoading?.layoutParams as? FrameLayout.LayoutParams
            lp?.apply {
                topMargin = h
            }
            viewGroupFullLoading?.layoutParams = lp
        }
    }

    private fun setListeners(){
        requireView().findViewById<ImageView>(R.id.iv_back).setSafeOnClickListener {
            popBackStack()
        }

        // Empty text is ignored. Load-more is re-enabled because an earlier query may have turned
        // it off through the no-more-data event.
        requireView().findViewById<ImageView>(R.id.search_icon).setSafeOnClickListener {
            keyword = requireView().findViewById<EditTextField>(R.id.editText_search).text.toString()
            if (keyword != "") {
                hideSoftInputFromWindow()
                showFullScreenLoading()
                setEnableLoadMore(true)
                viewModel.getFirstSearchKeywordArticles(keyword)
            }
        }

        // Fires on the IME search action or on a hardware Enter key-down. Returning true consumes
        // the event and false leaves other actions to default handling. Unlike the icon path, the
        // keyboard is hidden even when the text is empty. The text is not trimmed, so a single
        // space counts as a query.
        requireView().findViewById<EditTextField>(R.id.editText_search).setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            ) {
                hideSoftInputFromWindow()
                keyword = requireView().findViewById<EditTextField>(R.id.editText_search).text.toString()
                if (keyword != "") {
                    showFullScreenLoading()
                    setEnableLoadMore(true)
                    viewModel.getFirstSearchKeywordArticles(keyword)
                }
                true
            } else {
                false
            }
        }
        requireView().findViewById<EditTextField>(R.id.editText_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // show search history again once the input is cleared
                if (s.isEmpty()) {
                    // Reloading history makes the history observer clear the search results, so
                    // emptying the box returns the screen to its starting state.
                    viewModel.queryHistoryArticleBySearch()
                }
            }
        })
    }

    private fun hideSoftInputFromWindow(){
        requireView().findViewById<EditTextField>(R.id.editText_search).let {
            val imm =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they detach when the view is destroyed and reattach
     * with the next view.
     */
    private fun setObservers() = viewModel.run {
        historyListLiveData.observe(viewLifecycleOwner, Observer {
            renderHistorySearchRecyclerView(it.toMutableList())
        })

        // Each emission replaces the whole adapter list through renderSearchRecyclerView. The
        // load-more footer is marked successful first, so paging can continue. A result event is
        // logged only when the list is non-empty.
        searchResultsLiveData.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
            closeKeyboard(requireActivity())
            renderSearchRecyclerView(it)
            if (it.isNotEmpty()) {
                fbLog("article_search_searchResult", bundleOf(
                    "keyword" to keyword,
                    "result" to "have result"
                ))
            }
        })

        // When nothing is shown yet, as on a failed first page, the did-not-match message replaces
        // the screen. When earlier pages are shown they stay, and only the footer is marked
        // failed. A "no result" event is logged on every failure.
        searchFailureEvent.observe(viewLifecycleOwner, Observer {
            //hide fullScreen loading
            hideFullScreenLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
            if (articleSmallAdapter.data.isEmpty()) {
                showSearchDidNotMatchView()
            }
            fbLog("article_search_searchResult", bundleOf(
                "keyword" to keyword,
                "result" to "no result"
            ))
        })

        // Load-more stays off until the next submitted search calls setEnableLoadMore(true) again.
        searchResultsNoMoreDataEvent.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        })
    }

    /**
     * Sets the search_did_not_match text. The empty-history case sets search_no_results on the
     * same TextView, so the text is set each time the view is shown.
     */
    private fun showSearchDidNotMatchView() {
        requireView().findViewById<TextView>(R.id.text_no_search).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_no_search).text =
            getString(R.string.search_did_not_match)
        requireView().findViewById<LinearLayout>(R.id.ll_search_history).visibility = View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
    }


    private fun setSearchHistoryRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.search_history_recycleview)
            .layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.search_history_recycleview).adapter = historyAdapter
    }

    private fun setSearchRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rp_search_result).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rp_search_result).adapter = articleSmallAdapter
    }

    private fun renderSearchRecyclerView(list: List<BlogArticle>) {
        //hide fullScreen loading
        hideFullScreenLoading()
        if (list.isEmpty()) {
            requireView().findViewById<TextView>(R.id.text_no_search).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_search_history).visibility = View.GONE
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.text_no_search).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_search_history).visibility = View.GONE
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
        }
        // The keyword is set before the list, so rows bound by setList already see the current
        // keyword.
        articleSmallAdapter.setSearchKeyword(keyword)
        articleSmallAdapter.setList(list)
        // Clears history, so only the results list holds data.
        historyAdapter.setList(null)
    }

    private fun renderHistorySearchRecyclerView(list: List<ArticleHistory>) {
        // An empty history shows the shared no-result TextView with the search_no_results text
        // instead of an empty list.
        if (list.isEmpty()) {
            requireView().findViewById<TextView>(R.id.text_no_search).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_no_search).text =
                getString(R.string.search_no_results)
            requireView().findViewById<LinearLayout>(R.id.ll_search_history).visibility = View.GONE
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_search_history).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_no_search).visibility = View.GONE
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =
                View.GONE
        }
        historyAdapter.setList(list)
        articleSmallAdapter.setList(null)
        (viewModel.searchResultsLiveData.value as? MutableList<*>)?.clear()
    }

    private fun openArticle(article: BlogArticle) {
        // Articles without an id are ignored. The language comes from the UI string provider, or
        // "en" when the provider or its code is null.
        article.id?.let {
            val currentLanguageCode = BlogConfig.blogUIStringProvider?.currentLanguageCode?:"en"
            val bundle = BlogArticleFragment.createBundle(
                "search result",
                it,
                2,
                currentLanguageCode
            )
            navigate(R.id.action_blogSearchFragment_to_graph_article, bundle)

            fbLog("article_search_articleClick", bundleOf(
                "keyword" to keyword,
                "articleID" to it
            ))
        }
    }

    override fun onStop() {
        // The keyboard is hidden before super.onStop while the view and its window token are still
        // present.
        hideSoftInputFromWindow()
        super.onStop()
    }

    private fun fbLog(eventName: String, bundle: Bundle){
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    /**
     * Pull-to-refresh is always disabled, so only paging at the bottom is possible. This runs on
     * every submitted search, so the footer and load-more listener are replaced each time. The
     * footer is a DorrefenLogoFooterLoadingView for DORREFEN_BLOG and a LELOFooterLoadingView for
     * any other type.
     */
    private fun setEnableLoadMore(enable: Boolean) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.run {
            setEnableRefresh(false)
            setEnableLoadMore(enable)
            if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
                setRefreshFooter(DorrefenLogoFooterLoadingView(requireContext(), null))
            } else {
                setRefreshFooter(LELOFooterLoadingView(requireContext(), null))
            }
            setOnLoadMoreListener {
                // Reads keyword when the user scrolls to the end, so the next page always belongs
                // to the last submitted query.
                viewModel.getNextPageSearchKeywordArticles(keyword)
            }
        }
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message on this handler, so none can run
        // against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
