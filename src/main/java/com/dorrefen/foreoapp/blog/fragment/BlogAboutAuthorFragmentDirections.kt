/*
 * Returns argument-free NavDirections for the author-to-article navigation action. Its arguments
 * must be supplied separately, as the author fragment does with its bundle.
 */
package com.dorrefen.foreoapp.blog.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrefen.foreoapp.blog.R

class BlogAboutAuthorFragmentDirections private constructor() {
  companion object {
    fun actionBlogAboutAuthorFragmentToBlogArticleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_blogAboutAuthorFragment_to_blogArticleFragment)
  }
}
