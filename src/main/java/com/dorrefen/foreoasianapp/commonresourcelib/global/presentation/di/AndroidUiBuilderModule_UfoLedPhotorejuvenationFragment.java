/*
 * Gives GlobalUfoLedPhotorejuvenationFragment a Dagger Android injector. The module lists a
 * subcomponent for the fragment and binds that subcomponent's factory into the map keyed by class.
 * Injecting the fragment looks up the factory, creates the subcomponent with the fragment and
 * injects it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.photorejuvenation.GlobalUfoLedPhotorejuvenationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register GlobalUfoLedPhotorejuvenationFragment-related UI dependencies. */
@dagger.Module(
        subcomponents = AndroidUiBuilderModule_UfoLedPhotorejuvenationFragment.GlobalUfoLedPhotorejuvenationFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_UfoLedPhotorejuvenationFragment {
    private AndroidUiBuilderModule_UfoLedPhotorejuvenationFragment() {}

    /**
     * The parameter type decides what is stored in the map. It is the generated subcomponent
     * factory, widened to the wildcard factory type that the map holds.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalUfoLedPhotorejuvenationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GlobalUfoLedPhotorejuvenationFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface GlobalUfoLedPhotorejuvenationFragmentSubcomponent extends AndroidInjector<GlobalUfoLedPhotorejuvenationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalUfoLedPhotorejuvenationFragment> {}
    }
}
