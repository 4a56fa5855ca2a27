/*
 * Lets BlogArticleFragmentRecycleFragment receive its dependencies. The subcomponent factory
 * declared below is placed in a map under the fragment's class, where an injector lookup by class
 * can find it.
 */
package com.dorrefen.foreoapp.blog.base;

import com.dorrefen.foreoapp.blog.fragment.BlogArticleFragmentRecycleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible for dependency injection for BlogArticleFragmentRecycleFragment
 */
@Module(subcomponents = BlogUiBuilderModule_ArticleFragmentRecycleFragment.BlogArticleFragmentRecycleFragmentSubcomponent.class)
abstract public class BlogUiBuilderModule_ArticleFragmentRecycleFragment {
    private BlogUiBuilderModule_ArticleFragmentRecycleFragment() {}

    /**
     * Binds the nested factory as a wildcard AndroidInjector.Factory so that it fits the map's
     * value type.
     */
    @Binds
    @IntoMap
    @ClassKey(BlogArticleFragmentRecycleFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BlogUiBuilderModule_ArticleFragmentRecycleFragment.BlogArticleFragmentRecycleFragmentSubcomponent.Factory factory);

    /**
     * Bindings carrying ActivityScope are held once per instance of this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface BlogArticleFragmentRecycleFragmentSubcomponent
            extends AndroidInjector<BlogArticleFragmentRecycleFragment> {
        /**
         * Its create method receives the fragment instance that is about to be injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlogArticleFragmentRecycleFragment> {
        }
    }
}
