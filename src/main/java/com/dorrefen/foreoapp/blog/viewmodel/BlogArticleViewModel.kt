/*
 * Loads one blog article for display, preferring a stored history record and falling back to a
 * network use case whose response is turned into an ArticleHistory. The outcome of article
 * loading, score submission and comment submission reaches the UI only through the single-shot
 * event fields, never as return values. The network path runs getBlogArticles, then transformData,
 * which formats the publish date through transformDateFormat and convertDate. A record is written
 * back only when saveArticleToDB is called separately, so a later database hit depends on that
 * call having passed its filter.
 */
package com.dorrefen.foreoapp.blog.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.blog.bean.ArticleHistory
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByArticleIds
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsScoreUseCase
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsUseCase
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BlogArticleViewModel @Inject constructor(
    private val getBlogArticlesByArticleIds: GetBlogArticlesByArticleIds,
    internal val databaseRepository: BlogDatabaseRepository,
    private val submitCommentsScoreUseCase: SubmitCommentsScoreUseCase,
    private val submitCommentsUseCase: SubmitCommentsUseCase
) : ViewModel() {
    companion object {
        const val TAG = "ArticleViewModel"

        /**
         * Lives in the companion object, so one flag is shared by every instance; refreshData only
         * ever sets it to true.
         */
        var changeLanguageEvent = false
    }

    val articleHistoryLiveData = MySingleLiveEvent<ArticleHistory>()

    /**
     * Carries no payload; it is fired by assigning null.
     */
    val articleFailureEvent = MySingleLiveEvent<Unit>()

    // 提交后服务端返回的提示信息
    val messageEvent = MySingleLiveEvent<String>()

    // 用于提交评论评分成功后的返回
    val submitCommentsScoreSuccessEvent = MySingleLiveEvent<Int>()

    // 用于提交评论评分失败后的返回
    val submitCommentsScoreFailureEvent = MySingleLiveEvent<String>()

    // 提交评论成功
    val submitCommentsSuccessEvent = MySingleLiveEvent<Unit>()

    // 提交评论失败
    val submitCommentsFailureEvent = MySingleLiveEvent<Unit>()

    /**
     * Starts false and is toggled only by submitComments.
     */
    val loadingViewEvent = MyMutableLiveData(false)

    fun refreshData() {
        changeLanguageEvent = true
    }


    // 获取当前文章的详情
    fun getBlogArticlesByArticleIds(
        articleIds: Int,
        openOriginPager: Int,
        languageCode: String
    ) {
        viewModelScope.launch {
            // On a database hit the stored record is emitted as is, so the openOriginPager and
            // languageCode arguments are used only on a miss.
            val article = databaseRepository.queryArticleHistoryById(articleIds)
            if (article != null) {
                Log.d(TAG, "${GsonUtil.toJsonString(article)}")
                articleHistoryLiveData.value =
                    article

            } else {
                getBlogArticles(articleIds, openOriginPager, languageCode)
            }
        }
    }

    private suspend fun getBlogArticles(
        value: Int,
        openOriginPager: Int,
        language: String
    ) {
        val getBlogArticlesByTagIdsParams = GetBlogArticlesByArticleIds.Params(
            articleIds = listOf(value),
            languageCode = language
        )
        when (val result = getBlogArticlesByArticleIds.invoke(getBlogArticlesByTagIdsParams)) {
            is Result.Success -> {
                val transformedData = transformData(
                    result.data,
                    openOriginPager,
                    language
                )
                // transformData returns null when the response body or its id is null, and that
                // case is reported the same way as a network failure.
                transformedData?.also {
                    articleHistoryLiveData.value = it
                } ?: run {
                    articleFailureEvent.value = null
                }
            }

            is Result.Failure -> {
                articleFailureEvent.value = null
            }
        }
        // Holds the launched coroutine 500 ms after the event has already been set.
        delay(500)
    }

    fun saveArticleToDB(articleHistory: ArticleHistory) {
        // Runs on the IO dispatcher in GlobalScope, so the write is not tied to viewModelScope and
        // continues after the ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            // Records are kept only for openOriginPager 1, 2 or 3 with a non-blank articleDate.
            // transformDateFormat returns an empty string for a missing date, so such articles are
            // skipped without any signal.
            if (articleHistory.openOriginPager in listOf(1, 2, 3) && !articleHistory.articleDate.isNullOrBlank()) {
                databaseRepository.insertOrUpdateArticleHistory(
                    articleHistory
                )
            }
        }
    }

    private fun transformData(
        data: BlogArticle?,
        openOriginPager: Int,
        articleLanguageCode: String
    ): ArticleHistory? {
        if (data == null || data.id == null) {
            return null
        }
        // Category ids are trimmed and parsed with toInt, so " 12" becomes 12. Names are joined
        // with a comma, each prefixed by a space, so News and Tips become " News, Tips".
        return ArticleHistory(
            articleId = data.id!!,
            articleFirstImage = data.og_image_url ?: "",
            articleTitle = htmlFromSafe(data.title).toString(),
            articleExcerpt = data.content ?: "",
            articleDate = transformDateFormat(data.date_gmt),
            lastAccessDate = System.currentTimeMillis(),
            firstAccessDate = System.currentTimeMillis(),
            totalReadingTime = 0,
            openOriginPager = openOriginPager,
            languageCode = articleLanguageCode,
            blogAuthorId = data._embedded?.author?.id,
            blogAuthorIcon = data._embedded?.author?.author_image_url,
            blogAuthorName = data._embedded?.author?.name,
            blogAuthorDescription = data._embedded?.author?.description,
            blogCategoryIds = data._embedded?.wpTerm?.mapNotNull { item ->
                item.id?.trim()?.toInt()
            },
            blogCategoryShowText = data._embedded?.wpTerm?.mapNotNull { item ->
                item.name
            }?.joinToString(
                separator = ","
            ) { " $it" },
            link = data.link,
            replies_total = data.replies_total,
        )
    }

    /**
     * FORMAT
     * ```
     * MMMM dd, yyyy
     * ```
     */
    private fun transformDateFormat(date: String?): String {
        // A null or empty GMT date yields an empty string instead of a formatted date.
        if (date.isNullOrEmpty()) return ""
        // Month names follow the blog's current language code, while this formatter keeps the
        // device's default time zone.
        val sdf = SimpleDateFormat(
            "MMMM dd, yyyy", // 设置日期的格式
            Locale(
                BlogConfig.blogUIStringProvider.currentLanguageCode
            )
        )
        // If convertDate yields null the function returns an empty string from inside the elvis. A
        // time parsed as UTC and printed in the local zone can land on the neighbouring calendar
        // day near midnight.
        return sdf.format(convertDate(date)?.time ?: return "")
    }

    fun convertDate(dateString: String): Date? {
        // Any "T" or "t" in the string selects the ISO-style pattern; otherwise the date and time
        // are expected to be separated by a space.
        val dateFormat: DateFormat = if (dateString.contains("T", ignoreCase = true)) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        } else {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        }

        // The input is read as UTC regardless of the device time zone.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // DateFormat.parse throws ParseException on text that does not match the chosen pattern.
        return dateFormat.parse(dateString)
    }

    fun submitCommentsScore(
        articleIds: Int,
        uuid: String,
        score: Int
    ) {
        viewModelScope.launch {
            val submitCommentsScoreUseCaseParams = SubmitCommentsScoreUseCase.Params(
                articleIds,
                uuid,
                score
            )
            when (val result =
                submitCommentsScoreUseCase.invoke(submitCommentsScoreUseCaseParams)) {
                is Result.Success -> {
                    // Only status 200 fires the success event, carrying back the submitted score.
                    // Any other status posts the server message when one is present and otherwise
                    // emits nothing.
                    if (result.data.status == 200) {
                        // 提交成功
                        submitCommentsScoreSuccessEvent.postValue(score)
                    } else {
                        result.data.message?.also {
                            messageEvent.postValue(it)
                        }

                    }
                }

                is Result.Failure -> {
                    // The failure event carries the error's toString text.
                    submitCommentsScoreFailureEvent.postValue(result.error.toString())
                }
            }
        }
    }

    /**
     * This is a suspend function, so the caller supplies the coroutine scope. It assigns value
     * directly, unlike submitCommentsScore, which uses postValue.
     */
    suspend fun submitComments(
        content: String? = null,
        articleId: Int,
        name: String?,
        email: String?,
        userImage: String?,
    ) {
        loadingViewEvent.value = true
        // parentId is fixed at 0 for every comment sent here, and a null name, email or image is
        // sent as an empty string.
        val useCaseParams = SubmitCommentsUseCase.Params(
            content = content,
            articleId = articleId,
            parentId = 0,
            name = name.orEmpty(),
            email = email.orEmpty(),
            userImage = userImage.orEmpty()
        )
        when (val submitCommentsUseCaseResult = submitCommentsUseCase.invoke(useCaseParams)) {
            is Result.Success -> {
                // The loading indicator is cleared in both result branches before the outcome is
                // reported, so it does not stay on after either result.
                loadingViewEvent.value = false
                if (submitCommentsUseCaseResult.data.status == 200) {
                    // 提交成功
                    submitCommentsSuccessEvent.value = null
                } else {
                    submitCommentsUseCaseResult.data.message?.also { messageInfo ->
                        messageEvent.postValue(messageInfo)
                    }
                }
            }

            is Result.Failure -> {
                loadingViewEvent.value = false
                submitCommentsFailureEvent.value = null
            }
        }
    }
}
