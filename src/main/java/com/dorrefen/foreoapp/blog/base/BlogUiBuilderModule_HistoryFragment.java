/*
 * Supplies injection for BlogHistoryFragment. The subcomponent factory is added to a map keyed by
 * the fragment class, and the injector found by that key fills the fragment's dependencies.
 */
package com.dorrefen.foreoapp.blog.base;

import com.dorrefen.foreoapp.blog.fragment.BlogHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible for dependency injection for BlogHistoryFragment
 */
@Module(subcomponents = BlogUiBuilderModule_HistoryFragment.BlogHistoryFragmentSubcomponent.class)
abstract public class BlogUiBuilderModule_HistoryFragment {
    private BlogUiBuilderModule_HistoryFragment() {}

    /**
     * The Module annotation and this binding must both point at the nested subcomponent so the map
     * entry has a factory to build.
     */
    @Binds
    @IntoMap
    @ClassKey(BlogHistoryFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BlogHistoryFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface BlogHistoryFragmentSubcomponent extends AndroidInjector<BlogHistoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlogHistoryFragment> {
        }
    }
}
