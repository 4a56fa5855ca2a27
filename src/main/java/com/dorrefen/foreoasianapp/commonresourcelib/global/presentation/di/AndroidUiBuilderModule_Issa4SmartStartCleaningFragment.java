/*
 * Registers the subcomponent factory for Issa4StartCleaningFragment in the injector map, keyed by
 * that class; the module's title says SmartStartCleaning, but the key and the subcomponent both
 * use Issa4StartCleaningFragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.startcleaning.Issa4StartCleaningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Issa4StartCleaningFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Issa4SmartStartCleaningFragment.Issa4StartCleaningFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Issa4SmartStartCleaningFragment {

    private AndroidUiBuilderModule_Issa4SmartStartCleaningFragment() {
    }

    /**
     * Dagger implements this method; it exists only to declare the map entry.
     */
    @Binds
    @IntoMap
    @ClassKey(Issa4StartCleaningFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Issa4StartCleaningFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface Issa4StartCleaningFragmentSubcomponent extends AndroidInjector<Issa4StartCleaningFragment> {

        /**
         * Inherits create from AndroidInjector.Factory, which takes the fragment instance and
         * returns a fresh subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Issa4StartCleaningFragment> {
        }
    }

}
