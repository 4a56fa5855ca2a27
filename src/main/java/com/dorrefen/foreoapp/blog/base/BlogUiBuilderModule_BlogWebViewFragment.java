/*
 * Connects BlogWebViewFragment to class-keyed injection. Its subcomponent factory is stored in a
 * map under the fragment class, where an injector lookup retrieves it and builds an injector for
 * one fragment.
 */
package com.dorrefen.foreoapp.blog.base;

import com.dorrefen.foreoapp.blog.fragment.BlogWebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible for dependency injection for BlogWebViewFragment
 */
@Module(subcomponents = BlogUiBuilderModule_BlogWebViewFragment.BlogWebViewFragmentSubcomponent.class)
abstract public class BlogUiBuilderModule_BlogWebViewFragment {
    private BlogUiBuilderModule_BlogWebViewFragment() {}

    /**
     * Exposes the nested factory as a wildcard AndroidInjector.Factory, the value type the
     * class-keyed map holds.
     */
    @Binds
    @IntoMap
    @ClassKey(BlogWebViewFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BlogWebViewFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface BlogWebViewFragmentSubcomponent extends AndroidInjector<BlogWebViewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlogWebViewFragment> {
        }
    }
}
