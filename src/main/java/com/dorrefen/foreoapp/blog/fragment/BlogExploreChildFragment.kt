/*
 * Shows a horizontal strip of subcategory tabs for one blog category and hosts a child list
 * fragment that shows articles for the ids of the chosen tab. Data comes from the view model's
 * LiveData, which initData seeds from a serialized item in the arguments when it is empty. Both
 * the LiveData observer and renderData feed renderRecyclerView, which flattens the subcategories,
 * puts an "All" tab first and passes one tab to setViewAllFragment. selectedPosition is shared by
 * the tab check state, the text colours, the analytics event and the choice of ids for the child
 * fragment.
 */
package com.dorrefen.foreoapp.blog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment
import com.dorrefen.foreoapp.blog.bean.ArticleBySubCategoryIdEntityItem
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.bean.SubCategory
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.blog.view.RecyclerView2
import com.dorrefen.foreoapp.blog.viewmodel.BlogExploreChildViewModel

class BlogExploreChildFragment : BlogBaseFragment() {
    /**
     * Returned to the base class through the override below; setShowFakeStatusBar is the only
     * writer.
     */
    private var isShowFakeStatusBar: Boolean = false

    override fun isShowFakeStatusBar(): Boolean {
        return isShowFakeStatusBar
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
        // The pending task runs only after a successful login and is then cleared, so a later
        // login does not replay it; a failed login keeps it pending.
        if (loginSuccess && currentTask != null) {
            currentTask?.invoke(loginSuccess)
            currentTask = null
        }
    }


    fun setShowFakeStatusBar(showFakeStatusBar: Boolean) {
        isShowFakeStatusBar = showFakeStatusBar
    }

    private var navigationBarVisible = true
    override fun getNavigationBarVisible(): Boolean {
        return navigationBarVisible
    }

    fun setNavigationBarVisible(visible: Boolean) {
        navigationBarVisible = visible
    }

    override fun initLayoutResId(): Int {
        return R.layout.fragment_blog_child_explore_cateegories_theme
    }

    private lateinit var viewModel: BlogExploreChildViewModel

    private var rootView: View? = null

