/*
 * Binds CategoriesPresenter as the injected CategoriesContract.Presenter.
 */
package com.dorrefen.foreoapp.shop.categories

import dagger.Module
import dagger.Provides

@Module
class CategoriesModule {

    @Provides
    fun providePresenter(presenter: CategoriesPresenter): CategoriesContract.Presenter = presenter
}
