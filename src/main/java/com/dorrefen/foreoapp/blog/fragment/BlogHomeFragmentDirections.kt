/*
 * Supplies navigation actions from the blog home screen to the article graph, the view-all graph
 * and the web view fragment. Each action carries no arguments.
 */
package com.dorrefen.foreoapp.blog.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.blog.R

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class BlogHomeFragmentDirections private constructor() {
  companion object {
    fun actionBlogHomeFragmentToGraphArticle() : NavDirections =
        ActionOnlyNavDirections(R.id.action_blogHomeFragment_to_graph_article)

    fun actionBlogHomeFragmentToGraphViewAll() : NavDirections =
        ActionOnlyNavDirections(R.id.action_blogHomeFragment_to_graph_view_all)

    fun actionBlogHomeFragmentToBlogWebViewFragment() : NavDirections =
        ActionOnlyNavDirections(R.id.action_blogHomeFragment_to_blogWebViewFragment)
  }
}
