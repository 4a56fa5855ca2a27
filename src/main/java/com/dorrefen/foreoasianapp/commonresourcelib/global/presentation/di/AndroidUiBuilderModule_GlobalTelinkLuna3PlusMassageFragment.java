/*
 * Lets dagger.android inject GlobalTelinkLuna3PlusMassageFragment by putting its subcomponent
 * factory into the class-keyed injector map. The fragment's class selects this factory, the
 * factory creates a subcomponent around that instance, and the subcomponent injects the fragment's
 * members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.massage.GlobalTelinkLuna3PlusMassageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalTelinkLuna3PlusMassageFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassageFragment.GlobalTelinkLuna3PlusMassageFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassageFragment {

    /**
     * The private constructor keeps the module from being instantiated or subclassed; Dagger uses
     * only its annotations and abstract bindings.
     */
    private AndroidUiBuilderModule_GlobalTelinkLuna3PlusMassageFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GlobalTelinkLuna3PlusMassageFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalTelinkLuna3PlusMassageFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalTelinkLuna3PlusMassageFragmentSubcomponent extends AndroidInjector<GlobalTelinkLuna3PlusMassageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalTelinkLuna3PlusMassageFragment> {
        }
    }

}
