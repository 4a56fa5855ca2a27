/*
 * Wires GlobalCustomModeDescFragment into dagger.android injection. Listing the subcomponent in
 * @Module makes it a child of the installing component. The @Binds method then exposes that
 * subcomponent's factory through the multibound map, keyed by the fragment's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeDescFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_CustomModeDescFragment.GlobalCustomModeDescFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_CustomModeDescFragment {
    private AndroidUiBuilderModule_CustomModeDescFragment() {}

    /**
     * Adds one entry to the map of AndroidInjector factories. If a second module installed in the
     * same component used the same ClassKey, Dagger would stop the build with a duplicate-key
     * error.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalCustomModeDescFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AndroidUiBuilderModule_CustomModeDescFragment.GlobalCustomModeDescFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link GlobalCustomModeDescFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalCustomModeDescFragmentSubcomponent
            extends AndroidInjector<GlobalCustomModeDescFragment> {

        /**
         * The create method inherited from AndroidInjector.Factory receives the fragment itself,
         * so the fragment is available as a binding inside this subcomponent.
         */
        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<GlobalCustomModeDescFragment> {}
    }
}
