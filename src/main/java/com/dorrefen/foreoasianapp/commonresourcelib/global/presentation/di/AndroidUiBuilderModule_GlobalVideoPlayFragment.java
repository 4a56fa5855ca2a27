/*
 * Supplies dagger.android with a subcomponent factory for GlobalVideoPlayFragment, stored under
 * that class in the injector map. Each injection builds a new subcomponent around the fragment
 * instance, so nothing scoped inside it outlives that fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.GlobalVideoPlayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalVideoPlayFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalVideoPlayFragment.GlobalVideoPlayFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalVideoPlayFragment {

    /**
     * Never instantiated; Dagger uses only the declarations.
     */
    private AndroidUiBuilderModule_GlobalVideoPlayFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GlobalVideoPlayFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalVideoPlayFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalVideoPlayFragmentSubcomponent extends AndroidInjector<GlobalVideoPlayFragment> {

        /**
         * No members are declared here; create comes from AndroidInjector.Factory, and Dagger
         * provides its body.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalVideoPlayFragment> {
        }
    }

}
