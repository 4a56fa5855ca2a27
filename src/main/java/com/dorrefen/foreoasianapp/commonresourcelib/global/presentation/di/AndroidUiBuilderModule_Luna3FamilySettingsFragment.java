/*
 * Adds GlobalLunaFamilySettingsFragment to dagger.android's class-keyed injector map; the module's
 * name says Luna3, but the key and the subcomponent target GlobalLunaFamilySettingsFragment. Each
 * injection creates a new subcomponent around the fragment instance, and that subcomponent fills
 * the fragment's members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLunaFamilySettingsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna3FamilySettingsFragment.GlobalLunaFamilySettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna3FamilySettingsFragment {

    private AndroidUiBuilderModule_Luna3FamilySettingsFragment() {
    }

    /**
     * A second binding with this key in the same component fails the build; an instance of another
     * class never reaches this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalLunaFamilySettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLunaFamilySettingsFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalLunaFamilySettingsFragmentSubcomponent extends AndroidInjector<GlobalLunaFamilySettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLunaFamilySettingsFragment> {
        }
    }

}
