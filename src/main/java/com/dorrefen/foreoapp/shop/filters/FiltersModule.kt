/*
 * Supplies the filters screen through Dagger: a synthetic all-types Type whose label comes from
 * the shop resources, and a FiltersPresenter built around that Type with new filtering helpers.
 */
package com.dorrefen.foreoapp.shop.filters

import android.app.Application
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.filters.model.Type
import dagger.Module
import dagger.Provides

@Module
class FiltersModule {

    @Provides
    fun provideTypeAll(app: Application): Type =
        Type(
            id = "TYPE_ID_ALL",
            label = ShopConfig.resources().getString(R.string.types_filter_all_label),
        )

    /**
     * No scope annotation appears here, so each request builds a new presenter with its own helper
     * instances.
     */
    @Provides
    fun providePresenter(typeAll: Type): FiltersContract.Presenter =
        FiltersPresenter(
            typeAll = typeAll,
            productsContainTreatment = ProductsContainTreatment(),
            filterProductsByTreatments = FilterProductsByTreatments(),
            filterProductsByType = FilterProductsByType(),
        )
}
