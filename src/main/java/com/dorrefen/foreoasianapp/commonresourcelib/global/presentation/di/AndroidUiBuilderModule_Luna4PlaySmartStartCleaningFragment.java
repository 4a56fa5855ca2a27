/*
 * Provides the injector for Luna4playSmartStartCleaningFragment. The factory of the nested
 * subcomponent is contributed to the component's class-keyed map, where the dispatching injector
 * finds it by the fragment's runtime class and uses it to inject that fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.startcleaning.Luna4playSmartStartCleaningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Luna4playSmartStartCleaningFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna4PlaySmartStartCleaningFragment.Luna4playSmartStartCleaningFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna4PlaySmartStartCleaningFragment {

    private AndroidUiBuilderModule_Luna4PlaySmartStartCleaningFragment() {
    }

    /**
     * If no component includes this module, the map has no entry for this class and injecting such
     * a fragment fails at run time instead of at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(Luna4playSmartStartCleaningFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Luna4playSmartStartCleaningFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface Luna4playSmartStartCleaningFragmentSubcomponent extends AndroidInjector<Luna4playSmartStartCleaningFragment> {

        /**
         * Empty body: create(fragment) comes from AndroidInjector.Factory and is implemented by
         * Dagger.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Luna4playSmartStartCleaningFragment> {
        }
    }

}
