/*
 * Adds GlobalOfflineSettingsDialogFragment to the class-keyed map of injector factories, so
 * injecting the dialog fragment builds a subcomponent from this entry and fills its injected
 * fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.GlobalOfflineSettingsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalOfflineSettingsDialogFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalOfflineSettingsDialogFragment.GlobalOfflineSettingsDialogFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalOfflineSettingsDialogFragment {

    /**
     * Private constructor: Dagger implements the abstract binding, so the module is neither
     * instantiated nor extended.
     */
    private AndroidUiBuilderModule_GlobalOfflineSettingsDialogFragment() {
    }

    /**
     * The map holds a Provider, so the subcomponent is built only when this class is injected, and
     * a subclass of it does not match the key.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalOfflineSettingsDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalOfflineSettingsDialogFragmentSubcomponent.Factory factory);

    /**
     * ActivityScope objects are cached per subcomponent, and each injected dialog fragment gets a
     * new one.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalOfflineSettingsDialogFragmentSubcomponent extends AndroidInjector<GlobalOfflineSettingsDialogFragment> {

        /**
         * create(fragment) binds the dialog fragment into its graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalOfflineSettingsDialogFragment> {
        }
    }

}
