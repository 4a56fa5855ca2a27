/*
 * Provides injection for BlogRepliesFragment by putting the nested subcomponent's factory into a
 * map keyed by the fragment class. A lookup by that class then yields an injector for one fragment
 * instance.
 */
package com.dorrefen.foreoapp.blog.base;

import com.dorrefen.foreoapp.blog.fragment.BlogRepliesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible for dependency injection for BlogRepliesFragment
 */
@Module(subcomponents = BlogUiBuilderModule_BlogRepliesFragment.BlogRepliesFragmentSubcomponent.class)
abstract public class BlogUiBuilderModule_BlogRepliesFragment {
    private BlogUiBuilderModule_BlogRepliesFragment() {}

    /**
     * Uniqueness of this class key across the component is required. A duplicate
     * BlogRepliesFragment entry would be rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(BlogRepliesFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BlogRepliesFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface BlogRepliesFragmentSubcomponent extends AndroidInjector<BlogRepliesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlogRepliesFragment> {
        }
    }
}
