/*
 * Adds GlobalLunaFamilySettingsMassageModeFragment to the dagger-android injector factory map:
 * when the fragment is injected, the dispatching injector looks up its exact class, takes this
 * factory, builds a subcomponent and sets the fragment's injected members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsMassageModeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLunaFamilySettingsMassageModeFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalLunaFamilySettingsMassageModeFragment.GlobalLunaFamilySettingsMassageModeFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalLunaFamilySettingsMassageModeFragment {

    /**
     * Private: the module carries only one abstract binding and is never instantiated or
     * subclassed.
     */
    private AndroidUiBuilderModule_GlobalLunaFamilySettingsMassageModeFragment() {
    }

    /**
     * The wildcard factory return type lets this entry sit in the same map as factories for
     * unrelated fragment classes.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalLunaFamilySettingsMassageModeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLunaFamilySettingsMassageModeFragmentSubcomponent.Factory factory);

    /**
     * Dagger forbids repeating a scope in one ancestor chain, so the component that includes this
     * module cannot be ActivityScope.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalLunaFamilySettingsMassageModeFragmentSubcomponent extends AndroidInjector<GlobalLunaFamilySettingsMassageModeFragment> {

        /**
         * create, inherited from AndroidInjector.Factory, binds the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLunaFamilySettingsMassageModeFragment> {
        }
    }

}
