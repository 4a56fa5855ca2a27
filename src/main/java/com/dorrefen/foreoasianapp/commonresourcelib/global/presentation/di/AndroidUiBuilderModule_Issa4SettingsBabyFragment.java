/*
 * Makes Issa4BabySettingsFragment injectable through dagger.android by binding its subcomponent
 * factory into the class-keyed injector map. The fragment class selects the factory, the factory
 * wraps the instance in a new subcomponent, and that subcomponent injects the fragment's members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.baby.Issa4BabySettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Issa4BabySettingsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Issa4SettingsBabyFragment.Issa4BabySettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Issa4SettingsBabyFragment {

    private AndroidUiBuilderModule_Issa4SettingsBabyFragment() {
    }

    /**
     * Dagger binds the parameter type; the return type is the map's value type,
     * AndroidInjector.Factory<?>.
     */
    @Binds
    @IntoMap
    @ClassKey(Issa4BabySettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Issa4BabySettingsFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface Issa4BabySettingsFragmentSubcomponent extends AndroidInjector<Issa4BabySettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Issa4BabySettingsFragment> {
        }
    }

}
