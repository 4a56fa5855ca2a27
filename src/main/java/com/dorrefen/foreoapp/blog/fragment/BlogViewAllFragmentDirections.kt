/*
 * Supplies the argument-free navigation action from the view-all blog screen into the article
 * graph, for use with a NavController.
 */
package com.dorrefen.foreoapp.blog.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.blog.R

class BlogViewAllFragmentDirections private constructor() {
  companion object {
    fun actionBlogViewAllFragmentToGraphArticle(): NavDirections =
        ActionOnlyNavDirections(R.id.action_blogViewAllFragment_to_graph_article)
  }
}
