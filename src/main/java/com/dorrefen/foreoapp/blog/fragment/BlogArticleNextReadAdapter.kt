/*
 * Single-page ViewPager2 adapter for a recommendations fragment passed in from outside; on
 * creation that fragment receives the article id, language code, category ids and openOriginPager
 * from the article fragment.
 */
package com.dorrefen.foreoapp.blog.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter

class BlogArticleNextReadAdapter(val fragment: BlogArticleFragmentRecycleFragment, val articleFragment: BlogArticleFragment, val blogCategoryIds: List<Int>, manager: FragmentManager, lifecycle: LifecycleRegistry) :
    FragmentStateAdapter(manager,lifecycle) {

    /**
     * With one page, createFragment always hands back the same fragment instance.
     */
    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment {
        fragment.arguments = bundleOf("articleId" to articleFragment.articleId, "articleLanguageCode" to articleFragment.articleLanguageCode, "blogCategoryIds" to ArrayList(blogCategoryIds), "openOriginPager" to articleFragment.openOriginPager)
        return fragment
    }

}
