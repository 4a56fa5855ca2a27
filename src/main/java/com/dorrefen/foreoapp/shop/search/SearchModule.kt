/*
 * Binds the search presenter interface to a SearchPresenter built with the injected Shop.
 */
package com.dorrefen.foreoapp.shop.search

import com.dorrefen.foreoapp.shop.Shop
import dagger.Module
import dagger.Provides

@Module
class SearchModule {

    @Provides
    fun providePresenter(shop: Shop): SearchContract.Presenter {
        return SearchPresenter(shop)
    }
}
