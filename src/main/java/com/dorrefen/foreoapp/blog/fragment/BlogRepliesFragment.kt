/*
 * Shows the top-level replies of one blog article in a RecyclerView inside a SmartRefreshLayout
 * that only loads more and never refreshes. The fragment reads the article id and opening page
 * from its arguments and gets BlogRepliesFragmentViewModel from the base class's factory. On its
 * first onViewCreated it builds the adapter, wires the list and asks for comments. Every later
 * view creation only re-binds observers to the new view lifecycle. Comment pages arrive through
 * articleCommentsLiveData and are appended to the adapter, while rate data and loading state go to
 * the listener and callback the host supplies.
 */
package com.dorrefen.foreoapp.blog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.adapter.BlogRepliesItemAdapter
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.RepliesObject
import com.dorrefen.foreoapp.blog.view.DorrefenLogoFooterLoadingView
import com.dorrefen.foreoapp.blog.viewmodel.BlogRepliesFragmentViewModel
import com.drasano.ktoast.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * onDisplayLoadingView, when given, receives the loading state instead of the base class's
 * full-screen loading view.
 */
class BlogRepliesFragment(private val onDisplayLoadingView: ((Boolean) -> Unit)? = null) :
    BlogBaseFragment() {


    companion object {
        // view model store of the most recently created replies fragment
        var viewModelStore2: ViewModelStore? = null
    }

    private lateinit var viewModel: BlogRepliesFragmentViewModel

    private var rootView: View? = null
    private var blogRepliesItemAdapter: BlogRepliesItemAdapter? = null
    var articleId: Int? = null
    /**
     * Replaced in onViewCreated by the arguments value, which is null when there are no arguments;
     * the adapter then falls back to the normal opening page.
     */
    var openOriginPager: Int? = BlogArticleFragment.OPEN_PAGER_FROM_NORMAL

    var rateListener: ((rateFeedback: Pair<Float, String>) -> Unit)? = null

    private var fakeStatusBarShown: Boolean = false
    override fun isShowFakeStatusBar(): Boolean {
        return fakeStatusBarShown
    }

    fun setShowFakeStatusBar(isShowFakeStatusBar: Boolean) {
        this.fakeStatusBarShown = isShowFakeStatusBar
    }

    override fun initLayoutResId(): Int {
        return R.layout.fragment_blog_replies_layout
    }


    /**
     * Runs the pending currentTask once after a successful login and clears it; on failure the
     * task is kept for a later successful login.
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
        savedInstanceState: Bundle?,
    ): View? {
        // The inflated view is cached, so a fragment coming back from the back stack reuses the
        // same view with its adapter instead of inflating a new one.
        if (rootView == null) rootView = super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 for a missing key, so an absent articleId becomes 0 rather than
        // null; only a missing arguments bundle gives null.
        articleId =
            arguments?.getInt("articleId")
        openOriginPager =
            arguments?.getInt("openOriginPager")

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[BlogRepliesFragmentViewModel::class.java]

        // Overwritten on every onViewCreated, so it holds the store of whichever replies fragment
        // created its view last.
        viewModelStore2 = viewModelStore

        // The adapter outlives the view, so its setup runs only on this instance's first
        // onViewCreated; observers are bound to each new view owner.
        if (blogRepliesItemAdapter == null) {
            blogRepliesItemAdapter = BlogRepliesItemAdapter(this, openOriginPager ?: BlogArticleFragment.OPEN_PAGER_FROM_NORMAL, articleId)
            setViews()
            initData()
        }
        setObservers()

    }

    /**
     * Clears the adapter first because the comments observer appends pages rather than replacing
     * them, then asks for page one; without an article id only the clearing happens.
     */
    fun queryArticleRateAndGetFirstPageComments() {
        blogRepliesItemAdapter?.data?.clear()
        blogRepliesItemAdapter?.notifyDataSetChanged()
        articleId?.let { viewModel.getFirstPageComments(it) }
    }

    /**
     * Acts only when the view model already holds a comments value: a non-empty list is rendered
     * at once, while an empty or null one fetches page mPageNo.
     */
    private fun initData() {
        viewModel.articleCommentsLiveData.value?.let {
            setEnableLoadMoreReplies(true)
            if (!it.first.isNullOrEmpty()) {
                renderCommentsRecyclerView(it.first)
            } else {
                articleId?.let { articleId -> viewModel.getComments(articleId, 0, viewModel.mPageNo) }
            }
        }

    }

    private fun setViews() {
        setCommentsRecyclerView()
    }

    /**
     * Also turns pull-to-refresh off and sets the logo footer; when loading more is disabled,
     * which is the default, the footer is marked as having no more data.
     */
    private fun setEnableLoadMoreReplies(isLoadMore: Boolean = false) {
        view?.findViewById<SmartRefreshLayout>(R.id.srl_refresh_replies)
            ?.apply {
                setEnableRefresh(false)
                setEnableLoadMore(isLoadMore)
                setRefreshFooter(DorrefenLogoFooterLoadingView(requireContext(), null))
                setNoMoreData(!isLoadMore)
                setOnLoadMoreListener { articleId?.let { articleId -> viewModel.getNextPageComments(articleId) } }
            }
    }

    private fun setObservers() {

        viewModel.apply {

            // A non-empty page ends the footer's loading as success and is appended; an empty or
            // null page ends it as failure without touching the list.
            articleCommentsLiveData.observe(viewLifecycleOwner) {

                if (!it.first.isNullOrEmpty()) {
                    view?.findViewById<SmartRefreshLayout>(R.id.srl_refresh_replies)
                        ?.finishLoadMore(true)
                    renderCommentsRecyclerView(it.first)
                } else {
                    view?.findViewById<SmartRefreshLayout>(R.id.srl_refresh_replies)
                        ?.finishLoadMore(false)
                }
            }
            // Any no-more signal switches load-more off for this view; nothing here switches it
            // back on.
            articleCommentsNoMoreLiveData.observe(viewLifecycleOwner) {
                view?.findViewById<SmartRefreshLayout>(R.id.srl_refresh_replies)
                    ?.setEnableLoadMore(false)
            }
            articleCommentsFailureEvent.observe(viewLifecycleOwner) {
            }
            messageEvent.observe(viewLifecycleOwner) {
                it.toast()
            }
            rateLiveData.observe(viewLifecycleOwner) { rateAndCommentsCount ->
                rateListener?.invoke(rateAndCommentsCount)
            }

            loadingViewEvent.observe(viewLifecycleOwner) {
                if (it) {
                    if (onDisplayLoadingView != null) {
                        onDisplayLoadingView.invoke(true)
                    } else {
                        showFullScreenLoading()
                    }
                } else {
                    if (onDisplayLoadingView != null) {
                        onDisplayLoadingView.invoke(false)
                    } else {
                        hideFullScreenLoading()
                    }
                }
            }
        }
    }


    /**
     * Keeps only items whose parent is 0 (parents 0, 12, 0 give two rows) and appends them after
     * handing the adapter the current view model.
     */
    private fun renderCommentsRecyclerView(listAndCommentsCount: List<RepliesObject>?) {
        // only top-level comments are shown here
        val list = listAndCommentsCount?.filter { it.parent == 0 }

        if (blogRepliesItemAdapter != null) {
            blogRepliesItemAdapter!!.viewModel = viewModel
        }

        list?.let {
            blogRepliesItemAdapter?.addData(it)
        }
    }

    /**
     * The pattern depends on whether the text contains a T in either case, and the text is read as
     * UTC; text matching neither pattern makes parse throw ParseException.
     */
    fun convertDate(dateString: String): Date {
        val format: SimpleDateFormat =
            if (dateString.contains("T", true)) SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.US
            ) else SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(dateString)
    }


    private fun setCommentsRecyclerView() {

        view?.findViewById<RecyclerView>(R.id.rv_comment)?.apply {

            // disable item change animations
            this.itemAnimator?.changeDuration = 0
            (this.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            this.itemAnimator = null

            // The adapter is attached only on the first view creation; later views reuse the
            // cached root, which already holds it.
            layoutManager = LinearLayoutManager(this@BlogRepliesFragment.context, LinearLayoutManager.VERTICAL, false)

            adapter = blogRepliesItemAdapter
        }
    }
}
