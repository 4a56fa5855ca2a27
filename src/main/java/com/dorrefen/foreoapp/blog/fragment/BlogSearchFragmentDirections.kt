/*
 * Builds the navigation action that leads from the blog search screen into the article graph; the
 * action carries no arguments.
 */
package com.dorrefen.foreoapp.blog.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.blog.R

class BlogSearchFragmentDirections private constructor() {
  companion object {
    fun actionBlogSearchFragmentToGraphArticle(): NavDirections = ActionOnlyNavDirections(R.id.action_blogSearchFragment_to_graph_article)
  }
}
