/*
 * Makes BlogExploreChildFragment injectable by binding its subcomponent factory into a map keyed
 * by the fragment class. Looking up that class yields the injector that fills the fragment's
 * fields.
 */
package com.dorrefen.foreoapp.blog.base;

import com.dorrefen.foreoapp.blog.fragment.BlogExploreChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible for dependency injection for BlogExploreChildFragment
 */
@Module(subcomponents = BlogUiBuilderModule_ExploreChildFragment.BlogExploreChildFragmentSubcomponent.class)
abstract public class BlogUiBuilderModule_ExploreChildFragment {
    private BlogUiBuilderModule_ExploreChildFragment() {}

    /**
     * Each fragment class may appear once as a key in the component. Another binding keyed by
     * BlogExploreChildFragment would be a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(BlogExploreChildFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BlogExploreChildFragmentSubcomponent.Factory factory);

    /**
     * Same-scoped bindings are held once per instance of this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface BlogExploreChildFragmentSubcomponent extends AndroidInjector<BlogExploreChildFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlogExploreChildFragment> {
        }
    }
}
