/*
 * Supplies the injector for Luna5LedCleansingFragment. The nested subcomponent's factory is added
 * to the class-keyed injector map, and injecting such a fragment creates a subcomponent from it
 * that fills the fragment's members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5LedCleansingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Luna5LedCleansingFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna5LedCleansingFragment.Luna5LedCleansingFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna5LedCleansingFragment {

    private AndroidUiBuilderModule_Luna5LedCleansingFragment() {
    }

    /**
     * Another module binding the same class key would make Dagger reject the graph as a duplicate
     * map key.
     */
    @Binds
    @IntoMap
    @ClassKey(Luna5LedCleansingFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Luna5LedCleansingFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface Luna5LedCleansingFragmentSubcomponent extends AndroidInjector<Luna5LedCleansingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Luna5LedCleansingFragment> {
        }
    }

}
