/*
 * Makes GlobalMassagesFragment injectable through the class-keyed injector map. The factory bound
 * here creates a subcomponent for each instance of that class handed to the dispatching injector,
 * which then injects the instance's members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage.GlobalMassagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalMassagesFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna3MenMassagesFragment.GlobalMassagesFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna3MenMassagesFragment {

    private AndroidUiBuilderModule_Luna3MenMassagesFragment() {
    }

    /**
     * The map key is GlobalMassagesFragment, not anything taken from this module's own name. The
     * lookup therefore depends only on the fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalMassagesFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalMassagesFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalMassagesFragmentSubcomponent extends AndroidInjector<GlobalMassagesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalMassagesFragment> {
        }
    }

}
