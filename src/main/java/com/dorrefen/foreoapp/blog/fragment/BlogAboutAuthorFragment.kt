/*
 * Shows an author's profile (name, description, round avatar) above a list of that author's
 * articles, which the view model loads page by page. onViewCreated runs setViews, setListeners,
 * setObservers and initData in that order. The arguments are read and the refresh layout is wired
 * before the LiveData observers attach. initData then either reuses articles the view model still
 * holds or shows a full-screen loader and requests the first page. Load-more asks for further
 * pages, and the observers turn it off when a list is short or the no-more-data event fires.
 * Tapping an article opens the article screen and logs an analytics event.
 */
package com.dorrefen.foreoapp.blog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.adapter.BlogArticleHorizontalItemAdapter
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.BlogAuthor
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.dorrefen.foreoapp.blog.view.DorrefenLogoFooterLoadingView
import com.dorrefen.foreoapp.blog.view.LELOFooterLoadingView
import com.dorrefen.foreoapp.blog.viewmodel.BlogAboutAuthorViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BlogAboutAuthorFragment : BlogBaseFragment() {
    companion object {
        private const val AUTHOR_ID_EXTRA = "author"
        private const val ARTICLE_ID = "article_id"
        /**
         * The keys here must match the ones setViews reads. The author is read back with
         * getSerializable and cast to BlogAuthor, so it has to go in as a Serializable.
         */
        fun createBundle(
            author: BlogAuthor,
            openOriginPager: Int,
            articleLanguageCode: String,
            articleId: Int
        ): Bundle {
            return bundleOf(
                AUTHOR_ID_EXTRA to author,
                "openOriginPager" to openOriginPager,
                "articleLanguageCode" to articleLanguageCode,
                ARTICLE_ID to articleId
            )
        }
    }

    private lateinit var viewModel: BlogAboutAuthorViewModel
    private lateinit var author: BlogAuthor
    /**
     * The three fields are null only when the fragment has no arguments. openArticle navigates
     * only when both openOriginPager and articleLanguageCode are non-null.
     */
    private var openOriginPager: Int? = null
    private var articleLanguageCode: String? = null
    private var articleId: Int? = null

    /**
     * The pending task runs once, only after a successful login, and is then cleared so a later
     * login callback cannot repeat it. A failed login leaves the task in place.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        if (loginSuccess && currentTask != null) {
            currentTask?.invoke(loginSuccess)
            currentTask = null
        }
    }

    override fun initLayoutResId(): Int = R.layout.fragment_blog_about_author

    /**
     * The fragment keeps this view while it sits on the back stack. onViewCreated then runs again
     * on the same view, and setViews reapplies the texts, the image and the refresh-layout setup.
     */
    private var rootView: View? = null

    // Reuses the inflated view when the fragment comes back from the back stack
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment, not to its view. That is why it still holds
        // the loaded articles when the view is recreated, which initData relies on.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            BlogAboutAuthorViewModel::class.java
        )
        setViews()
        setListeners()
        setObservers()
        initData()
        fbLog("article_authorDetail", bundleOf("articleID" to articleId))
    }

    private fun setViews() {
        // Requires arguments built by createBundle. With no author entry, the cast to the non-null
        // BlogAuthor type throws.
        author = arguments?.getSerializable(AUTHOR_ID_EXTRA) as BlogAuthor
        // getInt returns 0 when the key is absent. The field is null only when there are no
        // arguments at all.
        openOriginPager = arguments?.getInt("openOriginPager")
        articleLanguageCode = arguments?.getString("articleLanguageCode")
        articleId = arguments?.getInt(ARTICLE_ID)

        requireView().findViewById<BolgToolbar>(R.id.toolbar).titleText.text =
            context?.getString(R.string.article_about_author)
        requireView().findViewById<TextView>(R.id.author_name).text = author.name
        requireView().findViewById<TextView>(R.id.author_description).text =
            htmlFromSafe(author.description).toString()
        Glide.with(this).load(author.author_image_url)
            .placeholder(R.drawable.ic_default_author).circleCrop()
            .into(requireView().findViewById<ImageView>(R.id.author_image))
        // Load-more starts out enabled before any data exists. The observers switch it off once
        // the author's articles run out.
        setEnableLoadMore(true)
        setMoreRecyclerView()
    }

    private fun setListeners() {
        requireView().findViewById<BolgToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }
    }

    private fun initData() {
        // If the view model already holds articles, for example when returning from an article,
        // they are rendered directly and no request is sent.
        val articles = viewModel.articlesAuthorResultsLiveData.value
        if (!articles.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.author_more_title).visibility =
                View.VISIBLE
            renderMoreRecyclerView(articles)
        } else {
            requireView().findViewById<TextView>(R.id.author_more_title).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
            // When the author has no id, nothing is requested, no loader is shown, and the list
            // stays hidden.
            author.id?.let { authorId ->
                showFullScreenLoading()
                viewModel.getFirstPageBlogArticlesByAuthorId(
                    authorId,
                    articleLanguageCode
                )
            }
        }
    }

    private fun setObservers() {
        viewModel.articlesAuthorResultsLiveData.observe(
            viewLifecycleOwner,
            Observer<MutableList<BlogArticle>> {
                // The load-more spinner is finished on every emission, including the first page.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .finishLoadMore(true)
                if (it.isNotEmpty()) {
                    // A list shorter than 10 counts as the last page: with 7 articles, load-more
                    // is disabled and the list is still rendered. An empty list changes nothing
                    // beyond finishing the spinner.
                    if (it.size < 10) requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .setEnableLoadMore(false)
                    renderMoreRecyclerView(it)
                }
            }
        )
        // On failure, the loader is hidden and the load-more is reported as failed, so the footer
        // can be pulled again.
        viewModel.articlesAuthorFailureEvent.observe(viewLifecycleOwner, Observer {
            hideFullScreenLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
        })
        viewModel.articlesAuthorNoMoreDataEvent.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setEnableLoadMore(false)
        })
    }

    /**
     * The adapter lives as long as the fragment, so it survives view recreation together with
     * rootView. A tap passes the article id to openArticle.
     */
    private var articleItemAdapter: BlogArticleHorizontalItemAdapter =
        BlogArticleHorizontalItemAdapter(this::openArticle)


    /**
     * setNewInstance replaces the adapter's data with the given list. Both the title and the list
     * are made visible because initData may have hidden them.
     */
    private fun renderMoreRecyclerView(blogArticles: MutableList<BlogArticle>) {
        hideFullScreenLoading()
        articleItemAdapter.setNewInstance(blogArticles)
        requireView().findViewById<TextView>(R.id.author_more_title).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
    }

    private fun setMoreRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = articleItemAdapter
    }

    private fun openArticle(blogArticleId: Int) {
        // The analytics event below is logged even when navigation is skipped because a value is
        // missing.
        openOriginPager?.let { index ->
            articleLanguageCode?.let { languageCode ->
                navigate(
                    R.id.action_blogAboutAuthorFragment_to_blogArticleFragment,
                    BlogArticleFragment.createBundle(
                        "author detail",
                        blogArticleId,
                        index,
                        languageCode
                    )
                )
            }
        }
        fbLog("article_authorDetail_articleClick", bundleOf("articleID" to blogArticleId))
    }

    private fun fbLog(eventName: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    private fun setEnableLoadMore(isEnable: Boolean) {
        // Pull-to-refresh is turned off, so this layout is used only for load-more. The footer
        // view depends on BlogConfig.BLOG_TYPE.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setEnableRefresh(false)

            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setEnableLoadMore(isEnable)

            if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setRefreshFooter(DorrefenLogoFooterLoadingView(requireContext(), null))
            else
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setRefreshFooter(LELOFooterLoadingView(requireContext(), null))
            // Each pull past the end requests the next page for the same author id and language
            // code as the first page. Nothing is requested when the id is null.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
                author.id?.let{authorId->
                    viewModel.getNextPageBlogArticlesByAuthorId(authorId, articleLanguageCode)
                }
            }
        }
    }
}
