/*
 * Enables injection for BlogSearchFragment. The subcomponent factory is bound into a class-keyed
 * map, so the injector chosen by the fragment's class creates a subcomponent and populates that
 * fragment's fields.
 */
package com.dorrefen.foreoapp.blog.base;

import com.dorrefen.foreoapp.blog.fragment.BlogSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible for dependency injection for BlogSearchFragment
 */
@Module(subcomponents = BlogUiBuilderModule_BlogSearchFragment.BlogSearchFragmentSubcomponent.class)
public abstract class BlogUiBuilderModule_BlogSearchFragment {
    private BlogUiBuilderModule_BlogSearchFragment() {}

    @Binds
    @IntoMap
    @ClassKey(BlogSearchFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BlogSearchFragmentSubcomponent.Factory factory);

    /**
     * ActivityScope on this subcomponent lets same-scoped bindings live once per subcomponent
     * instance.
     */
    @ActivityScope
    @Subcomponent
    public interface BlogSearchFragmentSubcomponent extends AndroidInjector<BlogSearchFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlogSearchFragment> {
        }
    }
}
