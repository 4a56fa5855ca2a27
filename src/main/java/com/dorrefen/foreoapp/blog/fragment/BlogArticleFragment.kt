/*
 * Shows one blog article. It reads the article id, origin page and language code from its
 * arguments and asks BlogArticleViewModel to load the article, then renders it whenever
 * articleHistoryLiveData emits. The article body has its main image removed and an advertisement
 * placeholder div inserted, is wrapped with styles and JavaScript helpers, and is loaded into a
 * WebView. The same WebView also handles link clicks and full-screen video. Rating and commenting
 * go through login checks and the view model, and its events update the views and analytics. The
 * inflated view is cached so the loaded article survives navigating away and back, and the reading
 * time is saved when the view is torn down.
 */
package com.dorrefen.foreoapp.blog.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.dorrefen.common.model.RecommendedTextInfo
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.ArticleHistory
import com.dorrefen.foreoapp.blog.bean.BlogAuthor
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.dialog.PopRateDialogFragment
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.blog.tools.RichTextUtil
import com.dorrefen.foreoapp.blog.tools.SPBlogUtil
import com.dorrefen.foreoapp.blog.tools.UrlPathUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.WebViewResourceHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.closeKeyboard
import com.dorrefen.foreoapp.blog.tools.dipToPx
import com.dorrefen.foreoapp.blog.tools.getScreenSize
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrResId
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.utils.toStringSeparatedByCommas
import com.dorrefen.foreoapp.blog.viewmodel.BlogArticleViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeViewModel
import com.dorrefen.foreoasianapp.appresourcelib.utils.openUrlWithCustomTabs
import com.drasano.ktoast.toast
import com.scwang.smart.refresh.layout.util.SmartUtil

import kotlinx.android.synthetic.main.fragment_blog_article.*
import kotlinx.android.synthetic.main.item_about_author_head_layout.*
import kotlinx.coroutines.launch

import org.jsoup.Jsoup

import kotlin.math.ceil

/**
 * Origin OPEN_PAGER_FROM_HOME switches the fragment to a reduced mode: the toolbar, author
 * navigation, next-read list, rating and comment input are hidden or disabled.
 */
class BlogArticleFragment : BlogBaseFragment() {

    companion object {
        /**
         * Prefix joined directly to the article id to form a preference key, for example article
         * 42 gives "DoRatingState42", which is set to true once a score is submitted.
         */
        const val DO_RATING_STATE = "DoRatingState"

        /**
         * Origin codes stored under OPEN_ORIGIN_PAGER; only OPEN_PAGER_FROM_HOME changes behaviour
         * in this class.
         */
        const val OPEN_PAGER_FROM_NORMAL = 1
        const val OPEN_PAGER_FROM_SEARCH = 2
        const val OPEN_PAGER_FROM_HOME = 3

        /**
         * Argument keys; createBundle writes SOURCE, ARTICLE_EXTRA, OPEN_ORIGIN_PAGER and
         * KEY_ARTICLE_LANGUAGE_CODE and setViews reads the same four back, so the names must stay
         * in step.
         */
        const val OPEN_ORIGIN_PAGER = "openOriginPager"
        const val BLOGCATEGORYIDS_EXTRA = "blogCategoryIds"
        const val ARTICLE_COMMENTS = "articleComments"
        const val SOURCE = "source"
        const val ARTICLE_EXTRA = "articleId"
        const val KEY_ARTICLE_LANGUAGE_CODE = "articleLanguageCode"

        /**
         * A javascript: URL run by addRecommendedView; it calls getAdPosition from
         * ADD_JAVASCRIPT_FUNCTIONS, which returns the placeholder div's offsetTop.
         */
        val JAVASCRIPT_GET_ADPOSITION = "javaScript:getAdPosition()"
        /**
         * Appended inside body after the article HTML in showArticle, so both functions exist once
         * the page loads; each looks up the element with id "advertisement", which only exists if
         * ADD_DIV_ADVERTISEMENT_VIEW was inserted.
         */
        val ADD_JAVASCRIPT_FUNCTIONS = """
            <script type="text/javascript">
                function getAdPosition() {
                    var advertisement = document.getElementById("advertisement");
                    return advertisement.offsetTop;
                }
                function setAdHeight(height) {
                    var advertisement = document.getElementById("advertisement");
                    advertisement.style.height=height;
                }
            </script>
        """.trimIndent()

        /**
         * Reserves 120px in the page flow; getRandomRecommendedView gives the overlay view a 120
         * dp height so it covers this gap.
         */
        val ADD_DIV_ADVERTISEMENT_VIEW = """
            <div id="advertisement" style="height:120px"></div>
        """.trimIndent()

        /**
         * Set to this fragment in onViewCreated and cleared in onDestroy, so between those two
         * calls code elsewhere can reach this fragment's ViewModelStore; the annotation silences
         * lint about a static field holding an Android object.
         */
        @SuppressLint("StaticFieldLeak")
        var viewModelStore2: ViewModelStoreOwner? = null

        /**
         * Builds the arguments that setViews reads back; the origin must be one of the
         * OPEN_PAGER_* codes for the reduced home mode to apply.
         */
        fun createBundle(
            source: String,
            articleId: Int,
            openOriginPager: Int,
            articleLanguageCode: String
        ): Bundle {
            return bundleOf(
                SOURCE to source,
                ARTICLE_EXTRA to articleId,
                OPEN_ORIGIN_PAGER to openOriginPager,
                KEY_ARTICLE_LANGUAGE_CODE to articleLanguageCode
            )
        }
    }

