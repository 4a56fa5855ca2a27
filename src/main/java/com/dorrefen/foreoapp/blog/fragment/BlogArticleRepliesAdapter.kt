/*
 * Single-page ViewPager2 adapter that gives the supplied replies fragment the article id and
 * openOriginPager of the article fragment.
 */
package com.dorrefen.foreoapp.blog.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter

class BlogArticleRepliesAdapter(val fragment: BlogRepliesFragment, val articleFragment: BlogArticleFragment, manager: FragmentManager, lifecycle: LifecycleRegistry) : FragmentStateAdapter(manager,lifecycle) {

    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment {
        // Values are read when the page is created, so later changes in articleFragment do not
        // reach the bundle.
        fragment.arguments = bundleOf("articleId" to articleFragment.articleId, "openOriginPager" to articleFragment.openOriginPager)
        return fragment
    }

}
