/*
 * Supplies navigation directions out of the blog explore screen. Each companion factory wraps one
 * navigation action id in an ActionOnlyNavDirections, so callers can hand the result to a
 * NavController without passing any arguments.
 */
package com.dorrefen.foreoapp.blog.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrefen.foreoapp.blog.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class BlogExploreFragmentDirections private constructor() {
  companion object {
    fun actionBlogExploreFragmentToBlogSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_blogExploreFragment_to_blogSearchFragment)

    fun actionBlogExploreFragmentToBlogHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_blogExploreFragment_to_blogHistoryFragment)

    fun actionBlogExploreFragmentToGraphViewAll(): NavDirections =
        ActionOnlyNavDirections(R.id.action_blogExploreFragment_to_graph_view_all)

    fun actionBlogExploreFragmentToGraphArticle(): NavDirections =
        ActionOnlyNavDirections(R.id.action_blogExploreFragment_to_graph_article)
  }
}
