/*
 * Registers how SelectLanguageFragment gets injected: the bound method adds the nested
 * subcomponent's factory to the class-keyed injector map, and that subcomponent fills the
 * fragment's fields. This works only once a parent component installs the module.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage.SelectLanguageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is in charge of providing the injectable components for the {@link SelectLanguageFragment}
 */
@Module(subcomponents = AndroidUiBuilderModule_SelectLanguageFragment.SelectLanguageFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_SelectLanguageFragment {

    private AndroidUiBuilderModule_SelectLanguageFragment() {}

    /**
     * A dispatching injector looks up this entry by the fragment's runtime class, and a second
     * binding with the same key in the graph fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectLanguageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectLanguageFragmentSubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface SelectLanguageFragmentSubcomponent extends AndroidInjector<SelectLanguageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectLanguageFragment> {

        }
    }
}
