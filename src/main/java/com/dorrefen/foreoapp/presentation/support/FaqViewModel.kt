/*
 * Keeps the FAQ screen state in one LiveData of FaqViewState and updates it from two use cases:
 * getFaqItems loads the full list, and queryChanged runs a search. Both first set the list to
 * Loading. They then launch a coroutine in viewModelScope and map Result.Success to Content with
 * the returned items, or Result.Failure to Error. queryChanged also stores the query in the state
 * and keeps only its latest search job.
 */
package com.dorrefen.foreoapp.presentation.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.usecases.support.GetFaqItemsUseCase
import com.dorrefen.foreoapp.domain.usecases.support.SearchFaqItemsUseCase
import com.dorrefen.foreoapp.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FaqViewModel @Inject constructor(
    private val getFaqItemsUseCase: GetFaqItemsUseCase,
    private val searchFaqItemsUseCase: SearchFaqItemsUseCase,
) : BaseViewModel() {
    val state = MutableLiveData(FaqViewState())

    /**
     * The latest search launched by queryChanged; null until the first query.
     */
    private var searchJob: Job? = null

    fun getFaqItems(deviceName: String?) {
        state.mutatePost { it.copy(listState = FaqListState.Loading) }
        viewModelScope.launch {
            when (val result = getFaqItemsUseCase(deviceName)) {
                is Result.Success -> {
                    state.mutatePost { it.copy(listState = FaqListState.Content(result.data)) }
                }
                is Result.Failure -> {
                    state.mutatePost { it.copy(listState = FaqListState.Error) }
                }
            }
        }
    }

    fun queryChanged(deviceName: String?, query: String) {
        state.mutatePost {
            it.copy(
                query = query,
                listState = FaqListState.Loading,
            )
        }
        // Cancelling the earlier search leaves at most one search from this method running, so an
        // older query's results should not replace the newer list.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val params = SearchFaqItemsUseCase.Params(deviceName, query)
            when (val result = searchFaqItemsUseCase(params)) {
                is Result.Success -> {
                    state.mutatePost { it.copy(listState = FaqListState.Content(result.data)) }
                }
                is Result.Failure -> {
                    state.mutatePost { it.copy(listState = FaqListState.Error) }
                }
            }
        }
    }
}
