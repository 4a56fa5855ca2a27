/*
 * Shows a vertical, paged list of blog articles. The list comes either from an article list passed
 * in the arguments (latest or similar articles) or from subcategory ids whose articles are
 * fetched. initData reads the arguments, sets viewAllType, and sets up the recycler view and the
 * load-more footer. Observers on the view model's LiveData then fill the adapters, finish or turn
 * off load-more, and show an error screen whose retry reruns initData. Taps go through
 * openArticle, which picks a navigation action or an activity intent from toolbar visibility and
 * the parent graph, while onResume logs a category analytics event.
 */
package com.dorrefen.foreoapp.blog.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.adapter.BlogArticleItemAdapter
import com.dorrefen.foreoapp.blog.adapter.SimilarArticleItemAdapter
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.bean.SimilarBlogArticle
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.utils.toStringSeparatedByCommas
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.dorrefen.foreoapp.blog.view.DorrefenLogoFooterLoadingView
import com.dorrefen.foreoapp.blog.view.LELOFooterLoadingView
import com.dorrefen.foreoapp.blog.view.RecyclerViewAtViewPager2
import com.dorrefen.foreoapp.blog.viewmodel.BlogViewAllViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BlogViewAllFragment : BlogBaseFragment() {

    companion object {
        const val ARTICLE_LIST_EXTRA = "articleList"
        const val SUBCATEGORY_ID_EXTRA = "subCategoryId"
        const val OPEN_FROM_EXTRA = "open_from_extra"
        const val OPEN_FROM_BLOG_ARTICLE = "open_from_blog_article"
        const val TITLE_EXTRA = "title"
        const val PAGENO_EXTRA = "PageNo"
        /**
         * Argument key for the source; the value "app home" turns off the category event and
         * changes how taps are routed and logged.
         */
        const val SOURCE="source"

        /**
         * Companion-level reference to the fragment whose view was created last; onDestroy of any
         * instance sets it to null, even if a newer instance set it.
         */
        @SuppressLint("StaticFieldLeak")
        var viewModelStore2: ViewModelStoreOwner? = null
    }

    override fun initLayoutResId() = R.layout.fragment_blog_view_all

    private lateinit var viewModel: BlogViewAllViewModel
    /**
     * Takes priority over the argument ids in initData when already set, and is what load-more
     * passes for subcategory paging; initCategoryViewSettings assigns it only once the view
     * exists.
     */
    var subCategoryId: List<String>? = null
    /**
     * Copy of the argument ids, used only as the fallback for onResume logging.
     */
    var subCategoryId2: List<String>? = null
    /**
     * Cached so a fragment coming back from the back stack reuses its existing view hierarchy
     * instead of inflating again.
     */
    private var rootView: View? = null

    override fun getNavigationBarVisible() = true
    var articleItemAdapter = BlogArticleItemAdapter(onItemNewsClickCallback = ::openArticle)
    var similarArticleItemAdapter = SimilarArticleItemAdapter(onItemNewsClickCallback = ::openArticle)

    private var title = ""
    private var source:String?=""

    /**
     * Runs the pending task once, only on success, then clears it; after a failed login the task
     * stays queued.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        if (loginSuccess && currentTask != null) {
            currentTask?.invoke(loginSuccess)
            currentTask = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
        } else {
            // After a language change the cached view is not reused for content; navigation pops
            // back to the explore fragment and keeps that fragment on the stack.
            if (BlogViewAllViewModel.changeLanguageEvent) {
                BlogViewAllViewModel.changeLanguageEvent = false
                findNavController().popBackStack(R.id.blogExploreFragment, false)
            }
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment and outlives view recreation, which is why the
        // init methods below check for data already held in its LiveData.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[BlogViewAllViewModel::class.java]
        viewModelStore2 = this
        setViews()
        setListeners()
        setObservers()
        initData()
    }

    override fun onDestroy() {
        viewModelStore2 = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Picks the first non-empty id list, so ids set later through initCategoryViewSettings win
        // over the argument copy.
        val categoryID = when {
            subCategoryId.isNullOrEmpty().not() -> subCategoryId
            subCategoryId2.isNullOrEmpty().not() -> subCategoryId2
            else -> null
        }
        firebaseLog(categoryID)
    }

    private fun firebaseLog(list: List<String?>?){
        // The comparison is case-sensitive and a null source does not match, so it still logs.
        if(!source.equals("app home",false)){
            val subCategoryId=list?.filterNotNull().toStringSeparatedByCommas()
            val title=title
            // title is a non-null String, so only a null joined id string stops the event.
            if(subCategoryId==null||title==null) return
            FbAnalyzeUtils.logEvent("article_categoryDetail",  bundleOf("tag_name" to title,"tag_id" to subCategoryId,"source" to source))
        }
    }

    fun myHideFullScreenLoading() {
        hideFullScreenLoading()
    }

    fun myShowFullScreenLoading() {
        showFullScreenLoading()
    }

    /**
     * Also rerun by the retry action of the error screen; source is read first because the logging
     * and tap handling depend on it.
     */
    private fun initData() {
        source = arguments?.getString(SOURCE)
        arguments?.let {
            val articles = it.getSerializable(ARTICLE_LIST_EXTRA)
            if (articles != null) {
                // The page number must be applied before the list settings, which may trigger
                // further paging.
                initPageSize()
                setLatestRecyclerView(articles as ArrayList<*>)
            }
        }
        // Ids assigned from outside before initData take priority over the argument list.
        if (subCategoryId != null) {
            initCategoryViewSettings(subCategoryId!!)
        } else {
            arguments?.let {
                val subCategoryIds = it.getStringArrayList(SUBCATEGORY_ID_EXTRA)
                if (subCategoryIds != null) {
                    subCategoryId2 = subCategoryIds
                    viewAllType = BlogViewAllType.SubCategory

                    initCategoryViewSettings(subCategoryIds)
                }
            }
        }
    }

    /**
     * getInt returns 0 for a missing key, so 0 means no override; the page is applied only while
     * the view model is still on page 1, so a later page is not reset. Example: argument 3 with
     * mPageNo 1 gives 3; with mPageNo 4 it stays 4.
     */
    private fun initPageSize() {
        arguments?.let {
            val page = it.getInt(PAGENO_EXTRA)
            if (page != 0) {
                if (viewModel.mPageNo == 1) {
                    viewModel.mPageNo = page
                }
            }
        }
    }

    /**
     * Installs the footer and load-more listener first (disabled), then shows a titled toolbar
     * only when a title argument exists; openArticle later routes by this toolbar visibility.
     */
    private fun setViews() {
        setEnableLoadMore(false)

        arguments?.let {
            val title = it.getString(TITLE_EXTRA)
            if (title != null) {
                // The title is stored as plain text after HTML decoding, which is also the text
                // sent to analytics.
                this.title = htmlFromSafe(title).toString()
                requireView().findViewById<BolgToolbar>(R.id.toolbar).titleText.text = this.title
                requireView().findViewById<BolgToolbar>(R.id.toolbar).setVisible(true)

                if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
                    setFakeStatusBarPadding(true)
                }

                return
            }
        }

        requireView().findViewById<BolgToolbar>(R.id.toolbar).setVisible(false)
        setFakeStatusBarPadding(false)
    }

    private fun setListeners() {
        requireView().findViewById<BolgToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }
    }

    private fun setObservers() {
        // Fewer than 10 items is treated as the last page. An empty list is ignored, so the
        // loading overlay and footer stay as they are.
        viewModel.latestArticlesResultsLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                if (it.size < 10) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
                }
                hideErrorScreen()
                myHideFullScreenLoading()
                renderForYouRecyclerView(it)
            }
        }

        viewModel.latestArticlesFailureEvent.observe(viewLifecycleOwner) {
            myHideFullScreenLoading()

            val data = viewModel.latestArticlesResultsLiveData.value

            // The error screen appears only when a loaded list exists and is empty; a null value
            // (nothing loaded yet) just fails the footer load.
            if (data?.isEmpty() == true) {
                showErrorScreen {
                    hideErrorScreen()
                    initData()
                }
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
            }
        }

        viewModel.latestArticlesNoMoreDataEvent.observe(viewLifecycleOwner) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        }

        // This LiveData lives on the companion, so its value is shared across every instance of
        // this fragment.
        BlogViewAllViewModel.similarBlogArticleResultsLiveData.observe(viewLifecycleOwner) {
            myHideFullScreenLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)

            if (it.isNotEmpty()) {
                renderSimilarBlogArticle(it)
            }
        }

        viewModel.similarBlogArticleFailureEvent.observe(viewLifecycleOwner) {
            // Same rule as the latest-articles failure: the error screen only for an empty,
            // non-null list.
            val data = BlogViewAllViewModel.similarBlogArticleResultsLiveData.value
            if (data?.isEmpty() == true) {
                showErrorScreen {
                    hideErrorScreen()
                    initData()
                }
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
            }
        }

        viewModel.similarBlogArticleNoMoreDataEvent.observe(viewLifecycleOwner) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        }
    }

    private fun setLatestRecyclerView(articles: ArrayList<*>) {

        // The list type is taken from the first element; an empty list or any other element type
        // matches no branch and changes nothing.
        articles.firstOrNull().also {
            when (it) {
                is BlogArticle -> {
                    viewAllType = BlogViewAllType.LatestArticle
                    initBlogArticleSettings(articles as ArrayList<BlogArticle>)
                }

                is SimilarBlogArticle -> {
                    viewAllType = BlogViewAllType.SimilarBlog
                    initSimilarBlogArticleSettings(articles as ArrayList<SimilarBlogArticle>)
                }
            }
        }
    }

    private fun initBlogArticleSettings(articles: ArrayList<BlogArticle>) {
        // Load-more starts enabled only for a full first page of at least 10 items, the same
        // threshold the results observer uses.
        setEnableLoadMore(articles.size >= 10)

        requireView().findViewById<RecyclerViewAtViewPager2>(R.id.recycler_view)
            .layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerViewAtViewPager2>(R.id.recycler_view)
            .adapter = articleItemAdapter
        // Setting the value fires the observer, which renders the list. When data is already held,
        // after the view is recreated, that data is rendered instead, so pages loaded beyond the
        // arguments are kept.
        if (viewModel.latestArticlesResultsLiveData.value.isNullOrEmpty()) {
            viewModel.latestArticlesResultsLiveData.value = articles//从Article Detail页面打开时传过来的值
        } else {
            renderForYouRecyclerView(viewModel.latestArticlesResultsLiveData.value!!)
        }
    }

    private fun initSimilarBlogArticleSettings(articles: ArrayList<SimilarBlogArticle>) {
        // Similar articles always start with load-more enabled, whatever the list size.
        setEnableLoadMore(true)

        requireView().findViewById<RecyclerViewAtViewPager2>(R.id.recycler_view)
            .layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerViewAtViewPager2>(R.id.recycler_view)
            .adapter = similarArticleItemAdapter
        if (BlogViewAllViewModel.similarBlogArticleResultsLiveData.value.isNullOrEmpty()) {
            //从Article Detail页面打开时传过来的值
            BlogViewAllViewModel.similarBlogArticleResultsLiveData.value = articles
        } else {
            renderSimilarBlogArticle(BlogViewAllViewModel.similarBlogArticleResultsLiveData.value!!)
        }
    }

    fun initCategoryViewSettings(idList: List<String>) {
        // Does nothing before the view exists. The event is logged here only while resumed;
        // otherwise onResume logs it.
        if (view?.findViewById<RecyclerViewAtViewPager2>(R.id.recycler_view) != null) {
            setEnableLoadMore(true)

            requireView().findViewById<RecyclerViewAtViewPager2>(R.id.recycler_view)
                .layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            requireView().findViewById<RecyclerViewAtViewPager2>(R.id.recycler_view)
                .adapter = articleItemAdapter
            myShowFullScreenLoading()
            val articles = viewModel.latestArticlesResultsLiveData.value
            if (articles.isNullOrEmpty()) {
                viewModel.getFirstPageSubCategoryArticles(idList)
            } else {
                // Ids are compared through their JSON form, which is order-sensitive: ["3","5"]
                // against ["5","3"] differ and cause a fresh first-page request.
                if (GsonUtil.toJsonString(subCategoryId) != GsonUtil.toJsonString(
                        idList
                    )
                ) {
                    viewModel.getFirstPageSubCategoryArticles(idList)
                } else {
                    viewModel.latestArticlesResultsLiveData.value = articles
                }
            }

            // Stored only after the comparison, so the comparison above always uses the previous
            // ids.
            this.subCategoryId = idList
        }
        if (isResumed) {
            firebaseLog(subCategoryId)
        }
    }

    private fun renderSimilarBlogArticle(articles: List<SimilarBlogArticle?>) {
        // Null entries are dropped before the adapter sees them.
        similarArticleItemAdapter.setList(articles.filterNotNull())
    }

    private fun renderForYouRecyclerView(articles: List<BlogArticle>) {
        articleItemAdapter.setList(articles)
    }

    /**
     * Does nothing without a view. Otherwise it always turns off pull-to-refresh, chooses the
     * footer by blog type, marks no-more-data as the inverse of enable, and replaces the load-more
     * listener.
     */
    private fun setEnableLoadMore(enable: Boolean) {
        if (view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(enable)

            if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(
                    DorrefenLogoFooterLoadingView(
                        requireContext(), null
                    )
                )
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshFooter(
                    LELOFooterLoadingView(
                        requireContext(), null
                    )
                )
            }

            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(!enable)
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener { refreshlayout ->
                when (viewAllType) {
                    BlogViewAllType.LatestArticle -> {
                        viewModel.getNextPageLatestArticles()
                    }

                    BlogViewAllType.SubCategory -> {
                        val id = subCategoryId

                        if (id != null) {
                            viewModel.getNextPageSubCategoryArticles(id)
                        } else {
                            // With no stored ids, the footer is closed and load-more is switched
                            // off instead of requesting.
                            refreshlayout.finishLoadMore()
                            setEnableLoadMore(false)
                        }
                    }
                    BlogViewAllType.SimilarBlog -> {
                        viewModel.getNextPageSimilarArticles()
                    }
                    // Empty means no list type was chosen, so paging is closed at once.
                    BlogViewAllType.Empty -> {
                        refreshlayout.finishLoadMore()
                        setEnableLoadMore(false)
                    }
                }
            }
        }
    }

    /**
     * Set by setLatestRecyclerView or by initData for argument ids; the last assignment decides
     * the load-more behaviour.
     */
    var viewAllType: BlogViewAllType = BlogViewAllType.Empty

    /**
     * blogPos:位置
     */
    internal fun openArticle(id: Int, blogPos: Int? = null) {
        // Case-sensitive match; any other source, null included, counts as category detail.
        val openFrom =if(source.equals("app home")) "app home" else "category detail"
        val openFirst=BlogConfig.blogUIStringProvider.currentLanguageCode
        if(source.equals("app home")){
            // A missing position is logged as order 0.
            FbAnalyzeUtils.logEvent("homepage_MYSAClick",  bundleOf("articleID" to id,"order" to (blogPos?:0)))
        }
        val bundle = BlogArticleFragment.createBundle(openFrom, id, BlogArticleFragment.OPEN_PAGER_FROM_NORMAL,openFirst)
        val parent = findNavController().currentDestination?.parent
        val toolbar = requireView().findViewById<BolgToolbar>(R.id.toolbar)
        // A visible toolbar means this fragment was opened with a title argument; otherwise it is
        // embedded, and the parent graph decides the action.
        if (toolbar.visibility == View.VISIBLE) {
            if (parent != null && parent.id == R.id.graph_view_all) {
                navigate(R.id.action_blogViewAllFragment_to_graph_article, bundle)
            } else {
                navigate(R.id.action_blogViewAllFragment_to_blogArticleFragment, bundle)
            }
        } else {
            if (parent != null && parent.id == R.id.blog) {
                navigate(R.id.action_blogExploreFragment_to_graph_article, bundle)
            } else {
                // Outside both known graphs, the article opens through an implicit intent carrying
                // the id, the home origin and the current language code.
                val intent = Intent("android.intent.action.ArticleDetailAction")
                val intentExtras = bundleOf("articleId" to id, "openOriginPager" to BlogArticleFragment.OPEN_PAGER_FROM_HOME,"articleLanguageCode" to openFirst)
                intent.putExtras(intentExtras)
                activity?.startActivity(intent)
            }
        }
    }

    /**
     * Calls requireView on each access, so reading it without a view throws IllegalStateException.
     */
    val recyclerView: RecyclerViewAtViewPager2
        get() = requireView().findViewById<RecyclerViewAtViewPager2>(R.id.recycler_view)
}
