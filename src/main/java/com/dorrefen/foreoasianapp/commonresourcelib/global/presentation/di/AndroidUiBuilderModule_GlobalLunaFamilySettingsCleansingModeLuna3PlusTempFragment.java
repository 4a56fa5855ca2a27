/*
 * Adds GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment to the class-keyed map of
 * injector factories, so the dispatching injector finds this entry when the fragment is injected,
 * creates a subcomponent and fills its injected fields; this fragment lives in a separate package
 * from the other cleansing-mode fragment and has its own entry.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment.GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment {

    /**
     * Private constructor prevents creating or subclassing the module; Dagger uses only its
     * abstract binding and annotations.
     */
    private AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment() {
    }

    /**
     * Binding this ClassKey in a second module of the same graph is a duplicate map key, and
     * Dagger fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponent.Factory factory);

    /**
     * Each injection makes a new subcomponent, so ActivityScope objects here are not shared with
     * other fragment instances.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragmentSubcomponent extends AndroidInjector<GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment> {

        /**
         * create(fragment) binds this fragment into its own subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment> {
        }
    }

}
