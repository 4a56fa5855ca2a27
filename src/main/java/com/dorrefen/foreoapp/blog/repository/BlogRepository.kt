/*
 * Declares the suspending contract for blog data: the category tree, paged article lists by
 * subcategory, author, keyword or recency, single articles and authors, comment threads, and
 * submission of comments, votes and scores. Every function returns a Result wrapper, so callers
 * branch on success or failure. The language code can be passed per call on several lookups, and
 * implementations also expose a shared langcodeQuery value.
 */
package com.dorrefen.foreoapp.blog.repository

import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.APiSubmitResponse
import com.dorrefen.foreoapp.blog.bean.ArticleByIdNewApiEntityItem
import com.dorrefen.foreoapp.blog.bean.ArticleBySubCategoryIdEntityItem
import com.dorrefen.foreoapp.blog.bean.ArticleCommentsApiEntityItem
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.BlogAuthor
import com.dorrefen.foreoapp.blog.bean.BlogCategory
import com.dorrefen.foreoapp.blog.bean.SimilarBlogArticle

interface BlogRepository {

    suspend fun getCategoryAndSubCategory(): Result<List<BlogCategory>>
    /**
     * The id list is nullable, so callers may pass null rather than an empty list.
     */
    suspend fun getAllMainCategoriesArticles(latestArticleIds:List<Int>?): Result<List<ArticleBySubCategoryIdEntityItem>>

    /**
     * Takes subcategory ids as Ints; the NewApi variant below takes the same ids as Strings but
     * returns the same paged entity type.
     */
    suspend fun getArticleBySubCategoryId(
        subCategoryIds: List<Int>?,
        numberOfArticles: Int,
        pageNo: Int,
        languageCode:String?,
    ): Result<ArticleByIdNewApiEntityItem>

    suspend fun getArticleBySubCategoryIdNewApi(
        subCategoryIds: List<String>?,
        numberOfArticles: Int,
        pageNo: Int,
        languageCode:String?,
    ): Result<ArticleByIdNewApiEntityItem>

    /**
     * Parameter order differs from the subcategory lookups: languageCode comes before
     * numberOfArticles and pageNo, so named arguments help avoid swapping the two Ints.
     */
    suspend fun getArticleByAuthorId(
        authorId: Int,
        languageCode:String?,
        numberOfArticles: Int,
        pageNo: Int
    ): Result<ArticleByIdNewApiEntityItem>

    /**
     * Takes two nullable id lists, articleIds and nonArticleId, and pages by pageNo alone, with no
     * page-size argument.
     */
    suspend fun getSimilarArticle(
        articleIds: List<Int>?,
        nonArticleId: List<Int>?,
        pageNo: Int
    ): Result<List<SimilarBlogArticle>>

    suspend fun getArticleLatest(numberOfArticles: Int, pageNo: Int): Result<ArticleByIdNewApiEntityItem>

    suspend fun getArticleByKeyword(
        keyword: String?,
        numberOfArticles: Int,
        pageNo: Int
    ): Result<List<BlogArticle>>

    suspend fun getArticleByArticleId(articleIds: List<Int>?,languageCode:String?): Result<BlogArticle>
    suspend fun getAuthorByAuthorId(authorId: Int): Result<BlogAuthor>
    suspend fun getCommentsApi(
        articleId: Int,
        parentId: Int,
        pageNo: Int,
        pageSize: Int
    ): Result<ArticleCommentsApiEntityItem>

    suspend fun getCategoriesArticles(categoryId: String?):Result<List<ArticleBySubCategoryIdEntityItem>>
    suspend fun submitComments(
        content: String?,
        articleId: Int,
        parentId: Int,
        name: String?,
        email: String?,
        userImage: String?
    ):Result<APiSubmitResponse>

    /**
     * articleIds is a single Int despite its plural name, and comment_id, like, dislike and uuid
     * are all passed as nullable Strings.
     */
    suspend fun submitCommentsVotes(articleIds: Int,
                                    comment_id: String?,
                                    like: String?,
                                    dislike: String?,
                                    uuid: String?)
    :Result<APiSubmitResponse>

    suspend fun submitCommentsScore(articleIds: Int,uuid: String?,score: Int):Result<APiSubmitResponse>

    /**
     * Exposed as a property rather than a call, so implementations supply the language code query
     * value directly; it may be null.
     */
    val langcodeQuery: String?

}
