/*
 * Registers ArticleDetailActivity with dagger.android. Its subcomponent's generated factory is
 * bound into the map of injector factories, keyed by the activity class, so each injection of an
 * ArticleDetailActivity gets a fresh subcomponent that fills the activity's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.home.ArticleDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ArticleDetailActivity.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_ArticleDetailActivity.ArticleDetailActivitySubcomponent.class)
public abstract class AndroidUiBuilderModule_ArticleDetailActivity {

    /**
     * Never instantiated; the module exists only for its annotations.
     */
    private AndroidUiBuilderModule_ArticleDetailActivity() {
    }

    /**
     * This map entry is how dagger.android finds the injector for this activity class.
     */
    @Binds
    @IntoMap
    @ClassKey(ArticleDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ArticleDetailActivitySubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface ArticleDetailActivitySubcomponent extends AndroidInjector<ArticleDetailActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArticleDetailActivity> {
        }
    }

}
