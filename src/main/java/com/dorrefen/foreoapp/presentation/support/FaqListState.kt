/*
 * The three states an FAQ list can be in: loading, failed, or showing its items.
 */
package com.dorrefen.foreoapp.presentation.support

import com.dorrefen.common.model.FaqItem

sealed class FaqListState {
    object Loading : FaqListState()
    object Error : FaqListState()
    data class Content(val faqItems: List<FaqItem>) : FaqListState()
}
