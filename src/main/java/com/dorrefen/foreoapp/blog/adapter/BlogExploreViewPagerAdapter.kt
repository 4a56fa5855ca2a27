/*
 * Supplies ViewPager2 pages from a list of main categories and picks the page type for each entry
 * in createFragment. FragmentStateAdapter manages the created fragments, so createFragment can run
 * again for a position whose page is recreated.
 */
package com.dorrefen.foreoapp.blog.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrefen.foreoapp.blog.bean.ArticleBySubCategoryIdEntityItem
import com.dorrefen.foreoapp.blog.bean.SubCategory
import com.dorrefen.foreoapp.blog.fragment.BlogExploreChildFragment
import com.dorrefen.foreoapp.blog.fragment.BlogHomeFragment

/**
 * Creates one page per entry in mainCateGoryList. dorrefenCategoryList is handed only to the home
 * page.
 */
class BlogExploreViewPagerAdapter(
    frgManager: FragmentManager,
    mainCateGoryList: List<ArticleBySubCategoryIdEntityItem>,
    lifecycle: Lifecycle,
    private val dorrefenCategoryList: List<SubCategory>,
) :
    FragmentStateAdapter(frgManager, lifecycle) {

    private val mMenuList = mainCateGoryList

    override fun getItemCount(): Int {
        return mMenuList.size
    }

    override fun createFragment(position: Int): Fragment {
        // An entry with a null or empty term_id becomes the home page; every other entry becomes a
        // child page.
        return if (mMenuList[position].term_id.isNullOrEmpty()) {
            BlogHomeFragment().apply {
                // The home fragment receives the list through a property rather than arguments, so
                // the list is not part of the fragment's saved arguments.
                this.dorrefenCategoryList = this@BlogExploreViewPagerAdapter.dorrefenCategoryList
            }
        } else {
            BlogExploreChildFragment().apply {
                arguments = Bundle().apply {
                    // The whole entry is stored under the key subCategoryList, so the child
                    // fragment must read it with that same key.
                    putSerializable("subCategoryList", mMenuList[position])
                }
            }
        }
    }

}
