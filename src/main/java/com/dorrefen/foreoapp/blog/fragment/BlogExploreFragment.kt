/*
 * Shows blog categories as a horizontal menu above a ViewPager2 of article pages and keeps the
 * selected menu item and the current page in step. onViewCreated wires the pager callback, toolbar
 * clicks and LiveData observers. It then draws any categories the view model already holds, or
 * asks the view model to load them unless the error screen is showing. The observer and renderData
 * both build the menu items and the pager pages from the same main category list. Pager moves
 * write the static BlogExploreMenuAdapter.selectedPosition and refresh the menu, and menu taps
 * move the pager.
 */
package com.dorrefen.foreoapp.blog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.adapter.BlogExploreMenuAdapter
import com.dorrefen.foreoapp.blog.adapter.BlogExploreViewPagerAdapter
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.ArticleBySubCategoryIdEntityItem
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.bean.CategoryMenuItem
import com.dorrefen.foreoapp.blog.bean.SubCategory
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils.blogBottomNavigationBarVisibleStateFlow
import com.dorrefen.foreoapp.blog.viewmodel.BlogExploreViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogHistoryViewModel
import com.drasano.ktoast.toast
import kotlinx.android.synthetic.main.fragment_blog_explore.*
import kotlin.properties.Delegates

class BlogExploreFragment : BlogBaseFragment() {
    override fun getNavigationBarVisible(): Boolean = true
    override var handleBackPressedEnable: Boolean = true
    private lateinit var viewModel: BlogExploreViewModel

    /**
     * The inflated view is kept across view recreations and reused, so the old menu and pager
     * survive. It is replaced only when it is null or BlogExploreViewModel.changeLanguageEvent is
     * set.
     */
    private var rootView: View?=null
    // A second back press within two seconds closes the activity
    private var backPressedTime:Long by Delegates.observable(0L){
        prop,old,new->
        if (new - old  < 2000){
            activity?.finish()
        }else if (context != null){
            getString(R.string.backpress_again_to_exit).toast()
        }
    }
    override fun onLoginCallback(loginSuccess: Boolean) {
        // The pending task runs only after a successful login and is then cleared so it runs once.
        // A failed login leaves it in place.
        if (loginSuccess && currentTask != null) {
            currentTask?.invoke(loginSuccess)
            currentTask = null
        }
    }

