/*
 * Articles is only another name for BlogArticle; both denote one type.
 */
package com.dorrefen.foreoapp.blog.bean

typealias Articles = BlogArticle
