/*
 * Registers BaseAuthFragment with dagger.android. The fragment's subcomponent factory is bound
 * into the class-keyed map of injector factories, so each injection of a BaseAuthFragment gets a
 * fresh subcomponent that sets the fragment's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects BaseAuthFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_BaseAuthFragment.BaseAuthFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_BaseAuthFragment {

    /**
     * Private, because Dagger only reads the module's annotations.
     */
    private AndroidUiBuilderModule_BaseAuthFragment() {
    }

    /**
     * This map entry, keyed by the fragment class, is where dagger.android finds the injector
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(BaseAuthFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BaseAuthFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface BaseAuthFragmentSubcomponent extends AndroidInjector<BaseAuthFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseAuthFragment> {
        }
    }

}
