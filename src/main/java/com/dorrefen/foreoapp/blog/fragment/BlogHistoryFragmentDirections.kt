/*
 * Supplies the single navigation direction out of the blog history screen, wrapping the
 * article-graph action id in an ActionOnlyNavDirections that carries no arguments.
 */
package com.dorrefen.foreoapp.blog.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrefen.foreoapp.blog.R

class BlogHistoryFragmentDirections private constructor() {
  companion object {
    fun actionBlogHistoryFragmentToGraphArticle(): NavDirections =
        ActionOnlyNavDirections(R.id.action_blogHistoryFragment_to_graph_article)
  }
}
