/*
 * Registers the blog fragments with dagger-android. For each abstract method, Dagger generates a
 * subcomponent plus an injector factory keyed by the fragment class. When a fragment asks the
 * dagger-android injector to inject it, the matching subcomponent is created and fills the
 * fragment's injected members from the bindings of the parent graph.
 */
package com.dorrefen.foreoapp.blog.base

import com.dorrefen.foreoapp.blog.fragment.BlogAboutAuthorFragment
import com.dorrefen.foreoapp.blog.fragment.BlogArticleFragment
import com.dorrefen.foreoapp.blog.fragment.BlogArticleFragmentRecycleFragment
import com.dorrefen.foreoapp.blog.fragment.BlogExploreChildFragment
import com.dorrefen.foreoapp.blog.fragment.BlogExploreFragment
import com.dorrefen.foreoapp.blog.fragment.BlogHistoryFragment
import com.dorrefen.foreoapp.blog.fragment.BlogHomeArticleRecycleFragment
import com.dorrefen.foreoapp.blog.fragment.BlogHomeFragment
import com.dorrefen.foreoapp.blog.fragment.BlogReadCommentsFragment
import com.dorrefen.foreoapp.blog.fragment.BlogRepliesFragment
import com.dorrefen.foreoapp.blog.fragment.BlogSearchFragment
import com.dorrefen.foreoapp.blog.fragment.BlogViewAllFragment
import com.dorrefen.foreoapp.blog.fragment.BlogWebViewFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BlogUiBuilderModule {
    /**
     * The scope annotation is placed on the generated subcomponent. A binding with this scope
     * therefore gets one instance per subcomponent, which means one per injected fragment
     * instance.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun blogHomeFragment(): BlogHomeFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun blogSearchFragment(): BlogSearchFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun readCommentsFragment(): BlogReadCommentsFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun aboutAuthorFragment(): BlogAboutAuthorFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun blogArticleFragment(): BlogArticleFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun articleFragmentRecycleFragment(): BlogArticleFragmentRecycleFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun blogRepliesFragment(): BlogRepliesFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun blogWebViewFragment(): BlogWebViewFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun historyFragment(): BlogHistoryFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun exploreFragment(): BlogExploreFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun exploreChildFragment(): BlogExploreChildFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun viewAllFragment(): BlogViewAllFragment

    /**
     * A fragment missing from this list cannot be injected. At runtime dagger-android finds no
     * injector factory for its class and throws when injection is attempted.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun homeArticleRecycleFragment(): BlogHomeArticleRecycleFragment
}
