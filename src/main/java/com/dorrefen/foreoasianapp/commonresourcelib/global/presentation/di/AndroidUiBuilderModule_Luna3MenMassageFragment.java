/*
 * Makes GlobalLuna3MenMassageFragment injectable through the dispatching injector. The factory
 * bound here is stored under that fragment's class and is used to build a fresh subcomponent each
 * time an instance of it is injected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.men.GlobalLuna3MenMassageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLuna3MenMassageFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna3MenMassageFragment.GlobalLuna3MenMassageFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna3MenMassageFragment {

    private AndroidUiBuilderModule_Luna3MenMassageFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GlobalLuna3MenMassageFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLuna3MenMassageFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalLuna3MenMassageFragmentSubcomponent extends AndroidInjector<GlobalLuna3MenMassageFragment> {

        /**
         * Declares no methods of its own: create(fragment) is inherited, and Dagger generates the
         * implementation that binds the passed instance into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLuna3MenMassageFragment> {
        }
    }

}