    private var viewAllFragment: BlogViewAllFragment? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is cached, so a fragment restored from the back stack reuses its old
        // hierarchy while onViewCreated runs again on it.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
        }
        return rootView
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before the steps below, because each of them reads it.
        viewModel = ViewModelProvider(this, viewModelFactory)[BlogExploreChildViewModel::class.java]
        setViews()
        setListeners()
        setObservers()
        initData()
        renderData()
    }

    private fun setViewAllFragment(subCategory: SubCategory) {
        // idList wins when non-empty, then the single term_id, then an empty list; for example,
        // idList {"5","7"} with term_id "3" gives ["5","7"].
        val categoryIdList = if (!subCategory.idList.isNullOrEmpty()) {
            subCategory.idList?.toMutableList()
        } else if (!subCategory.term_id.isNullOrEmpty()) {
            arrayListOf(subCategory.term_id)
        } else {
            listOf()
        }

        // The first call creates the child fragment with the ids in its arguments under
        // "subCategoryId" and places it in fl_next_read_list; later calls reuse that instance.
        if (viewAllFragment == null) {
            val newFragment = BlogViewAllFragment()
            newFragment.arguments = bundleOf("subCategoryId" to categoryIdList)
            viewAllFragment = newFragment
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_next_read_list, newFragment)
            transaction.commit()
        } else {
            // The lists are compared by their JSON text, so the same ids in the same order skip a
            // reload, while a different order counts as a change.
            if (GsonUtil.toJsonString(viewAllFragment?.subCategoryId) != GsonUtil.toJsonString(
                    categoryIdList
                )
            ) {
                viewAllFragment?.initCategoryViewSettings(categoryIdList.orEmpty())
            }
        }
    }


    private fun renderData() {
        // Draws right away whatever the view model already holds, such as a value kept from an
        // earlier view of this fragment.
        val articleList = viewModel.subCategoryArticleResultsLiveData.value
        if (articleList != null) {
            renderRecyclerView(articleList.toMutableList())
        }
    }

    private fun setViews() {
        setRecyclerView()
    }

    private fun setRecyclerView() {
        requireView().findViewById<RecyclerView2>(R.id.subCategoriesRecyclerView).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        subCategoriesRecyclerViewAdapter =
            object : BaseQuickAdapter<SubCategory, BaseViewHolder>(R.layout.item_child_explore_fragment_subcateegories_name) {
                override fun convert(holder: BaseViewHolder, item: SubCategory) {
                    val textView = holder.getView<CompoundButton>(R.id.cbSubCategoriesName)
                    textView.text = item.name
                    // Check state and colour come from selectedPosition, so a click calls
                    // notifyDataSetChanged to rebind every row and move the highlight.
                    textView.isChecked = holder.layoutPosition == selectedPosition
                    textView.setOnClickListener {
                        setViewAllFragment(item)
                        selectedPosition = holder.layoutPosition
                        notifyDataSetChanged()
                        fbLogEvent(selectedPosition)
                    }
                    // DORREFEN_BLOG shows the selected tab in white and the others in blue; any
                    // other blog type shows the selected tab in black and the others in white.
                    if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
                        if (selectedPosition == holder.layoutPosition) {
                            textView.setTextColor(resources.getColor(R.color.white))
                        } else {
                            textView.setTextColor(resources.getColor(R.color.blue_2d404a))
                        }
                    } else {
                        if (selectedPosition == holder.layoutPosition) {
                            textView.setTextColor(resources.getColor(R.color.black))
                        } else {
                            textView.setTextColor(resources.getColor(R.color.white))
                        }
                    }
                }
            }
        requireView().findViewById<RecyclerView2>(R.id.subCategoriesRecyclerView).adapter =
            subCategoriesRecyclerViewAdapter
    }

    private fun fbLogEvent(position: Int) {
        // Logs the term_id and name of the tab at this position. Position 0 is the synthetic "All"
        // tab, whose term_id is null.
        subCategoriesRecyclerViewAdapter?.data?.get(position)?.let {
            FbAnalyzeUtils.logEvent(
                "article_subcategoryTab",
                bundleOf(
                    "CategoryID" to it.term_id,
                    "category_name" to it.name
                )
            )
        }
    }


    /**
     * This field lives on the fragment instance, so it keeps its value across view re-creation and
     * re-renders.
     */
    var selectedPosition: Int = 0
    private var subCategoriesRecyclerViewAdapter: BaseQuickAdapter<SubCategory, BaseViewHolder>? =
        null

    private fun setListeners() {
    }


    private fun initData() {
        val articleList = viewModel.subCategoryArticleResultsLiveData.value
        // The arguments seed the LiveData only while it has no articles, so a retained non-empty
        // value is never overwritten.
        if (articleList?.isNotEmpty() == true)
            return
        arguments?.getSerializable("subCategoryList")?.let {
            // The argument must be a single ArticleBySubCategoryIdEntityItem; the cast throws for
            // any other Serializable.
            it as ArticleBySubCategoryIdEntityItem
            viewModel.subCategoryArticleResultsLiveData.value = listOf(it)
        }
    }


    private fun setObservers() {
        viewModel.subCategoryArticleResultsLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                renderRecyclerView(it.toMutableList())
            }
        }
        // The retry hides the error screen and reruns initData, which re-seeds from the arguments
        // only if the LiveData is still empty.
        viewModel.categoryFailureEvent.observe(viewLifecycleOwner) {
            showErrorScreen {
                hideErrorScreen()
                initData()
            }
        }
    }

    private fun renderRecyclerView(articleList: List<ArticleBySubCategoryIdEntityItem>) {
        // Subcategory lists from all article items are joined in order; items with a null list add
        // nothing.
        val data =
            mutableListOf<SubCategory>().apply {
                articleList.forEach { articleItem ->
                    articleItem.subCategory?.let { subCategories -> addAll(subCategories) }
                }
            }
        // When there are no subcategories, the tab strip is hidden and the child fragment gets a
        // synthetic "All" entry that holds only the first article item's term_id.
        if (data.isNullOrEmpty()) {
            setViewAllFragment(
                SubCategory(
                    null,
                    resources.getString(R.string.all_key),
                    "",
                    "",
                    setOf(articleList.first().term_id ?: "")
                )
            )
            requireView().findViewById<RecyclerView2>(R.id.subCategoriesRecyclerView).setVisible(
                false
            )
        } else {
            // Leading "All" entry that covers the ids of every subcategory
            data.add(
                0,
                SubCategory(
                    null,
                    resources.getString(R.string.all_key),
                    "",
                    "",
                    data.map { it.term_id ?: "" }.toSet()
                )
            )
            subCategoriesRecyclerViewAdapter?.setList(data)

            // The list always holds at least the "All" tab at this point, so each render logs the
            // first tab.
            if (data.isNotEmpty()) {
                fbLogEvent(0)
            }
            // The selection is not reset on render, so the child fragment gets the tab at the
            // previous index, which is "All" on the first render.
            setViewAllFragment(data[selectedPosition])
            requireView().findViewById<RecyclerView2>(R.id.subCategoriesRecyclerView).setVisible(
                true
            )
        }
    }
}
