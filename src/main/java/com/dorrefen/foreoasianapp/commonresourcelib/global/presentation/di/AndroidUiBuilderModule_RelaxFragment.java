/*
 * Registers an injector for RelaxFragment. The subcomponent's Factory becomes available through
 * the module annotation and is placed in the injector map under RelaxFragment's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.relax.RelaxFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects RelaxFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_RelaxFragment.RelaxFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_RelaxFragment {

    private AndroidUiBuilderModule_RelaxFragment() {
    }

    /**
     * The class is matched exactly, and a duplicate ClassKey within one component fails Dagger's
     * check at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(RelaxFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(RelaxFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface RelaxFragmentSubcomponent extends AndroidInjector<RelaxFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RelaxFragment> {
        }
    }

}
