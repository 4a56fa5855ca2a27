/*
 * Closed set of four singleton cases, so exhaustive when-expressions need no else branch.
 */
package com.dorrefen.foreoapp.blog.fragment

sealed class BlogViewAllType {
    object LatestArticle : BlogViewAllType()
    object SimilarBlog : BlogViewAllType()
    object SubCategory : BlogViewAllType()
    object Empty : BlogViewAllType()
}
