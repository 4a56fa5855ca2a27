/*
 * Makes BlogAboutAuthorFragment injectable. The nested subcomponent's factory is bound into a map
 * keyed by the fragment class, so a class-keyed injector lookup can build a subcomponent for one
 * fragment and fill its fields.
 */
package com.dorrefen.foreoapp.blog.base;

import com.dorrefen.foreoapp.blog.fragment.BlogAboutAuthorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible for dependency injection for BlogAboutAuthorFragment
 */
@Module(subcomponents = BlogUiBuilderModule_AboutAuthorFragment.BlogAboutAuthorFragmentSubcomponent.class)
public abstract class BlogUiBuilderModule_AboutAuthorFragment {
    private BlogUiBuilderModule_AboutAuthorFragment() {}

    /**
     * Class keys must be unique within a component, so a second binding for
     * BlogAboutAuthorFragment would clash as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(BlogAboutAuthorFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BlogAboutAuthorFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface BlogAboutAuthorFragmentSubcomponent extends AndroidInjector<BlogAboutAuthorFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlogAboutAuthorFragment> {
        }
    }
}
