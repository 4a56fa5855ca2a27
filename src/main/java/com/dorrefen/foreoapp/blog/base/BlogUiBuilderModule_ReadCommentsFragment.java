/*
 * Hooks BlogReadCommentsFragment into class-keyed injection. Its subcomponent factory is bound in
 * a map under the fragment class, so the matching injector can be built and can fill the
 * fragment's fields.
 */
package com.dorrefen.foreoapp.blog.base;

import com.dorrefen.foreoapp.blog.fragment.BlogReadCommentsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible for dependency injection for BlogReadCommentsFragment
 */
@Module(subcomponents = BlogUiBuilderModule_ReadCommentsFragment.BlogReadCommentsFragmentSubcomponent.class)
abstract public class BlogUiBuilderModule_ReadCommentsFragment {
    private BlogUiBuilderModule_ReadCommentsFragment() {}

    /**
     * Binds the nested factory as a wildcard AndroidInjector.Factory so that it matches the map's
     * value type.
     */
    @Binds
    @IntoMap
    @ClassKey(BlogReadCommentsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BlogReadCommentsFragmentSubcomponent.Factory factory);

    /**
     * ActivityScope keeps same-scoped bindings single per subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface BlogReadCommentsFragmentSubcomponent extends AndroidInjector<BlogReadCommentsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlogReadCommentsFragment> {
        }
    }
}
