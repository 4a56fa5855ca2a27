/*
 * Wires BlogHomeFragment into class-keyed injection. Its subcomponent factory goes into a map
 * under the fragment class, and the injector built from that factory fills the fragment's fields.
 */
package com.dorrefen.foreoapp.blog.base;

import com.dorrefen.foreoapp.blog.fragment.BlogHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible for dependency injection for BlogHomeFragment
 */
@Module(subcomponents = BlogUiBuilderModule_BlogHomeFragment.BlogHomeFragmentSubcomponent.class)
abstract public class BlogUiBuilderModule_BlogHomeFragment {
    private BlogUiBuilderModule_BlogHomeFragment() {}

    /**
     * The map entry and the subcomponent listed in the Module annotation must name the same nested
     * type. Without that, the factory has nothing to build.
     */
    @Binds
    @IntoMap
    @ClassKey(BlogHomeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BlogHomeFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface BlogHomeFragmentSubcomponent extends AndroidInjector<BlogHomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlogHomeFragment> {
        }
    }
}
