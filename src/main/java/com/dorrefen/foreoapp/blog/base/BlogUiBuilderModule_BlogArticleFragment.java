/*
 * Registers injection for BlogArticleFragment. A subcomponent factory is put into a class-keyed
 * map, and the injector found through that key builds a subcomponent that fills the fragment's
 * fields.
 */
package com.dorrefen.foreoapp.blog.base;

import com.dorrefen.foreoapp.blog.fragment.BlogArticleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is responsible for dependency injection for BlogArticleFragment
 */
@Module(subcomponents = BlogUiBuilderModule_BlogArticleFragment.BlogArticleFragmentSubcomponent.class)
abstract public class BlogUiBuilderModule_BlogArticleFragment {
    private BlogUiBuilderModule_BlogArticleFragment() {}

    /**
     * The key is the fragment class itself, so subclasses of BlogArticleFragment do not match this
     * entry unless they are keyed separately.
     */
    @Binds
    @IntoMap
    @ClassKey(BlogArticleFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BlogArticleFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface BlogArticleFragmentSubcomponent extends AndroidInjector<BlogArticleFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlogArticleFragment> {
        }
    }
}
