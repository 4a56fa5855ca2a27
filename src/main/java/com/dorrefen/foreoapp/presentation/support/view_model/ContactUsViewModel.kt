/*
 * Builds the contact-support form for the current app language and sends it. When created, it
 * reads a JSON asset for that language into public fields that the screen reads directly: the
 * country map, the products, category ids with their subjects, and the form label texts. It also
 * starts observing the user profile, and each loaded profile reaches userInfoLiveData.
 * submitFeedback sends the form through HostRepository on viewModelScope and turns the outcome
 * into one integer status on feedbackSateLiveData.
 */
package com.dorrefen.foreoapp.presentation.support.view_model

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.FeedbackDataBean
import com.dorrefen.common.model.Product
import com.dorrefen.common.model.Profile
import com.dorrefen.common.model.Subject
import com.dorrefen.common.model.User
import com.dorrefen.common.model.request.FeedbackQuestionRequest
import com.dorrefen.common.model.request.Fields
import com.dorrefen.common.state.ProfileState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.repository.HostRepository
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase
import com.dorrefen.foreoapp.domain.utils.FileUtil
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

class ContactUsViewModel @Inject constructor(
    context: Context,
    private val hostRepository: HostRepository,
    private val getUserUseCase: GetUserUseCase,
    repository: UserRepository
) : BaseViewModel() {

    /**
     * Replaced as a whole by the parsed country map. It stays empty when no asset matches the
     * language or parsing yields nothing.
     */
    var countryMap = LinkedHashMap<String, String>()
    var productList: List<Product> = emptyList()
    /**
     * Pairs of category id and name, in asset order. Init fills it once, so it repeats an id only
     * if the asset does.
     */
    var categoryList = mutableListOf<Pair<String, String>>()
    /**
     * Keyed by category id. For a repeated id the last category's subjects win, while categoryList
     * keeps both entries.
     */
    var categoryToSubjectMap = mutableMapOf<String, List<Subject>?>()
    var noticeDescribe = ""
    var noticeName = ""
    var noticeMail = ""
    var email = ""
    var noticePhone = ""
    var noticeCountry = ""
    var noticeCategory = ""
    var noticeMessage = ""
    var noticeSubject = ""

    /**
     * Emits one status code per submission, as listed below, but some failure types emit nothing.
     */
    val feedbackSateLiveData = MySingleLiveEvent<Int>()
    val userInfoLiveData = MySingleLiveEvent<Profile>()

    //100 success
    //101 网络错误
    //102 parse, invalid data or generic error
    //103 other http error
    //104 order
    //105 scratch
    //106 name

    init {
        // Language codes map to asset names, and "tc" and "zh-hant-tw" share the
        // traditional-Chinese file. Any unlisted language gives null, so the whole block is
        // skipped and every field keeps its empty default.
        when (AppResourcePhilologyRepositoryFactory.getLanguage()) {
            "ar" -> FileUtil.getJson(context, "contact_support_AR.json")
            "de" -> FileUtil.getJson(context, "contact_support_DE.json")
            "en" -> FileUtil.getJson(context, "contact_support_EN.json")
            "es" -> FileUtil.getJson(context, "contact_support_ES.json")
            "fr" -> FileUtil.getJson(context, "contact_support_FR.json")
            "it" -> FileUtil.getJson(context, "contact_support_IT.json")
            "ja" -> FileUtil.getJson(context, "contact_support_JA.json")
            "ko" -> FileUtil.getJson(context, "contact_support_KO.json")
            "pl" -> FileUtil.getJson(context, "contact_support_PL.json")
            "pt" -> FileUtil.getJson(context, "contact_support_PT.json")
            "ro" -> FileUtil.getJson(context, "contact_support_RO.json")
            "ru" -> FileUtil.getJson(context, "contact_support_RU.json")
            "tc" -> FileUtil.getJson(context, "contact_support_ZH_HANT.json")
            "tr" -> FileUtil.getJson(context, "contact_support_TR.json")
            "zh" -> FileUtil.getJson(context, "contact_support_ZH_HANS.json")
            "zh-hant-tw" -> FileUtil.getJson(context, "contact_support_ZH_HANT.json")
            else -> null
        }?.let {
            // If conversion yields null, nothing below runs and the fields stay empty.
            GsonUtil.jsonToBean(it, FeedbackDataBean::class.java)?.also { bean ->
                countryMap = bean.country
                productList = bean.products
                bean.category.forEach {
                    categoryList.add(Pair(it.id, it.name))
                    categoryToSubjectMap[it.id] = it.subjects
                }
                noticeDescribe = bean.form_description
                noticeName = bean.name_label
                noticeMail = bean.email_label
                noticePhone = bean.phone_label
                noticeCountry = bean.country_label
                noticeCategory = bean.category_label
                noticeMessage = bean.user_message_label
                noticeSubject = bean.subject_label
            }
        }
        // Collected on viewModelScope, so observation stops when the view model is cleared. Only
        // Content states are passed on, and all other states are ignored.
        repository.observeProfileState()
            .onEach { profileState ->
                when (profileState) {
                    is ProfileState.Fetching -> {}
                    is ProfileState.Content -> {
                        userInfoLiveData.postValue(profileState.profile)
                    }
                    is ProfileState.InitializationError -> {}
                    is ProfileState.Saving -> {}
                    is ProfileState.Error -> {}
                    is ProfileState.ConnectionError -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    fun submitFeedback(
        name: String,
        email: String,
        countryId: String,
        phoneNum: String,
        userMessage: String,
        categoryID: String,
        subjectID: String,
        orderId: String,
        productID: String,
    ) {
        // Runs asynchronously, so callers learn the result only through feedbackSateLiveData.
        // postValue hands the value over to the main thread.
        viewModelScope.launch {
            // Arguments are positional in the request's constructor order, with orderId wrapped in
            // Fields. Swapping two String arguments here would still compile but fill the wrong
            // fields.
            val result = hostRepository.feedbackQuestion(
                FeedbackQuestionRequest(categoryID, countryId, email, Fields(orderId), name, productID, subjectID, phoneNum, userMessage)
            )
            when (result) {
                is Result.Success -> {
                    feedbackSateLiveData.postValue(100)
                }
                is Result.Failure -> {
                    // Failure types not listed here fall to the else branch and post no status.
                    when (val error = result.error) {
                        is Error.ConnectionError -> {
                            feedbackSateLiveData.postValue(101)
                        }
                        is Error.HttpError -> {
                            // A null body gives 103. Otherwise the body is decoded to text and,
                            // only for status 422, searched in a fixed order. A 422 body with both
                            // "order" and "name" yields 104, and one with "username" yields 106
                            // because matching is by plain substring. Any other status code yields
                            // 103 whatever the body says.
                            error.errorBody?.let {
                                val errorBody = String(it)
                                if (errorBody.contains("order") && error.code == 422) {
                                    feedbackSateLiveData.postValue(104)
                                } else if (errorBody.contains("scratch") && error.code == 422) {
                                    feedbackSateLiveData.postValue(105)
                                } else if (errorBody.contains("name") && error.code == 422) {
                                    feedbackSateLiveData.postValue(106)
                                } else {
                                    feedbackSateLiveData.postValue(103)
                                }
                            } ?: feedbackSateLiveData.postValue(103)
                        }
                        is Error.ParseError -> {
                            feedbackSateLiveData.postValue(102)
                        }
                        is Error.InvalidDataError -> {
                            feedbackSateLiveData.postValue(102)
                        }
                        is Error.GenericError -> {
                            feedbackSateLiveData.postValue(102)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Returns the use case's answer directly, without using the profile flow.
     */
    fun getUser(): User? = getUserUseCase()

}
