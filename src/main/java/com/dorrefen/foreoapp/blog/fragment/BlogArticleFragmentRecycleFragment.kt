/*
 * Shows a list of articles that loads further pages when the user reaches its end. onViewCreated
 * gets the view model and gives it the category ids from the arguments. It then attaches the
 * adapter, limits the refresh layout to load more, and observes the result, failure and
 * no-more-data streams before it asks for the first page. A result replaces the adapter's list and
 * ends load more as a success. A failure ends it as a failure, and no-more-data turns load more
 * off.
 */
package com.dorrefen.foreoapp.blog.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.adapter.BlogArticleItemAdapter
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.viewmodel.BlogArticleFragmentRecycleViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The "next read" list under an article: articles of the same categories, a page at a time.
 * BlogArticleNextReadAdapter sets its arguments (articleId, articleLanguageCode, blogCategoryIds,
 * openOriginPager).
 */
class BlogArticleFragmentRecycleFragment : BlogBaseFragment() {
    lateinit var viewModel: BlogArticleFragmentRecycleViewModel

    private val articleItemAdapter = BlogArticleItemAdapter(this::openArticle)

    override fun initLayoutResId(): Int = R.layout.fragment_blog_articlepage_recycle_layout

    override fun onLoginCallback(loginSuccess: Boolean) {}

    /**
     * Read anew on each use, falling back to the configured current language when the argument is
     * absent; every page request and every opened article use this value.
     */
    private val articleLanguageCode: String
        get() = arguments?.getString("articleLanguageCode")
            ?: BlogConfig.blogUIStringProvider.currentLanguageCode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BlogArticleFragmentRecycleViewModel::class.java)
        // With no ids in the arguments the view model gets an empty list, not null.
        viewModel.setArticleBlogCategoryId(arguments?.getIntegerArrayList("blogCategoryIds").orEmpty())

        view.findViewById<RecyclerView>(R.id.rv_next_read).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = articleItemAdapter
        }
        val refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener { viewModel.getNextPageSubCategoryArticles(articleLanguageCode) }

        viewModel.readNextArticleResultLiveData.observe(viewLifecycleOwner) {
            refreshLayout.finishLoadMore(true)
            articleItemAdapter.setList(it)
        }
        viewModel.readNextArticleFailureEvent.observe(viewLifecycleOwner) { refreshLayout.finishLoadMore(false) }
        viewModel.readNextArticleNoMoreDataEvent.observe(viewLifecycleOwner) { refreshLayout.setEnableLoadMore(false) }

        viewModel.getFirstPageSubCategoryArticles(articleLanguageCode)
    }

    /**
     * Reopens this same destination for the tapped article, with the label "article next read",
     * the normal-open flag and this list's language code.
     */
    private fun openArticle(articleId: Int, position: Int) {
        navigate(
            R.id.action_blogArticleFragment_self,
            BlogArticleFragment.createBundle("article next read", articleId, BlogArticleFragment.OPEN_PAGER_FROM_NORMAL, articleLanguageCode)
        )
    }
}
