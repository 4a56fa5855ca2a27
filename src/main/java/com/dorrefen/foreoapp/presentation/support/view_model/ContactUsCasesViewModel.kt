/*
 * Turns the signed-in user's Zendesk support tickets into localized list rows for a contact-us
 * cases screen. Construction reads the app-language topic JSON and the English topic JSON into two
 * maps keyed by category id. checkHasUserContactUsCases is the entry point: it resolves the user's
 * mail, asks Zendesk for the matching user id, and only then calls requestUserCasesData. That
 * method filters tickets, matches each subject against the English questions to recover ids, swaps
 * in the localized question and category name, and extracts time and message. Results go either to
 * adapterDataLiveData as the sorted shared list or to netStateLiveData as a numeric status code.
 */
package com.dorrefen.foreoapp.presentation.support.view_model

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.FeedbackDataBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.repository.ZendeskRepository
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase
import com.dorrefen.foreoapp.domain.utils.FileUtil
import com.dorrefen.foreoapp.presentation.support.bean.CheckHasUserCasesResponse
import com.dorrefen.foreoapp.presentation.support.bean.ContactUsCasesBean
import com.dorrefen.foreoapp.presentation.support.bean.ZendeskContactUsCasesResponse
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContactUsCasesViewModel @Inject constructor(
    context: Context,
    private val zendeskRepository: ZendeskRepository,
    private val getUserUseCase: GetUserUseCase
    ):BaseViewModel() {

    // defaultCategoryIdSubjectListMap
    // Map<categoryId, list<subjectId, subjectQuestion>>
    private val defaultCategoryIdSubjectListMap: MutableMap<String, MutableList<Pair<String, String>>> = mutableMapOf()

    // 三级Map <categoryId, list<subjectId, subjectQuestion, categoryName>>
    private val categoryIdSubjectListMap: MutableMap<String, MutableList<Triple<String, String, String>>> = mutableMapOf()

    // 列表
    val adapterDataList: MutableList<ContactUsCasesBean> = mutableListOf()
    /**
     * Posts the same adapterDataList instance, so a later request that clears and refills the list
     * also changes what an observer already received.
     */
    val adapterDataLiveData = MySingleLiveEvent<MutableList<ContactUsCasesBean>>()

    /**
     * Carries status codes instead of data: 100 when there is nothing to show, 101 for connection
     * errors, 102 for unparsable or invalid responses and 103 for HTTP errors.
     */
    val netStateLiveData = MySingleLiveEvent<Int>()

    init {
        if (categoryIdSubjectListMap.isEmpty()) {
            // Language codes without a dedicated file fall back to English, and "tc" and
            // "zh-hant-tw" share the ZH_HANT file.
            val contactJsonFileName = when (AppResourcePhilologyRepositoryFactory.getLanguage()) {
                "en" -> "contact_support_EN.json"
                "ar" -> "contact_support_AR.json"
                "de" -> "contact_support_DE.json"
                "es" -> "contact_support_ES.json"
                "fr" -> "contact_support_FR.json"
                "it" -> "contact_support_IT.json"
                "ja" -> "contact_support_JA.json"
                "ko" -> "contact_support_KO.json"
                "pl" -> "contact_support_PL.json"
                "pt" -> "contact_support_PT.json"
                "ro" -> "contact_support_RO.json"
                "ru" -> "contact_support_RU.json"
                "tc" -> "contact_support_ZH_HANT.json"
                "tr" -> "contact_support_TR.json"
                "zh" -> "contact_support_ZH_HANS.json"
                "zh-hant-tw" -> "contact_support_ZH_HANT.json"
                else -> "contact_support_EN.json"
            }
            val jsonString = FileUtil.getJson(context, contactJsonFileName)  // 读取 json 文件
            val categoryBean = jsonString?.let { GsonUtil.jsonToBean(it, FeedbackDataBean::class.java) }  // json 转 Bean
            // If the localized file is missing or unparsable, both maps stay empty and every
            // ticket later keeps the default category name "Ticket".
            if (categoryBean != null) {
                // 获取默认英文版本，将英文的 category 和 subject_id 以 Map<categoryId, list<subjectId, subject>> 格式进行存储，方便、精准的查找Subject
                val englishJsonString = FileUtil.getJson(context, "contact_support_EN.json")  // 读取默认英文 json 文件
                val englishCategoryBean = GsonUtil.jsonToBean(englishJsonString, FeedbackDataBean::class.java)  // 默认英文 json 转 Bean
                // The maps are filled only when the English file also parses, because the English
                // questions are the only key used to recognize a ticket's subject.
                if (englishCategoryBean != null) {
                    for (category in englishCategoryBean.category) {
                        val list: MutableList<Pair<String, String>> = mutableListOf()
                        for (subject in category.subjects) {
                            list.add(Pair(subject.id, subject.question))
                        }
                        // A repeated category id overwrites the earlier entry, so only the last
                        // list with that id survives.
                        defaultCategoryIdSubjectListMap[category.id] = list
                    }
                    for (category in categoryBean.category) {
                        val list: MutableList<Triple<String, String, String>> = mutableListOf()
                        for (subject in category.subjects) {
                            // The category name is copied into every subject triple, so one lookup
                            // by ids returns both localized texts.
                            list.add(Triple(subject.id, subject.question, category.name))
                        }
                        categoryIdSubjectListMap[category.id] = list
                    }
                }
            }
        }
    }

    /**
     * 请求对应用户的 case 数据
     */
    private suspend fun requestUserCasesData(zendeskUserId: String) {
        when(val result = zendeskRepository.requestUserCasesData(zendeskUserId)) {
            is Result.Success -> {
                // The response is serialized back to JSON and parsed again into
                // ZendeskContactUsCasesResponse, mapping whatever the repository returns onto that
                // bean's fields.
                val bean = GsonUtil.toJsonString(result.data)?.let {
                    GsonUtil.jsonToBean(it, ZendeskContactUsCasesResponse::class.java)
                }
                if (bean != null) {
                    // A response with no tickets reaches the 102 branch below, not the empty-list
                    // code 100.
                    val data = if (bean.tickets.isNullOrEmpty()) null else bean
                    if (data != null) {
                        // 过滤 tags 不包含 "faq_swiss", channel 为 api 的形式
                        val temp = data.tickets.filter {ticket -> ticket.tags.contains("faq_swiss") == false }
                                              .filter { ticket -> ticket.via.channel == "api" }

                        // The list is cleared only once data has parsed, so a failed request
                        // leaves earlier rows in place.
                        adapterDataList.clear()
                        // 遍历匹配查找
                        for (ticket in temp) {
                            // Only "closed" and "solved" mark the row as handled, and any other
                            // status yields false.
                            var isNeedHandler = when (ticket.status) {
                                "closed", "solved" -> true
                                else -> false
                            }

                            var categoryName = "Ticket"
                            var categoryId = ""
                            var subjectId = ""
                            var subjectQuestion = ""
                            var time: String = ""
                            // Starts as the empty string, because subjectQuestion is still empty
                            // here; both are replaced below.
                            var message = subjectQuestion

                            // 根据先前所得到的 defaultCategoryIdSubjectListMap，来找到，对应的 categoryId，和 subjectId，
                            // 可以准确、快速的找到对应的语言版本的 subject question 和 Category name
                            defaultCategoryIdSubjectListMap.forEach { categoryIdSubjectEntity ->
                                categoryIdSubjectEntity.value.find { subjectPair -> ticket.subject.startsWith(subjectPair.second) }?.let {
                                    // For each English category, the first question that the
                                    // ticket subject starts with is taken, and when several
                                    // categories match, the one iterated last wins. For example,
                                    // the subject "Battery issue - details" matches the question
                                    // "Battery issue" and yields that question's id and its
                                    // category key.
                                    subjectId = it.first
                                    categoryId = categoryIdSubjectEntity.key
                                }
                            }

                            // With no English match, both ids stay empty, the lookup fails, and
                            // the row keeps "Ticket" and an empty question.
                            val subject = categoryIdSubjectListMap[categoryId]?.find { subject -> subject.first == subjectId }
                            if (subject != null) {
                                subjectQuestion = subject.second
                                categoryName = subject.third
                            }

                            // 获取 subject 的时间
                            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                            // The pattern treats 'Z' as a literal, so the zone must be set to UTC
                            // by hand for created_at to be read as UTC.
                            format.timeZone = TimeZone.getTimeZone("UTC")  // 设置时区为UTC
                            val date = format.parse(ticket.created_at)
                            date?.let {
                                // The same formatter is reused: after parsing, the pattern and
                                // zone are switched, so the stored time shows local wall-clock
                                // time in a fixed-width form whose string order matches
                                // chronological order.
                                format.applyPattern("yyyy-MM-dd HH:mm:ss")
                                format.timeZone = TimeZone.getDefault()  // 转换为本地时区
                                val formattedDate = format.format(date)
                                time = formattedDate
                            }

                            // 处理 description 获取用户提交的内容
                            val description = ticket.description
                            // The user's text is taken from after "Message:" up to "Product:" or
                            // the end. For example, "Name: A\nMessage: Hello\nProduct: X" gives "
                            // Hello\n", which is trimmed to "Hello" and then replaces both message
                            // and subjectQuestion.
                            if (description.indexOf("Message:") != -1) {
                                val start = description.indexOf("Message:") + "Message:".length
                                // When "Message:" is the very last text, there is nothing to cut,
                                // so the matched question becomes the message and subjectQuestion
                                // is left unchanged.
                                if (start != description.length) {  // 如果 Message: 下内容是空的, 则默认把 subjectQuestion 作为 message
                                    val end = description.indexOf("Product:", start)
                                    message = when (end) {
                                        -1 -> description.substring(start)  // 处理没有 Product: 字段的
                                        else -> description.substring(start, end)  // 截取 Message: 到 Product: 中间的字段
                                    }
                                    message = message.trim()
                                    // A message that is only whitespace falls back to the matched
                                    // question, which may itself be empty.
                                    message = if (message.isEmpty()) subjectQuestion else message
                                    subjectQuestion = message
                                } else {
                                    message = subjectQuestion
                                }
                            } else {
                                // Without a "Message:" label, the whole trimmed description is the
                                // message, again falling back to the question when blank.
                                message = description.trim()
                                message = message.ifEmpty { subjectQuestion }
                                subjectQuestion = message
                            }
                            
                            // Add bean
                            adapterDataList.add(ContactUsCasesBean(ticket.id, isNeedHandler, categoryName, time, subjectQuestion, message))
                        }

                        if (adapterDataList.size > 1) {
                            // Sorting compares the time strings, which puts the newest first; rows
                            // whose time could not be parsed keep an empty string and sort last.
                            adapterDataList.sortByDescending{ it.time }
                        }

                        // The filters can remove every ticket, in which case the empty list is
                        // reported as 100 rather than posted.
                        if (adapterDataList.isEmpty()) {
                            // 返回一个空的列表数据
                            netStateLiveData.postValue(100)
                        } else {
                            // 数据请求成功, 返回有数据的列表数据
                            adapterDataLiveData.postValue(adapterDataList)
                        }
                    } else {
                        // 数据解析失败
                        netStateLiveData.postValue(102)
                    }
                } else {
                    // 数据解析失败
                    netStateLiveData.postValue(102)
                }
            }
            is Result.Failure -> {
                // Error types not listed here post nothing, so the observer gets no update for
                // them.
                when(result.error) {
                    is Error.InvalidDataError -> netStateLiveData.postValue(102)
                    is Error.ParseError -> netStateLiveData.postValue(102)
                    is Error.ConnectionError -> netStateLiveData.postValue(101)
                    is Error.HttpError -> netStateLiveData.postValue(103)
                    is Error.GenericError -> netStateLiveData.postValue(102)
                    else -> {}
                }
            }
        }
    }

    /**
     * Check USER Has Contact Us Cases
     */
    fun checkHasUserContactUsCases() {
        // Both network calls run one after the other inside a single coroutine on viewModelScope,
        // so they are cancelled together with the ViewModel.
        viewModelScope.launch {
            val user = getUserUseCase()
            when {
                // Without a user or mail address, the coroutine ends without posting to either
                // LiveData.
                user == null || user.mail.isNullOrEmpty() -> {return@launch}
                else -> {}
            }

            // The early return above means user and mail are non-null here.
            when(val result = zendeskRepository.requestCheckHasUserCasesData(user!!.mail!!)) {
                is Result.Success -> {
                    val userCasesResponse = GsonUtil.toJsonString(result.data)?.let {
                        GsonUtil.jsonToBean(it, CheckHasUserCasesResponse::class.java)
                    }
                    when (userCasesResponse) {
                        null -> { netStateLiveData.postValue(102) }
                        else -> {
                            // An empty or null users list turns the response into null, which
                            // selects the 100 branch.
                            when (when(userCasesResponse.users.isNullOrEmpty()) {true -> null else -> userCasesResponse}) {
                                null -> { netStateLiveData.postValue(100) }
                                else -> {
                                    // Only the first returned user is used, and its id must be
                                    // positive before tickets are requested with it as a string.
                                    val userId: Long = userCasesResponse.users[0].id
                                    when (userId > 0) {
                                        true -> requestUserCasesData(userId.toString())
                                        else -> netStateLiveData.postValue(100)
                                    }
                                }
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    // Uses the same error-to-code mapping as requestUserCasesData, and unlisted
                    // error types post nothing.
                    when(result.error) {
                        is Error.InvalidDataError -> netStateLiveData.postValue(102)
                        is Error.ParseError -> netStateLiveData.postValue(102)
                        is Error.ConnectionError -> netStateLiveData.postValue(101)
                        is Error.HttpError -> netStateLiveData.postValue(103)
                        is Error.GenericError -> netStateLiveData.postValue(102)
                        else -> {}
                    }
                }
            }
        }
    }
}
