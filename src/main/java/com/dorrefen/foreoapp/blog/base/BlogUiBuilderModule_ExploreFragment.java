/*
 * Registers BlogExploreFragment for injection. The nested subcomponent's factory sits in a
 * class-keyed map, and the injector chosen by the fragment's class builds a subcomponent that sets
 * its fields.
 */
package com.dorrefen.foreoapp.blog.base;

import com.dorrefen.foreoapp.blog.fragment.BlogExploreFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible for dependency injection for BlogExploreFragment
 */
@Module(subcomponents = BlogUiBuilderModule_ExploreFragment.BlogExploreFragmentSubcomponent.class)
abstract public class BlogUiBuilderModule_ExploreFragment {
    private BlogUiBuilderModule_ExploreFragment() {}

    /**
     * Keyed on the exact class, so this entry serves BlogExploreFragment and not
     * BlogExploreChildFragment, which has its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(BlogExploreFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BlogExploreFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface BlogExploreFragmentSubcomponent extends AndroidInjector<BlogExploreFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlogExploreFragment> {
        }
    }
}
