/*
 * Shows the blog home screen: a banner carousel of articles, a recommended-product card, and,
 * depending on BlogConfig.blogType, either category sections in a RecyclerView (DORREFEN) or one
 * embedded article-list fragment in a ViewPager2 (LELO). onViewCreated gets BlogHomeViewModel,
 * then sets up views, click handlers and LiveData observers, and finally initData, which either
 * requests data behind a full-screen loader or re-renders values already cached in the LiveData.
 * Observers pass results to renderBannerViewPager, showDorrefenHomeUI and productRecommendUI.
 * showLayoutByData then sets visibility from the shared isGetBlogBannerList flag. A static
 * ViewModelStoreOwner in the companion lets updateHomePageData refresh this screen and sibling
 * screens from outside.
 */
package com.dorrefen.foreoapp.blog.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ProductRecommendedListFunctionsResultData
import com.dorrefen.common.model.RecommendedTextInfo
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.adapter.BlogExploreArticleSmallAdapter
import com.dorrefen.foreoapp.blog.adapter.BlogExploreHeaderAdapter
import com.dorrefen.foreoapp.blog.adapter.DorrefenHomeBannerAdapter
import com.dorrefen.foreoapp.blog.adapter.LeloHomeBannerAdapter
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.Articles
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.bean.SubCategory
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.blog.tools.dipToPx
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrResId
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.dorrefen.foreoapp.blog.view.ViewPager2Container
import com.dorrefen.foreoapp.blog.viewmodel.BlogArticleViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogExploreViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogHistoryViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeArticleRecycleViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogViewAllViewModel
import com.drasano.ktoast.toast
import com.zhpan.indicator.IndicatorView
import kotlin.properties.Delegates
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BlogHomeFragment : BlogBaseFragment() {

    /**
     * The single page shown by vp2_fl_next_read_list. It is created lazily by setInitFragment or
     * createFragment, and is set back to null on a language change so a fresh instance gets built.
     */
    var recycleFragment: BlogHomeArticleRecycleFragment? = null

    /**
     * Defaults to true only for the LELO blog. setShowFakeStatusBar changes the value that
     * isShowFakeStatusBar() later returns.
     */
    private var isShowFakeStatusBar : Boolean = BlogConfig.blogType == BlogType.LELO_BLOG
    override fun isShowFakeStatusBar(): Boolean {
        return isShowFakeStatusBar
    }

    fun setShowFakeStatusBar(isShowFakeStatusBar : Boolean){
        this.isShowFakeStatusBar = isShowFakeStatusBar
    }

    /**
     * The pending currentTask runs and is cleared only after a successful login. On failure it is
     * kept, so it can still run after a later success.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        if (loginSuccess && currentTask != null) {
            currentTask?.invoke(loginSuccess)
            currentTask = null
        }
    }

    companion object {

        /**
         * Points at this fragment from onViewCreated until onDestroy. updateHomePageData therefore
         * reaches the home view model only while such an instance exists.
         */
        var viewModelStore2: ViewModelStoreOwner? = null

        /**
         * Each of the five static owners is checked separately, and any that is null is skipped.
         * ViewModelProvider(owner).get returns the model already held in that owner's store when
         * one exists, so refreshData acts on the instance the screen is observing.
         */
        fun updateHomePageData() {
            GlobalScope.launch {
                BlogArticleFragment.viewModelStore2?.let {
                    ViewModelProvider(it).get(BlogArticleViewModel::class.java).refreshData()
                }

                BlogViewAllFragment.viewModelStore2?.let {
                    ViewModelProvider(it).get(BlogViewAllViewModel::class.java).refreshData()
                }

                viewModelStore2?.let {
                    ViewModelProvider(it).get(BlogHomeViewModel::class.java).refreshData()
                }

                BlogExploreFragment.viewModelStore2?.let {
                    ViewModelProvider(it).get(BlogExploreViewModel::class.java).refreshData()
                }

                BlogHomeArticleRecycleFragment.viewModelStore2?.let {
                    ViewModelProvider(it).get(BlogHomeArticleRecycleViewModel::class.java).refreshData()
                }
            }
        }
    }

    /**
     * Set to true once a non-empty banner list arrives. showLayoutByData compares with == true, so
     * both null and false mean there is no banner.
     */
    private var isGetBlogBannerList: Boolean? = false

    /**
     * Holds one header adapter plus one article adapter per category, always in that order. It is
     * a fragment field, so it outlives a recreated view, and showDorrefenHomeUI fills it only
     * while it is empty.
     */
    private val concatAdapter = ConcatAdapter()

    override fun getNavigationBarVisible(): Boolean {
        return true
    }

    override fun initLayoutResId(): Int {
        return R.layout.fragment_blog_home
    }

    private var rootView: View? = null

    /**
     * Keeps the same view hierarchy when returning from the back stack. The view is rebuilt only
     * on first creation or after a language change. The flag is cleared after the rebuild, so
     * later calls reuse the new view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null || BlogHomeViewModel.changeLanguageEvent) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
            if (BlogHomeViewModel.changeLanguageEvent) {
                //切换语言，重建
                recycleFragment = null
            }
            BlogHomeViewModel.changeLanguageEvent = false
        }
        return rootView
    }

    private lateinit var viewModel: BlogHomeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //启用返回处理
        setHandleBackPressedEnable(true)
        // Scoped to this fragment and built with the base class's viewModelFactory. The static
        // owner below lets outside callers reach this same instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[BlogHomeViewModel::class.java]
        viewModelStore2 = this
        setViews()
        setListeners()
        setObservers()
        // While the error view is showing (or when it is null), no data is loaded here. The retry
        // action in the showErrorViewScreen observer calls initData instead.
        if (viewGroupPagerError == null || viewGroupPagerError!!.visibility == View.VISIBLE) {
            //处于错误界面中
        } else {
            initData()
        }
        //firebase log
        firebaseLogEvent("article_home", bundleOf("source" to "app tab"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cleared so updateHomePageData stops reaching a destroyed fragment's store.
        viewModelStore2 = null
        super.onDestroy()
    }

    /**
     * Each back press stores the current time, and the callback compares it with the previous
     * press. Example: a press at t=50000 after one at t=40000 differs by 10000, so a toast
     * appears; a further press at t=51200 differs by 1200, which is under 2000, so the activity
     * finishes. The first press compares against the initial 0 and therefore shows the toast.
     */
    private var backPressedTime: Long by Delegates.observable(0L) { _, oldValue, newValue ->
        if (newValue - oldValue < 2000) {
            activity?.finish()
        } else {
            context?.let {
                getString(R.string.backpress_again_to_exit).toast()
            }
        }
    }

    override fun onBackPressed() {
        backPressedTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        if (BlogConfig.blogType == BlogType.LELO_BLOG) {
            // On the LELO blog, every return to this screen marks the history data for reload.
            BlogHistoryViewModel.needRefreshData = true
        }

    }

    private fun setViews() {
        requireView().findViewById<BolgToolbar>(R.id.toolbar).setVisible(BlogConfig.blogType == BlogType.LELO_BLOG)
        setSimilarRecycleSliderView()
    }

    /**
     * Acts only while no page fragment exists, so repeated similar-article emissions do not
     * replace the adapter. Saving is disabled, so the ViewPager2 keeps no saved state of its own
     * across recreation.
     */
    private fun setInitFragment() {
        if (recycleFragment == null) {
            recycleFragment = BlogHomeArticleRecycleFragment()
            requireView().findViewById<ViewPager2>(R.id.vp2_fl_next_read_list).adapter = getAdapter()
            requireView().findViewById<ViewPager2>(R.id.vp2_fl_next_read_list).isSaveEnabled = false
        }
    }

    /**
     * The adapter is driven by a standalone LifecycleRegistry set straight to RESUMED instead of
     * this fragment's lifecycle, so the adapter's lifecycle does not follow this fragment's
     * events.
     */
    private fun getAdapter(): FragmentStateAdapter {
        val lifecycle: Lifecycle =
                LifecycleRegistry(this@BlogHomeFragment).apply {
                    currentState = Lifecycle.State.RESUMED
                }

        return object : FragmentStateAdapter(childFragmentManager, lifecycle) {

            /**
             * There is only one page. The cached recycleFragment is returned, and it is created
             * here if it was cleared in the meantime.
             */
            override fun createFragment(position: Int): Fragment {
                if (recycleFragment == null) {
                    recycleFragment = BlogHomeArticleRecycleFragment()
                }
                return recycleFragment!!
            }

            override fun getItemCount(): Int {
                return 1
            }
        }
    }

    private fun setListeners() {
        //对应viewAll点击
        requireView().findViewById<TextView>(R.id.btn_foryou_view_all).setOnClickListener {
            // Passes the current page number, a title and a copy of the list: latest articles for
            // DORREFEN, similar articles otherwise. If the copy is not an ArrayList, the cast
            // gives null and null is stored. Navigation happens only for the two known parent
            // types; under any other parent the click does nothing.
            val bundle = Bundle()
            bundle.putInt("PageNo", viewModel.mPageNo)
            val articles = if (BlogConfig.blogType == BlogType.DORREFEN_BLOG) {
                bundle.putString("title", getString(R.string.home_latest))
                viewModel.latestArticlesResultsLiveData.value?.toMutableList() as? ArrayList
            } else {
                bundle.putString("title", getString(R.string.home_for_you))
                viewModel.similarBlogArticleResultsLiveData.value?.toMutableList() as? ArrayList
            }
            bundle.putSerializable("articleList", articles)
            bundle.putString("source", "article homepage")
            when (parentFragment) {
                is NavHostFragment -> {
                    navigate(R.id.action_blogHomeFragment_to_graph_view_all, bundle)
                }
                is BlogExploreFragment -> {
                    navigate(R.id.action_blogExploreFragment_to_graph_view_all, bundle)
                }
            }
        }
    }

    private fun setObservers() {
        // A reset hides the view-all button. showLayoutByData shows it again once a banner list
        // exists.
        viewModel.resetViewEvent.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.btn_foryou_view_all).setVisible(false)
        }

        // The flag is only ever raised here, never lowered, and a non-empty list is required for
        // that. The page fragment is attached whatever the list holds.
        viewModel.similarBlogArticleResultsLiveData.observe(viewLifecycleOwner) {
            if (it?.isNotEmpty() == true)
                isGetBlogBannerList = true
            renderBannerViewPager(leloHomeArticleAdapter, it.toMutableList())
            //初始化fragment
            setInitFragment()
        }

        viewModel.latestArticlesFailureEvent.observe(viewLifecycleOwner) {
            if (BlogConfig.blogType == BlogType.DORREFEN_BLOG) {
                //正常流程(forEO版本实际上不显示此错误)
            } else {
                // For the LELO blog the page fragment is still attached after a failure. For DORREFEN
                // nothing happens.
                setInitFragment()
            }
        }

        viewModel.productRecommendedResultData.observe(viewLifecycleOwner) {
            productRecommendUI(it)
        }

        viewModel.latestArticlesResultsLiveData.observe(viewLifecycleOwner) {
            showDorrefenHomeUI(it)
        }
        // Retry asks the first attached BlogHomeArticleRecycleFragment (if there is one) to reload
        // its first page, then reruns initData for this screen's own data.
        viewModel.showErrorViewScreen.observe(viewLifecycleOwner) {
            showErrorScreen {
                val fragment = childFragmentManager.fragments.filterIsInstance<BlogHomeArticleRecycleFragment>().firstOrNull()
                fragment?.viewModel?.getFirstPageLatestArticles()
                initData()
            }
        }
    }

    /**
     * Null data hides the card. Otherwise the background is loaded with the theme placeholder,
     * used for both loading and error. recommendedKey is parsed as JSON into RecommendedTextInfo,
     * and its title, desc and url are resolved through blogUIStringProvider. Failed parsing, a
     * null provider or any null text hides the card. This method never makes the card visible;
     * showLayoutByData does that.
     */
    private fun productRecommendUI(data: ProductRecommendedListFunctionsResultData?) {
        if (data != null) {
            requireView().findViewById<ImageView>(R.id.iv_recommended_bg).apply {
                val errorImage = getThemeAttrResId(R.attr.blogImagePlaceholder)
                Glide.with(this@BlogHomeFragment)
                    .load(data.bgImg)
                    .error(errorImage)
                    .placeholder(errorImage)
                    .into(requireView().findViewById(R.id.iv_recommended_bg))
            }

            GsonUtil.jsonToBean(data.recommendedKey, RecommendedTextInfo::class.java)
                ?.also {
                    val title: String? = BlogConfig.blogUIStringProvider?.getText(it.title)
                    val desc: String? = BlogConfig.blogUIStringProvider?.getText(it.desc)
                    val url: String? = BlogConfig.blogUIStringProvider?.getText(it.url)
                    if (title != null && desc != null && url != null) {
                        requireView().findViewById<TextView>(R.id.tv_recommended_title).text =
                            "$title  →"
                        requireView().findViewById<TextView>(R.id.tv_recommended_desc).text =
                            desc
                        requireView().findViewById<View>(R.id.layout_recommend)
                            .setSafeOnClickListener {
                                BlogConfig.handle.webPager(
                                    this@BlogHomeFragment,
                                    url
                                )
                            }
                    } else {
                        requireView().findViewById<View>(R.id.layout_recommend).visibility =
                            View.GONE
                    }
                } ?: run {
                requireView().findViewById<View>(R.id.layout_recommend).visibility =
                    View.GONE
            }

        } else {
            requireView().findViewById<View>(R.id.layout_recommend).visibility = View.GONE
        }
    }

    /**
     * Supplies both the category sections built in showDorrefenHomeUI and the lookup from term_id
     * to menu index in onViewAllClickCallback. Categories are used only if this is set before the
     * sections are first built.
     */
    var dorrefenCategoryList: List<SubCategory>? = null

    //处理多个子分类列表
    private fun adapterMultipleSubcategorys(subCategory: SubCategory, articleList: List<Articles>, isFirstHead: Boolean = false) {
        // The header is added before its article list because ConcatAdapter shows child adapters
        // in the order they were added. isFirstHead is true only for the first category.
        val blogExploreHeaderAdapter = BlogExploreHeaderAdapter(subCategory.name, subCategory.term_id, { title, categoryId ->
            onViewAllClickCallback(title, categoryId)
        }, isFirstHead)
        concatAdapter.addAdapter(blogExploreHeaderAdapter)
        val blogExploreSubCategoryAdapter = BlogExploreArticleSmallAdapter(subCategory.name, articleList) { articles: Articles, subTitle: String? ->
            openArticle(articles, subTitle)
        }
        concatAdapter.addAdapter(blogExploreSubCategoryAdapter)
    }

    /**
     * Finds the position plus one of the last category whose term_id matches, because the loop
     * does not stop early. Example: for categories [A, B, C], B's id gives index 2. If nothing
     * matches or the list is null, the index stays -1 and the explore menu is left alone, but the
     * analytics event is still logged.
     */
    internal fun onViewAllClickCallback(title: String?, subCategoryId: String?) {
        var index = -1
        dorrefenCategoryList?.forEachIndexed { categoryIndex, category ->
            if (category.term_id == subCategoryId) {
                index = categoryIndex + 1
            }
        }
        if (index != -1) {
            val parentFragment = parentFragment as? BlogExploreFragment
            parentFragment?.menuSelected(index, title, subCategoryId)
        }
        //for firebase
        firebaseLogEvent("article_home_viewAll", bundleOf("category_name" to title))
    }

    /**
     * Articles with a null id are ignored.
     */
    private fun openArticle(articles: Articles, subTitle: String?) {
        articles.id?.also {
            openArticle(it, subTitle)
        }
    }

    /**
     * DORREFEN shows the banner container and hides the next-read pager and rl_latest_you. Both
     * blog types request the recommended-product data and their article list behind a loader when
     * nothing is cached. Otherwise they re-render the cached values directly, since the observers
     * fire on their own only when new data arrives. LELO also hides view_list while loading.
     */
    private fun initData() {
        val isFEO = BlogConfig.blogType == BlogType.DORREFEN_BLOG
        //处理各自不同的渲染界面流程
        if (isFEO) {
            requireView().findViewById<ViewPager2Container>(R.id.vp2_container).setVisible(true)
            requireView().findViewById<ViewPager2>(R.id.vp2_fl_next_read_list).setVisible(false)
            requireView().findViewById<RelativeLayout>(R.id.rl_latest_you).setVisible(false)
            if (viewModel.latestArticlesResultsLiveData.value.isNullOrEmpty()) {
                showFullScreenLoading()
                viewModel.getProductRecommendedList()
                viewModel.getLatestArticles()
            } else {
                viewModel.latestArticlesResultsLiveData.value?.apply {
                    productRecommendUI(viewModel.productRecommendedResultData.value)
                    showDorrefenHomeUI(this)
                }
            }
        } else if (BlogConfig.blogType == BlogType.LELO_BLOG) {
            if (viewModel.similarBlogArticleResultsLiveData.value.isNullOrEmpty()) {
                showFullScreenLoading()
                viewModel.getProductRecommendedList()
                viewModel.getSimilarArticles()
                requireView().findViewById<RecyclerView>(R.id.view_list).setVisible(false)
            } else {
                viewModel.similarBlogArticleResultsLiveData.value?.apply {
                    productRecommendUI(viewModel.productRecommendedResultData.value)
                    renderBannerViewPager(leloHomeArticleAdapter, this.toMutableList())
                }
            }
        }
    }

    /**
     * The banner uses at most the first five articles. Example: 8 articles give subList(0, 5), a
     * view of items 0 to 4, while 3 articles are used as they are. Category sections, each capped
     * at two articles, are built only while concatAdapter is empty, so later emissions do not
     * duplicate them. Categories with null article lists are skipped.
     */
    private fun showDorrefenHomeUI(articles: MutableList<BlogArticle>) {
        var bannerList: MutableList<BlogArticle>? = null
        if (articles.size > 5) {
            bannerList = articles.subList(0, 5)
        } else {
            bannerList = articles
        }
        isGetBlogBannerList = bannerList?.isNotEmpty()
        renderBannerViewPager(dorrefenHomeArticleAdapter, bannerList)
        if (concatAdapter.adapters.isEmpty()) {
            requireView().findViewById<ViewPager2>(R.id.vp2_fl_next_read_list).setVisible(false)
            dorrefenCategoryList?.also {
                it.forEachIndexed { index, subCategory ->
                    var articleList = subCategory.articles
                    if (articleList != null && articleList.size > 2) {
                        articleList = articleList.subList(0, 2)
                    }
                    if (articleList != null) {
                        adapterMultipleSubcategorys(subCategory, articleList, index == 0)
                    }
                }
            }

        }
        // The layout manager and adapter are reassigned on every call. showLayoutByData receives
        // whether any category section exists.
        requireView().findViewById<RecyclerView>(R.id.view_list).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.view_list).adapter = concatAdapter
        showLayoutByData(concatAdapter.adapters.isNotEmpty())
        hideFullScreenLoading()
    }

    /**
     * Created once per fragment instance and reused across view rebuilds. Clicks pass the article
     * id and a label to openArticle.
     */
    private val leloHomeArticleAdapter =
        LeloHomeBannerAdapter { articleId: Int, from: String? ->
            openArticle(articleId, from)
        }

    private val dorrefenHomeArticleAdapter =
        DorrefenHomeBannerAdapter { articleId: Int, from: String? ->
            openArticle(articleId, from)
        }

    /**
     * setList replaces the adapter's contents. The indicator is then configured and attached to
     * similar_article_viewpager2 again on every call, with slider widths of 5 dp and 20 dp, a
     * height of 2 dp and a 4 dp gap.
     */
    private fun <T> renderBannerViewPager(adapter: BaseQuickAdapter<T, BaseViewHolder>, list: MutableList<T>?) {
        adapter.setList(list)
        requireView().findViewById<IndicatorView>(R.id.indicatorView)?.apply {
            setSliderColor(Color.LTGRAY, Color.WHITE)
            setSliderWidth(dipToPx(5, requireContext()), dipToPx(20, requireContext()))
            setSliderHeight(dipToPx(2, requireContext()))
            // 指示器滑动模式与样式
            setSlideMode(4)
            setIndicatorStyle(2)
            setSliderGap(dipToPx(4, requireContext()).toFloat())
            setupWithViewPager(requireView().findViewById(R.id.similar_article_viewpager2))
        }
    }

    private fun setSimilarRecycleSliderView() {
        // The adapter chosen here by blog type must be the one later passed to
        // renderBannerViewPager for that type, or the pager will not show the rendered list.
        requireView().findViewById<ViewPager2>(R.id.similar_article_viewpager2).adapter = (if (BlogConfig.blogType == BlogType.DORREFEN_BLOG) dorrefenHomeArticleAdapter else leloHomeArticleAdapter) as RecyclerView.Adapter<*>
    }

    /**
     * Requires blogUIStringProvider to be set; the !! throws otherwise. The bundle carries the
     * source label, the article id, 1 and the current language code. Navigation depends on the
     * parent type, but the analytics event is logged either way.
     */
    private fun openArticle(articleId: Int, from: String?) {
        val bundle = BlogArticleFragment.createBundle("article homepage", articleId, 1, BlogConfig.blogUIStringProvider!!.currentLanguageCode)
        when (parentFragment) {
            is NavHostFragment -> {
                navigate(R.id.action_blogHomeFragment_to_graph_article, bundle)
            }
            is BlogExploreFragment -> {
                navigate(R.id.action_blogExploreFragment_to_graph_article, bundle)
            }
        }
        firebaseLogEvent("article_home_detail", bundleOf("category_name" to from))
    }

    /**
     * With a banner, the carousel and the view-all button are shown and the content list is left
     * as it is. Without one, both are hidden, and the type-specific content view (view_list for
     * DORREFEN, the next-read pager otherwise) is shown only if hasData. The recommended card is
     * revealed only from INVISIBLE, so a card that productRecommendUI set to GONE stays hidden.
     */
    fun showLayoutByData(hasData: Boolean) {
        if (isGetBlogBannerList == true) {
            requireView().findViewById<ViewPager2Container>(R.id.vp2_container).setVisible(true)
            requireView().findViewById<TextView>(R.id.btn_foryou_view_all).setVisible(true)
        } else {
            requireView().findViewById<ViewPager2Container>(R.id.vp2_container)?.setVisible(false)
            requireView().findViewById<TextView>(R.id.btn_foryou_view_all)?.setVisible(false)
            requireView().findViewById<ViewPager2Container>(R.id.vp2_container).requestLayout()

            val hideView: ViewGroup? = if (BlogConfig.blogType == BlogType.DORREFEN_BLOG) {
                requireView().findViewById<RecyclerView>(R.id.view_list)
            } else {
                requireView().findViewById<ViewPager2>(R.id.vp2_fl_next_read_list)
            }
            if (hasData) {
                hideView?.setVisible(true)
            } else {
                hideView?.setVisible(false)
            }
        }
        if (isGetBlogBannerList == true || hasData) {
            val recommend = requireView().findViewById<View>(R.id.layout_recommend)
            if (recommend != null && recommend.visibility == View.INVISIBLE) {
                Log.d("recommend", "isShowBanner: recommend")
                requireView().findViewById<View>(R.id.layout_recommend)?.setVisible(true)
            }
        }
        hideFullScreenLoading()
    }

    /**
     * Every analytics event on this screen goes through this wrapper.
     */
    private fun firebaseLogEvent(eventName: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }
}
