/*
 * Sealed screen states: loading, failure, or content holding the fetched order list.
 */
package com.dorrefen.foreoapp.presentation.profile.myorders

import com.dorrefen.common.model.Order

sealed class MyOrdersViewState {

    object Loading : MyOrdersViewState()

    object Error : MyOrdersViewState()

    data class Content(
        val orders: List<Order>
    ) : MyOrdersViewState()

}
