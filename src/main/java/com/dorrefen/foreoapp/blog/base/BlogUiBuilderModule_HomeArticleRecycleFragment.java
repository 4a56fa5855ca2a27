/*
 * Enables dependency injection for BlogHomeArticleRecycleFragment. Its subcomponent factory is
 * placed into a map under the fragment class, and an injector lookup by that class builds a
 * subcomponent for one fragment.
 */
package com.dorrefen.foreoapp.blog.base;

import com.dorrefen.foreoapp.blog.fragment.BlogHomeArticleRecycleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible for dependency injection for BlogHomeArticleRecycleFragment
 */
@Module(subcomponents = BlogUiBuilderModule_HomeArticleRecycleFragment.BlogHomeArticleRecycleFragmentSubcomponent.class)
abstract public class BlogUiBuilderModule_HomeArticleRecycleFragment {
    private BlogUiBuilderModule_HomeArticleRecycleFragment() {}

    /**
     * This key must not repeat within the component. A second BlogHomeArticleRecycleFragment entry
     * would clash.
     */
    @Binds
    @IntoMap
    @ClassKey(BlogHomeArticleRecycleFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BlogHomeArticleRecycleFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface BlogHomeArticleRecycleFragmentSubcomponent
            extends AndroidInjector<BlogHomeArticleRecycleFragment> {
        /**
         * create receives the fragment that the resulting subcomponent will inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlogHomeArticleRecycleFragment> {
        }
    }
}
