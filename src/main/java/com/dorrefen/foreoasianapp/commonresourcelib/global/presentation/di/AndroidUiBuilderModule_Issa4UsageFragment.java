/*
 * Lets dagger.android inject Issa4UsageFragment by storing its subcomponent factory under the
 * fragment's class. At injection time the class selects the factory, a subcomponent is built for
 * the instance, and the fragment's members are filled.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.usage.Issa4UsageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Issa4UsageFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Issa4UsageFragment.Issa4UsageFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Issa4UsageFragment {

    private AndroidUiBuilderModule_Issa4UsageFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(Issa4UsageFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Issa4UsageFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface Issa4UsageFragmentSubcomponent extends AndroidInjector<Issa4UsageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Issa4UsageFragment> {
        }
    }

}
