/*
 * Registers BlogViewAllFragment for injection. A subcomponent factory is stored in a map keyed by
 * the fragment class, and the injector found through that key builds a subcomponent that populates
 * the fragment.
 */
package com.dorrefen.foreoapp.blog.base;

import com.dorrefen.foreoapp.blog.fragment.BlogViewAllFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible for dependency injection for BlogViewAllFragment
 */
@Module(subcomponents = BlogUiBuilderModule_ViewAllFragment.BlogViewAllFragmentSubcomponent.class)
public abstract class BlogUiBuilderModule_ViewAllFragment {
    private BlogUiBuilderModule_ViewAllFragment() {}

    /**
     * Class keys must be unique within the component, so a duplicate BlogViewAllFragment binding
     * would be rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(BlogViewAllFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BlogViewAllFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface BlogViewAllFragmentSubcomponent extends AndroidInjector<BlogViewAllFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlogViewAllFragment> {
        }
    }
}