    override fun initLayoutResId(): Int =R.layout.fragment_blog_explore
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView==null|| BlogExploreViewModel.changeLanguageEvent){
            rootView = super.onCreateView(inflater, container, savedInstanceState)
            // The flag is cleared after inflating so later recreations reuse this view again.
            BlogExploreViewModel.changeLanguageEvent = false
        }
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        viewModel = ViewModelProvider(this,viewModelFactory).get(BlogExploreViewModel::class.java)
        // The companion exposes this fragment as a ViewModelStoreOwner until onDestroy clears it.
        viewModelStore2=this
        setViews()
        setListeners()
        setObservers()


        //Checking if data is provided or not
        renderData()

        //Load data only when the error screen is not shown
        val errorView = viewGroupPagerError ?: return
        // When there is no error view, or it is visible, nothing is requested, so retrying is left
        // to the error screen's listener.
        if (errorView.visibility == View.VISIBLE) return
        initData()

    }

    override fun onBackPressed() {
        // Assigning the property runs the observable's two-second check.
        backPressedTime = System.currentTimeMillis()
    }

    private fun renderData(){
        //If view model data is already loaded and the menu or view pager is empty, display it
        val subCategoryList = viewModel.mainCateGoryListResultsLiveData.value
        // With nothing loaded yet, rendering is skipped and initData starts the request.
        if (subCategoryList == null || subCategoryList.isEmpty()
        ) return

        // Rebuilding happens only when either adapter is missing or empty. This keeps an already
        // filled cached view from being reset and losing its state.
        if (subCategoryList.isNotEmpty() &&
            (rv_category_menu.adapter == null || view_pager_articles.adapter == null
                    || rv_category_menu.adapter?.itemCount == 0 || view_pager_articles.adapter?.itemCount == 0)
        ) {
            hideFullScreenLoading()
            populateCategoryMenu(getMainCategoryList(subCategoryList))
            renderViewPager2(subCategoryList)
        }

    }
    override fun onResume() {
        super.onResume()
        BlogHistoryViewModel.needRefreshData = true

    }

    private fun setViews() {
        view_pager_articles.registerOnPageChangeCallback(onPageChangeCallback)
    }

    private fun setListeners() {
        toolbar.setClickListenersRight(clickListener = {
            fbLog()
            navigate(R.id.action_blogExploreFragment_to_blogSearchFragment)
        })

        toolbar.setClickListenersLeft {
            navigate(R.id.action_blogExploreFragment_to_blogHistoryFragment)
        }

    }
    private fun fbLog(){
        FbAnalyzeUtils.logEvent(
            "article_search", bundleOf(
                "source" to "app tab"
            )
        )
    }

    private fun initData() {
        //Checking if any data is available from view model or not
        val subCategoryList = viewModel.mainCateGoryListResultsLiveData.value
       
        // Loading stays visible until the mainCateGoryListResultsLiveData observer receives a
        // non-empty list, or the failure event shows the error screen.
        if (subCategoryList.isNullOrEmpty()) {
            showFullScreenLoading()
            viewModel.getAllMainCategoriesArticles()
        }
    }

    private fun setObservers() {
        viewModel.mainCateGoryListResultsLiveData.observe(viewLifecycleOwner) { mainCategoryList ->
            if (mainCategoryList.isNullOrEmpty()) return@observe
            hideFullScreenLoading()
            populateCategoryMenu(getMainCategoryList(mainCategoryList))
            renderViewPager2(mainCategoryList)
        }

        // Retry hides the error screen and calls initData again, which shows loading and
        // re-requests while the list is still empty.
        viewModel.categoryFailureEvent.observe(viewLifecycleOwner) { event ->
            showErrorScreen(onRetryListener = {
                hideErrorScreen()
                initData()
            })
        }
    }

    private fun getMainCategoryList(
        mainCategoryList: List<ArticleBySubCategoryIdEntityItem>?,
    ): ArrayList<CategoryMenuItem> {
        val mainCategories = arrayListOf<CategoryMenuItem>()
        if (mainCategoryList != null) {
            for (item in mainCategoryList) {
                // Missing name or term_id become empty strings. Each input item yields one menu
                // item in the same order.
                val category = CategoryMenuItem(item.name ?: "", item.term_id ?: "")
                mainCategories.add(category)
            }
        }
        return mainCategories
    }

    private fun populateCategoryMenu(menuList: List<CategoryMenuItem>) {
        renderCategoryMenuRecyclerView(menuList)
    }

    private fun renderViewPager2(mainCateGoryList: List<ArticleBySubCategoryIdEntityItem>) {
        val category = mutableListOf<SubCategory>()
        mainCateGoryList.forEach {
            // Fall back to the first sub category that has articles
            var articles = if (it.articles.isNullOrEmpty()) {
                it.subCategory?.firstOrNull { sub -> !sub.articles.isNullOrEmpty() }?.articles
            } else {
                it.articles
            }
            if (!articles.isNullOrEmpty())
            category.add(SubCategory(articles,it.name,"",it.term_id))

        }
        // The synthetic view reference can be null once the view is gone, so the adapter is not
        // built.
        if (view_pager_articles == null) return

        val viewPagerAdapter = BlogExploreViewPagerAdapter(
            childFragmentManager,
            if(BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
                mainCateGoryList.toMutableList().apply {
                    // For DORREFEN_BLOG, an empty item is put at index 0 to match the extra first
                    // menu entry. Pager pages and menu positions stay aligned only if both lists
                    // get this insert.
                    add(0, ArticleBySubCategoryIdEntityItem(null,null,null,null))
                }
            }else
                mainCateGoryList,
            LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED },
            category
        )
        view_pager_articles.adapter = viewPagerAdapter
        // The pager does not restore its own saved state; the position comes only from the shared
        // selectedPosition below.
        view_pager_articles.isSaveEnabled = false
        // Jumps without animation to the last selected index, which survives view recreation
        // because it is static.
        view_pager_articles.setCurrentItem(BlogExploreMenuAdapter.selectedPosition, false)
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updataView(position)
        }

    }


    private fun updataView(position: Int) {
        // The menu adapter reads this static index to mark the selected item. notifyDataSetChanged
        // redraws every item so the previous highlight is cleared.
        BlogExploreMenuAdapter.selectedPosition = position
        rv_category_menu.adapter?.notifyDataSetChanged()
        rv_category_menu.layoutManager?.scrollToPosition(position)
    }

    private fun renderCategoryMenuRecyclerView(list: List<CategoryMenuItem>) {
        rv_category_menu.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val menuList =if(BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
            list.toMutableList().apply {
                // Only a title is given for this extra first entry. It pairs with the empty item
                // inserted at pager index 0.
                add(0, CategoryMenuItem(getString(R.string.blog_key)))
            }
        } else  list

        // The adapter is set only while a context exists. menuSelected is handed over as the tap
        // callback.
        rv_category_menu.adapter =context?.let { BlogExploreMenuAdapter(menuList.toMutableList(), ::menuSelected) }
        //Showing the menu once its data is set.
        rv_category_menu.visibility = View.VISIBLE
    }

    /**
     * The menu position is used directly as the pager index, so it holds only while both lists get
     * the same first-entry insert.
     */
    fun menuSelected(position: Int,categoryName:String?,categoryId:String?){

      //Category Click
        view_pager_articles.setCurrentItem(position, false)
        //FB event Logging
        FbAnalyzeUtils.logEvent(
            "article_categoryTab", bundleOf(
                "category_name" to categoryName,
                "CategoryID" to categoryId
            )
        )
    }

    override fun onDestroyView() {
        // Unregistering stops the pager from calling updataView after this fragment's view is
        // destroyed.
        view_pager_articles.unregisterOnPageChangeCallback(onPageChangeCallback)


        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the shared bottom navigation visibility flag when the fragment itself is
        // destroyed.
        blogBottomNavigationBarVisibleStateFlow.value = false
        viewModelStore2 = null
        super.onDestroy()
    }

    companion object{
        const val SUBCATEGORY_LIST_KEY = "subCategoryList"
        var viewModelStore2: ViewModelStoreOwner?=null
    }

}