    /**
     * Filled from arguments in setViews; Bundle.getInt returns 0 for a missing key, so articleId
     * and openOriginPager are null only when there are no arguments at all.
     */
    var openOriginPager: Int? = null
    var articleId: Int? = null
    var articleLanguageCode: String? = null
    /**
     * Non-null only while the WebView shows a full-screen custom view such as a video;
     * onBackPressed uses it to leave full screen instead of popping the page.
     */
    var videoCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Returned again by onCreateView when the fragment comes back from the back stack, so the
     * WebView keeps its loaded page.
     */
    private var rootView: View? = null
    /**
     * Built once by setInitRepliesFragment; after a rating succeeds it is asked to reload the rate
     * and the first page of comments.
     */
    private var repliesFragment: BlogRepliesFragment? = null
    /**
     * 最下方next view的fragment
     */
    private var articleFragmentRecycleFragment: BlogArticleFragmentRecycleFragment? = null

    override var handleBackPressedEnable = true

    private var source: String? = null
    var viewModelBlog: BlogArticleViewModel? = null
    var recommendedAdView: View? = null
    private var startPreviewTime: Long = 0L

    /**
     * Runs the pending currentTask only after a successful login and then clears it, so it cannot
     * run twice. On failure, or with nothing pending, it drops focus from the comment input, whose
     * focus is what started the login check.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        if (loginSuccess && currentTask != null) {
            currentTask?.invoke(loginSuccess)
            currentTask = null
        } else {
            view_input_comment?.clearFocus()
        }
    }

    override fun initLayoutResId(): Int {
        return R.layout.fragment_blog_article
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first call inflates through the base class. Later calls reuse the cached view,
        // unless the language changed in the meantime: then the flag is reset and navigation pops
        // back to blogExploreFragment, keeping that destination, so an article in the old language
        // is not shown.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
        } else {
            if (BlogArticleViewModel.changeLanguageEvent) {
                BlogArticleViewModel.changeLanguageEvent = false
                findNavController().popBackStack(R.id.blogExploreFragment, false)
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For DORREFEN_BLOG the text is laid out in a single column and the page is zoomed out to
        // fit the width.
        if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
            webView?.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webView?.settings?.loadWithOverviewMode = true
        }
        // Order matters: the view model must exist before the later calls use viewModelBlog, and
        // setViews fills the argument fields that setListeners and initData read.
        WebViewResourceHelper.addChromeResourceIfNeeded(requireContext())
        startPreviewTime = System.currentTimeMillis()
        // The provider is scoped to this fragment, so when the cached view is reused the same view
        // model comes back with its article already loaded, and initData skips the request.
        viewModelBlog =
            ViewModelProvider(this, viewModelFactory).get(BlogArticleViewModel::class.java)
        viewModelStore2 = this
        setViews()
        setListeners()
        setObservers()
        initData()
    }

    override fun onResume() {
        super.onResume()
        FbAnalyzeUtils.logScreenViewEvent("BlogArticleFragment")
    }

    override fun onDestroyView() {
        activity?.let {
            it.closeKeyboard()
        }
        // Reading time is now minus firstAccessDate, for example first access at 1,000,000 ms and
        // leaving at 1,180,000 ms saves 180,000 ms. The observer resets firstAccessDate on each
        // emission, including re-delivery after returning, so the value covers the latest visit.
        val currentTimeMillis = System.currentTimeMillis()
        viewModelBlog?.articleHistoryLiveData?.value?.run {
            lastAccessDate = currentTimeMillis
            totalReadingTime = lastAccessDate - firstAccessDate
            viewModelBlog?.saveArticleToDB(this)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The WebView is destroyed only here and not in onDestroyView, because the cached rootView
        // holding it is reused across view recreations.
        rootView?.findViewById<WebView>(R.id.webView)?.destroy()
        viewModelStore2 = null
        super.onDestroy()
    }

    private fun setViews() {
        source = arguments?.getString(SOURCE)
        articleId = arguments?.getInt(ARTICLE_EXTRA)
        openOriginPager = arguments?.getInt(OPEN_ORIGIN_PAGER)
        articleLanguageCode = arguments?.getString(KEY_ARTICLE_LANGUAGE_CODE)

        // Home mode hides the toolbar, the author chevron, the next-read section and the rating
        // block, and disables the author row.
        if (openOriginPager == OPEN_PAGER_FROM_HOME) {
            toolbar.visibility = View.GONE
            setFakeStatusBarPadding(false)
            ic_author_click_right.visibility = View.GONE
            rl_author.isEnabled = false

            view_line_next_read.visibility = View.GONE
            title_next_read.visibility = View.GONE
            vp2_next_read_list.visibility = View.GONE
            ll_rating_content.visibility = View.GONE
        }
        // Gives the scroll view a top content id and a bottom pager id: DORREFEN_BLOG pairs the
        // top content with the replies pager, LELO_BLOG pairs the second top content with the
        // next-read list.
        when (BlogConfig.BLOG_TYPE) {
            BlogType.DORREFEN_BLOG -> nestedScrollView.setResource(R.id.ll_top_content, R.id.vp2_replies_Layout)
            BlogType.LELO_BLOG -> nestedScrollView.setResource(R.id.ll_top_content2, R.id.vp2_next_read_list)
        }
    }

    /**
     * Runs on every article emission but builds the adapter only once. When the category ids are
     * null it returns without building, and when they are empty it only hides the header; in both
     * cases the field stays null, so a later emission tries again.
     */
    private fun setInitNextReadFragment() {
        if (articleFragmentRecycleFragment == null) {
            if (openOriginPager == null || openOriginPager != OPEN_PAGER_FROM_HOME) {
                val blogCategoryIds =
                    viewModelBlog?.articleHistoryLiveData?.value?.blogCategoryIds ?: return
                if (blogCategoryIds.isEmpty()) {
                    view_line_next_read.visibility = View.GONE
                    title_next_read.visibility = View.GONE
                } else {
                    view_line_next_read.visibility = View.VISIBLE
                    title_next_read.visibility = View.VISIBLE
                    val fragment = BlogArticleFragmentRecycleFragment()
                    // The adapter gets a lifecycle registry that is forced straight to RESUMED
                    // instead of this fragment's lifecycle.
                    val registry = LifecycleRegistry(this)
                    registry.currentState = Lifecycle.State.RESUMED
                    vp2_next_read_list.adapter = BlogArticleNextReadAdapter(
                        fragment,
                        this,
                        blogCategoryIds,
                        childFragmentManager,
                        registry
                    )
                    // Saving is turned off so ViewPager2 does not try to restore its own page
                    // state over the freshly built adapter.
                    vp2_next_read_list.isSaveEnabled = false
                    articleFragmentRecycleFragment = fragment
                }
            }
        }
    }

