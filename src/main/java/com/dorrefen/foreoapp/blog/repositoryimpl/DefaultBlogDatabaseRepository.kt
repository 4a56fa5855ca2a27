/*
 * Converts between stored article-history rows and ArticleHistory beans on top of the blog
 * database's history DAO. Each public method moves its work onto the injected IO dispatcher and
 * then reads or writes the DAO there. Reads copy stored fields into new beans but fix
 * totalReadingTime at 0L. The write path reads the existing row first, then chooses between an
 * insert and an update that merges the new visit into the stored totals.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import com.dorrefen.foreoapp.blog.bean.ArticleHistory
import com.dorrefen.foreoapp.blog.db.BlogArticleHistoryDB
import com.dorrefen.foreoapp.blog.db.BlogDatabase
import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository
import com.dorrefen.foreoapp.blog.tools.BlogExecutionDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Implements BlogDatabaseRepository for injection, with the dispatcher holder and database
 * supplied by the constructor.
 */
class DefaultBlogDatabaseRepository @Inject constructor(
    private val dispatchers: BlogExecutionDispatchers,
    private val database: BlogDatabase,
) : BlogDatabaseRepository {
    /**
     * Fetched once at construction and shared by every method below, so the database must already
     * be usable when this class is created.
     */
    private val articleHistoryDao = database.blogArticleHistoryDao()

    /*******
     * 查询文章浏览历史
     * @param languageCode 语言代码, 为 null 时查询全部语言的浏览历史
     * @return List<ArticleHistory> 文档浏览历史列表
     *****************/
    override suspend fun queryAllArticleHistory(languageCode: String?): List<ArticleHistory> {
        // Runs the DAO query and the mapping on the IO dispatcher, so a caller on the main thread
        // gets the list without blocking.
        return withContext(dispatchers.io) {
            // A null code selects the query over all languages, and any non-null code, including
            // an empty one, is passed to the per-language query.
            val articleHistoryList =
                if (languageCode == null) articleHistoryDao.queryAllArticleHistory()
                else articleHistoryDao.queryArticleHistoryByLanguage(languageCode)
            val result = arrayListOf<ArticleHistory>()
            // The DAO result is nullable here, and both null and empty produce the same fresh
            // empty list rather than null.
            if (articleHistoryList.isNullOrEmpty()) return@withContext result
            for (ah in articleHistoryList) {
                // Each row maps field by field, with the stored repliesCount going into
                // replies_total. totalReadingTime is set to 0L whatever the row holds, so the
                // accumulated total cannot be read through this method.
                val item = ArticleHistory(
                    articleId = ah.articleId,
                    articleFirstImage = ah.articleFirstImage,
                    articleTitle = ah.articleTitle,
                    articleExcerpt = ah.articleExcerpt,
                    articleDate = ah.articleDate,
                    firstAccessDate = ah.firstAccessDate,
                    lastAccessDate = ah.lastAccessDate,
                    totalReadingTime = 0L,
                    openOriginPager = ah.openOriginPager,
                    languageCode = ah.languageCode,
                    blogAuthorId = ah.blogAuthorId,
                    blogAuthorIcon = ah.blogAuthorIcon,
                    blogAuthorName = ah.blogAuthorName,
                    blogAuthorDescription = ah.blogAuthorDescription,
                    blogCategoryIds = ah.blogCategoryIds,
                    blogCategoryShowText = ah.blogCategoryShowText,
                    link = ah.link,
                    rate = ah.rate,
                    replies_total = ah.repliesCount,
                )
                result.add(item)
            }
            return@withContext result
        }
    }

    /*******
     * 根据 articleId 查询文章浏览历史
     * @param articleId 文章ID
     * @return ArticleHistory? 文章浏览历史
     *****************/
    override suspend fun queryArticleHistoryById(articleId: Int): ArticleHistory? {
        return withContext(dispatchers.io) {
            // Gives null when no row has this id, and that null is passed straight through.
            val ah = articleHistoryDao.queryArticleHistoryById(articleId)
            if (ah != null) {
                // Uses the same mapping as the list query, including the fixed 0L reading time.
                return@withContext ArticleHistory(
                    articleId = ah.articleId,
                    articleFirstImage = ah.articleFirstImage,
                    articleTitle = ah.articleTitle,
                    articleExcerpt = ah.articleExcerpt,
                    articleDate = ah.articleDate,
                    firstAccessDate = ah.firstAccessDate,
                    lastAccessDate = ah.lastAccessDate,
                    totalReadingTime = 0L,
                    openOriginPager = ah.openOriginPager,
                    languageCode = ah.languageCode,
                    blogAuthorId = ah.blogAuthorId,
                    blogAuthorIcon = ah.blogAuthorIcon,
                    blogAuthorName = ah.blogAuthorName,
                    blogAuthorDescription = ah.blogAuthorDescription,
                    blogCategoryIds = ah.blogCategoryIds,
                    blogCategoryShowText = ah.blogCategoryShowText,
                    link = ah.link,
                    rate = ah.rate,
                    replies_total = ah.repliesCount,
                )
            } else return@withContext null
        }
    }

    /*******
     * 从浏览历史数据库中插入或更新一条文章浏览历史记录
     * @param articleHistory 文章浏览历史
     *****************/
    override suspend fun insertOrUpdateArticleHistory(articleHistory: ArticleHistory) {
        withContext(dispatchers.io) {
            // The existing row decides the branch and also supplies the values that are carried
            // over or added to in the update.
            val historyFromDb = articleHistoryDao.queryArticleHistoryById(articleHistory.articleId)
            if (historyFromDb == null) {
                // For a first visit the last access date comes from the incoming first access
                // date, so both dates start out equal. The access count starts at 1, and the
                // reading time is taken as given.
                val historyDb = BlogArticleHistoryDB(
                    articleId = articleHistory.articleId,
                    articleFirstImage = articleHistory.articleFirstImage,
                    articleTitle = articleHistory.articleTitle,
                    articleExcerpt = articleHistory.articleExcerpt,
                    articleDate = articleHistory.articleDate,
                    firstAccessDate = articleHistory.firstAccessDate,
                    lastAccessDate = articleHistory.firstAccessDate,
                    totalReadingTime = articleHistory.totalReadingTime,
                    totalAccessTimes = 1,
                    openOriginPager = articleHistory.openOriginPager,
                    languageCode = articleHistory.languageCode,
                    blogAuthorId = articleHistory.blogAuthorId,
                    blogAuthorIcon = articleHistory.blogAuthorIcon,
                    blogAuthorName = articleHistory.blogAuthorName,
                    blogAuthorDescription = articleHistory.blogAuthorDescription,
                    blogCategoryIds = articleHistory.blogCategoryIds,
                    blogCategoryShowText = articleHistory.blogCategoryShowText,
                    link = articleHistory.link,
                    rate = articleHistory.rate,
                    repliesCount = articleHistory.replies_total
                )
                articleHistoryDao.insertArticleHistory(historyDb)
            } else {
                // For a repeat visit the stored firstAccessDate is kept, and reading time and
                // access count add to the stored values. For example, a stored 120 plus an
                // incoming 30 gives 150, and 3 accesses become 4. Every other field is overwritten
                // with the incoming values.
                val historyDb = BlogArticleHistoryDB(
                    articleId = articleHistory.articleId,
                    articleFirstImage = articleHistory.articleFirstImage,
                    articleTitle = articleHistory.articleTitle,
                    articleExcerpt = articleHistory.articleExcerpt,
                    articleDate = articleHistory.articleDate,
                    firstAccessDate = historyFromDb.firstAccessDate,
                    lastAccessDate = articleHistory.lastAccessDate,
                    totalReadingTime = historyFromDb.totalReadingTime + articleHistory.totalReadingTime,
                    totalAccessTimes = historyFromDb.totalAccessTimes + 1,
                    openOriginPager = articleHistory.openOriginPager,
                    languageCode = articleHistory.languageCode,
                    blogAuthorId = articleHistory.blogAuthorId,
                    blogAuthorIcon = articleHistory.blogAuthorIcon,
                    blogAuthorName = articleHistory.blogAuthorName,
                    blogAuthorDescription = articleHistory.blogAuthorDescription,
                    blogCategoryIds = articleHistory.blogCategoryIds,
                    blogCategoryShowText = articleHistory.blogCategoryShowText,
                    link = articleHistory.link,
                    rate = articleHistory.rate,
                    repliesCount = articleHistory.replies_total
                )
                // Writes the merged row back under the same articleId that the lookup above found.
                articleHistoryDao.updateArticleHistory(historyDb)
            }
        }
    }
}
