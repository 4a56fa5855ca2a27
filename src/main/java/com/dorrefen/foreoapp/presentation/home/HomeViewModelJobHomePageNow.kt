/*
 * Fetches home page entities by invoking homeUseCase with no arguments; the returned list may be
 * null.
 */
package com.dorrefen.foreoapp.presentation.home

import com.dorrefen.common.Result
import com.dorrefen.common.resources.HomePageEntity
import com.dorrefen.foreoapp.domain.usecases.invoke

private suspend fun HomeViewModel.jobHomePageNow(): Result<List<HomePageEntity>?> {
    return homeUseCase.invoke()
}