    /**
     * The comment count is refreshed on every call, but the replies fragment and its adapter are
     * built only once.
     */
    private fun setInitRepliesFragment(repliesCount: String) {
        renderCommentsCountView(repliesCount)
        if (repliesFragment == null) {
            // The replies fragment reports its loading state through this callback, which drives
            // the full-screen loading view.
            val repliesFragment = BlogRepliesFragment {
                if (it) {
                    showFullScreenLoading()
                } else {
                    hideFullScreenLoading()
                }
            }
            // rateListener receives a pair; its second value is the new comment count string,
            // which is rendered here.
            repliesFragment.rateListener = {
                renderCommentsCountView(it.second)
            }
            val registry = LifecycleRegistry(this)
            registry.currentState = Lifecycle.State.RESUMED
            vp2_replies_Layout.adapter =
                BlogArticleRepliesAdapter(repliesFragment, this, childFragmentManager, registry)
            vp2_replies_Layout.isSaveEnabled = false
            this.repliesFragment = repliesFragment
        }
    }

    private fun setListeners() {
        // Any scroll of the page closes the soft keyboard.
        nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            activity?.closeKeyboard()
        })

        toolbar.setClickListenersLeft {
            findNavController().popBackStack()
        }

        // Shares the article link as plain text through a chooser titled with the article title;
        // nothing is shared until the article has loaded, but the analytics event is always
        // logged.
        toolbar.rightBtn.setOnClickListener {
            viewModelBlog?.articleHistoryLiveData?.value?.let { article ->
                var url: String? = null
                article.link?.let {
                    // A relative link is joined to the API host after one leading slash is
                    // dropped, so "/blog/a" becomes host + "blog/a". Links starting with http or
                    // www, and blank links, are shared unchanged. A null link leaves url null.
                    if (it.isNotBlank() && !it.startsWith("http") && !it.startsWith("www")) {
                        var modifyUrl = it
                        val host = UrlPathUtil.baseApiHost()
                        if (modifyUrl.startsWith("/")) {
                            modifyUrl = modifyUrl.substring(1)
                        }
                        url = host + modifyUrl
                    } else {
                        url = it
                    }
                }
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, url)
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, article.articleTitle))
            }

            fbLog(
                "article_detail_share",
                bundleOf("articleID" to articleId)
            )
        }

        // The author row opens the author page only outside home mode.
        if (openOriginPager == null || openOriginPager != OPEN_PAGER_FROM_HOME) {
            ll_about_author.setOnClickListener {
                openAboutBlogAuthor()
                fbLog(
                    "article_detail_topAuthor",
                    bundleOf("articleID" to articleId)
                )
            }
        }

        tv_rate.setOnClickListener {
            fbLog(
                "article_detail_rate",
                bundleOf("articleID" to articleId)
            )
            // Rating needs a login. The chosen value is submitted with the user's uuid, or an
            // empty string when no user provider is set. The outcome arrives through
            // submitCommentsScoreSuccessEvent or submitCommentsScoreFailureEvent.
            doLoginCheck("article detail") {
                if (it) {
                    PopRateDialogFragment.newInstance { dialogFragment, rateValue ->
                        this.articleId?.let {
                            viewModelBlog?.submitCommentsScore(
                                it,
                                BlogConfig.blogUserProvider?.uuid() ?: "",
                                rateValue
                            )
                        }
                    }.show(childFragmentManager, "PopRateDialogFragment")
                }
            }
        }

        // Focusing the input only triggers the login check with an empty task; if login fails,
        // onLoginCallback clears the focus again.
        view_input_comment.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                doLoginCheck("article detail") { _ -> }
                fbLog(
                    "article_detail_leaveCommend",
                    bundleOf("articleID" to articleId)
                )
            }
        }

        // The Send key submits non-blank text. Returning false leaves the action unconsumed, so
        // the default IME handling still runs.
        view_input_comment.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val content = view_input_comment.text.toString()
                if (content.isNotBlank()) {
                    activity?.closeKeyboard()
                    submitComments(content)
                }
            }
            return@setOnEditorActionListener false
        }

        view_input_comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The post button is enabled and coloured blue only while the text has non-whitespace
            // content, otherwise it is disabled and grey.
            override fun afterTextChanged(s: Editable?) {
                val isBlank = s.isNullOrBlank()
                view_action_post_comment.isEnabled = !isBlank
                view_action_post_comment.setTextColor(
                    if (!isBlank) {
                        resources.getColor(R.color.blue_425563, null)
                    } else
                        resources.getColor(R.color.gray_dddddd, null)
                )
            }
        })

        // Same submit path as the keyboard Send action.
        view_action_post_comment.setOnClickListener {
            val content = view_input_comment.text.toString()
            if (content.isNotBlank()) {
                activity?.closeKeyboard()
                submitComments(content)
            }
        }
    }

    private fun submitComments(comment: String) {
        // The login check comes first; the submission then runs in the view model's scope, so it
        // is not cancelled when this view is destroyed.
        doLoginCheck("article detail") { _ ->
            viewModelBlog?.run {
                viewModelScope.launch {
                    this@BlogArticleFragment.submitCommentNow(comment)
                }
            }
        }
    }

    private fun fbLog(eventName: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    private fun openAboutBlogAuthor() {
        // Does nothing until the article has loaded and all three argument fields are set. They
        // are copied into locals so the null checks hold for the bundle call.
        val articleHistory = viewModelBlog?.articleHistoryLiveData?.value ?: return
        val author = BlogAuthor(
            articleHistory.blogAuthorId,
            articleHistory.blogAuthorName,
            articleHistory.blogAuthorDescription,
            articleHistory.blogAuthorIcon
        )
        val openOriginPager = openOriginPager
        val articleLanguageCode = articleLanguageCode
        val articleId = articleId
        if (
            openOriginPager != null && articleLanguageCode != null && articleId != null
        ) {
            val bundle =
                BlogAboutAuthorFragment.createBundle(
                    author,
                    openOriginPager,
                    articleLanguageCode,
                    articleId
                )
            navigate(R.id.action_blogArticleFragment_to_blogAboutAuthorFragment, bundle)
        }
    }

    private fun initData() {
        // A request is made only when no article is cached, so returning to the cached view does
        // not refetch. The loading view is hidden by the article observer. This method is also the
        // retry action of the error screen.
        if (viewModelBlog?.articleHistoryLiveData?.value == null) {
            showFullScreenLoading()
            // If any of the three argument fields is null, the loading view is shown but no
            // request is sent.
            articleId?.let { articleId ->
                openOriginPager?.let { openOriginPager ->
                    articleLanguageCode?.let { articleLanguageCode ->
                        viewModelBlog?.getBlogArticlesByArticleIds(
                            articleId,
                            openOriginPager,
                            articleLanguageCode
                        )
                    }
                }
            }
        }
    }

    private fun setObservers() {
        // On each emission the fragment stamps firstAccessDate, renders the article and sets up
        // the next-read list; the replies section is shown and built only for DORREFEN_BLOG, with
        // a missing count treated as "0".
        viewModelBlog?.articleHistoryLiveData?.observe(viewLifecycleOwner) { article ->
            article.firstAccessDate = System.currentTimeMillis()
            hideFullScreenLoading()
            showArticle(article)
            setInitNextReadFragment()
            vp2_replies_Layout.setVisible(BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG)
            if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
                setInitRepliesFragment(article.replies_total ?: "0")
            }
        }
        viewModelBlog?.articleFailureEvent?.observe(viewLifecycleOwner) {
            showErrorScreen {
                hideErrorScreen()
                initData()
            }
        }
        viewModelBlog?.submitCommentsScoreFailureEvent?.observe(viewLifecycleOwner) {
            it.toast()
        }
        viewModelBlog?.messageEvent?.observe(viewLifecycleOwner) {
            it.toast()
        }
        viewModelBlog?.submitCommentsScoreSuccessEvent?.observe(viewLifecycleOwner) {
            // Stores the per-article rated flag, reloads the rating and comments in the replies
            // fragment, and logs the submitted score.
            SPBlogUtil.putAValue("$DO_RATING_STATE$articleId", true)
            repliesFragment?.queryArticleRateAndGetFirstPageComments()
            fbLog(
                "article_detail_rate_success",
                bundleOf("articleID" to articleId, "score" to it)
            )
        }
        // Clears the input and shows a confirmation dialog; the dialog is skipped when the
        // fragment has no context.
        viewModelBlog?.submitCommentsSuccessEvent?.observe(viewLifecycleOwner) {
            view_input_comment?.setText("")
            context?.run {
                showMessage(
                    getString(R.string.blog_submitted),
                    getString(R.string.blog_submit_comment_prompt),
                    getString(R.string.blog_got_it)
                )
            }
            fbLog(
                "article_detail_leaveCommend_success",
                bundleOf("articleID" to articleId)
            )
        }
        viewModelBlog?.submitCommentsFailureEvent?.observe(viewLifecycleOwner) {
            "submitComments Failure".toast()
        }
        viewModelBlog?.loadingViewEvent?.observe(viewLifecycleOwner) {
            if (it) {
                showFullScreenLoading()
            } else {
                hideFullScreenLoading()
            }
        }
    }

    private fun showArticle(articleHistory: ArticleHistory) {
        // The top author row is always hidden here; the author is shown in the bottom layout
        // instead.
        ll_about_author.visibility = View.GONE
        tv_date.text = articleHistory.articleDate
        title.text = articleHistory.articleTitle
        // The header image is shown only when the first image URL is non-blank, with the theme
        // placeholder used while loading and on error.
        if (!articleHistory.articleFirstImage.isNullOrBlank()) {
            image.setVisible(true)
            val placeId = image.getThemeAttrResId(R.attr.blogImagePlaceholder)
            Glide.with(this)
                .load(articleHistory.articleFirstImage)
                .error(placeId)
                .placeholder(placeId)
                .into(image)
        } else {
            image.setVisible(false)
        }
        // blogCategoryShowText is a comma-separated list, for example "Skin,Care" gives two
        // clickable names. When the text is empty the block yields null, and when it is null the
        // whole expression is null; in both cases the elvis hides the category row.
        articleHistory.blogCategoryShowText?.run {
            if (isNotEmpty()) {
                val arrayList = this.split(",")
                val colorList = HashMap<String, Int>()
                val mapListeners = HashMap<String, View.OnClickListener>()
                for (item in arrayList) {
                    if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
                        colorList[item] = resources.getColor(R.color.redPink)
                    } else {
                        colorList[item] = resources.getColor(R.color.red_ff402b)
                    }
                    // A click finds the name's position and opens the id at the same position in
                    // blogCategoryIds. A repeated name always resolves to its first position, and
                    // runCatching swallows a missing id when there are fewer ids than names.
                    mapListeners[item] = View.OnClickListener {
                        kotlin.runCatching {
                            val indexOf = arrayList.indexOf(item)
                            articleHistory.blogCategoryIds?.let { blogCategoryIds ->
                                openViewAllFragment(
                                    item,
                                    blogCategoryIds[indexOf].toString()
                                )
                            }
                        }
                    }
                }

                // Outside home mode the names become coloured, underlined links; in home mode they
                // are plain text.
                if (openOriginPager == null || openOriginPager != OPEN_PAGER_FROM_HOME) {
                    category.text = RichTextUtil.getColorUnderlineTextString(
                        articleHistory.blogCategoryShowText,
                        arrayList, colorList, mapListeners
                    )
                    category.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    category.text = articleHistory.blogCategoryShowText
                }
                ll_category.setVisible(true)
            } else null
        } ?: ll_category.setVisible(false)

        // Body pipeline: remove the main image, insert the ad placeholder, wrap in HTML with
        // styles and the JavaScript helpers, normalise with Jsoup, then base64-encode and load. A
        // null excerpt leaves the WebView untouched.
        articleHistory.articleExcerpt?.run {
            val removeMianImageStr =
                removeMainImageFromContentString(this, articleHistory.articleFirstImage ?: "")
            val resultStr = insertAdDivPlaceholder(removeMianImageStr)
            val newHtml = getNewData(
                """<html>
                            <head>
                                <style type="text/css">
                                    body {color: ${if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) "#66727a" else "#a6a6a6"}; background-color: ${if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) "#ffffff" else "#000"}; font-weight: 100; font-weight: normal; font-weight: thin;}
                                    p {font-size: 15px; font-weight: thin;}
                                    h1 {font-size: 22px; font-weight: heavy;}
                                    h2,h3 {font-size: 20px; font-weight: bold;}
                                    img {max-width: 100%; height:auto; margin-left: auto; margin-right: auto; display: block; width: 100%; }
                                    a{color:#2fa2b9; text-decoration:none; font-weight:bold;}
                                    a[class="cta"] {display:block; width:fit-content; box-sizing:border-box; margin:24px auto; padding:12px 20px; background-color:#000; color:#fff; text-align:center; font-size:13px; line-height:1.5; font-weight:normal; letter-spacing:1px; text-transform:uppercase; text-decoration:none; overflow-wrap:anywhere;}
                                </style>
                            </head>
                            <body>$resultStr${ADD_JAVASCRIPT_FUNCTIONS}</body>
                            </html>""".trimIndent()
            )

            // Base64 keeps characters such as # and % in the HTML from being read as URL syntax by
            // loadData.
            val encodeStr =
                Base64.encodeToString(newHtml.toByteArray(), Base64.NO_PADDING)
            // JavaScript must be on for addRecommendedView to evaluate getAdPosition.
            webView.settings.javaScriptEnabled = true
            webView.settings.setNeedInitialFocus(false)
            webView.isLongClickable = true
            // Consuming the long click suppresses text selection and its context menu.
            webView.setOnLongClickListener {
                return@setOnLongClickListener true
            }
            webView.isClickable = false
            webView.isFocusable = false
            webView.isHapticFeedbackEnabled = false
            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.webViewClient = object : WebViewClient() {
                // Subframe requests such as iframes load in place. Main-frame link clicks are
                // handed to Custom Tabs with a toolbar colour from the theme, and its result tells
                // the WebView whether it should skip loading the URL itself.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    //截获点击到的链接
                    if (!request.isForMainFrame) {
                        return false
                    }
                    val openUrlWithCustomTabs = view.context.openUrlWithCustomTabs(
                        request.url.toString(),
                        ContextCompat.getColor(view.context, view.getThemeAttrResId(R.attr.blog_content_backgroundColor)),
                        BlogConfig.BLOG_TYPE != BlogType.DORREFEN_BLOG,
                    )
                    return openUrlWithCustomTabs
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Deferred until the fragment is resumed, so nothing runs while it is in the
                    // background.
                    lifecycleScope.launchWhenResumed { adjustAdHeight() }
                }
            }

            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Progress can be reported at several values of 80 or more, so
                    // showProgressLayout may run more than once per load.
                    if (newProgress >= 80) {
                        lifecycleScope.launchWhenResumed {
                            showProgressLayout(articleHistory)
                        }
                    }
                }

                // Full-screen video: the activity is forced to landscape, the toolbar and page are
                // hidden, and the video view is placed in flVideoContainer; onConfigurationChanged
                // then sets the full-screen window flags.
                override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    toolbar.visibility = View.GONE
                    nestedScrollView.visibility = View.GONE

                    flVideoContainer.visibility = View.VISIBLE
                    flVideoContainer.addView(view)
                    videoCallback = callback
                    super.onShowCustomView(view, callback)
                }

                // Reverses onShowCustomView: the callback is cleared first so onBackPressed pops
                // the page again, the activity returns to portrait, and the container is emptied.
                override fun onHideCustomView() {
                    videoCallback = null
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    toolbar.visibility = View.VISIBLE
                    nestedScrollView.visibility = View.VISIBLE

                    flVideoContainer.visibility = View.GONE
                    flVideoContainer.removeAllViews()
                    super.onHideCustomView()
                }
            }
            webView.loadData(encodeStr, "text/html", "base64")
        }
        // Logs the article view with the comma-joined category ids and their display names.
        val articleIds = articleHistory.blogCategoryIds.toStringSeparatedByCommas()
        fbLog(
            "article_detail",
            bundleOf(
                "source" to source,
                "articleID" to articleId,
                "tag_id" to articleIds,
                "tag_name" to articleHistory.blogCategoryShowText
            )
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape makes the window full screen and portrait clears that, matching the video
        // orientation switches.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }

            else -> {}
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // While a video is full screen, back only ends the custom view; otherwise it pops the
        // page.
        if (videoCallback != null) {
            videoCallback?.onCustomViewHidden()
        } else {
            popBackStack()
        }
    }

    internal fun showBottomLayout(articleHistory: ArticleHistory) {
        // The author block is shown only when the description is present together with either an
        // icon or a name.
        if ((!articleHistory.blogAuthorIcon.isNullOrBlank() || !articleHistory.blogAuthorName.isNullOrBlank()) && !articleHistory.blogAuthorDescription.isNullOrBlank()) {
            ll_about_author_bottom_layout.setVisible(true)
            if (openOriginPager == null || openOriginPager != OPEN_PAGER_FROM_HOME) {
                author_image.setOnClickListener {
                    openAboutBlogAuthor()
                    fbLog(
                        "article_detail_bottomAuthor",
                        bundleOf("articleID" to articleId)
                    )
                }
            }

            author_name.text = articleHistory.blogAuthorName
            author_description.text =
                articleHistory.blogAuthorDescription.htmlFromSafe().toString()
            Glide.with(this)
                .load(articleHistory.blogAuthorIcon)
                .placeholder(R.drawable.ic_default_author)
                .circleCrop()
                .into(author_image)
        } else {
            ll_about_author_bottom_layout.setVisible(false)
        }

        // The comment area is visible by default. LELO_BLOG hides it along with its separator, and
        // home mode hides the input.
        fl_next_read_list_line.visibility = View.VISIBLE
        constraint_comment_post.setVisible(true)
        if (openOriginPager == null || openOriginPager != OPEN_PAGER_FROM_HOME) {
            if (BlogConfig.BLOG_TYPE == BlogType.LELO_BLOG) {
                //评论区隐藏顶部分界线
                fl_next_read_list_line.visibility = View.GONE
                constraint_comment_post.setVisible(false)
                constraint_comment_post.requestLayout()
            } else {
                view_input_comment.setVisible(true)
            }
        } else {
            view_input_comment.setVisible(false)
        }
        // The post button is visible everywhere except in home mode.
        view_action_post_comment.setVisible(if (openOriginPager == null || openOriginPager != OPEN_PAGER_FROM_HOME) true else false)
    }

    private fun renderCommentsCountView(repliesCount: String) {
        // Writes the count back into the cached article, so a later re-render starts from the
        // updated value.
        viewModelBlog?.articleHistoryLiveData?.value?.run {
            this.replies_total = repliesCount
        }
        tv_comments_count.text = "$repliesCount ${getString(R.string.article_commends)}"
        // Only the exact string "0" hides the replies pager and gives the top content a 20 dp
        // bottom margin; for example "3" shows "3" plus the label, shows the pager and sets the
        // margin to 0.
        vp2_replies_Layout.visibility = if (repliesCount != "0") View.VISIBLE else View.GONE
        ll_top_content.layoutParams =
            (ll_top_content.layoutParams as? LinearLayout.LayoutParams)?.apply {
                bottomMargin = SmartUtil.dp2px(
                    if (repliesCount == "0") {
                        20f
                    } else 0f
                )
            }

    }

    /**
     * Stores the rate on the cached article, always hides the rating block, and renders the
     * integer count the same way as renderCommentsCountView.
     */
    private fun rendRateAndCommentsCountData(rateAndCommentsCount: Pair<Float, Int>) {
        val rate = rateAndCommentsCount.first
        val commentsCount = rateAndCommentsCount.second
        viewModelBlog?.articleHistoryLiveData?.value?.run {
            this.rate = rate
        }
        ll_rating_content.visibility = View.GONE
        tv_comments_count.text = "$commentsCount ${getString(R.string.article_commends)}"
        vp2_replies_Layout.visibility = if (commentsCount != 0) View.VISIBLE else View.GONE
        // The 20 dp margin is set only for a count of 0 and is not reset here for other counts.
        if (commentsCount == 0) {
            ll_top_content.layoutParams =
                (ll_top_content.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    bottomMargin = SmartUtil.dp2px(20f)
                }
        }
    }

    /**
     * Opens the view-all page filtered to a single category id, with the title and an origin tag.
     */
    private fun openViewAllFragment(title: String, term_id: String) {
        val bundle = Bundle().apply {
            putString("title", title)
            putString("open_from_extra", "open_from_blog_article")
            putStringArrayList("subCategoryId", arrayListOf(term_id))
        }
        navigate(R.id.action_blogArticleFragment_to_blogViewAllFragment, bundle)
        fbLog(
            "article_detail_category",
            bundleOf("articleID" to articleId)
        )
    }

    private fun getNewData(data: String): String {
        val html = Jsoup.parse(data)
        // Paragraphs that contain an image get centred and sized to the screen width in pixels.
        val select = html.select("p:has(img)")
        for (element in select) {
            element.attr("style", "text-align:center")
                .attr("max-width", "${activity.getScreenSize()[0]}px")
                .attr("height", "auto")
        }
        val attachs = html.allElements
        // This loop covers every element, including html, head and body, and sets its style
        // attribute to "max-width:100%;height:auto", replacing any style attribute it had before.
        for (element in attachs) {
            element.attr("max-width", "100%").attr("height", "auto")
            element.attr("style", "max-width:100%;height:auto")
        }
        Log.i("newData:", html.toString())
        return html.toString()
    }

    // 移除mainImage
    // 获取字符串中存在的图片url(目前只考虑带有<img标签的)， 字符串中第一次出现的mainImage为主要图片，把它去除
    private fun removeMainImageFromContentString(
        content: String,
        articleFirstImage: String
    ): String {
        // Only the first image tag is checked, and it is removed only when it contains
        // articleFirstImage; a blank first image returns the content unchanged.
        var result = content

        // 同时获取到两种类型的下标
        var imgTagIndex = result.indexOf("<img")
        // When an image is wrapped in a paragraph, "<p><img" starts three characters before its
        // own "<img", so it wins the comparison below.
        var pImgTagIndex = result.indexOf("<p><img")

        // 两种类型都不存在
        if (imgTagIndex == -1 && pImgTagIndex == -1) return result

        //只存在一种
        if (pImgTagIndex == -1) pImgTagIndex = imgTagIndex
        if (imgTagIndex == -1) imgTagIndex = pImgTagIndex

        // 取最小index的那种类型,并且记录<img的长度,后面做字符串操作用
        val length: Int
        val minIndex: Int
        // Worked case for a bare tag: in `<p>Hi</p><img src="a.jpg"/><p>x</p>` the tag starts at 9
        // and "/>" sits at 16 within the tail, so endIndex is 18. The candidate `<img
        // src="a.jpg"/` contains "a.jpg", and the result is "<p>Hi</p><p>x</p>".
        if (imgTagIndex <= pImgTagIndex) {
            minIndex = imgTagIndex
            length = 2
        } else {
            minIndex = pImgTagIndex
            length = 7
        }

        val removeHeaderStr = content.substring(0, minIndex)
        val substring = content.substring(minIndex)
        val endIndex = substring.indexOf("/>") + length
        if (articleFirstImage.isNotBlank()) {
            val imageStr = content.substring(
                minIndex,
                removeHeaderStr.length + endIndex - 1
            )
            if (imageStr.contains(articleFirstImage)) {
                val removeImageStr = substring.substring(endIndex)
                result = removeHeaderStr + removeImageStr
            }
        }

        return result
    }

    // 当内容长度为1时, 直接添加广告布局到末尾
    // 当内容长度>1时,从内容三分之一(向上取整)位置向下寻找第一段内容,然后以找到的页段内容,找到第一次出现的下标，这个下标就是我们插入广告的位置之一‘
    private fun insertAdDivPlaceholder(excerptResult: String): String {
        // When the text has at most one non-empty piece, the div is appended at the end; an empty
        // string or text with no paragraph tag both count as one or fewer.
        val splitText = "<p"
        val countOfTag = countOfTag(excerptResult, splitText)
        if (countOfTag <= 1) {
            return excerptResult + ADD_DIV_ADVERTISEMENT_VIEW
        }
        // 向上取整 3.3 --> 4   2.1 --> 3
        var ceil = ceil(countOfTag / 3.0).toInt()
        // The ad goes before the paragraph at index ceil(n/3) of the pieces. With six paragraphs
        // "<p>x</p>", ceil is 2, the second "<p" starts at 8, and the div is inserted there, after
        // the first paragraph. A blank piece at that index advances ceil, so the loop takes the
        // next piece instead.
        var pieces = excerptResult.split(splitText)
        var property = ""
        for (i in pieces.indices) {
            if (i == ceil) {
                if (pieces[i].isNotBlank()) {
                    property = pieces[i]
                } else {
                    ceil++
                }
            }
        }
        val indexOfProperty = excerptResult.indexOf(property, ceil - 1)
        var tempStr = excerptResult.substring(0, indexOfProperty - splitText.length)
        val tempStr2 = excerptResult.substring(indexOfProperty - splitText.length)
        tempStr = tempStr + ADD_DIV_ADVERTISEMENT_VIEW + tempStr2
        return tempStr
    }

    // 计算字符串内有多少个tag
    fun countOfTag(inputString: String, tag: String): Int {
        // The tag is used as a regex, and the count is of non-empty pieces, not of tags: text
        // before the first tag counts as one, so "intro<p>a" gives 2 and "<p>a<p>b" gives 2.
        return inputString.split(Regex(tag)).toTypedArray()
            .filter { it != "" }.size
    }

    /**
     * Needs the page to contain the placeholder div. The offset that getAdPosition returns is
     * treated as dp, converted to pixels and used as the view's translationY before the view is
     * added on top of the WebView.
     */
    internal fun addRecommendedView() {
        recommendedAdView = getRandomRecommendedView()
        // recommendedAdView is set even when the view is never added because evaluating the
        // position fails.
        val randomRecommendedView = recommendedAdView ?: return
        webView?.evaluateJavascript(JAVASCRIPT_GET_ADPOSITION) {
            try {
                // evaluateJavascript passes the result as a JSON string; a number parses, while
                // "null" from a missing div throws and is only logged.
                val ret = Integer.parseInt(it)
                randomRecommendedView.translationY = dipToPx(ret, requireContext()).toFloat()
                //添加到webView上的广告视图
                webView.addView(randomRecommendedView)
            } catch (e: Exception) {
                Log.d("ex", e.toString())
            }
        }
    }

    /**
     * Returns null when there is no random recommendation, no rootLayout, a recommendedKey that
     * does not parse into RecommendedTextInfo, or any of title, desc or url that the string
     * provider cannot resolve.
     */
    private fun getRandomRecommendedView(): View? {
        return BlogHomeViewModel.getRandomRecommended()?.let { recommended ->
            val layout = rootLayout ?: return@let null
            val recommendedView = View.inflate(layout.context, R.layout.rl_recommended_layout, null)
            // Full width (-1) and 120 dp high, matching the placeholder div's height.
            recommendedView.layoutParams = ViewGroup.LayoutParams(-1, dipToPx(120, requireContext()))
            val ivBg = recommendedView.findViewById<ImageView>(R.id.iv_recommended_bg)
            val tvTitle = recommendedView.findViewById<TextView>(R.id.tv_recommended_title)
            val tvDesc = recommendedView.findViewById<TextView>(R.id.tv_recommended_desc)
            Glide.with(layout).load(recommended.bgImg)
                .error(ivBg.getThemeAttrResId(R.attr.blogImagePlaceholder))
                .placeholder(ivBg.getThemeAttrResId(R.attr.blogImagePlaceholder))
                .into(ivBg)

            // The fields parsed from recommendedKey are keys, each resolved to display text
            // through blogUIStringProvider.
            val info = GsonUtil.jsonToBean(recommended.recommendedKey, RecommendedTextInfo::class.java)
                ?: return@let null
            info.run {
                val title = BlogConfig.blogUIStringProvider?.getText(info.title)
                val desc = BlogConfig.blogUIStringProvider?.getText(info.desc)
                val url = BlogConfig.blogUIStringProvider?.getText(info.url)
                // 所有字段都要保证存在
                if (title == null || desc == null || url == null) {
                    return@let null
                }
                tvTitle.text = "$title  →"
                tvDesc.text = desc

                // A click opens the resolved url through the configured web pager handler.
                recommendedView.setOnClickListener {
                    BlogConfig.handle.webPager(this@BlogArticleFragment, url)
                }
            }
            recommendedView
        }
    }
}
