/*
 * Adds GlobalLunaFamilySettingsCleansingModeFragment to the dagger-android injector factory map,
 * so that injecting the fragment looks up this class key, builds a new subcomponent from the
 * factory and fills the fragment's injected fields with its bindings.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsCleansingModeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLunaFamilySettingsCleansingModeFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeFragment.GlobalLunaFamilySettingsCleansingModeFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeFragment {

    /**
     * Private: the module is neither instantiated nor extended, because Dagger implements its only
     * method, which is abstract.
     */
    private AndroidUiBuilderModule_GlobalLunaFamilySettingsCleansingModeFragment() {
    }

    /**
     * The factory sits behind a Provider in the map, so no subcomponent is built until this exact
     * fragment class is injected; a subclass does not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalLunaFamilySettingsCleansingModeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLunaFamilySettingsCleansingModeFragmentSubcomponent.Factory factory);

    /**
     * ActivityScope objects are cached once per subcomponent, which is once per injected fragment;
     * no ancestor component may share this scope.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalLunaFamilySettingsCleansingModeFragmentSubcomponent extends AndroidInjector<GlobalLunaFamilySettingsCleansingModeFragment> {

        /**
         * create binds the fragment instance for its dependencies to use.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLunaFamilySettingsCleansingModeFragment> {
        }
    }

}
