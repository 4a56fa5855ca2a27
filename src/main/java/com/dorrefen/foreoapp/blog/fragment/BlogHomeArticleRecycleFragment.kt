/*
 * Shows the latest blog articles as a vertical list inside a parent home fragment, loading more
 * pages through a SmartRefreshLayout footer. onViewCreated gets the view model, wires views,
 * listeners and observers, then requests the first page. Later pages are requested from the
 * load-more listener. Observers push each result list into the adapter, end the footer animation,
 * toggle the parent's header and "view all" button, and turn load-more off on a no-more-data
 * event. On failure it asks the home view model, reached through a companion-held store owner,
 * whether to show the full error screen or hide the loading overlay.
 */
package com.dorrefen.foreoapp.blog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.adapter.BlogArticleItemAdapter
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.view.DorrefenLogoFooterLoadingView
import com.dorrefen.foreoapp.blog.view.LELOFooterLoadingView
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeArticleRecycleViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BlogHomeArticleRecycleFragment : BlogBaseFragment() {
    lateinit var viewModel: BlogHomeArticleRecycleViewModel

    private var isShowFakeStatusBar: Boolean = false
    override fun isShowFakeStatusBar(): Boolean = isShowFakeStatusBar
    fun setShowFakeStatusBar(isShowFakeStatusBar: Boolean) {
        this.isShowFakeStatusBar = isShowFakeStatusBar
    }

    /**
     * Runs the pending task from the base class only after a successful login, then clears it so
     * it runs once; a failed login keeps the task.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        if (loginSuccess && currentTask != null) {
            currentTask?.invoke(loginSuccess)
            currentTask = null
        }
    }

    private var rootView: View? = null

    private val navigationBarVisible: Boolean = true
    override fun getNavigationBarVisible(): Boolean = navigationBarVisible
    override fun initLayoutResId(): Int = R.layout.fragment_blog_home_recycle_article
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is cached and returned again on later calls, keeping the adapter's
        // rows. It is rebuilt only when there is none yet or the language-change flag is set. The
        // flag is reset at once so the next recreation reuses the view.
        if (rootView == null || BlogHomeArticleRecycleViewModel.changeLanguageEvent) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
            BlogHomeArticleRecycleViewModel.changeLanguageEvent = false
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            BlogHomeArticleRecycleViewModel::class.java
        )
        // Publishes this fragment in its own companion slot until onDestroy clears it.
        viewModelStore2 = this
        setViews()
        setListeners()
        setObservers()
        // Runs on every view creation, even when the cached root view is reused, so the first page
        // is fetched again each time.
        viewModel.getFirstPageLatestArticles()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModelStore2 = null
        super.onDestroy()
    }

    private fun renderData() {
        viewModel.latestArticlesResultsLiveData.value?.let {
            if (it.isNotEmpty())
                renderForYouRecyclerView(it.toMutableList())
        }
    }

    private fun setViews() {
        setForYouRecyclerView()
        setEnableLoadMore(true)
    }

    private fun setListeners() {
        // The "view all" button lives in the parent's layout, so nothing is wired when the parent
        // is not a BlogHomeFragment or has no view.
        val parentFragment = parentFragment
        val homeFragment = (if (parentFragment is BlogHomeFragment) parentFragment else null)

        val btnForYouViewAll: TextView? = homeFragment?.view?.findViewById(R.id.btn_latest_view_all)
        btnForYouViewAll?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", this.getString(R.string.home_latest))
            // Sends the current page number and a copy of the loaded list, or null if nothing has
            // loaded, along with the title.
            bundle.putInt("PageNo", viewModel.mPageNo)
            val list = viewModel.latestArticlesResultsLiveData.value?.toMutableList()
            bundle.putSerializable("articleList", list as ArrayList<BlogArticle>?)
            navigate(R.id.action_blogHomeFragment_to_graph_view_all, bundle)
        }
    }

    private fun setObservers() {
        val parentFragment = parentFragment
        val homeFragment = (if (parentFragment is BlogHomeFragment) parentFragment else null)
        // Each emitted list ends the footer animation as success and replaces the adapter
        // contents. Only a non-empty list tells the parent to show its layout; an empty one leaves
        // the parent unchanged.
        viewModel.latestArticlesResultsLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .finishLoadMore(true)
            renderForYouRecyclerView(it)
            if (it.isNotEmpty()) {
                homeFragment?.showLayoutByData(true)
            }
        }
        // On failure the home screen state is settled first, then the footer is stopped as failed
        // and the parent is told there is no data.
        viewModel.latestArticlesFailureEvent.observe(viewLifecycleOwner) {
            updateHomePageUI()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .finishLoadMore(false)
            homeFragment?.showLayoutByData(false)
        }

        // Once no more data is signalled, the footer stays disabled for this view.
        viewModel.latestArticlesNoMoreDataEvent.observe(viewLifecycleOwner) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setEnableLoadMore(false)
        }
    }

    private fun updateHomePageUI() {
        // Uses BlogHomeFragment's companion owner, not this class's, and does nothing while it is
        // unset. It acts only when this list is null or empty. If the home model's similar-article
        // list is also empty, it writes null to showErrorViewScreen. Otherwise it only hides the
        // parent's full-screen loading.
        BlogHomeFragment.viewModelStore2?.let { viewModelStore ->
            val viewModel = ViewModelProvider(viewModelStore).get(BlogHomeViewModel::class.java)
            if (this.viewModel.latestArticlesResultsLiveData.value.isNullOrEmpty()) {
                if (viewModel.similarBlogArticleResultsLiveData.value.isNullOrEmpty()) {
                    viewModel.showErrorViewScreen.value = null
                } else {
                    val parentFragment = parentFragment
                    val homeFragment =
                        (if (parentFragment is BlogHomeFragment) parentFragment else null)
                    homeFragment?.hideFullScreenLoading()
                }
            }
        }
    }

    /**
     * Created with the fragment rather than the view, so the same adapter serves a reused root
     * view. Item taps go to openArticle.
     */
    var articleItemAdapter: BlogArticleItemAdapter = BlogArticleItemAdapter(
        this::openArticle
    )
    private fun renderForYouRecyclerView(list: List<BlogArticle>) {
        val parentFragment = parentFragment
        val homeFragment = (if (parentFragment is BlogHomeFragment) parentFragment else null)
        // The header and button are made INVISIBLE rather than GONE, so they keep their space when
        // the list is empty.
        if (list.isNotEmpty()) {
            homeFragment?.view?.findViewById<TextView>(R.id.home_latest_title)?.visibility =
                View.VISIBLE
            homeFragment?.view?.findViewById<TextView>(R.id.btn_latest_view_all)?.visibility =
                View.VISIBLE
        } else {
            homeFragment?.view?.findViewById<TextView>(R.id.home_latest_title)?.visibility =
                View.INVISIBLE
            homeFragment?.view?.findViewById<TextView>(R.id.btn_latest_view_all)?.visibility =
                View.INVISIBLE
        }
        articleItemAdapter.setList(list)
    }

    private fun setForYouRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_latest).layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        requireView().findViewById<RecyclerView>(R.id.rv_latest).adapter = articleItemAdapter
    }

    /**
     * The language code falls back to "en" when no string provider is configured. Each open also
     * logs an analytics event tagged with the localized "latest" category name.
     */
    internal fun openArticle(articleId: Int, position: Int? = null) {
        val langCode = BlogConfig.blogUIStringProvider?.currentLanguageCode ?: "en"
        val bundle =
            BlogArticleFragment.createBundle("article homepage", articleId, 1, langCode)
        navigate(R.id.action_blogHomeFragment_to_graph_article, bundle)
        FbAnalyzeUtils.logEvent(
            "article_home_detail",
            bundleOf("category_name" to resources.getString(R.string.home_latest))
        )
    }

    /**
     * Pull-to-refresh is always turned off here; only load-more follows the argument. The footer
     * view is chosen by BLOG_TYPE: the Dorrefen logo footer for DORREFEN_BLOG, the LELO footer for
     * any other type. Every load-more gesture asks the view model for the next page.
     */
    private fun setEnableLoadMore(enabled: Boolean) {
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setEnableRefresh(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setEnableLoadMore(enabled)

            if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(
                    DorrefenLogoFooterLoadingView(requireContext(), null)
                )
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(
                    LELOFooterLoadingView(requireContext(), null)
                )
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setOnLoadMoreListener {
                    viewModel.getNextPageLatestArticles()
                }
        }
    }

    companion object {
        /**
         * Holds this fragment from onViewCreated until onDestroy, and is null outside that span.
         */
        var viewModelStore2: ViewModelStoreOwner? = null
    }

}
