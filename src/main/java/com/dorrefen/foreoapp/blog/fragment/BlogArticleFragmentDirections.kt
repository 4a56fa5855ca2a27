/*
 * Navigation directions out of the article screen; each factory wraps one action id in
 * ActionOnlyNavDirections, so no arguments go with the navigation.
 */
package com.dorrefen.foreoapp.blog.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.blog.R

/**
 * The constructor is private, so only the companion factories are used.
 */
class BlogArticleFragmentDirections private constructor() {
  companion object {
    fun actionBlogArticleFragmentToBlogAboutAuthorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_blogArticleFragment_to_blogAboutAuthorFragment)

    fun actionBlogArticleFragmentToBlogViewAllFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_blogArticleFragment_to_blogViewAllFragment)

    fun actionBlogArticleFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_blogArticleFragment_self)
  }
}
