/*
 * Registers ArticleDetailFragment with dagger.android. The fragment's subcomponent factory goes
 * into the class-keyed map of injector factories, so injecting an ArticleDetailFragment creates a
 * new subcomponent that sets the fragment's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.home.ArticleDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ArticleDetailFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_ArticleDetailFragment.ArticleDetailFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ArticleDetailFragment {

    /**
     * Private so that nothing instantiates the module; Dagger only reads its annotations.
     */
    private AndroidUiBuilderModule_ArticleDetailFragment() {
    }

    /**
     * This entry is keyed by the fragment class, and dagger.android looks up that key when it
     * injects the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ArticleDetailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ArticleDetailFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface ArticleDetailFragmentSubcomponent extends AndroidInjector<ArticleDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArticleDetailFragment> {
        }
    }

}
