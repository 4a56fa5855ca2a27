/*
 * Implements BlogRepository on top of an injected ApiManager and a local blog database. Every
 * public call first moves to the IO dispatcher with withContext, then replaces null list and
 * string arguments with empty ones, and finally delegates to a per-operation block whose result it
 * returns. langcodeQuery supplies the language value, but only for the DORREFEN_BLOG blog type.
 * The companion holds the endpoint paths, query keys and fixed query pairs.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.APiSubmitResponse
import com.dorrefen.foreoapp.blog.bean.ArticleByIdNewApiEntityItem
import com.dorrefen.foreoapp.blog.bean.ArticleBySubCategoryIdEntityItem
import com.dorrefen.foreoapp.blog.bean.ArticleCommentsApiEntityItem
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.BlogAuthor
import com.dorrefen.foreoapp.blog.bean.BlogCategory
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.bean.SimilarBlogArticle
import com.dorrefen.foreoapp.blog.db.BlogArticleHistoryDao
import com.dorrefen.foreoapp.blog.db.BlogDatabase
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

open class DefaultBlogRepository @Inject constructor(
    private val dispatchers: BlogExecutionDispatchers,
    @Named("BlogApiV1")
    internal val apiManager: ApiManager,
    private val database: BlogDatabase
) : BlogRepository {
    /**
     * Obtained once, at construction, from the database; like apiManager it is internal, so code
     * in the same module can reach it.
     */
    internal val articleHistoryDao: BlogArticleHistoryDao = database.blogArticleHistoryDao()

    /**
     * Every method below has the same shape: switch to dispatchers.io so network and database work
     * stays off the caller's thread, then run the matching block.
     */
    override suspend fun getAllMainCategoriesArticles(latestArticleIds: List<Int>?): Result<List<ArticleBySubCategoryIdEntityItem>> =
        withContext(dispatchers.io) {
            // A null id list becomes empty, so the block never receives null.
            allMainCategoriesArticlesBlock(latestArticleIds.orEmpty())
        }

    override suspend fun getCategoryAndSubCategory(): Result<List<BlogCategory>> =
        withContext(dispatchers.io) {
            categoryAndSubCategoryBlock()
        }

    override suspend fun getCategoriesArticles(categoryId: String?): Result<List<ArticleBySubCategoryIdEntityItem>> =
        withContext(dispatchers.io) {
            categoriesArticlesBlock(categoryId.orEmpty())
        }

    override suspend fun getArticleByArticleId(articleIds: List<Int>?, languageCode: String?): Result<BlogArticle> =
        withContext(dispatchers.io) {
            // languageCode is forwarded as is, possibly null, and comes before the id list,
            // reversing the public parameter order.
            articleByArticleIdBlock(languageCode, articleIds.orEmpty())
        }

    override suspend fun getSimilarArticle(articleIds: List<Int>?, nonArticleId: List<Int>?, pageNo: Int): Result<List<SimilarBlogArticle>> =
        withContext(dispatchers.io) {
            // Both id lists default to empty; pageNo passes through unchanged.
            similarArticleBlock(articleIds.orEmpty(), nonArticleId.orEmpty(), pageNo)
        }

    override suspend fun getArticleByKeyword(keyword: String?, numberOfArticles: Int, pageNo: Int): Result<List<BlogArticle>> =
        withContext(dispatchers.io) {
            // Argument order differs from the public method: pageNo comes before numberOfArticles,
            // so keep both in step when either signature is edited.
            articleByKeywordBlock(keyword.orEmpty(), pageNo, numberOfArticles)
        }

    override suspend fun getArticleBySubCategoryId(
        subCategoryIds: List<Int>?,
        numberOfArticles: Int,
        pageNo: Int,
        languageCode: String?
    ): Result<ArticleByIdNewApiEntityItem> =
        withContext(dispatchers.io) {
            // languageCode stays nullable while the id list is made non-null; pageNo again
            // precedes numberOfArticles.
            articleBySubCategoryIdBlock(languageCode, subCategoryIds.orEmpty(), pageNo, numberOfArticles)
        }

    override suspend fun getArticleBySubCategoryIdNewApi(
        subCategoryIds: List<String>?,
        numberOfArticles: Int,
        pageNo: Int,
        languageCode: String?
    ): Result<ArticleByIdNewApiEntityItem> =
        withContext(dispatchers.io) {
            // Same shape as the Int variant, but the subcategory ids are strings.
            articleBySubCategoryIdNewApiBlock(languageCode, subCategoryIds.orEmpty(), pageNo, numberOfArticles)
        }

    override suspend fun getArticleByAuthorId(
        authorId: Int,
        languageCode: String?,
        numberOfArticles: Int,
        pageNo: Int
    ): Result<ArticleByIdNewApiEntityItem> =
        withContext(dispatchers.io) {
            // authorId is a plain Int, so only languageCode can be null here.
            articleByAuthorIdBlock(languageCode, authorId, pageNo, numberOfArticles)
        }

    override suspend fun getArticleLatest(
        numberOfArticles: Int,
        pageNo: Int
    ): Result<ArticleByIdNewApiEntityItem> =
        withContext(dispatchers.io) {
            // Only paging values are passed, with pageNo first.
            articleLatestBlock(pageNo, numberOfArticles)
        }

    override suspend fun getAuthorByAuthorId(authorId: Int): Result<BlogAuthor> =
        withContext(dispatchers.io) {
            // The block object is built from this repository and the author id, then invoked with
            // the withContext coroutine scope as its argument.
            GetAuthorByIdBlock(this@DefaultBlogRepository, authorId)(this)
        }

    override suspend fun getCommentsApi(
        articleId: Int,
        parentId: Int,
        pageNo: Int,
        pageSize: Int
    ): Result<ArticleCommentsApiEntityItem> =
        withContext(dispatchers.io) {
            commentsApiBlock(articleId, parentId, pageNo, pageSize)
        }

    override suspend fun submitCommentsScore(articleIds: Int, uuid: String?, score: Int): Result<APiSubmitResponse> =
        withContext(dispatchers.io) {
            // A null uuid becomes an empty string before submission.
            submitCommentsScoreBlock(articleIds, uuid.orEmpty(), score)
        }

    override suspend fun submitComments(
        content: String?,
        articleId: Int,
        parentId: Int,
        name: String?,
        email: String?,
        userImage: String?
    ): Result<APiSubmitResponse> =
        withContext(dispatchers.io) {
            // parentId moves from second place to fifth, after name and email, and each nullable
            // string becomes empty.
            submitCommentsBlock(content.orEmpty(), articleId, name.orEmpty(), email.orEmpty(), parentId, userImage.orEmpty())
        }

    override suspend fun submitCommentsVotes(
        articleIds: Int,
        comment_id: String?,
        like: String?,
        dislike: String?,
        uuid: String?
    ): Result<APiSubmitResponse> =
        withContext(dispatchers.io) {
            // Unlike the other calls, the votes request is an object built with all values up
            // front and then invoked with no arguments.
            SubmitCommentsVotesCoroutine(
                this@DefaultBlogRepository, articleIds, comment_id.orEmpty(), like.orEmpty(), dislike.orEmpty(), uuid.orEmpty()
            )()
        }

    /**
     * Only the DORREFEN_BLOG type sends a language; every other type gets null.
     */
    override val langcodeQuery: String? get() {
        if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
            val langcode = AppResourcePhilologyRepositoryFactory.getLanguage()
                .lowercase()
            // Any language other than es maps to en: for example, FR lowercases to fr and yields
            // en, while ES yields es.
            return if (langcode != "es") "en" else "es"
        }
        return null
    }

    companion object {

        /**
         * PAGE and PAGE_QUERY hold the same key.
         */
        private const val PAGE = "page"

        private const val PER_PAGE_QUERY = "per_page"
        /**
         * Carries its own query string: only the id, link, name and parent fields, up to 100
         * categories from page 1, so one request returns at most 100 categories.
         */
        private const val CATEGORY_PATH = "categories?_fields=id,link,name,parent&per_page=100&page=1"
        private const val POSTS_PATH = "posts"
        private const val POSTS_ORDERLY_SEARCH_PATH = "posts-orderly-search-post"
        private const val GET_ARTICLE_PATH = "get-article-post"
        private const val GET_COMMENTS_API_PATH = "get-comments-api"
        private const val SUBMIT_COMMENTS_API_PATH = "submit-comments"
        private const val SUBMIT_COMMENTS_SCORE_API_PATH = "submit-comments-score"
        private const val SUBMIT_COMMENTS_VOTES_API_PATH = "submit-comments-votes"
        private const val SIMILAR_ARTICLE_PATH = "similar-article-post"
        private const val GET_CATEGORIES_ARTICLES_PATH = "get-categories-articles-post"
        private const val CATEGORIES_QUERY = "categories"
        private const val ORDER_BY_QUERY = "orderby"
        /**
         * Together with ORDER_QUERY_QUERY_PAIR this asks for date order, descending, so the newest
         * come first; both are internal so other code in the module can add them to a request.
         */
        internal val ORDER_BY_QUERY_PAIR = Pair(ORDER_BY_QUERY, "date")
        private const val ORDER_QUERY = "order"
        internal val ORDER_QUERY_QUERY_PAIR = Pair(ORDER_QUERY, "desc")
        private const val ARTICLE_IDS_QUERY = "include"
        private const val NON_ARTICLEID_QUERY = "nonArticleId"
        private const val EXCLUDE_QUERY = "exclude"
        private const val PAGE_QUERY = "page"
        /**
         * Fixes the page to 1 wherever this pair is used.
         */
        private val PAGE_QUERY_PAIR = Pair(PAGE_QUERY, "1")
        private const val SEARCH_QUERY = "search"
        private const val AUTHOR_QUERY = "author"
        private const val ARTICLEID_QUERY = "articleId"
        private const val AUTHOR_PATH = "users/"
        private const val LANG_QUERY = "lang"
        private const val PARENT_ID_QUERY = "parent_id"
        private const val COMMENT_ID_QUERY = "comment_id"
        private const val POST_ID_QUERY = "post_id"
        private const val NAME_QUERY = "name"
        private const val SCORE_QUERY = "score"
        private const val PARENT_QUERY = "parent"
        private const val POST_QUERY = "post"
        private const val EMAIL_QUERY = "email"
        private const val CONTENT_QUERY = "content"
        private const val USER_IMAGE_QUERY = "user_image"
        private const val UUID_QUERY = "uuid"
        private const val like_QUERY = "like"
        private const val dislike_QUERY = "dislike"
    }
}
