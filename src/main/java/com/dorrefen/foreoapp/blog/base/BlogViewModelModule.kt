/*
 * Builds the map from view model class to Provider that ViewModelFactory receives, and binds that
 * factory as the ViewModelProvider.Factory. Each @IntoMap method keyed by @ViewModelKey adds one
 * entry. Dagger merges the entries into a Map<Class<out ViewModel>, Provider<ViewModel>>. A
 * request for a class with no entry here, and no entry for a subclass of it, ends in
 * IllegalArgumentException inside ViewModelFactory.create.
 */
package com.dorrefen.foreoapp.blog.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.ViewModelKey
import com.dorrefen.foreoapp.blog.viewmodel.BlogAboutAuthorViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogArticleFragmentRecycleViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogArticleViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogExploreChildViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogExploreViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogHistoryViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeArticleRecycleViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogHomeViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogReadCommentsViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogRepliesFragmentViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogSearchViewModel
import com.dorrefen.foreoapp.blog.viewmodel.BlogViewAllViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BlogViewModelModule {


    /**
     * ViewModelProvider keeps created instances in its ViewModelStore and calls the factory only
     * when none is stored for the key. One view model per owner therefore survives configuration
     * changes, while the provider may build a new one on each factory call.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BlogHomeViewModel::class)
    abstract fun bindBlogHomeViewModel(viewModel: BlogHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlogSearchViewModel::class)
    abstract fun bindSearchViewModel(viewModel: BlogSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlogReadCommentsViewModel::class)
    abstract fun bindReadCommentsViewModel(viewModel: BlogReadCommentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlogAboutAuthorViewModel::class)
    abstract fun bindAboutAuthorViewModel(viewModel: BlogAboutAuthorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlogArticleViewModel::class)
    abstract fun bindArticleViewModel(viewModel: BlogArticleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlogArticleFragmentRecycleViewModel::class)
    abstract fun bindArticleFragmentRecycleViewModel(viewModel: BlogArticleFragmentRecycleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlogRepliesFragmentViewModel::class)
    abstract fun bindBlogRepliesFragmentViewModel(viewModel: BlogRepliesFragmentViewModel): ViewModel

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(BlogHistoryViewModel::class)
    abstract fun bindHistoryViewModel(viewModel: BlogHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlogExploreViewModel::class)
    abstract fun bindExploreViewModel(viewModel: BlogExploreViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlogExploreChildViewModel::class)
    abstract fun bindExploreChildViewModel(viewModel: BlogExploreChildViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlogViewAllViewModel::class)
    abstract fun bindViewAllViewModel(viewModel: BlogViewAllViewModel): ViewModel

    /**
     * Map keys must be unique. Two entries with the same view model class make Dagger fail at
     * compile time with a duplicate map key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BlogHomeArticleRecycleViewModel::class)
    abstract fun bindHomeActicleRecycleViewModel(viewModel: BlogHomeArticleRecycleViewModel): ViewModel

}
