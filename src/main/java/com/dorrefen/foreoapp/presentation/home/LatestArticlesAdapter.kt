/*
 * Supplies a one-page ViewPager2 adapter whose page is the fragment's shared BlogViewAllFragment.
 * That fragment is created on first use and given the page number, article list and source label
 * as arguments.
 */
package com.dorrefen.foreoapp.presentation.home

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.fragment.BlogViewAllFragment

/**
 * set adapter for latest articles
 */
class LatestArticlesAdapter(
    private val homeFragment: HomeFragment,
    val list: List<BlogArticle>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // There is only ever one page, so createFragment is only called with position 0.
        return 1
    }

    override fun createFragment(position: Int): Fragment {
        // The instance is cached on the fragment and reused, and its arguments are replaced on
        // each call.
        if(homeFragment.blogViewAllFragment == null) {
            homeFragment.blogViewAllFragment = BlogViewAllFragment()
        }
        val bundle = bundleOf()
        // Uses page 1 when the view model is absent.
        bundle.putInt("PageNo", homeFragment.viewModel?.pageNo?:1)
        bundle.putParcelableArrayList("articleList", list as ArrayList<out Parcelable>?)
        bundle.putString("source", "app home")
        homeFragment.blogViewAllFragment?.arguments = bundle
        return homeFragment.blogViewAllFragment!!
    }
}
