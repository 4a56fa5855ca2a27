/*
 * Reloads home and shop data through the view model of the stored HomeFragment owner, but only if
 * that owner is an added fragment. In every case, both fragments' isFirstCreateView flags end up
 * set to true.
 */
package com.dorrefen.foreoapp.presentation.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.model.HomeRecommendedType
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.home.ShopFragment

/**
 * Reloads the shop and home page data when the stored owner is an added fragment.
 */
suspend fun updateHomePageData() {
    HomeFragment.viewModelStore2?.let {
        // If the owner is not an added fragment, only the flags are reset and no data is reloaded.
        // A null owner skips this whole block.
        if (it !is Fragment || !it.isAdded) {
            HomeFragment.isFirstCreateView = true
            ShopFragment.isFirstCreateView = true
            return
        }

        val viewModel = ViewModelProvider(it).get(HomeViewModel::class)
        Shop.promobarInfo = null
        ShopConfig.requestDeliveryEstimateUseCase()
        PresentationConfig.shop.getPromobarInfo({}, {})
        PresentationConfig.shop.getShopMenu({}, {}, true)
        PresentationConfig.shop.clearList()

        viewModel.getHomePageAllGroupData()

        viewModel.refreshDevices()

        viewModel.latestArticlesResultsLiveData.postValue(arrayListOf())
        // An empty article list and pageNo 0 make article paging start again from the beginning.
        viewModel.pageNo = 0
        viewModel.refreshAddressMapping()

        viewModel.setRecommendType(HomeRecommendedType.RECOMMEND_SALE)
    }

    HomeFragment.isFirstCreateView = true
    ShopFragment.isFirstCreateView = true
}
