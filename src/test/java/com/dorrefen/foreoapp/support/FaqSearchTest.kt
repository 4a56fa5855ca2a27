/*
 * Drives FaqViewModel over a DefaultSupportRepository. It loads the FAQ for the "PEACH" device and
 * then searches "OUTDOORS", checking after each step which questions the state shows and, after
 * the search, the query the state keeps. shownQuestions advances the Robolectric main looper by
 * two seconds before it reads the state, so work posted or delayed within that window has run.
 */
package com.dorrefen.foreoapp.support

import android.os.Looper
import com.dorrefen.foreoapp.data.DefaultSupportRepository
import com.dorrefen.foreoapp.domain.usecases.support.GetFaqItemsUseCase
import com.dorrefen.foreoapp.domain.usecases.support.SearchFaqItemsUseCase
import com.dorrefen.foreoapp.presentation.support.FaqListState
import com.dorrefen.foreoapp.presentation.support.FaqViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaqSearchTest {

    private fun FaqViewModel.shownQuestions(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The cast fails the test if, after the idle, the list state is anything other than
        // FaqListState.Content.
        return (state.value!!.listState as FaqListState.Content).faqItems.map { it.question }
    }

    @Test
    fun aDevicesFaqAndASearchShowTheirQuestions() {
        val repository = DefaultSupportRepository()
        val viewModel = FaqViewModel(GetFaqItemsUseCase(repository), SearchFaqItemsUseCase(repository))

        viewModel.getFaqItems("PEACH")
        assertEquals(listOf("What is DORREFEN PEACH mock FAQ ?"), viewModel.shownQuestions())

        viewModel.queryChanged(null, "OUTDOORS")
        assertEquals(listOf("Can I leave my DORREFEN device outdoors under the sun?"), viewModel.shownQuestions())
        assertEquals("OUTDOORS", viewModel.state.value!!.query)
    }
}
