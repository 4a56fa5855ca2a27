/*
 * Home screen states: loading, error, or content holding a nullable list that defaults to empty.
 */
package com.dorrefen.foreoapp.presentation.home

import com.dorrefen.common.resources.HomePageEntity

sealed class HomePageState {
    object Loading: HomePageState()
    data class Content(val datas: List<HomePageEntity>? = ArrayList()): HomePageState()
    object Error: HomePageState()
}
