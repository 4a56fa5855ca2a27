package com.dorrefen.foreoapp.blog.bean

/**
 * 2 types of blogs
 *
 * LELO_BLOG : The blog type supports the LELO blog
 * DORREFEN_BLOG : The blog type supports the DORREFEN blog
 */
sealed class BlogType {
    /**
     * Because BlogType is sealed, a when over it can cover both objects without an else branch.
     */
    object DORREFEN_BLOG : BlogType()
    object LELO_BLOG : BlogType()
}
